/*
 * Shows the user's service request cases in a list fetched from the server, newest first. When it
 * is opened from a notification, it also clears that notification, lowers the stored notification
 * count and reports a view action, keeping the report in preferences when the send fails. onCreate
 * runs after BaseActivity has already set the layout from getLayoutResource, so the view lookups
 * here find their views. The fetch callback fills list_all and listOfDates, sorts both and passes
 * both to the adapter. onBackPressed picks its target screen from the intent extras that launched
 * the activity.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.TrackServiceStatusAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.models.TrackServiceStatus;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrackRequestActivity extends BaseActivity  {

    private ShimmerFrameLayout shimmverViewContainer;
    /**
     * Cases shown in the list, sorted by creation date with the newest first once the fetch
     * succeeds.
     */
    private List<TrackServiceStatus.CaseDetail> list_all;
    private TextView txtNoData;
    private TrackServiceStatusAdapter serviceStatusAdapter;
    private RecyclerView recyclerViewTrackStatus;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private ProgressDialog progressDialog;
    /**
     * Parsed creation dates, sorted on the same key as list_all, so the date at index i matches
     * the case at index i.
     */
    private List<Date> listOfDates;

    private RelativeLayout llMain;
    /**
     * Stays empty unless the launch intent carries "fromNotifications"; together with
     * fromNotificationsTray it decides what back does.
     */
    private String fromNotifications = "";
    private PrefHelper prefHelper;
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Track Service Request");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Track Service Request", null);

        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);
        shimmverViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        prefHelper = new PrefHelper(this);

        if (getIntent() != null) {

            // All notification handling depends on this extra; without it the screen only loads
            // the case list.
            if (getIntent().getStringExtra("fromNotifications") != null) {
                fromNotifications = getIntent().getStringExtra("fromNotifications");
                if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                    fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
                }

                // Zero is both the default and the "absent" value, so noti_id keeps its initial 0
                // when the extra is missing.
                if(getIntent().getIntExtra ("noti_id",0)!=0)
                {
                    noti_id = getIntent().getIntExtra ("noti_id",0);
                }
                if(getIntent().getStringExtra ("member_id")!=null)
                {
                    member_id = getIntent().getStringExtra("member_id");
                }

                // Runs only on a fresh start, not on recreation such as after rotation, so the
                // notification count is lowered and the view report is sent once per launch.
                if (savedInstanceState == null) {
                // When the extra is missing, the notification id used for cancel is 0.
                int template_id_delete = getIntent().getIntExtra("template_id_delete", 0);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManager.cancel(template_id_delete);
                // Lowers the stored count by one; when this brings it to zero (for example 1 ->
                // 0), the notification with id 4 is also cancelled.
                prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
                if (prefHelper.getNotificationCount() == 0) {
                    notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                    notificationManager.cancel(4);
                }
                //API Call for Notification impression
                NotificationActionRequestModel notificationActionRequestModel = new NotificationActionRequestModel();
                notificationActionRequestModel.setURL("NotificationActions");
                NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
                List<NotificationActionRequestModel.NotificationActionRequestData> list = new ArrayList<>();
                list.add(notificationActionRequestData);
                notificationActionRequestModel.setPostData(list);
                // The id is sent as a string and becomes "0" when the intent has no "noti_id".
                notificationActionRequestData.setNotificationId(getIntent().getIntExtra("noti_id", 0) + "");
                NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
                actionsBean.setView("1");
                notificationActionRequestData.setActions(actionsBean);

                GenericCallBack.OriginalResponse<NotificationActionResponseModel> callback = (isSuccess, responseModel) -> {
                    // If the call failed, the whole request is added to the offline list kept in
                    // preferences, so it can be sent again later.
                    if (!isSuccess) {
                        List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                        // Copies the id from the single post-data entry onto the model, so the
                        // stored entry carries its own notification id.
                        notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                        offlineNotificationData.add(notificationActionRequestModel);
                        prefHelper.setNotificationOfflineData(offlineNotificationData);
                        Utilities.showLog("Notification_View",new Gson().toJson(prefHelper.getOfflineNotificationData()));
                        return;
                    }
                    // A reply with a code other than 1 is stored offline only when it carries a
                    // non-null first data item; otherwise the report is dropped.
                    if (responseModel.getCode() != 1) {
                        if (responseModel.getData() != null && !responseModel.getData().isEmpty() && responseModel.getData().get(0)!=null) {
                            List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                            notificationActionRequestModel.setNotificationId(notificationActionRequestModel.getPostData().get(0).getNotificationId());
                            offlineNotificationData.add(notificationActionRequestModel);
                            prefHelper.setNotificationOfflineData(offlineNotificationData);
                        }
                    }
                };

                RetrofitService.createService().create(API.class).postNotificationsActionAPI(notificationActionRequestModel)
                        .enqueue(new GenericCallBack<>(this, true, callback, false));
                }
            }
        }

        listOfDates = new ArrayList<>();
        list_all = new ArrayList<>();
        // Parses day/month/year with no time part, so cases created on the same day compare as
        // equal.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        recyclerViewTrackStatus = (RecyclerView) findViewById(R.id.recycler_track_status);
        llMain = (RelativeLayout) findViewById(R.id.ll_main);
        txtNoData = (TextView) findViewById(R.id.txt_no_data);

        // With no connection it returns before the fetch, so the shimmer never starts and the list
        // stays empty.
        if (!Utilities.isInternetAvailable(getApplicationContext(), llMain)) {
            return;
        } else {
            shimmverViewContainer.startShimmer();
            shimmverViewContainer.setVisibility(View.VISIBLE);
        }

        GenericCallBack.OriginalResponse<TrackServiceStatus> serverCallback = (isServerSuccess, response) -> {

            // The shimmer stops on every outcome, before the result is checked.
            shimmverViewContainer.stopShimmer();
            shimmverViewContainer.setVisibility(View.GONE);

            if (!isServerSuccess) {
                txtNoData.setVisibility(View.VISIBLE);
                return;
            }

            if (response.getCode() == 1 && response.getData() != null) {
                // A createdOn value that fails to parse throws out of this loop into the catch
                // below, which shows the no-data view; any entries added before the failure stay
                // in the lists, but no adapter is set.
                try {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    for (int i = 0; i < response.getData().getCaseDetails().size(); i++) {
                        listOfDates.add(sdf.parse(response.getData().getCaseDetails().get(i).getCreatedOn()));
                        list_all.add(response.getData().getCaseDetails().get(i));
                    }
                    // Descending order, newest date first.
                    Collections.sort(listOfDates, new Comparator<Date>() {
                        @Override
                        public int compare(Date o1, Date o2) {
                            return o2.compareTo(o1);
                        }
                    });

                    // Re-parses both dates on each comparison. Every value already parsed in the
                    // loop above, so the fallback return of 0 is not reached for the same data.
                    Collections.sort(list_all, new Comparator<TrackServiceStatus.CaseDetail>() {
                        @Override
                        public int compare(TrackServiceStatus.CaseDetail obj1, TrackServiceStatus.CaseDetail obj2) {
                            try {
                                return sdf.parse(obj2.getCreatedOn()).compareTo(sdf.parse(obj1.getCreatedOn()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });

                    // The adapter receives both lists; their positions line up because both were
                    // sorted by the same date in the same direction.
                    serviceStatusAdapter = new TrackServiceStatusAdapter(list_all, this, listOfDates);
                    recyclerViewTrackStatus.setLayoutManager(mLayoutManager);
                    recyclerViewTrackStatus.setAdapter(serviceStatusAdapter);

                } catch (Exception e) {
                    txtNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(this, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                    shimmverViewContainer.stopShimmer();
                    shimmverViewContainer.setVisibility(View.GONE);
                }
            } else {
                // Reached when the code is not 1 or the data is null.
                txtNoData.setVisibility(View.VISIBLE);
                Toast.makeText(this, "No Data To Show", Toast.LENGTH_SHORT).show();

            }

        };
        RetrofitService.createServiceEncryptedHeaders().create(API.class).getTrackServiceStatusESB()
                .enqueue(new GenericCallBack<>(this, true, serverCallback));

    }


    @Override
    public void onBackPressed() {
        // A "true" value for fromSupport or fromDashboard opens the dashboard and finishes. These
        // branches do not return, so the notification checks below still run afterwards.
        if (getIntent().getStringExtra("fromSupport") != null) {
            if (getIntent().getStringExtra("fromSupport").equalsIgnoreCase("true")) {
                Intent startNewActivityOpen = new Intent(this, DashboardActivity.class);
                startNewActivityOpen.putExtra("fromSupport", "true");
                startActivity(startNewActivityOpen);
                finish();
            }
        } else if (getIntent().getStringExtra("fromDashboard") != null) {
            if (getIntent().getStringExtra("fromDashboard").equalsIgnoreCase("true")) {
                startActivity(new Intent(this, DashboardActivity.class));
                finish();
            }
        }

        // Opened from the notification tray: finishing returns to whatever screen lies beneath.
        if (!TextUtils.isEmpty(fromNotifications) && !TextUtils.isEmpty(fromNotificationsTray))
        {
            finish();
        }
        else if(!TextUtils.isEmpty(fromNotifications))
        {
            // Opened from a notification but not from the tray. CLEAR_TOP with SINGLE_TOP brings
            // an existing dashboard forward and removes the activities above it, instead of
            // stacking a new one.
            Intent startNewActivityOpen = new Intent(this, DashboardActivity.class);
            startNewActivityOpen.putExtra("fromNotifications",fromNotifications);
            startNewActivityOpen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(startNewActivityOpen);
            finish();
        }
        else {
            // Default back behaviour applies when no notification extra was set.
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResource() {
        // BaseActivity.onCreate inflates this layout before the subclass runs its own view
        // lookups.
        return R.layout.track_service_status;

    }

}
