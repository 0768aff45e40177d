/*
 * Collects the shared string keys, Int codes and a few mutable flags used across the dashboard
 * screens, all as top-level declarations of one package. Every const val is a compile-time
 * constant that Kotlin inlines at each use, so a changed value only takes effect in code compiled
 * against it again. The top-level vars are the only state declared here. Each is created once when
 * the file's class loads, lives for the whole process, and any code in the process can read or
 * write it. The HOME_*_SEQUENCE_MAPPED_KEY values and several other keys equal MappedKey fields in
 * DEFAULT_PERSONA_SEQUENCE_STRING, the bundled home section layout.
 */
package com.selmevio.insurance.new_dashboard

/**
 * Each value must equal, case included, the MappedKey of an entry in
 * DEFAULT_PERSONA_SEQUENCE_STRING below, which is why "QuickAction" and "PartnerAccess" keep their
 * capitals. In that JSON each entry also carries SequenceNo, Title, TitleHindi and a
 * comma-separated CustomerType list such as "EW,NonEW,Freemium,Corporate". The array order is not
 * SequenceNo order: getVisit, with 3, comes before your_lifestyle, with 2, so an entry's array
 * index is not its section position.
 */
const val HOME_GREETINGS_SEQUENCE_MAPPED_KEY = "greetings"
const val HOME_BANNERS_SEQUENCE_MAPPED_KEY = "banners"
const val HOME_GET_VISIT_SEQUENCE_MAPPED_KEY = "getVisit"
const val HOME_YOUR_LIFESTYLE_SEQUENCE_MAPPED_KEY = "your_lifestyle"
const val HOME_HEALTHTRACKER_SEQUENCE_MAPPED_KEY = "healthTracker"
const val HOME_TODAYS_ACTIVITY_SEQUENCE_MAPPED_KEY = "todays_activity"
const val HOME_EXPLORE_PRODUCTS_SEQUENCE_MAPPED_KEY = "explore_products"
const val HOME_QUICKACTION_SEQUENCE_MAPPED_KEY = "QuickAction"
const val HOME_ACTIVE_DAYZ_SEQUENCE_MAPPED_KEY = "active_dayz"
const val HOME_TESTIMONIALS_SEQUENCE_MAPPED_KEY = "testimonials"
const val HOME_BLOG_SEQUENCE_MAPPED_KEY = "blog"
const val HOME_POLICY_BENEFITS_SEQUENCE_MAPPED_KEY = "policy_benefits"
const val HOME_WELLNESS_BENEFITS_SEQUENCE_MAPPED_KEY = "wellness_benefits"
const val HOME_WELLNESS_SAVER_CARD_SEQUENCE_MAPPED_KEY = "wellness_saver_card"
const val HOME_MEDITATION_SEQUENCE_MAPPED_KEY = "meditation"
const val HOME_PARTNERACCESS_SEQUENCE_MAPPED_KEY = "PartnerAccess"
/**
 * No entry of DEFAULT_PERSONA_SEQUENCE_STRING uses EcosystemDiabetes, so under that default layout
 * this key matches nothing. In the other direction, the default entries faceScan,
 * corporateLifstyle, challenges and health_meter have no HOME_ constant; their values are held by
 * HEALTH_SCAN, MYPOLICY_ACTIVITYSCORE, CHALLENGES and HEALTH_METER instead.
 */
const val HOME_ECOSYSTEMDIABETES_SEQUENCE_MAPPED_KEY = "EcosystemDiabetes"

