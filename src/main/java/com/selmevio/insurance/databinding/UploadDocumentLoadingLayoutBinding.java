package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * This file includes the binding logic of upload_document_loading_layout.xml
 * file we intend to bind with it.
 */
public abstract class UploadDocumentLoadingLayoutBinding extends ViewDataBinding {

    /**
     * Inflates the layout and binds its views.
     */
    public static UploadDocumentLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil. The view is created without a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds its views.
     */
    public static UploadDocumentLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As above, but it can inflate into root and attach to it when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds its views.
     */
    @Deprecated
    public static UploadDocumentLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller decides where it
        // goes.
        return (UploadDocumentLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.upload_document_loading_layout, null, false, bindingComponent);
    }

    /**
     * Inflates the layout and binds its views.
     */
    @Deprecated
    public static UploadDocumentLoadingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal binds this layout, whose binding is a
        // subclass of this type.
        return (UploadDocumentLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.upload_document_loading_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the views of an already inflated layout.
     */
    public static UploadDocumentLoadingLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from upload_document_loading_layout. It uses the default
        // binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an already inflated layout.
     */
    @Deprecated
    public static UploadDocumentLoadingLayoutBinding bind(@androidx.annotation.NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the view is bound as this layout. A view from another layout
        // cannot be cast to this type.
        return (UploadDocumentLoadingLayoutBinding)bind(bindingComponent, view, com.selmevio.insurance.R.layout.upload_document_loading_layout);
    }

    /**
     * The cancel icon
     */
    public final android.widget.ImageView cancelIcon;

    /**
     * The cant upload text
     */
    public final TextView couldNotUpload;

    /**
     * The date time view
     */
    public final TextView dateTime;

    /**
     * The date time failed
     */
    public final TextView dateTimeFailed;

    /**
     * The delete document button
     */
    public final ImageButton deleteDocument;

    /**
     * The document icon
     */
    public final android.widget.ImageView documentIcon;

    /**
     * The document type chips
     */
    public final com.google.android.material.chip.ChipGroup documentType;

    /**
     * The failed layout
     */
    public final androidx.constraintlayout.widget.ConstraintLayout failedLayoutMainContainer;

    /**
     * The failed text
     */
    public final TextView failedText;

    /**
     * The file name
     */
    public final TextView fileName;

    /**
     * The file name document icon
     */
    public final android.widget.ImageView fileNameDocumentIcon;

    /**
     * The loader layout
     */
    public final androidx.constraintlayout.widget.ConstraintLayout loaderMainLayout;

    /**
     * The verified document card
     */
    public final androidx.cardview.widget.CardView mainContainerVerifiedDoc;

    /**
     * The progress bar
     */
    public final android.widget.ProgressBar pbLoadingProgress;

    /**
     * The retry text
     */
    public final TextView retryUploading;

    /**
     * The uploading file text
     */
    public final TextView uploadingFile;

    /**
     * The name of the document being uploaded
     */
    public final TextView uploadingFileName;

    /**
     * The verified document text
     */
    public final TextView verifiedText;

    /**
     * The view with id "view"
     */
    public final android.view.View view;

    /**
     * The layout holding the view and delete document buttons
     */
    public final LinearLayout viewDeleteDocLayout;

    /**
     * The view document
     */
    public final ImageButton viewDocument;

    /**
     * Called only by subclasses. Each view is assigned once into a final field. localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    protected UploadDocumentLoadingLayoutBinding(@Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.ImageView cancelIcon
        , TextView couldNotUpload
        , TextView dateTime
        , TextView dateTimeFailed
        , ImageButton deleteDocument
        , android.widget.ImageView documentIcon
        , com.google.android.material.chip.ChipGroup documentType
        , androidx.constraintlayout.widget.ConstraintLayout failedLayoutMainContainer
        , TextView failedText
        , TextView fileName
        , android.widget.ImageView fileNameDocumentIcon
        , androidx.constraintlayout.widget.ConstraintLayout loaderMainLayout
        , androidx.cardview.widget.CardView mainContainerVerifiedDoc
        , android.widget.ProgressBar pbLoadingProgress
        , TextView retryUploading
        , TextView uploadingFile
        , TextView uploadingFileName
        , TextView verifiedText
        , android.view.View view
        , LinearLayout viewDeleteDocLayout
        , ImageButton viewDocument
    ) {
        // The base class must be set up before the view fields are stored.
        super(bindingComponent, root, localFieldCount);
        this.cancelIcon = cancelIcon;
        this.couldNotUpload = couldNotUpload;
        this.dateTime = dateTime;
        this.dateTimeFailed = dateTimeFailed;
        this.deleteDocument = deleteDocument;
        this.documentIcon = documentIcon;
        this.documentType = documentType;
        this.failedLayoutMainContainer = failedLayoutMainContainer;
        this.failedText = failedText;
        this.fileName = fileName;
        this.fileNameDocumentIcon = fileNameDocumentIcon;
        this.loaderMainLayout = loaderMainLayout;
        this.mainContainerVerifiedDoc = mainContainerVerifiedDoc;
        this.pbLoadingProgress = pbLoadingProgress;
        this.retryUploading = retryUploading;
        this.uploadingFile = uploadingFile;
        this.uploadingFileName = uploadingFileName;
        this.verifiedText = verifiedText;
        this.view = view;
        this.viewDeleteDocLayout = viewDeleteDocLayout;
        this.viewDocument = viewDocument;
    }

}
