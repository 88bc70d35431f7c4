/*
 * Inflates or binds the item_comment_single layout, giving typed final fields for its eight named
 * child views and its ConstraintLayout root. It carries the same views as ItemCommentBinding
 * except the nested-comments RecyclerView, so the layout it binds needs no such list. inflate
 * delegates to bind, which checks each id in turn and either constructs the binding or throws with
 * the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ItemCommentSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commentAvatarContainer;

  @NonNull
  public final Barrier commentContentBarrier;

  @NonNull
  public final AppCompatTextView commentDateView;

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
   * Reached only from bind, once every one of the eight lookups has returned a view.
   */
  private ItemCommentSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commentAvatarContainer, @NonNull Barrier commentContentBarrier,
      @NonNull AppCompatTextView commentDateView,
      @NonNull AppCompatImageView commentNormalAvatarView,
      @NonNull AppCompatTextView commentReplyLinkView,
      @NonNull AppCompatImageView commentSmallAvatarView,
      @NonNull AppCompatTextView commentTextView, @NonNull AppCompatTextView commentUserFioView) {
    this.rootView = rootView;
    this.commentAvatarContainer = commentAvatarContainer;
    this.commentContentBarrier = commentContentBarrier;
    this.commentDateView = commentDateView;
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
  public static ItemCommentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the item root rather than
    // parent; otherwise bind would be handed the parent.
    View root = inflater.inflate(R.layout.item_comment_single, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSingleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports whichever id failed.
    int id;
    missingId: {
      // Order matches the field order; the first absent view, say commentReplyLinkView, ends the
      // search, and later ids are not checked.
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

      // The root cast runs only after all views are found, so a root that is not a
      // ConstraintLayout raises ClassCastException here.
      return new ItemCommentSingleBinding((ConstraintLayout) rootView, commentAvatarContainer,
          commentContentBarrier, commentDateView, commentNormalAvatarView, commentReplyLinkView,
          commentSmallAvatarView, commentTextView, commentUserFioView);
    }
    // Builds the message from the id's resource name, e.g. one ending in id/commentReplyLinkView,
    // and delivers it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
