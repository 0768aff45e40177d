/*
 * Maps the views of the wellbeing_your_lifestyle layout onto typed public fields, so callers can
 * reach each widget without their own id lookups. Callers either use inflate, which builds the
 * view tree and passes its root straight to bind, or call bind on a root they already hold. bind
 * looks up every required child by id in a fixed order, stops at the first one it cannot find and
 * throws a NullPointerException naming that id; otherwise it hands all the views to the private
 * constructor. The root must be a ConstraintLayout and ends up in two places, the private rootView
 * returned by getRoot and the public yourLifestyleMain field. Nothing is cached or shared between
 * instances: each successful bind builds a new binding over the views it is given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per required view in the layout plus the root itself. All references are
 * final and set only in the constructor, so a binding is tied to one view tree for its whole life;
 * binding a newly inflated tree means calling inflate or bind again and using the new object.
 */
public final class WellbeingYourLifestyleBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind passes the same
   * object for this and for yourLifestyleMain, so the two references never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised to match the id R.id.LifeStyleScoreLbl it is bound from; it is a separate view
   * from lblLifeStyleScore and lifestyleLbl, each of which has its own id and lookup in bind.
   */
  @NonNull
  public final TextView LifeStyleScoreLbl;

  /**
   * Typed as MaterialCardView, so the element with this id in the layout must be that class or a
   * subclass; a plain CardView there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView activAgeCard;

  @NonNull
  public final TextView activAgeDesc;

  /**
   * activAgeIcon and activAgeImg are two distinct ImageViews with their own ids, and bind requires
   * both; changing one does not affect the other.
   */
  @NonNull
  public final ImageView activAgeIcon;

  @NonNull
  public final ImageView activAgeImg;

  /**
   * Container typed as ConstraintLayout, so callers may use ConstraintLayout-specific calls on it;
   * the layout element must be a ConstraintLayout or subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout activAgeLayout;

  @NonNull
  public final TextView activAgeLbl;

  @NonNull
  public final TextView activDaysDesc;

  @NonNull
  public final ImageView activDaysImg;

  /**
   * Another MaterialCardView field, like activAgeCard and lifestyleScoreInactiveCard; the other
   * card fields in this class are typed only as CardView, which MaterialCardView extends.
   */
  @NonNull
  public final MaterialCardView activDaysInactiveCard;

  @NonNull
  public final ConstraintLayout activDaysLayout;

  @NonNull
  public final TextView activDaysLbl;

  /**
   * Bound from R.id.adAktivoNudge; it is a different CardView from vwAktivoNudge and
   * vwAktivoNudgeYesterday, so showing or hiding one leaves the other two untouched.
   */
  @NonNull
  public final CardView adAktivoNudge;

  @NonNull
  public final CardView aktivoBannerLayout;

  @NonNull
  public final ImageView aktivoChallengesBanner;

  @NonNull
  public final CardView blurAktivoCard;

  /**
   * Typed as Button; a MaterialButton in the layout also satisfies this because it extends Button
   * through AppCompatButton, but a plain TextView with this id would not.
   */
  @NonNull
  public final Button btnConnectAktivo;

  /**
   * Typed only as TextView; since Button extends TextView, the layout may hold either widget under
   * this id without bind failing.
   */
  @NonNull
  public final TextView buyPlanNow;

  /**
   * cardActiveAgeImpact and cardLifeStyleScore are CardView fields; cardLifeStyleScore is distinct
   * from lifestyleScoreCard, which is a ConstraintLayout bound from its own id.
   */
  @NonNull
  public final CardView cardActiveAgeImpact;

  @NonNull
  public final CardView cardLifeStyleScore;

  /**
   * containerActiveDayz and containerMainActiveDayz are separate ConstraintLayouts with separate
   * ids; both must be present for bind to return.
   */
  @NonNull
  public final ConstraintLayout containerActiveDayz;

  @NonNull
  public final ConstraintLayout containerMainActiveDayz;

  /**
   * The yesterday status data and labels live in two separate containers, so toggling the
   * visibility of one does not affect the other.
   */
  @NonNull
  public final ConstraintLayout containerYesterdayStatusData;

  @NonNull
  public final ConstraintLayout containerYesterdayStatusLabels;

  /**
   * From here on, each activity view for the current day has a twin whose name ends in yest or
   * Yest, always with the same declared type, so code that updates one day usually has a matching
   * line for the other.
   */
  @NonNull
  public final CardView exercisecard;

  @NonNull
  public final CardView exercisecardyest;

  /**
   * exerciselayout and the other per-activity layouts are typed LinearLayout, whereas the matching
   * cards are CardView; a layout change that swaps these classes must be matched here or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout exerciselayout;

  @NonNull
  public final LinearLayout exerciselayoutyest;

  /**
   * Bound from R.id.imgAccordianOpenClose with that spelling; any lookup or layout edit must keep
   * the id spelled exactly so for this field to bind.
   */
  @NonNull
  public final ImageView imgAccordianOpenClose;

  /**
   * Bound from R.id.img_ad_man, not from an id spelled like the field, so searching the layout for
   * imgAdMan will not find this view.
   */
  @NonNull
  public final ImageView imgAdMan;

  /**
   * Typed as ImageButton; since ImageButton extends ImageView, callers get both image and click
   * behaviour, but a plain ImageView under this id fails the cast in bind.
   */
  @NonNull
  public final ImageButton imgDeviceSheet;

  /**
   * Separate ImageButton from imgDeviceSheet with its own id; both are required, so the layout
   * must keep the pair even when only one is shown at a time.
   */
  @NonNull
  public final ImageButton imgDeviceSheetError;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgExercise;

  @NonNull
  public final ImageView imgExerciseYest;

  @NonNull
  public final ImageView imgLightActivity;

  @NonNull
  public final ImageView imgLightActivityYest;

  /**
   * imgNudgeTip, imgNudgeTip1 and imgNudgeTipYest are three distinct ImageViews with three ids;
   * bind requires all of them.
   */
  @NonNull
  public final ImageView imgNudgeTip;

  @NonNull
  public final ImageView imgNudgeTip1;

  @NonNull
  public final ImageView imgNudgeTipYest;

  @NonNull
  public final ImageView imgSedentary;

  @NonNull
  public final ImageView imgSedentaryYest;

  @NonNull
  public final ImageView imgSleep;

  @NonNull
  public final ImageView imgSleepYest;

  @NonNull
  public final ImageView imgStayHealthy;

  /**
   * lbl1, lbl60, lbl70, lbl80 and lbl99 are five separate TextViews bound from ids of the same
   * names; removing any of them from the layout makes bind throw.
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

  /**
   * lblActiveAgeImpact and lblActiveAgeTitleImpact are separate TextViews, each looked up by its
   * own id.
   */
  @NonNull
  public final TextView lblActiveAgeImpact;

  @NonNull
  public final TextView lblActiveAgeTitleImpact;

  @NonNull
  public final TextView lblActiveDayz;

  /**
   * lblAktivoNudge, lblAktivoNudgeAD and lblAktivoNudgeYest are three distinct TextViews; each is
   * required by bind.
   */
  @NonNull
  public final TextView lblAktivoNudge;

  @NonNull
  public final TextView lblAktivoNudgeAD;

  @NonNull
  public final TextView lblAktivoNudgeYest;

  @NonNull
  public final TextView lblAktivoScore;

  /**
   * Error text is split into lblErrDesc and lblErrTitle, two views with separate ids, so both must
   * be updated to change the whole message.
   */
  @NonNull
  public final TextView lblErrDesc;

  @NonNull
  public final TextView lblErrTitle;

  /**
   * Each of the four activity groups (Exercise, LightActivity, Sedentary, Sleep) has the same nine
   * views per day: a title label, HR initials and value, an indicator, minute initials and value,
   * an image, a card and a layout, each with a yesterday twin.
   */
  @NonNull
  public final TextView lblExercise;

  /**
   * The Initials and Value labels come in HR and Min pairs per activity; each is its own TextView,
   * so setting a value does not change its initials label.
   */
  @NonNull
  public final TextView lblExerciseHRInitials;

  @NonNull
  public final TextView lblExerciseHRInitialsYest;

  @NonNull
  public final TextView lblExerciseHRValue;

  @NonNull
  public final TextView lblExerciseHRValueYest;

  @NonNull
  public final TextView lblExerciseIndicator;

  @NonNull
  public final TextView lblExerciseIndicatorYest;

  @NonNull
  public final TextView lblExerciseMinInitials;

  @NonNull
  public final TextView lblExerciseMinInitialsYest;

  @NonNull
  public final TextView lblExerciseMinValue;

  @NonNull
  public final TextView lblExerciseMinValueYest;

  @NonNull
  public final TextView lblExerciseYest;

  /**
   * Plain TextView bound from R.id.lblGettingVideos; like every field here, bind throws if the
   * layout lacks it.
   */
  @NonNull
  public final TextView lblGettingVideos;

  /**
   * lblLifeStyleScore, lblLifeStyleScoreError, lblLifeStyleScoreMadeUpOf,
   * lblLifeStyleScoreMadeUpOfQuestion, lblLifeStyleScoreMadeUpOfText, lblLifeStyleScoreQuestion
   * and lblLifeStyleScores are seven distinct TextViews with seven ids.
   */
  @NonNull
  public final TextView lblLifeStyleScore;

  @NonNull
  public final TextView lblLifeStyleScoreError;

  @NonNull
  public final TextView lblLifeStyleScoreMadeUpOf;

  @NonNull
  public final TextView lblLifeStyleScoreMadeUpOfQuestion;

  @NonNull
  public final TextView lblLifeStyleScoreMadeUpOfText;

  @NonNull
  public final TextView lblLifeStyleScoreQuestion;

  @NonNull
  public final TextView lblLifeStyleScores;

  @NonNull
  public final TextView lblLightActivity;

  @NonNull
  public final TextView lblLightActivityHRInitials;

  @NonNull
  public final TextView lblLightActivityHRInitialsYest;

  @NonNull
  public final TextView lblLightActivityHRValue;

  @NonNull
  public final TextView lblLightActivityHRValueYest;

  @NonNull
  public final TextView lblLightActivityIndicator;

  @NonNull
  public final TextView lblLightActivityIndicatorYest;

  @NonNull
  public final TextView lblLightActivityMinInitials;

  @NonNull
  public final TextView lblLightActivityMinInitialsYest;

  @NonNull
  public final TextView lblLightActivityMinValue;

  @NonNull
  public final TextView lblLightActivityMinValueYest;

  @NonNull
  public final TextView lblLightActivityYest;

  @NonNull
  public final TextView lblSedentary;

  @NonNull
  public final TextView lblSedentaryHRInitials;

  @NonNull
  public final TextView lblSedentaryHRInitialsYest;

  @NonNull
  public final TextView lblSedentaryHRValue;

  @NonNull
  public final TextView lblSedentaryHRValueYest;

  @NonNull
  public final TextView lblSedentaryIndicator;

  @NonNull
  public final TextView lblSedentaryIndicatorYest;

  @NonNull
  public final TextView lblSedentaryMinInitials;

  @NonNull
  public final TextView lblSedentaryMinInitialsYest;

  @NonNull
  public final TextView lblSedentaryMinValue;

  @NonNull
  public final TextView lblSedentaryMinValueYest;

  @NonNull
  public final TextView lblSedentaryYest;

  @NonNull
  public final TextView lblSleep;

  @NonNull
  public final TextView lblSleepHRInitials;

  @NonNull
  public final TextView lblSleepHRInitialsYest;

  @NonNull
  public final TextView lblSleepHRValue;

  @NonNull
  public final TextView lblSleepHRValueYest;

  @NonNull
  public final TextView lblSleepIndicator;

  @NonNull
  public final TextView lblSleepIndicatorYest;

  @NonNull
  public final TextView lblSleepMinInitials;

  @NonNull
  public final TextView lblSleepMinInitialsYest;

  @NonNull
  public final TextView lblSleepMinValue;

  @NonNull
  public final TextView lblSleepMinValueYest;

  @NonNull
  public final TextView lblSleepYest;

  @NonNull
  public final TextView lblStayHealthy;

  @NonNull
  public final TextView lblStayHealthyDesc;

  /**
   * Bound from R.id.lblThirty; a TextView like the numbered labels above it.
   */
  @NonNull
  public final TextView lblThirty;

  /**
   * Typed as TextView, so a Button under this id in the layout would still bind.
   */
  @NonNull
  public final TextView lblTryAgain;

  @NonNull
  public final TextView lblYourActivityStatus;

  @NonNull
  public final TextView lblYourYestActivityStatus;

  @NonNull
  public final TextView lifestyleDesc;

  /**
   * lifestyleImg, lifestyleLbl and lifestyleDesc are separate views with separate ids;
   * lifestyleLbl is also distinct from LifeStyleScoreLbl.
   */
  @NonNull
  public final ImageView lifestyleImg;

  @NonNull
  public final TextView lifestyleLbl;

  /**
   * Despite its name this field is a ConstraintLayout, not a card class; it differs from
   * cardLifeStyleScore (CardView) and lifestyleScoreInactiveCard (MaterialCardView).
   */
  @NonNull
  public final ConstraintLayout lifestyleScoreCard;

  @NonNull
  public final MaterialCardView lifestyleScoreInactiveCard;

  @NonNull
  public final CardView lightactivitycard;

  @NonNull
  public final CardView lightactivitycardyest;

  @NonNull
  public final LinearLayout lightactivitylayout;

  @NonNull
  public final LinearLayout lightactivitylayoutyest;

  /**
   * Typed as ProgressBar, so the layout element must be a ProgressBar or subclass.
   */
  @NonNull
  public final ProgressBar pbScoreLoader;

  /**
   * Bound from R.id.progress_bar_AD, so the field name does not match the id spelling used in the
   * layout.
   */
  @NonNull
  public final ProgressBar progressBarAD;

  @NonNull
  public final CardView sedentarycard;

  @NonNull
  public final CardView sedentarycardyest;

  /**
   * Field and id share the spelling sedentrylayout, while the card fields use sedentarycard; a
   * search across the layout needs both spellings to find every sedentary view.
   */
  @NonNull
  public final LinearLayout sedentrylayout;

  @NonNull
  public final LinearLayout sedentrylayoutyest;

  @NonNull
  public final CardView sleepcard;

  @NonNull
  public final CardView sleepcardyest;

  @NonNull
  public final LinearLayout sleeplayout;

  @NonNull
  public final LinearLayout sleeplayoutyest;

  /**
   * ConstraintLayout bound from R.id.todaysActivityLayout; required like every other view here.
   */
  @NonNull
  public final ConstraintLayout todaysActivityLayout;

  @NonNull
  public final TextView txtActiveDayz;

  /**
   * txtLastSyncTime is bound from an id spelled like the field, unlike txtSyncYourSteps below.
   */
  @NonNull
  public final TextView txtLastSyncTime;

  /**
   * Bound from R.id.txt_sync_your_steps, so the id differs in spelling from the field name.
   */
  @NonNull
  public final TextView txtSyncYourSteps;

  @NonNull
  public final TextView txtViewMyActiveDayz;

  /**
   * Typed as plain View, so any widget class placed under this id passes the cast in bind.
   */
  @NonNull
  public final View view9;

  /**
   * vw100, vw60, vw70 and vw80 are plain View fields; bind accepts any widget class for them, but
   * each id must still be present.
   */
  @NonNull
  public final View vw100;

  @NonNull
  public final View vw60;

  @NonNull
  public final View vw70;

  @NonNull
  public final View vw80;

  /**
   * Typed as CardView although its name starts with vw; the element under this id must be a
   * CardView or subclass.
   */
  @NonNull
  public final CardView vwAktivoNudge;

  @NonNull
  public final CardView vwAktivoNudgeYesterday;

  /**
   * vwBlackLine and vwBlackTip are plain Views, so their layout elements may be of any class.
   */
  @NonNull
  public final View vwBlackLine;

  @NonNull
  public final View vwBlackTip;

  @NonNull
  public final View vwDividerActivityStatusYest;

  /**
   * vwLifestyleScoreError and vwLifestyleScoreErrorr are two different ConstraintLayouts bound
   * from two ids that differ by one letter; both are required, and code must pick the intended one
   * by the exact spelling.
   */
  @NonNull
  public final ConstraintLayout vwLifestyleScoreError;

  @NonNull
  public final ConstraintLayout vwLifestyleScoreErrorr;

  /**
   * vwLifestyleScoreGenerated, vwLifestyleScorePermission and vwLifesyleScoreLoader are separate
   * ConstraintLayouts with separate ids.
   */
  @NonNull
  public final ConstraintLayout vwLifestyleScoreGenerated;

  @NonNull
  public final ConstraintLayout vwLifestyleScorePermission;

  /**
   * Field and id are both spelled vwLifesyleScoreLoader; a rename of either without the other
   * breaks the build, because R.id.vwLifesyleScoreLoader would no longer resolve.
   */
  @NonNull
  public final ConstraintLayout vwLifesyleScoreLoader;

  /**
   * vwLine, vwLine1 and vwLineYest are three plain Views with three ids.
   */
  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLineYest;

  /**
   * vwProgress is a plain View while vwProgressTip and vwScoreBar are ConstraintLayouts, so only
   * the latter two accept ConstraintLayout-specific calls without a cast.
   */
  @NonNull
  public final View vwProgress;

  @NonNull
  public final ConstraintLayout vwProgressTip;

  @NonNull
  public final ConstraintLayout vwScoreBar;

  /**
   * The root layout itself, not a child: bind casts rootView rather than looking up an id, so this
   * is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout yourLifestyleMain;

  /**
   * Private so instances come only from bind, which guarantees every argument is a non-null view
   * found in the same tree. Parameters are positional and many share the TextView type, so
   * swapping two names here or in the call inside bind compiles cleanly but binds the wrong views.
   */
  private WellbeingYourLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LifeStyleScoreLbl, @NonNull MaterialCardView activAgeCard,
      @NonNull TextView activAgeDesc, @NonNull ImageView activAgeIcon,
      @NonNull ImageView activAgeImg, @NonNull ConstraintLayout activAgeLayout,
      @NonNull TextView activAgeLbl, @NonNull TextView activDaysDesc, @NonNull ImageView activDaysImg,
      @NonNull MaterialCardView activDaysInactiveCard, @NonNull ConstraintLayout activDaysLayout,
      @NonNull TextView activDaysLbl, @NonNull CardView adAktivoNudge,
      @NonNull CardView aktivoBannerLayout, @NonNull ImageView aktivoChallengesBanner,
      @NonNull CardView blurAktivoCard, @NonNull Button btnConnectAktivo,
      @NonNull TextView buyPlanNow, @NonNull CardView cardActiveAgeImpact,
      @NonNull CardView cardLifeStyleScore, @NonNull ConstraintLayout containerActiveDayz,
      @NonNull ConstraintLayout containerMainActiveDayz,
      @NonNull ConstraintLayout containerYesterdayStatusData,
      @NonNull ConstraintLayout containerYesterdayStatusLabels, @NonNull CardView exercisecard,
      @NonNull CardView exercisecardyest, @NonNull LinearLayout exerciselayout,
      @NonNull LinearLayout exerciselayoutyest, @NonNull ImageView imgAccordianOpenClose,
      @NonNull ImageView imgAdMan, @NonNull ImageButton imgDeviceSheet,
      @NonNull ImageButton imgDeviceSheetError, @NonNull ImageView imgError,
      @NonNull ImageView imgExercise, @NonNull ImageView imgExerciseYest,
      @NonNull ImageView imgLightActivity, @NonNull ImageView imgLightActivityYest,
      @NonNull ImageView imgNudgeTip, @NonNull ImageView imgNudgeTip1,
      @NonNull ImageView imgNudgeTipYest, @NonNull ImageView imgSedentary,
      @NonNull ImageView imgSedentaryYest, @NonNull ImageView imgSleep,
      @NonNull ImageView imgSleepYest, @NonNull ImageView imgStayHealthy, @NonNull TextView lbl1,
      @NonNull TextView lbl60, @NonNull TextView lbl70, @NonNull TextView lbl80,
      @NonNull TextView lbl99, @NonNull TextView lblActiveAgeImpact,
      @NonNull TextView lblActiveAgeTitleImpact, @NonNull TextView lblActiveDayz,
      @NonNull TextView lblAktivoNudge, @NonNull TextView lblAktivoNudgeAD,
      @NonNull TextView lblAktivoNudgeYest, @NonNull TextView lblAktivoScore,
      @NonNull TextView lblErrDesc, @NonNull TextView lblErrTitle, @NonNull TextView lblExercise,
      @NonNull TextView lblExerciseHRInitials, @NonNull TextView lblExerciseHRInitialsYest,
      @NonNull TextView lblExerciseHRValue, @NonNull TextView lblExerciseHRValueYest,
      @NonNull TextView lblExerciseIndicator, @NonNull TextView lblExerciseIndicatorYest,
      @NonNull TextView lblExerciseMinInitials, @NonNull TextView lblExerciseMinInitialsYest,
      @NonNull TextView lblExerciseMinValue, @NonNull TextView lblExerciseMinValueYest,
      @NonNull TextView lblExerciseYest, @NonNull TextView lblGettingVideos,
      @NonNull TextView lblLifeStyleScore, @NonNull TextView lblLifeStyleScoreError,
      @NonNull TextView lblLifeStyleScoreMadeUpOf,
      @NonNull TextView lblLifeStyleScoreMadeUpOfQuestion,
      @NonNull TextView lblLifeStyleScoreMadeUpOfText,
      @NonNull TextView lblLifeStyleScoreQuestion, @NonNull TextView lblLifeStyleScores,
      @NonNull TextView lblLightActivity, @NonNull TextView lblLightActivityHRInitials,
      @NonNull TextView lblLightActivityHRInitialsYest, @NonNull TextView lblLightActivityHRValue,
      @NonNull TextView lblLightActivityHRValueYest, @NonNull TextView lblLightActivityIndicator,
      @NonNull TextView lblLightActivityIndicatorYest,
      @NonNull TextView lblLightActivityMinInitials,
      @NonNull TextView lblLightActivityMinInitialsYest,
      @NonNull TextView lblLightActivityMinValue, @NonNull TextView lblLightActivityMinValueYest,
      @NonNull TextView lblLightActivityYest, @NonNull TextView lblSedentary,
      @NonNull TextView lblSedentaryHRInitials, @NonNull TextView lblSedentaryHRInitialsYest,
      @NonNull TextView lblSedentaryHRValue, @NonNull TextView lblSedentaryHRValueYest,
      @NonNull TextView lblSedentaryIndicator, @NonNull TextView lblSedentaryIndicatorYest,
      @NonNull TextView lblSedentaryMinInitials, @NonNull TextView lblSedentaryMinInitialsYest,
      @NonNull TextView lblSedentaryMinValue, @NonNull TextView lblSedentaryMinValueYest,
      @NonNull TextView lblSedentaryYest, @NonNull TextView lblSleep,
      @NonNull TextView lblSleepHRInitials, @NonNull TextView lblSleepHRInitialsYest,
      @NonNull TextView lblSleepHRValue, @NonNull TextView lblSleepHRValueYest,
      @NonNull TextView lblSleepIndicator, @NonNull TextView lblSleepIndicatorYest,
      @NonNull TextView lblSleepMinInitials, @NonNull TextView lblSleepMinInitialsYest,
      @NonNull TextView lblSleepMinValue, @NonNull TextView lblSleepMinValueYest,
      @NonNull TextView lblSleepYest, @NonNull TextView lblStayHealthy,
      @NonNull TextView lblStayHealthyDesc, @NonNull TextView lblThirty,
      @NonNull TextView lblTryAgain, @NonNull TextView lblYourActivityStatus,
      @NonNull TextView lblYourYestActivityStatus, @NonNull TextView lifestyleDesc,
      @NonNull ImageView lifestyleImg, @NonNull TextView lifestyleLbl,
      @NonNull ConstraintLayout lifestyleScoreCard,
      @NonNull MaterialCardView lifestyleScoreInactiveCard, @NonNull CardView lightactivitycard,
      @NonNull CardView lightactivitycardyest, @NonNull LinearLayout lightactivitylayout,
      @NonNull LinearLayout lightactivitylayoutyest, @NonNull ProgressBar pbScoreLoader,
      @NonNull ProgressBar progressBarAD, @NonNull CardView sedentarycard,
      @NonNull CardView sedentarycardyest, @NonNull LinearLayout sedentrylayout,
      @NonNull LinearLayout sedentrylayoutyest, @NonNull CardView sleepcard,
      @NonNull CardView sleepcardyest, @NonNull LinearLayout sleeplayout,
      @NonNull LinearLayout sleeplayoutyest, @NonNull ConstraintLayout todaysActivityLayout,
      @NonNull TextView txtActiveDayz, @NonNull TextView txtLastSyncTime,
      @NonNull TextView txtSyncYourSteps, @NonNull TextView txtViewMyActiveDayz,
      @NonNull View view9, @NonNull View vw100, @NonNull View vw60, @NonNull View vw70,
      @NonNull View vw80, @NonNull CardView vwAktivoNudge,
      @NonNull CardView vwAktivoNudgeYesterday, @NonNull View vwBlackLine, @NonNull View vwBlackTip,
      @NonNull View vwDividerActivityStatusYest,
      @NonNull ConstraintLayout vwLifestyleScoreError,
      @NonNull ConstraintLayout vwLifestyleScoreErrorr,
      @NonNull ConstraintLayout vwLifestyleScoreGenerated,
      @NonNull ConstraintLayout vwLifestyleScorePermission,
      @NonNull ConstraintLayout vwLifesyleScoreLoader, @NonNull View vwLine, @NonNull View vwLine1,
      @NonNull View vwLineYest, @NonNull View vwProgress,
      @NonNull ConstraintLayout vwProgressTip, @NonNull ConstraintLayout vwScoreBar,
      @NonNull ConstraintLayout yourLifestyleMain) {
    // Each field is final and written exactly once here; the binding never points at another tree
    // afterwards.
    this.rootView = rootView;
    this.LifeStyleScoreLbl = LifeStyleScoreLbl;
    this.activAgeCard = activAgeCard;
    this.activAgeDesc = activAgeDesc;
    this.activAgeIcon = activAgeIcon;
    this.activAgeImg = activAgeImg;
    this.activAgeLayout = activAgeLayout;
    this.activAgeLbl = activAgeLbl;
    this.activDaysDesc = activDaysDesc;
    this.activDaysImg = activDaysImg;
    this.activDaysInactiveCard = activDaysInactiveCard;
    this.activDaysLayout = activDaysLayout;
    this.activDaysLbl = activDaysLbl;
    this.adAktivoNudge = adAktivoNudge;
    this.aktivoBannerLayout = aktivoBannerLayout;
    this.aktivoChallengesBanner = aktivoChallengesBanner;
    this.blurAktivoCard = blurAktivoCard;
    this.btnConnectAktivo = btnConnectAktivo;
    this.buyPlanNow = buyPlanNow;
    this.cardActiveAgeImpact = cardActiveAgeImpact;
    this.cardLifeStyleScore = cardLifeStyleScore;
    this.containerActiveDayz = containerActiveDayz;
    this.containerMainActiveDayz = containerMainActiveDayz;
    this.containerYesterdayStatusData = containerYesterdayStatusData;
    this.containerYesterdayStatusLabels = containerYesterdayStatusLabels;
    this.exercisecard = exercisecard;
    this.exercisecardyest = exercisecardyest;
    this.exerciselayout = exerciselayout;
    this.exerciselayoutyest = exerciselayoutyest;
    this.imgAccordianOpenClose = imgAccordianOpenClose;
    this.imgAdMan = imgAdMan;
    this.imgDeviceSheet = imgDeviceSheet;
    this.imgDeviceSheetError = imgDeviceSheetError;
    this.imgError = imgError;
    this.imgExercise = imgExercise;
    this.imgExerciseYest = imgExerciseYest;
    this.imgLightActivity = imgLightActivity;
    this.imgLightActivityYest = imgLightActivityYest;
    this.imgNudgeTip = imgNudgeTip;
    this.imgNudgeTip1 = imgNudgeTip1;
    this.imgNudgeTipYest = imgNudgeTipYest;
    this.imgSedentary = imgSedentary;
    this.imgSedentaryYest = imgSedentaryYest;
    this.imgSleep = imgSleep;
    this.imgSleepYest = imgSleepYest;
    this.imgStayHealthy = imgStayHealthy;
    this.lbl1 = lbl1;
    this.lbl60 = lbl60;
    this.lbl70 = lbl70;
    this.lbl80 = lbl80;
    this.lbl99 = lbl99;
    this.lblActiveAgeImpact = lblActiveAgeImpact;
    this.lblActiveAgeTitleImpact = lblActiveAgeTitleImpact;
    this.lblActiveDayz = lblActiveDayz;
    this.lblAktivoNudge = lblAktivoNudge;
    this.lblAktivoNudgeAD = lblAktivoNudgeAD;
    this.lblAktivoNudgeYest = lblAktivoNudgeYest;
    this.lblAktivoScore = lblAktivoScore;
    this.lblErrDesc = lblErrDesc;
    this.lblErrTitle = lblErrTitle;
    this.lblExercise = lblExercise;
    this.lblExerciseHRInitials = lblExerciseHRInitials;
    this.lblExerciseHRInitialsYest = lblExerciseHRInitialsYest;
    this.lblExerciseHRValue = lblExerciseHRValue;
    this.lblExerciseHRValueYest = lblExerciseHRValueYest;
    this.lblExerciseIndicator = lblExerciseIndicator;
    this.lblExerciseIndicatorYest = lblExerciseIndicatorYest;
    this.lblExerciseMinInitials = lblExerciseMinInitials;
    this.lblExerciseMinInitialsYest = lblExerciseMinInitialsYest;
    this.lblExerciseMinValue = lblExerciseMinValue;
    this.lblExerciseMinValueYest = lblExerciseMinValueYest;
    this.lblExerciseYest = lblExerciseYest;
    this.lblGettingVideos = lblGettingVideos;
    this.lblLifeStyleScore = lblLifeStyleScore;
    this.lblLifeStyleScoreError = lblLifeStyleScoreError;
    this.lblLifeStyleScoreMadeUpOf = lblLifeStyleScoreMadeUpOf;
    this.lblLifeStyleScoreMadeUpOfQuestion = lblLifeStyleScoreMadeUpOfQuestion;
    this.lblLifeStyleScoreMadeUpOfText = lblLifeStyleScoreMadeUpOfText;
    this.lblLifeStyleScoreQuestion = lblLifeStyleScoreQuestion;
    this.lblLifeStyleScores = lblLifeStyleScores;
    this.lblLightActivity = lblLightActivity;
    this.lblLightActivityHRInitials = lblLightActivityHRInitials;
    this.lblLightActivityHRInitialsYest = lblLightActivityHRInitialsYest;
    this.lblLightActivityHRValue = lblLightActivityHRValue;
    this.lblLightActivityHRValueYest = lblLightActivityHRValueYest;
    this.lblLightActivityIndicator = lblLightActivityIndicator;
    this.lblLightActivityIndicatorYest = lblLightActivityIndicatorYest;
    this.lblLightActivityMinInitials = lblLightActivityMinInitials;
    this.lblLightActivityMinInitialsYest = lblLightActivityMinInitialsYest;
    this.lblLightActivityMinValue = lblLightActivityMinValue;
    this.lblLightActivityMinValueYest = lblLightActivityMinValueYest;
    this.lblLightActivityYest = lblLightActivityYest;
    this.lblSedentary = lblSedentary;
    this.lblSedentaryHRInitials = lblSedentaryHRInitials;
    this.lblSedentaryHRInitialsYest = lblSedentaryHRInitialsYest;
    this.lblSedentaryHRValue = lblSedentaryHRValue;
    this.lblSedentaryHRValueYest = lblSedentaryHRValueYest;
    this.lblSedentaryIndicator = lblSedentaryIndicator;
    this.lblSedentaryIndicatorYest = lblSedentaryIndicatorYest;
    this.lblSedentaryMinInitials = lblSedentaryMinInitials;
    this.lblSedentaryMinInitialsYest = lblSedentaryMinInitialsYest;
    this.lblSedentaryMinValue = lblSedentaryMinValue;
    this.lblSedentaryMinValueYest = lblSedentaryMinValueYest;
    this.lblSedentaryYest = lblSedentaryYest;
    this.lblSleep = lblSleep;
    this.lblSleepHRInitials = lblSleepHRInitials;
    this.lblSleepHRInitialsYest = lblSleepHRInitialsYest;
    this.lblSleepHRValue = lblSleepHRValue;
    this.lblSleepHRValueYest = lblSleepHRValueYest;
    this.lblSleepIndicator = lblSleepIndicator;
    this.lblSleepIndicatorYest = lblSleepIndicatorYest;
    this.lblSleepMinInitials = lblSleepMinInitials;
    this.lblSleepMinInitialsYest = lblSleepMinInitialsYest;
    this.lblSleepMinValue = lblSleepMinValue;
    this.lblSleepMinValueYest = lblSleepMinValueYest;
    this.lblSleepYest = lblSleepYest;
    this.lblStayHealthy = lblStayHealthy;
    this.lblStayHealthyDesc = lblStayHealthyDesc;
    this.lblThirty = lblThirty;
    this.lblTryAgain = lblTryAgain;
    this.lblYourActivityStatus = lblYourActivityStatus;
    this.lblYourYestActivityStatus = lblYourYestActivityStatus;
    this.lifestyleDesc = lifestyleDesc;
    this.lifestyleImg = lifestyleImg;
    this.lifestyleLbl = lifestyleLbl;
    this.lifestyleScoreCard = lifestyleScoreCard;
    this.lifestyleScoreInactiveCard = lifestyleScoreInactiveCard;
    this.lightactivitycard = lightactivitycard;
    this.lightactivitycardyest = lightactivitycardyest;
    this.lightactivitylayout = lightactivitylayout;
    this.lightactivitylayoutyest = lightactivitylayoutyest;
    this.pbScoreLoader = pbScoreLoader;
    this.progressBarAD = progressBarAD;
    this.sedentarycard = sedentarycard;
    this.sedentarycardyest = sedentarycardyest;
    this.sedentrylayout = sedentrylayout;
    this.sedentrylayoutyest = sedentrylayoutyest;
    this.sleepcard = sleepcard;
    this.sleepcardyest = sleepcardyest;
    this.sleeplayout = sleeplayout;
    this.sleeplayoutyest = sleeplayoutyest;
    this.todaysActivityLayout = todaysActivityLayout;
    this.txtActiveDayz = txtActiveDayz;
    this.txtLastSyncTime = txtLastSyncTime;
    this.txtSyncYourSteps = txtSyncYourSteps;
    this.txtViewMyActiveDayz = txtViewMyActiveDayz;
    this.view9 = view9;
    this.vw100 = vw100;
    this.vw60 = vw60;
    this.vw70 = vw70;
    this.vw80 = vw80;
    this.vwAktivoNudge = vwAktivoNudge;
    this.vwAktivoNudgeYesterday = vwAktivoNudgeYesterday;
    this.vwBlackLine = vwBlackLine;
    this.vwBlackTip = vwBlackTip;
    this.vwDividerActivityStatusYest = vwDividerActivityStatusYest;
    this.vwLifestyleScoreError = vwLifestyleScoreError;
    this.vwLifestyleScoreErrorr = vwLifestyleScoreErrorr;
    this.vwLifestyleScoreGenerated = vwLifestyleScoreGenerated;
    this.vwLifestyleScorePermission = vwLifestyleScorePermission;
    this.vwLifesyleScoreLoader = vwLifesyleScoreLoader;
    this.vwLine = vwLine;
    this.vwLine1 = vwLine1;
    this.vwLineYest = vwLineYest;
    this.vwProgress = vwProgress;
    this.vwProgressTip = vwProgressTip;
    this.vwScoreBar = vwScoreBar;
    // Receives the same object as rootView, since bind passes the cast root for both parameters.
    this.yourLifestyleMain = yourLifestyleMain;
  }

  /**
   * Satisfies ViewBinding by returning the root as its concrete ConstraintLayout type, so callers
   * need no cast to use layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field set in the constructor; repeated calls yield the same object.
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: it leaves the tree unattached and, with no parent
   * passed to the inflater, the root's own layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static WellbeingYourLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed by the other overload.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build LayoutParams for the root even though
   * it does not attach it. If attachToParent is true, parent must be non-null, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static WellbeingYourLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.wellbeing_your_lifestyle, parent, false);
    // Attaching only after inflation keeps the root's LayoutParams from the parent; with
    // attachToParent true and a null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as one inflated elsewhere. The lookups run in a
   * fixed order; the first missing id decides the exception message. Lookups search the root's
   * descendants through ViewBindings.findChildViewById, which returns null when the root is not a
   * ViewGroup, so such a root fails on the first lookup.
   */
  @NonNull
  public static WellbeingYourLifestyleBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    // Every successful path returns from inside this labelled block; falling out of it is possible
    // only through a break, so the code after it runs only on failure.
    missingId: {
      // The id is stored before each lookup so that, when the lookup fails, id still holds the one
      // that was not found. If rootView is not a ViewGroup, the error names this first id.
      id = R.id.LifeStyleScoreLbl;
      // findChildViewById is generic, so the result is cast to the local's declared type; a layout
      // element of another class under this id throws ClassCastException here rather than the
      // missing-view exception.
      TextView LifeStyleScoreLbl = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id; control leaves the block with id still set
      // to R.id.LifeStyleScoreLbl.
      if (LifeStyleScoreLbl == null) {
        break missingId;
      }

      id = R.id.activAgeCard;
      // The declared local type, here MaterialCardView, is what the layout element must match;
      // each later lookup follows the same pattern with its own type.
      MaterialCardView activAgeCard = ViewBindings.findChildViewById(rootView, id);
      if (activAgeCard == null) {
        break missingId;
      }

      id = R.id.activAgeDesc;
      TextView activAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (activAgeDesc == null) {
        break missingId;
      }

      id = R.id.activAgeIcon;
      ImageView activAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activAgeIcon == null) {
        break missingId;
      }

      id = R.id.activAgeImg;
      ImageView activAgeImg = ViewBindings.findChildViewById(rootView, id);
      if (activAgeImg == null) {
        break missingId;
      }

      id = R.id.activAgeLayout;
      ConstraintLayout activAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activAgeLayout == null) {
        break missingId;
      }

      id = R.id.activAgeLbl;
      TextView activAgeLbl = ViewBindings.findChildViewById(rootView, id);
      if (activAgeLbl == null) {
        break missingId;
      }

      id = R.id.activDaysDesc;
      TextView activDaysDesc = ViewBindings.findChildViewById(rootView, id);
      if (activDaysDesc == null) {
        break missingId;
      }

      id = R.id.activDaysImg;
      ImageView activDaysImg = ViewBindings.findChildViewById(rootView, id);
      if (activDaysImg == null) {
        break missingId;
      }

      id = R.id.activDaysInactiveCard;
      MaterialCardView activDaysInactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (activDaysInactiveCard == null) {
        break missingId;
      }

      id = R.id.activDaysLayout;
      ConstraintLayout activDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (activDaysLayout == null) {
        break missingId;
      }

      id = R.id.activDaysLbl;
      TextView activDaysLbl = ViewBindings.findChildViewById(rootView, id);
      if (activDaysLbl == null) {
        break missingId;
      }

      id = R.id.adAktivoNudge;
      CardView adAktivoNudge = ViewBindings.findChildViewById(rootView, id);
      if (adAktivoNudge == null) {
        break missingId;
      }

      id = R.id.aktivoBannerLayout;
      CardView aktivoBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (aktivoBannerLayout == null) {
        break missingId;
      }

      id = R.id.aktivoChallengesBanner;
      ImageView aktivoChallengesBanner = ViewBindings.findChildViewById(rootView, id);
      if (aktivoChallengesBanner == null) {
        break missingId;
      }

      id = R.id.blurAktivoCard;
      CardView blurAktivoCard = ViewBindings.findChildViewById(rootView, id);
      if (blurAktivoCard == null) {
        break missingId;
      }

      id = R.id.btnConnectAktivo;
      // Assigning to a Button local means any Button subclass under R.id.btnConnectAktivo passes,
      // while a TextView or ImageButton there throws ClassCastException.
      Button btnConnectAktivo = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectAktivo == null) {
        break missingId;
      }

      id = R.id.buyPlanNow;
      TextView buyPlanNow = ViewBindings.findChildViewById(rootView, id);
      if (buyPlanNow == null) {
        break missingId;
      }

      id = R.id.cardActiveAgeImpact;
      CardView cardActiveAgeImpact = ViewBindings.findChildViewById(rootView, id);
      if (cardActiveAgeImpact == null) {
        break missingId;
      }

      id = R.id.cardLifeStyleScore;
      CardView cardLifeStyleScore = ViewBindings.findChildViewById(rootView, id);
      if (cardLifeStyleScore == null) {
        break missingId;
      }

      id = R.id.containerActiveDayz;
      ConstraintLayout containerActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (containerActiveDayz == null) {
        break missingId;
      }

      id = R.id.containerMainActiveDayz;
      ConstraintLayout containerMainActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (containerMainActiveDayz == null) {
        break missingId;
      }

      id = R.id.containerYesterdayStatusData;
      ConstraintLayout containerYesterdayStatusData = ViewBindings.findChildViewById(rootView, id);
      if (containerYesterdayStatusData == null) {
        break missingId;
      }

      id = R.id.containerYesterdayStatusLabels;
      ConstraintLayout containerYesterdayStatusLabels = ViewBindings.findChildViewById(rootView, id);
      if (containerYesterdayStatusLabels == null) {
        break missingId;
      }

      id = R.id.exercisecard;
      CardView exercisecard = ViewBindings.findChildViewById(rootView, id);
      if (exercisecard == null) {
        break missingId;
      }

      id = R.id.exercisecardyest;
      CardView exercisecardyest = ViewBindings.findChildViewById(rootView, id);
      if (exercisecardyest == null) {
        break missingId;
      }

      id = R.id.exerciselayout;
      LinearLayout exerciselayout = ViewBindings.findChildViewById(rootView, id);
      if (exerciselayout == null) {
        break missingId;
      }

      id = R.id.exerciselayoutyest;
      LinearLayout exerciselayoutyest = ViewBindings.findChildViewById(rootView, id);
      if (exerciselayoutyest == null) {
        break missingId;
      }

      id = R.id.imgAccordianOpenClose;
      ImageView imgAccordianOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAccordianOpenClose == null) {
        break missingId;
      }

      // The only lookups whose ids are not spelled like their fields are this one, progress_bar_AD
      // and txt_sync_your_steps; the field names stay camelCase regardless.
      id = R.id.img_ad_man;
      ImageView imgAdMan = ViewBindings.findChildViewById(rootView, id);
      if (imgAdMan == null) {
        break missingId;
      }

      id = R.id.imgDeviceSheet;
      // ImageButton local: an ImageView under R.id.imgDeviceSheet would fail the cast even though
      // the field could otherwise hold image content.
      ImageButton imgDeviceSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceSheet == null) {
        break missingId;
      }

      id = R.id.imgDeviceSheetError;
      ImageButton imgDeviceSheetError = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceSheetError == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.imgExercise;
      ImageView imgExercise = ViewBindings.findChildViewById(rootView, id);
      if (imgExercise == null) {
        break missingId;
      }

      id = R.id.imgExerciseYest;
      ImageView imgExerciseYest = ViewBindings.findChildViewById(rootView, id);
      if (imgExerciseYest == null) {
        break missingId;
      }

      id = R.id.imgLightActivity;
      ImageView imgLightActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgLightActivity == null) {
        break missingId;
      }

      id = R.id.imgLightActivityYest;
      ImageView imgLightActivityYest = ViewBindings.findChildViewById(rootView, id);
      if (imgLightActivityYest == null) {
        break missingId;
      }

      id = R.id.imgNudgeTip;
      ImageView imgNudgeTip = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeTip == null) {
        break missingId;
      }

      id = R.id.imgNudgeTip1;
      ImageView imgNudgeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeTip1 == null) {
        break missingId;
      }

      id = R.id.imgNudgeTipYest;
      ImageView imgNudgeTipYest = ViewBindings.findChildViewById(rootView, id);
      if (imgNudgeTipYest == null) {
        break missingId;
      }

      id = R.id.imgSedentary;
      ImageView imgSedentary = ViewBindings.findChildViewById(rootView, id);
      if (imgSedentary == null) {
        break missingId;
      }

      id = R.id.imgSedentaryYest;
      ImageView imgSedentaryYest = ViewBindings.findChildViewById(rootView, id);
      if (imgSedentaryYest == null) {
        break missingId;
      }

      id = R.id.imgSleep;
      ImageView imgSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgSleep == null) {
        break missingId;
      }

      id = R.id.imgSleepYest;
      ImageView imgSleepYest = ViewBindings.findChildViewById(rootView, id);
      if (imgSleepYest == null) {
        break missingId;
      }

      id = R.id.imgStayHealthy;
      ImageView imgStayHealthy = ViewBindings.findChildViewById(rootView, id);
      if (imgStayHealthy == null) {
        break missingId;
      }

      // These numbered labels are looked up in the order lbl1, lbl60, lbl70, lbl80, lbl99; if
      // several are missing, the error names lbl1 first, then the next missing one on a later run
      // after lbl1 is restored.
      id = R.id.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl60;
      TextView lbl60 = ViewBindings.findChildViewById(rootView, id);
      if (lbl60 == null) {
        break missingId;
      }

      id = R.id.lbl70;
      TextView lbl70 = ViewBindings.findChildViewById(rootView, id);
      if (lbl70 == null) {
        break missingId;
      }

      id = R.id.lbl80;
      TextView lbl80 = ViewBindings.findChildViewById(rootView, id);
      if (lbl80 == null) {
        break missingId;
      }

      id = R.id.lbl99;
      TextView lbl99 = ViewBindings.findChildViewById(rootView, id);
      if (lbl99 == null) {
        break missingId;
      }

      id = R.id.lblActiveAgeImpact;
      TextView lblActiveAgeImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveAgeImpact == null) {
        break missingId;
      }

      id = R.id.lblActiveAgeTitleImpact;
      TextView lblActiveAgeTitleImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveAgeTitleImpact == null) {
        break missingId;
      }

      id = R.id.lblActiveDayz;
      TextView lblActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (lblActiveDayz == null) {
        break missingId;
      }

      id = R.id.lblAktivoNudge;
      TextView lblAktivoNudge = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoNudge == null) {
        break missingId;
      }

      id = R.id.lblAktivoNudgeAD;
      TextView lblAktivoNudgeAD = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoNudgeAD == null) {
        break missingId;
      }

      id = R.id.lblAktivoNudgeYest;
      TextView lblAktivoNudgeYest = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoNudgeYest == null) {
        break missingId;
      }

      id = R.id.lblAktivoScore;
      TextView lblAktivoScore = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoScore == null) {
        break missingId;
      }

      id = R.id.lblErrDesc;
      TextView lblErrDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrDesc == null) {
        break missingId;
      }

      id = R.id.lblErrTitle;
      TextView lblErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblErrTitle == null) {
        break missingId;
      }

      id = R.id.lblExercise;
      TextView lblExercise = ViewBindings.findChildViewById(rootView, id);
      if (lblExercise == null) {
        break missingId;
      }

      id = R.id.lblExerciseHRInitials;
      TextView lblExerciseHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseHRInitials == null) {
        break missingId;
      }

      id = R.id.lblExerciseHRInitialsYest;
      TextView lblExerciseHRInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseHRInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblExerciseHRValue;
      TextView lblExerciseHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseHRValue == null) {
        break missingId;
      }

      id = R.id.lblExerciseHRValueYest;
      TextView lblExerciseHRValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseHRValueYest == null) {
        break missingId;
      }

      id = R.id.lblExerciseIndicator;
      TextView lblExerciseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseIndicator == null) {
        break missingId;
      }

      id = R.id.lblExerciseIndicatorYest;
      TextView lblExerciseIndicatorYest = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseIndicatorYest == null) {
        break missingId;
      }

      id = R.id.lblExerciseMinInitials;
      TextView lblExerciseMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseMinInitials == null) {
        break missingId;
      }

      id = R.id.lblExerciseMinInitialsYest;
      TextView lblExerciseMinInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseMinInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblExerciseMinValue;
      TextView lblExerciseMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseMinValue == null) {
        break missingId;
      }

      id = R.id.lblExerciseMinValueYest;
      TextView lblExerciseMinValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseMinValueYest == null) {
        break missingId;
      }

      id = R.id.lblExerciseYest;
      TextView lblExerciseYest = ViewBindings.findChildViewById(rootView, id);
      if (lblExerciseYest == null) {
        break missingId;
      }

      id = R.id.lblGettingVideos;
      TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideos == null) {
        break missingId;
      }

      id = R.id.lblLifeStyleScore;
      TextView lblLifeStyleScore = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScore == null) {
        break missingId;
      }

      id = R.id.lblLifeStyleScoreError;
      TextView lblLifeStyleScoreError = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreError == null) {
        break missingId;
      }

      id = R.id.lblLifeStyleScoreMadeUpOf;
      TextView lblLifeStyleScoreMadeUpOf = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreMadeUpOf == null) {
        break missingId;
      }

      id = R.id.lblLifeStyleScoreMadeUpOfQuestion;
      TextView lblLifeStyleScoreMadeUpOfQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreMadeUpOfQuestion == null) {
        break missingId;
      }

      id = R.id.lblLifeStyleScoreMadeUpOfText;
      TextView lblLifeStyleScoreMadeUpOfText = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreMadeUpOfText == null) {
        break missingId;
      }

      id = R.id.lblLifeStyleScoreQuestion;
      TextView lblLifeStyleScoreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScoreQuestion == null) {
        break missingId;
      }

      id = R.id.lblLifeStyleScores;
      TextView lblLifeStyleScores = ViewBindings.findChildViewById(rootView, id);
      if (lblLifeStyleScores == null) {
        break missingId;
      }

      id = R.id.lblLightActivity;
      TextView lblLightActivity = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivity == null) {
        break missingId;
      }

      id = R.id.lblLightActivityHRInitials;
      TextView lblLightActivityHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityHRInitials == null) {
        break missingId;
      }

      id = R.id.lblLightActivityHRInitialsYest;
      TextView lblLightActivityHRInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityHRInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblLightActivityHRValue;
      TextView lblLightActivityHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityHRValue == null) {
        break missingId;
      }

      id = R.id.lblLightActivityHRValueYest;
      TextView lblLightActivityHRValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityHRValueYest == null) {
        break missingId;
      }

      id = R.id.lblLightActivityIndicator;
      TextView lblLightActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityIndicator == null) {
        break missingId;
      }

      id = R.id.lblLightActivityIndicatorYest;
      TextView lblLightActivityIndicatorYest = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityIndicatorYest == null) {
        break missingId;
      }

      id = R.id.lblLightActivityMinInitials;
      TextView lblLightActivityMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityMinInitials == null) {
        break missingId;
      }

      id = R.id.lblLightActivityMinInitialsYest;
      TextView lblLightActivityMinInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityMinInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblLightActivityMinValue;
      TextView lblLightActivityMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityMinValue == null) {
        break missingId;
      }

      id = R.id.lblLightActivityMinValueYest;
      TextView lblLightActivityMinValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityMinValueYest == null) {
        break missingId;
      }

      id = R.id.lblLightActivityYest;
      TextView lblLightActivityYest = ViewBindings.findChildViewById(rootView, id);
      if (lblLightActivityYest == null) {
        break missingId;
      }

      id = R.id.lblSedentary;
      TextView lblSedentary = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentary == null) {
        break missingId;
      }

      id = R.id.lblSedentaryHRInitials;
      TextView lblSedentaryHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryHRInitials == null) {
        break missingId;
      }

      id = R.id.lblSedentaryHRInitialsYest;
      TextView lblSedentaryHRInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryHRInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblSedentaryHRValue;
      TextView lblSedentaryHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryHRValue == null) {
        break missingId;
      }

      id = R.id.lblSedentaryHRValueYest;
      TextView lblSedentaryHRValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryHRValueYest == null) {
        break missingId;
      }

      id = R.id.lblSedentaryIndicator;
      TextView lblSedentaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryIndicator == null) {
        break missingId;
      }

      id = R.id.lblSedentaryIndicatorYest;
      TextView lblSedentaryIndicatorYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryIndicatorYest == null) {
        break missingId;
      }

      id = R.id.lblSedentaryMinInitials;
      TextView lblSedentaryMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryMinInitials == null) {
        break missingId;
      }

      id = R.id.lblSedentaryMinInitialsYest;
      TextView lblSedentaryMinInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryMinInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblSedentaryMinValue;
      TextView lblSedentaryMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryMinValue == null) {
        break missingId;
      }

      id = R.id.lblSedentaryMinValueYest;
      TextView lblSedentaryMinValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryMinValueYest == null) {
        break missingId;
      }

      id = R.id.lblSedentaryYest;
      TextView lblSedentaryYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSedentaryYest == null) {
        break missingId;
      }

      id = R.id.lblSleep;
      TextView lblSleep = ViewBindings.findChildViewById(rootView, id);
      if (lblSleep == null) {
        break missingId;
      }

      id = R.id.lblSleepHRInitials;
      TextView lblSleepHRInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepHRInitials == null) {
        break missingId;
      }

      id = R.id.lblSleepHRInitialsYest;
      TextView lblSleepHRInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepHRInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblSleepHRValue;
      TextView lblSleepHRValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepHRValue == null) {
        break missingId;
      }

      id = R.id.lblSleepHRValueYest;
      TextView lblSleepHRValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepHRValueYest == null) {
        break missingId;
      }

      id = R.id.lblSleepIndicator;
      TextView lblSleepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepIndicator == null) {
        break missingId;
      }

      id = R.id.lblSleepIndicatorYest;
      TextView lblSleepIndicatorYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepIndicatorYest == null) {
        break missingId;
      }

      id = R.id.lblSleepMinInitials;
      TextView lblSleepMinInitials = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepMinInitials == null) {
        break missingId;
      }

      id = R.id.lblSleepMinInitialsYest;
      TextView lblSleepMinInitialsYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepMinInitialsYest == null) {
        break missingId;
      }

      id = R.id.lblSleepMinValue;
      TextView lblSleepMinValue = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepMinValue == null) {
        break missingId;
      }

      id = R.id.lblSleepMinValueYest;
      TextView lblSleepMinValueYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepMinValueYest == null) {
        break missingId;
      }

      id = R.id.lblSleepYest;
      TextView lblSleepYest = ViewBindings.findChildViewById(rootView, id);
      if (lblSleepYest == null) {
        break missingId;
      }

      id = R.id.lblStayHealthy;
      TextView lblStayHealthy = ViewBindings.findChildViewById(rootView, id);
      if (lblStayHealthy == null) {
        break missingId;
      }

      id = R.id.lblStayHealthyDesc;
      TextView lblStayHealthyDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblStayHealthyDesc == null) {
        break missingId;
      }

      id = R.id.lblThirty;
      TextView lblThirty = ViewBindings.findChildViewById(rootView, id);
      if (lblThirty == null) {
        break missingId;
      }

      id = R.id.lblTryAgain;
      TextView lblTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (lblTryAgain == null) {
        break missingId;
      }

      id = R.id.lblYourActivityStatus;
      TextView lblYourActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblYourActivityStatus == null) {
        break missingId;
      }

      id = R.id.lblYourYestActivityStatus;
      TextView lblYourYestActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblYourYestActivityStatus == null) {
        break missingId;
      }

      id = R.id.lifestyleDesc;
      TextView lifestyleDesc = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleDesc == null) {
        break missingId;
      }

      id = R.id.lifestyleImg;
      ImageView lifestyleImg = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleImg == null) {
        break missingId;
      }

      id = R.id.lifestyleLbl;
      TextView lifestyleLbl = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleLbl == null) {
        break missingId;
      }

      id = R.id.lifestyleScoreCard;
      ConstraintLayout lifestyleScoreCard = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleScoreCard == null) {
        break missingId;
      }

      id = R.id.lifestyleScoreInactiveCard;
      MaterialCardView lifestyleScoreInactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (lifestyleScoreInactiveCard == null) {
        break missingId;
      }

      id = R.id.lightactivitycard;
      CardView lightactivitycard = ViewBindings.findChildViewById(rootView, id);
      if (lightactivitycard == null) {
        break missingId;
      }

      id = R.id.lightactivitycardyest;
      CardView lightactivitycardyest = ViewBindings.findChildViewById(rootView, id);
      if (lightactivitycardyest == null) {
        break missingId;
      }

      id = R.id.lightactivitylayout;
      LinearLayout lightactivitylayout = ViewBindings.findChildViewById(rootView, id);
      if (lightactivitylayout == null) {
        break missingId;
      }

      id = R.id.lightactivitylayoutyest;
      LinearLayout lightactivitylayoutyest = ViewBindings.findChildViewById(rootView, id);
      if (lightactivitylayoutyest == null) {
        break missingId;
      }

      id = R.id.pbScoreLoader;
      ProgressBar pbScoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbScoreLoader == null) {
        break missingId;
      }

      // Uses R.id.progress_bar_AD; renaming the id in the layout requires changing this line and
      // the field stays progressBarAD.
      id = R.id.progress_bar_AD;
      ProgressBar progressBarAD = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAD == null) {
        break missingId;
      }

      id = R.id.sedentarycard;
      CardView sedentarycard = ViewBindings.findChildViewById(rootView, id);
      if (sedentarycard == null) {
        break missingId;
      }

      id = R.id.sedentarycardyest;
      CardView sedentarycardyest = ViewBindings.findChildViewById(rootView, id);
      if (sedentarycardyest == null) {
        break missingId;
      }

      id = R.id.sedentrylayout;
      LinearLayout sedentrylayout = ViewBindings.findChildViewById(rootView, id);
      if (sedentrylayout == null) {
        break missingId;
      }

      id = R.id.sedentrylayoutyest;
      LinearLayout sedentrylayoutyest = ViewBindings.findChildViewById(rootView, id);
      if (sedentrylayoutyest == null) {
        break missingId;
      }

      id = R.id.sleepcard;
      CardView sleepcard = ViewBindings.findChildViewById(rootView, id);
      if (sleepcard == null) {
        break missingId;
      }

      id = R.id.sleepcardyest;
      CardView sleepcardyest = ViewBindings.findChildViewById(rootView, id);
      if (sleepcardyest == null) {
        break missingId;
      }

      id = R.id.sleeplayout;
      LinearLayout sleeplayout = ViewBindings.findChildViewById(rootView, id);
      if (sleeplayout == null) {
        break missingId;
      }

      id = R.id.sleeplayoutyest;
      LinearLayout sleeplayoutyest = ViewBindings.findChildViewById(rootView, id);
      if (sleeplayoutyest == null) {
        break missingId;
      }

      id = R.id.todaysActivityLayout;
      ConstraintLayout todaysActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (todaysActivityLayout == null) {
        break missingId;
      }

      id = R.id.txtActiveDayz;
      TextView txtActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveDayz == null) {
        break missingId;
      }

      id = R.id.txtLastSyncTime;
      TextView txtLastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSyncTime == null) {
        break missingId;
      }

      // Uses R.id.txt_sync_your_steps rather than an id spelled like the field txtSyncYourSteps.
      id = R.id.txt_sync_your_steps;
      TextView txtSyncYourSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncYourSteps == null) {
        break missingId;
      }

      id = R.id.txtViewMyActiveDayz;
      TextView txtViewMyActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyActiveDayz == null) {
        break missingId;
      }

      id = R.id.view9;
      // A View local accepts any element, so for view9 and the other plain View ids the only
      // possible failure is a missing id, never a type mismatch.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.vw100;
      View vw100 = ViewBindings.findChildViewById(rootView, id);
      if (vw100 == null) {
        break missingId;
      }

      id = R.id.vw60;
      View vw60 = ViewBindings.findChildViewById(rootView, id);
      if (vw60 == null) {
        break missingId;
      }

      id = R.id.vw70;
      View vw70 = ViewBindings.findChildViewById(rootView, id);
      if (vw70 == null) {
        break missingId;
      }

      id = R.id.vw80;
      View vw80 = ViewBindings.findChildViewById(rootView, id);
      if (vw80 == null) {
        break missingId;
      }

      id = R.id.vwAktivoNudge;
      CardView vwAktivoNudge = ViewBindings.findChildViewById(rootView, id);
      if (vwAktivoNudge == null) {
        break missingId;
      }

      id = R.id.vwAktivoNudgeYesterday;
      CardView vwAktivoNudgeYesterday = ViewBindings.findChildViewById(rootView, id);
      if (vwAktivoNudgeYesterday == null) {
        break missingId;
      }

      id = R.id.vwBlackLine;
      View vwBlackLine = ViewBindings.findChildViewById(rootView, id);
      if (vwBlackLine == null) {
        break missingId;
      }

      id = R.id.vwBlackTip;
      View vwBlackTip = ViewBindings.findChildViewById(rootView, id);
      if (vwBlackTip == null) {
        break missingId;
      }

      id = R.id.vwDividerActivityStatusYest;
      View vwDividerActivityStatusYest = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerActivityStatusYest == null) {
        break missingId;
      }

      id = R.id.vwLifestyleScoreError;
      ConstraintLayout vwLifestyleScoreError = ViewBindings.findChildViewById(rootView, id);
      if (vwLifestyleScoreError == null) {
        break missingId;
      }

      // Looked up separately from vwLifestyleScoreError; the layout must define both ids, and if
      // both are absent the error names vwLifestyleScoreError because it is checked first.
      id = R.id.vwLifestyleScoreErrorr;
      ConstraintLayout vwLifestyleScoreErrorr = ViewBindings.findChildViewById(rootView, id);
      if (vwLifestyleScoreErrorr == null) {
        break missingId;
      }

      id = R.id.vwLifestyleScoreGenerated;
      ConstraintLayout vwLifestyleScoreGenerated = ViewBindings.findChildViewById(rootView, id);
      if (vwLifestyleScoreGenerated == null) {
        break missingId;
      }

      id = R.id.vwLifestyleScorePermission;
      ConstraintLayout vwLifestyleScorePermission = ViewBindings.findChildViewById(rootView, id);
      if (vwLifestyleScorePermission == null) {
        break missingId;
      }

      id = R.id.vwLifesyleScoreLoader;
      ConstraintLayout vwLifesyleScoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwLifesyleScoreLoader == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      id = R.id.vwLine1;
      View vwLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine1 == null) {
        break missingId;
      }

      id = R.id.vwLineYest;
      View vwLineYest = ViewBindings.findChildViewById(rootView, id);
      if (vwLineYest == null) {
        break missingId;
      }

      id = R.id.vwProgress;
      View vwProgress = ViewBindings.findChildViewById(rootView, id);
      if (vwProgress == null) {
        break missingId;
      }

      id = R.id.vwProgressTip;
      ConstraintLayout vwProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (vwProgressTip == null) {
        break missingId;
      }

      // Last child lookup; once it succeeds, every required view has been found and only the root
      // cast remains.
      id = R.id.vwScoreBar;
      ConstraintLayout vwScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (vwScoreBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search does not match the root
      // itself; a root that is a ViewGroup but not a ConstraintLayout passes every lookup and
      // fails only here with ClassCastException.
      ConstraintLayout yourLifestyleMain = (ConstraintLayout) rootView;

      // The root is cast a second time for the rootView parameter, so rootView and
      // yourLifestyleMain are the same object. Arguments must stay in the constructor's parameter
      // order.
      return new WellbeingYourLifestyleBinding((ConstraintLayout) rootView, LifeStyleScoreLbl,
          activAgeCard, activAgeDesc, activAgeIcon, activAgeImg, activAgeLayout, activAgeLbl,
          activDaysDesc, activDaysImg, activDaysInactiveCard, activDaysLayout, activDaysLbl,
          adAktivoNudge, aktivoBannerLayout, aktivoChallengesBanner, blurAktivoCard,
          btnConnectAktivo, buyPlanNow, cardActiveAgeImpact, cardLifeStyleScore,
          containerActiveDayz, containerMainActiveDayz, containerYesterdayStatusData,
          containerYesterdayStatusLabels, exercisecard, exercisecardyest, exerciselayout,
          exerciselayoutyest, imgAccordianOpenClose, imgAdMan, imgDeviceSheet, imgDeviceSheetError,
          imgError, imgExercise, imgExerciseYest, imgLightActivity, imgLightActivityYest,
          imgNudgeTip, imgNudgeTip1, imgNudgeTipYest, imgSedentary, imgSedentaryYest, imgSleep,
          imgSleepYest, imgStayHealthy, lbl1, lbl60, lbl70, lbl80, lbl99, lblActiveAgeImpact,
          lblActiveAgeTitleImpact, lblActiveDayz, lblAktivoNudge, lblAktivoNudgeAD,
          lblAktivoNudgeYest, lblAktivoScore, lblErrDesc, lblErrTitle, lblExercise,
          lblExerciseHRInitials, lblExerciseHRInitialsYest, lblExerciseHRValue,
          lblExerciseHRValueYest, lblExerciseIndicator, lblExerciseIndicatorYest,
          lblExerciseMinInitials, lblExerciseMinInitialsYest, lblExerciseMinValue,
          lblExerciseMinValueYest, lblExerciseYest, lblGettingVideos, lblLifeStyleScore,
          lblLifeStyleScoreError, lblLifeStyleScoreMadeUpOf, lblLifeStyleScoreMadeUpOfQuestion,
          lblLifeStyleScoreMadeUpOfText, lblLifeStyleScoreQuestion, lblLifeStyleScores,
          lblLightActivity, lblLightActivityHRInitials, lblLightActivityHRInitialsYest,
          lblLightActivityHRValue, lblLightActivityHRValueYest, lblLightActivityIndicator,
          lblLightActivityIndicatorYest, lblLightActivityMinInitials,
          lblLightActivityMinInitialsYest, lblLightActivityMinValue,
          lblLightActivityMinValueYest, lblLightActivityYest, lblSedentary,
          lblSedentaryHRInitials, lblSedentaryHRInitialsYest, lblSedentaryHRValue,
          lblSedentaryHRValueYest, lblSedentaryIndicator, lblSedentaryIndicatorYest,
          lblSedentaryMinInitials, lblSedentaryMinInitialsYest, lblSedentaryMinValue,
          lblSedentaryMinValueYest, lblSedentaryYest, lblSleep, lblSleepHRInitials,
          lblSleepHRInitialsYest, lblSleepHRValue, lblSleepHRValueYest, lblSleepIndicator,
          lblSleepIndicatorYest, lblSleepMinInitials, lblSleepMinInitialsYest,
          lblSleepMinValue, lblSleepMinValueYest, lblSleepYest, lblStayHealthy,
          lblStayHealthyDesc, lblThirty, lblTryAgain, lblYourActivityStatus,
          lblYourYestActivityStatus, lifestyleDesc, lifestyleImg, lifestyleLbl, lifestyleScoreCard,
          lifestyleScoreInactiveCard, lightactivitycard, lightactivitycardyest, lightactivitylayout,
          lightactivitylayoutyest, pbScoreLoader, progressBarAD, sedentarycard, sedentarycardyest,
          sedentrylayout, sedentrylayoutyest, sleepcard, sleepcardyest, sleeplayout,
          sleeplayoutyest, todaysActivityLayout, txtActiveDayz, txtLastSyncTime, txtSyncYourSteps,
          txtViewMyActiveDayz, view9, vw100, vw60, vw70, vw80, vwAktivoNudge,
          vwAktivoNudgeYesterday, vwBlackLine, vwBlackTip, vwDividerActivityStatusYest,
          vwLifestyleScoreError, vwLifestyleScoreErrorr, vwLifestyleScoreGenerated,
          vwLifestyleScorePermission, vwLifesyleScoreLoader, vwLine, vwLine1, vwLineYest, vwProgress,
          vwProgressTip, vwScoreBar, yourLifestyleMain);
    }
    // Reached only through a break; getResourceName turns the stored id into its full name of the
    // form package:type/entry, so a missing lbl60 gives a name ending in id/lbl60.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended, so the
    // message identifies exactly which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
