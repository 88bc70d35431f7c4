/*
 * Wraps an inflated item_lecturer_digest view tree, whose root is a CardView, and keeps direct
 * references to its name text, photo image, text container and URL text views. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent afterwards only when
 * asked, and pass the root to bind. bind looks up each child by id and builds the binding. If any
 * child is missing, it fails with a NullPointerException naming the absent id resource.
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
 * ViewBinding-Klasse für das Layout `item_lecturer_digest`.
 */
public final class ItemLecturerDigestBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the incoming view to CardView, so the
   * layout's root element must be a CardView or the cast throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView lecturerNameView;

  @NonNull
  public final AppCompatImageView lecturerPhotoView;

  @NonNull
  public final ConstraintLayout lecturerTextContainer;

  @NonNull
  public final AppCompatTextView lecturerUrlView;

  private ItemLecturerDigestBinding(@NonNull CardView rootView, @NonNull AppCompatTextView lecturerNameView,
      @NonNull AppCompatImageView lecturerPhotoView, @NonNull ConstraintLayout lecturerTextContainer,
      @NonNull AppCompatTextView lecturerUrlView) {
    this.rootView = rootView;
    this.lecturerNameView = lecturerNameView;
    this.lecturerPhotoView = lecturerPhotoView;
    this.lecturerTextContainer = lecturerTextContainer;
    this.lecturerUrlView = lecturerUrlView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturerDigestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent LayoutParams are generated and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturerDigestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its LayoutParams are applied, and attaching happens separately
    // below. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecturer_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturerDigestBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so breaking out of the labeled block leaves
    // it naming exactly the view that was not found. Lookups run in the order name, photo,
    // container, URL. For example, if both the photo and URL views are absent, the message names
    // only lecturerPhotoView.
    int id;
    missingId: {
      id = R.id.lecturerNameView;
      AppCompatTextView lecturerNameView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerNameView == null) {
        break missingId;
      }

      id = R.id.lecturerPhotoView;
      AppCompatImageView lecturerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerPhotoView == null) {
        break missingId;
      }

      id = R.id.lecturerTextContainer;
      ConstraintLayout lecturerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (lecturerTextContainer == null) {
        break missingId;
      }

      id = R.id.lecturerUrlView;
      AppCompatTextView lecturerUrlView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerUrlView == null) {
        break missingId;
      }

      return new ItemLecturerDigestBinding((CardView) rootView, lecturerNameView, lecturerPhotoView,
          lecturerTextContainer, lecturerUrlView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
