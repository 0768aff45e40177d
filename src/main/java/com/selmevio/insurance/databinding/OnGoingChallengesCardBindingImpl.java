/*
 * Concrete binding for on_going_challenges_card that finds its widgets by id and binds no
 * variables. mapBindings fills an 8-slot array using sViewsWithIds. The root card occupies slot 0
 * and becomes the cardView field, and the other seven widgets come from the table. A single
 * dirty-flag word, read and written under this object's lock, records whether a rebind is pending,
 * and executeBindings only clears it.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R.ViewIds;

public class OnGoingChallengesCardBindingImpl extends OnGoingChallengesCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts need separate handling here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 to 7, since slot 0 is the root. For example, progressBar is slot 7, and
    // the constructor reads bindings[7] for it.
    sViewsWithIds.put(ViewIds.activDayzStepsLayout, 1);
    sViewsWithIds.put(ViewIds.icon, 2);
    sViewsWithIds.put(ViewIds.title, 3);
    sViewsWithIds.put(ViewIds.daysLeft, 4);
    sViewsWithIds.put(ViewIds.participantCount, 5);
    sViewsWithIds.put(ViewIds.description, 6);
    sViewsWithIds.put(ViewIds.progressBar, 7);
  }

  public OnGoingChallengesCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the root slot plus the seven id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OnGoingChallengesCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. For example,
    // bindings[1] goes to activDayzStepsLayout and bindings[0] goes to cardView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[3]
    );
    // cardView is the root here, so its tag is the one cleared after mapping.
    this.cardView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, and assigning it replaces any earlier value.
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
        // Accepts any variable id and stores nothing.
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
        // There are no expressions, so a rebind only clears the flags.
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set initially, so the binding reads as pending before invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
