/*
 * Concrete binding for the sycn_success_fail_dailog layout. It maps each ID'd view to a fixed
 * array slot and hands those views to the abstract parent in its constructor's order. The layout
 * binds no variables, so the dirty-flag cycle only records and clears a pending rebind.
 * invalidateAll sets a flag, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class SycnSuccessFailDailogBindingImpl extends SycnSuccessFailDailogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, so these run from 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example trace: mainContainer goes to slot 1, and the constructor casts bindings[1] to
        // CoordinatorLayout and passes it as the mainContainer argument.
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.nameLayout, 2);
        sViewsWithIds.put(R.id.updateName, 3);
        sViewsWithIds.put(R.id.requestName, 4);
        sViewsWithIds.put(R.id.mssgLayout, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.mssg, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
        sViewsWithIds.put(R.id.iconLayout, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.closeDilog, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SycnSuccessFailDailogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots: the 11 ID'd views plus the root at index 0. Fewer slots would leave
        // no room for the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SycnSuccessFailDailogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, since nothing in this layout is watched. The
        // array indices are reordered to match the parent constructor; for instance, closeDilog
        // comes first and reads slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout's root, held here as a ConstraintLayout. The parent's fields do not
        // include it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding uses to mark the root during mapping, leaving the view
        // with no leftover tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because there is a single binding state, with no
                // per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings runs. The field starts with all bits
     * set, and invalidateAll sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. Whatever ID is given, the method stores nothing and
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there is nothing to react to, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the same lock as the other readers. No view is updated, because
     * nothing is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
