/*
 * Fills the base-class view fields by having mapBindings place each tagged view into a
 * fourteen-slot array and passing the slots to the superclass in field order. Slot 0 holds the
 * root ConstraintLayout and slots 1 to 13 come from sViewsWithIds. The layout has no variables or
 * expressions, so one dirty bit is all the state kept: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class LightactivityfragmentBindingImpl extends LightactivityfragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its array slot; slot 0 is kept for the root, which is why mapBindings is
   * asked for 14 slots for 13 ids.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.exercisecardview, 1);
    sViewsWithIds.put(R.id.so_far_you_, 2);
    sViewsWithIds.put(R.id.recommended, 3);
    sViewsWithIds.put(R.id.calenderlayout, 4);
    sViewsWithIds.put(R.id.exerciseday, 5);
    sViewsWithIds.put(R.id.exerciseweek, 6);
    sViewsWithIds.put(R.id.exercisemonth, 7);
    sViewsWithIds.put(R.id.exerciseyear, 8);
    sViewsWithIds.put(R.id.img_previous, 9);
    sViewsWithIds.put(R.id.txt_date_title, 10);
    sViewsWithIds.put(R.id.img_next, 11);
    sViewsWithIds.put(R.id.averagetime, 12);
    sViewsWithIds.put(R.id.exercisebarchart, 13);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LightactivityfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and stores each matching view at the slot
    // sViewsWithIds gives for its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LightactivityfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed; each argument is taken by slot, so averagetime comes from
    // slot 12 and exercisecardview from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (com.github.mikephil.charting.charts.BarChart) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on the root so later
    // binding lookups on that view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use; setting it under the lock makes hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, so the lock is held only while the flag is written.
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
    // No variable ids are handled; the method returns true whatever id or value is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is evaluated, so resetting the flag to 0 is the whole binding pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the framework no observed field change needs a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
