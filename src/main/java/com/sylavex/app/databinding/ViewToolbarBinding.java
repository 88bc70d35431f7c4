/*
 * Binds the view_toolbar layout, a FrameLayout around a Toolbar with title and subtitle text views
 * and a divider, to typed fields. inflate builds the tree and passes it to bind, and bind also
 * accepts trees inflated by other code. It finds the four ids in order. It either returns a
 * binding with all of them set or throws naming the first missing id.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class placed under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The androidx.appcompat Toolbar; this binding only holds it and does not install it as an
   * action bar.
   */
  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarSubtitleTextView;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ViewToolbarBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull Toolbar toolbarContainer, @NonNull AppCompatTextView toolbarSubtitleTextView,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubtitleTextView = toolbarSubtitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only the check below adds the view to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If toolbarContainer is absent, id is R.id.toolbarContainer when the block exits and the two
    // text views are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      Toolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleTextView;
      AppCompatTextView toolbarSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires a FrameLayout root.
      return new ViewToolbarBinding((FrameLayout) rootView, divider, toolbarContainer,
          toolbarSubtitleTextView, toolbarTitleTextView);
    }
    // Converts the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
