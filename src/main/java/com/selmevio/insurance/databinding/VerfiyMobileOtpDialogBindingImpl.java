/*
 * Connects an inflated OTP dialog view tree to its binding fields. A static table gives each of
 * seventeen view ids a slot, and mapBindings fills an eighteen-entry array with the root at slot
 * 0. The private constructor then casts each slot to its widget type and passes it to the
 * superclass. The binding stores no variables, so the dirty-flag cycle only records that a pass is
 * pending: the constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class VerfiyMobileOtpDialogBindingImpl extends VerfiyMobileOtpDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build for this tree.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each number must match an
        // index cast in the constructor and stay below the 18 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mainContainer, 1);
        sViewsWithIds.put(R.ViewIds.layout, 2);
        sViewsWithIds.put(R.ViewIds.txt_otp, 3);
        sViewsWithIds.put(R.ViewIds.dob, 4);
        sViewsWithIds.put(R.ViewIds.edt_otp_1_, 5);
        sViewsWithIds.put(R.ViewIds.edt_otp_2_, 6);
        sViewsWithIds.put(R.ViewIds.view_underline_2, 7);
        sViewsWithIds.put(R.ViewIds.edt_otp_3_, 8);
        sViewsWithIds.put(R.ViewIds.view_underline_3, 9);
        sViewsWithIds.put(R.ViewIds.edt_otp_4_, 10);
        sViewsWithIds.put(R.ViewIds.view_underline_4, 11);
        sViewsWithIds.put(R.ViewIds.incorrectOtp, 12);
        sViewsWithIds.put(R.ViewIds.ll_footer, 13);
        sViewsWithIds.put(R.ViewIds.verifyOtp, 14);
        sViewsWithIds.put(R.ViewIds.txt_resend_otp, 15);
        sViewsWithIds.put(R.ViewIds.attemptFailMsg, 16);
        sViewsWithIds.put(R.ViewIds.closeDilog, 17);
    }

    public VerfiyMobileOtpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus the seventeen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VerfiyMobileOtpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the view registered for it above. For example, txt_resend_otp maps to
        // 15, so bindings[15] is cast to TextView, while slot 0, the root, is the
        // ConstraintLayout. The 0 is the count of observed local fields, which fits onFieldChange
        // watching nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the plain tag on llMain before setRootTag links this binding to the root view.
        this.llMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag since no variables exist; this replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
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
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