// Default home section sequence (JSON): mapped key, titles and customer types per section
const val DEFAULT_PERSONA_SEQUENCE_STRING: String = "{\"data\":[{\"Title\":\"\",\"TitleHindi\":\"\",\"MappedKey\":\"greetings\",\"SequenceNo\":0,\"CustomerType\":\"EW,NonEW,Freemium,Corporate\"},{\"SequenceNo\":1,\"Title\":\"\",\"TitleHindi\":\"\",\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"MappedKey\":\"banners\"},{\"MappedKey\":\"getVisit\",\"CustomerType\":\"Corporate\",\"Title\":\"\",\"TitleHindi\":\"\",\"SequenceNo\":3},{\"SequenceNo\":2,\"CustomerType\":\"EW,NonEW,Freemium\",\"MappedKey\":\"your_lifestyle\",\"Title\":\"Track your lifestyle\",\"TitleHindi\":\"\u0905\u092a\u0928\u0940 \u091c\u0940\u0935\u0928\u0936\u0948\u0932\u0940\"},{\"MappedKey\":\"todays_activity\",\"Title\":\"Today\u2019s Activity\",\"TitleHindi\":\"\u0906\u091c \u0915\u0940 \u0917\u0924\u093f\u0935\u093f\u0927\u093f\",\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"SequenceNo\":4},{\"Title\":\"\",\"TitleHindi\":\"\",\"MappedKey\":\"faceScan\",\"SequenceNo\":5,\"CustomerType\":\"Corporate\"},{\"SequenceNo\":6,\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"MappedKey\":\"QuickAction\",\"Title\":\"Quick Actions\",\"TitleHindi\":\"\u0924\u094d\u0935\u0930\u093f\u0924 \u0915\u093e\u0930\u094d\u0930\u0935\u093e\u0908\"},{\"SequenceNo\":7,\"MappedKey\":\"corporateLifstyle\",\"Title\":\"\",\"TitleHindi\":\"\",\"CustomerType\":\"Corporate\"},{\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"MappedKey\":\"active_dayz\",\"Title\":\"Your Active Dayz\u2122\",\"TitleHindi\":\"\u0906\u092a\u0915\u093e \u090f\u0915\u094d\u091f\u093f\u0935 \u0921\u0947\u091c\u093c\u2122\",\"SequenceNo\":8},{\"MappedKey\":\"healthTracker\",\"Title\":\"\",\"TitleHindi\":\"\",\"SequenceNo\":9,\"CustomerType\":\"EW,NonEW,Freemium,Corporate\"},{\"MappedKey\":\"challenges\",\"SequenceNo\":10,\"Title\":\"Challenges\",\"TitleHindi\":\"\u091a\u0941\u0928\u094c\u0924\u093f\u092f\u093e\u0902\",\"CustomerType\":\"EW,NonEW,Freemium,Corporate\"},{\"SequenceNo\":11,\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"MappedKey\":\"blog\",\"Title\":\"Health Shorts\",\"TitleHindi\":\"\u0938\u094d\u0935\u093e\u0938\u094d\u0925\u094d\u092f \u0936\u0949\u0930\u094d\u091f\u094d\u0938\"},{\"SequenceNo\":12,\"CustomerType\":\"\",\"MappedKey\":\"wellness_saver_card\",\"Title\":\"Wellness Saver Card\",\"TitleHindi\":\"\u0935\u0947\u0932\u0928\u0947\u0938 \u0938\u0947\u0935\u0930 \u0915\u093e\u0930\u094d\u0921\"},{\"SequenceNo\":13,\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"Title\":\"Explore New Products\",\"TitleHindi\":\"\u0928\u090f \u0909\u0924\u094d\u092a\u093e\u0926 \u0916\u094b\u091c\u0947\u0902\",\"MappedKey\":\"explore_products\"},{\"SequenceNo\":14,\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"MappedKey\":\"testimonials\",\"Title\":\"People have great things to say\",\"TitleHindi\":\"\u0932\u094b\u0917\u094b\u0902 \u0915\u0940 \u092a\u094d\u0930\u0924\u093f\u0915\u094d\u0930\u093f\u092f\u093e\"},{\"SequenceNo\":15,\"CustomerType\":\"EW,NonEW,Freemium\",\"MappedKey\":\"policy_benefits\",\"Title\":\"\",\"TitleHindi\":\"\"},{\"Title\":\"Meditation and Wisdom\",\"TitleHindi\":\"\u0927\u094d\u092f\u093e\u0928 \u0914\u0930 \u092c\u0941\u0926\u094d\u0927\u093f\",\"CustomerType\":\"EW,NonEW,Freemium,Corporate\",\"MappedKey\":\"meditation\",\"SequenceNo\":16},{\"SequenceNo\":17,\"MappedKey\":\"wellness_benefits\",\"Title\":\"Explore Health Ecosystem\",\"TitleHindi\":\"\u0938\u094d\u0935\u093e\u0938\u094d\u0925\u094d\u092f\u0924\u0902\u0924\u094d\u0930 \u0915\u093e \u0905\u0928\u094d\u0935\u0947\u0937\u0923\",\"CustomerType\":\"EW,NonEW,Freemium,Corporate\"},{\"SequenceNo\":18,\"CustomerType\":\"EW,NonEW,Corporate\",\"MappedKey\":\"PartnerAccess\",\"Title\":\"\",\"TitleHindi\":\"\"},{\"SequenceNo\":19,\"CustomerType\":\"EW\",\"MappedKey\":\"health_meter\",\"Title\":\"\",\"TitleHindi\":\"\"}]}"

const val GOOGLE_DEFAULT_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"

const val PROVIDER_SEARCH = "provider_search"

const val USER_TOKEN = "user_token"

const val CLAIM_NUMBER = "CLAIM_NUMBER"

/**
 * Has the same value as PROPOSER_ID, so both written to one Bundle or map end up as a single entry
 * holding whichever was written last.
 */
const val CLAIM_ID = "claim_id"
const val HA = "HA"
const val DOB = "dob"
const val POLICY_TYPE = "PolicyType"
const val REGISTER_FAQ =  "register_faq"
const val CALENDAR =  "calendar"
const val ENDORSEMENT =  "module_endorsment"
const val RENEWAL =  "renewal"
const val NO_OF_BED =  "no_of_bed"
const val NURSE_BED_RATIO_ICU =  "nurse_bed_icu"
const val MY_HEALTH =  "my_health"
const val Nominee = "Nominee"
const val RAISE_SERVICE_REQUEST  = "raise_service_request"
const val TOP_ACTION  = "top_action"
const val NO_OF_SURGEON  = "no_of_surgeon"
const val LENGTH_OF_STAY  = "length_of_stay"
const val DATE_OF_ADMISSION  = "date_of_admission"
const val BENEFIT  = "benefit"
const val PRODUCT  = "product"
const val PROCESS_TYPE  = "process_type"
const val REQUEST_DATE  = "request_date"
const val CALL_DOCTOR  = "call_doctor"
const val NO_OF_QUALIFIED_NURSES  = "no_of_qualified_nurses"
const val NO_OF_DOCTOR_BY_MCI  = "no_of_doctor_by_mci"
const val VISIT_CONFIRM  = "visit_confirm"
/**
 * These are lowercase period names, and string comparison is case-sensitive, so "Week" would match
 * neither.
 */
