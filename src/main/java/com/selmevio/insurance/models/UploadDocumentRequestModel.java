/*
 * Groups a file's data, its name and a local path as three strings, set and read through plain
 * accessors with no checks. The file data is a String, not a byte array. Unset fields stay null.
 */
package com.selmevio.insurance.models;

public class UploadDocumentRequestModel {
    private String fileData;
    private String fileName;
    private String localPath;

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
