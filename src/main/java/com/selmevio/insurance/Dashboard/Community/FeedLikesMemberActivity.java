/*
 * Shows the members who cheered a community feed post, fetched page by page. onCreate reads the
 * feed id from the intent. When the screen is opened from a notification, it also dismisses that
 * notification, lowers the stored unread count and reports a view action to the server, saving the
 * request offline if that fails. It then asks CommunityLandingPresenter for a first page of 15,
 * and the results are handed to setNoOfLikesViews, which appends them to the list the adapter
 * shares. Binding the last row calls lastItemVisible, which requests the page after the last
 * liker's id until an empty page clears the loading flag.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.Community.detail.GroupDetailResponse;
import com.selmevio.insurance.Dashboard.Community.detail.GroupFeedsResponse;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FeedLikesMemberActivity extends BaseActivity implements
        CommunityLandingView,FeedLikesMemberRecyclerAdapter.FeedLikesAdapterListener {
    private TextView txtToolbartitle;
    private ImageView imgToolbarBack;
    private RecyclerView recyclerViewCheers;
    private ProgressBar progressBar;
    private LinearLayout llNodata;
    private PrefHelper prefHelper;
    private ShimmerFrameLayout shimmerFrameLayout;
    private CommunityLandingPresenter mPresenter;
    /**
     * Empty until set from the "feedid" extra, or from "feed_id" on a notification launch; sent
     * with every page request.
     */
    private String feedid = "";
    /**
     * Non-empty only for launches from a notification; together with fromNotificationsTray it
     * decides where back navigation goes.
     */
    private String fromNotifications;
    private String member_id,wellness_id;
    private String fromNotificationsTray;
    private Integer noti_id;
    private Integer template_id_delete;

    @Override
    protected int getLayoutResource() {
        return R.layout.community_cheers;
    }

    /**
     * Incremented once per page request.
     */
    private int requestCount = 0;
    /**
     * Id of the last liker reported by the adapter, used as the paging cursor.
     */
    private int id = 0;
    /**
     * Stays true while pages keep returning likers; the first empty or null page sets it false,
     * and after that lastItemVisible requests nothing more.
     */
    private boolean loading = true;
    private List<FeedNoOfLikesResponse.Liker> response;
    /**
     * Holds every liker received so far; the adapter is built on this same list, so appending here
     * and notifying the adapter shows the new rows.
     */
    private ArrayList<FeedNoOfLikesResponse.Liker> data = new ArrayList<>();
    private FeedLikesMemberRecyclerAdapter recyclerAdapter;

    /**
     * Starts the strings as empty and the integers as zero, so the emptiness checks in
     * onBackPressed see empty text rather than null when no extras arrive.
     */
    public FeedLikesMemberActivity() {
        fromNotifications="";
        member_id="";  noti_id=0;
        template_id_delete=0;
        wellness_id="";
        fromNotificationsTray="";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefHelper = new PrefHelper(this);

        txtToolbartitle = findViewById(R.id.toolbar_title);
        txtToolbartitle.setText("Cheers");

        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        progressBar = findViewById(R.id.progress_bar);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        llNodata = findViewById(R.id.ll_no_data);

        recyclerViewCheers = findViewById(R.id.recycler_cheers);

        recyclerViewCheers.setLayoutManager(new LinearLayoutManager(FeedLikesMemberActivity.this,
                LinearLayoutManager.VERTICAL, false));

        // The plain "feedid" extra is read first; a notification launch may replace it below with
        // "feed_id".
        if (getIntent()!=null&&getIntent().getStringExtra("feedid")!=null){
            feedid = getIntent().getStringExtra("feedid");
        }
        // Everything in this block runs only when a non-empty "fromNotifications" extra is
        // present.
        if (getIntent()!=null&& !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))){

            fromNotifications=getIntent().getStringExtra("fromNotifications");

            if(getIntent().getStringExtra("fromNotificationsTray")!=null){
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }

            if(getIntent().getStringExtra("member_id")!=null){
                member_id = getIntent().getStringExtra("member_id");
            }
            // A missing extra reads as 0, so only a non-zero id replaces the field.
            if(getIntent().getIntExtra("noti_id",0)!=0){
                noti_id = getIntent().getIntExtra("noti_id",0);
            }
            if(getIntent().getStringExtra("wellness_id")!=null){
                wellness_id = getIntent().getStringExtra("wellness_id");
            }

            if(getIntent().getStringExtra("feed_id")!=null){
                feedid = getIntent().getStringExtra("feed_id");
            }

            if (getIntent().getIntExtra("template_id_delete", 0) != 0) {
                template_id_delete = getIntent().getIntExtra("template_id_delete", 0);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from
                    (ActivHealthApplication.getInstance());
            // Dismisses the notification whose id came in "template_id_delete"; without that
            // extra, id 0 is cancelled.
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));
            // Lowers the stored unread count by one for the notification just opened.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                // Clear the summary notification once nothing is left unread
                notificationManager.cancel(4);

            }




            // Builds a request with a single data entry that marks the notification from the
            // "noti_id" extra as viewed (view set to "1").
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postDataList = new ArrayList<>();
            postDataList.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(postDataList);

            notificationActionRequestData.setNotificationId(String.valueOf
                    (getIntent().getIntExtra("noti_id",0)));

            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);

            // Keep the view action for a later retry when the call fails
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse =
                    (result, o) -> {

                        // On a failed call, the notification id is copied up to the top-level
                        // model and the whole request is appended to the offline list kept by
                        // PrefHelper.
                        if (!result) {
                            List<NotificationActionRequestModel> offlineDataList = prefHelper.getOfflineNotificationData();

                            notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());

                            offlineDataList.add(notificationActionRequestModel);
                            prefHelper.setNotificationOfflineData(offlineDataList);
                            Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));

                        } else {
                            // A call that completes with a code other than 1 is saved the same
                            // way, but only when the response has a non-null first data item.
                            if (o.getCode() != 1) {
                                if (o.getData() != null && !o.getData().isEmpty() && o.getData().get(0) != null) {
                            List<NotificationActionRequestModel> offlineDataList = prefHelper.getOfflineNotificationData();

                                    notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                            offlineDataList.add(notificationActionRequestModel);
                                    prefHelper.setNotificationOfflineData(offlineDataList);
                                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                        }
                    }
                }
            };
            // Sent asynchronously, so the callback runs later, after onCreate has already issued
            // the first page request.
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel)
                    .enqueue(new GenericCallBack<>(FeedLikesMemberActivity.this, true, originalResponse, false));
        }

        // First page: lastValue is left unset, so the request carries a null cursor and a page
        // size of 15.
        response = new ArrayList<>();
        mPresenter = new CommunityLandingPresenter(this, FeedLikesMemberActivity.this);
        FeedNoOfLikesRequest feedNoOfLikesRequest = new FeedNoOfLikesRequest();
        feedNoOfLikesRequest.setMemberid(prefHelper.getMembershipId());
        feedNoOfLikesRequest.setFeedid(feedid);
        feedNoOfLikesRequest.setPageSize(15);
        mPresenter.getFeedNoOfLikes(feedNoOfLikesRequest,null);
        requestCount = requestCount+1;

    }

    @Override
    public void setNoOfLikesViews(List<FeedNoOfLikesResponse.Liker> response) {

        progressBar.setVisibility(View.GONE);

        // Example: a first page of 15 likers fills data with 15 rows and creates the adapter. A
        // second page of 15 grows data to 30 and only notifies the adapter. An empty or null page
        // hides the shimmer and sets loading false, which ends paging.
        if (response!=null&&response.size()>0){
            for (int i = 0; i < response.size(); i++) {
                data.add(response.get(i));
            }

            if(recyclerAdapter==null){
                recyclerAdapter = new FeedLikesMemberRecyclerAdapter(this,
                        data, this);
                recyclerViewCheers.setAdapter(recyclerAdapter);
            }
            else{
                recyclerAdapter.notifyDataSetChanged();
            }
        }else{
            loading = false;
            showShimmer(false);
        }
    }

    @Override
    public void showShimmer(boolean showHideShimmer) {
        if (showHideShimmer){
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
        }else{
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg, Integer code, String url) {
        // Shows the no-data layout and hides the progress bar; loading stays true, so a later
        // last-row bind can still trigger a request.
        llNodata.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * This callback and the other empty ones below are part of the shared CommunityLandingView
     * interface and do nothing on this screen.
     */
    @Override
    public void setLikesView(GroupDetailResponse response) {

    }

    @Override
    public void setFeedsView(List<GroupFeedsResponse.Feed> response, String waterCount) {

    }

    @Override
    public void setDeletePostView() {

    }

    @Override
    public void postEditFeedsView() {

    }

    @Override
    public void setUserProfilePicture(String img) {

    }

    @Override
    public void lastItemVisible(boolean isTrue, int id) {

        // The id is stored even when no request follows.
        this.id = id;

        // Requests the next page only while loading is true, and shows the progress bar until
        // setNoOfLikesViews hides it.
        if (isTrue && loading) {

            loadData(id);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void myGroups(ArrayList<MyGroupEntity> myGroupEntityArrayList) {

    }

    /**
     * Same request as the first page, except that lastValue carries the last liker's id as the
     * cursor for the following page.
     */
    private void loadData(int lastid){
        FeedNoOfLikesRequest feedNoOfLikesRequest = new FeedNoOfLikesRequest();
        feedNoOfLikesRequest.setMemberid(prefHelper.getMembershipId());
        feedNoOfLikesRequest.setFeedid(feedid);
        feedNoOfLikesRequest.setLastValue(lastid);
        feedNoOfLikesRequest.setPageSize(15);
        mPresenter.getFeedNoOfLikes(feedNoOfLikesRequest,null);
        requestCount = requestCount+1;
    }
    @Override
    public void onBackPressed() {


        // When launched from the notification tray (both extras non-empty), restarts
        // DashboardActivity in a fresh task with fromNotifications passed along, then closes this
        // screen instead of returning to whatever was behind it.
        if(!TextUtils.isEmpty(fromNotifications)&&!TextUtils.isEmpty
                (fromNotificationsTray)){
            Intent intent = new Intent(FeedLikesMemberActivity.this,
                    DashboardActivity.class);
            intent.putExtra("fromNotifications",fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        }else{
            super.onBackPressed();
        }
    }
}
