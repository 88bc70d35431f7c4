/*
 * Binds the lecture filter bottom sheet layout. A table maps each view id to a slot in a 34-entry
 * array, mapBindings fills that array from the inflated root, and the private constructor hands
 * the slots to the base class as typed views. Slot 0 is the root LinearLayout, and slots 1 and 2
 * hold two divider layouts, each wrapped in its own binding. The dirty flag starts at all ones, is
 * set to 1 by invalidateAll and goes back to 0 in executeBindings, which updates no view.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentBottomSheetLectureFilterBindingImpl extends FragmentBottomSheetLectureFilterBinding {

  /**
   * The include table is null, so the divider slots below are not bound through it; their array
   * entries are checked for null instead.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its index in the bindings array. A second put with the same id would
    // overwrite the first index. Indices start at 3 because slot 0 is the root and slots 1 and 2
    // are the dividers.
    sViewsWithIds = new android.util.SparseIntArray();
    // The figure field takes slot 3, while its container is slot 24, so slot numbers do not follow
    // row order; look up this table rather than counting rows.
    sViewsWithIds.put(R.id.lectureFilterFigureField, 3);
    sViewsWithIds.put(R.id.lectureFilterLecturerContainer, 4);
    sViewsWithIds.put(R.id.lectureFilterLecturerImageView, 5);
    sViewsWithIds.put(R.id.lectureFilterLecturerView, 6);
    sViewsWithIds.put(R.id.lectureFilterLecturerForwardView, 7);
    sViewsWithIds.put(R.id.lectureFilterVenueContainer, 8);
    sViewsWithIds.put(R.id.lectureFilterVenueImageView, 9);
    sViewsWithIds.put(R.id.lectureFilterVenueView, 10);
    sViewsWithIds.put(R.id.lectureFilterVenueForwardView, 11);
    sViewsWithIds.put(R.id.lectureFilterAudioContainer, 12);
    sViewsWithIds.put(R.id.lectureFilterAudioImageView, 13);
    sViewsWithIds.put(R.id.lectureFilterAudioView, 14);
    sViewsWithIds.put(R.id.lectureFilterAudioCheckbox, 15);
    sViewsWithIds.put(R.id.lectureFilterVideoContainer, 16);
    sViewsWithIds.put(R.id.lectureFilterVideoImageView, 17);
    sViewsWithIds.put(R.id.lectureFilterVideoView, 18);
    sViewsWithIds.put(R.id.lectureFilterVideoCheckbox, 19);
    sViewsWithIds.put(R.id.lectureFilterPeriodContainer, 20);
    sViewsWithIds.put(R.id.lectureFilterPeriodImageView, 21);
    sViewsWithIds.put(R.id.lectureFilterPeriodView, 22);
    sViewsWithIds.put(R.id.lectureFilterPeriodForwardView, 23);
    sViewsWithIds.put(R.id.lectureFilterFigureContainer, 24);
    sViewsWithIds.put(R.id.lectureFilterFigureImageView, 25);
    sViewsWithIds.put(R.id.lectureFilterFigureView, 26);
    sViewsWithIds.put(R.id.lectureFilterFigureForwardView, 27);
    sViewsWithIds.put(R.id.lectureFilterDateContainer, 28);
    sViewsWithIds.put(R.id.lectureFilterDateImageView, 29);
    sViewsWithIds.put(R.id.lectureFilterDateForwardView, 30);
    sViewsWithIds.put(R.id.lectureFilterDateView, 31);
    sViewsWithIds.put(R.id.lectureFilterResetButton, 32);
    sViewsWithIds.put(R.id.lectureFilterApplyButton, 33);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * This field is null when slot 1 was empty after mapping, so callers must check it before use.
   */
  @Nullable
  private final com.sylavex.app.databinding.IncludeDividerBinding mboundView01;
  @Nullable
  private final com.sylavex.app.databinding.IncludeDividerBinding mboundView02;

  /**
   * mapBindings walks root and returns 34 slots, indices 0 to 33. That size must cover the largest
   * value in sViewsWithIds, which is 33.
   */
  public FragmentBottomSheetLectureFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentBottomSheetLectureFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so no observable fields are tracked. The arguments must match
    // the base constructor's parameter order, not slot order: the apply button at slot 33 comes
    // first. A mismatched cast throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[33]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (android.widget.RelativeLayout) bindings[24]
        , (com.sylavex.app.ui.view.FieldView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatButton) bindings[32]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
    // The root is kept as its own field and its tag is cleared, then setRootTag records this
    // binding on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each divider is bound only when its slot was filled; otherwise the field stays null, as its
    // @Nullable declaration allows.
    this.mboundView01 = bindings[1] != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView02 = bindings[2] != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    // This runs after every field is set, so the rebind it requests sees a complete binding.
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the instance lock, then requests a rebind outside the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings clears the flag. The read is locked, so
   * it sees writes made under the same lock on other threads.
   */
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
   * Returns true for any id and stores nothing, since the class has no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * With zero local fields there is nothing to observe, so every change is reported as needing no
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty flags; no view is updated.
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
