/*
 * Exposes the views of the fragment_catalog_new layout as final typed fields: toolbar,
 * topFilterView, refreshLayout, catalogLectureListView, catalogEmptyContainer with btnReset,
 * errorView and progressView. Callers get an instance either by inflating the layout through the
 * static inflate methods or by wrapping an already inflated root with bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * so every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_catalog_new.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.sylavex.app.ui.view.TopFilterView;

public abstract class FragmentCatalogNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReset;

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

  @NonNull
  public final TopFilterView topFilterView;

  /**
   * The subclass calls this with views it has already found and cast, in alphabetical order of
   * field name; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCatalogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReset, ConstraintLayout catalogEmptyContainer,
      SpaceRecyclerView catalogLectureListView, ErrorView errorView, ProgressView progressView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, TopFilterView topFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.catalogEmptyContainer = catalogEmptyContainer;
    this.catalogLectureListView = catalogLectureListView;
    this.errorView = errorView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topFilterView = topFilterView;
  }

  @NonNull
  public static FragmentCatalogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root and root supplies layout parameters;
    // with false root only supplies the parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogNewBinding>inflateInternal(inflater, R.layout.fragment_catalog_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentCatalogNewBinding>inflateInternal(inflater, R.layout.fragment_catalog_new, null, false, component);
  }

  @NonNull
  public static FragmentCatalogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build; the cast assumes view is this
    // layout's root.
    return (FragmentCatalogNewBinding)bind(component, view, R.layout.fragment_catalog_new);
  }
}
