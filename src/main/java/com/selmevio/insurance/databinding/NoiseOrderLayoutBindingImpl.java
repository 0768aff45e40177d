/*
 * Concrete binding for noise_order_layout that finds its widgets by id and binds no variables. The
 * static table sViewsWithIds assigns each view id a slot number. mapBindings walks the root once
 * and fills an 18-slot array, and the private constructor casts each slot into the matching
 * superclass argument. Binding state is a single dirty-flag word guarded by this object's lock:
 * invalidateAll marks it dirty and requests a rebind, and executeBindings only clears it because
 * there are no expressions to evaluate.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R.ViewIds;

public class NoiseOrderLayoutBindingImpl extends NoiseOrderLayoutBinding {

  /**
   * Null, because the error view is found as an ordinary slot and wrapped with
   * RevampErrorStateBinding.bind in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must be unique and below the 18 passed to mapBindings, and slot 0 is left for
    // the root. For example, container is put in slot 3, and the constructor reads bindings[3] for
    // the container argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.errorLayout, 1);
    sViewsWithIds.put(ViewIds.noiseOrderLayout, 2);
    sViewsWithIds.put(ViewIds.container, 3);
    sViewsWithIds.put(ViewIds.topLayout, 4);
    sViewsWithIds.put(ViewIds.icon, 5);
    sViewsWithIds.put(ViewIds.orderStatus, 6);
    sViewsWithIds.put(ViewIds.orderDescription, 7);
    sViewsWithIds.put(ViewIds.layoutTrackOrder, 8);
    sViewsWithIds.put(ViewIds.layoutStressScore, 9);
    sViewsWithIds.put(ViewIds.txtStressScoreVale, 10);
    sViewsWithIds.put(ViewIds.txtStressScore, 11);
    sViewsWithIds.put(ViewIds.trackOrder, 12);
    sViewsWithIds.put(ViewIds.layoutDHA, 13);
    sViewsWithIds.put(ViewIds.viewMiddleLine, 14);
    sViewsWithIds.put(ViewIds.txtTitle, 15);
    sViewsWithIds.put(ViewIds.txtDescription, 16);
    sViewsWithIds.put(ViewIds.txtGetAssessed, 17);
  }
  /**
   * The root ConstraintLayout taken from slot 0. It has no entry in the id table.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public NoiseOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is one root slot plus the 17 id entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private NoiseOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , bindings[1] != null ? RevampErrorStateBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[14]
    );
    // The root's tag is cleared once mapBindings has located the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the binding can later be retrieved from that view.
    setRootTag(root);
    // Starts in the dirty state so that a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. Assigning it replaces the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True after invalidateAll runs and until executeBindings next clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as accepted and the value is discarded.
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
        // There is nothing to push into the views, so clearing the flags is all a rebind does
        // here.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
