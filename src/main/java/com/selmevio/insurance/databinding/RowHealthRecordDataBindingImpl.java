/*
 * Maps all eight views of the health-record row into fields but binds no expressions, so no data
 * reaches the views through this class. setData only stores the SubCard. invalidateAll and
 * hasPendingBindings follow the same lock-and-request pattern as the other row bindings, and
 * executeBindings only clears the flags.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowHealthRecordDataBindingImpl extends RowHealthRecordDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgThumbnail, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.speedView, 3);
        sViewsWithIds.put(R.id.urine_assesment_layout, 4);
        sViewsWithIds.put(R.id.txt_assesment_name, 5);
        sViewsWithIds.put(R.id.txtState, 6);
        // Every non-root view is found by id in slots 1 to 7; slot 0 is the CardView root, found
        // through its layout tag.
        sViewsWithIds.put(R.id.lblSafeRange, 7);
    }

    // holds the calculated flags for detecting change
    private long mDirtyFlags = -1L;

    public RowHealthRecordDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowHealthRecordDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: lblSafeRange comes from slot 7 and txtTitle
        // from slot 2, matching the ids registered above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.selmevio.insurance.speedview.SpeedView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root's mapping tag is cleared once it is held in a field; setRootTag then records
        // this binding on it.
        this.cardActivDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit any method here sets; the initial -1L already makes the
                // binding pending from construction.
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
            setData((com.selmevio.insurance.models.HealthRecordResponseNew.SubCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.models.HealthRecordResponseNew.SubCard Data) {
        // Stores the reference only: no dirty bit, property notification or rebind follows, and
        // executeBindings reads no data.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
