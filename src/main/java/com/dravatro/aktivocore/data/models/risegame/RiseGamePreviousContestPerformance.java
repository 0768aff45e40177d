/*
 * Summarises the result of one past contest: its date span as raw strings, the membership tier
 * held, the total points and rank, and an availability flag. Only getters follow the constructor.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGamePreviousContestPerformance {

    private String startDate;

    private String endDate;

    private RiseGameMembershipEnum membership;

    private int totalPoints;

    private int rank;

    /**
     * A plain boolean kept beside the other fields; the constructor accepts any combination, so
     * points and rank may hold values even when this is false.
     */
    private boolean available;

    public RiseGamePreviousContestPerformance(String startDate, String endDate, RiseGameMembershipEnum membership, int totalPoints, int rank, boolean available) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.membership = membership;
        this.totalPoints = totalPoints;
        this.rank = rank;
        this.available = available;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public RiseGameMembershipEnum getMembership() {
        return membership;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getRank() {
        return rank;
    }

    public boolean isAvailable() {
        return available;
    }
}
