/*
 * Connects one row layout to an AbhaDetailsEntity through the data binding framework. The public
 * constructor has mapBindings collect the root and the eight views listed in sViewsWithIds into a
 * nine-slot array, and the private constructor passes those slots to the superclass fields. A
 * dirty-flag word, guarded by this object's lock, tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No view here takes a value from the entity.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.profile_pic.ui.AbhaDetailsEntity;

public class RowAbhaDetailsBindingImpl extends RowAbhaDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // the private constructor passes in as the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cardView_abhaId, 1);
        sViewsWithIds.put(R.ViewIds.abhaIdProfile, 2);
        sViewsWithIds.put(R.ViewIds.abhaemailid, 3);
        sViewsWithIds.put(R.ViewIds.profile_copy, 4);
        sViewsWithIds.put(R.ViewIds.healthidnumber, 5);
        sViewsWithIds.put(R.ViewIds.ll_viewHealthCard, 6);
        sViewsWithIds.put(R.ViewIds.txtViewHealthCard, 7);
        sViewsWithIds.put(R.ViewIds.imgAbhaArrow, 8);
    }

    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowAbhaDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowAbhaDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.linearLayoutAbhaId.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted, and any other id returns false; a value of the wrong
        // type for id 4 fails the cast with ClassCastException.
        if (4 == variableId) {
            setData((AbhaDetailsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AbhaDetailsEntity Data) {
        // Only stores the entity; it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change schedules a rebind, and the superclass was told to
        // watch zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings then stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
