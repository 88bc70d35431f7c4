/*
 * Exposes the fragment_favorites views as final typed fields: a Toolbar, a ComposeView named
 * compose and a RecyclerView named listLectures. Static inflate methods build the layout and bind
 * wraps an existing root. Component-less overloads forward DataBindingUtil.getDefaultComponent(),
 * so every path ends in inflateInternal or bind with R.layout.fragment_favorites.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.Toolbar;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final RecyclerView listLectures;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order, compose first, matching the subclass's casts.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView compose, RecyclerView listLectures, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
    this.listLectures = listLectures;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root ignores attachToRoot and gives the tree no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; no parent is involved.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_favorites.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
