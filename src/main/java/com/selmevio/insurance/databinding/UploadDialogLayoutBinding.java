package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * This file includes the binding logic of upload_dialog_layout.xml
 * file we intend to bind with it.
 */
public final class UploadDialogLayoutBinding implements ViewBinding {

    /**
     * The root view of upload_dialog_layout
     */
    private final LinearLayout rootView;

    /**
     * The cancel button
     */
    public final Button btnCancel;
    /**
     * The capture image button.
     */
    public final Button btnCaptureImage;
    public final Button btnChooseFile;
    /**
     * The same view as rootView, kept under its own name.
     */
    public final LinearLayout dialogParent;


    private UploadDialogLayoutBinding(LinearLayout rootView, Button btnCancel, Button btnCaptureImage, Button btnChooseFile, LinearLayout dialogParent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCaptureImage = btnCaptureImage;
        this.btnChooseFile = btnChooseFile;
        this.dialogParent = dialogParent;
    }

    /**
     * The root view of upload_dialog_layout
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds its views.
     */
    public static UploadDialogLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds its views.
     */
    public static UploadDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflated layout itself is returned and can be bound.
        // Attaching in inflate would return the parent instead. A true flag needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.upload_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds all fields with their ids by grabbing
     * them with findChildViewById(view, id) method.
     */
    public static UploadDialogLayoutBinding bind(View rootView) {
        int id;
        // Each lookup leaves its id in id. A missing view breaks out of the block, and that id
        // names the view in the exception thrown below.
        missingId: {
            id = R.ViewIds.btn_cancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }


            id = R.ViewIds.btn_capture_image;
            Button btnCaptureImage = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCaptureImage == null) {
                break missingId;
            }

            id = R.ViewIds.btn_choose_file;
            Button btnChooseFile = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnChooseFile == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or these casts throw ClassCastException.
            LinearLayout dialogParent = (LinearLayout) rootView;
            // and return them wrapped in UploadDialogLayoutBinding
            return new UploadDialogLayoutBinding((LinearLayout) rootView, btnCancel, btnCaptureImage, btnChooseFile, dialogParent);
        }
        // Turns the numeric id into its resource name so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
