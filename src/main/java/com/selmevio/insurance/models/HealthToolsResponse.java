/*
 * Read-only response with a code, a message and a HealthToolsData that lists Post entries. Each
 * Post has a title, a URL, a thumbnail and a CustomFields holding a list of strings. Post and
 * CustomFields implement Serializable, while the outer response and HealthToolsData do not. A
 * single Post can therefore go through Java serialization on its own, without its wrapper.
 */
package com.selmevio.insurance.models;

import java.io.Serializable;
import java.util.List;

public class HealthToolsResponse {
    private int code;
    private HealthToolsData data;
    private String message;

    public int getCode() {
        return code;
    }

    public HealthToolsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class HealthToolsData {
        private List<Post> posts;

        public List<Post> getPosts() {
            return posts;
        }
    }

    /**
     * Serializing a Post also writes its customFields, so CustomFields must implement Serializable
     * or a NotSerializableException is thrown whenever that field is non-null.
     */
    public static class Post implements Serializable {
        private CustomFields customFields;
        private String thumbnailImage;
        private String title;
        private String url;

        public CustomFields getCustomFields() {
            return customFields;
        }

        public String getThumbnailImage() {
            return thumbnailImage;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public static class CustomFields implements Serializable {
            private List<String> subDescr;

            public List<String> getSubDescr() {
                return subDescr;
            }
        }
    }
}
