/*
 * Shared keys and values for requests, user profile fields, units, date formats, notification
 * defaults and sync payloads; as interface fields, each one is implicitly public, static and
 * final. Many of the string values match the variable names declared in the GraphQL strings in
 * QueryConstants, so changing one side without the other breaks how variables are matched to a
 * query.
 */
package com.dravatro.aktivocore.utils.contants;

public interface Constants {
    String APP_TAG = "AktivoCore";
    String DEFAULT_LANGUAGE = "en";
    String SPACE = " ";

    String KEY_SOURCE = "source";
    String KEY_DEVICE = "device";

    String AREA_OF_INTEREST = "area_of_interest";

    // aktivo default url
    int BASE_URL_TYPE_AKTIVO = 1;
    int BASE_URL_TYPE_GLUCOLIFE = 2;
    int BASE_URL_TYPE_PENTEST = 3;
    int BASE_URL_TYPE_HKPREPROD = 4;
    int BASE_URL_TYPE_HKPROD = 5;
    int DEFAULT_VALUE_BASE_URL = -1;

    /**
     * 10000 lies outside the range of HTTP status codes, so it cannot be confused with a status
     * such as HTTP_STATUS_CODE_400.
     */
    int DEFAULT_API_ERROR_CODE = 10000;

    String HEADER_AUTHORIZATION = "Authorization";
    String HEADER_CONTENT_TYPE = "Content-Type";
    String HEADER_ACCEPT = "Accept";
    String HEADER_AKTIVO_APP_VERSION = "Aktivo-App-Version";
    /**
     * The value ends with a space, so text appended to it is already separated from the label.
     */
    String REQUEST_URL = "Request URL: ";
    /**
     * "client_credentials" and "refresh_token" are the OAuth 2.0 grant_type values for the
     * client-credentials and refresh-token flows.
     */
    String GRANT_TYPE = "client_credentials";
    String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    String GENDER_MALE = "Male";
    String GENDER_FEMALE = "Female";

    int HTTP_STATUS_CODE_400 = 400;

    /** timeout for requests **/
    int REQUEST_TIMEOUT = 120;

    String HEIGHT_UNIT_CM = "CM";
    String HEIGHT_UNIT_FT = "FT";
    String FIRST_NAME = "firstname";
    String LAST_NAME = "lastname";
    String NICK_NAME = "nickname";
    String SEX = "sex";
    String WEIGHT = "weight";
    String WEIGHT_IN_KG = "weight_kg";
    String WEIGHT_UNIT_KG = "KG";
    String WEIGHT_IN_LBS = "weight_lbs";
    String WEIGHT_UNIT_LBS = "LBS";
    String HEIGHT = "height";
    String HEIGHT_IN_CM = "height_cm";
    /**
     * Feet and inches are two separate keys for one height, and the square brackets are part of
     * the key strings themselves.
     */
    String HEIGHT_IN_FEET = "height_ftin[feet]";
    String HEIGHT_IN_INCHES = "height_ftin[inches]";
    String DATE_OF_BIRTH = "date_of_birth";
    String PHOTO_URL = "photo";
    String PHONE = "phone";
    String HEIGHT_UNIT = "height_unit";
    String WEIGHT_UNIT = "weight_unit";
    /**
     * The two patterns differ only in the separator: a birth date of 23 May 1990 formats as
     * 1990/05/23 with the first pattern and as 1990-05-23 with the second.
     */
    String FORMAT_DATE_OF_BIRTH = "yyyy/MM/dd";
    String FORMAT_DATE_OF_BIRTH_THREETEN = "yyyy-MM-dd";
    String MEMBER_ID = "member_id";
    String KEY_STREAM_IDENTIFIER = "streamIdentifier";
    /**
     * From here to SYNC_SOURCE, the values are the variable names that the fitness-sync mutation
     * declares, e.g. "$heartRates" or "$syncSource".
     */
    String DATE = "date";
    String STEPS = "steps";
    String HEART_RATES = "heartRates";
    String DAILY_STEPS = "dailySteps";
    String SLEEPS = "sleeps";
    String IS_LIFETIME = "isLifetime";
    String CURRENT_TIME = "currTime";
    String TIMEZONE = "timezone";
    String DATA_ANNOTATIONS = "dataAnnotations";
    /**
     * Holds the same string as DATA_ANNOTATIONS, so the two keys are interchangeable.
     */
    String KEY_DATA_ANNOTATIONS = "dataAnnotations";
    String KEY_ANDROID = "Android";
    String KEY_APP_PACKAGE_NAME = "appPackageName";
    String SYNC_SOURCE = "syncSource";
    String LOG_LEVEL_DEBUG = "debug";
    /**
     * An Android notification channel has an id and a user-visible name; the id and the name are
     * different strings.
     */
    String DEFAULT_NOTIFICATION_CHANNEL_ID = "Aktivo-Sleep-Channel";
    String DEFAULT_NOTIFICATION_CHANNEL_NAME = "Aktivo-Core";
    String DEFAULT_NOTIFICATION_DESCRIPTION = "This helps to determine the sleep";
    String DEFAULT_NOTIFICATION_TITLE = "App name goes here";
    /**
     * "from" and "to" match the $from and $to variables of the badge queries, and "to" also
     * matches the $to of the latest-score query.
     */
    String FROM = "from";
    String TO = "to";

    String ACTIVITIES = "activities";
    String EXTRA_SENSORY_DATA = "extraSensoryData";
    String BEDTIME = "bedtime";
    String WAKEUP = "wakeup";
    /**
     * "startDate" and "endDate" match the $startDate and $endDate variables of the stats queries.
     */
    String START_DATE = "startDate";
    String END_DATE = "endDate";
    String ANDROID_BACKGROUND = "androidbackground";
    String ANDROID_FOREGROUND = "androidforeground";
    String ANDROID_HISTORICAL_BACKGROUND = "androidhistbg";
    String ANDROID_HISTORICAL_FOREGROUND = "androidhistfg";
    String DRINKS = "drinks";
    String SMOKES = "smokes";
}
