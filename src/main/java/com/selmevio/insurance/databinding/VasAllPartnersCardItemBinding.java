/*
 * Inflates the partner card item layout and holds direct references to its FrameLayout root and
 * six child views. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first ID not found. The private constructor is reached only from bind, so every field of an
 * instance made there is non-null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * This file includes the binding logic of vas_all_partners_card_item.xml
 * file we intend to bind with it.
 */
public final class VasAllPartnersCardItemBinding implements ViewBinding {

    /**
     * The root view of vas_all_partners_card_item
     */
    private final FrameLayout rootView;

    /**
     * The exclusive offer text
     */
    public final TextView exclusiveOffer;

    /**
     * The discount image
     */
    public final ImageView imgDiscounts;

    /**
     * The partner logo
     */
    public final ImageView imgPartnerLogo;

    /**
     * The partner card
     */
    public final CardView partnerCard;

    /**
     * The discount text
     */
    public final TextView textDisc;

    /**
     * The name of the partner
     */
    public final TextView textName;

    private VasAllPartnersCardItemBinding(FrameLayout rootView, TextView exclusiveOffer, ImageView imgDiscounts, ImageView imgPartnerLogo,
                                CardView partnerCard, TextView textDisc, TextView textName) {
        this.rootView = rootView;
        this.exclusiveOffer = exclusiveOffer;
        this.imgDiscounts = imgDiscounts;
        this.imgPartnerLogo = imgPartnerLogo;
        this.partnerCard = partnerCard;
        this.textDisc = textDisc;
        this.textName = textName;
    }

    /**
     * The root view of vas_all_partners_card_item
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds its views.
     */
    public static VasAllPartnersCardItemBinding inflate(LayoutInflater inflater) {
        // A null parent with no attaching returns a detached view whose root layout parameters are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds its views.
     */
    public static VasAllPartnersCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the call returns the
        // card's own root rather than parent, which bind needs; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.vas_all_partners_card_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds all fields with their ids by grabbing
     * them with findChildViewById(view, id) method.
     */
    public static VasAllPartnersCardItemBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss: if exclusive_offer is found
            // but img_discounts is not, the block breaks with id set to img_discounts and later
            // IDs are never checked.
            id = R.ViewIds.exclusive_offer;
            TextView exclusiveOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exclusiveOffer == null) {
                break missingId;
            }

            id = R.ViewIds.img_discounts;
            ImageView imgDiscounts = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDiscounts == null) {
                break missingId;
            }


            id = R.ViewIds.img_partner_logo;
            ImageView imgPartnerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPartnerLogo == null) {
                break missingId;
            }

            id = R.ViewIds.partner_card;
            // The cast throws ClassCastException if the view with this ID is not a CardView.
            CardView partnerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (partnerCard == null) {
                break missingId;
            }

            id = R.ViewIds.text_disc;
            TextView textDisc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDisc == null) {
                break missingId;
            }

            id = R.ViewIds.text_name;
            TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // and return them wrapped in VasAllPartnersCardItemBinding
            return new VasAllPartnersCardItemBinding((FrameLayout) rootView, exclusiveOffer, imgDiscounts,
                    imgPartnerLogo, partnerCard, textDisc, textName);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
