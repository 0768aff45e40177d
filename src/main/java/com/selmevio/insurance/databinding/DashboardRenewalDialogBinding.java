/*
 * View binding for the renewal dialog layout, holding the icon and seven text views as public
 * final fields. inflate builds the view tree, adds it to the parent only when asked, then calls
 * bind. bind looks up all eight required children in a fixed order and returns a binding only if
 * every one is found. The first missing one ends the search with a NullPointerException naming its
 * resource.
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

public final class DashboardRenewalDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgRenewalIcon;

    @NonNull
    public final TextView skipNow;

    @NonNull
    public final TextView txtIgnore;

    @NonNull
    public final TextView txtRenewNow;

    @NonNull
    public final TextView txtRenewalHeader;

    @NonNull
    public final TextView txtRenewalPolicyEndDate;

    @NonNull
    public final TextView txtRenewalText1;

    @NonNull
    public final TextView txtRenewalText2;

    /**
     * Only reached from bind once every view has been found non-null, so it stores the references
     * without further checks.
     */
    private DashboardRenewalDialogBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView imgRenewalIcon, @NonNull TextView skipNow, @NonNull TextView txtIgnore,
                                          @NonNull TextView txtRenewNow, @NonNull TextView txtRenewalHeader,
                                          @NonNull TextView txtRenewalPolicyEndDate, @NonNull TextView txtRenewalText1,
                                          @NonNull TextView txtRenewalText2) {
        this.rootView = rootView;
        this.imgRenewalIcon = imgRenewalIcon;
        this.skipNow = skipNow;
        this.txtIgnore = txtIgnore;
        this.txtRenewNow = txtRenewNow;
        this.txtRenewalHeader = txtRenewalHeader;
        this.txtRenewalPolicyEndDate = txtRenewalPolicyEndDate;
        this.txtRenewalText1 = txtRenewalText1;
        this.txtRenewalText2 = txtRenewalText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardRenewalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardRenewalDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the parent only supplies layout
        // parameters here.
        View root = inflater.inflate(R.layout.dashboard_renewal_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardRenewalDialogBinding bind(@NonNull View rootView) {
        // id holds the id of the latest lookup, which lets the single throw after the block report
        // any of the eight ids.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first failure; if img_renewal_icon and
            // skipNow are found but txt_ignore is not, the break leaves id on txt_ignore and the
            // later views are never searched.
            id = R.ViewIds.img_renewal_icon;
            ImageView imgRenewalIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgRenewalIcon == null) {
                break missingId;
            }

            id = R.ViewIds.skipNow;
            TextView skipNow = ViewBindings.findChildViewById(rootView, id);
            if (skipNow == null) {
                break missingId;
            }

            id = R.ViewIds.txt_ignore;
            TextView txtIgnore = ViewBindings.findChildViewById(rootView, id);
            if (txtIgnore == null) {
                break missingId;
            }

            id = R.ViewIds.txt_renew_now;
            TextView txtRenewNow = ViewBindings.findChildViewById(rootView, id);
            if (txtRenewNow == null) {
                break missingId;
            }

            id = R.ViewIds.txt_renewal_header;
            TextView txtRenewalHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtRenewalHeader == null) {
                break missingId;
            }

            id = R.ViewIds.txt_renewal_policy_endDate;
            TextView txtRenewalPolicyEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtRenewalPolicyEndDate == null) {
                break missingId;
            }

            id = R.ViewIds.txt_renewal_text1;
            TextView txtRenewalText1 = ViewBindings.findChildViewById(rootView, id);
            if (txtRenewalText1 == null) {
                break missingId;
            }

            id = R.ViewIds.txt_renewal_text2;
            TextView txtRenewalText2 = ViewBindings.findChildViewById(rootView, id);
            if (txtRenewalText2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DashboardRenewalDialogBinding((ConstraintLayout) rootView, imgRenewalIcon, skipNow,
                    txtIgnore, txtRenewNow, txtRenewalHeader, txtRenewalPolicyEndDate, txtRenewalText1,
                    txtRenewalText2);
        }
        // getResourceName converts the numeric id into its resource name for the message, and
        // throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
