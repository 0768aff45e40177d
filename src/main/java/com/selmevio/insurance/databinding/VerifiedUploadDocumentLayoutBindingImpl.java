/*
 * Builds the concrete binding for the verified upload document layout by finding its views once
 * and passing them to the superclass fields. The static table gives seven view ids slots 1 to 7,
 * and mapBindings puts the root at slot 0. The constructor then casts each slot in the
 * superclass's parameter order. With no variables, the dirty flag only records whether a pass is
 * pending, and executeBindings clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class VerifiedUploadDocumentLayoutBindingImpl extends VerifiedUploadDocumentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the constructor. For example, date_time goes
        // to slot 3, and bindings[3] becomes the dateTime TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.documentType, 1);
        sViewsWithIds.put(R.ViewIds.verifiedText, 2);
        sViewsWithIds.put(R.ViewIds.date_time, 3);
        sViewsWithIds.put(R.ViewIds.view, 4);
        sViewsWithIds.put(R.ViewIds.fileName, 5);
        sViewsWithIds.put(R.ViewIds.viewDocument, 6);
        sViewsWithIds.put(R.ViewIds.deleteDocument, 7);
    }

    public VerifiedUploadDocumentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at slot 0 plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifiedUploadDocumentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed in the mainContainer position, so mainContainer is the
        // CardView root itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the plain tag of the root mainContainer; setRootTag then links this binding to
        // the root.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidation is a single bit.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
