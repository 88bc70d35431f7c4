/*
 * Binds the headings layout, a FrameLayout root with a ChipsView and a FlowLayout, both of which
 * are required. inflate creates the tree from the layout resource, and bind resolves the two
 * children before building the immutable holder.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.ChipsView;
import com.nex3z.flowlayout.FlowLayout;

public final class ViewHeadingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipsView all;

  /**
   * container comes from an external FlowLayout library. The binding only holds the reference, and
   * adding children to it is left to the code that uses the binding.
   */
  @NonNull
  public final FlowLayout container;

  private ViewHeadingsBinding(@NonNull FrameLayout rootView, @NonNull ChipsView all,
      @NonNull FlowLayout container) {
    this.rootView = rootView;
    this.all = all;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_headings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.all;
      // The generic lookup casts to ChipsView at this assignment. A view with this id but of
      // another class throws ClassCastException instead of taking the missing-view path.
      ChipsView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.container;
      FlowLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ViewHeadingsBinding((FrameLayout) rootView, all, container);
    }
    // Only one missing id is reported per call; when both children are absent, the message names
    // the entry for R.id.all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
