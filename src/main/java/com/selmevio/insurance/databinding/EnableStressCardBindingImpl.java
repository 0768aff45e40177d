/*
 * Concrete binding for the stress card layout, which declares no variables or observables, so its
 * binding work comes down to dirty-flag bookkeeping. The static table maps seven view ids to slots
 * 1 to 7 in the bindings array, with slot 0 for the untagged root. The private constructor passes
 * those slots to the superclass in its parameter order. invalidateAll sets the flag and requests a
 * rebind, and executeBindings then simply clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class EnableStressCardBindingImpl extends EnableStressCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the array that mapBindings fills. The casts in the private
        // constructor read the same positions, so the two must change together.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtScoreValue, 2);
        sViewsWithIds.put(R.id.txtScoreName, 3);
        sViewsWithIds.put(R.id.cardYourStress, 4);
        sViewsWithIds.put(R.id.layoutYourStress, 5);
        sViewsWithIds.put(R.id.txtYourStressScore, 6);
        sViewsWithIds.put(R.id.txtYourScore, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EnableStressCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnableStressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because the layout observes nothing. The casts follow the superclass
        // parameter order, not the slot numbers; for example, txtScoreName is slot 3 but comes
        // fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it, and setRootTag then stores
        // this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only flag this binding
                // sets.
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
            // There is nothing to apply, so a rebind only resets the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
