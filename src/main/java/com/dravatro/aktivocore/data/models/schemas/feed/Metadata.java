/*
 * Gson target for response metadata: the currentParticipant object parsed as a ParticipantSchema,
 * and a count.
 */
package com.dravatro.aktivocore.data.models.schemas.feed;

import com.dravatro.aktivocore.data.models.schemas.challenge.ParticipantSchema;
import com.google.gson.annotations.SerializedName;

public class Metadata {

    @SerializedName("currentParticipant")
    private ParticipantSchema currentParticipantSchema;

    /**
     * The JSON key total lands in the field named unreadCount, so search for total when matching
     * this against a payload.
     */
    @SerializedName("total")
    private Integer unreadCount;

    public ParticipantSchema getCurrentParticipantSchema() {
        return currentParticipantSchema;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }
}
