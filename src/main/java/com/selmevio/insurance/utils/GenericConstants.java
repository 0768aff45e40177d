/*
 * Holds shared string and integer keys, codes and user-facing messages as static members, so
 * different parts of the app read and write the same values instead of retyping literals. Most
 * members are final constants, but current_tab, FROM_REGISTER, LANGUAGE, PASSWORD, USERNAME and
 * OCR_DOC_UPLOAD_FLAG are plain static fields. Any class can reassign those fields, and every
 * reader then sees the new value for the rest of the process. The nested Values class groups
 * numeric result codes, yes/no/true/false strings and a few other fixed values.
 */
package com.selmevio.insurance.utils;

/**
 * Class used to declare all the constants used in code
 */

public class GenericConstants {

    /**
     * Mutable and shared across the whole process; it starts empty and keeps whatever value was
     * last assigned.
     */
    public static String current_tab = "";

    public static final String TYPE = "type";
    public static final String URL = "url";
    public static final String CLAIMS_FAQ = "claims_faq";
    /**
     * Not final, so unlike its neighbours it can be reassigned at run time; code that compares
     * against it gets the current value, which may no longer be from_register.
     */
    public static String FROM_REGISTER = "from_register";
    /**
     * Starts as an empty string and is not final, so any read before the first assignment gets the
     * empty value.
     */
    public static String LANGUAGE = "";
    public static final String REDIRECT_URI = "redirect_uri";
    public static final String OS = "android";
    public static final String ACTIV_SECURE = "Activ Secure";
    public static final String GROUP_ACTIV_SECURE = "Group Activ Secure";
    /**
     * Plan name values are matched exactly as written, including spacing and case, so editing one
     * changes which inputs are equal to it.
     */
    public static final String ACTIVE_ASSURE_DIAMOND = "Activ AssureActive Assure - Diamond";
    public static final String ACTIVE_ASSURE_POS_DIAMOND = "POS Activ AssurePOS Diamond Plan";
    public static final String ACTIVE_CARE = "Activ Care";
    public static final String ACTIVE_CARE_CLASSIC_PLAN="Activ CareClassic Plan";
    public static final String ACTIVE_CARE_PREMIER_PLAN="Activ CarePremier Plan";
    public static final String ACTIVE_CARE_STANDARD_PLAN="Activ CareStandard Plan";
    public static final String GROUP_ACTIV_HEALTH = "Group Activ Health";
    public static final String HEALTH_GOLD_ENHANCED = "Activ HealthGold - Enhanced";
    public static final String ACTIVE_DAYZ_HR = "activDayz";
    public static final String HHS_HR = "hhsHR";
    public static final String FA_HR = "faHR";
    public static final String OPD_BONUS = "opdBonus";
    public static final String MOBILE_NO = "mobileNo";
    public static final String ENTER_MOBILE = "Please enter your mobile number";
    /**
     * Its wording describes the same rule that Validations checks: exactly ten digits, the first
     * from 6 to 9.
     */
    public static final String INVALID_MOBILE_EDIT = "Please enter a valid 10 digit mobile number";
    public static final String POLICY_NO = "policyno";
    public static final String POLICY_NUMBER = "policyNumber";
    public static final String AADHAR_NUMBER = "aadharno";
    public static final String WELLNESS_CENTERS = "wellness_centers";
    public static final String DOCTORS = "doctors";
    public static final String PHARMACIES = "pharmacies";
    public static final String HOSPITALS = "hospitals";
    public static final String HOSPITALS1 = "hospitals1";
    public static final String DIAGNOSTIC_CENTER = "diagnostic_centers";
    public static final String TITLE = "title";
    public static final String SHOW_DOCS = "showDocs";
    public static final String POLICY_STATUS = "policyStatus";
    public static final String ROOM_CHOICE = "roomChoice";

    public static final String BURNS = "burns";
    public static final String CONTROLS = "controls";
    public static final String DIABETES = "diabetes";
    public static final String EARNS = "earns";
    public static final String FITNESS_ASSESSMENT = "fitness_assessment";

