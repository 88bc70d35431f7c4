package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

/**
 * {@link ViewBinding} class for {@code
 * layout/dialog_abort_download.xml}.
 * <p>
 * Hold strong references to all views with IDs.
 */
public final class DialogAbortDownloadBinding implements ViewBinding {
  /**
   * The view hierarchy's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton downloadAbortButton;

  @NonNull
  public final AppCompatButton downloadAbortCancelButton;

  @NonNull
  public final AppCompatTextView downloadAbortMessageView;

  @NonNull
  public final AppCompatTextView downloadAbortTitleView;

  private DialogAbortDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton downloadAbortButton,
      @NonNull AppCompatButton downloadAbortCancelButton,
      @NonNull AppCompatTextView downloadAbortMessageView,
      @NonNull AppCompatTextView downloadAbortTitleView) {
    this.rootView = rootView;
    this.downloadAbortButton = downloadAbortButton;
    this.downloadAbortCancelButton = downloadAbortCancelButton;
    this.downloadAbortMessageView = downloadAbortMessageView;
    this.downloadAbortTitleView = downloadAbortTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * This method just calls {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
   * attaching to the root.
   */
  @NonNull
  public static DialogAbortDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the view hierarchy.
   * <p>
   * When attachToRoot is false, <var>root</var> is only used to create the correct
   * LayoutParams for the view hierarchy.
   */
  @NonNull
  public static DialogAbortDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is kept false so the returned view is the ConstraintLayout root and not the
    // parent.
    View view = inflater.inflate(R.layout.dialog_abort_download, root, false);
    if (attachToRoot) {
      // root must be non-null here, even though the parameter is marked @Nullable.
      root.addView(view);
    }
    return DialogAbortDownloadBinding.bind(view);
  }

  /**
   * Bind the views in the view hierarchy.
   * <p>
   * This method is functionally identical to calling {@link #inflate(LayoutInflater,
   * ViewGroup, boolean)} without inflating any views.
   */
  @NonNull
  public static DialogAbortDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up. The four views are checked in field order, and
    // only the first missing one is reported, as a resource name ending in id/ and the field name.
    missingId: {
      id = R.id.downloadAbortButton;
      AppCompatButton downloadAbortButton = ViewBindings.findChildViewById(rootView, R.id.downloadAbortButton);
      if (downloadAbortButton == null) {
        break missingId;
      }

      id = R.id.downloadAbortCancelButton;
      AppCompatButton downloadAbortCancelButton = ViewBindings.findChildViewById(rootView, R.id.downloadAbortCancelButton);
      if (downloadAbortCancelButton == null) {
        break missingId;
      }

      id = R.id.downloadAbortMessageView;
      AppCompatTextView downloadAbortMessageView = ViewBindings.findChildViewById(rootView, R.id.downloadAbortMessageView);
      if (downloadAbortMessageView == null) {
        break missingId;
      }

      id = R.id.downloadAbortTitleView;
      AppCompatTextView downloadAbortTitleView = ViewBindings.findChildViewById(rootView, R.id.downloadAbortTitleView);
      if (downloadAbortTitleView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAbortDownloadBinding((ConstraintLayout) rootView, downloadAbortButton,
          downloadAbortCancelButton, downloadAbortMessageView, downloadAbortTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view surfaces as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
