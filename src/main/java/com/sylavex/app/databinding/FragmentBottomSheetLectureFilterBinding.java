/*
 * Declares the data-binding type for the lecture filter bottom sheet and exposes thirty-one views
 * as public final fields. There is one row per criterion: audio, video, date, figure, lecturer,
 * period and venue. Every row has a container, an image and a label. The two media rows add a
 * checkbox, the five others add a forward image, and the figure row also holds a FieldView. Apply
 * and reset buttons sit outside the rows. The static inflate and bind overloads route to
 * ViewDataBinding with this layout's id and cast the result. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.FieldView;

public abstract class FragmentBottomSheetLectureFilterBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically, so the two buttons and the row members are interleaved
   * rather than grouped by row.
   */
  @NonNull
  public final AppCompatButton lectureFilterApplyButton;

  /**
   * Audio row: checkbox, container, image and label. The video row at the end has the same four
   * members.
   */
  @NonNull
  public final AppCompatCheckBox lectureFilterAudioCheckbox;

  @NonNull
  public final RelativeLayout lectureFilterAudioContainer;

  @NonNull
  public final AppCompatImageView lectureFilterAudioImageView;

  @NonNull
  public final AppCompatTextView lectureFilterAudioView;

  /**
   * Date row: a container, a forward image, an image and a label. The lecturer, period and venue
   * rows repeat this shape.
   */
  @NonNull
  public final RelativeLayout lectureFilterDateContainer;

  @NonNull
  public final AppCompatImageView lectureFilterDateForwardView;

  @NonNull
  public final AppCompatImageView lectureFilterDateImageView;

  @NonNull
  public final AppCompatTextView lectureFilterDateView;

  /**
   * The figure row has the same four members as the date row, plus a FieldView, the app's own view
   * type, which no other row has.
   */
  @NonNull
  public final RelativeLayout lectureFilterFigureContainer;

  @NonNull
  public final FieldView lectureFilterFigureField;

  @NonNull
  public final AppCompatImageView lectureFilterFigureForwardView;

  @NonNull
  public final AppCompatImageView lectureFilterFigureImageView;

  @NonNull
  public final AppCompatTextView lectureFilterFigureView;

  @NonNull
  public final RelativeLayout lectureFilterLecturerContainer;

  @NonNull
  public final AppCompatImageView lectureFilterLecturerForwardView;

  @NonNull
  public final AppCompatImageView lectureFilterLecturerImageView;

  @NonNull
  public final AppCompatTextView lectureFilterLecturerView;

  @NonNull
  public final RelativeLayout lectureFilterPeriodContainer;

  @NonNull
  public final AppCompatImageView lectureFilterPeriodForwardView;

  @NonNull
  public final AppCompatImageView lectureFilterPeriodImageView;

  @NonNull
  public final AppCompatTextView lectureFilterPeriodView;

  /**
   * Alphabetical order places the reset button between the period and venue rows, apart from the
   * apply button at the top.
   */
  @NonNull
  public final AppCompatButton lectureFilterResetButton;

  @NonNull
  public final RelativeLayout lectureFilterVenueContainer;

  @NonNull
  public final AppCompatImageView lectureFilterVenueForwardView;

  @NonNull
  public final AppCompatImageView lectureFilterVenueImageView;

  @NonNull
  public final AppCompatTextView lectureFilterVenueView;

  /**
   * Video row: checkbox, container, image and label, matching the audio row.
   */
  @NonNull
  public final AppCompatCheckBox lectureFilterVideoCheckbox;

  @NonNull
  public final RelativeLayout lectureFilterVideoContainer;

  @NonNull
  public final AppCompatImageView lectureFilterVideoImageView;

  @NonNull
  public final AppCompatTextView lectureFilterVideoView;

  /**
   * Views are passed positionally, in the same alphabetical order as the fields. Most arguments
   * share a type such as AppCompatImageView, so a swapped pair would still compile and put the
   * wrong view in a field. Any new view must therefore go at its alphabetical position in this
   * parameter list and in every call that supplies the arguments.
   */
  protected FragmentBottomSheetLectureFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton lectureFilterApplyButton,
      AppCompatCheckBox lectureFilterAudioCheckbox, RelativeLayout lectureFilterAudioContainer,
      AppCompatImageView lectureFilterAudioImageView, AppCompatTextView lectureFilterAudioView,
      RelativeLayout lectureFilterDateContainer,
      AppCompatImageView lectureFilterDateForwardView,
      AppCompatImageView lectureFilterDateImageView, AppCompatTextView lectureFilterDateView,
      RelativeLayout lectureFilterFigureContainer, FieldView lectureFilterFigureField,
      AppCompatImageView lectureFilterFigureForwardView,
      AppCompatImageView lectureFilterFigureImageView, AppCompatTextView lectureFilterFigureView,
      RelativeLayout lectureFilterLecturerContainer,
      AppCompatImageView lectureFilterLecturerForwardView,
      AppCompatImageView lectureFilterLecturerImageView,
      AppCompatTextView lectureFilterLecturerView,
      RelativeLayout lectureFilterPeriodContainer,
      AppCompatImageView lectureFilterPeriodForwardView,
      AppCompatImageView lectureFilterPeriodImageView, AppCompatTextView lectureFilterPeriodView,
      AppCompatButton lectureFilterResetButton, RelativeLayout lectureFilterVenueContainer,
      AppCompatImageView lectureFilterVenueForwardView,
      AppCompatImageView lectureFilterVenueImageView, AppCompatTextView lectureFilterVenueView,
      AppCompatCheckBox lectureFilterVideoCheckbox, RelativeLayout lectureFilterVideoContainer,
      AppCompatImageView lectureFilterVideoImageView, AppCompatTextView lectureFilterVideoView) {
    // ViewDataBinding receives the component, the root and the count of observable local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lectureFilterApplyButton = lectureFilterApplyButton;
    this.lectureFilterAudioCheckbox = lectureFilterAudioCheckbox;
    this.lectureFilterAudioContainer = lectureFilterAudioContainer;
    this.lectureFilterAudioImageView = lectureFilterAudioImageView;
    this.lectureFilterAudioView = lectureFilterAudioView;
    this.lectureFilterDateContainer = lectureFilterDateContainer;
    this.lectureFilterDateForwardView = lectureFilterDateForwardView;
    this.lectureFilterDateImageView = lectureFilterDateImageView;
    this.lectureFilterDateView = lectureFilterDateView;
    this.lectureFilterFigureContainer = lectureFilterFigureContainer;
    this.lectureFilterFigureField = lectureFilterFigureField;
    this.lectureFilterFigureForwardView = lectureFilterFigureForwardView;
    this.lectureFilterFigureImageView = lectureFilterFigureImageView;
    this.lectureFilterFigureView = lectureFilterFigureView;
    this.lectureFilterLecturerContainer = lectureFilterLecturerContainer;
    this.lectureFilterLecturerForwardView = lectureFilterLecturerForwardView;
    this.lectureFilterLecturerImageView = lectureFilterLecturerImageView;
    this.lectureFilterLecturerView = lectureFilterLecturerView;
    this.lectureFilterPeriodContainer = lectureFilterPeriodContainer;
    this.lectureFilterPeriodForwardView = lectureFilterPeriodForwardView;
    this.lectureFilterPeriodImageView = lectureFilterPeriodImageView;
    this.lectureFilterPeriodView = lectureFilterPeriodView;
    this.lectureFilterResetButton = lectureFilterResetButton;
    this.lectureFilterVenueContainer = lectureFilterVenueContainer;
    this.lectureFilterVenueForwardView = lectureFilterVenueForwardView;
    this.lectureFilterVenueImageView = lectureFilterVenueImageView;
    this.lectureFilterVenueView = lectureFilterVenueView;
    this.lectureFilterVideoCheckbox = lectureFilterVideoCheckbox;
    this.lectureFilterVideoContainer = lectureFilterVideoContainer;
    this.lectureFilterVideoImageView = lectureFilterVideoImageView;
    this.lectureFilterVideoView = lectureFilterVideoView;
  }

  @NonNull
  public static FragmentBottomSheetLectureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the deprecated four-argument
    // overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLectureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and attaches it only when attachToRoot is
    // true, in which case root must be non-null.
    return ViewDataBinding.<FragmentBottomSheetLectureFilterBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetLectureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLectureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back parentless, and the root element's
    // layout_ attributes produce no LayoutParams until it is added to a container.
    return ViewDataBinding.<FragmentBottomSheetLectureFilterBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_filter, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetLectureFilterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLectureFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id; the cast relies on view being
    // the inflated root of this layout.
    return (FragmentBottomSheetLectureFilterBinding)bind(component, view, R.layout.fragment_bottom_sheet_lecture_filter);
  }
}
