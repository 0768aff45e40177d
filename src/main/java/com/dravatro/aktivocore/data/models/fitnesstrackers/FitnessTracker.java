/*
 * Pairs a tracker platform, one of the two values of the nested Platform enum, with its
 * FitnessTrackerConnectionState. Both fields are final and set once in the constructor.
 */
package com.dravatro.aktivocore.data.models.fitnesstrackers;

public class FitnessTracker {

    public enum Platform {
        FITBIT, GARMIN
    }

    private final Platform platform;
    private final FitnessTrackerConnectionState connectionState;

    public FitnessTracker(Platform platform, FitnessTrackerConnectionState connectionState) {
        this.platform = platform;
        this.connectionState = connectionState;
    }

    public Platform getPlatform() {
        return platform;
    }

    public FitnessTrackerConnectionState getConnectionState() {
        return connectionState;
    }
}
