/*
 * Binds the views of the catalog layout to typed fields, so callers reach them without their own
 * lookups. Callers either call inflate, which builds the tree from
 * R.layout.old_fragment_catalog_new and passes its root to bind, or call bind on a tree they
 * already hold. bind looks up each of the fifteen required children by id and stops at the first
 * one it cannot find, throwing with that view's resource name. Only when every lookup succeeds
 * does it call the private constructor, so a built binding never holds a null field. The root is
 * kept privately and returned by getRoot.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.ui.view.SpaceRecyclerView;

public final class OldFragmentCatalogNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; it stays
   * private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton catalogEmptyActionView;

  @NonNull
  public final ConstraintLayout catalogEmptyContainer;

  @NonNull
  public final AppCompatTextView catalogEmptyLabelView;

  @NonNull
  public final AppCompatImageButton catalogFilterButton;

  @NonNull
  public final SpaceRecyclerView catalogLectureListView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline guideCatalogEnd;

  @NonNull
  public final Guideline guideCatalogStart;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageButton searchClearButton;

  @NonNull
  public final AppCompatImageView searchIconView;

  @NonNull
  public final RelativeLayout searchInputContainer;

  @NonNull
  public final AppCompatEditText searchInputView;

  @NonNull
  public final FrameLayout toolbarBack;

  /**
   * Private so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them.
   */
  private OldFragmentCatalogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton catalogEmptyActionView,
      @NonNull ConstraintLayout catalogEmptyContainer,
      @NonNull AppCompatTextView catalogEmptyLabelView,
      @NonNull AppCompatImageButton catalogFilterButton,
      @NonNull SpaceRecyclerView catalogLectureListView, @NonNull ErrorView errorView,
      @NonNull Guideline guideCatalogEnd, @NonNull Guideline guideCatalogStart,
      @NonNull ProgressView progressView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatImageButton searchClearButton, @NonNull AppCompatImageView searchIconView,
      @NonNull RelativeLayout searchInputContainer, @NonNull AppCompatEditText searchInputView,
      @NonNull FrameLayout toolbarBack) {
    this.rootView = rootView;
    this.catalogEmptyActionView = catalogEmptyActionView;
    this.catalogEmptyContainer = catalogEmptyContainer;
    this.catalogEmptyLabelView = catalogEmptyLabelView;
    this.catalogFilterButton = catalogFilterButton;
    this.catalogLectureListView = catalogLectureListView;
    this.errorView = errorView;
    this.guideCatalogEnd = guideCatalogEnd;
    this.guideCatalogStart = guideCatalogStart;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.searchClearButton = searchClearButton;
    this.searchIconView = searchIconView;
    this.searchInputContainer = searchInputContainer;
    this.searchInputView = searchInputView;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, so a caller placing it on screen gets the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static OldFragmentCatalogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragmentCatalogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here and done by hand below. With attachment on, the inflater
    // would return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.old_fragment_catalog_new, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentCatalogNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and the block is left,
    // id still names the missing view. For example, if the empty action button is found but the
    // empty container is not, the second check breaks with id equal to R.id.catalogEmptyContainer.
    // The checks follow the alphabetical order of the field names, so when several views are
    // missing only the first in that order is reported.
    missingId: {
      id = R.id.catalogEmptyActionView;
      AppCompatButton catalogEmptyActionView = ViewBindings.findChildViewById(rootView, id);
      if (catalogEmptyActionView == null) {
        break missingId;
      }

      id = R.id.catalogEmptyContainer;
      ConstraintLayout catalogEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogEmptyContainer == null) {
        break missingId;
      }

      id = R.id.catalogEmptyLabelView;
      AppCompatTextView catalogEmptyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (catalogEmptyLabelView == null) {
        break missingId;
      }

      id = R.id.catalogFilterButton;
      AppCompatImageButton catalogFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogFilterButton == null) {
        break missingId;
      }

      id = R.id.catalogLectureListView;
      SpaceRecyclerView catalogLectureListView = ViewBindings.findChildViewById(rootView, id);
      if (catalogLectureListView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guideCatalogEnd;
      Guideline guideCatalogEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideCatalogEnd == null) {
        break missingId;
      }

      id = R.id.guideCatalogStart;
      Guideline guideCatalogStart = ViewBindings.findChildViewById(rootView, id);
      if (guideCatalogStart == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      AppCompatImageButton searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchIconView;
      AppCompatImageView searchIconView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconView == null) {
        break missingId;
      }

      id = R.id.searchInputContainer;
      RelativeLayout searchInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchInputContainer == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      AppCompatEditText searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel-cased, so the lookup must use
      // R.id.toolbar_back.
      id = R.id.toolbar_back;
      FrameLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast means bind must be given a
      // ConstraintLayout or a subclass of it, otherwise it throws ClassCastException before any
      // binding is made.
      return new OldFragmentCatalogNewBinding((ConstraintLayout) rootView,
          catalogEmptyActionView, catalogEmptyContainer, catalogEmptyLabelView,
          catalogFilterButton, catalogLectureListView, errorView, guideCatalogEnd,
          guideCatalogStart, progressView, refreshLayout, searchClearButton, searchIconView,
          searchInputContainer, searchInputView, toolbarBack);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
