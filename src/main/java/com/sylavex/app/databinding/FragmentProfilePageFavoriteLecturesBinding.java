/*
 * Declares the five views of the favourite-lectures profile page (empty, error, progress, list and
 * refresh layout) as public final fields. Static inflate and bind overloads all resolve through
 * ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.fragment_profile_page_favorite_lectures. The non-deprecated forms fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which take an
 * explicit component. Because the class is abstract, a concrete subclass must find the views and
 * hand them to the protected constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.EmptyDataView;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.ui.view.SpaceRecyclerView;

public abstract class FragmentProfilePageFavoriteLecturesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SpaceRecyclerView profileFavoriteLecturesListView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentProfilePageFavoriteLecturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataView emptyDataView, ErrorView errorView,
      SpaceRecyclerView profileFavoriteLecturesListView, ProgressView progressView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    this.errorView = errorView;
    this.profileFavoriteLecturesListView = profileFavoriteLecturesListView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentProfilePageFavoriteLecturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is forwarded together with attachToRoot, and when attachToRoot is false it only
    // provides layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePageFavoriteLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePageFavoriteLecturesBinding>inflateInternal(inflater, R.layout.fragment_profile_page_favorite_lectures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePageFavoriteLecturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePageFavoriteLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is not attached anywhere.
    return ViewDataBinding.<FragmentProfilePageFavoriteLecturesBinding>inflateInternal(inflater, R.layout.fragment_profile_page_favorite_lectures, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_profile_page_favorite_lectures layout, since
   * bind looks it up by that layout id.
   */
  public static FragmentProfilePageFavoriteLecturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePageFavoriteLecturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (FragmentProfilePageFavoriteLecturesBinding)bind(component, view, R.layout.fragment_profile_page_favorite_lectures);
  }
}
