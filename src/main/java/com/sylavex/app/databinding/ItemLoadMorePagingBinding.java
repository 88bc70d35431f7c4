/*
 * Binds the item_load_more_paging layout: a FrameLayout root containing a single AppCompatButton,
 * exposed as loadMoreView so callers can attach a click handler. inflate creates the view
 * unattached, optionally adds it to the parent, and calls bind. bind resolves the button by id or
 * fails with a NullPointerException naming the id.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

/**
 * ViewBinding-Klasse für das Layout `item_load_more_paging`.
 */
public final class ItemLoadMorePagingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton loadMoreView;

  private ItemLoadMorePagingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton loadMoreView) {
    this.rootView = rootView;
    this.loadMoreView = loadMoreView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMorePagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMorePagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_load_more_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMorePagingBinding bind(@NonNull View rootView) {
    // The id is kept in a local so the failure message can name it via getResourceName.
    int id = R.id.loadMoreView;
    AppCompatButton loadMoreView = ViewBindings.findChildViewById(rootView, id);
    if (loadMoreView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, which must match the layout's root element.
    return new ItemLoadMorePagingBinding((FrameLayout) rootView, loadMoreView);
  }
}
