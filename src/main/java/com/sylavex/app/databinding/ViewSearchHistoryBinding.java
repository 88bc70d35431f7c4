/*
 * Binds the view_search_history layout, a FrameLayout holding a delete icon and a title label, to
 * two typed fields. inflate builds the tree and calls bind, and bind can also wrap a tree that
 * already exists. It returns a binding only when both ids are found and throws otherwise.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imDelete;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imDelete, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so layout parameters declared on the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If imDelete is missing, id stays R.id.imDelete and tvTitle is never looked up; if only
    // tvTitle is missing, id is R.id.tvTitle.
    missingId: {
      id = R.id.imDelete;
      AppCompatImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ViewSearchHistoryBinding((FrameLayout) rootView, imDelete, tvTitle);
    }
    // Builds the message from the id the failing lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
