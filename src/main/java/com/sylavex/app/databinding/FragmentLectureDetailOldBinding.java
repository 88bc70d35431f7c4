/*
 * Gives typed, non-null access to the views of the fragment_lecture_detail_old layout through
 * plain view binding, with no binding variables and no rebind cycle. The inflate methods create
 * the tree and pass it to bind. bind looks up each required view by id under the root and wraps
 * the media container in a nested PartLectureMediaBinding. Only when every lookup succeeds does
 * bind call the private constructor. If a required id is absent, bind stops at the first missing
 * one and throws a NullPointerException naming that resource, so a returned instance has every
 * field set. The root must be a RelativeLayout, because bind casts it.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentLectureDetailOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline guideLectureDetailEnd;

  @NonNull
  public final Guideline guideLectureDetailStart;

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

  /**
   * This field holds a nested binding object, not a view; the included layout's views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final PartLectureMediaBinding lectureDetailMediaContainer;

  @NonNull
  public final AppCompatImageButton lectureDownloadStatusCancelButton;

  @NonNull
  public final ExpandableLayout lectureDownloadStatusContainer;

  @NonNull
  public final AppCompatTextView lectureDownloadStatusLabelView;

  @NonNull
  public final ProgressBar lectureDownloadStatusProgressView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarMenuAnchor;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentLectureDetailOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorView errorView, @NonNull Guideline guideLectureDetailEnd,
      @NonNull Guideline guideLectureDetailStart,
      @NonNull AppCompatTextView lectureActionDiscussView,
      @NonNull AppCompatCheckBox lectureActionFavoriteView,
      @NonNull AppCompatImageButton lectureActionInfoView,
      @NonNull AppCompatTextView lectureActionShareView,
      @NonNull ConstraintLayout lectureActionsContainer,
      @NonNull PartLectureMediaBinding lectureDetailMediaContainer,
      @NonNull AppCompatImageButton lectureDownloadStatusCancelButton,
      @NonNull ExpandableLayout lectureDownloadStatusContainer,
      @NonNull AppCompatTextView lectureDownloadStatusLabelView,
      @NonNull ProgressBar lectureDownloadStatusProgressView, @NonNull ProgressView progressView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull View toolbarMenuAnchor) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.guideLectureDetailEnd = guideLectureDetailEnd;
    this.guideLectureDetailStart = guideLectureDetailStart;
    this.lectureActionDiscussView = lectureActionDiscussView;
    this.lectureActionFavoriteView = lectureActionFavoriteView;
    this.lectureActionInfoView = lectureActionInfoView;
    this.lectureActionShareView = lectureActionShareView;
    this.lectureActionsContainer = lectureActionsContainer;
    this.lectureDetailMediaContainer = lectureDetailMediaContainer;
    this.lectureDownloadStatusCancelButton = lectureDownloadStatusCancelButton;
    this.lectureDownloadStatusContainer = lectureDownloadStatusContainer;
    this.lectureDownloadStatusLabelView = lectureDownloadStatusLabelView;
    this.lectureDownloadStatusProgressView = lectureDownloadStatusProgressView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarMenuAnchor = toolbarMenuAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root element that
    // depend on a parent are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. This way inflate returns
    // the layout root itself rather than the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_lecture_detail_old, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureDetailOldBinding bind(@NonNull View rootView) {
    // id always holds the last id that was looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return statement means every required view was found.
    missingId: {
      id = R.id.errorView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guideLectureDetailEnd;
      Guideline guideLectureDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLectureDetailEnd == null) {
        break missingId;
      }

      id = R.id.guideLectureDetailStart;
      Guideline guideLectureDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLectureDetailStart == null) {
        break missingId;
      }

      id = R.id.lectureActionDiscussView;
      AppCompatTextView lectureActionDiscussView = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionDiscussView == null) {
        break missingId;
      }

      id = R.id.lectureActionFavoriteView;
      AppCompatCheckBox lectureActionFavoriteView = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionFavoriteView == null) {
        break missingId;
      }

      id = R.id.lectureActionInfoView;
      AppCompatImageButton lectureActionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionInfoView == null) {
        break missingId;
      }

      id = R.id.lectureActionShareView;
      AppCompatTextView lectureActionShareView = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionShareView == null) {
        break missingId;
      }

      id = R.id.lectureActionsContainer;
      ConstraintLayout lectureActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionsContainer == null) {
        break missingId;
      }

      id = R.id.lectureDetailMediaContainer;
      // Looked up as a plain View because this id marks an included layout, whose views are bound
      // separately in the next step.
      View lectureDetailMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureDetailMediaContainer == null) {
        break missingId;
      }
      // Wraps the included tree, so its views are reached through the nested binding instead of
      // this class's fields.
      PartLectureMediaBinding lectureDetailMediaContainerBinding = PartLectureMediaBinding.bind(lectureDetailMediaContainer);

      id = R.id.lectureDownloadStatusCancelButton;
      AppCompatImageButton lectureDownloadStatusCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (lectureDownloadStatusCancelButton == null) {
        break missingId;
      }

      id = R.id.lectureDownloadStatusContainer;
      ExpandableLayout lectureDownloadStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureDownloadStatusContainer == null) {
        break missingId;
      }

      id = R.id.lectureDownloadStatusLabelView;
      AppCompatTextView lectureDownloadStatusLabelView = ViewBindings.findChildViewById(rootView, id);
      if (lectureDownloadStatusLabelView == null) {
        break missingId;
      }

      id = R.id.lectureDownloadStatusProgressView;
      ProgressBar lectureDownloadStatusProgressView = ViewBindings.findChildViewById(rootView, id);
      if (lectureDownloadStatusProgressView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarMenuAnchor;
      View toolbarMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuAnchor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new FragmentLectureDetailOldBinding((RelativeLayout) rootView, errorView,
          guideLectureDetailEnd, guideLectureDetailStart, lectureActionDiscussView,
          lectureActionFavoriteView, lectureActionInfoView, lectureActionShareView,
          lectureActionsContainer, lectureDetailMediaContainerBinding,
          lectureDownloadStatusCancelButton, lectureDownloadStatusContainer,
          lectureDownloadStatusLabelView, lectureDownloadStatusProgressView, progressView,
          refreshLayout, toolbar, toolbarMenuAnchor);
    }
    // Example: if no toolbar is found, id still holds R.id.toolbar, so getResourceName returns
    // that entry in package:id/toolbar form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
