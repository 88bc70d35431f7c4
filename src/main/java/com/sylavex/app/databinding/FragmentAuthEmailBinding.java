/*
 * Declares the abstract binding for the email sign-in fragment layout. It holds seven final
 * fields: six child views and one nested IncludeAuthLoginBinding for an included layout. The
 * static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to component-taking variants. Those variants
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_auth_email
 * and cast the result. A subclass supplies every field through the protected constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public abstract class FragmentAuthEmailBinding extends ViewDataBinding {
  /**
   * This field is a binding for the included layout, not a view; reach its views through this
   * object.
   */
  @NonNull
  public final IncludeAuthLoginBinding authLoginContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * The parameters come in alphabetical field order, so a subclass must pass its mapped views in
   * exactly this sequence.
   */
  protected FragmentAuthEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAuthLoginBinding authLoginContainer, ErrorView errorView, ProgressView progressView,
      ScrollView scrollView, AppCompatTextView textView3, Toolbar toolbar,
      AppCompatTextView tvRegister) {
    // The super call must come first, so the base state is set before the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.authLoginContainer = authLoginContainer;
    this.errorView = errorView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need none can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged; only the layout id is fixed here.
    return ViewDataBinding.<FragmentAuthEmailBinding>inflateInternal(inflater, R.layout.fragment_auth_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy with no parent LayoutParams.
    return ViewDataBinding.<FragmentAuthEmailBinding>inflateInternal(inflater, R.layout.fragment_auth_email, null, false, component);
  }

  @NonNull
  public static FragmentAuthEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentAuthEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the protected static ViewDataBinding.bind(Object, View,
    // int). The cast is valid only for a view inflated from fragment_auth_email.
    return (FragmentAuthEmailBinding)bind(component, view, R.layout.fragment_auth_email);
  }
}
