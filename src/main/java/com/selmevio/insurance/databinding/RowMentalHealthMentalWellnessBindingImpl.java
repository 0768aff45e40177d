/*
 * Fills the mental wellness row from a MentalHealthEntity. setData stores the entity, sets dirty
 * bit 0 and requests a rebind, and executeBindings copies the title, description and view-all text
 * into txtTitle, txtDesc and txtViewAll. The other views are located at construction through the
 * id table but receive no data. Dirty bits are read and cleared under a lock on this, so updates
 * that arrive mid-bind are picked up by the next pass.
 */
package com.selmevio.insurance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public class RowMentalHealthMentalWellnessBindingImpl extends RowMentalHealthMentalWellnessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places these ids in slots 4 to 11. Slots 0 to 3 (the root layout, title, description and
        // view-all text) are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_consult_doctor, 4);
        sViewsWithIds.put(R.id.cardActivDays, 5);
        sViewsWithIds.put(R.id.containerHelp, 6);
        sViewsWithIds.put(R.id.txtTitle1, 7);
        sViewsWithIds.put(R.id.txtDesc1, 8);
        sViewsWithIds.put(R.id.txtViewAll1, 9);
        sViewsWithIds.put(R.id.txtViewAll11, 10);
        sViewsWithIds.put(R.id.img_phone, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowMentalHealthMentalWellnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the four tagged views plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowMentalHealthMentalWellnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches the field's position in the base constructor; for
        // example, txtTitle comes from slot 1 and txtDesc from slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[6]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // The root LinearLayout has no field in the base class, so it is kept here.
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the four tagged views have their tags cleared; views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        this.txtViewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the next executeBindings write all three texts, even with no data
                // set.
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
        // Id 4 is the same id setData reports through notifyPropertyChanged; other ids return
        // false.
        if (4 == variableId) {
            setData((MentalHealthEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MentalHealthEntity Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataViewAll = null;
        java.lang.String dataDesc = null;
        com.selmevio.insurance.new_dashboard.MentalHealthEntity data = mData;

        // Either bit passes the 0x3 mask. After setData(null), the three strings stay null and the
        // texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.viewAll
                    dataViewAll = data.getViewAll();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewAll, dataViewAll);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
