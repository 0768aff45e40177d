/*
 * Concrete binding for the raise_prepost_recycler_row_item row. mapBindings walks the root into a
 * nine-slot array, using sViewsWithIds to place each view with an id in slots 1 to 8 and the root
 * in slot 0, and the private constructor hands those slots to the superclass fields. A dirty-flag
 * word guarded by synchronized(this) tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. setVariable routes variable id 4 to setData.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class RaisePrepostRecyclerRowItemBindingImpl extends RaisePrepostRecyclerRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot; containerFileUpload goes to slot 5, which the
        // constructor casts to ConstraintLayout and passes as containerFileUpload.
        sViewsWithIds.put(R.ViewIds.txtDocumentName, 1);
        sViewsWithIds.put(R.ViewIds.lblChooseFile, 2);
        sViewsWithIds.put(R.ViewIds.txtBrowse, 3);
        sViewsWithIds.put(R.ViewIds.isRequired, 4);
        sViewsWithIds.put(R.ViewIds.containerFileUpload, 5);
        sViewsWithIds.put(R.ViewIds.imgUploadedImage, 6);
        sViewsWithIds.put(R.ViewIds.txtImageName, 7);
        sViewsWithIds.put(R.ViewIds.imgRemoveImage, 8);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RaisePrepostRecyclerRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RaisePrepostRecyclerRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_claims.PrePostDocumentUploadEntity) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_claims.PrePostDocumentUploadEntity Data) {
        // Only stores the entity; no dirty bit is set and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; a pass only clears the flags, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
