/*
 * View binding for a recycler item layout. bind looks up the image, description, title and second
 * title children in that order, throwing a NullPointerException that names the first one missing.
 * The root LinearLayout doubles as llMain. inflate builds the tree, optionally adds it to the
 * parent, then binds it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DashboardKnowPolicyRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Same LinearLayout as rootView, not a child found by id.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitle2;

    private DashboardKnowPolicyRecyclerItemBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView imgIcon, @NonNull LinearLayout llMain, @NonNull TextView txtDesc,
                                                   @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.llMain = llMain;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardKnowPolicyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardKnowPolicyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout parameters; adding to it below
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dashboard_know_policy_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardKnowPolicyRecyclerItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the message after the labeled block names
        // whichever view broke out; if txt_title is absent, the message names txt_title even
        // though txt_title_2 was never checked.
        int id;
        missingId:
        {
            id = R.ViewIds.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // Cast, not looked up: the root itself is llMain, and a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.ViewIds.txt_desc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.ViewIds.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // A separate required id from txt_title; both must be present.
            id = R.ViewIds.txt_title_2;
            TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle2 == null) {
                break missingId;
            }

            // rootView is passed alongside llMain, so the two fields hold the same object.
            return new DashboardKnowPolicyRecyclerItemBinding((LinearLayout) rootView, imgIcon, llMain,
                    txtDesc, txtTitle, txtTitle2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
