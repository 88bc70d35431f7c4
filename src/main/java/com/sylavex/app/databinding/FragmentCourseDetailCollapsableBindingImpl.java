/*
 * Finds every view of the collapsible course detail layout in one tree walk and passes them to the
 * parent constructor. The static id table maps each view id to a slot in a 27-entry array that
 * mapBindings fills; the private constructor then casts each slot to its field's type. The layout
 * has no variables or observables, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentCourseDetailCollapsableBindingImpl extends FragmentCourseDetailCollapsableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry pairs a view id with its array slot; for example R.id.view_course goes to slot 8,
    // which the constructor casts to CourseView and stores as viewCourse.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbarMenuAnchor, 4);
    sViewsWithIds.put(R.id.coordinator, 5);
    sViewsWithIds.put(R.id.appBarLayout, 6);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
    sViewsWithIds.put(R.id.view_course, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    // tab2 takes slot 10 and tab1 takes slot 11, so the constructor passes bindings[11] as tab1
    // and bindings[10] as tab2; keep both places in step when ids change.
    sViewsWithIds.put(R.id.tab2, 10);
    sViewsWithIds.put(R.id.tab1, 11);
    sViewsWithIds.put(R.id.nestedScrollView, 12);
    sViewsWithIds.put(R.id.listLectures, 13);
    sViewsWithIds.put(R.id.viewCourseDetails, 14);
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
  private final RelativeLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;
  /**
   * Nullable because slot 2 may be empty, and then no divider binding is created.
   */
  @Nullable
  private final IncludeDividerBinding mboundView11;

  public FragmentCourseDetailCollapsableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 covers slots 0 through 26: slots 0 to 2 are the root, the frame and the divider include,
    // none of them in the id table, and 3 to 26 come from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FragmentCourseDetailCollapsableBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields matches a layout with no observed objects, so no observable listeners are
    // registered.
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
        , (com.sylavex.app.ui.view.SpaceRecyclerView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (com.sylavex.app.global.ui.view.ProgressView) bindings[26]
        , (com.google.android.material.tabs.TabItem) bindings[11]
        , (com.google.android.material.tabs.TabItem) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (com.sylavex.app.global.ui.view.Toolbar) bindings[3]
        , (android.view.View) bindings[4]
        , (com.sylavex.app.ui.view.CourseView) bindings[8]
        , (com.sylavex.app.ui.view.CourseDetailsView) bindings[14]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes any plain tag these views still carry once mapBindings has located them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = bindings[2] != null ? IncludeDividerBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial all-ones value, means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is ignored and true comes back for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate; clearing the flag under the same lock as invalidateAll keeps
    // hasPendingBindings from reporting work once the rebind has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
