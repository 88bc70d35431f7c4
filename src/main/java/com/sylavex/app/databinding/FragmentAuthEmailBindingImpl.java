/*
 * Concrete email sign-in binding with no variables, so its binding pass only clears a dirty flag.
 * mapBindings fills a nine-slot array. The constructor takes the root RelativeLayout from slot 0
 * and an unnamed FrameLayout from slot 1, and passes slots 2 to 8 to the parent as fields.
 * mDirtyFlags is guarded by synchronized(this) and shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentAuthEmailBindingImpl extends FragmentAuthEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2: slot 0 is the root and slot 1 is the content FrameLayout, which has
        // no id entry here.
        sViewsWithIds.put(R.id.authLoginContainer, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.tvRegister, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.errorView, 7);
        sViewsWithIds.put(R.id.progressView, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrameLayout;

    public FragmentAuthEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 counts the root, the content frame and the seven ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included login layout is wrapped by IncludeAuthLoginBinding.bind only when slot 2
        // holds a view; otherwise null is passed for that field.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.sylavex.app.databinding.IncludeAuthLoginBinding.bind((View) bindings[2]) : null
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[7]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // The content frame has no public field, so this private reference is the only handle on
        // it in the binding.
        this.contentFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.contentFrameLayout.setTag(null);
        setRootTag(root);
        // Stores this binding on the root view, then marks it dirty so the first pass runs.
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
            // Any nonzero value, including the all-ones starting value, reports pending work.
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
            // No expressions depend on data, so resetting the flag under the lock finishes the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
