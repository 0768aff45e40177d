/*
 * Connects the activity_health_goals view tree to ActivityHealthGoalsBinding. mapBindings walks
 * the root and fills a 21-slot array: slot 0 holds the root, and slots 1 to 20 hold the views
 * listed in sViewsWithIds. The private constructor then casts each slot into the superclass
 * fields. The layout has no variables or observed fields, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears, both under this object's lock.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;

public class ActivityHealthGoalsBindingImpl extends ActivityHealthGoalsBinding {

    /**
     * Null because no included layouts are mapped this way. noInternetLayout is found by its id in
     * slot 1 and bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These numbers must match the indexes
     * cast in the private constructor; for example, btn_submit is stored at 19 and read back as
     * bindings[19].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.no_internet_layout, 1);
        sViewsWithIds.put(R.ViewIds.headerLayout, 2);
        sViewsWithIds.put(R.ViewIds.img_back_button, 3);
        sViewsWithIds.put(R.ViewIds.text_header, 4);
        sViewsWithIds.put(R.ViewIds.content_layout, 5);
        sViewsWithIds.put(R.ViewIds.layout_prof_acad_info, 6);
        sViewsWithIds.put(R.ViewIds.img_activity_info, 7);
        sViewsWithIds.put(R.ViewIds.txt_fitness_task, 8);
        sViewsWithIds.put(R.ViewIds.img_health_intent_info, 9);
        sViewsWithIds.put(R.ViewIds.img_activity_info1, 10);
        sViewsWithIds.put(R.ViewIds.txt_fitness_frequency, 11);
        sViewsWithIds.put(R.ViewIds.img_health_intent_info1, 12);
        sViewsWithIds.put(R.ViewIds.img_activity_info2, 13);
        sViewsWithIds.put(R.ViewIds.txt_fitness_track, 14);
        sViewsWithIds.put(R.ViewIds.img_health_intent_info2, 15);
        sViewsWithIds.put(R.ViewIds.img_activity_info3, 16);
        sViewsWithIds.put(R.ViewIds.txt_fitness_goals, 17);
        sViewsWithIds.put(R.ViewIds.img_health_intent_info3, 18);
        sViewsWithIds.put(R.ViewIds.btn_submit, 19);
        sViewsWithIds.put(R.ViewIds.progress_bar, 20);
    }

    /**
     * Any nonzero value means a rebind is pending. The field starts with all bits set, the
     * constructor's invalidateAll narrows it to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityHealthGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the 20 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHealthGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (bindings[1] != null) ? com.selmevio.insurance.databinding.LlNoInternetBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the plain tag on the root once mapping is done. setRootTag then records this
        // binding on the root under its own key.
        this.profileContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings and executeBindings always
                // read a complete update.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the rebind request does not hold this object's
        // lock.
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
        // Reports true for every id and value while storing nothing, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is cleared, since there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
