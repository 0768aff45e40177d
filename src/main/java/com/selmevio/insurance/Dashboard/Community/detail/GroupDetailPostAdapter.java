/*
 * Binds a group's feed list to a RecyclerView, mapping each feed's integer type to one of five
 * rows: a header with a write-post button, a locked-group notice, an empty row, a regular post and
 * a YouTube post. Both post rows follow the same decision tree. The viewer's own post with status
 * 0 or 5 gets a pending or rejected label, and every action on it only shows a dialog. Any other
 * post gets working like, share, comment and likers actions, and the viewer's own status-1 post
 * also gets an approved label and an edit/delete menu. Data-changing actions go out through
 * GroupFeedAdapterListener, gated by userGroupJoined, and the adapter reads the caller's feedsList
 * afresh on every count, type and bind call.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.Community.CommunityCommentsActivity;
import com.selmevio.insurance.Dashboard.Community.MyGroupDataProvider;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.DateTimeUtils;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.YoutubePlayerActivity;
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The holder type is the base RecyclerView.ViewHolder so that one adapter can return five
 * unrelated holder classes. onBindViewHolder casts back by the feed's own type, which must agree
 * with what getItemViewType reported for the same position, or the cast throws ClassCastException.
 */
public class GroupDetailPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are view type codes. getItemViewType passes a feed's getType() through unchanged for
     * these five values, so the numbers the feeds carry and these constants must match exactly.
     * EMPTY is 2 and CHEERTEXT is 3, so the declaration order is not the numeric order.
     */
    private static final int HEADER = 0;
    private static final int FEED = 1;
    private static final int CHEERTEXT = 3;
    private static final int EMPTY = 2;
    private static final int FEED_YOUTUBE = 4;
    /**
     * Each holder field keeps only the holder most recently bound for its type, and every bind
     * overwrites it. The click listeners capture the local feed and position, not these fields, so
     * later binds do not change what an earlier row's listener acts on.
     */
    private GroupCHEERViewHolder groupCHEERViewHolder;
    private View hoverView;
    /**
     * This is the caller's list itself, not a copy, because Java passes the reference. Size and
     * items are read from it on every call, so the caller must notify the adapter after adding or
     * removing feeds, before the next layout pass.
     */
    List<GroupFeedsResponse.Feed> feedsList;
    /**
     * Used to inflate popups, read preferences and resources, and start activities. The YouTube
     * case casts it to GroupDetailActivity, so when such rows are bound it must be that activity.
     */
    Context mContext;
    private boolean mIsJoin;
    private GroupHeaderViewHolder groupHeaderViewHolder;
    private GroupDetailViewHolder groupDetailViewHolder;
    private GroupDetailYoutubeViewHolder groupDetailYoutubeViewHolder;
    /**
     * Receives every action that changes data or needs the host: liking, editing, deleting,
     * sharing, listing likers, writing a new post, and the signal that the last row was bound.
     */
    private GroupFeedAdapterListener mListener;

    /**
     * Only stores the references. Nothing is inflated, bound or loaded until the RecyclerView asks
     * for holders and binds them.
     */
    public GroupDetailPostAdapter(Context context, List<GroupFeedsResponse.Feed> feedLists, GroupFeedAdapterListener listener) {
        mContext = context;
        feedsList = feedLists;
        mListener = listener;
    }

    /**
     * Inflates one layout per view type with attachToRoot set to false, so the RecyclerView
     * attaches the row itself. CHEERTEXT and EMPTY inflate the same layout but get different
     * holders. Only GroupCHEERViewHolder looks up views in it and fills them during bind; the
     * EMPTY row shows the layout as inflated.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case CHEERTEXT:
                View cheerViewBelow = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_feed_group_empty_view, parent, false);
                return new GroupCHEERViewHolder(cheerViewBelow);
            case HEADER:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_feed_header_layout, parent, false);
                return new GroupHeaderViewHolder(view1);
            case EMPTY:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_feed_group_empty_view, parent, false);
                return new GroupEmptyViewHolder(view2);
            case FEED:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_posts_item, parent, false);
                return new GroupDetailViewHolder(view3);
            case FEED_YOUTUBE:
                View viewYoutube = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_youtube_posts_item, parent, false);
                return new GroupDetailYoutubeViewHolder(viewYoutube);
        }
        return null;
    }

    /**
     * Reads the feed at position, sends the end-of-list signal when it applies, then configures
     * the holder by feed type. Holders are recycled between positions, so every listener and
     * visibility is set again on each bind. The anonymous listeners capture feed and position from
     * this call, so a tap acts on the feed last bound to that holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Tells the host that the last row was bound and passes that feed's date. Example: with 12
        // feeds, binding position 11 calls lastItemVisible(true, date of item 11). A one-item list
        // never triggers it. The call repeats every time the last row is rebound, so the host must
        // tolerate repeated signals.
        if (position == feedsList.size() - 1 && feedsList.size() > 1) {
            mListener.lastItemVisible(true, feedsList.get(feedsList.size() - 1).getFeedDate());
        }
        // The switch goes on the feed's type rather than the holder's class. The casts below hold
        // only because getItemViewType returned the same value for this position.
        GroupFeedsResponse.Feed feed = feedsList.get(position);

        switch (feed.getType()) {
            case HEADER:
                // In the header row, tapping the write-post area logs the tap and hands control to
                // the host through addEditPost, with no arguments.
                groupHeaderViewHolder = (GroupHeaderViewHolder) viewHolder;
                groupHeaderViewHolder.rlNewPost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_writeNewPost", null);

                        mListener.addEditPost();
                    }
                });

                // Loads the viewer's community picture, whose address is stored in preferences.
                // The default avatar shows while it loads, and the request is tied to mContext.
                Glide.with(mContext).load(new PrefHelper(mContext).getCommunityProfilePic())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_avatar_default))
                        .into(groupHeaderViewHolder.imgProfile);

                break;
            case CHEERTEXT:
                // Fills the locked-group notice with a lock image and the group-post message and
                // centres the text.
                groupCHEERViewHolder = (GroupCHEERViewHolder) viewHolder;
                groupCHEERViewHolder.imgNoData.setImageResource(R.drawable.ic_community_postlock);
                groupCHEERViewHolder.textNoData.setText(mContext.getString(R.string.community_group_post));
                // Gives llMain new LinearLayout params: full width, wrapped height, 50 px above
                // and 10 px below. setMargins takes raw pixels, so the on-screen gap changes with
                // screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 50, 0, 10);
                groupCHEERViewHolder.llMain.setLayoutParams(layoutParams);
                groupCHEERViewHolder.textNoData.setGravity(Gravity.CENTER);

                break;
            // The empty row needs no data; its inflated layout is shown as is.
            case EMPTY:

                break;
            case FEED:
                groupDetailViewHolder = (GroupDetailViewHolder) viewHolder;

                // Restricted own-post test. The feed's member id must be non-empty and equal the
                // stored membership id ignoring case, and status must be 0 or 5. Example: member
                // id "ab12", stored id "AB12" and status 5 take this branch. The same post with
                // status 1 falls to the approved test below.
                if (!TextUtils.isEmpty(feed.getUser().getMemberid()) && feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && (feed.getStatus() == 0 || feed.getStatus() == 5)) {
                    groupDetailViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);
                    // Status 0 gets the pending label on an hhs_yellow badge. Every action in this
                    // branch only answers with the pending-state message and never reaches the
                    // listener.
                    if (feed.getStatus() == 0) {
                        // The background is set before it is read back, so getBackground returns
                        // the bg_feed_status drawable. That drawable is cast to GradientDrawable
                        // to recolour it, so it must be a shape drawable.
                        groupDetailViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        GradientDrawable drawable = (GradientDrawable) groupDetailViewHolder.txtFeedStatus.getBackground();
                        drawable.setColor(ContextCompat.getColor(mContext, R.color.hhs_yellow));
                        groupDetailViewHolder.txtFeedStatus.setText(mContext.getString(R.string.pending));
                        groupDetailViewHolder.imageMore.setVisibility(View.VISIBLE);
                        // Kebab menu for a pending post. Both entries only explain the state or
                        // show the not-joined error, so nothing is edited or deleted from here.
                        groupDetailViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_kebabOption", null);

                                // A new popup is built and anchored to the tapped icon on every
                                // tap, so no menu state carries over between taps.
                                PopupMenu popup = new PopupMenu(mContext, view);
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        // Edit and delete behave the same here. A member of the
                                        // group sees the pending-state message and anyone else
                                        // sees the not-joined error. getGroupDetails() must be
                                        // non-null when the item is tapped, because its title is
                                        // read without a check.
                                        switch (item.getItemId()) {
                                            case R.id.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabEditPost", null);

                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                                                break;
                                            case R.id.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabDeletePost", null);
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                                                break;
                                        }
                                        return false;
                                    }
                                });

                                // Inflates the shared edit/delete menu into this popup. Nothing is
                                // displayed until show() is called, so it does not matter that the
                                // listener was attached before the items existed.
                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.feed_edit_delete_popup, popup.getMenu());

                                // The popup shows only when the feed's member id matches the
                                // stored one ignoring case, the same match that chose this branch.
                                if (feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()))
                                    popup.show();
                            }
                        });

                        // Share is blocked for a pending post: a member gets the pending message
                        // and a non-member gets the not-joined error.
                        groupDetailViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_sharePost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        groupDetailViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_likePost", null);
                                // An already-liked post ignores the tap silently, before any
                                // dialog. A post not yet liked gets the same state message as the
                                // other actions.
                                if (feed.getLiked()) {
                                    return;
                                }
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        // While pending, the comment count does not open the comments screen; it
                        // only shows the state message or the not-joined error.
                        groupDetailViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    } else {
                        // Status 5 is set up like the pending branch, but with the rejected label
                        // on a colorPrimary badge. Each action answers with the rejected-state
                        // message instead of the pending one.
                        groupDetailViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        GradientDrawable drawable = (GradientDrawable) groupDetailViewHolder.txtFeedStatus.getBackground();
                        drawable.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        groupDetailViewHolder.txtFeedStatus.setText(mContext.getString(R.string.rejected));
                        groupDetailViewHolder.imageMore.setVisibility(View.VISIBLE);
                        // Kebab menu for a rejected post. Both entries explain the rejection to
                        // members and show the not-joined error to others; neither reaches the
                        // listener.
                        groupDetailViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_kebabOption", null);

                                PopupMenu popup = new PopupMenu(mContext, view);
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.id.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabEditPost", null);
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                                                break;
                                            case R.id.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabDeletePost", null);
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });

                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.feed_edit_delete_popup, popup.getMenu());

                                if (feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()))
                                    popup.show();
                            }
                        });

                        // Share is blocked for a rejected post the same way, using the
                        // rejected-state message.
                        groupDetailViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_sharePost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        groupDetailViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_likePost", null);

                                // As in the pending branch, a tap on an already-liked post returns
                                // before any message.
                                if (feed.getLiked()) {
                                    return;
                                }
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        // While rejected, the comment count only shows the rejected message or the
                        // not-joined error.
                        groupDetailViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    }
                    // Runs after either status branch. The menu icon stays visible and the likes
                    // count is made non-clickable, so a likers listener left on this recycled
                    // holder by an earlier bind does not respond to taps. The approved branch
                    // below turns it back on, because setOnClickListener marks a view clickable
                    // again.
                    groupDetailViewHolder.imageMore.setVisibility(View.VISIBLE);
                    groupDetailViewHolder.textTotalLikes.setClickable(false);
                } else {
                    // Approved own post: the same member-id match, with status 1. It gets the
                    // approved label on a feed_approve badge and a kebab menu whose entries
                    // actually call the listener.
                    if (!TextUtils.isEmpty(feed.getUser().getMemberid()) && feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && feed.getStatus() == 1) {
                        groupDetailViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);
                        groupDetailViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        GradientDrawable drawable = (GradientDrawable) groupDetailViewHolder.txtFeedStatus.getBackground();
                        drawable.setColor(ContextCompat.getColor(mContext, R.color.feed_approve));
                        groupDetailViewHolder.txtFeedStatus.setText(mContext.getString(R.string.approve));
                        groupDetailViewHolder.imageMore.setVisibility(View.VISIBLE);
                        // Unlike the restricted branches, this menu forwards edit and delete to
                        // the host, still behind the membership check.
                        groupDetailViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_kebabOption", null);

                                PopupMenu popup = new PopupMenu(mContext, view);
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.id.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabEditPost", null);
                                                // For a member, edit passes the feed id, the raw
                                                // text status, the media URL and the group id to the
                                                // host; a non-member gets the not-joined error.
                                                // Nothing is changed locally.
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    mListener.onEditClicked(feed.getId(), feed.getExtData().getTextStatus(), feed.getExtData().getMediaUrl(), feed.getGroupDetails().getId());
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.id.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabDeletePost", null);
                                                // For a member, delete passes the author's member
                                                // id, the feed id and position. Position is the
                                                // value captured when this row was bound, not looked
                                                // up at tap time.
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    mListener.onDeleteClicked(feed.getUser().getMemberid(), feed.getId(), position);
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });

                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.feed_edit_delete_popup, popup.getMenu());

                                if (feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()))
                                    popup.show();
                            }
                        });
                    } else {
                        // Any other post hides the menu icon and the status label: another
                        // member's post, or the viewer's own post with a status other than 0, 1 or
                        // 5. Holders are recycled, so both views must be hidden explicitly or a
                        // label from an earlier bind would remain.
                        groupDetailViewHolder.imageMore.setVisibility(View.GONE);
                        groupDetailViewHolder.txtFeedStatus.setVisibility(View.GONE);
                    }
                    // Pins the share icon to the parent's right edge with a 60 px right margin by
                    // changing the existing params in place and applying them again. Adding the
                    // same rule on every bind is harmless, because addRule overwrites that rule's
                    // slot.
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) groupDetailViewHolder.imagePostShare.getLayoutParams();
                    p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    p.rightMargin = 60;
                    groupDetailViewHolder.imagePostShare.setLayoutParams(p);
                    groupDetailViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds the share payload. imageUrl stays null when no picture
                            // applies. Link and html posts share their thumbnail and every other
                            // type shares the media URL. Example: a link/web post with an empty
                            // thumbUrl shares a null imageUrl even when mediaUrl is set.
                            AnalyticsCommon analyticsCommon = ActivHealthApplication.getInstance().getAnalyticsClass();
                            analyticsCommon.setFirebaseLogEvent("community", "click-icon", "community_groupDetail_sharePost", null);
                            String imageUrl = null;
                            String title = "";
                            String userName = "";
                            String profilePic = "";
                            if (feed.getMetainfo().getContentType().equalsIgnoreCase("link/web") || feed.getMetainfo().getContentType().equalsIgnoreCase("html")) {
                                if (!TextUtils.isEmpty(feed.getExtData().getThumbUrl())) {
                                    imageUrl = feed.getExtData().getThumbUrl();
                                }
                            } else if (!TextUtils.isEmpty(feed.getExtData().getMediaUrl())) {
                                imageUrl = feed.getExtData().getMediaUrl();
                            }

                            // The title follows the content type. html is reduced to plain text
                            // through Html.fromHtml, link/web adds the media URL on a new line,
                            // and anything else uses the text as is. Example: link/web text "Great
                            // read" with media URL u gives "Great read", a newline, then u. Empty
                            // text leaves the title empty, even for link posts.
                            if (!TextUtils.isEmpty(feed.getExtData().getTextStatus())) {
                                if (feed.getMetainfo().getContentType().equalsIgnoreCase("html")) {
                                    title = Html.fromHtml(feed.getExtData().getTextStatus()).toString();
                                } else if (feed.getMetainfo().getContentType().equalsIgnoreCase("link/web"))
                                    title = feed.getExtData().getTextStatus() + "\n" + feed.getExtData().getMediaUrl();
                                else
                                    title = feed.getExtData().getTextStatus();
                            }

                            // The name is the first and last name joined by one space, or the
                            // first name alone when the last is empty. Example: F and L give "F
                            // L", and F with "" gives "F". With no first name the name stays
                            // empty, even if a last name exists.
                            if (!TextUtils.isEmpty(feed.getUser().getFirstName())) {
                                if (!TextUtils.isEmpty(feed.getUser().getLastName()))
                                    userName = feed.getUser().getFirstName() + " " + feed.getUser().getLastName();
                                else
                                    userName = feed.getUser().getFirstName();
                            }
                            // The profile picture defaults to an empty string, so the listener
                            // never receives null for profilePic, title or userName from this
                            // handler.
                            if (!TextUtils.isEmpty(feed.getUser().getImg()))
                                profilePic = feed.getUser().getImg();
                            // Sharing also requires group membership. The content type is passed
                            // along unchanged with the author's member id.
                            if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                mListener.onSharePost(imageUrl, title, userName, profilePic, feed.getUser().getMemberid(), feed.getMetainfo().getContentType());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });

                    // Liking is handed off entirely. The adapter sends the feed id, position,
                    // current total and current liked flag, and it changes neither the icon nor
                    // the count itself. The row changes only after the host updates the feed and
                    // the row is bound again.
                    groupDetailViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_likePost", null);
                            if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                mListener.onLikeClicked(feed.getId(), position, feed.getTotalLikes(), feed.getLiked());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });

                    // Comments open directly with only the feed id under "feed_id", without the
                    // membership check that like and share use.
                    groupDetailViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                            Intent commentIntent = new Intent(mContext, CommunityCommentsActivity.class);
                            commentIntent.putExtra("feed_id", feed.getId());
                            mContext.startActivity(commentIntent);
                        }
                    });

                    // Tapping the likes count sends the current total and the feed id so the host
                    // can list who liked the post; there is no membership check.
                    groupDetailViewHolder.textTotalLikes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_viewMemberLikers", null);
                            mListener.onViewLikeMembers(feed.getTotalLikes(), feed.getId());
                        }
                    });
                }

                // The author's picture is loaded through the application context, so the request
                // is tied to the application's lifecycle rather than an activity's. No placeholder
                // is set.
                Glide.with(ActivHealthApplication.getInstance()).load(feed.getUser().getImg()).into(groupDetailViewHolder.imageUserPic);

                // The post image depends on the content type. Text posts show the media URL, while
                // link/web and html posts show the thumbnail. The image view is hidden when the
                // chosen URL is empty. fitCenter scales the whole picture to fit inside the view.
                if (feed.getMetainfo().getContentType().equalsIgnoreCase("text")) {
                    if (!TextUtils.isEmpty(feed.getExtData().getMediaUrl())) {
                        Glide.with(ActivHealthApplication.getInstance()).load(feed.getExtData().getMediaUrl())
                                .apply(RequestOptions.fitCenterTransform())
                                .into(groupDetailViewHolder.imagePost);
                        groupDetailViewHolder.imagePost.setVisibility(View.VISIBLE);
                    } else
                        groupDetailViewHolder.imagePost.setVisibility(View.GONE);
                } else if (feed.getMetainfo().getContentType().equalsIgnoreCase("link/web") || feed.getMetainfo().getContentType().equalsIgnoreCase("html")) {
                    if (!TextUtils.isEmpty(feed.getExtData().getThumbUrl())) {
                        Glide.with(ActivHealthApplication.getInstance()).load(feed.getExtData().getThumbUrl())
                                .apply(RequestOptions.fitCenterTransform())
                                .into(groupDetailViewHolder.imagePost);
                        groupDetailViewHolder.imagePost.setVisibility(View.VISIBLE);
                    } else
                        groupDetailViewHolder.imagePost.setVisibility(View.GONE);
                }

                // Only the first name appears on the row, unlike the share payload, which adds the
                // last name. The relative time is prefixed with a bullet separator so it can
                // follow the name.
                groupDetailViewHolder.textUserName.setText(feed.getUser().getFirstName());
                groupDetailViewHolder.textPostTime.setText(" • " + DateTimeUtils.getTimeAgo(feed.getFeedduration(), mContext));

                // HTML posts are parsed so that their links open inside the app. This test uses
                // equals, so it matches only lowercase "html", while the other content-type tests
                // ignore case.
                if (feed.getMetainfo().getContentType().equals("html")) {
                    Spanned text = Html.fromHtml(feed.getExtData().getTextStatus());
                    SpannableStringBuilder sx = new SpannableStringBuilder(text);
                    // Collects every URL span across the whole parsed text; Html.fromHtml produces
                    // one for each anchor tag.
                    URLSpan[] urls = sx.getSpans(0, text.length(), URLSpan.class);

                    // Replace plain URL spans with spans that open the link inside the app
                    for (final URLSpan span : urls) {
                        // Start, end and flags are read before the span is removed, so the
                        // replacement covers exactly the same characters with the same flags.
                        int start = sx.getSpanStart(span);
                        int end = sx.getSpanEnd(span);
                        int flags = sx.getSpanFlags(span);
                        // Each link tap is routed by its URL. A navAD query parameter opens
                        // WellbeingHomeActivity only when the stored mapped features are non-null
                        // and getZ().isISACTIVE() is true. Every other case opens the URL in
                        // WebViewActivity with the title "Active Living", including a navAD link
                        // without mapped features.
                        ClickableSpan clickable = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Uri uri = Uri.parse(span.getURL());
                                if (uri.getQueryParameter("navAD") != null) {
                                    if (new PrefHelper(mContext).getMappedFeatures() != null) {
                                        if (new PrefHelper(mContext).getMappedFeatures().getZ().isISACTIVE()) {
                                            Intent intent = new Intent(mContext, WellbeingHomeActivity.class);
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, WebViewActivity.class);
                                            intent.putExtra("url", span.getURL());
                                            intent.putExtra("title", "Active Living");
                                            mContext.startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                        intent.putExtra("url", span.getURL());
                                        intent.putExtra("title", "Active Living");
                                        mContext.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    intent.putExtra("url", span.getURL());
                                    intent.putExtra("title", "Active Living");
                                    mContext.startActivity(intent);
                                }
                            }
                        };
                        // The new clickable span goes in before the old URL span comes out. The
                        // loop walks the array fetched earlier, so changing sx inside the loop
                        // does not disturb the iteration.
                        sx.setSpan(clickable, start, end, flags);
                        sx.removeSpan(span);
                    }
                    groupDetailViewHolder.textPost.setText(sx);
                    // LinkMovementMethod is what passes taps on the text to the ClickableSpans.
                    // Without it the links would still be drawn but would not react.
                    groupDetailViewHolder.textPost.setMovementMethod(LinkMovementMethod.getInstance());
                } else if (feed.getMetainfo().getContentType().equalsIgnoreCase("link/web")) {
                    // Link posts show the text with the media URL on the next line, matching the
                    // share title. Any other non-html type shows the raw text status.
                    groupDetailViewHolder.textPost.setText(feed.getExtData().getTextStatus() + "\n" + feed.getExtData().getMediaUrl());
                } else
                    groupDetailViewHolder.textPost.setText(feed.getExtData().getTextStatus());

                // Counts are plain labels: 3 likes and 0 comments give "3 Cheers" and "0
                // Comments".
                groupDetailViewHolder.textTotalLikes.setText(feed.getTotalLikes() + " Cheers");
                groupDetailViewHolder.textTotalComments.setText(feed.getTotalComments() + " Comments");
                // The liked state only swaps the clap icon between selected and default; the likes
                // label is black in both cases.
                if (feed.getLiked()) {
                    groupDetailViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_selected);
                    groupDetailViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    groupDetailViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_default);
                    groupDetailViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }

                // The group line reads "Shared in " plus the title and colours everything after
                // the first 10 characters, which is the prefix's length. Example: the title
                // Runners gives a 17-character string and colours indices 10 to 17, which is the
                // title alone. The line is skipped when group details are absent.
                if (feed.getGroupDetails() != null) {
                    SpannableString spannableString = new SpannableString("Shared in " + feed.getGroupDetails().getTitle());
                    String colorStr = spannableString.toString();
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)),
                            10, colorStr.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    groupDetailViewHolder.textGroupName.setText(spannableString);
                }
                break;

            case FEED_YOUTUBE:
                // The YouTube row follows the same order as FEED: first an overlay by join state,
                // then the status and action logic, then the content.
                groupDetailYoutubeViewHolder = (GroupDetailYoutubeViewHolder) viewHolder;

                // The join state comes from the host activity's isJoin field. Because of this
                // cast, the adapter must have been built with a GroupDetailActivity whenever a
                // YouTube row is bound.
                boolean isJoin = ((GroupDetailActivity) mContext).isJoin;
                // Members see the row fully opaque with no overlay. For non-members, rows past
                // position 3 get the hover overlay and earlier rows do not. Example: position 3
                // shows no overlay and position 4 shows it. Only the member branch sets alpha; the
                // other two leave it as it was.
                if (isJoin) {
                    Log.e("JOIN", "TRUE");
                    groupDetailYoutubeViewHolder.dataContainer.setAlpha(1f);
                    groupDetailYoutubeViewHolder.hoverView.setVisibility(View.GONE);

                } else if (position > 3) {
                    Log.e("JOIN", "NOT TRUE GREATER");
                    groupDetailYoutubeViewHolder.hoverView.setVisibility(View.VISIBLE);

                } else {
                    Log.e("JOIN", "NOT TRUE SMALLER");
                    groupDetailYoutubeViewHolder.hoverView.setVisibility(View.GONE);
                }

                // From here to the share setup, the own-post status handling repeats the FEED
                // case: status 0 or 5 with a matching member id gets a label and blocking dialogs.
                // It uses this holder's views.
                if (!TextUtils.isEmpty(feed.getUser().getMemberid()) && feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && (feed.getStatus() == 0 || feed.getStatus() == 5)) {
                    groupDetailYoutubeViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);
                    // The pending label and pending-state dialogs are identical to the FEED row's.
                    if (feed.getStatus() == 0) {
                        groupDetailYoutubeViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        GradientDrawable drawable = (GradientDrawable) groupDetailYoutubeViewHolder.txtFeedStatus.getBackground();
                        drawable.setColor(ContextCompat.getColor(mContext, R.color.hhs_yellow));
                        groupDetailYoutubeViewHolder.txtFeedStatus.setText(mContext.getString(R.string.pending));
                        groupDetailYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);
                        // As in FEED, neither menu entry edits or deletes while the post is
                        // pending.
                        groupDetailYoutubeViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_kebabOption", null);

                                PopupMenu popup = new PopupMenu(mContext, view);
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.id.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabEditPost", null);

                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                                                break;
                                            case R.id.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabDeletePost", null);
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                                                break;
                                        }
                                        return false;
                                    }
                                });

                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.feed_edit_delete_popup, popup.getMenu());

                                if (feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()))
                                    popup.show();
                            }
                        });

                        groupDetailYoutubeViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_sharePost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                            }
                        });

                        // An already-liked post ignores the tap; otherwise the pending message or
                        // the not-joined error is shown.
                        groupDetailYoutubeViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_likePost", null);

                                if (feed.getLiked()) {
                                    return;
                                }
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                            }
                        });
                        groupDetailYoutubeViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    } else {
                        // The rejected label and rejected-state dialogs are identical to the FEED
                        // row's.
                        groupDetailYoutubeViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        GradientDrawable drawable = (GradientDrawable) groupDetailYoutubeViewHolder.txtFeedStatus.getBackground();
                        drawable.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        groupDetailYoutubeViewHolder.txtFeedStatus.setText(mContext.getString(R.string.rejected));
                        groupDetailYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);

                        // Both menu entries only explain the rejection or show the not-joined
                        // error.
                        groupDetailYoutubeViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_kebabOption", null);

                                PopupMenu popup = new PopupMenu(mContext, view);
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.id.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabEditPost", null);
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                                                break;
                                            case R.id.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabDeletePost", null);
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });

                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.feed_edit_delete_popup, popup.getMenu());

                                if (feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()))
                                    popup.show();
                            }
                        });

                        groupDetailYoutubeViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_sharePost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");

                            }
                        });

                        groupDetailYoutubeViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_likePost", null);

                                if (feed.getLiked()) {
                                    return;
                                }
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                        groupDetailYoutubeViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    }
                    // As in FEED, the menu stays visible and the likes count stops taking taps
                    // until a later approved-state bind attaches a listener again.
                    groupDetailYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);
                    groupDetailYoutubeViewHolder.textTotalLikes.setClickable(false);
                } else {
                    // Approved own YouTube post: same label and working edit and delete as in
                    // FEED. Edit passes the media URL, which for this row is the video link.
                    if (!TextUtils.isEmpty(feed.getUser().getMemberid()) && feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && feed.getStatus() == 1) {
                        groupDetailYoutubeViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);
                        groupDetailYoutubeViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        GradientDrawable drawable = (GradientDrawable) groupDetailYoutubeViewHolder.txtFeedStatus.getBackground();
                        drawable.setColor(ContextCompat.getColor(mContext, R.color.feed_approve));
                        groupDetailYoutubeViewHolder.txtFeedStatus.setText(mContext.getString(R.string.approve));
                        groupDetailYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);
                        groupDetailYoutubeViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_kebabOption", null);

                                PopupMenu popup = new PopupMenu(mContext, view);
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.id.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabEditPost", null);
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    mListener.onEditClicked(feed.getId(), feed.getExtData().getTextStatus(), feed.getExtData().getMediaUrl(), feed.getGroupDetails().getId());
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.id.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabDeletePost", null);
                                                // Delete sends the position captured at bind time,
                                                // as in the FEED row.
                                                if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                                    mListener.onDeleteClicked(feed.getUser().getMemberid(), feed.getId(), position);
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });

                                MenuInflater inflater = popup.getMenuInflater();
                                inflater.inflate(R.menu.feed_edit_delete_popup, popup.getMenu());

                                if (feed.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()))
                                    popup.show();
                            }
                        });
                    } else {
                        // Another member's post, or an own post with any other status, hides the
                        // menu and the label on this recycled holder.
                        groupDetailYoutubeViewHolder.imageMore.setVisibility(View.GONE);
                        groupDetailYoutubeViewHolder.txtFeedStatus.setVisibility(View.GONE);
                    }
                    // Same share-icon pinning as FEED: right edge, 60 px margin, params changed in
                    // place.
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) groupDetailYoutubeViewHolder.imagePostShare.getLayoutParams();
                    p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    p.rightMargin = 60;
                    groupDetailYoutubeViewHolder.imagePostShare.setLayoutParams(p);
                    // The YouTube share differs from FEED in two ways. imageUrl defaults to an
                    // empty string instead of null and always comes from the thumbnail. The title
                    // is the raw text, with no html stripping and no appended URL.
                    groupDetailYoutubeViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_sharePost", null);
                            String imageUrl = "";
                            String title = "";
                            String userName = "";
                            String profilePic = "";

                            if (!TextUtils.isEmpty(feed.getExtData().getThumbUrl()))
                                imageUrl = feed.getExtData().getThumbUrl();
                            if (!TextUtils.isEmpty(feed.getExtData().getTextStatus()))
                                title = feed.getExtData().getTextStatus();
                            // The name rule is the same as in FEED: first and last joined by a
                            // space, first alone, or empty when there is no first name.
                            if (!TextUtils.isEmpty(feed.getUser().getFirstName())) {
                                if (!TextUtils.isEmpty(feed.getUser().getLastName()))
                                    userName = feed.getUser().getFirstName() + " " + feed.getUser().getLastName();
                                else
                                    userName = feed.getUser().getFirstName();
                            }
                            if (!TextUtils.isEmpty(feed.getUser().getImg()))
                                profilePic = feed.getUser().getImg();

                            // Membership gates sharing. The content type passed is the feed's own,
                            // not a fixed YouTube value.
                            if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                mListener.onSharePost(imageUrl, title, userName, profilePic, feed.getUser().getMemberid(), feed.getMetainfo().getContentType());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });

                    groupDetailYoutubeViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_likePost", null);

                            // Like goes to the host with the liked flag and count as they were at
                            // bind time; the row changes only on a later rebind.
                            if (userGroupJoined(feed.getGroupDetails().getTitle()))
                                mListener.onLikeClicked(feed.getId(), position, feed.getTotalLikes(), feed.getLiked());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });

                    // Comments open without a membership check, the same as in FEED.
                    groupDetailYoutubeViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                            Intent commentIntent = new Intent(mContext, CommunityCommentsActivity.class);
                            commentIntent.putExtra("feed_id", feed.getId());
                            mContext.startActivity(commentIntent);
                        }
                    });

                    groupDetailYoutubeViewHolder.textTotalLikes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_groupDetail_viewMemberLikers", null);
                            mListener.onViewLikeMembers(feed.getTotalLikes(), feed.getId());
                        }
                    });
                }

                // The thumbnail is the row's main image and is hidden when thumbUrl is empty. The
                // play listener below is attached either way.
                Glide.with(ActivHealthApplication.getInstance()).load(feed.getUser().getImg()).into(groupDetailYoutubeViewHolder.imageUserPic);
                if (!TextUtils.isEmpty(feed.getExtData().getThumbUrl())) {
                    Glide.with(ActivHealthApplication.getInstance()).load(feed.getExtData().getThumbUrl())
                            .apply(RequestOptions.fitCenterTransform())
                            .into(groupDetailYoutubeViewHolder.imagePost);
                    groupDetailYoutubeViewHolder.imagePost.setVisibility(View.VISIBLE);
                } else
                    groupDetailYoutubeViewHolder.imagePost.setVisibility(View.GONE);

                // Tapping the thumbnail opens YoutubePlayerActivity, passing under "url" the video
                // id that Utilities.extractYoutubeId takes from the media URL. There is no
                // membership or status check.
                groupDetailYoutubeViewHolder.imagePost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                        intent.putExtra("url", Utilities.extractYoutubeId(feed.getExtData().getMediaUrl()));
                        mContext.startActivity(intent);
                    }
                });

                // Name and relative time are set as in the FEED row.
                groupDetailYoutubeViewHolder.textUserName.setText(feed.getUser().getFirstName());
                groupDetailYoutubeViewHolder.textPostTime.setText(" • " + DateTimeUtils.getTimeAgo(feed.getFeedduration(), mContext));

                // HTML handling repeats the FEED case. Every other content type, link/web
                // included, shows the raw text without the media URL.
                if (feed.getMetainfo().getContentType().equals("html")) {
                    Spanned text = Html.fromHtml(feed.getExtData().getTextStatus());
                    SpannableStringBuilder sx = new SpannableStringBuilder(text);
                    URLSpan[] urls = sx.getSpans(0, text.length(), URLSpan.class);

                    // Replace plain URL spans with spans that open the link inside the app
                    for (final URLSpan span : urls) {
                        int start = sx.getSpanStart(span);
                        int end = sx.getSpanEnd(span);
                        int flags = sx.getSpanFlags(span);
                        ClickableSpan clickable = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Uri uri = Uri.parse(span.getURL());
                                if (uri.getQueryParameter("navAD") != null) {
                                    if (new PrefHelper(mContext).getMappedFeatures() != null) {
                                        if (new PrefHelper(mContext).getMappedFeatures().getZ().isISACTIVE()) {
                                            Intent intent = new Intent(mContext, WellbeingHomeActivity.class);
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, WebViewActivity.class);
                                            intent.putExtra("url", span.getURL());
                                            intent.putExtra("title", "Active Living");
                                            mContext.startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                        intent.putExtra("url", span.getURL());
                                        intent.putExtra("title", "Active Living");
                                        mContext.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    intent.putExtra("url", span.getURL());
                                    intent.putExtra("title", "Active Living");
                                    mContext.startActivity(intent);
                                }
                            }
                        };
                        sx.setSpan(clickable, start, end, flags);
                        sx.removeSpan(span);
                    }
                    groupDetailYoutubeViewHolder.textPost.setText(sx);
                    groupDetailYoutubeViewHolder.textPost.setMovementMethod(LinkMovementMethod.getInstance());
                } else
                    groupDetailYoutubeViewHolder.textPost.setText(feed.getExtData().getTextStatus());

                // The count labels and the liked icon follow the same rules as in FEED.
                groupDetailYoutubeViewHolder.textTotalLikes.setText(feed.getTotalLikes() + " Cheers");
                groupDetailYoutubeViewHolder.textTotalComments.setText(feed.getTotalComments() + " Comments");
                if (feed.getLiked()) {
                    groupDetailYoutubeViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_selected);
                    groupDetailYoutubeViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    groupDetailYoutubeViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_default);
                    groupDetailYoutubeViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }

                // Same "Shared in " colouring from index 10 as in FEED, skipped when group details
                // are absent.
                if (feed.getGroupDetails() != null) {
                    SpannableString spannableString = new SpannableString("Shared in " + feed.getGroupDetails().getTitle());
                    String colorStr = spannableString.toString();
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)),
                            10, colorStr.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    groupDetailYoutubeViewHolder.textGroupName.setText(spannableString);
                }

                break;
        }

    }

    /**
     * Returns true when the given title matches, ignoring case, the title of any group in
     * MyGroupDataProvider's singleton list, and stops at the first match. An empty list gives
     * false. A null title throws NullPointerException, because the title is the receiver of
     * equalsIgnoreCase. Each iteration fetches the singleton again.
     */
    public boolean userGroupJoined(String title) {
        boolean isMatched = false;
        for (int i = 0; i < MyGroupDataProvider.getInstance().size(); i++) {
            if (title.equalsIgnoreCase(MyGroupDataProvider.getInstance().get(i).getTitle())) {
                isMatched = true;
                break;
            }
        }
        return isMatched;
    }

    /**
     * Passes the feed's type through when it is one of the five known codes and returns -1 for
     * anything else. Example: a feed of type 4 gets FEED_YOUTUBE and is inflated and bound as a
     * YouTube row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (feedsList.get(position).getType()) {
            case HEADER:
                return HEADER;
            case FEED:
                return FEED;
            case EMPTY:
                return EMPTY;
            case CHEERTEXT:
                return CHEERTEXT;
            case FEED_YOUTUBE:
                return FEED_YOUTUBE;
            default:
                return -1;
        }
    }

    /**
     * One row per feed; the header and notice rows are items in feedsList, not extra rows added
     * here.
     */
    @Override
    public int getItemCount() {
        return feedsList.size();
    }

    /**
     * Uses the position as the id, so an id names a slot in the list, not a particular feed. After
     * an insert at the top, every later row's id shifts by one.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the header views once. The filter spinner, its label and the edit-profile icon are
     * hidden at construction, and bind does not show them again.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout rlNewPost;
        public Spinner spnrShowingFilter;
        private TextView txtShowing;
        private ImageView imgProfile;
        private ImageView imgEditProfileIcon;

        public GroupHeaderViewHolder(View itemView) {
            super(itemView);
            rlNewPost = (LinearLayout) itemView.findViewById(R.id.rl_new_post);
            spnrShowingFilter = (Spinner) itemView.findViewById(R.id.spnr_showing_filter);
            spnrShowingFilter.setVisibility(View.GONE);
            txtShowing = (TextView) itemView.findViewById(R.id.txt_showing);
            txtShowing.setVisibility(View.GONE);
            imgProfile = (ImageView) itemView.findViewById(R.id.img_profile);
            imgEditProfileIcon = (ImageView) itemView.findViewById(R.id.imageView2);
            imgEditProfileIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the inflated row only; no views are looked up for it.
     */
    public class GroupEmptyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtShowing;

        public GroupEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up every post view once per inflated row so that each bind can reuse them. The
     * group-name line is hidden here, so setting its text during bind does not by itself make it
     * visible.
     */
    public class GroupDetailViewHolder extends RecyclerView.ViewHolder {

        private CardView mContainer;

        private final ImageView imageUserPic;
        private final ImageView imageMore;
        private final ImageView imagePost;
        private final ImageView imagePostLike;
        private final ImageView imagePostShare;
        private final TextView textUserName;
        private final TextView textPostTime;
        private final TextView textGroupName;
        private final TextView textPost;
        private final TextView textTotalLikes;
        private final TextView txtFeedStatus;
        private final TextView textTotalComments;
        /**
         * Both are found by id here, but only the YouTube bind uses this pair.
         */
        private ViewGroup dataContainer, hoverView;

        public GroupDetailViewHolder(View itemView) {
            super(itemView);
            mContainer = (CardView) itemView.findViewById(R.id.container);
            dataContainer = (ViewGroup) itemView.findViewById(R.id.dataContainer);
            hoverView = (ViewGroup) itemView.findViewById(R.id.hoverView);
            imageUserPic = itemView.findViewById(R.id.img_user_pic);
            imageMore = itemView.findViewById(R.id.img_more);
            imagePost = itemView.findViewById(R.id.image_post);
            imagePostLike = itemView.findViewById(R.id.img_post_like);
            imagePostShare = itemView.findViewById(R.id.img_post_share);
            textUserName = itemView.findViewById(R.id.text_user_name);
            textPostTime = itemView.findViewById(R.id.text_post_time);
            textGroupName = itemView.findViewById(R.id.text_group_name);
            textGroupName.setVisibility(View.GONE);
            textPost = itemView.findViewById(R.id.text_post);
            textTotalLikes = itemView.findViewById(R.id.text_total_likes);
            txtFeedStatus = (TextView) itemView.findViewById(R.id.txtFeedStatus);
            textTotalComments = itemView.findViewById(R.id.text_total_comments);
        }
    }

    /**
     * Makes the same lookups as GroupDetailViewHolder against the YouTube layout. That layout must
     * contain dataContainer and hoverView, because the YouTube bind calls them without a null
     * check.
     */
    public class GroupDetailYoutubeViewHolder extends RecyclerView.ViewHolder {

        private CardView mContainer;

        private final ImageView imageUserPic;
        private final ImageView imageMore;
        private final ImageView imagePost;
        private final ImageView imagePostLike;
        private final ImageView imagePostShare;
        private final TextView textUserName;
        private final TextView textPostTime;
        private final TextView textGroupName;
        private final TextView textPost;
        private final TextView textTotalLikes;
        private final TextView textTotalComments;
        private final TextView txtFeedStatus;
        private ViewGroup dataContainer, hoverView;

        public GroupDetailYoutubeViewHolder(View itemView) {
            super(itemView);
            mContainer = (CardView) itemView.findViewById(R.id.container);
            dataContainer = (ViewGroup) itemView.findViewById(R.id.dataContainer);
            hoverView = (ViewGroup) itemView.findViewById(R.id.hoverView);

            imageUserPic = itemView.findViewById(R.id.img_user_pic);
            imageMore = itemView.findViewById(R.id.img_more);
            imagePost = itemView.findViewById(R.id.image_post);
            imagePostLike = itemView.findViewById(R.id.img_post_like);
            imagePostShare = itemView.findViewById(R.id.img_post_share);
            textUserName = itemView.findViewById(R.id.text_user_name);
            textPostTime = itemView.findViewById(R.id.text_post_time);
            textGroupName = itemView.findViewById(R.id.text_group_name);
            textGroupName.setVisibility(View.GONE);
            textPost = itemView.findViewById(R.id.text_post);
            textTotalLikes = itemView.findViewById(R.id.text_total_likes);
            txtFeedStatus = (TextView) itemView.findViewById(R.id.txtFeedStatus);
            textTotalComments = itemView.findViewById(R.id.text_total_comments);
        }
    }

    /**
     * Holds the locked-notice views. onBindViewHolder replaces llMain's layout params, so llMain's
     * parent must accept LinearLayout params.
     */
    public class GroupCHEERViewHolder extends RecyclerView.ViewHolder {

        private TextView textNoData;
        private ImageView imgNoData;
        private LinearLayout llMain;

        public GroupCHEERViewHolder(View itemView) {
            super(itemView);
            textNoData = (TextView) itemView.findViewById(R.id.textNoData);
            imgNoData = (ImageView) itemView.findViewById(R.id.imgNoData);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }


    /**
     * These are callbacks from the adapter to its host. Each one is called from a click handler or
     * from the last-row check in onBindViewHolder, so each runs on the main thread.
     */
    public interface GroupFeedAdapterListener {
        /**
         * liked is the state before the tap, and totalLikes is the count from the feed as bound;
         * the host decides the new state and count.
         */
        void onLikeClicked(String feedId, int position, Integer totalLikes, boolean liked);

        /**
         * text is the feed's raw text status and imageUrl its media URL, both as stored on the
         * feed.
         */
        void onEditClicked(String feedId, String text, String imageUrl, String groupID);

        /**
         * position is the adapter position captured when the row was bound.
         */
        void onDeleteClicked(String memberId, String feedId, int position);

        /**
         * imageUrl may be null from a regular post with no picture but is at least an empty string
         * from a YouTube post. title, userName and profilePic default to empty strings.
         */
        void onSharePost(String imageUrl, String title, String userName, String profilePic, String memberId, String contentType);

        /**
         * This adapter always passes true; feedDate is the last feed's date.
         */
        void lastItemVisible(boolean isVisible, String feedDate);

        /**
         * Called with no arguments when the header's write-post area is tapped.
         */
        void addEditPost();

        /**
         * totalLikes and id come from the feed as it was when the listener was attached.
         */
        void onViewLikeMembers(int totalLikes, String id);
    }
}
