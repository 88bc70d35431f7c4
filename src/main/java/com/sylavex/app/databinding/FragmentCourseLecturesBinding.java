/*
 * Gives typed access to the views of the course lectures layout: a swipe-refresh container, a
 * lecture list, an empty-state container with a label and an action button, error and progress
 * views, and two guidelines. A subclass resolves the views and passes them to the protected
 * constructor, which stores them in final fields. Callers get an instance from the inflate
 * overloads, which build the tree from R.layout.fragment_course_lectures, or from bind on a tree
 * already inflated from that layout. Overloads without a component use the default binding
 * component.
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
import com.sylavex.app.ui.view.SpaceRecyclerView;

public abstract class FragmentCourseLecturesBinding extends ViewDataBinding {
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

  /**
   * A Guideline positions sibling views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideCatalogEnd;

  @NonNull
  public final Guideline guideCatalogStart;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * guideCatalogEnd comes before guideCatalogStart here and both are Guideline, so if the subclass
   * swapped those two arguments it would still compile and the fields would be crossed.
   */
  protected FragmentCourseLecturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton catalogEmptyActionView,
      ConstraintLayout catalogEmptyContainer, AppCompatTextView catalogEmptyLabelView,
      SpaceRecyclerView catalogLectureListView, ErrorView errorView, Guideline guideCatalogEnd,
      Guideline guideCatalogStart, ProgressView progressView, SwipeRefreshLayout refreshLayout) {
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
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds getRoot() to a
   * parent itself.
   */
  @NonNull
  public static FragmentCourseLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds and returns.
    return ViewDataBinding.<FragmentCourseLecturesBinding>inflateInternal(inflater, R.layout.fragment_course_lectures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot return a detached tree without layout params from a parent.
    return ViewDataBinding.<FragmentCourseLecturesBinding>inflateInternal(inflater, R.layout.fragment_course_lectures, null, false, component);
  }

  @NonNull
  public static FragmentCourseLecturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLecturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result of the base bind to this type.
    return (FragmentCourseLecturesBinding)bind(component, view, R.layout.fragment_course_lectures);
  }
}
