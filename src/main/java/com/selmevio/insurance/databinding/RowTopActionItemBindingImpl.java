/*
 * Concrete binding for the top action row that copies the item's display name into the title text
 * view. setData and invalidateAll set dirty bits and ask for a rebind. When the library runs
 * executeBindings, it snapshots and clears those bits under the object lock and writes the text
 * only if a relevant bit was set. No observable fields are tracked, so changes made inside an
 * ActionItemDto show only after setData is called again.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowTopActionItemBindingImpl extends RowTopActionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for views that carry ids but no
        // expressions. Slots 0 and 1 are found by mapBindings through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataContainer, 2);
        sViewsWithIds.put(R.id.imgTopActionIcon, 3);
        sViewsWithIds.put(R.id.txtNew, 4);
    }

    /**
     * Bit 0x1 means the data changed and bit 0x2 means a full refresh. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RowTopActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowTopActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these two views.
        this.container.setTag(null);
        this.txtTopActionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "data" variable
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.model.ActionItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.model.ActionItemDto Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside the lock means a setData that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTopActionDisplayName = null;
        com.selmevio.insurance.new_dashboard.model.ActionItemDto data = mData;

        // Mask 0x3 covers both bits. After setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the name is read. A null item leaves the name null, and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataTopActionDisplayName = data.getTopActionDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTopActionName, dataTopActionDisplayName);
        }
    }
}
