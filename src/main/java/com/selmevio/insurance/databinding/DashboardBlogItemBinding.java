/*
 * View binding for the blog item layout. bind looks up the image, progress bar and text children
 * in that order and stops at the first one missing, throwing a NullPointerException with that id's
 * resource name. The root RelativeLayout itself fills both rootView and relParentBlog. inflate
 * builds the tree, adds it to the parent only when asked, then runs bind on it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DashboardBlogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBlog;

    @NonNull
    public final ProgressBar progressBarBlog;

    /**
     * Refers to the same RelativeLayout as rootView, not to a separate child.
     */
    @NonNull
    public final RelativeLayout relParentBlog;

    @NonNull
    public final TextView textBlog;

    private DashboardBlogItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBlog,
                                     @NonNull ProgressBar progressBarBlog,
                                     @NonNull RelativeLayout relParentBlog,
                                     @NonNull TextView textBlog
    ) {
        this.rootView = rootView;
        this.imgBlog = imgBlog;
        this.progressBarBlog = progressBarBlog;
        this.relParentBlog = relParentBlog;
        this.textBlog = textBlog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBlogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; if attachToParent is true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.dashboard_blog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardBlogItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break leaves it on the missing view's id; for
        // example, if img_blog is found but progress_bar_blog is not, the message names
        // progress_bar_blog.
        missingId:
        {
            id = R.ViewIds.img_blog;
            ImageView imgBlog = ViewBindings.findChildViewById(rootView, id);
            if (imgBlog == null) {
                break missingId;
            }

            id = R.ViewIds.progress_bar_blog;
            ProgressBar progressBarBlog = ViewBindings.findChildViewById(rootView, id);
            if (progressBarBlog == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it needs no null check; the cast fails
            // if the root is not a RelativeLayout.
            RelativeLayout relParentBlog = (RelativeLayout) rootView;

            id = R.ViewIds.text_blog;

            TextView textBlog = ViewBindings.findChildViewById(rootView, id);
            if (textBlog == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as relParentBlog.
            return new DashboardBlogItemBinding(relParentBlog, imgBlog, progressBarBlog, relParentBlog, textBlog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
