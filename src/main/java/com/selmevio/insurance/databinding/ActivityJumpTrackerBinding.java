/*
 * Gives typed, final references to the sixteen views of the jump-tracker screen layout, including
 * the root. inflate builds the tree from R.layout.activity_jump_tracker and hands it to bind,
 * while bind can also wrap a tree that was inflated elsewhere. bind checks fourteen child ids in a
 * fixed order and then either builds the instance through the private constructor or throws with
 * the name of the first missing id. Because of this, every field of a returned binding is
 * non-null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityJumpTrackerBinding implements ViewBinding {
    /**
     * Backs getRoot(). bind stores the same root view here and in containerMain.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerMain;

    @NonNull
    public final ImageView imgJumpingMen;

    @NonNull
    public final ImageView imgToolbarBack;

    @NonNull
    public final TextView jumpCounts;

    @NonNull
    public final ConstraintLayout layoutInfoCard;

    @NonNull
    public final LinearLayout layoutJumpsCount;

    @NonNull
    public final LinearLayout layoutKeepItUp;

    @NonNull
    public final ScrollView svTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtJumpsCount;

    @NonNull
    public final TextView txtKeepItUp;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtStopTracking;

    @NonNull
    public final TextView txtTitle;

    private ActivityJumpTrackerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerMain, @NonNull ImageView imgJumpingMen,
            @NonNull ImageView imgToolbarBack, @NonNull TextView jumpCounts,
            @NonNull ConstraintLayout layoutInfoCard, @NonNull LinearLayout layoutJumpsCount,
            @NonNull LinearLayout layoutKeepItUp, @NonNull ScrollView svTop, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle, @NonNull TextView txtJumpsCount,
            @NonNull TextView txtKeepItUp, @NonNull TextView txtName,
            @NonNull TextView txtStopTracking, @NonNull TextView txtTitle) {
        // No validation is needed here because the constructor is private and bind, its only
        // caller, passes only views it has found.
        this.rootView = rootView;
        this.containerMain = containerMain;
        this.imgJumpingMen = imgJumpingMen;
        this.imgToolbarBack = imgToolbarBack;
        this.jumpCounts = jumpCounts;
        this.layoutInfoCard = layoutInfoCard;
        this.layoutJumpsCount = layoutJumpsCount;
        this.layoutKeepItUp = layoutKeepItUp;
        this.svTop = svTop;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtJumpsCount = txtJumpsCount;
        this.txtKeepItUp = txtKeepItUp;
        this.txtName = txtName;
        this.txtStopTracking = txtStopTracking;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root kept at construction, typed as ConstraintLayout instead of plain View.
        return rootView;
    }

    @NonNull
    public static ActivityJumpTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJumpTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at this call. With true, LayoutInflater would return the
        // parent instead of the new root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_jump_tracker, parent, false);
        if (attachToParent) {
            // The root becomes a child of parent before bind validates it, so on a missing id the
            // exception arrives with the view already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJumpTrackerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // This cast requires the layout's root element to be a ConstraintLayout, and it fails
            // with ClassCastException before the first id is checked.
            ConstraintLayout containerMain = (ConstraintLayout) rootView;

            // id is updated before every lookup so that, at any break, it holds the id that
            // returned null. For example, if imgJumpingMen and img_toolbar_back are found but
            // jumpCounts is not, the third check breaks with id equal to R.ViewIds.jumpCounts.
            id = R.ViewIds.imgJumpingMen;
            ImageView imgJumpingMen = ViewBindings.findChildViewById(rootView, id);
            if (imgJumpingMen == null) {
                break missingId;
            }

            id = R.ViewIds.img_toolbar_back;
            ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (imgToolbarBack == null) {
                break missingId;
            }

            id = R.ViewIds.jumpCounts;
            TextView jumpCounts = ViewBindings.findChildViewById(rootView, id);
            if (jumpCounts == null) {
                break missingId;
            }

            id = R.ViewIds.layoutInfoCard;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. Here layoutInfoCard is a ConstraintLayout, while the permission layout's
            // view with the same id is a LinearLayout. A view of another class would throw
            // ClassCastException instead of reaching the null check.
            ConstraintLayout layoutInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoCard == null) {
                break missingId;
            }

            id = R.ViewIds.layoutJumpsCount;
            LinearLayout layoutJumpsCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutJumpsCount == null) {
                break missingId;
            }

            id = R.ViewIds.layoutKeepItUp;
            LinearLayout layoutKeepItUp = ViewBindings.findChildViewById(rootView, id);
            if (layoutKeepItUp == null) {
                break missingId;
            }

            id = R.ViewIds.svTop;
            ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
            if (svTop == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.ViewIds.txtJumpsCount;
            TextView txtJumpsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtJumpsCount == null) {
                break missingId;
            }

            id = R.ViewIds.txtKeepItUp;
            TextView txtKeepItUp = ViewBindings.findChildViewById(rootView, id);
            if (txtKeepItUp == null) {
                break missingId;
            }

            id = R.ViewIds.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.ViewIds.txtStopTracking;
            TextView txtStopTracking = ViewBindings.findChildViewById(rootView, id);
            if (txtStopTracking == null) {
                break missingId;
            }

            id = R.ViewIds.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all fourteen checks found a view, so every argument is non-null.
            return new ActivityJumpTrackerBinding((ConstraintLayout) rootView, containerMain,
                    imgJumpingMen, imgToolbarBack, jumpCounts, layoutInfoCard, layoutJumpsCount,
                    layoutKeepItUp, svTop, toolbar, toolbarTitle, txtJumpsCount, txtKeepItUp,
                    txtName, txtStopTracking, txtTitle);
        }
        // Only a break leads here. getResourceName converts the stored numeric id into its
        // package:type/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Any layout edit that removes or renames one of the fourteen ids makes every bind of this
        // layout fail at this point, and the message names only the first one in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
