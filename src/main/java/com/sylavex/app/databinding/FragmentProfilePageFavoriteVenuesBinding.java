/*
 * Holds the root RelativeLayout and five child views of the favourite-venues profile page, found
 * by id rather than through a bindings array. inflate always inflates without attaching and then
 * adds the root to parent itself. Both inflate overloads end in bind, which looks each view up in
 * a fixed order. bind then either builds the binding or throws for the first id it cannot find.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.EmptyDataView;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.ui.view.SpaceRecyclerView;

public final class FragmentProfilePageFavoriteVenuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SpaceRecyclerView profileFavoriteVenuesListView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor is private, so bind is the only way in, and bind has already checked that
   * every view is non-null.
   */
  private FragmentProfilePageFavoriteVenuesBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyDataView emptyDataView, @NonNull ErrorView errorView,
      @NonNull SpaceRecyclerView profileFavoriteVenuesListView,
      @NonNull ProgressView progressView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.errorView = errorView;
    this.profileFavoriteVenuesListView = profileFavoriteVenuesListView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast rootView to.
    return rootView;
  }

  @NonNull
  public static FragmentProfilePageFavoriteVenuesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePageFavoriteVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attachToParent is true, so parent still provides layout
    // params, and bind then sees the same root whether or not it was added.
    View root = inflater.inflate(R.layout.fragment_profile_page_favorite_venues, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePageFavoriteVenuesBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, if errorView is absent, id is R.id.errorView and the later lookups never run.
    missingId: {
      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, R.id.emptyDataView);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.profileFavoriteVenuesListView;
      SpaceRecyclerView profileFavoriteVenuesListView = ViewBindings.findChildViewById(rootView, R.id.profileFavoriteVenuesListView);
      if (profileFavoriteVenuesListView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentProfilePageFavoriteVenuesBinding((RelativeLayout) rootView, emptyDataView,
          errorView, profileFavoriteVenuesListView, progressView, refreshLayout);
    }
    // This is reached only through a break, and getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
