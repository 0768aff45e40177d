/*
 * Binds a mixed community feed list into a RecyclerView, where each Feed item's getType() picks
 * one of four row layouts: a header with a post-filter spinner and new-post button, a regular
 * post, a video post, or an empty-state row. Row data comes from the feed list passed in, while
 * the filter choices and joined-group titles come from the MyGroupDataProvider singleton, which
 * the first header bind seeds with two fixed filter entries. User actions on a row either start
 * another activity directly or are handed to FeedAdapterListener. Most actions first check that
 * the post has no group or that its group title appears in the provider. Posts written by the
 * signed-in member show a status badge, and while such a post is pending or rejected its actions
 * only show an explanatory dialog.
 */
package com.selmevio.insurance.Dashboard.Community.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.Community.CommunityCommentsActivity;
import com.selmevio.insurance.Dashboard.Community.FeedComposePostActivity;
import com.selmevio.insurance.Dashboard.Community.FeedLikesMemberActivity;
import com.selmevio.insurance.Dashboard.Community.FeedsCustomSpinnerAdapter;
import com.selmevio.insurance.Dashboard.Community.MyGroupDataProvider;
import com.selmevio.insurance.Dashboard.Community.MyGroupEntity;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.utils.DateTimeUtils;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.YoutubePlayerActivity;
import com.selmevio.insurance.wellbeing_home.WellbeingHomeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row's layout comes from the Feed item's own type value, so the caller decides where the
 * header and empty rows sit by placing items of type 0 and 2 in the list. The adapter keeps the
 * last bound holder of each kind and the spinner filter state, so the header and empty rows can
 * read what the user last picked.
 */
public class FeedAdapter extends RecyclerView.Adapter {

    /**
     * These four constants equal the raw values returned by Feed.getType(). onBindViewHolder
     * switches on that raw value directly against these names, so renaming or renumbering one
     * breaks binding even if getItemViewType is updated to match.
     */
    private static final int HEADER = 0;
    private static final int FEED = 1;
    private static final int EMPTY = 2;
    private static final int FEED_YOUTUBE = 3;
    /**
     * Spinner adapter rebuilt on every header bind from the provider's groups as they are at that
     * moment; public so code outside the adapter can reach it.
     */
    public ArrayAdapter relationAdapter;
    /**
     * Set by any touch on the filter spinner and cleared once a selection is handled. It separates
     * user picks from the selection callbacks the spinner fires on its own when its adapter or
     * selection is set from code.
     */
    public boolean enableFilter;
    private Context mContext;
    /**
     * Kept as passed in, not copied: getItemCount, getItemViewType and every bind read this list
     * directly, so the caller must notify the adapter after changing it.
     */
    private ArrayList<GroupFeedsResponse.Feed> mFeedsList;
    private FeedAdapterListener mListener;
    /**
     * Hold the most recently bound post holders; each bind overwrites them, and the click
     * listeners work from the row's own captured Feed rather than these fields.
     */
    private FeedViewHolder feedsViewHolder;
    private FeedYoutubeViewHolder feedsYoutubeViewHolder;
    /**
     * Last bound header holder; the spinner listeners created in the header case reach the spinner
     * and its tag through this field.
     */
    public FeedHeaderViewHolder viewHolder;
    /**
     * Compared with "my_posts" in the header bind to decide which filter entry the provider stores
     * first; it must not be null because equalsIgnoreCase is called on it.
     */
    private String fromNotifications;
    /**
     * Spinner index the user picked, or null until the first picked item; the empty-state row uses
     * it to choose its message.
     */
    private Integer spnrItemPosition = null;
    private FeedEmptyViewHolder mFeedEmptyViewHolder;
    private List<MyGroupEntity> showingFilterList;

    /**
     * Stores the context used to start activities, read resources and colors, and build
     * PrefHelper; nothing is bound until the RecyclerView asks for rows.
     */
    public FeedAdapter(Context context, ArrayList<GroupFeedsResponse.Feed> feedsList, FeedAdapterListener listener, String fromNotifications) {
        mContext = context;
        mFeedsList = feedsList;
        mListener = listener;
        this.fromNotifications = fromNotifications;
    }


