/*
 * Holds the three path strings of one uploaded item, local, physical and virtual, in a mutable
 * object. Each is set and read on its own, with no check that the paths relate.
 */
package com.selmevio.insurance.models;

public class ClaimUploadsListModel {
    /**
     * All three paths start null and stay null until their setter is called.
     */
    private String localPath;
    private String physicalPath;
    private String virtualPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPhysicalPath() {
        return physicalPath;
    }

    public void setPhysicalPath(String physicalPath) {
        this.physicalPath = physicalPath;
    }

    public String getVirtualPath() {
        return virtualPath;
    }

    public void setVirtualPath(String virtualPath) {
        this.virtualPath = virtualPath;
    }
}
