/*
 * Wraps a single nullable flag that Gson binds to the enableExtraSensoryService JSON key.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize;

import com.google.gson.annotations.SerializedName;

public class ExtraSensoryConfigsSchema {
    @SerializedName("enableExtraSensoryService")
    Boolean enableExtraSensoryService;

    public ExtraSensoryConfigsSchema(Boolean enableExtraSensoryService) {
        this.enableExtraSensoryService = enableExtraSensoryService;
    }

    /**
     * Returns a boxed Boolean, so a caller must handle null before unboxing it in a condition.
     */
    public Boolean getEnableExtraSensoryService() {
        return enableExtraSensoryService;
    }

    public void setEnableExtraSensoryService(Boolean enableExtraSensoryService) {
        this.enableExtraSensoryService = enableExtraSensoryService;
    }
}
