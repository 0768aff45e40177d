/*
 * Binds a header row whose only view is a text view showing the entity's name. setData and
 * invalidateAll set dirty bits and request a rebind; executeBindings copies and clears the bits
 * under the instance lock and writes the name when bit 0x1 or 0x2 is set.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.new_dashboard.WellnessHeaderCategoriesEntity;

public class RowWellnessHeaderCategoriesBindingImpl extends RowWellnessHeaderCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, and no id-only views because the one view carries an expression.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowWellnessHeaderCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: slot 0 holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowWellnessHeaderCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the marker tag left from mapping so the view's tag is free for other code.
        this.txtHeader.setTag(null);
        setRootTag(root);
        // Makes the first pass write the header even without setData; null data gives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones start value; 0x2 & 0x3 is nonzero, so the
                // next pass writes the name.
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
        // Id 4 is the data variable, also reported by setData; other ids return false, and a wrong
        // type throws ClassCastException.
        if (4 == variableId) {
            setData((WellnessHeaderCategoriesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WellnessHeaderCategoriesEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked so the bit is not lost while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together lets a setData during this pass set 0x1 again and
            // cause a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.selmevio.insurance.new_dashboard.WellnessHeaderCategoriesEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves dataName null, which clears the header rather than keeping the
                // previous name.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Example: after setData, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so txtHeader is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
