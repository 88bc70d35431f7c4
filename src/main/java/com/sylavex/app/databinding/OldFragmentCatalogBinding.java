/*
 * Holds typed references to the views of the old_fragment_catalog layout: a list with a search
 * input, a filter button, an empty-state block, a swipe-refresh container, and the app's own
 * ErrorView and ProgressView. It follows the same flow as the video controls binding: inflate
 * builds the tree without attaching it in the inflater call, then bind resolves fourteen children
 * by id in a fixed order and either returns one binding or throws on the first id it cannot find.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;

/**
 * Created only through bind, since the constructor is private; each final field refers to a view
 * inside the tree returned by getRoot.
 */
public final class OldFragmentCatalogBinding implements ViewBinding {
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
  public final RecyclerView catalogLectureListView;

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

  /**
   * Reached only from bind once all fourteen lookups succeeded, so every argument is a found view;
   * each is stored in the field of the same name.
   */
  private OldFragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton catalogEmptyActionView,
      @NonNull ConstraintLayout catalogEmptyContainer,
      @NonNull AppCompatTextView catalogEmptyLabelView,
      @NonNull AppCompatImageButton catalogFilterButton,
      @NonNull RecyclerView catalogLectureListView, @NonNull ErrorView errorView,
      @NonNull Guideline guideCatalogEnd, @NonNull Guideline guideCatalogStart,
      @NonNull ProgressView progressView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatImageButton searchClearButton, @NonNull AppCompatImageView searchIconView,
      @NonNull RelativeLayout searchInputContainer, @NonNull AppCompatEditText searchInputView) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root carries no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static OldFragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.old_fragment_catalog, parent, false);
    // A true flag needs a non-null parent, otherwise addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view, so one exception reports only that id. Example: with
   * searchClearButton missing, the first ten lookups succeed, id becomes R.id.searchClearButton,
   * the check breaks out, and the message names that id. The results are assigned to declared
   * types such as ErrorView, so an id that resolves to a view of another class throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static OldFragmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error below.
    int id;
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
      RecyclerView catalogLectureListView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a ConstraintLayout; passing any other root type
      // throws ClassCastException here after all lookups passed.
      return new OldFragmentCatalogBinding((ConstraintLayout) rootView, catalogEmptyActionView,
          catalogEmptyContainer, catalogEmptyLabelView, catalogFilterButton, catalogLectureListView,
          errorView, guideCatalogEnd, guideCatalogStart, progressView, refreshLayout,
          searchClearButton, searchIconView, searchInputContainer, searchInputView);
    }
    // Only a break reaches this line, so id is the id whose lookup just returned null, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
