/*
 * Binds the views of the access-to-partners home layout to the fields of
 * LayoutHomeAccessToPartnersBinding, with no data variables or expressions to apply. The static
 * table gives each listed view id a slot from 1 to 9. mapBindings fills a ten-slot array with the
 * root in slot 0, and the private constructor casts each slot into the superclass constructor's
 * parameters. A single dirty flag, guarded by the instance lock, records whether a rebind is
 * pending, and executeBindings only clears it.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class LayoutHomeAccessToPartnersBindingImpl extends LayoutHomeAccessToPartnersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads; for example
        // errorLayout sits in slot 1 and is read back as bindings[1].
        sViewsWithIds.put(R.id.errorLayout, 1);
        sViewsWithIds.put(R.id.lblAccessToPartners, 2);
        sViewsWithIds.put(R.id.accessPartnerRecyclerView, 3);
        sViewsWithIds.put(R.id.accessPartnerRecyclerViewFull, 4);
        sViewsWithIds.put(R.id.shimmer, 5);
        sViewsWithIds.put(R.id.viewOne, 6);
        sViewsWithIds.put(R.id.viewTwo, 7);
        sViewsWithIds.put(R.id.viewThree, 8);
        sViewsWithIds.put(R.id.viewFour, 9);
    }

    public LayoutHomeAccessToPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the highest slot, 9, plus one, with slot 0 left for the root view, which becomes
        // mainContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutHomeAccessToPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The error view is
        // wrapped in ErrorLayoutBinding only when mapBindings found it in slot 1; otherwise
        // errorLayout is passed as null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[1] != null) ? ErrorLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag links the root
        // back to this binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding uses. requestRebind schedules executeBindings,
                // which resets the flag to 0.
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
        // The superclass was told there are zero local fields, so no observable can report a
        // change here.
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
