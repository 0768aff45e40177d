/*
 * One fitness tracker as a name and a status string; Gson fills it from JSON, and the constructor
 * lets code build one directly.
 */
package com.dravatro.aktivocore.data.models.schemas.fitnesstrackers;

import com.google.gson.annotations.SerializedName;

public class ConnectedTrackerSchema {

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    public ConnectedTrackerSchema(String name, String status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
