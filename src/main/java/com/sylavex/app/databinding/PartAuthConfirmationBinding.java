/*
 * Gives typed access to the views of the part_auth_confirmation layout: a code input, three text
 * labels, a next button and two guidelines. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id and only then calls the private
 * constructor, so any instance it returns holds all seven children plus the root. Code that
 * already has the inflated view can call bind directly. A missing child or a root that is not a
 * ConstraintLayout makes bind throw instead of returning.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;

public final class PartAuthConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and set once from a lookup that bind has already
   * checked, so callers can use it without a null check.
   */
  @NonNull
 public final AppCompatEditText authConfirmationCodeInputView;

  @NonNull
 public final AppCompatTextView authConfirmationEnterCodeLabelView;

  @NonNull
 public final AppCompatButton authConfirmationNextButton;

  @NonNull
 public final AppCompatTextView authConfirmationResendLabelView;

  @NonNull
 public final AppCompatTextView authConfirmationTitleView;

  @NonNull
 public final Guideline guideAuthConfirmationEnd;

  @NonNull
 public final Guideline guideAuthConfirmationStart;

  /**
   * Private so that instances come only from bind, which passes only found, non-null views.
   */
  private PartAuthConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText authConfirmationCodeInputView,
      @NonNull AppCompatTextView authConfirmationEnterCodeLabelView,
      @NonNull AppCompatButton authConfirmationNextButton,
      @NonNull AppCompatTextView authConfirmationResendLabelView,
      @NonNull AppCompatTextView authConfirmationTitleView, @NonNull Guideline guideAuthConfirmationEnd,
      @NonNull Guideline guideAuthConfirmationStart) {
    this.rootView = rootView;
    this.authConfirmationCodeInputView = authConfirmationCodeInputView;
    this.authConfirmationEnterCodeLabelView = authConfirmationEnterCodeLabelView;
    this.authConfirmationNextButton = authConfirmationNextButton;
    this.authConfirmationResendLabelView = authConfirmationResendLabelView;
    this.authConfirmationTitleView = authConfirmationTitleView;
    this.guideAuthConfirmationEnd = guideAuthConfirmationEnd;
    this.guideAuthConfirmationStart = guideAuthConfirmationStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartAuthConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartAuthConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.part_auth_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the root stays added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static PartAuthConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first miss is reported. If both the next
      // button and the title are absent, the message names authConfirmationNextButton, which is
      // checked third.
      id = R.id.authConfirmationCodeInputView;
      AppCompatEditText authConfirmationCodeInputView = ViewBindings.findChildViewById(rootView, id);
      if (authConfirmationCodeInputView == null) {
        break missingId;
      }

      id = R.id.authConfirmationEnterCodeLabelView;
      AppCompatTextView authConfirmationEnterCodeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (authConfirmationEnterCodeLabelView == null) {
        break missingId;
      }

      id = R.id.authConfirmationNextButton;
      AppCompatButton authConfirmationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (authConfirmationNextButton == null) {
        break missingId;
      }

      id = R.id.authConfirmationResendLabelView;
      AppCompatTextView authConfirmationResendLabelView = ViewBindings.findChildViewById(rootView, id);
      if (authConfirmationResendLabelView == null) {
        break missingId;
      }

      id = R.id.authConfirmationTitleView;
      AppCompatTextView authConfirmationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (authConfirmationTitleView == null) {
        break missingId;
      }

      id = R.id.guideAuthConfirmationEnd;
      Guideline guideAuthConfirmationEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideAuthConfirmationEnd == null) {
        break missingId;
      }

      id = R.id.guideAuthConfirmationStart;
      Guideline guideAuthConfirmationStart = ViewBindings.findChildViewById(rootView, id);
      if (guideAuthConfirmationStart == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new PartAuthConfirmationBinding((ConstraintLayout) rootView,
          authConfirmationCodeInputView, authConfirmationEnterCodeLabelView,
          authConfirmationNextButton, authConfirmationResendLabelView, authConfirmationTitleView,
          guideAuthConfirmationEnd, guideAuthConfirmationStart);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
