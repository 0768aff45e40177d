/*
 * Holds typed references to the views of the activity_noise_register layout, whose root
 * ConstraintLayout also fills the containerMain field. Both inflate methods inflate without
 * attaching and then call bind. bind finds each required id under the root and passes the views to
 * the private constructor. A missing id stops binding with a NullPointerException naming the first
 * absent id in lookup order.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityNoiseRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ConstraintLayout containerImg;

    /**
     * Refers to the same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout containerMain;

    @NonNull
    public final LinearLayout containerSteps;

    @NonNull
    public final ImageView imgDeviceStatus;

    @NonNull
    public final TextView proceed;

    @NonNull
    public final TextView txtIssueDesc;

    @NonNull
    public final TextView txtIssueTitle;

    @NonNull
    public final TextView txtMobileNumber;

    /**
     * Private, so instances come only through bind. The parameter order must match the argument
     * list in bind's return.
     */
    private ActivityNoiseRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow, @NonNull ConstraintLayout containerImg, @NonNull ConstraintLayout containerMain, @NonNull LinearLayout containerSteps, @NonNull ImageView imgDeviceStatus, @NonNull TextView proceed, @NonNull TextView txtIssueDesc, @NonNull TextView txtIssueTitle, @NonNull TextView txtMobileNumber) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.containerImg = containerImg;
        this.containerMain = containerMain;
        this.containerSteps = containerSteps;
        this.imgDeviceStatus = imgDeviceStatus;
        this.proceed = proceed;
        this.txtIssueDesc = txtIssueDesc;
        this.txtIssueTitle = txtIssueTitle;
        this.txtMobileNumber = txtMobileNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoiseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoiseRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the root itself reaches bind; the parent, if any, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_noise_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoiseRegisterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // A failed lookup breaks out with id set to that lookup's resource. Example: if
        // containerImg is absent, id equals R.id.containerImg and the exception names it.
        missingId: {
            // The resource id is back_arrow while the field is backArrow, so a rename in the
            // layout must change this line, not the field.
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.containerImg;
            ConstraintLayout containerImg = ViewBindings.findChildViewById(rootView, id);
            if (containerImg == null) {
                break missingId;
            }

            // The root view itself is containerMain.
            ConstraintLayout containerMain = (ConstraintLayout) rootView;

            // The containerMain step above does no lookup and no null check, so id still holds
            // R.id.containerImg until this line. That step fails only by ClassCastException if the
            // root is not a ConstraintLayout.
            id = R.id.containerSteps;
            LinearLayout containerSteps = ViewBindings.findChildViewById(rootView, id);
            if (containerSteps == null) {
                break missingId;
            }

            id = R.id.imgDeviceStatus;
            ImageView imgDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgDeviceStatus == null) {
                break missingId;
            }

            id = R.id.proceed;
            TextView proceed = ViewBindings.findChildViewById(rootView, id);
            if (proceed == null) {
                break missingId;
            }

            id = R.id.txtIssueDesc;
            TextView txtIssueDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtIssueDesc == null) {
                break missingId;
            }

            id = R.id.txtIssueTitle;
            TextView txtIssueTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtIssueTitle == null) {
                break missingId;
            }

            id = R.id.txtMobileNumber;
            TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileNumber == null) {
                break missingId;
            }

            // The first argument and containerMain are the same object, so getRoot and the
            // containerMain field return one view.
            return new ActivityNoiseRegisterBinding((ConstraintLayout) rootView, backArrow,
                    containerImg, containerMain, containerSteps, imgDeviceStatus, proceed,
                    txtIssueDesc, txtIssueTitle, txtMobileNumber);
        }
        // Runs only after a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
