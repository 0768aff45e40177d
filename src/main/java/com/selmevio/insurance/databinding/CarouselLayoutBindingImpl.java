/*
 * Fills the carousel binding's fields by mapping the inflated tree into 11 slots: slot 0 is the
 * root, and slots 1 to 10 come from the ID table in the static block. No variables or observable
 * fields are bound, so the dirty flag is set only on construction and cleared when bindings run.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class CarouselLayoutBindingImpl extends CarouselLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads. For example,
        // countLayout is put in slot 6 and read back as bindings[6] for the CardView parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(R.ViewIds.lblBlogs, 2);
        sViewsWithIds.put(R.ViewIds.lbl_View_all, 3);
        sViewsWithIds.put(R.ViewIds.carouselShimmerLayout, 4);
        sViewsWithIds.put(R.ViewIds.middle, 5);
        sViewsWithIds.put(R.ViewIds.countLayout, 6);
        sViewsWithIds.put(R.ViewIds.likeImage, 7);
        sViewsWithIds.put(R.ViewIds.likeCount, 8);
        sViewsWithIds.put(R.ViewIds.commentImage, 9);
        sViewsWithIds.put(R.ViewIds.commentCount, 10);
    }

    public CarouselLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarouselLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes mainContainer. Slot 1 is wrapped in an
        // ErrorLayoutBinding only when that view was found; otherwise errorLayout is null.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (bindings[1] != null) ? com.selmevio.insurance.databinding.ErrorLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        // mainContainer is the root, so its tag is cleared first and then setRootTag stores this
        // binding on the root view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with one set bit, so hasPendingBindings
                // stays true until executeBindings clears it.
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