const val TYPE_WEEK  = "week"
const val TYPE_MONTH  = "month"
const val PEER_SCORE  = "peer_score"
const val FA_SCORE  = "faScore"
/**
 * The *_CT strings are display-cased forms, such as "Peer Score", of the snake_case keys beside
 * them; they are separate values and cannot stand in for PEER_SCORE or YOUR_SCORE.
 */
const val PEER_SCORE_CT  = "Peer Score"
const val YOUR_SCORE  = "your_score"
const val YOUR_SCORE_CT  = "Your Score"
const val PHONE_CT  = "Phone"
const val EMAIL_CT  = "Email"
const val PERSONA_SELECTION = "PersonaSelection"
/**
 * A mutable top-level flag starting at false; unlike the constants around it, a write from any
 * screen is seen by every later reader until the process ends.
 */
var btnSubmit = false
const val LOCATION = "location"
const val NAVIGATE_FROM = "navigate_from"
const val NAVIGATION_DATE = "navigation_date"
const val TOTAL_COUNT = "total_count"
const val PACKAGE = "package"
/**
 * These are lowercase property names with capitalized values. CALORIES and STEPS further down hold
 * "calories" and "steps", so the two pairs are four distinct keys.
 */
const val calories =  "Calories"
const val steps =  "Steps"
const val CATEGORY = "category"
const val ACTIV_DAYZ =  "Active Dayz"
const val Reimbursement =  "ReimbursementClaimFragment"
/**
 * Same value as HEALTH_TOOLS, so either name addresses the same key.
 */
const val HEALTH_TOOL =  "health_tools"
/**
 * These document names contain spaces, parentheses and digits and are compared as whole strings,
 * so any matching label must agree character for character.
 */
const val renewalNotice = "Renewal Notice"
const val premiumCertificate = "Premium Certificate (80D)"
const val medicalReports = "Medical Reports"
const val eCard = "E-Card"
const val policyWording = "Policy Wording"
const val policySchedule = "Policy Schedule"
const val cisDocument = "CIS Document"
const val gym = "GymCheckIn"

const val updateMssg = "An update has just been downloaded."
/**
 * 1007 and the later 1008, 1009 and 1010 form a consecutive run of Int codes that stays clear of
 * the case* values and of DOCUMENT_UPLOAD's 100.
 */
const val updateDetails = 1007

const val caseName = 192

/**
 * The case* codes are all distinct: 168 to 171, 173 to 178, then 192, 208 and 209, and none equals
 * 100 or 1007 to 1010. A single when over all of them therefore never has two arms for the same
 * value. Declaring 209 before 208 has no effect on this.
 */
const val caseMobile_Number = 168
const val caseAlternate_Mobile_Number = 169
const val caseEmail = 170
const val caseNominee = 171
const val caseGender = 173
const val caseAddress = 174
const val casePan_card = 175
const val caseAadhaar_card = 176
const val caseRelation_to_proposer = 177
const val caseDOB = 178
const val caseMember_Email_ID = 209
const val caseMember_Mobile_Number = 208
const val caseGenerateOtp = 1008
const val caseVerifyOtp = 1009
const val ZYLA = "zyla"

const val HEALTH_RETURNS = "Health Returns\u2122"
const val MP = "MP"
const val MDP = "MDP"
const val MPOWER = "MPower"
const val CL = "CL"
/**
 * HEALTH_METER equals the health_meter MappedKey of the default sequence, while HLTH_METER is a
 * different string and does not match it.
 */
const val HEALTH_METER = "health_meter"
const val HLTH_METER = "hlth_meter"
const val USERNAME = "username"
const val PASSWORD = "password"
const val REGISTRATION_COMPLETE_SINGULAR = "sign_up"
const val WELCOME_CURE = "WelcomeCure"
const val WBS = "WBS"
const val ASK_DIETICIAN = "ask_dietician"
/**
 * Holds the corporateLifstyle MappedKey spelled exactly as in DEFAULT_PERSONA_SEQUENCE_STRING;
 * changing the spelling here alone would stop it matching that entry.
 */
const val MYPOLICY_ACTIVITYSCORE = "corporateLifstyle"
const val MY_GROUPS = "my_groups"


const val JOIN_NOW_BTN_TEXT = "join_now_text"
const val ADDRESS = "address"
const val ADDRESS1 = "address1"
const val ADDRESS2 = "address2"
const val ADDRESS3 = "address3"
const val STATE = "state"
const val DISTRICT = "district"
const val PINCODE = "pincode"
const val POLICY_START_DATE = "PolicyStartDate"
const val POLICY_END_DATE = "PolicyEndDate"
const val PROFILE_IMAGE = "ProfileImage"
const val LATTITUDE = "lattitude"
const val LONGITUDE = "longitude"
const val PAGETITLE = "PageTitle"
const val IDENTITY = "Identity"

const val ASK_A_SPECIALIST = "ask_specialist"
const val HEALTH_TOOLS_API = "health_tools_api"
const val CHALLENGES_API = "challenges_api"

const val LIFESTYLE_FITNESS_AUTH = "lifestyle_fitness_auth"
const val LIFESTYLE_FITNESS_TYPE = "lifestyle_fitness_type"

/**
 * The value is "User_Identifier", not the CustomerType field name used in the section sequence
 * JSON, so it does not address that field.
 */
