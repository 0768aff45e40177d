package com.selmevio.insurance;

// Resource identifiers for view ids.
public final class R {

    public static final class ViewIds {
        public static final int prgDefaultActivDayMiddleDefault = 2131365549;
        public static final int prgDefaultActivDayz = 2131365550;
        public static final int prgDefaultActivDayzBase = 2131365551;
        public static final int prgDefaultActivDayzBaseDefault = 2131365552;
        public static final int prgDefaultActivDayzTop = 2131365553;
        public static final int prgDefaultActivDayzTopDefault = 2131365554;

        public static final int prgDummyRadius = 2131365555;

        public static final int prgExercise = 2131365556;

        public static final int prgFullPotential = 2131365557;

        public static final int prgFullPotentialE = 2131365558;

        public static final int prgLifeStyleScoreFetch = 2131365559;

        public static final int prgLightActivity = 2131365560;

        public static final int prgMyHealth = 2131365561;

        public static final int prgMyScore = 2131365562;

        public static final int prgMyScoreE = 2131365563;

        public static final int prgPeerScore = 2131365564;

        public static final int prgPeerScoreE = 2131365565;

        public static final int prgSedentary = 2131365566;

        public static final int prgSleep = 2131365567;

        public static final int proceed = 2131365569;

        public static final int productAmount = 2131365570;

        public static final int productColor = 2131365571;

        public static final int productDetailsLayout = 2131365572;

        public static final int productIcon = 2131365573;

        public static final int productName = 2131365574;

        public static final int productNameLayout = 2131365575;

        public static final int productQuantity = 2131365576;

        public static final int productType = 2131365577;

        public static final int profession_edit = 2131365581;

        public static final int profile = 2131365582;

        public static final int profileIcon = 2131365583;

        public static final int profile_container = 2131365584;

        public static final int profile_copy = 2131365585;

        public static final int profile_layout = 2131365586;

        public static final int profile_picture_loader = 2131365587;

        public static final int progress = 2131365588;

        public static final int progressBar = 2131365589;

        public static final int progressBarBlog = 2131365590;

        public static final int progressBarHealthReturns = 2131365591;

        public static final int progressBarLS = 2131365592;

        public static final int progressBarLoading = 2131365593;

        public static final int progressBarMain = 2131365594;

        public static final int progressBarSetupDashboard = 2131365595;

        public static final int progressBar_calorie_detail = 2131365596;

        public static final int progressBar_ecard = 2131365597;

        public static final int progressBar_medical_report = 2131365598;

        public static final int progressBar_policy_schedule = 2131365599;

        public static final int progressBar_policy_summary = 2131365600;

        public static final int progressBar_policy_wording = 2131365601;

        public static final int progressBar_profile1 = 2131365602;

        public static final int progressBar_renewal_notice = 2131365603;

        public static final int progressBar_retry_AD = 2131365604;

        public static final int progressBar_retry_HHS = 2131365605;

        public static final int progressBar_retry_activeAge = 2131365606;

        public static final int progressView = 2131365607;

        public static final int progressWithVideo = 2131365608;

        public static final int progress_abhaId = 2131365609;

        public static final int progress_bar = 2131365610;

        public static final int progress_bar_AD = 2131365611;

        public static final int progress_bar_ADD = 2131365612;

        public static final int progress_bar_GymCheckins = 2131365613;

        public static final int progress_bar_HHS = 2131365614;

        public static final int progress_bar_activeAge = 2131365615;

        public static final int progress_bar_ad_yearly = 2131365616;

        public static final int progress_bar_ad_yearly1 = 2131365617;

        public static final int progress_bar_average = 2131365618;

        public static final int progress_bar_blog = 2131365619;

        public static final int progress_bar_btn = 2131365620;

        public static final int progress_bar_calories = 2131365621;

        public static final int progress_bar_chart = 2131365622;

        public static final int progress_bar_comments = 2131365623;

        public static final int progress_bar_details = 2131365624;

