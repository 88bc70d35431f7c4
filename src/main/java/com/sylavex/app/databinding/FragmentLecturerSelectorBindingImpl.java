/*
 * Concrete binding for the lecturer selector layout. The constructor has mapBindings walk the
 * inflated tree into a six-slot array, where sViewsWithIds puts each identified view in a fixed
 * slot. Slots 1 to 5 go to the base class and slot 0 is kept as the root layout. A single
 * dirty-flag word, guarded by this object's lock, tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentLecturerSelectorBindingImpl extends FragmentLecturerSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so the five ids take slots 1 to 5. That is why mapBindings is
   * asked for 6 slots, the highest slot plus one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.lecturerListView, 3);
    sViewsWithIds.put(R.id.errorView, 4);
    sViewsWithIds.put(R.id.progressView, 5);
  }
  /**
   * Starts at -1, with every bit set, so the binding counts as pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentLecturerSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLecturerSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the base class that no fields are observed, which matches onFieldChange never
    // reporting a change.
    super(bindingComponent, root, 0
        , (com.sylavex.app.global.ui.view.ErrorView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.sylavex.app.global.ui.view.ProgressView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so that the rebind request is made only after every view field has been assigned.
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the value and reports true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only work done, so after this runs hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
