/*
 * Adapts a Retrofit callback to a single rawResponse(success, body) listener, with shared handling
 * for session tokens, 401 responses and generic error toasts. A 200 response with a body gives
 * true and the body; every other outcome gives false and null, except cancelled calls and calls
 * whose context is null, which reach no listener at all.
 */
package com.selmevio.insurance.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenericCallBack<T> implements Callback<T> {
    boolean showGenericToast;

    /**
     * Defaults to true; only the Context constructor can turn it off.
     */
    boolean handle401 = true;

    private OriginalResponse<T> originalResponse;

    Context mContext;
    Activity mActivity;

    /**
     * The activity also serves as the context, so a null activity silences every later callback.
     */
    public GenericCallBack(Activity mActivity, boolean showGenericToast, OriginalResponse<T> originalResponse) {
        this.originalResponse = originalResponse;
        this.mActivity = mActivity;
        this.mContext = mActivity;
        this.showGenericToast = showGenericToast;
    }

    public GenericCallBack(Context context, boolean showGenericToast, OriginalResponse<T> originalResponse, boolean handle401) {
        this.originalResponse = originalResponse;
        this.mContext = context;
        this.showGenericToast = showGenericToast;
        this.handle401 = handle401;
    }

    public interface OriginalResponse<T> {
        void rawResponse(boolean isSuccess, @Nullable T response);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        if (mContext == null) {
            return;
        }

        // Only status 200 counts as success; other 2xx codes, or an empty body, take the failure
        // path.
        if (response.code() == 200 && response != null
                && response.isSuccessful() && response.body() != null) {
            // store the session token returned by login and fingerprint toggle
            if (call.request().url().toString().contains("Registration/NewLogin")) {
                // The token is saved before rawResponse runs, so the listener already finds it
                // stored; a missing header leaves the stored credentials as they were.
                if (response.headers().get("x-local-user-token") != null) {
                    Log.e("HEADERS", "CALLED HEADER");
                    Utilities.setCreds(mContext, response.headers().get("x-local-user-token"));
                }
            }
            if (call.request().url().toString().contains("Setting/ToggleFingerPrint")) {
                if (response.headers().get("x-local-user-token") != null) {
                    Utilities.setCreds(mContext, response.headers().get("x-local-user-token"));
                }

            }
            originalResponse.rawResponse(true, response.body());
        } else if (response.code() == 401
                && handle401) {
            // An expected 401 is logged as a session-expiry event and reported without a toast;
            // with handle401 false, a 401 goes to the generic branch below instead.
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("global", "click-button", "session_expired_401", null);
            originalResponse.rawResponse(false, null);
        } else {

            originalResponse.rawResponse(false, null);
            if (showGenericToast) {
                // The toast is skipped while the app is in the background, but the technical-issue
                // message is still tagged.
                if (!ActivHealthApplication.isInBackground)
                    Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_LONG).show();
                try {
                    AnalyticsCommon.setUEAnalytics("Facing technical issues.. Please try again in sometime!", "MSG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        if (mContext == null) {
            return;
        }

        // Cancelled calls end silently. Unlike onResponse, the failure toast here has no
        // background check.
        if (call.isCanceled()) {
            return;
        } else {
            originalResponse.rawResponse(false, null);
            if (showGenericToast) {
                Toast.makeText(mContext, R.string.respnse_fail, Toast
                        .LENGTH_LONG)
                        .show();
                try {
                    AnalyticsCommon.setUEAnalytics("Facing technical issues.. Please try again in sometime!", "MSG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
