package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.WindowInsetsFrameLayout;

/**
 * {@link ViewBinding} class for {@code
 * layout/container.xml}.
 * <p>
 * Hold strong references to all views with IDs.
 */
public final class ContainerBinding implements ViewBinding {
  /**
   * The view hierarchy's root.
   */
  @NonNull
  private final WindowInsetsFrameLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout container;

  private ContainerBinding(@NonNull WindowInsetsFrameLayout rootView,
      @NonNull WindowInsetsFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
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
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * When attachToRoot is false, <var>root</var> is only used to create the correct
   * LayoutParams for the view hierarchy.
   */
  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is kept false so the inflated view, not root, is what gets bound.
    View view = inflater.inflate(R.layout.container, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return ContainerBinding.bind(view);
  }

  /**
   * Bind the views in the view hierarchy.
   * <p>
   * This method is functionally identical to calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} without inflating any views.
   */
  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the container view, so the same object fills both fields and
    // getRoot() returns container.
    return new ContainerBinding((WindowInsetsFrameLayout) rootView,
        (WindowInsetsFrameLayout) rootView);
  }
}
