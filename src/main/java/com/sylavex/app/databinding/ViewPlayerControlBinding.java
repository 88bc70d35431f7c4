/*
 * Binds the view_player_control layout, a ConstraintLayout with three image views and one text
 * view that callers reach as forward, play, rewind and speed. The inflate overloads create the
 * tree and hand it to bind. bind checks all four IDs in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewPlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatImageView rewind;

  @NonNull
  public final AppCompatTextView speed;

  private ViewPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView forward, @NonNull AppCompatImageView play,
      @NonNull AppCompatImageView rewind, @NonNull AppCompatTextView speed) {
    this.rootView = rootView;
    this.forward = forward;
    this.play = play;
    this.rewind = rewind;
    this.speed = speed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view itself. When attachToParent is true,
    // the view is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // On a missing view, id still holds that view's ID. With forward and play found and rewind
      // absent, the error names rewind.
      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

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

      id = R.id.speed;
      AppCompatTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the four lookups and then fails with
      // ClassCastException at this cast.
      return new ViewPlayerControlBinding((ConstraintLayout) rootView, forward, play, rewind,
          speed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
