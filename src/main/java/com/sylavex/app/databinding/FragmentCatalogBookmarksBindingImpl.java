/*
 * Maps the catalog bookmarks layout into an eleven-slot array and passes those views to the base
 * class in its parameter order. Slot 0 is the root ConstraintLayout, and slots 1 to 10 come from
 * the id table. The binding carries no variables, so a rebind only clears a dirty flag.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentCatalogBookmarksBindingImpl extends FragmentCatalogBookmarksBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten ids take slots 1 to 10. The array size of 11 passed to mapBindings must stay one above
    // the highest slot, so adding an id means raising it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.catalogLectureListView, 3);
    sViewsWithIds.put(R.id.catalogEmptyContainer, 4);
    sViewsWithIds.put(R.id.catalogEmptyLabelView, 5);
    sViewsWithIds.put(R.id.catalogEmptyActionView, 6);
    sViewsWithIds.put(R.id.errorView, 7);
    sViewsWithIds.put(R.id.progressView, 8);
    sViewsWithIds.put(R.id.guideCatalogStart, 9);
    sViewsWithIds.put(R.id.guideCatalogEnd, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCatalogBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentCatalogBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Name order decides the arguments: catalogEmptyActionView is slot 6 but goes first, and
    // guideCatalogEnd at slot 10 comes before guideCatalogStart at slot 9.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.sylavex.app.ui.view.SpaceRecyclerView) bindings[3]
        , (com.sylavex.app.global.ui.view.ErrorView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (com.sylavex.app.global.ui.view.ProgressView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
        );
    // The root is stored, its tag cleared and this binding set on it. invalidateAll runs last so
    // the rebind sees every field set.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the only dirty bit in use, under lock, then requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for every id without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flags under lock; no view changes.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
