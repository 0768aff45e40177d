/*
 * Binds the views of a screen section whose root is a ConstraintLayout holding two nested
 * ConstraintLayouts, a Button, an ImageView and four TextViews. Callers inflate it, or pass an
 * already inflated view to bind, and then use the public fields instead of calling findViewById.
 * bind either supplies all eight views or throws naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutActiveMindQuestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonGetStarted;

    @NonNull
    public final ConstraintLayout constraintActivMind;

    @NonNull
    public final ConstraintLayout constraintFrequentQuestion;

    @NonNull
    public final ImageView imageGroupN;

    @NonNull
    public final TextView txtActivMind;

    @NonNull
    public final TextView txtActiveMindAssess;

    @NonNull
    public final TextView txtFrequentAsked;

    @NonNull
    public final TextView txtImportantParams;

    /**
     * Private, and reached only from bind once all eight lookups succeed. The two ConstraintLayout
     * and four TextView parameters are interchangeable to the compiler, so bind's argument order
     * is what keeps each field matched to its id.
     */
    private LayoutActiveMindQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGetStarted,
            @NonNull ConstraintLayout constraintActivMind, @NonNull ConstraintLayout constraintFrequentQuestion,
            @NonNull ImageView imageGroupN, @NonNull TextView txtActivMind, @NonNull TextView txtActiveMindAssess,
            @NonNull TextView txtFrequentAsked, @NonNull TextView txtImportantParams) {
        this.rootView = rootView;
        this.buttonGetStarted = buttonGetStarted;
        this.constraintActivMind = constraintActivMind;
        this.constraintFrequentQuestion = constraintFrequentQuestion;
        this.imageGroupN = imageGroupN;
        this.txtActivMind = txtActivMind;
        this.txtActiveMindAssess = txtActiveMindAssess;
        this.txtFrequentAsked = txtFrequentAsked;
        this.txtImportantParams = txtImportantParams;
    }

    /**
     * Returns the outer ConstraintLayout, which is a different view from constraintActivMind and
     * constraintFrequentQuestion; those two are descendants found by id.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActiveMindQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_width and layout_height have no parent params to
        // become, so they are dropped; use the three-argument form when embedding the section in a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on parent, so parent must be non-null in that case; false
     * leaves attaching to the caller.
     */
    @NonNull
    public static LayoutActiveMindQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_active_mind_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, because it is cast to that type for the returned
     * binding; a root of another class makes that cast throw ClassCastException, and only after
     * all eight lookups have succeeded.
     */
    @NonNull
    public static LayoutActiveMindQuestionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order and stop at the first null. If button_get_started is found
        // and constraint_activ_mind is absent, id is R.id.constraint_activ_mind at the break, and
        // that name ends up in the exception.
        missingId: {
            id = R.id.button_get_started;
            Button buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (buttonGetStarted == null) {
                break missingId;
            }

            id = R.id.constraint_activ_mind;
            ConstraintLayout constraintActivMind = ViewBindings.findChildViewById(rootView, id);
            if (constraintActivMind == null) {
                break missingId;
            }

            id = R.id.constraint_frequent_question;
            ConstraintLayout constraintFrequentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (constraintFrequentQuestion == null) {
                break missingId;
            }

            id = R.id.image_group_n;
            ImageView imageGroupN = ViewBindings.findChildViewById(rootView, id);
            if (imageGroupN == null) {
                break missingId;
            }

            id = R.id.txt_activ_mind;
            TextView txtActivMind = ViewBindings.findChildViewById(rootView, id);
            if (txtActivMind == null) {
                break missingId;
            }

            id = R.id.txt_active_mind_assess;
            TextView txtActiveMindAssess = ViewBindings.findChildViewById(rootView, id);
            if (txtActiveMindAssess == null) {
                break missingId;
            }

            id = R.id.txt_frequent_asked;
            TextView txtFrequentAsked = ViewBindings.findChildViewById(rootView, id);
            if (txtFrequentAsked == null) {
                break missingId;
            }

            id = R.id.txt_important_params;
            TextView txtImportantParams = ViewBindings.findChildViewById(rootView, id);
            if (txtImportantParams == null) {
                break missingId;
            }

            return new LayoutActiveMindQuestionsBinding((ConstraintLayout) rootView, buttonGetStarted,
                    constraintActivMind, constraintFrequentQuestion, imageGroupN, txtActivMind, txtActiveMindAssess,
                    txtFrequentAsked, txtImportantParams);
        }
        // Converts the failing id to its resource name, so the exception message names the view
        // the inflated layout lacks rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
