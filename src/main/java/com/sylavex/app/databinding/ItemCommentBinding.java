/*
 * Inflates or binds the item_comment layout and holds typed references to its nine named child
 * views plus its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each
 * child id in a fixed order and either builds the instance or throws, naming the first id it could
 * not find. Every field is final and set once in the private constructor, so callers get a binding
 * only through inflate or bind. Besides the views it shares with ItemCommentSingleBinding, it also
 * exposes a RecyclerView for nested comments.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commentAvatarContainer;

  @NonNull
  public final Barrier commentContentBarrier;

  @NonNull
  public final AppCompatTextView commentDateView;

  /**
   * This RecyclerView appears only in this binding, not in ItemCommentSingleBinding; nothing here
   * sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView commentNestedCommentsListView;

  @NonNull
  public final AppCompatImageView commentNormalAvatarView;

  @NonNull
  public final AppCompatTextView commentReplyLinkView;

  @NonNull
  public final AppCompatImageView commentSmallAvatarView;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView commentUserFioView;

  /**
   * Private, so instances come only from bind, after every one of the nine views has been found
   * non-null.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commentAvatarContainer, @NonNull Barrier commentContentBarrier,
      @NonNull AppCompatTextView commentDateView,
      @NonNull RecyclerView commentNestedCommentsListView,
      @NonNull AppCompatImageView commentNormalAvatarView,
      @NonNull AppCompatTextView commentReplyLinkView,
      @NonNull AppCompatImageView commentSmallAvatarView,
      @NonNull AppCompatTextView commentTextView, @NonNull AppCompatTextView commentUserFioView) {
    this.rootView = rootView;
    this.commentAvatarContainer = commentAvatarContainer;
    this.commentContentBarrier = commentContentBarrier;
    this.commentDateView = commentDateView;
    this.commentNestedCommentsListView = commentNestedCommentsListView;
    this.commentNormalAvatarView = commentNormalAvatarView;
    this.commentReplyLinkView = commentReplyLinkView;
    this.commentSmallAvatarView = commentSmallAvatarView;
    this.commentTextView = commentTextView;
    this.commentUserFioView = commentUserFioView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes no parent and no attach, so the root is inflated without a parent to
    // derive layout params from and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It gets parent only to shape the root's layout
    // params. With true it would return parent instead of the item root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that when the labeled block is left early it
    // still names the one that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all nine views were found.
    missingId: {
      // Lookups run in field order and stop at the first absent id; for example, if both the date
      // view and the text view are missing, only commentDateView is reported.
      id = R.id.commentAvatarContainer;
      FrameLayout commentAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatarContainer == null) {
        break missingId;
      }

      id = R.id.commentContentBarrier;
      Barrier commentContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (commentContentBarrier == null) {
        break missingId;
      }

      id = R.id.commentDateView;
      AppCompatTextView commentDateView = ViewBindings.findChildViewById(rootView, id);
      if (commentDateView == null) {
        break missingId;
      }

      id = R.id.commentNestedCommentsListView;
      RecyclerView commentNestedCommentsListView = ViewBindings.findChildViewById(rootView, id);
      if (commentNestedCommentsListView == null) {
        break missingId;
      }

      id = R.id.commentNormalAvatarView;
      AppCompatImageView commentNormalAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (commentNormalAvatarView == null) {
        break missingId;
      }

      id = R.id.commentReplyLinkView;
      AppCompatTextView commentReplyLinkView = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyLinkView == null) {
        break missingId;
      }

      id = R.id.commentSmallAvatarView;
      AppCompatImageView commentSmallAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (commentSmallAvatarView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.commentUserFioView;
      AppCompatTextView commentUserFioView = ViewBindings.findChildViewById(rootView, id);
      if (commentUserFioView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new ItemCommentBinding((ConstraintLayout) rootView, commentAvatarContainer,
          commentContentBarrier, commentDateView, commentNestedCommentsListView,
          commentNormalAvatarView, commentReplyLinkView, commentSmallAvatarView, commentTextView,
          commentUserFioView);
    }
    // getResourceName turns the numeric id into the package:type/entry form, e.g. one ending in
    // id/commentDateView. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
