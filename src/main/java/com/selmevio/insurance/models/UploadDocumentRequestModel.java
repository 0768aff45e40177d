package com.selmevio.insurance.models;

public class UploadDocumentRequestModel {
    private String fileData;
    private String fileName;
    private String localPath;

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
