/*
 * Holds fixed text values in three groups, Action, Category and Label, that callers pass along
 * when recording a user event. The groups are inner classes, so a caller first builds a GAUtils
 * and then a group from it, as in GAUtils().Label().HOME, and reads the property it needs. The
 * properties are plain vals rather than const, so each read goes through an instance. No group
 * checks or changes its values. The same text can also turn up under more than one name, or in
 * more than one group.
 */
package com.selmevio.insurance.utils

/**
 * Has no state or logic of its own and exists only so that the three inner groups can be created
 * through it.
 */
class GAUtils {

    /**
     * Action values, read through GAUtils().Action(). Most of them name a screen or a section, and
     * CLICK_BUTTON names a kind of interaction. HOME has the same text as Label.HOME, so a
     * receiver cannot tell those two apart by their values alone.
     */
    inner class Action {
        val HOME = "home"
        val WELLNESS = "discover my health"
        val DOCTORS_FACILITIES = "discover doctors and facility"
        val WELLNESS_MENTAL_HEALTH = "discover mindfulness"
        val WELLNESS_FITNESS = "discover fitness"
        val WELLNESS_NUTRITION = "discover nutrition"
        val WELLNESS_LIFESTYLE = "discover lifestyle"
        val WELLNESS_ERR_RETRY = "discover error screen"
        val COMMUNITY = "community"
        val MY_POLICY = "my policy"
        val HAMBURGER = "hamburger menu"

        /**
         * CLICK_BUTTON is the one value here that names an interaction, not a screen. The values
         * from here down to DEVICE_CONNECT_SCREEN follow the order of the first-run and
         * registration screens.
         */
        val CLICK_BUTTON="click-button"
        val SPLASH_SCREEN="splash screen"
        val ON_BOARDING="on boarding screen"
        val REGISTER_POP_UP="register pop up screen"
        val VERIFY_SIM_SCREEN ="verify sim screen"
        val AUTO_VERIFY_FAILED ="auto verify failed screen"
        val MANUAL_MOB_NO_SCREEN ="manual mobile no screen"
        val MANUAL_OTP="manual no otp  verify screen"
        val USER_INFO_SCREEN="user info screen"
        val FINISH_SETUP_SCREEN="finish set up screen"
        val EARN_HR_SCREEN="earn health return screen"
        val GFIT_CONNECT="Google fit connect to active health screen"
        val DEVICE_CONNECT_SCREEN="device connect screen"



        /**
         * These three values cover the member id path of registration, which comes after
         * REGISTER_POP_UP. That makes them separate from the mobile number path above.
         */
        val REGISTER_MEM_ID_SCREEN="register member id screen"
        val REGISTER_MEM_ID_OTP_SCR="register with member id otp verify screen"
        val REGISTER_MEM_ID_SETUP_SCR="register with member id set up screen"

        val LOGIN_SCREEN="log in screen"
        val FINGER_PRINT_SCREEN="finger print login  screen"
        val AWARE_SCREEN="aware screen"
        val YOUR_SCORE="your score"
        /**
         * Uses capital letters, unlike YOUR_SCORE. Values are kept exactly as written, so any
         * exact comparison treats the two casings as different text.
         */
        val YOUR_LIFESTYLE_SCORE="Your Lifestyle Score"


        /**
         * Sections of the profile, paired with the Label values from PROFILE_NAME through
         * CONTACT_INFO2.
         */
        val PERSONAL_INFO="personal info"
        val CONTACT_INFO="contact info"
        val SOCIAL_LINKS="links to social profile"
        val HEALTH_GOALS="activity and health goals"
        val PROF_ACAD_INFO="professional and academic info"
        val SOCIAL_PROFILE="social profile"

    }

    /**
     * Category values, read through GAUtils().Category(). HOME here is "home screen clicks", not
     * "home", so it differs from Action.HOME and Label.HOME.
     */
    inner class Category {
        val HOME = "home screen clicks"
        val WELLNESS = "wellness"

        val REGISTRATION="registration"

        val PROFILE_COMPLETE="profile complete"
        val WELLBEING_SCORE="wellbeing score"

        /**
         * Uses capital letters, so its text differs from WELLBEING_SCORE above, which is all
         * lowercase.
         */
        val WELLBEING_SCORE_SCREEN="Wellbeing Score Screen"
    }

