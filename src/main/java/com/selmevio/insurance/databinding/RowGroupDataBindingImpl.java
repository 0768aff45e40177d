/*
 * Shows a community group card by writing the group's title and a member count line into two
 * TextViews. The constructor gathers five views, keeps the count label in a private field that the
 * base class does not expose, clears tags and calls invalidateAll. setData stores the group, sets
 * bit 0x1 and requests a rebind; setVariable with id 4 also reaches it. executeBindings snapshots
 * and clears the bits under the lock. When bit 0x1 or 0x2 is set, it reads the title and total
 * members and pushes both strings.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selmevio.insurance.R;

public class RowGroupDataBindingImpl extends RowGroupDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.img_group_bg, 3);
        // The background image and the status label are found by id into slots 3 and 4, and
        // executeBindings never writes to them.
        sViewsWithIds.put(R.ViewIds.lblMemberStatus, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowGroupDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowGroupDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardHealthReturns.setTag(null);
        // Slot 2 is the member count label, bound here because the superclass has no field for it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit.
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
        if (4 == variableId) {
            setData((com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataTotalMembersMembers = null;
        com.selmevio.insurance.models.CommunityAllGroupResponseModel.CommumityGroups data = mData;
        // Typed as Object; its only use is string concatenation, which turns any value into text.
        java.lang.Object dataTotalMembers = null;

        // When either bit is set, the count is turned into text: a total of 12 gives "12 members".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.totalMembers
                    dataTotalMembers = data.getTotalMembers();
                }


                // read data.totalMembers + " members"
                dataTotalMembersMembers = dataTotalMembers + " members";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls go through the adapter, which skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTotalMembersMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
