/*
 * Receives Google Fit data update broadcasts and only logs the notification's data type, source,
 * operation type, and update start and end times in milliseconds; nothing is stored or synced.
 */
package com.selmevio.insurance.googlefit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.fitness.data.DataUpdateNotification;

import java.util.concurrent.TimeUnit;

public class GoogleFitUpdatedDataReceiver extends BroadcastReceiver {
  private static final String TAG = "GoogleFitUpdatedDataReceiver";

  @Override
  public void onReceive(Context context, Intent intent) {
    Utilities.showLog(TAG, "receiver called");
    // A null intent is skipped, so only the receipt log line is written.
    if(intent!=null) {
      DataUpdateNotification dataUpdateNotification = DataUpdateNotification.getDataUpdateNotification(intent);
      Utilities.showLog(TAG, dataUpdateNotification.getDataType()+"");
      Utilities.showLog(TAG, dataUpdateNotification.getDataSource()+"");
      Utilities.showLog(TAG, dataUpdateNotification.getOperationType()+"");
      Utilities.showLog(TAG, dataUpdateNotification.getUpdateStartTime(TimeUnit.MILLISECONDS)+"");
      Utilities.showLog(TAG, dataUpdateNotification.getUpdateEndTime(TimeUnit.MILLISECONDS)+"");
    }

  }
}
