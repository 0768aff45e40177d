/*
 * Gson model for a leaderboard page: the participants in the order the server sends them, plus
 * paging metadata. A missing "data" key leaves the list null rather than empty.
 */
package com.dravatro.aktivocore.network;

import com.dravatro.aktivocore.data.models.schemas.challenge.ParticipantSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.Metadata;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderboardResponse {

    @SerializedName("data")
    private List<ParticipantSchema> data;

    @SerializedName("metadata")
    private Metadata metadata;

    public List<ParticipantSchema> getData() {
        return data;
    }

    public Metadata getMetadata() {
        return metadata;
    }
}
