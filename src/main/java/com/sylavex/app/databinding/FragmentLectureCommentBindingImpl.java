/*
 * Concrete binding for the lecture comment screen. The public constructor walks the inflated tree
 * once with mapBindings, which collects the root and nine id-marked views into an array, and then
 * casts each slot into the field the parent constructor expects. No variables or observed fields
 * exist here, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears one flag and never touches a view.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentLectureCommentBindingImpl extends FragmentLectureCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.lectureContentContainer, 3);
        sViewsWithIds.put(R.id.childCommentsListView, 4);
        sViewsWithIds.put(R.id.newReplyRelatedCommentView, 5);
        sViewsWithIds.put(R.id.newReplyInputView, 6);
        sViewsWithIds.put(R.id.newReplySendButton, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.progressView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLectureCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root slot plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLectureCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 4
        // (childCommentsListView) comes first and slot 1 (toolbar) comes last. Slot 3 is wrapped
        // with ItemCommentSingleBinding.bind, and if that view was not found, null is passed
        // instead.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[8]
            , (bindings[3] != null) ? com.sylavex.app.databinding.ItemCommentSingleBinding.bind((View) bindings[3]) : null
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so a
        // later bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, is reset here to the single bit 0x1, and
                // is cleared to 0 by executeBindings. hasPendingBindings reports any nonzero
                // value, and all three methods touch the flag only under this object's lock.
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
     * Reports success for any variable id without storing anything, since no variable fields exist
     * in this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means an observed-field change never triggers a rebind, which matches the
     * zero local fields given to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so no view is updated
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
