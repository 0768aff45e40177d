/*
 * Provides the concrete binding for the wellness saver card. The constructor lets mapBindings
 * collect the views into an array by slot, passes them to the abstract parent, tags the root and
 * then schedules a first rebind. Because the layout declares no variables or observable fields,
 * the rebind cycle only sets and clears a dirty flag.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWellnessSaverCardBindingImpl extends LayoutWellnessSaverCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to an index in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 12 slots: the root plus these 11 views.
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.mainContainer, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.wellness_sa, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.img_wsc, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.banner, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.availBenefits, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.text2, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.claimsBenefits, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.avail_the_w, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.recycler_wellness_saver, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.shimmer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWellnessSaverCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutWellnessSaverCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observables to register.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , bindings[1] != null ? com.selmevio.insurance.databinding.RevampErrorStateBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps the layout's data binding tag from remaining on the view
        // after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one dirty bit. Any nonzero value counts as pending.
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
        // The layout has no variables, so nothing is stored. The method reports true whatever id
        // it is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change from one ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
