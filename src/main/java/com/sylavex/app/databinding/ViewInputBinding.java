/*
 * Binds the input layout, a FrameLayout root holding an action image, an editable text field and
 * two text views, to typed final fields. Both inflate overloads end in bind. bind looks up action,
 * edit, error and label in that order and throws at the first one it cannot find.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView action;

  @NonNull
  public final AppCompatEditText edit;

  /**
   * error and label share the AppCompatTextView type, so swapping their ids in the layout would
   * still bind without any complaint.
   */
  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView label;

  private ViewInputBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView action,
      @NonNull AppCompatEditText edit, @NonNull AppCompatTextView error,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.action = action;
    this.edit = edit;
    this.error = error;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent, when present, only supplies layout
    // parameters. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.action;
      AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.error;
      AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Every lookup has succeeded by now, so only a root element that is not a FrameLayout can
      // fail, with ClassCastException at this cast.
      return new ViewInputBinding((FrameLayout) rootView, action, edit, error, label);
    }
    // With action and edit present but error absent, id is R.id.error when the break lands here.
    // getResourceName turns it into its package:id/error name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
