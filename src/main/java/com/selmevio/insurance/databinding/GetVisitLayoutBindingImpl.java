/*
 * Concrete binding for get_visit_layout, with no variables or observed fields. mapBindings fills
 * eight slots: the root plus seven ids. The constructor turns the included view at slot 1 into its
 * own binding before handing everything to the parent. The dirty-flag methods only track whether
 * one rebind is pending.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class GetVisitLayoutBindingImpl extends GetVisitLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null even though errorLayout comes from an included view. The included view
        // is therefore found by id like any other view and is bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(R.ViewIds.mainContainer, 2);
        sViewsWithIds.put(R.ViewIds.visitIcon, 3);
        sViewsWithIds.put(R.ViewIds.txtTitleBenefit, 4);
        sViewsWithIds.put(R.ViewIds.subTitleBenefit, 5);
        sViewsWithIds.put(R.ViewIds.rvVisitServices, 6);
        sViewsWithIds.put(R.ViewIds.shimmer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GetVisitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root slot plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GetVisitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 1 is wrapped with RevampErrorStateBinding.bind only when mapBindings
        // found it; otherwise null is passed as errorLayout. The other casts follow the parent's
        // parameter order; for example, bindings[6] becomes rvVisitServices and bindings[3]
        // becomes visitIcon.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.selmevio.insurance.databinding.RevampErrorStateBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The root slot holds a ConstraintLayout; a different root type in the layout makes this
        // cast throw.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pass runs executeBindings, which only clears it.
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
        // There are no variables to accept, so every id returns true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, because the local field count is 0, so no change
        // ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
