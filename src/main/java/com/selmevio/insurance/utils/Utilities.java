/*
 * Static helpers for the rest of the app: connectivity checks with toast or snackbar feedback,
 * date and number formatting, random codes, Google Sign-In and Fit authorisation, device-status
 * and campaign calls to the backend, logout, dialogs, intents to other apps, and launcher-icon
 * switching. Most methods are independent, but a few share mutable static state: the single
 * snackbar, the session-dialog flag and the occasion names. Several methods must agree on formats:
 * the Fit scope set from getFitnessOptions is both requested at sign-in and checked in getType,
 * and the "MM/dd/yyyy HH:mm:ss a" pattern written by getFormatedCreatAtDate is the one
 * getFormatedFutureDate and isFutureDate parse. Logout runs its cleanup in a fixed order and
 * finishes on a background task before returning to the login screen.
 */
package com.selmevio.insurance.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selmevio.insurance.Accelerometer.AccelerometerUtils;
import com.selmevio.insurance.Accelerometer.SleepTrackingService;
import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Login.UTMRequestModel;
import com.selmevio.insurance.Login.UTMResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI;
import com.selmevio.insurance.googlefit.DateUtil;
import com.selmevio.insurance.login_Registration.LoginRegisterActivity;
import com.selmevio.insurance.models.ChangeDeviceStatusRequestModel;
import com.selmevio.insurance.models.DeviceListResponse;
import com.selmevio.insurance.models.EncryptedJsonRequest;
import com.selmevio.insurance.models.GenericResponseNew;
import com.selmevio.insurance.models.OmniChannelRequestModel;
import com.selmevio.insurance.new_dashboard.activedayz.ActivDayzUtil;
import com.selmevio.insurance.new_dashboard.activedayz.ActiveDayzPermPref;
import com.selmevio.insurance.new_dashboard.activedayz.GFitStatusModel;
import com.selmevio.insurance.onboarding.CameraAudioPermission;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.tordaza.TordaZa;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * Nearly every member is static and reads the application singleton for its context. The one
 * instance field and the instance method getType are the only parts that need a Utilities object.
 */
public class Utilities {

    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;

    /**
     * getType compares its deviceStatus argument against the literal "1", the same value as
     * CONNECTED, so these two strings must stay in step with it.
     */
    public static final String CONNECTED = "1";
    public static final String DISCONNECTED = "0";
    ProgressBar progressView;
    /**
     * Sixty-two symbols, digits then upper then lower case; getRandomString picks each character
     * uniformly from this string.
     */
    final static String patternString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * The ten decimal digits used by getRandomInt; a leading '0' can be drawn, which parseInt
     * later drops.
     */
    final static String patternInt = "0123456789";
    /**
     * One SecureRandom shared by both generators, created once when the class loads.
     */
    static SecureRandom random = new SecureRandom();
    /**
     * Cleared by logout, so the version check is skipped for the rest of the process after a
     * logout until something sets it back.
     */
    public static boolean isCheckAppVersion = true;
    public static boolean appLaunched = true;
    /**
     * Guards showSessionExpiredDialog against stacking dialogs; it is set when the dialog is shown
     * and cleared only from its OK button.
     */
    public static boolean isDialogShowing = false;
    /**
     * Reset to an empty string by logout so a later session does not see the previous member's
     * value.
     */
    public static String isWellnessCoachingAvailable = "";
    /**
     * checkIfAppIconNeedToBeUpdated changes the launcher icon only when these two differ, compared
     * without regard to case.
     */
    public static String previousOccasion = "Original";
    public static String currentOccasion = "Original";

    /**
     * The progress bar is built against the given context, so a non-null context is required to
     * construct the object.
     */
    public Utilities(Context context) {
        progressView = new ProgressBar(context);
    }

    /**
     * Returns true only when the whole string satisfies every look-ahead; for example "Ab1!"
     * passes, while "ab1!" fails for lack of an upper-case letter and "Ab1 !" fails because of the
     * space.
     */
    public static boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // Requires at least one digit, one upper-case ASCII letter and one of @#$%^&+=!, no
        // whitespace anywhere, and a length of four or more.
        final String PASSWORD_PATTERN =
                "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$";

