/*
 * Concrete binding for previous_challenges_card that maps views to array slots and tracks dirty
 * state but binds no expressions. The constructor builds a seven-slot array with mapBindings,
 * hands the slots to the parent's fields, then marks the binding dirty. executeBindings only
 * clears that flag.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PreviousChallengesCardBindingImpl extends PreviousChallengesCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array: the root card takes slot 0 and these
        // six fill slots 1 to 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.activDayzLayout, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.icon, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.participantCount, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.title, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.date, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.desc, 6);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public PreviousChallengesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root card plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PreviousChallengesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ,(com.google.android.material.card.MaterialCardView) bindings[0]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[4]
            );
        // Clears the card's tag before setRootTag marks the root, so the root can be matched back
        // to this binding.
        this.activDayzLayoutCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock because hasPendingBindings and executeBindings read and
        // clear the same flags.
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for every id and stores nothing; the class has no variable fields to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
