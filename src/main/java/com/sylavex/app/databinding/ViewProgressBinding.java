/*
 * Binds the view_progress layout, a FrameLayout root containing a Lottie animation view, a
 * LinearLayout container and a text label, to typed fields. inflate builds the tree and passes it
 * to bind, and bind may also be called directly on a tree already in place. Both paths reach the
 * private constructor only after all three ids resolve. If any one is absent, bind throws instead
 * of returning a partial binding.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.app.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; this class only finds it and does not load,
   * start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView laProgressBar;

  @NonNull
  public final LinearLayout progressContainerView;

  @NonNull
  public final AppCompatTextView progressLabelView;

  private ViewProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView laProgressBar,
      @NonNull LinearLayout progressContainerView, @NonNull AppCompatTextView progressLabelView) {
    this.rootView = rootView;
    this.laProgressBar = laProgressBar;
    this.progressContainerView = progressContainerView;
    this.progressLabelView = progressLabelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that only the check below decides whether the view joins
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id still set to the missing view; if progressContainerView
    // is absent, id is R.id.progressContainerView and progressLabelView is not searched.
    missingId: {
      id = R.id.laProgressBar;
      LottieAnimationView laProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (laProgressBar == null) {
        break missingId;
      }

      id = R.id.progressContainerView;
      LinearLayout progressContainerView = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerView == null) {
        break missingId;
      }

      id = R.id.progressLabelView;
      AppCompatTextView progressLabelView = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelView == null) {
        break missingId;
      }

      return new ViewProgressBinding((FrameLayout) rootView, laProgressBar, progressContainerView,
          progressLabelView);
    }
    // Only reached through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