        // The pattern is compiled again on each call; a null password makes matcher throw.
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    /**
     * Unlinks Google Fit from the app: disables Fit for the last signed-in account if there is
     * one, signs out of the default Google Sign-In client, then clears the local sync flags and
     * stored Fit authorisation code.
     */
    public static void disableNsignOutFit(final Activity mContext) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mContext);
        if (account != null) {
            if (Fitness.getConfigClient(mContext, account).disableFit() != null) {
                Fitness.getConfigClient(mContext, account).disableFit();
            }
        }
        // The sign-out completes later and only logs; the preference resets below run at once,
        // without waiting for it.
        GoogleSignIn.getClient(
                mContext,
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .signOut()
                .addOnCompleteListener(
                        mContext,
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                showLog("google fit 090:", "google fit signed out");
                            }
                        });
        // Both sync flags are cleared together; the exact meaning of the second flag lives in
        // PrefHelper.
        new PrefHelper(ActivHealthApplication.getInstance()).setSynced(false,false);
        new ActiveDayzPermPref(ActivHealthApplication.getInstance()).setGfitAuthCode("");
    }
    /**
     * Starts the Fit linking flow; authCode is unboxed and used as the request code for
     * startActivityForResult, so the caller must handle the result under that same code in
     * onActivityResult and must not pass null.
     */
    public static void startGfit(Activity mContext, Integer authCode) {
            // Request ACTIVITY_RECOGNITION permission for Android 10+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // When the permission is missing, this call only raises the request under code 101
                // and does not start sign-in; the activity has to call startGfit again once the
                // permission result arrives.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACTIVITY_RECOGNITION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request the ACTIVITY_RECOGNITION permission
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                            101);
                } else {
                    // Permission already granted, proceed with Google Fit
                    proceedWithGoogleSignIn(mContext, authCode);
                }
            } else {
                // For Android versions lower than 10, directly proceed
                proceedWithGoogleSignIn(mContext, authCode);
            }
    }

    // Proceed with Google Sign-In after confirming permission
    private static void proceedWithGoogleSignIn(Activity mContext, Integer authCode) {
        // Builds sign-in options that ask for a server auth code for the web client id, the email
        // and profile scopes, and the Fit read scopes from getFitnessOptions, then launches the
        // account picker.
        AnalyticsCommon.setACRAEvent("smartwatch", "startGfit triggered the Google Sign-In flow to prompt the user to select their Google account");
        // Adding getFitnessOptions as an extension makes the granted scopes match what getType
        // later checks with GoogleSignIn.hasPermissions.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(mContext.getString(R.string.default_web_client_id))
                .requestEmail()
                .requestProfile()
                .addExtension(getFitnessOptions())
                .build();

        GoogleSignInClient client = GoogleSignIn.getClient(mContext, options);
        Intent signInIntent = client.getSignInIntent();

        // The result returns to the calling activity under authCode; the server auth code is
        // carried in that result.
        mContext.startActivityForResult(new Intent(signInIntent), authCode);
    }

    /**
     * Checks the active network only; with no active network getActiveNetworkInfo gives null and
     * the method returns false. Unlike isInternetAvailable, it shows nothing to the user.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        return netInfo != null && netInfo.isAvailable() && netInfo.isConnected();
    }

    // Whether the address is an https page of the insurer's own site (insurer.example and its subdomains).
    public static boolean isInsurerUrl(String url) {
        return isUrlOfDomain(url, "insurer.example");
    }

    // Whether the address is an https page of the domain or one of its subdomains. An address that
    // does not parse strictly (a backslash, a space) counts as none, since a web view may read its host otherwise.
    public static boolean isUrlOfDomain(String url, String domain) {
        try {
            java.net.URI uri = new java.net.URI(url);
            String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
            return "https".equalsIgnoreCase(uri.getScheme()) && (host.equals(domain) || host.endsWith("." + domain));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The one snackbar shared by setSnackBar and isInternetAvailable; it is null whenever no
     * connectivity snackbar is alive, because the dismiss callback clears it.
     */
    static Snackbar snackbar;

    /**
     * Walks up from the given view toward the root and returns the first CoordinatorLayout, else
     * the activity content frame, else the highest plain FrameLayout seen on the way. It returns
     * null if none is found or the view is null, and Snackbar.make then cannot use it.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            // A null starting view ends the loop at once and falls through to the null fallback.
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

    /**
     * Returns true only when the active network reports connected. Otherwise it tells the user,
     * with a toast when no view is given or a snackbar anchored under the given view, and returns
     * false.
     */
    public static boolean isInternetAvailable(final Context context, final View coordinatorLayout) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        try {
            if (netInfo != null) {
                if (netInfo.isConnected()) {
                    return true;
                } else {
                    // An IntentService has no window to show UI in, so it gets a silent false.
                    if (context instanceof IntentService) {
                        return false;
                    }

                    if (coordinatorLayout == null) {
                        android.widget.Toast.makeText(context, "No internet connection!", android.widget.Toast.LENGTH_LONG).show();
                    } else {
                        // Only one connectivity snackbar is shown at a time; while one is on
                        // screen, repeated calls add nothing.
                        if (Utilities.snackbar == null || (!Utilities.snackbar.isShown())) {
                            setSnackBar(coordinatorLayout, "No internet connection!", context);
                        }
                    }

                    return false;
                }
            } else {
                if (context instanceof IntentService) {
                    return false;
                }

                if (coordinatorLayout == null) {
                    android.widget.Toast.makeText(context, "No internet connection!", android.widget.Toast.LENGTH_LONG).show();
                } else {
                    if (Utilities.snackbar == null || (!Utilities.snackbar.isShown())) {
                        setSnackBar(coordinatorLayout, "No internet connection!", context);
                    }
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If showing feedback throws, the check is retried through the quiet overload, which
            // shows nothing.
            return isInternetAvailable(context);
        }
    }

    /**
     * Same connectivity test as above without any user feedback; every path other than a connected
     * network returns false, including a null context.
     */
    public static boolean isInternetAvailable(final Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        try {
            if (netInfo != null) {
                if (netInfo.isConnected()) {
                    return true;
                } else {
                    if (context instanceof IntentService) {
                        return false;
                    }
                    return false;
                }
            } else {
                if (context instanceof IntentService) {
                    return false;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isInternetAvailable(context);
        }
        return false;
    }

    /**
     * Formats with English month and day names whatever the device locale; a pattern the formatter
     * rejects throws.
     */
    public static String convertDateToString(Date date, String pattern) {

        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Returns null instead of throwing when the pattern or text does not parse, so callers must
     * check for null.
     */
    public static Date convertStringToDate(String date_string, String pattern) {
        Date date_dt = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            date_dt = format.parse(date_string);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date_dt;
    }

    /**
     * Builds the string one SecureRandom pick at a time; a length of 0 gives "".
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);

        for (int a = 0; a < length; a++) {
            builder.append(patternString
                    .charAt(random.nextInt(patternString.length())));
        }
        return builder.toString();
    }

    /**
     * Draws length random digits and parses them, so leading zeros vanish (for example "0427"
     * gives 427). Length 0 makes parseInt throw on "", and ten or more digits can exceed the int
     * range, where parseInt also throws.
     */
    public static int getRandomInt(int length) {
        StringBuilder builder = new StringBuilder(length);

        for (int a = 0; a < length; a++) {
            builder.append(patternInt
                    .charAt(random.nextInt(patternInt.length())));
        }
        String data = builder.toString();
        return Integer.parseInt(data);
    }


    /**
     * The toast is skipped while the app is in the background, but the message is still sent to
     * TordaZa.setCustomTag in either case; a failure there is only printed.
     */
    public static void showToastMessage(String strMsg, Context context) {
        if (!ActivHealthApplication.isInBackground) {
            Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
        }

        try {
            TordaZa.setCustomTag(strMsg,"MSG");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long-duration counterpart of showToastMessage without the tagging call.
     */
    public static void showLongToastMessage(String strMsg, Context context) {
        if (!ActivHealthApplication.isInBackground) {
            Toast.makeText(context, strMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The body is empty, so every showLog call in this class produces no output.
     */
    public static void showLog(String tag, String body) {
    }

    /**
     * Wraps the given string, already serialised by the caller, into the data field of an
     * EncryptedJsonRequest after running it through Encryption.doEncrypt.
     */
    public static EncryptedJsonRequest getEncryptedRequest(String model) {
        EncryptedJsonRequest encModel = new EncryptedJsonRequest();
        encModel.setData(Encryption.doEncrypt(model));
        return encModel;
    }


    /**
     * The read-only Fit scopes used at sign-in and in the permission checks of getType and
     * getGoogleAccount; changing this set changes which accounts count as already authorised.
     */
    public static FitnessOptions getFitnessOptions(){
        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA,FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
                .build();
    }


    /**
     * Activity, heart rate and step types only, without the calories type of getFitnessOptions.
     */
    public static FitnessOptions getAktivoFitnessWithOutAdditionalData(){

        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build();
    }

    /**
     * The activity, heart-rate and step types of the set above plus read access to body,
     * nutrition, hydration, calorie and distance aggregates.
     */
    public static FitnessOptions getAktivoFitnessOption(){

        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_HEIGHT_SUMMARY, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_WEIGHT_SUMMARY, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_NUTRITION_SUMMARY, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_HYDRATION, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_BODY_FAT_PERCENTAGE_SUMMARY, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
                .build();
    }

    /**
     * Schedules the Fit data service to run now and then every five minutes, under the member and
     * wellness ids read from preferences. Any failure is only printed.
     */
    public static void repeatService(Context c) {
        try {
            Context context = c.getApplicationContext();
            AlarmManager service = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PrefHelper pref = new PrefHelper(context);
            Intent i = new Intent(context, FetchingGFitDataServiceI.class);
            i.putExtra("memberId", pref.getMembershipId());
            // PendingIntent matching ignores extras, so the probe and the cancel below find the
            // alarm by request code 2222 and target service alone.
            i.putExtra("wellnessId", pref.getWellnessId());
            // Checks whether the alarm's pending intent already exists
            boolean isWorking = (PendingIntent.getService(context,
                    2222,
                    i,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null);
            // An existing alarm is cancelled first so that only one repeating alarm is left before
            // the new one is set.
            if (isWorking) {
                Utilities.cancelAlarmIfExists(context, 2222, i);
                showLog("alarm 090", "google fit is set");
            } else {
                showLog("alarm 090","google fit is not set");
            }
            PendingIntent pending = PendingIntent.getService(context, 2222, i, PendingIntent.FLAG_IMMUTABLE);
            // 5 × 60 × 1000 = 300000 ms between runs.
            long millis = 5 * 60 * 1000;                                                //repeats every 5 minutes
            // RTC_WAKEUP with the current time as the first trigger, so the first run is due at
            // once and the device is woken for each later one.
            service.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), millis, pending);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recreates a PendingIntent with the same request code and intent to cancel the matching
     * alarm; the system treats it as the same entry, so no alarm needs to exist beforehand.
     */
    public static void cancelAlarmIfExists(Context context, int alarmId, Intent intent) {
        try {
            PendingIntent sender = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.cancel(sender);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a long snackbar under the nearest suitable parent of the view; the tag is only passed
     * to showLog, which does nothing.
     */
    public static void showSnackBarAc4(Context context, View view, String message, String tag) {
        showLog(tag, message);
        Snackbar.make(findSuitableParent(view), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows an indefinite snackbar with a RETRY action that dismisses it and, after half a second,
     * checks connectivity again, which can bring the snackbar back if the network is still down.
     */
    public static void setSnackBar(final View coordinatorLayout, String snackTitle, final Context context) {
        // An existing snackbar is reused, so while it exists its text is not replaced by
        // snackTitle.
        if (Utilities.snackbar == null) {
            Utilities.snackbar = Snackbar.make(findSuitableParent(coordinatorLayout),snackTitle, Snackbar.LENGTH_INDEFINITE);
        }
        Utilities.snackbar.setAction("RETRY", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.snackbar.dismiss();
                // The 500 ms delay gives the dismiss time to run its callback, which nulls the
                // shared snackbar, before the re-check decides whether to show a new one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isInternetAvailable(context, findSuitableParent(coordinatorLayout));
                    }
                }, 500);
            }
        });

        // The callback clears the shared reference on any dismissal, including a swipe or the
        // RETRY action, so the next failed check creates a fresh snackbar.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                Utilities.snackbar = null;
            }
        });
        snackbar.show();
        snackbar.setActionTextColor(context.getResources().getColor(R.color.colorPrimary));
        // Centres the message text inside the snackbar view, looked up by the snackbar_text id.
        TextView textView = (TextView) snackbar.getView().findViewById(me.relex.circleindicator.R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Returns 0 for null, empty or non-numeric input; "12a" gives 0 and "-5" gives -5.
     */
    public static int stringToInt(String value) {
        int data = 0;
        try {
            data = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Asks the user about a TLS certificate error in a web view; both buttons call handler.cancel,
     * so the page load is stopped whichever button is pressed. Null arguments return without
     * showing anything.
     */
    public static void handleSSLError(final SslErrorHandler handler, final Context context) {
        if (context == null) {
            return;
        }
        if (handler == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.notification_error_ssl_cert_invalid);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Does nothing when no view in the activity has focus, since a window token is needed.
     */
    public static void hideKeyboard(Activity act) {
        InputMethodManager inputManager = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = act.getCurrentFocus();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Toggles the soft keyboard with SHOW_FORCED; calling it while the keyboard is already shown
     * hides it.
     */
    public static void showForceKeyboard(Activity act){
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Uses the window token of the given view, so the view must be attached to a window.
     */
    public static void hideForceKeyboard(Activity act,View view){
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Converts "yyyy-MM-dd'T'HH:mm:ss" into "MM/dd/yyyy HH:mm:ss a", the pattern that
     * getFormatedFutureDate and isFutureDate parse. On failure it reports the error to analytics
     * and returns "".
     */
    public static String getFormatedCreatAtDate(String createdAt) {
        AnalyticsCommon.setACRAEvent("pref createat inside getFormatedCreatAtDate",""+createdAt);
        String formattedDate = "";
        try {
            // Both formatters use the English locale so the AM/PM marker and digits do not change
            // with the device language.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            Date date = inputFormat.parse(createdAt);
            formattedDate = outputFormat.format(date);
            AnalyticsCommon.setACRAEvent("pref formattedDate inside getFormatedCreatAtDate",""+formattedDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
            AnalyticsCommon.setACRAEvent("pref getFormatedCreatAtDate error",""+pe.getStackTrace());
            AnalyticsCommon.sendUEException(pe,"pref getFormatedCreatAtDate Utilities");
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsCommon.setACRAEvent("pref getFormatedCreatAtDate error",""+e.getStackTrace());
            AnalyticsCommon.sendUEException(e,"pref getFormatedCreatAtDate Utilities");
        }
        return formattedDate;
    }

    /**
     * Keeps only the date part of an ISO-style timestamp, "yyyy-MM-dd"; unparseable input gives
     * "".
     */
    public static String getFormatedPolicyDate(String createdAt) {
        String formattedDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = inputFormat.parse(createdAt);
            formattedDate = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Parses the same ISO-style timestamp into a Date, or null on failure; the time of day is kept
     * in the returned value.
     */
    public static Date getFormatedPolicyDateFormat(String createdAt) {
        Date date = null;
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            date = inputFormat.parse(createdAt);
            outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Reads the "MM/dd/yyyy HH:mm:ss a" form written by getFormatedCreatAtDate and renders it as
     * day, short month name and year; failure gives "".
     */
    public static String getFormatedFutureDate(String createdAt) {
        String formattedDate = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            Date date = inputFormat.parse(createdAt);
            formattedDate = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    // function to show dialog alert
    public static void showSessionExpiredDialog(final Activity mActivity) {

        // A null activity or a dialog already on screen makes the call a no-op.
        if (mActivity == null) {
            return;
        }
        if (isDialogShowing) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle("Activ Health");
        builder.setMessage("Session Expired! Please Login Again!!");
        // Not cancelable, so the OK button is the only way out and always leads to logout.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("global", "click-button", "settings_logoutYes_401",null);
                Utilities.logout(mActivity);
                dialog.dismiss();
                // The flag is cleared only here, after logout has started.
                isDialogShowing = false;
            }
        });

        try {
            AlertDialog alert = builder.create();
            // A finishing activity cannot show a window, so the dialog is skipped and the flag
            // stays false.
            if (!mActivity.isFinishing()) {
                alert.show();
                isDialogShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Signs the member out in a set order: clear preferences and cache, stop the sleep service and
     * hand the alarm manager to AccelerometerUtils, disconnect Fit, write the logout preferences,
     * then wipe four database tables off the main thread before opening the login screen. A null
     * activity is allowed; the application context is used and no screen change happens.
     */
    public static void logout(final Activity mActivity) {
        if (mActivity != null) {
            Toast.makeText(mActivity, "Logged Out", Toast.LENGTH_SHORT).show();
        }
        isWellnessCoachingAvailable = "";

        // The default shared preferences are cleared as well as the PrefHelper store.
        PreferenceManager.getDefaultSharedPreferences(ActivHealthApplication.getInstance()).edit().clear().apply();
        PrefHelper prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        prefHelper.clearPrefs();
        CacheManager.clearCahce();

        // Falls back to the application context so the service stop and alarm work still run
        // without an activity.
        Context context = mActivity != null ? mActivity : ActivHealthApplication.getInstance();
        context.stopService(new Intent(context, SleepTrackingService.class));
        AlarmManager sleepAlarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        AccelerometerUtils accelerometerUtils = new AccelerometerUtils();
        accelerometerUtils.setAlarmTimeSleepService(context,sleepAlarmManager);

        // Fit sign-out needs an activity, so it is skipped when logout runs without one.
        if (mActivity != null) disConnectGfit(mActivity);

        // Called after clearPrefs so the values it writes survive the wipe.
        prefHelper.setLogoutPrefs();

        // The table deletes run on a background thread; a failure in any of them skips the rest of
        // the deletes but still lets the navigation in onPostExecute happen.
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... unused) {
                try {
                    ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().delete();
                    ActivHealthApplication.getInstance().getDBMyDatabase().beaconListDao().delete();
                    ActivHealthApplication.getInstance().getDBMyDatabase().statusDao().delete();
                    ActivHealthApplication.getInstance().getDBMyDatabase().getGoogleFitSyncData().delete();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // Without an activity there is nothing to navigate from, so the data wipe is the
                // last step.
                if (mActivity == null) {
                    return;
                }
                Intent intent = new Intent(ActivHealthApplication.getInstance(), LoginRegisterActivity.class);
                // CLEAR_TASK with NEW_TASK clears the back stack, so Back from the login screen
                // cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mActivity.startActivity(intent);
                mActivity.finishAffinity();
            }
        }.execute();

        // Runs right after the background task is queued, before the tables are wiped or the login
        // screen opens.
        isCheckAppVersion = false;
    }

    /**
     * Opens the system settings page for this app, where the user can grant permissions refused
     * earlier.
     */
    public static void goToPermissionSetting(final Activity mActivity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                mActivity.getPackageName(), null);
        intent.setData(uri);
        mActivity.startActivity(intent);
    }

    /**
     * Writes sBody to a file under an "ActiveHealth" folder in the app's external files directory,
     * creating the folder if needed and overwriting any file of the same name.
     */
    public static void generateGFitOnSD(Context context, String sFileName, String sBody) {
        try {
            File root = new File(context.getExternalFilesDir(null), "ActiveHealth");
            if (!root.exists()) {
                AnalyticsCommon.setUEAnalytics("generateGFitOnSD","Making File");
                root.mkdirs(); // this will create folder.
                AnalyticsCommon.setUEAnalytics("generateGFitOnSD","Making directory");
            }
            File gFitFile = new File(root, sFileName); // file path to save
            AnalyticsCommon.setUEAnalytics("generateGFitOnSD","Getting File");
            // FileWriter opens in truncating mode; try-with-resources closes it again after the
            // explicit close.
            try (FileWriter writer = new FileWriter(gFitFile)) {
                writer.append(sBody);
                AnalyticsCommon.setUEAnalytics("generateGFitOnSD","Data appended to file");
                writer.flush();
                writer.close();
            }
            AnalyticsCommon.setUEAnalytics("generateGFitOnSD","ShareViaEmail");
        } catch (IOException e) {
            e.printStackTrace();
            AnalyticsCommon.setUEAnalytics("generateGFitOnSD","Error while eriting to File " + e.getMessage());
            // On an I/O failure a local broadcast reports the Fit sync as failed with a
            // storage-permission message, so listeners can show it.
            Intent intent = new Intent("GOOGLE_FIT_NO_FILTER_ACTION");
            intent.putExtra("IS_GOOGLE_FIT_SYNCED", false);
            intent.putExtra("MESSAGE", "Please make sure you have enabled write permissions on external storage!");
            intent.putExtra("CONTENT_MESSAGE", "");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            AnalyticsCommon.sendUEException(e,"generateGFitOnSD try/catch");
        }
    }

    /**
     * Non-cancelable dialog with a single OK that only dismisses it.
     */
    public static void showGenericDialog(final Activity mActivity, String messageTitle, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(messageTitle);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Renders the full stack trace, causes included, into a string via printStackTrace on a
     * PrintWriter.
     */
    public static String getStacktraceAsString(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString(); // stack trace as a string
    }

    /**
     * Same as getStacktraceAsString but accepts any Throwable, errors included.
     */
    public static String getStacktraceTAsString(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString(); // stack trace as a string
    }

    /**
     * Posts an endorsement event to the backend with today's date as the request date; the other
     * outcome fields are sent as null and the response is ignored.
     */
    public static void callPostEventOmniChannelAPI(String policyNumber, String memberID, String name, String eventID, String endorType, String mobNum) {

        String currentDate = null;
        // Two-digit year, month first, English locale.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH);
        try {
            Date today = Calendar.getInstance().getTime();
            currentDate = df.format(today);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OmniChannelRequestModel requestModel = new OmniChannelRequestModel();
        requestModel.setAssetId(policyNumber);
        requestModel.setClientId(memberID);
        requestModel.setNbaLink(null);
        requestModel.setOutcomeGenerated(null);
        requestModel.setOutcomeId(null);
        requestModel.setRecordStatus(null);
        requestModel.setEndorsementSuccessDate(null);
        requestModel.setEndorsementType(endorType);

        requestModel.setEventId(eventID);
        requestModel.setEndorsementRequestDate(currentDate);
        requestModel.setMobileNumber(mobNum);
        requestModel.setProposerName(name);

        // Response is not used
        GenericCallBack.OriginalResponse<ResponseBody> syncDataCallBack = (isSuccess, response) -> {
            // Failure and success both end here without further action.
            if (!isSuccess) {
                return;
            }
        };

        // Sent through the encrypted-header health service client; the enqueued call runs
        // asynchronously and the method returns at once.
        RetrofitService.createServiceEncryptedHeadersHealthService().create(API.class).postEventOmniChannel(requestModel).enqueue(
                new GenericCallBack<ResponseBody>(ActivHealthApplication.getInstance(), false,
                        syncDataCallBack, false));

    }

    /**
     * Reports a device's connected state to the backend. The device code field carries deviceName,
     * the device name field carries the Android id, and the policy start date comes from the
     * stored created-at value.
     */
    public static void sendConnectionStatus(final String deviceName){
        PrefHelper helper = new PrefHelper(ActivHealthApplication.getInstance().getApplicationContext());
        ChangeDeviceStatusRequestModel model = new ChangeDeviceStatusRequestModel();
        // The stored synced value turned into text by string concatenation.
        model.setConnected("" + helper.getSynced());
        model.setDeviceCode(deviceName);
        model.setDeviceName(getDeviceID());
        model.setMemberID(helper.getMembershipId());
        model.setWellnessID(helper.getWellnessId());
        model.setPolicyStartDate(DateUtil.getFormatedCreatAtDate(helper.getCreatedAt()));

        // Only the "GF" code, in any case, adds the Google Fit profile scope data to the request.
        if (deviceName.equalsIgnoreCase("GF")) {
            ActivDayzUtil activDayzUtil = new ActivDayzUtil();
            model.setGooglefitProfile(activDayzUtil.getGFitAdditionalScope(ActivHealthApplication.getInstance().getApplicationContext()));
        }

        try {
            AnalyticsCommon.setACRAEvent("oldFlowSendConnectionStatus", ""+ model.getPolicyStartDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        GenericCallBack.OriginalResponse<GenericResponseNew> syncDataCallBack = (isSuccess, response1) -> {
            if (!isSuccess) {
                return;
            }
            GenericResponseNew response2 = response1;
            // Only a response code of 1 records the connection-status analytics event; all other
            // outcomes return silently.
            if (response2 != null && response2.getCode() == 1) {
                if (response2 != null && response2.getCode() == 1) {
                    CleverTapEvents.Companion.eventConnectioStatus(ActivHealthApplication.getInstance(),
                            deviceName,
                            helper.getSynced());
                    return;
                }
                return;
            }
            return;
        };
        // Uses the plain service client, unlike the encrypted-header client of the endorsement
        // call.
        RetrofitService.createService().create(API.class).changeDeviceStatus(model).enqueue(
                new GenericCallBack<>(ActivHealthApplication.getInstance(),
                        false,
                        syncDataCallBack,
                        false));
    }

    /**
     * The Settings.Secure.ANDROID_ID of the device, read through the application context.
     */
    public static String getDeviceID() {
        String deviceID = Settings.Secure.getString(ActivHealthApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceID;
    }

    public static String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = ActivHealthApplication.getInstance().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        if (mimeType == null) mimeType = "image/*";
        return mimeType;
    }


    public static String getMimeType1(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = ActivHealthApplication.getInstance().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        if (mimeType == null) mimeType = "text/*";
        return mimeType;
    }

    /**
     * Returns true and shows an informational dialog when the stored policy start is later than
     * now; otherwise false. The stored value must be in the "MM/dd/yyyy HH:mm:ss a" pattern, and a
     * parse failure also gives false.
     */
    public static boolean isFutureDate(Context mContext, final String pageName){
        final SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a", Locale.ENGLISH);
        try {
            // Now is formatted and parsed back so both sides of the comparison have the same
            // precision and pattern.
            if (format.parse(new PrefHelper(ActivHealthApplication.getInstance()).getCreatedAt()).after(format.parse(format.format(new Date())))) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                builder.setTitle("Activ Health");
                builder.setMessage("This feature gets activated on your policy start date i.e. "+ getFormatedFutureDate(new PrefHelper(ActivHealthApplication.getInstance()).getCreatedAt()));
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("dashboard", "click-button", "dashboard_" + pageName + "_futureDateOk", null);
                        dialog.cancel();
                    }
                });
                android.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The dialog is non-blocking; the true result lets the caller stop opening the
                // feature.
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Opens a local PDF through the app's FileProvider authority so the receiving viewer gets a
     * content URI with read permission rather than a file path.
     */
    public static void viewPDF(Context context, String path) {

        final String AUTHORITY = "com.selmevio.insurance.provider";
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws if the path is outside the folders that authority is configured to
        // share.
        Uri uri = FileProvider.getUriForFile(ActivHealthApplication.getInstance(), AUTHORITY, file);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        // A chooser is always shown, even when one viewer is installed.
        Intent intentShareFile = Intent.createChooser(intent, "Open PDF using");

        try {
            context.startActivity(intentShareFile);
        } catch (android.content.ActivityNotFoundException anfe) {
            Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at the top activity of the first running task and returns false only when it belongs
     * to another package.
     */
    public static boolean isAppForground(Context mContext) {
        ActivityManager aManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = aManager.getRunningTasks(1);
        // An empty task list counts as foreground.
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(mContext.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    // Email list
    public static List<String> getEmailList() {
        // Common e-mail domain suffixes, each starting with '@'; a new mutable list is built on
        // every call.
        List<String> emails = new ArrayList<>();

        emails.add("@gmail.com");
        emails.add("@yahoo.com");
        emails.add("@hotmail.com");
        emails.add("@yahoo.co.in");
        emails.add("@rediffmail.com");

        return emails;
    }

    /**
     * Maps the device-list entry, the last Google account and deviceStatus ("1" or otherwise) to a
     * display type string, updating the stored sync flags on the way. The email in the result
     * always comes from the server profile, and getGooglefitProfile must not be null.
     */
    public GFitStatusModel getType(final Activity activity, final DeviceListResponse.DataBean.DevicesBean.RecommendedBean jsonObj,
                                   String deviceStatus) {
        PrefHelper helper = new PrefHelper(ActivHealthApplication.getInstance());
        GFitStatusModel model = new GFitStatusModel("","");
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        String gfitText = "";
        String email = "";
        String authCode = "";

        // A null server email is kept as "" so the empty checks below treat it as missing.
        if (jsonObj.getGooglefitProfile().getEmail() != null){
            email = jsonObj.getGooglefitProfile().getEmail();
        }
        model.setEmail(email);

        // The account counts as linked only if it holds every scope in getFitnessOptions.
        if (account != null && GoogleSignIn.hasPermissions(
                account,
                Utilities.getFitnessOptions())) {
            authCode = new ActiveDayzPermPref(ActivHealthApplication.getInstance()).getGfitAuthCode();
            // No stored auth code and no server email: status "1" gives "null_1" with the second
            // sync flag set; other statuses leave the type empty.
            if (TextUtils.isEmpty(authCode) && TextUtils.isEmpty(email)) {
                if (deviceStatus.equalsIgnoreCase("1")) {
                    gfitText = "null_1";
                    model.setType(gfitText);
                    helper.setSynced(false,true);
                }
                else helper.setSynced(false,false);
            }
            else if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(account.getEmail())) {
                // With all three present, the first-time flag forces a reconnect before the emails
                // are compared.
                if (helper.isFirstTimeDeviceConnected()) {
                    gfitText = "type_reconnect_with_email";
                    model.setType(gfitText);
                    helper.setSynced(false,false);
                } else {
                    // With status "1", matching emails (case ignored) give "type_happy", the only
                    // branch that marks the device synced; a different account asks for a
                    // reconnect.
                    if (deviceStatus.equalsIgnoreCase("1")) {
                        if (email.equalsIgnoreCase(account.getEmail())) {
                            helper.setSynced(true,false);
                            gfitText = "type_happy";
                            model.setType(gfitText);
                        } else {
                            gfitText = "type_reconnect_with_email";
                            model.setType(gfitText);
                            helper.setSynced(false,false);
                        }
                    } else {
                        gfitText = "type_connect_with_email";
                        model.setType(gfitText);
                        helper.setSynced(false,false);
                    }
                }
            }
            else {
                // Reached when exactly one of auth code and server email is present, or the
                // account has no email; status alone then picks reconnect or connect.
                if (deviceStatus.equalsIgnoreCase("1")) {
                    gfitText = "type_reconnect_with_email";
                    model.setType(gfitText);
                    helper.setSynced(false,false);
                }
                else {
                    gfitText = "type_connect_with_email";
                    model.setType(gfitText);
                    helper.setSynced(false,false);
                }
            }
        }else {
            // Without a linked account the device is never marked synced; the type only depends on
            // whether the server has an email and on the status.
            helper.setSynced(false,false);
            if (TextUtils.isEmpty(email)){
                if (deviceStatus.equalsIgnoreCase("1")) {
                    gfitText = "type_connect_1";
                    model.setType(gfitText);
                }
                else{
                    gfitText = "type_connect_0";
                    model.setType(gfitText);
                }
            } else {
                // An email known to the server but no usable account gives the "type_0_…"
                // variants.
                if (deviceStatus.equalsIgnoreCase("1")) {
                    gfitText = "type_0_reconnect_with_email";
                    model.setType(gfitText);
                } else {
                    gfitText = "type_0_connect_with_email";
                    model.setType(gfitText);
                }
            }
        }
        return model;
    }

    /**
     * Stores the credentials string in its UTF-8 Base64 form through PrefHelperPerm.
     */
    public static void setCreds(Context context,String creds) {
        String text = Base64.encodeToString(creds.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        PrefHelperPerm helperPerm = new PrefHelperPerm(context);
        helperPerm.setCreds(text);
    }

    /**
     * Reverses setCreds; a null context or nothing stored gives "".
     */
    public static String getCreds(Context context) {
        if (context != null) {
            String creds = new PrefHelperPerm(context).getCreds();
            // An empty stored value is returned early so Base64.decode is not called on it.
            if (TextUtils.isEmpty(creds)) return "";
            byte[] data = Base64.decode(creds, Base64.DEFAULT);
            String text = new String(data);
            return text;
        }
        return "";
    }

    /**
     * Kept in PrefHelperPerm, the store used for credentials, not in PrefHelper.
     */
    public static void setBiometricEnabled(Context context,boolean isEnabled) {
        PrefHelperPerm helperPerm = new PrefHelperPerm(context);
        helperPerm.setBiometricEnabled(isEnabled);
    }

    public static boolean getBiometricEnabled(Context context) {
        PrefHelperPerm helperPerm = new PrefHelperPerm(context);
        return helperPerm.getBiometricEnabled();
    }

    /**
     * True when at least one installed activity answers the speech-recognition intent.
     */
    public static boolean isSpeechRecognitionSupported(Context context) {
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> activities = manager.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                0);
        return activities.size() != 0;
    }


    /**
     * Width in pixels of the default display as reported by Display.getSize.
     */
    public static int getScreenWidth(Context context){
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }


    /**
     * Returns an app-scheme link wrapping the page URL when the queried package is installed at or
     * above the version threshold; otherwise, or when it is not installed, the plain URL.
     */
    public static String getFacebookPageURL(Context context, String facebookPageUrl) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + facebookPageUrl;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return facebookPageUrl; //normal web url
    }


    /**
     * Checks one fixed package name and ignores everything else about the context.
     */
    public static boolean isAppInstalled(Context context) {

        PackageManager pm = context.getPackageManager();
        try {
            pm.getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Scales the view up from nothing around its centre while fading it in, over 1000 ms, and
     * keeps the end state.
     */
    public static void animateHeart(final TextView tv) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f); // Pass 1 1 1 1 for values if you don't want Scaling
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        // Asks the alpha part to play once more in reverse; the return value is not needed because
        // the animation is changed in place.
        prepareAnimation(alphaAnimation);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // The set's duration is pushed down to both child animations.
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        tv.startAnimation(animationSet);
    }

    private static Animation prepareAnimation(Animation anim) {
        anim.setRepeatCount(1);
        anim.setRepeatMode(Animation.REVERSE);
        return anim;
    }

    /**
     * Opens an e-mail draft to the support address with a fixed subject and a template body for
     * the user to fill in.
     */
    public static void sendEmail(Context mContext) {
        Intent i = new Intent(Intent.ACTION_SENDTO);
        // An ACTION_SENDTO with a bare mailto: URI restricts the chooser to e-mail apps.
        i.setData(Uri.parse("mailto:"));
        i.putExtra(Intent.EXTRA_EMAIL , new String[]{"app.support@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "App Registration Issue");
        i.putExtra(Intent.EXTRA_TEXT,
                "Dear ABHI Digital Team,\n\n \nI am unable to register on the app\n\n\nMobile Number : ( ENTER HERE)\n\nMember ID ( OPTIONAL) - \n\n\nThanks,\n\n(Enter your name)");

        try {
            mContext.startActivity(Intent.createChooser(i, "Send Email"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The character class "[$$]" is just '$', so each '$' becomes '=' and then each
     * non-overlapping "==" pair collapses to '='. "a$$b" gives "a=b", but "a$$$b" gives "a==b".
     */
    public static String getReplaceString(String url) {
        return url.replaceAll("[$$]", "=").replaceAll("\\=\\=", "=");
    }

    /**
     * Shares a fixed text with the messaging app named by its package, addressing the number from
     * the whatsapp_no_wo_plus resource. Any failure, including the app being absent, shows an
     * install prompt toast.
     */
    public static void sendToWhatsapp(Context mContext) {
        try {
            Intent waIntent = new Intent("");
            waIntent.setAction(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            String text = "Send my Member ID through WhatsApp";
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            waIntent.setPackage("com.whatsapp");
            // stripSeparators removes spaces and dashes from the resource number before the fixed
            // suffix is appended.
            waIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(mContext.getString(R.string.whatsapp_no_wo_plus)) + "@s.whatsapp.net");
            mContext.startActivity(waIntent);
        } catch (Exception e) {
            android.widget.Toast.makeText(mContext, "Please install whatsapp from playstore!", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A visible view is hidden at once; a hidden view is shown and then hidden again after 7000
     * ms. Each show queues its own hide, so quick toggles can hide the view sooner than expected.
     */
    public static void toggleViewVisibility(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            final Handler handler = new Handler();
            // The plain Handler binds to the calling thread's looper, so this must be called on a
            // thread with a looper, normally the main thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 7000);
        }
    }

    public static String extractYoutubeId(String ytUrl) {
        String vId = null;
        // The capture stops at '#', '&' or '?', and the greedy ".*" before the alternatives makes
        // the last marker in the URL win. Matching ignores case.
        Pattern pattern = Pattern.compile("^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(ytUrl);
        if (matcher.matches()) {
            vId = matcher.group(1);
        }
        return vId;
    }

    /**
     * Updates the activity's resource configuration; an empty or null code means the device
     * default.
     */
    public static void changeLocale(Activity mActivity,String locale){
        Resources resources = mActivity.getResources();
        Configuration configuration = resources.getConfiguration();

        if (locale == null || locale.length() == 0) {
            configuration.locale = Locale.getDefault();
        }
        else if (locale.indexOf('-') != -1) {
            // A code with a dash is split into language and region, and the region's first
            // character is dropped: "en-rUS" becomes language "en", country "US".
            String country [] = locale.split("-");
            configuration.locale = new Locale(country[0], country[1].substring(1));
        }
        else {
            configuration.locale = new Locale(locale);
        }
        resources.updateConfiguration(configuration, null);
    }

    /**
     * Stores and applies currentOccasion only when it differs from previousOccasion;
     * previousOccasion is not updated here.
     */
    public static void checkIfAppIconNeedToBeUpdated(){
        try {
            if (!previousOccasion.equalsIgnoreCase(currentOccasion)) {
                new PrefHelper(ActivHealthApplication.getInstance()).setAppIcon(Utilities.currentOccasion);
                changeAppIconAsPerOccasion(ActivHealthApplication.getInstance(), currentOccasion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables the launcher alias for the named occasion and disables every other one, using
     * DONT_KILL_APP so the running process stays alive. "Default" enables both the default and
     * original aliases, and any other name, "Original" included, changes nothing.
     */
    public static void changeAppIconAsPerOccasion(Context mContext,String currentOccasion){
        try {
            if (currentOccasion.equalsIgnoreCase("Default")) {
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_default)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_original)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_christmas)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_diwali)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_holi)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_independence)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_newyear)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_pride)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }else if (currentOccasion.equalsIgnoreCase("Christmas")) {
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_default)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_original)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_christmas)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_diwali)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_holi)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_independence)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_newyear)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_pride)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }else if (currentOccasion.equalsIgnoreCase("Diwali")) {
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_default)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_original)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_christmas)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_diwali)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_holi)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_independence)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_newyear)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_pride)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }else if (currentOccasion.equalsIgnoreCase("Holi")) {
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_default)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_original)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_christmas)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_diwali)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_holi)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_independence)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_newyear)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_pride)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }else if (currentOccasion.equalsIgnoreCase("Independence")) {
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_default)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_original)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_christmas)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_diwali)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_holi)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_independence)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_newyear)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_pride)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }else if (currentOccasion.equalsIgnoreCase("Newyear")) {
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_default)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_original)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_christmas)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_diwali)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_holi)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_independence)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_newyear)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_pride)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }else if (currentOccasion.equalsIgnoreCase("Pride")) {
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_default)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_original)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_christmas)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_diwali)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_holi)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_independence)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_newyear)), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.selmevio.insurance", mContext.getResources().getString(R.string.app_icon_for_occasion_pride)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android O and later it returns false if notifications are off for the app or any channel
     * has importance NONE; with no channels the app-level switch decides. Earlier versions use the
     * compat check.
     */
    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (!manager.areNotificationsEnabled()) {
                return false;
            }
            List<NotificationChannel> channels = manager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
            return true;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    /**
     * Uses Indian-English grouping, so 1234567.0 becomes "12,34,567"; fraction digits show only
     * when present.
     */
    public static String formattedNumber(Double number){
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN"));
        return numberFormat.format(number);
    }

    /**
     * Freemium product names or an empty product name win first, then the corporate flag, then the
     * EW policy flag ("Y" gives "EW", anything else "NonEW").
     */
    public static String getCustomerType(){
        String customerType = "";
        String productCode = new PrefHelper(ActivHealthApplication.getInstance()).getProductName();
        boolean isCorporalUser = new PrefHelper(ActivHealthApplication.getInstance()).getCorporateUser();

        if (productCode.equalsIgnoreCase("freemiumwithoutwellnessid") || productCode.equalsIgnoreCase("freemiumwithwellnessid") || productCode.equals(""))
            customerType = "Freemium";
        else if (isCorporalUser)
            customerType = "Corporate";
        else
            customerType = new PrefHelper(ActivHealthApplication.getInstance()).getEWPolicy().equals("Y") ? "EW" : "NonEW";
        return customerType;
    }

    /**
     * Posts UTM source, medium, campaign, deep link and device id, with the mobile number
     * encrypted as a separate argument. On success, and only when not called from the splash
     * screen, the four stored UTM values are cleared.
     */
    public static void callUTMParamsAPI(String UTMSource, String UTMMedium, String UTMCampaign, String UTMDeeplink, Activity mContext,String mobile,String deviceId,Boolean isCalledFromSplash) {
        UTMRequestModel model = new UTMRequestModel();
        model.setUtmSource(UTMSource);
        model.setUtmMedium(UTMMedium);
        model.setUtmCampaign(UTMCampaign);
        model.setDeeplink(UTMDeeplink);
        model.setDeviceid(deviceId);


        GenericCallBack.OriginalResponse<UTMResponseModel> utmResponse = (isSuccess, response) -> {

            if (!isSuccess) {
                return;
            }
            // Uses the given activity for preferences when present and the application otherwise;
            // a failed call keeps the stored values for a later retry.
            if (mContext != null && !isCalledFromSplash) {
                new PrefHelper(mContext).setUTM_Source("");
                new PrefHelper(mContext).setUTM_Medium("");
                new PrefHelper(mContext).setUTM_Campaign("");
                new PrefHelper(mContext).setUTM_Deeplink("");
            }else if (!isCalledFromSplash){
                new PrefHelper(ActivHealthApplication.getInstance()).setUTM_Source("");
                new PrefHelper(ActivHealthApplication.getInstance()).setUTM_Medium("");
                new PrefHelper(ActivHealthApplication.getInstance()).setUTM_Campaign("");
                new PrefHelper(ActivHealthApplication.getInstance()).setUTM_Deeplink("");
            }
        };
        RetrofitService.createServiceEncryptedHeaders().create(API.class).postUTMParamsDB(model,Encryption.doEncrypt(mobile)).enqueue(
                new GenericCallBack<>(mContext, false, utmResponse));

    }

    /**
     * Signs out of the default Google Sign-In client and only logs the outcome.
     */
    public static void disConnectGfit(Activity mContext) {
        GoogleSignInClient mGoogleSignInClient1 = GoogleSignIn.getClient(mContext, GoogleSignInOptions.DEFAULT_SIGN_IN);
        mGoogleSignInClient1.signOut().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d("LSSDATA", "Removed all gfit permission");
            } else {
                Log.d("LSSDATA", "Not Removed all gfit permission");
            }
        });
    }

    /**
     * Returns the account the sign-in library associates with the Fit scopes of getFitnessOptions,
     * even if those scopes have not been granted yet.
     */
    public static GoogleSignInAccount getGoogleAccount(Activity mContext){
        return GoogleSignIn.getAccountForExtension(mContext, getFitnessOptions());
    }

    /**
     * Same freemium test as getCustomerType, with an empty product name counting as freemium.
     */
    public static boolean isFreemiumUser(){
        String productCode = new PrefHelper(ActivHealthApplication.getInstance()).getProductName();

        return productCode.equalsIgnoreCase("freemiumwithoutwellnessid") || productCode.equalsIgnoreCase("freemiumwithwellnessid") || productCode.equalsIgnoreCase("");
    }
    /**
     * The input parses to midnight of that day in the device time zone, so today's date is not
     * after the current time and gives true; a parse failure gives false.
     */
    public static boolean isDateBeforeOrEqualToday(String dateString) {
        // Create a SimpleDateFormat to parse the input date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date;
        try {
            // Parse the input date string
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return false; // Return false if parsing fails
        }

        // Get today's date
        Date today = Calendar.getInstance().getTime();

        // Compare the input date with today's date
        return !date.after(today);
    }

    /**
     * Divides totalTime minutes by daysCount and renders the per-day average. 130 minutes over 2
     * days gives 65, then "Your average: 1 hour 5 min/day". daysCount must be non-zero when
     * totalTime is non-null.
     */
    public static String getAverageTime(Integer totalTime,int daysCount){
        Log.d("averageTime",totalTime!=null?totalTime.toString():"null");

        int totalMinutes = 0;

        if (totalTime!=null) {
            totalMinutes = totalTime / daysCount;
        }

        // A zero average, including a null total, skips the split and leaves both parts at 0.
        int[] timeParts = totalMinutes > 0 ? convertMinutesToHoursAndMinutes(totalMinutes): new int[]{0,0};

        int hours = timeParts.length > 0 ? timeParts[0] : 0;
        int minutes = timeParts.length > 1 ? timeParts[1] : 0;

        if (hours > 0 && minutes > 0) {
            return "Your average: " + hours + " hour " + minutes + " min/day";
        } else if (hours > 0) {
            return "Your average: " + hours + " hour/day";
        } else if (minutes > 0) {
            return "Your average: " + minutes + " min/day";
        } else if (totalTime != null && totalTime > 0){
            // A positive total whose integer average rounds down to 0 is shown as one minute; 1
            // minute over 3 days gives this text.
            return "Your average: 1 min/day";
        }

        return "";
    }


    /**
     * Whole hours and leftover minutes; 125 gives {2, 5}.
     */
    public static int[] convertMinutesToHoursAndMinutes(int minutes) {
        int hours = minutes / 60; // Calculate hours
        int remainingMinutes = minutes % 60; // Calculate remaining minutes
        return new int[]{hours, remainingMinutes};
    }

    /**
     * The week number within the month follows the default Calendar's first day of the week and
     * minimal days in the first week; a parse failure gives 0.
     */
    public static int getWeekNumberInMonth(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date;

        try {
            // Parse the input date
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0; // Return 0 if parsing fails
        }

        // Use Calendar to get the week number of the month
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone and locale, the same ones the parser
        // used.
        calendar.setTime(date);

        // Get the week number of the month
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * Counts the weeks a month touches as the difference between the week numbers of its first and
     * last days, plus one. With a Sunday-start week, a 31-day month starting on a Saturday spans
     * weeks 1 to 6 and gives 6.
     */
    public static int getWeekCountOfMonth(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            // Parse the input date
            Date date = sdf.parse(dateString);

            // Initialize Calendar and set the time to the parsed date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Set the calendar to the first day of the month
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Setting the day to 1 keeps the month of the parsed date.
            int startWeek = calendar.get(Calendar.WEEK_OF_MONTH);

            // Set the calendar to the last day of the month
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            // getActualMaximum gives the real month length, including 29 in a leap February.
            int endWeek = calendar.get(Calendar.WEEK_OF_MONTH);

            // Calculate the total number of weeks
            return endWeek - startWeek + 1; // Add 1 to include the current week
        } catch (ParseException e) {
            e.printStackTrace();
            return 0; // Return 0 if parsing fails
        }
    }

    /**
     * Once the permissions screen has been marked as seen, this returns true without checking
     * anything. Otherwise notifications (Android 13+), location and activity recognition (Android
     * 10+) must all be granted.
     */
    public static boolean requiredPermissionsGranted(Context context){

        if(new PrefHelper(ActivHealthApplication.getInstance()).getPermissionsScreenSeen()) {
            return true;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (!nm.areNotificationsEnabled()) return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 either fine or coarse location is enough; before that, on
                // Android 6 to 9, fine location is needed.
                if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            } else{
                if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION)!= PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the camera and audio permission screen with the URL, the assessment title and a
     * permission key as extras.
     */
    public static void naviagteToPermissionPage(String url, Context mContext,Boolean isVideoConsultation){
        Intent intent = new Intent(ActivHealthApplication.getInstance(), CameraAudioPermission.class);
        intent.putExtra("url",url);
        intent.putExtra("title",mContext.getResources().getString(R.string.digital_health_assessment));
        intent.putExtra("permission","camera_audio_permission");
        mContext.startActivity(intent);
    }

    /**
     * With the camera permission granted, the URL opens directly in the web view under request
     * code 6001; otherwise the permission screen is shown first.
     */
    public static void checkCameraPermission(Activity activity, String dhaURl){
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED){
            Utilities.naviagteToPermissionPage(dhaURl, activity, true);
        }else{
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", dhaURl);
            intent.putExtra("title", activity.getString(R.string.digital_health_assessment));
            activity.startActivityForResult(intent, 6001);
        }
    }
}
