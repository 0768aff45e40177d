/*
 * Binds a video row: it finds five views in the inflated tree, tracks pending changes in a
 * bitmask, and on each rebind pass puts the data's video title and description into two labels.
 * setData and invalidateAll set bits and ask for a rebind; executeBindings reads and clears the
 * bits under the instance lock and writes the labels when bit 0x1 or 0x2 is set. The thumbnail and
 * play button are found but not written here.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.wellbeing_home.CategoryVideoListData;

public class RowWellbeingVideoBindingImpl extends RowWellbeingVideoBinding  {

    /**
     * No included layouts in this row, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without expressions get fixed slots by id after the three expression views at 0 to 2:
     * imgThumbnail at 3, imgPlay at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgThumbnail, 3);
        sViewsWithIds.put(R.id.imgPlay, 4);
    }

    public RowWellbeingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowWellbeingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the marker tags used while mapping so the views' tags are free for other code.
        this.container.setTag(null);
        this.lblDesc.setTag(null);
        this.lblTitle.setTag(null);
        // Stores the binding on the root so a later bind on that view reuses it.
        setRootTag(root);
        // Ensures the first pass fills the labels even if setData is never called; they then get
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the all-ones start value becomes 0x2, which still
                // passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial one, counts as work still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the data variable, also the id setData reports; other ids return false, and a
        // wrong type throws ClassCastException.
        if (4 == variableId) {
            setData((CategoryVideoListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CategoryVideoListData Data) {
        this.mData = Data;
        synchronized(this) {
            // Locked so the bit cannot be lost while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setData during this pass sets 0x1
            // again and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        java.lang.String dataVideoTitle = null;
        com.selmevio.insurance.wellbeing_home.CategoryVideoListData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves both strings null, clearing the labels rather than keeping old
                // text.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.videoTitle
                    dataVideoTitle = data.getVideoTitle();
                }
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so both labels are
        // written; 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDesc, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, dataVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
