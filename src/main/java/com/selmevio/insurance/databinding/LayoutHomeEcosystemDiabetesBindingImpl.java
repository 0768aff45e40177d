/*
 * Builds the concrete binding for the home diabetes ecosystem layout. A static table assigns
 * fifteen view ids to slots 1 to 15. mapBindings collects those views plus the root into a 16-slot
 * array, and the private constructor casts each slot into the matching base-class field. The
 * layout has no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear the dirty flag.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selmevio.insurance.R;

public class LayoutHomeEcosystemDiabetesBindingImpl extends LayoutHomeEcosystemDiabetesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root view. With fifteen ids this gives the array size of 16
        // passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(R.ViewIds.cardDiabetesBanner, 2);
        sViewsWithIds.put(R.ViewIds.container, 3);
        sViewsWithIds.put(R.ViewIds.txtTitle, 4);
        sViewsWithIds.put(R.ViewIds.txtDesc, 5);
        sViewsWithIds.put(R.ViewIds.cardButton, 6);
        sViewsWithIds.put(R.ViewIds.containerButtonBG, 7);
        sViewsWithIds.put(R.ViewIds.txtButton, 8);
        sViewsWithIds.put(R.ViewIds.imgIconOrScoreContainer, 9);
        sViewsWithIds.put(R.ViewIds.imgIcon, 10);
        sViewsWithIds.put(R.ViewIds.scoreContainer, 11);
        sViewsWithIds.put(R.ViewIds.speed_view_onboarding_hss, 12);
        sViewsWithIds.put(R.ViewIds.imgScore, 13);
        sViewsWithIds.put(R.ViewIds.txtScore, 14);
        sViewsWithIds.put(R.ViewIds.txtDate, 15);
    }

    /**
     * All bits set at start, so a rebind counts as pending even before invalidateAll is called.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeEcosystemDiabetesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutHomeEcosystemDiabetesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order. For example, slot 6 (cardButton)
        // comes before slot 2 (cardDiabetesBanner). A slot paired with the wrong type fails with
        // ClassCastException during construction; slot 12 must be a SpeedView. errorLayout is null
        // when slot 1 is missing.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (bindings[1] != null) ? com.selmevio.insurance.databinding.RevampErrorStateBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.selmevio.insurance.speedview.SpeedView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's layout tag. setRootTag then stores this binding on the root so it can
        // be found from that view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, and every id gets the answer true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Views are never written. Setting the flag to 0 only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
