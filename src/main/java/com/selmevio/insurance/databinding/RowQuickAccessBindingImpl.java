/*
 * Generated binding for row_quick_access that copies a HomeQuickAccessEntity's name and id into
 * the title and icon views. Pending work is recorded as bits in mDirtyFlags: 0x1 after setData and
 * 0x2 after invalidateAll. requestRebind schedules executeBindings, which reads and clears the
 * flags under a lock and updates both views when either bit is set.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowQuickAccessBindingImpl extends RowQuickAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowQuickAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's 3 views into an array whose indexes the private
        // constructor casts: 0 the container, 1 imgIcon, 2 txtTitle; this layout has no includes
        // and no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowQuickAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.container.setTag(null);
        this.imgIcon.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets a pending bind so that the first binding pass runs even before setData is called,
        // filling the views from a null entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings masks with 0x3, so this bit
                // alone is enough to trigger a full update.
                mDirtyFlags = 0x2L;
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
        // 4 is the same property id that setData passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.HomeQuickAccessEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selmevio.insurance.new_dashboard.HomeQuickAccessEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in under the lock so that bits set by other callers are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setData arriving during this
        // pass sets a new bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null entity these defaults stay in place, so the icon gets 0 and the title gets
        // null text.
        int dataId = 0;
        com.selmevio.insurance.new_dashboard.HomeQuickAccessEntity data = mData;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.id
                    dataId = data.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters run on every pass where either bit is set, even when the entity is
            // null.
            com.selmevio.insurance.new_dashboard.BindingAdaptersKt.bindSrcCompat(this.imgIcon, dataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so there is never a field
        // change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
