/*
 * The three connection states a tracker can be in: connected, disconnected or revoked.
 */
package com.dravatro.aktivocore.data.models.fitnesstrackers;

public enum FitnessTrackerConnectionState {
    CONNECTED, DISCONNECTED, REVOKED
}
