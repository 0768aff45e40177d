/*
 * Lists a group's members page by page and shows them in a RecyclerView. onCreate sends the first
 * request for 15 members through GroupDetailPresenter, and setGroupMembersListView appends each
 * returned page to one list that the adapter reads directly. When the adapter binds the last row,
 * it calls lastItemVisible, which requests the next page. An empty or null page stops paging for
 * the rest of the activity's life.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersListingActivity extends BaseActivity implements GroupDetailView,
        GroupMembersRecyclerAdapter.GroupMemberListingAdapterListener {

    private TextView txtToolbartitle;
    private ImageView imgToolbarBack;
    private ShimmerFrameLayout shimmerFrameLayout;
    private LinearLayout llNodata;
    /**
     * Stays at its default when the launching intent has no "groupid" extra, and requests then go
     * out with that default.
     */
    private String groupid = "";
    private RecyclerView recyclerViewCheers;
    private PrefHelper prefHelper;
    private GroupMembersRecyclerAdapter recyclerAdapter;
    /**
     * The adapter is given this same list object, so rows appended here appear after
     * notifyDataSetChanged with no copying.
     */
    private List<GroupMembersResponse.GroupMember> response;
    private GroupDetailPresenter mPresenter;
    /**
     * The number of the next page to request. It starts at 1 and rises right after each request is
     * sent, so it is already 2 when onCreate returns.
     */
    private int pageNumber = 1;
    /**
     * True while more pages may exist. An empty or null page clears it, and nothing sets it again.
     */
    private boolean loading = true;
    /**
     * Set while a page request is awaiting its response, so only one is sent at a time. The
     * presenter shows the shimmer when it sends a request and hides it on every answer, failures
     * included, so the shimmer's state sets this flag.
     */
    private boolean requestPending = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.community_cheers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        txtToolbartitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbartitle.setText("Group Members");
        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        llNodata = (LinearLayout) findViewById(R.id.ll_no_data);
        recyclerViewCheers = (RecyclerView) findViewById(R.id.recycler_cheers);
        recyclerViewCheers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both checks are needed because the extra may be absent. In that case groupid keeps its
        // default instead of becoming null.
        if (getIntent() != null && getIntent().getStringExtra("groupid") != null) {
            groupid = getIntent().getStringExtra("groupid");
        }
        // Must exist before the first response arrives, since setGroupMembersListView appends to
        // it.
        this.response = new ArrayList<>();
        mPresenter = new GroupDetailPresenter(GroupMembersListingActivity.this, this);
        // Page 1 with a page size of 15, keyed by the stored membership id.
        mPresenter.postGroupMembersListing(prefHelper.getMembershipId(), groupid, pageNumber, 15, null);
        pageNumber += 1;

    }

    @Override
    public void showShimmer(boolean showHideShimmer) {
        // Requests show the shimmer and answers hide it, so this mirrors whether a page is still
        // awaited.
        requestPending = showHideShimmer;
        if (showHideShimmer) {
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg, Integer code) {
        // Any error reveals the no-data panel and shows a toast. The list, the page counter and
        // loading are left unchanged.
        llNodata.setVisibility(View.VISIBLE);
        Utilities.showToastMessage(msg, GroupMembersListingActivity.this);
    }

    /**
     * This screen sends only members-listing requests, so this and the other GroupDetailView
     * callbacks below are empty.
     */
    @Override
    public void joinLeaveGroupSuccess(String msg, boolean isJoin) {

    }

    @Override
    public void setGroupDetailViews(GroupDetailResponse.GroupDetailData response) {

    }

    @Override
    public void setLikesView(GroupDetailResponse response) {

    }

    @Override
    public void setGroupFeedsView(List<GroupFeedsResponse.Feed> response, String groupId) {

    }

    @Override
    public void setGroupMembersListView(List<GroupMembersResponse.GroupMember> response) {
        // Trace: the first page of 15 creates the adapter over 15 rows. A second page of 15 grows
        // the list to 30 and triggers a full redraw. Binding row 29 then asks for page 3. An empty
        // page ends paging instead.
        if (response != null && response.size() > 0) {
            for (int i = 0; i < response.size(); i++) {
                this.response.add(response.get(i));
            }
            // The adapter is created lazily on the first non-empty page, so an empty first page
            // leaves the RecyclerView with no adapter.
            if (recyclerAdapter == null) {
                recyclerAdapter = new GroupMembersRecyclerAdapter(this, this.response, this);
                recyclerViewCheers.setAdapter(recyclerAdapter);
            } else {
                recyclerAdapter.notifyDataSetChanged();
            }
        } else {
            loading = false;
            // Hides the shimmer here as well, which also clears requestPending.
            showShimmer(false);
        }
    }

    @Override
    public void setDeletePostView() {

    }

    @Override
    public void addHeaders() {

    }

    @Override
    public void lastItemVisible(boolean isVisible) {
        // This runs on every bind of the last row. Loading gates requests after the list has
        // ended, and requestPending while a page is still awaited.
        if (isVisible && loading && !requestPending) {
            mPresenter.postGroupMembersListing(prefHelper.getMembershipId(), groupid, pageNumber, 15, null);
            pageNumber += 1;
        }
    }

}
