/*
 * Abstract binding for the lecturer lectures layout that keeps the list, empty-state, status and
 * layout views as public final fields set once by a subclass through the protected constructor.
 * Static inflate overloads without a component supply DataBindingUtil's default component and
 * forward to deprecated overloads, which call ViewDataBinding.inflateInternal with
 * fragment_lecturer_lectures. bind forwards the same way to ViewDataBinding.bind, and the result
 * is cast to this type.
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

public abstract class FragmentLecturerLecturesBinding extends ViewDataBinding {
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
   * Takes views already located by a subclass and assigns each field exactly once.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentLecturerLecturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton catalogEmptyActionView,
      ConstraintLayout catalogEmptyContainer, AppCompatTextView catalogEmptyLabelView,
      SpaceRecyclerView catalogLectureListView, ErrorView errorView, Guideline guideCatalogEnd,
      Guideline guideCatalogStart, ProgressView progressView, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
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

  @NonNull
  public static FragmentLecturerLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLecturerLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached, without layout
    // params from a parent.
    return ViewDataBinding.<FragmentLecturerLecturesBinding>inflateInternal(inflater, R.layout.fragment_lecturer_lectures, null, false, component);
  }

  @NonNull
  public static FragmentLecturerLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attachToParent and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLecturerLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflater adds the root to parent before the binding is
    // returned.
    return ViewDataBinding.<FragmentLecturerLecturesBinding>inflateInternal(inflater, R.layout.fragment_lecturer_lectures, parent, attachToParent, component);
  }

  public static FragmentLecturerLecturesBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLecturerLecturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_lecturer_lectures tree.
    return (FragmentLecturerLecturesBinding)bind(component, view, R.layout.fragment_lecturer_lectures);
  }
}
