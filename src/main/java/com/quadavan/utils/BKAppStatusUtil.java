/*
 * Detects when the whole app moves between foreground and background by tracking which activities
 * are started but not yet stopped, using their local class names. One singleton is registered as
 * the application's activity lifecycle callback. It first forwards each event to an optional
 * secondary callbacks object, then applies its own bookkeeping. When the first activity starts
 * outside a configuration change, and the process is foreground or visible, it notifies the
 * listener and calls a() on shakeManager. When the last activity stops outside a configuration
 * change, it stores a paused time, notifies the listener and calls b(). It also attaches missing
 * permissions to each created activity's intent. A register overload must run before any start,
 * stop or onTaskRemoved event, because listener is used without a null check.
 */
package com.quadavan.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.quadavan.BKBaseActivity;
import com.quadavan.QuadaVan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class BKAppStatusUtil implements Application.ActivityLifecycleCallbacks {
    /**
     * Eagerly built; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final BKAppStatusUtil INSTANCE = new BKAppStatusUtil();
    /**
     * A list, not a set, so two started instances of the same class count twice and each stop
     * removes one entry.
     */
    private final List<String> activityNames = new LinkedList<>();
    /**
     * Stays null when registration goes through the two-argument register.
     */
    private Application.ActivityLifecycleCallbacks callbacks;
    private BKAppStatusListener listener;
    private com.quadavan.shake.a_2 shakeManager;
    /**
     * Set from the stopping activity and cleared by the next start, so a rotation's
     * stop-then-start is not reported as a return to foreground.
     */
    private boolean isChangingConfigurations;

    private BKAppStatusUtil() {
    }



    public static BKAppStatusUtil getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        // Runs before forwarding, so the secondary callbacks already see the BK_Permissions extra.
        addPermissionsToIntent(activity);
        if (callbacks != null)
            callbacks.onActivityCreated(activity, savedInstanceState);
        BKUtilLogger.showDebugLog("bk_test", "APP_STATUS onActivityCreated perm::  "+activity.getLocalClassName());

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (callbacks != null)
            callbacks.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (callbacks != null)
            callbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (callbacks != null)
            callbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (callbacks != null)
            callbacks.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        BKUtilLogger.showDebugLog("bk_test", "APP_STATUS onActivityStarted " + activity.getLocalClassName());
        if (callbacks != null)
            callbacks.onActivityStarted(activity);

        // Example: the only activity A stops with no configuration change, leaving the list empty;
        // when A starts again, size is 0 and the flag is false, so this is true.
        boolean isAppInBackground = (activityNames.size() == 0) && !isChangingConfigurations;
        // Reset here so a configuration change affects only the first start after its stop.
        isChangingConfigurations = false;
        activityNames.add(activity.getLocalClassName());

        // Dismissal, notification and a() happen only on this transition, not on every start.
        if (isAppInBackground && isAppInForeground()) {
            dismissActivityIfNeeded(activity);
            BKUtilLogger.showInfoLog("bk_test", "APP_STATUS App in foreground");
            listener.onAppComesForeground(activity);
            if (shakeManager != null)
                shakeManager.a();
        }

    }




    @Override
    public void onActivityStopped(Activity activity) {
        if (callbacks != null)
            callbacks.onActivityStopped(activity);
        // Removes the first matching name; a name never added (an activity started before
        // registration) leaves the list unchanged.
        activityNames.remove(activity.getLocalClassName());

        isChangingConfigurations = activity.isChangingConfigurations();
        boolean isAppInBackground = (activityNames.size() == 0) && !isChangingConfigurations;


        // Runs on every stop, whereas onActivityStarted checks only when the app returns to the
        // foreground.
        dismissActivityIfNeeded(activity);

        if (isAppInBackground) {
            // The pause time is written under this key only when the last activity stops.
            o.a(activity).b("BKTimedEventPausedTime", com.quadavan.utils.d.a());
            BKUtilLogger.showInfoLog("bk_test", "APP_STATUS App going to background");
            listener.onAppGoesBackground();
            if (shakeManager != null)
                shakeManager.b();
        }
    }

    public void onTaskRemoved() {
        // Emptying the list makes the next start count as a return from the background.
        activityNames.clear();
        BKUtilLogger.showInfoLog("bk_test", "APP_STATUS App Killed from recent apps");
        listener.onAppRemovedFromRecentsList();
    }

    /**
     * Replaces any previously set listener and callbacks on each call.
     */
    public void register(Context context, BKAppStatusListener listener, Application.ActivityLifecycleCallbacks callbacks) {
        Application app = (Application) context.getApplicationContext();
        this.listener = listener;
        this.callbacks = callbacks;
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Stops event delivery but leaves listener, callbacks and activityNames as they were.
     */
    public void unregister(Context context) {
        Application app = (Application) context.getApplicationContext();
        app.unregisterActivityLifecycleCallbacks(this);
    }

    /**
     * Finishes a BKBaseActivity whose event type value is listed under DismissActivities, after
     * removing its key from e.b().k and e.b().x. Exceptions are swallowed so lifecycle handling
     * continues.
     */
    private void dismissActivityIfNeeded(Activity activity) {
        try {
            if (activity instanceof BKBaseActivity) {
                ArrayList<Integer> eventIds = f.b(activity, "DismissActivities");
                BKBaseActivity bkActivity = (BKBaseActivity) activity;
                com.quadavan.activitymanager.d activityInfo = bkActivity.a();

                // A null id list means no activity is dismissed.
                if (eventIds != null && eventIds.contains(activityInfo.b().getValue())) {
                    String key = p.a(activityInfo.a(), activityInfo.f());

                    if (com.quadavan.e.b().k.contains(key)) {
                        com.quadavan.e.b().k.remove(key);
                    }
                    if (com.quadavan.e.b().x.contains(key)) {
                        com.quadavan.e.b().x.remove(key);
                    }
                    BKUtilLogger.devE("App status==dismissActivities::"+QuadaVan.getBKInstance());
                    activity.finish();
                    // Cleared only after finish() is called on a dismissed activity.
                    com.quadavan.e.b().u = false;
                }
            }  else  {
                BKUtilLogger.showInfoLog("bk_test", " current activity is not belongs to upshot sdk" + activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * @return Whether or not the app is currently within Android's foreground.
     */
    private boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Fills myProcess with the calling process's importance.
            ActivityManager.getMyMemoryState(myProcess);
            // Visible importance is treated the same as foreground importance.
            return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        }
        // Below Jelly Bean importance is not read and the app is assumed to be in the foreground.
        return true;
    }

    /**
     * Prepare Intent with Permissions. Needed Permissions will be added to permissionArray.
     * Storage permission and, when location fetching is enabled, location permissions are checked.
     *
     * @param activity the created activity
     */
    private void addPermissionsToIntent(Activity activity) {
        try {
            List<String> permissionArray = new ArrayList<>();

            if (activity.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }

            // Location permissions are checked only when the stored bkFetchLocation flag is true,
            // which defaults to false.
            if(o.a(activity).a("bkFetchLocation",false)) {
                BKUtilLogger.showDebugLog("bk_test", "Perm fetchLOcation:" + o.a(activity).a("bkFetchLocation",false));
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    permissionArray.add(Manifest.permission.ACCESS_FINE_LOCATION);

                }


                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    permissionArray.add(Manifest.permission.ACCESS_COARSE_LOCATION);

                }
            }

            // Example: storage denied, location enabled, fine granted and coarse denied gives
            // [WRITE_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION].
            String[] permisssionStringArray = new String[permissionArray.size()];
            permissionArray.toArray(permisssionStringArray);

            BKUtilLogger.showDebugLog("bk_test",activity.getLocalClassName()+ "  permission Array" + Arrays.toString(permisssionStringArray) + "permissionarray length:" + permisssionStringArray.length + permissionArray.size()+permissionArray.toString());
            // The extra is always written, as an empty array when everything is granted, and is
            // recomputed whenever the activity is created again.
            activity.getIntent().putExtra("BK_Permissions", permisssionStringArray);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void register(Context context, BKAppStatusListener listener) {
        register(context, listener, null);
        // Created only through this overload; after the three-argument register, shakeManager
        // keeps its previous value and is skipped while null.
        shakeManager = new com.quadavan.shake.a_2(context);
        QuadaVan.getBKInstance().createWorkScheduler();
    }

    /**
     * Receives the app-level transitions computed above, with onAppComesForeground given the
     * activity whose start caused it.
     */
    public interface BKAppStatusListener {
        void onAppComesForeground(Activity activity);

        void onAppGoesBackground();

        void onAppRemovedFromRecentsList();
    }
}
