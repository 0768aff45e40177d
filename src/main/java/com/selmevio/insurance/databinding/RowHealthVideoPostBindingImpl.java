/*
 * Binds a BlogPost to the video-post row by copying its title into two TextViews: the public
 * txtTitle and a private view at slot 1 held in mboundView1. setData and invalidateAll set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * the flags, reads the title once and writes it to both views. A null post writes null to both.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowHealthVideoPostBindingImpl extends RowHealthVideoPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgThumbnailBg, 3);
        // Both images are found by id, at slots 3 and 4; slots 0 to 2, the root and the two text
        // views, are located through layout tags.
        sViewsWithIds.put(R.id.imgThumbnail, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Kept private; it exists so executeBindings can write the title into it alongside txtTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // holds the calculated flags for detecting change
    private long mDirtyFlags = -1L;

    public RowHealthVideoPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHealthVideoPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgThumbnail is slot 4 and imgThumbnailBg slot 3, the reverse of their parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The mapping tags of the bound views are cleared once each view is held in a field.
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and setData uses 0x1; the 0x3 mask in
                // executeBindings accepts either bit.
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
        // 4 is the id of the Data variable
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.model.BlogPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.model.BlogPost Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending invalidate bit, so both reasons for the rebind stay set until
            // executeBindings clears them.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once and shared, so both views show the same string within a pass.
        java.lang.String DataTitle = null;
        com.selmevio.insurance.new_dashboard.model.BlogPost Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Data != null) {
                    // read Data.title
                    DataTitle = Data.getTitle();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so both views
        // are written even when no post was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, DataTitle);
        }
    }
}
