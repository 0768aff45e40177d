/*
 * Nested holder for a feed answer: data holds posts, and each post has a title, a link and
 * thumbnail_images, whose full entry holds the image url. Every field has a getter only, and any
 * level that was not filled stays null, so callers walking from data through posts to the full url
 * must check each step.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class BlogResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PostsBean> posts;

        public List<PostsBean> getPosts() {
            return posts;
        }

        public static class PostsBean {
            private String title;
            private String url;
            private ThumbnailImagesBean thumbnail_images;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public ThumbnailImagesBean getThumbnail_images() {
                return thumbnail_images;
            }

            public static class ThumbnailImagesBean {
                private FullBean full;

                public FullBean getFull() {
                    return full;
                }

                public static class FullBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
