/*
 * Gives typed access to the eight child views of the part_lecture_content layout: several text
 * views, an image view and a nested ConstraintLayout container. Both inflate overloads create the
 * view tree and pass its root to bind. bind checks each required child by id before calling the
 * private constructor, so any returned binding has every field set. A missing child, or a root of
 * another view class, makes bind throw instead.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class PartLectureContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from a lookup that bind already verified, so none
   * is null while the binding exists.
   */
  @NonNull
 public final AppCompatTextView lectureAboutLabelView;

  @NonNull
 public final AppCompatTextView lectureDetailView;

  /**
   * A nested ConstraintLayout. bind searches all descendants of the root, so views inside this
   * container are still found from the outer root.
   */
  @NonNull
 public final ConstraintLayout lectureHistoricalFigureContainer;

  @NonNull
 public final AppCompatTextView lectureHistoricalFigureDatesView;

  @NonNull
 public final AppCompatImageView lectureHistoricalFigureImageView;

  @NonNull
 public final AppCompatTextView lectureHistoricalFigureNameView;

  @NonNull
 public final AppCompatTextView lectureNameView;

  @NonNull
 public final AppCompatTextView lecturePeriodDatesView;

  /**
   * Private: instances come only from bind, which passes eight found views plus the root.
   */
  private PartLectureContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lectureAboutLabelView, @NonNull AppCompatTextView lectureDetailView,
      @NonNull ConstraintLayout lectureHistoricalFigureContainer,
      @NonNull AppCompatTextView lectureHistoricalFigureDatesView,
      @NonNull AppCompatImageView lectureHistoricalFigureImageView,
      @NonNull AppCompatTextView lectureHistoricalFigureNameView,
      @NonNull AppCompatTextView lectureNameView, @NonNull AppCompatTextView lecturePeriodDatesView) {
    this.rootView = rootView;
    this.lectureAboutLabelView = lectureAboutLabelView;
    this.lectureDetailView = lectureDetailView;
    this.lectureHistoricalFigureContainer = lectureHistoricalFigureContainer;
    this.lectureHistoricalFigureDatesView = lectureHistoricalFigureDatesView;
    this.lectureHistoricalFigureImageView = lectureHistoricalFigureImageView;
    this.lectureHistoricalFigureNameView = lectureHistoricalFigureNameView;
    this.lectureNameView = lectureNameView;
    this.lecturePeriodDatesView = lecturePeriodDatesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartLectureContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartLectureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout's own root; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.part_lecture_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PartLectureContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first miss ends the search. With both the detail
      // view and the name view absent, the message names lectureDetailView, checked second, not
      // lectureNameView, checked seventh.
      id = R.id.lectureAboutLabelView;
      AppCompatTextView lectureAboutLabelView = ViewBindings.findChildViewById(rootView, id);
      if (lectureAboutLabelView == null) {
        break missingId;
      }

      id = R.id.lectureDetailView;
      AppCompatTextView lectureDetailView = ViewBindings.findChildViewById(rootView, id);
      if (lectureDetailView == null) {
        break missingId;
      }

      id = R.id.lectureHistoricalFigureContainer;
      ConstraintLayout lectureHistoricalFigureContainer = ViewBindings.findChildViewById(rootView, id);
      if (lectureHistoricalFigureContainer == null) {
        break missingId;
      }

      id = R.id.lectureHistoricalFigureDatesView;
      AppCompatTextView lectureHistoricalFigureDatesView = ViewBindings.findChildViewById(rootView, id);
      if (lectureHistoricalFigureDatesView == null) {
        break missingId;
      }

      id = R.id.lectureHistoricalFigureImageView;
      AppCompatImageView lectureHistoricalFigureImageView = ViewBindings.findChildViewById(rootView, id);
      if (lectureHistoricalFigureImageView == null) {
        break missingId;
      }

      id = R.id.lectureHistoricalFigureNameView;
      AppCompatTextView lectureHistoricalFigureNameView = ViewBindings.findChildViewById(rootView, id);
      if (lectureHistoricalFigureNameView == null) {
        break missingId;
      }

      id = R.id.lectureNameView;
      AppCompatTextView lectureNameView = ViewBindings.findChildViewById(rootView, id);
      if (lectureNameView == null) {
        break missingId;
      }

      id = R.id.lecturePeriodDatesView;
      AppCompatTextView lecturePeriodDatesView = ViewBindings.findChildViewById(rootView, id);
      if (lecturePeriodDatesView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PartLectureContentBinding((ConstraintLayout) rootView, lectureAboutLabelView,
          lectureDetailView, lectureHistoricalFigureContainer, lectureHistoricalFigureDatesView,
          lectureHistoricalFigureImageView, lectureHistoricalFigureNameView, lectureNameView,
          lecturePeriodDatesView);
    }
    // id still holds the first missing id, which getResourceName turns into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
