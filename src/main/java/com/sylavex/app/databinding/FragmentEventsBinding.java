/*
 * Exposes the fragment_events views as final typed fields: toolbar, refreshLayout,
 * catalogLectureListView, catalogEmptyContainer, errorView and progressView. The static inflate
 * methods build the layout and bind wraps an existing root; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and all of them end in
 * inflateInternal or bind with R.layout.fragment_events. Apart from the added toolbar, the field
 * set matches the catalog search binding.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.SpaceRecyclerView;

public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout catalogEmptyContainer;

  @NonNull
  public final SpaceRecyclerView catalogLectureListView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the views here in alphabetical order of field name; each is stored once in
   * a final field.
   */
  protected FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout catalogEmptyContainer, SpaceRecyclerView catalogLectureListView,
      ErrorView errorView, ProgressView progressView, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogEmptyContainer = catalogEmptyContainer;
    this.catalogLectureListView = catalogLectureListView;
    this.errorView = errorView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as its
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent and not attached.
    return ViewDataBinding.<FragmentEventsBinding>inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the lookup returns; the cast assumes view is a
    // fragment_events root.
    return (FragmentEventsBinding)bind(component, view, R.layout.fragment_events);
  }
}
