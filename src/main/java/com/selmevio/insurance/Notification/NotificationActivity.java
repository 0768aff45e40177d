/*
 * Shows the member's notifications as one list split into recent and earlier groups, and lets
 * single rows be deleted. onCreate first sends a page-view action for notification id "0" to the
 * notification-actions endpoint, then requests page 1 of the recent and earlier lists while a
 * shimmer placeholder covers the screen. postNotificationResponse flattens both server lists into
 * notificationLists, putting a type-0 header row ahead of each non-empty group. The adapter is
 * bound to that same list and calls deleteNotification back with a row position, which removes the
 * entry once the server replies.
 */
package com.selmevio.insurance.Notification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.NotificationsAdapter;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.NotificationResponseModel;
import com.selmevio.insurance.models.NotificationsRequestModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Implements the adapter's listener so the adapter can hand delete requests back to this activity,
 * which owns the list and the network calls.
 */
public class NotificationActivity extends BaseActivity implements View.OnClickListener, NotificationsAdapter.NotificationListener {

    private NotificationsAdapter adapter;
    Context context;
    RecyclerView recycler_notification;
    TextView txtToolbarTitle;
    TextView txtNoResult;
    ImageView imgNoResult;

    ImageView image_back;
    /**
     * Sent as the page number of the list request; the shown code never changes it, so only the
     * first page is ever requested.
     */
    private Integer pageNumber = 1;
    private PrefHelper prefHelper;
    String membership_id;
    private List<String> listSize;
    /**
     * Flattened rows: header rows of type 0 and notification rows of type 1. The adapter holds
     * this same list, so the positions it reports to deleteNotification index into it.
     */
    private List<NotificationResponseModel.NotificationList> notificationLists;
    private ShimmerFrameLayout shimmverViewContainer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Notifications", null);
        shimmverViewContainer = findViewById(R.id.shimmer_view_container);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Notifications");
        image_back = (ImageView) findViewById(R.id.img_toolbar_back);
        image_back.setOnClickListener(this);
        txtNoResult = (TextView) findViewById(R.id.txtNoResult);
        imgNoResult = (ImageView) findViewById(R.id.img_noresult);
        listSize = new ArrayList<>();
        prefHelper = new PrefHelper(this);
        membership_id = prefHelper.getMembershipId();
        notificationLists = new ArrayList<>();
        recycler_notification=findViewById(R.id.recycler_notification);
        // The shimmer is shown before either request goes out and is hidden only in the list
        // callback, whatever that call's outcome.
        shimmverViewContainer.startShimmer();
        shimmverViewContainer.setVisibility(View.VISIBLE);
        // Page-view action body: one post-data entry for notification id "0" with pageView set to
        // "1".
        NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
        notificationActionRequestModel.setURL("NotificationActions");
        NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
        List<NotificationActionRequestModel.NotificationActionRequestData> postDataList = new ArrayList<NotificationActionRequestModel.NotificationActionRequestData>();
        postDataList.add(notificationActionRequestData);
        notificationActionRequestModel.setPostData(postDataList);
        // These setters run after the entry was added to postDataList, which still works because
        // the list holds a reference to the same object.
        notificationActionRequestData.setNotificationId("0");
        notificationActionRequestData.setMemberId(prefHelper.getMembershipId());
        NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
        actionsBean.setPageView("1");
        notificationActionRequestData.setActions(actionsBean);

        // Nothing happens on a failed call or when the code is not 1 and a non-null first data
        // element came back; any other reply, such as code 1, stores "0" as the dashboard
        // notification count.
        GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionResponseModelOriginalResponse = (status, response) -> {
            if (!status) return;
            if (response.getCode() != 1 && response.getData() != null && !response.getData().isEmpty() && response.getData().get(0) != null) {
            } else {
                prefHelper.setDashboardNotificationCount("0");
            }
        };
        Retrofit retrofit = RetrofitService.createService();

        retrofit.create(API.class)
                .postNotificationsActionAPI(notificationActionRequestModel)
                .enqueue(new GenericCallBack<>(this, true, notificationActionResponseModelOriginalResponse, false));

        NotificationsRequestModel notilistrequest = new NotificationsRequestModel();
        notilistrequest.setMemberId(prefHelper.getMembershipId());
        notilistrequest.setPageNumber(pageNumber);

