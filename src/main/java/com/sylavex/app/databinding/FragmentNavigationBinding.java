/*
 * Gives typed access to the navigation layout. It holds a fragment container, a navigation
 * container, a ComposeView, and five AppCompatCheckedTextView entries. All are public final fields
 * that the constructor sets once, and a subclass calls that constructor with views it has already
 * located. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.fragment_navigation. When no binding component is given, they use DataBindingUtil's
 * default one.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout navigationContainer;

  @NonNull
  public final AppCompatCheckedTextView navigationCoursesView;

  @NonNull
  public final AppCompatCheckedTextView navigationEventsView;

  @NonNull
  public final AppCompatCheckedTextView navigationLecturesView;

  @NonNull
  public final AppCompatCheckedTextView navigationPodcasts;

  @NonNull
  public final AppCompatCheckedTextView navigationReviewView;

  /**
   * The five checked text views share one type, so the compiler cannot catch swapped arguments.
   * The subclass must pass them in exactly this parameter order.
   */
  protected FragmentNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose, FrameLayout fragmentContainer,
      LinearLayout navigationContainer, AppCompatCheckedTextView navigationCoursesView,
      AppCompatCheckedTextView navigationEventsView,
      AppCompatCheckedTextView navigationLecturesView, AppCompatCheckedTextView navigationPodcasts,
      AppCompatCheckedTextView navigationReviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
    this.fragmentContainer = fragmentContainer;
    this.navigationContainer = navigationContainer;
    this.navigationCoursesView = navigationCoursesView;
    this.navigationEventsView = navigationEventsView;
    this.navigationLecturesView = navigationLecturesView;
    this.navigationPodcasts = navigationPodcasts;
    this.navigationReviewView = navigationReviewView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form, but fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the caller's parent. attachToRoot decides whether the root is added to that
    // parent.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller receives a detached root to place
    // itself.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and casts the base class's result to this binding
    // type.
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }
}
