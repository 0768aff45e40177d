/*
 * Gson model for one "googleSleepEnabled" flag; as a boxed Boolean it stays null when the key is
 * absent, so callers can see true, false or null.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize;

import com.google.gson.annotations.SerializedName;

public class GoogleFitConfigsSchema {

    @SerializedName("googleSleepEnabled")
    private Boolean googleSleepEnabled;

    public GoogleFitConfigsSchema(Boolean googleSleepEnabled) {
        this.googleSleepEnabled = googleSleepEnabled;
    }

    public Boolean getGoogleSleepEnabled() {
        return googleSleepEnabled;
    }
}
