/*
 * Fills the update-data dialog's binding fields from an inflated view tree and tracks whether a
 * rebind is pending. A static table gives each view ID a slot, mapBindings collects the views into
 * a 26-entry array from the root, and the private constructor casts each slot and passes it to the
 * superclass in that class's parameter order. With no variables or observed fields, a rebind only
 * clears a dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class UpdateDataDialogBindingImpl extends UpdateDataDialogBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves only the IDs listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view ID maps to its slot in the bindings array; slot 0 is left for the root layout,
        // so the 25 entries use slots 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.nameLayout, 1);
        sViewsWithIds.put(R.ViewIds.updateName, 2);
        sViewsWithIds.put(R.ViewIds.editName, 3);
        sViewsWithIds.put(R.ViewIds.nameValue, 4);
        sViewsWithIds.put(R.ViewIds.edt_dob, 5);
        sViewsWithIds.put(R.ViewIds.editAadhar, 6);
        sViewsWithIds.put(R.ViewIds.genderText, 7);
        sViewsWithIds.put(R.ViewIds.genderSpinner, 8);
        sViewsWithIds.put(R.ViewIds.genderValue, 9);
        sViewsWithIds.put(R.ViewIds.documentType, 10);
        sViewsWithIds.put(R.ViewIds.documentSpinner, 11);
        sViewsWithIds.put(R.ViewIds.autoCompleteTextView, 12);
        sViewsWithIds.put(R.ViewIds.uploadDocumentLayout, 13);
        sViewsWithIds.put(R.ViewIds.documentIcon, 14);
        sViewsWithIds.put(R.ViewIds.updateDocument, 15);
        sViewsWithIds.put(R.ViewIds.fileSizeMsg, 16);
        sViewsWithIds.put(R.ViewIds.txtPleaseUpload, 17);
        sViewsWithIds.put(R.ViewIds.uploadDocument, 18);
        sViewsWithIds.put(R.ViewIds.fileUploadLayout, 19);
        sViewsWithIds.put(R.ViewIds.document_icon, 20);
        sViewsWithIds.put(R.ViewIds.cancelIcon, 21);
        sViewsWithIds.put(R.ViewIds.fileName, 22);
        sViewsWithIds.put(R.ViewIds.uploadingFile, 23);
        sViewsWithIds.put(R.ViewIds.submitButton, 24);
        sViewsWithIds.put(R.ViewIds.closeDilog, 25);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it has no entry in sViewsWithIds and is kept so the
     * constructor can clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 26 covers slots 0 to 25: the root plus the 25 mapped IDs.
     */
    public UpdateDataDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: the first is slot 12 (the
     * autoCompleteTextView ID) and the second slot 21 (cancelIcon), so a change to the slot table
     * needs the matching index changed here. The 0 local field count means no observable fields
     * are tracked, in line with onFieldChange returning false.
     */
    private UpdateDataDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.selmevio.insurance.FormattedNumberEditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit; any nonzero value counts as
                // pending.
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
        // No view values are bound here, so a pass only resets the flag; hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
