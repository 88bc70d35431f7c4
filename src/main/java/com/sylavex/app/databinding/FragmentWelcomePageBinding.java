package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public abstract class FragmentWelcomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView welcomeImageView;

  @NonNull
  public final TextView welcomeSubtitleView;

  @NonNull
  public final TextView welcomeTitleView;

  protected FragmentWelcomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView welcomeImageView, TextView welcomeSubtitleView, TextView welcomeTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeImageView = welcomeImageView;
    this.welcomeSubtitleView = welcomeSubtitleView;
    this.welcomeTitleView = welcomeTitleView;
  }

  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomePageBinding>inflateInternal(inflater, R.layout.fragment_welcome_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomePageBinding>inflateInternal(inflater, R.layout.fragment_welcome_page, null, false, component);
  }

  @NonNull
  public static FragmentWelcomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomePageBinding)bind(component, view, R.layout.fragment_welcome_page);
  }
}
