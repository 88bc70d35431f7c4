/*
 * Declares the abstract binding for the podcast fragment layout. It holds final references to
 * eleven child views and offers static factories that inflate or bind
 * R.layout.fragment_audio_podcast. Each overload without a component forwards to one taking a
 * component object, filling in DataBindingUtil.getDefaultComponent(). Those overloads hand off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding and
 * return it cast to this type. The protected constructor is the only place the view fields are
 * set, so a subclass must find every view before calling it.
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

public abstract class FragmentAudioPodcastBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatTextView tvPodcastTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentAudioPodcastBindingImpl in this
   * package passes 0. The view arguments follow this parameter order, not the order the views
   * appear in the layout.
   */
  protected FragmentAudioPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton catalogEmptyActionView, ConstraintLayout catalogEmptyContainer,
      AppCompatTextView catalogEmptyLabelView, SpaceRecyclerView catalogLectureListView,
      ErrorView errorView, Guideline guideCatalogEnd, Guideline guideCatalogStart,
      ProgressView progressView, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
      AppCompatTextView tvPodcastTitle) {
    // Java requires the super call first, so the base binding state exists before any view field
    // is assigned.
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
    this.tvPodcastTitle = tvPodcastTitle;
  }

  @NonNull
  public static FragmentAudioPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the four-argument one with
    // DataBindingUtil.getDefaultComponent() supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentAudioPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. inflateInternal handles root and attachToRoot
    // itself, so this method never adds the view to a parent.
    return ViewDataBinding.<FragmentAudioPodcastBinding>inflateInternal(inflater, R.layout.fragment_audio_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentAudioPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new hierarchy has no parent and gets no LayoutParams
    // from one.
    return ViewDataBinding.<FragmentAudioPodcastBinding>inflateInternal(inflater, R.layout.fragment_audio_podcast, null, false, component);
  }

  @NonNull
  public static FragmentAudioPodcastBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, like the inflate overloads
    // above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentAudioPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments this resolves to ViewDataBinding's protected static bind(Object, View,
    // int), not the public two-argument bind here. The cast holds only if the view was inflated
    // from fragment_audio_podcast.
    return (FragmentAudioPodcastBinding)bind(component, view, R.layout.fragment_audio_podcast);
  }
}
