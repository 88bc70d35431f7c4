/*
 * Binds R.layout.view_empty_data, whose root is a RelativeLayout, to three required children: an
 * image view and title and subtitle text views. inflate creates and optionally attaches the tree,
 * and bind resolves the children or throws, naming the first missing one.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewEmptyDataBinding implements ViewBinding {
  /**
   * RelativeLayout root, returned by getRoot with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emptyDataImageView;

  @NonNull
  public final AppCompatTextView emptyDataSubtitleView;

  @NonNull
  public final AppCompatTextView emptyDataTitleView;

  /**
   * Private; only bind calls it, passing children already checked for null.
   */
  private ViewEmptyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emptyDataImageView,
      @NonNull AppCompatTextView emptyDataSubtitleView,
      @NonNull AppCompatTextView emptyDataTitleView) {
    this.rootView = rootView;
    this.emptyDataImageView = emptyDataImageView;
    this.emptyDataSubtitleView = emptyDataSubtitleView;
    this.emptyDataTitleView = emptyDataTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the RelativeLayout. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups run image, then subtitle, then title. With the image found and the subtitle absent,
    // the block exits with id equal to R.id.emptyDataSubtitleView, and the title is not checked.
    missingId: {
      id = R.id.emptyDataImageView;
      AppCompatImageView emptyDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataImageView == null) {
        break missingId;
      }

      id = R.id.emptyDataSubtitleView;
      AppCompatTextView emptyDataSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataSubtitleView == null) {
        break missingId;
      }

      id = R.id.emptyDataTitleView;
      AppCompatTextView emptyDataTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewEmptyDataBinding((RelativeLayout) rootView, emptyDataImageView,
          emptyDataSubtitleView, emptyDataTitleView);
    }
    // The message holds the full resource name, for example
    // com.sylavex.app:id/emptyDataTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, and no binding object exists when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
