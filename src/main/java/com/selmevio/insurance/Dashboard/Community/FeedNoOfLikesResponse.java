/*
 * Holds a likers response read only through getters: a code, a message and a Data object that
 * wraps the list of Liker entries. Each Liker carries an id, a first name, an image string and a
 * time duration, and nothing here converts or checks any of them.
 */
package com.selmevio.insurance.Dashboard.Community;

import java.util.List;

/**
 * One page of the members who liked a post.
 */
public class FeedNoOfLikesResponse {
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
        private List<Liker> likers;

        public List<Liker> getLikers() {
            return likers;
        }
    }

    public static class Liker {
        private Integer id;
        private String firstName;
        private String img;
        /**
         * Primitive long, so it reads 0 when never set, while the boxed id stays null.
         */
        private long timeduration;

        public Integer getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getImg() {
            return img;
        }

        public long getTimeduration() {
            return timeduration;
        }
    }
}
