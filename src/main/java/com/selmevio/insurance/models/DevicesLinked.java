/*
 * Holds one linked device for a member as a member id, device name, sync flag and app value, each
 * read and written through a plain getter/setter pair with no checks. Serializable works because
 * every field is a String or a boolean.
 */
package com.selmevio.insurance.models;

import java.io.Serializable;

public class DevicesLinked implements Serializable {

    private String MEMBERID;
    private String DEVICENAME;
    /**
     * Starts false until setISSYNC is called.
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

    public void setApp(String App) {
        this.App = App;
    }
}
