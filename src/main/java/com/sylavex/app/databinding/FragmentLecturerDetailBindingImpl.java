/*
 * Concrete binding for the lecturer detail layout that binds no variables. The constructor maps
 * the tree into seven slots, passes slots 1 to 6 to the superclass, and keeps the root
 * ConstraintLayout from slot 0. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without updating views, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentLecturerDetailBindingImpl extends FragmentLecturerDetailBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left out because it is the root, which is found through its tag rather than an id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.details, 3);
    sViewsWithIds.put(R.id.btnAllLectures, 4);
    sViewsWithIds.put(R.id.errorView, 5);
    sViewsWithIds.put(R.id.progressView, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentLecturerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover index 0 for the root plus indices 1 to 6 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLecturerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. For example, the button
    // comes from slot 4 and the toolbar from slot 1, so a wrong index here would put the wrong
    // view into a field or fail the cast.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.sylavex.app.ui.view.LecturerDetailsView) bindings[3]
        , (com.sylavex.app.global.ui.view.ErrorView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.sylavex.app.global.ui.view.ProgressView) bindings[6]
        , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind is scheduled only after every field is in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value. Either way, hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
