/*
 * Concrete binding for layout_cashless_hospitals_new that wires found views into the abstract
 * parent and runs no binding expressions. The public constructor calls mapBindings, which walks
 * the view tree and fills a 35-slot array: sViewsWithIds places each view with an ID at its slot,
 * and slot 0 holds the root. The private constructor then casts each slot to the parent's field
 * types. mDirtyFlags, guarded by this object's lock, tracks whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class LayoutCashlessHospitalsNewBindingImpl extends LayoutCashlessHospitalsNewBinding  {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array. For example, R.ViewIds.btn_submit maps
     * to 34, which the private constructor passes on as btnSubmit. Index 0 is absent because the
     * root takes it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.action_bar, 1);
        sViewsWithIds.put(R.ViewIds.image_back, 2);
        sViewsWithIds.put(R.ViewIds.header_title, 3);
        sViewsWithIds.put(R.ViewIds.no_internet_layout, 4);
        sViewsWithIds.put(R.ViewIds.img_offline, 5);
        sViewsWithIds.put(R.ViewIds.lbl_offline_title, 6);
        sViewsWithIds.put(R.ViewIds.lbl_offline_desc, 7);
        sViewsWithIds.put(R.ViewIds.txt_retry, 8);
        sViewsWithIds.put(R.ViewIds.main_container, 9);
        sViewsWithIds.put(R.ViewIds.txt_cashless_hospital_info, 10);
        sViewsWithIds.put(R.ViewIds.txt_hospitals_not_eligible_for_cashless, 11);
        sViewsWithIds.put(R.ViewIds.constraint_citystate, 12);
        sViewsWithIds.put(R.ViewIds.ll_statecity, 13);
        sViewsWithIds.put(R.ViewIds.txt_state_city_select, 14);
        sViewsWithIds.put(R.ViewIds.img_state_city_select, 15);
        sViewsWithIds.put(R.ViewIds.ll_spinner_layout, 16);
        sViewsWithIds.put(R.ViewIds.spinner_state, 17);
        sViewsWithIds.put(R.ViewIds.ll_spinner, 18);
        sViewsWithIds.put(R.ViewIds.spinner_city, 19);
        sViewsWithIds.put(R.ViewIds.constraint_or, 20);
        sViewsWithIds.put(R.ViewIds.txt_or, 21);
        sViewsWithIds.put(R.ViewIds.view_1, 22);
        sViewsWithIds.put(R.ViewIds.view_2, 23);
        sViewsWithIds.put(R.ViewIds.constraint_search_by_location, 24);
        sViewsWithIds.put(R.ViewIds.ll_searchbylocation, 25);
        sViewsWithIds.put(R.ViewIds.txt_search_by_location, 26);
        sViewsWithIds.put(R.ViewIds.img__search_by_location, 27);
        sViewsWithIds.put(R.ViewIds.ll_search_by_location, 28);
        sViewsWithIds.put(R.ViewIds.edit_search, 29);
        sViewsWithIds.put(R.ViewIds.txt_show_hospitals, 30);
        sViewsWithIds.put(R.ViewIds.txt_recent_seraches, 31);
        sViewsWithIds.put(R.ViewIds.recycler_our_network, 32);
        sViewsWithIds.put(R.ViewIds.progressbar, 33);
        sViewsWithIds.put(R.ViewIds.btn_submit, 34);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCashlessHospitalsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is the slot count: index 0 for the root plus the 34 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutCashlessHospitalsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the local field count, since nothing here is observed. The casts follow
        // the parent constructor's parameter order, not slot order, so bindings[1] becomes
        // actionBar and bindings[34] becomes btnSubmit.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.selmevio.insurance.new_dashboard.util.SearchableSpinner) bindings[19]
            , (com.selmevio.insurance.new_dashboard.util.SearchableSpinner) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so the
        // library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, replacing the all-ones starting
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; it makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while
        // holding this object's monitor.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field: with a local field count of 0 there are no observed objects whose
        // changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running the bindings only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared with every bit set, but as a field initializer it runs right after the super call
     * and before the constructor body, so invalidateAll there reduces it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
