/*
 * Concrete binding for graphview_monthly. A static table gives each view with an id a slot, the
 * public constructor has mapBindings fill a 19-slot array from the root view, and the private
 * constructor casts each slot into the superclass fields. The three String setters only store
 * their values, and executeBindings only clears the dirty flags, so no view is written from these
 * values here. mDirtyFlags is guarded by synchronizing on the binding and drives
 * hasPendingBindings: invalidateAll sets it and executeBindings zeroes it.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class GraphviewMonthlyBindingImpl extends GraphviewMonthlyBinding {

    /**
     * Null because no included layouts need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // which is why 18 ids need the 19 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_horizontal30_m, 1);
        sViewsWithIds.put(R.id.ll_horizontal20_m, 2);
        sViewsWithIds.put(R.id.ll_horizontal10_m, 3);
        sViewsWithIds.put(R.id.ll_horizontal0_m, 4);
        sViewsWithIds.put(R.id.ll_vertical_m, 5);
        sViewsWithIds.put(R.id.bubble_s_m, 6);
        sViewsWithIds.put(R.id.text_tooltip_steps_m, 7);
        sViewsWithIds.put(R.id.image_stepswalked_m, 8);
        sViewsWithIds.put(R.id.bubble_g_m, 9);
        sViewsWithIds.put(R.id.text_tooltip_gymcheckins_m, 10);
        sViewsWithIds.put(R.id.image_gymcheckins_m, 11);
        sViewsWithIds.put(R.id.bubble_c_m, 12);
        sViewsWithIds.put(R.id.text_tooltip_calories_m, 13);
        sViewsWithIds.put(R.id.image_caloriedburned_m, 14);
        sViewsWithIds.put(R.id.rl_images_m, 15);
        sViewsWithIds.put(R.id.image_circle_steps, 16);
        sViewsWithIds.put(R.id.image_circle_gym, 17);
        sViewsWithIds.put(R.id.image_circle_calories, 18);
    }

    public GraphviewMonthlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each listed view at its slot; for
        // example, the view with R.id.ll_horizontal0_m lands at slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GraphviewMonthlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows the table above: bindings[4] becomes llHorizontal0M, and bindings[0],
        // the root, becomes rlM. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.daasuu.bl.BubbleLayout) bindings[12]
            , (com.daasuu.bl.BubbleLayout) bindings[9]
            , (com.daasuu.bl.BubbleLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view, and invalidateAll schedules the first binding pass.
        this.rlM.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable id to the matching setter and returns false for any other id. A non-String
     * value for a handled id fails the cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setMonthlyCaloriesBurned((String) variable);
        }
        else if (9 == variableId) {
            setMonthlySteps((String) variable);
        }
        else if (8 == variableId) {
            setMonthlyGymCheckin((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setMonthlyCaloriesBurned(@Nullable String MonthlyCaloriesBurned) {
        this.mMonthlyCaloriesBurned = MonthlyCaloriesBurned;
    }
    @Override
    public void setMonthlySteps(@Nullable String MonthlySteps) {
        this.mMonthlySteps = MonthlySteps;
    }
    @Override
    public void setMonthlyGymCheckin(@Nullable String MonthlyGymCheckin) {
        this.mMonthlyGymCheckin = MonthlyGymCheckin;
    }

    /**
     * Always false, matching the zero local fields passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Writes nothing to the views; it only marks the pending work as done under the same lock used
     * by the other flag methods.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
