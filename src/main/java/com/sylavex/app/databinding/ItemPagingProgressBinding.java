/*
 * Binds the item_paging_progress layout, which exposes no child views, so the binding only holds
 * the RelativeLayout root. inflate creates the view unattached, adds it to the parent only when
 * asked, and passes it to bind.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.app.R;

/**
 * ViewBinding-Klasse für das Layout `item_paging_progress`.
 * <p>
 * Enthält nur den Root RelativeLayout.
 */
public final class ItemPagingProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemPagingProgressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_paging_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagingProgressBinding bind(@NonNull View rootView) {
    // Without child lookups, this is the only check. A null root is rejected here because the cast
    // below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemPagingProgressBinding((RelativeLayout) rootView);
  }
}
