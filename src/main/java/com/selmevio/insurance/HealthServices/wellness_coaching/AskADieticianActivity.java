/*
 * Hosts a multi-step dietician request form whose fragments swap in one container and share a
 * single request object. The object is created fresh or restored from JSON, kept across
 * recreation, and exposed to the fragments through a getter. When opened from a notification, the
 * activity clears that notification, lowers the stored unread count, and posts a "viewed" action
 * to the server. If that post fails or is rejected, the request is queued in preferences instead.
 * Back navigation depends on whether the launch came from the notification tray, another
 * notification path, or normal use.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.model.AskADieticianRequestModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AskADieticianActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Single request object that every form fragment fills in; it is serialized in
     * onSaveInstanceState and read back from the same key in onCreate.
     */
    private AskADieticianRequestModel.DietRequestBean.DietRequestDataBean askADieticianRequestModel;

    private String fromNotifications = "";
    private String member_id = "";
    private PrefHelper prefHelper;
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);
        Bundle bundle = new Bundle();
        // The optional "DrivenFrom" extra is only forwarded to the first form fragment through its
        // arguments bundle.
        if (getIntent() != null && getIntent().getStringExtra("DrivenFrom") != null) {
            bundle.putString("DrivenFrom", getIntent().getStringExtra("DrivenFrom"));
        }
        askADieticianRequestModel = savedInstanceState == null ? new AskADieticianRequestModel.DietRequestBean.DietRequestDataBean()
                : new Gson().fromJson(savedInstanceState.getString("askADieticianRequestModel"), AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.class);
        // The first form is added only on a fresh start, because after recreation the fragment
        // manager restores its own back stack.
        if (savedInstanceState == null) {
            callFragment(AskADieticianFormOneFragment.newInstance(bundle));
        }
        // The notification handling below runs only when a non-empty "fromNotifications" extra is
        // present; the other extras are optional and keep their defaults when absent.
        if (getIntent() != null && !(TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications")))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }
            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }
            // Removes the tray notification whose id is in "template_id_delete", or id 0 when that
            // extra is missing.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete", 0));
            // On recreation this returns before the count change and the server call, so they
            // happen once per launch rather than once per rotation.
            if (savedInstanceState != null) {
                return;
            }

            // Example: a stored count of 1 becomes 0, which also cancels notification id 4.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }
            // The request carries one data entry holding the notification id, which falls back to
            // "0" without the "noti_id" extra, and a view action set to "1".
            final NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            final NotificationActionRequestModel.NotificationActionRequestData data = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> temp = new ArrayList<>();
            temp.add(data);
            model.setPostData(temp);
            data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));

            final NotificationActionRequestModel.NotificationActionRequestData.ActionsBean bean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            bean.setView("1");

            data.setActions(bean);
            // The request is saved for a later retry in two cases: the call failed, or it returned
            // a code other than 1 with a non-null first data item. The notification id is copied
            // from the first post entry onto the model before it is appended to the stored list.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> genericApi = (isSuccessful, response1) -> {
                if (!isSuccessful) {
                    List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    offlineNotificationData.add(model);
                    prefHelper.setNotificationOfflineData(offlineNotificationData);
                    Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                } else if (response1.getCode() != 1 && response1.getData() != null && !response1.getData().isEmpty() && response1.getData().get(0) != null) {
                    List<NotificationActionRequestModel> offlineNotificationData = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    offlineNotificationData.add(model);
                    prefHelper.setNotificationOfflineData(offlineNotificationData);
                }
            };
            // The callback is constructed with this activity and two boolean flags whose meaning
            // is defined inside GenericCallBack.
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(model).enqueue(new GenericCallBack<>(AskADieticianActivity.this, true, genericApi, false));

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The restored forms go on filling the same request.
        outState.putString("askADieticianRequestModel", new Gson().toJson(askADieticianRequestModel));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wellness_coaching_ask_dietician_acitivity;
    }


    /**
     * Each fragment replaces the container's content and is pushed onto the back stack under its
     * class name, so back returns to the previous form.
     */
    public void callFragment(Fragment fragment) {

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.ViewIds.main_container_wellness_dietician, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Returns the live instance rather than a copy, so changes made by fragments are what gets
     * saved and restored.
     */
    public AskADieticianRequestModel.DietRequestBean.DietRequestDataBean getAskADieticianRequestModel() {
        return askADieticianRequestModel;
    }

    @Override
    public void onBackPressed() {
        // Launches from the tray only close the activity, while other notification launches reopen
        // the dashboard in a cleared task and pass the notification extra along.
        if (!(TextUtils.isEmpty(fromNotifications)) && !(TextUtils.isEmpty(fromNotificationsTray))) {
            finish();
        }
        else if(!(TextUtils.isEmpty(fromNotifications)))
        {
            Intent intent = new Intent(AskADieticianActivity.this, DashboardActivity.class);
            intent.putExtra("fromNotifications", fromNotifications);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // With one entry left, only the first form is showing, so the activity finishes instead of
        // popping to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
