/*
 * Gson target that reads only the social_id key of a feed item; any other keys are ignored.
 */
package com.dravatro.aktivocore.data.models.schemas.feed;

import com.google.gson.annotations.SerializedName;

public class FeedDetailsSchema {

    @SerializedName("social_id")
    private String socialId;

    public String getSocialId() {
        return socialId;
    }
}
