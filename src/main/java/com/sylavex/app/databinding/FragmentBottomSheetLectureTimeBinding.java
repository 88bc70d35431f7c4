/*
 * Exposes the single RecyclerView of the lecture time bottom sheet, plus static helpers that
 * inflate or bind fragment_bottom_sheet_lecture_time through ViewDataBinding. The overloads
 * without a component delegate to those that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.app.R;

public abstract class FragmentBottomSheetLectureTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuEntryListView;

  /**
   * Called by the concrete binding with the list view found in the layout; the field is final and
   * set once.
   */
  protected FragmentBottomSheetLectureTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView menuEntryListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuEntryListView = menuEntryListView;
  }

  @NonNull
  public static FragmentBottomSheetLectureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic inflateInternal returns the binding already typed as this class, so no cast is
   * needed here, unlike in bind.
   */
  @Deprecated
  @NonNull
  public static FragmentBottomSheetLectureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetLectureTimeBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetLectureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetLectureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetLectureTimeBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_lecture_time, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the two-argument form casts the base bind
   * result to this type.
   */
  public static FragmentBottomSheetLectureTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetLectureTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetLectureTimeBinding)bind(component, view, R.layout.fragment_bottom_sheet_lecture_time);
  }
}
