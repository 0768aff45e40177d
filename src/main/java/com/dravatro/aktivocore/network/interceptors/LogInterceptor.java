package com.dravatro.aktivocore.network.interceptors;

import android.content.Context;

import com.dravatro.aktivocore.controllers.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Queues a log entry for every failed server response, for SyncLogWorker to send to ELK.
 */
public class LogInterceptor implements Interceptor {

    private final Logger logger;

    public LogInterceptor(Context context) {
        this.logger = new Logger(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful() && response.networkResponse() != null) {
            logger.addLog(logger.createLog(response));
        }
        return response;
    }
}
