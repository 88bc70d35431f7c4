/*
 * Gives typed access to the fourteen child views of the part_auth_login layout. They include a
 * CountryCodePicker, a phone input, a next button, several text views, two nested ConstraintLayout
 * containers, a barrier and two guidelines. Each inflate overload builds the tree and passes its
 * root to bind, which finds every required child by id before calling the private constructor. As
 * a result, a returned instance never holds a null field. Any missing id, or a root that is not a
 * ConstraintLayout, makes bind throw rather than return a partial binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.sylavex.app.R;

public final class PartAuthLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and filled from a lookup that bind has already checked for null.
   * This one is typed as the library's CountryCodePicker, so the view under this id in the layout
   * must be of that class.
   */
  @NonNull
 public final CountryCodePicker authLoginCountryPickerView;

  @NonNull
 public final AppCompatTextView authLoginEulaLabelView;

  @NonNull
 public final AppCompatTextView authLoginEulaView;

  @NonNull
 public final AppCompatTextView authLoginFacebookLinkView;

  @NonNull
 public final AppCompatButton authLoginNextButton;

  @NonNull
 public final AppCompatEditText authLoginPhoneInputView;

  @NonNull
 public final AppCompatTextView authLoginPhoneLabelView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers, but bind still requires them: removing
   * either from the layout makes binding fail like any other missing view.
   */
  @NonNull
 public final Barrier authLoginSnsButtonsBarrier;

  /**
   * A nested ConstraintLayout. The lookups in bind search all of the root's descendants, so views
   * placed inside a container like this one are still found from the outer root.
   */
  @NonNull
 public final ConstraintLayout authLoginSnsContainer;

  @NonNull
 public final AppCompatTextView authLoginTitleView;

  @NonNull
 public final AppCompatTextView authLoginVkLinkView;

  @NonNull
 public final ConstraintLayout authPhoneContainer;

  @NonNull
 public final Guideline guideAuthLoginEnd;

  @NonNull
 public final Guideline guideAuthLoginStart;

  /**
   * Private so that the only way to get an instance is through bind, which supplies fourteen
   * checked views plus the root.
   */
  private PartAuthLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker authLoginCountryPickerView,
      @NonNull AppCompatTextView authLoginEulaLabelView,
      @NonNull AppCompatTextView authLoginEulaView,
      @NonNull AppCompatTextView authLoginFacebookLinkView,
      @NonNull AppCompatButton authLoginNextButton,
      @NonNull AppCompatEditText authLoginPhoneInputView,
      @NonNull AppCompatTextView authLoginPhoneLabelView, @NonNull Barrier authLoginSnsButtonsBarrier,
      @NonNull ConstraintLayout authLoginSnsContainer, @NonNull AppCompatTextView authLoginTitleView,
      @NonNull AppCompatTextView authLoginVkLinkView, @NonNull ConstraintLayout authPhoneContainer,
      @NonNull Guideline guideAuthLoginEnd, @NonNull Guideline guideAuthLoginStart) {
    this.rootView = rootView;
    this.authLoginCountryPickerView = authLoginCountryPickerView;
    this.authLoginEulaLabelView = authLoginEulaLabelView;
    this.authLoginEulaView = authLoginEulaView;
    this.authLoginFacebookLinkView = authLoginFacebookLinkView;
    this.authLoginNextButton = authLoginNextButton;
    this.authLoginPhoneInputView = authLoginPhoneInputView;
    this.authLoginPhoneLabelView = authLoginPhoneLabelView;
    this.authLoginSnsButtonsBarrier = authLoginSnsButtonsBarrier;
    this.authLoginSnsContainer = authLoginSnsContainer;
    this.authLoginTitleView = authLoginTitleView;
    this.authLoginVkLinkView = authLoginVkLinkView;
    this.authPhoneContainer = authPhoneContainer;
    this.guideAuthLoginEnd = guideAuthLoginEnd;
    this.guideAuthLoginStart = guideAuthLoginStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root rather than parent;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.part_auth_login, parent, false);
    if (attachToParent) {
      // Attaching is manual, and it needs a non-null parent: a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root has been added, so a failed lookup leaves it attached to parent.
    return bind(root);
  }

  @NonNull
  public static PartAuthLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order and stop at the first miss. If the phone input and the
      // title are both absent, the message names authLoginPhoneInputView, sixth in the order, not
      // authLoginTitleView, tenth.
      id = R.id.authLoginCountryPickerView;
      CountryCodePicker authLoginCountryPickerView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginCountryPickerView == null) {
        break missingId;
      }

      id = R.id.authLoginEulaLabelView;
      AppCompatTextView authLoginEulaLabelView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginEulaLabelView == null) {
        break missingId;
      }

      id = R.id.authLoginEulaView;
      AppCompatTextView authLoginEulaView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginEulaView == null) {
        break missingId;
      }

      id = R.id.authLoginFacebookLinkView;
      AppCompatTextView authLoginFacebookLinkView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginFacebookLinkView == null) {
        break missingId;
      }

      id = R.id.authLoginNextButton;
      AppCompatButton authLoginNextButton = ViewBindings.findChildViewById(rootView, id);
      if (authLoginNextButton == null) {
        break missingId;
      }

      id = R.id.authLoginPhoneInputView;
      AppCompatEditText authLoginPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginPhoneInputView == null) {
        break missingId;
      }

      id = R.id.authLoginPhoneLabelView;
      AppCompatTextView authLoginPhoneLabelView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginPhoneLabelView == null) {
        break missingId;
      }

      id = R.id.authLoginSnsButtonsBarrier;
      Barrier authLoginSnsButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (authLoginSnsButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.authLoginSnsContainer;
      ConstraintLayout authLoginSnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (authLoginSnsContainer == null) {
        break missingId;
      }

      id = R.id.authLoginTitleView;
      AppCompatTextView authLoginTitleView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginTitleView == null) {
        break missingId;
      }

      id = R.id.authLoginVkLinkView;
      AppCompatTextView authLoginVkLinkView = ViewBindings.findChildViewById(rootView, id);
      if (authLoginVkLinkView == null) {
        break missingId;
      }

      id = R.id.authPhoneContainer;
      ConstraintLayout authPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneContainer == null) {
        break missingId;
      }

      id = R.id.guideAuthLoginEnd;
      Guideline guideAuthLoginEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideAuthLoginEnd == null) {
        break missingId;
      }

      id = R.id.guideAuthLoginStart;
      Guideline guideAuthLoginStart = ViewBindings.findChildViewById(rootView, id);
      if (guideAuthLoginStart == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PartAuthLoginBinding((ConstraintLayout) rootView, authLoginCountryPickerView,
          authLoginEulaLabelView, authLoginEulaView, authLoginFacebookLinkView, authLoginNextButton,
          authLoginPhoneInputView, authLoginPhoneLabelView, authLoginSnsButtonsBarrier,
          authLoginSnsContainer, authLoginTitleView, authLoginVkLinkView, authPhoneContainer,
          guideAuthLoginEnd, guideAuthLoginStart);
    }
    // The break leaves id holding the first missing id, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
