/*
 * Concrete binding for the setup dashboard row: it maps the root and six views into an array and
 * passes the six to the parent. The root LinearLayout is kept in a private field. A
 * YourScoreEntity enters through setData or setVariable, which set bit 0x1 in mDirtyFlags and
 * request a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears those
 * bits under the lock and then returns, setting no view from the data.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowSetupDashboardBindingImpl extends RowSetupDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from these ids; slot 0, the root, is not listed and is found by its
        // binding tag.
        sViewsWithIds.put(R.id.btnBookNow, 1);
        sViewsWithIds.put(R.id.cardWellbeingAndDayz, 2);
        sViewsWithIds.put(R.id.imgWellbeingScore, 3);
        sViewsWithIds.put(R.id.lblGenerateScore, 4);
        sViewsWithIds.put(R.id.lblHADesc, 5);
        sViewsWithIds.put(R.id.txtSkipNow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSetupDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 array slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowSetupDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is held here because the parent constructor takes no argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, leaving only bit 0x2 pending.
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
        // Only id 4 is accepted; other ids return false without touching the binding.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.YourScoreEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.YourScoreEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 with OR so any pending refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind request is queued.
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
            // Clearing the flags under the lock makes hasPendingBindings report false after this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