const val CUSTOMER_TYPE = "User_Identifier"
const val APPROVEDAMOUNT = "approvedamount"
const val CUSTOMER_DETAILS = "customer_details"

/**
 * 100 lies outside both the case* codes and the 1007 to 1010 run.
 */
const val DOCUMENT_UPLOAD = 100

const val DRIVENFROM = "DrivenFrom"

const val ANDROID_APP = "ANDROID APP"

const val MAPPED_FEATURES = "mapped_features"

const val ABHI_ANDROID = "ABHI_ANDROID"
/**
 * The TYPE_* values are compared as exact strings. TYPE_NULL_0 and TYPE_NULL_1 are the text
 * "null_0" and "null_1", not Kotlin null, so a null check never catches them.
 */
const val TYPE_0_CONNECT_WITH_EMAIL = "type_0_connect_with_email"
const val TYPE_CONNECT_0 = "type_connect_0"
const val TYPE_CONNECT_1 = "type_connect_1"
const val TYPE_0_RECONNECT_WITH_EMAIL = "type_0_reconnect_with_email"
const val TYPE_CONNECT_WITH_EMAIL = "type_connect_with_email"
const val TYPE_RECONNECT_WITH_EMAIL = "type_reconnect_with_email"
const val TYPE_SAMSUNG = "type_samsung_health"
const val TYPE_DEFAULT = "type_default"
const val TYPE_HAPPY = "type_happy"
const val TYPE_RECONNECT = "type_reconnect"
const val TYPE_NULL_0 = "null_0"
const val TYPE_NULL_1 = "null_1"
const val DATEOFADMISSION = "DateofAdmission"
const val DATEOFDISCHARGE = "DateofDischarge"

/**
 * CLAIMID and CLAIMNUMBER differ in spelling and case from CLAIM_ID and CLAIM_NUMBER above, so a
 * value stored under one is not found under the other.
 */
const val CLAIMID = "ClaimId"
const val CLAIMNUMBER = "Claimnumber"
const val CLAIMTYPE = "claimtype"
const val CLAIMCOLOR = "claimcolor"
const val CLAIMAMOUNT = "Claimamount"

const val CORE_ID = "CoreId"
const val CLAIMSTATUS = "claimstatus"

const val BLOG_CATEGORY = "Blog category"
const val NEW_YEAR = "Newyear"
const val REPUBLIC_DAY = "Independence"
const val CHRISTMAS = "Christmas"

/**
 * TITLE and CHALLENGE_TITLE share "title", and TYPE and CHALLENGE_TYPE share "type", so in one
 * Bundle each pair overwrites itself.
 */
const val TITLE = "title"
const val SUB_TITLE = "subTitle"
const val URL = "url"
const val DEEPLINKTO = "deepLinkTo"
const val TIME = "Time"
const val MESSAGE = "Message"
const val INSURANCE_TYPE = "insurance_type"
const val ACTIVE_DAYZ_COUNT = "active_dayz_count"

const val TOTAL_PARTICIPANTS = "participants"

/**
 * Differs from CHALLENGES_ID only in the case of its last letter ("challengeId" against
 * "challengeID"), which makes them two separate keys.
 */
const val CHALLENGE_ID = "challengeId"
const val POLICY_NUMBER = "policy_number"

/**
 * The *_GA values use lower case and spaces, such as "product name" against PRODUCT_NAME's
 * "ProductName", so each pair yields different keys.
 */
const val SOURCE_GA = "source"
const val HABOOKING_URL = "HABooking"
const val LINK_GA = "link"
const val MEMBER_NAME = "memberName"
const val PRODUCT_NAME = "ProductName"
const val WEBURL = "Weburl"
const val BMI = "BMI"
const val PRODUCT_NAME_GA = "product name"

const val DASHBOARD ="dashboard"

const val HCM ="hcm"

const val WELLBEING_HOME = "wellbeing_home"

/**
 * A dotted name in the style of an Android Intent action; intent filters match actions by exact
 * string equality, so sender and receiver must use the same value.
 */
const val TIME_BROADCAST = "com.mp3.time"
const val MORNING = "Morning"
const val AFTERNOON = "Afternoon"
const val EVENING = "Evening"
const val NIGHT = "Night"
/**
 * Two-letter ISO 639-1 language codes, the form that Locale.getLanguage() returns.
 */
const val ENGLISH = "en"
const val HINDI = "hi"

const val FROM_DASH = "fromDash"

const val PERMISSION = "permission"

const val TYPE = "type"
const val STATUS = "Status"
const val CLAIM_FLAG = "claim_flag"
const val DOCUMENTLIST = "doc_list"
const val DOC_FLAG = "doc_flag"
/**
 * editLabel and labelDocument are vars, so any screen may replace this text, and all later readers
 * in the process see the replacement.
 */
var editLabel = "Add Label"
var labelDocument = "Label this document"
const val PENDING_DOCUMENT_NAME = "pending_document_name"
const val UPLOADEDDOCUMENTLIST = "uploaded_doc_list"
const val documentType = 1010
const val USER_ID = "userd_id"
const val DEVICE_DETAIL= "device_detail"
const val DEVICE_LIST= "device_list"
const val SCREEN_VIEWED= "Screen viewed"
const val AD= "AD"
const val APP_VERSION= "AppVersion"
const val HR= "HR"
const val LB= "LB"
const val MR= "MR"
const val CDNU= "CDNU"
const val CD= "CD"
const val ADH= "ADH"
const val CH= "CH"
const val CAL_FETCH_URL= "cal_fetch_url"