        public static final int progress_bar_document = 2131365625;

        public static final int progress_bar_events = 2131365626;

        public static final int progress_bar_filter = 2131365627;

        public static final int progress_bar_group = 2131365628;

        public static final int progress_bar_gym = 2131365629;

        public static final int progress_bar_healthTools = 2131365630;

        public static final int progress_bar_hr = 2131365631;

        public static final int progress_bar_main = 2131365632;

        public static final int progress_bar_older_claims = 2131365633;

        public static final int progress_bar_pastcheckin = 2131365634;

        public static final int progress_bar_steps = 2131365635;

        public static final int progress_bar_topAction = 2131365636;

        public static final int progress_bar_topten = 2131365637;

        public static final int progress_bar_totalactive_dayz = 2131365638;

        public static final int progress_bar_track_claims = 2131365639;

        public static final int progress_bar_webview = 2131365640;

        public static final int progress_bar_wellbeing = 2131365641;

        public static final int progress_bar_yearly = 2131365642;

        public static final int progress_bar_you = 2131365643;

        public static final int progress_bar_yourscore = 2131365644;

        public static final int progress_chart = 2131365645;

        public static final int progress_contact_info = 2131365647;

        public static final int progress_device_list_onboarding = 2131365648;

        public static final int progress_health_goals = 2131365649;

        public static final int progress_my_policy = 2131365651;

        public static final int progress_personal_info = 2131365652;

        public static final int progress_prof_acad_info = 2131365653;

        public static final int progress_social_links = 2131365654;

        public static final int progressbar = 2131365655;

        public static final int progressshape = 2131365656;

        public static final int proposer = 2131365657;

        public static final int proposerLayout = 2131365658;

        public static final int proposerName = 2131365659;

        public static final int proposerNameValue = 2131365660;

        public static final int proposerRecyclerView = 2131365661;

        public static final int proposerStroke = 2131365662;

        public static final int protectionLayout = 2131365663;

        public static final int protectionName = 2131365664;

        public static final int ptotal = 2131365665;

        public static final int purchaseStatusText = 2131365666;

        public static final int question_progressBar = 2131365667;

        public static final int quickActionOneLayout = 2131365668;

        public static final int quickActionThreeLayout = 2131365669;

        public static final int quickActionTitle = 2131365670;

        public static final int quickActionTwoLayout = 2131365671;

        public static final int rBPolicySelect = 2131365672;

        public static final int radIndicator = 2131365673;

        public static final int radName = 2131365674;

        public static final int radial = 2131365675;

        public static final int radioEmployeeId = 2131365677;

        public static final int radioGroup = 2131365678;

        public static final int radioGroup_report = 2131365679;

        public static final int radioMemberId = 2131365680;

        public static final int radioMobileNo = 2131365681;

        public static final int radio_dont_like = 2131365682;

        public static final int radio_harassment = 2131365683;

        public static final int radio_hate_speech = 2131365684;

        public static final int radio_nudity = 2131365685;

        public static final int radio_off_group = 2131365686;

        public static final int radio_spam = 2131365687;

        public static final int radio_violence = 2131365688;

        public static final int raiseClaim = 2131365689;

        public static final int raiseClaimLayout = 2131365690;

        public static final int raiseNewClaim = 2131365691;

        public static final int raiseNewClaimLayout = 2131365692;

        public static final int raiseRequest = 2131365693;

        public static final int raiseRequestLayout = 2131365694;

        public static final int raiseRequestsLayout = 2131365695;

        public static final int rankCount = 2131365696;

        public static final int rankCountDesc = 2131365697;

        public static final int ratingLayout = 2131365698;

        public static final int rating_bar = 2131365699;

        public static final int ratings = 2131365701;

        public static final int rbNoExercise = 2131365703;

        public static final int rbNoFamilyHaveDiabetes = 2131365704;

        public static final int rbNoHighBP = 2131365705;

        public static final int rbYesExercise = 2131365706;

        public static final int rbYesFamilyHaveDiabetes = 2131365707;

