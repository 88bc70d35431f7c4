/*
 * Binds the view_podcast layout, rooted at a ScrollView, to six child fields: a button, two image
 * views and three text views. Callers either inflate it or bind an existing tree. Either way, bind
 * resolves every child once by ID, passes them to the private constructor and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ViewPodcastBinding implements ViewBinding {
  /**
   * Typed ScrollView to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnListen;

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

  private ViewPodcastBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnListen,
      @NonNull AppCompatImageView imFavorite, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView tags,
      @NonNull AppCompatTextView tvLecturesCount) {
    this.rootView = rootView;
    this.btnListen = btnListen;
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
  public static ViewPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the inflated ScrollView, which bind casts.
    // parent.addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so a break leaves it at the missing view. If
      // btnListen and imFavorite exist but image does not, the exception names image.
      id = R.id.btnListen;
      AppCompatButton btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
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

      return new ViewPodcastBinding((ScrollView) rootView, btnListen, imFavorite, image, name, tags,
          tvLecturesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
