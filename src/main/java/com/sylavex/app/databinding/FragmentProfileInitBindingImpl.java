/*
 * Binds the profile-init fragment layout to the fields of its superclass. mapBindings fills a
 * 13-slot array from the inflated tree. The static table places nine views, found by id, in slots
 * 4 to 12, and the private constructor casts each slot into a superclass field. Slots 0 and 1 hold
 * the root RelativeLayout and an inner LinearLayout, and slots 2 and 3, when non-null, are wrapped
 * in IncludeDividerBinding objects. A single long of dirty flags, guarded by the instance lock,
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it, with
 * no expressions evaluated in between.
 */
package com.sylavex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentProfileInitBindingImpl extends FragmentProfileInitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, so every slot number here
        // must stay below 13, the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.profileInitTitleView, 5);
        sViewsWithIds.put(R.id.profileInitFirstNameInputView, 6);
        sViewsWithIds.put(R.id.profileInitLastNameInputView, 7);
        sViewsWithIds.put(R.id.profileInitMiddleNameInputView, 8);
        sViewsWithIds.put(R.id.profileInitPhoneInputView, 9);
        sViewsWithIds.put(R.id.profileInitNextButton, 10);
        sViewsWithIds.put(R.id.errorView, 11);
        sViewsWithIds.put(R.id.progressView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding mboundView11;
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding mboundView12;

    public FragmentProfileInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are split as 0 to 3 for the views not listed in sViewsWithIds and 4 to 12
        // for the ids listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false for every change.
        super(bindingComponent, root, 0
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[11]
            , (com.sylavex.app.ui.view.InputView) bindings[6]
            , (com.sylavex.app.ui.view.InputView) bindings[7]
            , (com.sylavex.app.ui.view.InputView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.sylavex.app.ui.view.InputView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[12]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on this view, so the tag is free once binding is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Either slot may be null, and then the field stays null instead of being bound, which the
        // @Nullable annotations reflect.
        Object childBinding_0 = bindings[2];
        this.mboundView11 = childBinding_0 != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) childBinding_0) : null;
        Object childBinding_1 = bindings[3];
        this.mboundView12 = childBinding_1 != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) childBinding_1) : null;
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, since the single bit is the
                // only state kept.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock that executeBindings uses to clear the flag, so it never
        // sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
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
            // Clearing to 0 is the whole bind step, and hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
