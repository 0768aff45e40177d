// Stand-in for the pending result of a Samsung Health request, handed to its listener on the request's handler.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

public class HealthResultHolder<T> {
    private final Handler handler;
    private final T result;

    HealthResultHolder(Handler handler, T result) {
        this.handler = handler;
        this.result = result;
    }

    public void setResultListener(ResultListener<T> listener) {
        handler.post(() -> listener.onResult(result));
    }

    public interface ResultListener<T> {
        void onResult(T result);
    }
}
