/*
 * Holds typed references to a TabLayout, an included toolbar layout's binding and a ViewPager from
 * layout activity_aktivo_your_lifestyle_trends. Its static inflate and bind methods reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given. It declares no variables, so a caller inflates or binds and then
 * reads the three final fields.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAktivoYourLifestyleTrendsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Binding object of the included toolbar layout, not a View; its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the three references in parameter order as the subclass passes them.
     */
    protected ActivityAktivoYourLifestyleTrendsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, ToolbarLayoutBinding toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with a null root and attachToRoot false through the component overload.
     */
    @NonNull
    public static ActivityAktivoYourLifestyleTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAktivoYourLifestyleTrendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the next overload, with this layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityAktivoYourLifestyleTrendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAktivoYourLifestyleTrendsBinding>inflateInternal(inflater, R.layout.activity_aktivo_your_lifestyle_trends, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAktivoYourLifestyleTrendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAktivoYourLifestyleTrendsBinding>inflateInternal(inflater, R.layout.activity_aktivo_your_lifestyle_trends, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static ActivityAktivoYourLifestyleTrendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAktivoYourLifestyleTrendsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAktivoYourLifestyleTrendsBinding)bind(component, view, R.layout.activity_aktivo_your_lifestyle_trends);
    }
}
