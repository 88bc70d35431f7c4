/*
 * Exposes the eleven views of the profile settings layout as public final fields: toolbar, title,
 * four InputView fields, two FieldView rows, save button, error view and progress view. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.fragment_profile_settings. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent() and pass it on. Because the class is abstract, a concrete
 * subclass locates the views and passes them to the protected constructor in parameter order.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.FieldView;
import com.sylavex.app.ui.view.InputView;

public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FieldView changePassword;

  @NonNull
  public final FieldView email;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final InputView inputLastName;

  @NonNull
  public final InputView inputMiddleName;

  @NonNull
  public final InputView inputName;

  @NonNull
  public final InputView inputPhone;

  @NonNull
  public final AppCompatTextView profileInitTitleView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, FieldView changePassword, FieldView email,
      ErrorView errorView, InputView inputLastName, InputView inputMiddleName, InputView inputName,
      InputView inputPhone, AppCompatTextView profileInitTitleView, ProgressView progressView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.changePassword = changePassword;
    this.email = email;
    this.errorView = errorView;
    this.inputLastName = inputLastName;
    this.inputMiddleName = inputMiddleName;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.profileInitTitleView = profileInitTitleView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root, and it is also the attach target when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated, and the returned object is cast to this type.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned unattached, with no layout params from a
    // container.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_profile_settings layout, because the lookup is
   * keyed by that layout id.
   */
  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows whatever ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
