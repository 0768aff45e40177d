/*
 * Connects the fragment_my_policy_freemium layout to typed view references. inflate turns the
 * layout resource into a view tree and hands its root to bind, which looks up each required child
 * by id and passes them all to the private constructor. Every public field holds one view from
 * that tree and is set once, so after a successful bind the fields and getRoot can be read without
 * null checks. Callers either inflate fresh views or call bind on a root they already have, and
 * both paths end in the same lookups. If any required child is absent, bind builds nothing and
 * throws with the resource name of the first missing id, in the order the lookups run.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.speedview.SpeedView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMyPolicyFreemiumBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind fills it with the same object it stores in mainContainer, so
   * both references point at one ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bag;

  @NonNull
  public final CardView cardMypolicyHeader;

  @NonNull
  public final MaterialCardView cardPeopleRevew;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView closeDropDown;

  /**
   * A child looked up by its own id, and a different view from mainContainer, which is the root
   * itself; the two must not be confused when changing the layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout corporateAccountLayout;

  @NonNull
  public final TextView corporateText;

  @NonNull
  public final TextView corporateTextMssg;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ConstraintLayout dropDownLayout;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView imgActivDayzInMonth;

  @NonNull
  public final ImageView imgHssInfo;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgOnboardingPlus;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final ConstraintLayout layputArrow;

  @NonNull
  public final ConstraintLayout layputArrow1;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  @NonNull
  public final LinearLayout llTabLayouts;

  /**
   * Not found by an id lookup: bind casts the root view into this field, so it is the very object
   * held in rootView and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout myPolicyContainer;

  @NonNull
  public final CardView noInternetLayout;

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
  public final ConstraintLayout personalAccountLayout;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final TextView personalTextMssg;

  @NonNull
  public final TextView policNumber;

  /**
   * bind only stores this reference; it sets no adapter or layout manager on this list or on
   * rvPeopleRevew and rvRecommended, so callers must do that before items can show.
   */
  @NonNull
  public final RecyclerView policyDetailsDropDownRecyclerView;

  @NonNull
  public final ConstraintLayout policyDetailsDropDownView;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvPeopleRevew;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSeekBar seekBarLuminosite;

  /**
   * The one field whose type comes from this app's own package rather than from the Android,
   * AndroidX or Material libraries; its drawing behaviour lives in SpeedView.
   */
  @NonNull
  public final SpeedView speedViewOnboardingHss;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtADCount;

  @NonNull
  public final TextView txtADDesc;

  @NonNull
  public final TextView txtADTitle;

  @NonNull
  public final TextView txtActivDayz;

  @NonNull
  public final TextView txtActivdayzCount;

  @NonNull
  public final TextView txtGetQuote;

  @NonNull
  public final TextView txtHealthyHeartScore;

  @NonNull
  public final TextView txtOnboardingHrTitle;

  @NonNull
  public final TextView txtOnboardingHrTitleUpto;

  @NonNull
  public final TextView txtOnboardingHrValue;

  @NonNull
  public final TextView txtOnboardingPremiumAmt;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtTitlePeopleReview;

  @NonNull
  public final TextView txtTitleRecommended;

  /**
   * Typed only as View, so any widget with this id in the layout is accepted and callers get just
   * the base View methods; viewOpacity is typed the same way.
   */
  @NonNull
  public final View viewDividerOnboarding;

  @NonNull
  public final View viewOpacity;

  @NonNull
  public final ImageView waveHand;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the argument list in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentMyPolicyFreemiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bag,
      @NonNull CardView cardMypolicyHeader, @NonNull MaterialCardView cardPeopleRevew,
      @NonNull MaterialCardView cardView, @NonNull ImageView closeDropDown,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout corporateAccountLayout,
      @NonNull TextView corporateText, @NonNull TextView corporateTextMssg,
      @NonNull ImageView dropDown, @NonNull ConstraintLayout dropDownLayout,
      @NonNull ConstraintLayout empty, @NonNull ImageView imgActivDayzInMonth,
      @NonNull ImageView imgHssInfo, @NonNull ImageView imgOffline,
      @NonNull ImageView imgOnboardingPlus, @NonNull LinearLayout layoutRemark,
      @NonNull ConstraintLayout layputArrow, @NonNull ConstraintLayout layputArrow1,
      @NonNull TextView lblOfflineDesc, @NonNull TextView lblOfflineTitle,
      @NonNull LinearLayout llTabLayouts, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout myPolicyContainer, @NonNull CardView noInternetLayout,
      @NonNull LinearLayout onboardingLlAmber, @NonNull LinearLayout onboardingLlGreen,
      @NonNull LinearLayout onboardingLlRed, @NonNull TextView onboardingTxtAmber,
      @NonNull TextView onboardingTxtGreen, @NonNull TextView onboardingTxtRed,
      @NonNull ConstraintLayout personalAccountLayout, @NonNull TextView personalText,
      @NonNull TextView personalTextMssg, @NonNull TextView policNumber,
      @NonNull RecyclerView policyDetailsDropDownRecyclerView,
      @NonNull ConstraintLayout policyDetailsDropDownView, @NonNull TextView policyName,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvPeopleRevew,
      @NonNull RecyclerView rvRecommended, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatSeekBar seekBarLuminosite, @NonNull SpeedView speedViewOnboardingHss,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView txtADCount,
      @NonNull TextView txtADDesc, @NonNull TextView txtADTitle, @NonNull TextView txtActivDayz,
      @NonNull TextView txtActivdayzCount, @NonNull TextView txtGetQuote,
      @NonNull TextView txtHealthyHeartScore, @NonNull TextView txtOnboardingHrTitle,
      @NonNull TextView txtOnboardingHrTitleUpto, @NonNull TextView txtOnboardingHrValue,
      @NonNull TextView txtOnboardingPremiumAmt, @NonNull TextView txtProfileName,
      @NonNull TextView txtRetry, @NonNull TextView txtTitlePeopleReview,
      @NonNull TextView txtTitleRecommended, @NonNull View viewDividerOnboarding,
      @NonNull View viewOpacity, @NonNull ImageView waveHand) {
    // Stores references, not copies: changing a field's view changes the displayed tree, and
    // holding this binding keeps the whole view tree reachable.
    this.rootView = rootView;
    this.bag = bag;
    this.cardMypolicyHeader = cardMypolicyHeader;
    this.cardPeopleRevew = cardPeopleRevew;
    this.cardView = cardView;
    this.closeDropDown = closeDropDown;
    this.container = container;
    this.corporateAccountLayout = corporateAccountLayout;
    this.corporateText = corporateText;
    this.corporateTextMssg = corporateTextMssg;
    this.dropDown = dropDown;
    this.dropDownLayout = dropDownLayout;
    this.empty = empty;
    this.imgActivDayzInMonth = imgActivDayzInMonth;
    this.imgHssInfo = imgHssInfo;
    this.imgOffline = imgOffline;
    this.imgOnboardingPlus = imgOnboardingPlus;
    this.layoutRemark = layoutRemark;
    this.layputArrow = layputArrow;
    this.layputArrow1 = layputArrow1;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.llTabLayouts = llTabLayouts;
    this.mainContainer = mainContainer;
    this.myPolicyContainer = myPolicyContainer;
    this.noInternetLayout = noInternetLayout;
    this.onboardingLlAmber = onboardingLlAmber;
    this.onboardingLlGreen = onboardingLlGreen;
    this.onboardingLlRed = onboardingLlRed;
    this.onboardingTxtAmber = onboardingTxtAmber;
    this.onboardingTxtGreen = onboardingTxtGreen;
    this.onboardingTxtRed = onboardingTxtRed;
    this.personalAccountLayout = personalAccountLayout;
    this.personalText = personalText;
    this.personalTextMssg = personalTextMssg;
    this.policNumber = policNumber;
    this.policyDetailsDropDownRecyclerView = policyDetailsDropDownRecyclerView;
    this.policyDetailsDropDownView = policyDetailsDropDownView;
    this.policyName = policyName;
    this.rlHeader = rlHeader;
    this.rvPeopleRevew = rvPeopleRevew;
    this.rvRecommended = rvRecommended;
    this.scrollView = scrollView;
    this.seekBarLuminosite = seekBarLuminosite;
    this.speedViewOnboardingHss = speedViewOnboardingHss;
    this.swipeContainer = swipeContainer;
    this.txtADCount = txtADCount;
    this.txtADDesc = txtADDesc;
    this.txtADTitle = txtADTitle;
    this.txtActivDayz = txtActivDayz;
    this.txtActivdayzCount = txtActivdayzCount;
    this.txtGetQuote = txtGetQuote;
    this.txtHealthyHeartScore = txtHealthyHeartScore;
    this.txtOnboardingHrTitle = txtOnboardingHrTitle;
    this.txtOnboardingHrTitleUpto = txtOnboardingHrTitleUpto;
    this.txtOnboardingHrValue = txtOnboardingHrValue;
    this.txtOnboardingPremiumAmt = txtOnboardingPremiumAmt;
    this.txtProfileName = txtProfileName;
    this.txtRetry = txtRetry;
    this.txtTitlePeopleReview = txtTitlePeopleReview;
    this.txtTitleRecommended = txtTitleRecommended;
    this.viewDividerOnboarding = viewDividerOnboarding;
    this.viewOpacity = viewOpacity;
    this.waveHand = waveHand;
  }

  /**
   * Returns the object bind cast from its argument; mainContainer holds the same reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no parent to resolve against and
   * the caller must attach the returned root to a container itself.
   */
  @NonNull
  public static FragmentMyPolicyFreemiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout parameters even when attachToParent is
   * false. attachToParent set to true needs a non-null parent, because the root is then added to
   * it directly.
   */
  @NonNull
  public static FragmentMyPolicyFreemiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new view when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_policy_freemium, parent, false);
    // Attaching after inflation adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails the same way whether
    // the views were inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout. Each child is found with
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself,
   * which is why the root is cast rather than looked up. The lookups run once with no caching, so
   * calling bind twice on one tree yields two bindings over the same views.
   */
  @NonNull
  public static FragmentMyPolicyFreemiumBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The block either ends with the return of a finished binding or is left by a break; only a
    // break reaches the code after it, so the throw runs just when some lookup came back null.
    missingId: {
      // If rootView is not a ViewGroup at all, findChildViewById finds nothing, so this first
      // lookup fails and the error names bag rather than reporting that the root has the wrong
      // type.
      id = R.ViewIds.bag;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment: a view
      // with this id but an unrelated class throws ClassCastException here instead of taking the
      // missing-view path. Every later typed lookup behaves the same way.
      ImageView bag = ViewBindings.findChildViewById(rootView, id);
      if (bag == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so on a break the variable names the view that
      // failed; a new lookup added without its own id assignment would report the previous view's
      // id.
      id = R.ViewIds.card_mypolicy_header;
      CardView cardMypolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardMypolicyHeader == null) {
        break missingId;
      }

      id = R.ViewIds.cardPeopleRevew;
      MaterialCardView cardPeopleRevew = ViewBindings.findChildViewById(rootView, id);
      if (cardPeopleRevew == null) {
        break missingId;
      }

      id = R.ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.closeDropDown;
      ImageView closeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (closeDropDown == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.corporateAccountLayout;
      ConstraintLayout corporateAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (corporateAccountLayout == null) {
        break missingId;
      }

      id = R.ViewIds.corporateText;
      TextView corporateText = ViewBindings.findChildViewById(rootView, id);
      if (corporateText == null) {
        break missingId;
      }

      id = R.ViewIds.corporateTextMssg;
      TextView corporateTextMssg = ViewBindings.findChildViewById(rootView, id);
      if (corporateTextMssg == null) {
        break missingId;
      }

      id = R.ViewIds.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.ViewIds.dropDownLayout;
      ConstraintLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.ViewIds.empty;
      ConstraintLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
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

      id = R.ViewIds.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.ViewIds.img_onboarding_plus;
      ImageView imgOnboardingPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingPlus == null) {
        break missingId;
      }

      id = R.ViewIds.layoutRemark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      // layputArrow and layputArrow1 are separate ids checked one after the other, so either one
      // missing breaks out with its own id.
      id = R.ViewIds.layputArrow;
      ConstraintLayout layputArrow = ViewBindings.findChildViewById(rootView, id);
      if (layputArrow == null) {
        break missingId;
      }

      id = R.ViewIds.layputArrow1;
      ConstraintLayout layputArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (layputArrow1 == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_offline_desc;
      TextView lblOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_offline_title;
      TextView lblOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitle == null) {
        break missingId;
      }

      id = R.ViewIds.ll_tab_layouts;
      LinearLayout llTabLayouts = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayouts == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, since findChildViewById never returns the root. A
      // rootView that is a ViewGroup but not a ConstraintLayout gets through the 22 lookups above,
      // if they all succeed, and then throws ClassCastException here rather than the missing-view
      // error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // Lookups resume after the cast. Their order decides which id is reported when several are
      // absent: a tree lacking both onboarding_ll_red and txt_retry reports onboarding_ll_red,
      // because that lookup runs first.
      id = R.ViewIds.myPolicyContainer;
      ConstraintLayout myPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPolicyContainer == null) {
        break missingId;
      }

      id = R.ViewIds.no_internet_layout;
      CardView noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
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

      id = R.ViewIds.personalAccountLayout;
      ConstraintLayout personalAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountLayout == null) {
        break missingId;
      }

      id = R.ViewIds.personalText;
      TextView personalText = ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      id = R.ViewIds.personalTextMssg;
      TextView personalTextMssg = ViewBindings.findChildViewById(rootView, id);
      if (personalTextMssg == null) {
        break missingId;
      }

      id = R.ViewIds.policNumber;
      TextView policNumber = ViewBindings.findChildViewById(rootView, id);
      if (policNumber == null) {
        break missingId;
      }

      id = R.ViewIds.policyDetailsDropDownRecyclerView;
      RecyclerView policyDetailsDropDownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (policyDetailsDropDownRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.policyDetailsDropDownView;
      ConstraintLayout policyDetailsDropDownView = ViewBindings.findChildViewById(rootView, id);
      if (policyDetailsDropDownView == null) {
        break missingId;
      }

      id = R.ViewIds.policyName;
      TextView policyName = ViewBindings.findChildViewById(rootView, id);
      if (policyName == null) {
        break missingId;
      }

      id = R.ViewIds.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.ViewIds.rvPeopleRevew;
      RecyclerView rvPeopleRevew = ViewBindings.findChildViewById(rootView, id);
      if (rvPeopleRevew == null) {
        break missingId;
      }

      id = R.ViewIds.rvRecommended;
      RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommended == null) {
        break missingId;
      }

      id = R.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.seekBar_luminosite;
      AppCompatSeekBar seekBarLuminosite = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLuminosite == null) {
        break missingId;
      }

      id = R.ViewIds.speed_view_onboarding_hss;
      SpeedView speedViewOnboardingHss = ViewBindings.findChildViewById(rootView, id);
      if (speedViewOnboardingHss == null) {
        break missingId;
      }

      // swipe_container is found among the descendants, so the refresh layout sits inside the
      // ConstraintLayout root rather than being the root.
      id = R.ViewIds.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.txtADCount;
      TextView txtADCount = ViewBindings.findChildViewById(rootView, id);
      if (txtADCount == null) {
        break missingId;
      }

      id = R.ViewIds.txtADDesc;
      TextView txtADDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtADDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtADTitle;
      TextView txtADTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtADTitle == null) {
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

      id = R.ViewIds.txtGetQuote;
      TextView txtGetQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtGetQuote == null) {
        break missingId;
      }

      id = R.ViewIds.txt_healthy_heart_score;
      TextView txtHealthyHeartScore = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthyHeartScore == null) {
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

      id = R.ViewIds.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitlePeopleReview;
      TextView txtTitlePeopleReview = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePeopleReview == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitleRecommended;
      TextView txtTitleRecommended = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRecommended == null) {
        break missingId;
      }

      // Any View satisfies this lookup, so only the absence of the id, never the widget type, can
      // make it fail.
      id = R.ViewIds.view_divider_onboarding;
      View viewDividerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOnboarding == null) {
        break missingId;
      }

      id = R.ViewIds.viewOpacity;
      View viewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacity == null) {
        break missingId;
      }

      // Last check: reaching the return below means every lookup returned a non-null view.
      id = R.ViewIds.waveHand;
      ImageView waveHand = ViewBindings.findChildViewById(rootView, id);
      if (waveHand == null) {
        break missingId;
      }

      // Casts rootView a second time for the constructor; mainContainer, passed further down, is
      // that same object, so the constructor receives the root twice.
      return new FragmentMyPolicyFreemiumBinding((ConstraintLayout) rootView, bag,
          cardMypolicyHeader, cardPeopleRevew, cardView, closeDropDown, container,
          corporateAccountLayout, corporateText, corporateTextMssg, dropDown, dropDownLayout, empty,
          imgActivDayzInMonth, imgHssInfo, imgOffline, imgOnboardingPlus, layoutRemark,
          layputArrow, layputArrow1, lblOfflineDesc, lblOfflineTitle, llTabLayouts, mainContainer,
          myPolicyContainer, noInternetLayout, onboardingLlAmber, onboardingLlGreen,
          onboardingLlRed, onboardingTxtAmber, onboardingTxtGreen, onboardingTxtRed, personalAccountLayout,
          personalText, personalTextMssg, policNumber, policyDetailsDropDownRecyclerView,
          policyDetailsDropDownView, policyName, rlHeader, rvPeopleRevew, rvRecommended, scrollView,
          seekBarLuminosite, speedViewOnboardingHss, swipeContainer, txtADCount, txtADDesc,
          txtADTitle, txtActivDayz, txtActivdayzCount, txtGetQuote, txtHealthyHeartScore,
          txtOnboardingHrTitle, txtOnboardingHrTitleUpto, txtOnboardingHrValue, txtOnboardingPremiumAmt,
          txtProfileName, txtRetry, txtTitlePeopleReview, txtTitleRecommended,
          viewDividerOnboarding, viewOpacity, waveHand);
    }
    // Reached only through a break, with id holding the failing id. getResourceName turns it into
    // a package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if the layout lacked txt_retry, every lookup through txt_profile_name succeeds,
    // id is set to R.ViewIds.txt_retry, the null result breaks out, and the message is Missing
    // required view with ID: followed by the full resource name for txt_retry. No binding is
    // created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
