/*
 * Fills the medical support row from a MentalHealthEntity. setData stores the entity, sets dirty
 * bit 0 and requests a rebind. executeBindings later copies the entity's title, description,
 * view-all text and background colour into the card and its three text views. The dirty flags form
 * a bitmask guarded by synchronizing on this: bit 0 means the data changed and bit 1 means a full
 * refresh. executeBindings reads and clears the flags together, so a change made during a rebind
 * is kept for the next pass.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowMedicalSupportChildBindingImpl extends RowMedicalSupportChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RowMedicalSupportChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so all four slots are filled from the tags on the views themselves.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowMedicalSupportChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the views' tags (slot 1 is the title, slot 2 the description, slot 3
        // the view-all text), which is why the casts are not in field order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used for mapping, so the views carry no leftover tag values.
        this.cardActivDays.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        this.txtViewAll.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first rebind, so the views are filled once even if setData
        // is never called.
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
        // Id 4 is the id setData announces through notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (4 == variableId) {
            // A non-null variable that is not a MentalHealthEntity throws ClassCastException at
            // this cast.
            setData((com.selmevio.insurance.new_dashboard.MentalHealthEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.MentalHealthEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data property changed before the rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by a concurrent setData
            // after this point trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataViewAll = null;
        java.lang.String dataDesc = null;
        java.lang.Integer dataBg = null;
        java.lang.String dataTitle = null;
        com.selmevio.insurance.new_dashboard.MentalHealthEntity data = mData;

        // The 0x3 mask covers both bits: a setData call leaves 0x1 and a fresh binding leaves 0x2,
        // and either one refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data every value stays null, so the three texts are cleared and the
                // background gets colour 0.
                if (data != null) {
                    // read data.viewAll
                    dataViewAll = data.getViewAll();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.bg
                    dataBg = data.getBg();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null bg into 0 before it becomes a colour drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardActivDays, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(dataBg)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewAll, dataViewAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
