/*
 * Concrete binding for the latest-recommendation row: it maps the container and five child views
 * into a six-slot array and passes all six to the parent. The recommendation's message is shown in
 * txtDesc. setData marks bit 0x1 and invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings clears the bits under the lock and sets txtDesc only when one of them was
 * pending.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowWellbeingRecommendationLatestBindingImpl extends RowWellbeingRecommendationLatestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled from these ids; slot 0 (container) and slot 5 (txtDesc) are
        // found by their binding tags.
        sViewsWithIds.put(R.id.imgIsRead, 1);
        sViewsWithIds.put(R.id.imgThumbnail, 2);
        sViewsWithIds.put(R.id.lblDate, 3);
        sViewsWithIds.put(R.id.lblState, 4);
    }

    public RowWellbeingRecommendationLatestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: container plus the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowWellbeingRecommendationLatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate the container and txtDesc during mapping.
        this.container.setTag(null);
        this.txtDesc.setTag(null);
        setRootTag(root);
        // Starts with a pending refresh so the first pass writes txtDesc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags so only bit 0x2 remains set.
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
        // Accepts only variable id 4; every other id returns false.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendation Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves any pending refresh bit: 0x2 | 0x1 = 0x3 before the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled.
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
        // Read-and-clear under one lock so a concurrent setData is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevio.insurance.new_dashboard.my_health.WellbeingRecommendation data = mData;
        java.lang.String dataMsg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When data is null, dataMsg stays null and txtDesc is cleared.
                if (data != null) {
                    dataMsg = data.getMsg();
                }
        }
        // Any pending bit, whether new data or a refresh, rewrites txtDesc; with flags 0 the view
        // is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
