/*
 * Concrete binding for the exercisefragment layout. A static table assigns each view id a slot,
 * and mapBindings fills an array of those views, with slot 0 being the root ConstraintLayout. The
 * constructor hands the views to ExercisefragmentBinding, records itself on the root and marks
 * itself dirty. Bound state is a single dirty-flag word: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it. No variable or observed field is stored.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public class ExercisefragmentBindingImpl extends ExercisefragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Slot 0 is the root,
        // so these ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.exercisecardview, 1);
        sViewsWithIds.put(R.ViewIds.so_far_you_, 2);
        sViewsWithIds.put(R.ViewIds.recommended, 3);
        sViewsWithIds.put(R.ViewIds.calenderlayout, 4);
        sViewsWithIds.put(R.ViewIds.exerciseday, 5);
        sViewsWithIds.put(R.ViewIds.exerciseweek, 6);
        sViewsWithIds.put(R.ViewIds.exercisemonth, 7);
        sViewsWithIds.put(R.ViewIds.exerciseyear, 8);
        sViewsWithIds.put(R.ViewIds.img_previous, 9);
        sViewsWithIds.put(R.ViewIds.txt_date_title, 10);
        sViewsWithIds.put(R.ViewIds.img_next, 11);
        sViewsWithIds.put(R.ViewIds.averagetime, 12);
        sViewsWithIds.put(R.ViewIds.exercisebarchart, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExercisefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExercisefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the local field count, meaning no observed fields. The remaining
        // arguments follow the parent constructor's parameter order, not slot order. For example,
        // day, month, week and year take slots 5, 7, 6 and 8, because exerciseweek was put at 6
        // and exercisemonth at 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, which lets
        // the binding be found later from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value of mDirtyFlags; hasPendingBindings
                // treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Matches the local field count of 0 passed to the parent: no field is observed, so no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to apply, so executing only clears the dirty flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
