/*
 * Gson target for one feed post: the poster's id and name from snake_case keys, the text, optional
 * image, video and link strings, like and comment counts, the is_liked flag and the creation time.
 * Every field is read through a getter and none has a setter.
 */
package com.dravatro.aktivocore.data.models.schemas.feed;

import com.google.gson.annotations.SerializedName;

public class FeedSchema {

    @SerializedName("social_id")
    private String socialId;

    @SerializedName("member_id")
    private String memberId;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String image;

    @SerializedName("video")
    private String video;

    @SerializedName("link")
    private String link;

    /**
     * Boxed Integer, so an absent key is null; unboxing it then throws NullPointerException.
     */
    @SerializedName("like_count")
    private Integer likeCount;

    @SerializedName("comment_count")
    private Integer commentCount;

    /**
     * The key is_liked maps to the field liked, hence the getter name getLiked; as a Boolean it
     * stays null when the key is missing.
     */
    @SerializedName("is_liked")
    private Boolean liked;

    /**
     * Kept as the server's raw string; nothing here parses it.
     */
    @SerializedName("created_at")
    private String createdAt;

    public String getSocialId() {
        return socialId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getLink() {
        return link;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Boolean getLiked() {
        return liked;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