    /**
     * Inflates one layout per view type with attachToRoot false, because RecyclerView attaches the
     * row itself, then wraps it in the matching holder so the cast in onBindViewHolder succeeds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView;
        switch (viewType) {
            case HEADER:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_feed_header_layout, parent, false);
                return new FeedHeaderViewHolder(rootView);
            case FEED:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_posts_item, parent, false);
                return new FeedViewHolder(rootView);
            case FEED_YOUTUBE:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_youtube_posts_item, parent, false);
                return new FeedYoutubeViewHolder(rootView);
            case EMPTY:
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_feed_group_empty_view, parent, false);
                return new FeedEmptyViewHolder(rootView);
            default:
                return null;
        }
    }

    /**
     * Binds one row. Before the type switch it tells the listener when the final position is
     * bound, then dispatches on the Feed's raw type. Click listeners capture feedData and position
     * from this call, so they act on the item and index as they were at bind time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reports only when the last index is bound and the list holds more than one item; a list
        // with a single item reports nothing. Example: size 10 while binding position 9 passes
        // true and the getFeedDate() of item 9.
        if (position == mFeedsList.size() - 1) {
            Log.e("SIZE", "Äadapter" + mFeedsList.size());
            if (mFeedsList.size() > 1)
                mListener.lastItemVisible(true, mFeedsList.get(mFeedsList.size() - 1).getFeedDate());
        }
        GroupFeedsResponse.Feed feedData = mFeedsList.get(position);
        // Switches on the raw Feed type rather than holder.getItemViewType(), so getItemViewType
        // and the holder created for it must agree with this value for the casts below to succeed.
        switch (feedData.getType()) {

            // Header row: seeds the provider with the two fixed filter entries on first use, then
            // rebuilds the spinner adapter and installs its listeners and the new-post handler.
            case HEADER:


                // Kept in a field because the anonymous spinner listeners below read the spinner
                // through it.
                viewHolder = (FeedHeaderViewHolder) holder;

                MyGroupEntity allPostsEntity = new MyGroupEntity();
                MyGroupEntity myPostsEntity = new MyGroupEntity();

                // With "my_posts", the My Posts entry (id "2") is stored first so it sits at
                // spinner index 0; otherwise All Posts (id "1") is first. The local variable names
                // follow the default order, not the swapped one.
                if (fromNotifications.equalsIgnoreCase("my_posts")) {
                    allPostsEntity.setGroupId("2");
                    allPostsEntity.setTitle("My Posts");

                    myPostsEntity.setGroupId("1");
                    myPostsEntity.setTitle("All Posts");
                } else {
                    allPostsEntity.setGroupId("1");
                    allPostsEntity.setTitle("All Posts");

                    myPostsEntity.setGroupId("2");
                    myPostsEntity.setTitle("My Posts");
                }

                // Seeded only while the provider is empty, so the order chosen by the first header
                // bind stays for as long as the singleton keeps these entries. Elsewhere in this
                // class a provider size above 2 is treated as having entries beyond these two
                // fixed ones.
                if (MyGroupDataProvider.getInstance().size() == 0) {
                    MyGroupDataProvider.getInstance().add(0, allPostsEntity);
                    MyGroupDataProvider.getInstance().add(1, myPostsEntity);
                }

                Log.e("Called ADAPTER", "SIZE" + MyGroupDataProvider.getInstance().size());
                // Built from the provider's groups at this bind, so the two fixed entries appear
                // at indices 0 and 1 followed by any others.
                relationAdapter = new FeedsCustomSpinnerAdapter(mContext, R.layout.spinner_item, MyGroupDataProvider.getInstance().getAllGroups());
                // The tag holds the index the user last chose. setSelection is posted so it runs
                // after this bind returns, by which time setAdapter below has installed the new
                // adapter; calling it here directly would run before that adapter exists on the
                // spinner.
                if (viewHolder.spnrShowingFilter.getTag() != null) {
                    Log.e("Called ADAPTER", "SELECT" + (Integer) viewHolder.spnrShowingFilter.getTag());
                    viewHolder.spnrShowingFilter.post(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.spnrShowingFilter.setSelection((Integer) viewHolder.spnrShowingFilter.getTag());
                        }
                    });
                }
                viewHolder.spnrShowingFilter.setAdapter(relationAdapter);

                // The composer opens in create mode only when the provider holds more than the two
                // fixed filter entries; with two or fewer entries the post_feed_val string is
                // shown as a toast instead.
                viewHolder.rlNewPost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "community landing screem", "write something about your day", null);
                        if (MyGroupDataProvider.getInstance().size() > 2) {
                            Intent intent = new Intent(mContext, FeedComposePostActivity.class);
                            intent.putExtra("isEdit", "0");
                            intent.putExtra("from", "fromFeed");
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.post_feed_val), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Returning false leaves the spinner's own touch handling in place so its dropdown
                // still opens; this listener only marks that the next selection comes from the
                // user.
                viewHolder.spnrShowingFilter.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        enableFilter = true;
                        return false;
                    }
                });

                // The analytics event is logged for every selection, including those the spinner
                // fires by itself; the filter request to the listener is sent only after a touch
                // has set enableFilter.
                viewHolder.spnrShowingFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupOption_" + MyGroupDataProvider.getInstance().get(position).getTitle(), null);
                        // Records the index in the field, read by the empty row, and in the
                        // spinner tag, restored on the next header bind. Clearing the flag before
                        // calling the listener means a later programmatic selection is ignored.
                        // The listener gets the entry's group id, its index and the current list
                        // size.
                        if (enableFilter) {
                            spnrItemPosition = position;
                            viewHolder.spnrShowingFilter.setTag(position);
                            enableFilter = false;
                            mListener.onGroupFilterSelected(MyGroupDataProvider.getInstance().get(position).getGroupId(), position, mFeedsList.size());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                break;
            // Regular post row. Three cases depend on authorship and status: the member's own post
            // with status 0 or 5, the member's own post with status 1, and every other post.
            case FEED:
                feedsViewHolder = ((FeedViewHolder) holder);

                // The member id is tested for emptiness first, so a post with a null or empty
                // member id never counts as the member's own. Only status values 0 and 5 enter
                // this branch.
                if (!TextUtils.isEmpty(feedData.getUser().getMemberid()) && feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && (feedData.getStatus() == 0 || feedData.getStatus() == 5)) {
                    feedsViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);

                    // Status 0 gets the pending badge, and each action in this branch only shows
                    // the pending-state dialog, or the not-joined error when the post's group
                    // title is absent from the provider.
                    if (feedData.getStatus() == 0) {
                        // The background is replaced with the shared status drawable and then cast
                        // to GradientDrawable to tint it, so bg_feed_status must inflate to a
                        // GradientDrawable or the cast throws.
                        feedsViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        ((GradientDrawable) feedsViewHolder.txtFeedStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.hhs_yellow));
                        feedsViewHolder.txtFeedStatus.setText(mContext.getString(R.string.pending));

                        feedsViewHolder.imageMore.setVisibility(View.VISIBLE);
                        // The overflow menu offers edit and delete, but for a pending post either
                        // choice only shows a dialog; nothing is edited or removed here.
                        feedsViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_postKebabOption", null);
                                // A new PopupMenu anchored to the tapped icon is built on each
                                // tap; its item listener is set before the menu is inflated, and
                                // the menu is shown only when the post's member id matches the
                                // stored membership id.
                                final PopupMenu editDeletePopMenuItem = new PopupMenu(mContext, v);
                                editDeletePopMenuItem.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.ViewIds.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabEditPost", null);
                                                // Guard repeated throughout this class: a post with
                                                // no group always passes, and a grouped post passes
                                                // only when its group title matches a provider
                                                // entry, ignoring case.
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.ViewIds.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabDeletePost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        // Returning false reports the item as not consumed; any
                                        // dialog has already been shown by then.
                                        return false;
                                    }
                                });
                                editDeletePopMenuItem.inflate(R.menu.feed_edit_delete_popup);

                                if (feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId())) {
                                    editDeletePopMenuItem.show();
                                }
                            }
                        });

                        feedsViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_sharePost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        feedsViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_likePost", null);
                                // Only a post not yet liked shows the dialog; tapping an already
                                // liked pending post does nothing beyond the analytics event.
                                if (!feedData.getLiked()) {
                                    if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                    else
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                }
                            }
                        });


                        feedsViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    } else {
                        // Reached only for status 5, since the outer test admits just 0 and 5. The
                        // badge reads rejected, and every action below shows the rejected-state
                        // message instead of the pending one.
                        feedsViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        ((GradientDrawable) feedsViewHolder.txtFeedStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        feedsViewHolder.txtFeedStatus.setText(mContext.getString(R.string.rejected));

                        feedsViewHolder.imageMore.setVisibility(View.VISIBLE);
                        // Same edit/delete menu as the pending case, with the rejected-state
                        // message in place of the pending one.
                        feedsViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_postKebabOption", null);
                                final PopupMenu editDeletePopMenuItem = new PopupMenu(mContext, v);
                                editDeletePopMenuItem.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.ViewIds.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabEditPost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.ViewIds.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabDeletePost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                editDeletePopMenuItem.inflate(R.menu.feed_edit_delete_popup);

                                if (feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId())) {
                                    editDeletePopMenuItem.show();
                                }
                            }
                        });

                        feedsViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_sharePost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        feedsViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_likePost", null);
                                // As in the pending case, tapping an already liked rejected post
                                // does nothing past the analytics event.
                                if (!feedData.getLiked()) {
                                    if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                    else
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                }
                            }
                        });


                        feedsViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    }


                    // Pending and rejected posts both keep the overflow icon and make the likes
                    // count non-clickable. Because setClickable(false) runs after any listener a
                    // recycled holder may still carry from an earlier bind, taps on the count are
                    // not dispatched to that listener.
                    feedsViewHolder.imageMore.setVisibility(View.VISIBLE);
                    feedsViewHolder.textTotalLikes.setClickable(false);
                } else {
                    // Status 1 on the member's own post adds the approved badge and a working
                    // overflow menu. Any other post hides both the badge and the overflow icon,
                    // which matters because a recycled holder may still show them from an earlier
                    // row.
                    if (!TextUtils.isEmpty(feedData.getUser().getMemberid()) && feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && feedData.getStatus() == 1) {
                        feedsViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);

                        feedsViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        ((GradientDrawable) feedsViewHolder.txtFeedStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.feed_approve));
                        feedsViewHolder.txtFeedStatus.setText(mContext.getString(R.string.approve));
                        feedsViewHolder.imageMore.setVisibility(View.VISIBLE);

                        feedsViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_postKebabOption", null);
                                final PopupMenu editDeletePopMenuItem = new PopupMenu(mContext, v);
                                editDeletePopMenuItem.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.ViewIds.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabEditPost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle())) {
                                                    // Edit opens the composer in edit mode with the post
                                                    // id. Text and media URL are added only when
                                                    // non-empty, so the composer sees missing extras
                                                    // rather than empty strings, while groupid falls
                                                    // back to an empty string for posts without a group.
                                                    Intent intent = new Intent(mContext, FeedComposePostActivity.class);
                                                    intent.putExtra("isEdit", "1");
                                                    intent.putExtra("feedid", feedData.getId());
                                                    intent.putExtra("from", "fromFeed");

                                                    if (feedData.getExtData().getTextStatus() != null&&!TextUtils.isEmpty(feedData.getExtData().getTextStatus()))
                                                        intent.putExtra("textDesc",  feedData.getExtData().getTextStatus());
                                                    if (feedData.getExtData().getMediaUrl() != null&&!TextUtils.isEmpty(feedData.getExtData().getMediaUrl()))
                                                        intent.putExtra("imageURL", feedData.getExtData().getMediaUrl());

                                                    intent.putExtra("groupid", feedData.getGroupDetails() != null ? feedData.getGroupDetails().getId() : "");
                                                    mContext.startActivity(intent);
                                                } else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.ViewIds.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabDeletePost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    mListener.onDeleteClicked(feedData.getUser().getMemberid(), feedData.getId(), position);
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                editDeletePopMenuItem.inflate(R.menu.feed_edit_delete_popup);

                                if (feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId())) {
                                    editDeletePopMenuItem.show();
                                }
                            }
                        });
                    } else {
                        // A recycled holder may still show a badge or overflow icon from a
                        // previous post, so both are hidden explicitly for posts that are not the
                        // member's own approved ones.
                        feedsViewHolder.imageMore.setVisibility(View.GONE);
                        feedsViewHolder.txtFeedStatus.setVisibility(View.GONE);

                    }


                    // Re-anchors the share icon to the parent's right edge with a right margin of
                    // 60 raw pixels, not dp, for every post outside the pending/rejected branch.
                    // The rule is added to the holder's existing params, so it stays on that view
                    // for later binds.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) feedsViewHolder.imagePostShare.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.rightMargin = 60;
                    feedsViewHolder.imagePostShare.setLayoutParams(params);

                    feedsViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_sharePost", null);
                            // All four values are assigned before the listener call below; only
                            // imageUrl can remain null.
                            String imageUrl = null;
                            String textStatus = null;
                            String userName = null;
                            String userImage = null;

                            // The shared image depends on content type: link/web and html posts
                            // share the thumbnail URL, every other type shares the media URL, and
                            // an empty URL leaves imageUrl null.
                            if(feedData.getMetainfo().getContentType().equalsIgnoreCase("link/web")||feedData.getMetainfo().getContentType().equalsIgnoreCase("html")){
                                if(!TextUtils.isEmpty(feedData.getExtData().getThumbUrl())){
                                    imageUrl=feedData.getExtData().getThumbUrl();
                                }
                            }else {
                                if (!TextUtils.isEmpty(feedData.getExtData().getMediaUrl())) {
                                    imageUrl = feedData.getExtData().getMediaUrl();
                                }
                            }


                            // Share text rules: empty text gives an empty string; html text is
                            // flattened to plain text with Html.fromHtml; link/web text gets a
                            // newline and the media URL appended; any other type is sent
                            // unchanged. Example: a link/web post with text Read this and media
                            // URL u yields Read this, a newline, then u.
                            textStatus = (!TextUtils.isEmpty(feedData.getExtData().getTextStatus())) ? (feedData.getMetainfo().getContentType().equalsIgnoreCase("html"))?Html.fromHtml(feedData.getExtData().getTextStatus()).toString():(feedData.getMetainfo().getContentType().equalsIgnoreCase("link/web"))?feedData.getExtData().getTextStatus()+"\n"+feedData.getExtData().getMediaUrl():feedData.getExtData().getTextStatus(): "";
                            // The name is first name, a space and last name when both are present,
                            // the first name alone when the last is empty, and an empty string
                            // when the first name is empty even if a last name exists. Example:
                            // Ana with no last name gives Ana.
                            userName = (!TextUtils.isEmpty(feedData.getUser().getFirstName())) ? (!TextUtils.isEmpty(feedData.getUser().getLastName())) ? feedData.getUser().getFirstName() + " " + feedData.getUser().getLastName() : feedData.getUser().getFirstName() : "";
                            userImage = (!TextUtils.isEmpty(feedData.getUser().getImg())) ? feedData.getUser().getImg() : "";



                            // The author's member id and the content type travel with the prepared
                            // values, so the share handler can tell link and html posts apart.
                            if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                mListener.onShareClicked(imageUrl, textStatus, userName, userImage, feedData.getUser().getMemberid(),feedData.getMetainfo().getContentType());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });


                    feedsViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_likePost", null);
                            // Unlike the pending branch, there is no liked check here: every
                            // allowed tap reports the post id, this bind's position and the
                            // current like count, leaving any toggle logic to the listener.
                            if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                mListener.onLikeClicked(feedData.getId(), position, feedData.getTotalLikes());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });


                    // Comment taps open the comments screen keyed by feed_id without the
                    // group-membership check used by the other actions.
                    feedsViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                            Intent intent = new Intent(mContext, CommunityCommentsActivity.class);
                            intent.putExtra("feed_id", feedData.getId());
                            mContext.startActivity(intent);

                        }
                    });

                    // The likers list opens only when the post has at least one like; with zero
                    // the listener is cleared so a recycled holder does not keep one from an
                    // earlier post.
                    if (feedData.getTotalLikes() > 0) {
                        feedsViewHolder.textTotalLikes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_viewMemberLikers", null);
                                Intent intent = new Intent(mContext, FeedLikesMemberActivity.class);
                                intent.putExtra("feedid", feedData.getId());
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        feedsViewHolder.textTotalLikes.setOnClickListener(null);
                    }
                }
                // Glide is given ActivHealthApplication.getInstance() rather than the row's
                // context; the avatar loads for every post row, whichever status branch ran above.
                Glide.with(ActivHealthApplication.getInstance())
                        .load(feedData.getUser().getImg()).into(feedsViewHolder.imageUserPic);

                // Text posts show the media URL, link/web and html posts show the thumbnail URL,
                // each fit-centered and hidden when the URL is empty. For any other content type
                // this block leaves the image view's visibility as an earlier bind set it.
                if (feedData.getMetainfo().getContentType().equalsIgnoreCase("text")) {
                    if (!TextUtils.isEmpty(feedData.getExtData().getMediaUrl())) {
                        Glide.with(ActivHealthApplication.getInstance())
                                .load(feedData.getExtData().getMediaUrl())
                                .apply(RequestOptions.fitCenterTransform())
                                .into(feedsViewHolder.imagePost);

                        feedsViewHolder.imagePost.setVisibility(View.VISIBLE);
                    } else {
                        feedsViewHolder.imagePost.setVisibility(View.GONE);
                    }
                }else if(feedData.getMetainfo().getContentType().equalsIgnoreCase("link/web")||feedData.getMetainfo().getContentType().equalsIgnoreCase("html")){
                    if (!TextUtils.isEmpty(feedData.getExtData().getThumbUrl())) {
                        Glide.with(ActivHealthApplication.getInstance())
                                .load(feedData.getExtData().getThumbUrl())
                                .apply(RequestOptions.fitCenterTransform())
                                .into(feedsViewHolder.imagePost);

                        feedsViewHolder.imagePost.setVisibility(View.VISIBLE);
                    } else {
                        feedsViewHolder.imagePost.setVisibility(View.GONE);
                    }
                }

                // Only the first name is shown on the row, while the share path builds the full
                // name.
                feedsViewHolder.textUserName.setText(feedData.getUser().getFirstName());
                Utilities.showLog("DAteEpoch", DateTimeUtils.getTimeAg(feedData.getFeedduration(), mContext) + "Duration -->" + feedData.getFeedduration());
                // The relative time comes from DateTimeUtils.getTimeAgo on the feed duration and
                // is prefixed with a space, a bullet and a space.
                feedsViewHolder.textPostTime.setText(" \u2022 " + DateTimeUtils.getTimeAgo(feedData.getFeedduration(), mContext));

                // This test is case-sensitive, unlike the other content-type checks, so only an
                // exact "html" gets link handling. The text is parsed with Html.fromHtml and its
                // URL spans are swapped for in-app handlers.
                if (feedData.getMetainfo().getContentType().equals("html")) {
                    Spanned htmlString = Html.fromHtml(feedData.getExtData().getTextStatus());
                    SpannableStringBuilder strBuilder = new SpannableStringBuilder(htmlString);
                    // getSpans returns a new array, so removing spans from the builder inside the
                    // loop does not disturb the iteration.
                    URLSpan[] urls = strBuilder.getSpans(0, htmlString.length(), URLSpan.class);
                    // Replace each URL span with a clickable span that opens the link in-app
                    for (final URLSpan span : urls) {
                        int start = strBuilder.getSpanStart(span);
                        int end = strBuilder.getSpanEnd(span);
                        int flags = strBuilder.getSpanFlags(span);
                        // A tapped link's URL is parsed; one carrying a navAD query parameter
                        // opens WellbeingHomeActivity when the mapped features exist and their
                        // getZ().isISACTIVE() check passes. Every other case, including a missing
                        // mapping, opens WebViewActivity with the URL and the fixed title Active
                        // Living.
                        ClickableSpan clickable = new ClickableSpan() {
                            public void onClick(View view) {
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
                        // The clickable span takes the same start, end and flags as the URL span
                        // it replaces. Removing the URL span leaves only the in-app handler on
                        // that range, so the default URLSpan behaviour of sending a view intent
                        // does not also run.
                        strBuilder.setSpan(clickable, start, end, flags);
                        strBuilder.removeSpan(span);
                    }
                    feedsViewHolder.textPost.setText(strBuilder);
                    // LinkMovementMethod makes ClickableSpans respond to taps in a TextView;
                    // without it the links render but do nothing.
                    feedsViewHolder.textPost.setMovementMethod(LinkMovementMethod.getInstance());

                }else if(feedData.getMetainfo().getContentType().equalsIgnoreCase("link/web")){
                    // link/web posts show their text and then the media URL on a new line; no
                    // spans are added here.
                    feedsViewHolder.textPost.setText(feedData.getExtData().getTextStatus()+"\n"+feedData.getExtData().getMediaUrl());
                }
                else {
                    feedsViewHolder.textPost.setText(feedData.getExtData().getTextStatus());

                }

                // Counts use fixed English suffixes: 3 likes and 0 comments show as 3 Cheers and 0
                // Comments.
                feedsViewHolder.textTotalLikes.setText(feedData.getTotalLikes() + " Cheers");
                feedsViewHolder.textTotalComments.setText(feedData.getTotalComments() + " Comments");
                // The clap icon follows the member's liked state; on this row type the likes count
                // is black in both states.
                if (feedData.getLiked()) {
                    feedsViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_selected);
                    feedsViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    feedsViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_default);
                    feedsViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
                // The color span starts at index 10, the length of the prefix "Shared in ", so
                // only the group title is tinted. Example: title Runners gives a 17-character
                // string with indices 10 to 17 colored. With no group a single space is set,
                // replacing any name left by a recycled holder.
                if (feedData.getGroupDetails() != null) {
                    SpannableString groupname = new SpannableString("Shared in " + feedData.getGroupDetails().getTitle());
                    groupname.toString();
                    groupname.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.community_group_color)), 10, groupname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    feedsViewHolder.textGroupName.setText(groupname);
                } else {
                    feedsViewHolder.textGroupName.setText(" ");
                }


                break;
            // Video post row. Status, badge and action handling mirror the regular row; it differs
            // in the share payload, the thumbnail, tap-to-play, the liked text color and the group
            // title color.
            case FEED_YOUTUBE:
                feedsYoutubeViewHolder =(FeedYoutubeViewHolder)holder;
                // Same own-post test as the regular row: a non-empty member id equal to the stored
                // membership id, with status 0 or 5.
                if (!TextUtils.isEmpty(feedData.getUser().getMemberid()) && feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && (feedData.getStatus() == 0 || feedData.getStatus() == 5)) {
                    feedsYoutubeViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);

                    // Status 0 is pending; the else branch is status 5, rejected. Each action
                    // shows the matching state dialog or the not-joined error.
                    if (feedData.getStatus() == 0) {
                        feedsYoutubeViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        ((GradientDrawable) feedsYoutubeViewHolder.txtFeedStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.hhs_yellow));
                        feedsYoutubeViewHolder.txtFeedStatus.setText(mContext.getString(R.string.pending));

                        feedsYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);
                        // As on the regular row, the pending menu's edit and delete only show
                        // dialogs.
                        feedsYoutubeViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_postKebabOption", null);
                                final PopupMenu editDeletePopMenuItem = new PopupMenu(mContext, v);
                                editDeletePopMenuItem.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.ViewIds.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabEditPost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.ViewIds.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabDeletePost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                editDeletePopMenuItem.inflate(R.menu.feed_edit_delete_popup);

                                if (feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId())) {
                                    editDeletePopMenuItem.show();
                                }
                            }
                        });

                        feedsYoutubeViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_sharePost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        feedsYoutubeViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_likePost", null);
                                // Like taps on a pending video post show the dialog only while the
                                // post is not yet liked.
                                if (!feedData.getLiked()) {
                                    if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                    else
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                }
                            }
                        });


                        feedsYoutubeViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_pending_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    } else {
                        feedsYoutubeViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        ((GradientDrawable) feedsYoutubeViewHolder.txtFeedStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        feedsYoutubeViewHolder.txtFeedStatus.setText(mContext.getString(R.string.rejected));

                        // Same edit/delete menu as the pending case, with the rejected-state
                        // message.
                        feedsYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);
                        feedsYoutubeViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_postKebabOption", null);
                                final PopupMenu editDeletePopMenuItem = new PopupMenu(mContext, v);
                                editDeletePopMenuItem.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.ViewIds.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabEditPost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.ViewIds.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabDeletePost", null);
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                editDeletePopMenuItem.inflate(R.menu.feed_edit_delete_popup);

                                if (feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId())) {
                                    editDeletePopMenuItem.show();
                                }
                            }
                        });

                        feedsYoutubeViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_sharePost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });

                        feedsYoutubeViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_likePost", null);
                                if (!feedData.getLiked()) {
                                    if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                    else
                                        DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                }
                            }
                        });


                        feedsYoutubeViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.post_rejected_state_msg), "Ok");
                                else
                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                            }
                        });
                    }


                    // Pending and rejected video posts keep the overflow icon and stop the likes
                    // count from receiving taps, as on the regular row.
                    feedsYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);
                    feedsYoutubeViewHolder.textTotalLikes.setClickable(false);
                } else {
                    // Approved own video posts get the approved badge and a working edit/delete
                    // menu; other posts hide the badge and overflow icon.
                    if (!TextUtils.isEmpty(feedData.getUser().getMemberid()) && feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId()) && feedData.getStatus() == 1) {
                        feedsYoutubeViewHolder.txtFeedStatus.setVisibility(View.VISIBLE);

                        feedsYoutubeViewHolder.txtFeedStatus.setBackgroundResource(R.drawable.bg_feed_status);
                        ((GradientDrawable) feedsYoutubeViewHolder.txtFeedStatus.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.feed_approve));
                        feedsYoutubeViewHolder.txtFeedStatus.setText(mContext.getString(R.string.approve));

                        feedsYoutubeViewHolder.imageMore.setVisibility(View.VISIBLE);
                        feedsYoutubeViewHolder.imageMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_postKebabOption", null);
                                final PopupMenu editDeletePopMenuItem = new PopupMenu(mContext, v);
                                editDeletePopMenuItem.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.ViewIds.edit_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabEditPost", null);
                                                // Edit builds the same composer intent as the
                                                // regular row: edit mode, post id, text and media
                                                // URL only when non-empty, and an empty groupid for
                                                // posts without a group.
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle())) {
                                                    Intent intent = new Intent(mContext, FeedComposePostActivity.class);
                                                    intent.putExtra("isEdit", "1");
                                                    intent.putExtra("feedid", feedData.getId());
                                                    intent.putExtra("from", "fromFeed");
                                                    if (feedData.getExtData().getTextStatus() != null&&!TextUtils.isEmpty(feedData.getExtData().getTextStatus()))
                                                        intent.putExtra("textDesc", feedData.getExtData().getTextStatus());
                                                    if (feedData.getExtData().getMediaUrl() != null&&!TextUtils.isEmpty(feedData.getExtData().getMediaUrl()))
                                                        intent.putExtra("imageURL", feedData.getExtData().getMediaUrl());
                                                    intent.putExtra("groupid", feedData.getGroupDetails() != null ? feedData.getGroupDetails().getId() : "");
                                                    mContext.startActivity(intent);

                                                } else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                            case R.ViewIds.delete_item:
                                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_kebabDeletePost", null);
                                                // Delete goes to the listener with the author id,
                                                // post id and this bind's position.
                                                if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                                    mListener.onDeleteClicked(feedData.getUser().getMemberid(), feedData.getId(), position);
                                                else
                                                    DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                                                break;
                                        }
                                        return false;
                                    }
                                });
                                editDeletePopMenuItem.inflate(R.menu.feed_edit_delete_popup);

                                if (feedData.getUser().getMemberid().equalsIgnoreCase(new PrefHelper(mContext).getMembershipId())) {
                                    editDeletePopMenuItem.show();
                                }
                            }
                        });
                    } else {
                        feedsYoutubeViewHolder.imageMore.setVisibility(View.GONE);
                        feedsYoutubeViewHolder.txtFeedStatus.setVisibility(View.GONE);

                    }


                    // Same right-edge re-anchoring of the share icon, with the same 60-pixel
                    // margin, as the regular row.
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) feedsYoutubeViewHolder.imagePostShare.getLayoutParams();
                    params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params2.rightMargin = 60;
                    feedsYoutubeViewHolder.imagePostShare.setLayoutParams(params2);

                    feedsYoutubeViewHolder.imagePostShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_sharePost", null);
                            String imageUrl = null;
                            String textStatus = null;
                            String userName = null;
                            String userImage = null;


                            // The video share always uses the thumbnail URL, null when empty, and
                            // the unmodified text, with no content-type handling; the name rules
                            // match the regular row.
                            imageUrl = (!TextUtils.isEmpty(feedData.getExtData().getThumbUrl())) ? feedData.getExtData().getThumbUrl() : null;
                            textStatus = (!TextUtils.isEmpty(feedData.getExtData().getTextStatus())) ? feedData.getExtData().getTextStatus() : "";
                            userName = (!TextUtils.isEmpty(feedData.getUser().getFirstName())) ? (!TextUtils.isEmpty(feedData.getUser().getLastName())) ? feedData.getUser().getFirstName() + " " + feedData.getUser().getLastName() : feedData.getUser().getFirstName() : "";
                            userImage = (!TextUtils.isEmpty(feedData.getUser().getImg())) ? feedData.getUser().getImg() : "";

                            if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                mListener.onShareClicked(imageUrl, textStatus, userName, userImage, feedData.getUser().getMemberid(),feedData.getMetainfo().getContentType());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });


                    // Like is reported to the listener without a liked check, as on the regular
                    // row.
                    feedsYoutubeViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_likePost", null);
                            if (feedData.getGroupDetails() == null || userGroupJoined(feedData.getGroupDetails().getTitle()))
                                mListener.onLikeClicked(feedData.getId(), position, feedData.getTotalLikes());
                            else
                                DialogUtility.showSingleButtonAlertDialog(mContext, "", mContext.getResources().getString(R.string.group_member_not_joined_error), "Ok");
                        }
                    });


                    // Comments open without the group check, as on the regular row.
                    feedsYoutubeViewHolder.textTotalComments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_commentPost", null);
                            Intent intent = new Intent(mContext, CommunityCommentsActivity.class);
                            intent.putExtra("feed_id", feedData.getId());
                            mContext.startActivity(intent);
                        }
                    });

                    // Likers open only when the count is above zero; otherwise the listener is
                    // cleared for this recycled holder.
                    if (feedData.getTotalLikes() > 0) {
                        feedsYoutubeViewHolder.textTotalLikes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-icon", "community_viewMemberLikers", null);
                                Intent intent = new Intent(mContext, FeedLikesMemberActivity.class);
                                intent.putExtra("feedid", feedData.getId());
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        feedsYoutubeViewHolder.textTotalLikes.setOnClickListener(null);
                    }
                }
                Glide.with(ActivHealthApplication.getInstance())
                        .load(feedData.getUser().getImg()).into(feedsYoutubeViewHolder.imageUserPic);

                // The thumbnail is the only post image on this row; with no thumbnail URL the
                // image view is hidden, which also hides the tap target for playback.
                if(!TextUtils.isEmpty(feedData.getExtData().getThumbUrl())){
                    Glide.with(ActivHealthApplication.getInstance())
                            .load(feedData.getExtData().getThumbUrl())
                            .apply(RequestOptions.fitCenterTransform())
                            .into(feedsYoutubeViewHolder.imagePost);
                    feedsYoutubeViewHolder.imagePost.setVisibility(View.VISIBLE);

                }else {
                    feedsYoutubeViewHolder.imagePost.setVisibility(View.GONE);

                }

                // Tapping the thumbnail passes the value Utilities.extractYoutubeId returns for
                // the media URL, not the URL itself, under the extra name url.
                feedsYoutubeViewHolder.imagePost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, YoutubePlayerActivity.class);
                        intent.putExtra("url", Utilities.extractYoutubeId(feedData.getExtData().getMediaUrl()));
                        Utilities.showLog("youtube player URL", Utilities.extractYoutubeId(feedData.getExtData().getMediaUrl()));
                        mContext.startActivity(intent);
                    }
                });


                // Name and relative time are shown exactly as on the regular row.
                feedsYoutubeViewHolder.textUserName.setText(feedData.getUser().getFirstName());
                Utilities.showLog("DAteEpoch", DateTimeUtils.getTimeAg(feedData.getFeedduration(), mContext) + "Duration -->" + feedData.getFeedduration());
                feedsYoutubeViewHolder.textPostTime.setText(" \u2022 " + DateTimeUtils.getTimeAgo(feedData.getFeedduration(), mContext));

                // Same case-sensitive html link replacement as the regular row; any other content
                // type shows the raw text, with no link/web newline form.
                if (feedData.getMetainfo().getContentType().equals("html")) {
                    Spanned htmlString = Html.fromHtml(feedData.getExtData().getTextStatus());
                    SpannableStringBuilder strBuilder = new SpannableStringBuilder(htmlString);
                    URLSpan[] urls = strBuilder.getSpans(0, htmlString.length(), URLSpan.class);
                    // Replace each URL span with a clickable span that opens the link in-app
                    for (final URLSpan span : urls) {
                        int start = strBuilder.getSpanStart(span);
                        int end = strBuilder.getSpanEnd(span);
                        int flags = strBuilder.getSpanFlags(span);
                        ClickableSpan clickable = new ClickableSpan() {
                            public void onClick(View view) {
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
                        // The replacement span keeps the URL span's range and flags, and the URL
                        // span is removed so only the in-app handler runs.
                        strBuilder.setSpan(clickable, start, end, flags);
                        strBuilder.removeSpan(span);
                    }
                    feedsYoutubeViewHolder.textPost.setText(strBuilder);
                    feedsYoutubeViewHolder.textPost.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    feedsYoutubeViewHolder.textPost.setText(feedData.getExtData().getTextStatus());

                }

                feedsYoutubeViewHolder.textTotalLikes.setText(feedData.getTotalLikes() + " Cheers");
                feedsYoutubeViewHolder.textTotalComments.setText(feedData.getTotalComments() + " Comments");
                // Here a liked post gets a white likes count and an unliked one black, and the
                // group title below is tinted with colorPrimary rather than community_group_color.
                if (feedData.getLiked()) {
                    feedsYoutubeViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_selected);
                    feedsYoutubeViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    feedsYoutubeViewHolder.imagePostLike.setImageResource(R.drawable.ic_clap_default);
                    feedsYoutubeViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
                // The span again starts at index 10, right after "Shared in ", and a single space
                // is set when there is no group.
                if (feedData.getGroupDetails() != null) {
                    SpannableString groupname = new SpannableString("Shared in " + feedData.getGroupDetails().getTitle());
                    groupname.toString();
                    groupname.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), 10, groupname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    feedsYoutubeViewHolder.textGroupName.setText(groupname);
                } else {
                    feedsYoutubeViewHolder.textGroupName.setText(" ");
                }
                break;
            // Empty-state row: chooses one of three messages and whether to show the join-group
            // prompt, based on the spinner index the user last picked and how many entries the
            // provider holds.
            case EMPTY:
                mFeedEmptyViewHolder = (FeedEmptyViewHolder) holder;
                // With a user pick the checks run in order and the first match wins. My Posts with
                // no group on this row gives the my-posts message and join prompt; All Posts with
                // exactly two entries and no group, or any pick with exactly two entries, gives
                // the no-groups message and prompt; more than two entries and a pick other than My
                // Posts gives the no-feed message without the prompt. If none match, the views
                // keep what an earlier bind set.
                if (spnrItemPosition != null) {
                    if (MyGroupDataProvider.getInstance().get(spnrItemPosition).getTitle().equalsIgnoreCase("my posts") && mFeedsList.get(position).getGroupDetails() == null) {
                        mFeedEmptyViewHolder.textNoData.setText(mContext.getString(R.string.no_myposts_joined_data));
                        mFeedEmptyViewHolder.textJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.imgJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.btnJoinGroup.setVisibility(View.VISIBLE);
                    } else if (MyGroupDataProvider.getInstance().get(spnrItemPosition).getTitle().equalsIgnoreCase("all posts") && MyGroupDataProvider.getInstance().size() == 2 && mFeedsList.get(position).getGroupDetails() == null) {
                        mFeedEmptyViewHolder.textNoData.setText(mContext.getString(R.string.no_groups_joined_data));
                        mFeedEmptyViewHolder.textJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.imgJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.btnJoinGroup.setVisibility(View.VISIBLE);
                    } else if (MyGroupDataProvider.getInstance().size() == 2) {
                        mFeedEmptyViewHolder.textNoData.setText(mContext.getString(R.string.no_groups_joined_data));
                        mFeedEmptyViewHolder.textJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.imgJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.btnJoinGroup.setVisibility(View.VISIBLE);
                    } else if ((MyGroupDataProvider.getInstance().size() > 2) && !MyGroupDataProvider.getInstance().get(spnrItemPosition).getTitle().equalsIgnoreCase("my posts")) {
                        mFeedEmptyViewHolder.textNoData.setText(mContext.getString(R.string.no_feed_landing_data));
                        mFeedEmptyViewHolder.textJoinGroup.setVisibility(View.GONE);
                        mFeedEmptyViewHolder.imgJoinGroup.setVisibility(View.GONE);
                        mFeedEmptyViewHolder.btnJoinGroup.setVisibility(View.GONE);
                    }
                } else {
                    // Before any user pick only the provider size matters: more than the two fixed
                    // entries shows the no-feed message without the join prompt, otherwise the
                    // no-groups message with it.
                    if (MyGroupDataProvider.getInstance().size() > 2) {
                        mFeedEmptyViewHolder.textNoData.setText(mContext.getString(R.string.no_feed_landing_data));
                        mFeedEmptyViewHolder.textJoinGroup.setVisibility(View.GONE);
                        mFeedEmptyViewHolder.imgJoinGroup.setVisibility(View.GONE);
                        mFeedEmptyViewHolder.btnJoinGroup.setVisibility(View.GONE);
                    } else {
                        mFeedEmptyViewHolder.textNoData.setText(mContext.getString(R.string.no_groups_joined_data));
                        mFeedEmptyViewHolder.textJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.imgJoinGroup.setVisibility(View.VISIBLE);
                        mFeedEmptyViewHolder.btnJoinGroup.setVisibility(View.VISIBLE);
                    }
                }
                // The info icon is set on every empty-row bind, whichever message was chosen
                // above.
                mFeedEmptyViewHolder.imgNoData.setImageResource(R.drawable.info);
                // The join button only reports to the listener; where it leads is up to the
                // listener.
                mFeedEmptyViewHolder.btnJoinGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-button", "join group", null);
                        mListener.onJoinGroupClicked();
                    }
                });
                break;
        }
    }

    /**
     * Counts every item, including header and empty rows, since they are entries in the same list.
     */
    @Override
    public int getItemCount() {
        return mFeedsList.size();
    }

