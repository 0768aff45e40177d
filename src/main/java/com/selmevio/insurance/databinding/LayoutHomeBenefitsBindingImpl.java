/*
 * Connects the views of the home benefits layout to the fields of LayoutHomeBenefitsBinding. A
 * static table gives eleven view ids their slots in an Object array. mapBindings fills that array
 * from the inflated tree, and the private constructor casts each slot into a base-class field. The
 * error view is wrapped in its own binding. The layout has no variables or observable fields, so
 * the dirty flag only records whether a rebind is pending, and executeBindings only clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selmevio.insurance.R;

public class LayoutHomeBenefitsBindingImpl extends LayoutHomeBenefitsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root view. The highest slot is 11, so
        // mapBindings is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(R.ViewIds.containerBenefit, 2);
        sViewsWithIds.put(R.ViewIds.lblBenefitsTitle, 3);
        sViewsWithIds.put(R.ViewIds.lblBenefitsViewAll, 4);
        sViewsWithIds.put(R.ViewIds.lblBenefitsTitledesc, 5);
        sViewsWithIds.put(R.ViewIds.recycler_benefits, 6);
        sViewsWithIds.put(R.ViewIds.benefitsViewOneShimmer, 7);
        sViewsWithIds.put(R.ViewIds.viewOne, 8);
        sViewsWithIds.put(R.ViewIds.viewTwo, 9);
        sViewsWithIds.put(R.ViewIds.viewThree, 10);
        sViewsWithIds.put(R.ViewIds.viewFour, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutHomeBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7, the shimmer frame, is passed first and slot 0, the root LinearLayout, becomes
        // mainContainer. errorLayout gets a binding only when slot 1 was found in the tree;
        // otherwise it stays null.
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (bindings[1] != null) ? com.selmevio.insurance.databinding.ErrorLayoutBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
        );
        // Clears the root's layout tag. setRootTag then stores this binding on the root view so it
        // can be found again from that view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. requestRebind then schedules
            // executeBindings instead of running it at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views here. Resetting the flag to 0 is what makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
