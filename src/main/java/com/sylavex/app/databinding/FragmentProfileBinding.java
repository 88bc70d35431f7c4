/*
 * Holds typed references to the views of the profile screen layout and offers the usual ways to
 * obtain them. A subclass resolves the views and hands them to the protected constructor, which
 * stores each in a public final field. From then on, callers reach the views only through these
 * fields. The inflate and bind overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which inflate or wrap R.layout.fragment_profile through
 * ViewDataBinding.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.FieldView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final FieldView downloaded;

  @NonNull
  public final FieldView favorites;

  @NonNull
  public final FieldView history;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final AppCompatImageView profileErrorImageView;

  @NonNull
  public final AppCompatTextView profileErrorLabelView;

  @NonNull
  public final ConstraintLayout profileErrorView;

  @NonNull
  public final FieldView profileMyData;

  @NonNull
  public final FieldView profileNameView;

  @NonNull
  public final FieldView profileSettings;

  @NonNull
  public final FieldView profileSubscription;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument fills the field of the same name, and seven of them share the FieldView
   * type, so order mistakes compile silently. _bindingComponent and _localFieldCount go to
   * ViewDataBinding, which uses the count for its observed-field tracking.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FieldView downloaded, FieldView favorites, FieldView history, LinearLayout profileContainer,
      AppCompatImageView profileErrorImageView, AppCompatTextView profileErrorLabelView,
      ConstraintLayout profileErrorView, FieldView profileMyData, FieldView profileNameView,
      FieldView profileSettings, FieldView profileSubscription, ProgressView progressView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloaded = downloaded;
    this.favorites = favorites;
    this.history = history;
    this.profileContainer = profileContainer;
    this.profileErrorImageView = profileErrorImageView;
    this.profileErrorLabelView = profileErrorLabelView;
    this.profileErrorView = profileErrorView;
    this.profileMyData = profileMyData;
    this.profileNameView = profileNameView;
    this.profileSettings = profileSettings;
    this.profileSubscription = profileSubscription;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view; with
   * true, the layout is added to root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding pick the matching binding, and the result is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
