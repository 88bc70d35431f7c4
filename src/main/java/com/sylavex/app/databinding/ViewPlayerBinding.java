/*
 * Binds the view_player layout to nine typed fields, two of which hold the app's own
 * PlayerControlView and TimeSeekerView. inflate creates the tree, and bind looks up each child by
 * ID in a fixed order. bind stops at the first missing child with a NullPointerException that
 * names it. Once bound, every field refers to a view inside the ConstraintLayout returned by
 * getRoot.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.PlayerControlView;
import com.sylavex.app.ui.view.TimeSeekerView;

public final class ViewPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the only accessor that returns the layout root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox download;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final PlayerControlView playControl;

  @NonNull
  public final FrameLayout playLayout;

  @NonNull
  public final TimeSeekerView timer;

  @NonNull
  public final AppCompatTextView title;

  private ViewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox download, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView name, @NonNull PlayerControlView playControl,
      @NonNull FrameLayout playLayout, @NonNull TimeSeekerView timer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.download = download;
    this.frameLayout = frameLayout;
    this.image = image;
    this.ivClose = ivClose;
    this.name = name;
    this.playControl = playControl;
    this.playLayout = playLayout;
    this.timer = timer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied, and a container
    // that adds the view later gives it default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater apply the root's layout_
    // attributes while still returning the inflated view rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress, and on a break it names the first missing view. With
      // download and frameLayout found but image absent, the message reports image.
      id = R.id.download;
      AppCompatCheckBox download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playControl;
      // findChildViewById returns a generic type, so if the view with ID playControl is not a
      // PlayerControlView, the assignment throws ClassCastException instead of taking the null
      // branch.
      PlayerControlView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.playLayout;
      FrameLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      TimeSeekerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewPlayerBinding((ConstraintLayout) rootView, download, frameLayout, image,
          ivClose, name, playControl, playLayout, timer, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
