/*
 * Reads map server schemas into the SDK's Feed and FeedNotificationMetadata types, replacing null
 * counts with 0 and null flags with false. Writes go through complete, which maps the reply status
 * to completion or to an ApiException with the default code. Image and video posts are sent as
 * multipart requests built by text and filePart; other writes send plain fields. Each request is
 * subscribed on the io scheduler, but no observeOn is applied, so results arrive on whatever
 * thread the repository emits on.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.feed.Feed;
import com.dravatro.aktivocore.data.models.feed.FeedNotificationMetadata;
import com.dravatro.aktivocore.data.models.queries.AllNotificationsListQuery;
import com.dravatro.aktivocore.data.models.queries.MarkNotificationReadQuery;
import com.dravatro.aktivocore.data.models.queries.NotificationsListQuery;
import com.dravatro.aktivocore.data.models.queries.UnreadNotificationCountQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.DeleteFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.FeedDetailsQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.FeedLikeDisLikeQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.FeedPostCommentQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.HideFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostImageFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostLinkFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostTextFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostVideoFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.ReportUserQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.SocialFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UnFollowUserQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateFeedLinkQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateImageFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateTextFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateVideoFeedQuery;
import com.dravatro.aktivocore.data.models.schemas.feed.FeedSchema;
import com.dravatro.aktivocore.data.models.schemas.feed.LikeResponseData;
import com.dravatro.aktivocore.data.models.schemas.feed.response.FeedEmbeddedResponse;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.ApiException;
import com.dravatro.aktivocore.network.ApiResponse;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.contants.Constants;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The social feed of the signed-in member: posts, likes, comments, moderation and notifications.
 * The member is the one stored in LocalRepository; a reply whose status is not "1" fails.
 */
public class FeedManager {

    /**
     * Compared as SUCCESS.equals(status), so a null status counts as a failure instead of
     * throwing.
     */
    private static final String SUCCESS = "1";
    /**
     * Content type of the plain form fields in multipart uploads.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    private final LocalRepository localRepository;
    private final AktivoApiRepository aktivoApiRepository;
    private final AppSchedulerProvider appSchedulerProvider;

    /**
     * Each manager creates its own repositories. The member ID is read from LocalRepository at the
     * moment a method is called, so a sign-in change after that does not affect a request already
     * built.
     */
    public FeedManager(Context context) {
        this.localRepository = new LocalRepository(context);
        this.aktivoApiRepository = new AktivoApiRepository(context);
        this.appSchedulerProvider = new AppSchedulerProvider();
    }

    /**
     * The page number is passed as given; errors from the request pass through without being
     * wrapped.
     */
    public Single<List<Feed>> getFeedList(SocialFeedQuery socialFeedQuery) {
        return aktivoApiRepository.getFeedList(localRepository.getUserId(), socialFeedQuery.getPage())
                .subscribeOn(appSchedulerProvider.io())
                .map(feedSchemas -> {
                    List<Feed> feeds = new ArrayList<>();
                    for (FeedSchema schema : feedSchemas) {
                        // Example: a schema with likeCount null, commentCount 3 and liked null
                        // becomes a Feed with 0 likes, 3 comments and liked false.
                        feeds.add(new Feed(schema.getSocialId(), schema.getMemberId(), schema.getMemberName(),
                                schema.getText(), schema.getImage(), schema.getVideo(), schema.getLink(),
                                schema.getLikeCount() == null ? 0 : schema.getLikeCount(),
                                schema.getCommentCount() == null ? 0 : schema.getCommentCount(),
                                Boolean.TRUE.equals(schema.getLiked()), schema.getCreatedAt()));
                    }
                    return feeds;
                });
    }

    /**
     * Only the feed ID is sent; unlike most calls here, no member ID is added and the reply is
     * returned unmapped.
     */
    public Single<FeedEmbeddedResponse> getCommentsLikesList(FeedDetailsQuery feedDetailsQuery) {
        return aktivoApiRepository.getCommentsLikesList(feedDetailsQuery.getFeedId())
                .subscribeOn(appSchedulerProvider.io());
    }

