/*
 * Concrete binding for digital_face_scan_layout. A static table maps each child's view ID to a
 * slot index. The public constructor has mapBindings fill a 16-slot array from the inflated tree,
 * and the private constructor hands those slots to the abstract parent in its parameter order. The
 * layout has no variables or observed fields, so the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Every access to the flag is synchronized on the binding.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class DigitalFaceScanLayoutBindingImpl extends DigitalFaceScanLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include table is given.
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout. The fifteen children take slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleVal, 1);
        sViewsWithIds.put(R.ViewIds.faceScanLayout, 2);
        sViewsWithIds.put(R.ViewIds.faceScan, 3);
        sViewsWithIds.put(R.ViewIds.title, 4);
        sViewsWithIds.put(R.ViewIds.sub_title, 5);
        sViewsWithIds.put(R.ViewIds.getStarted, 6);
        sViewsWithIds.put(R.ViewIds.faceScanScoreLayout, 7);
        sViewsWithIds.put(R.ViewIds.faceScanScore, 8);
        sViewsWithIds.put(R.ViewIds.scoreText, 9);
        sViewsWithIds.put(R.ViewIds.date, 10);
        sViewsWithIds.put(R.ViewIds.healthScoreTitle, 11);
        sViewsWithIds.put(R.ViewIds.imgTooltip, 12);
        sViewsWithIds.put(R.ViewIds.healthScoreSubTitle, 13);
        sViewsWithIds.put(R.ViewIds.viewDetails, 14);
        sViewsWithIds.put(R.ViewIds.scanNow, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DigitalFaceScanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped children plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DigitalFaceScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, date
        // comes first and is read from slot 10, the index its ID has in sViewsWithIds. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root, kept here as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with a single set bit, so the first binding
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
