/*
 * Binds the view_card1_padding layout to ten final view fields under a FrameLayout root. It uses
 * the same ids and lookup order as ViewCard1Binding, except that no favorites view is required.
 * The two bindings share no type beyond ViewBinding, so code that fills one cannot be handed the
 * other. Lookup, inflation and failure work the same way: the first missing id ends bind with a
 * NullPointerException that names it.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylavex.app.R;
import com.sylavex.app.ui.view.DurationView;

/**
 * A layout that also contains a favorites view still binds, because unlisted ids are never looked
 * up.
 */
public final class ViewCard1PaddingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView downloaded;

  @NonNull
  public final DurationView duration;

  @NonNull
  public final DurationView durationContent;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final LinearLayout someLayout;

  @NonNull
  public final AppCompatTextView tags;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvLecturesCount;

  /**
   * The ten view parameters appear in the same order as the lookups in bind.
   */
  private ViewCard1PaddingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView checked, @NonNull AppCompatImageView downloaded,
      @NonNull DurationView duration, @NonNull DurationView durationContent,
      @NonNull AppCompatImageView image, @NonNull FlexboxLayout layoutTags,
      @NonNull LinearLayout someLayout, @NonNull AppCompatTextView tags,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvLecturesCount) {
    this.rootView = rootView;
    this.checked = checked;
    this.downloaded = downloaded;
    this.duration = duration;
    this.durationContent = durationContent;
    this.image = image;
    this.layoutTags = layoutTags;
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

  @NonNull
  public static ViewCard1PaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCard1PaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates view_card1_padding with attachToParent false, so bind receives the FrameLayout root
    // and not the parent.
    View root = inflater.inflate(R.layout.view_card1_padding, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCard1PaddingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With favorites absent, the lookup after durationContent goes straight to image; a layout
    // that lacks both image and tags reports image.
    missingId: {
      id = R.id.checked;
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

      // The constant keeps its underscore name while the field is camel-cased; only the R constant
      // decides what is found.
      id = R.id.duration_content;
      DurationView durationContent = ViewBindings.findChildViewById(rootView, id);
      if (durationContent == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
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

      // Reached only after all ten lookups succeed; a root that is not a FrameLayout fails this
      // cast.
      return new ViewCard1PaddingBinding((FrameLayout) rootView, checked, downloaded, duration,
          durationContent, image, layoutTags, someLayout, tags, title, tvLecturesCount);
    }
    // The message gives the full resource name of the first id not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
