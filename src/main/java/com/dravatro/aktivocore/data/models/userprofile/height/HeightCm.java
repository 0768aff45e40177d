/*
 * Holds a height as a nullable whole number of centimetres, stored without any range check.
 */
package com.dravatro.aktivocore.data.models.userprofile.height;

public class HeightCm {
    private Integer heightInCm;

    public HeightCm(Integer heightInCm) {
        this.heightInCm = heightInCm;
    }

    public Integer getHeightInCm() {
        return heightInCm;
    }

    public void setHeightInCm(Integer heightInCm) {
        this.heightInCm = heightInCm;
    }
}
