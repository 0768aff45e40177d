/*
 * Builds the concrete binding for the home health tracker layout. A static table assigns twenty
 * view ids to slots 1 to 20. mapBindings fills a 21-slot array, slot 0 being the root, and the
 * private constructor casts each slot into a base-class field. The root stays in a private field,
 * because mainContainer is an inner view. The layout has no variables, so the dirty flag only
 * tracks whether executeBindings, which writes nothing, is still pending.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selmevio.insurance.R;

public class LayoutHomeHealthTrackerBindingImpl extends LayoutHomeHealthTrackerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty ids plus slot 0 for the root give the array size of 21 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(R.ViewIds.mainContainer, 2);
        sViewsWithIds.put(R.ViewIds.layoutConnectTracker, 3);
        sViewsWithIds.put(R.ViewIds.layotCTTop, 4);
        sViewsWithIds.put(R.ViewIds.txtCTTitle, 5);
        sViewsWithIds.put(R.ViewIds.txtCTDesc, 6);
        sViewsWithIds.put(R.ViewIds.layoutActivDayzCountDefault, 7);
        sViewsWithIds.put(R.ViewIds.layoutActivDayzProgressBarDefault, 8);
        sViewsWithIds.put(R.ViewIds.prgDefaultActivDayzBaseDefault, 9);
        sViewsWithIds.put(R.ViewIds.prgDefaultActivDayMiddleDefault, 10);
        sViewsWithIds.put(R.ViewIds.prgDefaultActivDayzTopDefault, 11);
        sViewsWithIds.put(R.ViewIds.prgActivDayzDefault, 12);
        sViewsWithIds.put(R.ViewIds.containerADCountBlank, 13);
        sViewsWithIds.put(R.ViewIds.txtActivDayzCountDefault, 14);
        sViewsWithIds.put(R.ViewIds.txtTotalDaysInMonthDefault, 15);
        sViewsWithIds.put(R.ViewIds.txtActivDayzEarned, 16);
        sViewsWithIds.put(R.ViewIds.layoutTrackerList, 17);
        sViewsWithIds.put(R.ViewIds.rvTrackerList, 18);
        sViewsWithIds.put(R.ViewIds.layoutADInfo, 19);
        sViewsWithIds.put(R.ViewIds.bulbNudge, 20);
    }
    /**
     * Root view from slot 0. It is kept here because no public field of the base class refers to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeHealthTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LayoutHomeHealthTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's alphabetical order. For example, slot 20
        // (bulbNudge) comes first and slot 2 becomes mainContainer. Each cast must match the
        // view's type or construction fails with ClassCastException. errorLayout is null if slot 1
        // is missing.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (bindings[1] != null) ? com.selmevio.insurance.databinding.RevampErrorStateBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[12]
                , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[10]
                , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[9]
                , (com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
        );
        // Unlike the other fields, the root is taken from slot 0 and held privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root so it can
        // be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag marks a rebind as pending. requestRebind schedules executeBindings
            // rather than running it directly.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated. Resetting the flag to 0 makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
