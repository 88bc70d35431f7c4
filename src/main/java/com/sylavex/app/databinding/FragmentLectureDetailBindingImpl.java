/*
 * Concrete binding for fragment_lecture_detail. It maps each view id to a slot index, gathers the
 * views into an array by walking the inflated tree, and passes them to the parent constructor. The
 * class has no observed fields: onFieldChange never reports a change, and executeBindings only
 * clears the flags. Its only mutable state is the dirty flag word. invalidateAll sets that word,
 * and executeBindings resets it to zero.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentLectureDetailBindingImpl extends FragmentLectureDetailBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot number here must match the index read in the private constructor. Slot 0 belongs
     * to the root RelativeLayout, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.bookmark, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarMenuAnchor, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.view_lecture, 7);
        sViewsWithIds.put(R.id.compose, 8);
        sViewsWithIds.put(R.id.lectureActionsContainer, 9);
        sViewsWithIds.put(R.id.lectureActionFavoriteView, 10);
        sViewsWithIds.put(R.id.lectureActionDiscussView, 11);
        sViewsWithIds.put(R.id.lectureActionShareView, 12);
        sViewsWithIds.put(R.id.lectureActionInfoView, 13);
        sViewsWithIds.put(R.id.errorView, 14);
        sViewsWithIds.put(R.id.progressView, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLectureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the array: slot 0 for the root plus the 15 id slots, numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLectureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is tracked. Each index comes from
        // sViewsWithIds; for example, R.id.compose maps to 8, so bindings[8] is the ComposeView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[3]
            , (android.view.View) bindings[4]
            , (com.sylavex.app.ui.view.LectureView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the plain view tag on the root. setRootTag then records this binding on the root,
        // so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which clears the same field.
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
        // No local field ids exist, so nothing matches and no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; no view properties are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