    /**
     * Linear, case-insensitive title search over the whole provider, including the two fixed
     * filter entries, stopping at the first match; an empty provider yields false. The title must
     * not be null since equalsIgnoreCase is called on it. Example: with All Posts, My Posts and
     * Runners stored, runners returns true.
     */
    public boolean userGroupJoined(String title) {
        boolean isJoined = false;

        for (int i = 0; i < MyGroupDataProvider.getInstance().size(); i++) {
            if (title.equalsIgnoreCase(MyGroupDataProvider.getInstance().get(i).getTitle())) {
                isJoined = true;
                break;
            }
        }
        return isJoined;
    }

    /**
     * The raw Feed types and the view-type constants have the same values, so this mostly passes
     * known types through unchanged and returns -1 for anything else.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mFeedsList.get(position).getType()) {
            case 0:
                return (HEADER);
            case 1:
                return (FEED);
            case 3:
                return FEED_YOUTUBE;
            case 2:
                return EMPTY;

            default:
                return (-1);
        }

    }

    /**
     * The id is simply the position, so it changes whenever items are inserted or removed above a
     * row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callbacks through which the adapter hands work to its host: filter changes, reaching the
     * last row, deleting, liking, sharing and joining a group.
     */
    public interface FeedAdapterListener {
        /**
         * groupID is the picked entry's id, position its spinner index, and mListSize the feed
         * list size when the pick was made.
         */
        void onGroupFilterSelected(String groupID, int position, int mListSize);

