/*
 * Gives typed access to five required child views of the vas_offering_details_item layout, whose
 * root must be a LinearLayout. inflate creates the layout and passes its root to bind. bind
 * resolves the ids in order and constructs the binding only if all five are present. The first
 * absent id is reported by name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class VasOfferingDetailsItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPartnerLogo;

    @NonNull
    public final LinearLayout llOnlinePartner;

    @NonNull
    public final CardView offerCatDetailsCard;

    @NonNull
    public final TextView textPoints;

    @NonNull
    public final TextView title;

    /**
     * Private so instances come only from bind, with all five views already confirmed non-null.
     */
    private VasOfferingDetailsItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPartnerLogo, @NonNull LinearLayout llOnlinePartner,
            @NonNull CardView offerCatDetailsCard, @NonNull TextView textPoints,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.imgPartnerLogo = imgPartnerLogo;
        this.llOnlinePartner = llOnlinePartner;
        this.offerCatDetailsCard = offerCatDetailsCard;
        this.textPoints = textPoints;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VasOfferingDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VasOfferingDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachment is handled separately so the
        // returned root is always the inflated item.
        View root = inflater.inflate(R.layout.vas_offering_details_item, parent, false);
        // If attachToParent is true the parent cannot be null, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VasOfferingDetailsItemBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // The lookups stop at the first absent view. For instance, a missing
        // offer_cat_details_card leaves id set to it, and text_points and title are then never
        // searched.
        missingId: {
            id = R.ViewIds.img_partner_logo;
            ImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgPartnerLogo == null) {
                break missingId;
            }

            id = R.ViewIds.ll_online_partner;
            LinearLayout llOnlinePartner = ViewBindings.findChildViewById(rootView, id);
            if (llOnlinePartner == null) {
                break missingId;
            }

            id = R.ViewIds.offer_cat_details_card;
            CardView offerCatDetailsCard = ViewBindings.findChildViewById(rootView, id);
            if (offerCatDetailsCard == null) {
                break missingId;
            }

            id = R.ViewIds.text_points;
            TextView textPoints = ViewBindings.findChildViewById(rootView, id);
            if (textPoints == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new VasOfferingDetailsItemBinding((LinearLayout) rootView, imgPartnerLogo,
                    llOnlinePartner, offerCatDetailsCard, textPoints, title);
        }
        // The id's resource name makes the exception identify which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
