/*
 * Starts GoogleFitSyncServerService through the application context whenever any broadcast
 * arrives, ignoring the intent's contents. A failure to start is only printed, so nothing retries
 * here.
 */
package com.selmevio.insurance.googlefit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmevio.insurance.ActivHealthApplication;

public class StartServerSyncServiceReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    try {
            Intent intent1 = new Intent(ActivHealthApplication.getInstance(), GoogleFitSyncServerService.class);
            ActivHealthApplication.getInstance().startService(intent1);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
