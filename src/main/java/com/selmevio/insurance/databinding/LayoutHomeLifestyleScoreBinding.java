/*
 * Gives typed, final references to the views of the layout_home_lifestyle_score layout, so callers
 * can reach each view without looking it up by id. The static inflate overloads build a new view
 * tree from that layout, and the bind overloads wrap a view tree that already exists. Each of
 * these routes through ViewDataBinding, which creates the concrete subclass. That subclass finds
 * every view and passes it to the protected constructor, which stores it once in the matching
 * field. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent() and then call the component-taking form.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract, so it is never built directly: instances come from the static inflate and bind methods
 * below, and LayoutHomeLifestyleScoreBindingImpl is the subclass that does the view lookup.
 */
public abstract class LayoutHomeLifestyleScoreBinding extends ViewDataBinding {
  /**
   * Every view field in this class is final and assigned exactly once, in the constructor. Each is
   * typed to match the cast the subclass applies to its slot in the mapped view array, so for
   * example activAge holds slot 24.
   */
  @NonNull
  public final TextView activAge;

  @NonNull
  public final LinearLayout activAgeLayout;

  @NonNull
  public final LinearLayout activAgeScoreLayout;

  @NonNull
  public final TextView activAgeTitle;

  @NonNull
  public final TextView activeAgeText;

  @NonNull
  public final TextView batteryOptimizationText;

  @NonNull
  public final TextView bookHANow;

  @NonNull
  public final MaterialCardView cardActivAge;

  @NonNull
  public final LinearLayout cardExerciseMain;

  @NonNull
  public final MaterialCardView cardHealthyHeartScore;

  /**
   * Typed as the androidx CardView, unlike the MaterialCardView fields around it. Code that calls
   * Material-only methods on it will not compile.
   */
  @NonNull
  public final CardView cardLSProgress;

  @NonNull
  public final MaterialCardView cardLifestyleScore;

  @NonNull
  public final LinearLayout cardLightActivityMain;

  @NonNull
  public final LinearLayout cardSedentaryMain;

  @NonNull
  public final LinearLayout cardSleepMain;

  @NonNull
  public final ConstraintLayout containerLifeStyleScoreDataCard;

  @NonNull
  public final ConstraintLayout containerLifeStyleScoreDefault;

  @NonNull
  public final ImageView faceScan;

  @NonNull
  public final LinearLayout faceScanLayout;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView healthHeartScoreIcon;

  @NonNull
  public final TextView healthHeartStatus;

  @NonNull
  public final TextView healthyHeartScoreDate;

  @NonNull
  public final TextView healthyHeartScoreDescp;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgLS;

  @NonNull
  public final ConstraintLayout layoutExerciseScoreMaxValue;

  @NonNull
  public final ConstraintLayout layoutLS;

  @NonNull
  public final ConstraintLayout layoutLSDetails;

  @NonNull
  public final ConstraintLayout layoutLSProgress;

  @NonNull
  public final MaterialCardView layoutLifeStyleScoreDataCard;

  @NonNull
  public final MaterialCardView layoutLifeStyleScoreDefaultCard;

  @NonNull
  public final LinearLayout layoutLifestylescore;

  @NonNull
  public final ConstraintLayout layoutLightActivityMaxValue;

  @NonNull
  public final ConstraintLayout layoutSedentaryScoreMaxValue;

  @NonNull
  public final ConstraintLayout layoutSleepScoreMaxValue;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTxtLSGetStarded;

  @NonNull
  public final TextView realAge;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, a frame layout that can animate a
   * shimmer over its children. Code using it calls the library's start and stop methods on this
   * reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmmerLs;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVal;

  @NonNull
  public final TextView txtActivAgeDesc;

  @NonNull
  public final TextView txtActivAgeGetStarded;

  @NonNull
  public final TextView txtExerciseScoreMaxValue;

  @NonNull
  public final TextView txtExerciseScoreUnit;

  @NonNull
  public final TextView txtExerciseScoreValue;

  @NonNull
  public final TextView txtLSDesc;

  @NonNull
  public final TextView txtLSGetStarded;

  @NonNull
  public final TextView txtLSProgress;

  @NonNull
  public final TextView txtLSTitle;

  @NonNull
  public final TextView txtLifestyleScoreTitle;

  @NonNull
  public final TextView txtLifestyleScoreValue;

  @NonNull
  public final TextView txtLightActivityMaxValue;

  @NonNull
  public final TextView txtLightActivityScoreUnit;

  @NonNull
  public final TextView txtLightActivityScoreValue;

  @NonNull
  public final TextView txtSedentaryScoreMaxValue;

