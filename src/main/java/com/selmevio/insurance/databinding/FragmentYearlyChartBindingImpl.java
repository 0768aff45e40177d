/*
 * Concrete binding for the fragment_yearly_chart layout, with no variables and no observed fields.
 * A static table maps each view id to a slot in the array that mapBindings fills by walking the
 * inflated tree once. The private constructor casts those slots to the parent's twenty view
 * fields. Because nothing is bound, the dirty-flag cycle only records that a rebind was requested,
 * and executeBindings just clears that record.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class FragmentYearlyChartBindingImpl extends FragmentYearlyChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked, so every slot holds a plain view.
        sIncludes = null;
        // Slot 0 is kept for the root and the ids take slots 1 to 20, which is why mapBindings is
        // asked for 21 entries below. Adding a view needs a new entry here, a larger count and a
        // matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.constraint_titles, 1);
        sViewsWithIds.put(R.ViewIds.img_previous, 2);
        sViewsWithIds.put(R.ViewIds.img_next, 3);
        sViewsWithIds.put(R.ViewIds.txt_date_title, 4);
        sViewsWithIds.put(R.ViewIds.txt_activ_dayz, 5);
        sViewsWithIds.put(R.ViewIds.constraint_calendar_view, 6);
        sViewsWithIds.put(R.ViewIds.gridView, 7);
        sViewsWithIds.put(R.ViewIds.progress_chart, 8);
        sViewsWithIds.put(R.ViewIds.txt_no_data_found, 9);
        sViewsWithIds.put(R.ViewIds.txt_summary_title, 10);
        sViewsWithIds.put(R.ViewIds.txt_summary_descp, 11);
        sViewsWithIds.put(R.ViewIds.progress_bar_yearly, 12);
        sViewsWithIds.put(R.ViewIds.progress_bar_ad_yearly, 13);
        sViewsWithIds.put(R.ViewIds.layout_separation_tags, 14);
        sViewsWithIds.put(R.ViewIds.txt_additional_returns, 15);
        sViewsWithIds.put(R.ViewIds.no_internet_layout, 16);
        sViewsWithIds.put(R.ViewIds.img_offline, 17);
        sViewsWithIds.put(R.ViewIds.lbl_offline_title, 18);
        sViewsWithIds.put(R.ViewIds.lbl_offline_desc, 19);
        sViewsWithIds.put(R.ViewIds.txt_retry, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentYearlyChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id appears in sViewsWithIds at its mapped slot; for
        // example, the view with id txt_date_title lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentYearlyChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which matches onFieldChange
        // returning false. The casts follow the parent's parameter order, so bindings[6] becomes
        // constraintCalendarView and bindings[1] becomes constraintTitles.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selmevio.insurance.activdayz.rewamp.ExpandableHeightGridView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, a ScrollView here; this cast throws if the layout's root type
        // changes.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, which is used while mapping. setRootTag then stores this
        // binding on root, so later lookups on the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has a change that needs its own flag. The
                // field starts as all ones, and this call sets it to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a rebind requested on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to evaluate; after this call
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
