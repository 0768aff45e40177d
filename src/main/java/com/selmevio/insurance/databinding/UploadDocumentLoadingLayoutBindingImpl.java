/*
 * Binds the upload document loading layout's views into fields of
 * UploadDocumentLoadingLayoutBinding and tracks whether a rebind is pending. sViewsWithIds assigns
 * each view ID a slot, mapBindings gathers the views into a 22-entry array, and the private
 * constructor casts each slot for the superclass. As nothing is observed or bound, the dirty flag
 * is the only state: set by invalidateAll, cleared by executeBindings, read by hasPendingBindings,
 * each under the instance lock.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class UploadDocumentLoadingLayoutBindingImpl extends UploadDocumentLoadingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 hold the 21 view IDs; slot 0 belongs to the root ConstraintLayout, which
        // is why mapBindings is asked for 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.loaderMainLayout, 1);
        // The document_icon ID fills slot 2, which the constructor passes as the documentIcon
        // argument; file_name_document_icon at slot 12 becomes fileNameDocumentIcon.
        sViewsWithIds.put(R.ViewIds.document_icon, 2);
        sViewsWithIds.put(R.ViewIds.cancelIcon, 3);
        sViewsWithIds.put(R.ViewIds.uploadingFileName, 4);
        sViewsWithIds.put(R.ViewIds.uploadingFile, 5);
        sViewsWithIds.put(R.ViewIds.pb_loading_progress, 6);
        sViewsWithIds.put(R.ViewIds.mainContainerVerifiedDoc, 7);
        sViewsWithIds.put(R.ViewIds.documentType, 8);
        sViewsWithIds.put(R.ViewIds.verifiedText, 9);
        sViewsWithIds.put(R.ViewIds.date_time, 10);
        // Slot 11 is cast to plain View, so only View methods are available through the view
        // field.
        sViewsWithIds.put(R.ViewIds.view, 11);
        sViewsWithIds.put(R.ViewIds.file_name_document_icon, 12);
        sViewsWithIds.put(R.ViewIds.fileName, 13);
        sViewsWithIds.put(R.ViewIds.view_delete_doc_layout, 14);
        sViewsWithIds.put(R.ViewIds.viewDocument, 15);
        sViewsWithIds.put(R.ViewIds.deleteDocument, 16);
        sViewsWithIds.put(R.ViewIds.failedLayoutMainContainer, 17);
        sViewsWithIds.put(R.ViewIds.couldNotUpload, 18);
        sViewsWithIds.put(R.ViewIds.failedText, 19);
        sViewsWithIds.put(R.ViewIds.dateTimeFailed, 20);
        sViewsWithIds.put(R.ViewIds.retryUploading, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UploadDocumentLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UploadDocumentLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: cancelIcon comes from slot 3,
        // couldNotUpload from slot 18, dateTime from slot 10; editing a slot number here or in the
        // table must be mirrored in the other.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is assigned, so the first requested pass
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind has been requested but not yet executed.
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
            // Only clears the flag; no view properties are set during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
