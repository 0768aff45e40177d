/*
 * Gson model that wraps the JSON "data" object in an AndroidFilterDataSchema; the constructor also
 * lets code build the wrapper directly.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize;

import com.google.gson.annotations.SerializedName;

public class AndroidFilterSchema {

    @SerializedName("data")
    private AndroidFilterDataSchema data;

    public AndroidFilterSchema(AndroidFilterDataSchema data) {
        this.data = data;
    }

    public AndroidFilterDataSchema getData() {
        return data;
    }
}
