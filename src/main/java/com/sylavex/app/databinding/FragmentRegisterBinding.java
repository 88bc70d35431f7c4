/*
 * Holds typed references to the registration screen's views, which are three inputs, a button,
 * three text views and a toolbar. It provides static ways to obtain them from the
 * fragment_register layout. Every overload without a component argument fetches DataBindingUtil's
 * default component and hands off to its deprecated counterpart. That counterpart passes the fixed
 * layout id to ViewDataBinding, and the concrete subclass assigns each final field exactly once in
 * its constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.InputView;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button authLoginNextButton;

  @NonNull
  public final InputView email;

  @NonNull
  public final InputView password1;

  @NonNull
  public final InputView password2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLegal1;

  @NonNull
  public final TextView tvLegal2;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters follow the field names alphabetically, from authLoginNextButton to tvRegister. A
   * subclass must line up each view by name, not by slot, and _localFieldCount tells
   * ViewDataBinding how many fields it observes.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authLoginNextButton, InputView email, InputView password1, InputView password2,
      Toolbar toolbar, TextView tvLegal1, TextView tvLegal2, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLoginNextButton = authLoginNextButton;
    this.email = email;
    this.password1 = password1;
    this.password2 = password2;
    this.toolbar = toolbar;
    this.tvLegal1 = tvLegal1;
    this.tvLegal2 = tvLegal2;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_register. When attachToRoot is true the tree joins root; when
   * false, root only provides layout parameters, as LayoutInflater does.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller is responsible for adding the
   * returned root to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view tree that already exists. The cast is valid only if that tree came from
   * fragment_register, because the layout id selects the binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
