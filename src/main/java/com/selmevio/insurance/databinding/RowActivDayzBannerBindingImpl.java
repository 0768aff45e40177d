/*
 * Copies a MentalHealthEntity's title and view-all text into two text views of the banner layout.
 * Two dirty bits share one long under this object's lock: setData sets 0x1 and invalidateAll sets
 * 0x2, and each then requests a rebind. executeBindings takes and clears the flags in one locked
 * step. When either bit was set, it reads the entity and writes both texts, so a data change and a
 * full refresh do the same work.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.MentalHealthEntity;

public class RowActivDayzBannerBindingImpl extends RowActivDayzBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four of the seven slots come from view ids; slots 1 and 2 are the two text views
        // without ids, and slot 0 is the root card.
        sViewsWithIds.put(R.ViewIds.dataContainer, 3);
        sViewsWithIds.put(R.ViewIds.img_activ_dayz_home, 4);
        sViewsWithIds.put(R.ViewIds.bannerContainer, 5);
        sViewsWithIds.put(R.ViewIds.imgBanner, 6);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Receives the entity's viewAll text, while mboundView1 receives its title.
     */
    @NonNull
    private final TextView mboundView2;

    /**
     * Every bit starts set until the constructor's invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowActivDayzBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowActivDayzBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.container.setTag(null);
        // These two text views are kept here because the superclass constructor takes only the
        // five views that have ids.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only variable id 4 is accepted, and any other id returns false; a value that is not a
        // MentalHealthEntity fails the cast.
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
            // Bit 0x1 marks a data change, and the OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners to this binding hear about property 4 before the rebind is scheduled.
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
            // Taking and clearing the flags under the lock means a setData that runs during this
            // pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataViewAll = null;
        com.selmevio.insurance.new_dashboard.MentalHealthEntity data = mData;

        // The mask 0x3 covers both bits. For example, after setData alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 0x1, which is nonzero, so the entity is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, so both text views receive null text.
                if (data != null) {
                    // read Data.title
                    dataTitle = data.getTitle();
                    // read Data.viewAll
                    dataViewAll = data.getViewAll();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataViewAll);
        }
    }
}
