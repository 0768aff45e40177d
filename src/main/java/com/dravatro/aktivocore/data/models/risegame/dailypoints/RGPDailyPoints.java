/*
 * Pairs a day, held as a raw date string, with the points totalled for it; both are fixed once the
 * object is built.
 */
package com.dravatro.aktivocore.data.models.risegame.dailypoints;

public class RGPDailyPoints {

    private String pointsDate;

    private int totalPoints;

    public RGPDailyPoints(String pointsDate, int totalPoints) {
        this.pointsDate = pointsDate;
        this.totalPoints = totalPoints;
    }

    public String getPointsDate() {
        return pointsDate;
    }

    public int getTotalPoints() {
        return totalPoints;
    }
}
