/*
 * Signs a member in and out and keeps the SDK's per-member settings in LocalRepository, which
 * every method here reads or writes. The Completables are built lazily and do nothing until
 * subscribed. Signing in blocks on the token endpoint on the io scheduler, stores the tokens and
 * user id, registers the background workers, then fetches and stores the personalization as JSON.
 * The stored access token is the shared state: it lets a repeat sign-in for the same user id skip
 * the network, and launchPWA refuses to start without it. Signing out always ends with the local
 * data and LocalRepository cleared.
 */
package com.dravatro.aktivocore.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dravatro.aktivocore.data.models.User;
import com.dravatro.aktivocore.data.models.aktivolite.AktivoLiteToolbarTheme;
import com.dravatro.aktivocore.data.models.personalize.Personalizations;
import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfigCardItemData;
import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfigCardsData;
import com.dravatro.aktivocore.data.models.schemas.UserSchema;
import com.dravatro.aktivocore.data.models.schemas.personalize.AndroidFilterDataSchema;
import com.dravatro.aktivocore.data.models.schemas.personalize.PersonalizationSchema;
import com.dravatro.aktivocore.data.models.schemas.personalize.aktivolite.AktivoLiteCardItemSchema;
import com.dravatro.aktivocore.data.models.schemas.personalize.aktivolite.AktivoLiteConfigCardsSchema;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.data.repositories.TokenRepository;
import com.dravatro.aktivocore.exceptions.ApiException;
import com.dravatro.aktivocore.exceptions.InvalidQueryException;
import com.dravatro.aktivocore.managers.SyncCurrentDataManager;
import com.dravatro.aktivocore.ui.permissions.PermissionActivity;
import com.dravatro.aktivocore.utils.AlarmUtils;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.utils.GsonFactory;
import com.dravatro.aktivocore.utils.contants.ArgumentConstantsKt;
import com.dravatro.aktivocore.utils.contants.Constants;
import com.dravatro.aktivocore.workers.WorkUtils;
import com.dravatro.aktivocore.wrappers.GoogleApiWrapper;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Signs the member in and out of the SDK, keeps their settings and opens the AktivoLite screens.
 */
public class AktivoManagerController {

    private static final String TAG = "AktivoManagerController";

    private final Context context;
    private final LocalRepository localRepository;
    private final TokenRepository tokenRepository;
    private final AktivoApiRepository aktivoApiRepository;
    private final DatabaseController databaseController;
    private final AppSchedulerProvider appSchedulerProvider;

    /**
     * Builds its own repositories and database controller from the given context. No network,
     * worker or database work happens here.
     */
    public AktivoManagerController(Context context) {
        this.context = context;
        this.localRepository = new LocalRepository(context);
        this.tokenRepository = new TokenRepository(context);
        this.aktivoApiRepository = new AktivoApiRepository(context);
        this.databaseController = new DatabaseController(context);
        this.appSchedulerProvider = new AppSchedulerProvider();
    }

    public Completable authenticateUser(User user) {
        return authenticateUser(user, null);
    }

    /**
     * Gets the member's tokens (client credentials: the user id as client id, the stored client
     * secret), stores them with the user id, starts the background syncs and fetches the member's
     * personalization. A member who already holds a token is not signed in again.
     */
    public Completable authenticateUser(User user, Activity activity) {
        // fromAction defers signIn until subscription, and subscribeOn moves it to an io thread
        // because signIn blocks on network calls. A null user becomes a null id, which signIn
        // rejects, so the Completable ends with an InvalidQueryException instead of a
        // NullPointerException.
        return Completable.fromAction(() -> signIn(user == null ? null : user.getUserId()))
                .subscribeOn(appSchedulerProvider.io());
    }

