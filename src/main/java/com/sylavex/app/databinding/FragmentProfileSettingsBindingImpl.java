/*
 * Concrete binding for the profile settings screen. Its public constructor runs mapBindings over
 * the inflated tree to gather the root and eleven id-marked views into an array, then casts each
 * slot to the type the parent constructor declares. The class has no variables and observes no
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag; no view content is written.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers each view id with its slot in the bindings array. Slot 0 is reserved for the
        // root, so ids are numbered 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profileInitTitleView, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.inputName, 4);
        sViewsWithIds.put(R.id.inputLastName, 5);
        sViewsWithIds.put(R.id.inputMiddleName, 6);
        sViewsWithIds.put(R.id.inputPhone, 7);
        sViewsWithIds.put(R.id.changePassword, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.errorView, 10);
        sViewsWithIds.put(R.id.progressView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers the root slot plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 9 comes first as
        // the AppCompatButton, slots 8 and 3 are cast to FieldView, slots 4 to 7 to InputView,
        // slot 2 to AppCompatTextView, and slot 1 (toolbar) comes last. A view missing from the
        // layout would fail the cast only if its slot held a view of another type; an absent view
        // yields null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.sylavex.app.ui.view.FieldView) bindings[8]
            , (com.sylavex.app.ui.view.FieldView) bindings[3]
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[10]
            , (com.sylavex.app.ui.view.InputView) bindings[5]
            , (com.sylavex.app.ui.view.InputView) bindings[6]
            , (com.sylavex.app.ui.view.InputView) bindings[4]
            , (com.sylavex.app.ui.view.InputView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[11]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it, so binding the
        // same root again returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with all bits set, drops to 0x1 here, and returns to 0 in
                // executeBindings. hasPendingBindings is true whenever it is nonzero.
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
        // Returns true for any id and keeps nothing, because this class has no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the parent, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because nothing in this binding computes a view value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
