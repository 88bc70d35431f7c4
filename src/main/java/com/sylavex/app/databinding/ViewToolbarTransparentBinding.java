/*
 * Holds the views of the transparent toolbar layout. inflate creates the layout and forwards its
 * root to bind. bind resolves four children by id and stores them with the root FrameLayout in
 * final fields. This layout has no title image, so bind checks only the divider, toolbar, subtitle
 * and title.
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

public final class ViewToolbarTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarSubtitleTextView;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ViewToolbarTransparentBinding(@NonNull FrameLayout rootView, @NonNull View divider,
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
  public static ViewToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached and built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root and not the parent. The
    // parent, when given, only shapes the layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.view_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTransparentBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with id set to the missing view.
    int id;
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

      // Only reached when all four lookups found their views. The layout root must be a
      // FrameLayout for this cast to pass.
      return new ViewToolbarTransparentBinding((FrameLayout) rootView, divider, toolbarContainer,
          toolbarSubtitleTextView, toolbarTitleTextView);
    }
    // id still holds the first lookup that returned null. For example, it is toolbarContainer when
    // only that child is absent, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
