/*
 * Concrete binding for accelerometer_data_card. The public constructor walks the view tree once
 * through mapBindings, which fills an array indexed by the slots in sViewsWithIds. It hands the
 * four views that have ids to the base class and keeps the root LinearLayout itself. The layout
 * declares no variables or observed fields, so the binding work amounts to setting and clearing a
 * dirty flag.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class AccelerometerDataCardBindingImpl extends AccelerometerDataCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and the four ids take slots 1 to 4, which is why mapBindings is
        // asked for five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.table_heading_layout, 1);
        sViewsWithIds.put(R.ViewIds.xAxisText, 2);
        sViewsWithIds.put(R.ViewIds.yAxisTime, 3);
        sViewsWithIds.put(R.ViewIds.zAxisTime, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccelerometerDataCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccelerometerDataCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables are registered, which leaves onFieldChange
        // with nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag marks the root with this binding so that
        // a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The dirty flag starts with all bits set, so an instance reports pending bindings from the
     * start. The constructor's invalidateAll narrows it to 1, and executeBindings sets it to 0.
     */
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
        // Reports success for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
