/*
 * Binds one inflated form layout to typed, final references for its root and 24 child views. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * hand the new root to bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names that id. Every reference is set once
 * by the private constructor, which only bind calls, so a caller holds either a fully populated
 * binding or an exception.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Instances can only come from bind or the inflate overloads, because the constructor is private;
 * each field then holds a non-null view for the life of the binding.
 */
public final class WellnessCoachingAskDieticianFormOneLayoutBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout, so the layout's root element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText ageEdit;

    @NonNull
    public final EditText altEmailEdit;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView cmsEdit;

    @NonNull
    public final AppCompatSpinner cmsSpinner;

    @NonNull
    public final TextView feetEdit;

    @NonNull
    public final TextView female;

    @NonNull
    public final AppCompatSpinner foodHabitSpinner;

    @NonNull
    public final LinearLayout ftInchesLinear;

    @NonNull
    public final AppCompatSpinner ftSpinner;

    @NonNull
    public final AppCompatSpinner inchesSpinner;

    @NonNull
    public final AppCompatSpinner lifestyleSpinner;

    @NonNull
    public final LinearLayout llFormLayout;

    @NonNull
    public final TextView male;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ScrollView nestedScroll;

    @NonNull
    public final LinearLayout newUserSession;

    @NonNull
    public final AppCompatSpinner objOfDietReqSpinner;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final EditText professionEdit;

    @NonNull
    public final TextView txtDocSpecDesc;

    @NonNull
    public final View viewForm;

    @NonNull
    public final EditText weightEdit;

    private WellnessCoachingAskDieticianFormOneLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText ageEdit, @NonNull EditText altEmailEdit, @NonNull Button btnCancel,
            @NonNull Button btnSubmit, @NonNull TextView cmsEdit, @NonNull AppCompatSpinner cmsSpinner,
            @NonNull TextView feetEdit, @NonNull TextView female, @NonNull AppCompatSpinner foodHabitSpinner,
            @NonNull LinearLayout ftInchesLinear, @NonNull AppCompatSpinner ftSpinner,
            @NonNull AppCompatSpinner inchesSpinner, @NonNull AppCompatSpinner lifestyleSpinner,
            @NonNull LinearLayout llFormLayout, @NonNull TextView male, @NonNull EditText nameEdit,
            @NonNull ScrollView nestedScroll, @NonNull LinearLayout newUserSession,
            @NonNull AppCompatSpinner objOfDietReqSpinner, @NonNull ProgressBar pbLoader,
            @NonNull EditText professionEdit, @NonNull TextView txtDocSpecDesc, @NonNull View viewForm,
            @NonNull EditText weightEdit) {
        // Each argument goes to the field of the same name, so the order of these assignments does
        // not matter.
        this.rootView = rootView;
        this.ageEdit = ageEdit;
        this.altEmailEdit = altEmailEdit;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.cmsEdit = cmsEdit;
        this.cmsSpinner = cmsSpinner;
        this.feetEdit = feetEdit;
        this.female = female;
        this.foodHabitSpinner = foodHabitSpinner;
        this.ftInchesLinear = ftInchesLinear;
        this.ftSpinner = ftSpinner;
        this.inchesSpinner = inchesSpinner;
        this.lifestyleSpinner = lifestyleSpinner;
        this.llFormLayout = llFormLayout;
        this.male = male;
        this.nameEdit = nameEdit;
        this.nestedScroll = nestedScroll;
        this.newUserSession = newUserSession;
        this.objOfDietReqSpinner = objOfDietReqSpinner;
        this.pbLoader = pbLoader;
        this.professionEdit = professionEdit;
        this.txtDocSpecDesc = txtDocSpecDesc;
        this.viewForm = viewForm;
        this.weightEdit = weightEdit;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the result is never attached, and the inflater has no
     * parent from which to build the root's layout params.
     */
    @NonNull
    public static WellnessCoachingAskDieticianFormOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WellnessCoachingAskDieticianFormOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach, because
        // LayoutInflater returns the parent rather than the new root when attaching; bind needs
        // the layout's own root.
        View root = inflater.inflate(R.layout.wellness_coaching_ask_dietician_form_one_layout, parent, false);
        // A caller that passes true must also pass a non-null parent, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing-view exception from bind reaches the caller after the root has already been
        // added to the parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Tries the lookups top to bottom and reports only the first id that fails; for example, if
     * both age_edit and weight_edit are absent, the message names age_edit.
     */
    @NonNull
    public static WellnessCoachingAskDieticianFormOneLayoutBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still holds the id whose view was not
        // found.
        int id;
        // A break from any null check jumps past the return statement to the error path below the
        // block; if every lookup succeeds, the method returns from inside the block.
        missingId: {
            id = R.ViewIds.age_edit;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself; its generic result is cast to the declared type on assignment, so a
            // view with this id but an incompatible class throws ClassCastException instead of
            // breaking.
            EditText ageEdit = ViewBindings.findChildViewById(rootView, R.ViewIds.age_edit);
            if (ageEdit == null) {
                break missingId;
            }

            id = R.ViewIds.alt_email_edit;
            EditText altEmailEdit = ViewBindings.findChildViewById(rootView, R.ViewIds.alt_email_edit);
            if (altEmailEdit == null) {
                break missingId;
            }

            id = R.ViewIds.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.ViewIds.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.ViewIds.cms_edit;
            TextView cmsEdit = ViewBindings.findChildViewById(rootView, R.ViewIds.cms_edit);
            if (cmsEdit == null) {
                break missingId;
            }

            id = R.ViewIds.cms_spinner;
            AppCompatSpinner cmsSpinner = ViewBindings.findChildViewById(rootView, R.ViewIds.cms_spinner);
            if (cmsSpinner == null) {
                break missingId;
            }

            id = R.ViewIds.feet_edit;
            TextView feetEdit = ViewBindings.findChildViewById(rootView, R.ViewIds.feet_edit);
            if (feetEdit == null) {
                break missingId;
            }

            id = R.ViewIds.female;
            TextView female = ViewBindings.findChildViewById(rootView, R.ViewIds.female);
            if (female == null) {
                break missingId;
            }

            id = R.ViewIds.food_habit_spinner;
            AppCompatSpinner foodHabitSpinner = ViewBindings.findChildViewById(rootView, R.ViewIds.food_habit_spinner);
            if (foodHabitSpinner == null) {
                break missingId;
            }

            // A nested LinearLayout found by the same search as the controls; it is required like
            // every other id here.
            id = R.ViewIds.ft_inches_linear;
            LinearLayout ftInchesLinear = ViewBindings.findChildViewById(rootView, R.ViewIds.ft_inches_linear);
            if (ftInchesLinear == null) {
                break missingId;
            }

            id = R.ViewIds.ft_spinner;
            AppCompatSpinner ftSpinner = ViewBindings.findChildViewById(rootView, R.ViewIds.ft_spinner);
            if (ftSpinner == null) {
                break missingId;
            }

            id = R.ViewIds.inches_spinner;
            AppCompatSpinner inchesSpinner = ViewBindings.findChildViewById(rootView, R.ViewIds.inches_spinner);
            if (inchesSpinner == null) {
                break missingId;
            }

            id = R.ViewIds.lifestyle_spinner;
            AppCompatSpinner lifestyleSpinner = ViewBindings.findChildViewById(rootView, R.ViewIds.lifestyle_spinner);
            if (lifestyleSpinner == null) {
                break missingId;
            }

            id = R.ViewIds.ll_form_layout;
            LinearLayout llFormLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_form_layout);
            if (llFormLayout == null) {
                break missingId;
            }

            id = R.ViewIds.male;
            TextView male = ViewBindings.findChildViewById(rootView, R.ViewIds.male);
            if (male == null) {
                break missingId;
            }

            id = R.ViewIds.name_edit;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, R.ViewIds.name_edit);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.ViewIds.nested_scroll;
            ScrollView nestedScroll = ViewBindings.findChildViewById(rootView, R.ViewIds.nested_scroll);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.ViewIds.new_user_session;
            LinearLayout newUserSession = ViewBindings.findChildViewById(rootView, R.ViewIds.new_user_session);
            if (newUserSession == null) {
                break missingId;
            }

            id = R.ViewIds.obj_of_diet_req_spinner;
            AppCompatSpinner objOfDietReqSpinner = ViewBindings.findChildViewById(rootView, R.ViewIds.obj_of_diet_req_spinner);
            if (objOfDietReqSpinner == null) {
                break missingId;
            }

            id = R.ViewIds.pb_loader;
            ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, R.ViewIds.pb_loader);
            if (pbLoader == null) {
                break missingId;
            }

            id = R.ViewIds.profession_edit;
            EditText professionEdit = ViewBindings.findChildViewById(rootView, R.ViewIds.profession_edit);
            if (professionEdit == null) {
                break missingId;
            }

            id = R.ViewIds.txt_doc_spec_desc;
            TextView txtDocSpecDesc = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_doc_spec_desc);
            if (txtDocSpecDesc == null) {
                break missingId;
            }

            // Declared as plain View, so any view class carrying this id passes the type check.
            id = R.ViewIds.view_form;
            View viewForm = ViewBindings.findChildViewById(rootView, R.ViewIds.view_form);
            if (viewForm == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds, all 24 locals hold non-null views.
            id = R.ViewIds.weight_edit;
            EditText weightEdit = ViewBindings.findChildViewById(rootView, R.ViewIds.weight_edit);
            if (weightEdit == null) {
                break missingId;
            }

            // Casting rootView happens only after every lookup has succeeded, so a missing id is
            // reported before a wrong root type would raise ClassCastException.
            return new WellnessCoachingAskDieticianFormOneLayoutBinding((LinearLayout) rootView, ageEdit, altEmailEdit,
                    btnCancel, btnSubmit, cmsEdit, cmsSpinner, feetEdit, female, foodHabitSpinner, ftInchesLinear,
                    ftSpinner, inchesSpinner, lifestyleSpinner, llFormLayout, male, nameEdit, nestedScroll,
                    newUserSession, objOfDietReqSpinner, pbLoader, professionEdit, txtDocSpecDesc, viewForm, weightEdit);
        }
        // Resolves the numeric id into its full resource name in the package:type/entry form,
        // which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers of inflate and bind see a missing view as an
        // unchecked exception that names the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
