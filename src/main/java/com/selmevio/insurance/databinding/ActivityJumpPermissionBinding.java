/*
 * Gives typed, final references to the views of the jump-permission screen layout, so callers use
 * fields instead of repeated id lookups. A caller gets a binding from inflate, which builds the
 * tree from R.layout.activity_jump_permission and passes it to bind, or calls bind directly on a
 * tree that already exists. bind finds each required child by id and either returns a fully
 * populated instance or throws, so a returned binding never holds a null view. The private
 * constructor sets every field once, and bind is its only caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityJumpPermissionBinding implements ViewBinding {
    /**
     * Root of the tree. bind passes the same cast view here and as containerMain, so getRoot() and
     * containerMain are one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerMain;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final ImageView imgToolbarBack;

    @NonNull
    public final LinearLayout layoutInfoCard;

    @NonNull
    public final ConstraintLayout layoutJumpsAndCounting;

    @NonNull
    public final ConstraintLayout layoutJumpsAndCountingTopView;

    @NonNull
    public final RecyclerView rvPermissions;

    @NonNull
    public final ScrollView svTop;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtContinue;

    @NonNull
    public final TextView txtJumpsCount;

    private ActivityJumpPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerMain, @NonNull ImageView imgInfo,
            @NonNull ImageView imgToolbarBack, @NonNull LinearLayout layoutInfoCard,
            @NonNull ConstraintLayout layoutJumpsAndCounting,
            @NonNull ConstraintLayout layoutJumpsAndCountingTopView,
            @NonNull RecyclerView rvPermissions, @NonNull ScrollView svTop,
            @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull TextView txtContinue, @NonNull TextView txtJumpsCount) {
        // Arguments are stored without checks because bind has already confirmed that each view
        // exists.
        this.rootView = rootView;
        this.containerMain = containerMain;
        this.imgInfo = imgInfo;
        this.imgToolbarBack = imgToolbarBack;
        this.layoutInfoCard = layoutInfoCard;
        this.layoutJumpsAndCounting = layoutJumpsAndCounting;
        this.layoutJumpsAndCountingTopView = layoutJumpsAndCountingTopView;
        this.rvPermissions = rvPermissions;
        this.svTop = svTop;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtContinue = txtContinue;
        this.txtJumpsCount = txtJumpsCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Meets the ViewBinding contract with the stored root, narrowed to ConstraintLayout so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityJumpPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not resolved against any container,
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJumpPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that it can generate layout params for the root. Attaching
        // stays false here and is done below, so inflate returns the inflated root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_jump_permission, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a required view is missing the exception
            // is thrown after the root has already been added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJumpPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root itself serves as containerMain. This cast throws ClassCastException before
            // any child lookup if the layout's root is not a ConstraintLayout.
            ConstraintLayout containerMain = (ConstraintLayout) rootView;

            // Each id is assigned before its lookup, so a break leaves id naming the view that was
            // not found. For example, if imgInfo is found but img_toolbar_back is not, the block
            // exits at the second check with id set to R.ViewIds.img_toolbar_back. Checks run in
            // this fixed order and report only the first failure.
            id = R.ViewIds.imgInfo;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.ViewIds.img_toolbar_back;
            ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (imgToolbarBack == null) {
                break missingId;
            }

            id = R.ViewIds.layoutInfoCard;
            LinearLayout layoutInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoCard == null) {
                break missingId;
            }

            id = R.ViewIds.layoutJumpsAndCounting;
            ConstraintLayout layoutJumpsAndCounting = ViewBindings.findChildViewById(rootView, id);
            if (layoutJumpsAndCounting == null) {
                break missingId;
            }

            id = R.ViewIds.layoutJumpsAndCountingTopView;
            ConstraintLayout layoutJumpsAndCountingTopView = ViewBindings.findChildViewById(rootView, id);
            if (layoutJumpsAndCountingTopView == null) {
                break missingId;
            }

            id = R.ViewIds.rvPermissions;
            RecyclerView rvPermissions = ViewBindings.findChildViewById(rootView, id);
            if (rvPermissions == null) {
                break missingId;
            }

            id = R.ViewIds.svTop;
            ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
            if (svTop == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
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

            id = R.ViewIds.txtContinue;
            TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            id = R.ViewIds.txtJumpsCount;
            TextView txtJumpsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtJumpsCount == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view. The root is cast again here
            // for the rootView field.
            return new ActivityJumpPermissionBinding((ConstraintLayout) rootView, containerMain,
                    imgInfo, imgToolbarBack, layoutInfoCard, layoutJumpsAndCounting,
                    layoutJumpsAndCountingTopView, rvPermissions, svTop, title, toolbar,
                    toolbarTitle, txtContinue, txtJumpsCount);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops or renames one of these ids fails here, when bind runs, and not
        // later when a caller reads the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
