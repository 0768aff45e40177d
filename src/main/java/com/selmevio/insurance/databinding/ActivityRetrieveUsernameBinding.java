/*
 * Binds the retrieve-username screen: one object holds the root ConstraintLayout plus a back
 * image, seven labels and a plain View. Inflation through either inflate overload ends in bind.
 * bind finds each of the nine children by id and constructs the binding only when none is missing;
 * otherwise it throws a NullPointerException that names the first absent id. The fields are final
 * and set once, so they refer to the views found at bind time.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityRetrieveUsernameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView lblMemberID;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final TextView lblProductName;

    @NonNull
    public final TextView lblRetrieveUsername;

    @NonNull
    public final TextView lblUsername;

    @NonNull
    public final TextView lblUsernameText1;

    @NonNull
    public final TextView lblUsernameValue;

    /**
     * Typed as a plain View, so only View methods are available without a cast; bind accepts any
     * view that carries the id view.
     */
    @NonNull
    public final View view;

    /**
     * Private; bind supplies all nine children after checking each one, so none of these fields is
     * null.
     */
    private ActivityRetrieveUsernameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack, @NonNull TextView lblMemberID, @NonNull TextView lblName,
            @NonNull TextView lblProductName, @NonNull TextView lblRetrieveUsername,
            @NonNull TextView lblUsername, @NonNull TextView lblUsernameText1,
            @NonNull TextView lblUsernameValue, @NonNull View view) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lblMemberID = lblMemberID;
        this.lblName = lblName;
        this.lblProductName = lblProductName;
        this.lblRetrieveUsername = lblRetrieveUsername;
        this.lblUsername = lblUsername;
        this.lblUsernameText1 = lblUsernameText1;
        this.lblUsernameValue = lblUsernameValue;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRetrieveUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false in the inflate call so that root is the layout's own root; when
     * attachToParent is true, root is added to parent afterwards, and parent must then be
     * non-null.
     */
    @NonNull
    public static ActivityRetrieveUsernameBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_retrieve_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the nine required children in a fixed order and stops at the first missing one.
     */
    @NonNull
    public static ActivityRetrieveUsernameBinding bind(@NonNull View rootView) {
        // Leaving this block early means the view with the current id is missing.
        int id;
        // id is set before each lookup, so a break leaves the failing id in it; if lblName and
        // lblUsername are both absent, lblName is reported because it is checked first.
        missingId: {
            // The lookup uses the resource id img_back even though the field is named imgBack.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lblMemberID;
            TextView lblMemberID = ViewBindings.findChildViewById(rootView, id);
            if (lblMemberID == null) {
                break missingId;
            }

            id = R.id.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            id = R.id.lblProductName;
            TextView lblProductName = ViewBindings.findChildViewById(rootView, id);
            if (lblProductName == null) {
                break missingId;
            }

            id = R.id.lblRetrieveUsername;
            TextView lblRetrieveUsername = ViewBindings.findChildViewById(rootView, id);
            if (lblRetrieveUsername == null) {
                break missingId;
            }

            id = R.id.lblUsername;
            TextView lblUsername = ViewBindings.findChildViewById(rootView, id);
            if (lblUsername == null) {
                break missingId;
            }

            id = R.id.lblUsernameText1;
            TextView lblUsernameText1 = ViewBindings.findChildViewById(rootView, id);
            if (lblUsernameText1 == null) {
                break missingId;
            }

            id = R.id.lblUsernameValue;
            TextView lblUsernameValue = ViewBindings.findChildViewById(rootView, id);
            if (lblUsernameValue == null) {
                break missingId;
            }

            // This is the last lookup; passing it means all nine children exist and the binding
            // can be built.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups have passed.
            return new ActivityRetrieveUsernameBinding((ConstraintLayout) rootView, imgBack,
                lblMemberID, lblName, lblProductName, lblRetrieveUsername, lblUsername,
                lblUsernameText1, lblUsernameValue, view);
        }
        // Reached only through a break; the numeric id becomes a name of the form
        // package:type/entry, for example ending in id/lblName.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partial binding, with the resolved name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
