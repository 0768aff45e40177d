/*
 * Pushes a ProfileLandingListModel into the row_my_policy views. setData stores the model, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later writes the title, description,
 * profile image and an arrow drawable. Only five views take data: the root card, the profile icon,
 * the arrow and the two texts; the other twelve are located by id through sViewsWithIds. Bit 0x2
 * marks a full invalidation, which the constructor triggers so that the first pass runs. A title
 * exactly equal to "Benefits" selects the down arrow, and any other title selects the right arrow.
 */
package com.selmevio.insurance.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class RowMyPolicyBindingImpl extends RowMyPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array, 5 through 16. Slots 0 to 4
        // belong to the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_profile, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.rel_profile, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.id.ll_benefits, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.id.card_second_op, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_b1, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_b1_desc, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_b1_title, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.id.card_emerg_evac, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_b, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_b_desc, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_b_title, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.id.bottom_view, 16);
    }
    /**
     * The root card, slot 0, is not exposed by the base class; the constructor only clears its
     * tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public RowMyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16, which is the highest index placed in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowMyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on, and setRootTag
        // then attaches this binding to the root view.
        this.imgProfileIcon.setTag(null);
        this.imgRightArrow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setData is never called. With no model the texts become
        // null, the icon receives 0 and the arrow is the right-pointing one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 4 is the id of the "data" variable
        if (4 == variableId) {
            setData((com.selmevio.insurance.models.ProfileLandingListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.models.ProfileLandingListModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: image 0, null strings and a false Benefits test.
        int dataImage = 0;
        java.lang.String dataTitle = null;
        boolean dataTitleEqualsBenefits = false;
        Drawable dataTitleEqualsBenefitsIcDownArrowBrownIcRightBrownArrow = null;
        com.selmevio.insurance.models.ProfileLandingListModel data = mData;
        java.lang.String dataDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.image
                    dataImage = data.getImage();
                }


                // The comparison is case-sensitive and needs a non-null title, so a title of
                // "benefits", or no title at all, leaves the flag false. The chosen drawable is
                // then loaded through AppCompatResources with imgRightArrow's context. For
                // example, "Benefits" gives ic_down_arrow_brown and "Claims" gives
                // ic_right_brown_arrow.
                if (dataTitle != null) {
                    // read data.title.equals("Benefits")
                    dataTitleEqualsBenefits = dataTitle.equals("Benefits");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleEqualsBenefits) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.title.equals("Benefits") ? @drawable/ic_down_arrow_brown : @drawable/ic_right_brown_arrow
                dataTitleEqualsBenefitsIcDownArrowBrownIcRightBrownArrow = AppCompatResources.getDrawable(this.imgRightArrow.getContext(), ((dataTitleEqualsBenefits) ? (com.selmevio.insurance.R.drawable.ic_down_arrow_brown) : (com.selmevio.insurance.R.drawable.ic_right_brown_arrow)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes happen on every pass that has a dirty bit, so a new model replaces
            // all of the previous content. dataImage is handed to bindSrcCompat as is, including 0
            // for a null model.
            com.selmevio.insurance.new_dashboard.BindingAdaptersKt.bindSrcCompat(this.imgProfileIcon, dataImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRightArrow, dataTitleEqualsBenefitsIcDownArrowBrownIcRightBrownArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
