/*
 * Binds the testimonial card layout's eleven id-bearing views into the fields of its base binding
 * and tracks one dirty flag for rebinding. The constructor maps the inflated tree into a
 * twelve-slot array, passes the typed views up, tags the root and calls invalidateAll. The rebind
 * that requests leads to executeBindings, which only clears the flag, since no variable or
 * observable field feeds the views. hasPendingBindings reads the same flag under the same lock.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class ItemTestimonialMyPolicyCardBindingImpl extends ItemTestimonialMyPolicyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each registered id gets a fixed slot in the array that mapBindings fills. Slot 0 is left
        // for the root container, so the count of 12 passed below is one root plus these eleven
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cardMain, 1);
        sViewsWithIds.put(R.ViewIds.layoyProfile, 2);
        sViewsWithIds.put(R.ViewIds.imgProfilePic, 3);
        sViewsWithIds.put(R.ViewIds.txtUserName, 4);
        sViewsWithIds.put(R.ViewIds.txtOccupation, 5);
        sViewsWithIds.put(R.ViewIds.cardIamge, 6);
        sViewsWithIds.put(R.ViewIds.imgDoubleQuotation, 7);
        sViewsWithIds.put(R.ViewIds.txtHeadline, 8);
        sViewsWithIds.put(R.ViewIds.txtReview, 9);
        sViewsWithIds.put(R.ViewIds.cardButton, 10);
        sViewsWithIds.put(R.ViewIds.txtButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ItemTestimonialMyPolicyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTestimonialMyPolicyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot its id was registered under; for example, cardButton was
        // put at 10 and is read from bindings[10]. The 0 is the count of observable local fields,
        // which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root container. setRootTag then tags the root view with
        // this binding, so a later bind on the same view can return it.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, so hasPendingBindings
                // stays true until executeBindings resets the flag to 0.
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
        // Accepts any variable id and value without storing it, and reports true.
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
