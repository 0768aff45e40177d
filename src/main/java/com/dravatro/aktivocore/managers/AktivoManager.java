package com.dravatro.aktivocore.managers;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dravatro.aktivocore.controllers.AktivoManagerController;
import com.dravatro.aktivocore.controllers.EventsTracker;
import com.dravatro.aktivocore.controllers.Logger;
import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;
import com.dravatro.aktivocore.data.local.entity.EventsEntity;
import com.dravatro.aktivocore.data.models.Stats;
import com.dravatro.aktivocore.data.models.User;
import com.dravatro.aktivocore.data.models.aktivolite.AktivoLiteToolbarTheme;
import com.dravatro.aktivocore.data.models.analytics.FirebaseAnalyticsParams;
import com.dravatro.aktivocore.data.models.auth.AktivoUserAuthInfo;
import com.dravatro.aktivocore.data.models.badges.AktivoBadgeType;
import com.dravatro.aktivocore.data.models.badges.BadgeSummary;
import com.dravatro.aktivocore.data.models.badges.DailyBadge;
import com.dravatro.aktivocore.data.models.badges.HistoryBadgeType;
import com.dravatro.aktivocore.data.models.challenge.Challenge;
import com.dravatro.aktivocore.data.models.challenge.CompleteLeaderboard;
import com.dravatro.aktivocore.data.models.challenge.Enroll;
import com.dravatro.aktivocore.data.models.events.Event;
import com.dravatro.aktivocore.data.models.feed.Feed;
import com.dravatro.aktivocore.data.models.feed.FeedNotificationMetadata;
import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTracker;
import com.dravatro.aktivocore.data.models.fitnesstrackers.FitnessTrackerAuthUrlInfo;
import com.dravatro.aktivocore.data.models.googlefit.FitSupplementaryDataPointEnum;
import com.dravatro.aktivocore.data.models.heartrate.HeartRateStats;
import com.dravatro.aktivocore.data.models.motionsensors.DiscreteData;
import com.dravatro.aktivocore.data.models.queries.AllNotificationsListQuery;
import com.dravatro.aktivocore.data.models.queries.BadgeByDateQuery;
import com.dravatro.aktivocore.data.models.queries.BadgeHistoryQuery;
import com.dravatro.aktivocore.data.models.queries.BadgeSummaryQuery;
import com.dravatro.aktivocore.data.models.queries.ChallengeEnrollQuery;
import com.dravatro.aktivocore.data.models.queries.ChallengeListQuery;
import com.dravatro.aktivocore.data.models.queries.ChallengeQuery;
import com.dravatro.aktivocore.data.models.queries.HeartRateQuery;
import com.dravatro.aktivocore.data.models.queries.LeaderboardQuery;
import com.dravatro.aktivocore.data.models.queries.MarkNotificationReadQuery;
import com.dravatro.aktivocore.data.models.queries.NotificationsListQuery;
import com.dravatro.aktivocore.data.models.queries.Query;
import com.dravatro.aktivocore.data.models.queries.RiseGameDailyPointsQuery;
import com.dravatro.aktivocore.data.models.queries.RiseGameRewardsQuery;
import com.dravatro.aktivocore.data.models.queries.RiseGameWeeklyPointsQuery;
import com.dravatro.aktivocore.data.models.queries.ScoreLatestQuery;
import com.dravatro.aktivocore.data.models.queries.ScoreQuery;
import com.dravatro.aktivocore.data.models.queries.SleepQuery;
import com.dravatro.aktivocore.data.models.queries.StepsQuery;
import com.dravatro.aktivocore.data.models.queries.UnreadNotificationCountQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.DeleteFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.FeedDetailsQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.FeedLikeDisLikeQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.FeedPostCommentQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.HideFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostImageFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostLinkFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostTextFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.PostVideoFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.ReportUserQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.SocialFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UnFollowUserQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateFeedLinkQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateImageFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateTextFeedQuery;
import com.dravatro.aktivocore.data.models.queries.socialfeeed.UpdateVideoFeedQuery;
import com.dravatro.aktivocore.data.models.risegame.RiseGame;
import com.dravatro.aktivocore.data.models.risegame.dailypoints.RGPDailyPoints;
import com.dravatro.aktivocore.data.models.risegame.rewards.RiseGameReward;
import com.dravatro.aktivocore.data.models.risegame.weeklypoints.RGPWeeklyPoints;
import com.dravatro.aktivocore.data.models.schemas.feed.response.FeedEmbeddedResponse;
import com.dravatro.aktivocore.data.models.score.ScoreStats;
import com.dravatro.aktivocore.data.models.sleep.SleepStats;
import com.dravatro.aktivocore.data.models.steps.StepStats;
import com.dravatro.aktivocore.data.models.userprofile.UserProfile;
import com.dravatro.aktivocore.utils.ConfigurationHelper;
import com.dravatro.aktivocore.workers.WorkUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

/**
 * AktivoManager is the main class of AktiSDK which you have to instantiate to access and use Aktivo Apis.
 *
 * <strong>Example :</strong>
 *
 * AktivoManager aktivoManager = AktivoManager.getInstance(YOUR_CONTEXT)
 * <p>
 */

public class AktivoManager implements LifecycleObserver {

  /**
   * This class holds no state of its own beyond its collaborators and every public method is a
   * one-line delegation. Behaviour, threading and error reporting therefore come from the manager
   * that is called. The context is kept for the life of the instance and is read again by
   * loadConfigFileFromAssets.
   */
  private final Context context;
  private final FitManager fitManager;
  private final AktivoManagerController aktivoManagerController;
  private final UserProfileManager userProfileManager;
  private final BadgeManager badgeManager;
  private final FirebaseAnalyticsManager firebaseAnalyticsManager;
  private final ConnectTrackersManager connectTrackersManager;
  private final RiseGameManager riseGameManager;
  private final FeedManager feedManager;
  private final ChallengeManager challengeManager;
  private final SleepNotificationManager sleepNotificationManager;
  private final Logger logger;
  private final EventsTracker eventsTracker;
  private final ReminderNotificationManager reminderNotificationManager;
  private final AktivoAuthManager aktivoAuthManager;
  private String TAG = "AktivoManager";
  private static boolean appStateObserverAdded;

