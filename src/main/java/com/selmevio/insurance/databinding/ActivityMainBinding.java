/*
 * Locates the intro-screen views of activity_main by id and holds them in final fields, with
 * getRoot() returning the top-level LinearLayout. inflate builds the view tree and hands it to
 * bind. bind checks the five required ids in turn and either constructs the binding or throws an
 * exception naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;

import me.relex.circleindicator.CircleIndicator;

@SuppressWarnings("WeakerAccess")
public final class ActivityMainBinding implements ViewBinding {

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no layout params are taken from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent. Attaching happens afterwards with addView, so bind still
        // receives that root; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(@NonNull View rootView) {

        // id holds the last id tried, so after a break it names the view that was not found. The
        // labeled block lets any failed lookup jump straight to the error path.
        int id;
        missingId:
        {
            id = R.id.btn_register;
            TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.introRecyclerView;
            ViewPager introRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (introRecyclerView == null) {
                break missingId;
            }

            id = R.id.ll_login_from_registration;
            TextView llLoginFromRegistration = ViewBindings.findChildViewById(rootView, id);
            if (llLoginFromRegistration == null) {
                break missingId;
            }

            id = R.id.txt_have_you_registered;
            TextView txtHaveYouRegistered = ViewBindings.findChildViewById(rootView, id);
            if (txtHaveYouRegistered == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout with a different top element would throw
            // ClassCastException here rather than the missing-view error.
            return new ActivityMainBinding((LinearLayout) rootView, btnRegister, indicator, introRecyclerView,
                    llLoginFromRegistration, txtHaveYouRegistered);
        }
        // Example: if indicator is absent, id is R.id.indicator, getResourceName returns its full
        // resource name, and the message ends with that name. The ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so callers reach the root through getRoot(), which the ViewBinding interface
     * requires.
     */
    private final LinearLayout rootView;

    public final TextView btnRegister;
    public final CircleIndicator indicator;
    public final ViewPager introRecyclerView;
    public final TextView llLoginFromRegistration;
    public final TextView txtHaveYouRegistered;

    private ActivityMainBinding(LinearLayout rootView, TextView btnRegister, CircleIndicator indicator, ViewPager introRecyclerView, TextView llLoginFromRegistration, TextView txtHaveYouRegistered) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.indicator = indicator;
        this.introRecyclerView = introRecyclerView;
        this.llLoginFromRegistration = llLoginFromRegistration;
        this.txtHaveYouRegistered = txtHaveYouRegistered;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
