/*
 * Binds the review screen layout to typed view references. The constructor has the library's
 * mapBindings walk the inflated tree once, placing the root RelativeLayout in slot 0 and each view
 * listed in sViewsWithIds in its slot, then passes those slots to the superclass. No variables or
 * observed fields take part. The only shared state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentReviewBindingImpl extends FragmentReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array that mapBindings returns. Slots run from 1 to
        // 16 because slot 0 always holds the root, so the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvRecommend, 2);
        sViewsWithIds.put(R.id.playedAll, 3);
        sViewsWithIds.put(R.id.rvPlayed, 4);
        sViewsWithIds.put(R.id.tvBookmarks, 5);
        sViewsWithIds.put(R.id.rvBookmarks, 6);
        sViewsWithIds.put(R.id.videoAll, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
        sViewsWithIds.put(R.id.audioAll, 9);
        sViewsWithIds.put(R.id.rvAudio, 10);
        sViewsWithIds.put(R.id.coursesAll, 11);
        sViewsWithIds.put(R.id.rvCourses, 12);
        sViewsWithIds.put(R.id.eventsAll, 13);
        sViewsWithIds.put(R.id.rvEvents, 14);
        sViewsWithIds.put(R.id.errorView, 15);
        sViewsWithIds.put(R.id.progressView, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must stay one above the highest slot in sViewsWithIds. Adding an id at slot 17
        // without raising it would leave that view no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not slot order. For
        // example, bindings[9], the view with id audioAll, comes first. A cast throws
        // ClassCastException if a view is of another class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has read it, and setRootTag then records this
        // binding on the root view.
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
