/*
 * Binds the views of a layout whose root is profileContainer to the typed fields of
 * ActivityProfessionalAcademicBinding, and holds no data variables or observed fields. A static
 * table maps seventeen view ids to slots 1 to 17. mapBindings fills an 18-slot array with slot 0
 * as the root, and the private constructor casts each slot into the superclass constructor. The
 * dirty-flag field, guarded by the instance lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share, and executeBindings only clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProfessionalAcademicBindingImpl extends ActivityProfessionalAcademicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array that mapBindings builds; index 0 is kept for the
        // root, so the size of 18 passed in the public constructor must stay one more than the
        // highest index here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.id.no_internet_layout, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.id.headerLayout, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_back_button, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.text_header, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.content_layout, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layout_prof_acad_info, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_profaca_info, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_salaried, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_prof_acad__end, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_profaca_info1, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_education, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_prof_acad__end1, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_profaca_info2, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_income, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_prof_acad__end2, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.id.btn_submit, 16);
        sViewsWithIds.put(com.selmevio.insurance.R.id.progress_bar, 17);
    }

    public ActivityProfessionalAcademicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProfessionalAcademicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (bindings[1] != null) ? com.selmevio.insurance.databinding.LlNoInternetBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag left on the root view during mapping, then setRootTag ties this binding
        // to root so a later lookup on the same view finds this instance.
        this.profileContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so the first rebind pass runs executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class stores no variables, so the call reports success for any id and value without
        // keeping anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed local fields, so nothing is registered to call this;
        // returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false once the pass ends; there
        // are no expressions to evaluate, so the flag is the only thing touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
