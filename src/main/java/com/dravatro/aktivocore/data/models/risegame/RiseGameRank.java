/*
 * Pairs a rank with the participant count and a text description, so rank 3 with totalParticipants
 * 120 reads as third of 120.
 */
package com.dravatro.aktivocore.data.models.risegame;

public class RiseGameRank {

    private int rank;

    private int totalParticipants;

    private String rankDescription;

    /**
     * No check keeps rank within 1 to totalParticipants.
     */
    public RiseGameRank(int rank, int totalParticipants, String rankDescription) {
        this.rank = rank;
        this.totalParticipants = totalParticipants;
        this.rankDescription = rankDescription;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalParticipants() {
        return totalParticipants;
    }

    public String getRankDescription() {
        return rankDescription;
    }
}
