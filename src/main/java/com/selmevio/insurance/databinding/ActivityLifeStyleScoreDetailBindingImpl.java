/*
 * Concrete binding for the lifestyle score detail layout. A static table maps each view ID to a
 * slot in a 34-entry array, mapBindings fills that array from the root view, and the private
 * constructor casts each slot to its type and hands it to the abstract parent. Slot 0 is the root
 * ConstraintLayout and slot 1 is the included toolbar binding. The layout declares no variables,
 * so its only state is mDirtyFlags, guarded by synchronized(this): invalidateAll and toolbar
 * changes set bits, and executeBindings clears them and rebinds only the toolbar. Lifecycle,
 * invalidation and pending-binding calls are also passed on to the toolbar.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLifeStyleScoreDetailBindingImpl extends ActivityLifeStyleScoreDetailBinding {

    /**
     * Describes the layouts included inside the root view group; here there is a single entry.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the number of slots mapBindings fills, one per tracked view: the root at 0, the
        // toolbar at 1, and the ID-mapped views at 2 through 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Index 0 is the group that holds the include. The toolbar_layout include goes into
        // binding slot 1 and is inflated from R.layout.toolbar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.selmevio.insurance.R.layout.toolbar_layout});
        // Each put ties a view ID to the array index that the constructor reads. For example,
        // img_previous at 27 is what feeds imgPrevious, so an index changed here without the
        // matching cast below would hand the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardLifeStyleScore, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblLifeStyleScore, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblLifeStyleScoreQuestion, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblLifeStyleScoreMadeUpOfQuestion, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwScoreBar, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw60, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw70, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw80, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vw100, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lbl1, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lbl60, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lbl70, 13);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lbl80, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lbl99, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressTip, 16);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwlsProgress, 17);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwBlackTip, 18);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwBlackLine, 19);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblAScore, 20);
        sViewsWithIds.put(com.selmevio.insurance.R.id.calenderlayout, 21);
        sViewsWithIds.put(com.selmevio.insurance.R.id.exerciseday, 22);
        sViewsWithIds.put(com.selmevio.insurance.R.id.exerciseweekk, 23);
        sViewsWithIds.put(com.selmevio.insurance.R.id.exercisemonthh, 24);
        sViewsWithIds.put(com.selmevio.insurance.R.id.exerciseyear, 25);
        sViewsWithIds.put(com.selmevio.insurance.R.id.dateLinearLayout, 26);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_previous, 27);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_date_title, 28);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_next, 29);
        sViewsWithIds.put(com.selmevio.insurance.R.id.view, 30);
        sViewsWithIds.put(com.selmevio.insurance.R.id.averageLineaLayout, 31);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lineChart_averagetime, 32);
        sViewsWithIds.put(com.selmevio.insurance.R.id.chatlayout, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array of 34 views or bindings, indexed as in
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityLifeStyleScoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityLifeStyleScoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, tracked as
        // local field 0. Arguments follow the parent constructor's order, not slot order; for
        // example, averageLineaLayout comes first but is read from slot 31.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (com.selmevio.insurance.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[17]
            );
        // The root has no field in the parent class, so it is kept here. Its tag is cleared once
        // the view has been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding so that its changes report back through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. This must come after every field
        // is set, because invalidateAll calls into toolbar.
        invalidateAll();
    }

    /**
     * Replaces any earlier dirty bits with bit 1 (0x2) alone, then invalidates the toolbar and
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or if the toolbar has pending bindings of
     * its own. The lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every ID is accepted, ignored, and answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the toolbar so the included binding observes with it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar; any other ID reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.selmevio.insurance.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0 (0x1) under the lock and returns true. Any other field
     * ID returns false and leaves the flags untouched.
     */
    private boolean onChangeToolbar(com.selmevio.insurance.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dirty bits are cleared under the lock before any work starts, so changes that arrive during
     * the rebind set fresh bits. With no expressions in this layout, the only work is rebinding
     * the toolbar.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
