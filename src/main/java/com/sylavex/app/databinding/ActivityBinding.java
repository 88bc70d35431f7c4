package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.WindowInsetsFrameLayout;

/**
 * {@link ViewBinding} class for {@code
 * layout/activity.xml}.
 * <p>
 * Hold strong references to all views with IDs.
 */
public final class ActivityBinding implements ViewBinding {
  /**
   * The view hierarchy's root.
   */
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout container;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  private ActivityBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull WindowInsetsFrameLayout container, @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public WindowInsetsFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * This method just calls {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
   * attaching to the root.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * When attachToRoot is false, <var>root</var> is only used to create the correct
   * LayoutParams for the view hierarchy.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with attachToRoot false even when attaching, so the result is the
    // layout's own root and not the parent; it is added to root by hand below.
    View view = inflater.inflate(R.layout.activity, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true, or this throws NullPointerException.
      root.addView(view);
    }
    return ActivityBinding.bind(view);
  }

  /**
   * Bind the views in the view hierarchy.
   * <p>
   * This method is functionally identical to calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} without inflating any views.
   */
  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first view not found; views are checked
    // in field order.
    missingId: {
      id = R.id.container;
      WindowInsetsFrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, R.id.snackbarContainer);
      if (snackbarContainer == null) {
        break missingId;
      }

      // rootView must itself be a WindowInsetsFrameLayout, or this cast throws ClassCastException.
      return new ActivityBinding((WindowInsetsFrameLayout) rootView, container, snackbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
