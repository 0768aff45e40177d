/*
 * Wraps Google Sign-In, Google Fit and the Android activity-recognition runtime permission behind
 * one object. Fit access comes in three scopes (full, activity and sleep), and each scope's
 * FitnessOptions is rebuilt on every call, so the full scope always reflects the stored sleep
 * preference at that moment. Permission requests hand control to Google's consent screen or the
 * system permission dialog, and their answers come back to the calling Activity rather than to
 * this class. Disconnects are returned as RxJava Completables that finish from Google task
 * callbacks. The activity-recognition denial state is stored in LocalRepository so callers can
 * later decide whether to show a prompt again.
 */
package com.dravatro.aktivocore.wrappers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dravatro.aktivocore.data.local.AktivoCoreDatabase;
import com.dravatro.aktivocore.data.models.enums.PermissionEnum;
import com.dravatro.aktivocore.data.models.personalize.Personalizations;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.Objects;

public class GoogleApiWrapper {

    private final String TAG = "GoogleApiWrapper";

    /**
     * The application context used for every last-signed-in-account lookup and for the Recording
     * API clients.
     */
    public Context context;

    public AktivoCoreDatabase db;
    /**
     * Holds the stored personalizations JSON that drives the full Fit scope, and the
     * activity-recognition denial state.
     */
    public LocalRepository localRepository;

    public AppSchedulerProvider appSchedulerProvider;

    /**
     * Takes its dependencies from the caller; the public constructor below supplies default
     * instances of each.
     */
    GoogleApiWrapper(Context context, LocalRepository localRepository, AppSchedulerProvider appSchedulerProvider) {
        this.context = context;
        this.localRepository = localRepository;
        this.appSchedulerProvider = appSchedulerProvider;
    }

    public GoogleApiWrapper(Context context) {
        this(context, new LocalRepository(context), new AppSchedulerProvider());
    }

    /**
     * Asks for the full scope, which includes sleep only when the stored preference enables it.
     * The options are built twice here, and both builds read the same stored preference, so the
     * account extension and the requested scopes match. The user's answer arrives in the
     * Activity's onActivityResult under googleFitRequestCode.
     */
    public void requestGoogleFitPermission(Activity activity, int googleFitRequestCode) {
        GoogleSignIn.requestPermissions(
                activity,
                googleFitRequestCode,
                GoogleSignIn.getAccountForExtension(context, getFitnessOptions()),
                getFitnessOptions());
    }

    /**
     * Asks for the activity scope: activity segments, heart rate and step deltas, never sleep.
     */
    public void requestGoogleFitActivityPermission(Activity activity, int googleFitRequestCode) {
        GoogleSignIn.requestPermissions(
                activity,
                googleFitRequestCode,
                GoogleSignIn.getAccountForExtension(context, getActivityFitnessOptions()),
                getActivityFitnessOptions());
    }

    /**
     * Asks for the sleep-segment read scope on its own, whatever the stored sleep preference says.
     */
    public void requestGoogleFitSleepPermission(Activity activity, int googleFitRequestCode) {
        GoogleSignIn.requestPermissions(
                activity,
                googleFitRequestCode,
                GoogleSignIn.getAccountForExtension(context, getSleepFitnessOptions()),
                getSleepFitnessOptions());
    }

