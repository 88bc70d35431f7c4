/*
 * Binds the lecture discussion layout to view fields. The constructor maps the inflated tree into
 * a 15-slot array, passes the id-mapped views to the superclass, and keeps the root and a content
 * container itself. No variables or observable fields are bound, so a long dirty flag is the only
 * state. invalidateAll sets that flag and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reads it under the same lock.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentLectureDiscussionBindingImpl extends FragmentLectureDiscussionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 and 1 are not in this table, so
        // mapBindings fills them from the root and container binding tags rather than from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lectureContentContainer, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.lectureCommentsListView, 5);
        sViewsWithIds.put(R.id.guideLectureDetailStart, 6);
        sViewsWithIds.put(R.id.guideLectureDetailEnd, 7);
        sViewsWithIds.put(R.id.newReplyContainer, 8);
        sViewsWithIds.put(R.id.newReplyRelatedCommentView, 9);
        sViewsWithIds.put(R.id.newReplyInputContainer, 10);
        sViewsWithIds.put(R.id.newReplyInputView, 11);
        sViewsWithIds.put(R.id.newReplySendButton, 12);
        sViewsWithIds.put(R.id.errorView, 13);
        sViewsWithIds.put(R.id.progressView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 is held only here: the superclass receives no reference to this container.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentLectureDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest index used (14), so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLectureDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout declares that view type; a different type throws
        // ClassCastException. Slot 2 is wrapped in its own PartLectureContentBinding only when the
        // view is present, and is null otherwise. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , bindings[2] != null ? PartLectureContentBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag served only to locate this view during mapping and is cleared once the field
        // holds it.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones and is narrowed here to the single bit in use. Any
                // nonzero value counts as pending.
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
            // There is nothing to apply, so a rebind only resets the flag to 0. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