        public static final int rbYesHighBP = 2131365708;

        public static final int realAge = 2131365710;

        public static final int recommendationShimmer = 2131365711;

        public static final int recommendationsLayout = 2131365712;

        public static final int recommended = 2131365713;

        public static final int recommended_recyclerview = 2131365714;

        public static final int recyclerAudio = 2131365720;

        public static final int recyclerTestimonial = 2131365721;

        public static final int recyclerView = 2131365722;

        public static final int recycler_FA_history = 2131365723;

        public static final int recycler_activeDayz_calculated = 2131365724;

        public static final int recycler_activeDayz_healthAsses = 2131365725;

        public static final int recycler_additional_hr = 2131365726;

        public static final int recycler_all_claims = 2131365727;

        public static final int recycler_all_tools = 2131365728;

        public static final int recycler_banner = 2131365729;

        public static final int recycler_benefits = 2131365730;

        public static final int recycler_benefits_dialog = 2131365731;

        public static final int recycler_bills_uploaded = 2131365732;

        public static final int recycler_calorie_detail = 2131365733;

        public static final int recycler_cheers = 2131365734;

        public static final int recycler_claimDetail_documents = 2131365735;

        public static final int recycler_claim_detail = 2131365736;

        public static final int recycler_claims_documents = 2131365737;

        public static final int recycler_cmp_disease = 2131365738;

        public static final int recycler_comments = 2131365739;

        public static final int recycler_community_events = 2131365740;

        public static final int recycler_dots = 2131365741;

        public static final int recycler_ehr_medications = 2131365742;

        public static final int recycler_ehr_record_values = 2131365743;

        public static final int recycler_ehr_records = 2131365744;

        public static final int recycler_explore_groups = 2131365745;

        public static final int recycler_facilities = 2131365746;

        public static final int recycler_faq = 2131365747;

        public static final int recycler_faq_search_result = 2131365748;

        public static final int recycler_feed = 2131365749;

        public static final int recycler_group_posts = 2131365750;

        public static final int recycler_gym = 2131365751;

        public static final int recycler_healthTools = 2131365752;

        public static final int recycler_health_tools = 2131365753;

        public static final int recycler_help_support = 2131365754;

        public static final int recycler_hr_banner = 2131365755;

        public static final int recycler_lab_reports = 2131365756;

        public static final int recycler_looking_specific = 2131365757;

        public static final int recycler_medical_timeline = 2131365758;

        public static final int recycler_member_insured = 2131365759;

        public static final int recycler_member_list = 2131365760;

        public static final int recycler_members = 2131365761;

        public static final int recycler_montly_ledger = 2131365762;

        public static final int recycler_nested_comments = 2131365763;

        public static final int recycler_notification = 2131365764;

        public static final int recycler_offering_categories_details = 2131365765;

        public static final int recycler_ongoing_claims = 2131365766;

        public static final int recycler_others = 2131365767;

        public static final int recycler_our_network = 2131365768;

        public static final int recycler_our_partner = 2131365769;

        public static final int recycler_partners = 2131365770;

        public static final int recycler_pastcheckin = 2131365771;

        public static final int recycler_photos = 2131365772;

        public static final int recycler_policy_chronic_mgmt = 2131365773;

        public static final int recycler_policy_group = 2131365774;

        public static final int recycler_policy_list = 2131365775;

        public static final int recycler_prescription = 2131365776;

        public static final int recycler_proof = 2131365777;

        public static final int recycler_provider_name = 2131365778;

        public static final int recycler_quesionnaire = 2131365779;

        public static final int recycler_recommended = 2131365780;

        public static final int recycler_setup_dash = 2131365781;

        public static final int recycler_sim = 2131365782;

        public static final int recycler_speciality = 2131365783;

        public static final int recycler_specialization_filter = 2131365784;

        public static final int recycler_steps_view = 2131365785;

        public static final int recycler_suggestion = 2131365786;

        public static final int recycler_tool_wellbeing = 2131365787;

