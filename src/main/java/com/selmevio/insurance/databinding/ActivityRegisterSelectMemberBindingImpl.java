/*
 * Binds the select-member screen's views, found by id or tag in the inflated tree, to typed fields
 * in a data-binding object whose only observed child is the included toolbar binding. The static
 * tables tell mapBindings which slot each view takes in a 19-element array, and the private
 * constructor hands those slots to the superclass. This class has no binding expressions of its
 * own, so its dirty flags only record whether a rebind is pending. Invalidation, pending checks,
 * lifecycle owner and execution are each passed on to the toolbar binding.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class ActivityRegisterSelectMemberBindingImpl extends ActivityRegisterSelectMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots must match the count passed to mapBindings; slot 0 is the root, which
        // includes toolbar_layout, and that inner binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 3 have no entry
        // here, so mapBindings fills them from the root, tags and the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.include_submit, 2);
        sViewsWithIds.put(R.ViewIds.nested_scroll, 4);
        sViewsWithIds.put(R.ViewIds.lblRetrieveUsername, 5);
        sViewsWithIds.put(R.ViewIds.lblUsernameText1, 6);
        sViewsWithIds.put(R.ViewIds.view, 7);
        sViewsWithIds.put(R.ViewIds.vwLoader, 8);
        sViewsWithIds.put(R.ViewIds.my_progressBar, 9);
        sViewsWithIds.put(R.ViewIds.lblGettingVideos, 10);
        sViewsWithIds.put(R.ViewIds.vwRetry, 11);
        sViewsWithIds.put(R.ViewIds.btnRetry, 12);
        sViewsWithIds.put(R.ViewIds.lblErrorDesc, 13);
        sViewsWithIds.put(R.ViewIds.error, 14);
        sViewsWithIds.put(R.ViewIds.rvRegisteredMember, 15);
        sViewsWithIds.put(R.ViewIds.lblExpiredPolicies, 16);
        sViewsWithIds.put(R.ViewIds.lblViewLessMore, 17);
        sViewsWithIds.put(R.ViewIds.rvExpiredMember, 18);
    }

    public ActivityRegisterSelectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterSelectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar, matching the case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[14]
            , bindings[2] != null ? com.selmevio.insurance.databinding.LayoutSubmitBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.selmevio.insurance.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tags these two views were located by, once mapping is done with them.
        this.nestedContainer.setTag(null);
        this.parentContainer.setTag(null);
        // Registers the toolbar as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would not redraw.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this object or the toolbar still has unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the toolbar observing on the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selmevio.insurance.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selmevio.insurance.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after construction the flags are 0x2; a toolbar change with field 0
                    // ORs in 0x1, giving 0x3, and returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before work starts, so a change arriving during
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing means only running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
