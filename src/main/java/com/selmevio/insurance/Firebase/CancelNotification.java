/*
 * Handles the "notification_markasread" broadcast by removing the shown notification and asking
 * the server, through the NotificationActions endpoint, to clear it. The request is a
 * NotificationActionRequestModel holding one data item with a clear flag, and it is posted
 * asynchronously. The callback appends the whole request to PrefHelper's offline notification list
 * when the call fails. It does the same when the server answers with a code other than 1 and
 * returns data.
 */
package com.selmevio.insurance.Firebase;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.selmevio.insurance.ActivHealthApplication;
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

public class CancelNotification extends BroadcastReceiver {

    private PrefHelper prefHelper;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The action is matched case-insensitively; any other action is ignored.
        if (intent.getAction().equalsIgnoreCase("notification_markasread")) {
            // Kept in a field because the response callback, which runs after onReceive returns,
            // reads it.
            prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
            NotificationManager manager = (NotificationManager) ActivHealthApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification to remove is identified by the int extra "template_id_delete"; if
            // that extra is absent, the id is 0.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(intent.getIntExtra("template_id_delete", 0));

            final NotificationActionRequestModel postBean = new NotificationActionRequestModel();
            postBean.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData postData = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> arrayOfPostData = new ArrayList<>();
            // The list holds a reference to postData, so the id and actions set on postData after
            // this line still end up in the request.
            arrayOfPostData.add(postData);
            postBean.setPostData(arrayOfPostData);

            postData.setNotificationId(intent.getStringExtra("template_id"));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setClear("1");

            postData.setActions(actionsBean);

            GenericCallBack.OriginalResponse onResponse = new GenericCallBack.OriginalResponse<NotificationActionResponseModel>() {
                @Override
                public void rawResponse(boolean isCallSucceded, NotificationActionResponseModel response) {
                    if (!isCallSucceded) {
                        List<NotificationActionRequestModel> notificationActionRequestModels = prefHelper.getOfflineNotificationData();
                        // Copies the item's id up to the request's top level, then appends the
                        // request to the stored list and writes the whole list back.
                        postBean.setNotificationId(postBean.getPostData().get(0).getNotificationId());
                        notificationActionRequestModels.add(postBean);
                        prefHelper.setNotificationOfflineData(notificationActionRequestModels);
                        Utilities.showLog("Notification_Delete", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    } else {
                        // A successful call with code 1 stores nothing. Any other code stores the
                        // request only if the first data item is present and non-null; otherwise
                        // the request is dropped.
                        if (response.getCode() != 1) {
                            if (response.getData() != null && !response.getData().isEmpty() && response.getData().get(0) != null) {
                                List<NotificationActionRequestModel> notificationActionRequestModels = prefHelper.getOfflineNotificationData();
                                postBean.setNotificationId(postBean.getPostData().get(0).getNotificationId());
                                notificationActionRequestModels.add(postBean);
                                prefHelper.setNotificationOfflineData(notificationActionRequestModels);
                                Utilities.showLog("Notification_View", "" + new Gson().toJson(prefHelper.getOfflineNotificationData()));
                            }
                        }
                    }
                }
            };

            // enqueue returns at once, so the callback runs after onReceive has already finished.
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(postBean).enqueue(new GenericCallBack<NotificationActionResponseModel>(context, true, onResponse, false));
        }
    }
}
