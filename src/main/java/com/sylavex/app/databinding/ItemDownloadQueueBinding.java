/*
 * Inflates or binds item_download_queue, a ConstraintLayout holding a ProgressBar and two text
 * views, and exposes them as final fields. Callers use inflate, which passes the new root to bind,
 * or call bind directly on an existing view. bind checks the three ids in order and throws at the
 * first missing one.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ItemDownloadQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final AppCompatTextView downloadProgressLabelView;

  @NonNull
  public final AppCompatTextView downloadProgressView;

  private ItemDownloadQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadProgressBar,
      @NonNull AppCompatTextView downloadProgressLabelView,
      @NonNull AppCompatTextView downloadProgressView) {
    this.rootView = rootView;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressLabelView = downloadProgressLabelView;
    this.downloadProgressView = downloadProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the item root; with true it would return
    // parent, and bind would search the parent's tree.
    View root = inflater.inflate(R.layout.item_download_queue, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadQueueBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the exception can name it.
    int id;
    missingId: {
      // Order is bar, label, then progress text; e.g. if only downloadProgressView is missing, the
      // first two lookups pass and the message names downloadProgressView.
      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadProgressLabelView;
      AppCompatTextView downloadProgressLabelView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressLabelView == null) {
        break missingId;
      }

      id = R.id.downloadProgressView;
      AppCompatTextView downloadProgressView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressView == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the root is cast to ConstraintLayout here.
      return new ItemDownloadQueueBinding((ConstraintLayout) rootView, downloadProgressBar,
          downloadProgressLabelView, downloadProgressView);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not in this view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
