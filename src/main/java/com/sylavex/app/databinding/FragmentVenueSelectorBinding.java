/*
 * Exposes final references to the venue selector's error view, progress view, refresh container,
 * toolbar and venue list, plus static factories for layout fragment_venue_selector. Each inflate
 * overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches the library's
 * bind for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentVenueSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView venueListView;

  /**
   * Parameters follow the field order. Since the five declared view types differ, passing them out
   * of order fails to compile rather than mixing up views.
   */
  protected FragmentVenueSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, ProgressView progressView, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar, RecyclerView venueListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.venueListView = venueListView;
  }

  @NonNull
  public static FragmentVenueSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenueSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVenueSelectorBinding>inflateInternal(inflater, R.layout.fragment_venue_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenueSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenueSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachment mean the caller places the returned root view.
    return ViewDataBinding.<FragmentVenueSelectorBinding>inflateInternal(inflater, R.layout.fragment_venue_selector, null, false, component);
  }

  @NonNull
  public static FragmentVenueSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenueSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view given should be the root of a
    // fragment_venue_selector layout.
    return (FragmentVenueSelectorBinding)bind(component, view, R.layout.fragment_venue_selector);
  }
}
