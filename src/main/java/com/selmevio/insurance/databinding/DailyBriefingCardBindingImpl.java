/*
 * Binds the card layout's views to fields without evaluating any expressions. The constructor has
 * mapBindings fill a 14-slot array, with slot 0 the root card and slots 1 to 13 the views listed
 * in sViewsWithIds. It passes those views to the superclass in that constructor's parameter order,
 * then marks the binding dirty and requests a rebind. The dirty flag is read and written only
 * under synchronized(this): invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class DailyBriefingCardBindingImpl extends DailyBriefingCardBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.mainContainer, 1);
        sViewsWithIds.put(R.ViewIds.cardIcon, 2);
        sViewsWithIds.put(R.ViewIds.icon, 3);
        sViewsWithIds.put(R.ViewIds.chipLayout, 4);
        sViewsWithIds.put(R.ViewIds.categoryIcon, 5);
        sViewsWithIds.put(R.ViewIds.categoryName, 6);
        sViewsWithIds.put(R.ViewIds.title, 7);
        sViewsWithIds.put(R.ViewIds.description, 8);
        sViewsWithIds.put(R.ViewIds.likeImage, 9);
        sViewsWithIds.put(R.ViewIds.likeCount, 10);
        sViewsWithIds.put(R.ViewIds.commentImage, 11);
        sViewsWithIds.put(R.ViewIds.commentCount, 12);
        sViewsWithIds.put(R.ViewIds.shareText, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundRootView;

    public DailyBriefingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so every mapped view and the root fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DailyBriefingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a MaterialCardView, or this cast throws ClassCastException.
        this.boundRootView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; it also replaces the all-ones
                // starting value of mDirtyFlags.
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
        // Any variable id is accepted and ignored, since this layout binds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the 0 passed to super), so no change triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
