/*
 * Shows one community group's details and, for members, a paged feed of its posts. onCreate reads
 * the group id from the intent and asks the presenter for the group's details. setGroupDetailViews
 * fills the header and, for members, requests the first feed page; setGroupFeedsView then fills
 * the entities list that the adapter draws. That list also holds rows that stand for no post, told
 * apart by type: 0 header, 2 empty view, 3 cheer row, and 1 or 4 for posts. Joining, leaving,
 * liking and deleting are sent through the presenter, and the positions saved before each request
 * are read again in the matching callback.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.Community.CommunityFirstTimeLoginResponse;
import com.selmevio.insurance.Dashboard.Community.CommunityIntroActivity;
import com.selmevio.insurance.Dashboard.Community.FeedComposePostActivity;
import com.selmevio.insurance.Dashboard.Community.FeedFragment;
import com.selmevio.insurance.Dashboard.Community.FeedLikesMemberActivity;
import com.selmevio.insurance.Dashboard.Community.MyGroupDataProvider;
import com.selmevio.insurance.Dashboard.Community.MyGroupEntity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.new_dashboard.CommunityFragment;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class GroupDetailActivity extends BaseActivity implements GroupDetailView, View.OnClickListener, GroupDetailPostAdapter.GroupFeedAdapterListener {

    /**
     * Intent extra keys. When POSITION is absent, onCreate reads it with the default 999.
     */
    public static final String POSITION = "position";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_NAME = "group_name";
    public static final String IS_JOINED = "is_joined";
    /**
     * Static, so it can be set without a reference to this screen; onCreate clears it and onResume
     * reads and clears it.
     */
    public static boolean isFeedsActivityFinished;
    /**
     * Whether the member belongs to the group; it decides the leave menu item, pagination, and
     * whether like, share, edit and like-list actions go ahead or show a dialog.
     */
    public boolean isJoin = false;
    /**
     * True until the first join or leave succeeds; after that the details reload skips the group
     * spinner and the first-time-login check.
     */
    public boolean toShowLoader = true;
    /**
     * The adapter is given this same list, so every add, remove or clear here changes what it
     * draws and must be followed by a notify call.
     */
    ArrayList<GroupFeedsResponse.Feed> entities;
    /**
     * Counts feed requests so an answer can tell whether it is the first page: setGroupDetailViews
     * sets it to 0 and increments after its request, so that answer sees 1; loadData increments
     * before its request, so a later page sees 2 or more.
     */
    private int feedPage = 0;
    /**
     * True when another page may be requested; lastItemVisible sets it false while a page is
     * loading, and an empty answer leaves it false so scrolling stops requesting.
     */
    private boolean loading = true;
    /**
     * The updatedOn value from the adapter's last visible row, passed to the presenter as the
     * cursor for the next page.
     */
    private String mPaginatedTS = null;
    private String group_id = "";
    private GroupDetailPostAdapter groupFeedAdapter;
    private Integer memberCount;
    /**
     * Null unless the intent carries a POSITION other than 999.
     */
    private Integer pos = null;
    /**
     * likePosition, totalLikes and deletePostAtPosition are saved when a like or delete is clicked
     * and read back in setLikesView and setDeletePostView.
     */
    private Integer likePosition = null;
    private Integer totalLikes = null;
    private Integer deletePostAtPosition = null;
    private Integer isJoined;
    private TextView txtGroupTitle;
    private TextView txtGroupDesc;
    private ImageView imgGroupDetail;
    private Toolbar toolbar;
    private LinearLayout llJoinGroup;
    private CollapsingToolbarLayout collapsingToolbar;
    private ProgressBar progressBar, progressBarFeeds, progressBarGroup;
    private ShimmerFrameLayout shimmerFrameLayout, shimmerFrameLayoutRecycler;
    private RecyclerView recyclerGroupPosts;
    private TextView textTotalMembersPosts;
    private TextView textJoin;
    private GroupDetailPresenter mPresenter;
    private int totalMembers;
    private int totalPosts;
    private MenuItem itemLeaveGroup;
    private TextView txtMembersAndPost;
    private PrefHelper prefHelper;
    private AppBarLayout appbarLayout;
    private CoordinatorLayout coordinatorLayout;
    private CleverTapAPI cleverTapDefaultInstance = null;
    /**
     * Event properties for CleverTap, used first for the screen-view event and later rebuilt for
     * the community-joined event.
     */
    private HashMap<String, Object> classViewdAction = null;


    @Override
    protected int getLayoutResource() {
        return R.layout.community_group_details_unjoined;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the details request goes out, because its answer writes into
        // them.
        toolbar = findViewById(R.id.toolbar);
        prefHelper = new PrefHelper(GroupDetailActivity.this);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        shimmerFrameLayoutRecycler = findViewById(R.id.shimmer_view_container_recycler);

        setSupportActionBar(toolbar);
        mPresenter = new GroupDetailPresenter(this, this);
        collapsingToolbar = findViewById(R.id.collapsingToolbar);
        llJoinGroup = findViewById(R.id.llJoinGroup);
        progressBar = findViewById(R.id.prgBar);
        progressBarFeeds = findViewById(R.id.progress_bar);
        progressBarGroup = findViewById(R.id.progress_bar_group);
        appbarLayout = findViewById(R.id.appbarLayout);
        coordinatorLayout = findViewById(R.id.cordinator_layout);
        txtGroupTitle = findViewById(R.id.text_group_title);

        // CleverTap
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        classViewdAction = new HashMap<String, Object>();
        classViewdAction.put("Screen_name", "GroupDetailActivity");
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);


        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Per-listener state: scrollRange is -1 until measured on the first callback, and
            // isShow keeps the title from being reset on every offset while expanded.
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appbarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appbarLayout.getTotalScrollRange();
                }
                // Show the group title only when the app bar is fully collapsed
                if (scrollRange + verticalOffset == 0) {
                    Typeface font = ResourcesCompat.getFont(GroupDetailActivity.this, R.font.pf_encoresanspro_regular);
                    collapsingToolbar.setCollapsedTitleTypeface(font);
                    collapsingToolbar.setTitle(txtGroupTitle.getText().toString());
                    isShow = true;

                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });

        if (getIntent() != null) {
            if (getIntent().getStringExtra(GROUP_ID) != null) {
                group_id = getIntent().getStringExtra(GROUP_ID);
            }
            // 999 marks the extra as absent; when present, the value is read again with a default
            // of 0.
            if (getIntent().getIntExtra(POSITION, 999) != 999) {
                pos = getIntent().getIntExtra("position", 0);
            }

        }
        imgGroupDetail = findViewById(R.id.image_group_detail);
        txtGroupDesc = findViewById(R.id.text_group_desc);
        textTotalMembersPosts = findViewById(R.id.text_total_members_posts);
        textJoin = findViewById(R.id.text_join);
        recyclerGroupPosts = findViewById(R.id.recycler_group_posts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        // Built from an empty LinkedHashSet, so the list starts empty; duplicate posts are kept
        // out by isExist, not by a set.
        entities = new ArrayList<>(new LinkedHashSet<GroupFeedsResponse.Feed>());

        // A new screen loads its first page with its details, so a post finished before it opened
        // asks for no second first-page load on resume (the two answers stacked the member's
        // header over the cheer row).
        isFeedsActivityFinished = false;
        if (Utilities.isInternetAvailable(this, coordinatorLayout)) {
            mPresenter.getGroupDetailsAPI(prefHelper.getMembershipId(), group_id);
        }
        textJoin.setOnClickListener(this);


        // The adapter is created after the details request is sent; entities already exists, so
        // the answer can add rows to it.
        groupFeedAdapter = new GroupDetailPostAdapter(this, entities, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerGroupPosts.setLayoutManager(layoutManager);
        recyclerGroupPosts.setAdapter(groupFeedAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // A saved preference flag asks for one redraw of the list; clearing it stops later resumes
        // from redrawing again.
        if (prefHelper.getUpdateGroupAdapter()) {
            groupFeedAdapter.notifyDataSetChanged();
            prefHelper.setUpdateGroupAdapter(false);
        }
        // Reloads the group's details once after a feed screen finishes (a post or a comment), then
        // clears the flag; for a member, that answer reloads the first page of posts, so the post
        // and comment counts are new.
        if (isFeedsActivityFinished) {
            isFeedsActivityFinished = false;
            if (Utilities.isInternetAvailable(this, coordinatorLayout)) {
                mPresenter.getGroupDetailsAPI(prefHelper.getMembershipId(), group_id);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.community_group_menu, menu);
        // Kept so setGroupDetailViews can toggle it directly.
        itemLeaveGroup = menu.findItem(R.id.leave_group);
        // Makes the icons of overflow menu items show next to their titles.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return true;
    }

    /**
     * Moves the app bar by offsetPx pixels through its behavior's nested pre-scroll, as if content
     * had scrolled by that amount; a positive value collapses it, and the consumed array is
     * discarded.
     */
    private void setAppBarOffset(int offsetPx) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.onNestedPreScroll(coordinatorLayout, appbarLayout, null, 0, offsetPx, new int[]{0, 0});
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        if (itemId == R.id.leave_group) {
            // Leave Group
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabLeaveGroup", null);
            if (Utilities.isInternetAvailable(this, coordinatorLayout)) {
                // Passing false asks to leave; the answer arrives in joinLeaveGroupSuccess.
                mPresenter.getJoinGroupAPI(prefHelper.getMembershipId(), group_id, false);
            }
        } else if (itemId == R.id.change_avatar) {
            // Change Avatar
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_groupDetail_kebabChangeAvatar", null);
            // Request code 300 opens the intro screen in change-avatar mode.
            startActivityForResult(new Intent(this, CommunityIntroActivity.class)
                    .putExtra("fromChangeAvatar", true), 300);
        } else if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs again after each invalidateOptionsMenu call, so the leave item's visibility always ends
     * up matching isJoin, whatever setGroupDetailViews set on it before.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.leave_group);
        if (isJoin) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }

        return true;
    }

    @Override
    public void showShimmer(boolean showHideShimmer) {
        if (showHideShimmer) {
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayoutRecycler.startShimmer();
            shimmerFrameLayoutRecycler.setVisibility(View.VISIBLE);
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayoutRecycler.stopShimmer();
            shimmerFrameLayoutRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Called with each details answer, both at start and after every join or leave, so each branch
     * rebuilds the header rows and visibilities from scratch.
     */
    @Override
    public void setGroupDetailViews(GroupDetailResponse.GroupDetailData response) {

        txtGroupTitle.setText(response.getTitle());

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, txtGroupTitle.getText().toString(), null);

        txtGroupDesc.setText(response.getDesc());
        textJoin.setVisibility(View.VISIBLE);


        Glide.with(ActivHealthApplication.getInstance()).load(response.getImg()).into(imgGroupDetail);

        if (response.getAlreadyMember()) {
            Log.e("error", "detail join");
            recyclerGroupPosts.setVisibility(View.VISIBLE);
            llJoinGroup.setVisibility(View.GONE);
            // The header goes in at once; when the first page arrives, setGroupFeedsView clears
            // the list and adds it again above the posts.
            addHeader();
            if (toShowLoader) {
                getFirstTimeLogin(new PrefHelper(GroupDetailActivity.this).getMembershipId(), coordinatorLayout);
            }
            if (Utilities.isInternetAvailable(this, coordinatorLayout)) {
                if (toShowLoader) {
                    progressBarGroup.setVisibility(View.VISIBLE);
                }

                // The null cursor asks for the newest posts. feedPage is raised after the request
                // so the answer sees 1 and replaces the list instead of appending.
                feedPage = 0;
                mPresenter.getGroupFeeds(getString(R.string.community_social_feeds), prefHelper.getMembershipId(), null);
                feedPage++;
            }
            memberCount = response.getTotalMembers();
            isJoin = true;

            // set number of members
            textTotalMembersPosts.setText(response.getTotalMembers() + " Members" + " \u2022 " + response.getTotalPosts() + " Post");
            textJoin.setVisibility(View.GONE);
            itemLeaveGroup.setVisible(false);
            invalidateOptionsMenu();
            Log.e("error", "detail join " + llJoinGroup.getVisibility() + "re" + recyclerGroupPosts.getVisibility());
        } else {
            Log.e("error", "detail unjoin");
            isJoin = false;
            recyclerGroupPosts.setVisibility(View.GONE);
            llJoinGroup.setVisibility(View.VISIBLE);
            // Non-members get only the cheer row above the join button; the list itself is hidden.
            addCheerText();
            groupFeedAdapter.notifyDataSetChanged();
            memberCount = response.getTotalMembers();
            textTotalMembersPosts.setText(response.getTotalMembers() + " Members");
            textJoin.setVisibility(View.VISIBLE);
            itemLeaveGroup.setVisible(true);
            invalidateOptionsMenu();
            Log.e("error", "detail unjoin " + llJoinGroup.getVisibility() + "re" + recyclerGroupPosts.getVisibility());
        }

        // Go to group members view
        if (response.getTotalMembers() != 0 && isJoin) {
            textTotalMembersPosts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-text", "community_groupDetail_groupMembersList", null);
                    Intent intent = new Intent(GroupDetailActivity.this, GroupMembersListingActivity.class);
                    intent.putExtra("groupid", response.getGroupId());
                    startActivity(intent);
                }
            });
        } else {
            textTotalMembersPosts.setOnClickListener(null);
        }


    }

    @Override
    public void setGroupMembersListView(List<GroupMembersResponse.GroupMember> response) {
    }

    /**
     * Handles every feed answer, first page or later. The spinners are hidden and loading is
     * re-armed so scrolling can ask for the next page.
     */
    @Override
    public void setGroupFeedsView(List<GroupFeedsResponse.Feed> feedsList, String msg) {
        progressBarFeeds.setVisibility(View.GONE);
        progressBarGroup.setVisibility(View.GONE);
        loading = true;
        MyGroupEntity entityMy = new MyGroupEntity();
        MyGroupEntity entityAllPosts = new MyGroupEntity();
        entityAllPosts.setGroupId("1");
        entityAllPosts.setTitle("All Posts");
        entityMy.setGroupId("2");
        entityMy.setTitle("My Posts");
        // Puts the fixed All Posts and My Posts entries at indices 0 and 1 of the shared group
        // list, then appends this group; onEditClicked counts on the group list having more than
        // those two.
        MyGroupDataProvider.getInstance().add(0, entityAllPosts);
        MyGroupDataProvider.getInstance().add(1, entityMy);

        MyGroupEntity entity = new MyGroupEntity();
        entity.setGroupId(group_id);
        entity.setTitle(txtGroupTitle.getText().toString());
        MyGroupDataProvider.getInstance().add(entity);


        if (feedsList != null && feedsList.size() > 0) {

            // Only the first page replaces the list, and then puts the header or cheer row back at
            // index 0; later pages append below what is already there.
            if (feedPage == 1) {
                entities.clear();
                if (isJoin) {
                    addHeader();
                } else {
                    addCheerText();
                }

            }

            for (int i = 0; i < feedsList.size(); i++) {
                // Posts whose content type is "link/utube", in any letter case, get row type 4 and
                // all others type 1, so the adapter can pick a layout.
                if (feedsList.get(i).getMetainfo().getContentType().equalsIgnoreCase("link/utube")) {
                    feedsList.get(i).setType(4);
                } else {
                    feedsList.get(i).setType(1);
                }

                // Skips a post already shown, which can happen when pages overlap at the cursor.
                if (!isExist(feedsList.get(i)))
                    entities.add(feedsList.get(i));
            }
            groupFeedAdapter.notifyDataSetChanged();

        } else {
            // An empty page stops pagination. On the first page, the empty view replaces the list
            // and the header or cheer row is then put at index 0, giving that row first and the
            // empty view second.
            loading = false;

            if (feedPage == 1) {
                addEmptyView();
                if (isJoin) {
                    addHeader();
                } else {
                    addCheerText();
                }
            }
            showShimmer(false);
        }
    }

    @Override
    public void showErrorMsg(String msg, Integer code) {
        Utilities.showToastMessage(msg, this);
        // Code 3 also brings the join button back in place of its spinner.
        if (code == 3) {
            progressBar.setVisibility(View.GONE);
            textJoin.setVisibility(View.VISIBLE);
        }

        progressBarGroup.setVisibility(View.GONE);
        progressBarFeeds.setVisibility(View.GONE);
    }

    /**
     * Called after a join or leave succeeds, with isJoin being the new state. The local list is
     * patched at once, and the details reload started here rebuilds the screen again when its
     * answer arrives.
     */
    @Override
    public void joinLeaveGroupSuccess(String msg, boolean isJoin) {

        this.isJoin = isJoin;
        progressBar.setVisibility(View.GONE);
        textJoin.setVisibility(View.VISIBLE);

        if (isJoin) {
        // CleverTap
        classViewdAction = new HashMap<String, Object>();
        classViewdAction.put(" community Name", txtGroupTitle.getText().toString());
        classViewdAction.put("Number of members", memberCount);
        cleverTapDefaultInstance.pushEvent("Community joined", classViewdAction);

        // TordaZa
        try{
            TordaZa.logEvent("Community joined", classViewdAction);
        }catch (Exception e){
            e.printStackTrace();
        }
        }

        if (Utilities.isInternetAvailable(this, coordinatorLayout)) {
            showShimmer(false);
            // From now on the details reload skips the group spinner and the first-time-login
            // check.
            toShowLoader = false;
            mPresenter.getGroupDetailsAPI(prefHelper.getMembershipId(), group_id);
        }

        Snackbar.make(coordinatorLayout, msg, Snackbar.LENGTH_SHORT).show();
        // Application-wide flags that other screens can read to refresh their group list and feed.
        ActivHealthApplication.getInstance().updateGroupList = true;
        ActivHealthApplication.getInstance().updateFeedsShowingSpinner = true;

        if (isJoin) {
            Utilities.showLog("isJoinTrue", "" + memberCount);
            recyclerGroupPosts.setVisibility(View.VISIBLE);
            llJoinGroup.setVisibility(View.GONE);

            Log.e("error", "group join " + llJoinGroup.getVisibility() + "re" + recyclerGroupPosts.getVisibility());
            FeedFragment.isJoinLeaveGroup = true;
            // Removes every cheer row; j is stepped back after each removal so the row that moves
            // into that index is checked too.
            for (int j = 0; j < entities.size(); j++) {
                if (entities.get(j).getType()
                        == 3) {
                    entities.remove(j);
                    j--;
                    groupFeedAdapter.notifyDataSetChanged();
                }
            }

            addHeader();
            groupFeedAdapter.notifyDataSetChanged();

        } else {
            Utilities.showLog("isJoinFalse", "" + memberCount);
            recyclerGroupPosts.setVisibility(View.GONE);
            llJoinGroup.setVisibility(View.VISIBLE);


            Log.e("error", "group unjoin " + llJoinGroup.getVisibility() + "re" + recyclerGroupPosts.getVisibility());
            ActivHealthApplication.getInstance().updateGroupList = true;
            // Remove Header
            removeHeader();

            // Leave group: remove it from the group list as well
            for (int i = 0; i < MyGroupDataProvider.getInstance().size(); i++) {
                if (MyGroupDataProvider.getInstance().get(i).getGroupId().equalsIgnoreCase(group_id)) {
                    MyGroupDataProvider.getInstance().remove(i);
                    i--;
                }

            }
            FeedFragment.isJoinLeaveGroup = true;

            for (int j = 0; j < entities.size(); j++) {
                if (entities.get(j).getType()
                        == 0) {
                    entities.remove(entities.get(j));
                    groupFeedAdapter.notifyDataSetChanged();
                }
            }
            groupFeedAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Marks the saved row as liked. The count goes up from the value captured at click time, for
     * example 4 to 5, and is left unchanged when that value was null.
     */
    @Override
    public void setLikesView(GroupDetailResponse response) {
        entities.get(likePosition).setLiked(true);
        if (totalLikes != null) {
            entities.get(likePosition).setTotalLikes(totalLikes + 1);
        }
        groupFeedAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDeletePostView() {
        // intValue() makes this remove by index; passing the Integer itself would call
        // remove(Object) and match no row.
        entities.remove(deletePostAtPosition.intValue());
        groupFeedAdapter.notifyItemRemoved(deletePostAtPosition);
        // Sets flags on the other feed screens so they refresh the deleted post the next time they
        // are shown.
        FeedFragment.isFeedsActivityFinished = true;
        CommunityFragment.Companion.setUpdateFeed(true);
        Utilities.showToastMessage("Post deleted successfully", this);
    }

    /**
     * Adds a header only for members; the null check allows calls made before the adapter exists.
     */
    @Override
    public void addHeaders() {
        if (isJoin) {
            addHeader();
            if (groupFeedAdapter != null) {
                groupFeedAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Replaces the whole list with a single type-2 row.
     */
    private void addEmptyView() {
        GroupFeedsResponse.Feed feed = new GroupFeedsResponse.Feed();
        feed.setType(2);
        entities.clear();
        entities.add(feed);
        groupFeedAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the cheer row at index 0 without notifying the adapter; callers redraw afterwards.
     */
    private void addCheerText() {
        GroupFeedsResponse.Feed feed = new GroupFeedsResponse.Feed();
        feed.setType(3);
        entities.add(0, feed);
    }

    /**
     * Adds the header row at index 0 without notifying the adapter; callers redraw afterwards.
     */
    private void addHeader() {
        GroupFeedsResponse.Feed feed = new GroupFeedsResponse.Feed();
        feed.setType(0);
        entities.add(0, feed);
    }

    private void removeHeader() {
        entities.remove(0);
        if (groupFeedAdapter != null) {
            groupFeedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The spinner takes the join button's place until joinLeaveGroupSuccess or showErrorMsg with
     * code 3 brings the button back. The first-time-login check runs alongside the join request.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_join) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-button", "community_groupDetail_joinGroup", null);
            progressBar.setVisibility(View.VISIBLE);
            textJoin.setVisibility(View.GONE);
            if (Utilities.isInternetAvailable(this, coordinatorLayout)) {
                mPresenter.getJoinGroupAPI(prefHelper.getMembershipId(), group_id, true);
                getFirstTimeLogin(prefHelper.getMembershipId(), coordinatorLayout);
            }
        }
    }


    @Override
    public void onLikeClicked(String feedid, int position, Integer totalLikes, boolean isLiked) {
        // Only unliked posts send a request, so liking twice is a no-op. The like count and row
        // position are saved for setLikesView.
        if (!isLiked) {
            if (isJoin) {
                this.totalLikes = totalLikes;
                mPresenter.getLikes(prefHelper.getMembershipId(), feedid, coordinatorLayout);
                likePosition = position;
            } else {
                DialogUtility.showSingleButtonAlertDialog(this, "", getResources().getString(R.string.group_detail_not_joined_error), "Ok");
            }
        }
    }

    @Override
    public void lastItemVisible(boolean lastItemVisible, String updatedOn) {
        // The cursor is stored on every call, but a page is requested only when the last row is
        // visible, loading is true and the user is a member; setting loading false blocks repeat
        // requests until the answer arrives.
        mPaginatedTS = updatedOn;

        if (lastItemVisible && loading) {
            if (isJoin) {
                loading = false;
                progressBarFeeds.setVisibility(View.VISIBLE);
                loadData(mPaginatedTS);
            }

        }
    }

    @Override
    public void addEditPost() {
        // "0" opens the compose screen for a new post in this group, not for an edit.
        Intent intent = new Intent(this, FeedComposePostActivity.class);
        intent.putExtra("isEdit", "0");
        intent.putExtra("from", "fromGroupDetail");

        intent.putExtra("groupid", group_id);
        startActivity(intent);
    }


    @Override
    public void onDeleteClicked(String membershipId, String feedId, int position) {
        mPresenter.postDeleteUserFeeds(membershipId, feedId, coordinatorLayout);
        // Saved for setDeletePostView, which removes this row when the delete succeeds.
        deletePostAtPosition = position;
    }

    @Override
    public void onEditClicked(String feedId, String desc, String imageURL, String GroupId) {
        // Needs a group list longer than the two fixed entries (for example, 3 once a feed answer
        // has added this group) and membership; otherwise a dialog explains why editing is
        // unavailable.
        if (MyGroupDataProvider.getInstance().size() > 2 && isJoin) {
            Intent intent = new Intent(this, FeedComposePostActivity.class);
            intent.putExtra("isEdit", "1");
            intent.putExtra("feedid", feedId);
            intent.putExtra("from", "fromFeed");
            if (!TextUtils.isEmpty(desc)) {
                // The description and image extras are sent only when not empty.
                intent.putExtra("textDesc", desc);
            }
            if (!TextUtils.isEmpty(imageURL)) {
                intent.putExtra("imageURL", imageURL);
            }
            intent.putExtra("groupid", GroupId);
            startActivity(intent);
        } else {
            DialogUtility.showSingleButtonAlertDialog(this, "", getResources().getString(R.string.group_detail_val), "Ok");
        }
    }

    @Override
    public void onSharePost(String mediaURL, String textStatus, String title, String img, String memberIdFeed, String type) {
        if (isJoin) {
            DialogUtility.showCommunityPostShareDialog(this, mediaURL, textStatus, title, img, type);
        } else {
            DialogUtility.showSingleButtonAlertDialog(this, "", getResources().getString(R.string.group_detail_share_error), "Ok");
        }

    }

    @Override
    public void onViewLikeMembers(int likeCount, String feedId) {
        // The likes list opens only for a member when the post has at least one like.
        if (likeCount > 0 && isJoin) {
            Intent intent = new Intent(this, FeedLikesMemberActivity.class);
            intent.putExtra("feedid", feedId);
            startActivity(intent);
        }
    }

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }




    //to prevent duplicates
    private boolean isExist(GroupFeedsResponse.Feed strNama) {
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).equals(strNama))
                    return true;
            }
        }

        return false;
    }

    /**
     * Raising feedPage before the request keeps its answer from being treated as a first page.
     * When offline, loading is re-armed and the spinner hidden so the next scroll can try again;
     * the cursor is cleared either way.
     */
    private void loadData(String ts) {
        if (Utilities.isInternetAvailable(this, coordinatorLayout)) {
            feedPage++;
            mPresenter.getGroupFeeds(getString(R.string.community_social_feeds), prefHelper.getMembershipId(), ts);
        } else {
            loading = true;
            progressBarFeeds.setVisibility(View.GONE);
        }
        mPaginatedTS = null;
    }

    /**
     * Checks the member's community profile. On code 1 it saves the image path; any other code
     * opens the intro screen with request code 400; a failed call shows a toast. The progress
     * dialog is dismissed on every path.
     */
    public void getFirstTimeLogin(String membershipId, View view) {
        if (Utilities.isInternetAvailable(this, view)) {
            DialogUtility.showProgressDialog(this, "Loading....");
            GenericCallBack.OriginalResponse<CommunityFirstTimeLoginResponse> responseCallBack = (isSuccess, response) -> {
                DialogUtility.dismissProgressDialog();
                if (isSuccess) {
                    if (response.getCode() == 1) {
                        try {
                            // An exception while reading the image path shows the generic failure
                            // toast instead of crashing.
                            prefHelper.setCommunityProfilePic(response.getData().getImagepath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(GroupDetailActivity.this, "" + getResources().getString(R.string.api_failed_error_msg), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // redirect to first time
                        startActivityForResult(new Intent(this, CommunityIntroActivity.class), 400);
                    }
                } else {

                    Toast.makeText(GroupDetailActivity.this, "" + getResources().getString(R.string.api_failed_error_msg), Toast.LENGTH_SHORT).show();
                }
            };

            GenericCallBack<CommunityFirstTimeLoginResponse> callBack = new GenericCallBack<>(this, false, responseCallBack, true);
            // The request is sent asynchronously; the callback above runs when the answer arrives.
            RetrofitService.createService().create(API.class).getCommunityFirstTimeLogin(membershipId).enqueue(callBack);
        }
    }


}