        // The shimmer is stopped before any check, so it goes away on failure, on a bad reply and
        // on success alike.
        GenericCallBack.OriginalResponse<NotificationResponseModel> notificationResponseModelOriginalResponse=( status, response)-> {
                shimmverViewContainer.stopShimmer();
                shimmverViewContainer.setVisibility(View.GONE);
                if (!status) {
                    txtNoResult.setVisibility(View.VISIBLE);
                    imgNoResult.setVisibility(View.VISIBLE);
                    return;
                }
                // Both lists must be present; two empty lists still pass, giving an empty adapter
                // without the no-result views being shown.
                if (response.getCode() != 1 || response.getData() == null || response.getData().getEarlierList() == null || response.getData().getRecentList() == null) {

                    txtNoResult.setVisibility(View.VISIBLE);
                    imgNoResult.setVisibility(View.VISIBLE);
                } else {
                    postNotificationResponse(response);

                }
        };

//          API call for get Notification
        RetrofitService.createService().create(API.class)
                .postNotificationsNewEarlier(notilistrequest)
                .enqueue(new GenericCallBack<>(this, false, notificationResponseModelOriginalResponse));
    }


    /**
     * Rebuilds notificationLists from the reply. For example, 2 recent items and 0 earlier items
     * give [Recent header, recent 0, recent 1], 3 rows, with no Earlier header.
     */
    private void postNotificationResponse(NotificationResponseModel response) {
        NotificationResponseModel.NotificationList recent=new NotificationResponseModel.NotificationList();
         NotificationResponseModel.NotificationList earlier=new NotificationResponseModel.NotificationList();
         NotificationResponseModel.NotificationList recentList=new NotificationResponseModel.NotificationList();
         NotificationResponseModel.NotificationList earlierList=new NotificationResponseModel.NotificationList();

         recent.setType(0);
         recent.setTitle(getString(R.string.notification_recent));
         earlier.setType(0);
         earlier.setTitle(getString(R.string.notification_earlier));
        // Cleared first so that a repeated call does not append a second copy of every row.
        notificationLists.clear();

       if(response.getData().getRecentList().size()>0){
           notificationLists.add(recent);
        for ( int i=0;i< response.getData().getRecentList().size();i++) {

            // Server items are marked type 1 in place, setting them apart from the type-0 header
            // objects built above.
            response.getData().getRecentList().get(i).setType(1);
           notificationLists.add(response.getData().getRecentList().get(i));
        }
    }
    if (response.getData().getEarlierList().size() > 0) {
        notificationLists.add(earlier);
        for (int i = 0; i < response.getData().getEarlierList().size(); i++) {
            response.getData().getEarlierList().get(i).setType(1);
            notificationLists.add(response.getData().getEarlierList().get(i));
        }

    }

    // A new adapter is created on each call, bound to the shared list and to this activity as its
    // listener.
    adapter=new NotificationsAdapter(context,notificationLists,this);

  recycler_notification.setAdapter(adapter);
   recycler_notification.setHasFixedSize(true);
   LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recycler_notification.setLayoutManager(layoutManager);

    }


    @Override
    public void onClick(View v) {
        // Only the toolbar back image is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.img_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        // Layout resource id supplied through the BaseActivity override.
        return R.layout.activity_notification;
    }

    /**
     * position is an index into notificationLists. No request is sent when isInternetAvailable
     * reports no connection.
     */
    @Override
    public void deleteNotification(int notificationId , int position) {
        if(Utilities.isInternetAvailable(this, null) ) {
            NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
            notificationActionRequestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postDataList = new ArrayList<NotificationActionRequestModel.NotificationActionRequestData>();
            postDataList.add(notificationActionRequestData);
            notificationActionRequestModel.setPostData(postDataList);
            notificationActionRequestData.setNotificationId(String.valueOf(notificationId));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            // Delete action body: one entry carrying the notification id and delete set to "1".
            actionsBean.setDelete("1");
            notificationActionRequestData.setActions(actionsBean);

            GenericCallBack.OriginalResponse<NotificationActionResponseModel>

                    notificationResponseModelOriginalResponse=(boolean status,NotificationActionResponseModel response)->{
                        if (!status) {
                            Utilities.showToastMessage(getString(R.string.respnse_fail), this);
                            return;
                        }
                        // A failure toast appears only when the code is not 1 and a non-null first
                        // data element came back; any other reply, including code 1, removes the
                        // row.
                        if (response.getCode() != 1 && response.getData() != null && !response.getData().isEmpty() && response.getData().get(0) != null) {
                            Utilities.showToastMessage("Notification delete failed", this);
                        } else {
                            // Checked against the current size because the list may have shrunk
                            // since the row was tapped, and removing past the end would throw.
                            if (position < notificationLists.size()){
                                notificationLists.remove(position);
                                adapter.notifyItemRemoved(position);
                                // Rebinds every row after the removed one. If the adapter counts
                                // notificationLists, removing row 2 of 6 leaves 5 rows and rebinds
                                // the 3 rows from position 2.
                                adapter.notifyItemRangeChanged(position,adapter.getItemCount() - position);
                            }
                        }
                    };

            RetrofitService.createService().create(API.class)
                    .postNotificationsActionAPI(notificationActionRequestModel)
                    .enqueue(new GenericCallBack<>(context, true, notificationResponseModelOriginalResponse, false));
        }
    }


}
