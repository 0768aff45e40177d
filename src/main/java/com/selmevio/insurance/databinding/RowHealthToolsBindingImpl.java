/*
 * Binds a BlogPost to the tools row. Its title goes to txtTitle and the first entry of its custom
 * fields' sub_descr array goes to txtDesc. setData sets bit 0x2 and invalidateAll sets bit 0x4,
 * each under the object lock and each followed by a rebind request. executeBindings acts when
 * either bit is present. Every step of the description chain is null-checked, so a missing post,
 * custom-fields object or array leaves the matching text null. setValues stores its argument
 * without scheduling any work.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowHealthToolsBindingImpl extends RowHealthToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is found by id, at slot 3; slots 0 to 2, the root CardView and the
        // two bound TextViews, are located through layout tags.
        sViewsWithIds.put(R.id.imgThumbnail, 3);
    }

    // holds the calculated flags for detecting change
    private long mDirtyFlags = -1L;

    public RowHealthToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowHealthToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txtDesc comes from slot 2 and txtTitle from slot 1, so slot order and parameter order
        // differ.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardActivDays.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so a full invalidate reruns both text
                // assignments; bit 0x1 is not set by any method here.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare; a value of the wrong class for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 16 is the id of the Values variable, 4 that of Data
        if (16 == variableId) {
            setValues((com.selmevio.insurance.new_dashboard.model.CustomFields) variable);
        }
        else if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.model.BlogPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValues(@Nullable com.selmevio.insurance.new_dashboard.model.CustomFields Values) {
        // Only stores the reference: no flag is set, no rebind is requested, and executeBindings
        // never reads mValues.
        this.mValues = Values;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.model.BlogPost Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property id 4 are told before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataTitle = null;
        java.lang.String DataCustom_fieldsSub_descr0 = null;
        com.selmevio.insurance.new_dashboard.model.BlogPost Data = mData;

        // Worked case: after setData the flags are 0x2, and 0x2 & 0x6 = 0x2, so the chain runs; a
        // later setValues alone leaves the flags at 0 and rewrites nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                com.selmevio.insurance.new_dashboard.model.CustomFields DataCustom_fields = null;
                java.lang.String[] DataCustom_fieldsSub_descr = null;

                if (Data != null) {
                    // read Data.title
                    DataTitle = Data.getTitle();
                    // read Data.custom_fields
                    DataCustom_fields = Data.getCustom_fields();
                }
                if (DataCustom_fields != null) {
                    // read Data.custom_fields.sub_descr
                    DataCustom_fieldsSub_descr = DataCustom_fields.getSub_descr();
                }
                // getFromArray returns null for an index out of range, so an empty sub_descr array
                // clears txtDesc instead of throwing.
                if (DataCustom_fieldsSub_descr != null) {
                    // read Data.custom_fields.sub_descr[0]
                    DataCustom_fieldsSub_descr0 = getFromArray(DataCustom_fieldsSub_descr, 0);
                }
        }
        // Both texts are written together, null values included, so a null post clears both the
        // title and the description.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, DataCustom_fieldsSub_descr0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, DataTitle);
        }
    }
}
