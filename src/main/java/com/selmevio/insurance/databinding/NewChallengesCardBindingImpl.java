/*
 * Fills NewChallengesCardBinding with its views. A static table assigns nine child ids the slots 1
 * to 9, mapBindings collects them plus the MaterialCardView root at slot 0 into a 10-slot array,
 * and the private constructor passes them on in field order. The layout has no variables or
 * observed fields, so the binding cycle only sets and clears one dirty bit, held in mDirtyFlags
 * under synchronized(this).
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewChallengesCardBindingImpl extends NewChallengesCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One slot per child id; slot 0 is reserved for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.bgImage, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.profile, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.participantsCount, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.title, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.layoutDaysAndDate, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.daysText, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txtDaysMsg, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.txtDate, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.ViewIds.joinChallenges, 9);
    }

    public NewChallengesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewChallengesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so slots arrive out of order. For example, daysText was
        // put at slot 6 and is the second argument, as bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        mainLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind; executeBindings later clears the bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // There is nothing to store; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
