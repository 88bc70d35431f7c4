/*
 * Resolves the views of the course lectures layout in one tree walk and stores them through the
 * parent constructor. Slot 0 holds the root ConstraintLayout and slots 1 to 9 come from the id
 * table. With no variables or observables, the dirty flag only records whether a rebind is
 * pending.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentCourseLecturesBindingImpl extends FragmentCourseLecturesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.refreshLayout maps to slot 1, which the constructor casts to
    // SwipeRefreshLayout and stores as refreshLayout.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.catalogLectureListView, 2);
    sViewsWithIds.put(R.id.catalogEmptyContainer, 3);
    sViewsWithIds.put(R.id.catalogEmptyLabelView, 4);
    sViewsWithIds.put(R.id.catalogEmptyActionView, 5);
    sViewsWithIds.put(R.id.errorView, 6);
    sViewsWithIds.put(R.id.progressView, 7);
    sViewsWithIds.put(R.id.guideCatalogStart, 8);
    sViewsWithIds.put(R.id.guideCatalogEnd, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCourseLecturesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots hold the root at 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentCourseLecturesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 9 feeds guideCatalogEnd
    // ahead of slot 8, which feeds guideCatalogStart.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.sylavex.app.ui.view.SpaceRecyclerView) bindings[2]
        , (com.sylavex.app.global.ui.view.ErrorView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.sylavex.app.global.ui.view.ProgressView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so executeBindings runs once after creation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
