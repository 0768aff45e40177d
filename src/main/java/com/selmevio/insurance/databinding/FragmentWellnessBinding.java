/*
 * Holds typed references to the widgets of R.layout.fragment_wellness so callers can read fields
 * instead of searching the view tree. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child id in a fixed order and wraps the four sections stored as
 * nested bindings (containerScore, includeNoData, includeNoInternet, shimmerFA) in their own
 * binding objects, then passes everything to the private constructor. Construction is
 * all-or-nothing: the first id that finds no view aborts bind with a NullPointerException. The
 * root ConstraintLayout is shared by rootView, container and getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final and is set exactly once, so a binding keeps pointing at the same widgets
 * for its whole life; to point at a freshly inflated tree, create a new binding rather than
 * reusing an old one.
 */
public final class FragmentWellnessBinding implements ViewBinding {
  /**
   * The same object bind received and cast to ConstraintLayout; getRoot returns it and the public
   * container field refers to it as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public widget fields are non-null in any constructed instance, because bind
   * breaks out before the constructor whenever a lookup returns null; callers therefore need no
   * null checks on them.
   */
  @NonNull
  public final CardView cardActivAge;

  @NonNull
  public final CardView cardEmpty;

  @NonNull
  public final CardView cardError;

  @NonNull
  public final CardView cardFA;

  @NonNull
  public final CardView cardHHS;

  @NonNull
  public final CardView cardLifeStyleScore;

  /**
   * Not a separate child: bind assigns the cast root view here, so container == getRoot() holds
   * for every instance, and changing its layout changes the whole fragment view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerAgeFA;

  @NonNull
  public final NestedScrollView containerMyHealth;

  @NonNull
  public final ConstraintLayout containerMyHealthLoader;

  /**
   * Holds a nested binding, not a View: bind finds the containerScore view and wraps it with
   * ActivityDummyBinding.bind, so the widgets inside are reached through this object's own fields.
   */
  @NonNull
  public final ActivityDummyBinding containerScore;

  @NonNull
  public final ConstraintLayout dataContainer;

  /**
   * The Java name is the camel-case form of the id, so id ehr_cardvw_code0 becomes ehrCardvwCode0;
   * renaming the id in the layout changes this field name and every caller that uses it.
   */
  @NonNull
  public final CardView ehrCardvwCode0;

  @NonNull
  public final ImageView ehrImgOffline;

  @NonNull
  public final TextView ehrLblOfflineDesc;

  @NonNull
  public final TextView ehrLblOfflineTitle;

  @NonNull
  public final CardView errorMyHealth;

  @NonNull
  public final CardView errorScore;

  @NonNull
  public final ConstraintLayout healthParent;

  @NonNull
  public final ImageView imgActivAge;

  @NonNull
  public final ImageButton imgActivAgeExternalLink;

  @NonNull
  public final ImageView imgCodeO;

  @NonNull
  public final ImageButton imgFAExternalLink;

  @NonNull
  public final ImageView imgFAState;

  @NonNull
  public final ImageButton imgHHSExternalLink;

  @NonNull
  public final ImageView imgHHSState;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgOfflineMyhealth;

  /**
   * A nested LayoutNoDataViewBinding built from the view found under id include_no_data; reach its
   * inner widgets through this object rather than by id lookups on the root.
   */
  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  /**
   * A nested LlNoInternetBinding built from the view under id include_no_internet, handled the
   * same way as includeNoData.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final LinearLayout innerLayoutCodeO;

  @NonNull
  public final TextView lblActivAge;

  @NonNull
  public final TextView lblActivAgeCalcDesc;

  @NonNull
  public final TextView lblActivAgeDesc;

  @NonNull
  public final TextView lblActivAgeScore;

  @NonNull
  public final TextView lblAktivoScore;

  @NonNull
  public final TextView lblAktivoScoreDesc;

  @NonNull
  public final TextView lblAktivoScoreImpact;

  @NonNull
  public final TextView lblAktivoSection;

  @NonNull
  public final TextView lblAktivoSectionImpact;

  @NonNull
  public final TextView lblAktivoSectionTime;

  @NonNull
  public final TextView lblConnectAktivo;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblEmptyLifestyle;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblErrorState;

  @NonNull
  public final TextView lblErrorTitle;

  @NonNull
  public final TextView lblFA;

  @NonNull
  public final TextView lblFACalcDesc;

  @NonNull
  public final TextView lblGettingMyHealth;

  @NonNull
  public final TextView lblHealthRecords;

  @NonNull
  public final TextView lblMyHeart;

  @NonNull
  public final TextView lblMyLifeStyle;

  @NonNull
  public final TextView lblOfflineDescMyhealth;

  @NonNull
  public final TextView lblOfflineDescScore;

  @NonNull
  public final TextView lblOfflineTitleMyhealth;

  @NonNull
  public final TextView lblOfflineTitleScore;

  @NonNull
  public final TextView lblPickScore;

  @NonNull
  public final TextView lblToday;

  @NonNull
  public final TextView lblViewAllHealthRecords;

  @NonNull
  public final TextView lblViewMoreless;

  @NonNull
  public final TextView lblWellbeingScore;

  @NonNull
  public final TextView lblWellbeingScoreDesc;

  @NonNull
  public final TextView lblYesterday;

  @NonNull
  public final ConstraintLayout lifeStyleCardLayout;

  @NonNull
  public final LinearLayout llQueryFilter;

  /**
   * Built from id my_progressBar_health; the mixed-case id still maps to lower camel case, giving
   * myProgressBarHealth.
   */
  @NonNull
  public final ProgressBar myProgressBarHealth;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CardView noDataLifeStyle;

