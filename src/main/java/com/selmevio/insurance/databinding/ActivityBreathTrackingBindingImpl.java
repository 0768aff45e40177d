/*
 * Binds the breath tracking screen's layout to typed view references and tracks pending work with
 * a single dirty flag, because the layout declares no binding variables. Construction maps the
 * root and eleven identified views into a twelve-slot array, hands the eleven views to the
 * superclass and schedules one rebind. executeBindings then only clears the flag, so no view
 * values are set here.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBreathTrackingBindingImpl extends ActivityBreathTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.svTop, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.waveProgressBar, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txtTimeCount, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.imgPlayPauseBtn, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txtStepName, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txtDesc, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.cardSelectExercise, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.imgAudioWave, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txtSelectExercise, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.imgDropDown, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.dashedProgressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBreathTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: one slot for the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBreathTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in sViewsWithIds; for example bindings[7]
        // holds cardSelectExercise and bindings[11] the dashed progress bar. If a number changed
        // on one side only, the cast here would fail with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.selmevio.insurance.breath.DashedProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.selmevio.insurance.customViews.WaveProgressBar) bindings[2]
            );
        // Slot 0 is the root itself, which is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag first leaves it free for setRootTag to mark it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so any id and value are accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step; after this, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
