/*
 * Gives typed access to the views of the fragment_home_new layout and to three data-binding
 * variables that feed it. Each view reference is passed in once through the constructor and kept
 * in a public final field, so callers read views straight from the binding instead of searching
 * the view hierarchy. The static inflate and bind methods create an instance through
 * ViewDataBinding, always for R.layout.fragment_home_new. The shorter overloads fill in
 * DataBindingUtil's default component. The response, steps and navigation variables live in
 * protected @Bindable fields that the getters read back, while their setters are abstract and must
 * be supplied by a concrete subclass.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.ForgotUsernameOTPModel;
import com.selmevio.insurance.new_dashboard.home.HomeNavigation;
import com.selmevio.insurance.new_dashboard.model.DashboardResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract, so every instance is a concrete subclass, and the static factories below return it
 * typed as this class. Apart from storing fields it holds no logic, so what happens when a
 * variable changes depends on the subclass that implements the three setters.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPolicy;

  @NonNull
  public final TextView addYourpolicy;

  /**
   * A CircleIndicator2 from the me.relex circleindicator library. It is typed as that class rather
   * than as a platform view, so its indicator-specific API can be called without a cast.
   */
  @NonNull
  public final CircleIndicator2 bannerIndicatorr;

  /**
   * btnAktivoConnect and btnViewMore are MaterialButton, but btnLinknow is a plain TextView
   * despite its prefix. The field type, not the name, decides which methods can be called without
   * a cast.
   */
  @NonNull
  public final MaterialButton btnAktivoConnect;

  @NonNull
  public final TextView btnLinknow;

  @NonNull
  public final MaterialButton btnViewMore;

  @NonNull
  public final CardView cardAktivoScore;

  @NonNull
  public final CardView cardLookingPolicies;

  @NonNull
  public final CardView cardMainWellbeing;

  @NonNull
  public final CardView cardMultiply;

  /**
   * cardTopAction is a ConstraintLayout, while the other card fields are CardView.
   * CardView-specific calls such as setting card elevation or corner radius do not exist on this
   * one.
   */
  @NonNull
  public final ConstraintLayout cardTopAction;

  @NonNull
  public final CardView cardWellnessSaver;

  @NonNull
  public final TextView connectNow;

  /**
   * container is the only NestedScrollView among the fields. Page-level scroll calls such as
   * smoothScrollTo or scrollTo belong here rather than on mainContainer or dataContainer.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ConstraintLayout containerActiveDayz;

  @NonNull
  public final ConstraintLayout containerActiveDayzFailure;

  @NonNull
  public final ConstraintLayout containerActiveDayzNotConnected;

  @NonNull
  public final ConstraintLayout containerAddPolicy;

  @NonNull
  public final ConstraintLayout containerBannerRecyclerview;

  @NonNull
  public final ConstraintLayout containerBenefits;

  @NonNull
  public final ConstraintLayout containerBlog;

  /**
   * containerHR is a CardView, although the neighbouring container fields are ConstraintLayout.
   * Code that treats every container as a ConstraintLayout, for example applying a ConstraintSet
   * to it, cannot use this one.
   */
  @NonNull
  public final CardView containerHR;

  @NonNull
  public final ConstraintLayout containerHRORWellness;

  @NonNull
  public final ConstraintLayout containerHRValues;

  @NonNull
  public final ConstraintLayout containerMainActiveDayz;

  @NonNull
  public final ConstraintLayout containerMainWellbeing;

  @NonNull
  public final ConstraintLayout containerMultiply;

  @NonNull
  public final ConstraintLayout containerPartners;

  @NonNull
  public final ConstraintLayout containerSetupDashboard;

  @NonNull
  public final ConstraintLayout containerTopAction;

  @NonNull
  public final ConstraintLayout containerTopActionScore;

  @NonNull
  public final ConstraintLayout containerTopView;

  @NonNull
  public final ConstraintLayout containerWellbeingActiveDayz;

  /**
   * containerWellbeingFailure, containerWellbeingLoading and containerWellbeingNotGenerated are
   * separate views. Each is shown or hidden on its own, and nothing in this class keeps just one
   * of them visible at a time.
   */
  @NonNull
  public final ConstraintLayout containerWellbeingFailure;

  @NonNull
  public final ConstraintLayout containerWellbeingLoading;

  @NonNull
  public final ConstraintLayout containerWellbeingNotGenerated;

  @NonNull
  public final ConstraintLayout containerYourScore;

  @NonNull
  public final ConstraintLayout dataContainer;

  /**
   * groupHeader is a ConstraintLayout Group. Setting its visibility applies the same visibility to
   * every view it references. A visibility set directly on one of those views can therefore be
   * replaced when the group's visibility is applied again.
   */
  @NonNull
  public final Group groupHeader;

  /**
   * homeBannerRecycler is a RecyclerView. Like every RecyclerView field here, it shows no items
   * until the caller assigns it a LayoutManager and an adapter; this class only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView homeBannerRecycler;

  @NonNull
  public final ImageView imgActiveDayzFailure;

  @NonNull
  public final ImageView imgAdMan;

  @NonNull
  public final ImageView imgAdManBig;

  @NonNull
  public final ImageView imgAktivoRunning;

  @NonNull
  public final ImageView imgAktivoRunningConnect;

  @NonNull
  public final ImageView imgConnectIcon;

  @NonNull
  public final ImageView imgConnectIcon1;

  @NonNull
  public final ImageView imgConnectIcon2;

  @NonNull
  public final ImageView imgConnectIcon3;

  @NonNull
  public final ImageView imgExercise;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgHrJar;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLady;

  @NonNull
  public final ImageView imgLightActivity;

  @NonNull
  public final ImageView imgSaver;

  @NonNull
  public final ImageView imgSedentary;

  @NonNull
  public final ImageView imgSleep;

  /**
   * imgToggleScore is an ImageButton, unlike the neighbouring ImageView fields, so it is focusable
   * and clickable by default without extra setup.
   */
  @NonNull
  public final ImageButton imgToggleScore;

  @NonNull
  public final ImageView imgWellbeingFailure;

  @NonNull
  public final ImageView imgWellbeingScore;

  /**
   * includeBlack and includeNoInternet hold the bindings of included layouts, not views. Their
   * inner views are reached through the fields of LayoutBlackErrorBinding and LlNoInternetBinding,
   * and each included root view through its getRoot().
   */
  @NonNull
  public final LayoutBlackErrorBinding includeBlack;

  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final ImageView ivHealthReturns;

  /**
   * layoutCircleIndicator is a LinearLayout and is a different view from bannerIndicatorr. Showing
   * or hiding one does not affect the other unless one sits inside the other in the layout.
   */
  @NonNull
  public final LinearLayout layoutCircleIndicator;

  @NonNull
  public final TextView lblAccessPartner;

  @NonNull
  public final TextView lblActiveDayz;

  @NonNull
  public final TextView lblActiveDayzFailure;

  @NonNull
  public final TextView lblBlog;

  @NonNull
  public final TextView lblBlogReadAll;

  @NonNull
  public final TextView lblExercise;

  @NonNull
  public final TextView lblExerciseInitials;

  @NonNull
  public final TextView lblExerciseValue;

  @NonNull
  public final TextView lblGenerateWellbeingScore;

  @NonNull
  public final TextView lblHR;

  @NonNull
  public final TextView lblHRDesc;

  @NonNull
  public final TextView lblHowSpentDay;

  @NonNull
  public final TextView lblHowSpentDayConnect;

  @NonNull
  public final TextView lblHowSpentDayDesc;

  @NonNull
  public final TextView lblHowSpentDayDescConnect;

  @NonNull
  public final TextView lblInAppAlertMsg;

  @NonNull
  public final TextView lblLightActivity;

  @NonNull
  public final TextView lblLightActivityInitials;

  @NonNull
  public final TextView lblLightActivtyValue;

  @NonNull
  public final TextView lblLookingSpecific;

  @NonNull
  public final TextView lblPerform;

  @NonNull
  public final TextView lblRupee;

  @NonNull
  public final TextView lblSedentary;

  @NonNull
  public final TextView lblSedentaryInitials;

  @NonNull
  public final TextView lblSedentaryValue;

  @NonNull
  public final TextView lblSetupDashboard;

  @NonNull
  public final TextView lblSleep;

  @NonNull
  public final TextView lblSleepInitials;

  @NonNull
  public final TextView lblSleepValue;

  @NonNull
  public final TextView lblStartEarningActiveDayz;

  @NonNull
  public final TextView lblThirty;

  @NonNull
  public final TextView lblThirtyFailure;

  @NonNull
  public final TextView lblTopActionForYou;

  @NonNull
  public final TextView lblWellbeingDesc;

  @NonNull
  public final TextView lblWellbeingScore;

  @NonNull
  public final TextView lblWellbeingScoreFailure;

  @NonNull
  public final TextView lblWellnessBenefit;

  /**
   * llHRTryAgain, llNoDeviceConnected and llWellbeingFailure are LinearLayouts. Code that hides or
   * shows a whole section acts on these containers, and their children follow because a parent's
   * visibility hides its subtree.
   */
  @NonNull
  public final LinearLayout llHRTryAgain;

  @NonNull
  public final LinearLayout llNoDeviceConnected;

  @NonNull
  public final LinearLayout llWellbeingFailure;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView multipleTitle;

  @NonNull
  public final TextView multiplyDesc;

  @NonNull
  public final TextView multiplyLink;

  @NonNull
  public final TextView multiplyLinkBtn;

  /**
   * pb is one of eight ProgressBar fields, together with progressBar and the six
   * progressBar-prefixed ones. Each is a separate view, so showing or hiding one leaves the others
   * as they are.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView policyLoadingMsg;

  /**
   * The prg fields are Material LinearProgressIndicator views rather than ProgressBar. They
   * therefore offer the indicator's own API, such as setProgressCompat for animated progress
   * changes.
   */
  @NonNull
  public final LinearProgressIndicator prgExercise;

  @NonNull
  public final LinearProgressIndicator prgLifeStyleScoreFetch;

  @NonNull
  public final LinearProgressIndicator prgLightActivity;

  @NonNull
  public final LinearProgressIndicator prgSedentary;

  @NonNull
  public final LinearProgressIndicator prgSleep;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAD;

  @NonNull
  public final ProgressBar progressBarBlog;

  @NonNull
  public final ProgressBar progressBarHr;

  @NonNull
  public final ProgressBar progressBarSetupDashboard;

  @NonNull
  public final ProgressBar progressBarTopAction;

  @NonNull
  public final ProgressBar progressBarWellbeing;

  /**
   * recyclerDots and the other RecyclerView fields each keep their own adapter, LayoutManager and
   * scroll state. Setting data on one never updates another.
   */
  @NonNull
  public final RecyclerView recyclerDots;

  @NonNull
  public final RecyclerView recyclerLookingSpecific;

  @NonNull
  public final RecyclerView recyclerPartners;

  @NonNull
  public final RecyclerView recyclerSetupDash;

  @NonNull
  public final RecyclerView recyclerTopAction;

  @NonNull
  public final RecyclerView recylerBenefits;

  /**
   * The three refresh fields are plain ImageViews, not buttons. Calling setOnClickListener on a
   * View also makes it clickable, so they can still act as tap targets.
   */
  @NonNull
  public final ImageView refreshConnectedDevices;

  @NonNull
  public final ImageView refreshDashboard;

  @NonNull
  public final ImageView refreshWellbeing;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final RecyclerView rvLifestyleScore;

  @NonNull
  public final TextView seeDeviceDetails;

  @NonNull
  public final TextView seeRecentActivDayzId;

  /**
   * tabBenefits, tabBlog, tabLayout and tabLayoutBenefit are four independent TabLayout views.
   * This class ties none of them to a pager, so any link to viewPager2 or viewPagerBenefit has to
   * be made by the caller, for example with TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabBenefits;

  @NonNull
  public final TabLayout tabBlog;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutBenefit;

  @NonNull
  public final TextView tvSeeDetailsEconnectedDevice;

  @NonNull
  public final TextView txtActiveDayz;

  @NonNull
  public final TextView txtActiveDayzFailure;

  @NonNull
  public final TextView txtBookNowWellbeing;

  @NonNull
  public final TextView txtCompleteStage;

  @NonNull
  public final TextView txtConnectTracker;

  @NonNull
  public final TextView txtCumulativeHealthReturn;

  @NonNull
  public final TextView txtCurMonth;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFailureText;

  @NonNull
  public final TextView txtFailureText1;

  @NonNull
  public final TextView txtFailureText2;

  @NonNull
  public final TextView txtFailureText3;

  @NonNull
  public final TextView txtHowToEarnHR;

  @NonNull
  public final TextView txtHrBottomDesc;

  @NonNull
  public final TextView txtKnowHow;

  @NonNull
  public final TextView txtKnowMoreWellbeing;

  @NonNull
  public final TextView txtLastSyncTime;

  @NonNull
  public final TextView txtLearnMoreWellbeingNotGenerated;

  @NonNull
  public final TextView txtLinkAMember;

  @NonNull
  public final TextView txtSyncYourSteps;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTryAgainActiveDayz;

  @NonNull
  public final TextView txtTryAgainActiveDayz1;

  @NonNull
  public final TextView txtTryAgainHRFailure;

  @NonNull
  public final TextView txtTryAgainWellbeingFailure;

  @NonNull
  public final TextView txtViewHR;

  @NonNull
  public final TextView txtViewMyActiveDayz;

  @NonNull
  public final TextView txtWellbeingBottomText;

  @NonNull
  public final TextView txtWellbeingGetStarted;

  @NonNull
  public final TextView txtWellbeingScore;

  @NonNull
  public final TextView txtWellbeingScoreFailure;

  /**
   * view6, view8 and view9 are typed only as View, so just the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewBenefit;

  @NonNull
  public final View viewBlogTop;

  /**
   * viewPager2 and viewPagerBenefit are distinct pagers, each with its own adapter and
   * current-item state. Neither shows any pages until an adapter is set.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPagerBenefit;

  @NonNull
  public final View viewPartner;

  /**
   * The five vwLifestyleScore-prefixed layouts are separate views whose visibility is set
   * independently. Nothing in this class makes them mutually exclusive.
   */
  @NonNull
  public final ConstraintLayout vwLifestyleScore;

  @NonNull
  public final ConstraintLayout vwLifestyleScoreConnect;

  @NonNull
  public final ConstraintLayout vwLifestyleScoreHeader;

  @NonNull
  public final ConstraintLayout vwLifestyleScoreLoading;

  @NonNull
  public final ConstraintLayout vwLifestyleScoreStats;

  @NonNull
  public final View vwSeparatorScore;

  @NonNull
  public final ConstraintLayout vwWellbeingContainer;

  @NonNull
  public final ConstraintLayout vwWellbeingScoreContainer;

  @Bindable
  protected DashboardResponse mResponse;

  /**
   * mSteps is declared as ForgotUsernameOTPModel, and setSteps and getSteps use exactly that type.
   * Any other model must be converted before it can be bound here.
   */
  @Bindable
  protected ForgotUsernameOTPModel mSteps;

  /**
   * Being protected, mHomeNavigation can be read by a subclass directly. All other callers go
   * through getHomeNavigation.
   */
  @Bindable
  protected HomeNavigation mHomeNavigation;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then every
   * view in the same order as the fields are declared. Dozens of parameters share a type such as
   * TextView, so swapping two arguments still compiles but wires each field to the wrong view.
   * Call sites must keep this exact order.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPolicy, TextView addYourpolicy, CircleIndicator2 bannerIndicatorr, MaterialButton btnAktivoConnect,
      TextView btnLinknow, MaterialButton btnViewMore, CardView cardAktivoScore,
      CardView cardLookingPolicies, CardView cardMainWellbeing, CardView cardMultiply,
      ConstraintLayout cardTopAction, CardView cardWellnessSaver, TextView connectNow, NestedScrollView container,
      ConstraintLayout containerActiveDayz, ConstraintLayout containerActiveDayzFailure,
      ConstraintLayout containerActiveDayzNotConnected, ConstraintLayout containerAddPolicy,
      ConstraintLayout containerBannerRecyclerview, ConstraintLayout containerBenefits,
      ConstraintLayout containerBlog, CardView containerHR,
      ConstraintLayout containerHRORWellness, ConstraintLayout containerHRValues,
      ConstraintLayout containerMainActiveDayz, ConstraintLayout containerMainWellbeing,
      ConstraintLayout containerMultiply, ConstraintLayout containerPartners,
      ConstraintLayout containerSetupDashboard, ConstraintLayout containerTopAction,
      ConstraintLayout containerTopActionScore, ConstraintLayout containerTopView,
      ConstraintLayout containerWellbeingActiveDayz, ConstraintLayout containerWellbeingFailure,
      ConstraintLayout containerWellbeingLoading, ConstraintLayout containerWellbeingNotGenerated,
      ConstraintLayout containerYourScore, ConstraintLayout dataContainer, Group groupHeader,
      RecyclerView homeBannerRecycler, ImageView imgActiveDayzFailure, ImageView imgAdMan,
      ImageView imgAdManBig, ImageView imgAktivoRunning, ImageView imgAktivoRunningConnect,
      ImageView imgConnectIcon, ImageView imgConnectIcon1, ImageView imgConnectIcon2,
      ImageView imgConnectIcon3, ImageView imgExercise, ImageView imgHeart, ImageView imgHrJar,
      ImageView imgIcon, ImageView imgLady, ImageView imgLightActivity, ImageView imgSaver,
      ImageView imgSedentary, ImageView imgSleep, ImageButton imgToggleScore,
      ImageView imgWellbeingFailure, ImageView imgWellbeingScore,
      LayoutBlackErrorBinding includeBlack, LlNoInternetBinding includeNoInternet,
      ImageView ivHealthReturns, LinearLayout layoutCircleIndicator, TextView lblAccessPartner, TextView lblActiveDayz,
      TextView lblActiveDayzFailure, TextView lblBlog, TextView lblBlogReadAll,
      TextView lblExercise, TextView lblExerciseInitials, TextView lblExerciseValue,
      TextView lblGenerateWellbeingScore, TextView lblHR, TextView lblHRDesc,
      TextView lblHowSpentDay, TextView lblHowSpentDayConnect, TextView lblHowSpentDayDesc,
      TextView lblHowSpentDayDescConnect, TextView lblInAppAlertMsg, TextView lblLightActivity,
      TextView lblLightActivityInitials, TextView lblLightActivtyValue, TextView lblLookingSpecific,
      TextView lblPerform, TextView lblRupee, TextView lblSedentary, TextView lblSedentaryInitials,
      TextView lblSedentaryValue, TextView lblSetupDashboard, TextView lblSleep,
      TextView lblSleepInitials, TextView lblSleepValue, TextView lblStartEarningActiveDayz,
      TextView lblThirty, TextView lblThirtyFailure, TextView lblTopActionForYou,
      TextView lblWellbeingDesc, TextView lblWellbeingScore, TextView lblWellbeingScoreFailure,
      TextView lblWellnessBenefit, LinearLayout llHRTryAgain, LinearLayout llNoDeviceConnected,
      LinearLayout llWellbeingFailure, ConstraintLayout mainContainer, TextView multipleTitle,
      TextView multiplyDesc, TextView multiplyLink, TextView multiplyLinkBtn, ProgressBar pb,
      TextView policyLoadingMsg, LinearProgressIndicator prgExercise,
      LinearProgressIndicator prgLifeStyleScoreFetch, LinearProgressIndicator prgLightActivity,
      LinearProgressIndicator prgSedentary, LinearProgressIndicator prgSleep,
      ProgressBar progressBar, ProgressBar progressBarAD, ProgressBar progressBarBlog,
      ProgressBar progressBarHr, ProgressBar progressBarSetupDashboard,
      ProgressBar progressBarTopAction, ProgressBar progressBarWellbeing,
      RecyclerView recyclerDots, RecyclerView recyclerLookingSpecific,
      RecyclerView recyclerPartners, RecyclerView recyclerSetupDash, RecyclerView recyclerTopAction,
      RecyclerView recylerBenefits, ImageView refreshConnectedDevices, ImageView refreshDashboard, ImageView refreshWellbeing, RecyclerView rvBlog,
      RecyclerView rvLifestyleScore, TextView seeDeviceDetails, TextView seeRecentActivDayzId, TabLayout tabBenefits, TabLayout tabBlog,
      TabLayout tabLayout, TabLayout tabLayoutBenefit, TextView tvSeeDetailsEconnectedDevice, TextView txtActiveDayz,
      TextView txtActiveDayzFailure, TextView txtBookNowWellbeing, TextView txtCompleteStage,
      TextView txtConnectTracker, TextView txtCumulativeHealthReturn, TextView txtCurMonth,
      TextView txtDesc, TextView txtFailureText, TextView txtFailureText1, TextView txtFailureText2,
      TextView txtFailureText3, TextView txtHowToEarnHR, TextView txtHrBottomDesc,
      TextView txtKnowHow, TextView txtKnowMoreWellbeing, TextView txtLastSyncTime,
      TextView txtLearnMoreWellbeingNotGenerated, TextView txtLinkAMember,
      TextView txtSyncYourSteps, TextView txtTitle, TextView txtTryAgainActiveDayz,
      TextView txtTryAgainActiveDayz1, TextView txtTryAgainHRFailure,
      TextView txtTryAgainWellbeingFailure, TextView txtViewHR, TextView txtViewMyActiveDayz,
      TextView txtWellbeingBottomText, TextView txtWellbeingGetStarted, TextView txtWellbeingScore,
      TextView txtWellbeingScoreFailure, View view6, View view8, View view9, View viewBenefit,
      View viewBlogTop, ViewPager2 viewPager2, ViewPager2 viewPagerBenefit, View viewPartner,
      ConstraintLayout vwLifestyleScore, ConstraintLayout vwLifestyleScoreConnect,
      ConstraintLayout vwLifestyleScoreHeader, ConstraintLayout vwLifestyleScoreLoading,
      ConstraintLayout vwLifestyleScoreStats, View vwSeparatorScore,
      ConstraintLayout vwWellbeingContainer, ConstraintLayout vwWellbeingScoreContainer) {
    // Java requires the superclass call to come first. ViewDataBinding keeps the component, the
    // root and the local field count it needs to observe bound data, and only then are the view
    // fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into its final field. Because the fields are final, this
    // constructor is the only place they can be set, and leaving one out would fail to compile.
    this.addPolicy = addPolicy;
    this.addYourpolicy = addYourpolicy;
    this.bannerIndicatorr = bannerIndicatorr;
    this.btnAktivoConnect = btnAktivoConnect;
    this.btnLinknow = btnLinknow;
    this.btnViewMore = btnViewMore;
    this.cardAktivoScore = cardAktivoScore;
    this.cardLookingPolicies = cardLookingPolicies;
    this.cardMainWellbeing = cardMainWellbeing;
    this.cardMultiply = cardMultiply;
    this.cardTopAction = cardTopAction;
    this.cardWellnessSaver = cardWellnessSaver;
    this.connectNow = connectNow;
    this.container = container;
    this.containerActiveDayz = containerActiveDayz;
    this.containerActiveDayzFailure = containerActiveDayzFailure;
    this.containerActiveDayzNotConnected = containerActiveDayzNotConnected;
    this.containerAddPolicy = containerAddPolicy;
    this.containerBannerRecyclerview = containerBannerRecyclerview;
    this.containerBenefits = containerBenefits;
    this.containerBlog = containerBlog;
    this.containerHR = containerHR;
    this.containerHRORWellness = containerHRORWellness;
    this.containerHRValues = containerHRValues;
    this.containerMainActiveDayz = containerMainActiveDayz;
    this.containerMainWellbeing = containerMainWellbeing;
    this.containerMultiply = containerMultiply;
    this.containerPartners = containerPartners;
    this.containerSetupDashboard = containerSetupDashboard;
    this.containerTopAction = containerTopAction;
    this.containerTopActionScore = containerTopActionScore;
    this.containerTopView = containerTopView;
    this.containerWellbeingActiveDayz = containerWellbeingActiveDayz;
    this.containerWellbeingFailure = containerWellbeingFailure;
    this.containerWellbeingLoading = containerWellbeingLoading;
    this.containerWellbeingNotGenerated = containerWellbeingNotGenerated;
    this.containerYourScore = containerYourScore;
    this.dataContainer = dataContainer;
    this.groupHeader = groupHeader;
    this.homeBannerRecycler = homeBannerRecycler;
    this.imgActiveDayzFailure = imgActiveDayzFailure;
    this.imgAdMan = imgAdMan;
    this.imgAdManBig = imgAdManBig;
    this.imgAktivoRunning = imgAktivoRunning;
    this.imgAktivoRunningConnect = imgAktivoRunningConnect;
    this.imgConnectIcon = imgConnectIcon;
    this.imgConnectIcon1 = imgConnectIcon1;
    this.imgConnectIcon2 = imgConnectIcon2;
    this.imgConnectIcon3 = imgConnectIcon3;
    this.imgExercise = imgExercise;
    this.imgHeart = imgHeart;
    this.imgHrJar = imgHrJar;
    this.imgIcon = imgIcon;
    this.imgLady = imgLady;
    this.imgLightActivity = imgLightActivity;
    this.imgSaver = imgSaver;
    this.imgSedentary = imgSedentary;
    this.imgSleep = imgSleep;
    this.imgToggleScore = imgToggleScore;
    this.imgWellbeingFailure = imgWellbeingFailure;
    this.imgWellbeingScore = imgWellbeingScore;
    this.includeBlack = includeBlack;
    this.includeNoInternet = includeNoInternet;
    this.ivHealthReturns = ivHealthReturns;
    this.layoutCircleIndicator = layoutCircleIndicator;
    this.lblAccessPartner = lblAccessPartner;
    this.lblActiveDayz = lblActiveDayz;
    this.lblActiveDayzFailure = lblActiveDayzFailure;
    this.lblBlog = lblBlog;
    this.lblBlogReadAll = lblBlogReadAll;
    this.lblExercise = lblExercise;
    this.lblExerciseInitials = lblExerciseInitials;
    this.lblExerciseValue = lblExerciseValue;
    this.lblGenerateWellbeingScore = lblGenerateWellbeingScore;
    this.lblHR = lblHR;
    this.lblHRDesc = lblHRDesc;
    this.lblHowSpentDay = lblHowSpentDay;
    this.lblHowSpentDayConnect = lblHowSpentDayConnect;
    this.lblHowSpentDayDesc = lblHowSpentDayDesc;
    this.lblHowSpentDayDescConnect = lblHowSpentDayDescConnect;
    this.lblInAppAlertMsg = lblInAppAlertMsg;
    this.lblLightActivity = lblLightActivity;
    this.lblLightActivityInitials = lblLightActivityInitials;
    this.lblLightActivtyValue = lblLightActivtyValue;
    this.lblLookingSpecific = lblLookingSpecific;
    this.lblPerform = lblPerform;
    this.lblRupee = lblRupee;
    this.lblSedentary = lblSedentary;
    this.lblSedentaryInitials = lblSedentaryInitials;
    this.lblSedentaryValue = lblSedentaryValue;
    this.lblSetupDashboard = lblSetupDashboard;
    this.lblSleep = lblSleep;
    this.lblSleepInitials = lblSleepInitials;
    this.lblSleepValue = lblSleepValue;
    this.lblStartEarningActiveDayz = lblStartEarningActiveDayz;
    this.lblThirty = lblThirty;
    this.lblThirtyFailure = lblThirtyFailure;
    this.lblTopActionForYou = lblTopActionForYou;
    this.lblWellbeingDesc = lblWellbeingDesc;
    this.lblWellbeingScore = lblWellbeingScore;
    this.lblWellbeingScoreFailure = lblWellbeingScoreFailure;
    this.lblWellnessBenefit = lblWellnessBenefit;
    this.llHRTryAgain = llHRTryAgain;
    this.llNoDeviceConnected = llNoDeviceConnected;
    this.llWellbeingFailure = llWellbeingFailure;
    this.mainContainer = mainContainer;
    this.multipleTitle = multipleTitle;
    this.multiplyDesc = multiplyDesc;
    this.multiplyLink = multiplyLink;
    this.multiplyLinkBtn = multiplyLinkBtn;
    this.pb = pb;
    this.policyLoadingMsg = policyLoadingMsg;
    this.prgExercise = prgExercise;
    this.prgLifeStyleScoreFetch = prgLifeStyleScoreFetch;
    this.prgLightActivity = prgLightActivity;
    this.prgSedentary = prgSedentary;
    this.prgSleep = prgSleep;
    this.progressBar = progressBar;
    this.progressBarAD = progressBarAD;
    this.progressBarBlog = progressBarBlog;
    this.progressBarHr = progressBarHr;
    this.progressBarSetupDashboard = progressBarSetupDashboard;
    this.progressBarTopAction = progressBarTopAction;
    this.progressBarWellbeing = progressBarWellbeing;
    this.recyclerDots = recyclerDots;
    this.recyclerLookingSpecific = recyclerLookingSpecific;
    this.recyclerPartners = recyclerPartners;
    this.recyclerSetupDash = recyclerSetupDash;
    this.recyclerTopAction = recyclerTopAction;
    this.recylerBenefits = recylerBenefits;
    this.refreshConnectedDevices = refreshConnectedDevices;
    this.refreshDashboard = refreshDashboard;
    this.refreshWellbeing = refreshWellbeing;
    this.rvBlog = rvBlog;
    this.rvLifestyleScore = rvLifestyleScore;
    this.seeDeviceDetails = seeDeviceDetails;
    this.seeRecentActivDayzId = seeRecentActivDayzId;
    this.tabBenefits = tabBenefits;
    this.tabBlog = tabBlog;
    this.tabLayout = tabLayout;
    this.tabLayoutBenefit = tabLayoutBenefit;
    this.tvSeeDetailsEconnectedDevice = tvSeeDetailsEconnectedDevice;
    this.txtActiveDayz = txtActiveDayz;
    this.txtActiveDayzFailure = txtActiveDayzFailure;
    this.txtBookNowWellbeing = txtBookNowWellbeing;
    this.txtCompleteStage = txtCompleteStage;
    this.txtConnectTracker = txtConnectTracker;
    this.txtCumulativeHealthReturn = txtCumulativeHealthReturn;
    this.txtCurMonth = txtCurMonth;
    this.txtDesc = txtDesc;
    this.txtFailureText = txtFailureText;
    this.txtFailureText1 = txtFailureText1;
    this.txtFailureText2 = txtFailureText2;
    this.txtFailureText3 = txtFailureText3;
    this.txtHowToEarnHR = txtHowToEarnHR;
    this.txtHrBottomDesc = txtHrBottomDesc;
    this.txtKnowHow = txtKnowHow;
    this.txtKnowMoreWellbeing = txtKnowMoreWellbeing;
    this.txtLastSyncTime = txtLastSyncTime;
    this.txtLearnMoreWellbeingNotGenerated = txtLearnMoreWellbeingNotGenerated;
    this.txtLinkAMember = txtLinkAMember;
    this.txtSyncYourSteps = txtSyncYourSteps;
    this.txtTitle = txtTitle;
    this.txtTryAgainActiveDayz = txtTryAgainActiveDayz;
    this.txtTryAgainActiveDayz1 = txtTryAgainActiveDayz1;
    this.txtTryAgainHRFailure = txtTryAgainHRFailure;
    this.txtTryAgainWellbeingFailure = txtTryAgainWellbeingFailure;
    this.txtViewHR = txtViewHR;
    this.txtViewMyActiveDayz = txtViewMyActiveDayz;
    this.txtWellbeingBottomText = txtWellbeingBottomText;
    this.txtWellbeingGetStarted = txtWellbeingGetStarted;
    this.txtWellbeingScore = txtWellbeingScore;
    this.txtWellbeingScoreFailure = txtWellbeingScoreFailure;
    this.view6 = view6;
    this.view8 = view8;
    this.view9 = view9;
    this.viewBenefit = viewBenefit;
    this.viewBlogTop = viewBlogTop;
    this.viewPager2 = viewPager2;
    this.viewPagerBenefit = viewPagerBenefit;
    this.viewPartner = viewPartner;
    this.vwLifestyleScore = vwLifestyleScore;
    this.vwLifestyleScoreConnect = vwLifestyleScoreConnect;
    this.vwLifestyleScoreHeader = vwLifestyleScoreHeader;
    this.vwLifestyleScoreLoading = vwLifestyleScoreLoading;
    this.vwLifestyleScoreStats = vwLifestyleScoreStats;
    this.vwSeparatorScore = vwSeparatorScore;
    this.vwWellbeingContainer = vwWellbeingContainer;
    // After the last assignment every view reference is in place. The three @Bindable variables
    // are not touched here and stay null until something assigns them.
    this.vwWellbeingScoreContainer = vwWellbeingScoreContainer;
  }

  public abstract void setResponse(@Nullable DashboardResponse response);

  @Nullable
  public DashboardResponse getResponse() {
    // Returns the stored reference as it is, or null while nothing has been assigned to mResponse.
    return mResponse;
  }

  public abstract void setSteps(@Nullable ForgotUsernameOTPModel steps);

  @Nullable
  public ForgotUsernameOTPModel getSteps() {
    // Returns whatever mSteps currently holds, which is null until it is assigned.
    return mSteps;
  }

  /**
   * Abstract setter for the HomeNavigation variable. It accepts null, and getHomeNavigation reads
   * the value back only through mHomeNavigation.
   */
  public abstract void setHomeNavigation(@Nullable HomeNavigation homeNavigation);

  @Nullable
  public HomeNavigation getHomeNavigation() {
    // Returns mHomeNavigation directly, so the result is null until a navigation object has been
    // stored there.
    return mHomeNavigation;
  }

  /**
   * Inflates the layout using DataBindingUtil's default component. A non-null root supplies layout
   * params for the inflated view, and attachToRoot true also adds the view to root. In a
   * Fragment's onCreateView, passing true would give the view a parent before the fragment adds it
   * to its container, which the platform rejects. Fragments therefore pass false.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component registered through
    // setDefaultComponent, or null if none was registered. This overload then behaves exactly like
    // the four-argument one called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument overload. It lets the caller pass an explicit
   * binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_new and returns the binding created for its
    // root. The explicit type argument types the result as this class without a cast.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root is null and attachToRoot is false. The root element's layout_
   * attributes are then not turned into layout params, and the caller must add the view to a
   * parent itself.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so both paths
    // reach the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component and does no parent handling.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false explicitly, so the result matches the parentless
    // inflate(inflater) overload except for the component used.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root inflated from fragment_home_new.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Uses the default component, just as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that binds with an explicit component.
   */
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the cast
    // narrows it to this class. R.layout.fragment_home_new is passed as the layout id to bind
    // against.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
