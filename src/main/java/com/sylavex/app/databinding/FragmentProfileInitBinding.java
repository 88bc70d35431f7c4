/*
 * Exposes the views of the profile setup layout as typed public fields: four InputViews, a title,
 * a next button, error and progress views, and a toolbar. It also offers static ways to inflate or
 * bind the layout. Each field is final and set once by the protected constructor from views a
 * subclass has already found. The overloads without a component supply DataBindingUtil's default
 * one and forward to deprecated overloads that inflate or wrap R.layout.fragment_profile_init
 * through ViewDataBinding.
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
import com.sylavex.app.ui.view.InputView;

public abstract class FragmentProfileInitBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final InputView profileInitFirstNameInputView;

  @NonNull
  public final InputView profileInitLastNameInputView;

  @NonNull
  public final InputView profileInitMiddleNameInputView;

  @NonNull
  public final AppCompatButton profileInitNextButton;

  @NonNull
  public final InputView profileInitPhoneInputView;

  @NonNull
  public final AppCompatTextView profileInitTitleView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive by position and go into the same-named fields. Swapping two of the four InputView
   * arguments would compile and silently exchange those fields.
   */
  protected FragmentProfileInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, InputView profileInitFirstNameInputView,
      InputView profileInitLastNameInputView, InputView profileInitMiddleNameInputView,
      AppCompatButton profileInitNextButton, InputView profileInitPhoneInputView,
      AppCompatTextView profileInitTitleView, ProgressView progressView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.profileInitFirstNameInputView = profileInitFirstNameInputView;
    this.profileInitLastNameInputView = profileInitLastNameInputView;
    this.profileInitMiddleNameInputView = profileInitMiddleNameInputView;
    this.profileInitNextButton = profileInitNextButton;
    this.profileInitPhoneInputView = profileInitPhoneInputView;
    this.profileInitTitleView = profileInitTitleView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the inflated layout becomes a child of root; otherwise root only
   * shapes its layout params.
   */
  @NonNull
  public static FragmentProfileInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInitBinding>inflateInternal(inflater, R.layout.fragment_profile_init, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static FragmentProfileInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInitBinding>inflateInternal(inflater, R.layout.fragment_profile_init, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  @NonNull
  public static FragmentProfileInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding which binding to build, and the result is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileInitBinding)bind(component, view, R.layout.fragment_profile_init);
  }
}
