/*
 * Binds row_wellbeing_home_event by showing the bound EventData's event title in lblTitle. The
 * thumbnail, date and session views are only located, never written. setData stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears those bits under the object lock and then refreshes the title.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class RowWellbeingHomeEventBindingImpl extends RowWellbeingHomeEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgThumbnail, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.sessionTiming, 4);
        sViewsWithIds.put(R.id.lblDate, 5);
        // Five views are found by id, into slots 2 to 6. Slot 0 is the CardView root and slot 1 is
        // lblTitle, so mapBindings gets 7 slots.
        sViewsWithIds.put(R.id.lblSession, 6);
    }

    public RowWellbeingHomeEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowWellbeingHomeEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by field: container is 0, date is 3, imgThumbnail is 2, lblDate is 5, lblSession
        // is 6, lblTitle is 1 and sessionTiming is 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views in slots 0 and 1 have their tags cleared. The views found by id keep
        // theirs.
        this.container.setTag(null);
        this.lblTitle.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call overwrites it with 0x2 to force a
        // first rebind. Since no model is set yet, that rebind sets lblTitle's text to null.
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
        // Only id 4 is handled, and any other id returns false. A value that is not an EventData
        // fails the cast.
        if (4 == variableId) {
            setData((com.selmevio.insurance.new_dashboard.model.EventData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selmevio.insurance.new_dashboard.model.EventData Data) {
        // The model is stored before the dirty bit is set and the rebind requested, so the coming
        // rebind reads this model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setData that races this
        // rebind sets a new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevio.insurance.new_dashboard.model.EventData Data = mData;
        java.lang.String dataEventTitle = null;

        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is 2, so the title is read
        // even though no model change was flagged. A null Data keeps the title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.event_title
                    dataEventTitle = Data.getEvent_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, dataEventTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