    private void signIn(String userId) throws Exception {
        // Null and "" are both rejected with status 400 before any network call.
        if (TextUtils.isEmpty(userId)) {
            throw new InvalidQueryException(new Throwable("User id is empty"), Constants.HTTP_STATUS_CODE_400, "User id is empty");
        }
        // The shortcut needs both the same stored user id and a non-empty token. A stored "u1"
        // with a token skips the call for "u1" but still signs in "u2", and that replaces the
        // stored tokens and id.
        if (userId.equals(localRepository.getUserId()) && !TextUtils.isEmpty(localRepository.getAccessToken())) {
            return;
        }
        // execute() is the blocking Retrofit call, so it relies on running on the io thread set
        // above. A network failure throws from here and becomes the Completable's error.
        Response<UserSchema> response = tokenRepository.authenticateUserSynchronous(userId,
                localRepository.getClientSecret(), Constants.GRANT_TYPE).execute();
        UserSchema userSchema = response.body();
        // A 2xx response still counts as a failure when it has no body or no access token. The
        // ApiException then carries that response's HTTP code, for example 200 for an empty token.
        if (!response.isSuccessful() || userSchema == null || TextUtils.isEmpty(userSchema.getAccessToken())) {
            throw new ApiException(new Throwable("Authentication failed"), response.code(), "Authentication failed");
        }
        // Nothing is stored unless the checks above passed. The server's refresh token is stored
        // as returned, even when null, whereas setUserTokens keeps the old one in that case.
        localRepository.putUserId(userId);
        localRepository.putAccessToken(userSchema.getAccessToken());
        localRepository.putRefreshToken(userSchema.getRefreshToken());
        localRepository.putUserLoggedIn(true);

        // These workers are registered again on every successful sign-in that was not skipped
        // above.
        WorkUtils.registerFitnessDataSyncWorker(context);
        WorkUtils.registerSyncLogWorker(context);
        WorkUtils.registerSyncEventsWorker(context);
        // Runs last and swallows its own errors, so a failed personalization never fails the
        // sign-in.
        fetchPersonalizations();
    }

    /**
     * A member without a stored personalization keeps the defaults (Personalizations()).
     */
    private void fetchPersonalizations() {
        // The device OS field is Constants.KEY_ANDROID, Constants.SPACE and the Android release,
        // joined in that order.
        JsonObject request = new JsonObject();
        request.addProperty(ArgumentConstantsKt.ARG_DEVICE_ID, localRepository.getDeviceId());
        request.addProperty(ArgumentConstantsKt.ARG_DEVICE_OS, Constants.KEY_ANDROID + Constants.SPACE + Build.VERSION.RELEASE);
        request.addProperty(ArgumentConstantsKt.ARG_DEVICE_MODEL, Build.MODEL);
        request.addProperty(ArgumentConstantsKt.ARG_DEVICE_MANUFACTURER, Build.MANUFACTURER);
        request.addProperty(ArgumentConstantsKt.ARG_USER_LANGUAGE, localRepository.getUserLanguage());
        try {
            // blockingGet waits on the current io thread. On any exception nothing is written, so
            // a personalization stored earlier stays. A response with no personalization stores
            // the defaults.
            PersonalizationSchema schema = aktivoApiRepository.personalize(request).blockingGet().getPersonalization();
            localRepository.putPersonalizations(GsonFactory.getGson().toJson(toPersonalizations(schema)));
        } catch (Exception e) {
            Log.e(TAG, "personalization not fetched: " + e.getMessage());
        }
    }

