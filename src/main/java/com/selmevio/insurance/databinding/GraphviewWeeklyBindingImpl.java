/*
 * Concrete binding for graphview_weekly. A static id-to-slot table lets mapBindings fill a 23-slot
 * array from the root view, and the private constructor casts each slot into the matching
 * superclass field. The String setters only store values, and executeBindings only zeroes the
 * dirty flags, so none of these values reach a view here. mDirtyFlags, read and written while
 * synchronized on the binding, decides what hasPendingBindings reports: invalidateAll makes it
 * nonzero and executeBindings clears it.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class GraphviewWeeklyBindingImpl extends GraphviewWeeklyBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the 22 listed ids a slot from 1 to 22; slot 0 is reserved for the root
        // view, hence the 23-slot array requested below.
        sViewsWithIds = new SparseIntArray();
        // The rows are listed in reverse, so ll_horizontal7_w takes slot 1 and ll_horizontal0_w
        // takes slot 8.
        sViewsWithIds.put(R.id.ll_horizontal7_w, 1);
        sViewsWithIds.put(R.id.ll_horizontal6_w, 2);
        sViewsWithIds.put(R.id.ll_horizontal5_w, 3);
        sViewsWithIds.put(R.id.ll_horizontal4_w, 4);
        sViewsWithIds.put(R.id.ll_horizontal3_w, 5);
        sViewsWithIds.put(R.id.ll_horizontal2_w, 6);
        sViewsWithIds.put(R.id.ll_horizontal1_w, 7);
        sViewsWithIds.put(R.id.ll_horizontal0_w, 8);
        sViewsWithIds.put(R.id.ll_vertical_w, 9);
        sViewsWithIds.put(R.id.bubble_s_w, 10);
        sViewsWithIds.put(R.id.text_tooltip_steps_w, 11);
        sViewsWithIds.put(R.id.image_stepswalked_w, 12);
        sViewsWithIds.put(R.id.bubble_g_w, 13);
        sViewsWithIds.put(R.id.text_tooltip_gymcheckins_w, 14);
        sViewsWithIds.put(R.id.image_gymcheckins_w, 15);
        sViewsWithIds.put(R.id.bubble_c_w, 16);
        sViewsWithIds.put(R.id.text_tooltip_calories_w, 17);
        sViewsWithIds.put(R.id.image_caloriedburned_w, 18);
        sViewsWithIds.put(R.id.rl_images_w, 19);
        sViewsWithIds.put(R.id.image_circle_steps, 20);
        sViewsWithIds.put(R.id.image_circle_gym, 21);
        sViewsWithIds.put(R.id.image_circle_calories, 22);
    }

    public GraphviewWeeklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and stores each listed view at its slot,
        // leaving unmatched slots empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GraphviewWeeklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the table: llHorizontal0W comes from bindings[8] and llHorizontal7W
        // from bindings[1], while the root, bindings[0], becomes rlW. The 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.daasuu.bl.BubbleLayout) bindings[16]
            , (com.daasuu.bl.BubbleLayout) bindings[13]
            , (com.daasuu.bl.BubbleLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag after mapping. setRootTag then ties this binding to the root view,
        // and invalidateAll queues the first binding pass.
        this.rlW.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings resets it.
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
     * Dispatches a variable id to its setter and returns false for unhandled ids. A null value
     * casts to String without error, but another type for a handled id throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setWeeklyCaloriesBurned((String) variable);
        }
        else if (19 == variableId) {
            setWeeklySteps((String) variable);
        }
        else if (18 == variableId) {
            setWeeklyGymCheckins((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; nothing is marked dirty and no rebind is requested.
     */
    @Override
    public void setWeeklyCaloriesBurned(@Nullable String WeeklyCaloriesBurned) {
        this.mWeeklyCaloriesBurned = WeeklyCaloriesBurned;
    }
    @Override
    public void setWeeklySteps(@Nullable String WeeklySteps) {
        this.mWeeklySteps = WeeklySteps;
    }
    @Override
    public void setWeeklyGymCheckins(@Nullable String WeeklyGymCheckins) {
        this.mWeeklyGymCheckins = WeeklyGymCheckins;
    }

    /**
     * Always false, consistent with the zero local fields given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Updates no views and only resets the flags, under the lock shared with invalidateAll and
     * hasPendingBindings.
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
