/*
 * Holds typed references to the views of the lecture comment screen and gives static ways to get
 * them, either by inflating the fragment_lecture_comment layout or by attaching to a view tree
 * that already shows it. Each inflate and bind overload without a component argument fetches the
 * default binding component from DataBindingUtil and passes it to the deprecated overload beside
 * it, which hands the layout id to the ViewDataBinding machinery. The concrete subclass fills
 * every final field once, in the constructor, so callers read the views straight from the fields.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public abstract class FragmentLectureCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childCommentsListView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Unlike the other fields, this is a nested binding for the single-comment item rather than a
   * plain view, so the views inside that item are reached through its own fields.
   */
  @NonNull
  public final ItemCommentSingleBinding lectureContentContainer;

  @NonNull
  public final EditText newReplyInputView;

  @NonNull
  public final TextView newReplyRelatedCommentView;

  @NonNull
  public final Button newReplySendButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views the subclass has already found. The parameters follow the field names in
   * alphabetical order, not their place on screen, so a caller must match each view to its
   * position by name. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentLectureCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childCommentsListView, ErrorView errorView,
      ItemCommentSingleBinding lectureContentContainer, EditText newReplyInputView,
      TextView newReplyRelatedCommentView, Button newReplySendButton, ProgressView progressView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childCommentsListView = childCommentsListView;
    this.errorView = errorView;
    this.lectureContentContainer = lectureContentContainer;
    this.newReplyInputView = newReplyInputView;
    this.newReplyRelatedCommentView = newReplyRelatedCommentView;
    this.newReplySendButton = newReplySendButton;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLectureCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is fixed to R.layout.fragment_lecture_comment. As with LayoutInflater, when
   * attachToRoot is true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentLectureCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureCommentBinding>inflateInternal(inflater, R.layout.fragment_lecture_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout parameters from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentLectureCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureCommentBinding>inflateInternal(inflater, R.layout.fragment_lecture_comment, null, false, component);
  }

  @NonNull
  public static FragmentLectureCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree that is already inflated. The cast holds only if the view was inflated from
   * fragment_lecture_comment, because that layout id tells the library which binding class to
   * create.
   */
  @NonNull
  @Deprecated
  public static FragmentLectureCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLectureCommentBinding)bind(component, view, R.layout.fragment_lecture_comment);
  }
}
