/*
 * Holds direct references to the views of the coporate_health_data layout and offers static
 * factories that either inflate that layout or bind a view tree that already exists. Every factory
 * path ends in a ViewDataBinding helper: the inflate overloads call inflateInternal with the
 * layout id, and the bind overloads call the protected bind. When the caller gives no component,
 * DataBindingUtil's default component is passed. The concrete subclass in the same package finds
 * each view and hands it to the constructor, which stores it in a final field, so the references
 * stay fixed for the binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because finding the views is left to a subclass. Callers get an instance only through
 * inflate or bind and then read the public fields directly instead of calling findViewById on the
 * tree.
 */
public abstract class CoporateHealthDataBinding extends ViewDataBinding {
  /**
   * Each field is final and marked non-null, and the constructor sets it once from the view the
   * subclass found. If a view's class changes in the layout, the field type, the constructor
   * parameter and the subclass cast must all change with it.
   */
  @NonNull
  public final ImageView activDayzShimmer;

  @NonNull
  public final LinearLayout activDayzViewTwo;

  @NonNull
  public final LinearLayout activdayzLayout;

  @NonNull
  public final MaterialCardView cardActivDayz;

  @NonNull
  public final MaterialCardView cardEmptyActivDayz;

  @NonNull
  public final MaterialCardView cardEmptyLifestyleScore;

  @NonNull
  public final MaterialCardView cardLifestyle;

  /**
   * Typed as a plain CardView, unlike the MaterialCardView fields around it. The subclass casts
   * its slot to CardView, so the layout element must stay a CardView or a subclass of it.
   */
  @NonNull
  public final CardView connectFitnessTracker;

  @NonNull
  public final ConstraintLayout containerActiveDayzScore;

  @NonNull
  public final ConstraintLayout containerActiveDayzTitle;

  @NonNull
  public final ConstraintLayout containerCardActivDayz;

  /**
   * A LinearLayout, while every other container field is a ConstraintLayout. The subclass casts
   * slot 44 to LinearLayout, so the two types must agree.
   */
  @NonNull
  public final LinearLayout containerCardLifestyle;

  @NonNull
  public final ConstraintLayout containerConnectAndBook;

  @NonNull
  public final ConstraintLayout containerConnectFitnessTracker;

  @NonNull
  public final ConstraintLayout containerEmptyLifestyleTitle;

  @NonNull
  public final ConstraintLayout containerLifestyleScore;

  @NonNull
  public final ImageView imActivDayzArrow;

  @NonNull
  public final ConstraintLayout imActivDayzArrowBG;

  @NonNull
  public final ImageView imCFTArrow;

  @NonNull
  public final ConstraintLayout imCFTArrowBG;

  @NonNull
  public final ImageView imLifestyleScoreArrow;

  @NonNull
  public final ConstraintLayout imLifestyleScoreArrowBG;

  @NonNull
  public final ImageView imPolicyScoreArrow;

  @NonNull
  public final ConstraintLayout imPolicyScoreArrowBG;

  @NonNull
  public final ImageView imgActivedayzRunning;

  @NonNull
  public final ImageView imgLifestyleYoga;

  @NonNull
  public final ImageView ivADDirectionArrow;

  @NonNull
  public final ImageView ivADRefresh;

  @NonNull
  public final ImageView ivLSDirectionArrow;

  @NonNull
  public final ImageView ivLSRefresh;

  @NonNull
  public final ConstraintLayout layoutActivDayzArrow;

  @NonNull
  public final ConstraintLayout layoutConnectFT;

  @NonNull
  public final ConstraintLayout layoutEmptyActivDayzArrow;

  @NonNull
  public final ConstraintLayout layoutEmptyLifestyleScoreArrow;

  @NonNull
  public final ConstraintLayout layoutLifestyleScoreArrow;

  @NonNull
  public final TextView lblADAction;

  @NonNull
  public final TextView lblActiveDayzScore;

  @NonNull
  public final TextView lblActiveDayzScoredeDividedBy;

  @NonNull
  public final TextView lblConnectFitness;

  @NonNull
  public final TextView lblEmptyActivdayzCount;

  @NonNull
  public final TextView lblEmptyActivdayzTitle;

  @NonNull
  public final TextView lblEmptyLifestyleScoreCount;

  @NonNull
  public final TextView lblEmptyLifestyleTitle;

  @NonNull
  public final TextView lblLSAction;

  @NonNull
  public final TextView lblLifeStyleScore;

  @NonNull
  public final TextView lblLifeStyleScoreDate;

  @NonNull
  public final TextView lblLifeStyleScoreDevideBy;

