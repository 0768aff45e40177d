/*
 * Concrete binding for activity_activeage that locates its views once, wires in the nested toolbar
 * binding and forwards rebind work to it. The public constructor has mapBindings walk the view
 * tree into a 22-slot array whose indexes come from the static tables, and the private constructor
 * casts each slot into the parent's fields. A dirty-flag long guarded by this instance's lock
 * records pending work: invalidateAll and toolbar changes set bits, and executeBindings clears
 * them and runs the toolbar's pending bindings. executeBindings never reads the activity variable,
 * so setting it changes nothing on screen.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selmevio.insurance.R;

public class ActivityActiveageBindingImpl extends ActivityActiveageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 and 1 are the two RelativeLayouts kept here, 2 is the toolbar binding, and 3
        // to 21 are the views listed by id below; setIncludes(1, ...) says the layout in slot 1
        // holds the toolbar_layout include, stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to its slot in the bindings array so mapBindings can place views it
        // finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.rl_header_sub, 4);
        sViewsWithIds.put(R.id.ll_cardview, 5);
        sViewsWithIds.put(R.id.card_view_section1, 6);
        sViewsWithIds.put(R.id.text_activeage, 7);
        sViewsWithIds.put(R.id.card_view_section2, 8);
        sViewsWithIds.put(R.id.text_actualage, 9);
        sViewsWithIds.put(R.id.txt_last_taken, 10);
        sViewsWithIds.put(R.id.card_view_download_report, 11);
        sViewsWithIds.put(R.id.txt_active_age_risk, 12);
        sViewsWithIds.put(R.id.txt_active_age_text, 13);
        sViewsWithIds.put(R.id.rl_download_report, 14);
        sViewsWithIds.put(R.id.rl_retake_test, 15);
        sViewsWithIds.put(R.id.txt_retake, 16);
        sViewsWithIds.put(R.id.txt_result_complete_title, 17);
        sViewsWithIds.put(R.id.txt_result_complete_description, 18);
        sViewsWithIds.put(R.id.rl_download_full_report, 19);
        sViewsWithIds.put(R.id.rlprogressView, 20);
        sViewsWithIds.put(R.id.progressView, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityActiveageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the parent constructor receives its views, hence the
        // public constructor handing the finished array to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityActiveageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the toolbar binding, the one field onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.selmevio.insurance.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Makes this binding the toolbar binding's container, so toolbar changes arrive through
        // onFieldChange.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's initial all-ones value; 0x4 is the full-rebind bit, while
                // 0x1 is set by toolbar changes.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh also covers its views.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because this binding's
        // executeBindings is what runs it.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the activeage variable
        if (1 == variableId) {
            setActiveage((com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than 1, telling the caller the variable is not part of this
            // layout.
            return variableSet;
    }

    public void setActiveage(@Nullable com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity Activeage) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mActiveage.
        this.mActiveage = Activeage;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding so both follow one lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is known; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.selmevio.insurance.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.selmevio.insurance.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a toolbar change; the next executeBindings clears it and leaves the
                    // actual refresh to executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so changes arriving during the pass set fresh bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
