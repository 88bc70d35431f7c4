/*
 * Binds the eleven required child views of the profile layout, among them a TabLayout and a
 * ViewPager2, to typed fields on a ConstraintLayout root. inflate builds the tree from
 * R.layout.old_fragment_profile and passes it to bind, or a caller can pass an existing tree to
 * bind directly. bind checks each child in turn and throws at the first missing one, so a returned
 * binding has every field set. getRoot gives back the root that was bound.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public final class OldFragmentProfileBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileAvatarView;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final AppCompatTextView profileDigestView;

  @NonNull
  public final AppCompatImageView profileErrorImageView;

  @NonNull
  public final AppCompatTextView profileErrorLabelView;

  @NonNull
  public final ConstraintLayout profileErrorView;

  @NonNull
  public final AppCompatTextView profileNameView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after confirming that none of the eleven views is null.
   */
  private OldFragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileAvatarView,
      @NonNull ConstraintLayout profileContainer, @NonNull AppCompatTextView profileDigestView,
      @NonNull AppCompatImageView profileErrorImageView,
      @NonNull AppCompatTextView profileErrorLabelView,
      @NonNull ConstraintLayout profileErrorView, @NonNull AppCompatTextView profileNameView,
      @NonNull ProgressView progressView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.profileAvatarView = profileAvatarView;
    this.profileContainer = profileContainer;
    this.profileDigestView = profileDigestView;
    this.profileErrorImageView = profileErrorImageView;
    this.profileErrorLabelView = profileErrorLabelView;
    this.profileErrorView = profileErrorView;
    this.profileNameView = profileNameView;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are generated for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so the inflater returns the layout root itself; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.old_fragment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so at a break it holds the id of the view that was not
    // found. If the tab layout is missing, for example, the check breaks with id equal to
    // R.id.tabLayout after the eight earlier lookups succeeded. The order is alphabetical by field
    // name, so only the first missing view is reported.
    missingId: {
      id = R.id.profileAvatarView;
      AppCompatImageView profileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarView == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileDigestView;
      AppCompatTextView profileDigestView = ViewBindings.findChildViewById(rootView, id);
      if (profileDigestView == null) {
        break missingId;
      }

      id = R.id.profileErrorImageView;
      AppCompatImageView profileErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileErrorImageView == null) {
        break missingId;
      }

      id = R.id.profileErrorLabelView;
      AppCompatTextView profileErrorLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profileErrorLabelView == null) {
        break missingId;
      }

      id = R.id.profileErrorView;
      ConstraintLayout profileErrorView = ViewBindings.findChildViewById(rootView, id);
      if (profileErrorView == null) {
        break missingId;
      }

      id = R.id.profileNameView;
      AppCompatTextView profileNameView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new OldFragmentProfileBinding((ConstraintLayout) rootView, profileAvatarView,
          profileContainer, profileDigestView, profileErrorImageView, profileErrorLabelView,
          profileErrorView, profileNameView, progressView, tabLayout, toolbar, viewPager);
    }
    // Converts the numeric id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