    /**
     * isLike picks the action string "like" or "unlike"; the last argument is sent as null.
     */
    public Completable likeOrUnlikeAFeed(FeedLikeDisLikeQuery feedLikeDisLikeQuery) {
        return complete(aktivoApiRepository.callPostLikeUnLikeApi(localRepository.getUserId(),
                feedLikeDisLikeQuery.getFeedId(), feedLikeDisLikeQuery.isLike() ? "like" : "unlike", null));
    }

    public Completable postCommentToFeed(FeedPostCommentQuery feedPostCommentQuery) {
        return complete(aktivoApiRepository.callPostComment(localRepository.getUserId(),
                feedPostCommentQuery.getFeedId(), "comment", feedPostCommentQuery.getComment()));
    }

    /**
     * The hide, unfollow and report calls each send a fixed action string with the member ID;
     * report also sends the category, subcategory and message from the query.
     */
    public Completable hideFeed(HideFeedQuery hideFeedQuery) {
        return complete(aktivoApiRepository.hideFeed(localRepository.getUserId(), hideFeedQuery.getFeedId(), "hide"));
    }

    public Completable unFollowUser(UnFollowUserQuery unFollowUserQuery) {
        return complete(aktivoApiRepository.unFollowUser(localRepository.getUserId(),
                unFollowUserQuery.getMemberId(), "unfollow"));
    }

    public Completable reportUser(ReportUserQuery reportUserQuery) {
        return complete(aktivoApiRepository.reportUser(localRepository.getUserId(), reportUserQuery.getMemberId(),
                reportUserQuery.getCategory(), reportUserQuery.getSubCategory(), reportUserQuery.getMessage(),
                "report"));
    }

    /**
     * Delete sends only the feed ID, without the member ID.
     */
    public Completable deleteFeed(DeleteFeedQuery deleteFeedQuery) {
        return complete(aktivoApiRepository.deleteFeed(deleteFeedQuery.getFeedId()));
    }

    /**
     * Paged by skip and limit and filtered by the query's read flag; getAllFeedNotifications below
     * does the same without that filter.
     */
    public Single<List<FeedNotificationMetadata>> getFeedNotifications(NotificationsListQuery notificationsListQuery) {
        return aktivoApiRepository.getNotifications(localRepository.getUserId(), notificationsListQuery.getSkip(),
                notificationsListQuery.getLimit(), notificationsListQuery.isRead())
                .subscribeOn(appSchedulerProvider.io())
                .map(this::toFeedNotifications);
    }

    public Single<List<FeedNotificationMetadata>> getAllFeedNotifications(AllNotificationsListQuery allNotificationsListQuery) {
        return aktivoApiRepository.getAllNotifications(localRepository.getUserId(),
                allNotificationsListQuery.getSkip(), allNotificationsListQuery.getLimit())
                .subscribeOn(appSchedulerProvider.io())
                .map(this::toFeedNotifications);
    }

    /**
     * A missing unread count is reported as 0, so callers cannot tell it apart from a real zero.
     */
    public Single<Integer> getUnreadNotificationCount(UnreadNotificationCountQuery unreadNotificationCountQuery) {
        return aktivoApiRepository.getUnreadNotificationCount(localRepository.getUserId())
                .subscribeOn(appSchedulerProvider.io())
                .map(metadata -> metadata.getUnreadCount() == null ? 0 : metadata.getUnreadCount());
    }

    /**
     * The query's read flag is sent as it is rather than a fixed true.
     */
    public Completable markNotificationAsRead(MarkNotificationReadQuery markNotificationReadQuery) {
        return complete(aktivoApiRepository.markNotificationAsRead(localRepository.getUserId(),
                markNotificationReadQuery.getNotificationId(), markNotificationReadQuery.isRead()));
    }

