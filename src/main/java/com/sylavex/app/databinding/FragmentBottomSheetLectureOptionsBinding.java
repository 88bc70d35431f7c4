/*
 * Holds typed references to the eight views of the lecture options bottom sheet and offers static
 * inflate and bind helpers. There are two rows, lecturer and venue, each made of a container, two
 * image views and a text view. Each helper ends in a ViewDataBinding call keyed by the
 * fragment_bottom_sheet_lecture_options layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. A concrete subclass supplies the
 * views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public abstract class FragmentBottomSheetLectureOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lectureOptionLecturerContainer;

  @NonNull
  public final AppCompatImageView lectureOptionLecturerForwardView;

  @NonNull
  public final AppCompatImageView lectureOptionLecturerImageView;

  @NonNull
  public final AppCompatTextView lectureOptionLecturerView;

  @NonNull
  public final RelativeLayout lectureOptionVenueContainer;

  @NonNull
  public final AppCompatImageView lectureOptionVenueForwardView;

  @NonNull
  public final AppCompatImageView lectureOptionVenueImageView;

  @NonNull
  public final AppCompatTextView lectureOptionVenueView;

  /**
   * Parameters run in name order, which differs from the layout's slot order. Adjacent image view
   * parameters share a type, so a subclass that swaps them still compiles but assigns the wrong
   * views.
   */
  protected FragmentBottomSheetLectureOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout lectureOptionLecturerContainer,
      AppCompatImageView lectureOptionLecturerForwardView,
      AppCompatImageView lectureOptionLecturerImageView,
      AppCompatTextView lectureOptionLecturerView, RelativeLayout lectureOptionVenueContainer,
      AppCompatImageView lectureOptionVenueForwardView,
      AppCompatImageView lectureOptionVenueImageView, AppCompatTextView lectureOptionVenueView) {
    // The base class receives the local field count first. Each final field is then set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.lectureOptionLecturerContainer = lectureOptionLecturerContainer;
    this.lectureOptionLecturerForwardView = lectureOptionLecturerForwardView;
    this.lectureOptionLecturerImageView = lectureOptionLecturerImageView;
    this.lectureOptionLecturerView = lectureOptionLecturerView;
    this.lectureOptionVenueContainer = lectureOptionVenueContainer;
    this.lectureOptionVenueForwardView = lectureOptionVenueForwardView;
    this.lectureOptionVenueImageView = lectureOptionVenueImageView;
    this.lectureOptionVenueView = lectureOptionVenueView;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentBottomSheetLectureOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component as a plain Object straight to inflateInternal; the deprecation points callers
   * to the overloads that supply the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetLectureOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetLectureOptionsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentBottomSheetLectureOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLectureOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetLectureOptionsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_options, null, false, component);
  }

  /**
   * Wraps an already inflated view. The two-argument overload casts the result to this type, so
   * the view should come from fragment_bottom_sheet_lecture_options.
   */
  public static FragmentBottomSheetLectureOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetLectureOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetLectureOptionsBinding)bind(component, view, R.layout.fragment_bottom_sheet_lecture_options);
  }
}
