/*
 * Holds two nested configuration blocks, one for workers and one for fitness-data settings, which
 * Gson reads and writes under the JSON keys given in the annotations. The constructor fills both,
 * and each setter replaces one block without touching the other.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize;

import com.google.gson.annotations.SerializedName;

public class AndroidFilterDataSchema {
    /**
     * Either block is null when the constructor is given null or when the parsed JSON lacks that
     * key.
     */
    @SerializedName("workerConfigs")
    private WorkerConfigsSchema workerConfigsSchema;
    @SerializedName("googleFitConfigs")
    private GoogleFitConfigsSchema googleFitConfigsSchema;

    public AndroidFilterDataSchema(WorkerConfigsSchema workerConfigsSchema,
                                   GoogleFitConfigsSchema googleFitConfigsSchema) {
        this.workerConfigsSchema = workerConfigsSchema;
        this.googleFitConfigsSchema = googleFitConfigsSchema;
    }

    public WorkerConfigsSchema getWorkerConfigsSchema() {
        return workerConfigsSchema;
    }

    public void setWorkerConfigsSchema(WorkerConfigsSchema workerConfigsSchema) {
        this.workerConfigsSchema = workerConfigsSchema;
    }

    public GoogleFitConfigsSchema getGoogleFitConfigsSchema() {
        return googleFitConfigsSchema;
    }

    public void setGoogleFitConfigsSchema(GoogleFitConfigsSchema googleFitConfigsSchema) {
        this.googleFitConfigsSchema = googleFitConfigsSchema;
    }
}
