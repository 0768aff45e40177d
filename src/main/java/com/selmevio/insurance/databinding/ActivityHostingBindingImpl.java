/*
 * Binds a layout whose root LinearLayout includes a toolbar layout and holds a FrameLayout
 * container, and passes its binding work on to the included toolbar binding. The static tables
 * tell mapBindings where each view lands in a three-slot array, and the constructor unpacks that
 * array. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the toolbar. mDirtyFlags holds the pending-change bits under this object's lock: a toolbar
 * change raises 0x1, invalidateAll sets 0x2, and executeBindings clears both.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.BR;

public class ActivityHostingBindingImpl extends ActivityHostingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes toolbar_layout, whose binding goes into slot 1; the size 3
        // must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.selmevio.insurance.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no include, so it is mapped by its id to slot 2.
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.fragmentContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; field 0 is the toolbar, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.selmevio.insurance.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one; toolbar is set by the super call, so this has to
        // come after it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
