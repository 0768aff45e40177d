/*
 * Implements the sleepfragment binding for a layout with no variables or observed fields. The
 * constructor maps the inflated tree into a slot array, passes the typed views to the parent and
 * marks everything dirty. Rebinds then only clear the dirty flag, since there are no expressions
 * to evaluate.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.github.mikephil.charting.charts.BarChart;

public class SleepfragmentBindingImpl extends SleepfragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.exercisecardview, 1);
        sViewsWithIds.put(R.id.so_far_you_, 2);
        sViewsWithIds.put(R.id.recommended, 3);
        sViewsWithIds.put(R.id.calenderlayout, 4);
        sViewsWithIds.put(R.id.exerciseday, 5);
        sViewsWithIds.put(R.id.exerciseweek, 6);
        sViewsWithIds.put(R.id.exercisemonth, 7);
        sViewsWithIds.put(R.id.exerciseyear, 8);
        sViewsWithIds.put(R.id.img_previous, 9);
        sViewsWithIds.put(R.id.txt_date_title, 10);
        sViewsWithIds.put(R.id.img_next, 11);
        sViewsWithIds.put(R.id.averagetime, 12);
        sViewsWithIds.put(R.id.exercisebarchart, 13);
    }

    public SleepfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root in slot 0 plus the thirteen IDs registered above.
        // sIncludes is null because the layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SleepfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor's argument order. For example,
        // averagetime comes from slot 12 (R.id.averagetime above), calenderlayout from slot 4, and
        // exercisecardview from slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[12], (LinearLayout) bindings[4], (BarChart) bindings[13], (CardView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[10]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so that
        // later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because nothing is bound individually. Any nonzero
            // value makes hasPendingBindings return true until executeBindings resets the flag to
            // 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
