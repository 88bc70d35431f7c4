/*
 * Gives typed access to the views of the view_search_bar layout, whose root is a ConstraintLayout:
 * a cancel icon, a LinearLayout around an editable search field, and a close label. The two
 * inflate overloads build the view tree from the layout and then call bind. bind wraps either that
 * tree or one the caller supplies. It looks the four ids up in order and throws at the first
 * missing one, so no binding is created with a null field.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imCancel;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * An AppCompatEditText, so it takes user input; reading, clearing or listening to its text is
   * left to callers.
   */
  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final AppCompatTextView tvClose;

  private ViewSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imCancel, @NonNull LinearLayout searchLayout,
      @NonNull AppCompatEditText searchText, @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.imCancel = imCancel;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, which the cast in bind already guarantees.
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so only the check below adds the view to parent; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break exits with id set to the absent view; if only tvClose is missing, the first three
    // lookups succeed and the message names tvClose.
    missingId: {
      id = R.id.imCancel;
      AppCompatImageView imCancel = ViewBindings.findChildViewById(rootView, id);
      if (imCancel == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new ViewSearchBarBinding((ConstraintLayout) rootView, imCancel, searchLayout,
          searchText, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
