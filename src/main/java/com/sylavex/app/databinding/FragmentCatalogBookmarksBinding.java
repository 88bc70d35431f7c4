/*
 * Gives typed access to the views of the catalog bookmarks screen. These are a toolbar, a swipe
 * refresh layout, the lecture list, an empty state with a label and an action button, error and
 * progress views, and two guidelines. The static inflate and bind helpers call ViewDataBinding
 * with the fragment_catalog_bookmarks layout, filling in the default component where none is
 * given. A concrete subclass passes the views into the protected constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.SpaceRecyclerView;

public abstract class FragmentCatalogBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton catalogEmptyActionView;

  @NonNull
  public final ConstraintLayout catalogEmptyContainer;

  @NonNull
  public final AppCompatTextView catalogEmptyLabelView;

  @NonNull
  public final SpaceRecyclerView catalogLectureListView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline guideCatalogEnd;

  @NonNull
  public final Guideline guideCatalogStart;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The ten views arrive in name order. The two Guideline parameters sit side by side, so a
   * subclass that swaps start and end still compiles but places them wrongly.
   */
  protected FragmentCatalogBookmarksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton catalogEmptyActionView,
      ConstraintLayout catalogEmptyContainer, AppCompatTextView catalogEmptyLabelView,
      SpaceRecyclerView catalogLectureListView, ErrorView errorView, Guideline guideCatalogEnd,
      Guideline guideCatalogStart, ProgressView progressView, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    // Super is called first, then each final field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogEmptyActionView = catalogEmptyActionView;
    this.catalogEmptyContainer = catalogEmptyContainer;
    this.catalogEmptyLabelView = catalogEmptyLabelView;
    this.catalogLectureListView = catalogLectureListView;
    this.errorView = errorView;
    this.guideCatalogEnd = guideCatalogEnd;
    this.guideCatalogStart = guideCatalogStart;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Inflates into root with the default component; attachToRoot decides whether the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentCatalogBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated path takes the component as a plain Object and hands it to inflateInternal
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentCatalogBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBookmarksBinding>inflateInternal(inflater, R.layout.fragment_catalog_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach, so the caller must add the returned root to a
   * view tree itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCatalogBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBookmarksBinding>inflateInternal(inflater, R.layout.fragment_catalog_bookmarks, null, false, component);
  }

  /**
   * Attaches a binding to a view inflated elsewhere; the two-argument form casts the base result
   * to this class.
   */
  public static FragmentCatalogBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogBookmarksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCatalogBookmarksBinding)bind(component, view, R.layout.fragment_catalog_bookmarks);
  }
}
