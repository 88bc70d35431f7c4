/*
 * Declares the five views of the favourite-lecturers profile page as public final fields. It
 * offers static inflate and bind entry points that all end in ViewDataBinding.inflateInternal or
 * bind, keyed by R.layout.fragment_profile_page_favorite_lecturers. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which take an
 * explicit component. Because the class is abstract, each instance comes from a concrete subclass
 * that passes views already found in the inflated tree to the protected constructor.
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

public abstract class FragmentProfilePageFavoriteLecturersBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SpaceRecyclerView profileFavoriteLecturersListView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored as given,
   * so the caller must pass them in parameter order.
   */
  protected FragmentProfilePageFavoriteLecturersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyDataView emptyDataView, ErrorView errorView,
      SpaceRecyclerView profileFavoriteLecturersListView, ProgressView progressView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataView = emptyDataView;
    this.errorView = errorView;
    this.profileFavoriteLecturersListView = profileFavoriteLecturersListView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentProfilePageFavoriteLecturersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded untouched, and root also supplies layout params for the inflated
    // root view when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePageFavoriteLecturersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePageFavoriteLecturersBinding>inflateInternal(inflater, R.layout.fragment_profile_page_favorite_lecturers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePageFavoriteLecturersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePageFavoriteLecturersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root view gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentProfilePageFavoriteLecturersBinding>inflateInternal(inflater, R.layout.fragment_profile_page_favorite_lecturers, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_profile_page_favorite_lecturers layout, because
   * the lookup is keyed by that layout id.
   */
  public static FragmentProfilePageFavoriteLecturersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePageFavoriteLecturersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows whatever ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentProfilePageFavoriteLecturersBinding)bind(component, view, R.layout.fragment_profile_page_favorite_lecturers);
  }
}
