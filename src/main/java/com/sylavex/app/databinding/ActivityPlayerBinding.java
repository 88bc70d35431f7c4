package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

/**
 * {@link ViewBinding} class for {@code
 * layout/activity_player.xml}.
 * <p>
 * Hold strong references to all views with IDs.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * The view hierarchy's root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * This method just calls {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
   * attaching to the root.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * When attachToRoot is false, <var>root</var> is only used to create the correct
   * LayoutParams for the view hierarchy.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is kept false here so that the inflated root, not the parent, is bound below.
    View view = inflater.inflate(R.layout.activity_player, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot true throws NullPointerException.
      root.addView(view);
    }
    return ActivityPlayerBinding.bind(view);
  }

  /**
   * Bind the views in the view hierarchy.
   * <p>
   * This method is functionally identical to calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} without inflating any views.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the error path, with id naming the missing
    // view.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ActivityPlayerBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
