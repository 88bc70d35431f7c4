/*
 * Holds typed references to the four views of the first recovery screen: a button, an email input,
 * a progress view and a toolbar. It offers static ways to obtain them from the fragment_recover1
 * layout. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards it to its deprecated twin, which passes the fixed layout id to ViewDataBinding. The
 * concrete subclass sets the final fields once in its constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.InputView;

public abstract class FragmentRecover1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRecover;

  @NonNull
  public final InputView inputEmail;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters are in alphabetical order of field name. The subclass must supply each
   * view in that order whatever its slot, and _localFieldCount tells ViewDataBinding how many
   * fields are observed.
   */
  protected FragmentRecover1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecover, InputView inputEmail, ProgressView progressView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecover = btnRecover;
    this.inputEmail = inputEmail;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRecover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_recover1. When attachToRoot is true the tree is added to root; when
   * false, root only provides layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentRecover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecover1Binding>inflateInternal(inflater, R.layout.fragment_recover1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecover1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentRecover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecover1Binding>inflateInternal(inflater, R.layout.fragment_recover1, null, false, component);
  }

  @NonNull
  public static FragmentRecover1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already-inflated tree. The cast is valid only for a view inflated from
   * fragment_recover1, because that layout id selects the binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentRecover1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecover1Binding)bind(component, view, R.layout.fragment_recover1);
  }
}
