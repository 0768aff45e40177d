/*
 * Concrete binding for the intro questionnaire layout. Its public constructor collects 36 views
 * from the root in one pass with mapBindings, using sViewsWithIds to decide which slot each view
 * ID fills. The private constructor then casts each slot and passes them to the superclass in that
 * class's parameter order. There are no variables or observed fields, so setVariable stores
 * nothing, onFieldChange never reports a change and executeBindings only clears mDirtyFlags.
 * invalidateAll sets that flag and requests a rebind, hasPendingBindings reads it and
 * executeBindings resets it, each under the object's lock.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class ActivityIntroQuestionnaireBindingImpl extends ActivityIntroQuestionnaireBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its index in the bindings array: 35 entries using slots 1 to
     * 35, while slot 0 is not in the map and is read below as the ScrollView, so 35 + 1 gives the
     * 36 slots asked of mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.parent_constraintLayout, 1);
        sViewsWithIds.put(R.ViewIds.logo_constraintLayout, 2);
        sViewsWithIds.put(R.ViewIds.icon, 3);
        sViewsWithIds.put(R.ViewIds.tv_welcome, 4);
        sViewsWithIds.put(R.ViewIds.help_us_opt, 5);
        sViewsWithIds.put(R.ViewIds.name_constrainLayout, 6);
        sViewsWithIds.put(R.ViewIds.hello_your_fname, 7);
        sViewsWithIds.put(R.ViewIds.edit_fname, 8);
        sViewsWithIds.put(R.ViewIds.btn_next, 9);
        sViewsWithIds.put(R.ViewIds.lname_constrainLayout, 10);
        sViewsWithIds.put(R.ViewIds.hello_your_lname, 11);
        sViewsWithIds.put(R.ViewIds.edit_lastname, 12);
        sViewsWithIds.put(R.ViewIds.btn_lname_next, 13);
        sViewsWithIds.put(R.ViewIds.view_lname, 14);
        sViewsWithIds.put(R.ViewIds.gender_constrainLayout, 15);
        sViewsWithIds.put(R.ViewIds.tv_gender, 16);
        sViewsWithIds.put(R.ViewIds.txtFemale, 17);
        sViewsWithIds.put(R.ViewIds.txtMale, 18);
        sViewsWithIds.put(R.ViewIds.tv_gender_next, 19);
        sViewsWithIds.put(R.ViewIds.view_gender, 20);
        sViewsWithIds.put(R.ViewIds.dob_constraintLAyout, 21);
        sViewsWithIds.put(R.ViewIds.tv_dob, 22);
        sViewsWithIds.put(R.ViewIds.date, 23);
        sViewsWithIds.put(R.ViewIds.im_date, 24);
        sViewsWithIds.put(R.ViewIds.month, 25);
        sViewsWithIds.put(R.ViewIds.im_month, 26);
        sViewsWithIds.put(R.ViewIds.year, 27);
        sViewsWithIds.put(R.ViewIds.im_year, 28);
        sViewsWithIds.put(R.ViewIds.dob_next, 29);
        sViewsWithIds.put(R.ViewIds.view_dob, 30);
        sViewsWithIds.put(R.ViewIds.email_constraintLAyout, 31);
        sViewsWithIds.put(R.ViewIds.whatsYourEmail, 32);
        sViewsWithIds.put(R.ViewIds.emailid, 33);
        sViewsWithIds.put(R.ViewIds.email_next, 34);
        sViewsWithIds.put(R.ViewIds.view_email, 35);
    }

    public ActivityIntroQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 36 views indexed as sViewsWithIds says; it runs
        // as an argument because Java allows no statement ahead of this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityIntroQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange below. Each cast reads the slot
        // sViewsWithIds gave that view, e.g. bindings[13] is R.ViewIds.btn_lname_next and becomes
        // btnLnameNext; a view of another class in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[27]
            );
        // Clears the ScrollView's tag, then setRootTag records this binding on root so it can
        // later be found from the view.
        this.scrollviewQuestionnaire.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and 0x1L is the only bit used. The field starts
                // at all ones, so bindings are already pending before this runs.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; executeBindings later clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Binds no variables: returns true for any ID and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data; clearing the flag is the only work, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
