/*
 * Concrete binding for edit_address_layout with no variables or expressions. The constructor has
 * mapBindings collect the id-tagged views into a 33-slot array. It passes slots 1 to 32 to the
 * superclass in that class's alphabetical parameter order, keeps slot 0 as the private root
 * container, then marks the binding dirty. A single dirty-flag field, guarded by the instance
 * lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class EditAddressLayoutBindingImpl extends EditAddressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root, so the
        // ids take 1 through 32. R.id.documentIcon (21) and R.id.document_icon (27) are separate
        // views with separate slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameLayout, 1);
        sViewsWithIds.put(R.id.updateName, 2);
        sViewsWithIds.put(R.id.addressOne, 3);
        sViewsWithIds.put(R.id.addressOneValue, 4);
        sViewsWithIds.put(R.id.addressTwo, 5);
        sViewsWithIds.put(R.id.addressTwoValue, 6);
        sViewsWithIds.put(R.id.addressThree, 7);
        sViewsWithIds.put(R.id.addressThreeValue, 8);
        sViewsWithIds.put(R.id.state, 9);
        sViewsWithIds.put(R.id.stateSpinner, 10);
        sViewsWithIds.put(R.id.stateAutoCompletetTextView, 11);
        sViewsWithIds.put(R.id.city, 12);
        sViewsWithIds.put(R.id.citySpinner, 13);
        sViewsWithIds.put(R.id.cityValue, 14);
        sViewsWithIds.put(R.id.pincode, 15);
        sViewsWithIds.put(R.id.pinCodeValue, 16);
        sViewsWithIds.put(R.id.documentType, 17);
        sViewsWithIds.put(R.id.documentSpinner, 18);
        sViewsWithIds.put(R.id.autoCompleteTextView, 19);
        sViewsWithIds.put(R.id.uploadDocumentLayout, 20);
        sViewsWithIds.put(R.id.documentIcon, 21);
        sViewsWithIds.put(R.id.updateDocument, 22);
        sViewsWithIds.put(R.id.fileSizeMsg, 23);
        sViewsWithIds.put(R.id.txtPleaseUpload, 24);
        sViewsWithIds.put(R.id.uploadDocument, 25);
        sViewsWithIds.put(R.id.fileUploadLayout, 26);
        sViewsWithIds.put(R.id.document_icon, 27);
        sViewsWithIds.put(R.id.cancelIcon, 28);
        sViewsWithIds.put(R.id.fileName, 29);
        sViewsWithIds.put(R.id.uploadingFile, 30);
        sViewsWithIds.put(R.id.submitButton, 31);
        sViewsWithIds.put(R.id.closeDilog, 32);
    }
    /**
     * Holds slot 0, for which the abstract superclass has no parameter; it is the only view this
     * class keeps for itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length, the highest slot (32) plus one; adding a view to the map means
        // raising this size and adding its cast to the call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private EditAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order: addressOne comes first but reads slot 3, and
        // documentIcon1 reads slot 27, the document_icon view. A slot that no longer matches the
        // map either throws ClassCastException or quietly binds another view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[30]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag now that mapBindings has collected the views; setRootTag
        // then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every view field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and the constructor's call lowers it to the
                // single bit 1; any nonzero value keeps hasPendingBindings true.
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
