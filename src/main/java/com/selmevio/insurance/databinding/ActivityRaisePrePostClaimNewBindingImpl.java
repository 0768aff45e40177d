/*
 * Concrete binding for the activity_raise_pre_post_claim_new layout: it maps the inflated view
 * tree into slots 0 to 7, passes the typed views to the abstract parent, and observes the included
 * toolbar binding as its only local field. No binding expressions of its own appear here, so the
 * dirty-flag bookkeeping mainly keeps the included toolbar in step. Invalidation, pending checks,
 * the lifecycle owner and executeBindings all forward to include.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.BR;

public class ActivityRaisePrePostClaimNewBindingImpl extends ActivityRaisePrePostClaimNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root (0), the include (1) and the six views with ids (2 to 7); the
        // include entry says the view in slot 0 contains toolbar_layout, whose binding goes into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.selmevio.insurance.R.layout.toolbar_layout});
        // Maps each view id to the slot that mapBindings fills, so these indices must agree with
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.id.containerUploadDocuments, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblUploadDocuments, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.note, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblDesc, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.recycler_claims_documents, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRaisePrePostClaimNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRaisePrePostClaimNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the include is observed as field 0, which matches
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selmevio.insurance.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Registers include as a child binding so its changes reach onFieldChange and it rebinds
        // together with this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root view, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh of this layout; the included binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit set, or if the included toolbar still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.selmevio.insurance.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.selmevio.insurance.databinding.ToolbarLayoutBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) counts; for example, flags of 0 become 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include rebinds, so a change that
            // arrives during that rebind sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
