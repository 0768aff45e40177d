/*
 * Holds a height split into whole feet and whole inches, which Gson reads and writes under
 * heightFt and heightInch.
 */
package com.dravatro.aktivocore.data.models.userprofile.height;

import com.google.gson.annotations.SerializedName;

public class HeightFtIn {
    @SerializedName("heightFt")
    private int heightInFt;
    /**
     * These primitive ints stay 0 when a key is missing, and nothing keeps the inches below 12.
     */
    @SerializedName("heightInch")
    private int heightInInch;

    public HeightFtIn(int heightInFt, int heightInInch) {
        this.heightInFt = heightInFt;
        this.heightInInch = heightInInch;
    }

    public int getHeightInFt() {
        return heightInFt;
    }

    public void setHeightInFt(int heightInFt) {
        this.heightInFt = heightInFt;
    }

    public int getHeightInInch() {
        return heightInInch;
    }

    public void setHeightInInch(int heightInInch) {
        this.heightInInch = heightInInch;
    }
}
