/*
 * Holds typed references to the twenty-one views of the part_lecture_media layout, whose root is a
 * CardView, so callers reach them without repeated id lookups. Both inflate overloads build the
 * layout and pass its root to bind, which resolves every id beneath that root and constructs the
 * binding only when all of them are present. After construction the binding does not change: the
 * private constructor sets the root and each view field once, and all of them are final. The first
 * view that cannot be found stops bind with a NullPointerException naming that view's resource id.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from the static factories, because the constructor is private.
 */
public final class PartLectureMediaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout lectureAudioActionContainer;

  @NonNull
  public final Space lectureAudioActionSpacer;

  @NonNull
  public final ConstraintLayout lectureAudioContainer;

  @NonNull
  public final AppCompatTextView lectureAudioDownloadedIndicatorView;

  @NonNull
  public final AppCompatTextView lectureAudioElapsedTimeView;

  @NonNull
  public final AppCompatImageButton lectureAudioFfButton;

  @NonNull
  public final AppCompatImageButton lectureAudioPlayPauseButton;

  @NonNull
  public final AppCompatTextView lectureAudioRemainingTimeView;

  @NonNull
  public final AppCompatImageButton lectureAudioRewButton;

  @NonNull
  public final AppCompatSeekBar lectureAudioSeekBar;

  @NonNull
  public final AppCompatImageView lectureAudioSpeedIndicatorView;

  @NonNull
  public final AppCompatTextView lectureDateView;

  @NonNull
  public final AppCompatTextView lectureLecturerNameView;

  @NonNull
  public final AppCompatImageView lectureLecturerPhotoView;

  @NonNull
  public final ConstraintLayout lectureMetadataContainer;

  @NonNull
  public final AppCompatTextView lectureVenueNameView;

  @NonNull
  public final FrameLayout lectureVideoContainer;

  @NonNull
  public final AppCompatTextView lectureVideoDownloadedIndicatorView;

  @NonNull
  public final RelativeLayout lectureVideoPreviewContainer;

  @NonNull
  public final AppCompatImageView lectureVideoPreviewView;

  @NonNull
  public final AppCompatTextView lectureViewedIndicatorView;

  private PartLectureMediaBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout lectureAudioActionContainer,
      @NonNull Space lectureAudioActionSpacer, @NonNull ConstraintLayout lectureAudioContainer,
      @NonNull AppCompatTextView lectureAudioDownloadedIndicatorView,
      @NonNull AppCompatTextView lectureAudioElapsedTimeView,
      @NonNull AppCompatImageButton lectureAudioFfButton,
      @NonNull AppCompatImageButton lectureAudioPlayPauseButton,
      @NonNull AppCompatTextView lectureAudioRemainingTimeView,
      @NonNull AppCompatImageButton lectureAudioRewButton,
      @NonNull AppCompatSeekBar lectureAudioSeekBar,
      @NonNull AppCompatImageView lectureAudioSpeedIndicatorView,
      @NonNull AppCompatTextView lectureDateView, @NonNull AppCompatTextView lectureLecturerNameView,
      @NonNull AppCompatImageView lectureLecturerPhotoView,
      @NonNull ConstraintLayout lectureMetadataContainer,
      @NonNull AppCompatTextView lectureVenueNameView, @NonNull FrameLayout lectureVideoContainer,
      @NonNull AppCompatTextView lectureVideoDownloadedIndicatorView,
      @NonNull RelativeLayout lectureVideoPreviewContainer,
      @NonNull AppCompatImageView lectureVideoPreviewView,
      @NonNull AppCompatTextView lectureViewedIndicatorView) {
    this.rootView = rootView;
    this.lectureAudioActionContainer = lectureAudioActionContainer;
    this.lectureAudioActionSpacer = lectureAudioActionSpacer;
    this.lectureAudioContainer = lectureAudioContainer;
    this.lectureAudioDownloadedIndicatorView = lectureAudioDownloadedIndicatorView;
    this.lectureAudioElapsedTimeView = lectureAudioElapsedTimeView;
    this.lectureAudioFfButton = lectureAudioFfButton;
    this.lectureAudioPlayPauseButton = lectureAudioPlayPauseButton;
    this.lectureAudioRemainingTimeView = lectureAudioRemainingTimeView;
    this.lectureAudioRewButton = lectureAudioRewButton;
    this.lectureAudioSeekBar = lectureAudioSeekBar;
    this.lectureAudioSpeedIndicatorView = lectureAudioSpeedIndicatorView;
    this.lectureDateView = lectureDateView;
    this.lectureLecturerNameView = lectureLecturerNameView;
    this.lectureLecturerPhotoView = lectureLecturerPhotoView;
    this.lectureMetadataContainer = lectureMetadataContainer;
    this.lectureVenueNameView = lectureVenueNameView;
    this.lectureVideoContainer = lectureVideoContainer;
    this.lectureVideoDownloadedIndicatorView = lectureVideoDownloadedIndicatorView;
    this.lectureVideoPreviewContainer = lectureVideoPreviewContainer;
    this.lectureVideoPreviewView = lectureVideoPreviewView;
    this.lectureViewedIndicatorView = lectureViewedIndicatorView;
  }

  /**
   * Returns the same CardView that bind received, so adding it to a container or setting it as
   * content places every bound field on screen with it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so layout attributes on the root that depend on a parent are not
   * turned into LayoutParams.
   */
  @NonNull
  public static PartLectureMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartLectureMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToParent false, so the parent only supplies LayoutParams for the root.
    // With true, the inflater would return the parent instead of the inflated root, and bind would
    // then look up ids from the parent and cast it to CardView.
    View root = inflater.inflate(R.layout.part_lecture_media, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as its root is a CardView and all
   * twenty-one ids are found beneath it.
   */
  @NonNull
  public static PartLectureMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before the search, so a break carries the id that failed;
    // reaching the return inside the block means no lookup failed.
    missingId: {
      // The lookups run in field order. If both the spacer and the date view were absent, the
      // exception would name lectureAudioActionSpacer, because it is checked first.
      id = R.id.lectureAudioActionContainer;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout lectureAudioActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioActionContainer == null) {
        break missingId;
      }

      id = R.id.lectureAudioActionSpacer;
      Space lectureAudioActionSpacer = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioActionSpacer == null) {
        break missingId;
      }

      id = R.id.lectureAudioContainer;
      ConstraintLayout lectureAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioContainer == null) {
        break missingId;
      }

      id = R.id.lectureAudioDownloadedIndicatorView;
      AppCompatTextView lectureAudioDownloadedIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioDownloadedIndicatorView == null) {
        break missingId;
      }

      id = R.id.lectureAudioElapsedTimeView;
      AppCompatTextView lectureAudioElapsedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioElapsedTimeView == null) {
        break missingId;
      }

      id = R.id.lectureAudioFfButton;
      AppCompatImageButton lectureAudioFfButton = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioFfButton == null) {
        break missingId;
      }

      id = R.id.lectureAudioPlayPauseButton;
      AppCompatImageButton lectureAudioPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.lectureAudioRemainingTimeView;
      AppCompatTextView lectureAudioRemainingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioRemainingTimeView == null) {
        break missingId;
      }

      id = R.id.lectureAudioRewButton;
      AppCompatImageButton lectureAudioRewButton = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioRewButton == null) {
        break missingId;
      }

      // A seek bar and image views are checked the same way as the containers; none of them is
      // optional.
      id = R.id.lectureAudioSeekBar;
      AppCompatSeekBar lectureAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioSeekBar == null) {
        break missingId;
      }

      id = R.id.lectureAudioSpeedIndicatorView;
      AppCompatImageView lectureAudioSpeedIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (lectureAudioSpeedIndicatorView == null) {
        break missingId;
      }

      id = R.id.lectureDateView;
      AppCompatTextView lectureDateView = ViewBindings.findChildViewById(rootView, id);
      if (lectureDateView == null) {
        break missingId;
      }

      id = R.id.lectureLecturerNameView;
      AppCompatTextView lectureLecturerNameView = ViewBindings.findChildViewById(rootView, id);
      if (lectureLecturerNameView == null) {
        break missingId;
      }

      id = R.id.lectureLecturerPhotoView;
      AppCompatImageView lectureLecturerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (lectureLecturerPhotoView == null) {
        break missingId;
      }

      id = R.id.lectureMetadataContainer;
      ConstraintLayout lectureMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureMetadataContainer == null) {
        break missingId;
      }

      id = R.id.lectureVenueNameView;
      AppCompatTextView lectureVenueNameView = ViewBindings.findChildViewById(rootView, id);
      if (lectureVenueNameView == null) {
        break missingId;
      }

      id = R.id.lectureVideoContainer;
      FrameLayout lectureVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureVideoContainer == null) {
        break missingId;
      }

      id = R.id.lectureVideoDownloadedIndicatorView;
      AppCompatTextView lectureVideoDownloadedIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (lectureVideoDownloadedIndicatorView == null) {
        break missingId;
      }

      id = R.id.lectureVideoPreviewContainer;
      RelativeLayout lectureVideoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureVideoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.lectureVideoPreviewView;
      AppCompatImageView lectureVideoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (lectureVideoPreviewView == null) {
        break missingId;
      }

      // This is the last check; passing it means all twenty-one references are non-null.
      id = R.id.lectureViewedIndicatorView;
      AppCompatTextView lectureViewedIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (lectureViewedIndicatorView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type surfaces as
      // ClassCastException at this point.
      return new PartLectureMediaBinding((CardView) rootView, lectureAudioActionContainer,
          lectureAudioActionSpacer, lectureAudioContainer, lectureAudioDownloadedIndicatorView,
          lectureAudioElapsedTimeView, lectureAudioFfButton, lectureAudioPlayPauseButton,
          lectureAudioRemainingTimeView, lectureAudioRewButton, lectureAudioSeekBar,
          lectureAudioSpeedIndicatorView, lectureDateView, lectureLecturerNameView,
          lectureLecturerPhotoView, lectureMetadataContainer, lectureVenueNameView,
          lectureVideoContainer, lectureVideoDownloadedIndicatorView, lectureVideoPreviewContainer,
          lectureVideoPreviewView, lectureViewedIndicatorView);
    }
    // getResourceName returns the package:type/entry form of the id, so the message identifies the
    // exact id that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens during binding, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
