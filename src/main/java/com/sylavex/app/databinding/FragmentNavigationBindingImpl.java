/*
 * Concrete binding for the navigation layout. The constructor asks mapBindings for a nine-slot
 * array, which sViewsWithIds fills with the eight identified views in slots 1 to 8. Those views go
 * to the base class by position, and the root RelativeLayout in slot 0 is kept here. One flag word
 * under this object's lock records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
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

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so eight ids fill slots 1 to 8 and mapBindings receives 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fragmentContainer, 1);
    sViewsWithIds.put(R.id.navigationContainer, 2);
    sViewsWithIds.put(R.id.compose, 3);
    sViewsWithIds.put(R.id.navigationReviewView, 4);
    sViewsWithIds.put(R.id.navigationLecturesView, 5);
    sViewsWithIds.put(R.id.navigationCoursesView, 6);
    sViewsWithIds.put(R.id.navigationPodcasts, 7);
    sViewsWithIds.put(R.id.navigationEventsView, 8);
  }
  /**
   * Starts at -1, with all bits set, so the binding counts as pending from construction.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentNavigationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parameter list, not the slot numbers. navigationCoursesView sits at
    // slot 6 but is passed fourth. navigationReviewView sits at slot 4 but is passed last.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes after all fields are assigned, so the rebind request sees a complete object.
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
      // Only resets the flag, which makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
