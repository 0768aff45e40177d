/*
 * Holds direct, typed references to every view of the well-being score detail layout, so screen
 * code can reach each view without repeated id lookups. A caller gets an instance in one of two
 * ways: a static inflate method builds a fresh view tree from
 * R.layout.activity_well_being_score_detail_new, or bind wraps a tree that already exists. Every
 * entry point passes through the data binding base class together with a component object, and the
 * overloads that take no component use DataBindingUtil's default one. The constructor captures
 * each reference once into a final field, and several fields are themselves binding objects for
 * nested layouts.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.circleprogressindicator.CircularProgressIndicator;

/**
 * Extends ViewDataBinding, which supplies getRoot, executePendingBindings and lifecycle-owner
 * support, so this class adds only the view fields and the factory methods. It is abstract and its
 * constructor is protected, so callers get instances through inflate or bind rather than with new.
 */
public abstract class ActivityWellBeingScoreDetailNewBinding extends ViewDataBinding {
  /**
   * Field names copy the layout's view ids, capitals included. HHSLayout here and hhslayout
   * further down are two separate fields holding two separate views, so they must not be merged or
   * renamed to match.
   */
  @NonNull
  public final ConstraintLayout HHSLayout;

  @NonNull
  public final ConstraintLayout activAgeActiveErrorlayout;

  @NonNull
  public final ConstraintLayout activAgeActivelayout;

  @NonNull
  public final ConstraintLayout activAgeInactiveLayout;

  @NonNull
  public final ConstraintLayout activAgelayout;

  @NonNull
  public final ConstraintLayout activDaysInactiveLayout;

  @NonNull
  public final ConstraintLayout activDayzlayout;

  @NonNull
  public final TextView ageInactiveMsg;

  @NonNull
  public final TextView ageLetsDoIt;

  @NonNull
  public final ImageView ageQts;

  @NonNull
  public final TextView ageTime;

  @NonNull
  public final LinearLayout bodyLifeStyleMindLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView bulb;

  @NonNull
  public final CardView cardFullPotential;

  @NonNull
  public final ConstraintLayout cardFullPotentialDetail;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView checkmarkHhs;

  @NonNull
  public final ImageView checkmarkLifestyle;

  @NonNull
  public final ConstraintLayout containerParent;

  @NonNull
  public final ConstraintLayout containerWellbeingScoreLoading;

  @NonNull
  public final ImageView count1;

  @NonNull
  public final ImageView count2;

  @NonNull
  public final ImageView count3;

  @NonNull
  public final TextView daysInactiveMsg;

  @NonNull
  public final TextView daysLetsDoIt;

  @NonNull
  public final ImageView daysQts;

  @NonNull
  public final TextView daysTime;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View dividerLifestyle;

  /**
   * Unlike the other divider fields, which are plain View, this one is an ImageView, so
   * image-specific calls such as setImageResource work on it and not on its siblings.
   */
  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final ImageView errorActiveAge;

  @NonNull
  public final ImageView errorHHS;

  @NonNull
  public final ImageView errorLifestyle;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ConstraintLayout hhsErrorlayout;

  @NonNull
  public final ConstraintLayout hhsInactiveLayout;

  /**
   * This is a different view from hhsInactiveLayout just above, even though the names differ only
   * by a suffix; each one is assigned from its own constructor argument.
   */
  @NonNull
  public final ConstraintLayout hhsInactiveLayoutHS;

  @NonNull
  public final TextView hhsInactiveMsg;

  @NonNull
  public final TextView hhsLetsDoIt;

  @NonNull
  public final ImageView hhsQts;

  @NonNull
  public final TextView hhsTime;

  @NonNull
  public final ConstraintLayout hhslayout;

  @NonNull
  public final CardView holisticScoreCard;

  @NonNull
  public final ImageView imWellbeingArrow;

  @NonNull
  public final ConstraintLayout imWellbeingArrowBG;

