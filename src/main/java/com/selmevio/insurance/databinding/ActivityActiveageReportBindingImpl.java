/*
 * Concrete binding for activity_activeage_report that locates its views once and forwards clicks
 * on rlActiveageDeatils to the report activity. The constructor maps the view tree into 16 slots,
 * creates one click listener with source id 1 and invalidates, so the first executeBindings
 * attaches that listener. setReport stores the activity and sets dirty bit 0x1, but
 * executeBindings attaches the listener only on bit 0x2, because the click path reads mReport at
 * click time. The dirty-flag long is guarded by this instance's lock, and setVariable accepts only
 * id 11.
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class ActivityActiveageReportBindingImpl extends ActivityActiveageReportBinding implements com.selmevio.insurance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the bindings array has 16 slots.
        sIncludes = null;
        // Slots 2 to 15 are views found by id; slot 0 is the root, and slot 1, rlActiveageDeatils,
        // has no entry here, so mapBindings finds it by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.image_back, 3);
        sViewsWithIds.put(R.id.text_header, 4);
        sViewsWithIds.put(R.id.rl_header_sub, 5);
        sViewsWithIds.put(R.id.textNmuberOfQuestions, 6);
        sViewsWithIds.put(R.id.textRetake, 7);
        sViewsWithIds.put(R.id.cardView_hq, 8);
        sViewsWithIds.put(R.id.textResponse, 9);
        sViewsWithIds.put(R.id.llViewReport, 10);
        sViewsWithIds.put(R.id.ll_lifesyleqs, 11);
        sViewsWithIds.put(R.id.ll_nuritionqs, 12);
        sViewsWithIds.put(R.id.ll_activityqs, 13);
        sViewsWithIds.put(R.id.rl_active_age, 14);
        sViewsWithIds.put(R.id.txt_active_age, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;

    public ActivityActiveageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-element array from the view tree before the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityActiveageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag by which mapBindings found this view.
        this.rlActiveageDeatils.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selmevio.insurance.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches mCallback3, built just above with
        // this binding as its listener and source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings attach the click listener.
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
        // 11 is the binding id of the report variable
        if (11 == variableId) {
            setReport((com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeReportActivity) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than 11.
            return variableSet;
    }

    public void setReport(@Nullable com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeReportActivity Report) {
        // Besides storing the activity, this sets bit 0x1, announces property 11 to observers and
        // requests a rebind; with only that bit set, executeBindings attaches nothing.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so the switch has no cases.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeReportActivity Report = mReport;
        // Example: right after construction the flags are 0x2 and the listener is attached; a
        // later setReport leaves only 0x1, so this is skipped and the existing listener stays.
        if ((dirtyFlags & 0x2L) != 0) {
            // Attaches the listener through InstrumentationCallbacks rather than calling
            // setOnClickListener directly.
            InstrumentationCallbacks.setOnClickListenerCalled(this.rlActiveageDeatils, mCallback3);
        }
    }

    /**
     * The click entry for mCallback3; sourceId and the clicked view go unused because this layout
     * has one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // report
        com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeReportActivity report = mReport;
        // report != null
        boolean reportJavaLangObjectNull = false;

        // mReport is read once into a local, so a setReport(null) between the check and the call
        // cannot cause a NullPointerException; with no report set, the click does nothing.
        reportJavaLangObjectNull = (report) != (null);
        if (reportJavaLangObjectNull) {
            report.onViewReportClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Report
        flag 1 (0x2L): null
    flag mapping end*/
}
