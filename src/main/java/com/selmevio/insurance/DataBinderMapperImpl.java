/*
 * Maps this module's data-bound layouts to their binding classes for the androidx data binding
 * runtime. Each layout gets a private number from 1 to 213. A static table turns an R.layout id
 * into that number, and getDataBinder switches on it, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId runs the reverse
 * path, from such a tag back to an R.layout id, and convertBrIdToString turns a bindable-variable
 * id into its name; each uses a nested table that is filled on first use. collectDependencies
 * returns two more mappers so that layouts not listed here can be resolved elsewhere.
 */
package com.selmevio.insurance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.databinding.AccelerometerDataCardBindingImpl;
import com.selmevio.insurance.databinding.ActiveClaimCardBindingImpl;
import com.selmevio.insurance.databinding.ActivityActivDayzBindingImpl;
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBindingImpl;
import com.selmevio.insurance.databinding.ActivityActivDayzNewBindingImpl;
import com.selmevio.insurance.databinding.ActivityActiveageBindingImpl;
import com.selmevio.insurance.databinding.ActivityActiveageReportBindingImpl;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBindingImpl;
import com.selmevio.insurance.databinding.ActivityAktivoYourLifestyleTrendsBindingImpl;
import com.selmevio.insurance.databinding.ActivityBreathTrackingBindingImpl;
import com.selmevio.insurance.databinding.ActivityChartBindingImpl;
import com.selmevio.insurance.databinding.ActivityDashboardBindingImpl;
import com.selmevio.insurance.databinding.ActivityEditSocialProfileBindingImpl;
import com.selmevio.insurance.databinding.ActivityGoogleWrapperBindingImpl;
import com.selmevio.insurance.databinding.ActivityHealthGoalsBindingImpl;
import com.selmevio.insurance.databinding.ActivityHostingBindingImpl;
import com.selmevio.insurance.databinding.ActivityIntroQuestionnaireBindingImpl;
import com.selmevio.insurance.databinding.ActivityLifeStyleScoreDetailBindingImpl;
import com.selmevio.insurance.databinding.ActivityLoginRegisterBindingImpl;
import com.selmevio.insurance.databinding.ActivityMainSurveyBindingImpl;
import com.selmevio.insurance.databinding.ActivityProfessionalAcademicBindingImpl;
import com.selmevio.insurance.databinding.ActivityProfileCompletionBindingImpl;
import com.selmevio.insurance.databinding.ActivityRaisePrePostClaimNewBindingImpl;
import com.selmevio.insurance.databinding.ActivityRegisterSelectMemberBindingImpl;
import com.selmevio.insurance.databinding.ActivitySurveyNewBindingImpl;
import com.selmevio.insurance.databinding.ActivityUnderDeficiencyBindingImpl;
import com.selmevio.insurance.databinding.ActivityUploadClaimDocumentBindingImpl;
import com.selmevio.insurance.databinding.ActivityWellBeingScoreDetailNewBindingImpl;
import com.selmevio.insurance.databinding.ActivityWellnesscentersDetailsBindingImpl;
import com.selmevio.insurance.databinding.BannerCardBindingImpl;
import com.selmevio.insurance.databinding.BannerCmpCardBindingImpl;
import com.selmevio.insurance.databinding.BannerLayoutBindingImpl;
import com.selmevio.insurance.databinding.BenefitsCardBindingImpl;
import com.selmevio.insurance.databinding.BenefitsDrawerItemBindingImpl;
import com.selmevio.insurance.databinding.BenefitsItemNewBindingImpl;
import com.selmevio.insurance.databinding.BreathingExerciseCardBindingImpl;
import com.selmevio.insurance.databinding.CarouselLayoutBindingImpl;
import com.selmevio.insurance.databinding.ChallengesPermissionCardBindingImpl;
import com.selmevio.insurance.databinding.ConnectDeviceCardBindingImpl;
import com.selmevio.insurance.databinding.ConnectDeviceCardNewBindingImpl;
import com.selmevio.insurance.databinding.ConnectDeviceLayoutItemBindingImpl;
import com.selmevio.insurance.databinding.CoporateHealthDataBindingImpl;
import com.selmevio.insurance.databinding.CrosssellCardBindingImpl;
import com.selmevio.insurance.databinding.CustomizeChipLayoutBindingImpl;
import com.selmevio.insurance.databinding.DailyBriefingCardBindingImpl;
import com.selmevio.insurance.databinding.DailyBriefingLayoutBindingImpl;
import com.selmevio.insurance.databinding.DialogAktivoInfoBindingImpl;
import com.selmevio.insurance.databinding.DialogAllBenefitsDrawerBindingImpl;
import com.selmevio.insurance.databinding.DialogAllBenefitsDrawerNonEwBindingImpl;
import com.selmevio.insurance.databinding.DialogAllToolsDrawerBindingImpl;
import com.selmevio.insurance.databinding.DialogCheckinToGymNFitnessCentreBindingImpl;
import com.selmevio.insurance.databinding.DialogConnectDeviceChecklistBindingImpl;
import com.selmevio.insurance.databinding.DialogDisclaimerBindingImpl;
import com.selmevio.insurance.databinding.DialogNoisefitDetectedBindingImpl;
import com.selmevio.insurance.databinding.DialogPhysicalActivityPermissionBindingImpl;
import com.selmevio.insurance.databinding.DialogReferAFriendChallengeBindingImpl;
import com.selmevio.insurance.databinding.DialogTrackerConnectedBindingImpl;
import com.selmevio.insurance.databinding.DialogYouHaveBonusEarnedActivDayBindingImpl;
import com.selmevio.insurance.databinding.DialogYouHaveEarnedActivDayBindingImpl;
import com.selmevio.insurance.databinding.DigitalFaceScanLayoutBindingImpl;
import com.selmevio.insurance.databinding.DocumentsCardBindingImpl;
import com.selmevio.insurance.databinding.EditAddressLayoutBindingImpl;
import com.selmevio.insurance.databinding.EditLabelCardBindingImpl;
import com.selmevio.insurance.databinding.EnableStressCardBindingImpl;
import com.selmevio.insurance.databinding.EndorsementNudgeBindingImpl;
import com.selmevio.insurance.databinding.EndorsementNudgeDrawerBindingImpl;
import com.selmevio.insurance.databinding.ErrorLayoutDrawerBindingImpl;
import com.selmevio.insurance.databinding.ExercisefragmentBindingImpl;
import com.selmevio.insurance.databinding.ExploreProductLayoutBindingImpl;
import com.selmevio.insurance.databinding.ExploreProductsCardBindingImpl;
import com.selmevio.insurance.databinding.FitterlyWebviewBindingImpl;
import com.selmevio.insurance.databinding.FragmentCashlessAnyWherHospitalDetailsBindingImpl;
import com.selmevio.insurance.databinding.FragmentHomeBindingImpl;
import com.selmevio.insurance.databinding.FragmentHomeNewBindingImpl;
import com.selmevio.insurance.databinding.FragmentLocationListingBindingImpl;
import com.selmevio.insurance.databinding.FragmentMonthlyChartBindingImpl;
import com.selmevio.insurance.databinding.FragmentReimbursementNewBindingImpl;
import com.selmevio.insurance.databinding.FragmentYearlyChartBindingImpl;
import com.selmevio.insurance.databinding.GetVisitLayoutBindingImpl;
import com.selmevio.insurance.databinding.GraphviewMonthlyBindingImpl;
import com.selmevio.insurance.databinding.GraphviewWeeklyBindingImpl;
import com.selmevio.insurance.databinding.GuideImageCardBindingImpl;
import com.selmevio.insurance.databinding.HealthCardBindingImpl;
import com.selmevio.insurance.databinding.HealthRecordsCardBindingImpl;
import com.selmevio.insurance.databinding.HealthScanCardBindingImpl;
import com.selmevio.insurance.databinding.HomeBannerLayoutBindingImpl;
import com.selmevio.insurance.databinding.HomeCarouselBannerBindingImpl;
import com.selmevio.insurance.databinding.ItemAudioCardBindingImpl;
import com.selmevio.insurance.databinding.ItemNotificationBindingImpl;
import com.selmevio.insurance.databinding.ItemParsonaCard1BindingImpl;
import com.selmevio.insurance.databinding.ItemParsonaPrioritiesCardBindingImpl;
import com.selmevio.insurance.databinding.ItemPolicyBenefitsBindingImpl;
import com.selmevio.insurance.databinding.ItemQuickActionsCardBindingImpl;
import com.selmevio.insurance.databinding.ItemSwitchPolicyCardBindingImpl;
import com.selmevio.insurance.databinding.ItemTestimonialCardBindingImpl;
import com.selmevio.insurance.databinding.ItemTestimonialMyPolicyCardBindingImpl;
import com.selmevio.insurance.databinding.ItemViewBindingImpl;
import com.selmevio.insurance.databinding.ItemVisitServicesBindingImpl;
import com.selmevio.insurance.databinding.ItemWeeklyActivityCardBindingImpl;
import com.selmevio.insurance.databinding.ItemWeeklyBreathingCardBindingImpl;
import com.selmevio.insurance.databinding.JoinChallengesCardBindingImpl;
import com.selmevio.insurance.databinding.JumpChallengeCertificateLayoutBindingImpl;
import com.selmevio.insurance.databinding.JumpLeaderboardCardBindingImpl;
import com.selmevio.insurance.databinding.LayoutCashlessHospitalsNewBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeAccessToPartnersBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeActivDayzBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeBenefitsBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeEcosystemDiabetesBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeGreetingBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeHealthTrackerBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeLifestyleScoreBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeMeditationAudioNPodcastsBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomePolicyBenefitsBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeQuickActionsBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeTestimonialsBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeTodaysActivityBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeToolWellbeingBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeTopActionsBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeWeatherBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeWhatDoYouNeedBindingImpl;
import com.selmevio.insurance.databinding.LayoutHomeYourHealthDataBindingImpl;
import com.selmevio.insurance.databinding.LayoutWellnessSaverCardBindingImpl;
import com.selmevio.insurance.databinding.LightactivityfragmentBindingImpl;
import com.selmevio.insurance.databinding.MandatoryDocumentLayoutBindingImpl;
import com.selmevio.insurance.databinding.MemberSelectionDrawerBindingImpl;
import com.selmevio.insurance.databinding.MypolicyActivityscoreLayoutBindingImpl;
import com.selmevio.insurance.databinding.MypolicyCardBindingImpl;
import com.selmevio.insurance.databinding.NewChallengesCardBindingImpl;
import com.selmevio.insurance.databinding.NoInternetLayoutBindingImpl;
import com.selmevio.insurance.databinding.NoiseInfoImageItemBindingImpl;
import com.selmevio.insurance.databinding.NoiseInfoTitleItemBindingImpl;
import com.selmevio.insurance.databinding.NoiseOrderLayoutBindingImpl;
import com.selmevio.insurance.databinding.NoticeDialogBindingImpl;
import com.selmevio.insurance.databinding.OnGoingChallengesCardBindingImpl;
import com.selmevio.insurance.databinding.OrderTrackingCardBindingImpl;
import com.selmevio.insurance.databinding.PartnerLayoutItemBindingImpl;
import com.selmevio.insurance.databinding.PastClaimCardBindingImpl;
import com.selmevio.insurance.databinding.PlanDetailsLayoutBindingImpl;
import com.selmevio.insurance.databinding.PolicyCardBindingImpl;
import com.selmevio.insurance.databinding.PolicyListDialogLayoutBindingImpl;
import com.selmevio.insurance.databinding.PreviousChallengesCardBindingImpl;
import com.selmevio.insurance.databinding.ProtectionCardBindingImpl;
import com.selmevio.insurance.databinding.RaisePrepostRecyclerRowItemBindingImpl;
import com.selmevio.insurance.databinding.RecommendedLayoutBindingImpl;
import com.selmevio.insurance.databinding.RecommendedLayoutItemBindingImpl;
import com.selmevio.insurance.databinding.RequestStatusDialogBindingImpl;
import com.selmevio.insurance.databinding.RowAbhaDetailsBindingImpl;
import com.selmevio.insurance.databinding.RowAccessPartnerItemBindingImpl;
import com.selmevio.insurance.databinding.RowActivDayzBannerBindingImpl;
import com.selmevio.insurance.databinding.RowAktivoSectionBindingImpl;
import com.selmevio.insurance.databinding.RowBenefitViewpagerBindingImpl;
import com.selmevio.insurance.databinding.RowCareYourselfCardBindingImpl;
import com.selmevio.insurance.databinding.RowCareYourselfDataBindingImpl;
import com.selmevio.insurance.databinding.RowCareyourselfViewHistoryBindingImpl;
import com.selmevio.insurance.databinding.RowChallengeBindingImpl;
import com.selmevio.insurance.databinding.RowChangeLanguageBindingImpl;
import com.selmevio.insurance.databinding.RowCommunityDashEventBindingImpl;
import com.selmevio.insurance.databinding.RowDashboardBlogBindingImpl;
import com.selmevio.insurance.databinding.RowDashboardBlogV2BindingImpl;
import com.selmevio.insurance.databinding.RowDisclaimerBindingImpl;
import com.selmevio.insurance.databinding.RowExpireProductNameBindingImpl;
import com.selmevio.insurance.databinding.RowExpireSelectMemberBindingImpl;
import com.selmevio.insurance.databinding.RowFitnessCareForYourselfBindingImpl;
import com.selmevio.insurance.databinding.RowForgotNameMemberIdBindingImpl;
import com.selmevio.insurance.databinding.RowForgotSelectMemberBindingImpl;
import com.selmevio.insurance.databinding.RowGroupDataBindingImpl;
import com.selmevio.insurance.databinding.RowHealthBlogPostBindingImpl;
import com.selmevio.insurance.databinding.RowHealthCategoryDataBindingImpl;
import com.selmevio.insurance.databinding.RowHealthRecordDataBindingImpl;
import com.selmevio.insurance.databinding.RowHealthToolsBindingImpl;
import com.selmevio.insurance.databinding.RowHealthVideoPostBindingImpl;
import com.selmevio.insurance.databinding.RowItemWellnessSaverCardBindingImpl;
import com.selmevio.insurance.databinding.RowMedicalSupportChildBindingImpl;
import com.selmevio.insurance.databinding.RowMentalHealthLabelBindingImpl;
import com.selmevio.insurance.databinding.RowMentalHealthMentalWellnessBindingImpl;
import com.selmevio.insurance.databinding.RowMentalHealthOptionBindingImpl;
import com.selmevio.insurance.databinding.RowMyPolicyBindingImpl;
import com.selmevio.insurance.databinding.RowProductBenefitsBindingImpl;
import com.selmevio.insurance.databinding.RowProductNameBindingImpl;
import com.selmevio.insurance.databinding.RowRegisterMobSelectMemberBindingImpl;
import com.selmevio.insurance.databinding.RowSetupDashboardBindingImpl;
import com.selmevio.insurance.databinding.RowTopActionViewpagerBindingImpl;
import com.selmevio.insurance.databinding.RowTutorialBindingImpl;
import com.selmevio.insurance.databinding.RowViewAllGroupsBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingCategoryVideoBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingHomeEventBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingRecommendationBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingRecommendationLatestBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingScoreFaqBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingScoreFaqDetailBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingScoreImproveBindingImpl;
import com.selmevio.insurance.databinding.RowWellbeingVideoBindingImpl;
import com.selmevio.insurance.databinding.RowWellnessHeaderCategoriesBindingImpl;
import com.selmevio.insurance.databinding.RowWellnessSaverBindingImpl;
import com.selmevio.insurance.databinding.RowYourScoreItemBindingImpl;
import com.selmevio.insurance.databinding.SanboxCardBindingImpl;
import com.selmevio.insurance.databinding.SedentaryfragmentBindingImpl;
import com.selmevio.insurance.databinding.SleepfragmentBindingImpl;
import com.selmevio.insurance.databinding.SycnSuccessFailDailogBindingImpl;
import com.selmevio.insurance.databinding.SyncStepsCaloriesDrawerBindingImpl;
import com.selmevio.insurance.databinding.ToolbarLayoutBindingImpl;
import com.selmevio.insurance.databinding.ToolsActionCardsBindingImpl;
import com.selmevio.insurance.databinding.ToolsLayoutBindingImpl;
import com.selmevio.insurance.databinding.ToolsWellbeingItemBindingImpl;
import com.selmevio.insurance.databinding.TopActionItemNewBindingImpl;
import com.selmevio.insurance.databinding.UnderDeficiencyDocumentCardBindingImpl;
import com.selmevio.insurance.databinding.UpdateDataDialogBindingImpl;
import com.selmevio.insurance.databinding.UploadDocumentLoadingLayoutBindingImpl;
import com.selmevio.insurance.databinding.VerfiyMobileOtpDialogBindingImpl;
import com.selmevio.insurance.databinding.VerifiedUploadDocumentLayoutBindingImpl;
import com.selmevio.insurance.databinding.WellbeingRecommendationsBindingImpl;
import com.selmevio.insurance.databinding.WellnessBenefitsLayoutBindingImpl;
import com.selmevio.insurance.databinding.WhatDoYouNeedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled in a static initializer, so instances hold no state and
 * any two instances answer the same way. A layout is supported only when it appears consistently
 * in four places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the put or the case,
 * getDataBinder returns null for that layout. Without the tag entry, getLayoutId returns 0 for its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Private numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
     * not hold, and getDataBinder treats 0 as "not one of ours", so a layout numbered 0 could
     * never be bound. The values run without gaps in alphabetical order of resource name. Every
     * value must stay unique, because the switch in getDataBinder would not compile with two equal
     * case labels.
     */
    private static final int LAYOUT_ACCELEROMETERDATACARD = 1;

    private static final int LAYOUT_ACTIVECLAIMCARD = 2;

    /**
     * Numbers 3, 4 and 5 go to activity_activ_dayz and its _info and _new variants. The shared
     * name prefix has no effect, because the id table matches whole resource ids and each case
     * matches a whole tag string, so a view from one variant can never be taken for another.
     */
    private static final int LAYOUT_ACTIVITYACTIVDAYZ = 3;

    private static final int LAYOUT_ACTIVITYACTIVDAYZINFO = 4;

    private static final int LAYOUT_ACTIVITYACTIVDAYZNEW = 5;

    private static final int LAYOUT_ACTIVITYACTIVEAGE = 6;

    /**
     * activity_activeage is 6 and activity_activeage_report is 7. A root tagged
     * "layout/activity_activeage_report_0" that is passed with the id for 6 does not bind as the
     * shorter name; it reaches the throw in case 6, because String.equals needs the full string to
     * match.
     */
    private static final int LAYOUT_ACTIVITYACTIVEAGEREPORT = 7;

    private static final int LAYOUT_ACTIVITYACTIVEDAYZNDEMO = 8;

    private static final int LAYOUT_ACTIVITYAKTIVOYOURLIFESTYLETRENDS = 9;

    private static final int LAYOUT_ACTIVITYBREATHTRACKING = 10;

    private static final int LAYOUT_ACTIVITYCHART = 11;

    /**
     * Each constant name is the resource name upper-cased with every underscore removed, so
     * activity_dashboard becomes ACTIVITYDASHBOARD. Only the numeric value matters at runtime, and
     * all these constants are private, so renumbering them changes nothing outside this class as
     * long as the put and the case for each layout use the same constant.
     */
    private static final int LAYOUT_ACTIVITYDASHBOARD = 12;

    private static final int LAYOUT_ACTIVITYEDITSOCIALPROFILE = 13;

    private static final int LAYOUT_ACTIVITYGOOGLEWRAPPER = 14;

    private static final int LAYOUT_ACTIVITYHEALTHGOALS = 15;

    private static final int LAYOUT_ACTIVITYHOSTING = 16;

    private static final int LAYOUT_ACTIVITYINTROQUESTIONNAIRE = 17;

    private static final int LAYOUT_ACTIVITYLIFESTYLESCOREDETAIL = 18;

    private static final int LAYOUT_ACTIVITYLOGINREGISTER = 19;

    private static final int LAYOUT_ACTIVITYMAINSURVEY = 20;

    private static final int LAYOUT_ACTIVITYPROFESSIONALACADEMIC = 21;

    private static final int LAYOUT_ACTIVITYPROFILECOMPLETION = 22;

    private static final int LAYOUT_ACTIVITYRAISEPREPOSTCLAIMNEW = 23;

    private static final int LAYOUT_ACTIVITYREGISTERSELECTMEMBER = 24;

    private static final int LAYOUT_ACTIVITYSURVEYNEW = 25;

    private static final int LAYOUT_ACTIVITYUNDERDEFICIENCY = 26;

    private static final int LAYOUT_ACTIVITYUPLOADCLAIMDOCUMENT = 27;

    private static final int LAYOUT_ACTIVITYWELLBEINGSCOREDETAILNEW = 28;

    private static final int LAYOUT_ACTIVITYWELLNESSCENTERSDETAILS = 29;

    /**
     * Worked trace: inflating R.layout.banner_card makes INTERNAL_LAYOUT_ID_LOOKUP.get return 30,
     * which is positive, so the root's tag is read. The case for 30 accepts only
     * "layout/banner_card_0" and returns a new BannerCardBindingImpl. Numbers 31 and 32 belong to
     * banner_cmp_card and banner_layout, whose tags differ, so a banner_card root passed with
     * either of those ids throws IllegalArgumentException instead of getting the wrong binding.
     */
    private static final int LAYOUT_BANNERCARD = 30;

    private static final int LAYOUT_BANNERCMPCARD = 31;

    private static final int LAYOUT_BANNERLAYOUT = 32;

    private static final int LAYOUT_BENEFITSCARD = 33;

    private static final int LAYOUT_BENEFITSDRAWERITEM = 34;

    private static final int LAYOUT_BENEFITSITEMNEW = 35;

    private static final int LAYOUT_BREATHINGEXERCISECARD = 36;

    private static final int LAYOUT_CAROUSELLAYOUT = 37;

    private static final int LAYOUT_CHALLENGESPERMISSIONCARD = 38;

    /**
     * connect_device_card is 39 and connect_device_card_new is 40. They are separate resources
     * with separate numbers, tags and binding classes, and nothing here falls back from one to the
     * other.
     */
    private static final int LAYOUT_CONNECTDEVICECARD = 39;

    private static final int LAYOUT_CONNECTDEVICECARDNEW = 40;

    private static final int LAYOUT_CONNECTDEVICELAYOUTITEM = 41;

    private static final int LAYOUT_COPORATEHEALTHDATA = 42;

    private static final int LAYOUT_CROSSSELLCARD = 43;

    private static final int LAYOUT_CUSTOMIZECHIPLAYOUT = 44;

    private static final int LAYOUT_DAILYBRIEFINGCARD = 45;

    private static final int LAYOUT_DAILYBRIEFINGLAYOUT = 46;

    private static final int LAYOUT_DIALOGAKTIVOINFO = 47;

    private static final int LAYOUT_DIALOGALLBENEFITSDRAWER = 48;

    /**
     * dialog_all_benefits_drawer_non_ew is 49, one above dialog_all_benefits_drawer at 48. The
     * suffix is used exactly as it stands, in the constant name and in the tag
     * "layout/dialog_all_benefits_drawer_non_ew_0".
     */
    private static final int LAYOUT_DIALOGALLBENEFITSDRAWERNONEW = 49;

    private static final int LAYOUT_DIALOGALLTOOLSDRAWER = 50;

    private static final int LAYOUT_DIALOGCHECKINTOGYMNFITNESSCENTRE = 51;

    private static final int LAYOUT_DIALOGCONNECTDEVICECHECKLIST = 52;

    private static final int LAYOUT_DIALOGDISCLAIMER = 53;

    private static final int LAYOUT_DIALOGNOISEFITDETECTED = 54;

    private static final int LAYOUT_DIALOGPHYSICALACTIVITYPERMISSION = 55;

    private static final int LAYOUT_DIALOGREFERAFRIENDCHALLENGE = 56;

    private static final int LAYOUT_DIALOGTRACKERCONNECTED = 57;

    private static final int LAYOUT_DIALOGYOUHAVEBONUSEARNEDACTIVDAY = 58;

    private static final int LAYOUT_DIALOGYOUHAVEEARNEDACTIVDAY = 59;

    private static final int LAYOUT_DIGITALFACESCANLAYOUT = 60;

    private static final int LAYOUT_DOCUMENTSCARD = 61;

    private static final int LAYOUT_EDITADDRESSLAYOUT = 62;

    private static final int LAYOUT_EDITLABELCARD = 63;

    private static final int LAYOUT_ENABLESTRESSCARD = 64;

    private static final int LAYOUT_ENDORSEMENTNUDGE = 65;

    private static final int LAYOUT_ENDORSEMENTNUDGEDRAWER = 66;

    private static final int LAYOUT_ERRORLAYOUTDRAWER = 67;

    /**
     * A resource name without underscores keeps its letters unchanged: exercisefragment becomes
     * EXERCISEFRAGMENT, number 68, with the tag "layout/exercisefragment_0". The same holds for
     * lightactivityfragment at 123, sedentaryfragment at 197 and sleepfragment at 198.
     */
    private static final int LAYOUT_EXERCISEFRAGMENT = 68;

    private static final int LAYOUT_EXPLOREPRODUCTLAYOUT = 69;

    private static final int LAYOUT_EXPLOREPRODUCTSCARD = 70;

    private static final int LAYOUT_FITTERLYWEBVIEW = 71;

    private static final int LAYOUT_FRAGMENTCASHLESSANYWHERHOSPITALDETAILS = 72;

    /**
     * fragment_home is 73 and fragment_home_new is 74. Each has its own put, case and tag entry,
     * so a maintainer who retires one of them must remove all four places for that layout only and
     * leave the other number's entries alone.
     */
    private static final int LAYOUT_FRAGMENTHOME = 73;

    private static final int LAYOUT_FRAGMENTHOMENEW = 74;

    private static final int LAYOUT_FRAGMENTLOCATIONLISTING = 75;

    private static final int LAYOUT_FRAGMENTMONTHLYCHART = 76;

    private static final int LAYOUT_FRAGMENTREIMBURSEMENTNEW = 77;

    private static final int LAYOUT_FRAGMENTYEARLYCHART = 78;

    private static final int LAYOUT_GETVISITLAYOUT = 79;

    private static final int LAYOUT_GRAPHVIEWMONTHLY = 80;

    private static final int LAYOUT_GRAPHVIEWWEEKLY = 81;

    private static final int LAYOUT_GUIDEIMAGECARD = 82;

    private static final int LAYOUT_HEALTHCARD = 83;

    private static final int LAYOUT_HEALTHRECORDSCARD = 84;

    private static final int LAYOUT_HEALTHSCANCARD = 85;

    private static final int LAYOUT_HOMEBANNERLAYOUT = 86;

    private static final int LAYOUT_HOMECAROUSELBANNER = 87;

    private static final int LAYOUT_ITEMAUDIOCARD = 88;

    private static final int LAYOUT_ITEMNOTIFICATION = 89;

    /**
     * A digit in the resource name stays in the constant: item_parsona_card_1 becomes
     * ITEMPARSONACARD1, number 90. Its tag then ends in "_1_0", the name's own "_1" followed by
     * the "_0" suffix that every tag here carries.
     */
    private static final int LAYOUT_ITEMPARSONACARD1 = 90;

    private static final int LAYOUT_ITEMPARSONAPRIORITIESCARD = 91;

    private static final int LAYOUT_ITEMPOLICYBENEFITS = 92;

    private static final int LAYOUT_ITEMQUICKACTIONSCARD = 93;

    private static final int LAYOUT_ITEMSWITCHPOLICYCARD = 94;

    private static final int LAYOUT_ITEMTESTIMONIALCARD = 95;

    private static final int LAYOUT_ITEMTESTIMONIALMYPOLICYCARD = 96;

    private static final int LAYOUT_ITEMVIEW = 97;

    private static final int LAYOUT_ITEMVISITSERVICES = 98;

    private static final int LAYOUT_ITEMWEEKLYACTIVITYCARD = 99;

    private static final int LAYOUT_ITEMWEEKLYBREATHINGCARD = 100;

    private static final int LAYOUT_JOINCHALLENGESCARD = 101;

    private static final int LAYOUT_JUMPCHALLENGECERTIFICATELAYOUT = 102;

    private static final int LAYOUT_JUMPLEADERBOARDCARD = 103;

    /**
     * Because constants are "LAYOUT_" plus the squeezed resource name, a resource that itself
     * begins with layout_ gets a doubled prefix: layout_cashless_hospitals_new becomes
     * LAYOUT_LAYOUTCASHLESSHOSPITALSNEW, number 104.
     */
    private static final int LAYOUT_LAYOUTCASHLESSHOSPITALSNEW = 104;

    /**
     * Numbers 105 to 121 are the seventeen layout_home_ resources, contiguous because of the
     * alphabetical numbering. Adding another layout_home_ layout in alphabetical position would
     * shift every later number by one. That is harmless inside this class, provided each put and
     * case keeps using the constant and not a literal.
     */
    private static final int LAYOUT_LAYOUTHOMEACCESSTOPARTNERS = 105;

    private static final int LAYOUT_LAYOUTHOMEACTIVDAYZ = 106;

    private static final int LAYOUT_LAYOUTHOMEBENEFITS = 107;

    private static final int LAYOUT_LAYOUTHOMEECOSYSTEMDIABETES = 108;

    private static final int LAYOUT_LAYOUTHOMEGREETING = 109;

    private static final int LAYOUT_LAYOUTHOMEHEALTHTRACKER = 110;

    private static final int LAYOUT_LAYOUTHOMELIFESTYLESCORE = 111;

    private static final int LAYOUT_LAYOUTHOMEMEDITATIONAUDIONPODCASTS = 112;

    private static final int LAYOUT_LAYOUTHOMEPOLICYBENEFITS = 113;

    private static final int LAYOUT_LAYOUTHOMEQUICKACTIONS = 114;

    private static final int LAYOUT_LAYOUTHOMETESTIMONIALS = 115;

    private static final int LAYOUT_LAYOUTHOMETODAYSACTIVITY = 116;

    private static final int LAYOUT_LAYOUTHOMETOOLWELLBEING = 117;

    private static final int LAYOUT_LAYOUTHOMETOPACTIONS = 118;

    private static final int LAYOUT_LAYOUTHOMEWEATHER = 119;

    private static final int LAYOUT_LAYOUTHOMEWHATDOYOUNEED = 120;

    private static final int LAYOUT_LAYOUTHOMEYOURHEALTHDATA = 121;

    private static final int LAYOUT_LAYOUTWELLNESSSAVERCARD = 122;

    private static final int LAYOUT_LIGHTACTIVITYFRAGMENT = 123;

    private static final int LAYOUT_MANDATORYDOCUMENTLAYOUT = 124;

    private static final int LAYOUT_MEMBERSELECTIONDRAWER = 125;

    private static final int LAYOUT_MYPOLICYACTIVITYSCORELAYOUT = 126;

    private static final int LAYOUT_MYPOLICYCARD = 127;

    private static final int LAYOUT_NEWCHALLENGESCARD = 128;

    private static final int LAYOUT_NOINTERNETLAYOUT = 129;

    private static final int LAYOUT_NOISEINFOIMAGEITEM = 130;

    private static final int LAYOUT_NOISEINFOTITLEITEM = 131;

    private static final int LAYOUT_NOISEORDERLAYOUT = 132;

    private static final int LAYOUT_NOTICEDIALOG = 133;

    private static final int LAYOUT_ONGOINGCHALLENGESCARD = 134;

    private static final int LAYOUT_ORDERTRACKINGCARD = 135;

    private static final int LAYOUT_PARTNERLAYOUTITEM = 136;

    private static final int LAYOUT_PASTCLAIMCARD = 137;

    private static final int LAYOUT_PLANDETAILSLAYOUT = 138;

    private static final int LAYOUT_POLICYCARD = 139;

    private static final int LAYOUT_POLICYLISTDIALOGLAYOUT = 140;

    private static final int LAYOUT_PREVIOUSCHALLENGESCARD = 141;

    private static final int LAYOUT_PROTECTIONCARD = 142;

    private static final int LAYOUT_RAISEPREPOSTRECYCLERROWITEM = 143;

    private static final int LAYOUT_RECOMMENDEDLAYOUT = 144;

    private static final int LAYOUT_RECOMMENDEDLAYOUTITEM = 145;

    private static final int LAYOUT_REQUESTSTATUSDIALOG = 146;

    /**
     * Numbers 147 to 195 are the forty-nine row_ resources, from row_abha_details to
     * row_your_score_item. Each follows the same constant, put, case and tag pattern as every
     * other layout, with no special handling for the row_ group.
     */
    private static final int LAYOUT_ROWABHADETAILS = 147;

    private static final int LAYOUT_ROWACCESSPARTNERITEM = 148;

    private static final int LAYOUT_ROWACTIVDAYZBANNER = 149;

    private static final int LAYOUT_ROWAKTIVOSECTION = 150;

    private static final int LAYOUT_ROWBENEFITVIEWPAGER = 151;

    private static final int LAYOUT_ROWCAREYOURSELFCARD = 152;

    private static final int LAYOUT_ROWCAREYOURSELFDATA = 153;

    private static final int LAYOUT_ROWCAREYOURSELFVIEWHISTORY = 154;

    private static final int LAYOUT_ROWCHALLENGE = 155;

    private static final int LAYOUT_ROWCHANGELANGUAGE = 156;

    private static final int LAYOUT_ROWCOMMUNITYDASHEVENT = 157;

    private static final int LAYOUT_ROWDASHBOARDBLOG = 158;

    /**
     * row_dashboard_blog_v2 is 159, separate from row_dashboard_blog at 158. Its tag is
     * "layout/row_dashboard_blog_v2_0", so only an exact match of the full name with the suffix
     * binds it.
     */
    private static final int LAYOUT_ROWDASHBOARDBLOGV2 = 159;

    private static final int LAYOUT_ROWDISCLAIMER = 160;

    private static final int LAYOUT_ROWEXPIREPRODUCTNAME = 161;

    private static final int LAYOUT_ROWEXPIRESELECTMEMBER = 162;

    private static final int LAYOUT_ROWFITNESSCAREFORYOURSELF = 163;

    private static final int LAYOUT_ROWFORGOTNAMEMEMBERID = 164;

    private static final int LAYOUT_ROWFORGOTSELECTMEMBER = 165;

    private static final int LAYOUT_ROWGROUPDATA = 166;

    private static final int LAYOUT_ROWHEALTHBLOGPOST = 167;

    private static final int LAYOUT_ROWHEALTHCATEGORYDATA = 168;

    private static final int LAYOUT_ROWHEALTHRECORDDATA = 169;

    private static final int LAYOUT_ROWHEALTHTOOLS = 170;

    private static final int LAYOUT_ROWHEALTHVIDEOPOST = 171;

    private static final int LAYOUT_ROWITEMWELLNESSSAVERCARD = 172;

    private static final int LAYOUT_ROWMEDICALSUPPORTCHILD = 173;

    private static final int LAYOUT_ROWMENTALHEALTHLABEL = 174;

    private static final int LAYOUT_ROWMENTALHEALTHMENTALWELLNESS = 175;

    private static final int LAYOUT_ROWMENTALHEALTHOPTION = 176;

    private static final int LAYOUT_ROWMYPOLICY = 177;

    private static final int LAYOUT_ROWPRODUCTBENEFITS = 178;

    private static final int LAYOUT_ROWPRODUCTNAME = 179;

    private static final int LAYOUT_ROWREGISTERMOBSELECTMEMBER = 180;

    private static final int LAYOUT_ROWSETUPDASHBOARD = 181;

    private static final int LAYOUT_ROWTOPACTIONVIEWPAGER = 182;

    private static final int LAYOUT_ROWTUTORIAL = 183;

    private static final int LAYOUT_ROWVIEWALLGROUPS = 184;

    private static final int LAYOUT_ROWWELLBEINGCATEGORYVIDEO = 185;

    private static final int LAYOUT_ROWWELLBEINGHOMEEVENT = 186;

    private static final int LAYOUT_ROWWELLBEINGRECOMMENDATION = 187;

    private static final int LAYOUT_ROWWELLBEINGRECOMMENDATIONLATEST = 188;

    private static final int LAYOUT_ROWWELLBEINGSCOREFAQ = 189;

    private static final int LAYOUT_ROWWELLBEINGSCOREFAQDETAIL = 190;

    private static final int LAYOUT_ROWWELLBEINGSCOREIMPROVE = 191;

    private static final int LAYOUT_ROWWELLBEINGVIDEO = 192;

    private static final int LAYOUT_ROWWELLNESSHEADERCATEGORIES = 193;

    private static final int LAYOUT_ROWWELLNESSSAVER = 194;

    private static final int LAYOUT_ROWYOURSCOREITEM = 195;

    /**
     * Odd spellings must be kept exactly: the constant, the R.layout field and the tag string all
     * repeat sanbox_card character for character, and changing any one of them alone breaks either
     * compilation or the tag match.
     */
    private static final int LAYOUT_SANBOXCARD = 196;

    private static final int LAYOUT_SEDENTARYFRAGMENT = 197;

    private static final int LAYOUT_SLEEPFRAGMENT = 198;

    /**
     * sycn_success_fail_dailog, number 199, is used as spelled in the resource name. Its tag
     * "layout/sycn_success_fail_dailog_0" has to match exactly for the case to build
     * SycnSuccessFailDailogBindingImpl.
     */
    private static final int LAYOUT_SYCNSUCCESSFAILDAILOG = 199;

    private static final int LAYOUT_SYNCSTEPSCALORIESDRAWER = 200;

    private static final int LAYOUT_TOOLBARLAYOUT = 201;

    private static final int LAYOUT_TOOLSACTIONCARDS = 202;

    private static final int LAYOUT_TOOLSLAYOUT = 203;

    private static final int LAYOUT_TOOLSWELLBEINGITEM = 204;

    private static final int LAYOUT_TOPACTIONITEMNEW = 205;

    private static final int LAYOUT_UNDERDEFICIENCYDOCUMENTCARD = 206;

    private static final int LAYOUT_UPDATEDATADIALOG = 207;

    private static final int LAYOUT_UPLOADDOCUMENTLOADINGLAYOUT = 208;

    /**
     * verfiy_mobile_otp_dialog, number 209, follows the same exact-spelling rule: the tag tested
     * in its case and the key in InnerLayoutIdLookup must both read
     * "layout/verfiy_mobile_otp_dialog_0".
     */
    private static final int LAYOUT_VERFIYMOBILEOTPDIALOG = 209;

    private static final int LAYOUT_VERIFIEDUPLOADDOCUMENTLAYOUT = 210;

    private static final int LAYOUT_WELLBEINGRECOMMENDATIONS = 211;

    private static final int LAYOUT_WELLNESSBENEFITSLAYOUT = 212;

    /**
     * 213 is both the highest number and the number of layouts, and the same figure sizes
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout takes the next free
     * number together with its own put, case and tag entry. Raising those capacities is optional,
     * since both collections grow when needed.
     */
    private static final int LAYOUT_WHATDOYOUNEEDITEM = 213;

    /**
     * Keyed by R.layout resource id, with the private number as the value. SparseIntArray keeps
     * int keys and values in sorted parallel arrays and finds a key by binary search, with no
     * Integer boxing. The capacity of 213 equals the number of puts below, so filling it needs no
     * growth. The table is written only in the static block and is only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(213);

    static {
        // The order of the puts does not affect results, because lookups search the sorted keys.
        // Each put pairs one layout resource with the constant whose name spells the same layout
        // without underscores. If two puts named the same resource, the later value would replace
        // the earlier one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.accelerometer_data_card, LAYOUT_ACCELEROMETERDATACARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.active_claim_card, LAYOUT_ACTIVECLAIMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_activ_dayz, LAYOUT_ACTIVITYACTIVDAYZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_activ_dayz_info, LAYOUT_ACTIVITYACTIVDAYZINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_activ_dayz_new, LAYOUT_ACTIVITYACTIVDAYZNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_activeage, LAYOUT_ACTIVITYACTIVEAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_activeage_report, LAYOUT_ACTIVITYACTIVEAGEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_activedayz_n_demo, LAYOUT_ACTIVITYACTIVEDAYZNDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_aktivo_your_lifestyle_trends, LAYOUT_ACTIVITYAKTIVOYOURLIFESTYLETRENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_breath_tracking, LAYOUT_ACTIVITYBREATHTRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_edit_social_profile, LAYOUT_ACTIVITYEDITSOCIALPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_google_wrapper, LAYOUT_ACTIVITYGOOGLEWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_health_goals, LAYOUT_ACTIVITYHEALTHGOALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_hosting, LAYOUT_ACTIVITYHOSTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_intro_questionnaire, LAYOUT_ACTIVITYINTROQUESTIONNAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_life_style_score_detail, LAYOUT_ACTIVITYLIFESTYLESCOREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_main_survey, LAYOUT_ACTIVITYMAINSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_professional_academic, LAYOUT_ACTIVITYPROFESSIONALACADEMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_profile_completion, LAYOUT_ACTIVITYPROFILECOMPLETION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_raise_pre_post_claim_new, LAYOUT_ACTIVITYRAISEPREPOSTCLAIMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_register_select_member, LAYOUT_ACTIVITYREGISTERSELECTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_survey_new, LAYOUT_ACTIVITYSURVEYNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_under_deficiency, LAYOUT_ACTIVITYUNDERDEFICIENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_upload_claim_document, LAYOUT_ACTIVITYUPLOADCLAIMDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_well_being_score_detail_new, LAYOUT_ACTIVITYWELLBEINGSCOREDETAILNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.activity_wellnesscenters_details, LAYOUT_ACTIVITYWELLNESSCENTERSDETAILS);
        // This put supplies the 30 that the banner_card case switches on. The put and the case
        // must name the same constant; pairing a resource with a neighbouring constant would send
        // its views into the wrong case and make them fail that case's tag test.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.banner_card, LAYOUT_BANNERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.banner_cmp_card, LAYOUT_BANNERCMPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.benefits_card, LAYOUT_BENEFITSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.benefits_drawer_item, LAYOUT_BENEFITSDRAWERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.benefits_item_new, LAYOUT_BENEFITSITEMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.breathing_exercise_card, LAYOUT_BREATHINGEXERCISECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.carousel_layout, LAYOUT_CAROUSELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.challenges_permission_card, LAYOUT_CHALLENGESPERMISSIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.connect_device_card, LAYOUT_CONNECTDEVICECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.connect_device_card_new, LAYOUT_CONNECTDEVICECARDNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.connect_device_layout_item, LAYOUT_CONNECTDEVICELAYOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.coporate_health_data, LAYOUT_COPORATEHEALTHDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.crosssell_card, LAYOUT_CROSSSELLCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.customize_chip_layout, LAYOUT_CUSTOMIZECHIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.daily_briefing_card, LAYOUT_DAILYBRIEFINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.daily_briefing_layout, LAYOUT_DAILYBRIEFINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_aktivo_info, LAYOUT_DIALOGAKTIVOINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_all_benefits_drawer, LAYOUT_DIALOGALLBENEFITSDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_all_benefits_drawer_non_ew, LAYOUT_DIALOGALLBENEFITSDRAWERNONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_all_tools_drawer, LAYOUT_DIALOGALLTOOLSDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_checkin_to_gym_n_fitness_centre, LAYOUT_DIALOGCHECKINTOGYMNFITNESSCENTRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_connect_device_checklist, LAYOUT_DIALOGCONNECTDEVICECHECKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_disclaimer, LAYOUT_DIALOGDISCLAIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_noisefit_detected, LAYOUT_DIALOGNOISEFITDETECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_physical_activity_permission, LAYOUT_DIALOGPHYSICALACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_refer_a_friend_challenge, LAYOUT_DIALOGREFERAFRIENDCHALLENGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_tracker_connected, LAYOUT_DIALOGTRACKERCONNECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_you_have_bonus_earned_activ_day, LAYOUT_DIALOGYOUHAVEBONUSEARNEDACTIVDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.dialog_you_have_earned_activ_day, LAYOUT_DIALOGYOUHAVEEARNEDACTIVDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.digital_face_scan_layout, LAYOUT_DIGITALFACESCANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.documents_card, LAYOUT_DOCUMENTSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.edit_address_layout, LAYOUT_EDITADDRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.edit_label_card, LAYOUT_EDITLABELCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.enable_stress_card, LAYOUT_ENABLESTRESSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.endorsement_nudge, LAYOUT_ENDORSEMENTNUDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.endorsement_nudge_drawer, LAYOUT_ENDORSEMENTNUDGEDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.error_layout_drawer, LAYOUT_ERRORLAYOUTDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.exercisefragment, LAYOUT_EXERCISEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.explore_product_layout, LAYOUT_EXPLOREPRODUCTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.explore_products_card, LAYOUT_EXPLOREPRODUCTSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fitterly_webview, LAYOUT_FITTERLYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fragment_cashless_any_wher_hospital_details, LAYOUT_FRAGMENTCASHLESSANYWHERHOSPITALDETAILS);
        // fragment_home and fragment_home_new are distinct resource ids, so they occupy two
        // separate keys here and resolve to 73 and 74 with no interaction between them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fragment_location_listing, LAYOUT_FRAGMENTLOCATIONLISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fragment_monthly_chart, LAYOUT_FRAGMENTMONTHLYCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fragment_reimbursement_new, LAYOUT_FRAGMENTREIMBURSEMENTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.fragment_yearly_chart, LAYOUT_FRAGMENTYEARLYCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.get_visit_layout, LAYOUT_GETVISITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.graphview_monthly, LAYOUT_GRAPHVIEWMONTHLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.graphview_weekly, LAYOUT_GRAPHVIEWWEEKLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.guide_image_card, LAYOUT_GUIDEIMAGECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.health_card, LAYOUT_HEALTHCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.health_records_card, LAYOUT_HEALTHRECORDSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.health_scan_card, LAYOUT_HEALTHSCANCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.home_banner_layout, LAYOUT_HOMEBANNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.home_carousel_banner, LAYOUT_HOMECAROUSELBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_audio_card, LAYOUT_ITEMAUDIOCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        // R.layout.item_parsona_card_1 resolves to 90. The "_1" in the resource name is part of
        // the key only through the resource id, so no string parsing is involved at this stage.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_parsona_card_1, LAYOUT_ITEMPARSONACARD1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_parsona_priorities_card, LAYOUT_ITEMPARSONAPRIORITIESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_policy_benefits, LAYOUT_ITEMPOLICYBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_quick_actions_card, LAYOUT_ITEMQUICKACTIONSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_switch_policy_card, LAYOUT_ITEMSWITCHPOLICYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_testimonial_card, LAYOUT_ITEMTESTIMONIALCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_testimonial_my_policy_card, LAYOUT_ITEMTESTIMONIALMYPOLICYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_view, LAYOUT_ITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_visit_services, LAYOUT_ITEMVISITSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_weekly_activity_card, LAYOUT_ITEMWEEKLYACTIVITYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.item_weekly_breathing_card, LAYOUT_ITEMWEEKLYBREATHINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.join_challenges_card, LAYOUT_JOINCHALLENGESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.jump_challenge_certificate_layout, LAYOUT_JUMPCHALLENGECERTIFICATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.jump_leaderboard_card, LAYOUT_JUMPLEADERBOARDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_cashless_hospitals_new, LAYOUT_LAYOUTCASHLESSHOSPITALSNEW);
        // This begins the seventeen layout_home_ puts, 105 through 121. Each value here must equal
        // the number in that layout's case label, or its roots would be rejected by another
        // layout's tag test.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_access_to_partners, LAYOUT_LAYOUTHOMEACCESSTOPARTNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_activ_dayz, LAYOUT_LAYOUTHOMEACTIVDAYZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_benefits, LAYOUT_LAYOUTHOMEBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_ecosystem_diabetes, LAYOUT_LAYOUTHOMEECOSYSTEMDIABETES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_greeting, LAYOUT_LAYOUTHOMEGREETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_health_tracker, LAYOUT_LAYOUTHOMEHEALTHTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_lifestyle_score, LAYOUT_LAYOUTHOMELIFESTYLESCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_meditation_audio_n_podcasts, LAYOUT_LAYOUTHOMEMEDITATIONAUDIONPODCASTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_policy_benefits, LAYOUT_LAYOUTHOMEPOLICYBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_quick_actions, LAYOUT_LAYOUTHOMEQUICKACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_testimonials, LAYOUT_LAYOUTHOMETESTIMONIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_todays_activity, LAYOUT_LAYOUTHOMETODAYSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_tool_wellbeing, LAYOUT_LAYOUTHOMETOOLWELLBEING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_top_actions, LAYOUT_LAYOUTHOMETOPACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_weather, LAYOUT_LAYOUTHOMEWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_what_do_you_need, LAYOUT_LAYOUTHOMEWHATDOYOUNEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_home_your_health_data, LAYOUT_LAYOUTHOMEYOURHEALTHDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.layout_wellness_saver_card, LAYOUT_LAYOUTWELLNESSSAVERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.lightactivityfragment, LAYOUT_LIGHTACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.mandatory_document_layout, LAYOUT_MANDATORYDOCUMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.member_selection_drawer, LAYOUT_MEMBERSELECTIONDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.mypolicy_activityscore_layout, LAYOUT_MYPOLICYACTIVITYSCORELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.mypolicy_card, LAYOUT_MYPOLICYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.new_challenges_card, LAYOUT_NEWCHALLENGESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.no_internet_layout, LAYOUT_NOINTERNETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.noise_info_image_item, LAYOUT_NOISEINFOIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.noise_info_title_item, LAYOUT_NOISEINFOTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.noise_order_layout, LAYOUT_NOISEORDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.notice_dialog, LAYOUT_NOTICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.on_going_challenges_card, LAYOUT_ONGOINGCHALLENGESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.order_tracking_card, LAYOUT_ORDERTRACKINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.partner_layout_item, LAYOUT_PARTNERLAYOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.past_claim_card, LAYOUT_PASTCLAIMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.plan_details_layout, LAYOUT_PLANDETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.policy_card, LAYOUT_POLICYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.policy_list_dialog_layout, LAYOUT_POLICYLISTDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.previous_challenges_card, LAYOUT_PREVIOUSCHALLENGESCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.protection_card, LAYOUT_PROTECTIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.raise_prepost_recycler_row_item, LAYOUT_RAISEPREPOSTRECYCLERROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.recommended_layout, LAYOUT_RECOMMENDEDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.recommended_layout_item, LAYOUT_RECOMMENDEDLAYOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.request_status_dialog, LAYOUT_REQUESTSTATUSDIALOG);
        // This begins the row_ puts, 147 through 195. Any R.layout id for a row_ layout that is
        // not listed here comes back from get as 0, and getDataBinder then returns null for it
        // without reading its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_abha_details, LAYOUT_ROWABHADETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_access_partner_item, LAYOUT_ROWACCESSPARTNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_activ_dayz_banner, LAYOUT_ROWACTIVDAYZBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_aktivo_section, LAYOUT_ROWAKTIVOSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_benefit_viewpager, LAYOUT_ROWBENEFITVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_care_yourself_card, LAYOUT_ROWCAREYOURSELFCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_care_yourself_data, LAYOUT_ROWCAREYOURSELFDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_careyourself_view_history, LAYOUT_ROWCAREYOURSELFVIEWHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_challenge, LAYOUT_ROWCHALLENGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_change_language, LAYOUT_ROWCHANGELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_community_dash_event, LAYOUT_ROWCOMMUNITYDASHEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_dashboard_blog, LAYOUT_ROWDASHBOARDBLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_dashboard_blog_v2, LAYOUT_ROWDASHBOARDBLOGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_disclaimer, LAYOUT_ROWDISCLAIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_expire_product_name, LAYOUT_ROWEXPIREPRODUCTNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_expire_select_member, LAYOUT_ROWEXPIRESELECTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_fitness_care_for_yourself, LAYOUT_ROWFITNESSCAREFORYOURSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_forgot_name_member_id, LAYOUT_ROWFORGOTNAMEMEMBERID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_forgot_select_member, LAYOUT_ROWFORGOTSELECTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_group_data, LAYOUT_ROWGROUPDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_health_blog_post, LAYOUT_ROWHEALTHBLOGPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_health_category_data, LAYOUT_ROWHEALTHCATEGORYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_health_record_data, LAYOUT_ROWHEALTHRECORDDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_health_tools, LAYOUT_ROWHEALTHTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_health_video_post, LAYOUT_ROWHEALTHVIDEOPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_item_wellness_saver_card, LAYOUT_ROWITEMWELLNESSSAVERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_medical_support_child, LAYOUT_ROWMEDICALSUPPORTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_mental_health_label, LAYOUT_ROWMENTALHEALTHLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_mental_health_mental_wellness, LAYOUT_ROWMENTALHEALTHMENTALWELLNESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_mental_health_option, LAYOUT_ROWMENTALHEALTHOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_my_policy, LAYOUT_ROWMYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_product_benefits, LAYOUT_ROWPRODUCTBENEFITS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_product_name, LAYOUT_ROWPRODUCTNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_register_mob_select_member, LAYOUT_ROWREGISTERMOBSELECTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_setup_dashboard, LAYOUT_ROWSETUPDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_top_action_viewpager, LAYOUT_ROWTOPACTIONVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_tutorial, LAYOUT_ROWTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_view_all_groups, LAYOUT_ROWVIEWALLGROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_category_video, LAYOUT_ROWWELLBEINGCATEGORYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_home_event, LAYOUT_ROWWELLBEINGHOMEEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_recommendation, LAYOUT_ROWWELLBEINGRECOMMENDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_recommendation_latest, LAYOUT_ROWWELLBEINGRECOMMENDATIONLATEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_score_faq, LAYOUT_ROWWELLBEINGSCOREFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_score_faq_detail, LAYOUT_ROWWELLBEINGSCOREFAQDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_score_improve, LAYOUT_ROWWELLBEINGSCOREIMPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellbeing_video, LAYOUT_ROWWELLBEINGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellness_header_categories, LAYOUT_ROWWELLNESSHEADERCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_wellness_saver, LAYOUT_ROWWELLNESSSAVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.row_your_score_item, LAYOUT_ROWYOURSCOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.sanbox_card, LAYOUT_SANBOXCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.sedentaryfragment, LAYOUT_SEDENTARYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.sleepfragment, LAYOUT_SLEEPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.sycn_success_fail_dailog, LAYOUT_SYCNSUCCESSFAILDAILOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.sync_steps_calories_drawer, LAYOUT_SYNCSTEPSCALORIESDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.tools_action_cards, LAYOUT_TOOLSACTIONCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.tools_layout, LAYOUT_TOOLSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.tools_wellbeing_item, LAYOUT_TOOLSWELLBEINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.top_action_item_new, LAYOUT_TOPACTIONITEMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.under_deficiency_document_card, LAYOUT_UNDERDEFICIENCYDOCUMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.update_data_dialog, LAYOUT_UPDATEDATADIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.upload_document_loading_layout, LAYOUT_UPLOADDOCUMENTLOADINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.verfiy_mobile_otp_dialog, LAYOUT_VERFIYMOBILEOTPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.verified_upload_document_layout, LAYOUT_VERIFIEDUPLOADDOCUMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.wellbeing_recommendations, LAYOUT_WELLBEINGRECOMMENDATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.wellness_benefits_layout, LAYOUT_WELLNESSBENEFITSLAYOUT);
        // After this line the table holds 213 pairs, so get can return each number from 1 to 213,
        // and 0 for anything else. The static block runs once, during class initialization, which
        // completes before any getDataBinder call on this class can read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmevio.insurance.R.layout.what_do_you_need_item, LAYOUT_WHATDOYOUNEEDITEM);
    }

    /**
     * Resolves a layout with a single root view in three steps: translate layoutId to the private
     * number, read the root's tag, and let the matching case confirm the tag and build the
     * binding. An id absent from the table gives null without the view being touched. For a known
     * id, a null tag throws RuntimeException and a different tag throws IllegalArgumentException.
     * The DataBindingComponent is passed unchanged to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
          View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, so an R.layout id from another module,
        // or any arbitrary int, comes back as 0. Example: R.layout.banner_card gives 30, while a
        // layout that was never put into the table gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This positive test separates this module's layouts from all others. Returning null for
        // the rest lets the data binding runtime ask other mappers, such as those from
        // collectDependencies. The view is not read on that path, so a foreign layout never
        // reaches the tag exceptions below.
        if (localizedLayoutId > 0) {
            // The tag is read once, before the switch, and shared by every case; each case then
            // compares it with its own expected string.
            final Object tag = view.getTag();
            // A tagged root is required for every supported layout. A view inflated from plain
            // XML, or one whose tag was cleared or set to null, fails here with RuntimeException
            // before any case runs. That exception is not an IllegalArgumentException, so a caller
            // that catches only the latter will not catch this one.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: accept exactly one tag, equal to "layout/" plus the
            // resource name plus "_0", construct that layout's binding, and otherwise throw
            // IllegalArgumentException naming the layout and echoing the tag received. The
            // literal's String.equals is called with the tag, so a tag that is not a String fails
            // the match and reaches the throw; there is no ClassCastException.
            switch (localizedLayoutId) {
                // Number 1, accelerometer_data_card, is the lowest value the table can return. A
                // root with that layout and the tag "layout/accelerometer_data_card_0" yields
                // AccelerometerDataCardBindingImpl.
                case  LAYOUT_ACCELEROMETERDATACARD: {
                    // The match is exact and case-sensitive: "layout/Accelerometer_data_card_0",
                    // or the same text without the "_0" suffix, does not match and falls through
                    // to the throw below.
                    if ("layout/accelerometer_data_card_0".equals(tag)) {
                        return new AccelerometerDataCardBindingImpl(component, view);
                    }
                    // Worked message: if the id for accelerometer_data_card arrives with a root
                    // tagged "layout/banner_card_0", the text reads "The tag for
                    // accelerometer_data_card is invalid. Received: layout/banner_card_0". The tag
                    // object is converted with its own toString during concatenation.
                    throw new IllegalArgumentException("The tag for accelerometer_data_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVECLAIMCARD: {
                    if ("layout/active_claim_card_0".equals(tag)) {
                        return new ActiveClaimCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for active_claim_card is invalid. Received: " + tag);
                }
                // Case 3 accepts only the tag for activity_activ_dayz. A root from
                // activity_activ_dayz_info or activity_activ_dayz_new, passed with this id by
                // mistake, fails the equals test even though the strings share a prefix.
                case  LAYOUT_ACTIVITYACTIVDAYZ: {
                    if ("layout/activity_activ_dayz_0".equals(tag)) {
                        return new ActivityActivDayzBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activ_dayz is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACTIVDAYZINFO: {
                    if ("layout/activity_activ_dayz_info_0".equals(tag)) {
                        return new ActivityActivDayzInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activ_dayz_info is invalid. Received: " + tag);
                }
                // Case 5 is the _new variant of the activity_activ_dayz screen. It builds its own
                // binding class, and its tag differs from cases 3 and 4 only in the name part
                // before "_0".
                case  LAYOUT_ACTIVITYACTIVDAYZNEW: {
                    if ("layout/activity_activ_dayz_new_0".equals(tag)) {
                        return new ActivityActivDayzNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activ_dayz_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACTIVEAGE: {
                    if ("layout/activity_activeage_0".equals(tag)) {
                        return new ActivityActiveageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activeage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACTIVEAGEREPORT: {
                    if ("layout/activity_activeage_report_0".equals(tag)) {
                        return new ActivityActiveageReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activeage_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACTIVEDAYZNDEMO: {
                    if ("layout/activity_activedayz_n_demo_0".equals(tag)) {
                        return new ActivityActivedayzNDemoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activedayz_n_demo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAKTIVOYOURLIFESTYLETRENDS: {
                    if ("layout/activity_aktivo_your_lifestyle_trends_0".equals(tag)) {
                        return new ActivityAktivoYourLifestyleTrendsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_aktivo_your_lifestyle_trends is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBREATHTRACKING: {
                    if ("layout/activity_breath_tracking_0".equals(tag)) {
                        return new ActivityBreathTrackingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_breath_tracking is invalid. Received: " + tag);
                }
                // A short resource name gets the same handling as a long one: number 11, the exact
                // tag "layout/activity_chart_0", and a new ActivityChartBindingImpl built from the
                // component and the root.
                case  LAYOUT_ACTIVITYCHART: {
                    if ("layout/activity_chart_0".equals(tag)) {
                        return new ActivityChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
                }
                // Case 12 returns a binding built from the very root view whose tag was checked;
                // the view is passed to the constructor as is, with no lookup of children at this
                // level.
                case  LAYOUT_ACTIVITYDASHBOARD: {
                    if ("layout/activity_dashboard_0".equals(tag)) {
                        return new ActivityDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITSOCIALPROFILE: {
                    if ("layout/activity_edit_social_profile_0".equals(tag)) {
                        return new ActivityEditSocialProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_social_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGOOGLEWRAPPER: {
                    if ("layout/activity_google_wrapper_0".equals(tag)) {
                        return new ActivityGoogleWrapperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_google_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEALTHGOALS: {
                    if ("layout/activity_health_goals_0".equals(tag)) {
                        return new ActivityHealthGoalsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_goals is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOSTING: {
                    if ("layout/activity_hosting_0".equals(tag)) {
                        return new ActivityHostingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hosting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTROQUESTIONNAIRE: {
                    if ("layout/activity_intro_questionnaire_0".equals(tag)) {
                        return new ActivityIntroQuestionnaireBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro_questionnaire is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIFESTYLESCOREDETAIL: {
                    if ("layout/activity_life_style_score_detail_0".equals(tag)) {
                        return new ActivityLifeStyleScoreDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_life_style_score_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINREGISTER: {
                    if ("layout/activity_login_register_0".equals(tag)) {
                        return new ActivityLoginRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINSURVEY: {
                    if ("layout/activity_main_survey_0".equals(tag)) {
                        return new ActivityMainSurveyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_survey is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFESSIONALACADEMIC: {
                    if ("layout/activity_professional_academic_0".equals(tag)) {
                        return new ActivityProfessionalAcademicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_professional_academic is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILECOMPLETION: {
                    if ("layout/activity_profile_completion_0".equals(tag)) {
                        return new ActivityProfileCompletionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_completion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRAISEPREPOSTCLAIMNEW: {
                    if ("layout/activity_raise_pre_post_claim_new_0".equals(tag)) {
                        return new ActivityRaisePrePostClaimNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_raise_pre_post_claim_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERSELECTMEMBER: {
                    if ("layout/activity_register_select_member_0".equals(tag)) {
                        return new ActivityRegisterSelectMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_select_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSURVEYNEW: {
                    if ("layout/activity_survey_new_0".equals(tag)) {
                        return new ActivitySurveyNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_survey_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUNDERDEFICIENCY: {
                    if ("layout/activity_under_deficiency_0".equals(tag)) {
                        return new ActivityUnderDeficiencyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_under_deficiency is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPLOADCLAIMDOCUMENT: {
                    if ("layout/activity_upload_claim_document_0".equals(tag)) {
                        return new ActivityUploadClaimDocumentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upload_claim_document is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELLBEINGSCOREDETAILNEW: {
                    if ("layout/activity_well_being_score_detail_new_0".equals(tag)) {
                        return new ActivityWellBeingScoreDetailNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_well_being_score_detail_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELLNESSCENTERSDETAILS: {
                    if ("layout/activity_wellnesscenters_details_0".equals(tag)) {
                        return new ActivityWellnesscentersDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wellnesscenters_details is invalid. Received: " + tag);
                }
                // This is the end point of the banner_card trace: number 30 arrives here, the tag
                // "layout/banner_card_0" matches, and a new BannerCardBindingImpl is returned.
                // Every call builds a new instance; nothing is cached here.
                case  LAYOUT_BANNERCARD: {
                    if ("layout/banner_card_0".equals(tag)) {
                        return new BannerCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_card is invalid. Received: " + tag);
                }
                // Case 31 is banner_cmp_card. Its tag differs from case 30 only in the "_cmp"
                // part, and it is compared as a whole string like every other tag.
                case  LAYOUT_BANNERCMPCARD: {
                    if ("layout/banner_cmp_card_0".equals(tag)) {
                        return new BannerCmpCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_cmp_card is invalid. Received: " + tag);
                }
                case  LAYOUT_BANNERLAYOUT: {
                    if ("layout/banner_layout_0".equals(tag)) {
                        return new BannerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BENEFITSCARD: {
                    if ("layout/benefits_card_0".equals(tag)) {
                        return new BenefitsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for benefits_card is invalid. Received: " + tag);
                }
                case  LAYOUT_BENEFITSDRAWERITEM: {
                    if ("layout/benefits_drawer_item_0".equals(tag)) {
                        return new BenefitsDrawerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for benefits_drawer_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BENEFITSITEMNEW: {
                    if ("layout/benefits_item_new_0".equals(tag)) {
                        return new BenefitsItemNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for benefits_item_new is invalid. Received: " + tag);
                }
                case  LAYOUT_BREATHINGEXERCISECARD: {
                    if ("layout/breathing_exercise_card_0".equals(tag)) {
                        return new BreathingExerciseCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for breathing_exercise_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CAROUSELLAYOUT: {
                    if ("layout/carousel_layout_0".equals(tag)) {
                        return new CarouselLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for carousel_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHALLENGESPERMISSIONCARD: {
                    if ("layout/challenges_permission_card_0".equals(tag)) {
                        return new ChallengesPermissionCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for challenges_permission_card is invalid. Received: " + tag);
                }
                // Case 39, connect_device_card. A root tagged "layout/connect_device_card_new_0"
                // that arrives with this id throws here instead of binding as case 40, because
                // each case tests only its own tag.
                case  LAYOUT_CONNECTDEVICECARD: {
                    if ("layout/connect_device_card_0".equals(tag)) {
                        return new ConnectDeviceCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for connect_device_card is invalid. Received: " + tag);
                }
                // Case 40, connect_device_card_new, mirrors case 39. Only the exact tag
                // "layout/connect_device_card_new_0" builds ConnectDeviceCardNewBindingImpl.
                case  LAYOUT_CONNECTDEVICECARDNEW: {
                    if ("layout/connect_device_card_new_0".equals(tag)) {
                        return new ConnectDeviceCardNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for connect_device_card_new is invalid. Received: " + tag);
                }
                case  LAYOUT_CONNECTDEVICELAYOUTITEM: {
                    if ("layout/connect_device_layout_item_0".equals(tag)) {
                        return new ConnectDeviceLayoutItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for connect_device_layout_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COPORATEHEALTHDATA: {
                    if ("layout/coporate_health_data_0".equals(tag)) {
                        return new CoporateHealthDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for coporate_health_data is invalid. Received: " + tag);
                }
                case  LAYOUT_CROSSSELLCARD: {
                    if ("layout/crosssell_card_0".equals(tag)) {
                        return new CrosssellCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for crosssell_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMIZECHIPLAYOUT: {
                    if ("layout/customize_chip_layout_0".equals(tag)) {
                        return new CustomizeChipLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for customize_chip_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYBRIEFINGCARD: {
                    if ("layout/daily_briefing_card_0".equals(tag)) {
                        return new DailyBriefingCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_briefing_card is invalid. Received: " + tag);
                }
                case  LAYOUT_DAILYBRIEFINGLAYOUT: {
                    if ("layout/daily_briefing_layout_0".equals(tag)) {
                        return new DailyBriefingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_briefing_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAKTIVOINFO: {
                    if ("layout/dialog_aktivo_info_0".equals(tag)) {
                        return new DialogAktivoInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_aktivo_info is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALLBENEFITSDRAWER: {
                    if ("layout/dialog_all_benefits_drawer_0".equals(tag)) {
                        return new DialogAllBenefitsDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_all_benefits_drawer is invalid. Received: " + tag);
                }
                // Case 49 keeps the full suffix, "dialog_all_benefits_drawer_non_ew", in both its
                // tag and its message. Only the name part before "_0" separates it from case 48.
                case  LAYOUT_DIALOGALLBENEFITSDRAWERNONEW: {
                    if ("layout/dialog_all_benefits_drawer_non_ew_0".equals(tag)) {
                        return new DialogAllBenefitsDrawerNonEwBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_all_benefits_drawer_non_ew is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGALLTOOLSDRAWER: {
                    if ("layout/dialog_all_tools_drawer_0".equals(tag)) {
                        return new DialogAllToolsDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_all_tools_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHECKINTOGYMNFITNESSCENTRE: {
                    if ("layout/dialog_checkin_to_gym_n_fitness_centre_0".equals(tag)) {
                        return new DialogCheckinToGymNFitnessCentreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_checkin_to_gym_n_fitness_centre is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONNECTDEVICECHECKLIST: {
                    if ("layout/dialog_connect_device_checklist_0".equals(tag)) {
                        return new DialogConnectDeviceChecklistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_connect_device_checklist is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDISCLAIMER: {
                    if ("layout/dialog_disclaimer_0".equals(tag)) {
                        return new DialogDisclaimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOISEFITDETECTED: {
                    if ("layout/dialog_noisefit_detected_0".equals(tag)) {
                        return new DialogNoisefitDetectedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_noisefit_detected is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPHYSICALACTIVITYPERMISSION: {
                    if ("layout/dialog_physical_activity_permission_0".equals(tag)) {
                        return new DialogPhysicalActivityPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_physical_activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREFERAFRIENDCHALLENGE: {
                    if ("layout/dialog_refer_a_friend_challenge_0".equals(tag)) {
                        return new DialogReferAFriendChallengeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_refer_a_friend_challenge is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRACKERCONNECTED: {
                    if ("layout/dialog_tracker_connected_0".equals(tag)) {
                        return new DialogTrackerConnectedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tracker_connected is invalid. Received: " + tag);
                }
                // The two earned-day dialogs, 58 and 59, differ by the "bonus" word. Each case
                // tests its own full tag, so a root of one never builds the other's binding.
                case  LAYOUT_DIALOGYOUHAVEBONUSEARNEDACTIVDAY: {
                    if ("layout/dialog_you_have_bonus_earned_activ_day_0".equals(tag)) {
                        return new DialogYouHaveBonusEarnedActivDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_you_have_bonus_earned_activ_day is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGYOUHAVEEARNEDACTIVDAY: {
                    if ("layout/dialog_you_have_earned_activ_day_0".equals(tag)) {
                        return new DialogYouHaveEarnedActivDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_you_have_earned_activ_day is invalid. Received: " + tag);
                }
                case  LAYOUT_DIGITALFACESCANLAYOUT: {
                    if ("layout/digital_face_scan_layout_0".equals(tag)) {
                        return new DigitalFaceScanLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for digital_face_scan_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DOCUMENTSCARD: {
                    if ("layout/documents_card_0".equals(tag)) {
                        return new DocumentsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for documents_card is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITADDRESSLAYOUT: {
                    if ("layout/edit_address_layout_0".equals(tag)) {
                        return new EditAddressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_address_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITLABELCARD: {
                    if ("layout/edit_label_card_0".equals(tag)) {
                        return new EditLabelCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_label_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ENABLESTRESSCARD: {
                    if ("layout/enable_stress_card_0".equals(tag)) {
                        return new EnableStressCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for enable_stress_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ENDORSEMENTNUDGE: {
                    if ("layout/endorsement_nudge_0".equals(tag)) {
                        return new EndorsementNudgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for endorsement_nudge is invalid. Received: " + tag);
                }
                case  LAYOUT_ENDORSEMENTNUDGEDRAWER: {
                    if ("layout/endorsement_nudge_drawer_0".equals(tag)) {
                        return new EndorsementNudgeDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for endorsement_nudge_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_ERRORLAYOUTDRAWER: {
                    if ("layout/error_layout_drawer_0".equals(tag)) {
                        return new ErrorLayoutDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for error_layout_drawer is invalid. Received: " + tag);
                }
                // Case 68 shows that a name without underscores gets no special handling; the tag
                // is simply "layout/exercisefragment_0".
                case  LAYOUT_EXERCISEFRAGMENT: {
                    if ("layout/exercisefragment_0".equals(tag)) {
                        return new ExercisefragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercisefragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EXPLOREPRODUCTLAYOUT: {
                    if ("layout/explore_product_layout_0".equals(tag)) {
                        return new ExploreProductLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_product_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_EXPLOREPRODUCTSCARD: {
                    if ("layout/explore_products_card_0".equals(tag)) {
                        return new ExploreProductsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_products_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FITTERLYWEBVIEW: {
                    if ("layout/fitterly_webview_0".equals(tag)) {
                        return new FitterlyWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fitterly_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCASHLESSANYWHERHOSPITALDETAILS: {
                    if ("layout/fragment_cashless_any_wher_hospital_details_0".equals(tag)) {
                        return new FragmentCashlessAnyWherHospitalDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cashless_any_wher_hospital_details is invalid. Received: " + tag);
                }
                // Case 73, fragment_home. The tag check guards against pairing this id with a root
                // from fragment_home_new, whose tag "layout/fragment_home_new_0" fails this equals
                // test.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // Case 74, fragment_home_new, accepts only its own tag. Moving callers from
                // fragment_home to this layout means passing R.layout.fragment_home_new, which the
                // table maps to 74.
                case  LAYOUT_FRAGMENTHOMENEW: {
                    if ("layout/fragment_home_new_0".equals(tag)) {
                        return new FragmentHomeNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATIONLISTING: {
                    if ("layout/fragment_location_listing_0".equals(tag)) {
                        return new FragmentLocationListingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONTHLYCHART: {
                    if ("layout/fragment_monthly_chart_0".equals(tag)) {
                        return new FragmentMonthlyChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_monthly_chart is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREIMBURSEMENTNEW: {
                    if ("layout/fragment_reimbursement_new_0".equals(tag)) {
                        return new FragmentReimbursementNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reimbursement_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTYEARLYCHART: {
                    if ("layout/fragment_yearly_chart_0".equals(tag)) {
                        return new FragmentYearlyChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_yearly_chart is invalid. Received: " + tag);
                }
                case  LAYOUT_GETVISITLAYOUT: {
                    if ("layout/get_visit_layout_0".equals(tag)) {
                        return new GetVisitLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for get_visit_layout is invalid. Received: " + tag);
                }
                // The monthly and weekly graph views, 80 and 81, are separate layouts with
                // separate bindings. A weekly root passed with the monthly id throws rather than
                // binding.
                case  LAYOUT_GRAPHVIEWMONTHLY: {
                    if ("layout/graphview_monthly_0".equals(tag)) {
                        return new GraphviewMonthlyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for graphview_monthly is invalid. Received: " + tag);
                }
                case  LAYOUT_GRAPHVIEWWEEKLY: {
                    if ("layout/graphview_weekly_0".equals(tag)) {
                        return new GraphviewWeeklyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for graphview_weekly is invalid. Received: " + tag);
                }
                case  LAYOUT_GUIDEIMAGECARD: {
                    if ("layout/guide_image_card_0".equals(tag)) {
                        return new GuideImageCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guide_image_card is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHCARD: {
                    if ("layout/health_card_0".equals(tag)) {
                        return new HealthCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_card is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHRECORDSCARD: {
                    if ("layout/health_records_card_0".equals(tag)) {
                        return new HealthRecordsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_records_card is invalid. Received: " + tag);
                }
                case  LAYOUT_HEALTHSCANCARD: {
                    if ("layout/health_scan_card_0".equals(tag)) {
                        return new HealthScanCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_scan_card is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEBANNERLAYOUT: {
                    if ("layout/home_banner_layout_0".equals(tag)) {
                        return new HomeBannerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_banner_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMECAROUSELBANNER: {
                    if ("layout/home_carousel_banner_0".equals(tag)) {
                        return new HomeCarouselBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_carousel_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAUDIOCARD: {
                    if ("layout/item_audio_card_0".equals(tag)) {
                        return new ItemAudioCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_audio_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATION: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new ItemNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                // Case 90 shows how the "_0" suffix is appended after the full resource name:
                // item_parsona_card_1 gives "layout/item_parsona_card_1_0". Its throw message
                // names the layout without the suffix.
                case  LAYOUT_ITEMPARSONACARD1: {
                    if ("layout/item_parsona_card_1_0".equals(tag)) {
                        return new ItemParsonaCard1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_parsona_card_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPARSONAPRIORITIESCARD: {
                    if ("layout/item_parsona_priorities_card_0".equals(tag)) {
                        return new ItemParsonaPrioritiesCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_parsona_priorities_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOLICYBENEFITS: {
                    if ("layout/item_policy_benefits_0".equals(tag)) {
                        return new ItemPolicyBenefitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_policy_benefits is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUICKACTIONSCARD: {
                    if ("layout/item_quick_actions_card_0".equals(tag)) {
                        return new ItemQuickActionsCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quick_actions_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWITCHPOLICYCARD: {
                    if ("layout/item_switch_policy_card_0".equals(tag)) {
                        return new ItemSwitchPolicyCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_policy_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTESTIMONIALCARD: {
                    if ("layout/item_testimonial_card_0".equals(tag)) {
                        return new ItemTestimonialCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testimonial_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTESTIMONIALMYPOLICYCARD: {
                    if ("layout/item_testimonial_my_policy_card_0".equals(tag)) {
                        return new ItemTestimonialMyPolicyCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_testimonial_my_policy_card is invalid. Received: " + tag);
                }
                // Case 97, item_view. Short names get no prefix matching either, so a tag such as
                // "layout/item_view_1" would still throw here.
                case  LAYOUT_ITEMVIEW: {
                    if ("layout/item_view_0".equals(tag)) {
                        return new ItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVISITSERVICES: {
                    if ("layout/item_visit_services_0".equals(tag)) {
                        return new ItemVisitServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_visit_services is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKLYACTIVITYCARD: {
                    if ("layout/item_weekly_activity_card_0".equals(tag)) {
                        return new ItemWeeklyActivityCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weekly_activity_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWEEKLYBREATHINGCARD: {
                    if ("layout/item_weekly_breathing_card_0".equals(tag)) {
                        return new ItemWeeklyBreathingCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weekly_breathing_card is invalid. Received: " + tag);
                }
                case  LAYOUT_JOINCHALLENGESCARD: {
                    if ("layout/join_challenges_card_0".equals(tag)) {
                        return new JoinChallengesCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for join_challenges_card is invalid. Received: " + tag);
                }
                case  LAYOUT_JUMPCHALLENGECERTIFICATELAYOUT: {
                    if ("layout/jump_challenge_certificate_layout_0".equals(tag)) {
                        return new JumpChallengeCertificateLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for jump_challenge_certificate_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_JUMPLEADERBOARDCARD: {
                    if ("layout/jump_leaderboard_card_0".equals(tag)) {
                        return new JumpLeaderboardCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for jump_leaderboard_card is invalid. Received: " + tag);
                }
                // Case 104 has the doubled LAYOUT_LAYOUT prefix in its label, while its tag and
                // message use only the resource name, "layout/layout_cashless_hospitals_new_0".
                case  LAYOUT_LAYOUTCASHLESSHOSPITALSNEW: {
                    if ("layout/layout_cashless_hospitals_new_0".equals(tag)) {
                        return new LayoutCashlessHospitalsNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_cashless_hospitals_new is invalid. Received: " + tag);
                }
                // This begins the seventeen layout_home_ cases, 105 to 121. Each builds its own
                // LayoutHome binding class; none shares a case or a tag with another.
                case  LAYOUT_LAYOUTHOMEACCESSTOPARTNERS: {
                    if ("layout/layout_home_access_to_partners_0".equals(tag)) {
                        return new LayoutHomeAccessToPartnersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_access_to_partners is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEACTIVDAYZ: {
                    if ("layout/layout_home_activ_dayz_0".equals(tag)) {
                        return new LayoutHomeActivDayzBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_activ_dayz is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEBENEFITS: {
                    if ("layout/layout_home_benefits_0".equals(tag)) {
                        return new LayoutHomeBenefitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_benefits is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEECOSYSTEMDIABETES: {
                    if ("layout/layout_home_ecosystem_diabetes_0".equals(tag)) {
                        return new LayoutHomeEcosystemDiabetesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_ecosystem_diabetes is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEGREETING: {
                    if ("layout/layout_home_greeting_0".equals(tag)) {
                        return new LayoutHomeGreetingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_greeting is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEHEALTHTRACKER: {
                    if ("layout/layout_home_health_tracker_0".equals(tag)) {
                        return new LayoutHomeHealthTrackerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_health_tracker is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMELIFESTYLESCORE: {
                    if ("layout/layout_home_lifestyle_score_0".equals(tag)) {
                        return new LayoutHomeLifestyleScoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_lifestyle_score is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEMEDITATIONAUDIONPODCASTS: {
                    if ("layout/layout_home_meditation_audio_n_podcasts_0".equals(tag)) {
                        return new LayoutHomeMeditationAudioNPodcastsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_meditation_audio_n_podcasts is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEPOLICYBENEFITS: {
                    if ("layout/layout_home_policy_benefits_0".equals(tag)) {
                        return new LayoutHomePolicyBenefitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_policy_benefits is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEQUICKACTIONS: {
                    if ("layout/layout_home_quick_actions_0".equals(tag)) {
                        return new LayoutHomeQuickActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_quick_actions is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMETESTIMONIALS: {
                    if ("layout/layout_home_testimonials_0".equals(tag)) {
                        return new LayoutHomeTestimonialsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_testimonials is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMETODAYSACTIVITY: {
                    if ("layout/layout_home_todays_activity_0".equals(tag)) {
                        return new LayoutHomeTodaysActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_todays_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMETOOLWELLBEING: {
                    if ("layout/layout_home_tool_wellbeing_0".equals(tag)) {
                        return new LayoutHomeToolWellbeingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_tool_wellbeing is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMETOPACTIONS: {
                    if ("layout/layout_home_top_actions_0".equals(tag)) {
                        return new LayoutHomeTopActionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_top_actions is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEWEATHER: {
                    if ("layout/layout_home_weather_0".equals(tag)) {
                        return new LayoutHomeWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_weather is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEWHATDOYOUNEED: {
                    if ("layout/layout_home_what_do_you_need_0".equals(tag)) {
                        return new LayoutHomeWhatDoYouNeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_what_do_you_need is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEYOURHEALTHDATA: {
                    if ("layout/layout_home_your_health_data_0".equals(tag)) {
                        return new LayoutHomeYourHealthDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_your_health_data is invalid. Received: " + tag);
                }
                // Case 122, layout_wellness_saver_card, is separate from
                // row_item_wellness_saver_card at 172 and row_wellness_saver at 194. Each of the
                // three accepts only its own tag.
                case  LAYOUT_LAYOUTWELLNESSSAVERCARD: {
                    if ("layout/layout_wellness_saver_card_0".equals(tag)) {
                        return new LayoutWellnessSaverCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_wellness_saver_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LIGHTACTIVITYFRAGMENT: {
                    if ("layout/lightactivityfragment_0".equals(tag)) {
                        return new LightactivityfragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lightactivityfragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MANDATORYDOCUMENTLAYOUT: {
                    if ("layout/mandatory_document_layout_0".equals(tag)) {
                        return new MandatoryDocumentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mandatory_document_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MEMBERSELECTIONDRAWER: {
                    if ("layout/member_selection_drawer_0".equals(tag)) {
                        return new MemberSelectionDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for member_selection_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPOLICYACTIVITYSCORELAYOUT: {
                    if ("layout/mypolicy_activityscore_layout_0".equals(tag)) {
                        return new MypolicyActivityscoreLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mypolicy_activityscore_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MYPOLICYCARD: {
                    if ("layout/mypolicy_card_0".equals(tag)) {
                        return new MypolicyCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mypolicy_card is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWCHALLENGESCARD: {
                    if ("layout/new_challenges_card_0".equals(tag)) {
                        return new NewChallengesCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_challenges_card is invalid. Received: " + tag);
                }
                // Case 129 binds no_internet_layout like any other layout. Nothing in this method
                // depends on what the layout shows or on network state; only the tag is checked.
                case  LAYOUT_NOINTERNETLAYOUT: {
                    if ("layout/no_internet_layout_0".equals(tag)) {
                        return new NoInternetLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for no_internet_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOISEINFOIMAGEITEM: {
                    if ("layout/noise_info_image_item_0".equals(tag)) {
                        return new NoiseInfoImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for noise_info_image_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NOISEINFOTITLEITEM: {
                    if ("layout/noise_info_title_item_0".equals(tag)) {
                        return new NoiseInfoTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for noise_info_title_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NOISEORDERLAYOUT: {
                    if ("layout/noise_order_layout_0".equals(tag)) {
                        return new NoiseOrderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for noise_order_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTICEDIALOG: {
                    if ("layout/notice_dialog_0".equals(tag)) {
                        return new NoticeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notice_dialog is invalid. Received: " + tag);
                }
                // The resource name is on_going_challenges_card, but its constant removes the
                // underscores to ONGOINGCHALLENGESCARD. The tag compared here keeps the
                // underscores: "layout/on_going_challenges_card_0".
                case  LAYOUT_ONGOINGCHALLENGESCARD: {
                    if ("layout/on_going_challenges_card_0".equals(tag)) {
                        return new OnGoingChallengesCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for on_going_challenges_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERTRACKINGCARD: {
                    if ("layout/order_tracking_card_0".equals(tag)) {
                        return new OrderTrackingCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_tracking_card is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTNERLAYOUTITEM: {
                    if ("layout/partner_layout_item_0".equals(tag)) {
                        return new PartnerLayoutItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partner_layout_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PASTCLAIMCARD: {
                    if ("layout/past_claim_card_0".equals(tag)) {
                        return new PastClaimCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for past_claim_card is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANDETAILSLAYOUT: {
                    if ("layout/plan_details_layout_0".equals(tag)) {
                        return new PlanDetailsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_details_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_POLICYCARD: {
                    if ("layout/policy_card_0".equals(tag)) {
                        return new PolicyCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for policy_card is invalid. Received: " + tag);
                }
                case  LAYOUT_POLICYLISTDIALOGLAYOUT: {
                    if ("layout/policy_list_dialog_layout_0".equals(tag)) {
                        return new PolicyListDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for policy_list_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIOUSCHALLENGESCARD: {
                    if ("layout/previous_challenges_card_0".equals(tag)) {
                        return new PreviousChallengesCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for previous_challenges_card is invalid. Received: " + tag);
                }
                case  LAYOUT_PROTECTIONCARD: {
                    if ("layout/protection_card_0".equals(tag)) {
                        return new ProtectionCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for protection_card is invalid. Received: " + tag);
                }
                case  LAYOUT_RAISEPREPOSTRECYCLERROWITEM: {
                    if ("layout/raise_prepost_recycler_row_item_0".equals(tag)) {
                        return new RaisePrepostRecyclerRowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_prepost_recycler_row_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RECOMMENDEDLAYOUT: {
                    if ("layout/recommended_layout_0".equals(tag)) {
                        return new RecommendedLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recommended_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RECOMMENDEDLAYOUTITEM: {
                    if ("layout/recommended_layout_item_0".equals(tag)) {
                        return new RecommendedLayoutItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recommended_layout_item is invalid. Received: " + tag);
                }
                case  LAYOUT_REQUESTSTATUSDIALOG: {
                    if ("layout/request_status_dialog_0".equals(tag)) {
                        return new RequestStatusDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for request_status_dialog is invalid. Received: " + tag);
                }
                // Case 147 opens the row_ group. Like every case, it is reached only after the tag
                // has been found non-null, so a null tag never gets this far.
                case  LAYOUT_ROWABHADETAILS: {
                    if ("layout/row_abha_details_0".equals(tag)) {
                        return new RowAbhaDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_abha_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWACCESSPARTNERITEM: {
                    if ("layout/row_access_partner_item_0".equals(tag)) {
                        return new RowAccessPartnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_access_partner_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWACTIVDAYZBANNER: {
                    if ("layout/row_activ_dayz_banner_0".equals(tag)) {
                        return new RowActivDayzBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_activ_dayz_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWAKTIVOSECTION: {
                    if ("layout/row_aktivo_section_0".equals(tag)) {
                        return new RowAktivoSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_aktivo_section is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWBENEFITVIEWPAGER: {
                    if ("layout/row_benefit_viewpager_0".equals(tag)) {
                        return new RowBenefitViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_benefit_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCAREYOURSELFCARD: {
                    if ("layout/row_care_yourself_card_0".equals(tag)) {
                        return new RowCareYourselfCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_care_yourself_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCAREYOURSELFDATA: {
                    if ("layout/row_care_yourself_data_0".equals(tag)) {
                        return new RowCareYourselfDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_care_yourself_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCAREYOURSELFVIEWHISTORY: {
                    if ("layout/row_careyourself_view_history_0".equals(tag)) {
                        return new RowCareyourselfViewHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_careyourself_view_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCHALLENGE: {
                    if ("layout/row_challenge_0".equals(tag)) {
                        return new RowChallengeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_challenge is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCHANGELANGUAGE: {
                    if ("layout/row_change_language_0".equals(tag)) {
                        return new RowChangeLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_change_language is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWCOMMUNITYDASHEVENT: {
                    if ("layout/row_community_dash_event_0".equals(tag)) {
                        return new RowCommunityDashEventBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_community_dash_event is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWDASHBOARDBLOG: {
                    if ("layout/row_dashboard_blog_0".equals(tag)) {
                        return new RowDashboardBlogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_dashboard_blog is invalid. Received: " + tag);
                }
                // Case 159 accepts only "layout/row_dashboard_blog_v2_0"; a root from
                // row_dashboard_blog at 158 sent here with this id fails the test.
                case  LAYOUT_ROWDASHBOARDBLOGV2: {
                    if ("layout/row_dashboard_blog_v2_0".equals(tag)) {
                        return new RowDashboardBlogV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_dashboard_blog_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWDISCLAIMER: {
                    if ("layout/row_disclaimer_0".equals(tag)) {
                        return new RowDisclaimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_disclaimer is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWEXPIREPRODUCTNAME: {
                    if ("layout/row_expire_product_name_0".equals(tag)) {
                        return new RowExpireProductNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_expire_product_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWEXPIRESELECTMEMBER: {
                    if ("layout/row_expire_select_member_0".equals(tag)) {
                        return new RowExpireSelectMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_expire_select_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFITNESSCAREFORYOURSELF: {
                    if ("layout/row_fitness_care_for_yourself_0".equals(tag)) {
                        return new RowFitnessCareForYourselfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_fitness_care_for_yourself is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFORGOTNAMEMEMBERID: {
                    if ("layout/row_forgot_name_member_id_0".equals(tag)) {
                        return new RowForgotNameMemberIdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_forgot_name_member_id is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFORGOTSELECTMEMBER: {
                    if ("layout/row_forgot_select_member_0".equals(tag)) {
                        return new RowForgotSelectMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_forgot_select_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWGROUPDATA: {
                    if ("layout/row_group_data_0".equals(tag)) {
                        return new RowGroupDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_group_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHEALTHBLOGPOST: {
                    if ("layout/row_health_blog_post_0".equals(tag)) {
                        return new RowHealthBlogPostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_health_blog_post is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHEALTHCATEGORYDATA: {
                    if ("layout/row_health_category_data_0".equals(tag)) {
                        return new RowHealthCategoryDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_health_category_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHEALTHRECORDDATA: {
                    if ("layout/row_health_record_data_0".equals(tag)) {
                        return new RowHealthRecordDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_health_record_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHEALTHTOOLS: {
                    if ("layout/row_health_tools_0".equals(tag)) {
                        return new RowHealthToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_health_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWHEALTHVIDEOPOST: {
                    if ("layout/row_health_video_post_0".equals(tag)) {
                        return new RowHealthVideoPostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_health_video_post is invalid. Received: " + tag);
                }
                // Case 172, row_item_wellness_saver_card. Its tag starts with "layout/row_item_",
                // which no other case accepts.
                case  LAYOUT_ROWITEMWELLNESSSAVERCARD: {
                    if ("layout/row_item_wellness_saver_card_0".equals(tag)) {
                        return new RowItemWellnessSaverCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_wellness_saver_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMEDICALSUPPORTCHILD: {
                    if ("layout/row_medical_support_child_0".equals(tag)) {
                        return new RowMedicalSupportChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_medical_support_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMENTALHEALTHLABEL: {
                    if ("layout/row_mental_health_label_0".equals(tag)) {
                        return new RowMentalHealthLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mental_health_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMENTALHEALTHMENTALWELLNESS: {
                    if ("layout/row_mental_health_mental_wellness_0".equals(tag)) {
                        return new RowMentalHealthMentalWellnessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mental_health_mental_wellness is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMENTALHEALTHOPTION: {
                    if ("layout/row_mental_health_option_0".equals(tag)) {
                        return new RowMentalHealthOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_mental_health_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMYPOLICY: {
                    if ("layout/row_my_policy_0".equals(tag)) {
                        return new RowMyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_my_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTBENEFITS: {
                    if ("layout/row_product_benefits_0".equals(tag)) {
                        return new RowProductBenefitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_product_benefits is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWPRODUCTNAME: {
                    if ("layout/row_product_name_0".equals(tag)) {
                        return new RowProductNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_product_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWREGISTERMOBSELECTMEMBER: {
                    if ("layout/row_register_mob_select_member_0".equals(tag)) {
                        return new RowRegisterMobSelectMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_register_mob_select_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWSETUPDASHBOARD: {
                    if ("layout/row_setup_dashboard_0".equals(tag)) {
                        return new RowSetupDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_setup_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWTOPACTIONVIEWPAGER: {
                    if ("layout/row_top_action_viewpager_0".equals(tag)) {
                        return new RowTopActionViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_top_action_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWTUTORIAL: {
                    if ("layout/row_tutorial_0".equals(tag)) {
                        return new RowTutorialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWVIEWALLGROUPS: {
                    if ("layout/row_view_all_groups_0".equals(tag)) {
                        return new RowViewAllGroupsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_view_all_groups is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGCATEGORYVIDEO: {
                    if ("layout/row_wellbeing_category_video_0".equals(tag)) {
                        return new RowWellbeingCategoryVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_category_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGHOMEEVENT: {
                    if ("layout/row_wellbeing_home_event_0".equals(tag)) {
                        return new RowWellbeingHomeEventBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_home_event is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGRECOMMENDATION: {
                    if ("layout/row_wellbeing_recommendation_0".equals(tag)) {
                        return new RowWellbeingRecommendationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGRECOMMENDATIONLATEST: {
                    if ("layout/row_wellbeing_recommendation_latest_0".equals(tag)) {
                        return new RowWellbeingRecommendationLatestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_recommendation_latest is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGSCOREFAQ: {
                    if ("layout/row_wellbeing_score_faq_0".equals(tag)) {
                        return new RowWellbeingScoreFaqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_score_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGSCOREFAQDETAIL: {
                    if ("layout/row_wellbeing_score_faq_detail_0".equals(tag)) {
                        return new RowWellbeingScoreFaqDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_score_faq_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGSCOREIMPROVE: {
                    if ("layout/row_wellbeing_score_improve_0".equals(tag)) {
                        return new RowWellbeingScoreImproveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_score_improve is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLBEINGVIDEO: {
                    if ("layout/row_wellbeing_video_0".equals(tag)) {
                        return new RowWellbeingVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellbeing_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWWELLNESSHEADERCATEGORIES: {
                    if ("layout/row_wellness_header_categories_0".equals(tag)) {
                        return new RowWellnessHeaderCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellness_header_categories is invalid. Received: " + tag);
                }
                // Case 194, row_wellness_saver, is a different resource from the card layouts at
                // 122 and 172, even though the names overlap. Its tag
                // "layout/row_wellness_saver_0" is the only one accepted here.
                case  LAYOUT_ROWWELLNESSSAVER: {
                    if ("layout/row_wellness_saver_0".equals(tag)) {
                        return new RowWellnessSaverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_wellness_saver is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWYOURSCOREITEM: {
                    if ("layout/row_your_score_item_0".equals(tag)) {
                        return new RowYourScoreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_your_score_item is invalid. Received: " + tag);
                }
                // Case 196 tests the tag against the resource name exactly as written,
                // sanbox_card. The throw message repeats that same name.
                case  LAYOUT_SANBOXCARD: {
                    if ("layout/sanbox_card_0".equals(tag)) {
                        return new SanboxCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sanbox_card is invalid. Received: " + tag);
                }
                case  LAYOUT_SEDENTARYFRAGMENT: {
                    if ("layout/sedentaryfragment_0".equals(tag)) {
                        return new SedentaryfragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sedentaryfragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SLEEPFRAGMENT: {
                    if ("layout/sleepfragment_0".equals(tag)) {
                        return new SleepfragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sleepfragment is invalid. Received: " + tag);
                }
                // Case 199 keeps the resource name's spelling in the tag and in the message. The
                // binding class name, SycnSuccessFailDailogBindingImpl, follows the same spelling.
                case  LAYOUT_SYCNSUCCESSFAILDAILOG: {
                    if ("layout/sycn_success_fail_dailog_0".equals(tag)) {
                        return new SycnSuccessFailDailogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sycn_success_fail_dailog is invalid. Received: " + tag);
                }
                case  LAYOUT_SYNCSTEPSCALORIESDRAWER: {
                    if ("layout/sync_steps_calories_drawer_0".equals(tag)) {
                        return new SyncStepsCaloriesDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sync_steps_calories_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARLAYOUT: {
                    if ("layout/toolbar_layout_0".equals(tag)) {
                        return new ToolbarLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLSACTIONCARDS: {
                    if ("layout/tools_action_cards_0".equals(tag)) {
                        return new ToolsActionCardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_action_cards is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLSLAYOUT: {
                    if ("layout/tools_layout_0".equals(tag)) {
                        return new ToolsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLSWELLBEINGITEM: {
                    if ("layout/tools_wellbeing_item_0".equals(tag)) {
                        return new ToolsWellbeingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_wellbeing_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TOPACTIONITEMNEW: {
                    if ("layout/top_action_item_new_0".equals(tag)) {
                        return new TopActionItemNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for top_action_item_new is invalid. Received: " + tag);
                }
                case  LAYOUT_UNDERDEFICIENCYDOCUMENTCARD: {
                    if ("layout/under_deficiency_document_card_0".equals(tag)) {
                        return new UnderDeficiencyDocumentCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for under_deficiency_document_card is invalid. Received: " + tag);
                }
                case  LAYOUT_UPDATEDATADIALOG: {
                    if ("layout/update_data_dialog_0".equals(tag)) {
                        return new UpdateDataDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for update_data_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_UPLOADDOCUMENTLOADINGLAYOUT: {
                    if ("layout/upload_document_loading_layout_0".equals(tag)) {
                        return new UploadDocumentLoadingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for upload_document_loading_layout is invalid. Received: " + tag);
                }
                // Case 209 accepts only "layout/verfiy_mobile_otp_dialog_0", spelled as the
                // resource is, and builds VerfiyMobileOtpDialogBindingImpl.
                case  LAYOUT_VERFIYMOBILEOTPDIALOG: {
                    if ("layout/verfiy_mobile_otp_dialog_0".equals(tag)) {
                        return new VerfiyMobileOtpDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for verfiy_mobile_otp_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VERIFIEDUPLOADDOCUMENTLAYOUT: {
                    if ("layout/verified_upload_document_layout_0".equals(tag)) {
                        return new VerifiedUploadDocumentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for verified_upload_document_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WELLBEINGRECOMMENDATIONS: {
                    if ("layout/wellbeing_recommendations_0".equals(tag)) {
                        return new WellbeingRecommendationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wellbeing_recommendations is invalid. Received: " + tag);
                }
                case  LAYOUT_WELLNESSBENEFITSLAYOUT: {
                    if ("layout/wellness_benefits_layout_0".equals(tag)) {
                        return new WellnessBenefitsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wellness_benefits_layout is invalid. Received: " + tag);
                }
                // Case 213 is the last and highest number. Every value from 1 to 213 in the table
                // has a case that returns or throws, so a known layout never reaches the final
                // return.
                case  LAYOUT_WHATDOYOUNEEDITEM: {
                    if ("layout/what_do_you_need_item_0".equals(tag)) {
                        return new WhatDoYouNeedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for what_do_you_need_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, that is, when layoutId is not one of this
        // module's 213 layouts. The null tells the caller that this mapper does not handle the id.
        return null;
    }

    /**
     * Handles a binding whose layout has several root views, passed as an array. Every path ends
     * in null or the missing-tag RuntimeException: a null or empty array gives null, an unknown
     * layoutId gives null, and a known one has its first view's tag checked and then still gives
     * null, because no multi-root binding is built here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // Guards the views[0] read below. Without this test, an empty array would throw
        // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method: an id not in the table gives 0, and the
        // method returns null without reading any view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only this module's layouts, those with a positive number, get the tag check; foreign ids
        // fall through to the final return untouched.
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other array elements are never read.
            final Object tag = views[0].getTag();
            // A null tag on the first root of a known layout throws RuntimeException, even though
            // a present tag leads to a null result anyway.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The result for every input that did not throw, including a known layout with a tagged
        // first root.
        return null;
    }

    /**
     * Runs the reverse direction, turning a root tag into its R.layout id, the value getDataBinder
     * takes as layoutId. Example: "layout/banner_card_0" gives R.layout.banner_card, and passing
     * that with a view carrying the same tag to getDataBinder returns a BannerCardBindingImpl. A
     * null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key and would return null, so the result would be 0 either way.
        // Returning early also keeps a null tag from being the first call that initializes
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first reference to InnerLayoutIdLookup.sKeys runs that class's static block, so the
        // 213 tag entries are built on the first call and not when DataBinderMapperImpl loads.
        // Lookup uses exact string equality, so "layout/banner_card" without "_0" is not found.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The return type is int, so the Integer must be unboxed. The null test is needed because
        // unboxing a null Integer throws NullPointerException; with it, an unknown tag gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a bindable-variable id into its variable name through InnerBrLookup. Ids 0 to 19 have
     * names; any other id, negatives included, gives null, because SparseArray.get returns null
     * for an absent key. Examples: 4 gives "data", 19 gives "weeklySteps" and 20 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call here initializes InnerBrLookup, running its static block once; later
        // calls only read the filled array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // There is no fallback text, so a caller receives null for an unknown id and must handle
        // it.
        return tmpVal;
    }

    /**
     * Lists the further mappers the runtime should consult alongside this one: the data binding
     * base adapters' mapper and a second module's mapper. Each call creates a new list and new
     * mapper instances; nothing is stored in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two adds below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters' mapper comes first; layouts and variable ids it knows are resolved
        // there and not in this class's tables.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A second module's mapper, so that its layouts, which this class's table does not list,
        // can still be bound when getDataBinder here returns null for them.
        result.add(new com.ixbelio.google_fit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name pairs for the 20 bindable variables. As a nested class it is
     * initialized on first use, in convertBrIdToString, so the outer class can load and bind
     * layouts without building this table.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 20 equals the number of puts, for ids 0 to 19 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(20);

        static {
            // Id 0 is named "_all". In androidx data binding that id stands for a change to every
            // property at once, so the named variables start at 1.
            sKeys.put(0, "_all");
            // From 1 onward the names ascend alphabetically and the ids ascend with them:
            // activeage is 1, data is 4, response is 12 and weeklySteps is 19. The names are kept
            // exactly as written, with mixed case such as homeNavigation.
            sKeys.put(1, "activeage");
            sKeys.put(2, "activedayz_demo");
            sKeys.put(3, "customerdetails");
            // Id 4 maps to "data"; convertBrIdToString(4) returns this string.
            sKeys.put(4, "data");
            sKeys.put(5, "healthdetails");
            sKeys.put(6, "homeNavigation");
            // The three monthly names, ids 7 to 9, and the three weekly names, ids 17 to 19, sit
            // where their letters place them, not next to each other.
            sKeys.put(7, "monthlyCaloriesBurned");
            sKeys.put(8, "monthlyGymCheckin");
            sKeys.put(9, "monthlySteps");
            sKeys.put(10, "profilepercent");
            sKeys.put(11, "report");
            // "report" (11) sorts before "response" (12) because the names first differ at their
            // third letter, p against s.
            sKeys.put(12, "response");
            sKeys.put(13, "socialdetails");
            sKeys.put(14, "steps");
            sKeys.put(15, "survey");
            sKeys.put(16, "values");
            sKeys.put(17, "weeklyCaloriesBurned");
            sKeys.put(18, "weeklyGymCheckins");
            // The last put. Ids above 19 have no entry, so convertBrIdToString returns null for
            // them.
            sKeys.put(19, "weeklySteps");
        }
    }

    /**
     * Reverse table for getLayoutId, from root tag to R.layout id. It is nested so that its static
     * block runs only when getLayoutId first needs it. Its keys must match, character for
     * character, the strings the cases in getDataBinder accept, or a tag resolved here would not
     * bind there.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized 213 for 213 entries. With java.util.HashMap's default load factor of 0.75, that
         * capacity becomes a 256-bucket table with a threshold of 192, so the table grows once, to
         * 512 buckets, while this block runs. Lookups are unaffected.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(213);

        static {
            // Each key is "layout/" plus the resource name plus "_0", and each value is the same
            // resource id that INTERNAL_LAYOUT_ID_LOOKUP keys on, completing the path from tag to
            // id to private number to binding. The map is written only here; a repeated key would
            // keep the last value put.
            sKeys.put("layout/accelerometer_data_card_0", com.selmevio.insurance.R.layout.accelerometer_data_card);
            sKeys.put("layout/active_claim_card_0", com.selmevio.insurance.R.layout.active_claim_card);
            sKeys.put("layout/activity_activ_dayz_0", com.selmevio.insurance.R.layout.activity_activ_dayz);
            sKeys.put("layout/activity_activ_dayz_info_0", com.selmevio.insurance.R.layout.activity_activ_dayz_info);
            sKeys.put("layout/activity_activ_dayz_new_0", com.selmevio.insurance.R.layout.activity_activ_dayz_new);
            sKeys.put("layout/activity_activeage_0", com.selmevio.insurance.R.layout.activity_activeage);
            sKeys.put("layout/activity_activeage_report_0", com.selmevio.insurance.R.layout.activity_activeage_report);
            sKeys.put("layout/activity_activedayz_n_demo_0", com.selmevio.insurance.R.layout.activity_activedayz_n_demo);
            sKeys.put("layout/activity_aktivo_your_lifestyle_trends_0", com.selmevio.insurance.R.layout.activity_aktivo_your_lifestyle_trends);
            sKeys.put("layout/activity_breath_tracking_0", com.selmevio.insurance.R.layout.activity_breath_tracking);
            sKeys.put("layout/activity_chart_0", com.selmevio.insurance.R.layout.activity_chart);
            sKeys.put("layout/activity_dashboard_0", com.selmevio.insurance.R.layout.activity_dashboard);
            sKeys.put("layout/activity_edit_social_profile_0", com.selmevio.insurance.R.layout.activity_edit_social_profile);
            sKeys.put("layout/activity_google_wrapper_0", com.selmevio.insurance.R.layout.activity_google_wrapper);
            sKeys.put("layout/activity_health_goals_0", com.selmevio.insurance.R.layout.activity_health_goals);
            sKeys.put("layout/activity_hosting_0", com.selmevio.insurance.R.layout.activity_hosting);
            sKeys.put("layout/activity_intro_questionnaire_0", com.selmevio.insurance.R.layout.activity_intro_questionnaire);
            sKeys.put("layout/activity_life_style_score_detail_0", com.selmevio.insurance.R.layout.activity_life_style_score_detail);
            sKeys.put("layout/activity_login_register_0", com.selmevio.insurance.R.layout.activity_login_register);
            sKeys.put("layout/activity_main_survey_0", com.selmevio.insurance.R.layout.activity_main_survey);
            sKeys.put("layout/activity_professional_academic_0", com.selmevio.insurance.R.layout.activity_professional_academic);
            sKeys.put("layout/activity_profile_completion_0", com.selmevio.insurance.R.layout.activity_profile_completion);
            sKeys.put("layout/activity_raise_pre_post_claim_new_0", com.selmevio.insurance.R.layout.activity_raise_pre_post_claim_new);
            sKeys.put("layout/activity_register_select_member_0", com.selmevio.insurance.R.layout.activity_register_select_member);
            sKeys.put("layout/activity_survey_new_0", com.selmevio.insurance.R.layout.activity_survey_new);
            sKeys.put("layout/activity_under_deficiency_0", com.selmevio.insurance.R.layout.activity_under_deficiency);
            sKeys.put("layout/activity_upload_claim_document_0", com.selmevio.insurance.R.layout.activity_upload_claim_document);
            sKeys.put("layout/activity_well_being_score_detail_new_0", com.selmevio.insurance.R.layout.activity_well_being_score_detail_new);
            sKeys.put("layout/activity_wellnesscenters_details_0", com.selmevio.insurance.R.layout.activity_wellnesscenters_details);
            // Worked pair with getDataBinder: getLayoutId("layout/banner_card_0") returns this
            // value, the table turns it into 30, and case 30 accepts the same tag string.
            sKeys.put("layout/banner_card_0", com.selmevio.insurance.R.layout.banner_card);
            sKeys.put("layout/banner_cmp_card_0", com.selmevio.insurance.R.layout.banner_cmp_card);
            sKeys.put("layout/banner_layout_0", com.selmevio.insurance.R.layout.banner_layout);
            sKeys.put("layout/benefits_card_0", com.selmevio.insurance.R.layout.benefits_card);
            sKeys.put("layout/benefits_drawer_item_0", com.selmevio.insurance.R.layout.benefits_drawer_item);
            sKeys.put("layout/benefits_item_new_0", com.selmevio.insurance.R.layout.benefits_item_new);
            sKeys.put("layout/breathing_exercise_card_0", com.selmevio.insurance.R.layout.breathing_exercise_card);
            sKeys.put("layout/carousel_layout_0", com.selmevio.insurance.R.layout.carousel_layout);
            sKeys.put("layout/challenges_permission_card_0", com.selmevio.insurance.R.layout.challenges_permission_card);
            sKeys.put("layout/connect_device_card_0", com.selmevio.insurance.R.layout.connect_device_card);
            sKeys.put("layout/connect_device_card_new_0", com.selmevio.insurance.R.layout.connect_device_card_new);
            sKeys.put("layout/connect_device_layout_item_0", com.selmevio.insurance.R.layout.connect_device_layout_item);
            sKeys.put("layout/coporate_health_data_0", com.selmevio.insurance.R.layout.coporate_health_data);
            sKeys.put("layout/crosssell_card_0", com.selmevio.insurance.R.layout.crosssell_card);
            sKeys.put("layout/customize_chip_layout_0", com.selmevio.insurance.R.layout.customize_chip_layout);
            sKeys.put("layout/daily_briefing_card_0", com.selmevio.insurance.R.layout.daily_briefing_card);
            sKeys.put("layout/daily_briefing_layout_0", com.selmevio.insurance.R.layout.daily_briefing_layout);
            sKeys.put("layout/dialog_aktivo_info_0", com.selmevio.insurance.R.layout.dialog_aktivo_info);
            sKeys.put("layout/dialog_all_benefits_drawer_0", com.selmevio.insurance.R.layout.dialog_all_benefits_drawer);
            sKeys.put("layout/dialog_all_benefits_drawer_non_ew_0", com.selmevio.insurance.R.layout.dialog_all_benefits_drawer_non_ew);
            sKeys.put("layout/dialog_all_tools_drawer_0", com.selmevio.insurance.R.layout.dialog_all_tools_drawer);
            sKeys.put("layout/dialog_checkin_to_gym_n_fitness_centre_0", com.selmevio.insurance.R.layout.dialog_checkin_to_gym_n_fitness_centre);
            sKeys.put("layout/dialog_connect_device_checklist_0", com.selmevio.insurance.R.layout.dialog_connect_device_checklist);
            sKeys.put("layout/dialog_disclaimer_0", com.selmevio.insurance.R.layout.dialog_disclaimer);
            sKeys.put("layout/dialog_noisefit_detected_0", com.selmevio.insurance.R.layout.dialog_noisefit_detected);
            sKeys.put("layout/dialog_physical_activity_permission_0", com.selmevio.insurance.R.layout.dialog_physical_activity_permission);
            sKeys.put("layout/dialog_refer_a_friend_challenge_0", com.selmevio.insurance.R.layout.dialog_refer_a_friend_challenge);
            sKeys.put("layout/dialog_tracker_connected_0", com.selmevio.insurance.R.layout.dialog_tracker_connected);
            sKeys.put("layout/dialog_you_have_bonus_earned_activ_day_0", com.selmevio.insurance.R.layout.dialog_you_have_bonus_earned_activ_day);
            sKeys.put("layout/dialog_you_have_earned_activ_day_0", com.selmevio.insurance.R.layout.dialog_you_have_earned_activ_day);
            sKeys.put("layout/digital_face_scan_layout_0", com.selmevio.insurance.R.layout.digital_face_scan_layout);
            sKeys.put("layout/documents_card_0", com.selmevio.insurance.R.layout.documents_card);
            sKeys.put("layout/edit_address_layout_0", com.selmevio.insurance.R.layout.edit_address_layout);
            sKeys.put("layout/edit_label_card_0", com.selmevio.insurance.R.layout.edit_label_card);
            sKeys.put("layout/enable_stress_card_0", com.selmevio.insurance.R.layout.enable_stress_card);
            sKeys.put("layout/endorsement_nudge_0", com.selmevio.insurance.R.layout.endorsement_nudge);
            sKeys.put("layout/endorsement_nudge_drawer_0", com.selmevio.insurance.R.layout.endorsement_nudge_drawer);
            sKeys.put("layout/error_layout_drawer_0", com.selmevio.insurance.R.layout.error_layout_drawer);
            sKeys.put("layout/exercisefragment_0", com.selmevio.insurance.R.layout.exercisefragment);
            sKeys.put("layout/explore_product_layout_0", com.selmevio.insurance.R.layout.explore_product_layout);
            sKeys.put("layout/explore_products_card_0", com.selmevio.insurance.R.layout.explore_products_card);
            sKeys.put("layout/fitterly_webview_0", com.selmevio.insurance.R.layout.fitterly_webview);
            sKeys.put("layout/fragment_cashless_any_wher_hospital_details_0", com.selmevio.insurance.R.layout.fragment_cashless_any_wher_hospital_details);
            // fragment_home and fragment_home_new have separate keys, so each tag resolves to its
            // own resource id with no prefix matching.
            sKeys.put("layout/fragment_home_0", com.selmevio.insurance.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_new_0", com.selmevio.insurance.R.layout.fragment_home_new);
            sKeys.put("layout/fragment_location_listing_0", com.selmevio.insurance.R.layout.fragment_location_listing);
            sKeys.put("layout/fragment_monthly_chart_0", com.selmevio.insurance.R.layout.fragment_monthly_chart);
            sKeys.put("layout/fragment_reimbursement_new_0", com.selmevio.insurance.R.layout.fragment_reimbursement_new);
            sKeys.put("layout/fragment_yearly_chart_0", com.selmevio.insurance.R.layout.fragment_yearly_chart);
            sKeys.put("layout/get_visit_layout_0", com.selmevio.insurance.R.layout.get_visit_layout);
            sKeys.put("layout/graphview_monthly_0", com.selmevio.insurance.R.layout.graphview_monthly);
            sKeys.put("layout/graphview_weekly_0", com.selmevio.insurance.R.layout.graphview_weekly);
            sKeys.put("layout/guide_image_card_0", com.selmevio.insurance.R.layout.guide_image_card);
            sKeys.put("layout/health_card_0", com.selmevio.insurance.R.layout.health_card);
            sKeys.put("layout/health_records_card_0", com.selmevio.insurance.R.layout.health_records_card);
            sKeys.put("layout/health_scan_card_0", com.selmevio.insurance.R.layout.health_scan_card);
            sKeys.put("layout/home_banner_layout_0", com.selmevio.insurance.R.layout.home_banner_layout);
            sKeys.put("layout/home_carousel_banner_0", com.selmevio.insurance.R.layout.home_carousel_banner);
            sKeys.put("layout/item_audio_card_0", com.selmevio.insurance.R.layout.item_audio_card);
            sKeys.put("layout/item_notification_0", com.selmevio.insurance.R.layout.item_notification);
            // The key ends in "_1_0". Looking up "layout/item_parsona_card_1" without the trailing
            // "_0" returns null, so getLayoutId gives 0.
            sKeys.put("layout/item_parsona_card_1_0", com.selmevio.insurance.R.layout.item_parsona_card_1);
            sKeys.put("layout/item_parsona_priorities_card_0", com.selmevio.insurance.R.layout.item_parsona_priorities_card);
            sKeys.put("layout/item_policy_benefits_0", com.selmevio.insurance.R.layout.item_policy_benefits);
            sKeys.put("layout/item_quick_actions_card_0", com.selmevio.insurance.R.layout.item_quick_actions_card);
            sKeys.put("layout/item_switch_policy_card_0", com.selmevio.insurance.R.layout.item_switch_policy_card);
            sKeys.put("layout/item_testimonial_card_0", com.selmevio.insurance.R.layout.item_testimonial_card);
            sKeys.put("layout/item_testimonial_my_policy_card_0", com.selmevio.insurance.R.layout.item_testimonial_my_policy_card);
            sKeys.put("layout/item_view_0", com.selmevio.insurance.R.layout.item_view);
            sKeys.put("layout/item_visit_services_0", com.selmevio.insurance.R.layout.item_visit_services);
            sKeys.put("layout/item_weekly_activity_card_0", com.selmevio.insurance.R.layout.item_weekly_activity_card);
            sKeys.put("layout/item_weekly_breathing_card_0", com.selmevio.insurance.R.layout.item_weekly_breathing_card);
            sKeys.put("layout/join_challenges_card_0", com.selmevio.insurance.R.layout.join_challenges_card);
            sKeys.put("layout/jump_challenge_certificate_layout_0", com.selmevio.insurance.R.layout.jump_challenge_certificate_layout);
            sKeys.put("layout/jump_leaderboard_card_0", com.selmevio.insurance.R.layout.jump_leaderboard_card);
            sKeys.put("layout/layout_cashless_hospitals_new_0", com.selmevio.insurance.R.layout.layout_cashless_hospitals_new);
            // This begins the seventeen layout_home_ tag entries. Their order here does not
            // matter, since HashMap finds keys by hash and equality.
            sKeys.put("layout/layout_home_access_to_partners_0", com.selmevio.insurance.R.layout.layout_home_access_to_partners);
            sKeys.put("layout/layout_home_activ_dayz_0", com.selmevio.insurance.R.layout.layout_home_activ_dayz);
            sKeys.put("layout/layout_home_benefits_0", com.selmevio.insurance.R.layout.layout_home_benefits);
            sKeys.put("layout/layout_home_ecosystem_diabetes_0", com.selmevio.insurance.R.layout.layout_home_ecosystem_diabetes);
            sKeys.put("layout/layout_home_greeting_0", com.selmevio.insurance.R.layout.layout_home_greeting);
            sKeys.put("layout/layout_home_health_tracker_0", com.selmevio.insurance.R.layout.layout_home_health_tracker);
            sKeys.put("layout/layout_home_lifestyle_score_0", com.selmevio.insurance.R.layout.layout_home_lifestyle_score);
            sKeys.put("layout/layout_home_meditation_audio_n_podcasts_0", com.selmevio.insurance.R.layout.layout_home_meditation_audio_n_podcasts);
            sKeys.put("layout/layout_home_policy_benefits_0", com.selmevio.insurance.R.layout.layout_home_policy_benefits);
            sKeys.put("layout/layout_home_quick_actions_0", com.selmevio.insurance.R.layout.layout_home_quick_actions);
            sKeys.put("layout/layout_home_testimonials_0", com.selmevio.insurance.R.layout.layout_home_testimonials);
            sKeys.put("layout/layout_home_todays_activity_0", com.selmevio.insurance.R.layout.layout_home_todays_activity);
            sKeys.put("layout/layout_home_tool_wellbeing_0", com.selmevio.insurance.R.layout.layout_home_tool_wellbeing);
            sKeys.put("layout/layout_home_top_actions_0", com.selmevio.insurance.R.layout.layout_home_top_actions);
            sKeys.put("layout/layout_home_weather_0", com.selmevio.insurance.R.layout.layout_home_weather);
            sKeys.put("layout/layout_home_what_do_you_need_0", com.selmevio.insurance.R.layout.layout_home_what_do_you_need);
            sKeys.put("layout/layout_home_your_health_data_0", com.selmevio.insurance.R.layout.layout_home_your_health_data);
            sKeys.put("layout/layout_wellness_saver_card_0", com.selmevio.insurance.R.layout.layout_wellness_saver_card);
            sKeys.put("layout/lightactivityfragment_0", com.selmevio.insurance.R.layout.lightactivityfragment);
            sKeys.put("layout/mandatory_document_layout_0", com.selmevio.insurance.R.layout.mandatory_document_layout);
            sKeys.put("layout/member_selection_drawer_0", com.selmevio.insurance.R.layout.member_selection_drawer);
            sKeys.put("layout/mypolicy_activityscore_layout_0", com.selmevio.insurance.R.layout.mypolicy_activityscore_layout);
            sKeys.put("layout/mypolicy_card_0", com.selmevio.insurance.R.layout.mypolicy_card);
            sKeys.put("layout/new_challenges_card_0", com.selmevio.insurance.R.layout.new_challenges_card);
            sKeys.put("layout/no_internet_layout_0", com.selmevio.insurance.R.layout.no_internet_layout);
            sKeys.put("layout/noise_info_image_item_0", com.selmevio.insurance.R.layout.noise_info_image_item);
            sKeys.put("layout/noise_info_title_item_0", com.selmevio.insurance.R.layout.noise_info_title_item);
            sKeys.put("layout/noise_order_layout_0", com.selmevio.insurance.R.layout.noise_order_layout);
            sKeys.put("layout/notice_dialog_0", com.selmevio.insurance.R.layout.notice_dialog);
            sKeys.put("layout/on_going_challenges_card_0", com.selmevio.insurance.R.layout.on_going_challenges_card);
            sKeys.put("layout/order_tracking_card_0", com.selmevio.insurance.R.layout.order_tracking_card);
            sKeys.put("layout/partner_layout_item_0", com.selmevio.insurance.R.layout.partner_layout_item);
            sKeys.put("layout/past_claim_card_0", com.selmevio.insurance.R.layout.past_claim_card);
            sKeys.put("layout/plan_details_layout_0", com.selmevio.insurance.R.layout.plan_details_layout);
            sKeys.put("layout/policy_card_0", com.selmevio.insurance.R.layout.policy_card);
            sKeys.put("layout/policy_list_dialog_layout_0", com.selmevio.insurance.R.layout.policy_list_dialog_layout);
            sKeys.put("layout/previous_challenges_card_0", com.selmevio.insurance.R.layout.previous_challenges_card);
            sKeys.put("layout/protection_card_0", com.selmevio.insurance.R.layout.protection_card);
            sKeys.put("layout/raise_prepost_recycler_row_item_0", com.selmevio.insurance.R.layout.raise_prepost_recycler_row_item);
            sKeys.put("layout/recommended_layout_0", com.selmevio.insurance.R.layout.recommended_layout);
            sKeys.put("layout/recommended_layout_item_0", com.selmevio.insurance.R.layout.recommended_layout_item);
            sKeys.put("layout/request_status_dialog_0", com.selmevio.insurance.R.layout.request_status_dialog);
            // This begins the row_ tag entries. Each must stay equal to the literal in the
            // matching row_ case above.
            sKeys.put("layout/row_abha_details_0", com.selmevio.insurance.R.layout.row_abha_details);
            sKeys.put("layout/row_access_partner_item_0", com.selmevio.insurance.R.layout.row_access_partner_item);
            sKeys.put("layout/row_activ_dayz_banner_0", com.selmevio.insurance.R.layout.row_activ_dayz_banner);
            sKeys.put("layout/row_aktivo_section_0", com.selmevio.insurance.R.layout.row_aktivo_section);
            sKeys.put("layout/row_benefit_viewpager_0", com.selmevio.insurance.R.layout.row_benefit_viewpager);
            sKeys.put("layout/row_care_yourself_card_0", com.selmevio.insurance.R.layout.row_care_yourself_card);
            sKeys.put("layout/row_care_yourself_data_0", com.selmevio.insurance.R.layout.row_care_yourself_data);
            sKeys.put("layout/row_careyourself_view_history_0", com.selmevio.insurance.R.layout.row_careyourself_view_history);
            sKeys.put("layout/row_challenge_0", com.selmevio.insurance.R.layout.row_challenge);
            sKeys.put("layout/row_change_language_0", com.selmevio.insurance.R.layout.row_change_language);
            sKeys.put("layout/row_community_dash_event_0", com.selmevio.insurance.R.layout.row_community_dash_event);
            sKeys.put("layout/row_dashboard_blog_0", com.selmevio.insurance.R.layout.row_dashboard_blog);
            sKeys.put("layout/row_dashboard_blog_v2_0", com.selmevio.insurance.R.layout.row_dashboard_blog_v2);
            sKeys.put("layout/row_disclaimer_0", com.selmevio.insurance.R.layout.row_disclaimer);
            sKeys.put("layout/row_expire_product_name_0", com.selmevio.insurance.R.layout.row_expire_product_name);
            sKeys.put("layout/row_expire_select_member_0", com.selmevio.insurance.R.layout.row_expire_select_member);
            sKeys.put("layout/row_fitness_care_for_yourself_0", com.selmevio.insurance.R.layout.row_fitness_care_for_yourself);
            sKeys.put("layout/row_forgot_name_member_id_0", com.selmevio.insurance.R.layout.row_forgot_name_member_id);
            sKeys.put("layout/row_forgot_select_member_0", com.selmevio.insurance.R.layout.row_forgot_select_member);
            sKeys.put("layout/row_group_data_0", com.selmevio.insurance.R.layout.row_group_data);
            sKeys.put("layout/row_health_blog_post_0", com.selmevio.insurance.R.layout.row_health_blog_post);
            sKeys.put("layout/row_health_category_data_0", com.selmevio.insurance.R.layout.row_health_category_data);
            sKeys.put("layout/row_health_record_data_0", com.selmevio.insurance.R.layout.row_health_record_data);
            sKeys.put("layout/row_health_tools_0", com.selmevio.insurance.R.layout.row_health_tools);
            sKeys.put("layout/row_health_video_post_0", com.selmevio.insurance.R.layout.row_health_video_post);
            sKeys.put("layout/row_item_wellness_saver_card_0", com.selmevio.insurance.R.layout.row_item_wellness_saver_card);
            sKeys.put("layout/row_medical_support_child_0", com.selmevio.insurance.R.layout.row_medical_support_child);
            sKeys.put("layout/row_mental_health_label_0", com.selmevio.insurance.R.layout.row_mental_health_label);
            sKeys.put("layout/row_mental_health_mental_wellness_0", com.selmevio.insurance.R.layout.row_mental_health_mental_wellness);
            sKeys.put("layout/row_mental_health_option_0", com.selmevio.insurance.R.layout.row_mental_health_option);
            sKeys.put("layout/row_my_policy_0", com.selmevio.insurance.R.layout.row_my_policy);
            sKeys.put("layout/row_product_benefits_0", com.selmevio.insurance.R.layout.row_product_benefits);
            sKeys.put("layout/row_product_name_0", com.selmevio.insurance.R.layout.row_product_name);
            sKeys.put("layout/row_register_mob_select_member_0", com.selmevio.insurance.R.layout.row_register_mob_select_member);
            sKeys.put("layout/row_setup_dashboard_0", com.selmevio.insurance.R.layout.row_setup_dashboard);
            sKeys.put("layout/row_top_action_viewpager_0", com.selmevio.insurance.R.layout.row_top_action_viewpager);
            sKeys.put("layout/row_tutorial_0", com.selmevio.insurance.R.layout.row_tutorial);
            sKeys.put("layout/row_view_all_groups_0", com.selmevio.insurance.R.layout.row_view_all_groups);
            sKeys.put("layout/row_wellbeing_category_video_0", com.selmevio.insurance.R.layout.row_wellbeing_category_video);
            sKeys.put("layout/row_wellbeing_home_event_0", com.selmevio.insurance.R.layout.row_wellbeing_home_event);
            sKeys.put("layout/row_wellbeing_recommendation_0", com.selmevio.insurance.R.layout.row_wellbeing_recommendation);
            sKeys.put("layout/row_wellbeing_recommendation_latest_0", com.selmevio.insurance.R.layout.row_wellbeing_recommendation_latest);
            sKeys.put("layout/row_wellbeing_score_faq_0", com.selmevio.insurance.R.layout.row_wellbeing_score_faq);
            sKeys.put("layout/row_wellbeing_score_faq_detail_0", com.selmevio.insurance.R.layout.row_wellbeing_score_faq_detail);
            sKeys.put("layout/row_wellbeing_score_improve_0", com.selmevio.insurance.R.layout.row_wellbeing_score_improve);
            sKeys.put("layout/row_wellbeing_video_0", com.selmevio.insurance.R.layout.row_wellbeing_video);
            sKeys.put("layout/row_wellness_header_categories_0", com.selmevio.insurance.R.layout.row_wellness_header_categories);
            sKeys.put("layout/row_wellness_saver_0", com.selmevio.insurance.R.layout.row_wellness_saver);
            sKeys.put("layout/row_your_score_item_0", com.selmevio.insurance.R.layout.row_your_score_item);
            // Kept as spelled in the resource name, "layout/sanbox_card_0", the same string case
            // 196 compares against.
            sKeys.put("layout/sanbox_card_0", com.selmevio.insurance.R.layout.sanbox_card);
            sKeys.put("layout/sedentaryfragment_0", com.selmevio.insurance.R.layout.sedentaryfragment);
            sKeys.put("layout/sleepfragment_0", com.selmevio.insurance.R.layout.sleepfragment);
            // Kept as spelled in the resource name, "layout/sycn_success_fail_dailog_0", matching
            // case 199.
            sKeys.put("layout/sycn_success_fail_dailog_0", com.selmevio.insurance.R.layout.sycn_success_fail_dailog);
            sKeys.put("layout/sync_steps_calories_drawer_0", com.selmevio.insurance.R.layout.sync_steps_calories_drawer);
            sKeys.put("layout/toolbar_layout_0", com.selmevio.insurance.R.layout.toolbar_layout);
            sKeys.put("layout/tools_action_cards_0", com.selmevio.insurance.R.layout.tools_action_cards);
            sKeys.put("layout/tools_layout_0", com.selmevio.insurance.R.layout.tools_layout);
            sKeys.put("layout/tools_wellbeing_item_0", com.selmevio.insurance.R.layout.tools_wellbeing_item);
            sKeys.put("layout/top_action_item_new_0", com.selmevio.insurance.R.layout.top_action_item_new);
            sKeys.put("layout/under_deficiency_document_card_0", com.selmevio.insurance.R.layout.under_deficiency_document_card);
            sKeys.put("layout/update_data_dialog_0", com.selmevio.insurance.R.layout.update_data_dialog);
            sKeys.put("layout/upload_document_loading_layout_0", com.selmevio.insurance.R.layout.upload_document_loading_layout);
            // Kept as spelled in the resource name, "layout/verfiy_mobile_otp_dialog_0", matching
            // case 209.
            sKeys.put("layout/verfiy_mobile_otp_dialog_0", com.selmevio.insurance.R.layout.verfiy_mobile_otp_dialog);
            sKeys.put("layout/verified_upload_document_layout_0", com.selmevio.insurance.R.layout.verified_upload_document_layout);
            sKeys.put("layout/wellbeing_recommendations_0", com.selmevio.insurance.R.layout.wellbeing_recommendations);
            sKeys.put("layout/wellness_benefits_layout_0", com.selmevio.insurance.R.layout.wellness_benefits_layout);
            // The 213th and last entry. After this block the map holds one tag for each layout in
            // INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId returns 0 for any other string.
            sKeys.put("layout/what_do_you_need_item_0", com.selmevio.insurance.R.layout.what_do_you_need_item);
        }
    }
}
