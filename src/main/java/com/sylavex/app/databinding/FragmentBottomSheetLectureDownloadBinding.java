/*
 * Declares the data-binding type for the lecture download bottom sheet, with public final fields
 * for two guidelines and for an audio row and a video row. Each row is a container with an image,
 * an indicator and a label. The static inflate and bind overloads pass this layout's id to
 * ViewDataBinding's inflateInternal or bind and cast the result. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(). The protected constructor only records the
 * views it is handed, so instances come through those factories.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public abstract class FragmentBottomSheetLectureDownloadBinding extends ViewDataBinding {
  /**
   * These two ConstraintLayout guidelines are positioning markers with no visible content of their
   * own.
   */
  @NonNull
  public final Guideline guideDownloadProgressEnd;

  @NonNull
  public final Guideline guideDownloadProgressStart;

  /**
   * Audio row: a container with its image, indicator and label. The four video fields below mirror
   * these one for one.
   */
  @NonNull
  public final RelativeLayout lectureDownloadAudioContainer;

  @NonNull
  public final AppCompatImageView lectureDownloadAudioImageView;

  @NonNull
  public final AppCompatImageView lectureDownloadAudioIndicatorView;

  @NonNull
  public final AppCompatTextView lectureDownloadAudioLabelView;

  @NonNull
  public final RelativeLayout lectureDownloadVideoContainer;

  @NonNull
  public final AppCompatImageView lectureDownloadVideoImageView;

  @NonNull
  public final AppCompatImageView lectureDownloadVideoIndicatorView;

  @NonNull
  public final AppCompatTextView lectureDownloadVideoLabelView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * must arrive in exactly this parameter order: several share a type, so a swapped pair would
   * still compile and fill the wrong field.
   */
  protected FragmentBottomSheetLectureDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideDownloadProgressEnd,
      Guideline guideDownloadProgressStart, RelativeLayout lectureDownloadAudioContainer,
      AppCompatImageView lectureDownloadAudioImageView,
      AppCompatImageView lectureDownloadAudioIndicatorView,
      AppCompatTextView lectureDownloadAudioLabelView,
      RelativeLayout lectureDownloadVideoContainer,
      AppCompatImageView lectureDownloadVideoImageView,
      AppCompatImageView lectureDownloadVideoIndicatorView,
      AppCompatTextView lectureDownloadVideoLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideDownloadProgressEnd = guideDownloadProgressEnd;
    this.guideDownloadProgressStart = guideDownloadProgressStart;
    this.lectureDownloadAudioContainer = lectureDownloadAudioContainer;
    this.lectureDownloadAudioImageView = lectureDownloadAudioImageView;
    this.lectureDownloadAudioIndicatorView = lectureDownloadAudioIndicatorView;
    this.lectureDownloadAudioLabelView = lectureDownloadAudioLabelView;
    this.lectureDownloadVideoContainer = lectureDownloadVideoContainer;
    this.lectureDownloadVideoImageView = lectureDownloadVideoImageView;
    this.lectureDownloadVideoIndicatorView = lectureDownloadVideoIndicatorView;
    this.lectureDownloadVideoLabelView = lectureDownloadVideoLabelView;
  }

  @NonNull
  public static FragmentBottomSheetLectureDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload, filling in the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLectureDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentBottomSheetLectureDownloadBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetLectureDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLectureDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the root element's layout_ attributes produce no
    // LayoutParams until the view is added to a container.
    return ViewDataBinding.<FragmentBottomSheetLectureDownloadBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_download, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetLectureDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetLectureDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout id; the cast relies on view being
    // the inflated root of this layout.
    return (FragmentBottomSheetLectureDownloadBinding)bind(component, view, R.layout.fragment_bottom_sheet_lecture_download);
  }
}
