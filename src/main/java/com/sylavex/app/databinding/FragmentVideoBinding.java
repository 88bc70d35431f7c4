/*
 * Declares the video screen's binding type, with final references to its close buttons, prompt and
 * recommendations panels, rotating container, video player view, progress view, recommendations
 * list, prompt text and video holder. It also provides static factories for layout fragment_video.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in the
 * library's bind, both with R.layout.fragment_video. Overloads without a component add
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies the fields through the
 * protected constructor.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ProgressView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView icClosePrompt;

  @NonNull
  public final ImageView icCloseRecommendations;

  @NonNull
  public final LinearLayout layoutPrompt;

  @NonNull
  public final LinearLayout layoutRecommendations;

  @NonNull
  public final RotateLayout layoutRotate;

  /**
   * This VideoView is the ExoMedia widget imported above, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView lectureVideoView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView rvRecommendations;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final FrameLayout videoHolder;

  /**
   * Three ImageView parameters share a type, and so do two LinearLayout parameters. Passing two of
   * them in swapped order still compiles but mismatches the fields, so the subclass relies on this
   * exact order.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView icClosePrompt, ImageView icCloseRecommendations,
      LinearLayout layoutPrompt, LinearLayout layoutRecommendations, RotateLayout layoutRotate,
      VideoView lectureVideoView, ProgressView progressView, RecyclerView rvRecommendations,
      TextView tvPrompt, FrameLayout videoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.icClosePrompt = icClosePrompt;
    this.icCloseRecommendations = icCloseRecommendations;
    this.layoutPrompt = layoutPrompt;
    this.layoutRecommendations = layoutRecommendations;
    this.layoutRotate = layoutRotate;
    this.lectureVideoView = lectureVideoView;
    this.progressView = progressView;
    this.rvRecommendations = rvRecommendations;
    this.tvPrompt = tvPrompt;
    this.videoHolder = videoHolder;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root, and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds for fragment_video on this view.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
