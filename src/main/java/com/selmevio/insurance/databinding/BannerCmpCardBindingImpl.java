/*
 * Concrete binding for the compact banner card. A static table gives each view id a slot,
 * mapBindings fills an eight-slot array from the view tree, and the private constructor casts each
 * slot to the base-class field it feeds. The binding holds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag under the object's
 * lock.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class BannerCmpCardBindingImpl extends BannerCmpCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the seven child ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cardTag, 1);
        sViewsWithIds.put(R.ViewIds.txtTagBg, 2);
        sViewsWithIds.put(R.ViewIds.txtTag, 3);
        sViewsWithIds.put(R.ViewIds.txtTitle, 4);
        sViewsWithIds.put(R.ViewIds.txtDesc, 5);
        sViewsWithIds.put(R.ViewIds.cardButton, 6);
        sViewsWithIds.put(R.ViewIds.txtButton, 7);
    }

    public BannerCmpCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the root plus the seven table entries. Changing the table without changing this
        // count would break the slot casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BannerCmpCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table. For example, slot 6 (cardButton) becomes the first argument,
        // slot 7 is txtButton, and the root in slot 0 becomes mainContainer.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the only flag bit used here and asks the library to schedule a pass.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update, so it only resets the flag to clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
