/*
 * Handles the "notification_cancelled" broadcast for a notification whose int id arrives in the
 * "noti_id" extra. It posts a mark-as-read action for that notification to the NotificationActions
 * endpoint, removes the notification from the tray and lowers the notification count kept in
 * PrefHelper. The callback stores the request in the offline notification list when the call
 * fails, or when the server answers with a code other than 1 and returns data. When the count
 * reaches exactly 0, the notification with id 4 is removed as well.
 */
package com.selmevio.insurance.Firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class UninstallReciever extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase("notification_cancelled")) {
            final PrefHelper prefHelper = new PrefHelper(context);

            // A missing or non-positive "noti_id" skips everything below, including the post, the
            // cancel and the count change.
            if (intent.getIntExtra("noti_id", 0) > 0) {
                final NotificationActionRequestModel postBean = new NotificationActionRequestModel();
                postBean.setURL("NotificationActions");
                NotificationActionRequestModel.NotificationActionRequestData postData = new NotificationActionRequestModel.NotificationActionRequestData();
                List<NotificationActionRequestModel.NotificationActionRequestData> arrayOfPostData = new ArrayList<>();
                arrayOfPostData.add(postData);
                postBean.setPostData(arrayOfPostData);

                // Here the "template_id_delete" extra is read as a string and becomes the
                // server-side notification id.
                postData.setNotificationId(intent.getStringExtra("template_id_delete"));
                NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
                // Marks the notification as read instead of setting the clear flag that
                // CancelNotification sends.
                actionsBean.setMarkAsRead("1");

                postData.setActions(actionsBean);

                GenericCallBack.OriginalResponse onResponse = new GenericCallBack.OriginalResponse<NotificationActionResponseModel>() {
                    @Override
                    public void rawResponse(boolean isCallSucceded, NotificationActionResponseModel response) {
                        if (!isCallSucceded) {
                            List<NotificationActionRequestModel> notificationActionRequestModels = prefHelper.getOfflineNotificationData();
                            postBean.setNotificationId(postBean.getPostData().get(0).getNotificationId());
                            notificationActionRequestModels.add(postBean);
                            prefHelper.setNotificationOfflineData(notificationActionRequestModels);
                            Utilities.showLog("Notification_Received", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                        } else {
                            // Code 1 stores nothing; any other code stores the request only if its
                            // first data item exists and is non-null.
                            if (response.getCode() != 1) {
                                if (response.getData() != null && !response.getData().isEmpty() && response.getData().get(0) != null) {
                                    List<NotificationActionRequestModel> notificationActionRequestModels = prefHelper.getOfflineNotificationData();
                                    postBean.setNotificationId(postBean.getPostData().get(0).getNotificationId());
                                    notificationActionRequestModels.add(postBean);
                                    prefHelper.setNotificationOfflineData(notificationActionRequestModels);
                                    Utilities.showLog("Notification_Received", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                                }
                            }
                        }
                    }
                };

                RetrofitService.createService().create(API.class).postNotificationsActionAPI(postBean).enqueue(new GenericCallBack<NotificationActionResponseModel>(context, true, onResponse, false));

                // Runs right after enqueue without waiting for the response, so the tray entry is
                // removed whether or not the server call succeeds.
                NotificationManagerCompat.from(context).cancel(intent.getIntExtra("noti_id", 0));

                // The count drops on every accepted broadcast, whatever the server answers. From 1
                // it becomes 0 and notification 4 is cancelled; from 3 it becomes 2 and nothing
                // more happens; from 0 it becomes -1, which is not 0, so notification 4 stays.
                prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
                if (prefHelper.getNotificationCount() == 0)
                    NotificationManagerCompat.from(context).cancel(4);
            }
        }
    }
}
