/*
 * Implements the banner binding for a layout with no binding expressions. It finds the six views
 * once through mapBindings and passes them to the parent constructor. Its rebind cycle only moves
 * a single dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. Every read and write of the flag happens under the lock on this.
 */
package com.selmevio.insurance.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressLint("RestrictedApi")
public class HomeBannerLayoutBindingImpl extends HomeBannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the array mapBindings returns; slot 0 has no entry here
        // and is read back as mainContainer, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.errorLayout, 1);
        sViewsWithIds.put(R.ViewIds.banner_recycler, 2);
        sViewsWithIds.put(R.ViewIds.shimmer, 3);
        sViewsWithIds.put(R.ViewIds.topActionOne, 4);
        sViewsWithIds.put(R.ViewIds.topActionTwo, 5);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeBannerLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 plus the five ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there is no observable data for onFieldChange to react to.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , bindings[1] != null ? ErrorLayoutBinding.bind((View) bindings[1]) : null
                , (ConstraintLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
        );
        // Clearing the tag drops the layout marker mapBindings read; setRootTag then stores this
        // binding on root so a later bind on the same view can find it.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a
     * rebind of the expressions as soon as possible.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value means a rebind is due.
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; requestRebind schedules executeBindings instead of
        // running it inline.
        requestRebind();
    }

    /**
     * @return True if binding expressions should be re-evaluated.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is stored for any id, and the call reports true whatever id or value it
        // receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind here, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
