/*
 * Copies a ProductBenefit into the product benefit card. setData stores the model, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then writes the title to lblTitle and the
 * benefits text to lblDesc. Bit 0x2 stands for a full invalidation, which the constructor sets so
 * that the labels are written on the first pass even with no model. The two images are only looked
 * up by id and are not written here. Flags are read and changed while synchronized on the
 * instance.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowProductBenefitsBindingImpl extends RowProductBenefitsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two images are found by id, at slots 3 and 4. Slots 0 to 2 hold the root card
        // and the two labels that take data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.id.imgIcon, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.imgOpenClose, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public RowProductBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4: the root card, lblTitle, lblDesc and the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowProductBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lblDesc.setTag(null);
        this.lblTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id other than 4 returns false and leaves the model untouched.
        boolean variableSet = true;
        // 4 is the id of the "data" variable
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.ProductBenefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.ProductBenefit Data) {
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
            // Clearing the mask inside the lock means a setData during this pass leaves 0x1 set
            // for the next pass. For example, after construction the mask is 0x2, and setData
            // makes it 0x3. This pass reads 0x3 and resets the mask to 0, so hasPendingBindings
            // then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataBenefits = null;
        com.selmevio.insurance.new_dashboard.ProductBenefit data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.benefits
                    dataBenefits = data.getBenefits();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // lblDesc shows the benefits field rather than a separate description. Both labels get
            // null text when data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDesc, dataBenefits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, dataTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
