/*
 * Binds a wellbeing-score row: it locates five views in the inflated tree, records pending changes
 * in a bitmask, and copies the data's title and description into two labels on each rebind pass.
 * setData and invalidateAll set bits and request a rebind; executeBindings later reads and clears
 * them under the instance lock. Only the two labels are written; the logo and button are located
 * but left alone.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.my_health.WellbeingImproveScoreData;

public class RowWellbeingScoreImproveBindingImpl extends RowWellbeingScoreImproveBinding  {

    /**
     * The row has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without expressions are found by id and given fixed slots after the three expression
     * views at 0 to 2: logo at 3, btnAction at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.btnAction, 4);
    }

    public RowWellbeingScoreImproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 5 slots, one per slot index 0 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowWellbeingScoreImproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the marker tags used to locate these views, so other code may use the tags.
        this.container.setTag(null);
        this.lblDesc.setTag(null);
        this.lblTitle.setTag(null);
        // Stores this binding on the root so later bind calls on that view reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value becomes 0x2, which still
                // passes the 0x3 test in executeBindings.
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
        // Id 4 is the data variable, the same id setData reports; other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setData((WellbeingImproveScoreData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WellbeingImproveScoreData Data) {
        this.mData = Data;
        synchronized(this) {
            // Under the lock so it cannot race with executeBindings reading and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear in one locked step: a setData during this pass sets 0x1 again and
            // causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataDesc = null;
        com.selmevio.insurance.new_dashboard.my_health.WellbeingImproveScoreData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, so the labels are cleared instead of
                // keeping stale text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        // Example: after setData, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so both labels are
        // rewritten; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
