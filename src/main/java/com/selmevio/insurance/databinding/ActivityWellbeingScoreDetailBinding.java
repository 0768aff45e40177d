/*
 * Binds the views of the activity_wellbeing_score_detail layout to typed fields that are never
 * null, so callers can reach each view without searching by ID. Either inflate method inflates the
 * layout and passes its root to bind. bind looks up each required ID beneath that root, in the
 * order the fields are declared, and stops at the first one that is absent. When every lookup
 * succeeds, bind passes the found views to the private constructor, which stores them in final
 * fields. It also passes the objects that LlNoInternetBinding.bind and ToolbarLayoutBinding.bind
 * return for two of those views. A missing ID ends in a NullPointerException that names it, so no
 * instance is ever left holding a null view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding and meets its getRoot contract by returning rootView. The class is final
 * and its only constructor is private, so every instance comes out of bind, whether bind is called
 * directly or through inflate. The public fields are final, so the view each one refers to is
 * fixed once bound. The views themselves stay mutable and are shared with the layout.
 */
public final class ActivityWellbeingScoreDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It holds the view handed to bind, which is cast to
   * ConstraintLayout there, so the layout's root must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeAgeLogo;

  /**
   * Typed as plain Button, so the layout may hold any Button subclass at this ID; the implicit
   * cast in bind accepts subclasses.
   */
  @NonNull
  public final Button btnActivAge;

  /**
   * Declared as MaterialButton, a narrower type than the other buttons here. A plain Button at
   * this ID in the layout would make the lookup in bind throw ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final MaterialButton btnBookHA;

  @NonNull
  public final Button btnConnectAktivo;

  @NonNull
  public final Button btnConnectFitnessTracker;

  @NonNull
  public final Button btnErrorAction;

  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final CardView cardActiveAgeImpact;

  @NonNull
  public final CardView cardBookActiveAge;

  @NonNull
  public final CardView cardBookHA;

  @NonNull
  public final CardView cardFullPotential;

  @NonNull
  public final CardView cardFullPotentialDesc;

  /**
   * Despite sharing the card prefix with its neighbours, this field is an ImageButton. The
   * declared type, not the name, decides what the cast in bind accepts.
   */
  @NonNull
  public final ImageButton cardFullPotentialDetail;

  @NonNull
  public final CardView cardHHSImpact;

  @NonNull
  public final CardView cardImproveScore;

  /**
   * Differs from cardLifestyleScore only by the case of one letter. Java names are case-sensitive,
   * so these are two fields bound from two separate IDs. Renaming either one to match the other
   * would not compile, because the field would then be declared twice.
   */
  @NonNull
  public final CardView cardLifeStyleScore;

  @NonNull
  public final CardView cardLifestyleScore;

  @NonNull
  public final CardView cardNoScoreParameter;

  @NonNull
  public final CardView cardParameterImpact;

  /**
   * A CardView, unlike the other fields with the container prefix, which are ConstraintLayout.
   * Changing this ID's element to a ConstraintLayout in the layout would break the cast in bind.
   */
  @NonNull
  public final CardView containerNoRecommendation;

  @NonNull
  public final ConstraintLayout containerNoWellbeingScore;

  /**
   * One of several ConstraintLayout fields. ConstraintLayout is also the required type of the
   * root, but this field is found among the root's descendants and is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout containerParent;

  @NonNull
  public final ConstraintLayout containerRecommendLoading;

  @NonNull
  public final ConstraintLayout containerWellbeingScore;

  @NonNull
  public final ConstraintLayout containerWellbeingScoreLoading;

  @NonNull
  public final ImageView haLogo;

  @NonNull
  public final ImageView hhsLogo;

  /**
   * Bound from the ID img_codeO. The field name is a camel-case form of that ID, so a search of
   * the layout, or a missing-view message, uses the underscored name rather than this one.
   */
  @NonNull
  public final ImageView imgCodeO;

  /**
   * An ImageButton, while the other img fields are ImageView; only this field and
   * imgDeviceSheetError have this type. ImageButton extends ImageView, so an ImageButton would
   * also satisfy an ImageView field, but a plain ImageView at this ID fails the cast.
   */
  @NonNull
  public final ImageButton imgDeviceSheet;

  @NonNull
  public final ImageButton imgDeviceSheetError;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgExercise;

  @NonNull
  public final ImageView imgExerciseIndicator;

  @NonNull
  public final ImageView imgLightActivity;

  @NonNull
  public final ImageView imgLightActivityIndicator;

  @NonNull
  public final ImageView imgNudgeTip;

  @NonNull
  public final ImageView imgSedentary;

  @NonNull
  public final ImageView imgSedentaryIndicator;

  @NonNull
  public final ImageView imgSleep;

  @NonNull
  public final ImageView imgSleepIndicator;

  @NonNull
  public final ImageView imgStayHealthy;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * One of two LinearLayout fields, the other being outerLayoutCodeO. Both are bound from
   * underscored IDs, inner_layout_codeO and outer_layout_codeO.
   */
  @NonNull
  public final LinearLayout innerLayoutCodeO;

  /**
   * TextView fields make up most of the class. bind checks each one only for presence and for
   * being a TextView or subclass, and Button extends TextView, so a button placed at one of these
   * IDs would still bind.
   */
  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl60;

  @NonNull
  public final TextView lbl70;

  @NonNull
  public final TextView lbl80;

  @NonNull
  public final TextView lbl99;

  @NonNull
  public final TextView lblActivAgeDesc;

  @NonNull
  public final TextView lblActivDayzDesc;

  @NonNull
  public final TextView lblActiveAge;

  @NonNull
  public final TextView lblActiveAgeImpact;

  @NonNull
  public final TextView lblActiveAgeTitleImpact;

  @NonNull
  public final TextView lblActiveDayz;

  @NonNull
  public final TextView lblAktivoNudge;

  @NonNull
  public final TextView lblAktivoScore;

  @NonNull
  public final TextView lblBookHA;

  @NonNull
  public final TextView lblBookHADesc;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblErrDesc;

  @NonNull
  public final TextView lblErrTitle;

  @NonNull
  public final TextView lblErrorDescScore;

  @NonNull
  public final TextView lblErrorTitleScore;

  @NonNull
  public final TextView lblExercise;

  @NonNull
  public final TextView lblExerciseHRInitials;

  @NonNull
  public final TextView lblExerciseHRValue;

  @NonNull
  public final TextView lblExerciseIndicator;

  @NonNull
  public final TextView lblExerciseMinInitials;

  @NonNull
  public final TextView lblExerciseMinValue;

  @NonNull
  public final TextView lblFAQSectionMoreNoScore;

  @NonNull
  public final TextView lblFAQSectionMoreScore;

  @NonNull
  public final TextView lblGettingRecommendation;

  @NonNull
  public final TextView lblGettingScore;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblHHSImpact;

  @NonNull
  public final TextView lblHHSTitleImpact;

  @NonNull
  public final TextView lblImproveScore;

  @NonNull
  public final TextView lblLifeStyleScore;

  @NonNull
  public final TextView lblLifeStyleScoreError;

  @NonNull
  public final TextView lblLifeStyleScoreMadeUpOf;

  @NonNull
  public final TextView lblLifeStyleScoreMadeUpOfQuestion;

  @NonNull
  public final TextView lblLifeStyleScoreNoWS;

  @NonNull
  public final TextView lblLifeStyleScoreNoWSDesc;

  @NonNull
  public final TextView lblLifeStyleScoreQuestion;

  @NonNull
  public final TextView lblLightActivity;

  @NonNull
  public final TextView lblLightActivityHRInitials;

  @NonNull
  public final TextView lblLightActivityHRValue;

  @NonNull
  public final TextView lblLightActivityIndicator;

  @NonNull
  public final TextView lblLightActivityMinInitials;

  @NonNull
  public final TextView lblLightActivityMinValue;

  @NonNull
  public final TextView lblNoScoreFAQ;

  @NonNull
  public final TextView lblOtherParameters;

  @NonNull
  public final TextView lblParameterImpact;

  @NonNull
  public final TextView lblPeerScore;

  @NonNull
  public final TextView lblPeerTitle;

  @NonNull
  public final TextView lblPotentialScore;

  @NonNull
  public final TextView lblPotentialTitle;

  @NonNull
  public final TextView lblScore;

  @NonNull
  public final TextView lblScoreFAQ;

  @NonNull
  public final TextView lblScoreTitle;

  @NonNull
  public final TextView lblSedentary;

  @NonNull
  public final TextView lblSedentaryHRInitials;

  @NonNull
  public final TextView lblSedentaryHRValue;

  @NonNull
  public final TextView lblSedentaryIndicator;

  @NonNull
  public final TextView lblSedentaryMinInitials;

  @NonNull
  public final TextView lblSedentaryMinValue;

  @NonNull
  public final TextView lblSleep;

  @NonNull
  public final TextView lblSleepHRInitials;

  @NonNull
  public final TextView lblSleepHRValue;

  @NonNull
  public final TextView lblSleepIndicator;

  @NonNull
  public final TextView lblSleepMinInitials;

  @NonNull
  public final TextView lblSleepMinValue;

  @NonNull
  public final TextView lblStayHealthy;

  @NonNull
  public final TextView lblStayHealthyDesc;

  @NonNull
  public final TextView lblToday;

  @NonNull
  public final TextView lblTryAgain;

  @NonNull
  public final TextView lblWellbeingDesc;

  @NonNull
  public final TextView lblWellbeingTitle;

  @NonNull
  public final TextView lblYesterday;

  @NonNull
  public final TextView lblYourActivityStatus;

  /**
   * Bound from the ID my_progressBar. It is one of three ProgressBar fields, along with
   * myProgressBarScore and pbScoreLoader, and each of them is tied to its own ID.
   */
  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final ProgressBar myProgressBarScore;

  /**
   * Holds the LlNoInternetBinding that bind builds from the view with ID no_internet_layout, not
   * that view itself. Its type is a binding class, so the lookup for this ID does not cast to a
   * widget type.
   */
  @NonNull
  public final LlNoInternetBinding noInternetLayout;

  /**
   * A Material TabLayout. No tabs or listeners are set up anywhere in this class, which only finds
   * and stores views.
   */
  @NonNull
  public final TabLayout optionHeader;

  @NonNull
  public final LinearLayout outerLayoutCodeO;

  @NonNull
  public final ProgressBar pbScoreLoader;

  /**
   * CircularProgressIndicator here is the class imported from the app's
   * new_dashboard.circleprogressindicator package, not the Material component with the same simple
   * name. The layout must use that same class at this ID for the cast to pass.
   */
  @NonNull
  public final CircularProgressIndicator prgFullPotential;

  /**
   * Each of prgFullPotential, prgMyScore and prgPeerScore also appears with an E suffix. The six
   * are separate IDs, and bind requires every one of them.
   */
  @NonNull
  public final CircularProgressIndicator prgFullPotentialE;

  @NonNull
  public final CircularProgressIndicator prgMyScore;

  @NonNull
  public final CircularProgressIndicator prgMyScoreE;

  @NonNull
  public final CircularProgressIndicator prgPeerScore;

  @NonNull
  public final CircularProgressIndicator prgPeerScoreE;

  /**
   * One of four RecyclerView fields. None of them gets an adapter or layout manager here, and a
   * RecyclerView lays out no rows until it has both, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvImproveScore;

  @NonNull
  public final RecyclerView rvNoScoreFAQ;

  @NonNull
  public final RecyclerView rvRecommendationDataParent;

  @NonNull
  public final RecyclerView rvScoreFAQ;

  @NonNull
  public final CardView scoreContainer;

  /**
   * Holds the object that ToolbarLayoutBinding.bind returns for the view with ID toolbar, rather
   * than the view itself. The raw view found under that ID is not kept in any field of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, like most fields with the vw prefix, so any widget at this ID passes the
   * lookup. Callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View vw1;

  @NonNull
  public final View vw100;

  @NonNull
  public final View vw1Error;

  @NonNull
  public final View vw2;

  @NonNull
  public final View vw2Error;

  @NonNull
  public final View vw3;

  @NonNull
  public final View vw4;

  @NonNull
  public final View vw5;

  @NonNull
  public final View vw6;

  @NonNull
  public final View vw60;

  @NonNull
  public final View vw7;

  @NonNull
  public final View vw70;

  @NonNull
  public final View vw80;

  /**
   * A CardView, unlike the surrounding vw fields, which are plain View. A view of another type at
   * this ID would fail the cast in bind.
   */
  @NonNull
  public final CardView vwAktivoNudge;

  @NonNull
  public final View vwBlackLine;

  @NonNull
  public final View vwBlackTip;

  @NonNull
  public final View vwCircle1;

  @NonNull
  public final View vwCircle1E;

  @NonNull
  public final View vwCircle2;

  @NonNull
  public final View vwCircle2E;

  @NonNull
  public final View vwDividerActivityStatus;

  @NonNull
  public final ConstraintLayout vwLifestyleScoreError;

  @NonNull
  public final ConstraintLayout vwLifestyleScoreGenerated;

  @NonNull
  public final ConstraintLayout vwLifestyleScorePermission;

  /**
   * The ID read for this field is spelled the same way, vwLifesyleScoreLoader. Correcting the
   * spelling in only the field or only the layout would make them stop matching.
   */
  @NonNull
  public final ConstraintLayout vwLifesyleScoreLoader;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwMyScoreIndicatore;

  @NonNull
  public final View vwMyScoreLine;

  @NonNull
  public final View vwNoWellbeingScore;

  @NonNull
  public final View vwPeerScoreIndicatore;

  @NonNull
  public final View vwPeerScoreLine;

  @NonNull
  public final View vwPotentialScoreIndicatore;

  @NonNull
  public final View vwPotentialScoreLine;

  @NonNull
  public final View vwProgress;

  @NonNull
  public final ConstraintLayout vwProgressTip;

  @NonNull
  public final ConstraintLayout vwScoreBar;

  @NonNull
  public final ConstraintLayout vwScoreError;

  @NonNull
  public final ConstraintLayout vwScoreSuccess;

  @NonNull
  public final View vwSeparator1;

  @NonNull
  public final View vwSeparator1E;

  @NonNull
  public final View vwSeparator2;

  @NonNull
  public final View vwSeparator2E;

  /**
   * The last view bind looks up, so it is reported missing only when every earlier ID in the
   * layout was found.
   */
  @NonNull
  public final NestedScrollView wellbeingScoreContainer;

  /**
   * Private, so only bind can call it, and it relies on bind having null-checked every lookup
   * first. Parameters follow the field order, and many of them share a type, chiefly TextView.
   * Swapping two same-typed arguments at the call in bind would still compile but would wire each
   * field to the other's view.
   */
  private ActivityWellbeingScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeAgeLogo, @NonNull Button btnActivAge,
      @NonNull MaterialButton btnBookHA, @NonNull Button btnConnectAktivo,
      @NonNull Button btnConnectFitnessTracker, @NonNull Button btnErrorAction,
      @NonNull CardView cardActivDays, @NonNull CardView cardActiveAgeImpact,
      @NonNull CardView cardBookActiveAge, @NonNull CardView cardBookHA,
      @NonNull CardView cardFullPotential, @NonNull CardView cardFullPotentialDesc,
      @NonNull ImageButton cardFullPotentialDetail, @NonNull CardView cardHHSImpact,
      @NonNull CardView cardImproveScore, @NonNull CardView cardLifeStyleScore,
      @NonNull CardView cardLifestyleScore, @NonNull CardView cardNoScoreParameter,
      @NonNull CardView cardParameterImpact, @NonNull CardView containerNoRecommendation,
      @NonNull ConstraintLayout containerNoWellbeingScore,
      @NonNull ConstraintLayout containerParent, @NonNull ConstraintLayout containerRecommendLoading,
      @NonNull ConstraintLayout containerWellbeingScore,
      @NonNull ConstraintLayout containerWellbeingScoreLoading, @NonNull ImageView haLogo,
      @NonNull ImageView hhsLogo, @NonNull ImageView imgCodeO,
      @NonNull ImageButton imgDeviceSheet, @NonNull ImageButton imgDeviceSheetError,
      @NonNull ImageView imgError, @NonNull ImageView imgExercise,
      @NonNull ImageView imgExerciseIndicator, @NonNull ImageView imgLightActivity,
      @NonNull ImageView imgLightActivityIndicator, @NonNull ImageView imgNudgeTip,
      @NonNull ImageView imgSedentary, @NonNull ImageView imgSedentaryIndicator,
      @NonNull ImageView imgSleep, @NonNull ImageView imgSleepIndicator,
      @NonNull ImageView imgStayHealthy, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout innerLayoutCodeO, @NonNull TextView lbl1, @NonNull TextView lbl60,
      @NonNull TextView lbl70, @NonNull TextView lbl80, @NonNull TextView lbl99,
      @NonNull TextView lblActivAgeDesc, @NonNull TextView lblActivDayzDesc,
      @NonNull TextView lblActiveAge, @NonNull TextView lblActiveAgeImpact,
      @NonNull TextView lblActiveAgeTitleImpact, @NonNull TextView lblActiveDayz,
      @NonNull TextView lblAktivoNudge, @NonNull TextView lblAktivoScore,
      @NonNull TextView lblBookHA, @NonNull TextView lblBookHADesc, @NonNull TextView lblDesc,
      @NonNull TextView lblEmpty, @NonNull TextView lblErrDesc, @NonNull TextView lblErrTitle,
      @NonNull TextView lblErrorDescScore, @NonNull TextView lblErrorTitleScore,
      @NonNull TextView lblExercise, @NonNull TextView lblExerciseHRInitials,
      @NonNull TextView lblExerciseHRValue, @NonNull TextView lblExerciseIndicator,
      @NonNull TextView lblExerciseMinInitials, @NonNull TextView lblExerciseMinValue,
      @NonNull TextView lblFAQSectionMoreNoScore, @NonNull TextView lblFAQSectionMoreScore,
      @NonNull TextView lblGettingRecommendation, @NonNull TextView lblGettingScore,
      @NonNull TextView lblGettingVideos, @NonNull TextView lblHHSImpact,
      @NonNull TextView lblHHSTitleImpact, @NonNull TextView lblImproveScore,
      @NonNull TextView lblLifeStyleScore, @NonNull TextView lblLifeStyleScoreError,
      @NonNull TextView lblLifeStyleScoreMadeUpOf,
      @NonNull TextView lblLifeStyleScoreMadeUpOfQuestion,
      @NonNull TextView lblLifeStyleScoreNoWS, @NonNull TextView lblLifeStyleScoreNoWSDesc,
      @NonNull TextView lblLifeStyleScoreQuestion, @NonNull TextView lblLightActivity,
      @NonNull TextView lblLightActivityHRInitials, @NonNull TextView lblLightActivityHRValue,
      @NonNull TextView lblLightActivityIndicator, @NonNull TextView lblLightActivityMinInitials,
      @NonNull TextView lblLightActivityMinValue, @NonNull TextView lblNoScoreFAQ,
      @NonNull TextView lblOtherParameters, @NonNull TextView lblParameterImpact,
      @NonNull TextView lblPeerScore, @NonNull TextView lblPeerTitle,
      @NonNull TextView lblPotentialScore, @NonNull TextView lblPotentialTitle,
      @NonNull TextView lblScore, @NonNull TextView lblScoreFAQ, @NonNull TextView lblScoreTitle,
      @NonNull TextView lblSedentary, @NonNull TextView lblSedentaryHRInitials,
      @NonNull TextView lblSedentaryHRValue, @NonNull TextView lblSedentaryIndicator,
      @NonNull TextView lblSedentaryMinInitials, @NonNull TextView lblSedentaryMinValue,
      @NonNull TextView lblSleep, @NonNull TextView lblSleepHRInitials,
      @NonNull TextView lblSleepHRValue, @NonNull TextView lblSleepIndicator,
      @NonNull TextView lblSleepMinInitials, @NonNull TextView lblSleepMinValue,
      @NonNull TextView lblStayHealthy, @NonNull TextView lblStayHealthyDesc,
      @NonNull TextView lblToday, @NonNull TextView lblTryAgain,
      @NonNull TextView lblWellbeingDesc, @NonNull TextView lblWellbeingTitle,
      @NonNull TextView lblYesterday, @NonNull TextView lblYourActivityStatus,
      @NonNull ProgressBar myProgressBar, @NonNull ProgressBar myProgressBarScore,
      @NonNull LlNoInternetBinding noInternetLayout, @NonNull TabLayout optionHeader,
      @NonNull LinearLayout outerLayoutCodeO, @NonNull ProgressBar pbScoreLoader,
      @NonNull CircularProgressIndicator prgFullPotential,
      @NonNull CircularProgressIndicator prgFullPotentialE,
      @NonNull CircularProgressIndicator prgMyScore,
      @NonNull CircularProgressIndicator prgMyScoreE,
      @NonNull CircularProgressIndicator prgPeerScore,
      @NonNull CircularProgressIndicator prgPeerScoreE,
      @NonNull RecyclerView rvImproveScore, @NonNull RecyclerView rvNoScoreFAQ,
      @NonNull RecyclerView rvRecommendationDataParent, @NonNull RecyclerView rvScoreFAQ,
      @NonNull CardView scoreContainer, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle, @NonNull View vw1, @NonNull View vw100,
      @NonNull View vw1Error, @NonNull View vw2, @NonNull View vw2Error, @NonNull View vw3,
      @NonNull View vw4, @NonNull View vw5, @NonNull View vw6, @NonNull View vw60,
      @NonNull View vw7, @NonNull View vw70, @NonNull View vw80, @NonNull CardView vwAktivoNudge,
      @NonNull View vwBlackLine, @NonNull View vwBlackTip, @NonNull View vwCircle1,
      @NonNull View vwCircle1E, @NonNull View vwCircle2, @NonNull View vwCircle2E,
      @NonNull View vwDividerActivityStatus, @NonNull ConstraintLayout vwLifestyleScoreError,
      @NonNull ConstraintLayout vwLifestyleScoreGenerated,
      @NonNull ConstraintLayout vwLifestyleScorePermission,
      @NonNull ConstraintLayout vwLifesyleScoreLoader, @NonNull View vwLine,
      @NonNull View vwMyScoreIndicatore, @NonNull View vwMyScoreLine,
      @NonNull View vwNoWellbeingScore, @NonNull View vwPeerScoreIndicatore,
      @NonNull View vwPeerScoreLine, @NonNull View vwPotentialScoreIndicatore,
      @NonNull View vwPotentialScoreLine, @NonNull View vwProgress,
      @NonNull ConstraintLayout vwProgressTip, @NonNull ConstraintLayout vwScoreBar,
      @NonNull ConstraintLayout vwScoreError, @NonNull ConstraintLayout vwScoreSuccess,
      @NonNull View vwSeparator1, @NonNull View vwSeparator1E, @NonNull View vwSeparator2,
      @NonNull View vwSeparator2E, @NonNull NestedScrollView wellbeingScoreContainer) {
    // Stores the root so getRoot can return it. This and every later assignment copy references,
    // so each field and the layout point at the same view object.
    this.rootView = rootView;
    this.activeAgeLogo = activeAgeLogo;
    this.btnActivAge = btnActivAge;
    this.btnBookHA = btnBookHA;
    this.btnConnectAktivo = btnConnectAktivo;
    this.btnConnectFitnessTracker = btnConnectFitnessTracker;
    this.btnErrorAction = btnErrorAction;
    this.cardActivDays = cardActivDays;
    this.cardActiveAgeImpact = cardActiveAgeImpact;
    this.cardBookActiveAge = cardBookActiveAge;
    this.cardBookHA = cardBookHA;
    this.cardFullPotential = cardFullPotential;
    this.cardFullPotentialDesc = cardFullPotentialDesc;
    this.cardFullPotentialDetail = cardFullPotentialDetail;
    this.cardHHSImpact = cardHHSImpact;
    this.cardImproveScore = cardImproveScore;
    this.cardLifeStyleScore = cardLifeStyleScore;
    this.cardLifestyleScore = cardLifestyleScore;
    this.cardNoScoreParameter = cardNoScoreParameter;
    this.cardParameterImpact = cardParameterImpact;
    this.containerNoRecommendation = containerNoRecommendation;
    this.containerNoWellbeingScore = containerNoWellbeingScore;
    this.containerParent = containerParent;
    this.containerRecommendLoading = containerRecommendLoading;
    this.containerWellbeingScore = containerWellbeingScore;
    this.containerWellbeingScoreLoading = containerWellbeingScoreLoading;
    this.haLogo = haLogo;
    this.hhsLogo = hhsLogo;
    this.imgCodeO = imgCodeO;
    this.imgDeviceSheet = imgDeviceSheet;
    this.imgDeviceSheetError = imgDeviceSheetError;
    this.imgError = imgError;
    this.imgExercise = imgExercise;
    this.imgExerciseIndicator = imgExerciseIndicator;
    this.imgLightActivity = imgLightActivity;
    this.imgLightActivityIndicator = imgLightActivityIndicator;
    this.imgNudgeTip = imgNudgeTip;
    this.imgSedentary = imgSedentary;
    this.imgSedentaryIndicator = imgSedentaryIndicator;
    this.imgSleep = imgSleep;
    this.imgSleepIndicator = imgSleepIndicator;
    this.imgStayHealthy = imgStayHealthy;
    this.imgThumbnail = imgThumbnail;
    this.innerLayoutCodeO = innerLayoutCodeO;
    // No check runs in this body, so a null argument would be stored as is. The non-null promise
    // of every field rests entirely on the lookups in bind.
    this.lbl1 = lbl1;
    this.lbl60 = lbl60;
    this.lbl70 = lbl70;
    this.lbl80 = lbl80;
    this.lbl99 = lbl99;
    this.lblActivAgeDesc = lblActivAgeDesc;
    this.lblActivDayzDesc = lblActivDayzDesc;
    this.lblActiveAge = lblActiveAge;
    this.lblActiveAgeImpact = lblActiveAgeImpact;
    this.lblActiveAgeTitleImpact = lblActiveAgeTitleImpact;
    this.lblActiveDayz = lblActiveDayz;
    this.lblAktivoNudge = lblAktivoNudge;
    this.lblAktivoScore = lblAktivoScore;
    this.lblBookHA = lblBookHA;
    this.lblBookHADesc = lblBookHADesc;
    this.lblDesc = lblDesc;
    this.lblEmpty = lblEmpty;
    this.lblErrDesc = lblErrDesc;
    this.lblErrTitle = lblErrTitle;
    this.lblErrorDescScore = lblErrorDescScore;
    this.lblErrorTitleScore = lblErrorTitleScore;
    this.lblExercise = lblExercise;
    this.lblExerciseHRInitials = lblExerciseHRInitials;
    this.lblExerciseHRValue = lblExerciseHRValue;
    this.lblExerciseIndicator = lblExerciseIndicator;
    this.lblExerciseMinInitials = lblExerciseMinInitials;
    this.lblExerciseMinValue = lblExerciseMinValue;
    this.lblFAQSectionMoreNoScore = lblFAQSectionMoreNoScore;
    this.lblFAQSectionMoreScore = lblFAQSectionMoreScore;
    this.lblGettingRecommendation = lblGettingRecommendation;
    this.lblGettingScore = lblGettingScore;
    this.lblGettingVideos = lblGettingVideos;
    this.lblHHSImpact = lblHHSImpact;
    this.lblHHSTitleImpact = lblHHSTitleImpact;
    this.lblImproveScore = lblImproveScore;
    this.lblLifeStyleScore = lblLifeStyleScore;
    this.lblLifeStyleScoreError = lblLifeStyleScoreError;
    this.lblLifeStyleScoreMadeUpOf = lblLifeStyleScoreMadeUpOf;
    this.lblLifeStyleScoreMadeUpOfQuestion = lblLifeStyleScoreMadeUpOfQuestion;
    this.lblLifeStyleScoreNoWS = lblLifeStyleScoreNoWS;
    this.lblLifeStyleScoreNoWSDesc = lblLifeStyleScoreNoWSDesc;
    this.lblLifeStyleScoreQuestion = lblLifeStyleScoreQuestion;
    this.lblLightActivity = lblLightActivity;
    this.lblLightActivityHRInitials = lblLightActivityHRInitials;
    this.lblLightActivityHRValue = lblLightActivityHRValue;
    this.lblLightActivityIndicator = lblLightActivityIndicator;
    this.lblLightActivityMinInitials = lblLightActivityMinInitials;
    this.lblLightActivityMinValue = lblLightActivityMinValue;
    this.lblNoScoreFAQ = lblNoScoreFAQ;
    this.lblOtherParameters = lblOtherParameters;
    this.lblParameterImpact = lblParameterImpact;
    this.lblPeerScore = lblPeerScore;
    this.lblPeerTitle = lblPeerTitle;
    this.lblPotentialScore = lblPotentialScore;
    this.lblPotentialTitle = lblPotentialTitle;
    this.lblScore = lblScore;
    this.lblScoreFAQ = lblScoreFAQ;
    this.lblScoreTitle = lblScoreTitle;
    this.lblSedentary = lblSedentary;
    this.lblSedentaryHRInitials = lblSedentaryHRInitials;
    this.lblSedentaryHRValue = lblSedentaryHRValue;
    this.lblSedentaryIndicator = lblSedentaryIndicator;
    this.lblSedentaryMinInitials = lblSedentaryMinInitials;
    this.lblSedentaryMinValue = lblSedentaryMinValue;
    this.lblSleep = lblSleep;
    this.lblSleepHRInitials = lblSleepHRInitials;
    this.lblSleepHRValue = lblSleepHRValue;
    this.lblSleepIndicator = lblSleepIndicator;
    this.lblSleepMinInitials = lblSleepMinInitials;
    this.lblSleepMinValue = lblSleepMinValue;
    this.lblStayHealthy = lblStayHealthy;
    this.lblStayHealthyDesc = lblStayHealthyDesc;
    this.lblToday = lblToday;
    this.lblTryAgain = lblTryAgain;
    this.lblWellbeingDesc = lblWellbeingDesc;
    this.lblWellbeingTitle = lblWellbeingTitle;
    this.lblYesterday = lblYesterday;
    this.lblYourActivityStatus = lblYourActivityStatus;
    this.myProgressBar = myProgressBar;
    this.myProgressBarScore = myProgressBarScore;
    // Stores the binding object that bind built for no_internet_layout. Code that needs the views
    // inside it goes through this object.
    this.noInternetLayout = noInternetLayout;
    this.optionHeader = optionHeader;
    this.outerLayoutCodeO = outerLayoutCodeO;
    this.pbScoreLoader = pbScoreLoader;
    this.prgFullPotential = prgFullPotential;
    this.prgFullPotentialE = prgFullPotentialE;
    this.prgMyScore = prgMyScore;
    this.prgMyScoreE = prgMyScoreE;
    this.prgPeerScore = prgPeerScore;
    this.prgPeerScoreE = prgPeerScoreE;
    this.rvImproveScore = rvImproveScore;
    this.rvNoScoreFAQ = rvNoScoreFAQ;
    this.rvRecommendationDataParent = rvRecommendationDataParent;
    this.rvScoreFAQ = rvScoreFAQ;
    this.scoreContainer = scoreContainer;
    // As with noInternetLayout, the stored value is the result of ToolbarLayoutBinding.bind, not
    // the view found under the toolbar ID.
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.vw1 = vw1;
    this.vw100 = vw100;
    this.vw1Error = vw1Error;
    this.vw2 = vw2;
    this.vw2Error = vw2Error;
    this.vw3 = vw3;
    this.vw4 = vw4;
    this.vw5 = vw5;
    this.vw6 = vw6;
    this.vw60 = vw60;
    this.vw7 = vw7;
    this.vw70 = vw70;
    this.vw80 = vw80;
    this.vwAktivoNudge = vwAktivoNudge;
    this.vwBlackLine = vwBlackLine;
    this.vwBlackTip = vwBlackTip;
    this.vwCircle1 = vwCircle1;
    this.vwCircle1E = vwCircle1E;
    this.vwCircle2 = vwCircle2;
    this.vwCircle2E = vwCircle2E;
    this.vwDividerActivityStatus = vwDividerActivityStatus;
    this.vwLifestyleScoreError = vwLifestyleScoreError;
    this.vwLifestyleScoreGenerated = vwLifestyleScoreGenerated;
    this.vwLifestyleScorePermission = vwLifestyleScorePermission;
    this.vwLifesyleScoreLoader = vwLifesyleScoreLoader;
    this.vwLine = vwLine;
    this.vwMyScoreIndicatore = vwMyScoreIndicatore;
    this.vwMyScoreLine = vwMyScoreLine;
    this.vwNoWellbeingScore = vwNoWellbeingScore;
    this.vwPeerScoreIndicatore = vwPeerScoreIndicatore;
    this.vwPeerScoreLine = vwPeerScoreLine;
    this.vwPotentialScoreIndicatore = vwPotentialScoreIndicatore;
    this.vwPotentialScoreLine = vwPotentialScoreLine;
    this.vwProgress = vwProgress;
    this.vwProgressTip = vwProgressTip;
    this.vwScoreBar = vwScoreBar;
    this.vwScoreError = vwScoreError;
    this.vwScoreSuccess = vwScoreSuccess;
    this.vwSeparator1 = vwSeparator1;
    this.vwSeparator1E = vwSeparator1E;
    this.vwSeparator2 = vwSeparator2;
    this.vwSeparator2E = vwSeparator2E;
    // Every field is final, so Java requires each to be assigned exactly once in this constructor.
    // Omitting an assignment stops compilation, which keeps the field list and this body in step.
    this.wellbeingScoreContainer = wellbeingScoreContainer;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no parent. With a null
   * parent, LayoutInflater also builds no LayoutParams for the root, so its layout width and
   * height attributes take effect only once the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityWellbeingScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityWellbeingScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. Passing parent still lets
    // LayoutInflater build LayoutParams for the root that suit the parent's type, while the
    // attaching itself happens separately below.
    View root = inflater.inflate(R.layout.activity_wellbeing_score_detail, parent, false);
    // With attachToParent true and a null parent, the next line throws NullPointerException before
    // bind runs and before any view lookup happens.
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing or wrongly typed view,
      // the inflated root stays inside parent.
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException from bind, and a view of
    // an unexpected type surfaces as a ClassCastException.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, provided it came from this layout or one with the same
   * IDs and types. It never returns null: it either returns a binding with every field set or
   * throws.
   */
  @NonNull
  public static ActivityWellbeingScoreDetailBinding bind(@NonNull View rootView) {
    // Look up every required view in turn; the first missing one ends the search.
    int id;
    // The labeled block lets each failed lookup jump past the return to the code after the block.
    // id is declared outside the block so that the value it holds when the jump happens, the ID
    // being searched for, can still be read there. The String declared after the block is also
    // named missingId; Java allows this because labels and variables live in separate namespaces.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, but
      // never matches the root itself. For a root that is not a ViewGroup it returns null, so in
      // that case this first ID is the one reported missing.
      id = R.ViewIds.activeAgeLogo;
      // findChildViewById is generic in its return type, so the cast to ImageView is inserted at
      // this assignment. A view of an unrelated type at this ID throws ClassCastException here,
      // before the null check runs.
      ImageView activeAgeLogo = ViewBindings.findChildViewById(rootView, id);
      if (activeAgeLogo == null) {
        break missingId;
      }

      id = R.ViewIds.btnActivAge;
      // If two descendants share an ID, the search checks each direct child of the root in turn
      // and returns the match from the earliest child's subtree.
      Button btnActivAge = ViewBindings.findChildViewById(rootView, id);
      if (btnActivAge == null) {
        break missingId;
      }

      id = R.ViewIds.btnBookHA;
      // MaterialButton extends Button, but the reverse does not hold, so this is one of the
      // lookups where a plain Button in the layout would fail.
      MaterialButton btnBookHA = ViewBindings.findChildViewById(rootView, id);
      if (btnBookHA == null) {
        break missingId;
      }

      id = R.ViewIds.btnConnectAktivo;
      Button btnConnectAktivo = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectAktivo == null) {
        break missingId;
      }

      id = R.ViewIds.btnConnectFitnessTracker;
      Button btnConnectFitnessTracker = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectFitnessTracker == null) {
        break missingId;
      }

      // Because lookups stop at the first absent ID, a layout missing several IDs reports only one
      // of them. For example, a layout lacking both btnErrorAction and lblTryAgain reports
      // btnErrorAction, since it is looked up long before lblTryAgain.
      id = R.ViewIds.btnErrorAction;
      Button btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.ViewIds.cardActivDays;
      CardView cardActivDays = ViewBindings.findChildViewById(rootView, id);
      if (cardActivDays == null) {
        break missingId;
      }

      id = R.ViewIds.cardActiveAgeImpact;
      CardView cardActiveAgeImpact = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveAgeImpact == null) {
        break missingId;
      }

      id = R.ViewIds.cardBookActiveAge;
      CardView cardBookActiveAge = ViewBindings.findChildViewById(rootView, id);
      if (cardBookActiveAge == null) {
        break missingId;
      }

      id = R.ViewIds.cardBookHA;
      CardView cardBookHA = ViewBindings.findChildViewById(rootView, id);
      if (cardBookHA == null) {
        break missingId;
      }

      id = R.ViewIds.cardFullPotential;
      CardView cardFullPotential = ViewBindings.findChildViewById(rootView, id);
      if (cardFullPotential == null) {
        break missingId;
      }

      id = R.ViewIds.cardFullPotentialDesc;
      CardView cardFullPotentialDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardFullPotentialDesc == null) {
        break missingId;
      }

      id = R.ViewIds.cardFullPotentialDetail;
      // The cast target is ImageButton, matching the field's type rather than the card prefix of
      // its name.
      ImageButton cardFullPotentialDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardFullPotentialDetail == null) {
        break missingId;
      }

      id = R.ViewIds.cardHHSImpact;
      CardView cardHHSImpact = ViewBindings.findChildViewById(rootView, id);
      if (cardHHSImpact == null) {
        break missingId;
      }

      id = R.ViewIds.cardImproveScore;
      CardView cardImproveScore = ViewBindings.findChildViewById(rootView, id);
      if (cardImproveScore == null) {
        break missingId;
      }

      id = R.ViewIds.cardLifeStyleScore;
      // This lookup and the next use two distinct IDs, cardLifeStyleScore and cardLifestyleScore,
      // and both must exist. Both are CardView lookups.
      CardView cardLifeStyleScore = ViewBindings.findChildViewById(rootView, id);
      if (cardLifeStyleScore == null) {
        break missingId;
      }

      id = R.ViewIds.cardLifestyleScore;
      CardView cardLifestyleScore = ViewBindings.findChildViewById(rootView, id);
      if (cardLifestyleScore == null) {
        break missingId;
      }

      id = R.ViewIds.cardNoScoreParameter;
      CardView cardNoScoreParameter = ViewBindings.findChildViewById(rootView, id);
      if (cardNoScoreParameter == null) {
        break missingId;
      }

      id = R.ViewIds.cardParameterImpact;
      CardView cardParameterImpact = ViewBindings.findChildViewById(rootView, id);
      if (cardParameterImpact == null) {
        break missingId;
      }

      id = R.ViewIds.containerNoRecommendation;
      // Cast to CardView; the other container IDs nearby are cast to ConstraintLayout.
      CardView containerNoRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (containerNoRecommendation == null) {
        break missingId;
      }

      id = R.ViewIds.containerNoWellbeingScore;
      ConstraintLayout containerNoWellbeingScore = ViewBindings.findChildViewById(rootView, id);
      if (containerNoWellbeingScore == null) {
        break missingId;
      }

      id = R.ViewIds.containerParent;
      ConstraintLayout containerParent = ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.ViewIds.containerRecommendLoading;
      ConstraintLayout containerRecommendLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendLoading == null) {
        break missingId;
      }

      id = R.ViewIds.containerWellbeingScore;
      ConstraintLayout containerWellbeingScore = ViewBindings.findChildViewById(rootView, id);
      if (containerWellbeingScore == null) {
        break missingId;
      }

      id = R.ViewIds.containerWellbeingScoreLoading;
      ConstraintLayout containerWellbeingScoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerWellbeingScoreLoading == null) {
        break missingId;
      }

      id = R.ViewIds.haLogo;
      ImageView haLogo = ViewBindings.findChildViewById(rootView, id);
      if (haLogo == null) {
        break missingId;
      }

      id = R.ViewIds.hhsLogo;
      ImageView hhsLogo = ViewBindings.findChildViewById(rootView, id);
      if (hhsLogo == null) {
        break missingId;
      }

      // The ID here is img_codeO while the local and the field are imgCodeO. If it were absent,
      // the message built after the block would end in img_codeO.
      id = R.ViewIds.img_codeO;
      ImageView imgCodeO = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeO == null) {
        break missingId;
      }

      id = R.ViewIds.imgDeviceSheet;
      ImageButton imgDeviceSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceSheet == null) {
        break missingId;
      }

      id = R.ViewIds.imgDeviceSheetError;
      ImageButton imgDeviceSheetError = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceSheetError == null) {
        break missingId;
      }

      id = R.ViewIds.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.ViewIds.imgExercise;
      ImageView imgExercise = ViewBindings.findChildViewById(rootView, id);
      if (imgExercise == null) {
        break missingId;
      }

      id = R.ViewIds.imgExerciseIndicator;
      ImageView imgExerciseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgExerciseIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.imgLightActivity;
      ImageView imgLightActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgLightActivity == null) {
        break missingId;
      }

      id = R.ViewIds.imgLightActivityIndicator;
      ImageView imgLightActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgLightActivityIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.imgNudgeTip;
      ImageView imgNudgeTip = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeTip == null) {
        break missingId;
      }

      id = R.ViewIds.imgSedentary;
      ImageView imgSedentary = ViewBindings.findChildViewById(rootView, id);
      if (imgSedentary == null) {
        break missingId;
      }

      id = R.ViewIds.imgSedentaryIndicator;
      ImageView imgSedentaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSedentaryIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.imgSleep;
      ImageView imgSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgSleep == null) {
        break missingId;
      }

      id = R.ViewIds.imgSleepIndicator;
      ImageView imgSleepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSleepIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.imgStayHealthy;
      ImageView imgStayHealthy = ViewBindings.findChildViewById(rootView, id);
      if (imgStayHealthy == null) {
        break missingId;
      }

      id = R.ViewIds.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // Same naming split as img_codeO: the underscored ID inner_layout_codeO feeds the camel-case
      // field innerLayoutCodeO.
      id = R.ViewIds.inner_layout_codeO;
      LinearLayout innerLayoutCodeO = ViewBindings.findChildViewById(rootView, id);
      if (innerLayoutCodeO == null) {
        break missingId;
      }

      id = R.ViewIds.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.ViewIds.lbl60;
      TextView lbl60 = ViewBindings.findChildViewById(rootView, id);
      if (lbl60 == null) {
        break missingId;
      }

      id = R.ViewIds.lbl70;
      TextView lbl70 = ViewBindings.findChildViewById(rootView, id);
      if (lbl70 == null) {
        break missingId;
      }

      id = R.ViewIds.lbl80;
      TextView lbl80 = ViewBindings.findChildViewById(rootView, id);
      if (lbl80 == null) {
        break missingId;
      }

      id = R.ViewIds.lbl99;
      TextView lbl99 = ViewBindings.findChildViewById(rootView, id);
      if (lbl99 == null) {
        break missingId;
      }

      id = R.ViewIds.lblActivAgeDesc;
      TextView lblActivAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAgeDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblActivDayzDesc;
      TextView lblActivDayzDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivDayzDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblActiveAge;
      TextView lblActiveAge = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveAge == null) {
        break missingId;
      }

      id = R.ViewIds.lblActiveAgeImpact;
      TextView lblActiveAgeImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveAgeImpact == null) {
        break missingId;
      }

      id = R.ViewIds.lblActiveAgeTitleImpact;
      TextView lblActiveAgeTitleImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveAgeTitleImpact == null) {
        break missingId;
      }

      id = R.ViewIds.lblActiveDayz;
      TextView lblActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveDayz == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoNudge;
      TextView lblAktivoNudge = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoNudge == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoScore;
      TextView lblAktivoScore = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblBookHA;
      TextView lblBookHA = ViewBindings.findChildViewById(rootView, id);
      if (lblBookHA == null) {
        break missingId;
      }

      id = R.ViewIds.lblBookHADesc;
      TextView lblBookHADesc = ViewBindings.findChildViewById(rootView, id);
      if (lblBookHADesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblEmpty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrDesc;
      TextView lblErrDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrTitle;
      TextView lblErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblErrTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorDescScore;
      TextView lblErrorDescScore = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDescScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorTitleScore;
      TextView lblErrorTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorTitleScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblExercise;
      TextView lblExercise = ViewBindings.findChildViewById(rootView, id);
      if (lblExercise == null) {
        break missingId;
      }

      id = R.ViewIds.lblExerciseHRInitials;
      TextView lblExerciseHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseHRInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblExerciseHRValue;
      TextView lblExerciseHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseHRValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblExerciseIndicator;
      TextView lblExerciseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.lblExerciseMinInitials;
      TextView lblExerciseMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseMinInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblExerciseMinValue;
      TextView lblExerciseMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseMinValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblFAQSectionMoreNoScore;
      TextView lblFAQSectionMoreNoScore = ViewBindings.findChildViewById(rootView, id);
      if (lblFAQSectionMoreNoScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblFAQSectionMoreScore;
      TextView lblFAQSectionMoreScore = ViewBindings.findChildViewById(rootView, id);
      if (lblFAQSectionMoreScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingRecommendation;
      TextView lblGettingRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingRecommendation == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingScore;
      TextView lblGettingScore = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingVideos;
      TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideos == null) {
        break missingId;
      }

      id = R.ViewIds.lblHHSImpact;
      TextView lblHHSImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblHHSImpact == null) {
        break missingId;
      }

      id = R.ViewIds.lblHHSTitleImpact;
      TextView lblHHSTitleImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblHHSTitleImpact == null) {
        break missingId;
      }

      id = R.ViewIds.lblImproveScore;
      TextView lblImproveScore = ViewBindings.findChildViewById(rootView, id);
      if (lblImproveScore == null) {
        break missingId;
      }

      // lblLifeStyleScore and the six IDs after it that extend the same name are each separate
      // required TextViews. Finding one of them says nothing about the others.
      id = R.ViewIds.lblLifeStyleScore;
      TextView lblLifeStyleScore = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblLifeStyleScoreError;
      TextView lblLifeStyleScoreError = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreError == null) {
        break missingId;
      }

      id = R.ViewIds.lblLifeStyleScoreMadeUpOf;
      TextView lblLifeStyleScoreMadeUpOf = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreMadeUpOf == null) {
        break missingId;
      }

      id = R.ViewIds.lblLifeStyleScoreMadeUpOfQuestion;
      TextView lblLifeStyleScoreMadeUpOfQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreMadeUpOfQuestion == null) {
        break missingId;
      }

      id = R.ViewIds.lblLifeStyleScoreNoWS;
      TextView lblLifeStyleScoreNoWS = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreNoWS == null) {
        break missingId;
      }

      id = R.ViewIds.lblLifeStyleScoreNoWSDesc;
      TextView lblLifeStyleScoreNoWSDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreNoWSDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblLifeStyleScoreQuestion;
      TextView lblLifeStyleScoreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreQuestion == null) {
        break missingId;
      }

      id = R.ViewIds.lblLightActivity;
      TextView lblLightActivity = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivity == null) {
        break missingId;
      }

      id = R.ViewIds.lblLightActivityHRInitials;
      TextView lblLightActivityHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityHRInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblLightActivityHRValue;
      TextView lblLightActivityHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityHRValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblLightActivityIndicator;
      TextView lblLightActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.lblLightActivityMinInitials;
      TextView lblLightActivityMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityMinInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblLightActivityMinValue;
      TextView lblLightActivityMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityMinValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblNoScoreFAQ;
      TextView lblNoScoreFAQ = ViewBindings.findChildViewById(rootView, id);
      if (lblNoScoreFAQ == null) {
        break missingId;
      }

      id = R.ViewIds.lblOtherParameters;
      TextView lblOtherParameters = ViewBindings.findChildViewById(rootView, id);
      if (lblOtherParameters == null) {
        break missingId;
      }

      id = R.ViewIds.lblParameterImpact;
      TextView lblParameterImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblParameterImpact == null) {
        break missingId;
      }

      id = R.ViewIds.lblPeerScore;
      TextView lblPeerScore = ViewBindings.findChildViewById(rootView, id);
      if (lblPeerScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblPeerTitle;
      TextView lblPeerTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPeerTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblPotentialScore;
      TextView lblPotentialScore = ViewBindings.findChildViewById(rootView, id);
      if (lblPotentialScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblPotentialTitle;
      TextView lblPotentialTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPotentialTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblScore;
      TextView lblScore = ViewBindings.findChildViewById(rootView, id);
      if (lblScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblScoreFAQ;
      TextView lblScoreFAQ = ViewBindings.findChildViewById(rootView, id);
      if (lblScoreFAQ == null) {
        break missingId;
      }

      id = R.ViewIds.lblScoreTitle;
      TextView lblScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblScoreTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblSedentary;
      TextView lblSedentary = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentary == null) {
        break missingId;
      }

      id = R.ViewIds.lblSedentaryHRInitials;
      TextView lblSedentaryHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryHRInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblSedentaryHRValue;
      TextView lblSedentaryHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryHRValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblSedentaryIndicator;
      TextView lblSedentaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.lblSedentaryMinInitials;
      TextView lblSedentaryMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryMinInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblSedentaryMinValue;
      TextView lblSedentaryMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryMinValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblSleep;
      TextView lblSleep = ViewBindings.findChildViewById(rootView, id);
      if (lblSleep == null) {
        break missingId;
      }

      id = R.ViewIds.lblSleepHRInitials;
      TextView lblSleepHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepHRInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblSleepHRValue;
      TextView lblSleepHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepHRValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblSleepIndicator;
      TextView lblSleepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.lblSleepMinInitials;
      TextView lblSleepMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepMinInitials == null) {
        break missingId;
      }

      id = R.ViewIds.lblSleepMinValue;
      TextView lblSleepMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepMinValue == null) {
        break missingId;
      }

      id = R.ViewIds.lblStayHealthy;
      TextView lblStayHealthy = ViewBindings.findChildViewById(rootView, id);
      if (lblStayHealthy == null) {
        break missingId;
      }

      id = R.ViewIds.lblStayHealthyDesc;
      TextView lblStayHealthyDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblStayHealthyDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblToday;
      TextView lblToday = ViewBindings.findChildViewById(rootView, id);
      if (lblToday == null) {
        break missingId;
      }

      id = R.ViewIds.lblTryAgain;
      TextView lblTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (lblTryAgain == null) {
        break missingId;
      }

      id = R.ViewIds.lblWellbeingDesc;
      TextView lblWellbeingDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblWellbeingDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblWellbeingTitle;
      TextView lblWellbeingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblWellbeingTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblYesterday;
      TextView lblYesterday = ViewBindings.findChildViewById(rootView, id);
      if (lblYesterday == null) {
        break missingId;
      }

      id = R.ViewIds.lblYourActivityStatus;
      TextView lblYourActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblYourActivityStatus == null) {
        break missingId;
      }

      // The ID is my_progressBar and the next one is my_progressBar_score. These are two separate
      // ProgressBars, with the field names dropping the underscores.
      id = R.ViewIds.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.ViewIds.my_progressBar_score;
      ProgressBar myProgressBarScore = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBarScore == null) {
        break missingId;
      }

      // Looked up as plain View because the field holds a binding object, not a widget. This
      // lookup can only fail by absence, not by type.
      id = R.ViewIds.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LlNoInternetBinding.bind always receives the found
      // view. Anything it throws surfaces before the remaining IDs here are checked.
      LlNoInternetBinding binding_noInternetLayout = LlNoInternetBinding.bind(noInternetLayout);

      // Cast to the Material TabLayout; a layout using a different tab widget at this ID would
      // fail here.
      id = R.ViewIds.optionHeader;
      TabLayout optionHeader = ViewBindings.findChildViewById(rootView, id);
      if (optionHeader == null) {
        break missingId;
      }

      // Another underscored ID, outer_layout_codeO, bound to the camel-case field
      // outerLayoutCodeO.
      id = R.ViewIds.outer_layout_codeO;
      LinearLayout outerLayoutCodeO = ViewBindings.findChildViewById(rootView, id);
      if (outerLayoutCodeO == null) {
        break missingId;
      }

      id = R.ViewIds.pbScoreLoader;
      ProgressBar pbScoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbScoreLoader == null) {
        break missingId;
      }

      // The cast target is the app's own CircularProgressIndicator class, so a Material
      // CircularProgressIndicator at this ID would throw ClassCastException here.
      id = R.ViewIds.prgFullPotential;
      CircularProgressIndicator prgFullPotential = ViewBindings.findChildViewById(rootView, id);
      if (prgFullPotential == null) {
        break missingId;
      }

      id = R.ViewIds.prgFullPotentialE;
      CircularProgressIndicator prgFullPotentialE = ViewBindings.findChildViewById(rootView, id);
      if (prgFullPotentialE == null) {
        break missingId;
      }

      id = R.ViewIds.prgMyScore;
      CircularProgressIndicator prgMyScore = ViewBindings.findChildViewById(rootView, id);
      if (prgMyScore == null) {
        break missingId;
      }

      id = R.ViewIds.prgMyScoreE;
      CircularProgressIndicator prgMyScoreE = ViewBindings.findChildViewById(rootView, id);
      if (prgMyScoreE == null) {
        break missingId;
      }

      id = R.ViewIds.prgPeerScore;
      CircularProgressIndicator prgPeerScore = ViewBindings.findChildViewById(rootView, id);
      if (prgPeerScore == null) {
        break missingId;
      }

      id = R.ViewIds.prgPeerScoreE;
      CircularProgressIndicator prgPeerScoreE = ViewBindings.findChildViewById(rootView, id);
      if (prgPeerScoreE == null) {
        break missingId;
      }

      // Only presence and type are checked for the RecyclerViews; no adapter, layout manager or
      // item decoration is set on any of them.
      id = R.ViewIds.rvImproveScore;
      RecyclerView rvImproveScore = ViewBindings.findChildViewById(rootView, id);
      if (rvImproveScore == null) {
        break missingId;
      }

      id = R.ViewIds.rvNoScoreFAQ;
      RecyclerView rvNoScoreFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvNoScoreFAQ == null) {
        break missingId;
      }

      id = R.ViewIds.rvRecommendationDataParent;
      RecyclerView rvRecommendationDataParent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationDataParent == null) {
        break missingId;
      }

      id = R.ViewIds.rvScoreFAQ;
      RecyclerView rvScoreFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreFAQ == null) {
        break missingId;
      }

      id = R.ViewIds.scoreContainer;
      CardView scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      // The same pattern as no_internet_layout: a plain View lookup, followed by binding the found
      // view with its own binding class.
      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The result replaces the raw view in the constructor call below, where it fills the toolbar
      // parameter.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // For the plain View lookups in this section, the cast cannot fail, so only a missing ID
      // stops bind.
      id = R.ViewIds.vw1;
      View vw1 = ViewBindings.findChildViewById(rootView, id);
      if (vw1 == null) {
        break missingId;
      }

      // The search order follows the field order, which places vw100 and vw1Error between vw1 and
      // vw2, and vw60 between vw6 and vw7. That order decides which ID is reported when several
      // are absent.
      id = R.ViewIds.vw100;
      View vw100 = ViewBindings.findChildViewById(rootView, id);
      if (vw100 == null) {
        break missingId;
      }

      id = R.ViewIds.vw1Error;
      View vw1Error = ViewBindings.findChildViewById(rootView, id);
      if (vw1Error == null) {
        break missingId;
      }

      id = R.ViewIds.vw2;
      View vw2 = ViewBindings.findChildViewById(rootView, id);
      if (vw2 == null) {
        break missingId;
      }

      id = R.ViewIds.vw2Error;
      View vw2Error = ViewBindings.findChildViewById(rootView, id);
      if (vw2Error == null) {
        break missingId;
      }

      id = R.ViewIds.vw3;
      View vw3 = ViewBindings.findChildViewById(rootView, id);
      if (vw3 == null) {
        break missingId;
      }

      id = R.ViewIds.vw4;
      View vw4 = ViewBindings.findChildViewById(rootView, id);
      if (vw4 == null) {
        break missingId;
      }

      id = R.ViewIds.vw5;
      View vw5 = ViewBindings.findChildViewById(rootView, id);
      if (vw5 == null) {
        break missingId;
      }

      id = R.ViewIds.vw6;
      View vw6 = ViewBindings.findChildViewById(rootView, id);
      if (vw6 == null) {
        break missingId;
      }

      id = R.ViewIds.vw60;
      View vw60 = ViewBindings.findChildViewById(rootView, id);
      if (vw60 == null) {
        break missingId;
      }

      id = R.ViewIds.vw7;
      View vw7 = ViewBindings.findChildViewById(rootView, id);
      if (vw7 == null) {
        break missingId;
      }

      id = R.ViewIds.vw70;
      View vw70 = ViewBindings.findChildViewById(rootView, id);
      if (vw70 == null) {
        break missingId;
      }

      id = R.ViewIds.vw80;
      View vw80 = ViewBindings.findChildViewById(rootView, id);
      if (vw80 == null) {
        break missingId;
      }

      id = R.ViewIds.vwAktivoNudge;
      // Unlike the neighbouring vw lookups, this one casts to CardView and can fail on type as
      // well as on absence.
      CardView vwAktivoNudge = ViewBindings.findChildViewById(rootView, id);
      if (vwAktivoNudge == null) {
        break missingId;
      }

      id = R.ViewIds.vwBlackLine;
      View vwBlackLine = ViewBindings.findChildViewById(rootView, id);
      if (vwBlackLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwBlackTip;
      View vwBlackTip = ViewBindings.findChildViewById(rootView, id);
      if (vwBlackTip == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle1;
      View vwCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle1 == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle1E;
      View vwCircle1E = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle1E == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle2;
      View vwCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle2 == null) {
        break missingId;
      }

      id = R.ViewIds.vwCircle2E;
      View vwCircle2E = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle2E == null) {
        break missingId;
      }

      id = R.ViewIds.vwDividerActivityStatus;
      View vwDividerActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerActivityStatus == null) {
        break missingId;
      }

      id = R.ViewIds.vwLifestyleScoreError;
      ConstraintLayout vwLifestyleScoreError = ViewBindings.findChildViewById(rootView, id);
      if (vwLifestyleScoreError == null) {
        break missingId;
      }

      id = R.ViewIds.vwLifestyleScoreGenerated;
      ConstraintLayout vwLifestyleScoreGenerated = ViewBindings.findChildViewById(rootView, id);
      if (vwLifestyleScoreGenerated == null) {
        break missingId;
      }

      id = R.ViewIds.vwLifestyleScorePermission;
      ConstraintLayout vwLifestyleScorePermission = ViewBindings.findChildViewById(rootView, id);
      if (vwLifestyleScorePermission == null) {
        break missingId;
      }

      // The ID name matches the field's spelling, vwLifesyleScoreLoader, and differs from the
      // vwLifestyle prefix of the three lookups before it.
      id = R.ViewIds.vwLifesyleScoreLoader;
      ConstraintLayout vwLifesyleScoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwLifesyleScoreLoader == null) {
        break missingId;
      }

      id = R.ViewIds.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwMyScoreIndicatore;
      View vwMyScoreIndicatore = ViewBindings.findChildViewById(rootView, id);
      if (vwMyScoreIndicatore == null) {
        break missingId;
      }

      id = R.ViewIds.vwMyScoreLine;
      View vwMyScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vwMyScoreLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwNoWellbeingScore;
      View vwNoWellbeingScore = ViewBindings.findChildViewById(rootView, id);
      if (vwNoWellbeingScore == null) {
        break missingId;
      }

      id = R.ViewIds.vwPeerScoreIndicatore;
      View vwPeerScoreIndicatore = ViewBindings.findChildViewById(rootView, id);
      if (vwPeerScoreIndicatore == null) {
        break missingId;
      }

      id = R.ViewIds.vwPeerScoreLine;
      View vwPeerScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vwPeerScoreLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwPotentialScoreIndicatore;
      View vwPotentialScoreIndicatore = ViewBindings.findChildViewById(rootView, id);
      if (vwPotentialScoreIndicatore == null) {
        break missingId;
      }

      id = R.ViewIds.vwPotentialScoreLine;
      View vwPotentialScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vwPotentialScoreLine == null) {
        break missingId;
      }

      id = R.ViewIds.vwProgress;
      View vwProgress = ViewBindings.findChildViewById(rootView, id);
      if (vwProgress == null) {
        break missingId;
      }

      id = R.ViewIds.vwProgressTip;
      ConstraintLayout vwProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressTip == null) {
        break missingId;
      }

      id = R.ViewIds.vwScoreBar;
      ConstraintLayout vwScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (vwScoreBar == null) {
        break missingId;
      }

      id = R.ViewIds.vwScoreError;
      ConstraintLayout vwScoreError = ViewBindings.findChildViewById(rootView, id);
      if (vwScoreError == null) {
        break missingId;
      }

      // vwScoreError and vwScoreSuccess are separate required ConstraintLayouts, so both must be
      // present in the layout at the same time.
      id = R.ViewIds.vwScoreSuccess;
      ConstraintLayout vwScoreSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vwScoreSuccess == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator1;
      View vwSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator1 == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator1E;
      View vwSeparator1E = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator1E == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator2;
      View vwSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator2 == null) {
        break missingId;
      }

      id = R.ViewIds.vwSeparator2E;
      View vwSeparator2E = ViewBindings.findChildViewById(rootView, id);
      if (vwSeparator2E == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core. This is the last check, and once it passes
      // every local is non-null, so the constructor call below can run.
      id = R.ViewIds.wellbeingScoreContainer;
      NestedScrollView wellbeingScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (wellbeingScoreContainer == null) {
        break missingId;
      }

      // The only return in bind. The cast of rootView to ConstraintLayout comes after all the
      // lookups, so a root of another ViewGroup type that contains every ID passes them and then
      // throws ClassCastException here. The arguments must keep the constructor's parameter order,
      // with the two binding objects placed where noInternetLayout and toolbar sit.
      return new ActivityWellbeingScoreDetailBinding((ConstraintLayout) rootView, activeAgeLogo,
          btnActivAge, btnBookHA, btnConnectAktivo, btnConnectFitnessTracker, btnErrorAction,
          cardActivDays, cardActiveAgeImpact, cardBookActiveAge, cardBookHA, cardFullPotential,
          cardFullPotentialDesc, cardFullPotentialDetail, cardHHSImpact, cardImproveScore,
          cardLifeStyleScore, cardLifestyleScore, cardNoScoreParameter, cardParameterImpact,
          containerNoRecommendation, containerNoWellbeingScore, containerParent,
          containerRecommendLoading, containerWellbeingScore, containerWellbeingScoreLoading,
          haLogo, hhsLogo, imgCodeO, imgDeviceSheet, imgDeviceSheetError, imgError, imgExercise,
          imgExerciseIndicator, imgLightActivity, imgLightActivityIndicator, imgNudgeTip,
          imgSedentary, imgSedentaryIndicator, imgSleep, imgSleepIndicator, imgStayHealthy,
          imgThumbnail, innerLayoutCodeO, lbl1, lbl60, lbl70, lbl80, lbl99, lblActivAgeDesc,
          lblActivDayzDesc, lblActiveAge, lblActiveAgeImpact, lblActiveAgeTitleImpact, lblActiveDayz,
          lblAktivoNudge, lblAktivoScore, lblBookHA, lblBookHADesc, lblDesc, lblEmpty, lblErrDesc,
          lblErrTitle, lblErrorDescScore, lblErrorTitleScore, lblExercise, lblExerciseHRInitials,
          lblExerciseHRValue, lblExerciseIndicator, lblExerciseMinInitials, lblExerciseMinValue,
          lblFAQSectionMoreNoScore, lblFAQSectionMoreScore, lblGettingRecommendation,
          lblGettingScore, lblGettingVideos, lblHHSImpact, lblHHSTitleImpact, lblImproveScore,
          lblLifeStyleScore, lblLifeStyleScoreError, lblLifeStyleScoreMadeUpOf,
          lblLifeStyleScoreMadeUpOfQuestion, lblLifeStyleScoreNoWS, lblLifeStyleScoreNoWSDesc,
          lblLifeStyleScoreQuestion, lblLightActivity, lblLightActivityHRInitials,
          lblLightActivityHRValue, lblLightActivityIndicator, lblLightActivityMinInitials,
          lblLightActivityMinValue, lblNoScoreFAQ, lblOtherParameters, lblParameterImpact,
          lblPeerScore, lblPeerTitle, lblPotentialScore, lblPotentialTitle, lblScore, lblScoreFAQ,
          lblScoreTitle, lblSedentary, lblSedentaryHRInitials, lblSedentaryHRValue,
          lblSedentaryIndicator, lblSedentaryMinInitials, lblSedentaryMinValue, lblSleep,
          lblSleepHRInitials, lblSleepHRValue, lblSleepIndicator, lblSleepMinInitials,
          lblSleepMinValue, lblStayHealthy, lblStayHealthyDesc, lblToday, lblTryAgain,
          lblWellbeingDesc, lblWellbeingTitle, lblYesterday, lblYourActivityStatus, myProgressBar,
          myProgressBarScore, binding_noInternetLayout, optionHeader, outerLayoutCodeO,
          pbScoreLoader, prgFullPotential, prgFullPotentialE, prgMyScore, prgMyScoreE, prgPeerScore,
          prgPeerScoreE, rvImproveScore, rvNoScoreFAQ, rvRecommendationDataParent, rvScoreFAQ,
          scoreContainer, binding_toolbar, txtDesc, txtTitle, vw1, vw100, vw1Error, vw2, vw2Error,
          vw3, vw4, vw5, vw6, vw60, vw7, vw70, vw80, vwAktivoNudge, vwBlackLine, vwBlackTip,
          vwCircle1, vwCircle1E, vwCircle2, vwCircle2E, vwDividerActivityStatus,
          vwLifestyleScoreError, vwLifestyleScoreGenerated, vwLifestyleScorePermission,
          vwLifesyleScoreLoader, vwLine, vwMyScoreIndicatore, vwMyScoreLine, vwNoWellbeingScore,
          vwPeerScoreIndicatore, vwPeerScoreLine, vwPotentialScoreIndicatore, vwPotentialScoreLine,
          vwProgress, vwProgressTip, vwScoreBar, vwScoreError, vwScoreSuccess, vwSeparator1,
          vwSeparator1E, vwSeparator2, vwSeparator2E, wellbeingScoreContainer);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName returns the full "package:type/entry" form. For example, if lblToday were
    // absent, the message would end with "com.selmevio.insurance:id/lblToday".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise of bind. Callers of either
    // inflate method get this same exception, and when attachToParent was true the root has by
    // then already been added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
