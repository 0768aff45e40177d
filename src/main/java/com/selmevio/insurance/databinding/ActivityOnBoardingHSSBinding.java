/*
 * Binds the views of the activity_on_boarding_h_s_s layout to typed fields, so callers reach them
 * without doing their own id lookups. A caller can inflate the layout through either inflate
 * method, and both end in bind, or it can pass an already inflated root straight to bind. bind
 * looks up 32 ids under that root in a fixed order. It returns an instance only if every id is
 * found and the root is a ConstraintLayout; otherwise it throws before any instance is built. All
 * fields are final and set once by the private constructor, so a binding never changes which views
 * it points to.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.speedview.SpeedView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityOnBoardingHSSBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields can hold null, because bind constructs an instance only after every
   * lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout bottomViewOnboardingHss;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CardView cardviewBtnHssNext;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView hssTxtKnowMore;

  @NonNull
  public final ImageView imgActivDayzInMonth;

  @NonNull
  public final ImageView imgHssInfo;

  @NonNull
  public final ImageView imgOnboardingPlus;

  @NonNull
  public final LinearLayout llTabLayouts;

  @NonNull
  public final ScrollView onboardingHssScrollview;

  @NonNull
  public final LinearLayout onboardingLlAmber;

  @NonNull
  public final LinearLayout onboardingLlGreen;

  @NonNull
  public final LinearLayout onboardingLlRed;

  @NonNull
  public final TextView onboardingTxtAmber;

  @NonNull
  public final TextView onboardingTxtGreen;

  @NonNull
  public final TextView onboardingTxtRed;

  @NonNull
  public final AppCompatSeekBar seekBarLuminosite;

  @NonNull
  public final SpeedView speedViewOnboardingHss;

  @NonNull
  public final Spinner spnrEngHindi;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtActivdayzCount;

  @NonNull
  public final TextView txtDoYouKnow;

  @NonNull
  public final TextView txtHealthyHeartScore;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtOnboardingHrTitle;

  @NonNull
  public final TextView txtOnboardingHrTitleUpto;

  @NonNull
  public final TextView txtOnboardingHrValue;

  @NonNull
  public final TextView txtOnboardingPremiumAmt;

  @NonNull
  public final View viewDividerOnboarding;

  /**
   * Only bind calls this constructor. Many neighbouring parameters share a type (TextView,
   * ImageView, LinearLayout), so a reordered argument in bind would still compile but would wire
   * the wrong view to a field. Keep the parameter order and the call in bind in step.
   */
  private ActivityOnBoardingHSSBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomViewOnboardingHss, @NonNull MaterialCardView cardView,
      @NonNull CardView cardviewBtnHssNext, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull TextView hssTxtKnowMore,
      @NonNull ImageView imgActivDayzInMonth, @NonNull ImageView imgHssInfo,
      @NonNull ImageView imgOnboardingPlus, @NonNull LinearLayout llTabLayouts,
      @NonNull ScrollView onboardingHssScrollview, @NonNull LinearLayout onboardingLlAmber,
      @NonNull LinearLayout onboardingLlGreen, @NonNull LinearLayout onboardingLlRed,
      @NonNull TextView onboardingTxtAmber, @NonNull TextView onboardingTxtGreen,
      @NonNull TextView onboardingTxtRed, @NonNull AppCompatSeekBar seekBarLuminosite,
      @NonNull SpeedView speedViewOnboardingHss, @NonNull Spinner spnrEngHindi,
      @NonNull TextView txtActivDayz, @NonNull TextView txtActivdayzCount,
      @NonNull TextView txtDoYouKnow, @NonNull TextView txtHealthyHeartScore,
      @NonNull TextView txtIntro, @NonNull TextView txtOnboardingHrTitle,
      @NonNull TextView txtOnboardingHrTitleUpto, @NonNull TextView txtOnboardingHrValue,
      @NonNull TextView txtOnboardingPremiumAmt, @NonNull View viewDividerOnboarding) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.bottomViewOnboardingHss = bottomViewOnboardingHss;
    this.cardView = cardView;
    this.cardviewBtnHssNext = cardviewBtnHssNext;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.hssTxtKnowMore = hssTxtKnowMore;
    this.imgActivDayzInMonth = imgActivDayzInMonth;
    this.imgHssInfo = imgHssInfo;
    this.imgOnboardingPlus = imgOnboardingPlus;
    this.llTabLayouts = llTabLayouts;
    this.onboardingHssScrollview = onboardingHssScrollview;
    this.onboardingLlAmber = onboardingLlAmber;
    this.onboardingLlGreen = onboardingLlGreen;
    this.onboardingLlRed = onboardingLlRed;
    this.onboardingTxtAmber = onboardingTxtAmber;
    this.onboardingTxtGreen = onboardingTxtGreen;
    this.onboardingTxtRed = onboardingTxtRed;
    this.seekBarLuminosite = seekBarLuminosite;
    this.speedViewOnboardingHss = speedViewOnboardingHss;
    this.spnrEngHindi = spnrEngHindi;
    this.txtActivDayz = txtActivDayz;
    this.txtActivdayzCount = txtActivdayzCount;
    this.txtDoYouKnow = txtDoYouKnow;
    this.txtHealthyHeartScore = txtHealthyHeartScore;
    this.txtIntro = txtIntro;
    this.txtOnboardingHrTitle = txtOnboardingHrTitle;
    this.txtOnboardingHrTitleUpto = txtOnboardingHrTitleUpto;
    this.txtOnboardingHrValue = txtOnboardingHrValue;
    this.txtOnboardingPremiumAmt = txtOnboardingPremiumAmt;
    this.viewDividerOnboarding = viewDividerOnboarding;
  }

  /**
   * Returns the same root object that was passed to bind, already cast, so callers can use
   * ConstraintLayout methods without casting it themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
   * so the root gets no layout params from this path.
   */
  @NonNull
  public static ActivityOnBoardingHSSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingHSSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. That makes inflate return the layout root itself rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_on_boarding_h_s_s, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from a missing view surfaces here, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Takes a root that was inflated elsewhere, or by the inflate methods above, and fails fast if
   * the layout does not contain every view this class exposes.
   */
  @NonNull
  public static ActivityOnBoardingHSSBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named below.
    int id;
    // A labelled block rather than a loop: each failed check breaks straight to the throw below,
    // skipping the return, with id still holding the id that failed.
    missingId: {
      // findChildViewById searches under rootView for the id, and its generic return type is
      // inferred from the variable it is assigned to.
      id = R.ViewIds.bottom_view_onboarding_hss;
      RelativeLayout bottomViewOnboardingHss = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewOnboardingHss == null) {
        break missingId;
      }

      id = R.ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.cardview_btn_hss_next;
      CardView cardviewBtnHssNext = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBtnHssNext == null) {
        break missingId;
      }

      // The four dot ids are looked up one by one in a fixed order. If dot3 is missing, dot1 and
      // dot2 have already been found, and the thrown message names dot3 even if dot4 is missing
      // too.
      id = R.ViewIds.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.ViewIds.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.ViewIds.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.ViewIds.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.ViewIds.hss_txt_know_more;
      TextView hssTxtKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (hssTxtKnowMore == null) {
        break missingId;
      }

      id = R.ViewIds.img_activ_dayz_in_month;
      ImageView imgActivDayzInMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgActivDayzInMonth == null) {
        break missingId;
      }

      id = R.ViewIds.img_hss_info;
      ImageView imgHssInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgHssInfo == null) {
        break missingId;
      }

      id = R.ViewIds.img_onboarding_plus;
      ImageView imgOnboardingPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingPlus == null) {
        break missingId;
      }

      id = R.ViewIds.ll_tab_layouts;
      LinearLayout llTabLayouts = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayouts == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_hss_scrollview;
      ScrollView onboardingHssScrollview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHssScrollview == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_ll_amber;
      LinearLayout onboardingLlAmber = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLlAmber == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_ll_green;
      LinearLayout onboardingLlGreen = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLlGreen == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_ll_red;
      LinearLayout onboardingLlRed = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLlRed == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_txt_amber;
      TextView onboardingTxtAmber = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTxtAmber == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_txt_green;
      TextView onboardingTxtGreen = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTxtGreen == null) {
        break missingId;
      }

      id = R.ViewIds.onboarding_txt_red;
      TextView onboardingTxtRed = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTxtRed == null) {
        break missingId;
      }

      // The lookup is typed as AppCompatSeekBar, so a view with this id of an unrelated type fails
      // with a ClassCastException on assignment rather than with the missing-view message.
      id = R.ViewIds.seekBar_luminosite;
      AppCompatSeekBar seekBarLuminosite = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLuminosite == null) {
        break missingId;
      }

      // SpeedView is the app's own view type; the same type rule applies, so the layout must
      // declare this id on a SpeedView or one of its subclasses.
      id = R.ViewIds.speed_view_onboarding_hss;
      SpeedView speedViewOnboardingHss = ViewBindings.findChildViewById(rootView, id);
      if (speedViewOnboardingHss == null) {
        break missingId;
      }

      // The same type rule applies here: the view with this id must be a Spinner.
      id = R.ViewIds.spnr_eng_hindi;
      Spinner spnrEngHindi = ViewBindings.findChildViewById(rootView, id);
      if (spnrEngHindi == null) {
        break missingId;
      }

      id = R.ViewIds.txt_activ_dayz;
      TextView txtActivDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActivDayz == null) {
        break missingId;
      }

      id = R.ViewIds.txt_activdayz_count;
      TextView txtActivdayzCount = ViewBindings.findChildViewById(rootView, id);
      if (txtActivdayzCount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_do_you_know;
      TextView txtDoYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (txtDoYouKnow == null) {
        break missingId;
      }

      id = R.ViewIds.txt_healthy_heart_score;
      TextView txtHealthyHeartScore = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthyHeartScore == null) {
        break missingId;
      }

      id = R.ViewIds.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.ViewIds.txt_onboarding_hr_title;
      TextView txtOnboardingHrTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingHrTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txt_onboarding_hr_title_upto;
      TextView txtOnboardingHrTitleUpto = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingHrTitleUpto == null) {
        break missingId;
      }

      id = R.ViewIds.txt_onboarding_hr_value;
      TextView txtOnboardingHrValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingHrValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_onboarding_premium_amt;
      TextView txtOnboardingPremiumAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingPremiumAmt == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view carrying this id satisfies the check.
      id = R.ViewIds.view_divider_onboarding;
      View viewDividerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOnboarding == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast then requires the layout's root to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown before the constructor runs.
      return new ActivityOnBoardingHSSBinding((ConstraintLayout) rootView, bottomViewOnboardingHss,
          cardView, cardviewBtnHssNext, dot1, dot2, dot3, dot4, hssTxtKnowMore, imgActivDayzInMonth,
          imgHssInfo, imgOnboardingPlus, llTabLayouts, onboardingHssScrollview, onboardingLlAmber,
          onboardingLlGreen, onboardingLlRed, onboardingTxtAmber, onboardingTxtGreen,
          onboardingTxtRed, seekBarLuminosite, speedViewOnboardingHss, spnrEngHindi, txtActivDayz,
          txtActivdayzCount, txtDoYouKnow, txtHealthyHeartScore, txtIntro, txtOnboardingHrTitle,
          txtOnboardingHrTitleUpto, txtOnboardingHrValue, txtOnboardingPremiumAmt,
          viewDividerOnboarding);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so a missing
    // cardView is reported by its entry name cardView in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so callers see the missing view at bind time instead of as
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
