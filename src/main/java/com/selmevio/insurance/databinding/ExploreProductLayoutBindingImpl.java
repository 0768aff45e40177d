/*
 * Turns the inflated explore-product layout into a binding with direct view fields, and after that
 * only tracks a dirty flag. A static table gives six view ids the slots 1 to 6 of the array that
 * mapBindings fills, with slot 0 for the root. The private constructor casts each slot and passes
 * it to the superclass. No variables or observed fields exist, so no view is updated after
 * construction, and the flag only feeds hasPendingBindings.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class ExploreProductLayoutBindingImpl extends ExploreProductLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(R.ViewIds.mainContainer, 2);
        sViewsWithIds.put(R.ViewIds.lblExploreProduct, 3);
        sViewsWithIds.put(R.ViewIds.lbl_View_all, 4);
        sViewsWithIds.put(R.ViewIds.blogs_recyclerview, 5);
        sViewsWithIds.put(R.ViewIds.shimmer, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreProductLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array length: slot 0 for the root plus slots 1 to 6 from sViewsWithIds, so
        // every slot number in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExploreProductLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so the recycler
        // view from slot 5 comes first. The error layout is wrapped only when slot 1 was found;
        // otherwise that field is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (bindings[1] != null) ? com.selmevio.insurance.databinding.RevampErrorStateBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, instead of the all-ones start value, marks the one pending rebind.
                // requestRebind then leads to executeBindings, which clears it, so
                // hasPendingBindings turns from true to false.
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
