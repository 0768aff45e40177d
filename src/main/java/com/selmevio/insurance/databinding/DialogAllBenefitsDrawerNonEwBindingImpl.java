/*
 * Binds a fixed layout whose views are found once and handed, by slot number, to the superclass
 * constructor; the layout has no binding variables or observed fields. A static table maps each
 * view id to a slot in a 25-entry array, which mapBindings fills by walking the root view, with
 * slot 0 holding the root itself. The dirty-flag word is the only mutable state: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. hasPendingBindings reads it under
 * the same lock.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R.ViewIds;

public class DialogAllBenefitsDrawerNonEwBindingImpl extends DialogAllBenefitsDrawerNonEwBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, using slots 1 to 24; slot 0 is left for
        // the root. For example, ViewIds.shimmer maps to 15, so the constructor later casts
        // bindings[15] to ShimmerFrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.benefits_header, 1);
        sViewsWithIds.put(ViewIds.img_abh_icon, 2);
        sViewsWithIds.put(ViewIds.benefits_desc, 3);
        sViewsWithIds.put(ViewIds.containerHealthReturns, 4);
        sViewsWithIds.put(ViewIds.first_checklist_count, 5);
        sViewsWithIds.put(ViewIds.lbl_header_earn_health_return, 6);
        sViewsWithIds.put(ViewIds.containerGetHealthInsights, 7);
        sViewsWithIds.put(ViewIds.img_health_insights, 8);
        sViewsWithIds.put(ViewIds.lbl_header_health_insights, 9);
        sViewsWithIds.put(ViewIds.containerDiscounts, 10);
        sViewsWithIds.put(ViewIds.img_discounts, 11);
        sViewsWithIds.put(ViewIds.btn_check_out_policies, 12);
        sViewsWithIds.put(ViewIds.lbl_our_partner, 13);
        sViewsWithIds.put(ViewIds.containerRecycler, 14);
        sViewsWithIds.put(ViewIds.shimmer, 15);
        sViewsWithIds.put(ViewIds.viewOne, 16);
        sViewsWithIds.put(ViewIds.viewTwo, 17);
        sViewsWithIds.put(ViewIds.viewThree, 18);
        sViewsWithIds.put(ViewIds.viewFour, 19);
        sViewsWithIds.put(ViewIds.viewFive, 20);
        sViewsWithIds.put(ViewIds.viewSix, 21);
        sViewsWithIds.put(ViewIds.viewSeven, 22);
        sViewsWithIds.put(ViewIds.recycler_our_partner, 23);
        sViewsWithIds.put(ViewIds.cancel_benefit_dialog, 24);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAllBenefitsDrawerNonEwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root's slot 0 plus the 24 mapped slots. Adding an entry to
        // sViewsWithIds means raising this count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogAllBenefitsDrawerNonEwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty onFieldChange
        // switch. The casts follow the superclass constructor's parameter order, not slot order,
        // so bindings[3] comes first and bindings[12], btn_check_out_policies, is passed as a
        // TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.selmevio.insurance.new_dashboard.AutoScrollRecyclerView) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Sets the root's tag to null before setRootTag stores this binding on the root, so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags and is the same one hasPendingBindings and executeBindings
        // take, so a reset here cannot interleave with their read or clear.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, so this is true from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every field id falls to the default, and no change triggers a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the flags. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll then narrows it to
     * 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