    /**
     * Maps the nullable server schema onto a non-null Personalizations. Each section that is
     * missing keeps the value new Personalizations() gave it. Boolean.TRUE.equals turns a null
     * flag into false, so a missing isMutationWorkerEnabled stores false, not null.
     */
    private Personalizations toPersonalizations(PersonalizationSchema schema) {
        Personalizations personalizations = new Personalizations();
        if (schema == null) {
            return personalizations;
        }
        // Either the section or its data may be null; both cases leave the Android filter at its
        // defaults.
        AndroidFilterDataSchema filter = schema.getAndroidFilter() == null ? null : schema.getAndroidFilter().getData();
        if (filter != null && filter.getWorkerConfigsSchema() != null) {
            // Writes into the nested objects of the fresh Personalizations, so it needs
            // getAndroidFilter() and getWorkerConfigs() to be non-null there.
            personalizations.getAndroidFilter().getWorkerConfigs().setExtraSensoryWorkerEnabled(
                    Boolean.TRUE.equals(filter.getWorkerConfigsSchema().isExtraSensoryWorkerEnabled()));
            personalizations.getAndroidFilter().getWorkerConfigs().setMutationWorkerEnabled(
                    Boolean.TRUE.equals(filter.getWorkerConfigsSchema().isMutationWorkerEnabled()));
        }
        if (filter != null && filter.getGoogleFitConfigsSchema() != null) {
            personalizations.getAndroidFilter().getGoogleFitConfigs().setGoogleSleepEnabled(
                    Boolean.TRUE.equals(filter.getGoogleFitConfigsSchema().getGoogleSleepEnabled()));
        }
        // When the AktivoLite section is present, its data replaces the default as a whole, even
        // if the card list is empty.
        AktivoLiteConfigCardsSchema aktivoLite = schema.getAktivoLite() == null ? null : schema.getAktivoLite().getData();
        if (aktivoLite != null) {
            ArrayList<AktivoLiteConfigCardItemData> cards = new ArrayList<>();
            // A null link list gives an empty card list. Each link keeps its order and has any
            // null field replaced by "".
            if (aktivoLite.getAktivoLiteLinks() != null) {
                for (AktivoLiteCardItemSchema link : aktivoLite.getAktivoLiteLinks()) {
                    cards.add(new AktivoLiteConfigCardItemData(orEmpty(link.getIconUrl()), orEmpty(link.getDisplayText()),
                            orEmpty(link.getScreenUrl()), orEmpty(link.getScreenCode())));
                }
            }
            personalizations.getAktivoLiteConfig().setData(new AktivoLiteConfigCardsData(
                    Boolean.TRUE.equals(aktivoLite.isAktivoLiteEnabled()), cards, orEmpty(aktivoLite.getCompanyNamespace())));
        }
        return personalizations;
    }

    /**
     * Maps null to "" and returns every other string, including "", unchanged.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Opens the AktivoLite screen named by displayUrlCode (a card's display text) for the signed-in
     * member, after the Google Fit permissions and a sync (PermissionActivity). With an exit code
     * the screen is started for a result under that code.
     */
    public Completable launchPWA(String displayUrlCode, Integer pwaExitCode, Activity activity,
                                 AktivoLiteToolbarTheme aktivoLiteToolbarTheme) {
        // Both checks run when the Completable is subscribed, not when launchPWA is called. In the
        // combined overload this is what lets the token stored by the preceding sign-in pass the
        // check.
        return Completable.fromAction(() -> {
            if (TextUtils.isEmpty(localRepository.getAccessToken())) {
                // A missing or empty token ends the Completable with an ApiException carrying 401.
                // No screen is opened.
                throw new ApiException(new Throwable("User is not authenticated"), 401, "User is not authenticated");
            }
            if (TextUtils.isEmpty(displayUrlCode)) {
                throw new InvalidQueryException(new Throwable("Display url code is empty"),
                        Constants.DEFAULT_API_ERROR_CODE, "Display url code is empty");
            }
            // Starting an activity has to happen on the main thread. This Completable sets no
            // scheduler, so the subscriber must arrange that, as the other overload does with
            // observeOn.
            Intent intent = new Intent(activity, PermissionActivity.class)
                    .putExtra(ArgumentConstantsKt.ARG_DISPLAY_URL_CODE, displayUrlCode);
            if (aktivoLiteToolbarTheme != null) {
                intent.putExtra(ArgumentConstantsKt.ARG_AKTIVO_LITE_TOOLBAR_THEME, aktivoLiteToolbarTheme);
            }
            // The exit code becomes the request code, so the caller's activity receives the
            // screen's result in onActivityResult under that code.
            if (pwaExitCode != null) {
                activity.startActivityForResult(intent, pwaExitCode);
            } else {
                activity.startActivity(intent);
            }
        });
    }

