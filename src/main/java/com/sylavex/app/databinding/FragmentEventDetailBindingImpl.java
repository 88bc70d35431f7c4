/*
 * Builds the event detail binding from an inflated root whose top view is a NestedScrollView.
 * mapBindings fills a twenty-slot array using the nineteen-entry id table, with slot 0 holding the
 * root, and the private constructor casts slots 1 to 19 into the parent's fields. Most slots are
 * AppCompatTextView; image and arrowBack are AppCompatImageView and rvEvents is a
 * SpaceRecyclerView. With no variables or observed fields, invalidateAll only sets bit 0 and
 * requests a rebind, and executeBindings only clears it.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots count up from 1 with no gaps, e.g. image is 1 and rvEvents is 19, which is why
        // mapBindings is sized 20.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.arrowBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.dateTime, 4);
        sViewsWithIds.put(R.id.ageCity, 5);
        sViewsWithIds.put(R.id.buy, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.addressTitle, 8);
        sViewsWithIds.put(R.id.addressValue, 9);
        sViewsWithIds.put(R.id.lectorTitle, 10);
        sViewsWithIds.put(R.id.lectorValue, 11);
        sViewsWithIds.put(R.id.durationTitle, 12);
        sViewsWithIds.put(R.id.durationValue, 13);
        sViewsWithIds.put(R.id.costTitle, 14);
        sViewsWithIds.put(R.id.costValue, 15);
        sViewsWithIds.put(R.id.ticketCountTitle, 16);
        sViewsWithIds.put(R.id.ticketCountValue, 17);
        sViewsWithIds.put(R.id.similarEvents, 18);
        sViewsWithIds.put(R.id.rvEvents, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical order of the ids, not slot order: addressTitle (slot 8)
        // comes first and title (slot 3) last, so adding a view shifts every later argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.sylavex.app.ui.view.SpaceRecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 holds the root, cast here to NestedScrollView; a different top view type would
        // make this cast throw.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to bit 0 and schedules the first rebind.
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
                // Any set bit counts as pending, so a freshly built binding reports true until its
                // first rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted without effect, since nothing here is bound to data.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
