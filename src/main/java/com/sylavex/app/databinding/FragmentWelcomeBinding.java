package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.sylavex.app.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pagerIndicatorView;

  @NonNull
  public final Button welcomeNextButton;

  @NonNull
  public final ViewPager2 welcomePagerView;

  @NonNull
  public final Button welcomeSkipButton;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pagerIndicatorView, Button welcomeNextButton, ViewPager2 welcomePagerView,
      Button welcomeSkipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicatorView = pagerIndicatorView;
    this.welcomeNextButton = welcomeNextButton;
    this.welcomePagerView = welcomePagerView;
    this.welcomeSkipButton = welcomeSkipButton;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