        public static final int recycler_top_action = 2131365788;

        public static final int recycler_track_claims_landing = 2131365789;

        public static final int recycler_track_status = 2131365790;

        public static final int recycler_username = 2131365791;

        public static final int recycler_vas = 2131365792;

        public static final int recycler_view_all = 2131365793;

        public static final int recycler_wellness_saver = 2131365794;

        public static final int recyclerview = 2131365795;

        public static final int recyclerview_weekly = 2131365796;

        public static final int recylerView = 2131365797;

        public static final int recyler_abha_details = 2131365798;

        public static final int recyler_benefits = 2131365799;

        public static final int recyler_join_group = 2131365800;

        public static final int recyler_my_groups = 2131365801;

        public static final int red = 2131365802;

        public static final int redLayout = 2131365803;

        public static final int red_img = 2131365804;

        public static final int red_img_lbl = 2131365805;

        public static final int refer_friend = 2131365806;

        public static final int refresh = 2131365807;

        public static final int refreshLayout = 2131365808;

        public static final int reimbursement_container = 2131365809;

        public static final int rel_header = 2131365810;

        public static final int rel_next = 2131365812;

        public static final int rel_parent = 2131365813;

        public static final int rel_parent_blog = 2131365814;

        public static final int rel_parent_footer = 2131365815;

        public static final int rel_profile = 2131365816;

        public static final int rel_ranges_parent = 2131365817;

        public static final int rel_website = 2131365818;

        public static final int rel_weekly = 2131365819;

        public static final int relationToProposer = 2131365820;

        public static final int relationToProposerStroke = 2131365821;

        public static final int relationToProposerValue = 2131365822;

        public static final int relationUpdateValue = 2131365823;

        public static final int relativeLayout2 = 2131365824;

        public static final int renewLayout = 2131365825;

        public static final int report_item = 2131365827;

        public static final int requestName = 2131365828;

        public static final int request_layout = 2131365829;

        public static final int request_n_branch_locator_layout = 2131365830;

        public static final int retryUploading = 2131365832;

        public static final int rgExercise = 2131365835;

        public static final int righttview = 2131365843;

        public static final int rlNext = 2131365844;

        public static final int rl_AltMobileNumber = 2131365845;

        public static final int rl_HHS_yt = 2131365846;

        public static final int rl_HR_yt = 2131365847;

        public static final int rl_activeDayz_yt = 2131365848;

        public static final int rl_active_age = 2131365849;

        public static final int rl_activeage_deatils = 2131365850;

        public static final int rl_amenities = 2131365851;

        public static final int rl_banner = 2131365852;

        public static final int rl_bg = 2131365853;

        public static final int rl_bottom_buttons = 2131365854;

        public static final int rl_bottom_diet_chart = 2131365855;

        public static final int rl_button = 2131365856;

        public static final int rl_city = 2131365857;

        public static final int rl_claendar_graph = 2131365858;

        public static final int rl_claim_cancelled = 2131365859;

        public static final int rl_claim_paid = 2131365860;

        public static final int rl_comments = 2131365861;

        public static final int rl_contact = 2131365862;

        public static final int rl_contact_bottom = 2131365863;

        public static final int rl_date_layout = 2131365864;

        public static final int rl_devices_view = 2131365865;

        public static final int rl_download_full_report = 2131365866;

        public static final int rl_download_report = 2131365867;

        public static final int rl_earn_details = 2131365868;

        public static final int rl_ecard = 2131365869;

        public static final int rl_email = 2131365870;

        public static final int rl_equipements = 2131365871;

        public static final int rl_faq = 2131365872;

        public static final int rl_filter = 2131365873;

        public static final int rl_graphview_weekly = 2131365874;

        public static final int rl_gymcheckin = 2131365875;

        public static final int rl_header = 2131365876;

        public static final int rl_header_sub = 2131365877;

        public static final int rl_header_top = 2131365878;

        public static final int rl_hospital = 2131365879;

