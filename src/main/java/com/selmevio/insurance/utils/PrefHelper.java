/*
 * Keeps the app's settings in one private SharedPreferences store named "MyPrefs" and offers typed
 * getters and setters for over two hundred keys. The keys cover login and profile data, policy
 * details, onboarding and tutorial flags, device and sync state, sleep and step tracking times,
 * and several lists saved as Gson JSON. Every instance opens the same store and keeps one Editor
 * that almost every setter shares, so whatever is staged on it is written together at the next
 * commit or apply. setFirstTimePrefs fills many keys from a login response in a single commit,
 * setLogoutPrefs resets a chosen subset to fixed values, and clearPrefs erases the whole store.
 * Getters read straight from the store and fall back to a per-key default when a key is absent.
 */
package com.selmevio.insurance.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Database.RecentLocation;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.RegisterEmailOTPResponse;
import com.selmevio.insurance.models.RegisterOTPVerifyNewModel;
import com.selmevio.insurance.new_dashboard.jump_for_health_challenges.AddJumpDetailRequestModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Class which holds some of the key-value SharedPreferences for the app
 */

public class PrefHelper {
    /**
     * Handle to the "MyPrefs" store, used by every getter. A value staged through any editor
     * becomes visible here as soon as that editor's commit or apply runs, because apply updates
     * the in-memory map before writing to disk.
     */
    private SharedPreferences preferences;
    /**
     * A single Editor created by the constructor and reused by nearly every setter. Edits staged
     * on it stay pending until the next commit or apply, and that call writes every pending key at
     * once, including keys staged by a different method. saveJumpDetails is the one writer that
     * opens its own editor instead.
     */
    private SharedPreferences.Editor editor;
    /**
     * Each constant below is the literal key under which a value is stored. Renaming a constant is
     * harmless. Changing its string makes earlier saved values unreachable, because getters would
     * then look up a key that was never written.
     */
    private static final String NOTI_COUNT = "noti_count";
    private static final String DOB = "dob";
    private static final String GENDER = "gender";
    private static final String EMAIL = "email";
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String FEATURE_TUTORIAL_SEEN = "featureTutorialSeen";
    private static final String PERMISSIONS_SCREEN_SEEN = "permissions_screen_seen";
    private static final String IS_USER_SELECTED_UPDATE_PREFERENCES = "is_user_selected_update_preferences";
    private static final String IS_APP_UPDATED = "is_app_updated";
    private static final String HEALTH_RETURNS_VALUE = "health_returns_value";
    private static final String ACTIVE_DAYZ_VALUE = "active_dayz_value";
    private static final String YEAR_ACTIVE_DAYZ_VALUE = "year_active_dayz_value";
    private static final String HOURS_TO_UPDATE = "hours_to_update";
    private static final String TIME_TO_UPDATE_AND_SHOW_DIALOG = "time_to_update_and_show_dialog";
    private static final String UPDATE_DIALOG_VISIBLE = "update_dialog_visible";
    private static final String FORCE_UPDATE_DIALOG_VISIBLE = "force_update_dialog_visible";
    private static final String ACTIVE_AGE_VALUE = "active_age_value";
    private static final String ACTIVE_AGE_MULTIPLY_VALUE = "active_age_multiply_value";
    private static final String SHEALTH_RUNNING = "shealth_running";
    /**
     * Holds a string, not a boolean: its setter and getter use putString and getString.
     * SharedPreferences throws ClassCastException when a key is read with a type other than the
     * one it was written with, so each key here must keep one type.
     */
    private static final String IS_GOOGLE_FIT_SYNCED = "isgooglefitsynced";
    /**
     * Holds the Gson JSON form of a List of RecentLocation. The whole list is rewritten on every
     * save.
     */
    private static final String RECENT_LOCATIONS_LIST = "recentLocations";
    private static final String WELLBEING_SCORE = "wellbeing_score";
    private static final String NOISE_INFO_SLIDER_TIMER = "noiseinfoslidertimer";
    private static final String NUMBER_OF_NOISE_DIALOG_SHOW = "numberofnoisedialogshow";
    private static final String USERTYPE = "userType";
    private static final String OTP = "otp";
    private static final String USERMOBILETOKEN = "user_token";
    private static final String VERIFY_EMAIL_OTP_RESPONSE = "verify_email_otp_response";
    private static final String VERIFY_MOBILE_OTP_RESPONSE = "verify_mobile_otp_response";
    private static final String PROFILE_EDIT = "profile_edit";
    private static final String PROFILE_COMPLETION_PERCENTAGE = "profile_completion_percentage";
    private static final String POLICY_EDIT = "policy_edit";
    private static final String RECOMMENDATION = "recommendation";
    private static final String SHOW_WELLNESS_DIALOG = "showWellnessDialog";
    private static final String NAME = "name";
    private static final String APP_LANG = "appLang";
    private static final String WELLNESS_ID = "wellness_id";
    private static final String AGE = "age";
    private static final String SOCIAL_PROFILE_PICTURE = "social_profile_picture";
    private static final String LAST_LOGIN_DATE_TIME = "lastLoginDateTime";
    private static final String IS_CHRONIC_CUSTOMER = "isChronicCustomer";
    /**
     * Boolean written in two places: by setFirstTimePrefs from the login data and by
     * setIsWellbeingScoreAvailable. setLogoutPrefs resets it to false.
     */
    private static final String WELLBEING_SCORE_THB = "wellbeingScoreTHB";
    /**
     * setLogoutPrefs writes null here. On a SharedPreferences editor that works the same as
     * remove, so the getter returns its null default again.
     */
    private static final String WELLBEING_SCORE_HHS_END_DATE = "wellbeingHHSENDDATE";
    private static final String IS_DRM = "isDRM";
    private static final String SHORT_NAME = "shortName";
    private static final String PARTY_ID = "party_id";
    private static final String PRODUCT = "product";
    private static final String PRODUCT_NAME = "product_name";
    private static final String POLICY_TYPE = "policyType";
    private static final String CREATED_AT = "createdat";
    private static final String POLICY_END_DATE = "policy_end_date";
    private static final String POLICY_START_DATE = "policy_start_date";
    private static final String POLICY_NUMBER = "policy_number";
    private static final String OPT_IN = "opt_in";
    /**
     * JUST_LOGGED_IN and LOGGED_IN_NOW are separate keys. Both getters default to true, so a store
     * that never held them reads as logged in just now.
     */
    private static final String JUST_LOGGED_IN = "just_logged_in";
    private static final String LOGGED_IN_NOW = "logged_in_now";
    private static final String REFRESH_CLICKED = "refresh_clicked";
    private static final String IS_LOCATION_DESTROYED = "is_location_destroyed";
    private static final String LAST_SYNC_API_CACHE_DATE = "last_sync_api_cache_date";
    private static final String POLICY_LIST_MOBILE_ESB_API_DATE = "policy_list_mobile_esb_api_date";
    private static final String AD_EARNED_DIALOG_SHOW_DATE = "ad_earned_dialog_show_date";
    private static final String RENEWAL_LAST_POPUP_SHOWN_DATE = "renewal_lastPopup_shownDate";
    private static final String IS_GYM_CHECK_IN = "is_gym_check_in";
    private static final String IS_FACE_SCAN_REFRESH = "is_face_scan_refresh";
    private static final String IS_DIABETES_BMI_REFRESH = "is_diabetes_bmi_refresh";
    private static final String ACTIV_DAYZ_SEVEN_DAYS = "active_dayz_seven_days";
    private static final String DASHBOARD_NOTIFICATION_COUNT = "dashboard_notification_count";
    private static final String ACTIV_DAYZ_SEVEN_DAYS_DIALOG_2 = "active_dayz_seven_days_dialog2";
    /**
     * Integer counter for the endorsement nudge, paired with the string in
     * LAST_SHOWN_ENDORSEMEBT_NUDGE. setLogoutPrefs resets both, writing 0 and "".
     */
    private static final String SHOW_ENDORSEMENt_NUDGE = "show_endorsement_nudge";

    private static final String LAST_SYNC_BEACON_TIMESTAMP = "last_sync_beacon_timestamp";
    private static final String FALLBACK_FIRST_TIME = "first_time_fallback";
    private static final String CLEAR_CACHE = "clear_cache";
    private static final String USER_LOGGED_OUT_VIA_NOTI = "user_logged_out_via_noti";
    private static final String IS_FIRST_TIME = "is_first_time";
    private static final String IS_APP_UPDATE_MANDATORY = "is_app_update_mandatory";
    private static final String FIRST_NAME = "first_name";
    private static final String IS_RELAUNCH_NEW = "is_relaunch_new";
    private static final String IS_HABOOKING_NEW = "is_habooking_new";
    private static final String IS_SHOW_CASEVIEW_EDIT = "is_show_caseview_edit";
    private static final String IS_SHOW_CASEVIEW_WELLNESS_DASH = "is_show_caseview_wellness_dash";
    private static final String IS_SHOW_CASEVIEW_COMMUNITY_DASH = "is_show_caseview_community_dash";
    private static final String IS_SHOW_CASEVIEW_POLICY_DASH = "is_show_caseview_policy_dash";
    private static final String IS_SHOWCASEVIEW_ONDASHBOARD = "is_showcaseview_ondashboard";
    private static final String IS_SHOWCASEVIEW_ONDASHBOARD_SPEECH = "is_showcaseview_ondashboard_speech";
    private static final String IS_VAS_NEW = "is_vas_new";
    private static final String IS_COMMUNITY_NEW = "is_community_new";
    private static final String IS_FIRST_TIME_USER = "is_first_time_user";
    private static final String IS_HR_FIRST_TIME = "is_hr_first_time";
    private static final String IS_THERAPIST_FIRST_TIME = "is_therapist_first_time";
    private static final String IS_QUOTIENT_FIRST_TIME = "is_quotient_first_time";
    private static final String IS_BUDDY_FIRST_TIME = "is_buddy_first_time";
    private static final String IS_POLICY_SUMMARY_TIME = "is_policy_summary_first_time";
    private static final String IS_POLICY_ECARD_TIME = "is_policy_ecard_first_time";
    private static final String IS_QUICKRENEW_FIRST_TIME = "is_quickrenew_first_time";
    private static final String ACT_DAYZ_FIRST_TIME = "act_dayz_first_time";
    private static final String ACTIVE_DAYZ_COUNT = "activ_dayz_count";
    private static final String ACTIVE_DAYZ_COUNT_CACHED = "activ_dayz_count_cached";
    private static final String IS_ACTIV_DAYZ_SYNC = "activ_dayz_sync";
    private static final String NEW_TRACK_WORKOUT = "new_track_workout";
    private static final String NEW_WORKOUT_WITH_VIDEO = "new_workout_with_video";
    private static final String NEW_CALORIEMETER_FAQ = "new_caloriemeter_faq";
    private static final String UPDATE_GROUP_ADAPTER = "update_group_adapter";
    private static final String CHANGE_DEVICE_STATUS_CALLED = "changeDeviceStatusCalled";
    private static final String CALL_ACTIVE_DAYZ_API = "callActiveDayzApi";
    private static final String COMMUNITY_PROFILE_PIC = "community_profile_pic";
    private static final String IS_ADD_DEVICE = "is_add_device";
    private static final String IS_ADD_HA = "is_add_ha";
    /**
     * Despite the millis wording, this key is stored and read as a String. Callers must parse it
     * themselves, and it reads as "" until first set.
     */
    private static final String LAST_SYNC_ACTIVE_DAYZ_IN_MILLIS = "ad_last_sync_in_millis";
    private static final String LAST_SYNC_ACTIVE_DAYZ = "ad_last_sync";
    private static final String IS_FIRST_TIME_DEVICE_CONNECTED = "is_first_time_device_connected";
    private static final String IS_ElIGIBLE_HLTMTR = "is_eligible_hltmtr";
    private static final String APP_ICON = "app_icon";
    /**
     * Update priority is kept as text. Its getter returns the string "0" when unset, not a number.
     */
    private static final String UPDATE_PRIORITY = "update_priority";
    private static final String MINIMUM_VERSION = "minimum_version";
    private static final String VERSION = "version";
    private static final String FCM_TOKEN = "fcmtoken";
    private static final String QUES = "Ques";
    private static final String GOOGLE_FIT_SYNCED_DATE = "googlefitsynced_date";
    private static final String GOOGLE_FIT_LAST_SYNCED_DATE = "googlefitlastsynced_date";
    private static final String PRIMARY_DEVICE_CONNECTED = "primarydeviceConnected";
    private static final String NUMBER_OF_DEVICE_CONNECTED = "numberofdeviceconnected";
    private static final String IS_FIRST_TIME_DEVICE_CONNECT_POPUP_SHOW = "is_first_time_device_connect_popup_show";
    private static final String SECOND_DEVICE_CONNECT = "seconddeviceConnect";
    /**
     * The key string differs from the constant name. Stored data lives under the string, so that
     * string is what must stay fixed.
     */
    private static final String IS_CALLED = "is_device_list_called";
    private static final String HAS_OPENED_APP_BEFORE = "has_opened";
    private static final String GFIT_SWITCH_STATE = "gfit_switch_state";
    private static final String GFIT_PERMISSION_STATE = "gfit_permission_state";
    private static final String IS_POLICY_LIST_FETCHED = "is_policy_list_fetched";
    private static final String DEVICE_CONNECTED = "deviceConnected";
    private static final String OTHER_SYNCED_NAME = "otherSyncedName";
    /**
     * These four keys hold string sets of file paths, not JSON. clearClaimValues removes the bill,
     * prescription and lab-report sets together, while SUPPORT_PATHS is removed only by
     * removeSupportPaths or clearPrefs.
     */
    private static final String LAB_REPORTS_PATHS = "labReportsPaths";
    private static final String PRESCRIPTION_PATHS = "prescriptionPaths";
    private static final String BILL_UPLOAD_PATHS = "billUploadPaths";
    private static final String SUPPORT_PATHS = "supportPaths";


    private static final String PERSONA = "persona";
    private static final String PERSONA_TOOLTIP_SHOWN = "persona_tooltip_shown";

