/*
 * Holds typed references to the views of the review screen: seven RecyclerView lists, six text
 * views, an error view, a progress view and a toolbar. It provides static ways to obtain them from
 * the fragment_review layout. Each overload without a component argument fetches the default
 * component from DataBindingUtil and delegates to its deprecated counterpart, which passes the
 * layout id to ViewDataBinding for inflating or binding. A concrete subclass fills all sixteen
 * final fields once in its constructor, and callers then use them directly, for example to attach
 * adapters to the lists.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public abstract class FragmentReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioAll;

  @NonNull
  public final TextView coursesAll;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView eventsAll;

  @NonNull
  public final TextView playedAll;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvBookmarks;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvPlayed;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookmarks;

  @NonNull
  public final TextView videoAll;

  /**
   * Takes the sixteen views in alphabetical order of field name, from audioAll to videoAll, not in
   * their order on screen. A subclass must place each view in the matching position. A swap
   * between two views of the same type, such as two RecyclerView parameters, would compile yet
   * wire the wrong list. _localFieldCount is forwarded as the number of observed fields.
   */
  protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioAll, TextView coursesAll, ErrorView errorView, TextView eventsAll,
      TextView playedAll, ProgressView progressView, RecyclerView rvAudio, RecyclerView rvBookmarks,
      RecyclerView rvCourses, RecyclerView rvEvents, RecyclerView rvPlayed,
      RecyclerView rvRecommend, RecyclerView rvVideo, Toolbar toolbar, TextView tvBookmarks,
      TextView videoAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAll = audioAll;
    this.coursesAll = coursesAll;
    this.errorView = errorView;
    this.eventsAll = eventsAll;
    this.playedAll = playedAll;
    this.progressView = progressView;
    this.rvAudio = rvAudio;
    this.rvBookmarks = rvBookmarks;
    this.rvCourses = rvCourses;
    this.rvEvents = rvEvents;
    this.rvPlayed = rvPlayed;
    this.rvRecommend = rvRecommend;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvBookmarks = tvBookmarks;
    this.videoAll = videoAll;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, so the result is the
   * same as calling it with that component.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_review. When attachToRoot is true the tree is added to root; when
   * false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root carries no container
   * layout parameters until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, null, false, component);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree that is already inflated. The cast succeeds only for a view from fragment_review,
   * because the layout id tells the library which binding class to create.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
  }
}
