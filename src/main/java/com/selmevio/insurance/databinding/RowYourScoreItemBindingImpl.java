/*
 * Concrete binding for row_your_score_item. A static table maps 40 view ids to slots 1 through 40
 * of a 41-slot array, and mapBindings walks the inflated tree once to fill it, with the root card
 * in slot 0. The private constructor casts each slot to its view type and passes the views up in
 * the parent's parameter order. Pending work is tracked in the mDirtyFlags bits under the instance
 * lock: invalidateAll sets a bit and requests a rebind, executeBindings clears every bit, and
 * hasPendingBindings reports whether any bit is set. setVariable accepts only variable id 4.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowYourScoreItemBindingImpl extends RowYourScoreItemBinding {

    /**
     * There are no included binding layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots start at 1 because slot 0 holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLoading, 1);
        sViewsWithIds.put(R.id.lblHeader, 2);
        sViewsWithIds.put(R.id.progress_bar_yourscore, 3);
        sViewsWithIds.put(R.id.containerNoData, 4);
        sViewsWithIds.put(R.id.lblWellbeingScore, 5);
        sViewsWithIds.put(R.id.imgWellbeingScore, 6);
        sViewsWithIds.put(R.id.lblGenerateScore, 7);
        sViewsWithIds.put(R.id.lblHADesc, 8);
        sViewsWithIds.put(R.id.btnBookNow, 9);
        sViewsWithIds.put(R.id.txtLearnMoreNoData, 10);
        sViewsWithIds.put(R.id.containerSuccess, 11);
        sViewsWithIds.put(R.id.lblWellbeingScoreHeader, 12);
        sViewsWithIds.put(R.id.semicirclePV, 13);
        sViewsWithIds.put(R.id.txtWellbeingScore, 14);
        sViewsWithIds.put(R.id.txtWellbeingScoreRate, 15);
        sViewsWithIds.put(R.id.txtLastWeekScore, 16);
        sViewsWithIds.put(R.id.txtWellbeingScoreDesc, 17);
        sViewsWithIds.put(R.id.txtLearnMoreSuccess, 18);
        sViewsWithIds.put(R.id.containerFailure, 19);
        sViewsWithIds.put(R.id.lblFailureHeader, 20);
        sViewsWithIds.put(R.id.imgFail, 21);
        sViewsWithIds.put(R.id.lblSomethingWrong, 22);
        sViewsWithIds.put(R.id.lblUnableSync, 23);
        sViewsWithIds.put(R.id.txtLearnMoreFailure, 24);
        sViewsWithIds.put(R.id.containerActivdayzSuccess, 25);
        sViewsWithIds.put(R.id.lblActiveDayzHeader, 26);
        sViewsWithIds.put(R.id.containerAD, 27);
        sViewsWithIds.put(R.id.lblActiveDayzEarn, 28);
        sViewsWithIds.put(R.id.lblActiveDayz, 29);
        sViewsWithIds.put(R.id.prgDefaultActivDayz, 30);
        sViewsWithIds.put(R.id.prgDummyRadius, 31);
        sViewsWithIds.put(R.id.prgActivDayz, 32);
        sViewsWithIds.put(R.id.txtEarnActivDay, 33);
        sViewsWithIds.put(R.id.txtLearnMoreSuccessAD, 34);
        sViewsWithIds.put(R.id.containerRaiseRequest, 35);
        sViewsWithIds.put(R.id.lblRaiseReqHeader, 36);
        sViewsWithIds.put(R.id.imgRaiseReqIcon, 37);
        sViewsWithIds.put(R.id.lblScoreNotGenerated, 38);
        sViewsWithIds.put(R.id.lblRaiseReqDesc, 39);
        sViewsWithIds.put(R.id.txtRaiseReq, 40);
    }

    public RowYourScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at index 0 plus the 40 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private RowYourScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast reads the
        // slot that sViewsWithIds gave that view. For example, btnBookNow was put at 9 and is read
        // from bindings[9], so any edit to the table needs the matching index changed here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[32]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[30]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[31]
            , (android.widget.ProgressBar) bindings[3]
            , (com.selmevio.insurance.customSemiCircle.SemiCircleProgressView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to recognise the root, which leaves the card's tag
        // free.
        this.cardWellbeingAndDayz.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding from that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the instance lock, so callers on different threads see
        // a consistent value.
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a pass instead of running executeBindings inside this
        // call.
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
        // 4 is the binding variable id of "data"
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.YourScoreEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.YourScoreEntity Data) {
        // Only stores the reference; mDirtyFlags is left unchanged.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for change callbacks, so this returns false
        // for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag. No view is written in this pass, so its only effect is that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initialisers run after the super constructor returns. This all-ones value is therefore
     * set first and then replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
