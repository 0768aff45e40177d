/*
 * Binds one card row: setData or setVariable stores a MentalHealthEntity, marks it dirty and asks
 * for a rebind, and executeBindings later writes its bg, title and desc to the card background and
 * two text views. A long of dirty bits, read and written under a lock on this, links the setters
 * to the later binding pass. Bit 0x1 means the data changed, and bit 0x2 means everything must be
 * rebound.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowCareYourselfCardBindingImpl extends RowCareYourselfCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The image and the new-feature text have ids but no binding expression, so they get fixed
        // slots 3 and 4, after the tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.img_new, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txt_new_feature, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowCareYourselfCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowCareYourselfCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views; the two id-only views
        // carry no such tag.
        this.cardActivDays.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.MentalHealthEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.MentalHealthEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a setData arriving during this
            // pass sets a fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.selmevio.insurance.new_dashboard.MentalHealthEntity data = mData;
        java.lang.Integer dataBg = null;
        java.lang.String dataDesc = null;
        android.graphics.drawable.Drawable cardActivDaysAndroidBackgroundDataBgInt = null;

        // Mask 0x3 covers both bits: setData leaves 0x1, invalidateAll leaves 0x2, and either
        // makes the test nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.bg
                    dataBg = data.getBg();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                }


                // read Converters.convertColorToDrawable(data.bg)
                cardActivDaysAndroidBackgroundDataBgInt = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(dataBg));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data or a null bg, safeUnbox turns the missing Integer into 0, so the card
            // gets a color-0 drawable instead of throwing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardActivDays, cardActivDaysAndroidBackgroundDataBgInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
