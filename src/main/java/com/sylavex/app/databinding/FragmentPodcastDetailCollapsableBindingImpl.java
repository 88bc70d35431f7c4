/*
 * Wires the collapsable podcast detail layout to the typed fields declared by its parent class.
 * The public constructor has mapBindings walk the inflated tree once into a 27-slot array, using
 * sViewsWithIds to place each view that has an id at a fixed slot. The private constructor casts
 * slots 3 to 26 into the parent's fields, keeps the root and a FrameLayout from slots 0 and 1, and
 * binds the divider include from slot 2. The dirty flag then only moves between one pending bit
 * and zero, since there are no variables or observed fields.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.app.R;

public class FragmentPodcastDetailCollapsableBindingImpl extends FragmentPodcastDetailCollapsableBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slots 0 to 2 are absent because those views are
        // found by their layout marker tags. The highest slot, 26, sets the array size of 27
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarMenuAnchor, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.view_podcast, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.tab1, 10);
        sViewsWithIds.put(R.id.tab2, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.viewCourseDetails, 13);
        sViewsWithIds.put(R.id.listTracks, 14);
        sViewsWithIds.put(R.id.compose, 15);
        sViewsWithIds.put(R.id.lectureDownloadStatusContainer, 16);
        sViewsWithIds.put(R.id.lectureDownloadStatusLabelView, 17);
        sViewsWithIds.put(R.id.lectureDownloadStatusProgressView, 18);
        sViewsWithIds.put(R.id.lectureDownloadStatusCancelButton, 19);
        sViewsWithIds.put(R.id.lectureActionsContainer, 20);
        sViewsWithIds.put(R.id.lectureActionFavoriteView, 21);
        sViewsWithIds.put(R.id.lectureActionDiscussView, 22);
        sViewsWithIds.put(R.id.lectureActionShareView, 23);
        sViewsWithIds.put(R.id.lectureActionInfoView, 24);
        sViewsWithIds.put(R.id.errorView, 25);
        sViewsWithIds.put(R.id.progressView, 26);
    }
    // views
    @NonNull
    private final RelativeLayout rootRelativeLayout;
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Null when slot 2 holds no view, so any use must check it first.
     */
    @Nullable
    private final com.sylavex.app.databinding.IncludeDividerBinding includeDivider;

    public FragmentPodcastDetailCollapsableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example,
     * appBarLayout comes first from slot 6, then collapsingToolbarLayout from slot 7, then compose
     * from slot 15.
     */
    private FragmentPodcastDetailCollapsableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.sylavex.app.global.ui.view.ErrorView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (com.sylavex.app.ui.view.SpaceRecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.sylavex.app.global.ui.view.ProgressView) bindings[26]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.sylavex.app.global.ui.view.Toolbar) bindings[3]
            , (android.view.View) bindings[4]
            , (com.sylavex.app.ui.view.PodcastDetailsView) bindings[13]
            , (com.sylavex.app.ui.view.PodcastView) bindings[8]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags the layout put on the root and the FrameLayout, once mapBindings
        // has found them.
        this.rootRelativeLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        Object includeDividerBinding = bindings[2];
        // Builds a nested binding for the divider view so its own views get typed fields. If slot
        // 2 is empty the field stays null.
        this.includeDivider = includeDividerBinding != null ? com.sylavex.app.databinding.IncludeDividerBinding.bind((android.view.View) includeDividerBinding) : null;
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; with nothing to bind, that pass only
        // clears the flag.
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
        // No variable fields exist here, so true is returned for any id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent got a local field count of 0), so no change
        // ever asks for a rebind.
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
