/*
 * Gson target for one comment on a feed post: the writer by member_id and member_name, the comment
 * text, and its creation time as a raw string.
 */
package com.dravatro.aktivocore.data.models.schemas.feed.response;

import com.google.gson.annotations.SerializedName;

public class FeedCommentSchema {

    @SerializedName("member_id")
    private String memberId;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("comment")
    private String comment;

    @SerializedName("created_at")
    private String createdAt;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
