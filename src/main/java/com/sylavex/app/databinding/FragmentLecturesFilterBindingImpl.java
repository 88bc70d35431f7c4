/*
 * Concrete binding for the lectures filter layout. The constructor has mapBindings collect the
 * tree into a fifteen-slot array. Slots 3 to 14 come from the id table, slot 0 is the
 * ConstraintLayout root, slot 1 is a LinearLayout, and slot 2 is a view wrapped through
 * IncludeDividerBinding. Pending work is one flag word held under this object's lock.
 * invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentLecturesFilterBindingImpl extends FragmentLecturesFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids start at slot 3 because slots 0 to 2 are not keyed by id here. The highest slot, 14, is
   * why mapBindings is asked for 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frameToolbarContainer, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.btnReset, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.filterTags, 8);
    sViewsWithIds.put(R.id.figureField, 9);
    sViewsWithIds.put(R.id.epochField, 10);
    sViewsWithIds.put(R.id.eventField, 11);
    sViewsWithIds.put(R.id.durationField, 12);
    sViewsWithIds.put(R.id.filterType, 13);
    sViewsWithIds.put(R.id.apply, 14);
  }
  /**
   * Starts at -1, with every bit set, so a pending rebind is reported before the constructor
   * narrows the flag.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout linearLayout;
  @Nullable
  private final IncludeDividerBinding dividerBinding;

  public FragmentLecturesFilterBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentLecturesFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parameter order, not the slot order. For example, durationField is
    // registered at slot 12, so bindings[12] is passed as the fourth view, where the durationField
    // parameter sits.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.sylavex.app.ui.view.FieldView) bindings[12]
        , (com.sylavex.app.ui.view.FieldView) bindings[10]
        , (com.sylavex.app.ui.view.FieldView) bindings[11]
        , (com.sylavex.app.ui.view.FieldView) bindings[9]
        , (com.sylavex.app.ui.view.HeadingsView) bindings[8]
        , (com.sylavex.app.ui.view.HeadingsView) bindings[13]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ScrollView) bindings[7]
        , (com.sylavex.app.global.ui.view.Toolbar) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.linearLayout = (android.widget.LinearLayout) bindings[1];
    this.linearLayout.setTag(null);
    // If slot 2 holds nothing, no child binding is built and dividerBinding stays null, which is
    // why that field is nullable.
    Object binding_2 = bindings[2];
    if (binding_2 != null) {
      dividerBinding = IncludeDividerBinding.bind((View) binding_2);
    } else {
      dividerBinding = null;
    }
    setRootTag(root);
    // Comes after every field, including the divider binding, is assigned, so the rebind request
    // sees a complete object.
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
      // Clears the flag and does nothing else, so hasPendingBindings turns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
