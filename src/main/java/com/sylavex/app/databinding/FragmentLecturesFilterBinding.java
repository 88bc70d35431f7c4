/*
 * Gives typed access to the lectures filter layout through twelve views. These are the apply
 * button, the close icon and reset text, four FieldView inputs, two HeadingsView groups, the
 * toolbar with its frame container, and the scroll view. Each is a public final field that the
 * constructor sets once, and a subclass calls that constructor after locating the views. The
 * static inflate and bind overloads all lead into ViewDataBinding with
 * R.layout.fragment_lectures_filter. The shorter overloads substitute DataBindingUtil's default
 * component.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.FieldView;
import com.sylavex.app.ui.view.HeadingsView;

public abstract class FragmentLecturesFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button apply;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final FieldView durationField;

  @NonNull
  public final FieldView epochField;

  @NonNull
  public final FieldView eventField;

  @NonNull
  public final FieldView figureField;

  @NonNull
  public final HeadingsView filterTags;

  @NonNull
  public final HeadingsView filterType;

  @NonNull
  public final FrameLayout frameToolbarContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are matched to parameters purely by position. The four FieldViews share one type, and so
   * do the two HeadingsViews. If this parameter order and the subclass's argument order drift
   * apart, those views would be silently swapped with no compile error.
   */
  protected FragmentLecturesFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button apply, AppCompatImageView btnClose, AppCompatTextView btnReset,
      FieldView durationField, FieldView epochField, FieldView eventField, FieldView figureField,
      HeadingsView filterTags, HeadingsView filterType, FrameLayout frameToolbarContainer,
      ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.durationField = durationField;
    this.epochField = epochField;
    this.eventField = eventField;
    this.figureField = figureField;
    this.filterTags = filterTags;
    this.filterType = filterType;
    this.frameToolbarContainer = frameToolbarContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLecturesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form, but fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLecturesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the caller's parent. Whether the root is attached to that parent follows
    // attachToRoot.
    return ViewDataBinding.<FragmentLecturesFilterBinding>inflateInternal(inflater, R.layout.fragment_lectures_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLecturesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLecturesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<FragmentLecturesFilterBinding>inflateInternal(inflater, R.layout.fragment_lectures_filter, null, false, component);
  }

  public static FragmentLecturesFilterBinding bind(@NonNull View view) {
    // Takes an existing view and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLecturesFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, and casts the base class's result to this binding
    // type.
    return (FragmentLecturesFilterBinding)bind(component, view, R.layout.fragment_lectures_filter);
  }
}
