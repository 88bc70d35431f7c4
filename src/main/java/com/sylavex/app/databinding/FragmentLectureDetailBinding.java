/*
 * Holds typed references to the views of the fragment_lecture_detail layout, so callers reach them
 * as fields instead of looking each one up by id. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind, called with that layout id. The library uses the id
 * to choose the concrete subclass, and that subclass fills the fields through the protected
 * constructor. Callers either inflate a new view tree, which they may attach to a parent, or bind
 * a view tree that already exists. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.LectureView;

public abstract class FragmentLectureDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final ComposeView compose;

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
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarMenuAnchor;

  @NonNull
  public final LectureView viewLecture;

  /**
   * A concrete subclass calls this after it has located each view, so the argument order must
   * match the order in which that subclass passes the views. _localFieldCount goes to the base
   * class, which uses it to size its tracking of observable fields.
   */
  protected FragmentLectureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView bookmark, ComposeView compose, ErrorView errorView,
      AppCompatTextView lectureActionDiscussView, AppCompatCheckBox lectureActionFavoriteView,
      AppCompatImageButton lectureActionInfoView, AppCompatTextView lectureActionShareView,
      ConstraintLayout lectureActionsContainer, NestedScrollView nestedScrollView, ProgressView progressView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, View toolbarMenuAnchor, LectureView viewLecture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookmark = bookmark;
    this.compose = compose;
    this.errorView = errorView;
    this.lectureActionDiscussView = lectureActionDiscussView;
    this.lectureActionFavoriteView = lectureActionFavoriteView;
    this.lectureActionInfoView = lectureActionInfoView;
    this.lectureActionShareView = lectureActionShareView;
    this.lectureActionsContainer = lectureActionsContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarMenuAnchor = toolbarMenuAnchor;
    this.viewLecture = viewLecture;
  }

  @NonNull
  public static FragmentLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the caller does not need one. With attachToRoot true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build. A non-null root with attachToRoot
    // false still lets the root view's layout params be resolved against root.
    return ViewDataBinding.<FragmentLectureDetailBinding>inflateInternal(inflater, R.layout.fragment_lecture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root element that
    // need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the detached layout root, which the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentLectureDetailBinding>inflateInternal(inflater, R.layout.fragment_lecture_detail, null, false, component);
  }

  public static FragmentLectureDetailBinding bind(@NonNull View view) {
    // Binds a tree that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id passed here matches how the view was inflated,
    // because the library builds the binding class for that id.
    return (FragmentLectureDetailBinding)bind(component, view, R.layout.fragment_lecture_detail);
  }
}
