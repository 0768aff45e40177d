/*
 * Holds a final reference to each view of the fragment_home layout, plus the bindings of three
 * included layouts, and declares three bindable data variables: a DashboardResponse, a
 * ForgotUsernameOTPModel and a HomeNavigation. Callers get an instance through the static inflate
 * or bind methods, which pass R.layout.fragment_home to the ViewDataBinding helpers, so every
 * field is wired without findViewById. The class is abstract. Its constructor takes the views by
 * position after the base's component, root and local field count. The variable setters are left
 * to a subclass, and the getters return the protected fields exactly as last written.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * One of four LinearProgressIndicator fields; they share a type, so only their position in the
   * constructor keeps them apart.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarAfternoon;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarEvening;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarMorning;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarNight;

  @NonNull
  public final android.widget.TextView fetchGfitData;

  @NonNull
  public final android.widget.ImageView imgDayTimeIndicator;

  @NonNull
  public final android.widget.ImageView imgOffline;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDayTimeBG;

  @NonNull
  public final android.widget.TextView lblInAppAlertMsg;

  @NonNull
  public final android.widget.TextView lblOfflineDesc;

  @NonNull
  public final android.widget.TextView lblOfflineTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;

  @NonNull
  public final androidx.cardview.widget.CardView noInternetLayout;

  @NonNull
  public final android.widget.LinearLayout progressBarMain;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout sectionContainer;

  /**
   * An included layout's binding object, not a View; reach its views through its own fields and
   * its top view through getRoot().
   */
  @NonNull
  public final com.selmevio.insurance.databinding.DashboardShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

  @NonNull
  public final android.widget.TextView txtRetry;

  /**
   * First field of the second alphabetical run; fields from here to vwLeaderboardBg come after
   * container through txtRetry in the field list, the parameters and the assignments.
   */
  @NonNull
  public final android.view.View activDayzError;

  @NonNull
  public final android.widget.TextView activeDayCount;

  @NonNull
  public final android.view.View backgroundActivdayz;

  @NonNull
  public final android.widget.Button btnTryAgain;

  @NonNull
  public final androidx.cardview.widget.CardView cardEarnActivDaysHome;

  @NonNull
  public final androidx.cardview.widget.CardView cardHealthReturns;

  @NonNull
  public final androidx.cardview.widget.CardView cardLeaderboard;

  @NonNull
  public final androidx.cardview.widget.CardView cardWellbeingScore;

  @NonNull
  public final androidx.cardview.widget.CardView cardWellnessSaver;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dataContainer;

  @NonNull
  public final android.widget.ImageView fitnessActivdayzImage;

  @NonNull
  public final android.view.View gfitSync;

  @NonNull
  public final android.view.View gfitView;

  @NonNull
  public final android.view.View hraActivdayz;

  @NonNull
  public final android.view.View hssError;

  @NonNull
  public final android.widget.ImageView imgActivDays;

  @NonNull
  public final android.widget.ImageView imgHHS;

  @NonNull
  public final android.widget.ImageView imgTicker;

  /**
   * Binding of an included layout, used like shimmerLayout; its inner views are its own fields,
   * not fields of this class.
   */
  @NonNull
  public final com.selmevio.insurance.databinding.LayoutBlackErrorBinding includeBlack;

  /**
   * Another included layout's binding; its top view is includeNoInternet.getRoot(), which is a
   * separate object from the noInternetLayout CardView field.
   */
  @NonNull
  public final com.selmevio.insurance.databinding.LlNoInternetBinding includeNoInternet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutGfitConnected;

  @NonNull
  public final android.widget.TextView lblAccessPolicyData;

  @NonNull
  public final android.widget.TextView lblBlog;

  @NonNull
  public final android.widget.TextView lblBlogReadAll;

  @NonNull
  public final android.widget.TextView lblCareForYourself;

  @NonNull
  public final android.widget.TextView lblNewFeatureWS;

  @NonNull
  public final android.widget.TextView lblPolicyNumber;

  @NonNull
  public final android.widget.TextView lblStepsWalked;

  @NonNull
  public final android.widget.TextView lblSyncStep;

  @NonNull
  public final android.widget.LinearLayout llActiveAge;

  @NonNull
  public final android.widget.LinearLayout llActiveDayz;

  @NonNull
  public final android.widget.LinearLayout llAppAlert;

  @NonNull
  public final android.widget.LinearLayout llHss;

  @NonNull
  public final android.widget.LinearLayout llInAppAlert;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final android.widget.LinearLayout llPolicyDetail;

  @NonNull
  public final android.widget.LinearLayout llStepsWalked;

  /**
   * One of several ProgressBar fields (myProgressBar, pbActiveDayz, progressBar, progressBarBlog,
   * topActivDayProgress); like the TextViews, they are told apart only by position in the
   * constructor.
   */
  @NonNull
  public final android.widget.ProgressBar myProgressBar;

  @NonNull
  public final android.widget.ProgressBar pbActiveDayz;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ProgressBar progressBarBlog;

  @NonNull
  public final android.view.View quitSmokingProgram;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCareYourself;

  @NonNull
  public final android.widget.ImageView startWalkingActivDayzImage;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabBlog;

  @NonNull
  public final android.widget.ProgressBar topActivDayProgress;

  @NonNull
  public final android.widget.TextView txtActivAgeCount;

  @NonNull
  public final android.widget.TextView txtConnectDeviceNavigate;

  @NonNull
  public final android.widget.TextView txtCumulativeHealthReturn;

  @NonNull
  public final android.widget.TextView txtHHSBookHA;

  @NonNull
  public final android.widget.TextView txtHHSCount;

  @NonNull
  public final android.widget.TextView txtHHSStatus;

  @NonNull
  public final android.widget.TextView txtStatus;

  @NonNull
  public final android.widget.TextView txtTooltipTitle;

  @NonNull
  public final android.view.View viewActiveDay;

  @NonNull
  public final android.view.View viewHhs;

  @NonNull
  public final android.view.View vwLeaderboardBg;

  @Bindable
  protected com.selmevio.insurance.new_dashboard.model.DashboardResponse mResponse;

  /**
   * Typed as ForgotUsernameOTPModel; the setter accepts null, so code reading it through getSteps
   * must handle null.
   */
  @Bindable
  protected com.selmevio.insurance.models.ForgotUsernameOTPModel mSteps;

  /**
   * Holds the HomeNavigation object; like the other two variables it is protected, so a subclass
   * setter can assign it directly.
   */
  @Bindable
  protected com.selmevio.insurance.new_dashboard.home.HomeNavigation mHomeNavigation;

  /**
   * Views arrive in the same order as the fields: one alphabetical run from container to txtRetry,
   * then a second from activDayzError to vwLeaderboardBg. Matching is purely positional, so
   * swapping two parameters of the same type, such as two TextViews, still compiles but points
   * each field at the other's view. Adding a view means editing the field list, this parameter
   * list and the assignment block together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarAfternoon,
      com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarEvening,
      com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarMorning,
      com.google.android.material.progressindicator.LinearProgressIndicator customProgressBarNight,
      android.widget.TextView fetchGfitData,
      android.widget.ImageView imgDayTimeIndicator,
      android.widget.ImageView imgOffline,
      androidx.constraintlayout.widget.ConstraintLayout layoutDayTimeBG,
      android.widget.TextView lblInAppAlertMsg,
      android.widget.TextView lblOfflineDesc,
      android.widget.TextView lblOfflineTitle,
      androidx.constraintlayout.widget.ConstraintLayout mainContainer,
      androidx.cardview.widget.CardView noInternetLayout,
      android.widget.LinearLayout progressBarMain,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.LinearLayout sectionContainer,
      com.selmevio.insurance.databinding.DashboardShimmerLayoutBinding shimmerLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
      androidx.constraintlayout.widget.ConstraintLayout topContainer,
      android.widget.TextView txtRetry,
      android.view.View activDayzError,
      android.widget.TextView activeDayCount,
      android.view.View backgroundActivdayz,
      android.widget.Button btnTryAgain,
      androidx.cardview.widget.CardView cardEarnActivDaysHome,
      androidx.cardview.widget.CardView cardHealthReturns,
      androidx.cardview.widget.CardView cardLeaderboard,
      androidx.cardview.widget.CardView cardWellbeingScore,
      androidx.cardview.widget.CardView cardWellnessSaver,
      androidx.constraintlayout.widget.ConstraintLayout dataContainer,
      android.widget.ImageView fitnessActivdayzImage,
      android.view.View gfitSync,
      android.view.View gfitView,
      android.view.View hraActivdayz,
      android.view.View hssError,
      android.widget.ImageView imgActivDays,
      android.widget.ImageView imgHHS,
      android.widget.ImageView imgTicker,
      com.selmevio.insurance.databinding.LayoutBlackErrorBinding includeBlack,
      com.selmevio.insurance.databinding.LlNoInternetBinding includeNoInternet,
      androidx.constraintlayout.widget.ConstraintLayout layoutGfitConnected,
      android.widget.TextView lblAccessPolicyData,
      android.widget.TextView lblBlog,
      android.widget.TextView lblBlogReadAll,
      android.widget.TextView lblCareForYourself,
      android.widget.TextView lblNewFeatureWS,
      android.widget.TextView lblPolicyNumber,
      android.widget.TextView lblStepsWalked,
      android.widget.TextView lblSyncStep,
      android.widget.LinearLayout llActiveAge,
      android.widget.LinearLayout llActiveDayz,
      android.widget.LinearLayout llAppAlert,
      android.widget.LinearLayout llHss,
      android.widget.LinearLayout llInAppAlert,
      android.widget.LinearLayout llInfo,
      android.widget.LinearLayout llPolicyDetail,
      android.widget.LinearLayout llStepsWalked,
      android.widget.ProgressBar myProgressBar,
      android.widget.ProgressBar pbActiveDayz,
      android.widget.ProgressBar progressBar,
      android.widget.ProgressBar progressBarBlog,
      android.view.View quitSmokingProgram,
      androidx.recyclerview.widget.RecyclerView rvCareYourself,
      android.widget.ImageView startWalkingActivDayzImage,
      com.google.android.material.tabs.TabLayout tabBlog,
      android.widget.ProgressBar topActivDayProgress,
      android.widget.TextView txtActivAgeCount,
      android.widget.TextView txtConnectDeviceNavigate,
      android.widget.TextView txtCumulativeHealthReturn,
      android.widget.TextView txtHHSBookHA,
      android.widget.TextView txtHHSCount,
      android.widget.TextView txtHHSStatus,
      android.widget.TextView txtStatus,
      android.widget.TextView txtTooltipTitle,
      android.view.View viewActiveDay,
      android.view.View viewHhs,
      android.view.View vwLeaderboardBg) {
    // Must be the first statement; the base stores the root and sizes its observer array from
    // _localFieldCount before any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field has to be assigned exactly once in this constructor, so dropping one of
    // these lines is a compile error.
    this.container = container;
    this.customProgressBarAfternoon = customProgressBarAfternoon;
    this.customProgressBarEvening = customProgressBarEvening;
    this.customProgressBarMorning = customProgressBarMorning;
    this.customProgressBarNight = customProgressBarNight;
    this.fetchGfitData = fetchGfitData;
    this.imgDayTimeIndicator = imgDayTimeIndicator;
    this.imgOffline = imgOffline;
    this.layoutDayTimeBG = layoutDayTimeBG;
    this.lblInAppAlertMsg = lblInAppAlertMsg;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.mainContainer = mainContainer;
    this.noInternetLayout = noInternetLayout;
    this.progressBarMain = progressBarMain;
    this.scrollView = scrollView;
    this.sectionContainer = sectionContainer;
    // The three included bindings must already exist when this constructor runs, because they are
    // only stored here, not created.
    this.shimmerLayout = shimmerLayout;
    this.swipeContainer = swipeContainer;
    this.topContainer = topContainer;
    this.txtRetry = txtRetry;
    this.activDayzError = activDayzError;
    this.activeDayCount = activeDayCount;
    this.backgroundActivdayz = backgroundActivdayz;
    this.btnTryAgain = btnTryAgain;
    this.cardEarnActivDaysHome = cardEarnActivDaysHome;
    this.cardHealthReturns = cardHealthReturns;
    this.cardLeaderboard = cardLeaderboard;
    this.cardWellbeingScore = cardWellbeingScore;
    this.cardWellnessSaver = cardWellnessSaver;
    this.dataContainer = dataContainer;
    this.fitnessActivdayzImage = fitnessActivdayzImage;
    this.gfitSync = gfitSync;
    this.gfitView = gfitView;
    this.hraActivdayz = hraActivdayz;
    this.hssError = hssError;
    this.imgActivDays = imgActivDays;
    this.imgHHS = imgHHS;
    this.imgTicker = imgTicker;
    this.includeBlack = includeBlack;
    this.includeNoInternet = includeNoInternet;
    this.layoutGfitConnected = layoutGfitConnected;
    this.lblAccessPolicyData = lblAccessPolicyData;
    this.lblBlog = lblBlog;
    this.lblBlogReadAll = lblBlogReadAll;
    this.lblCareForYourself = lblCareForYourself;
    this.lblNewFeatureWS = lblNewFeatureWS;
    this.lblPolicyNumber = lblPolicyNumber;
    this.lblStepsWalked = lblStepsWalked;
    this.lblSyncStep = lblSyncStep;
    this.llActiveAge = llActiveAge;
    this.llActiveDayz = llActiveDayz;
    this.llAppAlert = llAppAlert;
    this.llHss = llHss;
    this.llInAppAlert = llInAppAlert;
    this.llInfo = llInfo;
    this.llPolicyDetail = llPolicyDetail;
    this.llStepsWalked = llStepsWalked;
    this.myProgressBar = myProgressBar;
    this.pbActiveDayz = pbActiveDayz;
    this.progressBar = progressBar;
    this.progressBarBlog = progressBarBlog;
    this.quitSmokingProgram = quitSmokingProgram;
    this.rvCareYourself = rvCareYourself;
    this.startWalkingActivDayzImage = startWalkingActivDayzImage;
    this.tabBlog = tabBlog;
    this.topActivDayProgress = topActivDayProgress;
    this.txtActivAgeCount = txtActivAgeCount;
    this.txtConnectDeviceNavigate = txtConnectDeviceNavigate;
    this.txtCumulativeHealthReturn = txtCumulativeHealthReturn;
    this.txtHHSBookHA = txtHHSBookHA;
    this.txtHHSCount = txtHHSCount;
    this.txtHHSStatus = txtHHSStatus;
    this.txtStatus = txtStatus;
    this.txtTooltipTitle = txtTooltipTitle;
    this.viewActiveDay = viewActiveDay;
    this.viewHhs = viewHhs;
    this.vwLeaderboardBg = vwLeaderboardBg;
  }

  /**
   * Abstract, so the subclass decides how the response is stored and whether storing it schedules
   * a rebind; null is allowed.
   */
  public abstract void setResponse(@Nullable com.selmevio.insurance.new_dashboard.model.DashboardResponse Response);

  /**
   * Returns mResponse as it stands: null before the first setResponse call or after
   * setResponse(null).
   */
  @Nullable
  public com.selmevio.insurance.new_dashboard.model.DashboardResponse getResponse() {
    return mResponse;
  }

  /**
   * Same contract as setResponse, for the ForgotUsernameOTPModel variable.
   */
  public abstract void setSteps(@Nullable com.selmevio.insurance.models.ForgotUsernameOTPModel Steps);

  /**
   * Returns mSteps directly; it is null until setSteps has stored a value.
   */
  @Nullable
  public com.selmevio.insurance.models.ForgotUsernameOTPModel getSteps() {
    return mSteps;
  }

  /**
   * Same contract as setResponse, for the HomeNavigation variable; null is allowed.
   */
  public abstract void setHomeNavigation(@Nullable com.selmevio.insurance.new_dashboard.home.HomeNavigation HomeNavigation);

  /**
   * Returns mHomeNavigation directly, with no fallback when nothing has been set.
   */
  @Nullable
  public com.selmevio.insurance.new_dashboard.home.HomeNavigation getHomeNavigation() {
    return mHomeNavigation;
  }

  /**
   * Inflates with the library's default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters
   * and does not become the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, which the library passes to the binding in
   * place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home through the data binding library; the type
    // argument makes the result a FragmentHomeBinding without a cast.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the view is not attached, and layout parameters on the layout's top
   * element are not resolved against any parent until the caller adds getRoot() to one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless variant with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is what makes this overload parentless.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home instead of inflating a new one, using the
   * default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bound and inflated instances are set up
    // alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component in place of the default.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_home as the expected layout and casts the base result; the view
    // given is expected to be the top view of that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
