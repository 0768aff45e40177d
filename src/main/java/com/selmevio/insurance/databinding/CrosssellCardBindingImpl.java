/*
 * Completes the crosssell card binding: it finds the card's views in an inflated tree and hands
 * them to the abstract parent. The constructor maps the tree once into an array, using the
 * id-to-index table built in the static block. It then keeps the root card, links this binding to
 * the root and marks everything dirty. This binding holds no variables or observable fields, so
 * executeBindings only clears the dirty flags. A binding is therefore pending from construction,
 * or from invalidateAll, until the next rebind pass runs.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class CrosssellCardBindingImpl extends CrosssellCardBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root card, which
     * is why the indices start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.productNameLayout, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.planName, 4);
        sViewsWithIds.put(R.id.descLayoutOne, 5);
        sViewsWithIds.put(R.id.iconOne, 6);
        sViewsWithIds.put(R.id.descOne, 7);
        sViewsWithIds.put(R.id.descLayoutTwo, 8);
        sViewsWithIds.put(R.id.iconTwo, 9);
        sViewsWithIds.put(R.id.descTwo, 10);
        sViewsWithIds.put(R.id.descLayoutThree, 11);
        sViewsWithIds.put(R.id.iconThree, 12);
        sViewsWithIds.put(R.id.descThree, 13);
        sViewsWithIds.put(R.id.sumInsured, 14);
        sViewsWithIds.put(R.id.sumInsuredAmount, 15);
        sViewsWithIds.put(R.id.buttonTitle, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * The array size 17 is the 16 id slots plus slot 0 for the root.
     */
    public CrosssellCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CrosssellCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, while the indices follow
        // sViewsWithIds. For example, buttonTitle is the first view argument but is read from
        // bindings[16], because R.id.buttonTitle was put at 16.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                );
        // The root is a MaterialCardView, kept only in this class and not exposed by the parent.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then links this binding to the
        // root view, so the binding can later be looked up from that view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, so hasPendingBindings reports
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them; 0x1 is the only non-zero value ever
            // written after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so this read sees
        // the latest value they stored.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, which matches the local field count of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
