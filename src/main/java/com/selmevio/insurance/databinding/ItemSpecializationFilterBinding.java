/*
 * Binds the item_specialization_filter layout: a RelativeLayout root, an ImageView
 * (imageIsSelected) and a name TextView. inflate creates the root detached, attaches it only on
 * request, and hands it to bind. bind looks up both children inside a labeled block and returns
 * the binding only if both exist. Otherwise it throws a NullPointerException with the resource
 * name of the first one missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Generated class from view item_specialization_filter.xml.
 */
public final class ItemSpecializationFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageIsSelected;

    @NonNull
    public final TextView textName;

    private ItemSpecializationFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageIsSelected, @NonNull TextView textName) {
        this.rootView = rootView;
        this.imageIsSelected = imageIsSelected;
        this.textName = textName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecializationFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecializationFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_specialization_filter, parent, false);
        // parent must be non-null when attachToParent is true. Inflation itself never attaches, so
        // the returned root is the item, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecializationFilterBinding bind(@NonNull View rootView) {
        // id holds the id of the missing view, reported after the block.
        int id;
        // Here id is assigned only on the failure path, just before each break. Java's
        // definite-assignment rules accept this, because the throw after the block can be reached
        // only through those breaks.
        missingId: {
            // The lookup order decides which id is reported when both children are missing:
            // image_is_selected is checked first, so its name appears in the message.
            ImageView imageIsSelected = ViewBindings.findChildViewById(rootView, R.id.image_is_selected);
            if (imageIsSelected == null) {
                id = R.id.image_is_selected;
                break missingId;
            }

            TextView textName = ViewBindings.findChildViewById(rootView, R.id.text_name);
            if (textName == null) {
                id = R.id.text_name;
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new ItemSpecializationFilterBinding((RelativeLayout) rootView, imageIsSelected,
                    textName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
