package com.selmevio.insurance.models;

public class CameraListModel {
    private String localPath;
    private int position;

    public String getLocalPath() {
        return localPath;
    }

    public int getPosition() {
        return position;
    }
}
