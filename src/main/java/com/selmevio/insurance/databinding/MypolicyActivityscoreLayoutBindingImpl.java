/*
 * Concrete binding for mypolicy_activityscore_layout with no bound variables or observed fields.
 * It maps views to fields once, and its rebinding only clears a dirty flag. The static table pairs
 * each view id with a slot in the array that mapBindings fills from the root view. The private
 * constructor reads those slots to give the base class its fields. Dirty state lives in
 * mDirtyFlags under a lock on this: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class MypolicyActivityscoreLayoutBindingImpl extends MypolicyActivityscoreLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 15 index the bindings array; slot 0 is not listed and is read as
        // mboundView0, the LinearLayout root.
        sViewsWithIds.put(R.ViewIds.myPolicyLayout, 1);
        sViewsWithIds.put(R.ViewIds.fileIcon, 2);
        sViewsWithIds.put(R.ViewIds.title, 3);
        sViewsWithIds.put(R.ViewIds.productName, 4);
        sViewsWithIds.put(R.ViewIds.policyNumber, 5);
        sViewsWithIds.put(R.ViewIds.exploreNow, 6);
        sViewsWithIds.put(R.ViewIds.activityScoreLayout, 7);
        sViewsWithIds.put(R.ViewIds.layputASData, 8);
        sViewsWithIds.put(R.ViewIds.activityScoreIcon, 9);
        sViewsWithIds.put(R.ViewIds.activityScore, 10);
        sViewsWithIds.put(R.ViewIds.titleText, 11);
        sViewsWithIds.put(R.ViewIds.updatedDate, 12);
        sViewsWithIds.put(R.ViewIds.txtDesc, 13);
        sViewsWithIds.put(R.ViewIds.buttonText, 14);
        sViewsWithIds.put(R.ViewIds.shimmmerLs, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MypolicyActivityscoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 plus the fifteen slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MypolicyActivityscoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects. For example, slot 10, mapped from
        // activityScore's id, becomes the first argument, activityScore. The 0 tells the base
        // class there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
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
        // Nothing is stored for any variableId, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false afterwards; there
        // are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
