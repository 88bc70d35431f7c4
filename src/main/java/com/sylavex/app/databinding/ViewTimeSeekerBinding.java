/*
 * Holds the views of the view_time_seeker layout, whose root is a ConstraintLayout: an
 * elapsed-time text, a second text view named left, and a seek bar. inflate builds the tree and
 * calls bind. bind wraps any tree that contains the three ids, checking them in order and throwing
 * at the first one absent. No listeners or values are set here, so seek bar behaviour belongs to
 * callers.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewTimeSeekerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elapsed;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView of elapsed; the generic lookup
   * result is cast to the field's type, so a view of an unrelated class under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView left;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private ViewTimeSeekerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elapsed, @NonNull TextView left,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.elapsed = elapsed;
    this.left = left;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSeekerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added below only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_time_seeker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSeekerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If left is missing, the block exits with id set to R.id.left and seekBar is not looked up.
    missingId: {
      id = R.id.elapsed;
      AppCompatTextView elapsed = ViewBindings.findChildViewById(rootView, id);
      if (elapsed == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Only reached when all three views were found; the cast requires a ConstraintLayout root.
      return new ViewTimeSeekerBinding((ConstraintLayout) rootView, elapsed, left, seekBar);
    }
    // Names the first missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
