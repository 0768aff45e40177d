/*
 * Concrete binding for fragment_reimbursement_new. A static table assigns each view id and the
 * included toolbar a slot in a 42-entry array, mapBindings fills that array from the inflated
 * tree, and the private constructor passes the slots on to the parent's fields. The layout has no
 * binding expressions, so the only moving part is the toolbar's nested binding, and the lifecycle
 * and rebind methods forward to it. mDirtyFlags records pending work: bit 0x1 when the toolbar
 * reports a change, bit 0x2 for a full invalidation. Either one leads to executeBindings, which
 * clears the flags and runs the toolbar's own bindings.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class FragmentReimbursementNewBindingImpl extends FragmentReimbursementNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 slots: slot 0 is the root, slot 1 the included toolbar binding and slots 2 to 41 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Declares that the view in slot 0 includes toolbar_layout and that its binding belongs in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to its slot; a view whose id is not in this table is not collected
        // into the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.steps, 2);
        sViewsWithIds.put(R.id.stepsLayout, 3);
        sViewsWithIds.put(R.id.details_txt_layout, 4);
        sViewsWithIds.put(R.id.txt_cover_name, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.totalAmount, 7);
        sViewsWithIds.put(R.id.txt_total_amount, 8);
        sViewsWithIds.put(R.id.edt_claim_amount, 9);
        sViewsWithIds.put(R.id.descTitle, 10);
        sViewsWithIds.put(R.id.descriptionEdit, 11);
        sViewsWithIds.put(R.id.admissionTextLayout, 12);
        sViewsWithIds.put(R.id.admissionLayout, 13);
        sViewsWithIds.put(R.id.txt_date_of_admission, 14);
        sViewsWithIds.put(R.id.img_date_of_admission, 15);
        sViewsWithIds.put(R.id.txt_time_of_admission, 16);
        sViewsWithIds.put(R.id.dischargeTextLayout, 17);
        sViewsWithIds.put(R.id.dischargeLayout, 18);
        sViewsWithIds.put(R.id.txt_date_of_discharge, 19);
        sViewsWithIds.put(R.id.img_date_of_discharge, 20);
        sViewsWithIds.put(R.id.txt_time_of_discharge, 21);
        sViewsWithIds.put(R.id.upload_document_text, 22);
        sViewsWithIds.put(R.id.fileNameLayout, 23);
        sViewsWithIds.put(R.id.fileName, 24);
        sViewsWithIds.put(R.id.upload_document, 25);
        sViewsWithIds.put(R.id.fileUploadMssg, 26);
        sViewsWithIds.put(R.id.documentMandatory, 27);
        sViewsWithIds.put(R.id.assitedAbhiEmployeeLayout, 28);
        sViewsWithIds.put(R.id.assitedAbhiEmployeeTxt, 29);
        sViewsWithIds.put(R.id.toolTip, 30);
        sViewsWithIds.put(R.id.radioEmployeeId, 31);
        sViewsWithIds.put(R.id.employeeYes, 32);
        sViewsWithIds.put(R.id.txtEmployeeYes, 33);
        sViewsWithIds.put(R.id.employeeNo, 34);
        sViewsWithIds.put(R.id.txtEmployeeNo, 35);
        sViewsWithIds.put(R.id.employeeID, 36);
        sViewsWithIds.put(R.id.employeeIDEditBox, 37);
        sViewsWithIds.put(R.id.termaAndConditionLayout, 38);
        sViewsWithIds.put(R.id.chk_term_condition, 39);
        sViewsWithIds.put(R.id.txt_terms_conditions, 40);
        sViewsWithIds.put(R.id.btn_submit, 41);
    }

    public FragmentReimbursementNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 42-element array using the two tables, then the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentReimbursementNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // pairs a field with its slot from sViewsWithIds. For example, admissionLayout comes first
        // and reads slot 13 because R.id.admissionLayout maps to 13. The 1 is the local field
        // count, since only the toolbar is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[41]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (com.selmevio.insurance.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag the layout placed on the root for binding, now that mapBindings has read
        // it.
        this.mainContainer.setTag(null);
        // Registers the toolbar as a child binding so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on root so it can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is held under this object's lock, matching every other read and write of
        // mDirtyFlags.
        synchronized(this) {
                // Replaces rather than ORs: 0x2 is the full-invalidation bit, and any toolbar bit
                // is dropped because the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either this binding or the nested toolbar still has work; the toolbar is queried
        // after this lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar binding uses the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the single field counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selmevio.insurance.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.selmevio.insurance.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty with bit 0x1 and returns true, asking for a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the pass sets a fresh
            // bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // None of this layout's own views carry expressions, so the toolbar's pending bindings are
        // the only thing executed.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout; the id and value are not stored and true is
        // returned for every call.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
