/*
 * Connects the options bottom sheet layout to its binding. mapBindings fills a nine-slot array
 * from the root view, the id table supplies slots 1 to 8, and the constructor passes those views
 * to the base class in its parameter order. The binding has no data to apply, so its dirty flag
 * only moves between set and cleared.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentBottomSheetLectureOptionsBindingImpl extends FragmentBottomSheetLectureOptionsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots follow the layout rows: the lecturer views take 1 to 4 and the venue views take 5 to
    // 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lectureOptionLecturerContainer, 1);
    sViewsWithIds.put(R.id.lectureOptionLecturerImageView, 2);
    sViewsWithIds.put(R.id.lectureOptionLecturerView, 3);
    sViewsWithIds.put(R.id.lectureOptionLecturerForwardView, 4);
    sViewsWithIds.put(R.id.lectureOptionVenueContainer, 5);
    sViewsWithIds.put(R.id.lectureOptionVenueImageView, 6);
    sViewsWithIds.put(R.id.lectureOptionVenueView, 7);
    sViewsWithIds.put(R.id.lectureOptionVenueForwardView, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentBottomSheetLectureOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 9 covers slot 0 for the root plus the eight ids, whose highest index is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentBottomSheetLectureOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order comes from the base constructor, not from slots. For example, the lecturer
    // forward view is slot 4 but is the second argument, ahead of the image view at slot 2.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Keeps the root RelativeLayout, clears its tag and attaches this binding to root before the
    // first invalidate.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Accepts any variable id and ignores the value.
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
   * Clears the flag set by invalidateAll; no view changes.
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
