/*
 * Gives typed access to seven required child views of the vas_offering_categories_details layout,
 * whose root must be a RelativeLayout. inflate builds the layout and hands its root to bind. bind
 * looks up the seven ids one after another and stops at the first that is absent, reporting it
 * through a NullPointerException. Otherwise bind builds the instance through the private
 * constructor, so every public field is non-null once a binding exists.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class VasOfferingCategoriesDetailsBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it as a RelativeLayout rather than a
     * plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cardImg;

    @NonNull
    public final TextView desc;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RecyclerView recyclerOfferingCategoriesDetails;

    @NonNull
    public final RelativeLayout relParentFooter;

    @NonNull
    public final TextView textFooter;

    @NonNull
    public final TextView title;

    /**
     * Reachable only from bind, after each view has been checked for null.
     */
    private VasOfferingCategoriesDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView cardImg, @NonNull TextView desc, @NonNull LinearLayout llHeader,
            @NonNull RecyclerView recyclerOfferingCategoriesDetails,
            @NonNull RelativeLayout relParentFooter, @NonNull TextView textFooter,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cardImg = cardImg;
        this.desc = desc;
        this.llHeader = llHeader;
        this.recyclerOfferingCategoriesDetails = recyclerOfferingCategoriesDetails;
        this.relParentFooter = relParentFooter;
        this.textFooter = textFooter;
        this.title = title;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VasOfferingCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply until the root is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VasOfferingCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but the inflater never attaches;
        // attaching happens below only when asked.
        View root = inflater.inflate(R.layout.vas_offering_categories_details, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VasOfferingCategoriesDetailsBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out with id still set to the view that was missing. For example,
        // if card_img and desc exist but ll_header does not, the message names ll_header and the
        // remaining four ids are never looked up.
        missingId: {
            id = R.ViewIds.card_img;
            ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
            if (cardImg == null) {
                break missingId;
            }

            id = R.ViewIds.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.ViewIds.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.ViewIds.recycler_offering_categories_details;
            RecyclerView recyclerOfferingCategoriesDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOfferingCategoriesDetails == null) {
                break missingId;
            }

            id = R.ViewIds.rel_parent_footer;
            RelativeLayout relParentFooter = ViewBindings.findChildViewById(rootView, id);
            if (relParentFooter == null) {
                break missingId;
            }

            id = R.ViewIds.text_footer;
            TextView textFooter = ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast expects a RelativeLayout root and throws ClassCastException for any other
            // root type.
            return new VasOfferingCategoriesDetailsBinding((RelativeLayout) rootView, cardImg, desc,
                    llHeader, recyclerOfferingCategoriesDetails, relParentFooter, textFooter, title);
        }
        // Converts the numeric id into its readable package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
