/*
 * Shows a vertical list of community events from the server and, when opened from a notification,
 * records that notification as viewed. onCreate first sets up the toolbar and list. If the intent
 * carries a non-empty "fromNotifications" extra, it also clears the tray entry, lowers the stored
 * notification count and posts a view action, queuing failed posts in PrefHelper's offline list.
 * The events request goes out only when a connection is reported; its callback either installs a
 * CommunityEventsRecyclerAdapter or shows the empty-state views. The fromNotifications value
 * captured here later decides where back navigation leads.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CommunityEventsResponseModel;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CommunityEventsActivity extends BaseActivity {

    private ProgressBar progressBarEvent;
    private RecyclerView recyclerViewEvents;
    private TextView txtNoResult;
    private TextView textToolbarTitle;
    private ImageView imgToolbarBack;
    /**
     * Stays empty unless launched from a notification; onBackPressed checks it to choose between a
     * plain back and a fresh dashboard task.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private ImageView imgNoData;
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    private PrefHelper prefHelper;

    @Override protected int getLayoutResource() {
        return R.layout.community_events_layout;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        progressBarEvent = findViewById(R.id.progress_bar_events);
        recyclerViewEvents = findViewById(R.id.recycler_community_events);
        recyclerViewEvents.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        txtNoResult = findViewById(R.id.txtNoResult);
        textToolbarTitle = findViewById(R.id.toolbar_title);
        imgToolbarBack = findViewById(R.id.img_toolbar_back);
        textToolbarTitle.setText("Events");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Events", "");
        imgToolbarBack.setVisibility(View.VISIBLE);
        // Calls finish() directly, so the toolbar arrow skips the dashboard redirect in
        // onBackPressed even after a notification launch.
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        imgNoData = findViewById(R.id.img_nodata);

        // The whole notification branch runs only for a non-null, non-empty extra; otherwise only
        // the events list is loaded.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            // The field is overwritten only for a non-zero extra, so an absent id leaves the
            // default 0.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            // Cancels the tray entry whose id arrived as "template_id_delete"; if that extra is
            // missing, id 0 is cancelled.
            notificationManagerCompat.cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The stored count drops by one per notification launch with no lower bound, and
            // notification id 4 is cancelled only when the result is exactly 0.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                notificationManagerCompat.cancel(4);
            }

            // The request holds a single post-data entry carrying the "noti_id" extra as text ("0"
            // when absent) and a view action of "1".
            NotificationActionRequestModel requestModel = new NotificationActionRequestModel();
            requestModel.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData postDataBean = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> postDataBeanList = new ArrayList<>();
            // The entry is added before its fields are set; the list holds the same object, so the
            // later setters still reach the request.
            postDataBeanList.add(postDataBean);
            requestModel.setPostData(postDataBeanList);
            postDataBean.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));

            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");

            postDataBean.setActions(actionsBean);

            // Undelivered view actions are kept offline for a later retry
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionCallback = (status, response) -> {
                // On a transport failure the entry's notification id is copied to the request's
                // top level, and the request is appended to the stored offline list, which is then
                // written back.
                if (!status) {
                    List<NotificationActionRequestModel> requestModelList1 = prefHelper.getOfflineNotificationData();
                    requestModel.setNotificationId(requestModel.getPostData().get(0).getNotificationId());
                    requestModelList1.add(requestModel);
                    prefHelper.setNotificationOfflineData(requestModelList1);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                // A delivered reply with a code other than 1 is queued the same way only when its
                // data has a non-null first element; any other rejected reply is dropped.
                if (response.getCode() != 1) {
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        if (response.getData().get(0) != null) {
                            List<NotificationActionRequestModel> requestModelList1 = prefHelper.getOfflineNotificationData();
                            requestModel.setNotificationId(requestModel.getPostData().get(0).getNotificationId());
                            requestModelList1.add(requestModel);
                            prefHelper.setNotificationOfflineData(requestModelList1);
                        }
                    }
                }
            };
            // The view action is sent without waiting; the events request below does not depend on
            // its outcome.
            RetrofitService.createService().create(API.class)
                    .postNotificationsActionAPI(requestModel)
                    .enqueue(new GenericCallBack<>(this, true, notificationActionCallback, false));
        }

        GenericCallBack.OriginalResponse<CommunityEventsResponseModel> callBack = (status, response) -> {
            // The progress bar is hidden first, so it disappears on success, failure and empty
            // results alike.
            progressBarEvent.setVisibility(View.GONE);
            if (!status) {
                txtNoResult.setVisibility(View.VISIBLE);
                imgNoData.setVisibility(View.VISIBLE);
                return;
            } else {
                // The list is shown only for code 1 with at least one item; for example, code 1
                // with an empty list still shows the no-result text and image.
                if (response.getCode() == 1 && response.getData() != null && response.getData().size() != 0) {
                    txtNoResult.setVisibility(View.GONE);
                    imgNoData.setVisibility(View.GONE);
                    CommunityEventsRecyclerAdapter communityEventsRecyclerAdapter = new CommunityEventsRecyclerAdapter(this, response.getData());
                    recyclerViewEvents.setAdapter(communityEventsRecyclerAdapter);
                }else {
                    txtNoResult.setVisibility(View.VISIBLE);
                    imgNoData.setVisibility(View.VISIBLE);
                }
            }

        };

        // When no connection is reported, nothing is requested and the callback never runs, so the
        // progress bar and empty-state views keep their layout state.
        if (Utilities.isInternetAvailable(this, null)) {
            RetrofitService.createService().create(API.class).getCommunityEvents()
                    .enqueue(new GenericCallBack<>(this, true, callBack));
        }


    }

    /**
     * After a notification launch, back starts DashboardActivity in a cleared new task, passes the
     * same extra along and finishes this screen; otherwise normal back handling applies.
     */
    @Override public void onBackPressed() {
        if (!TextUtils.isEmpty(fromNotifications)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }

    }

}
