/*
 * Concrete binding for the today's-activity layout. The static table assigns each view id a slot,
 * mapBindings fills a 35-slot array from the root, and the private constructor casts the slots
 * into the base fields in the base constructor's parameter order. Slots 0 and 1 have no id entry
 * and are kept in private fields. Because nothing is bound, the dirty flag only tracks that a
 * rebind was requested.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class LayoutHomeTodaysActivityBindingImpl extends LayoutHomeTodaysActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 2 to 34, and slots 0 and 1 are not found by id. For example,
        // R.id.txtSteps maps to 11, and bindings[11] is the TextView passed for the base's
        // txtSteps parameter. Keys use the layout ids as written, such as progress_bar_steps,
        // while the fields use camel case.
        sViewsWithIds.put(R.id.errorLayout, 2);
        sViewsWithIds.put(R.id.mainContainer, 3);
        sViewsWithIds.put(R.id.layoutTop, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.txtLastSyncTime, 6);
        sViewsWithIds.put(R.id.txtReconnect, 7);
        sViewsWithIds.put(R.id.imgReconnect, 8);
        sViewsWithIds.put(R.id.layoutCards, 9);
        sViewsWithIds.put(R.id.cardSteps, 10);
        sViewsWithIds.put(R.id.txtSteps, 11);
        sViewsWithIds.put(R.id.txtStepsValue, 12);
        sViewsWithIds.put(R.id.imgSteps, 13);
        sViewsWithIds.put(R.id.progress_bar_steps, 14);
        sViewsWithIds.put(R.id.cardCalories, 15);
        sViewsWithIds.put(R.id.txtCalories, 16);
        sViewsWithIds.put(R.id.txtCaloriesValue, 17);
        sViewsWithIds.put(R.id.imgflame, 18);
        sViewsWithIds.put(R.id.progress_bar_calories, 19);
        sViewsWithIds.put(R.id.cardGymCheckins, 20);
        sViewsWithIds.put(R.id.txtGymCheckins, 21);
        sViewsWithIds.put(R.id.txtGymCheckinsValue, 22);
        sViewsWithIds.put(R.id.imgDumbBell, 23);
        sViewsWithIds.put(R.id.progress_bar_GymCheckins, 24);
        sViewsWithIds.put(R.id.shimmerActivDaysLayout, 25);
        sViewsWithIds.put(R.id.stepsTitle, 26);
        sViewsWithIds.put(R.id.stepsCount, 27);
        sViewsWithIds.put(R.id.stepsProgress, 28);
        sViewsWithIds.put(R.id.caloriesTitle, 29);
        sViewsWithIds.put(R.id.caloriesCount, 30);
        sViewsWithIds.put(R.id.caloriesProgress, 31);
        sViewsWithIds.put(R.id.gymTitle, 32);
        sViewsWithIds.put(R.id.gymCount, 33);
        sViewsWithIds.put(R.id.gymProgress, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 1 view is held privately because no base field takes it; both bound views are used
     * here only to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutHomeTodaysActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one past the highest slot (34), so a view given a slot beyond it needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTodaysActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what the slot really holds; a slot filled with a different widget
        // class throws ClassCastException here. Slot 2 is the included error layout, wrapped in
        // RevampErrorStateBinding or passed as null when absent, and mainContainer is slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (bindings[2] != null) ? com.selmevio.insurance.databinding.RevampErrorStateBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags on the captured views. setRootTag then marks the root with this binding,
        // and invalidateAll schedules the first pass.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the field starts at all ones, and this
                // resets it to 1.
                mDirtyFlags = 0x1l;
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
            // Returns true for every id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
