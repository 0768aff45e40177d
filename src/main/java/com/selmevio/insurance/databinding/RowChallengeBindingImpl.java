/*
 * Binds a challenge card: setData stores a ChallengeData, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later writes the title, the task details and a joined date range
 * into three text views. The dirty flags are touched only under a lock on this, so a setter can
 * run before the deferred binding pass. invalidateAll sets bit 0x2 to force a full rebind. The
 * thumbnail is found by id only and is not written here.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowChallengeBindingImpl extends RowChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail has an id but no binding expression, so it takes slot 4, after the four
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.imgThumbnail, 4);
    }

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first binding pass
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public RowChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Removes the binding tags from the four tagged views once mapBindings has found them; the
        // thumbnail has none.
        this.cardHealthReturns.setTag(null);
        this.txtDate.setTag(null);
        this.txtTaskDetail.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts; other ids return false.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.model.ChallengeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.model.ChallengeData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setData during this pass sets a new
            // bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String javaLangStringBuilderDataGetStartDateToDataGetEndDate = null;
        java.lang.String dataEndDate = null;
        com.selmevio.insurance.new_dashboard.model.ChallengeData data = mData;
        java.lang.String dataStartDate = null;
        java.lang.String dataTaskDetails = null;

        // Mask 0x3 matches a data change (0x1) or a full invalidation (0x2); with null data every
        // value read below stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.endDate
                    dataEndDate = data.getEndDate();
                    // read data.startDate
                    dataStartDate = data.getStartDate();
                    // read data.task_Details
                    dataTaskDetails = data.getTask_Details();
                }



                // read (data.startDate) + (" to ")
                javaLangStringBuilderDataGetStartDateToDataGetEndDate = (dataStartDate) + (" to ");
                // read ((data.startDate) + (" to ")) + (data.endDate)
                javaLangStringBuilderDataGetStartDateToDataGetEndDate = javaLangStringBuilderDataGetStartDateToDataGetEndDate + (dataEndDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The dates are joined as start + " to " + end, so start S and end E give "S to E".
            // String concatenation writes a null date, or both dates when data is null, as the
            // word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, javaLangStringBuilderDataGetStartDateToDataGetEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTaskDetail, dataTaskDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so no field change
        // ever needs a rebind.
        return false;
    }
}
