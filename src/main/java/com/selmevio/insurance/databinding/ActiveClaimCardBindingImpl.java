/*
 * Concrete claim card binding that maps the layout's views into the base class fields and keeps a
 * dirty flag, but holds no variables or observed fields, so a binding pass only clears the flag.
 * The public constructor collects the views through mapBindings, and the private one hands them to
 * the base class and schedules the first pass.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class ActiveClaimCardBindingImpl extends ActiveClaimCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array from mapBindings. Slot 0 is the root,
        // which needs no id entry, so six slots cover the five children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.amount, 1);
        sViewsWithIds.put(R.ViewIds.statusText, 2);
        sViewsWithIds.put(R.ViewIds.statusValue, 3);
        sViewsWithIds.put(R.ViewIds.initimationAmount, 4);
        sViewsWithIds.put(R.ViewIds.initimationAmountValue, 5);
    }

    public ActiveClaimCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActiveClaimCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, bindings[4] becomes
        // initimationAmount and bindings[0], the root, becomes mainContainer. A local field count
        // of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root before setRootTag records this binding against the root view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the whole layout as needing a rebind, and requestRebind then
                // schedules executeBindings. The lock keeps this write from racing the flag reset
                // in that pass.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to set on the views, a pass only clears the flags. This makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
