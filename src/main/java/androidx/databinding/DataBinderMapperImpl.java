/*
 * Builds the data-binding object for a layout: given a layout id and an inflated root view, it
 * checks the view's tag string and constructs the binding class that belongs to that layout. It
 * extends MergedDataBinderMapper and registers a second mapper in its constructor, and every
 * lookup this class cannot answer goes to the superclass, which consults the registered mappers.
 * getLayoutId turns a tag string back into a layout id through a lazily filled HashMap.
 * convertBrIdToString maps small integer ids to property names through a SparseArray. The tag
 * strings in the switch and in InnerLayoutIdLookup must match exactly, or binding or id lookup for
 * that layout goes astray.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.selmevio.insurance.R;
import com.selmevio.insurance.databinding.ActivityActivDayzBindingImpl;
import com.selmevio.insurance.databinding.ActivityActivDayzInfoBindingImpl;
import com.selmevio.insurance.databinding.ActivityActivDayzNewBindingImpl;
import com.selmevio.insurance.databinding.ActivityActiveageBindingImpl;
import com.selmevio.insurance.databinding.ActivityActiveageReportBindingImpl;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBindingImpl;
import com.selmevio.insurance.databinding.ActivityChartBindingImpl;
import com.selmevio.insurance.databinding.ActivityDashboardBindingImpl;
import com.selmevio.insurance.databinding.ActivityEditSocialProfileBindingImpl;
import com.selmevio.insurance.databinding.ActivityGoogleWrapperBindingImpl;
import com.selmevio.insurance.databinding.ActivityHealthGoalsBindingImpl;
import com.selmevio.insurance.databinding.ActivityHostingBindingImpl;
import com.selmevio.insurance.databinding.ActivityMainSurveyBindingImpl;
import com.selmevio.insurance.databinding.ActivityProfessionalAcademicBindingImpl;
import com.selmevio.insurance.databinding.ActivityProfileCompletionBindingImpl;
import com.selmevio.insurance.databinding.ActivitySurveyNewBindingImpl;
import com.selmevio.insurance.databinding.ActivityWellnesscentersDetailsBindingImpl;
import com.selmevio.insurance.databinding.DialogAktivoInfoBindingImpl;
import com.selmevio.insurance.databinding.FragmentHomeBindingImpl;
import com.selmevio.insurance.databinding.FragmentHomeNewBindingImpl;
import com.selmevio.insurance.databinding.FragmentLocationListingBindingImpl;
import com.selmevio.insurance.databinding.FragmentMonthlyChartBindingImpl;
import com.selmevio.insurance.databinding.FragmentYearlyChartBindingImpl;
import com.selmevio.insurance.databinding.GraphviewMonthlyBindingImpl;
import com.selmevio.insurance.databinding.GraphviewWeeklyBindingImpl;
import com.selmevio.insurance.databinding.LayoutCashlessHospitalsNewBindingImpl;
import com.selmevio.insurance.databinding.RaisePrepostRecyclerRowItemBindingImpl;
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
import com.selmevio.insurance.databinding.RowFitnessCareForYourselfBindingImpl;
import com.selmevio.insurance.databinding.RowForgotNameMemberIdBindingImpl;
import com.selmevio.insurance.databinding.RowForgotSelectMemberBindingImpl;
import com.selmevio.insurance.databinding.RowGroupDataBindingImpl;
import com.selmevio.insurance.databinding.RowHealthBlogPostBindingImpl;
import com.selmevio.insurance.databinding.RowHealthCategoryDataBindingImpl;
import com.selmevio.insurance.databinding.RowHealthRecordDataBindingImpl;
import com.selmevio.insurance.databinding.RowHealthToolsBindingImpl;
import com.selmevio.insurance.databinding.RowHealthVideoPostBindingImpl;
import com.selmevio.insurance.databinding.RowMedicalSupportChildBindingImpl;
import com.selmevio.insurance.databinding.RowMentalHealthLabelBindingImpl;
import com.selmevio.insurance.databinding.RowMentalHealthMentalWellnessBindingImpl;
import com.selmevio.insurance.databinding.RowMentalHealthOptionBindingImpl;
import com.selmevio.insurance.databinding.RowMyPolicyBindingImpl;
import com.selmevio.insurance.databinding.RowProductBenefitsBindingImpl;
import com.selmevio.insurance.databinding.RowProductNameBindingImpl;
import com.selmevio.insurance.databinding.RowQuickAccessBindingImpl;
import com.selmevio.insurance.databinding.RowRegisterMobSelectMemberBindingImpl;
import com.selmevio.insurance.databinding.RowSetupDashboardBindingImpl;
import com.selmevio.insurance.databinding.RowTopActionItemBindingImpl;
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
import com.selmevio.insurance.databinding.RowWellnessBenefitItemBindingImpl;
import com.selmevio.insurance.databinding.RowWellnessHeaderCategoriesBindingImpl;
import com.selmevio.insurance.databinding.RowWellnessSaverBindingImpl;
import com.selmevio.insurance.databinding.RowYourScoreItemBindingImpl;
import com.selmevio.insurance.databinding.ToolbarLayoutBindingImpl;

import java.util.HashMap;

/**
 * Has no instance fields. Both lookup tables are static and live in the nested holder classes, so
 * instances differ only in the mappers registered by the constructor. The switch and the two
 * tables are independent of one another and must be kept in step by hand whenever a layout is
 * added, renamed or removed.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Runs addMapper once per instance, before any lookup can be made on it. Every fallback to super
   * in the methods below depends on the mapper registered here.
   */
  public DataBinderMapperImpl() {
    // The fully qualified name is required. Inside this class the bare name DataBinderMapperImpl
    // would refer to this class itself, and the constructor would then build an instance of its
    // own type, recursing until the stack overflows.
    addMapper(new com.selmevio.insurance.DataBinderMapperImpl());
  }

  /**
   * Dispatches on layoutId alone, then checks the root view's tag against the single string
   * accepted for that layout. Each call to a handled case returns a newly constructed binding
   * object; nothing is cached or reused between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is read once into a local, so every branch checks the same value. view must be
    // non-null: getTag runs before the switch, so a null view throws NullPointerException even for
    // a layoutId this class would otherwise pass to super.
    final Object tag = view.getTag();
    // Java requires case labels to be compile-time constants, so the layout ids named here must be
    // constant fields. Each case body ends in a return or a throw, so control never falls through
    // from one case into the next.
    switch(layoutId) {
      // Example: with the activity_activ_dayz id and a view tagged "layout/activity_activ_dayz_0",
      // the method returns a new ActivityActivDayzBindingImpl. With the same id and a view tagged
      // "layout/activity_activ_dayz_info_0", it throws IllegalArgumentException, because a tag
      // that is valid for a different layout is still rejected here.
      case  R.layout.activity_activ_dayz: {
        // The null test runs first, so an untagged view gets the generic RuntimeException rather
        // than the invalid-tag message. IllegalArgumentException is a subclass of
        // RuntimeException, so a handler that catches RuntimeException receives both kinds of
        // failure.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Because the literal is the receiver of equals, this comparison on its own would accept
        // null without error. A tag that is not a String, such as an Integer, never equals the
        // literal and so ends in the IllegalArgumentException below.
        if ("layout/activity_activ_dayz_0".equals(tag)) {
          // bindingComponent is passed straight into the constructor. This method neither checks
          // it for null nor keeps a reference to it.
          return new ActivityActivDayzBindingImpl(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the rejected value appears in the
        // exception message and can be read from the stack trace.
        throw new IllegalArgumentException("The tag for activity_activ_dayz is invalid. Received: " + tag);
      }
      // The shared name prefix with activity_activ_dayz has no effect. Matching is by exact string
      // equality, so "layout/activity_activ_dayz_info_0" and "layout/activity_activ_dayz_0" never
      // accept each other's views.
      case  R.layout.activity_activ_dayz_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_activ_dayz_info_0".equals(tag)) {
          return new ActivityActivDayzInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activ_dayz_info is invalid. Received: " + tag);
      }
      // The binding constructor runs only after both checks have passed. A rejected view throws
      // before any binding object is created for it.
      case  R.layout.activity_activ_dayz_new: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_activ_dayz_new_0".equals(tag)) {
          return new ActivityActivDayzNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activ_dayz_new is invalid. Received: " + tag);
      }
      case  R.layout.activity_activeage: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_activeage_0".equals(tag)) {
          return new ActivityActiveageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activeage is invalid. Received: " + tag);
      }
      case  R.layout.activity_activeage_report: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_activeage_report_0".equals(tag)) {
          return new ActivityActiveageReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activeage_report is invalid. Received: " + tag);
      }
      // The accepted tag repeats the layout name exactly, underscores included. Renaming this
      // layout means changing the case label, the tag literal, the message text and the
      // InnerLayoutIdLookup entry together.
      case  R.layout.activity_activedayz_n_demo: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_activedayz_n_demo_0".equals(tag)) {
          return new ActivityActivedayzNDemoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activedayz_n_demo is invalid. Received: " + tag);
      }
      case  R.layout.activity_chart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_chart_0".equals(tag)) {
          return new ActivityChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
      }
      // Round trip: getLayoutId("layout/activity_dashboard_0") returns the activity_dashboard id
      // from InnerLayoutIdLookup. Passing that id back here, with a view that carries the same
      // tag, builds an ActivityDashboardBindingImpl.
      case  R.layout.activity_dashboard: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  R.layout.activity_edit_social_profile: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_edit_social_profile_0".equals(tag)) {
          return new ActivityEditSocialProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_social_profile is invalid. Received: " + tag);
      }
      case  R.layout.activity_google_wrapper: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_google_wrapper_0".equals(tag)) {
          return new ActivityGoogleWrapperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_wrapper is invalid. Received: " + tag);
      }
      case  R.layout.activity_health_goals: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_health_goals_0".equals(tag)) {
          return new ActivityHealthGoalsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_goals is invalid. Received: " + tag);
      }
      case  R.layout.activity_hosting: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_hosting_0".equals(tag)) {
          return new ActivityHostingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hosting is invalid. Received: " + tag);
      }
      case  R.layout.activity_main_survey: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_survey_0".equals(tag)) {
          return new ActivityMainSurveyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_survey is invalid. Received: " + tag);
      }
      case  R.layout.activity_professional_academic: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_professional_academic_0".equals(tag)) {
          return new ActivityProfessionalAcademicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_professional_academic is invalid. Received: " + tag);
      }
      case  R.layout.activity_profile_completion: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_profile_completion_0".equals(tag)) {
          return new ActivityProfileCompletionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_completion is invalid. Received: " + tag);
      }
      case  R.layout.activity_survey_new: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_survey_new_0".equals(tag)) {
          return new ActivitySurveyNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_new is invalid. Received: " + tag);
      }
      case  R.layout.activity_wellnesscenters_details: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_wellnesscenters_details_0".equals(tag)) {
          return new ActivityWellnesscentersDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wellnesscenters_details is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same path as activity and row layouts. The method tells layouts
      // apart only by id and tag, never by how the view is shown.
      case  R.layout.dialog_aktivo_info: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_aktivo_info_0".equals(tag)) {
          return new DialogAktivoInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_aktivo_info is invalid. Received: " + tag);
      }
      // fragment_home and fragment_home_new are separate layouts with separate binding classes. A
      // view inflated from one of them and passed with the other's id fails the tag check.
      case  R.layout.fragment_home: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  R.layout.fragment_home_new: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  R.layout.fragment_location_listing: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_location_listing_0".equals(tag)) {
          return new FragmentLocationListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_listing is invalid. Received: " + tag);
      }
      case  R.layout.fragment_monthly_chart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_monthly_chart_0".equals(tag)) {
          return new FragmentMonthlyChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_chart is invalid. Received: " + tag);
      }
      case  R.layout.fragment_yearly_chart: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_yearly_chart_0".equals(tag)) {
          return new FragmentYearlyChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yearly_chart is invalid. Received: " + tag);
      }
      case  R.layout.graphview_monthly: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/graphview_monthly_0".equals(tag)) {
          return new GraphviewMonthlyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graphview_monthly is invalid. Received: " + tag);
      }
      case  R.layout.graphview_weekly: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/graphview_weekly_0".equals(tag)) {
          return new GraphviewWeeklyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graphview_weekly is invalid. Received: " + tag);
      }
      // This tag begins "layout/layout_" because the fixed prefix is followed by a layout name
      // that itself starts with "layout". The check is still a plain comparison of the whole
      // string.
      case  R.layout.layout_cashless_hospitals_new: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_cashless_hospitals_new_0".equals(tag)) {
          return new LayoutCashlessHospitalsNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cashless_hospitals_new is invalid. Received: " + tag);
      }
      // Calls are independent of one another. Binding the same view twice constructs two binding
      // objects, because this method keeps no record of earlier results.
      case  R.layout.raise_prepost_recycler_row_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/raise_prepost_recycler_row_item_0".equals(tag)) {
          return new RaisePrepostRecyclerRowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raise_prepost_recycler_row_item is invalid. Received: " + tag);
      }
      case  R.layout.row_access_partner_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_access_partner_item_0".equals(tag)) {
          return new RowAccessPartnerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_access_partner_item is invalid. Received: " + tag);
      }
      case  R.layout.row_activ_dayz_banner: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_activ_dayz_banner_0".equals(tag)) {
          return new RowActivDayzBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_activ_dayz_banner is invalid. Received: " + tag);
      }
      case  R.layout.row_aktivo_section: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_aktivo_section_0".equals(tag)) {
          return new RowAktivoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_aktivo_section is invalid. Received: " + tag);
      }
      case  R.layout.row_benefit_viewpager: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_benefit_viewpager_0".equals(tag)) {
          return new RowBenefitViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_benefit_viewpager is invalid. Received: " + tag);
      }
      case  R.layout.row_care_yourself_card: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_care_yourself_card_0".equals(tag)) {
          return new RowCareYourselfCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_care_yourself_card is invalid. Received: " + tag);
      }
      case  R.layout.row_care_yourself_data: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_care_yourself_data_0".equals(tag)) {
          return new RowCareYourselfDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_care_yourself_data is invalid. Received: " + tag);
      }
      case  R.layout.row_careyourself_view_history: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_careyourself_view_history_0".equals(tag)) {
          return new RowCareyourselfViewHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_careyourself_view_history is invalid. Received: " + tag);
      }
      case  R.layout.row_challenge: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_challenge_0".equals(tag)) {
          return new RowChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_challenge is invalid. Received: " + tag);
      }
      case  R.layout.row_change_language: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_change_language_0".equals(tag)) {
          return new RowChangeLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_change_language is invalid. Received: " + tag);
      }
      case  R.layout.row_community_dash_event: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_community_dash_event_0".equals(tag)) {
          return new RowCommunityDashEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_community_dash_event is invalid. Received: " + tag);
      }
      case  R.layout.row_dashboard_blog: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_dashboard_blog_0".equals(tag)) {
          return new RowDashboardBlogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_dashboard_blog is invalid. Received: " + tag);
      }
      // The _v2 belongs to the layout name and is distinct from the _0 that ends the tag.
      // "layout/row_dashboard_blog_v2_0" is the only tag this case accepts, and
      // "layout/row_dashboard_blog_0" belongs to the case above.
      case  R.layout.row_dashboard_blog_v2: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_dashboard_blog_v2_0".equals(tag)) {
          return new RowDashboardBlogV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_dashboard_blog_v2 is invalid. Received: " + tag);
      }
      case  R.layout.row_fitness_care_for_yourself: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_fitness_care_for_yourself_0".equals(tag)) {
          return new RowFitnessCareForYourselfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_fitness_care_for_yourself is invalid. Received: " + tag);
      }
      case  R.layout.row_forgot_name_member_id: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_forgot_name_member_id_0".equals(tag)) {
          return new RowForgotNameMemberIdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_forgot_name_member_id is invalid. Received: " + tag);
      }
      case  R.layout.row_forgot_select_member: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_forgot_select_member_0".equals(tag)) {
          return new RowForgotSelectMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_forgot_select_member is invalid. Received: " + tag);
      }
      case  R.layout.row_group_data: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_group_data_0".equals(tag)) {
          return new RowGroupDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_group_data is invalid. Received: " + tag);
      }
      case  R.layout.row_health_blog_post: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_health_blog_post_0".equals(tag)) {
          return new RowHealthBlogPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_health_blog_post is invalid. Received: " + tag);
      }
      case  R.layout.row_health_category_data: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_health_category_data_0".equals(tag)) {
          return new RowHealthCategoryDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_health_category_data is invalid. Received: " + tag);
      }
      case  R.layout.row_health_record_data: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_health_record_data_0".equals(tag)) {
          return new RowHealthRecordDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_health_record_data is invalid. Received: " + tag);
      }
      case  R.layout.row_health_tools: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_health_tools_0".equals(tag)) {
          return new RowHealthToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_health_tools is invalid. Received: " + tag);
      }
      case  R.layout.row_health_video_post: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_health_video_post_0".equals(tag)) {
          return new RowHealthVideoPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_health_video_post is invalid. Received: " + tag);
      }
      case  R.layout.row_medical_support_child: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_medical_support_child_0".equals(tag)) {
          return new RowMedicalSupportChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_medical_support_child is invalid. Received: " + tag);
      }
      // equals compares contents, not identity. A tag String built at runtime with the same
      // characters as "layout/row_mental_health_label_0" therefore passes just as the literal
      // would.
      case  R.layout.row_mental_health_label: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_mental_health_label_0".equals(tag)) {
          return new RowMentalHealthLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_mental_health_label is invalid. Received: " + tag);
      }
      case  R.layout.row_mental_health_mental_wellness: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_mental_health_mental_wellness_0".equals(tag)) {
          return new RowMentalHealthMentalWellnessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_mental_health_mental_wellness is invalid. Received: " + tag);
      }
      case  R.layout.row_mental_health_option: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_mental_health_option_0".equals(tag)) {
          return new RowMentalHealthOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_mental_health_option is invalid. Received: " + tag);
      }
      case  R.layout.row_my_policy: {
        // Unlike the invalid-tag error, the null-tag message is identical for every layout and
        // names none, so only the stack trace and the caller show which layout was being bound.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_my_policy_0".equals(tag)) {
          return new RowMyPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_my_policy is invalid. Received: " + tag);
      }
      case  R.layout.row_product_benefits: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_product_benefits_0".equals(tag)) {
          return new RowProductBenefitsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_benefits is invalid. Received: " + tag);
      }
      case  R.layout.row_product_name: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_product_name_0".equals(tag)) {
          return new RowProductNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_name is invalid. Received: " + tag);
      }
      case  R.layout.row_quick_access: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_quick_access_0".equals(tag)) {
          return new RowQuickAccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_quick_access is invalid. Received: " + tag);
      }
      case  R.layout.row_register_mob_select_member: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_register_mob_select_member_0".equals(tag)) {
          return new RowRegisterMobSelectMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_register_mob_select_member is invalid. Received: " + tag);
      }
      // Case order does not affect the result, since the switch jumps straight to the matching
      // label. The cases are ordered by layout name, which makes a missing or doubled layout easy
      // to spot.
      case  R.layout.row_setup_dashboard: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_setup_dashboard_0".equals(tag)) {
          return new RowSetupDashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_setup_dashboard is invalid. Received: " + tag);
      }
      case  R.layout.row_top_action_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_top_action_item_0".equals(tag)) {
          return new RowTopActionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_top_action_item is invalid. Received: " + tag);
      }
      case  R.layout.row_top_action_viewpager: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_top_action_viewpager_0".equals(tag)) {
          return new RowTopActionViewpagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_top_action_viewpager is invalid. Received: " + tag);
      }
      case  R.layout.row_tutorial: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_tutorial_0".equals(tag)) {
          return new RowTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_tutorial is invalid. Received: " + tag);
      }
      case  R.layout.row_view_all_groups: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_view_all_groups_0".equals(tag)) {
          return new RowViewAllGroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_view_all_groups is invalid. Received: " + tag);
      }
      case  R.layout.row_wellbeing_category_video: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_category_video_0".equals(tag)) {
          return new RowWellbeingCategoryVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_category_video is invalid. Received: " + tag);
      }
      case  R.layout.row_wellbeing_home_event: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_home_event_0".equals(tag)) {
          return new RowWellbeingHomeEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_home_event is invalid. Received: " + tag);
      }
      case  R.layout.row_wellbeing_recommendation: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_recommendation_0".equals(tag)) {
          return new RowWellbeingRecommendationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_recommendation is invalid. Received: " + tag);
      }
      // The accepted tag here is "layout/row_wellbeing_recommendation_latest_0". A view tagged
      // "layout/row_wellbeing_recommendation_0" and passed with this id is rejected, even though
      // that tag is valid for the case just above.
      case  R.layout.row_wellbeing_recommendation_latest: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_recommendation_latest_0".equals(tag)) {
          return new RowWellbeingRecommendationLatestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_recommendation_latest is invalid. Received: " + tag);
      }
      case  R.layout.row_wellbeing_score_faq: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_score_faq_0".equals(tag)) {
          return new RowWellbeingScoreFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_score_faq is invalid. Received: " + tag);
      }
      case  R.layout.row_wellbeing_score_faq_detail: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_score_faq_detail_0".equals(tag)) {
          return new RowWellbeingScoreFaqDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_score_faq_detail is invalid. Received: " + tag);
      }
      case  R.layout.row_wellbeing_score_improve: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_score_improve_0".equals(tag)) {
          return new RowWellbeingScoreImproveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_score_improve is invalid. Received: " + tag);
      }
      case  R.layout.row_wellbeing_video: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellbeing_video_0".equals(tag)) {
          return new RowWellbeingVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellbeing_video is invalid. Received: " + tag);
      }
      case  R.layout.row_wellness_benefit_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellness_benefit_item_0".equals(tag)) {
          return new RowWellnessBenefitItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellness_benefit_item is invalid. Received: " + tag);
      }
      case  R.layout.row_wellness_header_categories: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellness_header_categories_0".equals(tag)) {
          return new RowWellnessHeaderCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellness_header_categories is invalid. Received: " + tag);
      }
      case  R.layout.row_wellness_saver: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_wellness_saver_0".equals(tag)) {
          return new RowWellnessSaverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wellness_saver is invalid. Received: " + tag);
      }
      case  R.layout.row_your_score_item: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/row_your_score_item_0".equals(tag)) {
          return new RowYourScoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_your_score_item is invalid. Received: " + tag);
      }
      // When layoutId matches none of the labels, this last one included, control leaves the
      // switch without looking at the tag. An unknown layout with an untagged view therefore
      // reaches super without this class throwing anything.
      case  R.layout.toolbar_layout: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case: the app module's mapper is asked next.
    return super.getDataBinder(bindingComponent, view, layoutId);
  }

  /**
   * The multi-view form is left to the merged mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The single-view overload checks tags itself. For a views array, no layout id is checked and
    // no tag is read in this class, whatever layoutId is passed.
    return super.getDataBinder(bindingComponent, views, layoutId);
  }

  /**
   * Maps a root view's tag string to its layout id. Tags found in InnerLayoutIdLookup are answered
   * locally and all others go to the registered mappers. The first call with a non-null tag loads
   * InnerLayoutIdLookup and runs its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the table or super. Without this check,
    // HashMap.get(null) would find nothing and the null would be handed on to super.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string. "layout/row_challenge_0" finds the row_challenge id, while
    // "layout/row_challenge" or a spelling with different letter case misses and goes to super.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional's type is int, so tmpVal is unboxed only on the branch that returns it. On a
    // miss, super is called instead of unboxing null, which would throw NullPointerException.
    return tmpVal == null ? super.getLayoutId(tag) : tmpVal;
  }

  /**
   * Turns an integer property id into its name. Ids 0 through 19 are answered from InnerBrLookup,
   * and every other id is passed to super.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is the signal to fall back.
    // Example: localId 2 gives "monthlySteps", while localId 20 or any negative id is absent here
    // and is asked of the registered mappers.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal == null ? super.convertBrIdToString(localId) : tmpVal;
  }

  /**
   * The JVM initializes this holder, running its static block, the first time convertBrIdToString
   * reads sKeys. The table costs nothing until then, and it is completely filled before any read
   * can see it.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray uses int keys without boxing them and is not synchronized. The only writes to it
     * are in the static block below; any later write from elsewhere would need its own
     * synchronization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Entries run from 0 to 19 with no gaps, so every id in that range resolves locally. The
      // numbers must agree with the ids callers pass, or convertBrIdToString returns the wrong
      // name without any error.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "weeklyGymCheckins");
      sKeys.put(2, "monthlySteps");
      // The table maps an id to a name only. Nothing in this class maps a name back to its id, so
      // a reverse lookup would need a separate structure.
      sKeys.put(3, "data");
      sKeys.put(4, "values");
      sKeys.put(5, "activeage");
      sKeys.put(6, "socialdetails");
      sKeys.put(7, "homeNavigation");
      sKeys.put(8, "steps");
      sKeys.put(9, "weeklyCaloriesBurned");
      sKeys.put(10, "weeklySteps");
      sKeys.put(11, "healthdetails");
      sKeys.put(12, "monthlyGymCheckin");
      sKeys.put(13, "response");
      // Names are stored exactly as written, including run-together words such as
      // "profilepercent", and callers receive these strings unchanged.
      sKeys.put(14, "profilepercent");
      sKeys.put(15, "report");
      sKeys.put(16, "monthlyCaloriesBurned");
      sKeys.put(17, "survey");
      sKeys.put(18, "customerdetails");
      // 19 is the highest id held here, so ids from 20 upward are never answered by this class and
      // always go to super.
      sKeys.put(19, "activedayz_demo");
    }
  }

  /**
   * Holds the reverse of the switch, mapping tag strings to layout ids. It is loaded by the first
   * getLayoutId call with a non-null tag and never by getDataBinder, which checks tags against
   * literals instead of this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keeps no order, so the order of the puts below is irrelevant and need not follow the
     * switch's ordering by name. It is read without synchronization after the static block has
     * finished.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      // Keys use the full "layout/<name>_0" form, the same form as the strings the switch accepts.
      // A key written without the prefix or the suffix would never match a real tag.
      sKeys.put("layout/row_setup_dashboard_0", com.selmevio.insurance.R.layout.row_setup_dashboard);
      sKeys.put("layout/row_community_dash_event_0", com.selmevio.insurance.R.layout.row_community_dash_event);
      sKeys.put("layout/activity_wellnesscenters_details_0", com.selmevio.insurance.R.layout.activity_wellnesscenters_details);
      sKeys.put("layout/activity_health_goals_0", com.selmevio.insurance.R.layout.activity_health_goals);
      sKeys.put("layout/row_activ_dayz_banner_0", com.selmevio.insurance.R.layout.row_activ_dayz_banner);
      sKeys.put("layout/row_benefit_viewpager_0", com.selmevio.insurance.R.layout.row_benefit_viewpager);
      sKeys.put("layout/fragment_home_new_0", com.selmevio.insurance.R.layout.fragment_home_new);
      sKeys.put("layout/activity_dashboard_0", com.selmevio.insurance.R.layout.activity_dashboard);
      sKeys.put("layout/row_health_video_post_0", com.selmevio.insurance.R.layout.row_health_video_post);
      sKeys.put("layout/row_health_category_data_0", com.selmevio.insurance.R.layout.row_health_category_data);
      sKeys.put("layout/raise_prepost_recycler_row_item_0", com.selmevio.insurance.R.layout.raise_prepost_recycler_row_item);
      sKeys.put("layout/row_health_tools_0", com.selmevio.insurance.R.layout.row_health_tools);
      sKeys.put("layout/row_wellness_header_categories_0", com.selmevio.insurance.R.layout.row_wellness_header_categories);
      sKeys.put("layout/row_my_policy_0", com.selmevio.insurance.R.layout.row_my_policy);
      sKeys.put("layout/row_dashboard_blog_v2_0", com.selmevio.insurance.R.layout.row_dashboard_blog_v2);
      sKeys.put("layout/fragment_location_listing_0", com.selmevio.insurance.R.layout.fragment_location_listing);
      sKeys.put("layout/row_wellbeing_recommendation_latest_0", com.selmevio.insurance.R.layout.row_wellbeing_recommendation_latest);
      sKeys.put("layout/row_top_action_viewpager_0", com.selmevio.insurance.R.layout.row_top_action_viewpager);
      sKeys.put("layout/row_change_language_0", com.selmevio.insurance.R.layout.row_change_language);
      sKeys.put("layout/activity_activ_dayz_info_0", com.selmevio.insurance.R.layout.activity_activ_dayz_info);
      sKeys.put("layout/row_forgot_name_member_id_0", com.selmevio.insurance.R.layout.row_forgot_name_member_id);
      // HashMap.put replaces the value for an existing key without complaint. A second entry for a
      // tag that is already present would therefore overwrite the earlier id rather than fail.
      sKeys.put("layout/fragment_home_0", com.selmevio.insurance.R.layout.fragment_home);
      sKeys.put("layout/activity_activeage_0", com.selmevio.insurance.R.layout.activity_activeage);
      sKeys.put("layout/activity_activeage_report_0", com.selmevio.insurance.R.layout.activity_activeage_report);
      sKeys.put("layout/row_product_name_0", com.selmevio.insurance.R.layout.row_product_name);
      sKeys.put("layout/fragment_monthly_chart_0", com.selmevio.insurance.R.layout.fragment_monthly_chart);
      sKeys.put("layout/row_mental_health_label_0", com.selmevio.insurance.R.layout.row_mental_health_label);
      sKeys.put("layout/row_care_yourself_card_0", com.selmevio.insurance.R.layout.row_care_yourself_card);
      sKeys.put("layout/activity_activedayz_n_demo_0", com.selmevio.insurance.R.layout.activity_activedayz_n_demo);
      sKeys.put("layout/row_health_blog_post_0", com.selmevio.insurance.R.layout.row_health_blog_post);
      sKeys.put("layout/row_care_yourself_data_0", com.selmevio.insurance.R.layout.row_care_yourself_data);
      sKeys.put("layout/row_health_record_data_0", com.selmevio.insurance.R.layout.row_health_record_data);
      sKeys.put("layout/row_mental_health_mental_wellness_0", com.selmevio.insurance.R.layout.row_mental_health_mental_wellness);
      sKeys.put("layout/row_quick_access_0", com.selmevio.insurance.R.layout.row_quick_access);
      sKeys.put("layout/dialog_aktivo_info_0", com.selmevio.insurance.R.layout.dialog_aktivo_info);
      sKeys.put("layout/activity_activ_dayz_new_0", com.selmevio.insurance.R.layout.activity_activ_dayz_new);
      sKeys.put("layout/row_forgot_select_member_0", com.selmevio.insurance.R.layout.row_forgot_select_member);
      sKeys.put("layout/row_dashboard_blog_0", com.selmevio.insurance.R.layout.row_dashboard_blog);
      // Example: getLayoutId("layout/graphview_weekly_0") returns the graphview_weekly id from
      // this entry. getDataBinder then accepts that id only together with a view that carries the
      // same tag.
      sKeys.put("layout/graphview_weekly_0", com.selmevio.insurance.R.layout.graphview_weekly);
      sKeys.put("layout/row_wellbeing_video_0", com.selmevio.insurance.R.layout.row_wellbeing_video);
      sKeys.put("layout/row_wellbeing_score_faq_detail_0", com.selmevio.insurance.R.layout.row_wellbeing_score_faq_detail);
      sKeys.put("layout/row_your_score_item_0", com.selmevio.insurance.R.layout.row_your_score_item);
      sKeys.put("layout/row_wellness_saver_0", com.selmevio.insurance.R.layout.row_wellness_saver);
      sKeys.put("layout/row_access_partner_item_0", com.selmevio.insurance.R.layout.row_access_partner_item);
      sKeys.put("layout/activity_chart_0", com.selmevio.insurance.R.layout.activity_chart);
      sKeys.put("layout/activity_activ_dayz_0", com.selmevio.insurance.R.layout.activity_activ_dayz);
      sKeys.put("layout/activity_edit_social_profile_0", com.selmevio.insurance.R.layout.activity_edit_social_profile);
      sKeys.put("layout/row_wellness_benefit_item_0", com.selmevio.insurance.R.layout.row_wellness_benefit_item);
      sKeys.put("layout/row_careyourself_view_history_0", com.selmevio.insurance.R.layout.row_careyourself_view_history);
      sKeys.put("layout/activity_survey_new_0", com.selmevio.insurance.R.layout.activity_survey_new);
      // A layout handled by the switch but missing from this map still binds through
      // getDataBinder. getLayoutId, however, would pass its tag to super, and the registered
      // mappers then decide the result.
      sKeys.put("layout/toolbar_layout_0", com.selmevio.insurance.R.layout.toolbar_layout);
      sKeys.put("layout/activity_hosting_0", com.selmevio.insurance.R.layout.activity_hosting);
      sKeys.put("layout/row_view_all_groups_0", com.selmevio.insurance.R.layout.row_view_all_groups);
      sKeys.put("layout/row_tutorial_0", com.selmevio.insurance.R.layout.row_tutorial);
      sKeys.put("layout/row_wellbeing_home_event_0", com.selmevio.insurance.R.layout.row_wellbeing_home_event);
      sKeys.put("layout/row_fitness_care_for_yourself_0", com.selmevio.insurance.R.layout.row_fitness_care_for_yourself);
      sKeys.put("layout/activity_profile_completion_0", com.selmevio.insurance.R.layout.activity_profile_completion);
      sKeys.put("layout/row_aktivo_section_0", com.selmevio.insurance.R.layout.row_aktivo_section);
      sKeys.put("layout/row_wellbeing_recommendation_0", com.selmevio.insurance.R.layout.row_wellbeing_recommendation);
      sKeys.put("layout/activity_professional_academic_0", com.selmevio.insurance.R.layout.activity_professional_academic);
      sKeys.put("layout/activity_main_survey_0", com.selmevio.insurance.R.layout.activity_main_survey);
      sKeys.put("layout/row_group_data_0", com.selmevio.insurance.R.layout.row_group_data);
      sKeys.put("layout/fragment_yearly_chart_0", com.selmevio.insurance.R.layout.fragment_yearly_chart);
      sKeys.put("layout/row_wellbeing_category_video_0", com.selmevio.insurance.R.layout.row_wellbeing_category_video);
      sKeys.put("layout/row_medical_support_child_0", com.selmevio.insurance.R.layout.row_medical_support_child);
      sKeys.put("layout/row_mental_health_option_0", com.selmevio.insurance.R.layout.row_mental_health_option);
      sKeys.put("layout/row_top_action_item_0", com.selmevio.insurance.R.layout.row_top_action_item);
      sKeys.put("layout/row_product_benefits_0", com.selmevio.insurance.R.layout.row_product_benefits);
      sKeys.put("layout/activity_google_wrapper_0", com.selmevio.insurance.R.layout.activity_google_wrapper);
      sKeys.put("layout/graphview_monthly_0", com.selmevio.insurance.R.layout.graphview_monthly);
      sKeys.put("layout/layout_cashless_hospitals_new_0", com.selmevio.insurance.R.layout.layout_cashless_hospitals_new);
      sKeys.put("layout/row_register_mob_select_member_0", com.selmevio.insurance.R.layout.row_register_mob_select_member);
      sKeys.put("layout/row_wellbeing_score_improve_0", com.selmevio.insurance.R.layout.row_wellbeing_score_improve);
      sKeys.put("layout/row_wellbeing_score_faq_0", com.selmevio.insurance.R.layout.row_wellbeing_score_faq);
      // This is the last put. This class never modifies the map afterward, so its contents are
      // fixed once the static block completes.
      sKeys.put("layout/row_challenge_0", com.selmevio.insurance.R.layout.row_challenge);
    }
  }
}
