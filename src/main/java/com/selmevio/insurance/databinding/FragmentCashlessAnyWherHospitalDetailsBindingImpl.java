/*
 * Fills the abstract hospital-details binding from the inflated layout and runs its rebind cycle.
 * A static table maps view IDs to slots in an array of 40. mapBindings walks the view tree once,
 * placing the root NestedScrollView in slot 0 and each view whose ID is in the table in its slot.
 * The private constructor then passes those slots to the superclass in its field order. The
 * binding has no variables or observed fields, so the dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCashlessAnyWherHospitalDetailsBindingImpl extends FragmentCashlessAnyWherHospitalDetailsBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are indexes into the bindings array. For example,
        // btn_submit maps to 39, so bindings[39] becomes btnSubmit. Index 0 is absent because it
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.toolbar_top, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.img_toolbar_back, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.health_return_tutorial, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.policyNumberText, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.policyNumberSpinner, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.policyHolderText, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.policyHolderName, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.nameOfMemberText, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.nameOfMemberSpnr, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.memberIdText, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.memberId, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.patientContactNumberText, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.patientContactNumber, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.hospitalNameText, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.hospitalName, 16);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.hospitalAddressText, 17);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.hospitalAddress, 18);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.hospitalStateText, 19);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.rl_state, 20);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.auto_complete_state, 21);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.img_state_icon, 22);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.pinCodeText, 23);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.pinCode, 24);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.hospitalContactNumberText, 25);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.hospitalContactNumber, 26);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.emailText, 27);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.email, 28);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.expectedLengthOfStayText, 29);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.expectedLengthOfStay, 30);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.expectedCostOfHospitalizationText, 31);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.expectedCostOfHospitalization, 32);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.dateOfAdmissionText, 33);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.dateOfAdmission, 34);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txt_date_of_admission, 35);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.img_date_of_admission, 36);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.alimentDetailsText, 37);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.alimentDetails, 38);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.btn_submit, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * 40 is the array size: the root at 0 plus indexes 1 to 39 from sViewsWithIds. Any index added
     * to the table must stay below this size.
     */
    public FragmentCashlessAnyWherHospitalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentCashlessAnyWherHospitalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not index order. alimentDetails takes
        // bindings[38], then alimentDetailsText takes bindings[37], and so on. If a view's type in
        // the layout differs from its cast, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.selmevio.insurance.customViews.InstantAutoComplete) bindings[21]
            , (android.widget.Button) bindings[39]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is the root view. It has no public field in the superclass, so it is kept here
        // privately.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view. setRootTag then records this
        // binding on root so it can be looked up from the view later.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll call until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores variable. No variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass received 0, so field changes
        // never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole binding
            // pass. After this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