        void onGroupNoDataListener();

        /**
         * Called with true and the last item's feed date when the final row binds in a list of
         * more than one item.
         */
        void lastItemVisible(boolean isVisible, String feedDate);

        /**
         * position is the adapter position captured when the row was bound.
         */
        void onDeleteClicked(String memerId, String feedId, int position);

        /**
         * totalLikes is the count the row held when it was bound.
         */
        void onLikeClicked(String feedId, int position, Integer totalLikes);

        /**
         * url is null when the post has no image to share; memo, userName and userImg are never
         * null from this adapter, and from carries the post's content type.
         */
        void onShareClicked(String url, String memo, String userName, String userImg, String memberId,String from);

        void onJoinGroupClicked();
    }


    /**
     * Looks up the post row's views once per holder so binding does not search the view tree each
     * time; the layout must define every one of these ids.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imagePost;
        private final ImageView imageUserPic;
        private final ImageView imagePostLike;
        private final ImageView imagePostShare;
        private final ImageView imageMore;
        private final TextView textUserName;
        private final TextView textPostTime;
        private final TextView textGroupName;
        private final TextView textPost;
        private final TextView textTotalLikes;
        private final TextView textTotalComments;
        private final TextView txtFeedStatus;


        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            imageUserPic = (ImageView) itemView.findViewById(R.ViewIds.img_user_pic);
            imageMore = (ImageView) itemView.findViewById(R.ViewIds.img_more);
            imagePost = (ImageView) itemView.findViewById(R.ViewIds.image_post);
            imagePostLike = (ImageView) itemView.findViewById(R.ViewIds.img_post_like);
            imagePostShare = (ImageView) itemView.findViewById(R.ViewIds.img_post_share);
            textUserName = (TextView) itemView.findViewById(R.ViewIds.text_user_name);
            textPostTime = (TextView) itemView.findViewById(R.ViewIds.text_post_time);
            textGroupName = (TextView) itemView.findViewById(R.ViewIds.text_group_name);
            textPost = (TextView) itemView.findViewById(R.ViewIds.text_post);
            textTotalLikes = (TextView) itemView.findViewById(R.ViewIds.text_total_likes);
            txtFeedStatus = (TextView) itemView.findViewById(R.ViewIds.txtFeedStatus);
            textTotalComments = (TextView) itemView.findViewById(R.ViewIds.text_total_comments);
        }
    }

    /**
     * Same view lookups as FeedViewHolder against the video layout, so
     * community_youtube_posts_item must define the same ids.
     */
    public class FeedYoutubeViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imagePost;
        private final ImageView imageUserPic;
        private final ImageView imagePostLike;
        private final ImageView imagePostShare;
        private final ImageView imageMore;
        private final TextView textUserName;
        private final TextView textPostTime;
        private final TextView textGroupName;
        private final TextView textPost;
        private final TextView textTotalLikes;
        private final TextView textTotalComments;
        private final TextView txtFeedStatus;