  @NonNull
  public final ImageView inactiveHHS;

  /**
   * Holds a child binding object, not a View. The views inside that nested layout are reached
   * through this object's own fields, and its getRoot gives the nested layout's top view.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final ConstraintLayout individualLayout;

  @NonNull
  public final TextView lblActivAge;

  @NonNull
  public final TextView lblActivAgeWentWrong;

  @NonNull
  public final TextView lblFAQSectionMoreNoScore;

  @NonNull
  public final TextView lblGettingScore;

  @NonNull
  public final TextView lblHHS;

  @NonNull
  public final TextView lblHHSInactive;

  @NonNull
  public final TextView lblHHSKnowMore;

  @NonNull
  public final TextView lblHHSWentWrong;

  @NonNull
  public final TextView lblHolisticScore;

  @NonNull
  public final TextView lblLifestyleWentWrong;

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
  public final TextView lblWellbeingDesc;

  @NonNull
  public final TextView lblWellbeingDescInProcess;

  @NonNull
  public final TextView lblWellbeingTitle;

  @NonNull
  public final TextView lblWellbeingTitle1;

  @NonNull
  public final TextView lblYourLifestyle;

  /**
   * Another nested binding; its views are reached through lifeStyleLayout's fields rather than
   * through this class's fields.
   */
  @NonNull
  public final WellbeingYourLifestyleBinding lifeStyleLayout;

  @NonNull
  public final ConstraintLayout lifestyleErrorlayout;

  /**
   * A standard ProgressBar, separate from the CircularProgressIndicator named prgMyScore below;
   * updating one has no effect on the other.
   */
  @NonNull
  public final ProgressBar myProgressBarScore;

  @NonNull
  public final ImageView openRecommendations;

  /**
   * Typed as the app's own CircularProgressIndicator from the new_dashboard package, not a
   * platform or Material widget, so the calls it accepts are whatever that class defines.
   * prgMyScore and prgPeerScore share this type.
   */
  @NonNull
  public final CircularProgressIndicator prgFullPotential;

  @NonNull
  public final CircularProgressIndicator prgMyScore;

  @NonNull
  public final CircularProgressIndicator prgPeerScore;

  @NonNull
  public final ProgressBar progressBarADD;

  @NonNull
  public final ProgressBar progressBarActiveAge;

  @NonNull
  public final ProgressBar progressBarHHS;

  @NonNull
  public final ProgressBar progressBarRetryAD;

  @NonNull
  public final ProgressBar progressBarRetryActiveAge;

  @NonNull
  public final ProgressBar progressBarRetryHHS;

  @NonNull
  public final ConstraintLayout recommendationsLayout;

  /**
   * Only the reference is held here; this class attaches no adapter, so the list stays empty until
   * screen code sets one.
   */
  @NonNull
  public final RecyclerView rvScoreFAQ;

  @NonNull
  public final CardView scoreContainer;

  /**
   * The toolbar is exposed as its own binding object, so its title and buttons are reached through
   * the fields of ToolbarLayoutBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView txtAgeCheckResult;

  @NonNull
  public final TextView txtCheckActivities;

  @NonNull
  public final TextView txtHHSCheckResult;

  @NonNull
  public final View vw1;

  @NonNull
  public final View vw2;

  @NonNull
  public final View vw3;

  @NonNull
  public final View vw4;

  @NonNull
  public final View vw5;

  @NonNull
  public final View vw6;

  @NonNull
  public final View vw7;

  @NonNull
  public final View vwCircle1;

  @NonNull
  public final View vwCircle2;

  @NonNull
  public final View vwMyScoreIndicatore;

  @NonNull
  public final View vwMyScoreLine;

  @NonNull
  public final View vwPeerScoreIndicatore;

  @NonNull
  public final View vwPeerScoreLine;

  @NonNull
  public final View vwPotentialScoreIndicatore;

  @NonNull
  public final View vwPotentialScoreLine;

  /**
   * vwScoreError, vwScoreInProcess and vwScoreSuccess are three independent references. Nothing in
   * this class switches their visibility, so showing exactly one of them at a time is left to the
   * caller.
   */
  @NonNull
  public final ConstraintLayout vwScoreError;

