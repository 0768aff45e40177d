/*
 * Wraps one network list row whose root is a LinearLayout, giving typed access to four ImageViews,
 * three TextViews and an inner LinearLayout. inflate builds the row from its layout and passes the
 * root to bind. bind looks up the eight child views in order and returns a binding only if all of
 * them exist; otherwise it throws naming the first missing id, so a partly filled binding never
 * exists.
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

public final class ItemOurNetworkNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView callButton;

    @NonNull
    public final ImageView imagePic;

    @NonNull
    public final LinearLayout listItemMainRow;

    @NonNull
    public final ImageView locationImg;

    @NonNull
    public final ImageView mapButton;

    @NonNull
    public final TextView textAdd;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final TextView textName;

    /**
     * Private, so every instance comes from bind with all views non-null. Four ImageView and three
     * TextView parameters are interchangeable to the compiler, so bind's argument order is what
     * keeps each field matched to its id.
     */
    private ItemOurNetworkNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView callButton,
            @NonNull ImageView imagePic, @NonNull LinearLayout listItemMainRow, @NonNull ImageView locationImg,
            @NonNull ImageView mapButton, @NonNull TextView textAdd, @NonNull TextView textLocation,
            @NonNull TextView textName) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.imagePic = imagePic;
        this.listItemMainRow = listItemMainRow;
        this.locationImg = locationImg;
        this.mapButton = mapButton;
        this.textAdd = textAdd;
        this.textLocation = textLocation;
        this.textName = textName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOurNetworkNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is acceptable here because attachToParent is false and addView is never
        // reached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The root is added to it only when
     * attachToParent is true, which then requires parent to be non-null.
     */
    @NonNull
    public static ItemOurNetworkNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_our_network_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is not one of the fields: list_item_main_row is a separate LinearLayout found among
     * the root's descendants, and the root is cast to LinearLayout only for getRoot.
     */
    @NonNull
    public static ItemOurNetworkNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup exits here with id set to that lookup. If call_button and image_pic are
        // found but list_item_main_row is not, the message names list_item_main_row and the
        // remaining five ids go unchecked.
        missingId: {
            id = R.id.call_button;
            ImageView callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.image_pic;
            ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
            if (imagePic == null) {
                break missingId;
            }

            id = R.id.list_item_main_row;
            LinearLayout listItemMainRow = ViewBindings.findChildViewById(rootView, id);
            if (listItemMainRow == null) {
                break missingId;
            }

            id = R.id.location_img;
            ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
            if (locationImg == null) {
                break missingId;
            }

            id = R.id.map_button;
            ImageView mapButton = ViewBindings.findChildViewById(rootView, id);
            if (mapButton == null) {
                break missingId;
            }

            id = R.id.text_add;
            TextView textAdd = ViewBindings.findChildViewById(rootView, id);
            if (textAdd == null) {
                break missingId;
            }

            id = R.id.text_location;
            TextView textLocation = ViewBindings.findChildViewById(rootView, id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            return new ItemOurNetworkNewBinding((LinearLayout) rootView, callButton, imagePic, listItemMainRow,
                    locationImg, mapButton, textAdd, textLocation, textName);
        }
        // Runs only after a break, converting the failing id to its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
