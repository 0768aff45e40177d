/*
 * Fills a select-member row from a ForgotSelectMemberEntity: the member id goes to a TextView and
 * the name becomes the RadioButton's label. The constructor collects four views, clears their tags
 * and calls invalidateAll to schedule the first pass. setData stores the entity, sets dirty bit
 * 0x1 and requests a rebind; setVariable with id 4 also reaches it. executeBindings copies and
 * clears the bits under the lock and writes both strings when any bit is set.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selmevio.insurance.R;

public class RowForgotSelectMemberBindingImpl extends RowForgotSelectMemberBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the member id title label is looked up by id, into slot 3; it carries no data, so
        // no tag is cleared for it.
        sViewsWithIds.put(R.ViewIds.lblMemberIDTitle, 3);
    }

    public RowForgotSelectMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowForgotSelectMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        // Clearing the tags removes the markers used to locate these views, since each view is now
        // held in a field.
        this.container.setTag(null);
        this.lblMemberID.setTag(null);
        this.radName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from bit 0x2 alone, which executeBindings treats the same as a data
                // change.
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
            setData((com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity Data) {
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
        java.lang.String dataMemberId = null;
        java.lang.String dataName = null;
        com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity data = mData;

        // Mask 0x3 covers both the data bit and the full-rebind bit, so either one refreshes the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.memberId
                    dataMemberId = data.getMemberId();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMemberID, dataMemberId);
            // RadioButton is a TextView, so the same setText adapter sets its label; a null entity
            // leaves both texts null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
