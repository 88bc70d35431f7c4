/*
 * Gives typed access to the views of the error layout, so callers reach its image, texts, button
 * and two guidelines without repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds six required children by id, casts the
 * root to ConstraintLayout and hands everything to the private constructor. The result holds only
 * these final references and adds no behaviour of its own.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final AppCompatTextView errorRetryButton;

  @NonNull
  public final AppCompatButton errorSavedButton;

  @NonNull
  public final AppCompatTextView errorTitleView;

  /**
   * Guidelines draw nothing but are still required: if either id is absent, bind throws as it does
   * for a visible view.
   */
  @NonNull
  public final Guideline guideErrorViewEnd;

  @NonNull
  public final Guideline guideErrorViewStart;

  private ViewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorImageView, @NonNull AppCompatTextView errorRetryButton,
      @NonNull AppCompatButton errorSavedButton, @NonNull AppCompatTextView errorTitleView,
      @NonNull Guideline guideErrorViewEnd, @NonNull Guideline guideErrorViewStart) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorRetryButton = errorRetryButton;
    this.errorSavedButton = errorSavedButton;
    this.errorTitleView = errorTitleView;
    this.guideErrorViewEnd = guideErrorViewEnd;
    this.guideErrorViewStart = guideErrorViewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a parent's layout parameters, so the
    // layout_ attributes on the root element take effect only once the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a given parent only supplies layout parameters and
    // the addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.errorImageView;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      AppCompatTextView errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorSavedButton;
      AppCompatButton errorSavedButton = ViewBindings.findChildViewById(rootView, id);
      if (errorSavedButton == null) {
        break missingId;
      }

      id = R.id.errorTitleView;
      AppCompatTextView errorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missingId;
      }

      id = R.id.guideErrorViewEnd;
      Guideline guideErrorViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideErrorViewEnd == null) {
        break missingId;
      }

      id = R.id.guideErrorViewStart;
      Guideline guideErrorViewStart = ViewBindings.findChildViewById(rootView, id);
      if (guideErrorViewStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all six lookups have passed.
      return new ViewErrorBinding((ConstraintLayout) rootView, errorImageView, errorRetryButton,
          errorSavedButton, errorTitleView, guideErrorViewEnd, guideErrorViewStart);
    }
    // This is reached only through a break, so id holds the first lookup that returned null. For
    // example, if the image view is found but errorRetryButton is not, the message ends with that
    // entry's resource name, in the package:id/errorRetryButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
