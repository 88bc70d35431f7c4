/*
 * Holds typed references to the views of the second recovery screen, which are three inputs, a
 * button, a text view, a progress view and a toolbar. It supplies static ways to obtain them from
 * the fragment_recover2 layout. Overloads without a component argument fetch the default component
 * from DataBindingUtil and delegate to the deprecated overload with the same shape. That overload
 * passes the fixed layout id to ViewDataBinding, and the concrete subclass fills every final field
 * once in its constructor.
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
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.InputView;

public abstract class FragmentRecover2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRecover;

  @NonNull
  public final InputView inputCode;

  @NonNull
  public final InputView inputPass1;

  @NonNull
  public final InputView inputPass2;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  /**
   * Parameters are in alphabetical field-name order (btnRecover through tvEmail). A subclass must
   * pass views by name in that order, whatever slot they occupy. _localFieldCount is forwarded as
   * the number of observed fields.
   */
  protected FragmentRecover2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecover, InputView inputCode, InputView inputPass1, InputView inputPass2,
      ProgressView progressView, Toolbar toolbar, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecover = btnRecover;
    this.inputCode = inputCode;
    this.inputPass1 = inputPass1;
    this.inputPass2 = inputPass2;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static FragmentRecover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_recover2. When attachToRoot is true the tree is added to root; when
   * false, root only supplies layout parameters, following LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentRecover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecover2Binding>inflateInternal(inflater, R.layout.fragment_recover2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root must be placed into a
   * container by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentRecover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecover2Binding>inflateInternal(inflater, R.layout.fragment_recover2, null, false, component);
  }

  @NonNull
  public static FragmentRecover2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a tree already inflated. The cast holds only for a view from fragment_recover2,
   * because the layout id decides which binding class is created.
   */
  @NonNull
  @Deprecated
  public static FragmentRecover2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecover2Binding)bind(component, view, R.layout.fragment_recover2);
  }
}