  /**
   * Package-private constructor through which every collaborator can be supplied from inside this
   * package. Each collaborator is stored exactly as given, with no null checks. Every public
   * method forwards to one of them, so a null here only fails when the matching method is first
   * called. Construction has two side effects below. The lifecycle observer is not registered on
   * this path.
   */
  AktivoManager(
      Context context,
      FitManager fitManager,
      AktivoManagerController aktivoManagerController,
      UserProfileManager userProfileManager,
      BadgeManager badgeManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      ConnectTrackersManager connectTrackersManager,
      RiseGameManager riseGameManager,
      ChallengeManager challengeManager,
      FeedManager feedManager,
      SleepNotificationManager sleepNotificationManager,
      Logger logger,
      EventsTracker eventsTracker,
      ReminderNotificationManager reminderNotificationManager,
      AktivoAuthManager aktivoAuthManager
  ) {
    this.context = context;
    this.fitManager = fitManager;
    this.userProfileManager = userProfileManager;
    this.badgeManager = badgeManager;
    this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    this.connectTrackersManager = connectTrackersManager;
    this.riseGameManager = riseGameManager;
    this.feedManager = feedManager;
    this.aktivoManagerController = aktivoManagerController;
    this.challengeManager = challengeManager;
    this.sleepNotificationManager = sleepNotificationManager;
    this.logger = logger;
    this.eventsTracker = eventsTracker;
    this.reminderNotificationManager = reminderNotificationManager;
    this.aktivoAuthManager = aktivoAuthManager;

    // This is given the constructor argument rather than the field, so it does not depend on the
    // assignments above. It still runs once for every instance created, through either
    // constructor.
    WorkUtils.registerMonitorWorker(context);

    // This must stay after the field assignments. loadConfigFileFromAssets reads this.context, and
    // called any earlier it would see the final field still unassigned, that is null.
    loadConfigFileFromAssets();
  }

