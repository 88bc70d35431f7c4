/*
 * Holds typed references to the views of the collapsible course detail layout, so callers reach
 * them as fields instead of looking them up by id. A concrete subclass finds the views in the
 * inflated tree and hands them to the protected constructor, which stores each one once in a final
 * field. Callers get an instance from the static inflate overloads, which build the view tree from
 * R.layout.fragment_course_detail_collapsable, or from bind, which wraps a tree already inflated
 * from that layout. Each overload without a component argument fetches the default binding
 * component and passes it to its deprecated twin.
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
import com.sylavex.app.ui.view.CourseDetailsView;
import com.sylavex.app.ui.view.CourseView;
import com.sylavex.app.ui.view.SpaceRecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Declares only the view fields and the factories; the per-layout binding work lives in the
 * subclass that extends it.
 */
public abstract class FragmentCourseDetailCollapsableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A ComposeView lets Jetpack Compose content be placed inside this view-based screen, usually
   * through its setContent method.
   */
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
  public final SpaceRecyclerView listLectures;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressView progressView;

  /**
   * TabLayout turns each TabItem from the layout into a tab instead of keeping it as a child, so
   * changing this view does not change the visible tab.
   */
  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View toolbarMenuAnchor;

  @NonNull
  public final CourseView viewCourse;

  @NonNull
  public final CourseDetailsView viewCourseDetails;

  /**
   * The parameter order must match the subclass call exactly, because several parameters share a
   * type (three AppCompatTextView, two AppCompatImageButton, two TabItem) and a swapped pair would
   * still compile.
   */
  protected FragmentCourseDetailCollapsableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ComposeView compose,
      CoordinatorLayout coordinator, ErrorView errorView,
      AppCompatTextView lectureActionDiscussView, AppCompatCheckBox lectureActionFavoriteView,
      AppCompatImageButton lectureActionInfoView, AppCompatTextView lectureActionShareView,
      ConstraintLayout lectureActionsContainer,
      AppCompatImageButton lectureDownloadStatusCancelButton,
      ExpandableLayout lectureDownloadStatusContainer,
      AppCompatTextView lectureDownloadStatusLabelView,
      ProgressBar lectureDownloadStatusProgressView, SpaceRecyclerView listLectures,
      NestedScrollView nestedScrollView, ProgressView progressView, TabItem tab1, TabItem tab2,
      TabLayout tabLayout, Toolbar toolbar, View toolbarMenuAnchor, CourseView viewCourse,
      CourseDetailsView viewCourseDetails) {
    // _localFieldCount tells the base class how many observable fields need listeners.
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
    this.listLectures = listLectures;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarMenuAnchor = toolbarMenuAnchor;
    this.viewCourse = viewCourse;
    this.viewCourseDetails = viewCourseDetails;
  }

  /**
   * root only lends layout params unless attachToRoot is true, in which case the new tree is also
   * added to root; with false, the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentCourseDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed on the result.
    return ViewDataBinding.<FragmentCourseDetailCollapsableBinding>inflateInternal(inflater, R.layout.fragment_course_detail_collapsable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailCollapsableBinding>inflateInternal(inflater, R.layout.fragment_course_detail_collapsable, null, false, component);
  }

  @NonNull
  public static FragmentCourseDetailCollapsableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailCollapsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id; the cast narrows its general
    // ViewDataBinding result to this type.
    return (FragmentCourseDetailCollapsableBinding)bind(component, view, R.layout.fragment_course_detail_collapsable);
  }
}
