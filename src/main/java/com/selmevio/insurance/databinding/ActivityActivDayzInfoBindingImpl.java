/*
 * Holds typed references to the views of an activity-day info screen and declares no data
 * variables. The static table assigns each view id a slot index. The public constructor has the
 * library's mapBindings walk the inflated root and fill a 61-slot array from that table. The
 * private constructor then casts each slot to its view type and passes it to the superclass in the
 * order the superclass expects. A single dirty-flag field, read and written only while
 * synchronized on this, records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityActivDayzInfoBindingImpl extends ActivityActivDayzInfoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings at which bindings-array index to store the view carrying each id; indexes
     * 1 to 60 are used here, leaving index 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Trace of one entry: headerLayout goes to slot 1, and bindings[1] is cast to
        // ConstraintLayout and passed as the sixteenth view argument to the superclass
        // constructor.
        sViewsWithIds.put(com.selmevio.insurance.R.id.headerLayout, 1);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_back_button, 2);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_spinner_text, 3);
        sViewsWithIds.put(com.selmevio.insurance.R.id.spinner_filter, 4);
        sViewsWithIds.put(com.selmevio.insurance.R.id.tablayout, 5);
        sViewsWithIds.put(com.selmevio.insurance.R.id.scrollview_container, 6);
        sViewsWithIds.put(com.selmevio.insurance.R.id.container, 7);
        sViewsWithIds.put(com.selmevio.insurance.R.id.constraint_titles, 8);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_previous, 9);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_next, 10);
        sViewsWithIds.put(com.selmevio.insurance.R.id.layout_dates, 11);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_date_title, 12);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_activ_dayz, 13);
        // The slot numbers carry no meaning of their own; each only has to match the cast and
        // argument position used for that slot in the private constructor.
        sViewsWithIds.put(com.selmevio.insurance.R.id.cardvw_no_data, 14);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblEmpty, 15);
        sViewsWithIds.put(com.selmevio.insurance.R.id.containerBar, 16);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblXAxis1, 17);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblXAxis2, 18);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblXAxis3, 19);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblXAxis4, 20);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblXAxis5, 21);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblXAxis6, 22);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblXAxis7, 23);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblYAxis1, 24);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblYAxis2, 25);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblYAxis3, 26);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblYAxis4, 27);
        sViewsWithIds.put(com.selmevio.insurance.R.id.XAxisIndicator1, 28);
        sViewsWithIds.put(com.selmevio.insurance.R.id.XAxisIndicator2, 29);
        sViewsWithIds.put(com.selmevio.insurance.R.id.XAxisIndicator3, 30);
        sViewsWithIds.put(com.selmevio.insurance.R.id.XAxisIndicator4, 31);
        sViewsWithIds.put(com.selmevio.insurance.R.id.XAxisIndicator5, 32);
        sViewsWithIds.put(com.selmevio.insurance.R.id.XAxisIndicator6, 33);
        sViewsWithIds.put(com.selmevio.insurance.R.id.XAxisIndicator7, 34);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwUnderline3, 35);
        // Slot 36 is the one cast to DashedDividerView, so the view with this id must be of that
        // class or construction fails with a ClassCastException.
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwUnderline3Max, 36);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwUnderline4, 37);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwUnderline2, 38);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwUnderline1, 39);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwUnderlineBase, 40);
        sViewsWithIds.put(com.selmevio.insurance.R.id.grpXAxisIndicator, 41);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressXAxis1, 42);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressXAxis2, 43);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressXAxis3, 44);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressXAxis4, 45);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressXAxis5, 46);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressXAxis6, 47);
        sViewsWithIds.put(com.selmevio.insurance.R.id.vwProgressXAxis7, 48);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lblStateZero, 49);
        sViewsWithIds.put(com.selmevio.insurance.R.id.containerBarError, 50);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_calorie_info, 51);
        sViewsWithIds.put(com.selmevio.insurance.R.id.divider, 52);
        sViewsWithIds.put(com.selmevio.insurance.R.id.constraint_bottom_rv, 53);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_daily_info_title, 54);
        sViewsWithIds.put(com.selmevio.insurance.R.id.rv_info, 55);
        sViewsWithIds.put(com.selmevio.insurance.R.id.no_internet_layout, 56);
        sViewsWithIds.put(com.selmevio.insurance.R.id.img_offline, 57);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lbl_offline_title, 58);
        sViewsWithIds.put(com.selmevio.insurance.R.id.lbl_offline_desc, 59);
        sViewsWithIds.put(com.selmevio.insurance.R.id.txt_retry, 60);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The size 61 is one more than the highest slot index, 60, so that index 0 (the root) and
     * every mapped view fit in the array.
     */
    public ActivityActivDayzInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed local fields, which is why onFieldChange
     * below has nothing to react to.
     */
    private ActivityActivDayzInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[35]
            , (com.selmevio.insurance.activdayz.rewamp.DashedDividerView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            );
        // Slot 0 is filled by mapBindings with the root ConstraintLayout itself; clearing its tag
        // removes the layout marker that mapBindings used during the walk.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // same instance.
        setRootTag(root);
        // Marks the binding dirty right away, so the first pending-bindings pass runs
        // executeBindings once.
        invalidateAll();
    }

    /**
     * Each of the three methods that touch mDirtyFlags synchronizes on this, so a rebind scheduled
     * on another thread sees a consistent flag value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial value of -1 with 1; both values are non-zero, so
                // hasPendingBindings reports true either way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is non-zero, for example the value 1 set in the constructor,
     * until executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables, so the value is ignored, and every variableId is reported as
     * set, whatever its value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed fields no change notification maps to this binding, so returning false
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions to apply, a pass only resets the flag; views change only through
     * the references held in the superclass fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
