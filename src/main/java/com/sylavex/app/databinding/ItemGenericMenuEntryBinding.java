/*
 * Inflates or binds item_generic_menu_entry, a RelativeLayout row with an icon and a label,
 * keeping typed references to both. Callers get an instance only from inflate or bind. bind checks
 * the image id, then the label id, and throws naming the first missing one. Its shape mirrors
 * ItemDigestSelectorBinding, with an image view in place of the radio button.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ItemGenericMenuEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView menuItemImageView;

  @NonNull
  public final AppCompatTextView menuItemLabelView;

  private ItemGenericMenuEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView menuItemImageView,
      @NonNull AppCompatTextView menuItemLabelView) {
    this.rootView = rootView;
    this.menuItemImageView = menuItemImageView;
    this.menuItemLabelView = menuItemLabelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericMenuEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericMenuEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call yields the row root; the optional attach is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.item_generic_menu_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericMenuEntryBinding bind(@NonNull View rootView) {
    // Holds the current id so the failure message can name it.
    int id;
    missingId: {
      id = R.id.menuItemImageView;
      AppCompatImageView menuItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImageView == null) {
        break missingId;
      }

      // Looked up only after the image view was found, so a row missing both reports
      // menuItemImageView.
      id = R.id.menuItemLabelView;
      AppCompatTextView menuItemLabelView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabelView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout once both children exist.
      return new ItemGenericMenuEntryBinding((RelativeLayout) rootView, menuItemImageView,
          menuItemLabelView);
    }
    // Resolves the id to a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
