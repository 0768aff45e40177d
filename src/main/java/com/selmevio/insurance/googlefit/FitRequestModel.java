package com.selmevio.insurance.googlefit;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;

/**
 * One day's Google Fit read: a history (steps) request or a session (calories) request, with the
 * day it reads.
 */
public class FitRequestModel {
    private DataReadRequest dataReadRequest;
    private SessionReadRequest sessionReadRequest;
    private String date;

    public DataReadRequest getDataReadRequest() {
        return dataReadRequest;
    }

    public void setDataReadRequest(DataReadRequest dataReadRequest) {
        this.dataReadRequest = dataReadRequest;
    }

    public SessionReadRequest getSessionReadRequest() {
        return sessionReadRequest;
    }

    public void setSessionReadRequest(SessionReadRequest sessionReadRequest) {
        this.sessionReadRequest = sessionReadRequest;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
