/*
 * Concrete binding for the download bottom sheet. A static table maps each child view id to a
 * slot, mapBindings fills an 11-slot array from the root, and the constructor hands the slots to
 * the parent's fields. It keeps slot 0, the root ConstraintLayout, for itself. With no variables
 * or observed fields, the dirty flag only marks whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentBottomSheetLectureDownloadBindingImpl extends FragmentBottomSheetLectureDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so these ten ids fill slots 1 to 10 of an 11-entry
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lectureDownloadAudioContainer, 1);
        sViewsWithIds.put(R.id.lectureDownloadAudioImageView, 2);
        sViewsWithIds.put(R.id.lectureDownloadAudioLabelView, 3);
        sViewsWithIds.put(R.id.lectureDownloadAudioIndicatorView, 4);
        sViewsWithIds.put(R.id.lectureDownloadVideoContainer, 5);
        sViewsWithIds.put(R.id.lectureDownloadVideoImageView, 6);
        sViewsWithIds.put(R.id.lectureDownloadVideoLabelView, 7);
        sViewsWithIds.put(R.id.lectureDownloadVideoIndicatorView, 8);
        sViewsWithIds.put(R.id.guideDownloadProgressStart, 9);
        sViewsWithIds.put(R.id.guideDownloadProgressEnd, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBottomSheetLectureDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetLectureDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are ordered to fit the parent's parameter order. For example,
        // R.id.lectureDownloadAudioIndicatorView maps to slot 4 and becomes the fifth view
        // argument, after slot 3, the label, has already gone to the sixth. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned, so the flags are all ones here. This call
        // sets them to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Access to mDirtyFlags is synchronized so that invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
