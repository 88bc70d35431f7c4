/*
 * Binds the dark toolbar layout. inflate loads the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind looks up five child views by id and stores them with
 * the root FrameLayout in final fields. Callers then reach the toolbar, title image, title and
 * subtitle text views and divider through those fields and through getRoot. A layout without any
 * one of the five ids fails here at bind time instead of later, when the view is used.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewToolbarDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarSubtitleTextView;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ViewToolbarDarkBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView titleImage, @NonNull Toolbar toolbarContainer,
      @NonNull AppCompatTextView toolbarSubtitleTextView,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleImage = titleImage;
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
  public static ViewToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing the parent only lets it build matching layout
    // params, so the layout's own root is returned and handed to bind; the addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.view_toolbar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarDarkBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleImage;
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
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

      // Reached only after all five lookups succeed. The cast requires the layout's root element
      // to be a FrameLayout, or it throws ClassCastException.
      return new ViewToolbarDarkBinding((FrameLayout) rootView, divider, titleImage,
          toolbarContainer, toolbarSubtitleTextView, toolbarTitleTextView);
    }
    // getResourceName turns the id of the first failed lookup into its full resource name. The
    // checks run from divider through to the title text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
