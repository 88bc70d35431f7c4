/*
 * Binds the view_player_mini layout to six child fields, one of them a ComposeView that can host
 * Compose content inside the view tree. Its root is a LinearLayout rather than a ConstraintLayout.
 * inflate builds the layout and passes it to bind. bind looks each child up by ID and fails fast
 * with a NullPointerException naming the first one missing.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewPlayerMiniBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView rewind;

  @NonNull
  public final AppCompatTextView title;

  private ViewPlayerMiniBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ComposeView compose, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView play, @NonNull AppCompatImageView rewind,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.compose = compose;
    this.image = image;
    this.play = play;
    this.rewind = rewind;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. attachToRoot false keeps the returned view as the
    // inflated root so bind can search beneath it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_player_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.compose;
      // The view with this ID must be a ComposeView. A view of another type throws
      // ClassCastException here, since the generic return is cast on assignment.
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both play and rewind were absent, only play
      // would be named, since the first null breaks out.
      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rewind;
      AppCompatImageView rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewPlayerMiniBinding((LinearLayout) rootView, card, compose, image, play, rewind,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
