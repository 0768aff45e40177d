// Stand-in for the AppDynamics agent's instrumentation hooks (no agent here): the calls it wraps are made, nothing is reported.
package com.appdynamics.eumagent.runtime;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {}

    public static void onCreateCalled(Object owner, Bundle savedInstanceState) {}
    public static void onStartCalled(Object owner) {}
    public static void onRestartCalled(Object owner) {}
    public static void onResumeCalled(Object owner) {}
    public static void onPauseCalled(Object owner) {}
    public static void onStopCalled(Object owner) {}
    public static void onDestroyCalled(Object owner) {}
    public static void onConfigurationChangedCalled(Object owner, Configuration configuration) {}
    public static void dispatchTouchEventCalled(Object owner, MotionEvent event) {}

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static void requestAboutToBeSent(HttpURLConnection connection) {}
    public static void requestHarvestable(HttpURLConnection connection) {}
    public static void networkError(HttpURLConnection connection, IOException error) {}
}
