/*
 * Gson target for one like: the liking member's id and name from member_id and member_name.
 */
package com.dravatro.aktivocore.data.models.schemas.feed.response;

import com.google.gson.annotations.SerializedName;

public class FeedLikeSchema {

    @SerializedName("member_id")
    private String memberId;

    @SerializedName("member_name")
    private String memberName;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }
}
