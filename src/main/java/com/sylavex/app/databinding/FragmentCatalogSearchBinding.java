/*
 * Exposes the five views of fragment_catalog_search as final typed fields: refreshLayout,
 * catalogLectureListView, catalogEmptyContainer, errorView and progressView, with no toolbar. An
 * instance comes from the static inflate methods, which build the layout, or from bind, which
 * wraps an existing root of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so each path ends in inflateInternal or bind with
 * R.layout.fragment_catalog_search.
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
import com.sylavex.app.ui.view.SpaceRecyclerView;

public abstract class FragmentCatalogSearchBinding extends ViewDataBinding {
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

  /**
   * Fields are assigned once here from views the subclass has already cast; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected FragmentCatalogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout catalogEmptyContainer, SpaceRecyclerView catalogLectureListView,
      ErrorView errorView, ProgressView progressView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogEmptyContainer = catalogEmptyContainer;
    this.catalogLectureListView = catalogLectureListView;
    this.errorView = errorView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has nothing to attach to and no parent layout parameters
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSearchBinding>inflateInternal(inflater, R.layout.fragment_catalog_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, as with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCatalogSearchBinding>inflateInternal(inflater, R.layout.fragment_catalog_search, null, false, component);
  }

  @NonNull
  public static FragmentCatalogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds; the cast expects view to be this
    // layout's root.
    return (FragmentCatalogSearchBinding)bind(component, view, R.layout.fragment_catalog_search);
  }
}
