/*
 * Renders an ExpireSelectMemberEntity into one row: the member id goes into lblMemberID and the
 * name becomes the label of the radName radio button. setData and setVariable store the entity,
 * set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the object lock and, when either bit is set, copies both strings into
 * their views. The four views located through sViewsWithIds are never written by the binding.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowExpireSelectMemberBindingImpl extends RowExpireSelectMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the seven-entry bindings array are filled by view id. Slots 0 to 2 are
        // left for the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblAlreadyRegister, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblMemberIDTitle, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblRegisterNoTitle, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblRegisterNo, 6);
    }

    public RowExpireSelectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowExpireSelectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers. For example,
        // lblRegisterNo comes from slot 6 and lblRegisterNoTitle from slot 5, matching the map
        // above, so a change to either side must keep both in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            );
        // Only the three views filled from slots 0 to 2 have their tags cleared. The invalidateAll
        // that follows leaves flag 0x2 pending, so the first rebind writes text even with no
        // entity set.
        this.container.setTag(null);
        this.lblMemberID.setTag(null);
        this.radName.setTag(null);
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this row accepts. A wrong object type under that id fails at
        // the cast with ClassCastException.
        if (4 == variableId) {
            setData((com.selmevio.insurance.login_Registration.ExpireSelectMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.login_Registration.ExpireSelectMemberEntity Data) {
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
            // The snapshot and the reset share one lock, so a setData during this pass sets a new
            // bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMemberId = null;
        java.lang.String dataName = null;
        com.selmevio.insurance.login_Registration.ExpireSelectMemberEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null both strings stay null, so the member id and the radio button
                // label are cleared together.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radName, dataName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
