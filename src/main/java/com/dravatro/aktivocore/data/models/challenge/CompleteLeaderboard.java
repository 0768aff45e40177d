/*
 * Pairs the current member's leaderboard entry with the list of participants. Both are stored as
 * given, so either may be null, and the list is the same instance that the caller passed in.
 */
package com.dravatro.aktivocore.data.models.challenge;

import java.util.List;

public class CompleteLeaderboard {

    private CurrentParticipant currentParticipant;

    private List<Participant> participants;

    public CompleteLeaderboard(CurrentParticipant currentParticipant, List<Participant> participants) {
        this.currentParticipant = currentParticipant;
        this.participants = participants;
    }

    public CurrentParticipant getCurrentParticipant() {
        return currentParticipant;
    }

    public List<Participant> getParticipants() {
        return participants;
    }
}
