/*
 * Holds typed references to the views of the layout_video_controls layout, so callers reach the
 * play/pause, skip, seek, fullscreen, time and title views without doing their own id lookups.
 * Both inflate overloads build the view tree without letting the inflater attach it, optionally
 * add it to the parent, and pass the root to bind. bind resolves twenty child views by resource id
 * in a fixed order and either returns one binding holding all of them or throws, naming the first
 * id it could not find. The layout root must be a FrameLayout, because bind casts it to that type.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

/**
 * The constructor is private, so instances come only from bind; every public field points at a
 * view inside the tree returned by getRoot and is final, set once.
 */
public final class LayoutVideoControlsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout exomediaControlsContainer;

  @NonNull
  public final TextView exomediaControlsCurrentTime;

  @NonNull
  public final TextView exomediaControlsEndTime;

  @NonNull
  public final LinearLayout exomediaControlsExtraContainer;

  @NonNull
  public final ImageButton exomediaControlsForwardBtn;

  @NonNull
  public final ImageButton exomediaControlsFullscreenBtn;

  /**
   * The four Guideline fields are bound like the visible views, so a layout that drops any of
   * these guideline ids makes bind throw just as a missing button would.
   */
  @NonNull
  public final Guideline exomediaControlsGuideBottom;

  @NonNull
  public final Guideline exomediaControlsGuideEnd;

  @NonNull
  public final Guideline exomediaControlsGuideStart;

  @NonNull
  public final Guideline exomediaControlsGuideTop;

  @NonNull
  public final ImageButton exomediaControlsNextBtn;

  @NonNull
  public final ImageButton exomediaControlsPlayPauseBtn;

  @NonNull
  public final ImageButton exomediaControlsPreviousBtn;

  @NonNull
  public final ImageButton exomediaControlsRewindBtn;

  @NonNull
  public final TextView exomediaControlsSubTitle;

  @NonNull
  public final TextView exomediaControlsTimeSeparator;

  @NonNull
  public final TextView exomediaControlsTitle;

  @NonNull
  public final ProgressBar exomediaControlsVideoLoading;

  @NonNull
  public final SeekBar exomediaControlsVideoSeek;

  /**
   * Unlike the other ids of this layout, which are snake_case, this id is camelCase, and the field
   * name follows it as written.
   */
  @NonNull
  public final FrameLayout frameShowOnClick;

  /**
   * Called only from bind after all twenty lookups returned non-null views, so none of these
   * arguments is null there; each is stored unchanged in the field of the same name.
   */
  private LayoutVideoControlsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout exomediaControlsContainer,
      @NonNull TextView exomediaControlsCurrentTime, @NonNull TextView exomediaControlsEndTime,
      @NonNull LinearLayout exomediaControlsExtraContainer,
      @NonNull ImageButton exomediaControlsForwardBtn,
      @NonNull ImageButton exomediaControlsFullscreenBtn,
      @NonNull Guideline exomediaControlsGuideBottom, @NonNull Guideline exomediaControlsGuideEnd,
      @NonNull Guideline exomediaControlsGuideStart, @NonNull Guideline exomediaControlsGuideTop,
      @NonNull ImageButton exomediaControlsNextBtn,
      @NonNull ImageButton exomediaControlsPlayPauseBtn,
      @NonNull ImageButton exomediaControlsPreviousBtn,
      @NonNull ImageButton exomediaControlsRewindBtn,
      @NonNull TextView exomediaControlsSubTitle, @NonNull TextView exomediaControlsTimeSeparator,
      @NonNull TextView exomediaControlsTitle,
      @NonNull ProgressBar exomediaControlsVideoLoading,
      @NonNull SeekBar exomediaControlsVideoSeek, @NonNull FrameLayout frameShowOnClick) {
    this.rootView = rootView;
    this.exomediaControlsContainer = exomediaControlsContainer;
    this.exomediaControlsCurrentTime = exomediaControlsCurrentTime;
    this.exomediaControlsEndTime = exomediaControlsEndTime;
    this.exomediaControlsExtraContainer = exomediaControlsExtraContainer;
    this.exomediaControlsForwardBtn = exomediaControlsForwardBtn;
    this.exomediaControlsFullscreenBtn = exomediaControlsFullscreenBtn;
    this.exomediaControlsGuideBottom = exomediaControlsGuideBottom;
    this.exomediaControlsGuideEnd = exomediaControlsGuideEnd;
    this.exomediaControlsGuideStart = exomediaControlsGuideStart;
    this.exomediaControlsGuideTop = exomediaControlsGuideTop;
    this.exomediaControlsNextBtn = exomediaControlsNextBtn;
    this.exomediaControlsPlayPauseBtn = exomediaControlsPlayPauseBtn;
    this.exomediaControlsPreviousBtn = exomediaControlsPreviousBtn;
    this.exomediaControlsRewindBtn = exomediaControlsRewindBtn;
    this.exomediaControlsSubTitle = exomediaControlsSubTitle;
    this.exomediaControlsTimeSeparator = exomediaControlsTimeSeparator;
    this.exomediaControlsTitle = exomediaControlsTitle;
    this.exomediaControlsVideoLoading = exomediaControlsVideoLoading;
    this.exomediaControlsVideoSeek = exomediaControlsVideoSeek;
    this.frameShowOnClick = frameShowOnClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * returned root has no parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.layout_video_controls, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. Lookups run in a fixed order
   * and stop at the first null, so the exception names only that first id even when several views
   * are absent. Example: if the end-time view is missing, the container and current-time lookups
   * succeed, id is then set to exomedia_controls_end_time, the null check breaks out, and the
   * message ends with that id's resource name. A view found under an id but of a different class
   * fails at its assignment with a ClassCastException instead.
   */
  @NonNull
  public static LayoutVideoControlsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error below.
    int id;
    // Normal completion of this block is impossible because it ends in a return, so reaching the
    // code after it always means one lookup broke out.
    missingId: {
      id = R.id.exomedia_controls_container;
      ConstraintLayout exomediaControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_current_time;
      TextView exomediaControlsCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsCurrentTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_end_time;
      TextView exomediaControlsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsEndTime == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_extra_container;
      LinearLayout exomediaControlsExtraContainer = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsExtraContainer == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_forward_btn;
      ImageButton exomediaControlsForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsForwardBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_fullscreen_btn;
      ImageButton exomediaControlsFullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsFullscreenBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_guide_bottom;
      Guideline exomediaControlsGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsGuideBottom == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_guide_end;
      Guideline exomediaControlsGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsGuideEnd == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_guide_start;
      Guideline exomediaControlsGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsGuideStart == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_guide_top;
      Guideline exomediaControlsGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsGuideTop == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_next_btn;
      ImageButton exomediaControlsNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsNextBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_play_pause_btn;
      ImageButton exomediaControlsPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsPlayPauseBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_previous_btn;
      ImageButton exomediaControlsPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsPreviousBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_rewind_btn;
      ImageButton exomediaControlsRewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsRewindBtn == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_sub_title;
      TextView exomediaControlsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsSubTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_time_separator;
      TextView exomediaControlsTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsTimeSeparator == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_title;
      TextView exomediaControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsTitle == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_video_loading;
      ProgressBar exomediaControlsVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsVideoLoading == null) {
        break missingId;
      }

      id = R.id.exomedia_controls_video_seek;
      SeekBar exomediaControlsVideoSeek = ViewBindings.findChildViewById(rootView, id);
      if (exomediaControlsVideoSeek == null) {
        break missingId;
      }

      id = R.id.frameShowOnClick;
      FrameLayout frameShowOnClick = ViewBindings.findChildViewById(rootView, id);
      if (frameShowOnClick == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a tree with a different root type
      // passes every lookup and then throws ClassCastException here.
      return new LayoutVideoControlsBinding((FrameLayout) rootView, exomediaControlsContainer,
          exomediaControlsCurrentTime, exomediaControlsEndTime, exomediaControlsExtraContainer,
          exomediaControlsForwardBtn, exomediaControlsFullscreenBtn, exomediaControlsGuideBottom,
          exomediaControlsGuideEnd, exomediaControlsGuideStart, exomediaControlsGuideTop,
          exomediaControlsNextBtn, exomediaControlsPlayPauseBtn, exomediaControlsPreviousBtn,
          exomediaControlsRewindBtn, exomediaControlsSubTitle, exomediaControlsTimeSeparator,
          exomediaControlsTitle, exomediaControlsVideoLoading, exomediaControlsVideoSeek,
          frameShowOnClick);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