  @NonNull
  public final CardView noEhrPresent;

  @NonNull
  public final LinearLayout outerLayoutCodeO;

  @NonNull
  public final ProgressBar pbAktivoScore;

  @NonNull
  public final ProgressBar pbData;

  @NonNull
  public final ProgressBar pbHealthRecords;

  @NonNull
  public final ProgressBar prgMyHealth;

  /**
   * Despite its name this is a ConstraintLayout, not a ProgressBar, so ProgressBar methods such as
   * setProgress are not available on it; only layout and visibility calls apply.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Nothing in this class sets an adapter or layout manager on this or the other RecyclerView
   * fields; that setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvAktivoSection;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvHealthRecords;

  /**
   * A nested LayoutShimmerHealthyHeartScoreBinding created from the view under id shimmerFA, so
   * this field exposes that section's own typed fields rather than a View.
   */
  @NonNull
  public final LayoutShimmerHealthyHeartScoreBinding shimmerFA;

  /**
   * Bound from id sliding_tabs; the type is the material TabLayout, so tab setup goes through its
   * API on this reference.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtFARetake;

  @NonNull
  public final TextView txtFAState;

  @NonNull
  public final TextView txtHHSDesc;

  @NonNull
  public final TextView txtHHSState;

  @NonNull
  public final TextView txtHHSStateInactive;

  @NonNull
  public final TextView txtHHSTitle;

  @NonNull
  public final TextView txtRetryMyhealth;

  @NonNull
  public final TextView txtRetryScore;

  /**
   * Typed as TextView, so only TextView behaviour (text, click listeners, visibility) is reachable
   * through it.
   */
  @NonNull
  public final TextView viewReports;

  @NonNull
  public final ConstraintLayout vwActivAge;

  @NonNull
  public final ConstraintLayout vwActivAgeDesc;

  @NonNull
  public final ConstraintLayout vwFADesc;

  @NonNull
  public final ConstraintLayout vwFAScore;

  @NonNull
  public final ConstraintLayout vwHHSDesc;

  @NonNull
  public final ConstraintLayout vwHHSState;

  @NonNull
  public final RelativeLayout vwLifeStyleNoPermission;

  @NonNull
  public final RelativeLayout vwOnboardingUser;

  /**
   * Last field in declaration order; it is also the last lookup in bind, so once bind gets past
   * its check every field is populated.
   */
  @NonNull
  public final LinearLayout vwRetryScore;

