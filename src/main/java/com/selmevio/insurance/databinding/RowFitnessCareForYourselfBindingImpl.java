/*
 * Shows a MentalHealthEntity's title and description in a card row. setData and setVariable store
 * the entity, set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object lock and, if either bit is set,
 * copies both strings into txtTitle and txtDesc. No field of the entity is observed, so changes
 * made inside the entity show only after setData or invalidateAll is called again.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowFitnessCareForYourselfBindingImpl extends RowFitnessCareForYourselfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowFitnessCareForYourselfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: every view, including the CardView root, is found through the
        // layout's binding markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFitnessCareForYourselfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the description and slot 1 the title, so the argument order differs from the
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardActivDays.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so the first rebind sets both texts, to null if setData was
        // never called.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; other ids return false without changing anything.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.MentalHealthEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.MentalHealthEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the same lock means a setData during this pass sets a
            // fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataDesc = null;
        com.selmevio.insurance.new_dashboard.MentalHealthEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves both strings null and blanks both views.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }

    /**
     * Always returns false, since the local field count passed to the superclass is 0, so no
     * nested change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
