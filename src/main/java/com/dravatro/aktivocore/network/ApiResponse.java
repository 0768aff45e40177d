/*
 * Gson envelope for a server reply: a status string, the payload typed by T, paging metadata and
 * an optional "_embedded" block read as feed data. Fields missing from the JSON stay null.
 */
package com.dravatro.aktivocore.network;

import com.dravatro.aktivocore.data.models.schemas.feed.Metadata;
import com.dravatro.aktivocore.data.models.schemas.feed.response.FeedEmbeddedResponse;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private T data;

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * Filled only when the reply carries an "_embedded" object, so callers outside the feed should
     * expect null.
     */
    @SerializedName("_embedded")
    private FeedEmbeddedResponse feedEmbeddedData;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /**
     * Package-private on purpose: GraphQLConverter reaches it by reflection to put the raw JSON
     * tree in place of the parsed data.
     */
    void setData(T data) {
        this.data = data;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public FeedEmbeddedResponse getFeedEmbeddedData() {
        return feedEmbeddedData;
    }
}
