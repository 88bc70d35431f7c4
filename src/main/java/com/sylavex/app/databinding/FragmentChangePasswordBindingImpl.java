/*
 * Builds the change-password binding from an inflated root whose top view is a RelativeLayout.
 * mapBindings fills a seven-slot array from the six-entry id table, with slot 0 holding the root,
 * and the private constructor casts slots 1 to 6 into the parent's fields. With no variables or
 * observed fields, invalidateAll only sets bit 0 and requests a rebind, and executeBindings only
 * clears it.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run toolbar, inputOldPass, inputPass1, inputPass2, btnDone, progressView; the
        // constructor reads them in alphabetical order instead, starting with bindings[5].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.inputOldPass, 2);
        sViewsWithIds.put(R.id.inputPass1, 3);
        sViewsWithIds.put(R.id.inputPass2, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
        sViewsWithIds.put(R.id.progressView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven means slot 0 plus six ids; a table entry above 6 would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.sylavex.app.ui.view.InputView) bindings[2]
            , (com.sylavex.app.ui.view.InputView) bindings[3]
            , (com.sylavex.app.ui.view.InputView) bindings[4]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[6]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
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
            // Nothing is written to views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
