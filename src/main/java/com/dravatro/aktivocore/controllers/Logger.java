/*
 * Stores error log entries through DatabaseController and reads them back as an RxJava Single. It
 * also builds an entry from an OkHttp response, using LocalRepository for the user id.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;
import android.text.TextUtils;

import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.utils.DateTimeUtilities;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

import okhttp3.Response;

public class Logger {

    private final Context context;
    private final DatabaseController databaseController;
    private final LocalRepository localRepository;

    public Logger(Context context) {
        // Builds the default DatabaseController and LocalRepository from the context; the other
        // constructor lets callers supply their own.
        this(context, new DatabaseController(context), new LocalRepository(context));
    }

    public Logger(Context context, DatabaseController databaseController, LocalRepository localRepository) {
        this.context = context;
        this.databaseController = databaseController;
        this.localRepository = localRepository;
    }

    public void addLog(ErrorLogEntity log) {

        // Null entries and entries with a null or empty timestamp are dropped silently, since
        // TextUtils.isEmpty is true for both.
        if (log == null)
            return;

        if (!TextUtils.isEmpty(log.getTimestamp())) {
            databaseController.insertLog(log);
        }
    }

    public void addLogs(List<ErrorLogEntity> errorLogs) {
        // errorLogs itself must not be null; each item is filtered as in addLog.
        for (ErrorLogEntity log : errorLogs) {
            addLog(log);
        }
    }

    public Single<List<ErrorLogEntity>> getLogs() {
        return databaseController.getAllLogs();
    }

    public ErrorLogEntity createLog(Response okhttpResponse) {

        String timestamp = DateTimeUtilities.getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z();
        Response networkResponse = okhttpResponse.networkResponse();
        // Throws NullPointerException when the response did not come from the network, for example
        // when it was served only from cache.
        Objects.requireNonNull(networkResponse);
        // The message is the request URL followed by the network response's toString.
        String message = "Request URL: " + okhttpResponse.request().url().toString() + " " + networkResponse.toString();
        String appName = "aktivocore-android";
        String appVersion = "1.2.8";
        String environment = "release";
        String logLevel = "debug";
        String userId = localRepository.getUserId();

        return new ErrorLogEntity(timestamp, message, appName, appVersion, environment, logLevel, userId);
    }

}
