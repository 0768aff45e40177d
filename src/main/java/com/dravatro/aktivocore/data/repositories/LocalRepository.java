/*
 * Keeps persisted settings and session state as typed getters and setters over the key-value store
 * inherited from AktivoSharedPreferences. This covers tokens, user and device ids, sync hashes,
 * the sleep window, client credentials, elk endpoint settings, and notification text, icons and
 * channels. Each getter and setter pair reads and writes one literal key, so a getter returns what
 * its setter last stored, or the getter's own default when nothing was stored. Times and the
 * permission enum are kept as strings and converted back on read.
 */
package com.dravatro.aktivocore.data.repositories;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.customview.R;

import com.dravatro.aktivocore.data.local.AktivoSharedPreferences;
import com.dravatro.aktivocore.data.models.enums.PermissionEnum;
import com.dravatro.aktivocore.utils.contants.SharedPreferencesConstants;

import org.threeten.bp.LocalTime;

public class LocalRepository extends AktivoSharedPreferences implements SharedPreferencesConstants {

    public LocalRepository(Context context) {
        // Every instance passes the same fixed name to the parent constructor; the keys below are
        // plain literals and this class adds no further prefix to them.
        super(context, "com.dravatro");
    }

    public void putAccessToken(String apiKey) {
        putString("ACCESS_TOKEN", apiKey);
    }

    public String getAccessToken() {
        return getString("ACCESS_TOKEN", "");
    }

    public void putRefreshToken(String refreshToken) {
        putString("REFRESH_TOKEN", refreshToken);
    }

    public String getRefreshToken() {
        return getString("REFRESH_TOKEN", "");
    }

    public void putUserId(String userId) {
        putString("USER_ID", userId);
    }

    public String getUserId() {
        return getString("USER_ID", "");
    }

    /**
     * Despite the name, this checks for a non-empty id: an unset key falls back to "" and returns
     * false, as does an id stored as an empty string.
     */
    public boolean isUserIdNotNull() {
        return !getString("USER_ID", "").isEmpty();
    }

    public void putUserLoggedIn(boolean status) {
        putBoolean("IS_USER_LOGGED_IN", status);
    }

    /**
     * Returns a boxed Boolean from a primitive read, defaulting to false until putUserLoggedIn has
     * been called.
     */
    public Boolean isUserLoggedIn() {
        return getBoolean("IS_USER_LOGGED_IN", false);
    }

    public void putTodayLastSyncedActivityHash(String lastSyncedActivityHash) {
        putString("TODAY_LAST_SYNCED_ACTIVITY_HASH", lastSyncedActivityHash);
    }

    /**
     * An empty string means no hash has been saved yet.
     */
    public String getTodayLastSyncedActivityHash() {
        return getString("TODAY_LAST_SYNCED_ACTIVITY_HASH", "");
    }

    public void putTodayLastSyncedStepsHash(String lastSyncedSteps) {
        putString("TODAY_LAST_SYNCED_STEPS_HASH", lastSyncedSteps);
    }

    public String getTodayLastSyncedStepsHash() {
        return getString("TODAY_LAST_SYNCED_STEPS_HASH", "");
    }

    public void putIsLifetime(boolean isLifetime) {
        putBoolean("IS_LIFETIME", isLifetime);
    }

    public boolean isLifetime() {
        return getBoolean("IS_LIFETIME", false);
    }

    /**
     * Returns null rather than a default time when nothing is stored, so callers must null-check.
     * Stored text comes from LocalTime.toString, e.g. 22:30 is saved as "22:30" and parsed back to
     * the same time; text not in ISO local-time form makes parse throw DateTimeParseException.
     */
    public LocalTime getBedTime() {
        String bedTimeString = getString("BED_TIME", "");
        if (!TextUtils.isEmpty(bedTimeString)) {
            return LocalTime.parse(bedTimeString);
        }
        return null;
    }