        public FeedYoutubeViewHolder(@NonNull View itemView) {
            super(itemView);
            imageUserPic = (ImageView) itemView.findViewById(R.ViewIds.img_user_pic);
            imageMore = (ImageView) itemView.findViewById(R.ViewIds.img_more);
            imagePost = (ImageView) itemView.findViewById(R.ViewIds.image_post);
            imagePostLike = (ImageView) itemView.findViewById(R.ViewIds.img_post_like);
            imagePostShare = (ImageView) itemView.findViewById(R.ViewIds.img_post_share);
            textUserName = (TextView) itemView.findViewById(R.ViewIds.text_user_name);
            textPostTime = (TextView) itemView.findViewById(R.ViewIds.text_post_time);
            textGroupName = (TextView) itemView.findViewById(R.ViewIds.text_group_name);
            textPost = (TextView) itemView.findViewById(R.ViewIds.text_post);
            textTotalLikes = (TextView) itemView.findViewById(R.ViewIds.text_total_likes);
            txtFeedStatus = (TextView) itemView.findViewById(R.ViewIds.txtFeedStatus);
            textTotalComments = (TextView) itemView.findViewById(R.ViewIds.text_total_comments);
        }
    }

    /**
     * btnJoinGroup is found as a TextView, so the join control in the empty layout must be a
     * TextView or a subclass of it.
     */
    public class FeedEmptyViewHolder extends RecyclerView.ViewHolder {
        private TextView textNoData, textJoinGroup, btnJoinGroup;
        private ImageView imgNoData, imgJoinGroup;

        public FeedEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            textNoData = (TextView) itemView.findViewById(R.ViewIds.textNoData);
            textJoinGroup = (TextView) itemView.findViewById(R.ViewIds.textJoinGroup);

            imgNoData = (ImageView) itemView.findViewById(R.ViewIds.imgNoData);
            imgJoinGroup = (ImageView) itemView.findViewById(R.ViewIds.img_join_group);
            btnJoinGroup = (TextView) itemView.findViewById(R.ViewIds.btn_join_group);
        }

    }

    /**
     * The new-post container must be a LinearLayout in the header layout for this cast to succeed;
     * the spinner is public because its tag and selection are read through it.
     */
    public class FeedHeaderViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rlNewPost;
        public Spinner spnrShowingFilter;

        public FeedHeaderViewHolder(View itemView) {
            super(itemView);
            rlNewPost = (LinearLayout) itemView.findViewById(R.ViewIds.rl_new_post);
            spnrShowingFilter = (Spinner) itemView.findViewById(R.ViewIds.spnr_showing_filter);
        }
    }


}
