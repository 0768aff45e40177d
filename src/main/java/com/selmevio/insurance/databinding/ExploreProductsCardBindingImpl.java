/*
 * Builds the explore-products card binding from an inflated card whose root is a MaterialCardView.
 * The static table gives fourteen view ids the slots 1 to 14 of the array that mapBindings fills,
 * with the root in slot 0. The private constructor casts each slot into the superclass's field
 * order. No variables or observed fields exist, so the dirty flag is the only state after
 * construction: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class ExploreProductsCardBindingImpl extends ExploreProductsCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mainContainer, 1);
        sViewsWithIds.put(R.ViewIds.productName, 2);
        sViewsWithIds.put(R.ViewIds.planName, 3);
        sViewsWithIds.put(R.ViewIds.descLayoutOne, 4);
        sViewsWithIds.put(R.ViewIds.iconOne, 5);
        sViewsWithIds.put(R.ViewIds.descOne, 6);
        sViewsWithIds.put(R.ViewIds.descLayoutTwo, 7);
        sViewsWithIds.put(R.ViewIds.iconTwo, 8);
        sViewsWithIds.put(R.ViewIds.descTwo, 9);
        sViewsWithIds.put(R.ViewIds.descLayoutThree, 10);
        sViewsWithIds.put(R.ViewIds.iconThree, 11);
        sViewsWithIds.put(R.ViewIds.descThree, 12);
        sViewsWithIds.put(R.ViewIds.sumInsured, 13);
        sViewsWithIds.put(R.ViewIds.sumInsuredAmount, 14);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ExploreProductsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the array length: slot 0 for the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ExploreProductsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass: descLayoutOne, descLayoutThree and descLayoutTwo
        // take slots 4, 10 and 7, and productName (slot 2) follows planName (slot 3). The 0 says
        // no fields are observed, which is why onFieldChange ignores its input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on root so the
        // binding can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // There are no variable fields, so the id and value are ignored and every call returns
        // true.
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
