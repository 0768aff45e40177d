/*
 * Binds a MentalHealthEntity's title into txtTitle inside a LinearLayout row. setData and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits and, when any relevant bit is set, reads the
 * title and writes it to the view. The constructor maps the views, clears their layout tags and
 * calls invalidateAll, so the first pass is already scheduled when construction ends.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowHealthCategoryDataBindingImpl extends RowHealthCategoryDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only txtLabel is found by id, at slot 2; slots 0 and 1, the root and the bound title
        // view, are located through their layout tags.
        sViewsWithIds.put(R.id.txtLabel, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // holds the calculated flags for detecting change
    private long mDirtyFlags = -1L;

    public RowHealthCategoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 txtTitle, 2 txtLabel; the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHealthCategoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1L, with every bit set; here it becomes 0x2, the full-invalidate bit,
     * while setData uses 0x1, and executeBindings accepts either through mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the id of the Data variable
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.MentalHealthEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.MentalHealthEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending invalidate bit, and setting Data to null still marks it, so
            // the next pass clears the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setData on another thread during
            // this pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String DataTitle = null;
        com.selmevio.insurance.new_dashboard.MentalHealthEntity Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read Data.title
                    DataTitle = Data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, DataTitle);
        }
    }
}
