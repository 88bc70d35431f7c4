/*
 * Builds the video screen binding from one walk of the inflated FrameLayout and keeps the
 * pending-rebind flag. mapBindings returns twelve slots: the root in slot 0 and the eleven ids of
 * sViewsWithIds in slots 1 to 11. The private constructor casts each slot to its view class and
 * hands it to the superclass. After that, invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order in this table, not the order of the superclass fields; the
        // constructor reconciles the two by index.
        sViewsWithIds.put(R.id.layoutRotate, 1);
        sViewsWithIds.put(R.id.videoHolder, 2);
        sViewsWithIds.put(R.id.lectureVideoView, 3);
        sViewsWithIds.put(R.id.layoutPrompt, 4);
        sViewsWithIds.put(R.id.tvPrompt, 5);
        sViewsWithIds.put(R.id.icClosePrompt, 6);
        sViewsWithIds.put(R.id.layoutRecommendations, 7);
        sViewsWithIds.put(R.id.icCloseRecommendations, 8);
        sViewsWithIds.put(R.id.rvRecommendations, 9);
        sViewsWithIds.put(R.id.progressView, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnClose, the first argument, gets bindings[11], and the same-typed
        // icClosePrompt and icCloseRecommendations get bindings[6] and bindings[8]. Changing a
        // slot number here without changing the table would swap views of one type without any
        // cast failing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.rongi.rotate_layout.layout.RotateLayout) bindings[1]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[3]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has used it, and setRootTag next stores
        // this binding on the root view.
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
