/*
 * Binds the twenty-one required child views of the profile setup layout to typed fields on a
 * RelativeLayout root. The views include an avatar area, hint and input pairs for first name, last
 * name and birth date, a radio group with two radio buttons, a next button, and shared error,
 * progress and toolbar views. inflate builds the tree from R.layout.old_fragment_profile_init and
 * passes it to bind, which looks up each child by id in a fixed order. bind throws at the first
 * view it cannot find and builds the binding only when every lookup succeeds, so no field of a
 * returned binding is null.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public final class OldFragmentProfileInitBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the other two bindings' roots, because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline guideProfileInitEnd;

  @NonNull
  public final Guideline guideProfileInitStart;

  @NonNull
  public final RelativeLayout profileInitAvatarAddContainer;

  @NonNull
  public final FrameLayout profileInitAvatarContainer;

  @NonNull
  public final AppCompatImageView profileInitAvatarView;

  /**
   * The birth date, first name and last name each have their own hint view and input view, bound
   * as separate fields. Setting text on one field of a pair does not touch the other.
   */
  @NonNull
  public final AppCompatTextView profileInitBirthDateHintView;

  @NonNull
  public final AppCompatEditText profileInitBirthDateInputView;

  @NonNull
  public final Space profileInitBirthDateSpace;

  @NonNull
  public final AppCompatRadioButton profileInitFemaleRadioButton;

  @NonNull
  public final AppCompatTextView profileInitFirstNameHintView;

  @NonNull
  public final AppCompatEditText profileInitFirstNameInputView;

  @NonNull
  public final AppCompatTextView profileInitGenderHintView;

  /**
   * The radio group and both of its radio buttons are exposed, so a caller can read the selection
   * from the group or work with a single button directly.
   */
  @NonNull
  public final RadioGroup profileInitGenderRadioContainer;

  @NonNull
  public final AppCompatTextView profileInitLastNameHintView;

  @NonNull
  public final AppCompatEditText profileInitLastNameInputView;

  @NonNull
  public final AppCompatRadioButton profileInitMaleRadioButton;

  @NonNull
  public final AppCompatButton profileInitNextButton;

  @NonNull
  public final AppCompatTextView profileInitTitleView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so the only way in is bind, which has null-checked all twenty-one views; the
   * constructor only stores them.
   */
  private OldFragmentProfileInitBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorView errorView, @NonNull Guideline guideProfileInitEnd,
      @NonNull Guideline guideProfileInitStart,
      @NonNull RelativeLayout profileInitAvatarAddContainer,
      @NonNull FrameLayout profileInitAvatarContainer, @NonNull AppCompatImageView profileInitAvatarView,
      @NonNull AppCompatTextView profileInitBirthDateHintView,
      @NonNull AppCompatEditText profileInitBirthDateInputView,
      @NonNull Space profileInitBirthDateSpace,
      @NonNull AppCompatRadioButton profileInitFemaleRadioButton,
      @NonNull AppCompatTextView profileInitFirstNameHintView,
      @NonNull AppCompatEditText profileInitFirstNameInputView,
      @NonNull AppCompatTextView profileInitGenderHintView,
      @NonNull RadioGroup profileInitGenderRadioContainer,
      @NonNull AppCompatTextView profileInitLastNameHintView,
      @NonNull AppCompatEditText profileInitLastNameInputView,
      @NonNull AppCompatRadioButton profileInitMaleRadioButton,
      @NonNull AppCompatButton profileInitNextButton, @NonNull AppCompatTextView profileInitTitleView,
      @NonNull ProgressView progressView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.guideProfileInitEnd = guideProfileInitEnd;
    this.guideProfileInitStart = guideProfileInitStart;
    this.profileInitAvatarAddContainer = profileInitAvatarAddContainer;
    this.profileInitAvatarContainer = profileInitAvatarContainer;
    this.profileInitAvatarView = profileInitAvatarView;
    this.profileInitBirthDateHintView = profileInitBirthDateHintView;
    this.profileInitBirthDateInputView = profileInitBirthDateInputView;
    this.profileInitBirthDateSpace = profileInitBirthDateSpace;
    this.profileInitFemaleRadioButton = profileInitFemaleRadioButton;
    this.profileInitFirstNameHintView = profileInitFirstNameHintView;
    this.profileInitFirstNameInputView = profileInitFirstNameInputView;
    this.profileInitGenderHintView = profileInitGenderHintView;
    this.profileInitGenderRadioContainer = profileInitGenderRadioContainer;
    this.profileInitLastNameHintView = profileInitLastNameHintView;
    this.profileInitLastNameInputView = profileInitLastNameInputView;
    this.profileInitMaleRadioButton = profileInitMaleRadioButton;
    this.profileInitNextButton = profileInitNextButton;
    this.profileInitTitleView = profileInitTitleView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, which is the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static OldFragmentProfileInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragmentProfileInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attachment is left false so that the
    // inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.old_fragment_profile_init, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentProfileInitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that was missing. For
    // example, if the lookups for the gender hint and everything before it succeed but the radio
    // group is missing, the check breaks with id equal to R.id.profileInitGenderRadioContainer.
    // None of the later views are then looked up. The order is alphabetical by field name, so when
    // several views are absent only the first of them appears in the message.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guideProfileInitEnd;
      Guideline guideProfileInitEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideProfileInitEnd == null) {
        break missingId;
      }

      id = R.id.guideProfileInitStart;
      Guideline guideProfileInitStart = ViewBindings.findChildViewById(rootView, id);
      if (guideProfileInitStart == null) {
        break missingId;
      }

      id = R.id.profileInitAvatarAddContainer;
      RelativeLayout profileInitAvatarAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInitAvatarAddContainer == null) {
        break missingId;
      }

      id = R.id.profileInitAvatarContainer;
      FrameLayout profileInitAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInitAvatarContainer == null) {
        break missingId;
      }

      id = R.id.profileInitAvatarView;
      AppCompatImageView profileInitAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitAvatarView == null) {
        break missingId;
      }

      id = R.id.profileInitBirthDateHintView;
      AppCompatTextView profileInitBirthDateHintView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitBirthDateHintView == null) {
        break missingId;
      }

      id = R.id.profileInitBirthDateInputView;
      AppCompatEditText profileInitBirthDateInputView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitBirthDateInputView == null) {
        break missingId;
      }

      id = R.id.profileInitBirthDateSpace;
      Space profileInitBirthDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (profileInitBirthDateSpace == null) {
        break missingId;
      }

      id = R.id.profileInitFemaleRadioButton;
      AppCompatRadioButton profileInitFemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInitFemaleRadioButton == null) {
        break missingId;
      }

      id = R.id.profileInitFirstNameHintView;
      AppCompatTextView profileInitFirstNameHintView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitFirstNameHintView == null) {
        break missingId;
      }

      id = R.id.profileInitFirstNameInputView;
      AppCompatEditText profileInitFirstNameInputView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitFirstNameInputView == null) {
        break missingId;
      }

      id = R.id.profileInitGenderHintView;
      AppCompatTextView profileInitGenderHintView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitGenderHintView == null) {
        break missingId;
      }

      id = R.id.profileInitGenderRadioContainer;
      RadioGroup profileInitGenderRadioContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInitGenderRadioContainer == null) {
        break missingId;
      }

      id = R.id.profileInitLastNameHintView;
      AppCompatTextView profileInitLastNameHintView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitLastNameHintView == null) {
        break missingId;
      }

      id = R.id.profileInitLastNameInputView;
      AppCompatEditText profileInitLastNameInputView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitLastNameInputView == null) {
        break missingId;
      }

      id = R.id.profileInitMaleRadioButton;
      AppCompatRadioButton profileInitMaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInitMaleRadioButton == null) {
        break missingId;
      }

      id = R.id.profileInitNextButton;
      AppCompatButton profileInitNextButton = ViewBindings.findChildViewById(rootView, id);
      if (profileInitNextButton == null) {
        break missingId;
      }

      id = R.id.profileInitTitleView;
      AppCompatTextView profileInitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileInitTitleView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null views. Passing a root that is
      // not a RelativeLayout or a subclass makes the cast throw ClassCastException instead of
      // returning a binding.
      return new OldFragmentProfileInitBinding((RelativeLayout) rootView, errorView,
          guideProfileInitEnd, guideProfileInitStart, profileInitAvatarAddContainer,
          profileInitAvatarContainer, profileInitAvatarView, profileInitBirthDateHintView,
          profileInitBirthDateInputView, profileInitBirthDateSpace, profileInitFemaleRadioButton,
          profileInitFirstNameHintView, profileInitFirstNameInputView, profileInitGenderHintView,
          profileInitGenderRadioContainer, profileInitLastNameHintView, profileInitLastNameInputView,
          profileInitMaleRadioButton, profileInitNextButton, profileInitTitleView, progressView,
          toolbar);
    }
    // getResourceName gives the id's full resource name, and the concatenated message reports
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
