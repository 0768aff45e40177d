/*
 * Concrete binding for the request status dialog layout that locates its views once and tracks a
 * single dirty bit. A static table maps view ids to slots in an array filled by mapBindings. The
 * private constructor hands those slots to the parent's fields, tags the root and marks the
 * binding dirty. With no variables or observed fields handled here, a rebind only clears the dirty
 * flags.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RequestStatusDialogBindingImpl extends RequestStatusDialogBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its index in the bindings array. Slot 0 is reserved for the
        // root, giving the 11 slots passed to mapBindings. For example, closeDilog lands in
        // bindings[10] and becomes the first view argument to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mainContainer, 1);
        sViewsWithIds.put(R.ViewIds.nameLayout, 2);
        sViewsWithIds.put(R.ViewIds.updateName, 3);
        sViewsWithIds.put(R.ViewIds.requestName, 4);
        sViewsWithIds.put(R.ViewIds.mssgLayout, 5);
        sViewsWithIds.put(R.ViewIds.mssg, 6);
        sViewsWithIds.put(R.ViewIds.submitButton, 7);
        sViewsWithIds.put(R.ViewIds.iconLayout, 8);
        sViewsWithIds.put(R.ViewIds.icon, 9);
        sViewsWithIds.put(R.ViewIds.closeDilog, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RequestStatusDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RequestStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout's root ConstraintLayout. Its tag is cleared, and setRootTag then
        // stores this binding on root so the binding can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the one bit this class uses, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, which lasts until executeBindings runs.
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
        // Always false: the base was built with zero local fields, so no observed change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so executing only clears the flags. After that,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
