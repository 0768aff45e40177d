/*
 * Carries two nullable enable flags for background workers, which Gson binds to the
 * extraSensoryWorkerEnabled and mutationWorkerEnabled JSON keys.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize;

import com.google.gson.annotations.SerializedName;

public class WorkerConfigsSchema {
    @SerializedName("extraSensoryWorkerEnabled")
    Boolean extraSensoryWorkerEnabled;
    @SerializedName("mutationWorkerEnabled")
    Boolean mutationWorkerEnabled;

    public WorkerConfigsSchema(Boolean extraSensoryWorkerEnabled, Boolean mutationWorkerEnabled) {
        this.extraSensoryWorkerEnabled = extraSensoryWorkerEnabled;
        this.mutationWorkerEnabled = mutationWorkerEnabled;
    }

    /**
     * Returns the boxed value as stored. Null means the flag was never set or was absent from the
     * JSON, and unboxing it in an if statement throws NullPointerException.
     */
    public Boolean isExtraSensoryWorkerEnabled() {
        return extraSensoryWorkerEnabled;
    }

    public void setExtraSensoryWorkerEnabled(Boolean extraSensoryWorkerEnabled) {
        this.extraSensoryWorkerEnabled = extraSensoryWorkerEnabled;
    }

    public Boolean isMutationWorkerEnabled() {
        return mutationWorkerEnabled;
    }

    public void setMutationWorkerEnabled(Boolean mutationWorkerEnabled) {
        this.mutationWorkerEnabled = mutationWorkerEnabled;
    }
}