        public static final int rl_images_m = 2131365880;

        public static final int rl_images_w = 2131365881;

        public static final int rl_leaderboard_rank = 2131365882;

        public static final int rl_list = 2131365883;

        public static final int rl_lottie_parent = 2131365884;

        public static final int rl_m = 2131365885;

        public static final int rl_main = 2131365886;

        public static final int rl_map = 2131365887;

        public static final int rl_med_rep_item = 2131365888;

        public static final int rl_medical_report = 2131365889;

        public static final int rl_mobileNumber = 2131365890;

        public static final int rl_my_policy = 2131365891;

        public static final int rl_new_post = 2131365892;

        public static final int rl_next = 2131365893;

        public static final int rl_nomineeMobileNumber = 2131365894;

        public static final int rl_nomineeName = 2131365895;

        public static final int rl_nomineeRelation = 2131365896;

        public static final int rl_or1 = 2131365897;

        public static final int rl_or2 = 2131365898;

        public static final int rl_other = 2131365899;

        public static final int rl_pan_card_no = 2131365900;

        public static final int rl_photos = 2131365901;

        public static final int rl_policy_details = 2131365902;

        public static final int rl_policy_no = 2131365903;

        public static final int rl_policy_schedule = 2131365904;

        public static final int rl_policy_wording = 2131365905;

        public static final int rl_profile_icon = 2131365906;

        public static final int rl_recycler = 2131365907;

        public static final int rl_renewal_notice = 2131365908;

        public static final int rl_req_cat = 2131365909;

        public static final int rl_retake_test = 2131365910;

        public static final int rl_row_click = 2131365911;

        public static final int rl_state = 2131365912;

        public static final int rl_steps_progress_view = 2131365913;

        public static final int rl_steps_progress_view1 = 2131365914;

        public static final int rl_steps_progress_view2 = 2131365915;

        public static final int rl_toolbar = 2131365916;

        public static final int rl_top = 2131365917;

        public static final int rl_top_buttons = 2131365918;

        public static final int rl_top_cal_info = 2131365919;

        public static final int rl_videotour = 2131365920;

        public static final int rl_w = 2131365921;

        public static final int rl_weekday = 2131365922;

        public static final int rl_youtube = 2131365923;

        public static final int rlprogressView = 2131365924;

        public static final int room_choice_subtitle = 2131365925;

        public static final int room_choice_title = 2131365926;

        public static final int root = 2131365927;

        public static final int round = 2131365928;

        public static final int roundedimage = 2131365930;

        public static final int roundedimage1 = 2131365931;

        public static final int roundedimage2 = 2131365932;

        public static final int row_header_container = 2131365934;

        public static final int row_header_textview = 2131365935;

        public static final int rvActivDayzBanner = 2131365938;

        public static final int rvAktivoSection = 2131365939;

        public static final int rvBanner = 2131365940;

        public static final int rvBenefits = 2131365941;

        public static final int rvBlog = 2131365942;

        public static final int rvBreathing = 2131365943;

        public static final int rvBreathingExerciseList = 2131365944;

        public static final int rvCareYourself = 2131365945;

        public static final int rvChangeLanguage = 2131365946;

        public static final int rvData = 2131365947;

        public static final int rvDeviceInfoImage = 2131365948;

        public static final int rvDeviceInfoTitle = 2131365949;

        public static final int rvDisclaimer = 2131365950;

        public static final int rvEvent = 2131365951;

        public static final int rvEvents = 2131365952;

        public static final int rvExpiredMember = 2131365953;

        public static final int rvFAQ = 2131365954;

        public static final int rvGuideImages = 2131365955;

        public static final int rvHeader = 2131365956;

        public static final int rvHealthRecords = 2131365957;

        public static final int rvImproveScore = 2131365958;

        public static final int rvIndicatorInfo = 2131365959;

        public static final int rvIntro = 2131365960;

        public static final int rvKnowHealth = 2131365961;

        public static final int rvLayout = 2131365962;

