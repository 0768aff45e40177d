package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * This file includes the binding logic of upload_file_dialog.xml
 * file we intend to bind with it.
 */
public final class UploadFileDialogBinding implements ViewBinding {

    /**
     * The root view of upload_file_dialog
     */
    private final LinearLayout rootView;

    /**
     * The close dialog image button
     */
    public final ImageButton closeDialog;

    /**
     * The upload text
     */
    public final TextView documentUploadText;

    /**
     * The camera linear layout
     */
    public final LinearLayout llChooseCamera;

    /**
     * The folder linear layout
     */
    public final LinearLayout llChooseFolder;

    /**
     * The gallery linear layout
     */
    public final LinearLayout llChooseGallery;

    /**
     * The message field
     */
    public final TextView mssg;

    /**
     * Stores the root and the six required views found by bind.
     */
    private UploadFileDialogBinding(LinearLayout rootView, ImageButton closeDialog, TextView documentUploadText, LinearLayout llChooseCamera, LinearLayout llChooseFolder,LinearLayout llChooseGallery,
                                TextView mssg) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.documentUploadText = documentUploadText;
        this.llChooseCamera = llChooseCamera;
        this.llChooseFolder = llChooseFolder;
        this.llChooseGallery = llChooseGallery;
        this.mssg = mssg;
    }

    /**
     * The root view of upload_file_dialog
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds its views.
     */
    public static UploadFileDialogBinding inflate(LayoutInflater inflater) {
        // With no parent the view is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds its views.
     */
    public static UploadFileDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached here, because inflate would then return the parent rather than this layout.
        // When attachToParent is true, parent must be non-null, and the view is added afterwards.
        View view = inflater.inflate(R.layout.upload_file_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds all fields with their ids by grabbing
     * them with findChildViewById(view, id) method.
     */
    public static UploadFileDialogBinding bind(View rootView) {
        int id;
        // Views are looked up in field order. id always holds the last id tried, so the first
        // missing view is the one reported.
        missingId: {
            id = R.ViewIds.closeDialog;
            ImageButton closeDialog = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }

            id = R.ViewIds.documentUploadText;
            TextView documentUploadText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (documentUploadText == null) {
                break missingId;
            }

            id = R.ViewIds.ll_choose_camera;
            LinearLayout llChooseCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llChooseCamera == null) {
                break missingId;
            }

            id = R.ViewIds.ll_choose_folder;
            LinearLayout llChooseFolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llChooseFolder == null) {
                break missingId;
            }


            // The camera, folder and gallery rows are all required. The absence of any one fails
            // the whole bind.
            id = R.ViewIds.ll_choose_gallery;
            LinearLayout llChooseGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llChooseGallery == null) {
                break missingId;
            }

            id = R.ViewIds.mssg;
            TextView mssg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mssg == null) {
                break missingId;
            }


            // and return them wrapped in UploadFileDialogBinding
            return new UploadFileDialogBinding((LinearLayout) rootView, closeDialog, documentUploadText,llChooseCamera, llChooseFolder, llChooseGallery,
                    mssg);
        }
        // Reports the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