const val health_screening_url = "https://qawp.mfine.co/channel/insurer-hc/"
const val health_screening_title = "Health Screening"

const val USER_PROFILE_PIC : String  = "user_profile_pic"
const val DEVICE_ICON : String  = "device_icon"
const val CHART_STEPS : String  = "chart_steps"
const val GROUP_MEMBER_STATUS = "group_member_status"
const val HEALTH_DETAIL = "health_Detail"
const val FITPASS = "fitpass"
const val NUMBER_OF_MEMBERS = "Number of members"
const val PROFILE_PERCENT = "profile_percent"
/**
 * These are key names only and hold no date values; each must be spelled identically wherever the
 * matching date is stored and read.
 */
const val FIRST_DAY_OF_THE_CURRENT_MONTH : String = "firstDayOfTheCurrentMonth"
const val LAST_DAY_OF_THE_CURRENT_MONTH : String = "lastDayOfTheCurrentMonth"
const val FIRST_DAY_OF_THE_CURRENT_YEAR : String = "firstDayOfTheCurrentYear"
const val THREE_MONTH_AGO_DATE : String = "threeMonthAgoDate"
const val CURRENT_DATE : String = "currentDate"
const val FIRST_DAY_OF_THE_WEEK : String = "firstDayOfTheWeek"
const val LAST_DAY_OF_THE_WEEK : String = "lastDayOfTheWeek"
const val WELLNESS_ID : String = "WellnessID"
/**
 * CHALLENGE_TITLE and CHALLENGE_TYPE repeat TITLE and TYPE exactly, while the challenge date keys
 * use camelCase such as "endDate" rather than snake_case.
 */
const val CHALLENGE_TITLE: String = "title"
const val CHALLENGE_DESCRIPTION: String = "description"
const val CHALLENGE_TYPE: String = "type"
const val CHALLENGE_TITLE_IMAGE_URL: String = "titleImageURL"
const val DESCRIPTION_IMAGE_URL: String = "descriptionImageURL"
const val CHALLENGE_ENDDATE: String = "endDate"
const val CHALLENGE_STARTDATE: String = "startDate"
const val CHALLENGE_STATUS = "challenge_status"
const val CASE_ID = "case_id"
const val CASE_STATUS = "case_status"
const val SCREEN_NAME = "Screen_name"
/**
 * HHS is "hhs" and HHSCAPITAL further down is "HHS"; because string equality is case-sensitive,
 * they never match each other.
 */
const val HHS = "hhs"
const val TAB = "tab_type"
const val LOGIN = "Login"
const val LOGIN_FAQ = "login_faq"

const val NAME = "Name"
const val MOBILE_NUMBER = "mobile_number"
const val EMAIL = "email"
const val IN_APP = "in_app"
const val EVENT_DEVICE_CONNECTED = "DeviceConnected"
const val EVENT_DEVICE_NAME = "Device name"
const val POLICY_RENEWAL = "policy_renewal"
const val METHOD_USED = "Method Used"
const val PHONE = "phone"
const val CLAIM_COLOR = "claim_color"
const val POTENTIAL_SCORE = "potential_score"
const val QUOTIENT = "quotient"
const val STATECITY = "statecity"
const val RESOLUTION_TYPE = "resolution_type"
const val LOCATION_TITLE = "location_title"
const val SUB_CATEGORY = "sub_category"
const val ONBOARDING_STARTED = "onboardingStarted"
const val CALL_COUNSELLOR ="call_counsellor"
const val DEFAULT = "Default"

const val PREFERRED_LANGUAGE = "PreferredLanguage"

const val CHALLENGES ="challenges"

const val FEEDS ="feeds"

const val CALL_A_DOCTOR ="call_a_doctor"
const val CALL_A_COUNSELLOR ="call_a_counsellor"

/**
 * Lowercase hyphenated slugs, grouped as one blog, one videos and one audios value for each of
 * nutrition, lifestyle and fitness.
 */
const val NUTRITION_BLOG ="diet-and-nutrition"
const val NUTRITION_VIDOES  = "nutrition-videos"
const val NUTRITION_AUDIOS  = "nutrition-audios"
const val LIFESTYLE_BLOG ="lifestyle-conditions"
const val LIFESTYLE_VIDEOS  = "lifestyle-conditions-videos"
const val LIFESTYLE_AUDIOS  = "lifestyle-conditions-audios"
const val FITNESS_BLOG ="health-and-fitness"
const val FITNESS_VIDEOS  = "fitness-videos"
const val FITNESS_AUDIOS  = "fitness-audios"
const val AKTIVO_CHALLENGES = "AktivoChallenges"

const val EVENTS = "events"

const val VIDEO_ID = "video_id"
const val WELLBEING_VIDEO_ID = "wellbeingYoutubeId"
const val WELLBEING_POTENTIAL_WEBVIEW_URL = "wellbeingPotentialWebviewLink"
const val WELLBEING_RECOMMENDATION_THUMBNAIL = "wellbeingRecommendationThumbnail"
const val WELLBEING_SCORE = "wellbeing_score"
const val WELLBEING_RECOMMENDATION_MESSAGE = "wellbeingRecommendatioMessage"
const val DOCUMENT_UPLOADED = "DocumentsUploaded"
const val DEPOSITE_WAIVER = "deposite_waiver"
const val FACE_SCAN = "face_scan"
const val HOST = "host"
const val SUPPORT = "support"
const val MYPOLICY_DOC = "my_policy_doc"

