/*
 * An immutable value for one feed post: the constructor sets all eleven fields and the getters
 * return them. The like count, comment count and liked flag are primitives and so are never null,
 * while text, image, video and link are separate strings, any of which may be null.
 */
package com.dravatro.aktivocore.data.models.feed;

/**
 * One post of the social feed.
 */
public class Feed {

    private final String socialId;
    private final String memberId;
    private final String memberName;
    private final String text;
    private final String image;
    private final String video;
    private final String link;
    /**
     * likeCount and commentCount are plain ints, so a post cannot carry an unknown count, and a
     * caller holding nullable values must resolve them before calling the constructor.
     */
    private final int likeCount;
    private final int commentCount;
    private final boolean liked;
    /**
     * createdAt stays a String, and no date is parsed here.
     */
    private final String createdAt;

    /**
     * All eleven arguments are positional and eight are Strings, so a swap between two of them
     * still compiles; the order must match exactly.
     */
    public Feed(String socialId, String memberId, String memberName, String text, String image,
                String video, String link, int likeCount, int commentCount, boolean liked,
                String createdAt) {
        this.socialId = socialId;
        this.memberId = memberId;
        this.memberName = memberName;
        this.text = text;
        this.image = image;
        this.video = video;
        this.link = link;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.liked = liked;
        this.createdAt = createdAt;
    }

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

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
