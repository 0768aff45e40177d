/*
 * Completes the login/registration binding. A static table assigns each view id a slot,
 * mapBindings walks the inflated tree into a 30-slot array, and the private constructor casts each
 * slot to the widget type the abstract parent expects. The layout has no variables or observed
 * fields, so the dirty-flag machinery only runs one initial pass, in which executeBindings clears
 * the flags and sets nothing on the views.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

@SuppressWarnings("unchecked,deprecation")
public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers are indexes into the array that mapBindings returns, and slot 0 is reserved
        // for the root, so the ids start at 1. For example, R.id.btn_register_submit maps to 22,
        // and bindings[22] becomes btnRegisterSubmit. Changing a slot here means changing the
        // matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.container_top, 2);
        sViewsWithIds.put(R.id.img_login_back, 3);
        sViewsWithIds.put(R.id.spnr_eng_hindi, 4);
        sViewsWithIds.put(R.id.loginLauncher, 5);
        sViewsWithIds.put(R.id.loginRegister, 6);
        sViewsWithIds.put(R.id.leftview, 7);
        sViewsWithIds.put(R.id.login_below, 8);
        sViewsWithIds.put(R.id.righttview, 9);
        sViewsWithIds.put(R.id.mobileNo, 10);
        sViewsWithIds.put(R.id.iNeedHelp, 11);
        sViewsWithIds.put(R.id.edit_mobileNo, 12);
        sViewsWithIds.put(R.id.ll_keepmelogin, 13);
        sViewsWithIds.put(R.id.isCorporateUser, 14);
        sViewsWithIds.put(R.id.txt_keepme_login, 15);
        sViewsWithIds.put(R.id.ll_termsconditions, 16);
        sViewsWithIds.put(R.id.isTermsConditions, 17);
        sViewsWithIds.put(R.id.txtTermsConditions, 18);
        sViewsWithIds.put(R.id.dateOfBirth, 19);
        sViewsWithIds.put(R.id.iNeedHelp_dob, 20);
        sViewsWithIds.put(R.id.editText_dateOfBirth, 21);
        sViewsWithIds.put(R.id.btn_register_submit, 22);
        sViewsWithIds.put(R.id.loginWithUsername, 23);
        sViewsWithIds.put(R.id.cardLinkCorporateUser, 24);
        sViewsWithIds.put(R.id.txtCorporateUser, 25);
        sViewsWithIds.put(R.id.llNeedHelpBottom, 26);
        sViewsWithIds.put(R.id.txt_check_faqs, 27);
        sViewsWithIds.put(R.id.txt_howto_register, 28);
        sViewsWithIds.put(R.id.txt_version_no, 29);
    }

    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with all bits set and is narrowed to 0x1 by invalidateAll in the constructor.
     * executeBindings resets it to 0, after which hasPendingBindings reports false until the next
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root at index 0 plus the 29 ids in sViewsWithIds. This number
        // must grow together with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because nothing observable is tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[22]
                , (com.google.android.material.card.MaterialCardView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[17]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[9]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[29]
        );
        // The root is cast to ScrollView, so the layout's top-level element must be a ScrollView
        // or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag left on the root during mapping; setRootTag then records this binding on
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind through requestRebind, so executeBindings
        // runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is synchronized so that it cannot interleave with the read-and-clear in
        // executeBindings.
        synchronized(this) {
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
        // No variables are declared for this layout: whatever the id, the value is ignored and
        // true is returned.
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
            mDirtyFlags = 0;
        }
    }
}