  @NonNull
  public final TextView lblLifeStyleScoreTitle;

  @NonNull
  public final TextView lblactivdayzdate;

  @NonNull
  public final TextView lblactivdayztitle;

  @NonNull
  public final TextView ldlToBookDesc;

  /**
   * Filled from slot 4 of the subclass's bindings array, not slot 0. The layout's root view is
   * held separately by the subclass and has no public field here.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout myPolicyCard;

  @NonNull
  public final ImageView myPolicyImg;

  @NonNull
  public final ConstraintLayout myPolicyScoreArrow;

  @NonNull
  public final TextView myPolicySubTitle;

  @NonNull
  public final TextView myPolicyTitle;

  @NonNull
  public final TextView policyNumber;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar progressBarLS;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library. Its animation is controlled through
   * its own methods, such as startShimmer and stopShimmer, and nothing in this class calls them.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ImageView smartWatch;

  /**
   * Filled from slot 6, so it is a different view from myPolicyCard, which comes from slot 5 and
   * is a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView viewMyPolicyCard;

  /**
   * Stores the views the subclass resolved. _bindingComponent and _root go to ViewDataBinding, and
   * _localFieldCount tells it how many observable fields to track; the subclass passes 0. The
   * subclass supplies its casts in this parameter order, not in slot order, so adding a view means
   * inserting a parameter here and an argument there at the same position.
   */
  protected CoporateHealthDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activDayzShimmer, LinearLayout activDayzViewTwo, LinearLayout activdayzLayout,
      MaterialCardView cardActivDayz, MaterialCardView cardEmptyActivDayz,
      MaterialCardView cardEmptyLifestyleScore, MaterialCardView cardLifestyle,
      CardView connectFitnessTracker, ConstraintLayout containerActiveDayzScore,
      ConstraintLayout containerActiveDayzTitle, ConstraintLayout containerCardActivDayz,
      LinearLayout containerCardLifestyle, ConstraintLayout containerConnectAndBook,
      ConstraintLayout containerConnectFitnessTracker, ConstraintLayout containerEmptyLifestyleTitle,
      ConstraintLayout containerLifestyleScore, ImageView imActivDayzArrow,
      ConstraintLayout imActivDayzArrowBG, ImageView imCFTArrow, ConstraintLayout imCFTArrowBG,
      ImageView imLifestyleScoreArrow, ConstraintLayout imLifestyleScoreArrowBG,
      ImageView imPolicyScoreArrow, ConstraintLayout imPolicyScoreArrowBG, ImageView imgActivedayzRunning,
      ImageView imgLifestyleYoga, ImageView ivADDirectionArrow, ImageView ivADRefresh,
      ImageView ivLSDirectionArrow, ImageView ivLSRefresh, ConstraintLayout layoutActivDayzArrow,
      ConstraintLayout layoutConnectFT, ConstraintLayout layoutEmptyActivDayzArrow,
      ConstraintLayout layoutEmptyLifestyleScoreArrow, ConstraintLayout layoutLifestyleScoreArrow,
      TextView lblADAction, TextView lblActiveDayzScore, TextView lblActiveDayzScoredeDividedBy,
      TextView lblConnectFitness, TextView lblEmptyActivdayzCount, TextView lblEmptyActivdayzTitle,
      TextView lblEmptyLifestyleScoreCount, TextView lblEmptyLifestyleTitle, TextView lblLSAction,
      TextView lblLifeStyleScore, TextView lblLifeStyleScoreDate, TextView lblLifeStyleScoreDevideBy,
      TextView lblLifeStyleScoreTitle, TextView lblactivdayzdate, TextView lblactivdayztitle,
      TextView ldlToBookDesc, ConstraintLayout mainContainer, ConstraintLayout myPolicyCard,
      ImageView myPolicyImg, ConstraintLayout myPolicyScoreArrow, TextView myPolicySubTitle,
      TextView myPolicyTitle, TextView policyNumber, TextView productName,
      ProgressBar progressBarLS, ShimmerFrameLayout shimmer, ImageView smartWatch,
      MaterialCardView viewMyPolicyCard) {
    // ViewDataBinding records the component and the root view before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activDayzShimmer = activDayzShimmer;
    this.activDayzViewTwo = activDayzViewTwo;
    this.activdayzLayout = activdayzLayout;
    this.cardActivDayz = cardActivDayz;
    this.cardEmptyActivDayz = cardEmptyActivDayz;
    this.cardEmptyLifestyleScore = cardEmptyLifestyleScore;
    this.cardLifestyle = cardLifestyle;
    this.connectFitnessTracker = connectFitnessTracker;
    this.containerActiveDayzScore = containerActiveDayzScore;
    this.containerActiveDayzTitle = containerActiveDayzTitle;
    this.containerCardActivDayz = containerCardActivDayz;
    this.containerCardLifestyle = containerCardLifestyle;
    this.containerConnectAndBook = containerConnectAndBook;
    this.containerConnectFitnessTracker = containerConnectFitnessTracker;
    this.containerEmptyLifestyleTitle = containerEmptyLifestyleTitle;
    this.containerLifestyleScore = containerLifestyleScore;
    this.imActivDayzArrow = imActivDayzArrow;
    this.imActivDayzArrowBG = imActivDayzArrowBG;
    this.imCFTArrow = imCFTArrow;
    this.imCFTArrowBG = imCFTArrowBG;
    this.imLifestyleScoreArrow = imLifestyleScoreArrow;
    this.imLifestyleScoreArrowBG = imLifestyleScoreArrowBG;
    this.imPolicyScoreArrow = imPolicyScoreArrow;
    this.imPolicyScoreArrowBG = imPolicyScoreArrowBG;
    this.imgActivedayzRunning = imgActivedayzRunning;
    this.imgLifestyleYoga = imgLifestyleYoga;
    this.ivADDirectionArrow = ivADDirectionArrow;
    this.ivADRefresh = ivADRefresh;
    this.ivLSDirectionArrow = ivLSDirectionArrow;
    this.ivLSRefresh = ivLSRefresh;
    this.layoutActivDayzArrow = layoutActivDayzArrow;
    this.layoutConnectFT = layoutConnectFT;
    this.layoutEmptyActivDayzArrow = layoutEmptyActivDayzArrow;
    this.layoutEmptyLifestyleScoreArrow = layoutEmptyLifestyleScoreArrow;
    this.layoutLifestyleScoreArrow = layoutLifestyleScoreArrow;
    this.lblADAction = lblADAction;
    this.lblActiveDayzScore = lblActiveDayzScore;
    this.lblActiveDayzScoredeDividedBy = lblActiveDayzScoredeDividedBy;
    this.lblConnectFitness = lblConnectFitness;
    this.lblEmptyActivdayzCount = lblEmptyActivdayzCount;
    this.lblEmptyActivdayzTitle = lblEmptyActivdayzTitle;
    this.lblEmptyLifestyleScoreCount = lblEmptyLifestyleScoreCount;
    this.lblEmptyLifestyleTitle = lblEmptyLifestyleTitle;
    this.lblLSAction = lblLSAction;
    this.lblLifeStyleScore = lblLifeStyleScore;
    this.lblLifeStyleScoreDate = lblLifeStyleScoreDate;
    this.lblLifeStyleScoreDevideBy = lblLifeStyleScoreDevideBy;
    this.lblLifeStyleScoreTitle = lblLifeStyleScoreTitle;
    this.lblactivdayzdate = lblactivdayzdate;
    this.lblactivdayztitle = lblactivdayztitle;
    this.ldlToBookDesc = ldlToBookDesc;
    this.mainContainer = mainContainer;
    this.myPolicyCard = myPolicyCard;
    this.myPolicyImg = myPolicyImg;
    this.myPolicyScoreArrow = myPolicyScoreArrow;
    this.myPolicySubTitle = myPolicySubTitle;
    this.myPolicyTitle = myPolicyTitle;
    this.policyNumber = policyNumber;
    this.productName = productName;
    this.progressBarLS = progressBarLS;
    this.shimmer = shimmer;
    this.smartWatch = smartWatch;
    this.viewMyPolicyCard = viewMyPolicyCard;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, which is null
   * unless the app has set one. Here root must not be null.
   */
  @NonNull
  public static CoporateHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CoporateHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates coporate_health_data under root, attaches it only when attachToRoot
    // is true, and returns the binding for the new tree. Unlike the three-argument overload, this
    // one accepts a null root.
    return ViewDataBinding.<CoporateHealthDataBinding>inflateInternal(inflater, R.layout.coporate_health_data, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is left unattached and its layout_ attributes get
   * no parent to resolve against. The caller adds the root to a container.
   */
  @NonNull
  public static CoporateHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the other overloads, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CoporateHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is the same detached tree the
    // single-argument overload describes.
    return ViewDataBinding.<CoporateHealthDataBinding>inflateInternal(inflater, R.layout.coporate_health_data, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from coporate_health_data, without inflating again.
   */
  public static CoporateHealthDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CoporateHealthDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind with this layout id and casts the returned
    // binding to this type.
    return (CoporateHealthDataBinding)bind(component, view, R.layout.coporate_health_data);
  }
}
