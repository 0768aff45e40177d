/*
 * Connects the testimonials home layout to its base binding. A static table maps view ids to array
 * slots, mapBindings fills an eight-slot array from the root, and the private constructor casts
 * each slot into the base fields. Nothing is bound, so the dirty flag just records that a rebind
 * was requested.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class LayoutHomeTestimonialsBindingImpl extends LayoutHomeTestimonialsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0, the root's own slot, has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorLayout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.recyclerTestimonial, 6);
        sViewsWithIds.put(R.id.shimmer, 7);
    }

    public LayoutHomeTestimonialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one past the highest slot used (7), so an entry above 7 needs this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTestimonialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included error layout's root view, so it is wrapped in its own
        // RevampErrorStateBinding, and an empty slot gives null. The 0 means there are no
        // observable fields, so onFieldChange never has one to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[1] != null) ? com.selmevio.insurance.databinding.RevampErrorStateBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
            return true;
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
