/*
 * Concrete podcast binding with no variables and no observed fields, so a binding pass only clears
 * dirty state. The static sViewsWithIds table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts slots 1 to 11 into the parent's fields and slot
 * 0 into the root ConstraintLayout. mDirtyFlags, always read and written under synchronized(this),
 * links three methods: invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings resets it to zero.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentAudioPodcastBindingImpl extends FragmentAudioPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvPodcastTitle, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.catalogLectureListView, 4);
        sViewsWithIds.put(R.id.catalogEmptyContainer, 5);
        sViewsWithIds.put(R.id.catalogEmptyLabelView, 6);
        sViewsWithIds.put(R.id.catalogEmptyActionView, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.progressView, 9);
        sViewsWithIds.put(R.id.guideCatalogStart, 10);
        sViewsWithIds.put(R.id.guideCatalogEnd, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentAudioPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 for the root plus the eleven id slots; adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table, e.g. R.id.catalogEmptyActionView maps to 7, so
        // bindings[7] becomes the first view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.sylavex.app.ui.view.SpaceRecyclerView) bindings[4]
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings pass runs even with no
        // variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with bit 0, the single flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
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
            // Nothing in this layout depends on data, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
