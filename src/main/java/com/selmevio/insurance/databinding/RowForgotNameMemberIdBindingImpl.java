/*
 * Shows a ForgotSelectMemberEntity in a row by copying its member id, name and user name into
 * three TextViews. The constructor gathers the row's views, clears their tags and calls
 * invalidateAll so that the first pass fills every label. setData stores the entity, sets dirty
 * bit 0x1 and requests a rebind; setVariable with id 4 also reaches it. executeBindings then takes
 * and clears the dirty bits and writes the text. mDirtyFlags is shared by these methods and is
 * only touched while holding this object's lock.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selmevio.insurance.R;

public class RowForgotNameMemberIdBindingImpl extends RowForgotNameMemberIdBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are placed by id, so the two title
        // labels land in slots 4 and 5.
        sViewsWithIds.put(R.ViewIds.lblMemberIDTitle, 4);
        sViewsWithIds.put(R.ViewIds.lblUserNameTitle, 5);
    }

    public RowForgotNameMemberIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, one per view of the row, which the private
        // constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowForgotNameMemberIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.lblMemberID.setTag(null);
        this.lblName.setTag(null);
        this.lblUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just bit
                // 0x2, which executeBindings treats the same as a data change.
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
        // Any other id is ignored and reported back as false, so a caller can tell that this
        // layout has no such variable.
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
            // Copying and zeroing the field under the lock means a setData that arrives during the
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserName = null;
        java.lang.String dataMemberId = null;
        java.lang.String dataName = null;
        com.selmevio.insurance.login_Registration.ForgotSelectMemberEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the three strings stay null, so setText blanks every label
                // instead of leaving old values.
                if (data != null) {
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.memberId
                    dataMemberId = data.getMemberId();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMemberID, dataMemberId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblUsername, dataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
