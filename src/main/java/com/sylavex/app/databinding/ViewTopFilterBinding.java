/*
 * Binds the top filter bar layout, whose FrameLayout root holds two frames, a HeadingsView and two
 * text views used for all filters and sort. inflate loads the layout and delegates to bind. bind
 * finds each child by id in a fixed order. It either returns a binding with all five views set, or
 * throws naming the first id it could not find.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.HeadingsView;

public final class ViewTopFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameDivider;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final HeadingsView headings;

  @NonNull
  public final AppCompatTextView tvAllFilters;

  @NonNull
  public final AppCompatTextView tvSort;

  private ViewTopFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameDivider,
      @NonNull FrameLayout frameTop, @NonNull HeadingsView headings,
      @NonNull AppCompatTextView tvAllFilters, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.frameDivider = frameDivider;
    this.frameTop = frameTop;
    this.headings = headings;
    this.tvAllFilters = tvAllFilters;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, root is the layout's own root. A non-null parent only shapes its layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.view_top_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopFilterBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.frameDivider;
      FrameLayout frameDivider = ViewBindings.findChildViewById(rootView, id);
      if (frameDivider == null) {
        break missingId;
      }

      id = R.id.frameTop;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.headings;
      // The generic lookup is typed by this variable. A view with this id but of another class
      // would throw ClassCastException at this assignment instead of being reported as missing.
      HeadingsView headings = ViewBindings.findChildViewById(rootView, id);
      if (headings == null) {
        break missingId;
      }

      id = R.id.tvAllFilters;
      AppCompatTextView tvAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFilters == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ViewTopFilterBinding((FrameLayout) rootView, frameDivider, frameTop, headings,
          tvAllFilters, tvSort);
    }
    // Absent children surface here as a NullPointerException carrying the full resource name,
    // instead of as null fields later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