const val OTP = "otp"
const val OTP_ID = "otp_id"

/**
 * Two independent flags, both starting false; setting one leaves the other unchanged.
 */
var PolicyListApiCall = false
var poliyListAPI = false
const val HABOOKING = "haBooking"
const val DHABOOKING = "dhaBooking"
/**
 * The chatbot action values mix hyphenated forms with one camelCase value, getLocation, so each
 * must be compared exactly as written.
 */
const val CHATBOT_CURRENT_LOCATION = "current-location"
const val CHATBOT_GET_LOCATION = "getLocation"
const val CHATBOT_OPEN_ACTIVITY = "open-page"
const val CHATBOT_OPEN_WEBVIEW = "open-webview"
const val APPLICATION_TRACKER = "application_tracker"

const val LINK_ACTION = "link_action"
const val LINK_LABEL = "link_label"
const val LINK_CATEGORY = "link_category"

const val ADMISSION_TIME = "admission_time"

/**
 * "active_days" differs from HOME_ACTIVE_DAYZ_SEQUENCE_MAPPED_KEY's "active_dayz" and from
 * ACTIV_DAYZ's "Active Dayz"; the three are separate strings.
 */
const val ACTIVE_DAYZ = "active_days"

/**
 * A mutable flag starting false and shared by any code that reads or sets it.
 */
var CHALLENGE_PAGE_REFRESH = false

/**
 * Starts at -1, which is not a valid zero-based index, so the starting value can be told apart
 * from any position that has been assigned.
 */
var POSITION = -1

const val CHALLENGES_ID = "challengeID"



const val POLICY_NO = "policyno"

const val CORPORATE_BENEFIT = "corporate_benefit"

const val ALL_BENEFIT = "all_benefit"

const val PRODUCT_BENEFIT = "product_benefit"

const val HHSCAPITAL = "HHS"

const val HOLI = "Holi"

const val DIWALI = "Diwali"

const val MEMBER_ID         = "memberid"
const val ACCESS_PARTNER         = "access_partner"
const val REWARD_TITLE         = "rewardTitle"
const val EXERCISE  = "exercise"
const val CALORIES  = "calories"
const val SLEEP  = "sleep"
const val SEDENTARY  = "sb"
const val LIGHT_ACTIVITY  = "lightActivity"
const val FITNESS  = "fitness"
const val MINDFULLNESS  = "mindfulness"
const val DASHBOARD_TEXT  = "Dashboard"
const val PLATFORM  = "Platform"

/**
 * Holds "claim_id", the same value as CLAIM_ID.
 */
const val PROPOSER_ID         = "claim_id"

const val TO_SHOW         = "toShow"

const val CERTIFICATE_LEFTBANNER = "certificate_leftbanner"
const val CERTIFICATE_RIGHTBANNER = "certificate_rightbanner"
const val CERTIFICATE_HEADERIMAGE = "certificate_headerimage"
const val CERTIFICATE_TYPE = "certificate_type"
const val CERTIFICATE_FULLNAME = "certificate_fullname"
const val CERTIFICATE_DESCRIPTION = "certificate_description"
const val CERTIFICATE_ABHILOGO = "certificate_abhilogo"
const val CERTIFICATE_JUMPSCOUNT = "certificate_jumpscount"
const val CERTIFICATE_TOTALJUMPSCOUNT = "certificate_totaljumpscount"
const val CERTIFICATE_RANK = "certificate_rank"
const val JUMP_IMAGE_URL = "jump_image_url"
/**
 * Same value as CHALLENGES and as the challenges MappedKey of the default sequence.
 */
const val AKTIVO_PWA_CHALLENGES = "challenges"
const val AKTIVO_PWA_NUTRITIONANDFIBRE = "nutritionAndFibre"
const val AKTIVO_PWA_PHYSIOLOGICALMARKER = "physiologicalMarker"
const val AKTIVO_PWA_DIABETESRISKTEST = "diabetesRiskTest"
const val AKTIVO_PWA_LEARNINGCENTER = "learningCenter"
const val AKTIVO_SOCIAL = "social"

const val APPROVED_AMT         = "approved_amount"

const val DOC_NAME        = "docName"

const val CHANGE_DEVICE_STATUS        = "change_device_status"

const val CARD_CHALLENGE_TYPE = "card_challenge_type"
const val DEFICIENCY_CLAIM_SUBMIT_REQUEST = "deficiency_claim_submit_request"

const val IS_CASHLESS = "is_cashless"

const val BRANCH_LOCATOR = "branch_locator"
const val BOOK_HA = "book_ha"
const val DIABETES_RISK_TEST = "diabetes_risk_test"
const val UPDATE_CLAIMS = "update_claims"
const val SWITCH_POLICY = "switch_policy"
const val CHAT_DOCTOR = "chat_doctor"
const val CALL_ENROLL_API = "api_call"

const val IN_APP_ALERT = "inAppAlert"

const val FITNESS_ASSESMENT = "fitness_assessment"

/**
 * The value begins with a space, so a trimmed string never equals it.
 */
const val COMMUNITY_NAME = " community Name"

