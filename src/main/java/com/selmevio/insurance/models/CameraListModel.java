/*
 * Pairs an int position with a local path string; the constructor sets both, and there are no
 * setters.
 */
package com.selmevio.insurance.models;

public class CameraListModel {
    private String localPath;
    private int position;

    /**
     * Takes the position first and the path second, which is the reverse of the field order.
     */
    public CameraListModel(int position, String localPath) {
        this.position = position;
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getPosition() {
        return position;
    }
}
