/*
 * Represents a height in one of two units. Each constructor stores its own measurement and fixes
 * heightUnit to match, which leaves the other form null.
 */
package com.dravatro.aktivocore.data.models.userprofile.height;

public class Height {
    private HeightCm heightCm;
    private final HeightUnitEnum heightUnit;
    private HeightFtIn heightFtIn;

    public Height(HeightCm heightCm) {
        this.heightCm = heightCm;
        this.heightUnit = HeightUnitEnum.HEIGHT_UNIT_CM;
    }

    public Height(HeightFtIn heightFtIn) {
        this.heightFtIn = heightFtIn;
        this.heightUnit = HeightUnitEnum.HEIGHT_UNIT_FT;
    }

    public HeightCm getHeightCm() {
        return heightCm;
    }

    /**
     * Neither setter changes the final heightUnit, which keeps the value the constructor chose.
     */
    public void setHeightCm(HeightCm heightCm) {
        this.heightCm = heightCm;
    }

    public HeightFtIn getHeightFtIn() {
        return heightFtIn;
    }

    public void setHeightFtIn(HeightFtIn heightFtIn) {
        this.heightFtIn = heightFtIn;
    }

    public HeightUnitEnum getHeightUnit() {
        return heightUnit;
    }
}
