/*
 * Concrete binding for the lecturer lectures layout that binds no variables. The constructor maps
 * the tree into eleven slots, passes slots 1 to 10 to the superclass in its parameter order, and
 * keeps the root ConstraintLayout from slot 0 itself. A long dirty flag is the only state: it is
 * set by invalidateAll together with a rebind request, cleared by executeBindings without touching
 * views, and read by hasPendingBindings under the same lock.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentLecturerLecturesBindingImpl extends FragmentLecturerLecturesBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids get slots in the order listed, starting at 1, because slot 0 is reserved for the root.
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
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentLecturerLecturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is the highest index, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentLecturerLecturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the declared view type. The guidelines illustrate the order: slot 10
    // becomes guideCatalogEnd and slot 9 becomes guideCatalogStart, so swapping their entries in
    // the id table would swap the fields.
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
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag that located the root during mapping is cleared; setRootTag then stores this binding
    // on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last, so the first rebind runs only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Lowers the all-ones starting value to the one bit in use. Any nonzero value makes
        // hasPendingBindings return true.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locks the same monitor as invalidateAll and hasPendingBindings, so writes and reads of the
    // flag do not interleave.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
