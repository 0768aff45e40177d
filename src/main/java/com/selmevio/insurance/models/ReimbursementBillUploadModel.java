/*
 * Pairs a file picker adapter with a list of ClaimUploadsListModel items. Both fields are
 * package-private, so same-package code can reach them without the accessors, and the setters
 * store references without copying.
 */
package com.selmevio.insurance.models;

import com.selmevio.insurance.Adapters.FilePickerBillUploadAdapter;

import java.util.List;

public class ReimbursementBillUploadModel {

    FilePickerBillUploadAdapter filePickerAdapter;
    List<ClaimUploadsListModel> claimUploadsListModels;

    public List<ClaimUploadsListModel> getClaimUploadsListModels() {
        return claimUploadsListModels;
    }

    public void setClaimUploadsListModels(List<ClaimUploadsListModel> claimUploadsListModels) {
        this.claimUploadsListModels = claimUploadsListModels;
    }

    public FilePickerBillUploadAdapter getFilePickerAdapter() {
        return filePickerAdapter;
    }

    public void setFilePickerAdapter(FilePickerBillUploadAdapter filePickerAdapter) {

        this.filePickerAdapter = filePickerAdapter;
    }
}