  /**
   * Public entry point used by getInstance. Every manager is built from the same context, so the
   * context passed here is kept both by this object and by all of its collaborators.
   * ChallengeManager is passed before FeedManager to match the parameter order of the constructor
   * above, which differs from the field order.
   */
  public AktivoManager(Context context) {
    this(
        context,
        new FitManager(context),
        new AktivoManagerController(context),
        new UserProfileManager(context),
        new BadgeManager(context),
        new FirebaseAnalyticsManager(context),
        new ConnectTrackersManager(context),
        new RiseGameManager(context),
        new ChallengeManager(context),
        new FeedManager(context),
        new SleepNotificationManager(context),
        new Logger(context),
        new EventsTracker(context),
        new ReminderNotificationManager(context),
        new AktivoAuthManager(context)
    );

    // Registration happens only in this public constructor, after the delegated constructor has
    // assigned every field and run its setup. An instance built through the package-private
    // constructor therefore never tracks app state. The process lifecycle keeps a reference to
    // the observer added here, and nothing in this class removes it. Since the handlers only write
    // a shared static field, only the first instance created this way is added, so later
    // instances are not kept reachable by the process lifecycle. A newly added observer is also
    // brought up to the current process state at once, so if the app is already started, onActive
    // runs during the first such call.
    if (!appStateObserverAdded) {
      appStateObserverAdded = true;
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
  }

  /**
   * Creates an instance of Aktivo sdk
   *
   * @param context Context of consumer
   * @return returns an instance of AktivoManager
   */
  public static AktivoManager getInstance(Context context) {
    // Despite the name, this builds a new AktivoManager on every call instead of returning a
    // shared one. Each call creates a fresh set of managers and repeats two steps: the monitor
    // worker registration and the asset config load. The lifecycle observer is added once. Callers
    // that want a single instance have to keep the returned object themselves.
    return new AktivoManager(context);
  }

  /**
   * Authenticates an user in the sdk.
   * Ensure user is authenticated before using any APIs of the sdk
   *
   * @param user is an instance of User which contains clientId, userId, clientKey
   * @return Completable with onSuccess/onError callbacks
   */

  @Deprecated
  public Completable authenticateUser(User user) {
    // Deprecated form without an Activity. The overload below also hands the caller activity to
    // the controller.
    return aktivoManagerController.authenticateUser(user);
  }

  public Completable authenticateUser(User user, Activity activity) {
    return aktivoManagerController.authenticateUser(user, activity);
  }

  /**
   * Launches the PWA at given URL
   *
   * @param displayUrlCode valid URL which needs to be loaded in the PWA
   * @param activity       caller activity which launches the PWA.
   * @return Completable with onSuccess/onError callbacks
   * @throws com.dravatro.aktivocore.exceptions.AKUserNotAuthenticatedException            If User is not authenticated. No need to surround with try/catch as this is an rx Single subscribe operation.
   * @throws com.dravatro.aktivocore.exceptions.AKInvalidUrlException                      If the given Url is null, not a valid URl / Need to be in the client side trusted urls list.
   * @throws com.dravatro.aktivocore.exceptions.AKFeatureNotSupportedByDeviceSideException If the device does no support this feature
   */

  public Completable launchPWA(String displayUrlCode, Activity activity) {
    // This overload has no exit code and no theme; both are passed to the controller as null.
    return aktivoManagerController.launchPWA(displayUrlCode, null, activity, null);
  }

  /**
   * Launches the PWA at given URL
   *
   * @param displayUrlCode valid URL which needs to be loaded in the PWA
   * @param activity       caller activity which launches the PWA.
   * @return Completable with onSuccess/onError callbacks
   * @throws com.dravatro.aktivocore.exceptions.AKUserNotAuthenticatedException            If User is not authenticated. No need to surround with try/catch as this is an rx Single subscribe operation.
   * @throws com.dravatro.aktivocore.exceptions.AKInvalidUrlException                      If the given Url is null, not a valid URl / Need to be in the client side trusted urls list.
   * @throws com.dravatro.aktivocore.exceptions.AKFeatureNotSupportedByDeviceSideException If the device does no support this feature
   */

  public Completable launchPWA(String displayUrlCode, Activity activity, AktivoLiteToolbarTheme aktivoLiteToolbarTheme) {
    // Same as the two-argument overload but with the given theme; the exit code is still null.
    return aktivoManagerController.launchPWA(displayUrlCode, null, activity, aktivoLiteToolbarTheme);
  }

  /**
   * Launches the PWA at given URL
   *
   * @param displayUrlCode valid URL which needs to be loaded in the PWA
   * @param activity       caller activity which launches the PWA.
   * @param pwaExitCode    Exit Code
   * @return Completable with onSuccess/onError callbacks
   * @throws com.dravatro.aktivocore.exceptions.AKUserNotAuthenticatedException            If User is not authenticated. No need to surround with try/catch as this is an rx Single subscribe operation.
   * @throws com.dravatro.aktivocore.exceptions.AKInvalidUrlException                      If the given Url is null, not a valid URl / Need to be in the client side trusted urls list.
   * @throws com.dravatro.aktivocore.exceptions.AKFeatureNotSupportedByDeviceSideException If the device does no support this feature
   */

  public Completable launchPWA(String displayUrlCode, Integer pwaExitCode, Activity activity, AktivoLiteToolbarTheme aktivoLiteToolbarTheme) {
    // This is the full form that the two shorter overloads forward to. pwaExitCode is a boxed
    // Integer, so null stands for no exit code.
    return aktivoManagerController.launchPWA(displayUrlCode, pwaExitCode, activity, aktivoLiteToolbarTheme);
  }

  /**
   * Launches the PWA at given URL
   *
   * @param user           Aktivo User
   * @param languageCode   Language Preference
   * @param displayUrlCode valid URL which needs to be loaded in the PWA
   * @param activity       caller activity which launches the PWA.
   * @return Completable with onSuccess/onError callbacks
   * @throws com.dravatro.aktivocore.exceptions.AKUserNotAuthenticatedException            If User is not authenticated. No need to surround with try/catch as this is an rx Single subscribe operation.
   * @throws com.dravatro.aktivocore.exceptions.AKInvalidUrlException                      If the given Url is null, not a valid URl / Need to be in the client side trusted urls list.
   * @throws com.dravatro.aktivocore.exceptions.AKFeatureNotSupportedByDeviceSideException If the device does no support this feature
   */
  public Completable launchPWA(User user, String languageCode, String displayUrlCode, Boolean syncMobileDataEnabled, Activity activity, AktivoLiteToolbarTheme aktivoLiteToolbarTheme) {
    // This overload carries the user, the language and the mobile-data flag itself, and it goes to
    // a different controller method than the three overloads above. syncMobileDataEnabled is a
    // boxed Boolean, so a null can reach the controller unchanged.
    return aktivoManagerController.launchPWA(user, languageCode, displayUrlCode, syncMobileDataEnabled, activity, aktivoLiteToolbarTheme);
  }

  /**
   * Invalidates an user in the sdk.
   * Ensure to stop using AktivoManager Apis after an user logout or account delete from Client Application
   *
   * @param user is an instance of User which contains clientId, userId, clientKey
   * @return Completable with onSuccess/onError callbacks
   */

  @Deprecated
  public Completable invalidateUser(User user) {
    return aktivoManagerController.invalidateUser(user);
  }

  /**
   * invalidateUser invalidates an user in the sdk
   *
   * @param user     is an instance of User which contains clientId, userId, clientKey
   * @param activity caller activity
   * @return Completable
   */

  @Deprecated
  public Completable invalidateUser(User user, Activity activity) {
    return aktivoManagerController.invalidateUser(user, activity);
  }

  /**
   * invalidateUser invalidates the current user in the sdk
   *
   * @param activity caller activity
   * @return Completable
   */

  public Completable invalidateUser(Activity activity) {
    // Unlike the deprecated overloads, this one takes no User, so the controller decides which
    // user is invalidated.
    return aktivoManagerController.invalidateUser(activity);
  }


  /**
   * disconnectGoogleFit is used to disconnect the Google Fitness Platform
   *
   * @param activity caller activity
   * @return Completable
   */
  public Completable disconnectGoogleFit(Activity activity) {
    return aktivoManagerController.disconnectGoogleFit(activity);
  }

  /**
   * Sets the user tokens.
   *
   * @param serverAuthToken server auth token
   */

  public void setUserTokens(String serverAuthToken) {
    // The refresh token is passed as null, so this overload supplies only the server token. What
    // happens to a refresh token stored earlier is decided by the controller.
    aktivoManagerController.setUserTokens(serverAuthToken, null);
  }

  /**
   * Sets the user tokens.
   *
   * @param serverAuthToken server auth token
   * @param refreshToken    refresh token
   */

  public void setUserTokens(String serverAuthToken, String refreshToken) {
    aktivoManagerController.setUserTokens(serverAuthToken, refreshToken);
  }

  /**
   * setClientId is used to set the Client Id
   *
   * @param clientId client ID provided by client while authenticating user
   */
  public void setClientId(String clientId) {
    aktivoManagerController.setClientId(clientId);
  }

  /**
   * setUserLanguage to set the User language
   *
   * @param userLanguage user Language
   */
  public void setUserLanguage(String userLanguage) {
    aktivoManagerController.setUserLanguage(userLanguage);
  }

  /**
   * setAdvertisementId is to set the User Advertiser Id
   *
   * @param id gps ad id
   */
  public void setAdvertisementId(String id) {
    aktivoManagerController.setAdvertisementId(id);
  }

  /**
   * Clears data of the user from the sdk
   *
   * @return Completable with onSuccess/onError callbacks
   */
  public Completable clearData() {
    return aktivoManagerController.clearData();
  }


  /**
   * requestGoogleFitPermissions is used to request app new user google fitness scopes and get user consent
   * Note: googleFitRequestCode will be received at onActivityResult of the caller Activity
   *
   * @param activity              caller activity
   * @param googleFitRequestCode a unique request identifier
   */
  public Completable requestGoogleFitPermissions(Activity activity, int googleFitRequestCode) {
    return fitManager.requestGoogleFitPermissions(activity, googleFitRequestCode);
  }

  /**
   * @param activity              caller activity
   * @param googleFitRequestCode a unique request identifier
   * @return Completable with onSuccess/onError callbacks
   */
  public Completable requestGoogleFitActivityPermission(Activity activity, int googleFitRequestCode) {
    return fitManager.requestGoogleFitActivityPermission(activity, googleFitRequestCode);
  }

  /**
   * @param activity              caller activity
   * @param googleFitRequestCode a unique request identifier
   * @return Completable with onSuccess/onError callbacks
   */
  public Completable requestGoogleFitSleepPermission(Activity activity, int googleFitRequestCode) {
    return fitManager.requestGoogleFitSleepPermission(activity, googleFitRequestCode);
  }

  /**
   * requestActivityRecognitionPermission is used to request the activity recognition permission.
   *
   * @param activity    caller activity
   * @param requestCode
   * @return Completable with onSuccess/onError callbacks
   */
  public Completable requestActivityRecognitionPermission(Activity activity, int requestCode) {
    return fitManager.requestActivityRecognitionPermission(activity, requestCode);
  }

  /**
   * isPermissionGranted checks and returns whether permissions for google fit has been provided or not.
   *
   * @return Observable<Boolean> that emit whether Google Fit Scope is authorised
   * @throws com.dravatro.aktivocore.exceptions.AKUserNotAuthenticatedException               If User is not authenticated. No need to surround with try/catch as this is an rx Single subscribe operation.
   * @throws com.dravatro.aktivocore.exceptions.AKUnsupportedGoogleFitnessPlatformException  If Google Fitness platform is not supported by (this)device.No need to surround with try/catch as this is an rx Single subscribe operation.
   */
  @Deprecated
  public Observable<Boolean> isPermissionGranted() {
    // Deprecated form that emits through an Observable and needs no Activity. The replacement
    // below takes the caller activity and returns a Single.
    return fitManager.isPermissionGranted();
  }

  /**
   * isPermissionGranted checks and returns whether permissions for google fit has been provided or not.
   *
   * @param activity caller activity
   * @return Single<Boolean> that emit whether Google Fit Scope is authorised
   * @throws com.dravatro.aktivocore.exceptions.AKUserNotAuthenticatedException               If User is not authenticated. No need to surround with try/catch as this is an rx Single subscribe operation.
   * @throws com.dravatro.aktivocore.exceptions.AKUnsupportedGoogleFitnessPlatformException  If Google Fitness platform is not supported by (this)device.No need to surround with try/catch as this is an rx Single subscribe operation.
   */
  public Single<Boolean> isPermissionGranted(Activity activity) {
    return fitManager.isPermissionGranted(activity);
  }


  /**
   * isActivityPermissionGranted checks and returns whether activity recognition permission for google fit has been provided or not.
   *
   * @param activity caller activity
   * @return Single<Boolean> that emit whether Google Fit Activity Recognition Scope is authorised
   */
  public Single<Boolean> isActivityPermissionGranted(Activity activity) {
    return fitManager.isActivityPermissionGranted(activity);
  }


  /**
   * isGoogleFitPermissionGranted checks and returns whether permissions for google fit has been provided or not.
   *
   * @return Single<Boolean> that emit whether Google Fit Scope is authorised
   * @throws com.dravatro.aktivocore.exceptions.AKUserNotAuthenticatedException               If User is not authenticated. No need to surround with try/catch as this is an rx Single subscribe operation.
   * @throws com.dravatro.aktivocore.exceptions.AKUnsupportedGoogleFitnessPlatformException  If Google Fitness platform is not supported by (this)device.No need to surround with try/catch as this is an rx Single subscribe operation.
   */
  public Single<Boolean> isGoogleFitPermissionGranted() {
    return fitManager.isGoogleFitPermissionGranted();
  }


  /**
   * isGoogleFitActivityPermissionGranted checks and returns whether activity recognition permission for google fit has been provided or not.
   * @return Single<Boolean> that emit whether Google Fit Activity Recognition Scope is authorised
   */
  public Single<Boolean> isGoogleFitActivityPermissionGranted() {
    return fitManager.isGoogleFitActivityPermissionGranted();
  }


  /**
   * isActivityRecognitionPermissionGranted checks and returns whether activity recognition permission for google fit has been provided or not.
   *
   * @param activity caller activity
   * @return Single<Boolean> that emit whether Google Fit Activity Recognition Scope is authorised
   */
  public Single<Boolean> isActivityRecognitionPermissionGranted(Activity activity) {
    return fitManager.isActivityRecognitionPermissionGranted(activity);
  }


  /**
   * isGoogleFitSleepPermissionGranted checks and returns whether sleep access permission for google fit has been provided or not.
   * @return Single<Boolean> that emit whether Google Fit Sleep Access Scope is authorised
   */
  public Single<Boolean> isGoogleFitSleepPermissionGranted() {
    return fitManager.isGoogleFitSleepPermissionGranted();
  }


  /**
   * @return whether the physical activity permission popup can be shown.
   * Consumers has to set the permission state through {@link #setPhysicalActivityPermissionData(Activity)  setPhysicalActivityPermissionData}.
   */

  public boolean canShowPhysicalActivityPermissionPopup() {
    // Synchronous and not wrapped in Rx. The answer depends on the state recorded earlier through
    // setPhysicalActivityPermissionData.
    return fitManager.canShowPhysicalActivityPermissionPopup();
  }

  /**
   * setPhysicalActivityPermissionData will set the permission state. Should be set when user
   * respond for Physical Activity Permission.
   *
   * @param activity Caller Activity
   */
  public void setPhysicalActivityPermissionData(Activity activity) {
    fitManager.setPhysicalActivityPermissionData(activity);
  }


  /**
   * openAppSettings to open the App settings.
   *
   * @param activity Caller Activity
   */
  public void openAppSettings(Activity activity) {
    fitManager.openAppSettings(activity);
  }


  /**
   * syncFitnessData is used to sync Google Fitness Platform data to Aktivo Platform
   * for the  user authenticated and for the sync window which is set returns completable.
   *
   * @return Completable with onSuccess/onError callbacks
   * @throws AKUserNotAuthenticatedException
   * @throws AKUnsupportedGoogleFitnessPlatformException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToSyncDataException
   */
  public Completable syncFitnessData() {
    return fitManager.syncFitnessData();
  }


  /**
   * Sync Supplementary Fitness Data
   *
   * @param supplementaryFitnessDataPointEnums
   * @param startDate
   * @param endDate
   */
  public Completable syncSupplementaryFitnessData(ArrayList<FitSupplementaryDataPointEnum> supplementaryFitnessDataPointEnums, String startDate, String endDate) {
    // The start and end dates are handed over as strings without parsing here. Their format is
    // checked, if at all, by FitManager.
    return fitManager.syncSupplementaryFitnessData(supplementaryFitnessDataPointEnums, startDate, endDate);
  }

  /**
   * query is used to fetch Aktivo scores (AktivoScore, AktivoSteps , AktivoSleep, AktivoHeartRate) computed based on data from Google Fitness Platform
   * It is a single that emits data once query is performed. Ensure the  user is authenticated in
   * (this)device before using this api.
   * <p>
   * Please note that scoreQuery is built from ScoreQuery.Builder() and provide the request params that we support
   *
   * @param scoreQuery query
   * @return Single<Map < LocalDate, ScoreStats>> single that emits aktivo scores list and respective dates as map
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   * @throws AKInvalidInputValueForAktivoSleepScoreException
   */
  public Single<Map<LocalDate, ScoreStats>> query(ScoreQuery scoreQuery) {
    return fitManager.query(scoreQuery);
  }


  /**
   * query is used to fetch Google Fit data computed based on SleepQuery provided.
   * It is a single that emits data once query is performed. Ensure the  user is authenticated
   * in(this)device before using this api.
   *
   * @param sleepQuery query
   * @return Single<Map < LocalDate, SleepStats>> single that emits google sleep data list and respective dates as map
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   * @throws AKInvalidInputValueForAktivoSleepScoreException
   */
  public Single<Map<LocalDate, SleepStats>> query(SleepQuery sleepQuery) {
    return fitManager.query(sleepQuery);
  }


  /**
   * query is used to fetch Google Fit data computed based on StepQuery provided.
   * It is a single that emits data once query is performed. Ensure the  user is authenticated
   * in(this)device before using this api.
   *
   * @param stepsQuery query
   * @return Single<Map < LocalDate, StepStats>> single that emits google steps data list and respective dates as map
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   * @throws AKInvalidInputValueForAktivoSleepScoreException
   */
  public Single<Map<LocalDate, StepStats>> query(StepsQuery stepsQuery) {
    return fitManager.query(stepsQuery);
  }


  /**
   * query is used to fetch Google Fit data computed based on HeartRateQuery provided.
   * It is a single that emits data once query is performed. Ensure the  user is authenticated in
   * (this)device before using this api.
   *
   * @param heartRateQuery query
   * @return Single<Map < LocalDate, HeartRateStats>> single that emits google heart rate data list and respective dates as map
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   * @throws AKInvalidInputValueForAktivoSleepScoreException
   */
  public Single<Map<LocalDate, HeartRateStats>> query(HeartRateQuery heartRateQuery) {
    return fitManager.query(heartRateQuery);
  }


  /**
   * AktivoManager.query is used to fetch default available Aktivo scores (AktivoScore, AktivoSteps , AktivoSleep, AktivoHeartRate) computed based on data from Google Fitness Platform
   * for given period (today, week, month, 3months, 6months, 12months).
   * It is a single that emits data once query is performed.
   * Ensure the  user is authenticated in(this)device before using this api.
   * <p>
   * Please note that scoreLatestQuery is built from ScoreLatestQuery.Builder() and provide the request params that
   * we support like aktivoScore and period (period can be today, week, month, 3months, 6months, 12months etc.. )
   *
   * @param scoreLatestQuery scoreLatestQuery for scores of last
   * @return Single<Map < LocalDate, ScoreStats>> single that emits aktivo score list and respective dates as map
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   * @throws AKInvalidInputValueForAktivoSleepScoreException
   */

  public Single<Map<LocalDate, ScoreStats>> query(ScoreLatestQuery scoreLatestQuery) {
    return fitManager.query(scoreLatestQuery);
  }


  /**
   * AktivoManager.queryBadgeByDate is a single that emits data once query is performed for provided date and provided period .
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @param badgeByDateQuery BadgeByDateQuery is using Builder method and we can provide Date and period
   * @return Single<DailyBadge> single that emits DailyBadge for the provided date and period in the query
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   */
  public Single<DailyBadge> queryBadgeByDate(BadgeByDateQuery badgeByDateQuery) {
    return badgeManager.queryBadgeByDate(badgeByDateQuery);
  }


  /**
   * AktivoManager.queryBadgeSummary is a single that emits data once query is performed for badge summary for the specified period.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @param badgeSummaryQuery BadgeSummaryQuery  is using Builder method and we can set period
   * @return Single<BadgeSummary> single that emits BadgeSummary for the period in the query
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   */
  public Single<BadgeSummary> queryBadgeSummary(BadgeSummaryQuery badgeSummaryQuery) {
    return badgeManager.queryBadgeSummary(badgeSummaryQuery);
  }


  /**
   * AktivoManager.queryBadgeHistory is a single that emits data once query is performed for badge summary for the specified dates and period.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @param badgeHistoryQuery BadgeHistoryQuery  is using Builder method and we can set period
   * @return Single<Map<LocalDate,HistoryBadgeType>> single that emits the badge type of each date in the query
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   */
  public Single<Map<LocalDate, HistoryBadgeType>> queryBadgeHistory(BadgeHistoryQuery badgeHistoryQuery) {
    return badgeManager.queryBadgeHistory(badgeHistoryQuery);
  }

  /**
   * AktivoManager.queryAllBadges is a single that emits List<AktivoBadgeType>.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @return single that emits the list of all badge types
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   */
  public Single<List<AktivoBadgeType>> queryAllBadges() {
    // The public name differs from the manager's: queryAllBadges is served by queryBadgeTypes.
    return badgeManager.queryBadgeTypes();
  }

  /**
   * AktivoManager.query is a single that emits data once query is performed.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   * <p>
   * List<Query> queries = The client can supply a list of queries and they will be executed in sequence.
   * ScoreQuery is one of the Query types that can be included.
   *
   * @param queries queries
   * @return list of result maps, one for each query
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKUnableToProcessQueryException
   * @throws AKInvalidInputValueForAktivoSleepScoreException
   */
  public Single<List<Map<LocalDate, Stats>>> query(List<Query> queries) {
    // The list is passed through without any check in this class, so an empty or null list is
    // handled only by FitManager.
    return fitManager.query(queries);
  }


  /**
   * AktivoManager.getUserProfile returns a single that emits user profile once query is performed.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @return Single<UserProfile> single that emits user profile
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   */
  public Single<UserProfile> getUserProfile() {
    return userProfileManager.getUserProfile();
  }


  /**
   * AktivoManager.getFitnessTrackers returns a single that emits list of FitnessTrackers once query is performed.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @return Single<List < FitnessTracker>> single that emits list of fitness trackers
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   */
  public Single<List<FitnessTracker>> getFitnessTrackers() {
    return connectTrackersManager.getFitnessTrackers();
  }


  /**
   * AktivoManager.getFitnessPlatformAuthUrl returns a single that emits auth url info of given platform.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @param platform can be Google Fit or Garmin
   * @return Single<FitnessTrackerAuthUrlInfo> single that emits platform auth url info
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKInvalidPlatformException
   */
  public Single<FitnessTrackerAuthUrlInfo> getFitnessPlatformAuthUrl(FitnessTracker.Platform platform) {
    return connectTrackersManager.getFitnessPlatformAuthUrl(platform);
  }


  /**
   * AktivoManager.disconnectFitnessPlatform returns a single that performs network api request and informs successfulness.
   * Once platform is disconnected, our server will stop polling data from the disconnected platform.
   * Note we do not do anything disconnect yet for Google Fit.
   * If the disconnection is done in a broken session mode API returns success callback if the server disconnected the platform.
   * Performs a network api request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @param platform can be Google Fit or Garmin
   * @return Single<Boolean> single that emits true
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   * @throws AKInvalidPlatformException
   */
  public Single<Boolean> disconnectFitnessPlatform(FitnessTracker.Platform platform) {
    return connectTrackersManager.disconnectFitnessPlatform(platform);
  }


  /**
   * AktivoManager.updateUserProfile performs a network request to update the user profile.
   * Perform a network request. To be called in background thread. Also make sure authentication is done before using this api.
   *
   * @param userProfile  user profile which we obtain from get user profiles and update the values.
   * @return Single<Boolean> single that emits true once api is successfully executed
   * @throws AKUserNotAuthenticatedException
   * @throws AKNoNetworkConnectionException
   */
  public Single<Boolean> updateUserProfile(UserProfile userProfile) {
    return userProfileManager.updateUserProfile(userProfile);
  }


  /**
   * API gets user RiseGame details and old rewards for the user if any
   *
   * @return Single<RiseGame>
   */
  public Single<RiseGame> getRiseGame() {
    return riseGameManager.getRiseGame();
  }


  /**
   * API gets user Rise Game Rewards
   *
   * @param riseGameRewardsQuery
   * @return Single<RiseGameReward>
   */
  public Single<RiseGameReward> getRiseGameRewards(RiseGameRewardsQuery riseGameRewardsQuery) {
    return riseGameManager.getRiseGameRewards(riseGameRewardsQuery);
  }


  /**
   * API to get user daily stats about the points the user has earned.
   *
   * @param riseGameDailyPointsQuery
   * @return Single<List < RGPDailyPoints>>
   */
  public Single<List<RGPDailyPoints>> getDailyRiseGamePoints(RiseGameDailyPointsQuery riseGameDailyPointsQuery) {
    return riseGameManager.getDailyRiseGamePoints(riseGameDailyPointsQuery);
  }


  /**
   * API to get user weekly stats about the points the user has earned.
   *
   * @param riseGameWeeklyPointsQuery
   * @return Single<List < RGPWeeklyPoints>>
   */
  public Single<List<RGPWeeklyPoints>> getWeeklyRiseGamePoints(RiseGameWeeklyPointsQuery riseGameWeeklyPointsQuery) {
    return riseGameManager.getWeeklyRiseGamePoints(riseGameWeeklyPointsQuery);
  }

  /**
   * API gets list of club challenges.
   *
   * @param challengeListQuery
   * @return Single<List < Challenge>
   */
  public Single<List<Challenge>> getOngoingChallenges(ChallengeListQuery challengeListQuery) {
    return challengeManager.getOngoingChallenges(challengeListQuery);
  }

  /**
   * API gets list of club challenges.
   *
   * @param challengeListQuery
   * @return Single<List < Challenge>
   */
  public Single<List<Challenge>> getOverChallenges(ChallengeListQuery challengeListQuery) {
    return challengeManager.getOverChallenges(challengeListQuery);
  }

  /**
   * API gets a specific club challenge.
   *
   * @param challengeQuery
   * @return Single<Challenge>
   */
  public Single<Challenge> getChallenge(ChallengeQuery challengeQuery) {
    return challengeManager.getChallenge(challengeQuery);
  }

  /**
   * API Enroll to a challenge.
   *
   * @param challengeEnrollQuery
   * @return Single<Enroll>
   */
  public Single<Enroll> enrollToChallenge(ChallengeEnrollQuery challengeEnrollQuery) {
    return challengeManager.enrollToChallenge(challengeEnrollQuery);
  }


  /**
   * API Leaderboard of a challenge.
   *
   * @param leaderboardQuery
   * @return Single<CompleteLeaderboard>
   */
  public Single<CompleteLeaderboard> getLeaderboard(LeaderboardQuery leaderboardQuery) {
    return challengeManager.getLeaderboard(leaderboardQuery);
  }


// Feed Related APIs

  /**
   * Social Feed APIs
   * 1.getListOfFeeds - This method will be able to get the list of feeds present in social app
   *
   * @param socialFeedQuery - this query can be build from builder pattern
   * @return List<Feed>
   * @throws AKInvalidPaginatedQueryException
   */
  public Single<List<Feed>> getFeeds(SocialFeedQuery socialFeedQuery){
    // The public name differs from the manager's: getFeeds is served by getFeedList.
    return feedManager.getFeedList(socialFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.getCommentsAndLikesList - This method will be able to get the list of feeds with comments and likes
   *
   * @param feedDetailsQuery - this query can be build from builder pattern
   * @return FeedEmbeddedResponse - embeddded response that has comments and likes
   */
  public Single<FeedEmbeddedResponse> getCommentLikesList(FeedDetailsQuery feedDetailsQuery){
    // The public name differs from the manager's: getCommentLikesList is served by
    // getCommentsLikesList.
    return feedManager.getCommentsLikesList(feedDetailsQuery);
  }


  /**
   * Social Feed APIs
   * 1.likeUnlikeAFeed - This method will be able to like or unlike a feed
   *
   * @param feedLikeDisLikeQuery - this query can be build from builder pattern
   * @return Completable
   * @throws AKFeedQueryMissingOrIncorrectException
   */
  public Completable likeUnlikeAFeed(FeedLikeDisLikeQuery feedLikeDisLikeQuery){
    // The public name differs from the manager's: likeUnlikeAFeed is served by likeOrUnlikeAFeed.
    // Whether the call likes or unlikes is carried inside the query.
    return feedManager.likeOrUnlikeAFeed(feedLikeDisLikeQuery);
  }

  /**
   * Social Feed APIs
   * 1.postCommentToFeed - This method will be able to post a comment to feed
   *
   * @param feedPostCommentQuery - this query can be build from builder pattern
   * @return Completable
   * @throws AKFeedQueryMissingOrIncorrectException
   */
  public Completable postCommentToFeed(FeedPostCommentQuery feedPostCommentQuery){
    return feedManager.postCommentToFeed(feedPostCommentQuery);
  }

  /**
   * Social Feed APIs
   * 1.hideFeed - This method will be able to hide the particular feed
   *
   * @param hideFeedQuery - this query can be build from builder pattern
   * @return Completable
   * @throws AKFeedQueryMissingOrIncorrectException
   */
  public Completable hideFeed(HideFeedQuery hideFeedQuery){
    return feedManager.hideFeed(hideFeedQuery);
  }


  /**
   * Social Feed APIs
   * 1.unFollowUser - This method will be able to unfollow a user who can be selected in query
   *
   * @param unFollowUserQuery - this query can be build from builder pattern
   * @return Completable
   * @throws AKFeedQueryMissingOrIncorrectException
   */
  public Completable unFollowUser(UnFollowUserQuery unFollowUserQuery){
    return feedManager.unFollowUser(unFollowUserQuery);
  }


  /**
   * Social Feed APIs
   * 1.reportUser - This method will be able to report a user, who can be selected in a query
   *
   * @param reportUserQuery - this query can be build from builder pattern
   * @return Completable
   * @throws AKFeedQueryMissingOrIncorrectException
   */
  public Completable reportUser(ReportUserQuery reportUserQuery){
    return feedManager.reportUser(reportUserQuery);
  }


  /**
   * Social Feed APIs
   * 1.deleteFeed - This method will be able to delete a feed
   *
   * @param deleteFeedQuery - this query can be build from builder pattern
   * @return Completable
   * @throws AKFeedQueryMissingOrIncorrectException
   */
  public Completable deleteFeed(DeleteFeedQuery deleteFeedQuery){
    return feedManager.deleteFeed(deleteFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.getFeedNotifications - Fetch the latest notifications from our server. The notifications are fetched forward from the most recent notification fetches.
   * This means, the filter for the query can only be since. If no value is specified here then the default since value in the aktivo servers will be used.
   *
   * @param notificationsListQuery
   */
  public Single<List<FeedNotificationMetadata>> getFeedNotifications(NotificationsListQuery notificationsListQuery){
    return feedManager.getFeedNotifications(notificationsListQuery);
  }

  /**
   * Social Feed APIs
   * 1.getAllNotifications - Fetch the latest notifications from our server. The notifications are related to social feed .
   *
   * @param allNotificationsListQuery
   */
  public Single<List<FeedNotificationMetadata>> getAllFeedNotifications(AllNotificationsListQuery allNotificationsListQuery){
    return feedManager.getAllFeedNotifications(allNotificationsListQuery);
  }


  /**
   * Social Feed APIs
   * 1.getUnreadNotificationCount - Fetch the unread notification count from our server. Notifications inside the community for a user gets recorded in the user service. The client can fetch the unread trips to display the total unread count tied to a user notification.
   *
   * @param unreadNotificationCountQuery
   */
  public Single<Integer> getUnreadNotificationCount(UnreadNotificationCountQuery unreadNotificationCountQuery){
    return feedManager.getUnreadNotificationCount(unreadNotificationCountQuery);
  }

  /**
   * Social Feed APIs
   * 1.markNotificationAsRead - Marks a notification as read
   *
   * @param markNotificationReadQuery
   */
  public Completable markNotificationAsRead(MarkNotificationReadQuery markNotificationReadQuery){
    return feedManager.markNotificationAsRead(markNotificationReadQuery);
  }

  /**
   * Social Feed APIs
   * 1.postImageFeed - This method will be able to post a image feed
   *
   * @param postImageFeedQuery - this query can be build from builder pattern
   */
  public Completable postImageFeed(PostImageFeedQuery postImageFeedQuery){
    return feedManager.postImageFeed(postImageFeedQuery);
  }


  /**
   * Social Feed APIs
   * 1.postVideoFeed - This method will be able to post a video feed
   *
   * @param postVideoFeedQuery - this query can be build from builder pattern
   */
  public Completable postVideoFeed(PostVideoFeedQuery postVideoFeedQuery){
    return feedManager.postVideoFeed(postVideoFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.postTextFeed - This method will be able to post a text feed
   *
   * @param postTextFeedQuery - this query can be build from builder pattern
   */
  public Completable postTextFeed(PostTextFeedQuery postTextFeedQuery){
    return feedManager.postTextFeed(postTextFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.postLinkFeed - This method will be able to post a link feed
   *
   * @param postLinkFeedQuery - this query can be build from builder pattern
   */
  public Completable postLinkFeed(PostLinkFeedQuery postLinkFeedQuery){
    return feedManager.postLinkFeed(postLinkFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.updateImageFeed - This method will be able to update an image feed
   *
   * @param updateImageFeedQuery - this query can be build from builder pattern
   */
  public Completable updateImageFeed(UpdateImageFeedQuery updateImageFeedQuery){
    return feedManager.updateImageFeed(updateImageFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.updateVideoFeed - This method will be able to update a video feed
   *
   * @param updateVideoFeedQuery - this query can be build from builder pattern
   */
  public Completable updateVideoFeed(UpdateVideoFeedQuery updateVideoFeedQuery){
    return feedManager.updateVideoFeed(updateVideoFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.updateFeedText - This method will be able to update a text feed
   *
   * @param updateTextFeedQuery - this query can be build from builder pattern
   */
  public Completable updateFeedText(UpdateTextFeedQuery updateTextFeedQuery){
    return feedManager.updateFeedText(updateTextFeedQuery);
  }

  /**
   * Social Feed APIs
   * 1.updateFeedLink - This method will be able to update a link feed
   *
   * @param updateFeedLinkQuery - this query can be build from builder pattern
   */
  public Completable updateFeedLink(UpdateFeedLinkQuery updateFeedLinkQuery){
    return feedManager.updateFeedLink(updateFeedLinkQuery);
  }


  /**
   * setFirebaseAnalyticParams is to set the Analytic Params
   *
   * @param firebaseAnalyticsParams AnalyticParams
   */
  public void setFirebaseAnalyticParams(FirebaseAnalyticsParams firebaseAnalyticsParams) {
    firebaseAnalyticsManager.saveParams(firebaseAnalyticsParams);
  }

  /**
   * set sleep notification title of your choice
   *
   * @param title
   */
  public void setSleepNotificationTitle(String title) {
    sleepNotificationManager.setSleepNotificationTitle(title);
  }


  /**
   * set sleep notification description of your choice
   *
   * @param description
   */
  public void setSleepNotificationDescription(String description) {
    sleepNotificationManager.setSleepNotificationDescription(description);
  }

  /**
   * set sleep notification icon of your choice
   *
   * @param sleepNotificationIcon
   */
  public void setSleepNotificationIcon(int sleepNotificationIcon) {
    sleepNotificationManager.setSleepNotificationIcon(sleepNotificationIcon);

  }


  /**
   * set sleep notification channel name if needed.
   *
   * @param notificationChannelName
   */
  public void setSleepNotificationChannelName(String notificationChannelName) {
    sleepNotificationManager.setSleepNotificationChannelName(notificationChannelName);
  }


  /**
   * set sleep notification channel id if needed.
   *
   * @param notificationChannelId
   */
  public void setSleepNotificationChannelId(String notificationChannelId) {
    sleepNotificationManager.setSleepNotificationChannelId(notificationChannelId);
  }


  /**
   * To Save the log to be sent to the server.
   *
   * @param errorLogEntity
   */
  public void setLog(ErrorLogEntity errorLogEntity) {
    // The single entry goes to the same logger queue as setLogs, and both are read back through
    // getLogs.
    logger.addLog(errorLogEntity);
  }


  /**
   * To Save the list of logs to be sent to the server.
   * For the log to be queued for send to the server we need to create a ErrorLogEntity.
   *
   * @param errorLogEntities a ErrorLogEntity with details added
   */
  public void setLogs(List<ErrorLogEntity> errorLogEntities) {
    // The whole list is handed to the logger in one call. Nothing in this class checks it for
    // null, emptiness or duplicates.
    logger.addLogs(errorLogEntities);
  }

  /**
   * getLogs to return the list of logs if you wanted to sync that data to your end.
   * Returned Single List type will have the index of 0th being the newest log
   *
   * @return Single<List < ErrorLogEntity>> returns list of error logs
   */
  public Single<List<ErrorLogEntity>> getLogs() {
    return logger.getLogs();
  }


  /**
   * Get event from the list in increasing order of occurredAt time
   *
   * @return Single<List < EventsEntity>> returns list of events
   */

  public Single<List<EventsEntity>> getEvents(String deviceTime) {
    // deviceTime is passed through as a plain string without parsing. How it limits the returned
    // events is decided by EventsTracker.
    return eventsTracker.getEvents(deviceTime);
  }


  public void addScreenEvent(Event event) {
    eventsTracker.addScreenEvent(event);
  }

  /**
   * Despite the set prefix, this appends through the tracker's addDeviceEvent, the same way
   * addScreenEvent appends screen events. It does not replace an earlier device event.
   */
  public void setDeviceEvent(Event event) {
    eventsTracker.addDeviceEvent(event);
  }


  /**
   * Synchronous, unlike most methods here. It returns whatever the auth manager holds at the
   * moment of the call.
   */
  public AktivoUserAuthInfo getAktivoUserAuthInfo() {
    return aktivoAuthManager.getAktivoUserAuthInfo();
  }


  /**
   * This is the full form behind the two shorter overloads. Null may be passed for any stats the
   * caller does not have, as those overloads do.
   */
  public Single<String> getAktivoScoreInsightText(String aktivoScoreName, ScoreStats scoreStats, SleepStats sleepStats, StepStats stepStats, Boolean isHtml) {
    return fitManager.getAktivoScoreInsightText(aktivoScoreName, scoreStats, sleepStats, stepStats, isHtml);
  }

  public Single<String> getAktivoScoreInsightText(ScoreStats scoreStats) {
    // Passes a null score name, null sleep and step stats, and isHtml false so the text comes back
    // without HTML.
    return fitManager.getAktivoScoreInsightText(null, scoreStats, null, null, false);
  }

  public Single<String> getAktivoScoreInsightText(String aktivoScoreName, ScoreStats scoreStats) {
    // Same defaults as the single-argument overload, but with the given score name.
    return fitManager.getAktivoScoreInsightText(aktivoScoreName, scoreStats, null, null, false);
  }

  private void loadConfigFileFromAssets() {
    // This uses the stored context field, which is why the constructor calls it only after that
    // field has been assigned.
    ConfigurationHelper.getInstance(context).loadConfigFileFromAssets();
  }

  /**
   * These handlers are dispatched by the lifecycle through the annotation, not by method name.
   * They run only on instances built through the public constructor. They write a static field on
   * DiscreteData, so all instances share one value and the last write wins. Only the first such
   * instance is registered, and it writes the value for every instance.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  private void onActive() {
    // The process lifecycle reaches ON_START when the first activity of the app is started.
    DiscreteData.currentAppState = "ACTIVE";
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  private void onBackground() {
    // The process lifecycle sends ON_STOP with a short delay after the last activity stops. For a
    // moment after the app leaves the screen, the state can still read ACTIVE.
    DiscreteData.currentAppState = "BACKGROUND";
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private void onInactive() {
    DiscreteData.currentAppState = "INACTIVE";
  }

  /**
   * set reminder notification title of your choice
   *
   * @param title
   */
  public void setReminderNotificationTitle(String title) {
    reminderNotificationManager.setReminderNotificationTitle(title);
  }


  /**
   * set reminder notification description of your choice
   *
   * @param description
   */
  public void setReminderNotificationDescription(String description) {
    reminderNotificationManager.setReminderNotificationDescription(description);
  }

  /**
   * set reminder notification icon of your choice
   *
   * @param sleepNotificationIcon
   */
  public void setReminderNotificationIcon(int sleepNotificationIcon) {
    // The icon value goes to the reminder notification manager, not the sleep one, whatever the
    // parameter is called.
    reminderNotificationManager.setReminderNotificationIcon(sleepNotificationIcon);
  }


  /**
   * set reminder notification channel name if needed.
   *
   * @param notificationChannelName
   */
  public void setReminderNotificationChannelName(String notificationChannelName) {
    reminderNotificationManager.setReminderNotificationChannelName(notificationChannelName);
  }


  /**
   * set reminder notification channel id if needed.
   *
   * @param notificationChannelId
   */
  public void setReminderNotificationChannelId(String notificationChannelId) {
    reminderNotificationManager.setReminderNotificationChannelId(notificationChannelId);
  }
}
