/*
 * Concrete binding for health_scan_card that finds every view once and then only tracks whether a
 * rebind is pending, since it has no layout variables to apply. A static table maps each view ID
 * to a slot index. mapBindings walks the inflated tree and fills a 22-slot array in which slot 0
 * is the root, and the private constructor casts each slot into a superclass field. A single dirty
 * flag, read and written inside synchronized blocks, is the only mutable state: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class HealthScanCardBindingImpl extends HealthScanCardBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot numbers must match the indexes the
     * constructor reads. For example, date is put at 15, and the constructor's first view argument
     * reads bindings[15]. Slot 0 has no entry because it holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.shimmer, 1);
        sViewsWithIds.put(R.ViewIds.healthScanLayout, 2);
        sViewsWithIds.put(R.ViewIds.homeHealthScanLayout, 3);
        sViewsWithIds.put(R.ViewIds.lblhomeHealthScanText, 4);
        sViewsWithIds.put(R.ViewIds.desclbl, 5);
        sViewsWithIds.put(R.ViewIds.layoutConnectHealthScan, 6);
        sViewsWithIds.put(R.ViewIds.healthScanArrowBG, 7);
        sViewsWithIds.put(R.ViewIds.healthScanArrow, 8);
        sViewsWithIds.put(R.ViewIds.healthScanImg, 9);
        sViewsWithIds.put(R.ViewIds.healthScore, 10);
        sViewsWithIds.put(R.ViewIds.healthScoreLayout, 11);
        sViewsWithIds.put(R.ViewIds.scoreLayout, 12);
        sViewsWithIds.put(R.ViewIds.scoreImage, 13);
        sViewsWithIds.put(R.ViewIds.score, 14);
        sViewsWithIds.put(R.ViewIds.date, 15);
        sViewsWithIds.put(R.ViewIds.title, 16);
        sViewsWithIds.put(R.ViewIds.subTitle, 17);
        sViewsWithIds.put(R.ViewIds.healthScoreIcon, 18);
        sViewsWithIds.put(R.ViewIds.layoutConnectHealthScore, 19);
        sViewsWithIds.put(R.ViewIds.healthScoreArrowBG, 20);
        sViewsWithIds.put(R.ViewIds.healthScoreArrow, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthScanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots means one for the root plus the 21 IDs registered above. A slot number of 22 or
        // more in the table would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HealthScanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reacting to a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the inflated root carried for binding lookup. setRootTag then
        // stores this binding on the root under its own key, where DataBindingUtil.getBinding can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with 0x1
        // and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this binding ever sets, and it stands for "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now. It is
        // called only after the synchronized block has been left.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Because the field starts nonzero, this reports
            // true from construction until executeBindings runs.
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
        // No observable fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, because no view takes values from a
            // variable. Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
