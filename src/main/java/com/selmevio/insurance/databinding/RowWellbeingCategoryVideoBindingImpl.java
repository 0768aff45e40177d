/*
 * Binds row_wellbeing_category_video by writing the bound CategoryData's categoryName into
 * lblTitle. The header, the view-all label and the RecyclerView are only located, never written.
 * setData stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears those bits under the object lock before refreshing the
 * title.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowWellbeingCategoryVideoBindingImpl extends RowWellbeingCategoryVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vwHeader, 2);
        sViewsWithIds.put(R.id.lblViewAll, 3);
        // Three views are found by id, into slots 2, 3 and 4. Slots 0 and 1 hold the root
        // container and lblTitle, so mapBindings is given 5 slots.
        sViewsWithIds.put(R.id.rvVideo, 4);
    }

    public RowWellbeingCategoryVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowWellbeingCategoryVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is container, 1 is lblTitle, 3 is
        // lblViewAll, 4 is rvVideo and 2 is vwHeader.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the views in slots 0 and 1 have their tags cleared. The three views found by id
        // keep their tags.
        this.container.setTag(null);
        this.lblTitle.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call replaces it with 0x2 so that a first
        // rebind happens. With mData still null, that rebind sets lblTitle's text to null.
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
        // 4 is the only id handled, and any other id returns false. A value that is not a
        // CategoryData throws ClassCastException at the cast.
        if (4 == variableId) {
            setData((com.selmevio.insurance.wellbeing_home.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.wellbeing_home.CategoryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are taken and cleared in one locked step. A setData that lands during this
        // rebind therefore leaves a new bit and requests a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevio.insurance.wellbeing_home.CategoryData Data = mData;
        java.lang.String dataCategoryName = null;

        // After setData the flags are 0x1, and 0x1 & 0x3 is 1, so the name is read. If Data is
        // null, the name stays null and the label's text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.categoryName
                    dataCategoryName = Data.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, dataCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