  @NonNull
  public final TextView txtSedentaryScoreUnit;

  @NonNull
  public final TextView txtSedentaryScoreValue;

  @NonNull
  public final TextView txtSleepScoreMaxValue;

  @NonNull
  public final TextView txtSleepScoreUnit;

  @NonNull
  public final TextView txtSleepScoreValue;

  @NonNull
  public final TextView txtYestardayDate;

  /**
   * Held only as a plain View, as is viewSpace3, so callers get the base View API unless they
   * cast.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace3;

  /**
   * Takes one argument per view field, in the order the fields are declared, and the subclass must
   * pass views in exactly this order. Most parameters are TextView, so swapping two of them still
   * compiles and runs but wires the wrong on-screen text to a field; a mix-up across types fails
   * with a ClassCastException in the subclass cast.
   */
  protected LayoutHomeLifestyleScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activAge, LinearLayout activAgeLayout,
      LinearLayout activAgeScoreLayout, TextView activAgeTitle, TextView activeAgeText,
      TextView batteryOptimizationText, TextView bookHANow, MaterialCardView cardActivAge,
      LinearLayout cardExerciseMain, MaterialCardView cardHealthyHeartScore,
      CardView cardLSProgress, MaterialCardView cardLifestyleScore,
      LinearLayout cardLightActivityMain, LinearLayout cardSedentaryMain,
      LinearLayout cardSleepMain, ConstraintLayout containerLifeStyleScoreDataCard,
      ConstraintLayout containerLifeStyleScoreDefault, ImageView faceScan,
      LinearLayout faceScanLayout, TextView getStarted, ImageView healthHeartScoreIcon,
      TextView healthHeartStatus, TextView healthyHeartScoreDate, TextView healthyHeartScoreDescp,
      ImageView imgInfo, ImageView imgLS, ConstraintLayout layoutExerciseScoreMaxValue,
      ConstraintLayout layoutLS, ConstraintLayout layoutLSDetails,
      ConstraintLayout layoutLSProgress, MaterialCardView layoutLifeStyleScoreDataCard,
      MaterialCardView layoutLifeStyleScoreDefaultCard, LinearLayout layoutLifestylescore,
      ConstraintLayout layoutLightActivityMaxValue, ConstraintLayout layoutSedentaryScoreMaxValue,
      ConstraintLayout layoutSleepScoreMaxValue, LinearLayout layoutTop,
      LinearLayout layoutTxtLSGetStarded, TextView realAge, ShimmerFrameLayout shimmmerLs,
      TextView subTitle, TextView title, TextView titleVal, TextView txtActivAgeDesc,
      TextView txtActivAgeGetStarded, TextView txtExerciseScoreMaxValue,
      TextView txtExerciseScoreUnit, TextView txtExerciseScoreValue, TextView txtLSDesc,
      TextView txtLSGetStarded, TextView txtLSProgress, TextView txtLSTitle,
      TextView txtLifestyleScoreTitle, TextView txtLifestyleScoreValue,
      TextView txtLightActivityMaxValue, TextView txtLightActivityScoreUnit,
      TextView txtLightActivityScoreValue, TextView txtSedentaryScoreMaxValue,
      TextView txtSedentaryScoreUnit, TextView txtSedentaryScoreValue,
      TextView txtSleepScoreMaxValue, TextView txtSleepScoreUnit, TextView txtSleepScoreValue,
      TextView txtYestardayDate, View viewSpace, View viewSpace3) {
    // The superclass keeps the binding component, the root view, and the number of observable
    // local fields it must track. The subclass passes 0 for that count, so the superclass sets up
    // no field listeners for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.activAge = activAge;
    this.activAgeLayout = activAgeLayout;
    this.activAgeScoreLayout = activAgeScoreLayout;
    this.activAgeTitle = activAgeTitle;
    this.activeAgeText = activeAgeText;
    this.batteryOptimizationText = batteryOptimizationText;
    this.bookHANow = bookHANow;
    this.cardActivAge = cardActivAge;
    this.cardExerciseMain = cardExerciseMain;
    this.cardHealthyHeartScore = cardHealthyHeartScore;
    this.cardLSProgress = cardLSProgress;
    this.cardLifestyleScore = cardLifestyleScore;
    this.cardLightActivityMain = cardLightActivityMain;
    this.cardSedentaryMain = cardSedentaryMain;
    this.cardSleepMain = cardSleepMain;
    this.containerLifeStyleScoreDataCard = containerLifeStyleScoreDataCard;
    this.containerLifeStyleScoreDefault = containerLifeStyleScoreDefault;
    this.faceScan = faceScan;
    this.faceScanLayout = faceScanLayout;
    this.getStarted = getStarted;
    this.healthHeartScoreIcon = healthHeartScoreIcon;
    this.healthHeartStatus = healthHeartStatus;
    this.healthyHeartScoreDate = healthyHeartScoreDate;
    this.healthyHeartScoreDescp = healthyHeartScoreDescp;
    this.imgInfo = imgInfo;
    this.imgLS = imgLS;
    this.layoutExerciseScoreMaxValue = layoutExerciseScoreMaxValue;
    this.layoutLS = layoutLS;
    this.layoutLSDetails = layoutLSDetails;
    this.layoutLSProgress = layoutLSProgress;
    this.layoutLifeStyleScoreDataCard = layoutLifeStyleScoreDataCard;
    this.layoutLifeStyleScoreDefaultCard = layoutLifeStyleScoreDefaultCard;
    this.layoutLifestylescore = layoutLifestylescore;
    this.layoutLightActivityMaxValue = layoutLightActivityMaxValue;
    this.layoutSedentaryScoreMaxValue = layoutSedentaryScoreMaxValue;
    this.layoutSleepScoreMaxValue = layoutSleepScoreMaxValue;
    this.layoutTop = layoutTop;
    this.layoutTxtLSGetStarded = layoutTxtLSGetStarded;
    this.realAge = realAge;
    this.shimmmerLs = shimmmerLs;
    this.subTitle = subTitle;
    this.title = title;
    this.titleVal = titleVal;
    this.txtActivAgeDesc = txtActivAgeDesc;
    this.txtActivAgeGetStarded = txtActivAgeGetStarded;
    this.txtExerciseScoreMaxValue = txtExerciseScoreMaxValue;
    this.txtExerciseScoreUnit = txtExerciseScoreUnit;
    this.txtExerciseScoreValue = txtExerciseScoreValue;
    this.txtLSDesc = txtLSDesc;
    this.txtLSGetStarded = txtLSGetStarded;
    this.txtLSProgress = txtLSProgress;
    this.txtLSTitle = txtLSTitle;
    this.txtLifestyleScoreTitle = txtLifestyleScoreTitle;
    this.txtLifestyleScoreValue = txtLifestyleScoreValue;
    this.txtLightActivityMaxValue = txtLightActivityMaxValue;
    this.txtLightActivityScoreUnit = txtLightActivityScoreUnit;
    this.txtLightActivityScoreValue = txtLightActivityScoreValue;
    this.txtSedentaryScoreMaxValue = txtSedentaryScoreMaxValue;
    this.txtSedentaryScoreUnit = txtSedentaryScoreUnit;
    this.txtSedentaryScoreValue = txtSedentaryScoreValue;
    this.txtSleepScoreMaxValue = txtSleepScoreMaxValue;
    this.txtSleepScoreUnit = txtSleepScoreUnit;
    this.txtSleepScoreValue = txtSleepScoreValue;
    this.txtYestardayDate = txtYestardayDate;
    this.viewSpace = viewSpace;
    this.viewSpace3 = viewSpace3;
  }

  /**
   * Uses the default component from DataBindingUtil and hands off to the four-argument overload.
   * When root is non-null and attachToRoot is false, the inflater still uses root to build layout
   * params for the new root view but does not add the view to root.
   */
  @NonNull
  public static LayoutHomeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but every inflate overload that takes a parent ends here. inflateInternal
   * inflates R.layout.layout_home_lifestyle_score and returns the binding for the new root,
   * generic-typed so no cast is needed. With attachToRoot true, the new view tree is also added to
   * root.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLifestyleScoreBinding>inflateInternal(inflater, R.layout.layout_home_lifestyle_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, by way of the two-argument overload. Because there is no parent, the
   * inflater cannot apply the layout_ attributes on the layout's root element, so the caller must
   * supply layout params when adding the view.
   */
  @NonNull
  public static LayoutHomeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false, so the returned tree is
   * detached. The caller owns adding the root view to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLifestyleScoreBinding>inflateInternal(inflater, R.layout.layout_home_lifestyle_score, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which should be the root of this same layout, using the
   * default component.
   */
  public static LayoutHomeLifestyleScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for R.layout.layout_home_lifestyle_score through ViewDataBinding.bind and
   * casts the result to this type. The layout id is fixed, so passing the root of a different
   * layout does not yield a usable binding of this class.
   */
  @Deprecated
  public static LayoutHomeLifestyleScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeLifestyleScoreBinding)bind(component, view, R.layout.layout_home_lifestyle_score);
  }
}
