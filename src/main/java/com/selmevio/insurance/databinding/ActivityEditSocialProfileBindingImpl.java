/*
 * Implements the edit-social-profile binding for a layout that declares no variables and no
 * observable fields. A static block gives each of 17 view ids a fixed slot. The public constructor
 * has mapBindings fill an 18-slot array, with slot 0 for the root, and the private constructor
 * casts each slot into the superclass fields. mDirtyFlags records pending work under the instance
 * lock: invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it,
 * because no values are written into the views.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class ActivityEditSocialProfileBindingImpl extends ActivityEditSocialProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to map for them.
        sIncludes = null;

        // Slots run from 1 to 17 and slot 0 stays free for the root, which is why mapBindings is
        // told 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.headerLayout, 1);
        sViewsWithIds.put(R.ViewIds.img_back_button, 2);
        sViewsWithIds.put(R.ViewIds.text_header, 3);
        sViewsWithIds.put(R.ViewIds.info_social_prof, 4);
        sViewsWithIds.put(R.ViewIds.layout_prof_acad_info, 5);
        sViewsWithIds.put(R.ViewIds.img_social_info, 6);
        sViewsWithIds.put(R.ViewIds.txt_fb_profile_link, 7);
        sViewsWithIds.put(R.ViewIds.img_social_prof_info, 8);
        sViewsWithIds.put(R.ViewIds.img_social_info1, 9);
        sViewsWithIds.put(R.ViewIds.img_social_prof_info1, 10);
        sViewsWithIds.put(R.ViewIds.txt_twitter_link, 11);
        sViewsWithIds.put(R.ViewIds.img_social_info2, 12);
        sViewsWithIds.put(R.ViewIds.img_social_prof_info2, 13);
        sViewsWithIds.put(R.ViewIds.edit_link_instagram, 14);
        sViewsWithIds.put(R.ViewIds.txt_insta_link, 15);
        sViewsWithIds.put(R.ViewIds.btn_social_submit, 16);
        sViewsWithIds.put(R.ViewIds.progress_bar, 17);
    }

    /**
     * All bits start set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditSocialProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id appears in
        // sViewsWithIds into its mapped slot of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the local field count, 0 here. The casts must follow the
        // superclass parameter order: for example, bindings[16] is btn_social_submit and becomes
        // btnSocialSubmit, and bindings[0], the root, becomes profileContainer.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.profileContainer.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this instance's lock, which hasPendingBindings
        // and executeBindings also take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
