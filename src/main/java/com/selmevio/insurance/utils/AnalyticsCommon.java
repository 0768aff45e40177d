/*
 * Wraps the analytics and reporting SDKs: Firebase Analytics, Google Analytics, ACRA, Singular,
 * and the TordaZa and QuadaVan classes. Instance methods share the Firebase and Google Analytics
 * handles made in the constructor, while static methods call TordaZa and ACRA directly. Most
 * methods catch and print exceptions so reporting failures do not reach the caller;
 * setCustomDimension and the last three pass-through methods do not.
 */
package com.selmevio.insurance.utils;

import android.app.Activity;
import android.os.Bundle;

import com.selmevio.insurance.ActivHealthApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quadavan.QuadaVan;
import com.singular.sdk.Singular;
import com.tordaza.TordaZa;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.json.JSONObject;

import java.util.Map;

public class AnalyticsCommon {
    public FirebaseAnalytics mFirebaseAnalytics;
    public Tracker mTracker;


    /**
     * Both handles come from the application singleton, so it must exist before any instance is
     * made.
     */
    public AnalyticsCommon() {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ActivHealthApplication.getInstance());
        mTracker = ActivHealthApplication.getInstance().getDefaultTracker();

    }


    public void setCurrentScreenAnalytics(Activity activity, String screenName, String location) {

        if (activity == null)
            return;

        try {
            mFirebaseAnalytics.setCurrentScreen(activity, screenName, location);
            mTracker.setScreenName(screenName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (ClassCircularityError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //set log event in Firebase and Google analytics
    public void setFirebaseLogEvent(String category, String action, String label, Bundle bundle) {

        try {
            mFirebaseAnalytics.logEvent(label, bundle);
            // On logout the user id field is cleared and the membership-id dimension is left off;
            // other actions carry the stored membership id as custom dimension 1. A null action
            // throws here after the Firebase event was logged, skipping Google Analytics and
            // TordaZa.
            if (action.equalsIgnoreCase("User Log out")) {
                mTracker.set("&uid", null);
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .build());
            } else {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setCustomDimension(1, new PrefHelper(ActivHealthApplication.getInstance()).getMembershipId())
                        .build());
            }
            // Inner try so a TordaZa failure is printed without touching the events already sent.
            try {
                TordaZa.setCustomTag(label, "EVENT");
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * Sends only a Firebase event named by label, with no Google Analytics hit.
     */
    public void setFirebaseLogEvent(String label, Bundle bundle) {
        setGoogleFitEvent(label, bundle);
    }

    public void setGoogleFitEvent(String label, Bundle bundle) {
        try {
            mFirebaseAnalytics.logEvent(label, bundle);
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    public static void setUEAnalytics(String label, String tagName) {
        try {
            TordaZa.setCustomTag("" + label, "MSG");
        } catch (Exception ue) {
            ue.printStackTrace();
            // The failure of the tag call goes to sendUEException, which only prints its own
            // failures, so this cannot recurse.
            sendUEException(ue, "UE analytics");

        }
    }

    public static void sendUEException(Exception e, String tag) {
        try {

            TordaZa.sendException(e, "" + tag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static void setACRAEvent(String label, String value) {

        // Separate try blocks let the TordaZa tag run even if ACRA fails; a null value is stored
        // as the text null.
        try {
            ErrorReporter ra = ACRA.getErrorReporter();
            ra.putCustomData(label, "" + value);
        } catch (Exception ee) {
            ee.printStackTrace();
        }

        try {
            TordaZa.setCustomTag(label + " value: " + value, "MSG");
        } catch (Exception ue) {
            ue.printStackTrace();
            sendUEException(ue, "UE analytics");

        }
    }


    public void setCustomDimension(String member_id) {

        mTracker.send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, member_id).build());
        mTracker.enableAdvertisingIdCollection(true);

    }
    public void setGA4LogEvents(String eventName, Bundle eventsBundle) {
        mFirebaseAnalytics.logEvent(eventName, eventsBundle);
    }
    public void setSingularSDKEvents(String eventName, JSONObject sngJsonObj) {
        Singular.eventJSON(eventName,sngJsonObj);
    }
    public void setUpshotPushEvent(String eventName, Map<String, ?> eventDetails) {
        QuadaVan.getBKInstance().createCustomEvent(eventName, eventDetails);
    }
}