        public static final int rvLeaderboardList = 2131365963;

        public static final int rvMyPolicy = 2131365964;

        public static final int rvNoScoreFAQ = 2131365965;

        public static final int rvPeopleRevew = 2131365966;

        public static final int rvPermissions = 2131365967;

        public static final int rvPersona = 2131365968;

        public static final int rvPolicy = 2131365969;

        public static final int rvPolicyBenetits = 2131365970;

        public static final int rvPolicyExpired = 2131365971;

        public static final int rvPrioritiesPersona = 2131365972;

        public static final int rvPrioritiesPersonaET = 2131365973;

        public static final int rvQuickActions = 2131365974;

        public static final int rvRecommendationData = 2131365975;

        public static final int rvRecommendationDataParent = 2131365976;

        public static final int rvRecommended = 2131365977;

        public static final int rvRegisteredMember = 2131365978;

        public static final int rvScoreFAQ = 2131365979;

        public static final int rvSupport = 2131365980;

        public static final int rvTools = 2131365981;

        public static final int rvTrackHealth = 2131365982;

        public static final int rvTrackerList = 2131365983;

        public static final int rvTutorial = 2131365984;

        public static final int rvVideo = 2131365985;

        public static final int rvVisitServices = 2131365986;

        public static final int rvVoiceCommands = 2131365987;

        public static final int rvWeeks = 2131365988;

        public static final int rv_bank_details = 2131365989;

        public static final int rv_cashless_hospital = 2131365990;

        public static final int rv_claim_details = 2131365991;

        public static final int rv_claims_details = 2131365992;

        public static final int rv_claims_info = 2131365993;

        public static final int rv_device_list_onboarding = 2131365994;

        public static final int rv_info = 2131365995;

        public static final int rv_member_policy = 2131365996;

        public static final int rv_titles = 2131365997;

        public static final int sat = 2131365998;

        public static final int saturday = 2131366000;

        public static final int scanNow = 2131366005;

        public static final int scanner_view = 2131366006;

        public static final int score = 2131366007;

        public static final int scoreContainer = 2131366008;

        public static final int scoreImage = 2131366009;

        public static final int scoreLayout = 2131366010;

        public static final int scoreText = 2131366011;

        public static final int screen = 2131366012;

        public static final int scrollView = 2131366016;

        public static final int scrollViewData = 2131366017;

        public static final int scroll_container = 2131366018;

        public static final int scroll_view = 2131366019;

        public static final int scroll_view_onboarding_ad = 2131366020;

        public static final int scrollview_container = 2131366022;

        public static final int scrollview_questionnaire = 2131366023;

        public static final int search = 2131366024;

        public static final int search_benefits = 2131366027;

        public static final int search_tools = 2131366035;

        public static final int sectionContainer = 2131366038;

        public static final int sedentarycard = 2131366039;

        public static final int sedentarycardyest = 2131366040;

        public static final int sedentrylayout = 2131366041;

        public static final int sedentrylayoutyest = 2131366042;

        public static final int see_all = 2131366043;

        public static final int seekBar = 2131366044;

        public static final int seekBar_luminosite = 2131366045;

        public static final int seekbar = 2131366046;

        public static final int selectMember = 2131366047;

        public static final int selectMemberDropDown = 2131366048;

        public static final int selectMemberName = 2131366049;

        public static final int selectText = 2131366050;

        public static final int selected = 2131366053;

        public static final int semicirclePV = 2131366055;

        public static final int sendEmailOtp = 2131366056;

        public static final int sendOtp = 2131366057;

        public static final int sendRequest = 2131366058;

        public static final int sessionTiming = 2131366061;

        public static final int settings = 2131366062;

        public static final int setupYourHealth = 2131366063;

        public static final int shareBody = 2131366064;

        public static final int shareButton = 2131366065;

        public static final int shareImg = 2131366066;

        public static final int shareText = 2131366067;

        public static final int shareTitle = 2131366068;

        public static final int shareYourVictory = 2131366069;
    }
}
