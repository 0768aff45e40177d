/*
 * Walks the dialog_aktivo_info view tree once, collects the views that carry ids into an array and
 * hands them to the parent constructor as typed fields. The layout has no binding variables or
 * observed fields. As a result, the dirty-flag handling only schedules a rebind that clears the
 * flag and changes no view. Construction must run mapBindings before the parent constructor, then
 * tag the root and invalidate, in that order.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class DialogAktivoInfoBindingImpl extends DialogAktivoInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so the ids take slots 1 to 39 and the array needs 40 entries. For example,
    // R.id.dividerScoreBar goes to slot 35, which the private constructor passes as the
    // dividerScoreBar argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lblWhatIsScore, 1);
    sViewsWithIds.put(R.id.imgBtnCloseDialog, 2);
    sViewsWithIds.put(R.id.dividerWhatIsScore, 3);
    sViewsWithIds.put(R.id.vwScoreVeryPoor, 4);
    sViewsWithIds.put(R.id.vwVeryPoor, 5);
    sViewsWithIds.put(R.id.lblRangeVeryPoor, 6);
    sViewsWithIds.put(R.id.lblScoreVeryPoor, 7);
    sViewsWithIds.put(R.id.vwScorePoor, 8);
    sViewsWithIds.put(R.id.vwPoor, 9);
    sViewsWithIds.put(R.id.lblRangePoor, 10);
    sViewsWithIds.put(R.id.lblScorePoor, 11);
    sViewsWithIds.put(R.id.vwScoreGood, 12);
    sViewsWithIds.put(R.id.vwGood, 13);
    sViewsWithIds.put(R.id.lblRangeGood, 14);
    sViewsWithIds.put(R.id.lblScoreGood, 15);
    sViewsWithIds.put(R.id.vwScoreExcellent, 16);
    sViewsWithIds.put(R.id.vwExcellent, 17);
    sViewsWithIds.put(R.id.lblRangeExcellent, 18);
    sViewsWithIds.put(R.id.lblScoreExcellent, 19);
    sViewsWithIds.put(R.id.vwScoreBar, 20);
    sViewsWithIds.put(R.id.vw60, 21);
    sViewsWithIds.put(R.id.vw70, 22);
    sViewsWithIds.put(R.id.vw80, 23);
    sViewsWithIds.put(R.id.vw100, 24);
    sViewsWithIds.put(R.id.lbl1, 25);
    sViewsWithIds.put(R.id.lbl60, 26);
    sViewsWithIds.put(R.id.lbl70, 27);
    sViewsWithIds.put(R.id.lbl80, 28);
    sViewsWithIds.put(R.id.lbl99, 29);
    sViewsWithIds.put(R.id.vwProgressTip, 30);
    sViewsWithIds.put(R.id.vwProgress, 31);
    sViewsWithIds.put(R.id.vwBlackTip, 32);
    sViewsWithIds.put(R.id.vwBlackLine, 33);
    sViewsWithIds.put(R.id.lblAktivoScore, 34);
    sViewsWithIds.put(R.id.dividerScoreBar, 35);
    sViewsWithIds.put(R.id.lblScoreDesc, 36);
    sViewsWithIds.put(R.id.dividerScoreDesc, 37);
    sViewsWithIds.put(R.id.lblHowToImproveScore, 38);
    sViewsWithIds.put(R.id.lblHowToImproveScoreDesc, 39);
  }

  public DialogAktivoInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs inside the this(...) call because the parent constructor needs the located
    // views as arguments, and no statement may run before it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type its parent parameter expects. A slot index that disagrees with the
   * table above would hand a field the wrong view or throw ClassCastException.
   */
  private DialogAktivoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Clears the plain tag that the layout gave the root for mapping. setRootTag then records this
    // binding on the root so it can be looked up from the view.
    this.bottomSheet.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 marks everything stale. With no variables, it is the only flag this class sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones starting value of
        // mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and ignores the argument; every variableId gets a true result.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags under the lock; no view values are set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
