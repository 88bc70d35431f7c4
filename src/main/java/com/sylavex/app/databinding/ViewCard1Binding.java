/*
 * Binds the view_card1 layout, whose root is a FrameLayout, to eleven final view fields, including
 * two DurationView instances and a FlexboxLayout from the flexbox library. Callers either inflate
 * the layout through the two inflate overloads or wrap an existing view with bind. Either way,
 * bind resolves each id beneath the root in a fixed order and builds the binding only if all
 * eleven are present. A missing id stops it with a NullPointerException naming that id, and a root
 * that is not a FrameLayout fails the cast in bind.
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
 * The root type here is FrameLayout, so getRoot and the cast in bind use that type instead of
 * CardView.
 */
public final class ViewCard1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView downloaded;

  /**
   * duration and durationContent have the same class but separate ids, so each refers to a
   * different view.
   */
  @NonNull
  public final DurationView duration;

  @NonNull
  public final DurationView durationContent;

  @NonNull
  public final AppCompatImageView favorites;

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

  private ViewCard1Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView checked,
      @NonNull AppCompatImageView downloaded, @NonNull DurationView duration,
      @NonNull DurationView durationContent, @NonNull AppCompatImageView favorites,
      @NonNull AppCompatImageView image, @NonNull FlexboxLayout layoutTags,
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
   * Inflates with a null parent, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ViewCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated FrameLayout; addView below does the
    // attaching, and only when asked to.
    View root = inflater.inflate(R.layout.view_card1, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCard1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each search, so the exception path reports whichever lookup stopped the
    // sequence.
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

      // The constant keeps the underscore form duration_content while the field is
      // durationContent. Lookups go by the R constant, so renaming the field alone would not
      // change which view is found.
      id = R.id.duration_content;
      DurationView durationContent = ViewBindings.findChildViewById(rootView, id);
      if (durationContent == null) {
        break missingId;
      }

      // favorites is required here, so a layout without it fails at this step before image is
      // searched.
      id = R.id.favorites;
      AppCompatImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The lookup is typed to FlexboxLayout, so a plain layout carrying this id would fail the
      // cast, not the null check.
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

      // The constructor argument order must match the field order, because every parameter after
      // rootView has a view type shared with a neighbour.
      return new ViewCard1Binding((FrameLayout) rootView, checked, downloaded, duration,
          durationContent, favorites, image, layoutTags, someLayout, tags, title, tvLecturesCount);
    }
    // An id taken from R resolves to a name, so the message carries the readable id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
