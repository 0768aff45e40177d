/*
 * Concrete binding that fills the view fields of FragmentLocationListingBinding from a hierarchy
 * that is already inflated. A static table assigns each view id a slot from 1 to 24; mapBindings
 * walks the root into an array of 25 entries, with slot 0 holding the root, and the private
 * constructor casts each slot into the superclass parameter of the matching type. The layout
 * declares no variables or observed fields, so the only state is a dirty flag, which invalidateAll
 * sets and executeBindings clears without updating any view.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class FragmentLocationListingBindingImpl extends FragmentLocationListingBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 appears nowhere in the table
     * because mapBindings keeps it for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.no_internet_layout, 4);
        sViewsWithIds.put(R.id.img_offline, 5);
        sViewsWithIds.put(R.id.lbl_offline_title, 6);
        sViewsWithIds.put(R.id.lbl_offline_desc, 7);
        sViewsWithIds.put(R.id.txt_retry, 8);
        sViewsWithIds.put(R.id.ll_top_layout, 9);
        sViewsWithIds.put(R.id.txt_cashless_hospital_info, 10);
        sViewsWithIds.put(R.id.txt_clist_count, 11);
        sViewsWithIds.put(R.id.txt_change, 12);
        sViewsWithIds.put(R.id.ll_search_by_location, 13);
        sViewsWithIds.put(R.id.edit_search, 14);
        sViewsWithIds.put(R.id.main_container, 15);
        sViewsWithIds.put(R.id.rv_cashless_hospital, 16);
        sViewsWithIds.put(R.id.txt_load_results, 17);
        sViewsWithIds.put(R.id.rl_map, 18);
        sViewsWithIds.put(R.id.layout_health_provider_error, 19);
        sViewsWithIds.put(R.id.outer_layout_codeO, 20);
        sViewsWithIds.put(R.id.img_codeO, 21);
        sViewsWithIds.put(R.id.lblEmpty, 22);
        sViewsWithIds.put(R.id.lblDesc, 23);
        sViewsWithIds.put(R.id.progressbar, 24);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as -1 (all bits set), so the binding reports pending work from the moment it is
     * created.
     */
    private long mDirtyFlags = -1L;

    public FragmentLocationListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentLocationListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, and each index must match the
        // table; for example editSearch reads bindings[14], the slot R.id.edit_search maps to. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ScrollView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ProgressBar) bindings[24]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root view, so its tag is cleared first and setRootTag then stores this
        // binding on it; reversing the two steps would erase the stored binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock so the rebind request does not run while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which lets hasPendingBindings report false; there are no
            // expressions to write into views.
            mDirtyFlags = 0;
        }
    }
}
