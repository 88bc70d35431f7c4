/*
 * Binds the field layout, a FrameLayout root holding an arrow image and two text views, to typed
 * final references. inflate builds the tree and defers to bind. bind resolves the three children
 * in the order arrow, label, text and stops at the first one that is missing.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView text;

  private ViewFieldBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false for attaching, so the parent only lends layout
    // parameters. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All three lookups have passed here, so the only failure left is a root that is not a
      // FrameLayout, which throws ClassCastException in this cast.
      return new ViewFieldBinding((FrameLayout) rootView, arrow, label, text);
    }
    // If arrow is found but label is missing, id still equals R.id.label at this point. The
    // message then names that entry, not arrow or text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
