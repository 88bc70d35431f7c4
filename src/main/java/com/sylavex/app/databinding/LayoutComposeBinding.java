/*
 * Declares the data-binding type for layout_compose, exposing the ComposeView with id compose.
 * Instances come from the data binding library's inflateInternal and bind helpers, keyed by the
 * layout id. The non-deprecated inflate and bind overloads forward to the deprecated variants
 * using DataBindingUtil.getDefaultComponent(), so whatever default binding component
 * DataBindingUtil holds is used automatically.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

/**
 * DataBinding-Klasse für das Layout `layout_compose`.
 * <p>
 * Enthält einen ComposeView mit der ID `compose`.
 */
public abstract class LayoutComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  /**
   * Called by the concrete binding. _localFieldCount is the number of observable fields the base
   * class tracks, and compose must be the ComposeView taken from the inflated tree.
   */
  protected LayoutComposeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ComposeView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
  }

  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.layout_compose and returns the binding registered for that
    // layout id, typed by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_compose, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false inflates without a parent, so the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_compose, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComposeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding registered for the layout id; the cast relies on that
    // lookup producing a LayoutComposeBinding.
    return (LayoutComposeBinding)bind(bindingComponent, view, R.layout.layout_compose);
  }
}
