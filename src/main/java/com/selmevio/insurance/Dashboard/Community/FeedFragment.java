/*
 * Shows a paged community feed in a RecyclerView whose rows come from the entities list, with a
 * header row placed at index 0. Requests go out through CommunityLandingPresenter, and results
 * come back through the CommunityLandingView callbacks, which rebuild entities and notify
 * FeedAdapter. pageNumber and loading are shared by every request path: each request resets or
 * advances pageNumber, page 1 replaces the list while later pages append, and loading keeps
 * scroll-driven paging to one request at a time. The filter id in tempGroupID chooses between the
 * all-posts, my-posts and per-group requests, and public static flags checked in onResume trigger
 * reloads.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.Community.adapter.FeedAdapter;
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Acts as the feed screen and as the listener for its adapter, presenter and pull-to-refresh; each
 * network result arrives through the CommunityLandingView methods and is applied to the shared
 * entities list.
 */
public class FeedFragment extends Fragment implements CommunityLandingView, FeedAdapter.FeedAdapterListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Public static flags, read and cleared in onResume, so a reload can be requested while this
     * fragment is in the background.
     */
    public static boolean isFeedsActivityFinished = false;
    public static boolean showMyPost = false;
    public static boolean isJoinLeaveGroup = false;
    private CommunityLandingPresenter mPresenter;
    FeedAdapter mAdapter;
    private RecyclerView recyclerFeed;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private String mPaginatedTS;
    private String mGroupId;
    private String memberId = "";
    private String tempGroupID;
    private LinearLayout llMain;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Shared by reference with FeedAdapter; row types are 0 for the header, 1 for an ordinary
     * post, 2 for the empty placeholder and 3 for a post whose content type is "link/utube".
     */
    ArrayList<GroupFeedsResponse.Feed> entities;

    private List<String> showingFilterList;
    private RelativeLayout rlNewPost;
    /**
     * Last spinner position picked in onGroupFilterSelected, re-applied after the list is rebuilt
     * so the notify does not leave the spinner on another entry.
     */
    private Integer tempPos = null;
    /**
     * Row index and like count captured in onLikeClicked and read by setLikesView when the like
     * response arrives.
     */
    private Integer likePosition = null;
    /**
     * Row index captured in onDeleteClicked for setDeletePostView.
     */
    private Integer deletePostAtPosition = null;
    private Integer totalLikes=null;
    private Spinner spnrShowingFilter;
    private FeedFragmentListener mListener;
    /**
     * The bundle must hold a "fromNotifications" string, since several methods call
     * equalsIgnoreCase on it and a missing value would throw; "my_posts" opens the fragment on the
     * user's own posts.
     */
    public static FeedFragment newInstance(Bundle bundle) {
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement FeedFragmentListener; onGroupNoDataListener forwards through
            // this reference.
            mListener = (FeedFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity() + "must implement onGroupDataListenerFromAdapter");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.community_feed_landing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);
        // The shimmer placeholder runs until setFeedsView hides it in its empty-page branch.
        showShimmer(true);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.burn_color));
        refreshLayout.setOnRefreshListener(this);

        progressBar = view.findViewById(R.id.progress_bar);
        recyclerFeed = view.findViewById(R.id.recycler_feed);
        recyclerFeed.setLayoutManager(new LinearLayoutManager(getActivity()));
        llMain = view.findViewById(R.id.ll_main);
        // The presenter must exist before the requests below, and entities and the adapter before
        // its callbacks touch them, which fixes this setup order.
        mPresenter = new CommunityLandingPresenter(getActivity(), this);

        // The wrapped LinkedHashSet is empty, so this is an empty ArrayList; repeated posts are
        // kept out by isExist instead.
        entities = new ArrayList<>(new LinkedHashSet<>());
        // The header goes in before the adapter is attached, so the first layout already has row
        // 0.
        addHeader();
        mAdapter = new FeedAdapter(getActivity(), entities, this, getArguments().getString("fromNotifications"));
        recyclerFeed.setAdapter(mAdapter);
        // The membership id from preferences goes with every request; groups are requested first
        // to fill the filter, then page 1 of the feed.
        memberId = new PrefHelper(getActivity()).getMembershipId();
        //Load data
        mPresenter.getMyGroups(memberId, llMain);

        // Each branch moves pageNumber from 0 to 1 right after sending, so setFeedsView treats the
        // reply as the first page and replaces the list instead of appending.
        if (getArguments().getString("fromNotifications").equalsIgnoreCase("my_posts")) {
            mPresenter.getFeeds(getString(R.string.my_feeds_like), memberId, null, null, llMain);
            pageNumber++;
        } else {
            mPresenter.getFeeds(getString(R.string.community_social_feeds), memberId, null, null, llMain);
            pageNumber++;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception from this call is printed and ignored, so the reload checks below
            // still run.
            TordaZa.startScreen("FeedFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the application-wide flag is set and the spinner adapter exists, the flag is
        // cleared, the spinner list redrawn and the feed switched back to all posts at position 0.
        if (mAdapter.relationAdapter != null && ActivHealthApplication.getInstance().updateFeedsShowingSpinner) {
            ActivHealthApplication.getInstance().updateFeedsShowingSpinner = false;
            mAdapter.relationAdapter.notifyDataSetChanged();

            tempGroupID = "1";
            mAdapter.viewHolder.spnrShowingFilter.setTag(0);
            onGroupFilterSelected(tempGroupID, 0, 1);
        }
        // A finished feeds screen takes precedence and reloads with the current filter; showMyPost
        // then stays set for a later resume.
        if (isFeedsActivityFinished) {
            isFeedsActivityFinished = false;
            refreshPage();
        } else if (showMyPost && mAdapter.viewHolder != null) {
            // A feed opened anew has no header row bound yet; it loads the feed itself.
            showMyPost = false;
            tempGroupID = "1";
            // With id "1" and listSize 1, onGroupFilterSelected fetches the all-posts feed from
            // the start whichever of its two branches runs.
            mAdapter.viewHolder.spnrShowingFilter.setTag(1);
            onGroupFilterSelected(tempGroupID, 0, 1);
        }

    }

    /**
     * Inserting at index 0 keeps the type-0 header above every post.
     */
    private void addHeader() {
        GroupFeedsResponse.Feed feed = new GroupFeedsResponse.Feed();
        feed.setType(0);
        entities.add(0, feed);
    }

    /**
     * Rebuilds the list as two rows, header then the type-2 placeholder, and restores the spinner
     * choice; the selection is posted so it runs after the notify has rebound the rows.
     */
    private void addEmptyView() {
        GroupFeedsResponse.Feed feed = new GroupFeedsResponse.Feed();
        feed.setType(2);
        entities.clear();
        addHeader();
        entities.add(1, feed);
        mAdapter.notifyDataSetChanged();
        if (tempPos != null) {
            mAdapter.viewHolder.spnrShowingFilter.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.viewHolder.spnrShowingFilter.setSelection(tempPos);
                }
            });
        } else {
            // A size of 2 means the list holds only the two pseudo-groups that myGroups adds, so
            // the member has joined no group and position 0 is selected.
            if (MyGroupDataProvider.getInstance().size() == 2) {
                mAdapter.viewHolder.spnrShowingFilter.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.viewHolder.spnrShowingFilter.setSelection(0);
                    }
                });
            }
        }
    }

    @Override
    public void myGroups(ArrayList<MyGroupEntity> myGroupEntities) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        MyGroupDataProvider.getInstance().clear();

        for (int i = 0; i < myGroupEntities.size(); i++) {
            MyGroupDataProvider.getInstance().add(myGroupEntities.get(i));
        }
        // Pseudo-groups for the filter: "1" = all posts, "2" = own posts
        MyGroupEntity allPost = new MyGroupEntity();
        MyGroupEntity mySelfPost = new MyGroupEntity();
        // In "my_posts" mode the entity at index 0 carries id "2" titled "My Posts", so the first
        // spinner entry matches the feed onViewCreated requested.
        if (getArguments().getString("fromNotifications").equalsIgnoreCase("my_posts")) {
            allPost.setGroupId("2");
            allPost.setTitle("My Posts");

            mySelfPost.setGroupId("1");
            mySelfPost.setTitle("All Posts");

        } else {
            allPost.setGroupId("1");
            allPost.setTitle("All Posts");

            mySelfPost.setGroupId("2");
            mySelfPost.setTitle("My Posts");

        }


        // Inserting at 0 and then at 1 puts both pseudo-groups ahead of the real ones; with groups
        // A and B returned the list ends as pseudo 0, pseudo 1, A, B, size 4.
        MyGroupDataProvider.getInstance().add(0, allPost);
        MyGroupDataProvider.getInstance().add(1, mySelfPost);

        Log.e("Called", "SIZE" + MyGroupDataProvider.getInstance().size());
        if (mAdapter.relationAdapter != null) {
            mAdapter.relationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFeedsView(List<GroupFeedsResponse.Feed> feedsList, String mPaginatedTS) {
        loading = true;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        progressBar.setVisibility(View.GONE);
        // All-posts filter, no joined groups and an empty reply show the placeholder only on the
        // first page; later pages leave the list as it is.
        if (tempGroupID != null && tempGroupID.equalsIgnoreCase("1") && MyGroupDataProvider.getInstance().size() == 2 && feedsList.size() == 0) {
            if (pageNumber == 1) {
                addEmptyView();
            }
        } else {
            if (feedsList != null && feedsList.size() > 0) {
                // Page 1 replaces the whole list except for a fresh header; later pages append.
                if (pageNumber == 1) {
                    entities.clear();
                    addHeader();
                }
                for (int i = 0; i < feedsList.size(); i++) {
                    // Row type is set from the content type here, before the adapter binds the
                    // post.
                    if (feedsList.get(i).getMetainfo().getContentType().equalsIgnoreCase("link/utube")) {
                        feedsList.get(i).setType(3);
                    } else {
                        feedsList.get(i).setType(1);
                    }
                    // isExist compares with Feed.equals against every row, so a post already
                    // present is not added twice when pages overlap.
                    if (!isExist(feedsList.get(i))) {
                        entities.add(feedsList.get(i));
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The reselect runs 100 ms later, after the notify has been processed, so the
                // spinner returns to the stored position.
                if (tempPos != null) {

                    Handler handler = new Handler();  //creating handler object
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.viewHolder.spnrShowingFilter.setSelection(tempPos);
                        }
                    }, 100);
                }
            } else {
                // An empty page turns paging off until a reset path sets loading back to true, so
                // reaching the end stops requesting more.
                loading = false;
                Log.e("SIZE", "Page" + pageNumber);
                if (pageNumber == 1) {
                    Log.e("SIZE", "Page 1" + entities.size());
                    entities.clear();
                    addEmptyView();
                } else {
                    Log.e("SIZE", "fragment" + entities.size());
                    // On a later page a size of 1 means only the header remains, so the
                    // placeholder replaces the bare header.
                    if (entities.size() == 1) {
                        entities.clear();
                        addEmptyView();
                    }
                }

                showShimmer(false);
            }
        }
    }

    /**
     * pageNumber is 0 before a request and is incremented once it is sent, so 1 means the first
     * page is pending or shown; loading true means another page may be requested.
     */
    private int pageNumber = 0;
    private boolean loading = true;

    @Override
    public void setLikesView(GroupDetailResponse response) {
        // Marks the row captured in onLikeClicked; with totalLikes 4 the row shows 5, and with a
        // null count only the liked flag changes.
        entities.get(likePosition).setLiked(true);
        if (totalLikes != null)
            entities.get(likePosition).setTotalLikes(totalLikes + 1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDeletePostView() {
        // The int cast unboxes the Integer so List.remove(int index) runs, not remove(Object),
        // which would search for an equal element.
        entities.remove((int) deletePostAtPosition);
        // notifyItemRemoved updates just that row instead of rebinding the whole list.
        mAdapter.notifyItemRemoved(deletePostAtPosition);

        Utilities.showToastMessage("Post deleted successfully", getActivity());
    }

    @Override
    public void postEditFeedsView() {
    }

    @Override
    public void setNoOfLikesViews(List<FeedNoOfLikesResponse.Liker> response) {
    }

    @Override
    public void setUserProfilePicture(String img) {
    }

    @Override
    public void showShimmer(boolean showHideShimmer) {
        // true starts the animation and shows the placeholder; false stops it and removes it from
        // layout with GONE.
        if (showHideShimmer) {
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String message, Integer errorCode, String apiTypeName) {
        // Any error turns paging off so scrolling does not retry until a reset; errorCode is
        // unboxed for the comparison and so must not be null.
        loading = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Error code 0 from either feed API on the first page shows the placeholder.
        if (errorCode == 0 && apiTypeName.equalsIgnoreCase("CommunitySocialFeeds")) {
            if (pageNumber == 1) {
                addEmptyView();
            }
        } else if (errorCode == 0 && apiTypeName.equalsIgnoreCase("MyFeedLikesCommunity")) {
            if (pageNumber == 1) {
                addEmptyView();
            }
        }
        // A failed first page puts pageNumber back to 0, so it no longer marks a first page as
        // shown.
        if (pageNumber == 1) {
            pageNumber = 0;
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGroupFilterSelected(String id, int pos, int listSize) {

        tempGroupID = id;
        // With no joined groups and the all-posts filter, listSize 0 shows the placeholder on page
        // 1 without a request; otherwise all posts are reloaded.
        if (id.equalsIgnoreCase("1") && MyGroupDataProvider.getInstance().size() == 2) {
            if (listSize == 0) {
                if (pageNumber == 1) {
                    addEmptyView();
                }
            } else {
                pageNumber = 0;
                tempPos = pos;
                loading = true;
                mPaginatedTS = null;
                mGroupId = null;
                String apiType = getString(R.string.community_social_feeds);

                refreshLayout.setRefreshing(true);
                mPresenter.getFeeds(apiType, memberId, mGroupId, "", llMain);
                pageNumber++;
            }
        } else {
            tempPos = pos;
            pageNumber = 0;
            loading = true;
            mPaginatedTS = null;

            String apiType;
            // "1" and "2" are the pseudo-group ids from myGroups and clear the group filter; any
            // other id is sent as mGroupId with the community feed API, so picking group "17"
            // fetches that group's posts.
            switch (id) {
                case "1":
                    mGroupId = null;
                    apiType = getString(R.string.community_social_feeds);
                    break;

                case "2":
                    apiType = getString(R.string.my_feeds_like);
                    mGroupId = null;
                    break;

                default:
                    apiType = getString(R.string.community_social_feeds);
                    mGroupId = id;
                    break;
            }
            refreshLayout.setRefreshing(true);
            mPresenter.getFeeds(apiType, memberId, mGroupId, "", llMain);
            pageNumber++;
        }
    }

    @Override
    public void onLikeClicked(String feedid, int i, Integer totalLikes) {
        // Position and count are stored for setLikesView, which applies them when the like
        // response arrives.
        mPresenter.getLikes(memberId, feedid, llMain);
        likePosition = i;
        this.totalLikes=totalLikes;
    }

    @Override
    public void onShareClicked(String mediaURL, String textstatus, String textTitle, String img, String memberIdFeed, String type) {
        DialogUtility.showCommunityPostShareDialog(getActivity(), mediaURL, textstatus, textTitle, img, type);
    }

    @Override
    public void lastItemVisible(boolean visibility, String paginatedTS) {
        mPaginatedTS = paginatedTS;
        if (visibility) {
            if (loading) {
                loading = false;
                loadData(paginatedTS);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDeleteClicked(String memberid, String feedid, int position) {
        mPresenter.postDeleteUserFeeds(memberid, feedid, llMain);
        // The row is removed only in setDeletePostView, once the presenter reports back.
        deletePostAtPosition = position;
    }

    @Override
    public void onJoinGroupClicked() {
        // Pager page 1 opens only when the host is CommunityLandingActivity; in any other host the
        // click does nothing.
        if (getActivity() instanceof CommunityLandingActivity) {
            ((CommunityLandingActivity) getActivity()).viewPager.setCurrentItem(1);

        }
    }

    @Override
    public void onGroupNoDataListener() {
        mListener.onGroupDataListenerFromAdapter();
    }

    /**
     * Case-insensitive title match over every entry, pseudo-groups included, so "all posts" also
     * returns true; the loop never stops early, and an empty list gives false.
     */
    public boolean userGroupJoined(String groupName) {
        boolean isGroupJoined = false;
        for (int i = 0; i < MyGroupDataProvider.getInstance().size(); i++) {
            isGroupJoined = isGroupJoined || groupName.equalsIgnoreCase(MyGroupDataProvider.getInstance().get(i).getTitle());
        }
        return isGroupJoined;
    }

    @Override
    public void onRefresh() {
        refreshPage();
    }

    /**
     * Implemented by the host activity, as onAttach requires.
     */
    public interface FeedFragmentListener {
        void onGroupDataListenerFromAdapter();
    }

    /**
     * Reloads page 1 keeping mGroupId, so a chosen group stays filtered after pull-to-refresh.
     */
    public void refreshPage() {
        pageNumber = 0;
        loading = true;
        mPaginatedTS = null;
        // The my-posts API is used when "2" is chosen, or when nothing is chosen yet and the
        // fragment opened in "my_posts" mode; every other case uses the community feed API.
        if ((tempGroupID != null && tempGroupID.equalsIgnoreCase("2"))
                || (tempGroupID == null && getArguments().getString("fromNotifications").equalsIgnoreCase("my_posts"))) {
            mPresenter.getFeeds(getString(R.string.my_feeds_like), memberId, mGroupId, "", llMain);
            pageNumber++;
        } else {
            mPresenter.getFeeds(getString(R.string.community_social_feeds), memberId, mGroupId, "", llMain);
            pageNumber++;
        }
    }

    /**
     * Increments pageNumber before sending, so from page 2 on setFeedsView appends; the API
     * follows the same rule as refreshPage, with the given timestamp passed to the presenter.
     */
    private void loadData(final String paginatedTS) {
        pageNumber++;

        if (tempGroupID != null && tempGroupID.equalsIgnoreCase("2")) {
            mPresenter.getFeeds(getString(R.string.my_feeds_like), memberId, mGroupId, paginatedTS, llMain);
        } else if (tempGroupID == null && getArguments().getString("fromNotifications").equalsIgnoreCase("my_posts")) {
            mPresenter.getFeeds(getString(R.string.my_feeds_like), memberId, mGroupId, paginatedTS, llMain);
        } else {
            mPresenter.getFeeds(getString(R.string.community_social_feeds), memberId, mGroupId, paginatedTS, llMain);
        }
        // The stored timestamp is cleared once handed to the request; lastItemVisible sets it
        // again on the next scroll.
        mPaginatedTS = null;
    }

    /**
     * Linear scan from the header onward, so adding k posts to n rows costs about n times k
     * comparisons; a null or empty list gives false.
     */
    private boolean isExist(GroupFeedsResponse.Feed strNama) {
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).equals(strNama)) {
                    return true;
                }
            }
        }
        return false;
    }

}