    public static final String COMMENT_ID = "comment_id";
    public static final String FEED_ID = "feed_id";
    public static final String GOOGLE_FIT = "googlefit";
    public static final String MEMBER_ID = "memberId";
    /**
     * Two-letter codes that tell the two health data sources apart; they are distinct, so an
     * equality check picks exactly one.
     */
    public static final String TYPE_SAMSUNG_HEALTH = "SH";
    public static final String TYPE_GOOGLE_FIT = "GF";
    public static final String MEM_ID = "member_id";
    public static final String COMMUNITY_GROUPID = "groupid";
    public static final String COMMUNITY_POST_ISEDIT = "isEdit";
    /**
     * PASSWORD and USERNAME are not final and can be reassigned anywhere, so their value at a
     * given moment depends on what code ran before.
     */
    public static String PASSWORD = "password";
    public static String USERNAME = "username";
    public static final String USER_MOBILE_TOKEN = "userMobileToken";

    public static final String FROM_WHERE = "fromWhere";
    public static final String CALORIE_DETAIL_HEADER_DATE = "headerdate";
    public static final String CALORIE_TYPE = "calorie_type";
    public static final String CALORIES_ISSCORED = "calories_isScored";
    public static final String CALORIES_BURNED = "calories_burned";

    //hosp module
    public static final String SCROLL_TO_LIFESTYLE = "Scroll To LifeStyle";


    //Hr respective month
    public static final String HR_RESPECTIVE_MONTH = "hrRespectiveMonth";
    public static final String TOTAL_HR = "totalHR";

    public static final String WELLNESS_ID = "wellness_id";
    public static final String CLAIM_ID = "claim_id";



    /**
     * Distinct integer identifiers 1 and 2, so uses keyed by these ids do not overwrite each
     * other.
     */
    public static final int FOREGROUND_SERVICE_ID = 1;
    public static final int FOREGROUND_SERVICE_SERVER_ID = 2;
    // Values for intent values
    public static class Values {

        // default values
        public static final int FAILURE_CODE = 0;
        /**
         * Together with FAILURE_CODE 0 above, these give 1 for success and 99 as a separate third
         * code; callers compare received ints against them.
         */
        public static final int SUCCESS_CODE = 1;
        public static final int NINETYNINE_CODE = 99;
        /**
         * String forms of booleans and answers, compared as text, so "true" and "TRUE" are not
         * equal under equals.
         */
        public static final String FALSE = "false";
        public static final String YES = "yes";
        public static final String NO = "no";

        public static final String POLICY_TYPE = "G";
        // constant values for activity pass param
        public static final String TRUE = "true";

        public static final String ORIENTATION = "Orientation";
        public static final String REFRESH = "fromRefresh";

        public static final String ACTIVE_DAYZ = "ACTDAYZ";

    }


    /**
     * Full user-facing messages held as literals rather than resource ids, so they do not go
     * through Android's localized resources.
     */
    public static final String SUCCESSFULLY_SYNCED = "Syncing was successful! It will take few minutes for your data to reflect!";
    public static final String FAILURE_TEXT = "Unable to sync your steps & calorie data currently,please try again after sometime!";


    /**
     * A boxed Boolean that starts false and can be reassigned from anywhere; reading it into a
     * primitive boolean unboxes it, so it must not be set to null.
     */
    public static Boolean OCR_DOC_UPLOAD_FLAG = false;
    public static final String BUNDLE_OUTPUT_IMAGE_URI = "imageURI";
    public static final String BUNDLE_OUTPUT_IMAGE_FILE = "imageFile";


    /**
     * Keys and event names for notification flows; each value is unique within this group, so
     * extras or events stored under them do not clash.
     */
    public static final String FROM_NOTIFICATIONS = "fromNotifications";
    public static final String FROM_NOTIFICATIONS_TRAY = "fromNotificationsTray";
    public static final String FROM_NOTIFICATIONS_VAS_CATEGORY_NAME = "fromNotificationsVasCategoryName";
    public static final String NOTIFICATION_EXPAND = "Notification_expand";
    public static final String NOTIFICATION_DELETE = "Notification_delete";
    public static final String NOTIFICATION_VIEW = "Notification_view";
    public static final String NOTIFICATION_RECEIVED = "Notification_Received";
    public static final String NOTI_ID = "noti_id";
    public static final String TEMPLATE_ID_DELETE ="template_id_delete";

}
