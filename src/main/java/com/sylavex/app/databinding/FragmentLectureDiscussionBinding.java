/*
 * Holds typed references to the views of the fragment_lecture_discussion layout: a RecyclerView, a
 * reply input area with an edit text, a label and a button, plus toolbar, refresh, progress and
 * error views. Every static inflate and bind method goes through ViewDataBinding's inflateInternal
 * or bind with that layout id. The concrete subclass chosen there supplies the views through the
 * protected constructor. Variants without a component argument use DataBindingUtil's default
 * component.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public abstract class FragmentLectureDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline guideLectureDetailEnd;

  @NonNull
  public final Guideline guideLectureDetailStart;

  @NonNull
  public final RecyclerView lectureCommentsListView;

  /**
   * A nested binding for an included layout rather than a view; the included views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final PartLectureContentBinding lectureContentContainer;

  @NonNull
  public final RelativeLayout newReplyContainer;

  @NonNull
  public final ConstraintLayout newReplyInputContainer;

  @NonNull
  public final AppCompatEditText newReplyInputView;

  @NonNull
  public final AppCompatTextView newReplyRelatedCommentView;

  @NonNull
  public final AppCompatButton newReplySendButton;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A concrete subclass calls this with the views it located, in this parameter order, and
   * _localFieldCount sizes the base class's tracking of observable fields. Swapping two arguments
   * of the same type, such as the two Guideline views, would compile but assign the wrong view to
   * each field.
   */
  protected FragmentLectureDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView errorView, Guideline guideLectureDetailEnd,
      Guideline guideLectureDetailStart, RecyclerView lectureCommentsListView,
      PartLectureContentBinding lectureContentContainer, RelativeLayout newReplyContainer,
      ConstraintLayout newReplyInputContainer, AppCompatEditText newReplyInputView,
      AppCompatTextView newReplyRelatedCommentView, AppCompatButton newReplySendButton,
      ProgressView progressView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.guideLectureDetailEnd = guideLectureDetailEnd;
    this.guideLectureDetailStart = guideLectureDetailStart;
    this.lectureCommentsListView = lectureCommentsListView;
    this.lectureContentContainer = lectureContentContainer;
    this.newReplyContainer = newReplyContainer;
    this.newReplyInputContainer = newReplyInputContainer;
    this.newReplyInputView = newReplyInputView;
    this.newReplyRelatedCommentView = newReplyRelatedCommentView;
    this.newReplySendButton = newReplySendButton;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLectureDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds for the inflated tree.
    return ViewDataBinding.<FragmentLectureDiscussionBinding>inflateInternal(inflater, R.layout.fragment_lecture_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element that need a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLectureDiscussionBinding>inflateInternal(inflater, R.layout.fragment_lecture_discussion, null, false, component);
  }

  public static FragmentLectureDiscussionBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureDiscussionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id passed here matches how the view was inflated,
    // because the library builds the binding class for that id.
    return (FragmentLectureDiscussionBinding)bind(component, view, R.layout.fragment_lecture_discussion);
  }
}