    /**
     * Feature flags derived from the login cover list in setFirstTimePrefs. Inside this class they
     * are only ever set to true.
     */
    private static final String RETAILRIDER_FEATURE = "retailRiderFeature";
    private static final String MFine_FEATURE = "mfineFeature";
    private static final String V2_EXTRA_FEATURE = "v2ExtraFeature";
    private static final String IS_ActivHealth_v2_USER = "isActiveHealth_v2User";
    private static final String SHOW_ACTIVESECURE_USER = "show_activesecure_user";
    /**
     * Integer step target whose getter falls back to 10000 when absent. setFirstTimePrefs writes
     * it only when the login data carries a non-null value.
     */
    private static final String STEP_COUNT = "step_count";
    private static final String OTHER_SYNCED = "otherSynced";
    private static final String HHS = "hhs";
    private static final String FIRST_RUN = "firstRun";
    private static final String MAPPED_FEATURES = "mapped_features";
    private static final String OTHER_SYNCED_URL = "otherSyncedURL";
    private static final String NETWORK_CITY = "network_city";
    private static final String NETWORK_STATE = "network_state";
    private static final String NETWORK_LOCATION = "network_location";
    /**
     * The persisted key spelling is "lattitude". Existing installs hold their value under that
     * exact text.
     */
    private static final String LATITUDE = "lattitude";
    private static final String LONGITUDE = "longitude";
    private static final String CLAIM_NO = "ClaimNo";
    private static final String WELLNESS_CENTER_TYPE = "wellness_center_type";
    private static final String GYM_FILTERS_SELECTED = "gym_filters_selected";
    private static final String SPECIALIZATION = "specialization";
    private static final String ACTIVE_DAY_VIEWTOSHOW = "ActiveDayViewToShow";
    private static final String ACTIVE_DAY_FILTER_SELECTED = "ActiveDayFilterselected";
    private static final String CORE_ID = "core_id";
    private static final String STEPS_VALUE = "steps_Value";
    private static final String CORPORATE_PRODUCT_NAME = "corporate_product_name";
    private static final String CURRENT_TIME_AS_STRING = "current_time_as_string";
    private static final String MA_ID = "ma_id";
    /**
     * The persisted key spelling is "mutiply_deeplink". It is shared by setMultiplyDeeplink,
     * getMutiplyDeeplink and setFirstTimePrefs.
     */
    private static final String MULTIPLY_DEEPLINK = "mutiply_deeplink";
    private static final String PUSH_DATE_TIME = "pushApiDateTime";
    private static final String IS_CORPORATE_USER = "is_corporate_user";
    private static final String AKTIVO_ADDITIONAL_DATA = "aktivo_additional_data";
    private static final String ONBOARDING_HSS = "onboarding_hss";
    private static final String ONBOARDING_HA = "onboarding_ha";
    private static final String ONBOARDING_AD = "onboarding_ad";
    private static final String ONBOARDING_ADD_DEVICE = "onboarding_add_device";
    private static final String ONBOARDING_STARTED = "onboarding_started";
    private static final String PLAN = "plan";
    private static final String IS_WELLNESS_COACH = "is_wellness_coach";
    /**
     * Float, unlike VERSION_NAME, which is a string under a different key. setLogoutPrefs writes
     * 0.0f here, the same value its getter returns when the key is absent.
     */
    private static final String APP_UPDATE_VERSION_NAME = "app_update_version_name";
    private static final String OCR_DOCUMENT_INFORMATION = "ocr_document_information";
    private static final String LAST_SHOWN_ENDORSEMEBT_NUDGE = "last_shown_endorsement_nudge";
    private static final String AKTIVO_STEPS_DATE = "aktivo_steps_date";
    private static final String DHA_SHOW = "dhashow";
    private static final String DHA_ONBOARDING_SEEN = "dhaonboardingseen";
    /**
     * LSS start, end and hard-stop times are plain strings. setLogoutPrefs resets all three to "".
     */
    private static final String LSS_START_TIME = "lss_start_time";
    private static final String LSS_END_TIME = "lss_end_time";

    private static final String LSS_HARD_STOP_TIME = "lss_hard_stop_time";
    private static final String STOP_SERVICE = "stop_service";
    private static final String SLEEP_STEPS_DATA_PUSHED_DATE = "sleep_steps_data_pushed_date";
    private static final String DIALOG_NO_STEPS_UPDATED_SHOW = "dialog_no_steps_updated_show";
    private static final String VERSION_NAME = "version_name";
    private static final String AKTIVO_USER_ID = "aktivoUserId";
    private static final String AKTIVO_USER_AUTHENTICATE = "aktivoAuthenticate";
    private static final String AKTIVO_PERMISSION_ENABLED = "aktivoPermission";
    private static final String MEMBERSHIP_ID = "membershipID";
    private static final String IS_BREATHING_PUSH_DETAIL_API_CALL = "is_breathing_push_detail_api_call";
    private static final String IS_SHOW_AKTIVO_BANNER = "is_show_aktivo_banner";
    private static final String AKTIVO_CHALLENGES_BANNER_URL = "aktivo_challenges_banner_url";
    private static final String AKTIVO_CHALLENGES_AD_BANNER_URL = "aktivo_challenges_ad_banner_url";

    private static final String AKTIVO_CHALLENGES_APP_VERSION = "aktivo_challenges_app_version";
    private static final String EW_POLICY = "ew_policy";
    private static final String CHECK_AKTIVO_ID_FLOW = "check_aktivo_id_flow";
    private static final String LAST_NAME = "last_name";
    private static final String PLAN_ID = "plan_id";
    private static final String AVAIL_SERVICE = "avail_service";
    private static final String REMAINING_AKTIVO_STEPS_DATE = "remaining_aktivo_steps_date";
    /**
     * Integer with a getter default of 180. setLogoutPrefs writes 0 rather than removing it, so
     * after logout the getter returns 0, not 180.
     */
    private static final String SLEEP_INTERVAL_TIME = "sleep_interval_time";
    private static final String UTM_Campaign = "utm_campaign";
    private static final String UTM_Source = "utm_source";
    private static final String UTM_Medium = "utm_medium";
    private static final String UTM_API_CALL_FROM_SPLASH = "utm_api_call_from_splash";
    private static final String UTM_Deeplink = "utm_deeplink";
    private static final String SLEEP_TRACKING_API_CALLED = "sleep_tracking_api_called";
    private static final String STEPS_TRACKING_API_CALLED = "steps_tracking_api_called";
    private static final String SLEEP_START_SERVICE = "sleep_start_service";
    private static final String SLEEP_STOP_SERVICE = "sleep_stop_service";
    private static final String DASHBOARD_SEVEN_DAYS_DATE = "seven_days_date";
    private static final String DASHBOARD_SEVEN_DAYS_PLUS = "seven_days_plus";
    private static final String DASHBOARD_THIRTY_DAYS_DATE = "thirty_days_date";
    private static final String DASHBOARD_THIRTY_DAYS_PLUS = "thirty_days_plus";
    private static final String DASH_WELLBEING_SCORE = "dash_wellbeing_score";
    /**
     * Stored by setToken, and by setFirstTimePrefs only when its flag argument is true. Neither
     * setLogoutPrefs nor any other reset here touches it; only clearPrefs removes it.
     */
    private static final String TOKEN = "Token";
    private static final String PROFILE_PICTURE = "profile_picture";
    private static final String PROFILE_PERCENT = "profile_percent";
    /**
     * Holds the Gson JSON of the offline notification action list.
     */
    private static final String NOTIFICATION_TAG = "notification_tag";
    private static final String NOTIFICATION_ONOFF = "notification_onOff";
    private static final String SHOW_RENEW_BUTTON = "show_renew_button";
    private static final String GYM_NAME_LIST = "gym_name_list";
    private static final String ONBOARDING_JOURNEY_SKIP = "onboarding_journey_skip";
    private static final String ONBOARDING_JOURNEY_DEVICE_CONNECTED = "onboarding_journey_device_connected";
    private static final String SYNCED = "synced";
    private static final String SYNC_GFIT = "syncgfit";
    private static final String SYNCED_SHEALTH = "synced_shealth";
    private static final String IS_GFIT_DIALOG_TO_BE_SHOWN = "gfit_dialog_to_be_shown";
    /**
     * Holds the Gson JSON of the jump session list. It is written only by saveJumpDetails, through
     * a separate editor.
     */
    private static final String JUMP_DETAILS_LIST = "jump_details_list";
    private static final String CALORIMETER_FETCH_URL = "calorimeter_fetch_url";

    /**
     * Opens the app-private "MyPrefs" store. Android returns the same store object for the same
     * name within a process, so PrefHelpers built from different Contexts share one in-memory map.
     */
    public PrefHelper(Context context) {
        preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The editor is taken once and kept for the life of the helper. Anything a method stages
        // without flushing would be written by the next flush from any other method.
        editor = preferences.edit();
    }

