/*
 * Gives typed access to the views of the activity_activ_dayz_new layout through one abstract class
 * that extends ViewDataBinding. Callers get an instance from the static inflate overloads, which
 * build a new view tree from the layout, or from bind, which wraps a view tree that already
 * exists. Each of these paths ends in a ViewDataBinding helper that creates the concrete subclass
 * and passes its views to the protected constructor. The constructor stores each view in a public
 * final field, so callers read views from these fields rather than looking them up by id. The
 * deprecated overloads differ only in taking the binding component as a plain Object.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract, so the object that inflate or bind returns is a subclass created by the data binding
 * library for this layout id. Callers use only the fields and statics declared here.
 */
public abstract class ActivityActivDayzNewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor, so a binding keeps the same view
   * objects for its whole life. To point at a new view tree, create a new binding.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * Typed as the Material Components card, which adds stroke and checked-state support to
   * CardView. The plain CardView fields do not expose that API.
   */
  @NonNull
  public final MaterialCardView cardADNoteMessage;

  @NonNull
  public final CardView cardActivDayz;

  @NonNull
  public final CardView cardAdInfo;

  @NonNull
  public final CardView cardEarnActivDayz;

  @NonNull
  public final MaterialCardView cardHealthAssessment;

  @NonNull
  public final CardView cardHrInfo;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardViewNotification1;

  /**
   * A plain ProgressBar whose style is set by the layout. Whether it takes determinate progress
   * values depends on that style.
   */
  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ProgressBar circularProgressbar1;

  @NonNull
  public final ProgressBar circularProgressbar2;

  @NonNull
  public final ConstraintLayout constCalories;

  @NonNull
  public final ConstraintLayout constGymCheckins;

  @NonNull
  public final ConstraintLayout constSteps;

  @NonNull
  public final ConstraintLayout constraintActivDayz;

  @NonNull
  public final ConstraintLayout constraintActivdayzAtHome;

  @NonNull
  public final ConstraintLayout constraintActivityChart;

  @NonNull
  public final ConstraintLayout constraintHr;

  @NonNull
  public final ConstraintLayout constraintLeaderboard;

  @NonNull
  public final ConstraintLayout constraintToday;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final ConstraintLayout dataContainerInfo;

  /**
   * A FloatingActionButton keeps its own elevation and shape, and its show() and hide() animate
   * visibility instead of switching it at once.
   */
  @NonNull
  public final FloatingActionButton fabGym;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imgActivDayzHome;

  @NonNull
  public final ImageView imgAdInfo;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow100;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgArrow50;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgDeviceConnect;

  @NonNull
  public final ImageView imgLeaderboard;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgSync;

  /**
   * An ImageSwitcher shows one of two child views at a time and animates between them. It needs a
   * view factory or two children before setImageResource or setImageDrawable can show anything.
   */
  @NonNull
  public final ImageSwitcher infoImageSwitcher;

  /**
   * A TextSwitcher accepts only TextView children and, like the image switcher, needs a factory or
   * two children before setText works.
   */
  @NonNull
  public final TextSwitcher infoTextSwitcher;

  @NonNull
  public final LinearLayout layoutBottomMarker;

  @NonNull
  public final TextView lblActiveDayz;

  @NonNull
  public final TextView lblActiveDayzEarn;

  @NonNull
  public final TextView lblHANow;

  @NonNull
  public final TextView lblHealthReturns;

  @NonNull
  public final TextView lblMaxActiveDay;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  @NonNull
  public final LinearLayout llAppIssues;

  @NonNull
  public final LinearLayout llArrowGirl;

  @NonNull
  public final LinearLayout llArrowView;

  @NonNull
  public final LinearLayout llGfitMenu;

  @NonNull
  public final LinearLayout llGirlWeight;

  @NonNull
  public final LinearLayout llLinkDevices;

  @NonNull
  public final LinearLayout llSyncSteps;

  @NonNull
  public final LinearLayout llSyncStepsLayout;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final CardView myCardView1;

  @NonNull
  public final CardView myCardView2;

  /**
   * The type here is LottieAnimationView, not ProgressBar, so this view plays a Lottie animation
   * and has none of ProgressBar's progress methods.
   */
  @NonNull
  public final LottieAnimationView myProgressBar;

  @NonNull
  public final CardView noInternetLayout;

  /**
   * CircularProgressIndicator here is the app's own class from the
   * new_dashboard.circleprogressindicator package, not the Material Components widget of the same
   * name. Its API is the one that class defines.
   */
  @NonNull
  public final CircularProgressIndicator prgActivDayz;

  @NonNull
  public final CircularProgressIndicator prgDefaultActivDayz;

  @NonNull
  public final CircularProgressIndicator prgDummyRadius;

  /**
   * Another plain ProgressBar. Its range and current value are whatever the layout or calling code
   * sets.
   */
  @NonNull
  public final ProgressBar progressBarAdYearly1;

  @NonNull
  public final RelativeLayout rlStepsProgressView;

  @NonNull
  public final RelativeLayout rlStepsProgressView1;

  @NonNull
  public final RelativeLayout rlStepsProgressView2;

  @NonNull
  public final ImageView roundedimage;

  @NonNull
  public final ImageView roundedimage1;

  @NonNull
  public final ImageView roundedimage2;

  /**
   * A RecyclerView draws nothing until it has both a LayoutManager and an Adapter.
   */
  @NonNull
  public final RecyclerView rvActivDayzBanner;

  /**
   * A ScrollView may host only one direct child, so any new content must go inside that child
   * rather than beside it.
   */
  @NonNull
  public final ScrollView scrollContainer;

  /**
   * A SeekBar is a ProgressBar the user can drag. Changes reach code only through a listener set
   * on it.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final CardView todayDataErrorCard;

  /**
   * Typed as AppCompatButton, not TextView, so it takes button styling and focus handling while
   * still allowing setText.
   */
  @NonNull
  public final AppCompatButton txtActivityChart;

  @NonNull
  public final TextView txtAdAchieved;

  @NonNull
  public final TextView txtCaloriesValue;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDeviceConnected;

  @NonNull
  public final TextView txtGymcheckinValue;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtHrChart;

  @NonNull
  public final TextView txtHrDescription;

  @NonNull
  public final TextView txtHrNoteInfo;

  @NonNull
  public final TextView txtHrTitle;

  @NonNull
  public final TextView txtInfoMore;

  @NonNull
  public final TextView txtLastSyncTime;

  @NonNull
  public final TextView txtLeaderboardLastSync;

  @NonNull
  public final TextView txtLeaderboardMsg;

  @NonNull
  public final TextView txtLeaderboardTitle;

  @NonNull
  public final TextView txtLeaderboardValue;

  @NonNull
  public final TextView txtLeaderboardViewProgress;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtStepsTitle;

  @NonNull
  public final TextView txtStepsTitle1;

  @NonNull
  public final TextView txtStepsTitle2;

  @NonNull
  public final TextView txtStepsValue;

  @NonNull
  public final TextView txtSyncYourSteps;

  @NonNull
  public final TextView txtTodayDate;

  @NonNull
  public final TextView txtUrActivDayz;

  @NonNull
  public final TextView txtadNote;

  @NonNull
  public final ConstraintLayout viewCustomProgress;

  /**
   * The separator fields are plain Views, which exposes only the base View API, such as visibility
   * and background.
   */
  @NonNull
  public final View viewSeparator0;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparatorInfo;

  @NonNull
  public final View viewUnderline;

  /**
   * Also a plain View. Any content it shows comes from its background or size, as set in the
   * layout or by callers.
   */
  @NonNull
  public final View vwMaxADIndicator;

  /**
   * Called only by the subclass that the data binding library creates. Each view argument must be
   * the view with the matching id in the inflated tree.
   */
  protected ActivityActivDayzNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerLayout, MaterialCardView cardADNoteMessage, CardView cardActivDayz,
      CardView cardAdInfo, CardView cardEarnActivDayz, MaterialCardView cardHealthAssessment,
      CardView cardHrInfo, CardView cardInfo, CardView cardViewNotification1,
      ProgressBar circularProgressbar, ProgressBar circularProgressbar1,
      ProgressBar circularProgressbar2, ConstraintLayout constCalories,
      ConstraintLayout constGymCheckins, ConstraintLayout constSteps,
      ConstraintLayout constraintActivDayz, ConstraintLayout constraintActivdayzAtHome,
      ConstraintLayout constraintActivityChart, ConstraintLayout constraintHr,
      ConstraintLayout constraintLeaderboard, ConstraintLayout constraintToday,
      ConstraintLayout container, ConstraintLayout containerInfo,
      ConstraintLayout containerProgress, ConstraintLayout dataContainerInfo,
      FloatingActionButton fabGym, ConstraintLayout headerLayout, ImageView imgActivDayzHome,
      ImageView imgAdInfo, ImageView imgAlert, ImageView imgArrow1, ImageView imgArrow100,
      ImageView imgArrow2, ImageView imgArrow3, ImageView imgArrow50, ImageView imgBackButton,
      ImageView imgDeviceConnect, ImageView imgLeaderboard, ImageView imgOffline, ImageView imgSync,
      ImageSwitcher infoImageSwitcher, TextSwitcher infoTextSwitcher,
      LinearLayout layoutBottomMarker, TextView lblActiveDayz, TextView lblActiveDayzEarn,
      TextView lblHANow, TextView lblHealthReturns, TextView lblMaxActiveDay,
      TextView lblOfflineDesc, TextView lblOfflineTitle, LinearLayout llAppIssues,
      LinearLayout llArrowGirl, LinearLayout llArrowView, LinearLayout llGfitMenu,
      LinearLayout llGirlWeight, LinearLayout llLinkDevices, LinearLayout llSyncSteps,
      LinearLayout llSyncStepsLayout, CardView myCardView, CardView myCardView1,
      CardView myCardView2, LottieAnimationView myProgressBar, CardView noInternetLayout,
      CircularProgressIndicator prgActivDayz, CircularProgressIndicator prgDefaultActivDayz,
      CircularProgressIndicator prgDummyRadius, ProgressBar progressBarAdYearly1,
      RelativeLayout rlStepsProgressView, RelativeLayout rlStepsProgressView1,
      RelativeLayout rlStepsProgressView2, ImageView roundedimage, ImageView roundedimage1,
      ImageView roundedimage2, RecyclerView rvActivDayzBanner, ScrollView scrollContainer,
      SeekBar seekbar, TextView textHeader, CardView todayDataErrorCard,
      AppCompatButton txtActivityChart, TextView txtAdAchieved, TextView txtCaloriesValue,
      TextView txtDescription, TextView txtDeviceConnected, TextView txtGymcheckinValue,
      TextView txtHelp, TextView txtHrChart, TextView txtHrDescription, TextView txtHrNoteInfo,
      TextView txtHrTitle, TextView txtInfoMore, TextView txtLastSyncTime,
      TextView txtLeaderboardLastSync, TextView txtLeaderboardMsg, TextView txtLeaderboardTitle,
      TextView txtLeaderboardValue, TextView txtLeaderboardViewProgress, TextView txtRetry,
      TextView txtStepsTitle, TextView txtStepsTitle1, TextView txtStepsTitle2,
      TextView txtStepsValue, TextView txtSyncYourSteps, TextView txtTodayDate,
      TextView txtUrActivDayz, TextView txtadNote, ConstraintLayout viewCustomProgress,
      View viewSeparator0, View viewSeparator1, View viewSeparator2, View viewSeparatorInfo,
      View viewUnderline, View vwMaxADIndicator) {
    // Java requires the super call first. The base class takes the binding component, the root
    // view of the tree and the local field count, and it keeps them for its binding work.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one. Many parameters share a type, so swapping
    // two arguments of the same type still compiles but leaves a field holding the wrong view.
    this.bannerLayout = bannerLayout;
    this.cardADNoteMessage = cardADNoteMessage;
    this.cardActivDayz = cardActivDayz;
    this.cardAdInfo = cardAdInfo;
    this.cardEarnActivDayz = cardEarnActivDayz;
    this.cardHealthAssessment = cardHealthAssessment;
    this.cardHrInfo = cardHrInfo;
    this.cardInfo = cardInfo;
    this.cardViewNotification1 = cardViewNotification1;
    this.circularProgressbar = circularProgressbar;
    this.circularProgressbar1 = circularProgressbar1;
    this.circularProgressbar2 = circularProgressbar2;
    this.constCalories = constCalories;
    this.constGymCheckins = constGymCheckins;
    this.constSteps = constSteps;
    this.constraintActivDayz = constraintActivDayz;
    this.constraintActivdayzAtHome = constraintActivdayzAtHome;
    this.constraintActivityChart = constraintActivityChart;
    this.constraintHr = constraintHr;
    this.constraintLeaderboard = constraintLeaderboard;
    this.constraintToday = constraintToday;
    this.container = container;
    this.containerInfo = containerInfo;
    this.containerProgress = containerProgress;
    this.dataContainerInfo = dataContainerInfo;
    this.fabGym = fabGym;
    this.headerLayout = headerLayout;
    this.imgActivDayzHome = imgActivDayzHome;
    this.imgAdInfo = imgAdInfo;
    this.imgAlert = imgAlert;
    this.imgArrow1 = imgArrow1;
    this.imgArrow100 = imgArrow100;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgArrow50 = imgArrow50;
    this.imgBackButton = imgBackButton;
    this.imgDeviceConnect = imgDeviceConnect;
    this.imgLeaderboard = imgLeaderboard;
    this.imgOffline = imgOffline;
    this.imgSync = imgSync;
    this.infoImageSwitcher = infoImageSwitcher;
    this.infoTextSwitcher = infoTextSwitcher;
    this.layoutBottomMarker = layoutBottomMarker;
    this.lblActiveDayz = lblActiveDayz;
    this.lblActiveDayzEarn = lblActiveDayzEarn;
    this.lblHANow = lblHANow;
    this.lblHealthReturns = lblHealthReturns;
    this.lblMaxActiveDay = lblMaxActiveDay;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.llAppIssues = llAppIssues;
    this.llArrowGirl = llArrowGirl;
    this.llArrowView = llArrowView;
    this.llGfitMenu = llGfitMenu;
    this.llGirlWeight = llGirlWeight;
    this.llLinkDevices = llLinkDevices;
    this.llSyncSteps = llSyncSteps;
    this.llSyncStepsLayout = llSyncStepsLayout;
    this.myCardView = myCardView;
    this.myCardView1 = myCardView1;
    this.myCardView2 = myCardView2;
    this.myProgressBar = myProgressBar;
    this.noInternetLayout = noInternetLayout;
    this.prgActivDayz = prgActivDayz;
    this.prgDefaultActivDayz = prgDefaultActivDayz;
    this.prgDummyRadius = prgDummyRadius;
    this.progressBarAdYearly1 = progressBarAdYearly1;
    this.rlStepsProgressView = rlStepsProgressView;
    this.rlStepsProgressView1 = rlStepsProgressView1;
    this.rlStepsProgressView2 = rlStepsProgressView2;
    this.roundedimage = roundedimage;
    this.roundedimage1 = roundedimage1;
    this.roundedimage2 = roundedimage2;
    this.rvActivDayzBanner = rvActivDayzBanner;
    this.scrollContainer = scrollContainer;
    this.seekbar = seekbar;
    this.textHeader = textHeader;
    this.todayDataErrorCard = todayDataErrorCard;
    this.txtActivityChart = txtActivityChart;
    this.txtAdAchieved = txtAdAchieved;
    this.txtCaloriesValue = txtCaloriesValue;
    this.txtDescription = txtDescription;
    this.txtDeviceConnected = txtDeviceConnected;
    this.txtGymcheckinValue = txtGymcheckinValue;
    this.txtHelp = txtHelp;
    this.txtHrChart = txtHrChart;
    this.txtHrDescription = txtHrDescription;
    this.txtHrNoteInfo = txtHrNoteInfo;
    this.txtHrTitle = txtHrTitle;
    this.txtInfoMore = txtInfoMore;
    this.txtLastSyncTime = txtLastSyncTime;
    this.txtLeaderboardLastSync = txtLeaderboardLastSync;
    this.txtLeaderboardMsg = txtLeaderboardMsg;
    this.txtLeaderboardTitle = txtLeaderboardTitle;
    this.txtLeaderboardValue = txtLeaderboardValue;
    this.txtLeaderboardViewProgress = txtLeaderboardViewProgress;
    this.txtRetry = txtRetry;
    this.txtStepsTitle = txtStepsTitle;
    this.txtStepsTitle1 = txtStepsTitle1;
    this.txtStepsTitle2 = txtStepsTitle2;
    this.txtStepsValue = txtStepsValue;
    this.txtSyncYourSteps = txtSyncYourSteps;
    this.txtTodayDate = txtTodayDate;
    this.txtUrActivDayz = txtUrActivDayz;
    this.txtadNote = txtadNote;
    this.viewCustomProgress = viewCustomProgress;
    this.viewSeparator0 = viewSeparator0;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparatorInfo = viewSeparatorInfo;
    this.viewUnderline = viewUnderline;
    this.vwMaxADIndicator = vwMaxADIndicator;
  }

  /**
   * Inflates the layout under the given parent with the app's default binding component. With
   * attachToRoot true the new tree is added to root, and with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityActivDayzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths build the binding in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_activ_dayz_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActivDayzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes what the generic inflateInternal returns, so no cast is
    // needed. The layout id is fixed here, so this overload always inflates the same layout.
    return ViewDataBinding.<ActivityActivDayzNewBinding>inflateInternal(inflater, R.layout.activity_activ_dayz_new, root, attachToRoot, component);
  }

  /**
   * For callers with no parent, such as an activity that passes the root to setContentView. The
   * new tree is not attached anywhere.
   */
  @NonNull
  public static ActivityActivDayzNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_activ_dayz_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActivDayzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. With no parent, LayoutInflater ignores the
    // layout_ attributes on the layout's root element until the view is added to a container.
    return ViewDataBinding.<ActivityActivDayzNewBinding>inflateInternal(inflater, R.layout.activity_activ_dayz_new, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_activ_dayz_new instead of inflating a new
   * one. The view passed in should be that layout's root.
   */
  public static ActivityActivDayzNewBinding bind(@NonNull View view) {
    // Passes the default binding component, so the result matches what the inflate overloads
    // return.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityActivDayzNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a ViewDataBinding for the given layout id. The cast narrows it
    // to this type and would throw ClassCastException if the returned binding were of another
    // class.
    return (ActivityActivDayzNewBinding)bind(component, view, R.layout.activity_activ_dayz_new);
  }
}
