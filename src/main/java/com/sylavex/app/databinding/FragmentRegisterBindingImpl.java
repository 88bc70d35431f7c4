/*
 * Concrete binding for the registration screen. Its public constructor collects the root and eight
 * id-marked views into an array through mapBindings, then casts each slot into the parent's fields
 * in the parent's parameter order. There are no variables or observed fields, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings writes nothing to the
 * views.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id an array slot from 1 to 8, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.password1, 3);
        sViewsWithIds.put(R.id.password2, 4);
        sViewsWithIds.put(R.id.authLoginNextButton, 5);
        sViewsWithIds.put(R.id.tvRegister, 6);
        sViewsWithIds.put(R.id.tvLegal1, 7);
        sViewsWithIds.put(R.id.tvLegal2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 equals the root slot plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is alphabetical while slots follow registration. Slot 5
        // (authLoginNextButton) is first, slots 2 to 4 are the three inputs, then slot 1
        // (toolbar), then slots 7 and 8 for tvLegal1 and tvLegal2, and slot 6 (tvRegister) last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.sylavex.app.ui.view.InputView) bindings[2]
            , (com.sylavex.app.ui.view.InputView) bindings[3]
            , (com.sylavex.app.ui.view.InputView) bindings[4]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so a later bind of
        // the same root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, is reset to 0x1 here, and is set to 0 by
                // executeBindings. hasPendingBindings reports true while it is nonzero.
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
        // Reports success for every id without storing anything, because this class declares no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. Nothing is computed or written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
