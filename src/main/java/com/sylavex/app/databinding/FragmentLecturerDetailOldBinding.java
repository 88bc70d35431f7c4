/*
 * Finds the views of the old lecturer detail layout by id and keeps them in final fields; there
 * are no binding variables and no rebind cycle. inflate builds the view tree and hands its root to
 * bind. bind looks up each required view in a fixed order, and either constructs the holder with
 * all sixteen children or throws for the first one it cannot find. getRoot returns the
 * RelativeLayout the tree was bound from.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public final class FragmentLecturerDetailOldBinding implements ViewBinding {
  /**
   * This is the rootView passed to bind, cast to RelativeLayout, so a layout with any other root
   * type fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline guideLecturerDetailEnd;

  @NonNull
  public final Guideline guideLecturerDetailStart;

  @NonNull
  public final ConstraintLayout lectureDigestContainer;

  @NonNull
  public final AppCompatTextView lecturerDescriptionView;

  @NonNull
  public final AppCompatTextView lecturerNameView;

  @NonNull
  public final AppCompatImageView lecturerPhotoView;

  @NonNull
  public final AppCompatImageButton lecturerShareButton;

  @NonNull
  public final ConstraintLayout lecturerTextContainer;

  @NonNull
  public final AppCompatTextView lecturerUrlView;

  @NonNull
  public final RelativeLayout linkedLecturesContainer;

  @NonNull
  public final AppCompatTextView linkedLecturesLabelView;

  @NonNull
  public final RecyclerView linkedLecturesListView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private FragmentLecturerDetailOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorView errorView, @NonNull Guideline guideLecturerDetailEnd,
      @NonNull Guideline guideLecturerDetailStart,
      @NonNull ConstraintLayout lectureDigestContainer,
      @NonNull AppCompatTextView lecturerDescriptionView,
      @NonNull AppCompatTextView lecturerNameView, @NonNull AppCompatImageView lecturerPhotoView,
      @NonNull AppCompatImageButton lecturerShareButton,
      @NonNull ConstraintLayout lecturerTextContainer, @NonNull AppCompatTextView lecturerUrlView,
      @NonNull RelativeLayout linkedLecturesContainer,
      @NonNull AppCompatTextView linkedLecturesLabelView,
      @NonNull RecyclerView linkedLecturesListView, @NonNull ProgressView progressView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.guideLecturerDetailEnd = guideLecturerDetailEnd;
    this.guideLecturerDetailStart = guideLecturerDetailStart;
    this.lectureDigestContainer = lectureDigestContainer;
    this.lecturerDescriptionView = lecturerDescriptionView;
    this.lecturerNameView = lecturerNameView;
    this.lecturerPhotoView = lecturerPhotoView;
    this.lecturerShareButton = lecturerShareButton;
    this.lecturerTextContainer = lecturerTextContainer;
    this.lecturerUrlView = lecturerUrlView;
    this.linkedLecturesContainer = linkedLecturesContainer;
    this.linkedLecturesLabelView = linkedLecturesLabelView;
    this.linkedLecturesListView = linkedLecturesListView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLecturerDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecturerDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards. The inflater therefore
    // returns the inflated layout itself, not the parent it would return when attaching.
    View root = inflater.inflate(R.layout.fragment_lecturer_detail_old, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLecturerDetailOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block is left by break only when a lookup fails; its normal end is the return. Reaching
    // the code after the block therefore means id holds the id that was not found.
    missingId: {
      id = R.id.errorView;
      // findChildViewById searches the descendants of rootView, and a null result stops every
      // later lookup. Lookups go in alphabetical order of field name, so when several views are
      // missing, the earliest in that order is the one reported.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guideLecturerDetailEnd;
      Guideline guideLecturerDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLecturerDetailEnd == null) {
        break missingId;
      }

      id = R.id.guideLecturerDetailStart;
      Guideline guideLecturerDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLecturerDetailStart == null) {
        break missingId;
      }

      id = R.id.lectureDigestContainer;
      ConstraintLayout lectureDigestContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureDigestContainer == null) {
        break missingId;
      }

      id = R.id.lecturerDescriptionView;
      AppCompatTextView lecturerDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerDescriptionView == null) {
        break missingId;
      }

      id = R.id.lecturerNameView;
      AppCompatTextView lecturerNameView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerNameView == null) {
        break missingId;
      }

      id = R.id.lecturerPhotoView;
      AppCompatImageView lecturerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerPhotoView == null) {
        break missingId;
      }

      id = R.id.lecturerShareButton;
      AppCompatImageButton lecturerShareButton = ViewBindings.findChildViewById(rootView, id);
      if (lecturerShareButton == null) {
        break missingId;
      }

      id = R.id.lecturerTextContainer;
      ConstraintLayout lecturerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (lecturerTextContainer == null) {
        break missingId;
      }

      id = R.id.lecturerUrlView;
      AppCompatTextView lecturerUrlView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerUrlView == null) {
        break missingId;
      }

      id = R.id.linkedLecturesContainer;
      RelativeLayout linkedLecturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkedLecturesContainer == null) {
        break missingId;
      }

      id = R.id.linkedLecturesLabelView;
      AppCompatTextView linkedLecturesLabelView = ViewBindings.findChildViewById(rootView, id);
      if (linkedLecturesLabelView == null) {
        break missingId;
      }

      id = R.id.linkedLecturesListView;
      RecyclerView linkedLecturesListView = ViewBindings.findChildViewById(rootView, id);
      if (linkedLecturesListView == null) {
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

      // This is the last lookup. Passing it means all sixteen views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException, and only after all the lookups have succeeded.
      return new FragmentLecturerDetailOldBinding((RelativeLayout) rootView, errorView,
          guideLecturerDetailEnd, guideLecturerDetailStart, lectureDigestContainer,
          lecturerDescriptionView, lecturerNameView, lecturerPhotoView, lecturerShareButton,
          lecturerTextContainer, lecturerUrlView, linkedLecturesContainer, linkedLecturesLabelView,
          linkedLecturesListView, progressView, refreshLayout, toolbar);
    }
    // For example, if lecturerUrlView is absent, id equals R.id.lecturerUrlView here, and
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers always see NullPointerException, whichever view is absent, and only the first
    // missing view in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