const val BRANCH_LOCATOR_URL = "https://www.insurer.example/healthinsurance/our-branches?fromApp=1"

const val ACTIVE_AGE_ACTIVITY = "Activ Age Activity"
const val HHS_ACTIVITY = "HHS Activity"

const val VIDEO_ID_SMALL = "video id"

const val ACTIV_LIVING = "Activ Living Blog"

const val GYM_NAME = "Gym name"

/**
 * An Int counter starting at 0 that lasts for the process lifetime; it goes back to 0 only when
 * the process restarts.
 */
var wellBeingPageVisitedCount = 0

const val CHECK_REGISTERED_USER = "checkRegisteredUser"
const val MODE = "mode"

const val CAMERA_AUDIO_PERMISSION = "camera_audio_permission"

const val REG_MOB = "register_mob"
const val REG_MEM = "reg_mem"
const val FORGOT_PASS_MOB = "forgot_pass_mob"
/**
 * Both values start with a slash, so they can only equal a path string that also begins with one,
 * not a bare segment.
 */
const val FITBIT_SUCCESS = "/fitbit/success"
const val GARMIN_SUCCESS = "/garmin/success"
const val CHAT_WITH_DOCTOR = "chat_with_doctor"
const val ABHI_CHATBOT = "abhi_chatbot"
const val ADD_POLICY_DASH = "add_policy_dashboard"
const val GET_STARTED = "get_started"
const val QUIT_SMOKING = "quit_smoking"
const val QUIT_SMOKING_PROGRAM = "quit_smoking_program"
const val HEALTH_TOOLS = "health_tools"
const val CHALLENGE = "challenge"
const val DIABETES_LANDING = "diabetes_landing"
const val FORGOT_PASS_MEM = "forgot_pass_mem"
const val FORGOT_NAME_MOB = "forgot_name_mob"
const val FORGOT_NAME_MEM = "forgot_name_mem"
const val CONTINUE_WITH_SHEALTH ="CONTINUE_SHEALTH"
const val GOOGLE_FIT_ACTION ="GOOGLE_FIT_ACTION"
const val GOOGLE_FIT_NO_FILTER_ACTION ="GOOGLE_FIT_NO_FILTER_ACTION"
const val GOOGLE_FIT_GEN_ACTION ="GOOGLE_FIT_GEN_ACTION"
const val IS_GOOGLE_FIT_SYNCED = "IS_GOOGLE_FIT_SYNCED"
const val MODULENAME= "moduleName"
const val VAS_CATEGORY_NAME= "vasCategoryName"
const val VAS_CAT_ONLINE_CONSULTATION= "vas_cat_online_consultation"
const val VAS_CAT_ORDER_MEDICINE = "vas_cat_order_medicine"
const val VAS_CAT_NURSING= "vas_cat_nursing"
const val VAS_CAT_HEALTH_CHECKUP= "vas_cat_health_checkup"
const val VAS_CAT_DENTAL = "vas_cat_dental"

/**
 * 1 and GOOGLE_FIT_PERMISSIONS_REQUEST_CODE_AKTIVO's 500 are distinct Ints. If they are passed as
 * AndroidX activity request codes, those must fit in the low 16 bits, which both do.
 */
const val REQUEST_OAUTH_REQUEST_CODE = 1

const val COMMUNITY_FIRST_TIME = "community_first_time"

const val GOOGLE_DEVICE_ICON = "google-fit"

const val REQUEST_TYPE  = "request_type"

const val  INVESTIGATION_DISCOUNT = "investigation_discount"

const val  CONSULTATION_DISCOUNT=  "consultation_discount"

const val  PHARMACY_DISCOUNT= "pharmacy_discount"

const val LINK_UNLINK_ISSUE = "linkUnlink"

const val HaBookingCK = "YOUR_HA_BOOKING_CK"

const val BookHATitle = "Book Health Assessment"

const val FROM_HOME = "from_home"

const val NOTIFICATION_ACTION = "notification_action"

const val FULL_POTENTIAL_SCORE = "Full Potential Score"

const val HOME_SCREEN = "Home Screen"

const val CLICKTO_CALL_USERINFO = "clickToCallUserInfo"

const val CONTENT_FROM_GOOGLE_FIT = "CONTENT_MESSAGE"

const val MESSAGE_FROM_GOOGLE_FIT = "MESSAGE"

const val FROM_GFIT_NO_FILTER = "NoFilterData"

const val QUICK_RENEW = "quick_renew"

const val QUICK_ACTION = "quick_action"

/**
 * Same value as ASK_A_SPECIALIST.
 */
const val ASK_SPECIALIST = "ask_specialist"

const val WELLNESS_SAVER = "wellness_saver"

const val COMMUNITY = "community"

const val WELLNESS_ASK_DIETICIAN = "wellness_ask_dietician"
const val WELLNESS_DIAGNOSTIC_CENTER = "wellness_diagnostic_center"
const val BROWSE_PRODUCT = "browse_product"
const val WELLNESS_HOMEOPATHY = "wellness_homeopathy"
const val VIEW_POSTS = "view_posts"
const val DISCOVER = "discover"

const val HEALTH_SCREENING = "health_screening"
const val HEALTH_FACILITIES = "health_facilities"
/**
 * Same value as ASK_DIETICIAN.
 */
const val ASK_DIETICIAN_TEXT = "ask_dietician"

const val IS_FROM_PROFILE_COMPLETION = "is_from_Profile_completion"

