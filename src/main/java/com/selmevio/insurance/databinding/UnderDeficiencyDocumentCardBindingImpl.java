/*
 * Concrete binding for under_deficiency_document_card that declares no variables or expressions;
 * it only finds the layout's views and hands them to the abstract class. The static sViewsWithIds
 * table maps each view id to a slot in the array that mapBindings fills from the inflated tree,
 * and slot 0 is kept for the root. The public constructor builds that array, and the private one
 * casts each slot to its field type. The dirty flags follow the ViewDataBinding cycle:
 * invalidateAll marks the binding dirty, and executeBindings only clears the flags, since nothing
 * is bound.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class UnderDeficiencyDocumentCardBindingImpl extends UnderDeficiencyDocumentCardBinding {

    /**
     * Null because this layout has no included binding layouts, so mapBindings has no include
     * slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 27 with no gaps or repeats. A new id needs a fresh slot, and the
        // array size of 28 passed to mapBindings has to grow to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.uploadDocumentLayout, 1);
        sViewsWithIds.put(R.ViewIds.uploadDocIcon, 2);
        sViewsWithIds.put(R.ViewIds.afterUploaded_documentIcon, 3);
        sViewsWithIds.put(R.ViewIds.afterUploaded_updateDocument, 4);
        sViewsWithIds.put(R.ViewIds.afterUploaded_fileSizeMsg, 5);
        sViewsWithIds.put(R.ViewIds.doc_description, 6);
        sViewsWithIds.put(R.ViewIds.uploadDocument, 7);
        sViewsWithIds.put(R.ViewIds.loaderMainLayout, 8);
        sViewsWithIds.put(R.ViewIds.document_icon, 9);
        sViewsWithIds.put(R.ViewIds.cancelIcon, 10);
        sViewsWithIds.put(R.ViewIds.uploadingFileName, 11);
        sViewsWithIds.put(R.ViewIds.uploadingFile, 12);
        sViewsWithIds.put(R.ViewIds.pb_loading_progress, 13);
        sViewsWithIds.put(R.ViewIds.docUploadedSucessfullyLayout, 14);
        sViewsWithIds.put(R.ViewIds.documentType, 15);
        sViewsWithIds.put(R.ViewIds.date_time, 16);
        sViewsWithIds.put(R.ViewIds.view, 17);
        sViewsWithIds.put(R.ViewIds.file_name_document_icon, 18);
        sViewsWithIds.put(R.ViewIds.fileName, 19);
        sViewsWithIds.put(R.ViewIds.view_delete_doc_layout, 20);
        sViewsWithIds.put(R.ViewIds.viewDocument, 21);
        sViewsWithIds.put(R.ViewIds.deleteDocument, 22);
        sViewsWithIds.put(R.ViewIds.failedLayoutMainContainer, 23);
        sViewsWithIds.put(R.ViewIds.couldNotUpload, 24);
        sViewsWithIds.put(R.ViewIds.failedText, 25);
        sViewsWithIds.put(R.ViewIds.dateTimeFailed, 26);
        sViewsWithIds.put(R.ViewIds.retryUploading, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UnderDeficiencyDocumentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: slot 0 for the root plus the 27 slots from sViewsWithIds. For
        // example, the uploadDocumentLayout view lands in bindings[1] and the retryUploading view
        // in bindings[27].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UnderDeficiencyDocumentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order, not in slot order:
        // afterUploadedDocumentIcon comes from bindings[3] because afterUploaded_documentIcon was
        // mapped to 3. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            );
        // Slot 0 is the layout root, stored as a ConstraintLayout, so the root element must be of
        // that type or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view, so the
        // binding can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind at construction, so one executeBindings
        // pass follows even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, and field initializers run before this
                // constructor body, so this call lowers it to bit 0 alone. The lock keeps this
                // write from interleaving with executeBindings clearing the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use; any
            // nonzero value, such as 0x1 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any variableId and the method
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flags to 0,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
