/*
 * Binds the view_book layout, a CardView root with five descendants, to final fields, along the
 * same path as the other bindings here. inflate always calls the inflater with attachToParent
 * false and adds the root itself, and bind checks each id in turn before it builds the binding.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewBookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView buy;

  /**
   * A CardView of its own below the root; the root CardView is held separately in rootView.
   */
  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatTextView title;

  private ViewBookBinding(@NonNull CardView rootView, @NonNull AppCompatTextView buy,
      @NonNull CardView cardPhoto, @NonNull TextView description,
      @NonNull AppCompatImageView photo, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buy = buy;
    this.cardPhoto = cardPhoto;
    this.description = description;
    this.photo = photo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value the inflated root, which bind expects to be a
    // CardView.
    View root = inflater.inflate(R.layout.view_book, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run buy, cardPhoto, description, photo, title; the first one that is absent
    // decides which id the exception names.
    missingId: {
      id = R.id.buy;
      AppCompatTextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      CardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast is reached only after all five lookups succeed.
      return new ViewBookBinding((CardView) rootView, buy, cardPhoto, description, photo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
