/*
 * Binds the item_seekbar layout: two ImageViews and a progress TextView under a RelativeLayout
 * root. inflate always inflates detached, attaches by hand only on request, and then calls bind.
 * bind looks up the children in a fixed order inside a labeled block. The first missing child
 * breaks out to a single throw that names it; otherwise the block returns the filled binding.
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
 * Generated class from view item_seekbar.xml.
 */
public final class ItemSeekbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final TextView tvProgress;

    private ItemSeekbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params but returns the
        // item root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_seekbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeekbarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Every break skips the return at the end of the block and lands on the one throw below,
        // so there is no separate throw for each view.
        missingId: {
            // id is set before each lookup, so at a break it names the view that was just found
            // missing. For example, if image_1 is found and image_2 is not, id is left at
            // R.id.image_2.
            id = R.id.image_1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.image_1);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image_2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, R.id.image_2);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tvProgress);
            if (tvProgress == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a RelativeLayout, or
            // this cast throws.
            return new ItemSeekbarBinding((RelativeLayout) rootView, image1, image2, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of whichever child was first found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