    /**
     * Copies a login response into the store as one batch committed at the end. takefrmsettingapi
     * decides whether TOKEN is replaced; when it is false the stored token stays as it was. Most
     * fields are written unconditionally, and a null string clears its key because putString with
     * null acts as remove. A few fields are guarded, so an empty value keeps whatever was stored
     * before.
     */
    public void setFirstTimePrefs(LoginResponseModel loginResponseModel, boolean takefrmsettingapi) {
        // loginResponseModel and its getData() result must both be non-null. A
        // NullPointerException here or at any later access leaves the staged edits uncommitted on
        // the shared editor, where the next flush by any method would write them.
        if (takefrmsettingapi)
            editor.putString(TOKEN, loginResponseModel.getData().getUserToken());
        // The Aktivo client id is stored only when present and non-empty. A later login without
        // one therefore keeps the earlier AKTIVO_USER_ID.
        if (loginResponseModel.getData().getAktivoClientId() != null && !TextUtils.isEmpty(loginResponseModel.getData().getAktivoClientId())) {
            editor.putString(AKTIVO_USER_ID, loginResponseModel.getData().getAktivoClientId());
        }
        // This flag is a boxed Boolean. Testing for null first avoids the NullPointerException
        // that auto-unboxing into putBoolean would throw.
        if (loginResponseModel.getData().getCheckAktivoIDFlow() != null) {
            editor.putBoolean(CHECK_AKTIVO_ID_FLOW, loginResponseModel.getData().getCheckAktivoIDFlow());
        }
        editor.putString(MEMBERSHIP_ID, loginResponseModel.getData().getMemberId());
        editor.putString(NAME, loginResponseModel.getData().getName());
        editor.putString(WELLNESS_ID, loginResponseModel.getData().getWellnessId());
        editor.putString(CORE_ID, loginResponseModel.getData().getCoreId());
        editor.putString(AGE, loginResponseModel.getData().getAge());
        editor.putString(LAST_LOGIN_DATE_TIME, loginResponseModel.getData().getLastLoginDateTime());
        editor.putString(IS_DRM, loginResponseModel.getData().getIsDRM());
        editor.putString(SHORT_NAME, loginResponseModel.getData().getShortName());
        // FIRST_NAME is copied from the short name only when the short name is non-empty, so a
        // first name saved through setFirstName survives a login that lacks one. SHORT_NAME itself
        // was overwritten on the line above regardless.
        if (!TextUtils.isEmpty(loginResponseModel.getData().getShortName())) {
            editor.putString(FIRST_NAME, loginResponseModel.getData().getShortName());
        }
        editor.putString(PARTY_ID, loginResponseModel.getData().getPartyId());
        editor.putString(POLICY_TYPE, loginResponseModel.getData().getIsPolicyType());
        // CREATED_AT is derived from the policy start date but passed through
        // getFormatedCreatAtDate, not getFormatedPolicyDate. Its text form can therefore differ
        // from POLICY_START_DATE below, which uses the other formatter on the same input.
        editor.putString(CREATED_AT, Utilities.getFormatedCreatAtDate(loginResponseModel.getData().getPolicyStartDate()));
        // The policy number is replaced only when the response carries a non-empty one; otherwise
        // the previous number stays.
        if (!TextUtils.isEmpty(loginResponseModel.getData().getPolicyNumber())) {
            editor.putString(POLICY_NUMBER, loginResponseModel.getData().getPolicyNumber());
        }
        editor.putString(POLICY_END_DATE, Utilities.getFormatedPolicyDate(loginResponseModel.getData().getPolicyEndDate()));
        editor.putString(POLICY_START_DATE, Utilities.getFormatedPolicyDate(loginResponseModel.getData().getPolicyStartDate()));
        editor.putString(PRODUCT_NAME, loginResponseModel.getData().getProductName());
        editor.putBoolean(OPT_IN, loginResponseModel.getData().isOptIn());
        editor.putBoolean(SHOW_RENEW_BUTTON, loginResponseModel.getData().isShowRenewButton());

        editor.putBoolean(SHOW_ACTIVESECURE_USER, loginResponseModel.getData().isActivSecureCustomer());
        editor.putBoolean(NOTIFICATION_ONOFF, loginResponseModel.getData().isNotifOnOff());
        editor.putString(PROFILE_PICTURE, loginResponseModel.getData().getProfilePicture());
        editor.putBoolean(IS_ActivHealth_v2_USER, loginResponseModel.getData().isActivHealth_v2user());
        editor.putBoolean(V2_EXTRA_FEATURE, loginResponseModel.getData().isV2ExtraFeature());
        // The step count is boxed. When it is null, STEP_COUNT keeps its earlier value or the
        // getter's 10000 default, instead of failing on unboxing.
        if (loginResponseModel.getData().getStepCount() != null)
            editor.putInt(STEP_COUNT, loginResponseModel.getData().getStepCount());
        if (!TextUtils.isEmpty(loginResponseModel.getData().getIsWellnesCoach()))
            editor.putString(IS_WELLNESS_COACH, loginResponseModel.getData().getIsWellnesCoach());
        // The deeplink is stored only when non-empty, so a login without one keeps the deeplink
        // saved earlier.
        if (loginResponseModel.getData().getMultiplyDeeplink() != null && !loginResponseModel.getData().getMultiplyDeeplink().isEmpty())
            editor.putString(MULTIPLY_DEEPLINK, loginResponseModel.getData().getMultiplyDeeplink());

        // Each of these reads sits in its own try block. An exception thrown while reading one
        // flag only skips that key; the puts staged before and after still reach the commit.
        try {
            editor.putBoolean(IS_CHRONIC_CUSTOMER, loginResponseModel.getData().isChronicCustomer());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            editor.putBoolean(WELLBEING_SCORE_THB, loginResponseModel.getData().isWellbeingScoreSectionEnable());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Cover flags are only set to true here. A cover missing from this login does not
            // reset a flag set by an earlier one, and setLogoutPrefs does not touch these keys.
            // For example, covers ["RetailRider"] sets RETAILRIDER_FEATURE and leaves
            // MFine_FEATURE unchanged.
            if (loginResponseModel.getData().getCovers() != null && !loginResponseModel.getData().getCovers().isEmpty()) {
                for (String cover : loginResponseModel.getData().getCovers()) {
                    // Matching uses equals, so it is exact and case-sensitive. A null element
                    // would throw here; the catch prints it and the rest of the list is skipped,
                    // though flags set before that point remain staged.
                    if (cover.equals("RetailRider")) {
                        editor.putBoolean(RETAILRIDER_FEATURE, true);
                    }
                    if (cover.equals("MFine")) {
                        editor.putBoolean(MFine_FEATURE, true);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Written unconditionally. A null EW policy removes the key, and getEWPolicy then returns
        // "NA".
        editor.putString(EW_POLICY, loginResponseModel.getData().getEWPolicy());
        // The commit runs while holding the application object's monitor. That only orders it
        // against the other blocks in this class that lock the same object; the plain setters
        // commit without it.
        synchronized (ActivHealthApplication.getInstance()) {
            // commit writes to disk synchronously and returns a success flag, which is ignored
            // here.
            editor.commit();

        }

    }

    /**
     * Replaces the stored notification list with its Gson JSON. To add one entry, the list must be
     * read, extended and passed back in full.
     */
    public void setNotificationOfflineData(List<NotificationActionRequestModel> curProduct) {

        editor.putString(NOTIFICATION_TAG, new Gson().toJson(curProduct));
        synchronized (ActivHealthApplication.getInstance()) {
            editor.commit();

        }
    }

    public void setActiveDayzCount(int count) {
        editor.putInt(ACTIVE_DAYZ_COUNT, count);
        editor.commit();
    }

    /**
     * Returns a boxed Integer, reading 0 when the key was never written, so an unset count and a
     * stored zero look the same.
     */
    public Integer getActiveDayzCount() {
        return preferences.getInt(ACTIVE_DAYZ_COUNT, 0);
    }


    public void setActiveDayzCountCached(Boolean cached) {
        editor.putBoolean(ACTIVE_DAYZ_COUNT_CACHED, cached);
        editor.commit();
    }

    public Boolean getActiveDayzCountCached() {
        return preferences.getBoolean(ACTIVE_DAYZ_COUNT_CACHED, false);
    }


    /**
     * The boxed Boolean is unboxed by putBoolean, so passing null throws NullPointerException.
     * setLogoutPrefs sets this flag to true even though its getter defaults to false.
     */
    public void setNewTrackWorkout(Boolean workout) {
        editor.putBoolean(NEW_TRACK_WORKOUT, workout);
        editor.commit();
    }

    public Boolean getNewTrackWorkout() {
        return preferences.getBoolean(NEW_TRACK_WORKOUT, false);
    }

    public void setNewWorkoutWithVideo(Boolean workout) {
        editor.putBoolean(NEW_WORKOUT_WITH_VIDEO, workout);
        editor.commit();
    }

    public Boolean getNewWorkoutWithVideo() {
        return preferences.getBoolean(NEW_WORKOUT_WITH_VIDEO, false);
    }


    /**
     * Like the two workout flags above, setLogoutPrefs sets this to true, so after logout it reads
     * true rather than the false default.
     */
    public void setNewCaloriemeterFaq(Boolean faq) {
        editor.putBoolean(NEW_CALORIEMETER_FAQ, faq);
        editor.commit();
    }

    public Boolean getNewCaloriemeterFaq() {
        return preferences.getBoolean(NEW_CALORIEMETER_FAQ, false);
    }

    public void setUpdateGroupAdapter(Boolean profilePicture) {
        editor.putBoolean(UPDATE_GROUP_ADAPTER, profilePicture);
        editor.commit();
    }

    public Boolean getUpdateGroupAdapter() {
        return preferences.getBoolean(UPDATE_GROUP_ADAPTER, false);
    }

    public void setChangeDeviceStatusCalled(Boolean profilePicture) {
        editor.putBoolean(CHANGE_DEVICE_STATUS_CALLED, profilePicture);
        editor.commit();
    }

    public Boolean getChangeDeviceStatusCalled() {
        return preferences.getBoolean(CHANGE_DEVICE_STATUS_CALLED, false);
    }

    public void setOnboardingJourneySkip(Boolean onboardingJourneySkip) {
        editor.putBoolean(ONBOARDING_JOURNEY_SKIP, onboardingJourneySkip);
        editor.commit();
    }

    public Boolean getOnboardingJourneySkip() {
        return preferences.getBoolean(ONBOARDING_JOURNEY_SKIP, false);
    }

    public void setOnboardingJourneyDeviceConnected(Boolean onboardingJourneySkip) {
        editor.putBoolean(ONBOARDING_JOURNEY_DEVICE_CONNECTED, onboardingJourneySkip);
        editor.commit();
    }

    public Boolean getOnboardingJourneyDeviceConnected() {
        return preferences.getBoolean(ONBOARDING_JOURNEY_DEVICE_CONNECTED, false);
    }

    public void setWellbeingScore(String wellbeingScore) {
        editor.putString(WELLBEING_SCORE, wellbeingScore);
        editor.commit();
    }

    /**
     * Returns null, not "", when no score was saved, so callers must check for null before using
     * it.
     */
    public String getWellbeingScore() {
        return preferences.getString(WELLBEING_SCORE, null);
    }

    public void setCallDashboardActiveDayAPI(Boolean profilePicture) {
        editor.putBoolean(CALL_ACTIVE_DAYZ_API, profilePicture);
        editor.commit();
    }

    public Boolean getCallDashboardActiveDayAPI() {
        return preferences.getBoolean(CALL_ACTIVE_DAYZ_API, false);
    }

    /**
     * PROFILE_PICTURE is also overwritten by setFirstTimePrefs on each login, including with null,
     * which removes it.
     */
    public void setProfilePicture(String profilePicture) {
        editor.putString(PROFILE_PICTURE, profilePicture);
        editor.commit();
    }

    public String getProfilePicture() {
        return preferences.getString(PROFILE_PICTURE, null);
    }

    public void setHoursToUpdate(int hours) {
        editor.putInt(HOURS_TO_UPDATE, hours);
        editor.commit();
    }

    public Integer getHoursToUpdate() {
        return preferences.getInt(HOURS_TO_UPDATE, 0);
    }

    /**
     * Stored as a long. A stored 0 and an absent key both read as 0 through the getter below.
     */
    public void setTimeToUpdateAndShowDialog(long time) {
        editor.putLong(TIME_TO_UPDATE_AND_SHOW_DIALOG, time);
        editor.commit();
    }

    /**
     * Returns a boxed Long that is never null, because getLong supplies 0 for an absent key.
     */
    public Long getTimeToUpdateAndShowDialog() {
        return preferences.getLong(TIME_TO_UPDATE_AND_SHOW_DIALOG, 0);
    }

    public void setUpdateDialogVisible(Boolean profilePicture) {
        editor.putBoolean(UPDATE_DIALOG_VISIBLE, profilePicture);
        editor.commit();
    }

    public Boolean getUpdateDialogVisible() {
        return preferences.getBoolean(UPDATE_DIALOG_VISIBLE, false);
    }

    public void setForceUpdateDialogVisible(Boolean profilePicture) {
        editor.putBoolean(FORCE_UPDATE_DIALOG_VISIBLE, profilePicture);
        editor.commit();
    }

    public Boolean getForceUpdateDialogVisible() {
        return preferences.getBoolean(FORCE_UPDATE_DIALOG_VISIBLE, false);
    }
    public void setSocialProfilePicture(String profilePicture) {
        editor.putString(SOCIAL_PROFILE_PICTURE, profilePicture);
        editor.commit();
    }

    public String getSocialProfilePicture() {
        return preferences.getString(SOCIAL_PROFILE_PICTURE, null);
    }
    public void setProfilePercent(String profilePicture) {
        editor.putString(PROFILE_PERCENT, profilePicture);
        editor.commit();
    }

    public String getProfilePercent() {
        return preferences.getString(PROFILE_PERCENT, null);
    }



    /**
     * Rebuilds the notification list from JSON. An absent key returns a new empty list, and a
     * parse error is printed and also yields an empty list. The TypeToken subclass records the
     * generic element type, so Gson creates NotificationActionRequestModel objects instead of
     * maps.
     */
    public List<NotificationActionRequestModel> getOfflineNotificationData() {
        String json = preferences.getString(NOTIFICATION_TAG, null);
        if (json == null)
            return new ArrayList<>();

        Type type = new TypeToken<List<NotificationActionRequestModel>>() {
        }.getType();

        try {
            // The list Gson returns is a fresh copy. Changes made to it are lost unless it is
            // passed back to setNotificationOfflineData.
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Saves the gym name list as Gson JSON, replacing the previous list.
     */
    public void setGymMembershipList(List<String> gymMembershipList) {
        editor.putString(GYM_NAME_LIST, new Gson().toJson(gymMembershipList));
        editor.commit();
    }

    /**
     * Same recovery as the notification list: an absent key or JSON that fails to parse gives an
     * empty list, with the error printed.
     */
    public List<String> getGymMembershipList() {
        String json = preferences.getString(GYM_NAME_LIST, null);
        if (json == null)
            return new ArrayList<>();

        Type type = new TypeToken<List<String>>() {
        }.getType();

        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Writes DASH_WELLBEING_SCORE, which is not the WELLBEING_SCORE key used by setWellbeingScore.
     * getFeatureWellbeingScoreSeen reads it back.
     */
    public void setFeatureWellbeingScoreSeen(boolean isSeen) {
        editor.putBoolean(DASH_WELLBEING_SCORE, isSeen);
        editor.commit();
    }

    /**
     * The last Activ Dayz sync is kept as caller-formatted text. getLastSyncActivDayz returns ""
     * until it is first set.
     */
    public void setLastSyncActivDayz(String value) {
        editor.putString(LAST_SYNC_ACTIVE_DAYZ, value);
        editor.commit();
    }

    public String getLastSyncActivDayz() {
        return preferences.getString(LAST_SYNC_ACTIVE_DAYZ, "");
    }

    public void setLastSyncActivDayzinmillis(String value) {
        editor.putString(LAST_SYNC_ACTIVE_DAYZ_IN_MILLIS, value);
        editor.commit();
    }

    public String getLastSyncActivDayzinmillis() {
        return preferences.getString(LAST_SYNC_ACTIVE_DAYZ_IN_MILLIS, "");
    }

    public boolean getFeatureWellbeingScoreSeen() {
        return preferences.getBoolean(DASH_WELLBEING_SCORE, false);
    }

    /**
     * setLogoutPrefs sets this to true, so after logout the tutorial counts as seen, even though a
     * fresh store reads false.
     */
    public void setFeatureTutorialSeen(boolean isSeen) {
        editor.putBoolean(FEATURE_TUTORIAL_SEEN, isSeen);
        editor.commit();
    }

    public boolean getFeatureTutorialSeen() {
        return preferences.getBoolean(FEATURE_TUTORIAL_SEEN, false);
    }

    /**
     * Like the tutorial flag, setLogoutPrefs forces this to true, while a never-written key reads
     * false.
     */
    public void setPermissionsScreenSeen(boolean isSeen) {
        editor.putBoolean(PERMISSIONS_SCREEN_SEEN, isSeen);
        editor.commit();
    }

    public boolean getPermissionsScreenSeen() {
        return preferences.getBoolean(PERMISSIONS_SCREEN_SEEN, false);
    }

    public void setDhaOnboardingSeenSEEN(boolean isSeen) {
        editor.putBoolean(DHA_ONBOARDING_SEEN, isSeen);
        editor.commit();
    }

    public boolean getDhaOnboardingSeenSEEN() {
        return preferences.getBoolean(DHA_ONBOARDING_SEEN, false);
    }

    public void setDhaShow(boolean isSeen) {
        editor.putBoolean(DHA_SHOW, isSeen);
        editor.commit();
    }

    public boolean getDhaShow() {
        return preferences.getBoolean(DHA_SHOW, false);
    }

    public void setIsUserSelectedUpdatePreferences(boolean isSelected) {
        editor.putBoolean(IS_USER_SELECTED_UPDATE_PREFERENCES, isSelected);
        editor.commit();
    }

    public boolean getIsUserSelectedUpdatePreferences() {
        return preferences.getBoolean(IS_USER_SELECTED_UPDATE_PREFERENCES, false);
    }

    /**
     * setLogoutPrefs sets this to true as well, while a fresh store reports false.
     */
    public void setIsAppUpdated(boolean isAppUpdated) {
        editor.putBoolean(IS_APP_UPDATED, isAppUpdated);
        editor.commit();
    }

    public boolean getIsAppUpdated() {
        return preferences.getBoolean(IS_APP_UPDATED, false);
    }

    /**
     * SHOW_RENEW_BUTTON has no separate setter in this class; it changes only when
     * setFirstTimePrefs stores the login value.
     */
    public boolean getShowRenewButton() {
        return preferences.getBoolean(SHOW_RENEW_BUTTON, false);
    }

    /**
     * Shares WELLBEING_SCORE_THB with setFirstTimePrefs, so whichever of the two wrote last
     * decides what getIsWellbeingScoreAvailable returns.
     */
    public void setIsWellbeingScoreAvailable(boolean isAppUpdated) {
        editor.putBoolean(WELLBEING_SCORE_THB, isAppUpdated);
        editor.commit();
    }

    public boolean getIsWellbeingScoreAvailable() {
        return preferences.getBoolean(WELLBEING_SCORE_THB, false);
    }

    /**
     * These getters read flags that only setFirstTimePrefs writes in this class. They stay false
     * until a login stores them.
     */
    public boolean getIsActiveSecureUser() {
        return preferences.getBoolean(SHOW_ACTIVESECURE_USER, false);
    }

    public boolean getIsActivHealthV2User() {
        return preferences.getBoolean(IS_ActivHealth_v2_USER, false);
    }

    public boolean getIsV2ExtraFeature() {
        return preferences.getBoolean(V2_EXTRA_FEATURE, false);
    }

    /**
     * Reads a flag that setFirstTimePrefs only ever sets to true. Once set, it remains true until
     * clearPrefs runs.
     */
    public boolean getIsMfine() {
        return preferences.getBoolean(MFine_FEATURE, false);
    }

    public boolean getIsRetailsRider() {
        return preferences.getBoolean(RETAILRIDER_FEATURE, false);
    }

    public String getIsWellnessCoach() {
        return preferences.getString(IS_WELLNESS_COACH, "");
    }

    /**
     * Falls back to a 10000-step target when no login has supplied a step count.
     */
    public Integer getStepCount() {
        return preferences.getInt(STEP_COUNT, 10000);
    }

    /**
     * Written here and, with false, by setNumberofdeviceconnected, setSynced and setSyncedSHealth
     * whenever a device or sync is reported.
     */
    public void setIsFirstTimeUser(boolean justLoggedIn) {
        editor.putBoolean(IS_FIRST_TIME_USER, justLoggedIn);
        editor.commit();
    }

    public void setOcrDocumentInformation(String ocrDocInfo) {
        editor.putString(OCR_DOCUMENT_INFORMATION, ocrDocInfo);
        editor.commit();
    }

    public String getOCRDocumentInformation() {
        return preferences.getString(OCR_DOCUMENT_INFORMATION, "");
    }

    public void setLastShownEndorsemebtNudge(String ocrDocInfo) {
        editor.putString(LAST_SHOWN_ENDORSEMEBT_NUDGE, ocrDocInfo);
        editor.commit();
    }

    public String getLastShownEndorsemebtNudge() {
        return preferences.getString(LAST_SHOWN_ENDORSEMEBT_NUDGE, "");
    }

    /**
     * An integer counter paired with the last-shown string below it. Both return to 0 and "" on
     * logout.
     */
    public void setShownEndorsemebtNudge(int ocrDocInfo) {
        editor.putInt(SHOW_ENDORSEMENt_NUDGE, ocrDocInfo);
        editor.commit();
    }

    public Integer getShownEndorsemebtNudge() {
        return preferences.getInt(SHOW_ENDORSEMENt_NUDGE, 0);
    }

    /**
     * Stored as a float. A version with more than one dot cannot be kept exactly in this form.
     */
    public void setAppUpdateVersionName(float versionNumber) {
        editor.putFloat(APP_UPDATE_VERSION_NAME, versionNumber);
        editor.commit();
    }

    /**
     * Reads the float written by setAppUpdateVersionName, returning 0 when unset or after logout.
     */
    public float AppUpdateVersionName() {
        return preferences.getFloat(APP_UPDATE_VERSION_NAME, 0);
    }



    public void setIsAppUpdateMandatory(Boolean appUpdateMandatory) {
        editor.putBoolean(IS_APP_UPDATE_MANDATORY, appUpdateMandatory);
        editor.commit();
    }

    public Boolean getAppUpdateMandatory() {
        return preferences.getBoolean(IS_APP_UPDATE_MANDATORY, false);
    }

    /**
     * LSS times are strings in whatever format the caller uses. Each returns "" when unset and is
     * reset to "" by setLogoutPrefs.
     */
    public void setLssStartTime(String lssStartTime) {
        editor.putString(LSS_START_TIME, lssStartTime);
        editor.commit();
    }

    public String getLssStartTime() {
        return preferences.getString(LSS_START_TIME, "");
    }


    public void setLssEndTime(String lssEndTime) {
        editor.putString(LSS_END_TIME, lssEndTime);
        editor.commit();
    }

    public String getLssEndTime() {
        return preferences.getString(LSS_END_TIME, "");
    }
    public void setLssHardStopTime(String lssHardStopTime) {
        editor.putString(LSS_HARD_STOP_TIME, lssHardStopTime);
        editor.commit();
    }

    public String getLssHardStopTime() {
        return preferences.getString(LSS_HARD_STOP_TIME, "");
    }



    /**
     * Drops the month and health-returns dashboard values. Afterwards getActiveDayzValue returns
     * its caller-supplied default and getHealthReturnsValue returns "". The yearly Activ Dayz and
     * active-age keys are left as they were.
     */
    public void clearDashboardValues() {
        editor.remove(ACTIVE_DAYZ_VALUE);
        editor.remove(HEALTH_RETURNS_VALUE);
        synchronized (ActivHealthApplication.getInstance()) {
            editor.commit();
        }
    }

    /**
     * Removes the bill, prescription and lab-report path sets together; the support paths are not
     * removed. apply returns after updating memory, so the lock covers only that update, not the
     * disk write.
     */
    public void clearClaimValues() {
        editor.remove(PrefHelper.BILL_UPLOAD_PATHS);
        editor.remove(PrefHelper.PRESCRIPTION_PATHS);
        editor.remove(PrefHelper.LAB_REPORTS_PATHS);
        synchronized (ActivHealthApplication.getInstance()) {
            editor.apply();
        }
    }

    /**
     * Each of these removals flushes at once. removeLabReportsPaths uses commit and writes
     * synchronously, while the other three apply asynchronously; either way the getter returns
     * null straight after.
     */
    public void removeSupportPaths() {
        editor.remove(PrefHelper.SUPPORT_PATHS)
                .apply();
    }

    public void removePrescriptionPaths() {
        editor.remove(PrefHelper.PRESCRIPTION_PATHS)
                .apply();
    }

    public void removeLabReportsPaths() {
        editor.remove(PrefHelper.LAB_REPORTS_PATHS)
                .commit();
    }

    public void removeBillUploadPaths() {
        editor.remove(PrefHelper.BILL_UPLOAD_PATHS)
                .apply();
    }

    /**
     * Reads back as "Default" when no icon name was stored.
     */
    public void setAppIcon(String appIcon) {
        editor.putString(APP_ICON, appIcon);
        editor.commit();
    }

    public String getAppIcon() {
        return preferences.getString(APP_ICON, "Default");
    }


    public void setUpdatePriority(String priority) {
        editor.putString(UPDATE_PRIORITY, priority);
        editor.commit();
    }

    public String getUpdatePriority() {
        return preferences.getString(UPDATE_PRIORITY, "0");
    }

    /**
     * The minimum version and the version below are text, each defaulting to "1.0". Any numeric
     * comparison must be done by the caller.
     */
    public void setMinimumVersion(String priority) {
        editor.putString(MINIMUM_VERSION, priority);
        editor.commit();
    }

    public String getMinimumVersion() {
        return preferences.getString(MINIMUM_VERSION, "1.0");
    }

    public void setVersion(String priority) {
        editor.putString(VERSION, priority);
        editor.commit();
    }

    public String getVersion() {
        return preferences.getString(VERSION, "1.0");
    }


    public void setFcmToken(String fcmToken) {
        editor.putString(FCM_TOKEN, fcmToken);
        editor.commit();
    }

    /**
     * Returns null when unset or after logout, which writes null and so removes the key.
     */
    public void setWellbeingHHSEndDate(String date) {
        editor.putString(WELLBEING_SCORE_HHS_END_DATE, date);
        editor.commit();
    }

    public String getWellbeingScoreHhsEndDate() {
        return preferences.getString(WELLBEING_SCORE_HHS_END_DATE, null);
    }


    /**
     * The language defaults to "en" until a code is stored.
     */
    public void setAppLang(String date) {
        editor.putString(APP_LANG, date);
        editor.commit();
    }

    public String getAppLang() {
        return preferences.getString(APP_LANG, "en");
    }


    public String getFcmToken() {
        return preferences.getString(FCM_TOKEN, "");
    }

    /**
     * Returns null, not "", when no community picture was stored.
     */
    public void setCommunityProfilePic(String fcmToken) {
        editor.putString(COMMUNITY_PROFILE_PIC, fcmToken);
        editor.commit();
    }


    public String getCommunityProfilePic() {
        return preferences.getString(COMMUNITY_PROFILE_PIC, null);
    }


    public void setDeviceListAPICalled(boolean value) {
        editor.putBoolean(IS_CALLED, value);
        editor.commit();
    }

    /**
     * setLogoutPrefs writes false here, which matches the getter's default.
     */
    public void setHasOpenedAppBefore(boolean value) {
        editor.putBoolean(HAS_OPENED_APP_BEFORE, value);
        editor.commit();
    }

    public Boolean isDeviceListCalled() {
        return preferences.getBoolean(IS_CALLED, false);
    }

    public Boolean isHasOpenedAppBefore() {
        return preferences.getBoolean(HAS_OPENED_APP_BEFORE, false);
    }

    public String getGFitSwitchState() {
        return preferences.getString(GFIT_SWITCH_STATE, "");
    }

    public void storeGFitSwitchState(String state) {
        editor.putString(GFIT_SWITCH_STATE, state);
        editor.commit();
    }

    /**
     * The permission state is saved as a string under its own key, separate from the switch state
     * read by getGFitSwitchState.
     */
    public void storeGFitPermissionState(String state) {
        editor.putString(GFIT_PERMISSION_STATE, state);
        editor.commit();
    }

    public void setIsPolicyListFetched(boolean value) {
        editor.putBoolean(IS_POLICY_LIST_FETCHED, value);
        editor.commit();
    }

    /**
     * Unlike most flags, the getter for this key defaults to true, so a new store reads as just
     * logged in until false is written.
     */
    public void setJustLoggedIn(boolean justLoggedIn) {
        editor.putBoolean(JUST_LOGGED_IN, justLoggedIn);
        editor.commit();
    }

    /**
     * Reads LOGGED_IN_NOW, not JUST_LOGGED_IN, and also defaults to true.
     */
    public boolean getLoggedInNow() {
        return preferences.getBoolean(LOGGED_IN_NOW, true);
    }

    public void setLoggedInNow(boolean justLoggedIn) {
        editor.putBoolean(LOGGED_IN_NOW, justLoggedIn);
        editor.commit();
    }

    public boolean getJustLoggedIn() {
        return preferences.getBoolean(JUST_LOGGED_IN, true);
    }

    public boolean getOptIn() {
        return preferences.getBoolean(OPT_IN, false);
    }

    /**
     * OPT_IN is also overwritten by setFirstTimePrefs on every login.
     */
    public void setOptIn(boolean optin) {
        editor.putBoolean(OPT_IN, optin);
        editor.commit();
    }


    /**
     * IS_CHRONIC_CUSTOMER is also written by setFirstTimePrefs and reset to false by
     * setLogoutPrefs.
     */
    public void setIsChronicCustomer(boolean justLoggedIn) {
        editor.putBoolean(IS_CHRONIC_CUSTOMER, justLoggedIn);
        editor.commit();
    }

    public boolean getIsChronicCustomer() {
        return preferences.getBoolean(IS_CHRONIC_CUSTOMER, false);
    }

    public boolean getNotifOnOff() {
        return preferences.getBoolean(NOTIFICATION_ONOFF, false);
    }

    public void setNotifOnOff(boolean NOTIF_ONOFF) {
        editor.putBoolean(NOTIFICATION_ONOFF, NOTIF_ONOFF);
        editor.commit();
    }

    /**
     * Returns "-" rather than "" when no push time was recorded. A check for "" would therefore
     * not detect the unset case.
     */
    public String getPushApiDateTime() {
        return preferences.getString(PUSH_DATE_TIME, "-");
    }

    /**
     * Uses apply instead of commit: the new value is readable at once, but the disk write happens
     * later.
     */
    public void setPushApiDateTime(String value) {
        editor.putString(PUSH_DATE_TIME, value);
        editor.apply();
    }

    public boolean getRefreshClicked() {
        return preferences.getBoolean(REFRESH_CLICKED, false);
    }

    public void setRefreshClicked(boolean refreshClicked) {
        editor.putBoolean(REFRESH_CLICKED, refreshClicked);
        editor.commit();
    }

    public void setIsLocationDestroyed(boolean isDestroyed) {
        editor.putBoolean(IS_LOCATION_DESTROYED, isDestroyed);
        editor.commit();
    }

    public boolean getIsLocationDestroyed() {
        return preferences.getBoolean(IS_LOCATION_DESTROYED, false);
    }

    /**
     * DASHBOARD_SEVEN_DAYS_DATE holds a boolean, while the similarly named
     * DASHBOARD_SEVEN_DAYS_PLUS holds a string. Each has its own getter.
     */
    public void setSevenDayzDateShow(boolean isSevenDayz) {
        editor.putBoolean(DASHBOARD_SEVEN_DAYS_DATE, isSevenDayz);
        editor.commit();
    }

    public String getSevenDayzDatePlus() {
        return preferences.getString(DASHBOARD_SEVEN_DAYS_PLUS, "");
    }

    public String getLastSyncApiCacheDate() {
        return preferences.getString(LAST_SYNC_API_CACHE_DATE, "");
    }

    /**
     * Cache dates are opaque strings set by callers. The getter returns "" until one is stored.
     */
    public void setLastSyncApiCacheDate(String afterDayz) {
        editor.putString(LAST_SYNC_API_CACHE_DATE, afterDayz);
        editor.commit();
    }

    public String getPolicyListMobileEsbApiDate() {
        return preferences.getString(POLICY_LIST_MOBILE_ESB_API_DATE, "");
    }

    public void setPolicyListMobileEsbApiDate(String date) {
        editor.putString(POLICY_LIST_MOBILE_ESB_API_DATE, date);
        editor.commit();
    }

    public String getAdEarnedDialogShowDate() {
        return preferences.getString(AD_EARNED_DIALOG_SHOW_DATE, "");
    }

    public void setAdEarnedDialogShowDate(String afterDayz) {
        editor.putString(AD_EARNED_DIALOG_SHOW_DATE, afterDayz);
        editor.commit();
    }

    /**
     * Thirty-day flags mirror the seven-day pair: a boolean under one key and a string under the
     * other.
     */
    public void setThirtyDayzDateShow(boolean isThirtyDayz) {
        editor.putBoolean(DASHBOARD_THIRTY_DAYS_DATE, isThirtyDayz);
        editor.commit();
    }

    public boolean getThirtyDayzDateShow() {
        return preferences.getBoolean(DASHBOARD_THIRTY_DAYS_DATE, false);
    }

    public void setIsGymCheckIn(boolean isGymCheckIn) {
        editor.putBoolean(IS_GYM_CHECK_IN, isGymCheckIn);
        editor.commit();
    }

    public boolean getIsGymCheckIn() {
        return preferences.getBoolean(IS_GYM_CHECK_IN, false);
    }

    public void setIsFaceScanRefresh(boolean isFaceScanRefresh) {
        editor.putBoolean(IS_FACE_SCAN_REFRESH, isFaceScanRefresh);
        editor.commit();
    }

    public boolean getIsFaceScanRefresh() {
        return preferences.getBoolean(IS_FACE_SCAN_REFRESH, false);
    }

    public void setIsDiabetesBmiRefresh(boolean isDiabetesBmiRefresh) {
        editor.putBoolean(IS_DIABETES_BMI_REFRESH, isDiabetesBmiRefresh);
        editor.commit();
    }

    public boolean getIsDiabetesBmiRefresh() {
        return preferences.getBoolean(IS_DIABETES_BMI_REFRESH, false);
    }

    public String getThirtyDayzDatePlus() {
        return preferences.getString(DASHBOARD_THIRTY_DAYS_PLUS, "");
    }

    /**
     * Writes DASHBOARD_THIRTY_DAYS_PLUS, the key getThirtyDayzDatePlus reads.
     */
    public void setThirtyDayzDatePlus(String sevenDayz) {
        editor.putString(DASHBOARD_THIRTY_DAYS_PLUS, sevenDayz);
        editor.commit();
    }

    /**
     * Reads ACTIV_DAYZ_SEVEN_DAYS, the key written by setActiv7DayDate.
     */
    public String getActiveDayz7DayDate() {
        return preferences.getString(ACTIV_DAYZ_SEVEN_DAYS, "");
    }

    public void setRenewalLastPopupShownDate(String lastPopupShownDate) {
        editor.putString(RENEWAL_LAST_POPUP_SHOWN_DATE, lastPopupShownDate);
        editor.commit();
    }

    public String getRenewalLastPopupShownDate() {
        return preferences.getString(RENEWAL_LAST_POPUP_SHOWN_DATE, "");
    }

    public void setSevenDayzDatePlus(String sevenDayz) {
        editor.putString(DASHBOARD_SEVEN_DAYS_PLUS, sevenDayz);
        editor.commit();
    }

    public void setActiv7DayDate(String value) {
        editor.putString(ACTIV_DAYZ_SEVEN_DAYS, value);
        editor.commit();
    }

    /**
     * Dialog 2 keeps its own date under a separate key, so updating it does not affect
     * getActiveDayz7DayDate.
     */
    public void setActiv7DayDateDialog2(String value) {
        editor.putString(ACTIV_DAYZ_SEVEN_DAYS_DIALOG_2, value);
        editor.commit();
    }

    public String getActiv7DayDateDialog2() {
        return preferences.getString(ACTIV_DAYZ_SEVEN_DAYS_DIALOG_2, "");
    }

    public void setDashboardNotificationCount(String count) {
        editor.putString(DASHBOARD_NOTIFICATION_COUNT, count);
        editor.commit();
    }

    /**
     * A string count that defaults to null. It is independent of the integer NOTI_COUNT used by
     * getNotificationCount.
     */
    public String getDashboardNotificationCount() {
        return preferences.getString(DASHBOARD_NOTIFICATION_COUNT, null);
    }

    public boolean getSevenDayzDateShow() {
        return preferences.getBoolean(DASHBOARD_SEVEN_DAYS_DATE, false);
    }

    public void setLastSyncBeaconTimestamp(String timestamp) {
        editor.putString(LAST_SYNC_BEACON_TIMESTAMP, timestamp);
        editor.commit();
    }

    public String getLastSyncBeaconTimeStamp() {
        return preferences.getString(LAST_SYNC_BEACON_TIMESTAMP, "");
    }

    public void setFallbackFirstTime(boolean isFirstTime) {
        editor.putBoolean(FALLBACK_FIRST_TIME, isFirstTime);
        editor.commit();
    }

    /**
     * Defaults to true, so the fallback counts as first-time until false is stored.
     */
    public boolean getFallbackFirstTime() {
        return preferences.getBoolean(FALLBACK_FIRST_TIME, true);
    }

    public void setClearCacheFirstTime(boolean isFirstTime) {
        editor.putBoolean(CLEAR_CACHE, isFirstTime);
        editor.commit();
    }

    /**
     * Defaults to true. setLogoutPrefs writes false, so after logout this reads false even though
     * no cache was cleared.
     */
    public boolean getClearCacheFirstTime() {
        return preferences.getBoolean(CLEAR_CACHE, true);
    }

    public void setUserLoggedOutViaNoti(boolean isFirstTime) {
        editor.putBoolean(USER_LOGGED_OUT_VIA_NOTI, isFirstTime);
        editor.commit();
    }

    public boolean getUserLoggedOutViaNoti() {
        return preferences.getBoolean(USER_LOGGED_OUT_VIA_NOTI,false);
    }

    public void setIsFirstTime(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME, isFirstTime);
        editor.commit();
    }

    /**
     * The "new" badge flags that follow all default to true when unset, and setLogoutPrefs writes
     * false to each.
     */
    public void setIsRelaunchNew(boolean isRelaunchNew) {
        editor.putBoolean(IS_RELAUNCH_NEW, isRelaunchNew);
        editor.commit();
    }

    public boolean getIsRelaunchNew() {
        return preferences.getBoolean(IS_RELAUNCH_NEW, true);
    }

    public void setIsHabookingNew(boolean isHabookingNew) {
        editor.putBoolean(IS_HABOOKING_NEW, isHabookingNew);
        editor.commit();
    }

    public boolean getIsHabookingNew() {
        return preferences.getBoolean(IS_HABOOKING_NEW, true);
    }

    /**
     * The showcase-view flags that follow also default to true. setLogoutPrefs sets them all to
     * false, so after logout they stay hidden.
     */
    public void setIsShowCaseviewEdit(boolean isShowCaseviewEdit) {
        editor.putBoolean(IS_SHOW_CASEVIEW_EDIT, isShowCaseviewEdit);
        editor.commit();
    }

    public boolean getIsShowCaseviewEdit() {
        return preferences.getBoolean(IS_SHOW_CASEVIEW_EDIT, true);
    }

    public void setIsShowCaseviewWellnessDash(boolean isShowCaseviewWellnessDash) {
        editor.putBoolean(IS_SHOW_CASEVIEW_WELLNESS_DASH, isShowCaseviewWellnessDash);
        editor.commit();
    }

    public boolean getIsShowCaseviewWellnessDash() {
        return preferences.getBoolean(IS_SHOW_CASEVIEW_WELLNESS_DASH, true);
    }

    public void setIsShowCaseviewCommunityDash(boolean isShowCaseviewCommunityDash) {
        editor.putBoolean(IS_SHOW_CASEVIEW_COMMUNITY_DASH, isShowCaseviewCommunityDash);
        editor.commit();
    }

    public boolean getIsShowCaseviewCommunityDash() {
        return preferences.getBoolean(IS_SHOW_CASEVIEW_COMMUNITY_DASH, true);
    }

    public void setIsShowCaseviewPolicyDash(boolean isShowCaseviewPolicyDash) {
        editor.putBoolean(IS_SHOW_CASEVIEW_POLICY_DASH, isShowCaseviewPolicyDash);
        editor.commit();
    }

    public boolean getIsShowCaseviewPolicyDash() {
        return preferences.getBoolean(IS_SHOW_CASEVIEW_POLICY_DASH, true);
    }

    public void setIsShowcaseviewOndashboard(boolean isShowcaseviewOndashboard) {
        editor.putBoolean(IS_SHOWCASEVIEW_ONDASHBOARD, isShowcaseviewOndashboard);
        editor.commit();
    }

    public boolean getIsShowCaseviewOnDashboard() {
        return preferences.getBoolean(IS_SHOWCASEVIEW_ONDASHBOARD, true);
    }

    public void setIsShowcaseviewOndashboardSpeech(boolean isShowcaseviewOndashboardSpeech) {
        editor.putBoolean(IS_SHOWCASEVIEW_ONDASHBOARD_SPEECH, isShowcaseviewOndashboardSpeech);
        editor.commit();
    }

    public boolean getIsShowCaseviewOnDashboardSpeech() {
        return preferences.getBoolean(IS_SHOWCASEVIEW_ONDASHBOARD_SPEECH, true);
    }

    public void setIsVasNew(boolean isVasNew) {
        editor.putBoolean(IS_VAS_NEW, isVasNew);
        editor.commit();
    }

    public boolean getIsVasNew() {
        return preferences.getBoolean(IS_VAS_NEW, true);
    }

    public void setIsCommunityNew(boolean isCommunityNew) {
        editor.putBoolean(IS_COMMUNITY_NEW, isCommunityNew);
        editor.commit();
    }

    public boolean getIsCommunityNew() {
        return preferences.getBoolean(IS_COMMUNITY_NEW, true);
    }

    /**
     * Defaults to true on a fresh store. setIsFirstTime and setLogoutPrefs are the only writers
     * here, the latter with false.
     */
    public boolean getIsFirstTime() {
        return preferences.getBoolean(IS_FIRST_TIME, true);
    }

    public void setIsHRFirstTime(boolean isFirstTime) {
        editor.putBoolean(IS_HR_FIRST_TIME, isFirstTime);
        editor.commit();
    }

    /**
     * Defaults to true. setLogoutPrefs includes this key, so it reads false after logout.
     */
    public boolean getIsQuickRenewFirstTime() {
        return preferences.getBoolean(IS_QUICKRENEW_FIRST_TIME, true);
    }

    public void setIsQuickRenewFirstTime(boolean isFirstTime) {
        editor.putBoolean(IS_QUICKRENEW_FIRST_TIME, isFirstTime);
        editor.commit();
    }

    public void setIsTherapistFirstTime(boolean isTherapistFirstTime) {
        editor.putBoolean(IS_THERAPIST_FIRST_TIME, isTherapistFirstTime);
        editor.commit();
    }

    public boolean getIsTherapistFirstTime() {
        return preferences.getBoolean(IS_THERAPIST_FIRST_TIME, true);
    }

    public void setIsQuotientFirstTime(boolean isQuotientFirstTime) {
        editor.putBoolean(IS_QUOTIENT_FIRST_TIME, isQuotientFirstTime);
        editor.commit();
    }

    public boolean getIsQuotientFirstTime() {
        return preferences.getBoolean(IS_QUOTIENT_FIRST_TIME, true);
    }

    public void setIsBuddyFirstTime(boolean isBuddyFirstTime) {
        editor.putBoolean(IS_BUDDY_FIRST_TIME, isBuddyFirstTime);
        editor.commit();
    }

    public boolean getIsBuddyFirstTime() {
        return preferences.getBoolean(IS_BUDDY_FIRST_TIME, true);
    }

    public void setIsPolicySummaryFirstTime(boolean isPolicySummaryFirstTime) {
        editor.putBoolean(IS_POLICY_SUMMARY_TIME, isPolicySummaryFirstTime);
        editor.commit();
    }

    public boolean getIsPolicySummaryFirstTime() {
        return preferences.getBoolean(IS_POLICY_SUMMARY_TIME, true);
    }

    public void setIsPolicyEcardFirstTime(boolean isPolicyEcardFirstTime) {
        editor.putBoolean(IS_POLICY_ECARD_TIME, isPolicyEcardFirstTime);
        editor.commit();
    }

    public boolean getIsPolicyEcardFirstTime() {
        return preferences.getBoolean(IS_POLICY_ECARD_TIME, true);
    }


    public boolean getIsHRFirstTime() {
        return preferences.getBoolean(IS_HR_FIRST_TIME, true);
    }

    /**
     * Returns "" when no token is stored, for example after clearPrefs or before the first login
     * that passes true to setFirstTimePrefs.
     */
    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        editor.putString(TOKEN, token);
        editor.commit();
    }

    /**
     * Defaults to null, unlike most string getters here, which default to "".
     */
    public String getAktivoUserId() {
        return preferences.getString(AKTIVO_USER_ID, null);
    }

    public void setAktivoPermissionEnabled(boolean isEnabled) {
        editor.putBoolean(AKTIVO_PERMISSION_ENABLED, isEnabled);
        editor.commit();
    }
    public void setIsFirstTimeDeviceConnected(boolean isEnabled) {
        editor.putBoolean(IS_FIRST_TIME_DEVICE_CONNECTED, isEnabled);
        editor.commit();
    }

    /**
     * Defaults to true, so a device counts as connecting for the first time until false is
     * written.
     */
    public Boolean isFirstTimeDeviceConnected() {
        return preferences.getBoolean(IS_FIRST_TIME_DEVICE_CONNECTED, true);
    }

    public void setAktivoUserAuthenticate(boolean isEnabled) {
        editor.putBoolean(AKTIVO_USER_AUTHENTICATE, isEnabled);
        editor.commit();
    }

    public Boolean isAKtivoUserAuthenticated() {
        return preferences.getBoolean(AKTIVO_USER_AUTHENTICATE, false);
    }

    /**
     * Reads AKTIVO_PERMISSION_ENABLED, the key written by setAktivoPermissionEnabled.
     */
    public Boolean isAktivoPermissionGranted() {
        return preferences.getBoolean(AKTIVO_PERMISSION_ENABLED, false);
    }

    /**
     * MEMBERSHIP_ID is also written on each login by setFirstTimePrefs, where a null member id
     * removes it.
     */
    public void setMembershipId(String memberid) {
        editor.putString(MEMBERSHIP_ID, memberid);
        editor.commit();
    }

    public String getMembershipId() {
        return preferences.getString(MEMBERSHIP_ID, "");
    }

    public void setAktivoUserId(String aktivoUserId) {
        editor.putString(AKTIVO_USER_ID, aktivoUserId);
        editor.commit();
    }

    public void setName(String name) {
        editor.putString(NAME, name);
        editor.commit();
    }

    public String getName() {
        return preferences.getString(NAME, "");
    }

    /**
     * Reads the key twice: the first read, with a null default, detects absence, and the second
     * returns the value. An absent key gives "", the same result getString with a "" default would
     * give.
     */
    public String getWellnessId() {
        if (preferences.getString(WELLNESS_ID, null) != null) {
            return preferences.getString(WELLNESS_ID, "");
        }
        return "";
    }



    /**
     * Appends without merging, so two sessions from the same day can coexist, unlike
     * addOrUpdateJumpDetail. The whole list is read, extended and saved again.
     */
    public void addJumpDetail(AddJumpDetailRequestModel jumpDetail) {
        List<AddJumpDetailRequestModel> jumpDetails = getJumpDetails();
        // getJumpDetails returns null before anything has been saved, so a new list is started
        // here.
        if (jumpDetails == null) {
            jumpDetails = new ArrayList<>();
        }
        jumpDetails.add(jumpDetail);
        saveJumpDetails(jumpDetails);
    }

    /**
     * Merges a jump session into the saved list by calendar day, so there is at most one entry per
     * yyyy-MM-dd taken from the start time. If a session for the same day exists it is updated;
     * otherwise the new session is appended, and the list is then saved.
     */
    public void addOrUpdateJumpDetail(AddJumpDetailRequestModel jumpDetail) {
        List<AddJumpDetailRequestModel> jumpDetails = getJumpDetails();

        if (jumpDetails == null) {
            jumpDetails = new ArrayList<>();
        }

        // Get the date from jumpStartTime
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // DateFormat.parse reads only as much text as the pattern needs, so a full timestamp still
        // yields its day. Formatting that Date back gives a normalised yyyy-MM-dd string used as
        // the comparison key.
        try {
            // A null or unparseable start time on the new session throws and is caught below, so
            // nothing is saved.
            Date startDate = dateFormat.parse(jumpDetail.getJumpStartTime());
            if (startDate != null) {
                String newItemDate = dateFormat.format(startDate);

                boolean updated = false;
                // The first saved entry from the same day absorbs the new one: counts are added,
                // end time and unique id are replaced, and the original start time is kept. For
                // example, a saved total of 120 plus a new session of 80 gives one entry with 200
                // and the new session's end time.
                for (AddJumpDetailRequestModel item : jumpDetails) {
                    // Every saved entry before the match is parsed as well. One unparseable start
                    // time throws ParseException out of the loop, the save is skipped, and the new
                    // session is lost.
                    Date itemDate = dateFormat.parse(item.getJumpStartTime());
                    if (itemDate != null) {
                        String existingItemDate = dateFormat.format(itemDate);
                        if (existingItemDate.equals(newItemDate)) {
                            // Update the existing item
                            item.setTotalJumpCount(item.getTotalJumpCount() + jumpDetail.getTotalJumpCount());
                            item.setJumpEndTime(jumpDetail.getJumpEndTime()); // Update the end time
                            item.setUniqueId(jumpDetail.getUniqueId()); // Update the unique ID
                            updated = true;
                            break;
                        }
                    }
                }

                // No same-day entry was found, so the session is added at the end, keeping the
                // order in which sessions arrived.
                if (!updated) {
                    jumpDetails.add(jumpDetail);
                }

                saveJumpDetails(jumpDetails);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An out-of-range position is ignored and nothing is written. The method relies on a saved
     * list existing, because getJumpDetails yields null before the first save.
     */
    public void removeJumpDetail(int position) {
        List<AddJumpDetailRequestModel> jumpDetails = getJumpDetails();
        if (position >= 0 && position < jumpDetails.size()) {
            jumpDetails.remove(position);
            saveJumpDetails(jumpDetails);
        }
    }

    /**
     * Returns null when the key is absent, since Gson returns null for null input. Unlike the
     * other list getters here, malformed JSON is not caught, and Gson's exception reaches the
     * caller.
     */
    public List<AddJumpDetailRequestModel> getJumpDetails() {
        String json = preferences.getString(JUMP_DETAILS_LIST, null);
        Type type = new TypeToken<ArrayList<AddJumpDetailRequestModel>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Uses a fresh editor and apply rather than the shared editor. It neither flushes nor waits
     * for edits pending there, and the in-memory update lets getJumpDetails see the new list at
     * once.
     */
    private void saveJumpDetails(List<AddJumpDetailRequestModel> jumpDetails) {
        String json = new Gson().toJson(jumpDetails);
        preferences.edit().putString(JUMP_DETAILS_LIST, json).apply();
    }

    public void setWellnessId(String wellnessId) {
        editor.putString(WELLNESS_ID, wellnessId);
        editor.commit();
    }

    public String getCoreId() {
        return preferences.getString(CORE_ID, "");
    }

    public void setAge(String age) {
        editor.putString(AGE, age);
        editor.commit();
    }

    public String getAge() {
        return preferences.getString(AGE, "");
    }

    public String getLastLoginDateTime() {
        return preferences.getString(LAST_LOGIN_DATE_TIME, "");
    }

    public String getIsDrm() {
        return preferences.getString(IS_DRM, "");
    }

    /**
     * Returns "N.A" when unset. setFirstTimePrefs overwrites this key on each login, removing it
     * if the short name is null.
     */
    public String getShortName() {
        return preferences.getString(SHORT_NAME, "N.A");
    }

    /**
     * Defaults to null rather than "", so callers must check for null.
     */
    public String getPartyId() {
        return preferences.getString(PARTY_ID, null);
    }

    public void setPartyId(String party_id) {
        editor.putString(PARTY_ID, party_id);
        editor.commit();
    }

    public String getPolicyType() {
        return preferences.getString(POLICY_TYPE, "");
    }

    /**
     * CREATED_AT holds the policy start date formatted by getFormatedCreatAtDate. Only
     * setFirstTimePrefs writes it.
     */
    public String getCreatedAt() {
        return preferences.getString(CREATED_AT, "");
    }

    public String getPolicyStartDate() {
        return preferences.getString(POLICY_START_DATE, "");
    }

    public void setPolicyStartDate(String policyStartDate) {
        editor.putString(POLICY_START_DATE, policyStartDate);
        editor.commit();
    }

    public void setPolicyEndDate(String policyEndDate) {
        editor.putString(POLICY_END_DATE, policyEndDate);
        editor.commit();
    }

    public String getPolicyEndDate() {
        return preferences.getString(POLICY_END_DATE, "");
    }

    public String getPolicyNumber() {
        return preferences.getString(POLICY_NUMBER, "");
    }

    public void setPolicyNumber(String policyNo) {
        editor.putString(POLICY_NUMBER, policyNo);
        editor.commit();
    }

    public String getActiveDayViewToShow() {
        return preferences.getString(ACTIVE_DAY_VIEWTOSHOW, "");
    }

    public void setActiveDayViewToShow(String flag) {
        editor.putString(ACTIVE_DAY_VIEWTOSHOW, flag);
        editor.commit();
    }


    /**
     * Shares MULTIPLY_DEEPLINK with setFirstTimePrefs and getMutiplyDeeplink. setLogoutPrefs
     * writes "" to it.
     */
    public void setMultiplyDeeplink(String deeplink) {
        editor.putString(MULTIPLY_DEEPLINK, deeplink);
        editor.commit();
    }


    public String getActivedayfilterselected() {
        return preferences.getString(ACTIVE_DAY_FILTER_SELECTED, "");
    }

    public void setActivedayfilterselected(String flag) {
        editor.putString(ACTIVE_DAY_FILTER_SELECTED, flag);
        editor.commit();
    }

    public String getIsgooglefitsynced() {
        return preferences.getString(IS_GOOGLE_FIT_SYNCED, "");
    }

    public void setIsgooglefitsynced(String flag) {
        editor.putString(IS_GOOGLE_FIT_SYNCED, flag);
        editor.commit();
    }

    public String getGooglefitsyncedDate() {
        return preferences.getString(GOOGLE_FIT_SYNCED_DATE, "");
    }

    public void setGooglefitsyncedDate(String flag) {
        editor.putString(GOOGLE_FIT_SYNCED_DATE, flag);
        editor.commit();
    }

    public String getPrimaryDeviceConnected() {
        return preferences.getString(PRIMARY_DEVICE_CONNECTED, "");
    }

    public void setPrimaryDeviceConnected(String flag) {
        editor.putString(PRIMARY_DEVICE_CONNECTED, flag);
        editor.commit();
    }

    /**
     * The boxed Boolean is unboxed for storage. The getter defaults to true, so the popup counts
     * as due until false is stored.
     */
    public void setIsFirstTimeDeviceConnectPopupShow(Boolean isFirstTimeDeviceConnectPopupShow) {
        editor.putBoolean(IS_FIRST_TIME_DEVICE_CONNECT_POPUP_SHOW, isFirstTimeDeviceConnectPopupShow);
        editor.commit();
    }

    public Boolean getFirstTimeDeviceConnectPopupShow() {
        return preferences.getBoolean(IS_FIRST_TIME_DEVICE_CONNECT_POPUP_SHOW, true);
    }

    public String getSecondDeviceConnect() {
        return preferences.getString(SECOND_DEVICE_CONNECT, "");
    }

    public void setSecondDeviceConnect(String flag) {
        editor.putString(SECOND_DEVICE_CONNECT, flag);
        editor.commit();
    }

    public String getGoogleFitLastSyncedDate() {
        return preferences.getString(GOOGLE_FIT_LAST_SYNCED_DATE, "");
    }

    public void setGooglefitLastSyncedDate(String date) {
        editor.putString(GOOGLE_FIT_LAST_SYNCED_DATE, date);
        editor.commit();
    }

    public int getNumberofdeviceconnected() {
        return preferences.getInt(NUMBER_OF_DEVICE_CONNECTED, 0);
    }

    /**
     * Commits the count first, then, for any count above 0, makes a second commit that writes
     * IS_FIRST_TIME_USER as false. For example, 2 stores 2 and clears the first-time flag; 0 or a
     * negative count stores only the number.
     */
    public void setNumberofdeviceconnected(int count) {
        editor.putInt(NUMBER_OF_DEVICE_CONNECTED, count);
        editor.commit();
        if (count > 0) {
            setIsFirstTimeUser(false);
        }
    }

    public int getNoiseInfoSliderTimer() {
        return preferences.getInt(NOISE_INFO_SLIDER_TIMER, 0);
    }

    public void setNoiseInfoSliderTimer(int count) {
        editor.putInt(NOISE_INFO_SLIDER_TIMER, count);
        editor.commit();
    }

    /**
     * Defaults to 1, not 0. A never-written counter reads as one dialog already counted.
     */
    public int getNumberofNoiseFitDialogShow() {
        return preferences.getInt(NUMBER_OF_NOISE_DIALOG_SHOW, 1);
    }

    public void setNumberofNoiseFitDialogShow(int count) {
        editor.putInt(NUMBER_OF_NOISE_DIALOG_SHOW, count);
        editor.commit();
    }

    /**
     * Commits the synced flag, clears the first-time-user flag when synced is true, then calls
     * Utilities.sendConnectionStatus with "GF" if callApi is true. The call does not depend on the
     * value of synced.
     */
    public void setSynced(boolean synced, boolean callApi) {
        editor.putBoolean(SYNCED, synced).commit();
        if (synced) {
            setIsFirstTimeUser(false);
        }

        if (callApi) {
            Utilities.sendConnectionStatus("GF");
        }
    }


    public void setSyncGfit(boolean syncGfit) {
        editor.putBoolean(SYNC_GFIT, syncGfit).commit();
    }

    public boolean getSyncGfit() {
        return preferences.getBoolean(SYNC_GFIT, false);
    }

    /**
     * Stores the flag and, when it is true, marks the user as no longer first-time, in the same
     * order as setSynced.
     */
    public void setSyncedSHealth(boolean synced, boolean callApi) {
        editor.putBoolean(SYNCED_SHEALTH, synced).commit();
        if (synced) {
            setIsFirstTimeUser(false);
        }
    }

    public boolean getSynced() {
        return preferences.getBoolean(SYNCED, false);
    }

    public boolean getSyncedSHealth() {
        return preferences.getBoolean(SYNCED_SHEALTH, false);
    }

    public void setDeviceConnected(boolean flag) {
        editor.putBoolean(DEVICE_CONNECTED, flag);
        editor.commit();
    }

    public void setIFGFitToBeShown(boolean flag) {
        editor.putBoolean(IS_GFIT_DIALOG_TO_BE_SHOWN, flag).commit();
    }

    public boolean isGFitDialogToBeShown() {
        return preferences.getBoolean(IS_GFIT_DIALOG_TO_BE_SHOWN, false);
    }

    public void setPersonaTooltipShown(boolean flag) {
        editor.putBoolean(PERSONA_TOOLTIP_SHOWN, flag).commit();
    }

    public boolean getPersonaTooltipShown() {
        // Defaults to true, so the tooltip counts as already shown until false is stored.
        return preferences.getBoolean(PERSONA_TOOLTIP_SHOWN, true);
    }

    public boolean getDeviceConnected() {
        return preferences.getBoolean(DEVICE_CONNECTED, false);
    }

    public void setActiveAgeValue(String age) {
        editor.putString(ACTIVE_AGE_VALUE, age);
        editor.commit();
    }

    /**
     * The caller supplies the fallback, so an unset value reads as whatever that call site passes.
     * The same holds for the other active-age and Activ Dayz getters that take an argument.
     */
    public String getActiveAgeValue(String empty) {
        return preferences.getString(ACTIVE_AGE_VALUE, empty);
    }

    public void setActiveAgeMultiplyValue(String age) {
        editor.putString(ACTIVE_AGE_MULTIPLY_VALUE, age);
        editor.commit();
    }

    public String getActiveAgeMultiplyValue(String empty) {
        return preferences.getString(ACTIVE_AGE_MULTIPLY_VALUE, empty);
    }


    public void setActiveDayzValue(String day) {
        editor.putString(ACTIVE_DAYZ_VALUE, day);
        editor.commit();
    }

    public void setYearActiveDayzValue(String day) {
        editor.putString(YEAR_ACTIVE_DAYZ_VALUE, day);
        editor.commit();
    }

    /**
     * Returns the caller's default after clearDashboardValues, which removes this key.
     */
    public String getActiveDayzValue(String empty) {
        return preferences.getString(ACTIVE_DAYZ_VALUE, empty);
    }
    public String getYearActiveDayzValue(String empty) {
        return preferences.getString(YEAR_ACTIVE_DAYZ_VALUE, empty);
    }

    public void setHealthReturnsValue(String returns) {
        editor.putString(HEALTH_RETURNS_VALUE, returns);
        editor.commit();
    }

    public void setIsSHRunning(boolean value) {
        editor.putBoolean(SHEALTH_RUNNING, value);
        editor.commit();
    }

    public boolean isSHRunning() {
        return preferences.getBoolean(SHEALTH_RUNNING, false);
    }

    public String getHealthReturnsValue() {
        return preferences.getString(HEALTH_RETURNS_VALUE, "");
    }

    public void setHHS(String hhs) {
        editor.putString(HHS, hhs).commit();
    }

    public String getHhs() {
        return preferences.getString(HHS, "");
    }

    /**
     * Defaults to true. setLogoutPrefs writes false, so after logout the app no longer reads as a
     * first run.
     */
    public void setFirstRun(boolean flag) {
        editor.putBoolean(FIRST_RUN, flag).commit();
    }

    public boolean getFirstRun() {
        return preferences.getBoolean(FIRST_RUN, true);
    }

    public void setOtherSynced(boolean flag) {
        editor.putBoolean(OTHER_SYNCED, flag).commit();
    }

    public boolean getOtherSynced() {
        return preferences.getBoolean(OTHER_SYNCED, false);
    }

    public void setOtherSyncedName(String name) {
        editor.putString(OTHER_SYNCED_NAME, name).commit();
    }

    public String getOtherSyncedName() {
        return preferences.getString(OTHER_SYNCED_NAME, "");
    }

    public void setOtherSyncedUrl(String url) {
        editor.putString(OTHER_SYNCED_URL, url).commit();
    }

    public String getOtherSyncedUrl() {
        return preferences.getString(OTHER_SYNCED_URL, "");
    }


    /**
     * Stores a string set directly. The getters return null when the key is absent.
     */
    public void setSupportPaths(Set<String> supportPaths) {
        editor.putStringSet(SUPPORT_PATHS, supportPaths).commit();
    }

    /**
     * The set returned by SharedPreferences must not be modified in place. Build a new set and
     * pass it to the matching setter instead.
     */
    public Set<String> getSupportPaths() {
        return preferences.getStringSet(SUPPORT_PATHS, null);
    }

    public void setBillUploadPaths(Set<String> billUploadPaths) {
        editor.putStringSet(BILL_UPLOAD_PATHS, billUploadPaths).commit();
    }

    public Set<String> getBillUploadPaths() {
        return preferences.getStringSet(BILL_UPLOAD_PATHS, null);
    }

    public void setPrescriptionPaths(Set<String> prescriptionPaths) {
        editor.putStringSet(PRESCRIPTION_PATHS, prescriptionPaths).commit();
    }

    public Set<String> getPrescriptionPaths() {
        return preferences.getStringSet(PRESCRIPTION_PATHS, null);
    }

    public void setLabReportsPaths(Set<String> labReportsPaths) {
        editor.putStringSet(LAB_REPORTS_PATHS, labReportsPaths).commit();
    }

    public Set<String> getLabReportsPaths() {
        return preferences.getStringSet(LAB_REPORTS_PATHS, null);
    }

    public void setNetworkCity(String city) {
        editor.putString(NETWORK_CITY, city).commit();
    }

    public String getNetworkCity() {
        return preferences.getString(NETWORK_CITY, "");
    }

    public void setNetworkState(String state) {
        editor.putString(NETWORK_STATE, state).commit();
    }

    public String getNetworkState() {
        return preferences.getString(NETWORK_STATE, "");
    }

    public void setNetworkLocation(String location) {
        editor.putString(NETWORK_LOCATION, location).commit();
    }

    public String getNetworkLocation() {
        return preferences.getString(NETWORK_LOCATION, "");
    }

    /**
     * Stored under "lattitude". setLogoutPrefs resets it and LONGITUDE to "".
     */
    public void setLatitude(String latitude) {
        editor.putString(LATITUDE, latitude).commit();
    }

    public String getLatitude() {
        return preferences.getString(LATITUDE, "");
    }

    public void setLongitude(String logitude) {
        editor.putString(LONGITUDE, logitude).commit();
    }

    /**
     * Reads LONGITUDE, the key written by setLongitude.
     */
    public String getLogitude() {
        return preferences.getString(LONGITUDE, "");
    }

    public void setClaimNo(String claimNo) {
        editor.putString(CLAIM_NO, claimNo).commit();
    }

    public String getClaimNo() {
        return preferences.getString(CLAIM_NO, "");
    }

    public void setWellnessCenterType(String type) {
        editor.putString(WELLNESS_CENTER_TYPE, type).commit();
    }

    public String getWellnessCenterType() {
        return preferences.getString(WELLNESS_CENTER_TYPE, "");
    }

    public void setGymFilterSelected(String type) {
        editor.putString(GYM_FILTERS_SELECTED, type).commit();
    }

    public String getGymFiltersSelected() {
        return preferences.getString(GYM_FILTERS_SELECTED, "");
    }

    public void setSpecialization(String specialization) {
        editor.putString(SPECIALIZATION, specialization).commit();
    }

    public String getSpecialization() {
        return preferences.getString(SPECIALIZATION, "");
    }

    public void setQues(String ques) {
        editor.putString(QUES, ques).commit();
    }

    public String getQues() {
        return preferences.getString(QUES, "");
    }


    /**
     * PRODUCT_NAME is also overwritten from the login response by setFirstTimePrefs.
     */
    public String getProductName() {
        return preferences.getString(PRODUCT_NAME, "");
    }

    public void setProductName(String productName) {
        editor.putString(PRODUCT_NAME, productName);
        editor.commit();
    }

    public String getProduct() {
        return preferences.getString(PRODUCT, "");
    }

    public void setProduct(String product) {
        editor.putString(PRODUCT, product);
        editor.commit();
    }

    public String getPlan() {
        return preferences.getString(PLAN, "");
    }

    public void setPlan(String plan) {
        editor.putString(PLAN, plan);
        editor.commit();
    }


    /**
     * Saves the whole list as Gson JSON. getRecentLocationsList rebuilds it and returns an empty
     * list when the key is absent or the JSON fails to parse.
     */
    public void setRecentLocationsList(List<RecentLocation> list) {
        editor.putString(RECENT_LOCATIONS_LIST, new Gson().toJson(list));
        editor.commit();
    }


    public String getCorporateProductName() {
        return preferences.getString(CORPORATE_PRODUCT_NAME, "");
    }

    public void setCorporateProductName(String productName) {
        editor.putString(CORPORATE_PRODUCT_NAME, productName);
        editor.commit();
    }

    /**
     * The TypeToken keeps the RecentLocation element type for Gson. A parse error is printed and
     * mapped to an empty list.
     */
    public List<RecentLocation> getRecentLocationsList() {
        String json = preferences.getString(RECENT_LOCATIONS_LIST, null);
        if (json == null)
            return new ArrayList<>();
        Type type = new TypeToken<List<RecentLocation>>() {
        }.getType();
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    public void setMappedFeatures(MappedFeatures.DataBean mappedFeatures) {
        editor.putString(MAPPED_FEATURES, new Gson().toJson(mappedFeatures));
        editor.commit();

    }

    /**
     * The fetch URL defaults to null when unset.
     */
    public void setFetchUrl(String value) {
        editor.putString(CALORIMETER_FETCH_URL, value);
        editor.commit();
    }

    public String getFetchUrl(){
        return preferences.getString(CALORIMETER_FETCH_URL,null);
    }

    /**
     * Returns null for an absent or empty value, and also when Gson fails to parse the stored
     * JSON; the error is printed.
     */
    public MappedFeatures.DataBean getMappedFeatures() {
        String json = preferences.getString(MAPPED_FEATURES, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type type = new TypeToken<MappedFeatures.DataBean>() {
        }.getType();
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public void setIsActDayzTutFirstTime(boolean isFirstTime) {
        editor.putBoolean(ACT_DAYZ_FIRST_TIME, isFirstTime);
        editor.commit();
    }

    /**
     * Defaults to true, so the tutorial counts as first-time until false is written.
     */
    public boolean getIsActDayzTutFirstTime() {
        return preferences.getBoolean(ACT_DAYZ_FIRST_TIME, true);
    }


    public void setIsActivDayzSync(boolean isSync) {
        editor.putBoolean(IS_ACTIV_DAYZ_SYNC, isSync);
        editor.commit();
    }

    public boolean getIsActivDayzSync() {
        return preferences.getBoolean(IS_ACTIV_DAYZ_SYNC, false);
    }

    public String getCurrentTimeAsString() {
        return preferences.getString(CURRENT_TIME_AS_STRING, "");
    }

    public void setCurrentTimeAsString(String currentTime) {
        editor.putString(CURRENT_TIME_AS_STRING, currentTime);
        editor.commit();
    }

    /**
     * Negative counts are clamped to 0 before storing. For example, -3 is saved as 0 and 5 as 5,
     * so the getter never returns a negative number.
     */
    public void setNotificationCount(int count) {
        editor.putInt(NOTI_COUNT, Math.max(count, 0));
        editor.commit();
    }

    public int getNotificationCount() {
        return preferences.getInt(NOTI_COUNT, 0);
    }

    /**
     * The steps value is text, defaulting to "0" when unset.
     */
    public String getStepsValue() {
        return preferences.getString(STEPS_VALUE, "0");
    }

    public void setStepsValue(String value) {
        editor.putString(STEPS_VALUE, value);
        editor.commit();
    }


    /**
     * Defaults to null when no id is stored.
     */
    public String getMAID() {
        return preferences.getString(MA_ID, null);
    }

    public void setMAID(String maid) {
        editor.putString(MA_ID, maid);
        editor.commit();
    }

    public Boolean getOnboardingHss() {
        return preferences.getBoolean(ONBOARDING_HSS, false);
    }

    public void setOnboardingHss(Boolean value) {
        editor.putBoolean(ONBOARDING_HSS, value);
        editor.commit();
    }

    /**
     * VERSION_NAME is a string key, separate from the float APP_UPDATE_VERSION_NAME read by
     * AppUpdateVersionName.
     */
    public String getAppVersionName() {
        return preferences.getString(VERSION_NAME, "");
    }

    public void setAppVersionName(String appVersionName) {
        editor.putString(VERSION_NAME, appVersionName);
        editor.commit();
    }




    public Boolean getOnboardingHa() {
        return preferences.getBoolean(ONBOARDING_HA, false);
    }

    public void setOnboardingHa(Boolean value) {
        editor.putBoolean(ONBOARDING_HA, value);
        editor.commit();
    }

    public Boolean getOnboardingAd() {
        return preferences.getBoolean(ONBOARDING_AD, false);
    }

    public void setOnboardingAd(Boolean value) {
        editor.putBoolean(ONBOARDING_AD, value);
        editor.commit();
    }

    public Boolean getOnboardingAddDevice() {
        return preferences.getBoolean(ONBOARDING_ADD_DEVICE, false);
    }

    public void setOnboardingAddDevice(Boolean value) {
        editor.putBoolean(ONBOARDING_ADD_DEVICE, value);
        editor.commit();
    }
    /**
     * Reads IS_ADD_DEVICE, which only setisNavigatedToAddDevice writes.
     */
    public Boolean isNavigatedToAddDevice() {
        return preferences.getBoolean(IS_ADD_DEVICE, false);
    }

    public void setisNavigatedToAddDevice(Boolean value) {
        editor.putBoolean(IS_ADD_DEVICE, value);
        editor.commit();
    }

    public Boolean isNavigatedToHA() {
        return preferences.getBoolean(IS_ADD_HA, false);
    }

    public void setisNavigatedToHA(Boolean value) {
        editor.putBoolean(IS_ADD_HA, value);
        editor.commit();
    }



    public void setOnBoardingStarted(Boolean value) {
        editor.putBoolean(ONBOARDING_STARTED, value).commit();
    }

    public Boolean getOnBoardingStarted() {
        return preferences.getBoolean(ONBOARDING_STARTED, false);
    }

    /**
     * Returns "" when unset and after setLogoutPrefs, which writes "" to MULTIPLY_DEEPLINK.
     */
    public String getMutiplyDeeplink() {
        return preferences.getString(MULTIPLY_DEEPLINK, "");
    }

    /**
     * Stores the user's mobile number.
     */
    public void setMobileNumber(String number) {
        // Commits at once. setLogoutPrefs does not reset MOBILE_NUMBER, so only clearPrefs removes
        // it.
        editor.putString(MOBILE_NUMBER, number).commit();
    }

    public String getMobileNumber(){
        return preferences.getString(MOBILE_NUMBER, "");
    }

    public void setPersona(String persona) {
        editor.putString(PERSONA, persona).commit();
    }

    public String getPersona() {
        return preferences.getString(PERSONA, "");
    }


    /**
     * FIRST_NAME is also filled from a non-empty short name by setFirstTimePrefs, and
     * setLogoutPrefs resets it to "".
     */
    public void setFirstName(String firstName) {
        editor.putString(FIRST_NAME, firstName).commit();
    }

    public String getFirstName() {
        return preferences.getString(FIRST_NAME, "");
    }
    public void setLastName(String lastName) {
        editor.putString(LAST_NAME, lastName).commit();
    }

    public String getLastName() {
        return preferences.getString(LAST_NAME, "");
    }

    /**
     * DOB, GENDER and EMAIL are strings. setLogoutPrefs resets each to "".
     */
    public void setDob(String dob) {
        editor.putString(DOB, dob).commit();
    }

    public String getDob() {
        return preferences.getString(DOB, "");
    }

    public void setGender(String dob) {
        editor.putString(GENDER, dob).commit();
    }

    public String getGender() {
        return preferences.getString(GENDER, "");
    }

    public void setEmail(String email) {
        editor.putString(EMAIL, email).commit();
    }

    public String getEmail() {
        return preferences.getString(EMAIL, "");
    }
    public void setWellnessDialog(Boolean showWellnessDialog) {
        editor.putBoolean(SHOW_WELLNESS_DIALOG, showWellnessDialog).commit();
    }

    public Boolean getWellnessDialog() {
        return preferences.getBoolean(SHOW_WELLNESS_DIALOG, false);
    }
    public void setRecommendation(Boolean recommendation) {
        editor.putBoolean(RECOMMENDATION, recommendation).commit();
    }

    public Boolean getRecommendation() {
        return preferences.getBoolean(RECOMMENDATION, false);
    }

    public void setProfileEdit(Boolean profileEdit) {
        editor.putBoolean(PROFILE_EDIT, profileEdit).commit();
    }

    public Boolean getProfileEdit() {
        return preferences.getBoolean(PROFILE_EDIT, false);
    }
    /**
     * Despite the percentage wording, this key holds a boolean.
     */
    public void setProfileCompletionPercentage(Boolean profileCompletionPercentage) {
        editor.putBoolean(PROFILE_COMPLETION_PERCENTAGE, profileCompletionPercentage).commit();
    }

    public Boolean getProfileCompletionPercentage() {
        return preferences.getBoolean(PROFILE_COMPLETION_PERCENTAGE, false);
    }
    public void setPolicyEdit(Boolean policyEdit) {
        editor.putBoolean(POLICY_EDIT, policyEdit).commit();
    }

    public Boolean getPolicyEdit() {
        return preferences.getBoolean(POLICY_EDIT, false);
    }

    /**
     * Stores the Gson JSON of the verification response, replacing any earlier one.
     */
    public void setVerifyMobileOtpResponse(RegisterOTPVerifyNewModel registerOTPVerifyNewModel) {
        editor.putString(VERIFY_MOBILE_OTP_RESPONSE, new Gson().toJson(registerOTPVerifyNewModel)).commit();
    }

    /**
     * Returns null when the key is absent, including after setLogoutPrefs, whose null write
     * removes it. Malformed JSON is not caught, so Gson's exception reaches the caller.
     */
    public RegisterOTPVerifyNewModel getVerifyMobileOtpResponse(){
        String json = preferences.getString(VERIFY_MOBILE_OTP_RESPONSE, null);
        return new Gson().fromJson(json, RegisterOTPVerifyNewModel.class);
    }

    public void setVerifyEmailOtpResponse(RegisterEmailOTPResponse registerEmailOTPResponse) {
        editor.putString(VERIFY_EMAIL_OTP_RESPONSE, new Gson().toJson(registerEmailOTPResponse)).commit();
    }

    /**
     * Behaves like the mobile variant: null when absent or after logout, and an exception on
     * malformed JSON.
     */
    public RegisterEmailOTPResponse getVerifyEmailOtpResponse(){
        String json = preferences.getString(VERIFY_EMAIL_OTP_RESPONSE, null);
        return new Gson().fromJson(json, RegisterEmailOTPResponse.class);
    }

    public void setUsermobileToken(String usermobiletoken) {
        editor.putString(USERMOBILETOKEN, usermobiletoken).commit();
    }

    public String getUserMobileToken() {
        return preferences.getString(USERMOBILETOKEN, "");
    }
    /**
     * The OTP is kept as plain text in the store until setLogoutPrefs writes "" or clearPrefs
     * removes it.
     */
    public void setOtp(String otp) {
        editor.putString(OTP, otp).commit();
    }

    public String getOtp() {
        return preferences.getString(OTP, "");
    }

    public void setUserType(String otp) {
        editor.putString(USERTYPE, otp).commit();
    }

    public String getUserType() {
        return preferences.getString(USERTYPE, "");
    }

    public void setAktivoAdditionalData(Boolean policyEdit) {
        editor.putBoolean(AKTIVO_ADDITIONAL_DATA, policyEdit).commit();
    }

    public Boolean getAktivoAdditionalData() {
        return preferences.getBoolean(AKTIVO_ADDITIONAL_DATA, false);
    }

    public void setCorporateUser(Boolean isCorporateUser) {
        editor.putBoolean(IS_CORPORATE_USER, isCorporateUser).commit();
    }

    public Boolean getCorporateUser() {
        return preferences.getBoolean(IS_CORPORATE_USER, false);
    }

    public void setIsBreathingPushDetailApiCall(Boolean isAPICall) {
        editor.putBoolean(IS_BREATHING_PUSH_DETAIL_API_CALL, isAPICall).commit();
    }

    public Boolean getIsBreathingPushDetailApiCall() {
        return preferences.getBoolean(IS_BREATHING_PUSH_DETAIL_API_CALL, false);
    }


    public void setShowAktivoBanner(Boolean policyEdit) {
        editor.putBoolean(IS_SHOW_AKTIVO_BANNER, policyEdit).commit();
    }

    public Boolean getShowAktivoBanner() {
        return preferences.getBoolean(IS_SHOW_AKTIVO_BANNER, false);
    }

    public void setAktivoChallengesBannerUrl(String policyEdit) {
        editor.putString(AKTIVO_CHALLENGES_BANNER_URL, policyEdit).commit();
    }

    public String getAktivoChallengesBannerUrl() {
        return preferences.getString(AKTIVO_CHALLENGES_BANNER_URL, "");
    }
    public void setAktivoChallengesAdBannerUrl(String policyEdit) {
        editor.putString(AKTIVO_CHALLENGES_AD_BANNER_URL, policyEdit).commit();
    }

    public String getAktivoChallengesAdBannerUrl() {
        return preferences.getString(AKTIVO_CHALLENGES_AD_BANNER_URL, "");
    }

    /**
     * The Float is unboxed by putFloat, so passing null throws NullPointerException before
     * anything is staged.
     */
    public void setAktivoChallengesAppVersion(Float policyEdit) {
        editor.putFloat(AKTIVO_CHALLENGES_APP_VERSION, policyEdit).commit();
    }

    /**
     * Returns a boxed Float of 0 when unset.
     */
    public Float getAktivoChallengesAppVersion() {
        return preferences.getFloat(AKTIVO_CHALLENGES_APP_VERSION, 0);
    }

    public void setEWPolicy(String number) {
        editor.putString(EW_POLICY, number).commit();
    }

    /**
     * Defaults to "NA". setFirstTimePrefs writes the login value unconditionally, so a null there
     * brings the default back.
     */
    public String getEWPolicy() {
        return preferences.getString(EW_POLICY, "NA");
    }

    public void setCheckAktivoIdFlow(Boolean isTrue) {
        editor.putBoolean(CHECK_AKTIVO_ID_FLOW, isTrue).commit();
    }

    public Boolean getCheckAktivoIdFlow() {
        return preferences.getBoolean(CHECK_AKTIVO_ID_FLOW, false);
    }

    public void setAvailService(String number) {
        editor.putString(AVAIL_SERVICE, number).commit();
    }

    public String getAvailService() {
        return preferences.getString(AVAIL_SERVICE, "");
    }

    public void setPlanId(String planID) {
        editor.putString(PLAN_ID, planID).commit();
    }

    public String getPlanId() {
        return preferences.getString(PLAN_ID, "");
    }

    /**
     * The steps date and the remaining-steps date are separate strings, and setLogoutPrefs resets
     * both to "".
     */
    public void setAktivoStepsDate(String date) {
        editor.putString(AKTIVO_STEPS_DATE, date).commit();
    }

    public String getAktivoStepsDate() {
        return preferences.getString(AKTIVO_STEPS_DATE, "");
    }
    public void setRemainingAktivoStepsDate(String date) {
        editor.putString(REMAINING_AKTIVO_STEPS_DATE, date).commit();
    }

    public String getRemainingAktivoStepsDate() {
        return preferences.getString(REMAINING_AKTIVO_STEPS_DATE, "");
    }

    /**
     * The getter defaults to 180, but setLogoutPrefs writes 0. After logout the interval therefore
     * reads 0 until set again.
     */
    public void setSleepIntervalTime(int date) {
        editor.putInt(SLEEP_INTERVAL_TIME, date).commit();
    }

    public int getSleepIntervalTime() {
        return preferences.getInt(SLEEP_INTERVAL_TIME, 180);
    }

    public void setDialogNoStepsUpdatedShow(Boolean policyEdit) {
        editor.putBoolean(DIALOG_NO_STEPS_UPDATED_SHOW, policyEdit).commit();
    }


    /**
     * UTM values are stored as given and default to "". setLogoutPrefs does not reset any of the
     * four.
     */
    public void setUTM_Source(String utmSource) {
        editor.putString(UTM_Source, utmSource);
        editor.commit();
    }

    public String getUTM_Source() {
        return preferences.getString(UTM_Source, "");
    }

    public void setUTM_Campaign(String utmCampaign) {
        editor.putString(UTM_Campaign, utmCampaign);
        editor.commit();
    }

    public String getUTM_Campaign() {
        return preferences.getString(UTM_Campaign, "");
    }

    public void setUTM_Medium(String utmMedium) {
        editor.putString(UTM_Medium, utmMedium);
        editor.commit();
    }

    public String getUTM_Medium() {
        return preferences.getString(UTM_Medium, "");
    }

    public void setUtmApiCallFromSplash(Boolean utmAPICall) {
        editor.putBoolean(UTM_API_CALL_FROM_SPLASH, utmAPICall).commit();
    }

    public Boolean getUtmApiCallFromSplash() {
        return preferences.getBoolean(UTM_API_CALL_FROM_SPLASH, false);
    }

    public void setUTM_Deeplink(String utmDeeplink) {
        editor.putString(UTM_Deeplink, utmDeeplink);
        editor.commit();
    }

    public String getUTM_Deeplink() {
        return preferences.getString(UTM_Deeplink, "");
    }


    /**
     * Defaults to true, so the no-steps dialog counts as due until false is stored.
     */
    public Boolean getDialogNoStepsUpdatedShow() {
        return preferences.getBoolean(DIALOG_NO_STEPS_UPDATED_SHOW, true);
    }
    /**
     * The eligibility flag is a string, not a boolean. setLogoutPrefs resets it to "".
     */
    public void setHealthMeterEligible(String number) {
        editor.putString(IS_ElIGIBLE_HLTMTR, number).commit();
    }

    public String getHealthMetetEligible() {
        return preferences.getString(IS_ElIGIBLE_HLTMTR, "");
    }

    public void setStopService(Boolean stopService) {
        editor.putBoolean(STOP_SERVICE, stopService).commit();
    }

    /**
     * Sleep service start and stop times are strings, reset to "" by setLogoutPrefs along with
     * STOP_SERVICE.
     */
    public void setSleepStartService(String startTime) {
        editor.putString(SLEEP_START_SERVICE, startTime).commit();
    }

    public String getSleepStartService() {
        return preferences.getString(SLEEP_START_SERVICE, "");
    }

    public void setSleepStopService(String stopTime) {
        editor.putString(SLEEP_STOP_SERVICE, stopTime).commit();
    }

    public String getSleepStopService() {
        return preferences.getString(SLEEP_STOP_SERVICE, "");
    }

    public void setSleepTrackingApiCalled(Boolean sleepTrackingApiCalled) {
        editor.putBoolean(SLEEP_TRACKING_API_CALLED, sleepTrackingApiCalled).commit();
    }

    public Boolean getSleepTrackingApiCalled() {
        return preferences.getBoolean(SLEEP_TRACKING_API_CALLED, false);
    }


    public void setStepsTrackingApiCalled(Boolean stepsTrackingApiCalled) {
        editor.putBoolean(STEPS_TRACKING_API_CALLED, stepsTrackingApiCalled).commit();
    }

    public Boolean getStepsTrackingApiCalled() {
        return preferences.getBoolean(STEPS_TRACKING_API_CALLED, false);
    }

    public void setSleepStepsDataPushedDate(String sleepStepsDataPushedDate) {
        editor.putString(SLEEP_STEPS_DATA_PUSHED_DATE, sleepStepsDataPushedDate).commit();
    }

    /**
     * Despite its name, this no-argument overload only reads SLEEP_STEPS_DATA_PUSHED_DATE,
     * returning "" when unset.
     */
    public String setSleepStepsDataPushedDate() {
        return preferences.getString(SLEEP_STEPS_DATA_PUSHED_DATE, "");
    }

    public Boolean getStopService() {
        return preferences.getBoolean(STOP_SERVICE, false);
    }

    /**
     * Stages fixed reset values for a chosen set of keys on the shared editor and flushes them
     * with one apply. Keys not listed, such as the token, membership id, policy fields and mobile
     * number, keep their values; clearPrefs is the call that wipes everything.
     */
    public void setLogoutPrefs() {
        // These first-time and "new" flags default to true when absent. Writing false makes them
        // read false after logout, so those prompts are not treated as first-time again.
        editor.putBoolean(FIRST_RUN, false);
        editor.putBoolean(HAS_OPENED_APP_BEFORE, false);
        editor.putBoolean(IS_FIRST_TIME, false);
        editor.putBoolean(IS_VAS_NEW, false);


        editor.putBoolean(IS_HABOOKING_NEW, false);
        editor.putBoolean(IS_RELAUNCH_NEW, false);
        editor.putBoolean(IS_HR_FIRST_TIME, false);
        editor.putBoolean(IS_COMMUNITY_NEW, false);
        editor.putBoolean(IS_QUOTIENT_FIRST_TIME, false);
        editor.putBoolean(IS_THERAPIST_FIRST_TIME, false);
        editor.putBoolean(IS_BUDDY_FIRST_TIME, false);
        editor.putBoolean(IS_POLICY_SUMMARY_TIME, false);
        editor.putBoolean(IS_POLICY_ECARD_TIME, false);

        editor.putBoolean(IS_SHOW_CASEVIEW_EDIT, false);
        editor.putBoolean(IS_SHOWCASEVIEW_ONDASHBOARD, false);
        editor.putBoolean(IS_SHOW_CASEVIEW_WELLNESS_DASH, false);
        editor.putBoolean(IS_SHOW_CASEVIEW_COMMUNITY_DASH, false);
        editor.putBoolean(IS_SHOW_CASEVIEW_POLICY_DASH, false);
        editor.putBoolean(IS_QUICKRENEW_FIRST_TIME, false);
        editor.putBoolean(CLEAR_CACHE, false);
        editor.putBoolean(IS_SHOWCASEVIEW_ONDASHBOARD_SPEECH, false);
        // Tutorial, permissions and app-updated flags are forced to true, the opposite of their
        // false defaults, so those screens count as already handled.
        editor.putBoolean(FEATURE_TUTORIAL_SEEN, true);
        editor.putBoolean(PERMISSIONS_SCREEN_SEEN, true);
        editor.putBoolean(IS_APP_UPDATED, true);
        editor.putBoolean(WELLBEING_SCORE_THB, false);
        // putString with null removes the key, so the end-date getter returns its null default
        // afterwards.
        editor.putString(WELLBEING_SCORE_HHS_END_DATE, null);
        editor.putBoolean(IS_CHRONIC_CUSTOMER, false);
        editor.putString(LATITUDE, "");
        editor.putString(LONGITUDE, "");
        // The workout and calorie-meter "new" flags are set to true while their getters default to
        // false, so they read true after logout.
        editor.putBoolean(NEW_TRACK_WORKOUT, true);
        editor.putBoolean(NEW_WORKOUT_WITH_VIDEO, true);
        editor.putBoolean(NEW_CALORIEMETER_FAQ, true);
        editor.putString(MULTIPLY_DEEPLINK, "");
        editor.putString(FIRST_NAME, "");
        editor.putString(LAST_NAME, "");
        editor.putString(DOB, "");
        editor.putString(GENDER, "");
        editor.putString(EMAIL, "");
        editor.putBoolean(SHOW_WELLNESS_DIALOG, false);
        editor.putBoolean(RECOMMENDATION, false);
        editor.putBoolean(PROFILE_COMPLETION_PERCENTAGE, false);
        editor.putBoolean(PROFILE_EDIT, false);
        editor.putBoolean(POLICY_EDIT, false);
        // Null removes both OTP response keys. Their getters then pass null to Gson and return
        // null.
        editor.putString(VERIFY_MOBILE_OTP_RESPONSE, null);
        editor.putString(VERIFY_EMAIL_OTP_RESPONSE, null);
        editor.putString(USERMOBILETOKEN, "");
        editor.putString(OTP, "");
        editor.putString(USERTYPE, "");
        editor.putBoolean(AKTIVO_ADDITIONAL_DATA, false);
        editor.putBoolean(IS_CORPORATE_USER, false);
        editor.putString(CORPORATE_PRODUCT_NAME, "");
        editor.putBoolean(IS_SHOW_AKTIVO_BANNER, false);
        editor.putString(AKTIVO_CHALLENGES_BANNER_URL, "");
        editor.putString(OCR_DOCUMENT_INFORMATION, "");
        editor.putString(LAST_SHOWN_ENDORSEMEBT_NUDGE, "");
        editor.putInt(SHOW_ENDORSEMENt_NUDGE, 0);
        editor.putFloat(APP_UPDATE_VERSION_NAME, 0.0f);
        editor.putBoolean(IS_APP_UPDATE_MANDATORY, false);

        editor.putString(AKTIVO_STEPS_DATE, "");

        editor.putBoolean(STOP_SERVICE, false);
        editor.putString(SLEEP_START_SERVICE, "");
        editor.putString(SLEEP_STOP_SERVICE, "");
        editor.putString(LSS_HARD_STOP_TIME, "");
        editor.putString(LSS_START_TIME, "");
        editor.putString(LSS_END_TIME, "");

        editor.putBoolean(CHECK_AKTIVO_ID_FLOW, false);
        editor.putString(IS_ElIGIBLE_HLTMTR, "");


        // Writes 0 rather than removing the key, so getSleepIntervalTime returns 0 instead of its
        // 180 default.
        editor.putInt(SLEEP_INTERVAL_TIME, 0);

        editor.putString(REMAINING_AKTIVO_STEPS_DATE, "");

        // apply updates memory at once and writes to disk in the background. Everything staged
        // above, plus anything else pending on the shared editor, goes out together.
        editor.apply();
    }

    /**
     * Removes every key in "MyPrefs", including the token and any cached JSON lists. Afterwards
     * each getter returns its default, for example true for the first-time flags and 10000 for
     * getStepCount.
     */
    public void clearPrefs() {
        // SharedPreferences applies clear before any puts staged on the same editor, whichever
        // order they were made in. A value pending on the shared editor would therefore survive
        // this call.
        editor.clear();
        editor.commit();
    }
}
