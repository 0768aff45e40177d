/*
 * Fetches the current Firebase Messaging token asynchronously and logs it when the fetch succeeds.
 * No failure listener is attached, so a failed fetch logs nothing.
 */
package com.selmevio.insurance.Firebase;

import com.selmevio.insurance.utils.Utilities;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.OnSuccessListener;

public class MyFirebaseInstanceIDService {

    public void onTokenRefresh() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {
                Utilities.showLog("fcmtoken", token);
            }
        });
    }

}
