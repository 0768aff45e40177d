package com.selmevio.insurance.Firebase;

import com.selmevio.insurance.utils.Utilities;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Extends nothing, so onTokenRefresh runs only when some code calls it directly.
 */
public class MyFirebaseInstanceIDService {

    public void onTokenRefresh() {
        Utilities.showLog("fcmtoken", String.valueOf(FirebaseMessaging.getInstance().getToken()));
    }

}
