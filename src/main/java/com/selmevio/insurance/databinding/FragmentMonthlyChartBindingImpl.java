/*
 * Concrete binding for fragment_monthly_chart, which has no variables and no observable fields.
 * sViewsWithIds gives each view ID a slot number. mapBindings walks the view tree and fills a
 * 34-slot array, with slot 0 for the root ScrollView, and the private constructor passes the slots
 * to the base class. The constructor then invalidates, which schedules a rebind. executeBindings
 * only resets mDirtyFlags, so hasPendingBindings is true only between an invalidation and the next
 * binding pass.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class FragmentMonthlyChartBindingImpl extends FragmentMonthlyChartBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 33 must match the indices the private constructor reads. For example,
        // constraint_titles maps to 1, so bindings[1] becomes the constraintTitles argument. Slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.constraint_titles, 1);
        sViewsWithIds.put(R.ViewIds.monthLayout, 2);
        sViewsWithIds.put(R.ViewIds.img_previous, 3);
        sViewsWithIds.put(R.ViewIds.txt_date_title, 4);
        sViewsWithIds.put(R.ViewIds.img_next, 5);
        sViewsWithIds.put(R.ViewIds.summaryLayout, 6);
        sViewsWithIds.put(R.ViewIds.txt_activ_dayz, 7);
        sViewsWithIds.put(R.ViewIds.bonusLayout, 8);
        sViewsWithIds.put(R.ViewIds.txt_bonus_activ_dayz, 9);
        sViewsWithIds.put(R.ViewIds.bonusActivInfo, 10);
        sViewsWithIds.put(R.ViewIds.constraint_calendar_view, 11);
        sViewsWithIds.put(R.ViewIds.ll_custom_calendar, 12);
        sViewsWithIds.put(R.ViewIds.progress_chart, 13);
        sViewsWithIds.put(R.ViewIds.txt_no_data_found, 14);
        sViewsWithIds.put(R.ViewIds.txt_summary_title, 15);
        sViewsWithIds.put(R.ViewIds.description, 16);
        sViewsWithIds.put(R.ViewIds.txt_summary_descp, 17);
        sViewsWithIds.put(R.ViewIds.bonus_text_layout, 18);
        sViewsWithIds.put(R.ViewIds.bonus_text, 19);
        sViewsWithIds.put(R.ViewIds.bonusActivInformation, 20);
        sViewsWithIds.put(R.ViewIds.text_check_breakup, 21);
        sViewsWithIds.put(R.ViewIds.ll_bottom_summary, 22);
        sViewsWithIds.put(R.ViewIds.ll_steps, 23);
        sViewsWithIds.put(R.ViewIds.txt_steps_count, 24);
        sViewsWithIds.put(R.ViewIds.ll_calories, 25);
        sViewsWithIds.put(R.ViewIds.txt_calories_count, 26);
        sViewsWithIds.put(R.ViewIds.ll_gym, 27);
        sViewsWithIds.put(R.ViewIds.txt_gym_count, 28);
        sViewsWithIds.put(R.ViewIds.no_internet_layout, 29);
        sViewsWithIds.put(R.ViewIds.img_offline, 30);
        sViewsWithIds.put(R.ViewIds.lbl_offline_title, 31);
        sViewsWithIds.put(R.ViewIds.lbl_offline_desc, 32);
        sViewsWithIds.put(R.ViewIds.txt_retry, 33);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMonthlyChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root in slot 0 plus the 33 ID slots registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Each cast must match the
        // widget class in the layout at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the layout root, which this binding expects to be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can later return it
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. Any non-zero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized because every write to mDirtyFlags happens under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method returns true for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change reports are ignored and returning false
        // triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
