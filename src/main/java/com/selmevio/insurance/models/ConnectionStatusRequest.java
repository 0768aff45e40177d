/*
 * Plain holder for a member ID, device name, sync flag and app string, set and read through bean
 * accessors with no checks.
 */
package com.selmevio.insurance.models;

public class ConnectionStatusRequest {
    /**
     * The uppercase field names carry into the accessor names, and any reflection-based mapping
     * uses them exactly as written.
     */
    private String MEMBERID;
    private String DEVICENAME;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean ISSYNC;
    private String App;

    public String getMEMBERID() {
        return MEMBERID;
    }

    public void setMEMBERID(String MEMBERID) {
        this.MEMBERID = MEMBERID;
    }

    public String getDEVICENAME() {
        return DEVICENAME;
    }

    public void setDEVICENAME(String DEVICENAME) {
        this.DEVICENAME = DEVICENAME;
    }

    public boolean isISSYNC() {
        return ISSYNC;
    }

    public void setISSYNC(boolean ISSYNC) {
        this.ISSYNC = ISSYNC;
    }

    public String getApp() {
        return App;
    }

    public void setApp(String app) {
        App = app;
    }
}
