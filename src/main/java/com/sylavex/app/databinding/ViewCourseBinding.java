/*
 * Binds R.layout.view_course, whose root is a ScrollView, to six typed children: a button, two
 * image views and three text views. inflate creates and optionally attaches the tree. bind then
 * resolves the children in field order and either returns a binding with all of them or throws,
 * naming the first one it could not find.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewCourseBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot with its concrete type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnVideo;

  /**
   * Two image views are bound separately: imFavorite from R.id.imFavorite and image from
   * R.id.image.
   */
  @NonNull
  public final AppCompatImageView imFavorite;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView tags;

  @NonNull
  public final AppCompatTextView tvLecturesCount;

  /**
   * Private; instances come only from bind, after each child has passed a null check.
   */
  private ViewCourseBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnVideo,
      @NonNull AppCompatImageView imFavorite, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView tags,
      @NonNull AppCompatTextView tvLecturesCount) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.imFavorite = imFavorite;
    this.image = image;
    this.name = name;
    this.tags = tags;
    this.tvLecturesCount = tvLecturesCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the layout root and parent only supplies layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The lookups run from btnVideo first to tvLecturesCount last, and id is updated before each.
    // If only name is missing, id is R.id.name when the block exits.
    missingId: {
      id = R.id.btnVideo;
      AppCompatButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.imFavorite;
      AppCompatImageView imFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imFavorite == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tags;
      AppCompatTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tvLecturesCount;
      AppCompatTextView tvLecturesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturesCount == null) {
        break missingId;
      }

      // A root of any type other than ScrollView makes this cast throw ClassCastException.
      return new ViewCourseBinding((ScrollView) rootView, btnVideo, imFavorite, image, name, tags,
          tvLecturesCount);
    }
    // The message holds the full resource name, for example com.sylavex.app:id/btnVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
