/*
 * Abstract binding for the lecturer detail layout that holds the located views as public final
 * fields and exposes static inflate and bind entry points. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * fragment_lecturer_detail layout id to ViewDataBinding, and the instance returned there is the
 * subclass that filled in the fields through the protected constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;
import com.sylavex.app.ui.view.LecturerDetailsView;

public abstract class FragmentLecturerDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllLectures;

  @NonNull
  public final LecturerDetailsView details;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned exactly once, from views a subclass has already located.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentLecturerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAllLectures, LecturerDetailsView details, ErrorView errorView,
      NestedScrollView nestedScrollView, ProgressView progressView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllLectures = btnAllLectures;
    this.details = details;
    this.errorView = errorView;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLecturerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflate(inflater, null, false): there is no parent and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached and gets no
    // layout params derived from a parent.
    return ViewDataBinding.<FragmentLecturerDetailBinding>inflateInternal(inflater, R.layout.fragment_lecturer_detail, null, false, component);
  }

  @NonNull
  public static FragmentLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent as part of inflation.
    return ViewDataBinding.<FragmentLecturerDetailBinding>inflateInternal(inflater, R.layout.fragment_lecturer_detail, parent, attachToParent, component);
  }

  public static FragmentLecturerDetailBinding bind(@NonNull View view) {
    // Uses the default component, just as the short inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLecturerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_lecturer_detail tree.
    return (FragmentLecturerDetailBinding)bind(component, view, R.layout.fragment_lecturer_detail);
  }
}
