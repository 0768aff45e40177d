/*
 * Gson target whose fitnessTrackers array becomes a list of tracker name and status pairs; null
 * when the key is absent.
 */
package com.dravatro.aktivocore.data.models.schemas.fitnesstrackers;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ConnectedDeviceDataSchema {

    @SerializedName("fitnessTrackers")
    private List<ConnectedTrackerSchema> fitnessTrackers;

    public List<ConnectedTrackerSchema> getFitnessTrackers() {
        return fitnessTrackers;
    }
}
