/*
 * Binds item_podcast_track: a FrameLayout root wrapping one TrackCardView, exposed as trackCard.
 * The inflate overloads inflate the layout unattached, add it to the parent only on request, and
 * hand the root to bind. bind locates the card by id and throws a NullPointerException naming the
 * id if it is missing.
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
import com.sylavex.app.ui.view.TrackCardView;

/**
 * ViewBinding-Klasse für das Layout `item_podcast_track`.
 * <p>
 * Enthält den Root FrameLayout und die TrackCardView.
 */
public final class ItemPodcastTrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TrackCardView trackCard;

  private ItemPodcastTrackBinding(@NonNull FrameLayout rootView, @NonNull TrackCardView trackCard) {
    this.rootView = rootView;
    this.trackCard = trackCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for LayoutParams only, so it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_podcast_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastTrackBinding bind(@NonNull View rootView) {
    // The card is looked up among the root's descendants; a null result aborts binding.
    int id = R.id.trackCard;
    TrackCardView trackCard = ViewBindings.findChildViewById(rootView, id);
    if (trackCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root element is a FrameLayout.
    return new ItemPodcastTrackBinding((FrameLayout) rootView, trackCard);
  }
}
