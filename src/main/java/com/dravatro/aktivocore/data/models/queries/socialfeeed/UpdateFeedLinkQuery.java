/*
 * Works like PostLinkFeedQuery but for an existing post: feedId names the post, followed by the
 * same text, link and link-preview fields, all final.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

public class UpdateFeedLinkQuery {

    private final String feedId;
    private final String text;
    private final String link;
    private final String linkImage;
    private final String linkTitle;
    private final String linkHost;
    private final String linkDescription;

    /**
     * Takes seven String parameters, feedId first and then text, link, linkImage, linkTitle,
     * linkHost, linkDescription; all share one type, so a wrong order still compiles.
     */
    public UpdateFeedLinkQuery(String feedId, String text, String link, String linkImage, String linkTitle, String linkHost, String linkDescription) {
        this.feedId = feedId;
        this.text = text;
        this.link = link;
        this.linkImage = linkImage;
        this.linkTitle = linkTitle;
        this.linkHost = linkHost;
        this.linkDescription = linkDescription;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkHost() {
        return linkHost;
    }

    public String getLinkDescription() {
        return linkDescription;
    }
}
