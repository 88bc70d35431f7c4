/*
 * Fills the profile layout's typed fields from one walk of the view tree. mapBindings returns a
 * 20-slot array: slots 12 to 19 come from the id map below, slot 0 is the root, and slots 1 to 11
 * are views the layout tagged. The private constructor passes slots to the parent in parameter
 * order, clears the marker tags, and wraps six divider includes in their own bindings. There are
 * no variables or observed fields, so the dirty flag only records whether a rebind is pending.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only eight views are found by id. The highest slot here, 19, is why the array passed to
        // mapBindings has 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.profileNameView, 13);
        sViewsWithIds.put(R.id.profileMyData, 14);
        sViewsWithIds.put(R.id.profileSubscription, 15);
        sViewsWithIds.put(R.id.profileErrorView, 16);
        sViewsWithIds.put(R.id.profileErrorLabelView, 17);
        sViewsWithIds.put(R.id.profileErrorImageView, 18);
        sViewsWithIds.put(R.id.progressView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Each divider binding is null when its slot holds no view.
     */
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding includeDivider1;
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding includeDivider11;
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding includeDivider2;
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding includeDivider3;
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding includeDivider4;
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding includeDivider5;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, downloaded is slot 4, favorites
        // slot 3, history slot 5 and profileContainer slot 1.
        super(bindingComponent, root, 0
            , (com.sylavex.app.ui.view.FieldView) bindings[4]
            , (com.sylavex.app.ui.view.FieldView) bindings[3]
            , (com.sylavex.app.ui.view.FieldView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.sylavex.app.ui.view.FieldView) bindings[14]
            , (com.sylavex.app.ui.view.FieldView) bindings[13]
            , (com.sylavex.app.ui.view.FieldView) bindings[2]
            , (com.sylavex.app.ui.view.FieldView) bindings[15]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[19]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[12]
            );
        // These views, and the root, profileContainer and profileSettings below, were found
        // through marker tags, which are cleared once read.
        this.downloaded.setTag(null);
        this.favorites.setTag(null);
        this.history.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        Object includeDividerBinding = bindings[6];
        this.includeDivider1 = includeDividerBinding != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) includeDividerBinding) : null;
        // Field names and slots are not in step: includeDivider11 reads slot 11, while
        // includeDivider2 to includeDivider5 read slots 7 to 10.
        Object includeDividerBinding_11 = bindings[11];
        this.includeDivider11 = includeDividerBinding_11 != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) includeDividerBinding_11) : null;
        Object includeDividerBinding_2 = bindings[7];
        this.includeDivider2 = includeDividerBinding_2 != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) includeDividerBinding_2) : null;
        Object includeDividerBinding_3 = bindings[8];
        this.includeDivider3 = includeDividerBinding_3 != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) includeDividerBinding_3) : null;
        Object includeDividerBinding_4 = bindings[9];
        this.includeDivider4 = includeDividerBinding_4 != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) includeDividerBinding_4) : null;
        Object includeDividerBinding_5 = bindings[10];
        this.includeDivider5 = includeDividerBinding_5 != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) includeDividerBinding_5) : null;
        this.profileContainer.setTag(null);
        this.profileSettings.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules a rebind, which here only resets the flag.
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
        // Any variable id is accepted and reported as set, and nothing is stored.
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
