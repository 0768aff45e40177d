/*
 * Adapts a Retrofit response stream to a single yes/no callback, forwarding each outcome to the
 * listener's rawResponse with a success flag and either the body or null. onNext decides success
 * from the HTTP code and body. On a 401 it logs an analytics event and opens the session-expired
 * dialog; otherwise it can show a generic failure toast. onError reports failure, and onComplete
 * reports success with a null body only when no response arrived; the responseReceived flag
 * carries that state from onNext to onComplete, and a null context silences all three.
 */
package com.selmevio.insurance.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;

import io.reactivex.observers.DisposableObserver;

import retrofit2.Response;

public class GenericRxObserverCallback<T> extends DisposableObserver<Response<T>> {

    Context mContext;
    Activity mActivity;
    boolean showGenericToast;
    GenericCallBack.OriginalResponse mListener;
    boolean handle401;
    /**
     * Set in onNext so that onComplete can tell whether the listener has already received a
     * result.
     */
    private boolean responseReceived;

    public GenericRxObserverCallback(Activity activity, boolean showGenericToast, GenericCallBack.OriginalResponse listener) {
        this.handle401 = true;
        this.mListener = listener;
        this.mActivity = activity;
        this.mContext = activity;
        this.showGenericToast = showGenericToast;
    }

    /**
     * Leaves mActivity unset, so only the Activity constructor supplies the activity that the 401
     * branch passes to the session-expired dialog.
     */
    public GenericRxObserverCallback(Context ctx, boolean showGenericToast, GenericCallBack.OriginalResponse listener) {
        this.mContext = ctx;
        this.showGenericToast = showGenericToast;
        this.mListener = listener;
        handle401 = true;
    }

    @Override
    public void onNext(Response<T> response) {
        responseReceived = true;
        if (mContext == null) {
            return;
        }

        // Success needs code exactly 200 and a non-null body; a 204, or a 200 with a null body,
        // falls through to the final else and is reported as failure.
        if (response.code() == 200 && response != null && response.isSuccessful() && response.body() != null) {
            mListener.rawResponse(true, response.body());
        } else if (response.code() == 401 && handle401) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("global", "click-button", "session_expired_401", null);
            mListener.rawResponse(false, null);
            Utilities.showSessionExpiredDialog(mActivity);
        } else {
            mListener.rawResponse(false, null);
            if (showGenericToast) {
                Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mContext == null) {
            return;
        }

        mListener.rawResponse(false, null);

        if (showGenericToast)
            Toast.makeText(mContext, R.string.respnse_fail, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
        if (mContext == null) {
            return;
        }

        // An Observable that completes without emitting, such as an empty stream, still gets one
        // callback here, rawResponse(true, null), so listeners must accept success with a null
        // body.
        if (!responseReceived) {
            mListener.rawResponse(true, null);
        }
        Utilities.showLog("GenericRxObserverCallback", "The response service Observable has ended!");
    }

}
