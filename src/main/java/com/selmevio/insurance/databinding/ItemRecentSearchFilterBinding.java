/*
 * Binds the item_recent_search_filter row with plain view binding: a RelativeLayout root that also
 * serves as the row click target, and a name TextView. Each inflate inflates the layout detached,
 * attaches it by hand if asked, and passes the root to bind. bind looks up the one child and
 * throws a NullPointerException naming the missing id if it is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Generated class from view item_recent_search_filter.xml.
 */
public final class ItemRecentSearchFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlRowClick;

    @NonNull
    public final TextView textName;

    private ItemRecentSearchFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlRowClick, @NonNull TextView textName) {
        this.rootView = rootView;
        this.rlRowClick = rlRowClick;
        this.textName = textName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while returning the row root rather
        // than the parent. When attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.item_recent_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentSearchFilterBinding bind(@NonNull View rootView) {
        // The root layout itself is the row click target.
        RelativeLayout rlRowClick = (RelativeLayout) rootView;

        TextView textName = ViewBindings.findChildViewById(rootView, R.id.text_name);
        if (textName == null) {
            // getResourceName turns the int id into its readable resource name, so the message
            // shows which view the layout lacks.
            String missingId = rootView.getResources().getResourceName(R.id.text_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemRecentSearchFilterBinding((RelativeLayout) rootView, rlRowClick, textName);
    }
}
