/*
 * Binds the continue card layout R.layout.view_card_continue. inflate builds and optionally
 * attaches the view tree, then bind resolves eleven children by ID into final fields that callers
 * use together with getRoot. The child set matches the bookmark card binding, except that there is
 * no R.id.duration view, only R.id.duration_content. bind throws on the first absent child, so a
 * returned binding has every field set.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sylavex.app.R;
import com.sylavex.app.ui.view.AspectRatioImageView;
import com.sylavex.app.ui.view.DurationView;

public final class ViewCardContinueBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checked;

  @NonNull
  public final AppCompatImageView downloaded;

  /**
   * The only DurationView here, filled from R.id.duration_content.
   */
  @NonNull
  public final DurationView durationContent;

  @NonNull
  public final AppCompatImageView favorites;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout someLayout;

  @NonNull
  public final AppCompatTextView tags;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvLecturesCount;

  /**
   * Private; bind is the only path in, and it passes each child only after a non-null check.
   */
  private ViewCardContinueBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView checked, @NonNull AppCompatImageView downloaded,
      @NonNull DurationView durationContent, @NonNull AppCompatImageView favorites,
      @NonNull AspectRatioImageView image, @NonNull FlexboxLayout layoutTags,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout someLayout,
      @NonNull AppCompatTextView tags, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvLecturesCount) {
    this.rootView = rootView;
    this.checked = checked;
    this.downloaded = downloaded;
    this.durationContent = durationContent;
    this.favorites = favorites;
    this.image = image;
    this.layoutTags = layoutTags;
    this.progressBar = progressBar;
    this.someLayout = someLayout;
    this.tags = tags;
    this.title = title;
    this.tvLecturesCount = tvLecturesCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root stands alone and its own
   * layout attributes are not turned into layout params.
   */
  @NonNull
  public static ViewCardContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Adding the view afterwards keeps root pointing at the inflated
    // layout rather than at parent, which inflate with attach true would return.
    View root = inflater.inflate(R.layout.view_card_continue, parent, false);
    // Requires a non-null parent when true, as parent.addView is called with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardContinueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Each lookup writes its ID into id first, so a null result breaks out with that ID still
    // there. If every child before durationContent is found but durationContent is missing, id is
    // R.id.duration_content when the message is built.
    missingId: {
      id = R.id.checked;
      // Children are searched below rootView, and the assignment casts to AppCompatImageView,
      // throwing ClassCastException if the view with this ID has another type.
      AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.downloaded;
      AppCompatImageView downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.duration_content;
      DurationView durationContent = ViewBindings.findChildViewById(rootView, id);
      if (durationContent == null) {
        break missingId;
      }

      id = R.id.favorites;
      AppCompatImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.someLayout;
      LinearLayout someLayout = ViewBindings.findChildViewById(rootView, id);
      if (someLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      AppCompatTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_lectures_count;
      AppCompatTextView tvLecturesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturesCount == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ViewCardContinueBinding((FrameLayout) rootView, checked, downloaded, durationContent,
          favorites, image, layoutTags, progressBar, someLayout, tags, title, tvLecturesCount);
    }
    // The message holds the full resource name, for example com.sylavex.app:id/duration_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the first failing ID stops the search, adding one missing view may reveal the next
    // on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