  @NonNull
  public final ConstraintLayout vwScoreInProcess;

  @NonNull
  public final ConstraintLayout vwScoreSuccess;

  @NonNull
  public final View vwSeparator1;

  @NonNull
  public final View vwSeparator2;

  /**
   * A NestedScrollView, so scrolling can pass through to nested scrolling children.
   */
  @NonNull
  public final NestedScrollView wellbeingScoreContainer;

  @NonNull
  public final ImageView wellbeingScoreImg;

  @NonNull
  public final ImageView wellbeingScoreImgInProcess;

  @NonNull
  public final ConstraintLayout wellbeingTopContainer;

  @NonNull
  public final ImageView yourBodyImg;

  @NonNull
  public final LinearLayout yourBodyImgLayout;

  @NonNull
  public final ImageView yourLifeStyleImg;

  @NonNull
  public final ConstraintLayout yourLifeStyleLayout;

  @NonNull
  public final TextView yourLifeStyleText;

  @NonNull
  public final ImageView yourMindImg;

  @NonNull
  public final LinearLayout yourMindImgLayout;

  /**
   * yourMindLayout and yourbodyLayout are also nested bindings; their inner views are reached
   * through their own fields.
   */
  @NonNull
  public final WellbeingActivMindBinding yourMindLayout;

  @NonNull
  public final WellbeingYourBodyBinding yourbodyLayout;

