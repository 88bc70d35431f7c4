/*
 * Binds the player fragment layout, whose root is a FrameLayout, to the parent class's PlayerView
 * field. The public constructor has mapBindings walk the inflated view tree once into an array of
 * views by slot. The private constructor then casts those slots into fields, tags the root and
 * marks the binding dirty. With no variables or observed fields, the dirty flag only switches
 * between one pending bit and zero.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player view's id maps to slot 1 and slot 0 always holds the root, so the array
        // handed to mapBindings needs 2 entries.
        sViewsWithIds.put(R.id.player, 1);
    }
    // views
    @NonNull
    private final FrameLayout rootFrameLayout;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylavex.app.ui.view.PlayerView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag the layout put on the root for mapBindings, now that the view has
        // been found.
        this.rootFrameLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
