/*
 * Inflates or binds item_event1: a FrameLayout root with one CardView child under R.id.card,
 * exposed as the card field. inflate creates the root unattached, optionally adds it to parent,
 * then calls bind, which throws naming card if that child is absent.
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
import com.sylavex.app.ui.view.CardView;

public final class ItemEvent1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  private ItemEvent1Binding(@NonNull FrameLayout rootView, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the item's own FrameLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.item_event1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvent1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // Single lookup; a null result leaves the block and the message names card.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Casts the root to FrameLayout only after the card was found; a different root type raises
      // ClassCastException.
      return new ItemEvent1Binding((FrameLayout) rootView, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