/**
 * MEMBER_ID_GA ("member_id") differs from MEMBER_ID ("memberid"), and SCREEN_NAME_GA differs from
 * SCREEN_NAME by the case of its first letter, while PRODUCT_GA equals PRODUCT.
 */
const val MEMBER_ID_GA = "member_id"
const val PRODUCT_GA = "product"
const val SCREEN_NAME_GA = "screen_name"

/**
 * Declared var, unlike the neighbouring constants, so its text can be replaced at run time and
 * every later reader sees the new value.
 */
var HIDE_JOIN_NOW = "show_join_now"

const val MY_HEALT= "My Health"

const val ABHA_ID = "Abha Id"
const val ABHA_DETAILS = "abha_details"

const val EHR = "ehr"
const val ACCREDITED = "accredited"

const val NO_OF_CONSULTANTS = "no_of_consultants"
const val NO_OF_QUALIFIED_NURSES_ICU = "no_of_qualified_nurses_icu"
const val NO_OF_DOCTOR_FOR_ICU = "no_of_doctor_for_ICU"
const val TOTAL_NO_OF_DOCTOR = "total_no_of_doctor"

const val DYNAMIC_USERNAME = "dynamic_username"
const val VERIFY_OTP = "verify_otp"

const val C_SECTION_RATE = "c_section_rate"

const val EHR_RECORDS = "ehrRecords"

const val DOCTOR = "doctor"
const val ICU_BED = "icu_bed"
const val DOCTOR_BED = "doctor_bed"
const val SOCIAL_DETAILS = "social_details"
const val ALTERNATE_PHONE = "alternatePhone"
const val ADD_MEMBER_ID = "add_member_id"

const val SINGULAR_APP_OPEN = "app_open"

const val PERMISSION_PAGE_URL = "PermissionPage_ImageURL"
const val ADD_COMMENTS = "add_comments"
const val DELETE_COMMENTS = "delete_comments"
const val LIKE_DISLIKE_COMMENT = "likedislike_comment"
const val LIKE_FEED = "like_feed"
const val DELETE_USER_FEED = "delete_user_feed"
const val BOOK_MEDICAL_CONSULTATION_MFINE = "mfine"
const val BOOK_MEDICAL_CONSULTATION_RETAIL_RIDER = "retailrider"

const val WELLNESS = "Wellness"

const val ACTIV_GFIT = "GFit"

/**
 * Connection states are held as the strings "1" and "0", not Ints. Kotlin rejects == between a
 * String and an Int, so they must be compared with strings.
 */
const val CONNECTED = "1"
const val DISCONNECTED = "0"

const val MEDITATION_AUDIO = "meditation_audio"

const val ACTIVE_MIND = "Active Mind"
const val APP_NAME = "Activ Health"
const val AUTHOR = "Author"
const val BLOGS = "blogs"
const val CAREYOURSELF_HISTORY_REPORT = "careyourself_history"
const val CITY = "city"
const val CLAIMS = "claims"
const val CLAIMS_DETAILS = "claims_details"
const val CLAIMS_DOCUMNENT = "claims_document"
const val CLAIMS_OLDER = "claims_older"
const val CLAIMS_ONGOING = "claims_ongoing"
const val CLAIMS_TRACKER = "claims_tracker"
const val CLAIM_AMOUNT = "claim_amount"
const val CLAIM_STATUS = "claim_status"
const val COMMENTS = "comments"
const val COUNTS = "counts"
const val DASS = "dass"
const val EARNADTUTORIAL = "earnADTutorial"
/**
 * Same value as HOME_EXPLORE_PRODUCTS_SEQUENCE_MAPPED_KEY.
 */
const val EXPLORE_PRODUCTS = "explore_products"
const val FAQ_ID = "faq_id"
const val FAQs = "faqs"
const val FEEDID = "Feedid"
const val FROM_DEEPLINK = "from_deeplink"
const val GENDER = "gender"
const val GOOGLE_FIT = "GoogleFit"
const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE_AKTIVO = 500
const val GROUPS = "groups"
const val HEALTH_COACH = "health_coach"
const val HEALTH_DATA = "health_data"
const val HEALTH_DETAILS = "health_details"
/**
 * Holds faceScan, a MappedKey of the default sequence, which differs from FACE_SCAN's "face_scan".
 */
const val HEALTH_SCAN = "faceScan"
const val HOME_BANNER = "home_banner"
const val HOSPITALNAME = "Hospitalname"
const val HOSPITALPARTYCODE = "hospital_party_code"
const val INSTAGRAM_LINK = "insta_link"
const val LEADERBOARD = "leaderboard"
const val OUR_NETWORK = "ourNetwork"
const val PATIENTNAME = "patientname"
/**
 * An E.164-style country prefix kept as a String so that its leading plus sign is part of the
 * value.
 */
const val PHONE_CT_91 = "+91"
const val POLICYNUMBER = "PolicyNumber"
const val POLICY_LIST = "policy_list"
const val PUSH_DATA = "push_data"
const val RAISE_PREPOST = "raise_prepost"
const val RATINGS = "ratings"
const val REGISTER_OPTIONS = "Register Option"
/**
 * Lowercase counterpart of steps ("Steps") declared earlier; the two are different keys.
 */
const val STEPS = "steps"
const val THERAPIST = "Therapist"
const val TWITTER_LINK = "twitter_link"