    public void putBedTime(LocalTime bedTime) {
        // A null bedTime throws NullPointerException on toString before anything is written.
        putString("BED_TIME", bedTime.toString());
    }

    /**
     * Follows the same rules as getBedTime: null when unset, and ISO text such as "06:45" is
     * parsed back to a LocalTime.
     */
    public LocalTime getWakeTime() {
        String wakeTimeString = getString("WAKE_TIME", "");
        if (!TextUtils.isEmpty(wakeTimeString)) {
            return LocalTime.parse(wakeTimeString);
        }
        return null;
    }

    public void putWakeTime(LocalTime wakeTime) {
        putString("WAKE_TIME", wakeTime.toString());
    }

    public void putClientID(String clientID) {
        putString("CLIENT_ID", clientID);
    }

    public String getClientID() {
        return this.getString("CLIENT_ID", "");
    }

    public void putClientSecret(String clientSecret) {
        putString("CLIENT_SECRET", clientSecret);
    }

    public String getClientSecret() {
        return this.getString("CLIENT_SECRET", "");
    }

    public void putBaseUrlType(int baseUrlType) {
        putInt("BASE_URL_TYPE", baseUrlType);
    }

    /**
     * Returns -1 when no type has been stored, which lets callers tell an unset value from a
     * stored one as long as -1 itself is never stored.
     */
    public int getBaseUrlType() {
        return getInt("BASE_URL_TYPE", -1);
    }

    public void putNotificationTitle(String notificationTitle) {
        putString("NOTIFICATION_TITLE", notificationTitle);
    }

    public String getNotificationTitle() {
        // Falls back to placeholder text until the host app stores its own title and description.
        return getString("NOTIFICATION_TITLE", "App name goes here");
    }

    public void putNotificationDescription(String notificationDescription) {
        putString("NOTIFICATION_DESCRIPTION", notificationDescription);
    }

    public String getNotificationDescription() {
        return getString("NOTIFICATION_DESCRIPTION", "This helps to determine the sleep");
    }

    public void putNotificationForSmallIcon(int id) {
        putInt("NOTIFICATION_SMALL_ICON", id);
    }

    public int getNotificationForSmallIcon() {
        // The default is a drawable resource id from the androidx.customview library's R class,
        // used until an icon id is stored.
        return getInt("NOTIFICATION_SMALL_ICON", R.drawable.notification_icon_background);
    }

    public void setUserLanguage(String userLanguage) {
        this.putString("USER_LANGUAGE", userLanguage);
    }

    public String getUserLanguage() {
        return this.getString("USER_LANGUAGE", "en");
    }

    /**
     * Takes the parameters already serialized as JSON; this class stores and returns the text
     * without parsing it.
     */
    public void setFirebaseParams(String firebaseParamsInJson) {
        this.putString("FIREBASE_PARAMS", firebaseParamsInJson);
    }

    public String getFirebaseParamsInJson() {
        return this.getString("FIREBASE_PARAMS", "");
    }

    public void setElkBaseUrl(String elkBaseUrl) {
        putString("ELK_BASE_URL", elkBaseUrl);
    }

    public String getElkBaseUrl() {
        return getString("ELK_BASE_URL", "");
    }

    public void setElkApiKey(String elkApiKey) {
        putString("ELK_API_KEY", elkApiKey);
    }

    public String getElkApiKey() {
        return getString("ELK_API_KEY", "");
    }

    public void setElkIndex(String elkIndex) {
        putString("ELK_INDEX", elkIndex);
    }

    public String getElkIndex() {
        return getString("ELK_INDEX", "");
    }

    public void putNotificationChannelName(String notificationChannelName) {
        putString("NOTIFICATION_CHANNEL_NAME", notificationChannelName);
    }

    public String getNotificationChannelName() {
        return getString("NOTIFICATION_CHANNEL_NAME", "Aktivo-Core");
    }

    public void putNotificationChannelId(String notificationChannelId) {
        putString("NOTIFICATION_CHANNEL_ID", notificationChannelId);
    }

