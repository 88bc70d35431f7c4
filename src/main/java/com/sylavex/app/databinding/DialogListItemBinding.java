package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.app.R;

/**
 * {@link ViewBinding} class for {@code
 * layout/dialog_list_item.xml}.
 * <p>
 * Hold strong references to all views with IDs.
 */
public final class DialogListItemBinding implements ViewBinding {
  /**
   * The view hierarchy's root.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private DialogListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * This method just calls {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
   * attaching to the root.
   */
  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * When attachToRoot is false, <var>root</var> is only used to create the correct
   * LayoutParams for the view hierarchy.
   */
  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is kept false so the TextView itself is bound.
    View view = inflater.inflate(R.layout.dialog_list_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return DialogListItemBinding.bind(view);
  }

  /**
   * Bind the views in the view hierarchy.
   * <p>
   * This method is functionally identical to calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} without inflating any views.
   */
  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single TextView, so text1 and getRoot() are the same object; any other root
    // type throws ClassCastException.
    return new DialogListItemBinding((TextView) rootView, (TextView) rootView);
  }
}
