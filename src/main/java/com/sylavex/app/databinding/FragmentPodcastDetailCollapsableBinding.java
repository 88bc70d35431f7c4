/*
 * Declares typed handles for the views of the collapsable podcast detail layout, plus the static
 * entry points that produce them. Each field is a final reference set once by the protected
 * constructor, so a subclass must pass every view in the same order as the parameters. Callers
 * either inflate the layout with the inflate overloads or wrap an already inflated view with bind.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which do the work through ViewDataBinding.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.PodcastDetailsView;
import com.sylavex.app.ui.view.PodcastView;
import com.sylavex.app.ui.view.SpaceRecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentPodcastDetailCollapsableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatTextView lectureActionDiscussView;

  @NonNull
  public final AppCompatCheckBox lectureActionFavoriteView;

  @NonNull
  public final AppCompatImageButton lectureActionInfoView;

  @NonNull
  public final AppCompatTextView lectureActionShareView;

  @NonNull
  public final ConstraintLayout lectureActionsContainer;

  @NonNull
  public final AppCompatImageButton lectureDownloadStatusCancelButton;

  @NonNull
  public final ExpandableLayout lectureDownloadStatusContainer;

  @NonNull
  public final AppCompatTextView lectureDownloadStatusLabelView;

  @NonNull
  public final ProgressBar lectureDownloadStatusProgressView;

  @NonNull
  public final SpaceRecyclerView listTracks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so callers get only the base View API through it.
   */
  @NonNull
  public final View toolbarMenuAnchor;

  @NonNull
  public final PodcastDetailsView viewCourseDetails;

  @NonNull
  public final PodcastView viewPodcast;

  /**
   * Receives views already looked up by a subclass and stores each in the same-named field.
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown subclass
   * passes 0. Two arguments share AppCompatTextView and two share AppCompatImageButton, so
   * swapping them would still compile but fill the wrong fields.
   */
  protected FragmentPodcastDetailCollapsableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ComposeView compose, CoordinatorLayout coordinator, ErrorView errorView,
      AppCompatTextView lectureActionDiscussView, AppCompatCheckBox lectureActionFavoriteView,
      AppCompatImageButton lectureActionInfoView, AppCompatTextView lectureActionShareView,
      ConstraintLayout lectureActionsContainer, AppCompatImageButton lectureDownloadStatusCancelButton,
      ExpandableLayout lectureDownloadStatusContainer, AppCompatTextView lectureDownloadStatusLabelView,
      ProgressBar lectureDownloadStatusProgressView, SpaceRecyclerView listTracks,
      NestedScrollView nestedScrollView, ProgressView progressView, TabItem tab1, TabItem tab2,
      TabLayout tabLayout, Toolbar toolbar, View toolbarMenuAnchor,
      PodcastDetailsView viewCourseDetails, PodcastView viewPodcast) {
    // The parent constructor must run before any field is set; the view assignments follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.compose = compose;
    this.coordinator = coordinator;
    this.errorView = errorView;
    this.lectureActionDiscussView = lectureActionDiscussView;
    this.lectureActionFavoriteView = lectureActionFavoriteView;
    this.lectureActionInfoView = lectureActionInfoView;
    this.lectureActionShareView = lectureActionShareView;
    this.lectureActionsContainer = lectureActionsContainer;
    this.lectureDownloadStatusCancelButton = lectureDownloadStatusCancelButton;
    this.lectureDownloadStatusContainer = lectureDownloadStatusContainer;
    this.lectureDownloadStatusLabelView = lectureDownloadStatusLabelView;
    this.lectureDownloadStatusProgressView = lectureDownloadStatusProgressView;
    this.listTracks = listTracks;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarMenuAnchor = toolbarMenuAnchor;
    this.viewCourseDetails = viewCourseDetails;
    this.viewPodcast = viewPodcast;
  }

  /**
   * Uses the default component. When attachToRoot is true the new layout is added to root; when
   * false, root only supplies layout params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentPodcastDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_podcast_detail_collapsable through ViewDataBinding and returns the
   * binding built for it, passing the component along, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentPodcastDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastDetailCollapsableBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail_collapsable, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout params; the
   * caller must add it to a view hierarchy.
   */
  @NonNull
  public static FragmentPodcastDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodcastDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastDetailCollapsableBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail_collapsable, null, false, component);
  }

  /**
   * Wraps a view that is already the inflated root of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentPodcastDetailCollapsableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding pick the binding class for this layout; the cast assumes
   * the view came from it.
   */
  @Deprecated
  @NonNull
  public static FragmentPodcastDetailCollapsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPodcastDetailCollapsableBinding)bind(component, view, R.layout.fragment_podcast_detail_collapsable);
  }
}
