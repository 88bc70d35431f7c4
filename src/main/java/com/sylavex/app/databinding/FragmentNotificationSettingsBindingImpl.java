/*
 * Concrete binding for the notification settings layout. mapBindings fills a five-slot array: the
 * root RelativeLayout goes in slot 0, and the four identified views go in slots 1 to 4 and are
 * passed to the base class. A single flag word under this object's lock tracks pending work.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.sylavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so the four ids take slots 1 to 4 and mapBindings is asked
   * for 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swLecturesNotifications, 2);
    sViewsWithIds.put(R.id.errorView, 3);
    sViewsWithIds.put(R.id.progressView, 4);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentNotificationSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, errorView is registered at slot 3 and is passed first, because the parameter
    // order sets the argument order, not the slot numbers.
    super(bindingComponent, root, 0
        , (com.sylavex.app.global.ui.view.ErrorView) bindings[3]
        , (com.sylavex.app.global.ui.view.ProgressView) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (com.sylavex.app.global.ui.view.Toolbar) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so that the rebind request follows the assignment of every field.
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
    // Ignores the value and reports true for every id.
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
      // Clearing the flag is the only work, so pending status stays false until invalidateAll sets
      // it again.
      mDirtyFlags = 0;
    }
  }
}
