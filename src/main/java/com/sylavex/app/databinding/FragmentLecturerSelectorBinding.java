/*
 * Gives typed access to the inflated lecturer selector layout. It exposes the toolbar, the refresh
 * container, the lecturer list, and the error and progress views as public final fields. The
 * constructor sets these once, and a concrete subclass calls it after locating the views. Every
 * static inflate and bind overload ends in the ViewDataBinding machinery with
 * R.layout.fragment_lecturer_selector. The shorter overloads supply DataBindingUtil's default
 * component when the caller passes none.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public abstract class FragmentLecturerSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView lecturerListView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already looked up, so each reference is stored as given. The base constructor
   * receives the component, the root and the count of observed fields.
   */
  protected FragmentLecturerSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, RecyclerView lecturerListView,
      ProgressView progressView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.lecturerListView = lecturerListView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLecturerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form, but fills in the default component so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLecturerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the caller's parent. Whether the root is attached to that parent follows
    // attachToRoot.
    return ViewDataBinding.<FragmentLecturerSelectorBinding>inflateInternal(inflater, R.layout.fragment_lecturer_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLecturerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLecturerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentLecturerSelectorBinding>inflateInternal(inflater, R.layout.fragment_lecturer_selector, null, false, component);
  }

  public static FragmentLecturerSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLecturerSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, and casts the base
    // class's result to this binding type.
    return (FragmentLecturerSelectorBinding)bind(component, view, R.layout.fragment_lecturer_selector);
  }
}
