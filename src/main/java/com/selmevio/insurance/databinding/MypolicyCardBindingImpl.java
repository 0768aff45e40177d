/*
 * Binds the policy card layout. A static table gives each of 14 child view ids a slot, mapBindings
 * fills a 15-slot array with the root card at slot 0, and the private constructor hands those
 * slots to the superclass fields. No variables or observed fields exist, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one bit. mDirtyFlags is
 * shared state, read and written under synchronized(this) in each method that touches it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MypolicyCardBindingImpl extends MypolicyCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.topActionItem, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.alertMssg, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.planName, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.loggedIn, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.policyNo, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.valueContainer, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.statusText, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.statusValue, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.startDate, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.startDateValue, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.endDate, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.endDateValue, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.renewLayout, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.downloadECard, 14);
    }

    public MypolicyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots is the root plus the 14 mapped ids; the count must cover the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MypolicyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, alertMssg
        // was put at slot 2, so bindings[2] is the first TextView argument, and the root CardView
        // comes from slot 0. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the root card's tag before setRootTag stores this binding on root.
        policyCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // No variables are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
