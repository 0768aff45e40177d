/*
 * Connects the views of layout_home_activ_dayz to the fields declared in
 * LayoutHomeActivDayzBinding and keeps one extra reference to the root. mapBindings walks the
 * inflated tree and places each view whose id is in the static table into the slot listed there,
 * with the root in slot 0. The private constructor then casts the slots into the superclass
 * constructor's parameters. The layout has no variables or observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty flag under the instance
 * lock.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class LayoutHomeActivDayzBindingImpl extends LayoutHomeActivDayzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 43 with no gaps or repeats, and each number is the index the private
        // constructor reads; R.id.errorLayout here, for example, pairs with bindings[1] there.
        // Changing a number without changing the matching read hands the wrong view to a field,
        // and that fails at the cast only when the two types differ.
        sViewsWithIds.put(R.id.errorLayout, 1);
        // mainContainer takes slot 2 in this layout because slot 0 is kept for the root, which is
        // stored separately as mboundView0.
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.layoutCardActivDayz, 3);
        sViewsWithIds.put(R.id.conatinerAdData, 4);
        sViewsWithIds.put(R.id.layotTop, 5);
        sViewsWithIds.put(R.id.txtADTitle, 6);
        sViewsWithIds.put(R.id.txtDateAD, 7);
        sViewsWithIds.put(R.id.layoutHHS, 8);
        sViewsWithIds.put(R.id.bgHealthHeartScoreIcon, 9);
        sViewsWithIds.put(R.id.imgHealthHeartScoreIcon, 10);
        sViewsWithIds.put(R.id.txtHealthyHeartScoreDescp, 11);
        sViewsWithIds.put(R.id.txtHHSOffer, 12);
        sViewsWithIds.put(R.id.layoutTakeAssessmentMain, 13);
        sViewsWithIds.put(R.id.layoutTakeAssessment, 14);
        sViewsWithIds.put(R.id.txtTakeAssessment, 15);
        sViewsWithIds.put(R.id.layoutDeviceName, 16);
        sViewsWithIds.put(R.id.txtDeviceName, 17);
        sViewsWithIds.put(R.id.layoutConnectYourDevice, 18);
        sViewsWithIds.put(R.id.containerConnectYourDevice, 19);
        sViewsWithIds.put(R.id.txtConnectDevice, 20);
        sViewsWithIds.put(R.id.layoutMainStartEarningReturnsNow, 21);
        sViewsWithIds.put(R.id.layoutStartEarningReturnsNow, 22);
        sViewsWithIds.put(R.id.txtStartEarningReturnsNow, 23);
        sViewsWithIds.put(R.id.layoutActivDayzCount, 24);
        sViewsWithIds.put(R.id.layoutActivDayzProgressBar, 25);
        sViewsWithIds.put(R.id.prgDefaultActivDayzBase, 26);
        sViewsWithIds.put(R.id.prgDefaultActivDayMiddle, 27);
        sViewsWithIds.put(R.id.prgDefaultActivDayzTop, 28);
        sViewsWithIds.put(R.id.prgActivDayz, 29);
        sViewsWithIds.put(R.id.txtMonthName, 30);
        sViewsWithIds.put(R.id.txtActivDayzCount, 31);
        sViewsWithIds.put(R.id.txtTotalDaysInMonth, 32);
        sViewsWithIds.put(R.id.layoutWeeks, 33);
        sViewsWithIds.put(R.id.rvWeeks, 34);
        sViewsWithIds.put(R.id.conatinerHealthReturn, 35);
        sViewsWithIds.put(R.id.layoutHealthReturnFilledData, 36);
        sViewsWithIds.put(R.id.txtHealthReturnAmount, 37);
        sViewsWithIds.put(R.id.txtHealthReturnPercentageMessage, 38);
        sViewsWithIds.put(R.id.txtHealthReturnMessage, 39);
        sViewsWithIds.put(R.id.progressBarHealthReturns, 40);
        sViewsWithIds.put(R.id.layoutHealthReturnDefauilt, 41);
        sViewsWithIds.put(R.id.txtHRDefaultMsg, 42);
        // Slot 43 is the highest, which sets the array size passed to mapBindings.
        sViewsWithIds.put(R.id.shimmer, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeActivDayzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the highest slot, 43, plus one; a shorter array would make the constructor's read
        // of bindings[43] throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private LayoutHomeActivDayzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order; the
        // first, bgHealthHeartScoreIcon, is slot 9. errorLayout is wrapped with
        // RevampErrorStateBinding.bind when its view was found in slot 1, and passed as null
        // otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (bindings[1] != null) ? RevampErrorStateBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[29]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[27]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[26]
            , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[28]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 is the root view itself, kept here because no superclass field refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this overwrites it with 1, the only flag
                // this layout uses; both values count as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing, so
            // the check sees their latest value.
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
        // The superclass was given zero local fields, so no observable can report a change here.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no expressions, so views keep
            // whatever state callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
