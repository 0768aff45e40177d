/*
 * Declares the abstract binding for the survey screen layout. The factories inflate or bind
 * activity_main_survey, the constructor stores six views, and mSurvey holds the SurveyActivity
 * that the click handling calls into. A subclass implements setSurvey, which is how the variable
 * enters the binding; getSurvey only reads it back.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.widgets.NoSwipeViewPager;

@SuppressWarnings("WeakerAccess")
public abstract class ActivityMainSurveyBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Inflates without a parent, leaving the attachment of getRoot() to the caller.
     */
    public static ActivityMainSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_survey,
                null, false, component);
    }

    public static ActivityMainSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return (ActivityMainSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_survey,
                root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated activity_main_survey, because the lookup is keyed
     * on that layout id.
     */
    public static ActivityMainSurveyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainSurveyBinding bind(View view, @Nullable Object component) {
        // The cast is valid only because ViewDataBinding's bind returns the subclass registered
        // for this layout.
        return (ActivityMainSurveyBinding) bind(component, view, R.layout.activity_main_survey);
    }

    protected ActivityMainSurveyBinding(Object bindingComponent, View root, int localFieldCount,
                                        ImageView imageBack, NoSwipeViewPager pager, RelativeLayout rlHeader,
                                        RecyclerView rvTitles, TextView textHeader, TextView textQuestionNumber) {

        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.pager = pager;
        this.rlHeader = rlHeader;
        this.rvTitles = rvTitles;
        this.textHeader = textHeader;
        this.textQuestionNumber = textQuestionNumber;
    }

    public final ImageView imageBack;
    public final NoSwipeViewPager pager;
    public final RelativeLayout rlHeader;
    public final RecyclerView rvTitles;
    public final TextView textHeader;
    public final TextView textQuestionNumber;

    @Bindable
    protected SurveyActivity mSurvey;

    /**
     * Callers should use this setter rather than the field, so that the dirty flag is set and the
     * change notification is sent.
     */
    public abstract void setSurvey(@Nullable SurveyActivity survey);
    @Nullable
    public SurveyActivity getSurvey() {
        return mSurvey;
    }
}
