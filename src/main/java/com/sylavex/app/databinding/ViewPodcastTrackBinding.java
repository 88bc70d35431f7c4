/*
 * Wraps the view_podcast_track layout as one object of typed fields: a FrameLayout holding a card,
 * a title and a duration text, play and menu icons and a ProgressBar. inflate creates the view
 * tree from the layout and hands it to bind, and bind can also wrap a tree inflated by other code.
 * bind checks six ids in order and throws at the first absent one, so a returned binding has every
 * field non-null.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewPodcastTrackBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as FrameLayout; the cast in bind requires the
   * layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView title;

  private ViewPodcastTrackBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView duration, @NonNull AppCompatImageView menu,
      @NonNull AppCompatImageView play, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.duration = duration;
    this.menu = menu;
    this.play = play;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodcastTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the view is returned unattached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodcastTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; when attachToParent is true the view is added just below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_podcast_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodcastTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On a missing view, break leaves id at that view's id; if cardView and duration are found but
    // menu is not, id ends as R.id.menu and play, progress and title are never looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all six views are found.
      return new ViewPodcastTrackBinding((FrameLayout) rootView, cardView, duration, menu, play,
          progress, title);
    }
    // Turns the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
