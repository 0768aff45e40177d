/*
 * Wraps the calorie-meter landing screen's view tree in one object whose final fields point at its
 * cards, images, labels, scroll view and an included toolbar binding. Callers reach it through one
 * of the two inflate methods, both of which end in bind, or they pass an inflated view straight to
 * bind. bind looks up each required view by id in a fixed order. It builds the object only when
 * every lookup succeeds, so no field is ever left null. getRoot returns the same root view that
 * bind received.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityCalorieMeterLandingBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; every other field comes from a search
     * beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardEarnScore;

    @NonNull
    public final CardView cardWorkout;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView imgCalorieBurn;

    @NonNull
    public final ImageView imgCalorieMeter;

    /**
     * Holds a ToolbarLayoutBinding that bind builds from the view with id include, rather than the
     * raw found view.
     */
    @NonNull
    public final ToolbarLayoutBinding include;

    @NonNull
    public final TextView lblBodyMovement;

    @NonNull
    public final TextView lblCalorieValue;

    @NonNull
    public final TextView lblCalories;

    @NonNull
    public final TextView lblCheckFAQ;

    @NonNull
    public final TextView lblCombinedScore;

    @NonNull
    public final TextView lblEarnCalorieScore;

    @NonNull
    public final TextView lblEndOfWorkout;

    @NonNull
    public final TextView lblFollowInstructions;

    @NonNull
    public final TextView lblHomeWorkout;

    @NonNull
    public final TextView lblHowItWorks;

    @NonNull
    public final TextView lblLaunching;

    @NonNull
    public final TextView lblLearnMore;

    @NonNull
    public final TextView lblStartWorkout;

    @NonNull
    public final TextView lblWorkout;

    @NonNull
    public final TextView lblWorkoutHome;

    @NonNull
    public final TextView lblYouDidIt;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Private, so the only way to get an instance is bind, which supplies every argument only
     * after its lookup succeeded.
     */
    private ActivityCalorieMeterLandingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardEarnScore,
            @NonNull CardView cardWorkout, @NonNull ImageView img, @NonNull ImageView img2,
            @NonNull ImageView imgCalorieBurn, @NonNull ImageView imgCalorieMeter,
            @NonNull ToolbarLayoutBinding include, @NonNull TextView lblBodyMovement,
            @NonNull TextView lblCalorieValue, @NonNull TextView lblCalories,
            @NonNull TextView lblCheckFAQ, @NonNull TextView lblCombinedScore,
            @NonNull TextView lblEarnCalorieScore, @NonNull TextView lblEndOfWorkout,
            @NonNull TextView lblFollowInstructions, @NonNull TextView lblHomeWorkout,
            @NonNull TextView lblHowItWorks, @NonNull TextView lblLaunching,
            @NonNull TextView lblLearnMore, @NonNull TextView lblStartWorkout,
            @NonNull TextView lblWorkout, @NonNull TextView lblWorkoutHome,
            @NonNull TextView lblYouDidIt, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.cardEarnScore = cardEarnScore;
        this.cardWorkout = cardWorkout;
        this.img = img;
        this.img2 = img2;
        this.imgCalorieBurn = imgCalorieBurn;
        this.imgCalorieMeter = imgCalorieMeter;
        this.include = include;
        this.lblBodyMovement = lblBodyMovement;
        this.lblCalorieValue = lblCalorieValue;
        this.lblCalories = lblCalories;
        this.lblCheckFAQ = lblCheckFAQ;
        this.lblCombinedScore = lblCombinedScore;
        this.lblEarnCalorieScore = lblEarnCalorieScore;
        this.lblEndOfWorkout = lblEndOfWorkout;
        this.lblFollowInstructions = lblFollowInstructions;
        this.lblHomeWorkout = lblHomeWorkout;
        this.lblHowItWorks = lblHowItWorks;
        this.lblLaunching = lblLaunching;
        this.lblLearnMore = lblLearnMore;
        this.lblStartWorkout = lblStartWorkout;
        this.lblWorkout = lblWorkout;
        this.lblWorkoutHome = lblWorkoutHome;
        this.lblYouDidIt = lblYouDidIt;
        this.scrollView = scrollView;
    }

    /**
     * Returns the root bind received, the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload; the
     * caller places getRoot in a hierarchy itself.
     */
    @NonNull
    public static ActivityCalorieMeterLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the inflater returns the layout's own root rather
     * than parent, which is what bind needs; a non-null parent still supplies layout params for
     * that root.
     */
    @NonNull
    public static ActivityCalorieMeterLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_calorie_meter_landing, parent, false);
        // Attaching by hand afterwards keeps root as the value handed to bind; parent must be
        // non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing required id makes bind throw, so a layout lacking one of these views fails
        // here at inflate time.
        return bind(root);
    }

    /**
     * Looks up each required child in the listed order and stops at the first missing one, so the
     * caller gets either a fully populated binding or an exception.
     */
    @NonNull
    public static ActivityCalorieMeterLandingBinding bind(@NonNull View rootView) {
        // Leaving this block early means the view with the current id is missing.
        int id;
        // id is updated before every lookup, so after a break it still holds the id that failed;
        // if both lblCalories and lblCheckFAQ were absent, the break happens at lblCalories and
        // only that one is reported.
        missingId: {
            id = R.id.cardEarnScore;
            CardView cardEarnScore = ViewBindings.findChildViewById(rootView, id);
            if (cardEarnScore == null) {
                break missingId;
            }

            id = R.id.cardWorkout;
            CardView cardWorkout = ViewBindings.findChildViewById(rootView, id);
            if (cardWorkout == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_calorie_burn;
            ImageView imgCalorieBurn = ViewBindings.findChildViewById(rootView, id);
            if (imgCalorieBurn == null) {
                break missingId;
            }

            id = R.id.img_calorie_meter;
            ImageView imgCalorieMeter = ViewBindings.findChildViewById(rootView, id);
            if (imgCalorieMeter == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The wrapping runs before the remaining lookups, so it happens even if a later id
            // turns out to be missing.
            ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

            id = R.id.lblBodyMovement;
            TextView lblBodyMovement = ViewBindings.findChildViewById(rootView, id);
            if (lblBodyMovement == null) {
                break missingId;
            }

            id = R.id.lblCalorieValue;
            TextView lblCalorieValue = ViewBindings.findChildViewById(rootView, id);
            if (lblCalorieValue == null) {
                break missingId;
            }

            id = R.id.lblCalories;
            TextView lblCalories = ViewBindings.findChildViewById(rootView, id);
            if (lblCalories == null) {
                break missingId;
            }

            id = R.id.lblCheckFAQ;
            TextView lblCheckFAQ = ViewBindings.findChildViewById(rootView, id);
            if (lblCheckFAQ == null) {
                break missingId;
            }

            id = R.id.lblCombinedScore;
            TextView lblCombinedScore = ViewBindings.findChildViewById(rootView, id);
            if (lblCombinedScore == null) {
                break missingId;
            }

            id = R.id.lblEarnCalorieScore;
            TextView lblEarnCalorieScore = ViewBindings.findChildViewById(rootView, id);
            if (lblEarnCalorieScore == null) {
                break missingId;
            }

            id = R.id.lblEndOfWorkout;
            TextView lblEndOfWorkout = ViewBindings.findChildViewById(rootView, id);
            if (lblEndOfWorkout == null) {
                break missingId;
            }

            id = R.id.lblFollowInstructions;
            TextView lblFollowInstructions = ViewBindings.findChildViewById(rootView, id);
            if (lblFollowInstructions == null) {
                break missingId;
            }

            id = R.id.lblHomeWorkout;
            TextView lblHomeWorkout = ViewBindings.findChildViewById(rootView, id);
            if (lblHomeWorkout == null) {
                break missingId;
            }

            id = R.id.lblHowItWorks;
            TextView lblHowItWorks = ViewBindings.findChildViewById(rootView, id);
            if (lblHowItWorks == null) {
                break missingId;
            }

            id = R.id.lblLaunching;
            TextView lblLaunching = ViewBindings.findChildViewById(rootView, id);
            if (lblLaunching == null) {
                break missingId;
            }

            id = R.id.lblLearnMore;
            TextView lblLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (lblLearnMore == null) {
                break missingId;
            }

            id = R.id.lblStartWorkout;
            TextView lblStartWorkout = ViewBindings.findChildViewById(rootView, id);
            if (lblStartWorkout == null) {
                break missingId;
            }

            id = R.id.lblWorkout;
            TextView lblWorkout = ViewBindings.findChildViewById(rootView, id);
            if (lblWorkout == null) {
                break missingId;
            }

            id = R.id.lblWorkoutHome;
            TextView lblWorkoutHome = ViewBindings.findChildViewById(rootView, id);
            if (lblWorkoutHome == null) {
                break missingId;
            }

            id = R.id.lblYouDidIt;
            TextView lblYouDidIt = ViewBindings.findChildViewById(rootView, id);
            if (lblYouDidIt == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 24 child views were
            // found.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup has already passed.
            return new ActivityCalorieMeterLandingBinding((ConstraintLayout) rootView, cardEarnScore,
                cardWorkout, img, img2, imgCalorieBurn, imgCalorieMeter, binding_include,
                lblBodyMovement, lblCalorieValue, lblCalories, lblCheckFAQ, lblCombinedScore,
                lblEarnCalorieScore, lblEndOfWorkout, lblFollowInstructions, lblHomeWorkout,
                lblHowItWorks, lblLaunching, lblLearnMore, lblStartWorkout, lblWorkout,
                lblWorkoutHome, lblYouDidIt, scrollView);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into a name
        // of the form package:type/entry, for example ending in id/lblCalories when that label is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended, so the message names the missing view instead of a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
