/*
 * Inflates or binds item_digest_selector, a RelativeLayout row with a name label and a radio
 * button, and keeps typed references to both. inflate hands the inflated root to bind. bind finds
 * the two children in order and throws, naming the first one absent.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ItemDigestSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView digestSelectorNameView;

  /**
   * Nothing in this class reads or sets its checked state or links it to the name view or to other
   * rows.
   */
  @NonNull
  public final AppCompatRadioButton digestSelectorRadioButton;

  private ItemDigestSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView digestSelectorNameView,
      @NonNull AppCompatRadioButton digestSelectorRadioButton) {
    this.rootView = rootView;
    this.digestSelectorNameView = digestSelectorNameView;
    this.digestSelectorRadioButton = digestSelectorRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigestSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigestSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the returned view is this row's root, which
    // bind expects; attaching is done separately with addView when requested.
    View root = inflater.inflate(R.layout.item_digest_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigestSelectorBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.digestSelectorNameView;
      AppCompatTextView digestSelectorNameView = ViewBindings.findChildViewById(rootView, id);
      if (digestSelectorNameView == null) {
        break missingId;
      }

      // Checked only after the name view was found; if both are absent, the error names
      // digestSelectorNameView.
      id = R.id.digestSelectorRadioButton;
      AppCompatRadioButton digestSelectorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (digestSelectorRadioButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after both lookups, so a different root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemDigestSelectorBinding((RelativeLayout) rootView, digestSelectorNameView,
          digestSelectorRadioButton);
    }
    // Converts the saved id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