    /**
     * Label values, read through GAUtils().Label(). They name the element or option the user
     * picked. Several names share the same text, so the text alone does not show which name
     * produced it.
     */
    inner class Label {
        val HOME = "home"
        val WELLNESS = "wellness"
        val DISCOVER = "discover"
        val COMMUNITY = "community"
        val PROFILE = "profile"
        val SLIDER_MENU = "slider menu"
        val NOTIFICATION = "notification"
        val FAVOURITE = "favourite"
        val SEE_WHERE_YOU_STAND = "see where you stand"
        val SYNC_YOUR_STEPS = "sync your step"
        val KNOW_MORE = "know more"
        val DID_YOU_KNOW = "did you know banner?"
        val GYM_CHECKIN = "gym check-in"

        val CONNECT_GOOGLE_FIT = "connect google fit"
        val BOOK_HSS = "book health assessment"

        val BOOK_A_HSS = "book a health assessment"
        val YOUR_POLICY = "your policy"
        val HEALHY_HEART_SCORE = "healthy heart score"
        val FITNESS_ASSESSMENT_SCORE = "fitness assessment score"

        val EXERCISE = "exercise"
        val SLEEP = "sleep"
        val LIGHT_ACTIVITY = "light activity"

        val HR_VIEW_ALL = "view all records"

        val CALL_FOR_DOCTOR = "call for a doctor"
        val CHAT_WITH_DOCTOR = "chat with doctor"
        val VIEW_VISIT_HISTORY = "view visit history"
        /**
         * The three view-all values use an en dash, not a hyphen. Any code that matches them must
         * use that exact character.
         */
        val VIEW_ALL_DOC_SPEC = "view all – doctors and specialist"
        val VIEW_ALL_PHARMATICS = "view all – pharmacies"
        val VIEW_ALL_DIAGNOSTIC = "view all – diagnostic centres"

        val MFINE = "mfine"
        val VIEW_ALL_MEDITATION = "view all meditation audios"
        val BEGIN_NOW_HAPPINESS = "begin now happiness quotient"

        val CHAT_NOW_HAPPINESS_BUDDY = "view all happiness buddy"
        val VIEW_ALL_THERAPIST = "view all find a therapist"

        val VIEW_ALL_HEALTH_TOOLS = "view all health tools"
        val FITNESS_BLOG_ARCTICLE = "blog post health tips and articles"
        val FITNESS_BLOG_VIDEOS = "videos health tips and articles"
        val ASK_A_DIETICIAN = "ask a dietician"
        val RETRY = "retry"

        val LEADERBOARD_VIEW_DETAIL = "view details your leader board rank"
        val VIEW_GROUPS = "view groups your groups"
        val VIEW_FEED = "view feed community activity"
        val VIEW_COMMUNITY_ACTIVITY = "view community activity"
        val UPCOMING_EVENTS = "upcoming events"
        val KNOW_MORE_CHALLENGE = "know more latest challenges"

        val CONNECT_PEERS = "connect with peers"
        val CHALLENGE_OTHERS = "challenge each other"
        val DISCOVER_EVENTS = "discover events"
        val STAY_MOTIVATED = "stay motivated"
        val BROWSE_PRODUCTS = "browse products"


        /**
         * POLICYPROFILE has the same text as PROFILE above, so the two cannot be told apart by
         * value.
         */
        val POLICYPROFILE = "profile"
        val POLICY_DETAILS = "profile_details"

        val MY_DOCS = "my documents"
        val SUPPORT = "support"
        val FAQS = "faqs"
        val CLAIMS = "claims"
        val NETWORK = "network"

        val HEALTH_COACH = "health coach"

        val MY_HR = "my health records"
        val MY_HEALTH = "my health"
        val MY_CHRONIC_BENEFITS = "my chronic benefits"
        val SETTINGS = "settings"
        val REFER_A_FRIEND = "refer a friend"
        val ACTIV_DAYZ = "active dayz"

        val NOTIFICATIONS = "notifications"
        val FINGERPRINT = "fingerprint login"
        val HR = "health records"
        val HELP_SUPPORT = "help and support"
        val PRODUCTS = "products"


        val GOT_IT="got it"
        /**
         * LOGIN, POLICY_LOGIN, REGISTER_LOGIN and REGISTER_OTP_LOGIN all hold "login". Which flow
         * the value came from has to come from the Action or Category sent with it.
         */
        val LOGIN="login"
        val REGISTRATION_NEW_USER="register as a new user"
        val CAROUSEL1="carousel 1"
        val CAROUSEL2="carousel 2"
        val CAROUSEL3="carousel 3"

        val REGISTER_MOBILE_NO="register with mobile number"
        val REGISTER_MEMBER_ID="register with member id"
        val CLOSE="close"

        val MANUALLY_REGISTER_MOBILE_NO="manually entered registered mobile number"
        val MANUALLY_REGISTER_MEMBER_ID="I want to register with my member id"
        val VERIFY_NO="verify your number"
        val AUTHENTIC_MOBILE_NO="authentic mobile no"
        val SIGNUP_WITH_MEMBER_ID="sign up with member id"
        val ALREADY_SETUP_LOGIN="already setup-log in"
        val NEXT="next"
        val SETUP_CREDENTIAL="setup credential"
        val POLICY_LOGIN="login"
        val MEMBER_SELECTION="member  selection"
        val FINISH_SETUP="finish setup"
        val PROCEED_TO_LINK="proceed to link"

        val CLICK_TO_CONNECT="click to connect"
        /**
         * Starts with a capital letter, unlike the labels around it, and matching is exact.
         */
        val SKIP="Skip for now"
        val PROCEED="proceed"
        val SUBMIT="submit"
        val REGISTER_LOGIN="login"
        /**
         * Uses a curly apostrophe, not a straight one.
         */
        val WHATSAPP_CLICK_HERE="what’s app click here"

        /**
         * REGISTER_OTP_SUBMIT, SUBMIT and FP_SUBMIT all hold "submit". In the same way,
         * REGISTER_SETUP and LOGIN_REGISTER both hold "register".
         */
        val REGISTER_OTP_SUBMIT="submit"
        val REGISTER_OTP_LOGIN="login"

        val REGISTER_SETUP="register"

        val LOGIN_NOW="log in now"
        val FINGERPRINT_LOGIN="register fingerprint login"
        val LOGIN_REGISTER="register"
        val LOGIN_CALL_US="call us"

        val FORGOT_USERNAME="forgot username"
        val FORGOT_PASSWORD="forgot password"
        val KEEP_ME_LOGGED_IN="keep me login"
        val FP_SUBMIT="submit"



        /**
         * Playback controls: pause, resume, play and stop.
         */
        val PAUSE="pause"
        val RESUME="resume"
        val PLAY="play"
        val STOP="stop"

        val PROFILE_NAME="name"
        val PROFILE_GENDER="gender"
        val PROFILE_DOB="dob"

        val FACEBOOK="facebook profile"
        val TWITTER="twitter profile"
        val INSTAGRAM="link instagram"

        /**
         * The HEALTH values are question prompts from the health goals section, and PROACAD1 to
         * PROACAD3 come from the professional and academic section.
         */
        val HEALTH1="what do you do to keep fit?"
        val HEALTH2="frequency in a month"
        val HEALTH3="do you track fitness?"
        val HEALTH4="what are your health goals?"

        val PROACAD1="salaried/self employed"
        val PROACAD2="highest education"
        val PROACAD3="annual income"

        /**
         * The CONTACT_INFO names are not in the order of their numbers. The one with no suffix
         * means editing the address and CONTACT_INFO3 means editing the email.
         */
        val CONTACT_INFO3="edit email"
        val CONTACT_INFO="edit address"
        val CONTACT_INFO1="primary contact number"
        val CONTACT_INFO2="alternate contact number"

        /**
         * The wellbeing score labels mix hyphen spacing and dash characters. Match each one
         * exactly as written, including any trailing space.
         */
        val SCORE_FAQ="wellbeing score- faq"
        val FULL_POTENTIAL="wellbeing score - full potential"
        val LATEST_RECOMMENDATION="wellbeing score – latest recommendation "
        val BOOK_NOW="book now"
        val TAKE_TEST_NOW="take test now"

        /**
         * The lifestyle and detail labels use capitalised words, unlike most labels above.
         */
        val LIFESTYLE_SCORE_DETAIL="Lifestyle Score Detail"
        val LIFESTYLE_YESTERDAY_EXPAND="Lifestyle Yesterday Expand"
        val LIFESTYLE_YESTERDAY_COLLAPSE="Lifestyle Yesterday Collapse"

        val EXERCISE_DETAIL="Exercise Detail"
        val SEDENTARY_DETAIL="Sedentary Detail"
        val SLEEP_DETAIL="Sleep Detail"
        val LIGHT_ACTIVITY_DETAIL="Light Activity Detail"
    }

}