    /**
     * Nothing runs until subscription. The Completable finishes as soon as the request has been
     * issued, or at once when the permission is already held; it does not wait for the user's
     * choice, which arrives in the Activity's onRequestPermissionsResult.
     */
    public Completable requestActivityRecognitionPermission(Activity activity, int requestCode) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                // Check if the permission is not yet granted
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Request the activity recognition permission
                    activity.requestPermissions(new String[] {Manifest.permission.ACTIVITY_RECOGNITION},
                            requestCode);
                }

                emitter.onComplete();
            }
        });
    }


    /**
     * Gives the same result as isGoogleFitPermissionGranted and ignores the runtime permission.
     */
    @Deprecated
    public boolean hasPermissions() {
        return GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(context),
                getFitnessOptions());
    }

    /**
     * @param activity needed to check for Activity Recognition Permission on android q (api 29) and above
     * @return boolean, checks if all permissions needed for functionality of app are enabled
     */
    public boolean isPermissionsGranted(Activity activity) {
        // Checks if google fit is enabled
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context),
                getFitnessOptions())) {
            // If android is that API 29 or android q or higher checks for the Activity Recognition Permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android Q and above, Fit consent alone is not enough, so the runtime
                // permission decides the result.
                return isActivityRecognitionPermissionGranted(activity);
            }

            // Below Q, activity recognition is not a runtime permission, so Fit consent is
            // sufficient.
            return true;
        }
        return false;
    }

    /**
     * <b>checks if google fit activity permissions & activity recognition permission was
     * accepted </b>
     *
     * @return true if permission was granted
     */
    public boolean isActivityPermissionGranted(Activity activity) {
        // Checks if google fit is enabled
        if (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context),
                getActivityFitnessOptions())) {
            // If android is that API 29 or android q or higher checks for the Activity Recognition Permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Same two-step check as isPermissionsGranted, but against the activity scope.
                // When the user has sleep enabled, this can return true while isPermissionsGranted
                // returns false.
                return isActivityRecognitionPermissionGranted(activity);
            }

            return true;
        }

        return false;
    }

    /**
     * Checks Fit consent only, never the runtime permission; the scope follows the current sleep
     * preference.
     */
    public boolean isGoogleFitPermissionGranted() {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), getFitnessOptions());
    }

    public boolean isGoogleFitActivityPermissionGranted() {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), getActivityFitnessOptions());
    }

    public boolean isGoogleFitSleepPermissionGranted() {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), getSleepFitnessOptions());
    }

    /**
     * Compares against PERMISSION_GRANTED, so the boxed result is always true or false, never
     * null.
     */
    public Boolean isActivityRecognitionPermissionGranted(Activity activity) {
        // Check if the permission is granted
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION) ==
                PackageManager.PERMISSION_GRANTED;
    }


    public Boolean canShowPhysicalActivityPermissionPopup() {
        // Returns true only for the plain DENIED state. PERMANENTLY_DENIED, or any other stored
        // value, gives false, so the prompt stops once setPhysicalActivityPermissionData records a
        // permanent denial.
        return localRepository.getPhysicalActivityPermissionData() == PermissionEnum.ACTIVITY_RECOGNITION_DENIED;
    }

    public boolean isLastSignedInAccountNotNull() {
        return getLastSignedInAccount(context) != null;
    }

    /**
     * Signs the default sign-in client out; nothing happens until subscription.
     */
    public Completable disconnectGoogleAccount(final Activity activity) {
        return Completable.create(emitter -> {
            GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
                    .signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // Only success completes the stream here. A failed task reaches onError
                    // through the failure listener below, so the stream is not left pending on
                    // failure.
                    if (task.isSuccessful()) {
                        Log.i(TAG, "Disabled Google Account");
                        emitter.onComplete();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    emitter.onError(e);
                }
            });
        });
    }

    public Completable disconnectGoogleFit(final Activity activity) {
        return Completable.create(emitter -> {
            // With no signed-in account there is no Fit link to disable, so the else branch
            // completes without calling Google.
            if (getLastSignedInAccount(context) != null) {
                // disableFit revokes this app's Fit access for the account resolved from the full
                // scope; the stream completes on success and errors with the task's exception on
                // failure.
                Fitness.getConfigClient(activity,
                                GoogleSignIn.getAccountForExtension(activity, getFitnessOptions()))
                        .disableFit()
                        .addOnSuccessListener(listener -> {
                            Log.e(TAG, "Disabled Google Fit");
                            emitter.onComplete();
                        })
                        .addOnFailureListener(e -> {
                            Log.e(TAG, "There was an error disabling Google Fit", e);
                            e.printStackTrace();
                            emitter.onError(e);
                        });
            } else {
                // nothing to disconnect when there is no signed-in account
                emitter.onComplete();
            }
        });

    }

    // if user denies activity recognition permission twice, prevent permission denied alert from
    // showing again
    public void setPhysicalActivityPermissionData(Activity activity) {
        // if permission is permanently denied
        if (!ActivityCompat.shouldShowRequestPermissionRationale
                (activity, Manifest.permission.ACTIVITY_RECOGNITION)
        ) {
            // Call this after a denial. At that point a false rationale flag means the user chose
            // not to be asked again, so the denial is stored as permanent.
            localRepository.putPhysicalActivityPermissionData(PermissionEnum.ACTIVITY_RECOGNITION_PERMANENTLY_DENIED);

        } else {
            // A rationale can still be shown, so the denial is stored as DENIED, which lets
            // canShowPhysicalActivityPermissionPopup return true.
            localRepository.putPhysicalActivityPermissionData(PermissionEnum.ACTIVITY_RECOGNITION_DENIED);

        }
    }

    /**
     * Opens the system app-details page for this package, the only place a permanently denied
     * permission can still be granted.
     */
    public void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private GoogleSignInAccount getLastSignedInAccount(final Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /**
     * Starts four independent Recording API subscriptions; one failing does not stop the others.
     */
    public void subscribeToRecordingApi() {
        // fails when user's account hasn't been set yet.
        // also fails when user has denied permissions
        if (isLastSignedInAccountNotNull()) {
            // Failures are only printed, so callers get no signal that a subscription did not
            // take.
            OnFailureListener failureListener = e -> e.printStackTrace();

            OnSuccessListener successListener = aVoid -> {

            };

            // The account is looked up again for each subscription. If it became null after the
            // check above, requireNonNull throws on that call.
            Fitness.getRecordingClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                    .subscribe(DataType.TYPE_ACTIVITY_SEGMENT)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener);

            Fitness.getRecordingClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                    .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener);

            Fitness.getRecordingClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                    .subscribe(DataType.TYPE_BASAL_METABOLIC_RATE)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener);

            Fitness.getRecordingClient(context, Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context)))
                    .subscribe(DataType.TYPE_SLEEP_SEGMENT)
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener);
        }
    }

    /**
     * Builds the full read scope: four fixed types plus sleep when enabled. For example, sleep on
     * gives five data types and sleep off gives four, so toggling the preference changes which
     * grant the permission checks look for.
     */
    private FitnessOptions.Builder getFitnessOptionBuilder() {
        // read the stored personalizations
        Personalizations personalizations = GsonFactory.getGson()
                .fromJson(localRepository.getPersonalizations(), Personalizations.class);

        // Gson yields null when no stored JSON is available, so the defaults decide whether sleep
        // is included.
        if (personalizations == null) {
            // fall back to defaults when nothing is stored
            personalizations = new Personalizations();
        }

        FitnessOptions.Builder builder = FitnessOptions.builder();

        builder.addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ);
        builder.addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ);

        builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ);
        // Both the raw and the aggregate step delta are requested, so aggregated step reads are
        // covered by the same grant.
        builder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ);

        // if user wants Sleep from Google
        if (personalizations.getAndroidFilter().getGoogleFitConfigs().isGoogleSleepEnabled())
            builder.addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ);

        return builder;
    }

    /**
     * Uses the same four fixed types as the full scope, with no sleep, so this grant never depends
     * on the sleep preference.
     */
    private FitnessOptions.Builder getActivityFitnessOptionBuilder() {
        // read the stored personalizations
        Personalizations personalizations = GsonFactory.getGson()
                .fromJson(localRepository.getPersonalizations(), Personalizations.class);

        if (personalizations == null)
            // fall back to defaults when nothing is stored
            personalizations = new Personalizations();

        FitnessOptions.Builder builder = FitnessOptions.builder();

        builder.addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ);
        builder.addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ);
        builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ);
        builder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ);

        return builder;
    }

    private FitnessOptions.Builder getSleepFitnessOptionBuilder() {
        // Sleep segments only, independent of personalizations.
        FitnessOptions.Builder builder = FitnessOptions.builder();

        builder.addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ);

        return builder;
    }

    /**
     * @return a list of all the data streams our app requires
     */
    private FitnessOptions getFitnessOptions() {
        // A new instance is built on every call, so a changed sleep preference takes effect at the
        // next request or check without any cache to clear.
        return getFitnessOptionBuilder().build();
    }

    private FitnessOptions getActivityFitnessOptions() {
        return getActivityFitnessOptionBuilder().build();
    }

    private FitnessOptions getSleepFitnessOptions() {
        return getSleepFitnessOptionBuilder().build();
    }

}
