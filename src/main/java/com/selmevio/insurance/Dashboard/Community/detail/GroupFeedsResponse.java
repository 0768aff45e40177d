/*
 * Holds one page of posts: Data wraps a list of Feed, and each Feed points to its User,
 * GroupDetails, ExtData and Metainfo. Feed compares and hashes by id alone, so the same post from
 * two pages counts as one element in contains, sets and maps. Only type, liked and totalLikes have
 * setters, so callers can change a post's kind and its like state in place after parsing, while
 * every other value stays as read.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import java.util.List;

/**
 * A page of community feed posts: each post with its author, group, text or media, and counts.
 */
public class GroupFeedsResponse {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Feed> feeds;

        public List<Feed> getFeeds() {
            return feeds;
        }
    }

    public static class Feed {
        /**
         * Primitive and settable, so it reads 0 until set and callers may reassign a post's kind
         * after parsing.
         */
        private int type;
        private String id;
        private int status;
        /**
         * Boxed like totalLikes, so either can be null; because equals ignores both, a post whose
         * like state was updated still matches the same post in a list.
         */
        private Boolean liked;
        private Integer totalLikes;
        private Integer totalComments;
        /**
         * A primitive long that reads 0 when never set; feedDate is a separate string, and nothing
         * here relates the two.
         */
        private long feedduration;
        private String feedDate;
        private User user;
        private GroupDetails groupDetails;
        private ExtData extData;
        private Metainfo metainfo;

        /** One post is one feed, whatever page brings it: the feed lists skip a post they already hold (isExist). */
        @Override
        public boolean equals(Object other) {
            // Two feeds with id "a1" are equal even if one came from page 1 with 3 likes and the
            // other from page 2 with 5, so a list's contains check finds the earlier copy.
            return other instanceof Feed && id != null && id.equals(((Feed) other).id);
        }

        @Override
        public int hashCode() {
            // Kept in step with equals: equal ids give equal hashes, and every null id hashes to
            // 0.
            return id == null ? 0 : id.hashCode();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public Boolean getLiked() {
            return liked;
        }

        public void setLiked(Boolean liked) {
            this.liked = liked;
        }

        public Integer getTotalLikes() {
            return totalLikes;
        }

        public void setTotalLikes(Integer totalLikes) {
            this.totalLikes = totalLikes;
        }

        public Integer getTotalComments() {
            return totalComments;
        }

        public long getFeedduration() {
            return feedduration;
        }

        public String getFeedDate() {
            return feedDate;
        }

        public User getUser() {
            return user;
        }

        public GroupDetails getGroupDetails() {
            return groupDetails;
        }

        public ExtData getExtData() {
            return extData;
        }

        public Metainfo getMetainfo() {
            return metainfo;
        }
    }

    public static class User {
        /**
         * Only memberid identifies the author here; the name and image strings are held for
         * display as read.
         */
        private String memberid;
        private String firstName;
        private String lastName;
        private String img;

        public String getMemberid() {
            return memberid;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getImg() {
            return img;
        }
    }

    public static class GroupDetails {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Holds the post's text and media addresses as plain strings, with no check that any of them
     * is present.
     */
    public static class ExtData {
        private String textStatus;
        private String mediaUrl;
        private String thumbUrl;

        public String getTextStatus() {
            return textStatus;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }
    }

    public static class Metainfo {
        private String contentType;

        public String getContentType() {
            return contentType;
        }
    }
}