  /**
   * Takes one argument per field, in the same order as the field declarations, and stores each one
   * unchanged, while _bindingComponent, _root and _localFieldCount go to the base class. Every
   * field is final and is assigned only here. Adding or removing a view therefore means changing
   * the field list, this parameter list and the assignment block together, keeping the same order
   * in all three.
   */
  protected ActivityWellBeingScoreDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout HHSLayout, ConstraintLayout activAgeActiveErrorlayout,
      ConstraintLayout activAgeActivelayout, ConstraintLayout activAgeInactiveLayout,
      ConstraintLayout activAgelayout, ConstraintLayout activDaysInactiveLayout,
      ConstraintLayout activDayzlayout, TextView ageInactiveMsg, TextView ageLetsDoIt,
      ImageView ageQts, TextView ageTime, LinearLayout bodyLifeStyleMindLayout,
      ConstraintLayout bottomLayout, ImageView bulb, CardView cardFullPotential,
      ConstraintLayout cardFullPotentialDetail, ImageView checkmark, ImageView checkmarkHhs,
      ImageView checkmarkLifestyle, ConstraintLayout containerParent,
      ConstraintLayout containerWellbeingScoreLoading, ImageView count1, ImageView count2,
      ImageView count3, TextView daysInactiveMsg, TextView daysLetsDoIt, ImageView daysQts,
      TextView daysTime, View divider, View divider10, View divider11, View divider5, View divider6,
      View dividerLifestyle, ImageView dividerLine, ImageView errorActiveAge, ImageView errorHHS,
      ImageView errorLifestyle, ConstraintLayout faqLayout, ConstraintLayout hhsErrorlayout,
      ConstraintLayout hhsInactiveLayout, ConstraintLayout hhsInactiveLayoutHS,
      TextView hhsInactiveMsg, TextView hhsLetsDoIt, ImageView hhsQts, TextView hhsTime,
      ConstraintLayout hhslayout, CardView holisticScoreCard, ImageView imWellbeingArrow,
      ConstraintLayout imWellbeingArrowBG, ImageView inactiveHHS,
      LlNoInternetBinding includeNoInternet, ConstraintLayout individualLayout, TextView lblActivAge,
      TextView lblActivAgeWentWrong, TextView lblFAQSectionMoreNoScore, TextView lblGettingScore,
      TextView lblHHS, TextView lblHHSInactive, TextView lblHHSKnowMore, TextView lblHHSWentWrong,
      TextView lblHolisticScore, TextView lblLifestyleWentWrong, TextView lblPeerScore,
      TextView lblPeerTitle, TextView lblPotentialScore, TextView lblPotentialTitle,
      TextView lblScore, TextView lblScoreFAQ, TextView lblScoreTitle, TextView lblWellbeingDesc,
      TextView lblWellbeingDescInProcess, TextView lblWellbeingTitle, TextView lblWellbeingTitle1,
      TextView lblYourLifestyle, WellbeingYourLifestyleBinding lifeStyleLayout,
      ConstraintLayout lifestyleErrorlayout, ProgressBar myProgressBarScore,
      ImageView openRecommendations, CircularProgressIndicator prgFullPotential,
      CircularProgressIndicator prgMyScore, CircularProgressIndicator prgPeerScore,
      ProgressBar progressBarADD, ProgressBar progressBarActiveAge, ProgressBar progressBarHHS,
      ProgressBar progressBarRetryAD, ProgressBar progressBarRetryActiveAge,
      ProgressBar progressBarRetryHHS, ConstraintLayout recommendationsLayout,
      RecyclerView rvScoreFAQ, CardView scoreContainer, ToolbarLayoutBinding toolbar,
      ConstraintLayout topLayout, TextView txtAgeCheckResult, TextView txtCheckActivities,
      TextView txtHHSCheckResult, View vw1, View vw2, View vw3, View vw4, View vw5, View vw6,
      View vw7, View vwCircle1, View vwCircle2, View vwMyScoreIndicatore, View vwMyScoreLine,
      View vwPeerScoreIndicatore, View vwPeerScoreLine, View vwPotentialScoreIndicatore,
      View vwPotentialScoreLine, ConstraintLayout vwScoreError, ConstraintLayout vwScoreInProcess,
      ConstraintLayout vwScoreSuccess, View vwSeparator1, View vwSeparator2,
      NestedScrollView wellbeingScoreContainer, ImageView wellbeingScoreImg,
      ImageView wellbeingScoreImgInProcess, ConstraintLayout wellbeingTopContainer,
      ImageView yourBodyImg, LinearLayout yourBodyImgLayout, ImageView yourLifeStyleImg,
      ConstraintLayout yourLifeStyleLayout, TextView yourLifeStyleText, ImageView yourMindImg,
      LinearLayout yourMindImgLayout, WellbeingActivMindBinding yourMindLayout,
      WellbeingYourBodyBinding yourbodyLayout) {
    // Java requires super to run first, so the base class records the root view, the component and
    // the local field count before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference only; no view is created, checked or configured here. The
    // @NonNull promise on each field rests on the caller passing real views.
    this.HHSLayout = HHSLayout;
    this.activAgeActiveErrorlayout = activAgeActiveErrorlayout;
    this.activAgeActivelayout = activAgeActivelayout;
    this.activAgeInactiveLayout = activAgeInactiveLayout;
    this.activAgelayout = activAgelayout;
    this.activDaysInactiveLayout = activDaysInactiveLayout;
    this.activDayzlayout = activDayzlayout;
    this.ageInactiveMsg = ageInactiveMsg;
    this.ageLetsDoIt = ageLetsDoIt;
    this.ageQts = ageQts;
    this.ageTime = ageTime;
    this.bodyLifeStyleMindLayout = bodyLifeStyleMindLayout;
    this.bottomLayout = bottomLayout;
    this.bulb = bulb;
    this.cardFullPotential = cardFullPotential;
    this.cardFullPotentialDetail = cardFullPotentialDetail;
    this.checkmark = checkmark;
    this.checkmarkHhs = checkmarkHhs;
    this.checkmarkLifestyle = checkmarkLifestyle;
    this.containerParent = containerParent;
    this.containerWellbeingScoreLoading = containerWellbeingScoreLoading;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.daysInactiveMsg = daysInactiveMsg;
    this.daysLetsDoIt = daysLetsDoIt;
    this.daysQts = daysQts;
    this.daysTime = daysTime;
    this.divider = divider;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.dividerLifestyle = dividerLifestyle;
    this.dividerLine = dividerLine;
    this.errorActiveAge = errorActiveAge;
    this.errorHHS = errorHHS;
    this.errorLifestyle = errorLifestyle;
    this.faqLayout = faqLayout;
    this.hhsErrorlayout = hhsErrorlayout;
    this.hhsInactiveLayout = hhsInactiveLayout;
    this.hhsInactiveLayoutHS = hhsInactiveLayoutHS;
    this.hhsInactiveMsg = hhsInactiveMsg;
    this.hhsLetsDoIt = hhsLetsDoIt;
    this.hhsQts = hhsQts;
    this.hhsTime = hhsTime;
    this.hhslayout = hhslayout;
    this.holisticScoreCard = holisticScoreCard;
    this.imWellbeingArrow = imWellbeingArrow;
    this.imWellbeingArrowBG = imWellbeingArrowBG;
    this.inactiveHHS = inactiveHHS;
    // The nested binding is stored as a whole object rather than flattened into separate fields,
    // so its inner views keep the names that binding gives them.
    this.includeNoInternet = includeNoInternet;
    this.individualLayout = individualLayout;
    this.lblActivAge = lblActivAge;
    this.lblActivAgeWentWrong = lblActivAgeWentWrong;
    this.lblFAQSectionMoreNoScore = lblFAQSectionMoreNoScore;
    this.lblGettingScore = lblGettingScore;
    this.lblHHS = lblHHS;
    this.lblHHSInactive = lblHHSInactive;
    this.lblHHSKnowMore = lblHHSKnowMore;
    this.lblHHSWentWrong = lblHHSWentWrong;
    this.lblHolisticScore = lblHolisticScore;
    this.lblLifestyleWentWrong = lblLifestyleWentWrong;
    this.lblPeerScore = lblPeerScore;
    this.lblPeerTitle = lblPeerTitle;
    this.lblPotentialScore = lblPotentialScore;
    this.lblPotentialTitle = lblPotentialTitle;
    this.lblScore = lblScore;
    this.lblScoreFAQ = lblScoreFAQ;
    this.lblScoreTitle = lblScoreTitle;
    this.lblWellbeingDesc = lblWellbeingDesc;
    this.lblWellbeingDescInProcess = lblWellbeingDescInProcess;
    this.lblWellbeingTitle = lblWellbeingTitle;
    this.lblWellbeingTitle1 = lblWellbeingTitle1;
    this.lblYourLifestyle = lblYourLifestyle;
    this.lifeStyleLayout = lifeStyleLayout;
    this.lifestyleErrorlayout = lifestyleErrorlayout;
    this.myProgressBarScore = myProgressBarScore;
    this.openRecommendations = openRecommendations;
    this.prgFullPotential = prgFullPotential;
    this.prgMyScore = prgMyScore;
    this.prgPeerScore = prgPeerScore;
    this.progressBarADD = progressBarADD;
    this.progressBarActiveAge = progressBarActiveAge;
    this.progressBarHHS = progressBarHHS;
    this.progressBarRetryAD = progressBarRetryAD;
    this.progressBarRetryActiveAge = progressBarRetryActiveAge;
    this.progressBarRetryHHS = progressBarRetryHHS;
    this.recommendationsLayout = recommendationsLayout;
    this.rvScoreFAQ = rvScoreFAQ;
    this.scoreContainer = scoreContainer;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.txtAgeCheckResult = txtAgeCheckResult;
    this.txtCheckActivities = txtCheckActivities;
    this.txtHHSCheckResult = txtHHSCheckResult;
    this.vw1 = vw1;
    this.vw2 = vw2;
    this.vw3 = vw3;
    this.vw4 = vw4;
    this.vw5 = vw5;
    this.vw6 = vw6;
    this.vw7 = vw7;
    this.vwCircle1 = vwCircle1;
    this.vwCircle2 = vwCircle2;
    this.vwMyScoreIndicatore = vwMyScoreIndicatore;
    this.vwMyScoreLine = vwMyScoreLine;
    this.vwPeerScoreIndicatore = vwPeerScoreIndicatore;
    this.vwPeerScoreLine = vwPeerScoreLine;
    this.vwPotentialScoreIndicatore = vwPotentialScoreIndicatore;
    this.vwPotentialScoreLine = vwPotentialScoreLine;
    this.vwScoreError = vwScoreError;
    this.vwScoreInProcess = vwScoreInProcess;
    this.vwScoreSuccess = vwScoreSuccess;
    this.vwSeparator1 = vwSeparator1;
    this.vwSeparator2 = vwSeparator2;
    this.wellbeingScoreContainer = wellbeingScoreContainer;
    this.wellbeingScoreImg = wellbeingScoreImg;
    this.wellbeingScoreImgInProcess = wellbeingScoreImgInProcess;
    this.wellbeingTopContainer = wellbeingTopContainer;
    this.yourBodyImg = yourBodyImg;
    this.yourBodyImgLayout = yourBodyImgLayout;
    this.yourLifeStyleImg = yourLifeStyleImg;
    this.yourLifeStyleLayout = yourLifeStyleLayout;
    this.yourLifeStyleText = yourLifeStyleText;
    this.yourMindImg = yourMindImg;
    this.yourMindImgLayout = yourMindImgLayout;
    this.yourMindLayout = yourMindLayout;
    this.yourbodyLayout = yourbodyLayout;
  }

  /**
   * Use this overload when the tree should go into an existing parent; it forwards to the
   * four-argument version with the default component.
   */
  @NonNull
  public static ActivityWellBeingScoreDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has registered a component
    // with setDefaultComponent. Either way, the result is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_well_being_score_detail_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWellBeingScoreDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id against root, just as LayoutInflater.inflate
    // does. With attachToRoot true, the new tree is added to root. With false, root only supplies
    // layout parameters and the caller adds getRoot() itself. For example, inflate(inflater,
    // parent, false) in a list cell gives correctly sized params without attaching the tree twice.
    return ViewDataBinding.<ActivityWellBeingScoreDetailNewBinding>inflateInternal(inflater, R.layout.activity_well_being_score_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWellBeingScoreDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits an activity's content view: build the tree with inflate(getLayoutInflater()), then
    // pass getRoot() to setContentView. No parent is involved at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_well_being_score_detail_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWellBeingScoreDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false is what makes this overload return a detached tree. Top-level
    // layout attributes in the XML have no parent to resolve against until the caller places the
    // root somewhere.
    return ViewDataBinding.<ActivityWellBeingScoreDetailNewBinding>inflateInternal(inflater, R.layout.activity_well_being_score_detail_new, null, false, component);
  }

  /**
   * Creates no views and instead wraps a tree already inflated from this layout, such as one set
   * with setContentView using the layout id. The default component is supplied just as in the
   * inflate overloads.
   */
  public static ActivityWellBeingScoreDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWellBeingScoreDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes to the base bind call so that data binding can match the view to this
    // layout's binding. The cast is needed because that call returns the general ViewDataBinding
    // type. The view passed in should be the root of a tree built from
    // activity_well_being_score_detail_new.
    return (ActivityWellBeingScoreDetailNewBinding)bind(component, view, R.layout.activity_well_being_score_detail_new);
  }
}
