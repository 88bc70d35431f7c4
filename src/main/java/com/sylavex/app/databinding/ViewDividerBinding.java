/*
 * Binds R.layout.view_divider by its FrameLayout root alone. No child views are looked up, so the
 * binding holds only that root and getRoot returns it.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.app.R;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the FrameLayout itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null rootView becomes an explicit
    // NullPointerException naming the parameter before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerBinding((FrameLayout) rootView);
  }
}
