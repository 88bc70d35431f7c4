/*
 * Inflates or binds item_for_selector, a LinearLayout row containing one AppCompatCheckedTextView
 * exposed as tvChecked. inflate always inflates unattached, then optionally adds the root to
 * parent before bind looks up the single child.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ItemForSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Carries its own checked state; nothing in this class reads or sets it.
   */
  @NonNull
  public final AppCompatCheckedTextView tvChecked;

  private ItemForSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView tvChecked) {
    this.rootView = rootView;
    this.tvChecked = tvChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this row's LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_for_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChecked;
      // If the id is absent, the block is left and the error names tvChecked.
      AppCompatCheckedTextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type raises ClassCastException.
      return new ItemForSelectorBinding((LinearLayout) rootView, tvChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
