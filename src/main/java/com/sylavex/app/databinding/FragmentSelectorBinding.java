/*
 * Holds final references to the selector screen's back image, done button, list, refresh container
 * and two text views, and offers static factories for layout fragment_selector. The non-deprecated
 * inflate and bind overloads only add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call the library with R.layout.fragment_selector. The concrete subclass
 * fills the fields through the protected constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylavex.app.R;

public abstract class FragmentSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here and, being final, never reassigned, so callers may hold the
   * references for the binding's lifetime.
   */
  protected FragmentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnDone, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnDone = btnDone;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only borrows root for layout
    // params.
    return ViewDataBinding.<FragmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, as the overload it calls shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_selector, null, false, component);
  }

  @NonNull
  public static FragmentSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the library returning the binding type registered for
    // fragment_selector.
    return (FragmentSelectorBinding)bind(component, view, R.layout.fragment_selector);
  }
}
