/*
 * Gson model for the "jobs" array of VadeMecumJobSchema entries; null when the key is absent.
 */
package com.dravatro.aktivocore.data.models.vademecum.schemas;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VadeMecumJobListSchema {

    @SerializedName("jobs")
    private List<VadeMecumJobSchema> vadeMecumJobSchemaList;

    public List<VadeMecumJobSchema> getVadeMecumJobSchemaList() {
        return vadeMecumJobSchemaList;
    }
}
