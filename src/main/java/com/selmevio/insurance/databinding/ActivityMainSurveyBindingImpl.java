/*
 * Completes the survey screen binding. The constructor maps a 7-slot view array into the parent's
 * fields and creates two click callbacks, and setSurvey stores the SurveyActivity and requests a
 * rebind. Dirty bit 0x1 marks a changed survey and 0x2 marks a full invalidation; executeBindings
 * installs the click listeners only on a 0x2 pass. Each click reaches _internalCallbackOnClick
 * with a source id and calls whichever SurveyActivity is held at that moment, so replacing the
 * survey later needs no listener rewiring.
 */
package com.selmevio.insurance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.generated.callback.OnClickListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

@SuppressWarnings("unchecked,deprecation")
public class ActivityMainSurveyBindingImpl extends ActivityMainSurveyBinding implements com.selmevio.insurance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only slots 3 to 6 come from this table. Slot 0 (the root) and slots 1 and 2 (imageBack
        // and textHeader) are still filled by mapBindings, as the constructor's casts of
        // bindings[0], bindings[1] and bindings[2] show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.rv_titles, 4);
        sViewsWithIds.put(R.id.textQuestionNumber, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }

    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts at -1 and is set to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the two clickable views at 1 and 2, and the four ids in
        // sViewsWithIds at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.widgets.NoSwipeViewPager) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags on the two clickable views and on the root, so the only tag left on root
        // is the binding reference set by setRootTag.
        this.imageBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the 0x2 bit, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // For any id other than 15, the survey is left untouched and false is returned, telling
        // the caller this layout has no such variable.
        if (15 == variableId) {
            setSurvey((com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurvey(@Nullable com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity Survey) {
        this.mSurvey = Survey;
        synchronized(this) {
            // Sets only the survey bit. Because executeBindings acts only on 0x2, this rebind
            // leaves the listeners alone; they read mSurvey at click time.
            mDirtyFlags |= 0x1L;
        }
        // 15 is the binding id of the survey variable
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setSurvey arriving during this pass is
        // kept for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view is paired with its callback through InstrumentationCallbacks, and this
            // happens only on the invalidate pass.
            InstrumentationCallbacks.setOnClickListenerCalled(this.imageBack, mCallback1);
            InstrumentationCallbacks.setOnClickListenerCalled(this.textHeader, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean jdkSurvey = false;
                // Reads mSurvey once into a local, so the null check and the call use the same
                // reference. A click before setSurvey, or after the survey is set to null, does
                // nothing.
                com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity Survey = mSurvey;
                jdkSurvey = (Survey != null);
                if (jdkSurvey) {
                    Survey.onBackClick();
                }
                break;
            }
            // A tap on the header text also calls onBackClick, so both views have the same effect.
            case 2: {
                boolean jdkSurvey = false;
                com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity Survey = mSurvey;
                jdkSurvey = (Survey != null);
                if (jdkSurvey) {
                    Survey.onBackClick();
                }
                break;
            }
        }
    }
}
