/*
 * Concrete binding for item_view that maps the layout's six id-bearing views plus the root into a
 * seven-slot array, hands them to the base class and keeps one dirty flag. Construction ends in
 * invalidateAll, whose requested rebind reaches executeBindings. That method only resets the flag,
 * since no variable or field is bound.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class ItemViewBindingImpl extends ItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 6 fix where each view lands in the mapped array. Slot 0 holds the
        // root, which the base class stores as mainContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.imgBenefits, 1);
        sViewsWithIds.put(R.ViewIds.image, 2);
        sViewsWithIds.put(R.ViewIds.headerTextLayout, 3);
        sViewsWithIds.put(R.ViewIds.blurLayout, 4);
        sViewsWithIds.put(R.ViewIds.title, 5);
        sViewsWithIds.put(R.ViewIds.desc, 6);
    }

    public ItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast reads the slot its id was registered under; for
        // example, desc comes from 6 and title from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag before setRootTag attaches this binding to the view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one bit; hasPendingBindings reports
                // true until executeBindings sets it back to 0.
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
        // Any variable id is accepted and reported as set; nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
