/*
 * Declares typed, final references to the search screen's views, plus the static entry points that
 * build or attach a binding for layout fragment_search. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind for the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the view instances through the
 * protected constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.SearchBarView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout historyLayout2;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextView tvCase1;

  @NonNull
  public final TextView tvCase2;

  @NonNull
  public final TextView tvCase3;

  /**
   * Stores the views exactly as passed and hands _localFieldCount to the superclass;
   * FragmentSearchBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout historyLayout, LinearLayout historyLayout2, LinearLayout layoutHistory,
      FrameLayout layoutSearch, SearchBarView searchBar, TextView tvCase1, TextView tvCase2,
      TextView tvCase3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = historyLayout;
    this.historyLayout2 = historyLayout2;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.searchBar = searchBar;
    this.tvCase1 = tvCase1;
    this.tvCase2 = tvCase2;
    this.tvCase3 = tvCase3;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