    /**
     * The caption and member ID go as text/plain parts and the file goes as the "image" part.
     * OkHttp reads the file when it writes the body, so a missing path fails then, not here.
     */
    public Completable postImageFeed(PostImageFeedQuery postImageFeedQuery) {
        return complete(aktivoApiRepository.postImageFeed(text(postImageFeedQuery.getText()),
                text(localRepository.getUserId()), filePart("image", "image/*", postImageFeedQuery.getFilePath())));
    }

    public Completable postVideoFeed(PostVideoFeedQuery postVideoFeedQuery) {
        return complete(aktivoApiRepository.postVideoFeed(text(postVideoFeedQuery.getText()),
                text(localRepository.getUserId()), filePart("video", "video/*", postVideoFeedQuery.getFilePath())));
    }

    /**
     * Text and link posts send plain fields with no file part.
     */
    public Completable postTextFeed(PostTextFeedQuery postTextFeedQuery) {
        return complete(aktivoApiRepository.postTextFeed(localRepository.getUserId(), postTextFeedQuery.getText()));
    }

    public Completable postLinkFeed(PostLinkFeedQuery query) {
        return complete(aktivoApiRepository.postLinkFeed(localRepository.getUserId(), query.getText(),
                query.getLinkImage(), query.getLinkTitle(), query.getLinkHost(), query.getLinkDescription(),
                query.getLink()));
    }

    /**
     * Updates identify the post by feed ID as a text part and send no member ID.
     */
    public Completable updateImageFeed(UpdateImageFeedQuery query) {
        return complete(aktivoApiRepository.updateImageFeed(text(query.getFeedId()), text(query.getText()),
                filePart("image", "image/*", query.getFilePath())));
    }

    public Completable updateVideoFeed(UpdateVideoFeedQuery query) {
        return complete(aktivoApiRepository.updateVideoFeed(text(query.getFeedId()), text(query.getText()),
                filePart("video", "video/*", query.getFilePath())));
    }

    public Completable updateFeedText(UpdateTextFeedQuery query) {
        return complete(aktivoApiRepository.updateFeedText(query.getFeedId(), query.getText()));
    }

    /**
     * The link preview fields are sent as given; none are checked here.
     */
    public Completable updateFeedLink(UpdateFeedLinkQuery query) {
        return complete(aktivoApiRepository.updateFeedLink(query.getFeedId(), query.getText(),
                query.getLinkImage(), query.getLinkTitle(), query.getLinkHost(), query.getLinkDescription(),
                query.getLink()));
    }

    /**
     * Keeps the server order; a null isRead becomes false.
     */
    private List<FeedNotificationMetadata> toFeedNotifications(List<LikeResponseData> notifications) {
        List<FeedNotificationMetadata> feedNotifications = new ArrayList<>();
        for (LikeResponseData notification : notifications) {
            feedNotifications.add(new FeedNotificationMetadata(notification.getId(), notification.getType(),
                    notification.getMessage(), notification.getSocialId(),
                    Boolean.TRUE.equals(notification.getIsRead()), notification.getCreatedAt()));
        }
        return feedNotifications;
    }

    /**
     * Only the reply status decides success; a transport error is not wrapped and reaches the
     * subscriber as thrown. A failed status gives the default code and the fixed message "Feed
     * request failed".
     */
    private Completable complete(Single<ApiResponse> request) {
        return request.subscribeOn(appSchedulerProvider.io())
                .flatMapCompletable(apiResponse -> SUCCESS.equals(apiResponse.getStatus())
                        ? Completable.complete()
                        : Completable.error(new ApiException(new Throwable("Feed request failed"),
                        Constants.DEFAULT_API_ERROR_CODE, "Feed request failed")));
    }

    private RequestBody text(String value) {
        return RequestBody.create(TEXT, value);
    }

    private MultipartBody.Part filePart(String name, String mediaType, String filePath) {
        File file = new File(filePath);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
    }
}