    /**
     * The language is stored at call time, before anything is subscribed, and stays stored even if
     * the sign-in later fails. An empty or null languageCode keeps the stored language.
     */
    public Completable launchPWA(User user, String languageCode, String displayUrlCode, Boolean syncMobileDataEnabled,
                                 Activity activity, AktivoLiteToolbarTheme aktivoLiteToolbarTheme) {
        if (!TextUtils.isEmpty(languageCode)) {
            setUserLanguage(languageCode);
        }
        // observeOn switches from the io sign-in thread to the main thread, so the launch step
        // starts its activity there. The launch Completable is built now but only runs after
        // sign-in completes.
        return authenticateUser(user, activity)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(launchPWA(displayUrlCode, null, activity, aktivoLiteToolbarTheme));
    }

    /**
     * Both user overloads read the id from the given user and require it to be non-null.
     */
    public Completable invalidateUser(User user) {
        return invalidate(user.getUserId());
    }

    public Completable invalidateUser(User user, Activity activity) {
        return invalidate(user.getUserId());
    }

    /**
     * Signs out whichever member is stored, with no user object needed.
     */
    public Completable invalidateUser(Activity activity) {
        return invalidate(localRepository.getUserId());
    }

    /**
     * Logs the member out on the server, then, whether that worked or not, stops the background
     * work and deletes everything the SDK keeps for them.
     */
    private Completable invalidate(String userId) {
        // ignoreElement drops the server's reply, and onErrorComplete turns any server or network
        // error into completion. The local cleanup below therefore always runs.
        return aktivoApiRepository.invalidateUser(userId).ignoreElement()
                .onErrorComplete()
                .andThen(Completable.fromAction(() -> {
                    // Stops the three workers that sign-in registers, plus the monitor worker, the
                    // current-data worker and the sensor service alarm.
                    WorkUtils.unRegisterFitnessDataSyncWorker(context);
                    WorkUtils.unregisterSyncLogWorker(context);
                    WorkUtils.unRegisterSyncEventsWorker(context);
                    WorkUtils.unRegisterMonitorWorker(context);
                    new SyncCurrentDataManager(context).cancelWorker();
                    AlarmUtils.unregisterSensorService(context);
                    // The database is emptied before LocalRepository. If the deletion throws,
                    // clear() is not reached and the tokens stay.
                    databaseController.deleteAllData();
                    // Removes the stored token and user id, so a later launchPWA fails with 401
                    // and the next authenticateUser always calls the server.
                    localRepository.clear();
                }))
                .subscribeOn(appSchedulerProvider.io());
    }

    public Completable disconnectGoogleFit(Activity activity) {
        return new GoogleApiWrapper(context).disconnectGoogleFit(activity);
    }

    /**
     * Tokens that the client app got for the member itself; a null refresh token keeps the stored
     * one.
     */
    public void setUserTokens(String serverAuthToken, String refreshToken) {
        // Sets no user id, so authenticateUser skips the server for these tokens only when the
        // stored user id already equals the member's id.
        localRepository.putAccessToken(serverAuthToken);
        if (refreshToken != null) {
            localRepository.putRefreshToken(refreshToken);
        }
    }

    public void setClientId(String clientId) {
        localRepository.putClientID(clientId);
    }

    public void setUserLanguage(String userLanguage) {
        localRepository.setUserLanguage(userLanguage);
    }

    /**
     * The advertising id stands for the device in what the SDK sends (deviceId).
     */
    public void setAdvertisementId(String id) {
        // Later personalization requests send this value as the device id.
        localRepository.putDeviceId(id);
    }

    /**
     * Deletes the fitness and sensor data that the SDK keeps on the device.
     */
    public Completable clearData() {
        // Unlike signing out, this keeps the tokens, settings and registered workers, and only
        // deletes the database contents on an io thread.
        return Completable.fromAction(databaseController::deleteAllData)
                .subscribeOn(appSchedulerProvider.io());
    }
}
