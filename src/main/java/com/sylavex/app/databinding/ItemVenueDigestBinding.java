/*
 * Wraps an inflated item_venue_digest tree with a CardView root and holds direct references to its
 * photo image, text container, title text and URL text views. The inflate overloads inflate the
 * layout without attaching, add it to the parent only on request, and then call bind. bind looks
 * up each child by id and creates the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

/**
 * ViewBinding-Klasse für das Layout `item_venue_digest`.
 * <p>
 * Bindet den Root (CardView) und die Views des Layouts.
 */
public final class ItemVenueDigestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to CardView, so the layout root must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView venuePhotoView;

  @NonNull
  public final ConstraintLayout venueTextContainer;

  @NonNull
  public final AppCompatTextView venueTitleView;

  @NonNull
  public final AppCompatTextView venueUrlView;

  private ItemVenueDigestBinding(@NonNull CardView rootView, @NonNull AppCompatImageView venuePhotoView,
      @NonNull ConstraintLayout venueTextContainer, @NonNull AppCompatTextView venueTitleView,
      @NonNull AppCompatTextView venueUrlView) {
    this.rootView = rootView;
    this.venuePhotoView = venuePhotoView;
    this.venueTextContainer = venueTextContainer;
    this.venueTitleView = venueTitleView;
    this.venueUrlView = venueUrlView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueDigestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueDigestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_venue_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueDigestBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that failed. Lookups run
    // in the order photo, container, title, URL. For example, if both title and URL views are
    // absent, only venueTitleView is reported.
    int id;
    missingId: {
      id = R.id.venuePhotoView;
      AppCompatImageView venuePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (venuePhotoView == null) {
        break missingId;
      }

      id = R.id.venueTextContainer;
      ConstraintLayout venueTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (venueTextContainer == null) {
        break missingId;
      }

      id = R.id.venueTitleView;
      AppCompatTextView venueTitleView = ViewBindings.findChildViewById(rootView, id);
      if (venueTitleView == null) {
        break missingId;
      }

      id = R.id.venueUrlView;
      AppCompatTextView venueUrlView = ViewBindings.findChildViewById(rootView, id);
      if (venueUrlView == null) {
        break missingId;
      }

      return new ItemVenueDigestBinding((CardView) rootView, venuePhotoView, venueTextContainer, venueTitleView,
          venueUrlView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