    public String getNotificationChannelId() {
        return getString("NOTIFICATION_CHANNEL_ID", "Aktivo-Sleep-Channel");
    }

    public void putPersonalizations(String personalizationsString) {
        putString("PERSONALIZATIONS", personalizationsString);
    }

    public String getPersonalizations() {
        return getString("PERSONALIZATIONS", "");
    }

    public void putDeviceId(String deviceId) {
        putString("DEVICE_ID", deviceId);
    }

    public String getDeviceId() {
        return getString("DEVICE_ID", "");
    }

    public void putClientAppVersion(String clientAppVersion) {
        putString("CLIENT_APP_VERSION", clientAppVersion);
    }

    public String getClientAppVersion() {
        return getString("CLIENT_APP_VERSION", "");
    }

    public void putClientSdkVersion(String clientSdkVersion) {
        putString("CLIENT_SDK_VERSION", clientSdkVersion);
    }

    public String getClientSdkVersion() {
        return getString("CLIENT_SDK_VERSION", "");
    }

    public void clear() {
        // Delegates wholly to the parent's clearAll, so what gets removed is decided there, not by
        // the keys listed in this class.
        clearAll();
    }

    /**
     * Reminder notification settings use their own keys but the same title, description and
     * channel defaults as the main notification, so both read alike until one is customized.
     */
    public void putReminderNotificationTitle(String notificationTitle) {
        putString("REMINDER_NOTIFICATION_TITLE", notificationTitle);
    }

    public String getReminderNotificationTitle() {
        return getString("REMINDER_NOTIFICATION_TITLE", "App name goes here");
    }

    public void putReminderNotificationDescription(String notificationDescription) {
        putString("REMINDER_NOTIFICATION_DESCRIPTION", notificationDescription);
    }

    public String getReminderNotificationDescription() {
        return getString("REMINDER_NOTIFICATION_DESCRIPTION", "This helps to determine the sleep");
    }

    public void putReminderNotificationForSmallIcon(int id) {
        // Logs each stored icon id at debug level under the tag "TAG" before writing it.
        Log.d("TAG", "putReminderNotificationForSmallIcon: " + id);
        putInt("REMINDER_NOTIFICATION_SMALL_ICON", id);
    }

    public int getReminderNotificationForSmallIcon() {
        // The default differs from the main notification icon: it is another drawable from the
        // same library R class.
        return getInt("REMINDER_NOTIFICATION_SMALL_ICON", R.drawable.notification_action_background);
    }

    public void putReminderNotificationChannelName(String notificationChannelName) {
        putString("REMINDER_NOTIFICATION_CHANNEL_NAME", notificationChannelName);
    }

    public String getReminderNotificationChannelName() {
        return getString("REMINDER_NOTIFICATION_CHANNEL_NAME", "Aktivo-Core");
    }

    public void putReminderNotificationChannelId(String notificationChannelId) {
        putString("REMINDER_NOTIFICATION_CHANNEL_ID", notificationChannelId);
    }

    public String getReminderNotificationChannelId() {
        return getString("REMINDER_NOTIFICATION_CHANNEL_ID", "Aktivo-Sleep-Channel");
    }

    public void putPhysicalActivityPermissionData(PermissionEnum permissionEnum) {
        // Stores the constant's name, so renaming an enum constant orphans values already saved
        // under the old name.
        putString("PHYSICAL_ACTIVITY_PERMISSION_DATA", permissionEnum.name());
    }

    public PermissionEnum getPhysicalActivityPermissionData() {

        // Defaults to ACTIVITY_RECOGNITION_DENIED when nothing is stored; a stored name that
        // matches no constant makes valueOf throw IllegalArgumentException.
        return PermissionEnum.valueOf(getString("PHYSICAL_ACTIVITY_PERMISSION_DATA",
                PermissionEnum.ACTIVITY_RECOGNITION_DENIED.name()));
    }
}