  /**
   * Parameter order matches the field order and the argument order of the single call in bind.
   * Long runs of parameters share a type (many TextViews in a row, for example), so swapping two
   * arguments of the same type would compile and quietly bind the wrong widget to a field.
   */
  private FragmentWellnessBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardActivAge,
      @NonNull CardView cardEmpty, @NonNull CardView cardError, @NonNull CardView cardFA,
      @NonNull CardView cardHHS, @NonNull CardView cardLifeStyleScore,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerAgeFA,
      @NonNull NestedScrollView containerMyHealth,
      @NonNull ConstraintLayout containerMyHealthLoader, @NonNull ActivityDummyBinding containerScore,
      @NonNull ConstraintLayout dataContainer, @NonNull CardView ehrCardvwCode0,
      @NonNull ImageView ehrImgOffline, @NonNull TextView ehrLblOfflineDesc,
      @NonNull TextView ehrLblOfflineTitle, @NonNull CardView errorMyHealth,
      @NonNull CardView errorScore, @NonNull ConstraintLayout healthParent,
      @NonNull ImageView imgActivAge, @NonNull ImageButton imgActivAgeExternalLink,
      @NonNull ImageView imgCodeO, @NonNull ImageButton imgFAExternalLink,
      @NonNull ImageView imgFAState, @NonNull ImageButton imgHHSExternalLink,
      @NonNull ImageView imgHHSState, @NonNull ImageView imgOffline,
      @NonNull ImageView imgOfflineMyhealth, @NonNull LayoutNoDataViewBinding includeNoData,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull LinearLayout innerLayoutCodeO,
      @NonNull TextView lblActivAge, @NonNull TextView lblActivAgeCalcDesc,
      @NonNull TextView lblActivAgeDesc, @NonNull TextView lblActivAgeScore,
      @NonNull TextView lblAktivoScore, @NonNull TextView lblAktivoScoreDesc,
      @NonNull TextView lblAktivoScoreImpact, @NonNull TextView lblAktivoSection,
      @NonNull TextView lblAktivoSectionImpact, @NonNull TextView lblAktivoSectionTime,
      @NonNull TextView lblConnectAktivo, @NonNull TextView lblDesc, @NonNull TextView lblEmpty,
      @NonNull TextView lblEmptyLifestyle, @NonNull TextView lblErrorDesc,
      @NonNull TextView lblErrorState, @NonNull TextView lblErrorTitle, @NonNull TextView lblFA,
      @NonNull TextView lblFACalcDesc, @NonNull TextView lblGettingMyHealth,
      @NonNull TextView lblHealthRecords, @NonNull TextView lblMyHeart,
      @NonNull TextView lblMyLifeStyle, @NonNull TextView lblOfflineDescMyhealth,
      @NonNull TextView lblOfflineDescScore, @NonNull TextView lblOfflineTitleMyhealth,
      @NonNull TextView lblOfflineTitleScore, @NonNull TextView lblPickScore,
      @NonNull TextView lblToday, @NonNull TextView lblViewAllHealthRecords,
      @NonNull TextView lblViewMoreless, @NonNull TextView lblWellbeingScore,
      @NonNull TextView lblWellbeingScoreDesc, @NonNull TextView lblYesterday,
      @NonNull ConstraintLayout lifeStyleCardLayout, @NonNull LinearLayout llQueryFilter,
      @NonNull ProgressBar myProgressBarHealth, @NonNull NestedScrollView nestedScroll,
      @NonNull CardView noDataLifeStyle, @NonNull CardView noEhrPresent,
      @NonNull LinearLayout outerLayoutCodeO, @NonNull ProgressBar pbAktivoScore,
      @NonNull ProgressBar pbData, @NonNull ProgressBar pbHealthRecords,
      @NonNull ProgressBar prgMyHealth, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView rvAktivoSection, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvHealthRecords,
      @NonNull LayoutShimmerHealthyHeartScoreBinding shimmerFA, @NonNull TabLayout slidingTabs,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtFARetake,
      @NonNull TextView txtFAState, @NonNull TextView txtHHSDesc, @NonNull TextView txtHHSState,
      @NonNull TextView txtHHSStateInactive, @NonNull TextView txtHHSTitle,
      @NonNull TextView txtRetryMyhealth, @NonNull TextView txtRetryScore,
      @NonNull TextView viewReports, @NonNull ConstraintLayout vwActivAge,
      @NonNull ConstraintLayout vwActivAgeDesc, @NonNull ConstraintLayout vwFADesc,
      @NonNull ConstraintLayout vwFAScore, @NonNull ConstraintLayout vwHHSDesc,
      @NonNull ConstraintLayout vwHHSState, @NonNull RelativeLayout vwLifeStyleNoPermission,
      @NonNull RelativeLayout vwOnboardingUser, @NonNull LinearLayout vwRetryScore) {
    // Plain assignments with no checks; non-nullness is guaranteed by bind before it calls this
    // constructor, not here.
    this.rootView = rootView;
    this.cardActivAge = cardActivAge;
    this.cardEmpty = cardEmpty;
    this.cardError = cardError;
    this.cardFA = cardFA;
    this.cardHHS = cardHHS;
    this.cardLifeStyleScore = cardLifeStyleScore;
    this.container = container;
    this.containerAgeFA = containerAgeFA;
    this.containerMyHealth = containerMyHealth;
    this.containerMyHealthLoader = containerMyHealthLoader;
    this.containerScore = containerScore;
    this.dataContainer = dataContainer;
    this.ehrCardvwCode0 = ehrCardvwCode0;
    this.ehrImgOffline = ehrImgOffline;
    this.ehrLblOfflineDesc = ehrLblOfflineDesc;
    this.ehrLblOfflineTitle = ehrLblOfflineTitle;
    this.errorMyHealth = errorMyHealth;
    this.errorScore = errorScore;
    this.healthParent = healthParent;
    this.imgActivAge = imgActivAge;
    this.imgActivAgeExternalLink = imgActivAgeExternalLink;
    this.imgCodeO = imgCodeO;
    this.imgFAExternalLink = imgFAExternalLink;
    this.imgFAState = imgFAState;
    this.imgHHSExternalLink = imgHHSExternalLink;
    this.imgHHSState = imgHHSState;
    this.imgOffline = imgOffline;
    this.imgOfflineMyhealth = imgOfflineMyhealth;
    this.includeNoData = includeNoData;
    this.includeNoInternet = includeNoInternet;
    this.innerLayoutCodeO = innerLayoutCodeO;
    this.lblActivAge = lblActivAge;
    this.lblActivAgeCalcDesc = lblActivAgeCalcDesc;
    this.lblActivAgeDesc = lblActivAgeDesc;
    this.lblActivAgeScore = lblActivAgeScore;
    this.lblAktivoScore = lblAktivoScore;
    this.lblAktivoScoreDesc = lblAktivoScoreDesc;
    this.lblAktivoScoreImpact = lblAktivoScoreImpact;
    this.lblAktivoSection = lblAktivoSection;
    this.lblAktivoSectionImpact = lblAktivoSectionImpact;
    this.lblAktivoSectionTime = lblAktivoSectionTime;
    this.lblConnectAktivo = lblConnectAktivo;
    this.lblDesc = lblDesc;
    this.lblEmpty = lblEmpty;
    this.lblEmptyLifestyle = lblEmptyLifestyle;
    this.lblErrorDesc = lblErrorDesc;
    this.lblErrorState = lblErrorState;
    this.lblErrorTitle = lblErrorTitle;
    this.lblFA = lblFA;
    this.lblFACalcDesc = lblFACalcDesc;
    this.lblGettingMyHealth = lblGettingMyHealth;
    this.lblHealthRecords = lblHealthRecords;
    this.lblMyHeart = lblMyHeart;
    this.lblMyLifeStyle = lblMyLifeStyle;
    this.lblOfflineDescMyhealth = lblOfflineDescMyhealth;
    this.lblOfflineDescScore = lblOfflineDescScore;
    this.lblOfflineTitleMyhealth = lblOfflineTitleMyhealth;
    this.lblOfflineTitleScore = lblOfflineTitleScore;
    this.lblPickScore = lblPickScore;
    this.lblToday = lblToday;
    this.lblViewAllHealthRecords = lblViewAllHealthRecords;
    this.lblViewMoreless = lblViewMoreless;
    this.lblWellbeingScore = lblWellbeingScore;
    this.lblWellbeingScoreDesc = lblWellbeingScoreDesc;
    this.lblYesterday = lblYesterday;
    this.lifeStyleCardLayout = lifeStyleCardLayout;
    this.llQueryFilter = llQueryFilter;
    this.myProgressBarHealth = myProgressBarHealth;
    this.nestedScroll = nestedScroll;
    this.noDataLifeStyle = noDataLifeStyle;
    this.noEhrPresent = noEhrPresent;
    this.outerLayoutCodeO = outerLayoutCodeO;
    this.pbAktivoScore = pbAktivoScore;
    this.pbData = pbData;
    this.pbHealthRecords = pbHealthRecords;
    this.prgMyHealth = prgMyHealth;
    this.progressBar = progressBar;
    this.rvAktivoSection = rvAktivoSection;
    this.rvData = rvData;
    this.rvHeader = rvHeader;
    this.rvHealthRecords = rvHealthRecords;
    this.shimmerFA = shimmerFA;
    this.slidingTabs = slidingTabs;
    this.swipeRefresh = swipeRefresh;
    this.txtFARetake = txtFARetake;
    this.txtFAState = txtFAState;
    this.txtHHSDesc = txtHHSDesc;
    this.txtHHSState = txtHHSState;
    this.txtHHSStateInactive = txtHHSStateInactive;
    this.txtHHSTitle = txtHHSTitle;
    this.txtRetryMyhealth = txtRetryMyhealth;
    this.txtRetryScore = txtRetryScore;
    this.viewReports = viewReports;
    this.vwActivAge = vwActivAge;
    this.vwActivAgeDesc = vwActivAgeDesc;
    this.vwFADesc = vwFADesc;
    this.vwFAScore = vwFAScore;
    this.vwHHSDesc = vwHHSDesc;
    this.vwHHSState = vwHHSState;
    this.vwLifeStyleNoPermission = vwLifeStyleNoPermission;
    this.vwOnboardingUser = vwOnboardingUser;
    this.vwRetryScore = vwRetryScore;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the concrete layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object as the container field, not a copy or a fresh
    // lookup.
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent yet: it passes a null parent and false, so
   * the returned root is not attached to anything and has no layout params derived from a parent.
   */
  @NonNull
  public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with attachToParent false is required here, because the three-argument overload
    // calls addView on parent when the flag is true, and parent is null on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it; with false, parent may be null or non-null.
   */
  @NonNull
  public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false to LayoutInflater.inflate: giving the parent lets the root
    // get layout params suited to it, while false makes inflate return the layout's own root
    // instead of the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_wellness, parent, false);
    // Attachment is done by hand after inflating so the root is added to parent yet the returned
    // binding still wraps the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing and bind throws, the root is
    // already attached to parent when the exception propagates.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree whose descendants carry every id listed below, and it must
   * itself be a ConstraintLayout. A missing id ends in NullPointerException, while a root of
   * another class ends in ClassCastException at the container cast, but only after the six card
   * lookups before it succeed.
   */
  @NonNull
  public static FragmentWellnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // The labeled block makes break missingId jump past the return straight to the throw below;
    // the only way to leave the block normally is the return at its end, reached only when every
    // lookup succeeded.
    missingId: {
      // Lookups run in field-declaration order, so when several ids are missing only the first one
      // in this order is reported; fixing it and running again may reveal the next.
      id = R.ViewIds.cardActivAge;
      // findChildViewById is generic and the result is cast at this assignment, so a view that has
      // the id but is of another class throws ClassCastException here instead of taking the
      // missing-id path.
      CardView cardActivAge = ViewBindings.findChildViewById(rootView, id);
      if (cardActivAge == null) {
        break missingId;
      }

      id = R.ViewIds.cardEmpty;
      CardView cardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cardEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.cardError;
      CardView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.ViewIds.cardFA;
      CardView cardFA = ViewBindings.findChildViewById(rootView, id);
      if (cardFA == null) {
        break missingId;
      }

      id = R.ViewIds.cardHHS;
      CardView cardHHS = ViewBindings.findChildViewById(rootView, id);
      if (cardHHS == null) {
        break missingId;
      }

      id = R.ViewIds.cardLifeStyleScore;
      CardView cardLifeStyleScore = ViewBindings.findChildViewById(rootView, id);
      if (cardLifeStyleScore == null) {
        break missingId;
      }

      // No lookup for container: the root itself is used, and the cast here is where a root that
      // is not a ConstraintLayout fails.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.containerAgeFA;
      LinearLayout containerAgeFA = ViewBindings.findChildViewById(rootView, id);
      if (containerAgeFA == null) {
        break missingId;
      }

      id = R.ViewIds.containerMyHealth;
      NestedScrollView containerMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (containerMyHealth == null) {
        break missingId;
      }

      id = R.ViewIds.containerMyHealthLoader;
      ConstraintLayout containerMyHealthLoader = ViewBindings.findChildViewById(rootView, id);
      if (containerMyHealthLoader == null) {
        break missingId;
      }

      id = R.ViewIds.containerScore;
      // Found as a plain View because the field keeps a binding built from it, not the view; the
      // null check must come before the wrapping bind call so a missing section is reported under
      // its own id.
      View containerScore = ViewBindings.findChildViewById(rootView, id);
      if (containerScore == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; anything ActivityDummyBinding.bind throws
      // propagates unchanged out of this method and is not turned into the missing-id message
      // below.
      ActivityDummyBinding binding_containerScore = ActivityDummyBinding.bind(containerScore);

      id = R.ViewIds.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // Layout ids may be snake_case while locals and fields are camel case; id holds the
      // snake_case constant, so an error message for this lookup would name ehr_cardvw_code0.
      id = R.ViewIds.ehr_cardvw_code0;
      CardView ehrCardvwCode0 = ViewBindings.findChildViewById(rootView, id);
      if (ehrCardvwCode0 == null) {
        break missingId;
      }

      id = R.ViewIds.ehr_img_offline;
      ImageView ehrImgOffline = ViewBindings.findChildViewById(rootView, id);
      if (ehrImgOffline == null) {
        break missingId;
      }

      id = R.ViewIds.ehr_lbl_offline_desc;
      TextView ehrLblOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (ehrLblOfflineDesc == null) {
        break missingId;
      }

      id = R.ViewIds.ehr_lbl_offline_title;
      TextView ehrLblOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (ehrLblOfflineTitle == null) {
        break missingId;
      }

      id = R.ViewIds.errorMyHealth;
      CardView errorMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (errorMyHealth == null) {
        break missingId;
      }

      id = R.ViewIds.errorScore;
      CardView errorScore = ViewBindings.findChildViewById(rootView, id);
      if (errorScore == null) {
        break missingId;
      }

      id = R.ViewIds.healthParent;
      ConstraintLayout healthParent = ViewBindings.findChildViewById(rootView, id);
      if (healthParent == null) {
        break missingId;
      }

      id = R.ViewIds.imgActivAge;
      ImageView imgActivAge = ViewBindings.findChildViewById(rootView, id);
      if (imgActivAge == null) {
        break missingId;
      }

      id = R.ViewIds.imgActivAgeExternalLink;
      ImageButton imgActivAgeExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (imgActivAgeExternalLink == null) {
        break missingId;
      }

      id = R.ViewIds.img_codeO;
      ImageView imgCodeO = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeO == null) {
        break missingId;
      }

      id = R.ViewIds.imgFAExternalLink;
      ImageButton imgFAExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (imgFAExternalLink == null) {
        break missingId;
      }

      id = R.ViewIds.imgFAState;
      ImageView imgFAState = ViewBindings.findChildViewById(rootView, id);
      if (imgFAState == null) {
        break missingId;
      }

      id = R.ViewIds.imgHHSExternalLink;
      ImageButton imgHHSExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (imgHHSExternalLink == null) {
        break missingId;
      }

      id = R.ViewIds.imgHHSState;
      ImageView imgHHSState = ViewBindings.findChildViewById(rootView, id);
      if (imgHHSState == null) {
        break missingId;
      }

      id = R.ViewIds.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.ViewIds.img_offline_myhealth;
      ImageView imgOfflineMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineMyhealth == null) {
        break missingId;
      }

      // Same two-step pattern as containerScore: check the raw view for null, then wrap it, so a
      // missing include is reported by its id include_no_data.
      id = R.ViewIds.include_no_data;
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // A failure inside LayoutNoDataViewBinding.bind escapes directly from this call; id still
      // holds include_no_data, but the throw below is skipped.
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      id = R.ViewIds.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // Wrapped the same way; once this returns, every failure path up to this point has reported
      // exactly one id.
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.ViewIds.inner_layout_codeO;
      LinearLayout innerLayoutCodeO = ViewBindings.findChildViewById(rootView, id);
      if (innerLayoutCodeO == null) {
        break missingId;
      }

      id = R.ViewIds.lblActivAge;
      TextView lblActivAge = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAge == null) {
        break missingId;
      }

      id = R.ViewIds.lblActivAgeCalcDesc;
      TextView lblActivAgeCalcDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAgeCalcDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblActivAgeDesc;
      TextView lblActivAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAgeDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblActivAgeScore;
      TextView lblActivAgeScore = ViewBindings.findChildViewById(rootView, id);
      if (lblActivAgeScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoScore;
      TextView lblAktivoScore = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoScoreDesc;
      TextView lblAktivoScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoScoreDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoScoreImpact;
      TextView lblAktivoScoreImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoScoreImpact == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoSection;
      TextView lblAktivoSection = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoSection == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoSectionImpact;
      TextView lblAktivoSectionImpact = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoSectionImpact == null) {
        break missingId;
      }

      id = R.ViewIds.lblAktivoSectionTime;
      TextView lblAktivoSectionTime = ViewBindings.findChildViewById(rootView, id);
      if (lblAktivoSectionTime == null) {
        break missingId;
      }

      id = R.ViewIds.lblConnectAktivo;
      TextView lblConnectAktivo = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectAktivo == null) {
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

      id = R.ViewIds.lblEmptyLifestyle;
      TextView lblEmptyLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (lblEmptyLifestyle == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorState;
      TextView lblErrorState = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorState == null) {
        break missingId;
      }

      id = R.ViewIds.lblErrorTitle;
      TextView lblErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblFA;
      TextView lblFA = ViewBindings.findChildViewById(rootView, id);
      if (lblFA == null) {
        break missingId;
      }

      id = R.ViewIds.lblFACalcDesc;
      TextView lblFACalcDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblFACalcDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblGettingMyHealth;
      TextView lblGettingMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingMyHealth == null) {
        break missingId;
      }

      id = R.ViewIds.lblHealthRecords;
      TextView lblHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblHealthRecords == null) {
        break missingId;
      }

      id = R.ViewIds.lblMyHeart;
      TextView lblMyHeart = ViewBindings.findChildViewById(rootView, id);
      if (lblMyHeart == null) {
        break missingId;
      }

      id = R.ViewIds.lblMyLifeStyle;
      TextView lblMyLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (lblMyLifeStyle == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_offline_desc_myhealth;
      TextView lblOfflineDescMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDescMyhealth == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_offline_desc_score;
      TextView lblOfflineDescScore = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDescScore == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_offline_title_myhealth;
      TextView lblOfflineTitleMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitleMyhealth == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_offline_title_score;
      TextView lblOfflineTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitleScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblPickScore;
      TextView lblPickScore = ViewBindings.findChildViewById(rootView, id);
      if (lblPickScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblToday;
      TextView lblToday = ViewBindings.findChildViewById(rootView, id);
      if (lblToday == null) {
        break missingId;
      }

      id = R.ViewIds.lblViewAllHealthRecords;
      TextView lblViewAllHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (lblViewAllHealthRecords == null) {
        break missingId;
      }

      id = R.ViewIds.lblViewMoreless;
      TextView lblViewMoreless = ViewBindings.findChildViewById(rootView, id);
      if (lblViewMoreless == null) {
        break missingId;
      }

      id = R.ViewIds.lblWellbeingScore;
      TextView lblWellbeingScore = ViewBindings.findChildViewById(rootView, id);
      if (lblWellbeingScore == null) {
        break missingId;
      }

      id = R.ViewIds.lblWellbeingScoreDesc;
      TextView lblWellbeingScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblWellbeingScoreDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblYesterday;
      TextView lblYesterday = ViewBindings.findChildViewById(rootView, id);
      if (lblYesterday == null) {
        break missingId;
      }

      id = R.ViewIds.lifeStyleCardLayout;
      ConstraintLayout lifeStyleCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleCardLayout == null) {
        break missingId;
      }

      id = R.ViewIds.llQueryFilter;
      LinearLayout llQueryFilter = ViewBindings.findChildViewById(rootView, id);
      if (llQueryFilter == null) {
        break missingId;
      }

      // Example of the id-to-field mapping for a maintainer renaming views: constant
      // my_progressBar_health feeds the local and field myProgressBarHealth.
      id = R.ViewIds.my_progressBar_health;
      ProgressBar myProgressBarHealth = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBarHealth == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.noDataLifeStyle;
      CardView noDataLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (noDataLifeStyle == null) {
        break missingId;
      }

      id = R.ViewIds.no_ehr_present;
      CardView noEhrPresent = ViewBindings.findChildViewById(rootView, id);
      if (noEhrPresent == null) {
        break missingId;
      }

      id = R.ViewIds.outer_layout_codeO;
      LinearLayout outerLayoutCodeO = ViewBindings.findChildViewById(rootView, id);
      if (outerLayoutCodeO == null) {
        break missingId;
      }

      id = R.ViewIds.pbAktivoScore;
      ProgressBar pbAktivoScore = ViewBindings.findChildViewById(rootView, id);
      if (pbAktivoScore == null) {
        break missingId;
      }

      id = R.ViewIds.pbData;
      ProgressBar pbData = ViewBindings.findChildViewById(rootView, id);
      if (pbData == null) {
        break missingId;
      }

      id = R.ViewIds.pbHealthRecords;
      ProgressBar pbHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (pbHealthRecords == null) {
        break missingId;
      }

      id = R.ViewIds.prgMyHealth;
      ProgressBar prgMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (prgMyHealth == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so if the layout ever changes this id to a real ProgressBar
      // widget, the implicit cast here throws ClassCastException.
      id = R.ViewIds.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.rvAktivoSection;
      RecyclerView rvAktivoSection = ViewBindings.findChildViewById(rootView, id);
      if (rvAktivoSection == null) {
        break missingId;
      }

      id = R.ViewIds.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.ViewIds.rvHeader;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.rvHealthRecords;
      RecyclerView rvHealthRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthRecords == null) {
        break missingId;
      }

      // shimmerFA is the fourth and last section stored as a nested binding; the raw view is
      // checked for null first, then wrapped.
      id = R.ViewIds.shimmerFA;
      View shimmerFA = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFA == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what reaches the constructor as
      // binding_shimmerFA.
      LayoutShimmerHealthyHeartScoreBinding binding_shimmerFA = LayoutShimmerHealthyHeartScoreBinding.bind(shimmerFA);

      // The material TabLayout type is inferred from the local's declared type, so the id must
      // belong to a TabLayout or a subclass of it.
      id = R.ViewIds.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.txtFARetake;
      TextView txtFARetake = ViewBindings.findChildViewById(rootView, id);
      if (txtFARetake == null) {
        break missingId;
      }

      id = R.ViewIds.txtFAState;
      TextView txtFAState = ViewBindings.findChildViewById(rootView, id);
      if (txtFAState == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSDesc;
      TextView txtHHSDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSState;
      TextView txtHHSState = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSState == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSStateInactive;
      TextView txtHHSStateInactive = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSStateInactive == null) {
        break missingId;
      }

      id = R.ViewIds.txtHHSTitle;
      TextView txtHHSTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHHSTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txt_retry_myhealth;
      TextView txtRetryMyhealth = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryMyhealth == null) {
        break missingId;
      }

      id = R.ViewIds.txt_retry_score;
      TextView txtRetryScore = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryScore == null) {
        break missingId;
      }

      id = R.ViewIds.viewReports;
      TextView viewReports = ViewBindings.findChildViewById(rootView, id);
      if (viewReports == null) {
        break missingId;
      }

      id = R.ViewIds.vwActivAge;
      ConstraintLayout vwActivAge = ViewBindings.findChildViewById(rootView, id);
      if (vwActivAge == null) {
        break missingId;
      }

      id = R.ViewIds.vwActivAgeDesc;
      ConstraintLayout vwActivAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (vwActivAgeDesc == null) {
        break missingId;
      }

      id = R.ViewIds.vwFADesc;
      ConstraintLayout vwFADesc = ViewBindings.findChildViewById(rootView, id);
      if (vwFADesc == null) {
        break missingId;
      }

      id = R.ViewIds.vwFAScore;
      ConstraintLayout vwFAScore = ViewBindings.findChildViewById(rootView, id);
      if (vwFAScore == null) {
        break missingId;
      }

      id = R.ViewIds.vwHHSDesc;
      ConstraintLayout vwHHSDesc = ViewBindings.findChildViewById(rootView, id);
      if (vwHHSDesc == null) {
        break missingId;
      }

      id = R.ViewIds.vwHHSState;
      ConstraintLayout vwHHSState = ViewBindings.findChildViewById(rootView, id);
      if (vwHHSState == null) {
        break missingId;
      }

      id = R.ViewIds.vwLifeStyleNoPermission;
      RelativeLayout vwLifeStyleNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (vwLifeStyleNoPermission == null) {
        break missingId;
      }

      id = R.ViewIds.vwOnboardingUser;
      RelativeLayout vwOnboardingUser = ViewBindings.findChildViewById(rootView, id);
      if (vwOnboardingUser == null) {
        break missingId;
      }

      // Final lookup; if it passes, control reaches the return with every local non-null.
      id = R.ViewIds.vwRetryScore;
      LinearLayout vwRetryScore = ViewBindings.findChildViewById(rootView, id);
      if (vwRetryScore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here; it is the same object already
      // stored in container. The four nested sections are passed as their binding_ locals, not the
      // raw views found above.
      return new FragmentWellnessBinding((ConstraintLayout) rootView, cardActivAge, cardEmpty,
          cardError, cardFA, cardHHS, cardLifeStyleScore, container, containerAgeFA,
          containerMyHealth, containerMyHealthLoader, binding_containerScore, dataContainer,
          ehrCardvwCode0, ehrImgOffline, ehrLblOfflineDesc, ehrLblOfflineTitle, errorMyHealth,
          errorScore, healthParent, imgActivAge, imgActivAgeExternalLink, imgCodeO,
          imgFAExternalLink, imgFAState, imgHHSExternalLink, imgHHSState, imgOffline,
          imgOfflineMyhealth, binding_includeNoData, binding_includeNoInternet, innerLayoutCodeO,
          lblActivAge, lblActivAgeCalcDesc, lblActivAgeDesc, lblActivAgeScore, lblAktivoScore,
          lblAktivoScoreDesc, lblAktivoScoreImpact, lblAktivoSection, lblAktivoSectionImpact,
          lblAktivoSectionTime, lblConnectAktivo, lblDesc, lblEmpty, lblEmptyLifestyle, lblErrorDesc,
          lblErrorState, lblErrorTitle, lblFA, lblFACalcDesc, lblGettingMyHealth, lblHealthRecords,
          lblMyHeart, lblMyLifeStyle, lblOfflineDescMyhealth, lblOfflineDescScore,
          lblOfflineTitleMyhealth, lblOfflineTitleScore, lblPickScore, lblToday,
          lblViewAllHealthRecords, lblViewMoreless, lblWellbeingScore, lblWellbeingScoreDesc,
          lblYesterday, lifeStyleCardLayout, llQueryFilter, myProgressBarHealth, nestedScroll,
          noDataLifeStyle, noEhrPresent, outerLayoutCodeO, pbAktivoScore, pbData, pbHealthRecords,
          prgMyHealth, progressBar, rvAktivoSection, rvData, rvHeader, rvHealthRecords,
          binding_shimmerFA, slidingTabs, swipeRefresh, txtFARetake, txtFAState, txtHHSDesc,
          txtHHSState, txtHHSStateInactive, txtHHSTitle, txtRetryMyhealth, txtRetryScore,
          viewReports, vwActivAge, vwActivAgeDesc, vwFADesc, vwFAScore, vwHHSDesc, vwHHSState,
          vwLifeStyleNoPermission, vwOnboardingUser, vwRetryScore);
    }
    // Reached only through a break, so id always holds the constant whose lookup failed; for
    // example, if every view before dataContainer is present and dataContainer is missing, id
    // equals R.ViewIds.dataContainer when the break fires, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the full resource name in
    // package:type/entry form, for example "com.selmevio.insurance:id/cardEmpty", not the
    // raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
