/*
 * Binds the bookmark card layout R.layout.view_card_bookmark to typed fields. inflate builds the
 * view tree, optionally adds it to a parent, and passes the root to bind, which looks up twelve
 * children by ID and stores them. Callers then use those fields and getRoot with no further
 * lookups. A binding exists only when every lookup succeeded, because bind throws before
 * constructing one otherwise.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylavex.app.R;
import com.sylavex.app.ui.view.AspectRatioImageView;
import com.sylavex.app.ui.view.DurationView;

public final class ViewCardBookmarkBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView downloaded;

  /**
   * Filled from R.id.duration. durationContent below is a second, separate DurationView filled
   * from R.id.duration_content.
   */
  @NonNull
  public final DurationView duration;

  @NonNull
  public final DurationView durationContent;

  @NonNull
  public final AppCompatImageView favorites;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout someLayout;

  @NonNull
  public final AppCompatTextView tags;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvLecturesCount;

  /**
   * Private, so instances come only from bind, which has null-checked every argument; the
   * constructor stores them without checks.
   */
  private ViewCardBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView checked, @NonNull AppCompatImageView downloaded,
      @NonNull DurationView duration, @NonNull DurationView durationContent,
      @NonNull AppCompatImageView favorites, @NonNull AspectRatioImageView image,
      @NonNull FlexboxLayout layoutTags, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout someLayout, @NonNull AppCompatTextView tags,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvLecturesCount) {
    this.rootView = rootView;
    this.checked = checked;
    this.downloaded = downloaded;
    this.duration = duration;
    this.durationContent = durationContent;
    this.favorites = favorites;
    this.image = image;
    this.layoutTags = layoutTags;
    this.progressBar = progressBar;
    this.someLayout = someLayout;
    this.tags = tags;
    this.title = title;
    this.tvLecturesCount = tvLecturesCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static ViewCardBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because LayoutInflater would
    // then return the parent rather than the layout root that bind needs. Passing parent still
    // lets it build matching layout params.
    View root = inflater.inflate(R.layout.view_card_bookmark, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the failing ID. For example,
    // with checked and downloaded found but duration absent, id is R.id.duration at the throw.
    // Later absent children go unreported.
    missingId: {
      id = R.id.checked;
      // The generic result is cast to the declared type on assignment, so a child with this ID but
      // another class throws ClassCastException here.
      AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.downloaded;
      AppCompatImageView downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.duration;
      DurationView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_content;
      DurationView durationContent = ViewBindings.findChildViewById(rootView, id);
      if (durationContent == null) {
        break missingId;
      }

      id = R.id.favorites;
      AppCompatImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.someLayout;
      LinearLayout someLayout = ViewBindings.findChildViewById(rootView, id);
      if (someLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      AppCompatTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_lectures_count;
      AppCompatTextView tvLecturesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturesCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ViewCardBookmarkBinding((FrameLayout) rootView, checked, downloaded, duration,
          durationContent, favorites, image, layoutTags, progressBar, someLayout, tags, title,
          tvLecturesCount);
    }
    // The message holds the full resource name, such as com.sylavex.app:id/checked, which points
    // to the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so no caller must catch it; inflating a layout that lacks a
    // child fails at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
