/*
 * Binds a layout with a root LinearLayout and eleven views found by id, one of them an included
 * layout, and with no variables or expressions. The static id map sends each view id to a slot in
 * a twelve-slot array that mapBindings fills. The private constructor passes slots 1 to 11 to the
 * superclass and keeps slot 0 as the root. invalidateAll sets the dirty flag and requests a
 * rebind, hasPendingBindings reads the flag, and executeBindings only clears it.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class WellbeingRecommendationsBindingImpl extends WellbeingRecommendationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: slot 1 is the
        // CardView passed first, and slot 11 is the RecyclerView passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerNoRecommendation, 1);
        sViewsWithIds.put(R.id.containerRecommendLoading, 2);
        sViewsWithIds.put(R.id.img_codeO, 3);
        // Slot 4 holds the root of an included layout, which the constructor wraps in its own
        // binding.
        sViewsWithIds.put(R.id.include_no_internet, 4);
        sViewsWithIds.put(R.id.inner_layout_codeO, 5);
        sViewsWithIds.put(R.id.lblDesc, 6);
        sViewsWithIds.put(R.id.lblEmpty, 7);
        sViewsWithIds.put(R.id.lblGettingRecommendation, 8);
        sViewsWithIds.put(R.id.my_progressBar, 9);
        sViewsWithIds.put(R.id.outer_layout_codeO, 10);
        sViewsWithIds.put(R.id.rvRecommendationDataParent, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WellbeingRecommendationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root, plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WellbeingRecommendationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the included view at slot 4 is absent, the superclass gets null for it instead of a
        // binding. Every other slot is cast directly to its widget type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , bindings[4] != null ? com.selmevio.insurance.databinding.LlNoInternetBinding.bind((View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
