/*
 * Gives typed access to the views of the fragment_my_policy_revamp_page layout, so callers use
 * fields instead of repeated id lookups. Instances come only from bind. It can be called on a root
 * that is already inflated, or through the two inflate overloads, which inflate the layout and
 * then pass its root to bind. bind finds each required child by id in a fixed order and wraps the
 * four included sections in their own binding classes. It then calls the private constructor,
 * which stores every result in a public final field. If any child is absent, bind throws instead
 * of returning, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Implementing ViewBinding makes getRoot the one member the interface requires. Every field is
 * assigned once in the private constructor and never reassigned, so a binding always points at the
 * same view objects it was bound to.
 */
public final class FragmentMyPolicyRevampPageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is private and exposed only through
   * getRoot, and it is the same object that mainContainer holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the view that bind found under the matching id. Lookups
   * that fail never reach the constructor, so no field is ever null in a built instance.
   */
  @NonNull
  public final RecyclerView activeClaimRecyclerView;

  @NonNull
  public final TextView activeClaims;

  @NonNull
  public final ConstraintLayout activeClaimsLayout;

  @NonNull
  public final ShimmerFrameLayout activeClaimsShimmer;

  @NonNull
  public final CircleIndicator2 activeClaimsindicatorr;

  @NonNull
  public final ConstraintLayout benefit;

  @NonNull
  public final ShimmerFrameLayout benefitsViewOneShimmer;

  @NonNull
  public final CardView cardBranchLocator;

  @NonNull
  public final CardView cardBranchLocator1;

  @NonNull
  public final LinearLayout cardBranchLocator1Layout;

  @NonNull
  public final LinearLayout cardBranchLocatorLayout;

  /**
   * Filled from the id card_mypolicy_header. Field names are camelCase even where the id constant
   * uses underscores, so search by the id form when tracing a field back to the layout.
   */
  @NonNull
  public final CardView cardMypolicyHeader;

  @NonNull
  public final LinearLayout claimRequestLayout;

  @NonNull
  public final LinearLayout claimRequestNBranchLocatorLayout;

  @NonNull
  public final ImageView closeDropDown;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a FragmentDocumentsBinding that bind builds over the view with id documentsLayout, not
   * that view itself. Callers work with the included section through this nested binding.
   */
  @NonNull
  public final FragmentDocumentsBinding documentsLayout;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ConstraintLayout dropDownLayout;

  @NonNull
  public final ConstraintLayout empty;

  /**
   * A nested ErrorLayoutBinding built over the view with id errorLayout, just as documentsLayout
   * is.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView iNeedHelp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBranchLocator;

  @NonNull
  public final ImageView imgBranchLocator1;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final CircleImageView imgProfileIcon;

  @NonNull
  public final TextView imgProfileText;

  @NonNull
  public final ImageView imgRaiseARequest;

  @NonNull
  public final ImageView imgRaiseClaim;

  @NonNull
  public final ImageView imgRaiseNewClaim;

  @NonNull
  public final ImageView imgRaiseRequest;

  @NonNull
  public final CircleIndicator2 indicatorr;

  @NonNull
  public final TextView lblBenefitsTitle;

  @NonNull
  public final TextView lblBenefitsViewAll;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  /**
   * The same instance as rootView and the value getRoot returns. bind assigns it from the root
   * cast rather than from an id lookup, so no missing-id check guards it.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView mssg;

  @NonNull
  public final ConstraintLayout myPoliciesLayout;

  @NonNull
  public final ShimmerFrameLayout myPoliciesShimmer;

  @NonNull
  public final ConstraintLayout myPolicyContainer;

  @NonNull
  public final RecyclerView myPolicyRecylerView;

  @NonNull
  public final TextView myPolicyText;

  @NonNull
  public final CardView needHelpLayout;

  @NonNull
  public final CardView noInternetLayout;

  /**
   * A nested FragmentPastClaimsBinding wrapping the view found under id pastClaimsLayout.
   */
  @NonNull
  public final FragmentPastClaimsBinding pastClaimsLayout;

  @NonNull
  public final TextView planDetailsText;

  @NonNull
  public final ConstraintLayout planLayout;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView policNumber;

  @NonNull
  public final RecyclerView policyDetailsDropDownRecyclerView;

  @NonNull
  public final ConstraintLayout policyDetailsDropDownView;

  /**
   * A nested FragmentPolicyDetailsBinding wrapping the view found under id policyDetailsLayout.
   */
  @NonNull
  public final FragmentPolicyDetailsBinding policyDetailsLayout;

  @NonNull
  public final TextView policyName;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout protectionLayout;

  @NonNull
  public final TextView raiseClaim;

  @NonNull
  public final CardView raiseClaimLayout;

  @NonNull
  public final TextView raiseNewClaim;

  @NonNull
  public final CardView raiseNewClaimLayout;

  @NonNull
  public final TextView raiseRequest;

  @NonNull
  public final CardView raiseRequestLayout;

  @NonNull
  public final CardView raiseRequestsLayout;

  @NonNull
  public final ShimmerFrameLayout recommendationShimmer;

  @NonNull
  public final RecyclerView recyclerBenefits;

  @NonNull
  public final LinearLayout requestLayout;

  @NonNull
  public final LinearLayout requestNBranchLocatorLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sumInsured;

  @NonNull
  public final TextView sumInsuredValue;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView termValue;

  @NonNull
  public final TextView txtBranchLocator;

  @NonNull
  public final TextView txtBranchLocator1;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView upgradeProtectText;

  @NonNull
  public final RecyclerView upgradeProtectionRecyclerView;

  /**
   * view1 comes from its own id, separate from viewOne and view_one, even though the names look
   * alike.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView viewAllClaims;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  /**
   * viewOne and viewOne1 come from two distinct ids, viewOne and view_one. The 1 suffix only keeps
   * the field names apart, and the same pattern holds for viewThree1 and viewTwo1.
   */
  @NonNull
  public final View viewOne1;

  @NonNull
  public final View viewOpacity;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewThree1;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewTwo1;

  /**
   * Private, so an instance can only be made by bind, which has already checked that each argument
   * was found. Parameters follow the field order one to one, and each is stored as the given
   * reference with no checks of its own.
   */
  private FragmentMyPolicyRevampPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeClaimRecyclerView, @NonNull TextView activeClaims,
      @NonNull ConstraintLayout activeClaimsLayout, @NonNull ShimmerFrameLayout activeClaimsShimmer,
      @NonNull CircleIndicator2 activeClaimsindicatorr, @NonNull ConstraintLayout benefit,
      @NonNull ShimmerFrameLayout benefitsViewOneShimmer, @NonNull CardView cardBranchLocator,
      @NonNull CardView cardBranchLocator1, @NonNull LinearLayout cardBranchLocator1Layout,
      @NonNull LinearLayout cardBranchLocatorLayout, @NonNull CardView cardMypolicyHeader,
      @NonNull LinearLayout claimRequestLayout,
      @NonNull LinearLayout claimRequestNBranchLocatorLayout, @NonNull ImageView closeDropDown,
      @NonNull ConstraintLayout container, @NonNull FragmentDocumentsBinding documentsLayout,
      @NonNull ImageView dropDown, @NonNull ConstraintLayout dropDownLayout,
      @NonNull ConstraintLayout empty, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull TextView iNeedHelp, @NonNull ImageView icon, @NonNull ImageView imgBranchLocator,
      @NonNull ImageView imgBranchLocator1, @NonNull ImageView imgOffline,
      @NonNull CircleImageView imgProfileIcon, @NonNull TextView imgProfileText,
      @NonNull ImageView imgRaiseARequest, @NonNull ImageView imgRaiseClaim,
      @NonNull ImageView imgRaiseNewClaim, @NonNull ImageView imgRaiseRequest,
      @NonNull CircleIndicator2 indicatorr, @NonNull TextView lblBenefitsTitle,
      @NonNull TextView lblBenefitsViewAll, @NonNull TextView lblOfflineDesc,
      @NonNull TextView lblOfflineTitle, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView mssg, @NonNull ConstraintLayout myPoliciesLayout,
      @NonNull ShimmerFrameLayout myPoliciesShimmer, @NonNull ConstraintLayout myPolicyContainer,
      @NonNull RecyclerView myPolicyRecylerView, @NonNull TextView myPolicyText,
      @NonNull CardView needHelpLayout, @NonNull CardView noInternetLayout,
      @NonNull FragmentPastClaimsBinding pastClaimsLayout, @NonNull TextView planDetailsText,
      @NonNull ConstraintLayout planLayout, @NonNull TextView planName,
      @NonNull TextView policNumber, @NonNull RecyclerView policyDetailsDropDownRecyclerView,
      @NonNull ConstraintLayout policyDetailsDropDownView,
      @NonNull FragmentPolicyDetailsBinding policyDetailsLayout, @NonNull TextView policyName,
      @NonNull ConstraintLayout profileLayout, @NonNull ConstraintLayout protectionLayout,
      @NonNull TextView raiseClaim, @NonNull CardView raiseClaimLayout,
      @NonNull TextView raiseNewClaim, @NonNull CardView raiseNewClaimLayout,
      @NonNull TextView raiseRequest, @NonNull CardView raiseRequestLayout,
      @NonNull CardView raiseRequestsLayout, @NonNull ShimmerFrameLayout recommendationShimmer,
      @NonNull RecyclerView recyclerBenefits, @NonNull LinearLayout requestLayout,
      @NonNull LinearLayout requestNBranchLocatorLayout, @NonNull RelativeLayout rlHeader,
      @NonNull NestedScrollView scrollView, @NonNull TextView sumInsured,
      @NonNull TextView sumInsuredValue, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabsLayout,
      @NonNull TextView termText, @NonNull TextView termValue, @NonNull TextView txtBranchLocator,
      @NonNull TextView txtBranchLocator1, @NonNull TextView txtProfileName,
      @NonNull TextView txtRetry, @NonNull TextView upgradeProtectText,
      @NonNull RecyclerView upgradeProtectionRecyclerView, @NonNull View view1,
      @NonNull TextView viewAllClaims, @NonNull View viewFour, @NonNull View viewOne,
      @NonNull View viewOne1, @NonNull View viewOpacity, @NonNull View viewThree,
      @NonNull View viewThree1, @NonNull View viewTwo, @NonNull View viewTwo1) {
    // Plain reference assignments. The nested bindings arrive already built, so this constructor
    // never touches the view tree itself.
    this.rootView = rootView;
    this.activeClaimRecyclerView = activeClaimRecyclerView;
    this.activeClaims = activeClaims;
    this.activeClaimsLayout = activeClaimsLayout;
    this.activeClaimsShimmer = activeClaimsShimmer;
    this.activeClaimsindicatorr = activeClaimsindicatorr;
    this.benefit = benefit;
    this.benefitsViewOneShimmer = benefitsViewOneShimmer;
    this.cardBranchLocator = cardBranchLocator;
    this.cardBranchLocator1 = cardBranchLocator1;
    this.cardBranchLocator1Layout = cardBranchLocator1Layout;
    this.cardBranchLocatorLayout = cardBranchLocatorLayout;
    this.cardMypolicyHeader = cardMypolicyHeader;
    this.claimRequestLayout = claimRequestLayout;
    this.claimRequestNBranchLocatorLayout = claimRequestNBranchLocatorLayout;
    this.closeDropDown = closeDropDown;
    this.container = container;
    this.documentsLayout = documentsLayout;
    this.dropDown = dropDown;
    this.dropDownLayout = dropDownLayout;
    this.empty = empty;
    this.errorLayout = errorLayout;
    this.iNeedHelp = iNeedHelp;
    this.icon = icon;
    this.imgBranchLocator = imgBranchLocator;
    this.imgBranchLocator1 = imgBranchLocator1;
    this.imgOffline = imgOffline;
    this.imgProfileIcon = imgProfileIcon;
    this.imgProfileText = imgProfileText;
    this.imgRaiseARequest = imgRaiseARequest;
    this.imgRaiseClaim = imgRaiseClaim;
    this.imgRaiseNewClaim = imgRaiseNewClaim;
    this.imgRaiseRequest = imgRaiseRequest;
    this.indicatorr = indicatorr;
    this.lblBenefitsTitle = lblBenefitsTitle;
    this.lblBenefitsViewAll = lblBenefitsViewAll;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.mainContainer = mainContainer;
    this.mssg = mssg;
    this.myPoliciesLayout = myPoliciesLayout;
    this.myPoliciesShimmer = myPoliciesShimmer;
    this.myPolicyContainer = myPolicyContainer;
    this.myPolicyRecylerView = myPolicyRecylerView;
    this.myPolicyText = myPolicyText;
    this.needHelpLayout = needHelpLayout;
    this.noInternetLayout = noInternetLayout;
    this.pastClaimsLayout = pastClaimsLayout;
    this.planDetailsText = planDetailsText;
    this.planLayout = planLayout;
    this.planName = planName;
    this.policNumber = policNumber;
    this.policyDetailsDropDownRecyclerView = policyDetailsDropDownRecyclerView;
    this.policyDetailsDropDownView = policyDetailsDropDownView;
    this.policyDetailsLayout = policyDetailsLayout;
    this.policyName = policyName;
    this.profileLayout = profileLayout;
    this.protectionLayout = protectionLayout;
    this.raiseClaim = raiseClaim;
    this.raiseClaimLayout = raiseClaimLayout;
    this.raiseNewClaim = raiseNewClaim;
    this.raiseNewClaimLayout = raiseNewClaimLayout;
    this.raiseRequest = raiseRequest;
    this.raiseRequestLayout = raiseRequestLayout;
    this.raiseRequestsLayout = raiseRequestsLayout;
    this.recommendationShimmer = recommendationShimmer;
    this.recyclerBenefits = recyclerBenefits;
    this.requestLayout = requestLayout;
    this.requestNBranchLocatorLayout = requestNBranchLocatorLayout;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.sumInsured = sumInsured;
    this.sumInsuredValue = sumInsuredValue;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.tabsLayout = tabsLayout;
    this.termText = termText;
    this.termValue = termValue;
    this.txtBranchLocator = txtBranchLocator;
    this.txtBranchLocator1 = txtBranchLocator1;
    this.txtProfileName = txtProfileName;
    this.txtRetry = txtRetry;
    this.upgradeProtectText = upgradeProtectText;
    this.upgradeProtectionRecyclerView = upgradeProtectionRecyclerView;
    this.view1 = view1;
    this.viewAllClaims = viewAllClaims;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewOne1 = viewOne1;
    this.viewOpacity = viewOpacity;
    this.viewThree = viewThree;
    this.viewThree1 = viewThree1;
    this.viewTwo = viewTwo;
    this.viewTwo1 = viewTwo1;
  }

  /**
   * Returns the stored root, which is the view to attach or hand to a host. It is the same object
   * as mainContainer, so changes made through either show on both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until it is added somewhere. Delegates to the three-argument form with null and false.
   */
  @NonNull
  public static FragmentMyPolicyRevampPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentMyPolicyRevampPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. A non-null parent
    // still supplies the root's layout params during inflation, while the attach step stays in
    // this method.
    View root = inflater.inflate(R.layout.fragment_my_policy_revamp_page, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing child, the root is left attached to
      // parent with no binding returned.
      parent.addView(root);
    }
    // Whichever path built the root, the checks and field filling happen only in bind, so both
    // inflate overloads and direct callers get identical results.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, not only one inflated here. rootView
   * must be a ConstraintLayout, since it is cast for mainContainer and again for the constructor.
   * Each required child must be present, or a NullPointerException naming the first missing one is
   * thrown.
   */
  @NonNull
  public static FragmentMyPolicyRevampPageBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the constructor call and landing
    // on the throw after the block, with id still holding the constant that failed. The only
    // normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it names the lookup that just failed.
      // For example, if only activeClaims were absent, id would hold R.ViewIds.activeClaims when
      // control reaches the throw.
      id = R.ViewIds.activeClaimRecyclerView;
      // findChildViewById returns null when no child under rootView has the id. Its result is cast
      // to the declared type at this assignment, so a view of the wrong class under this id fails
      // with ClassCastException here rather than with the missing-id message.
      RecyclerView activeClaimRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeClaimRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.activeClaims;
      TextView activeClaims = ViewBindings.findChildViewById(rootView, id);
      if (activeClaims == null) {
        break missingId;
      }

      id = R.ViewIds.activeClaimsLayout;
      ConstraintLayout activeClaimsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeClaimsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.activeClaimsShimmer;
      ShimmerFrameLayout activeClaimsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (activeClaimsShimmer == null) {
        break missingId;
      }

      id = R.ViewIds.activeClaimsindicatorr;
      CircleIndicator2 activeClaimsindicatorr = ViewBindings.findChildViewById(rootView, id);
      if (activeClaimsindicatorr == null) {
        break missingId;
      }

      id = R.ViewIds.benefit;
      ConstraintLayout benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      id = R.ViewIds.benefitsViewOneShimmer;
      ShimmerFrameLayout benefitsViewOneShimmer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewOneShimmer == null) {
        break missingId;
      }

      id = R.ViewIds.cardBranchLocator;
      CardView cardBranchLocator = ViewBindings.findChildViewById(rootView, id);
      if (cardBranchLocator == null) {
        break missingId;
      }

      id = R.ViewIds.cardBranchLocator1;
      CardView cardBranchLocator1 = ViewBindings.findChildViewById(rootView, id);
      if (cardBranchLocator1 == null) {
        break missingId;
      }

      id = R.ViewIds.cardBranchLocator1Layout;
      LinearLayout cardBranchLocator1Layout = ViewBindings.findChildViewById(rootView, id);
      if (cardBranchLocator1Layout == null) {
        break missingId;
      }

      id = R.ViewIds.cardBranchLocatorLayout;
      LinearLayout cardBranchLocatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBranchLocatorLayout == null) {
        break missingId;
      }

      // The ids in this method mix camelCase and underscore names. Each constant is used exactly
      // as declared, and only the local and field names are normalised.
      id = R.ViewIds.card_mypolicy_header;
      CardView cardMypolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardMypolicyHeader == null) {
        break missingId;
      }

      id = R.ViewIds.claim_request_layout;
      LinearLayout claimRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimRequestLayout == null) {
        break missingId;
      }

      id = R.ViewIds.claim_request_n_branch_locator_layout;
      LinearLayout claimRequestNBranchLocatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimRequestNBranchLocatorLayout == null) {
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

      id = R.ViewIds.documentsLayout;
      // An included section is looked up as a plain View, since only its presence is checked here;
      // it is wrapped in its own binding just below.
      View documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }
      // FragmentDocumentsBinding.bind runs at once, before any later id of this layout is looked
      // up. Anything it throws for its own children therefore surfaces ahead of later missing ids
      // here, and that error does not go through this method's message.
      FragmentDocumentsBinding binddocumentsLayout = FragmentDocumentsBinding.bind(documentsLayout);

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

      id = R.ViewIds.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped right after its presence check, following the same order rule as documentsLayout.
      ErrorLayoutBinding binderrorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.ViewIds.iNeedHelp;
      TextView iNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (iNeedHelp == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.imgBranchLocator;
      ImageView imgBranchLocator = ViewBindings.findChildViewById(rootView, id);
      if (imgBranchLocator == null) {
        break missingId;
      }

      id = R.ViewIds.imgBranchLocator1;
      ImageView imgBranchLocator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBranchLocator1 == null) {
        break missingId;
      }

      id = R.ViewIds.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile_icon;
      CircleImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile_text;
      TextView imgProfileText = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileText == null) {
        break missingId;
      }

      id = R.ViewIds.imgRaiseARequest;
      ImageView imgRaiseARequest = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseARequest == null) {
        break missingId;
      }

      id = R.ViewIds.imgRaiseClaim;
      ImageView imgRaiseClaim = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseClaim == null) {
        break missingId;
      }

      id = R.ViewIds.imgRaiseNewClaim;
      ImageView imgRaiseNewClaim = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseNewClaim == null) {
        break missingId;
      }

      id = R.ViewIds.imgRaiseRequest;
      ImageView imgRaiseRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseRequest == null) {
        break missingId;
      }

      // A second CircleIndicator2, separate from activeClaimsindicatorr. The two are distinct ids,
      // each with its own lookup and field.
      id = R.ViewIds.indicatorr;
      CircleIndicator2 indicatorr = ViewBindings.findChildViewById(rootView, id);
      if (indicatorr == null) {
        break missingId;
      }

      id = R.ViewIds.lblBenefitsTitle;
      TextView lblBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefitsTitle == null) {
        break missingId;
      }

      id = R.ViewIds.lblBenefitsViewAll;
      TextView lblBenefitsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lblBenefitsViewAll == null) {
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

      // Not looked up: the root itself fills mainContainer, so this step cannot break out and
      // leaves id unchanged. If rootView is not a ConstraintLayout, this cast throws
      // ClassCastException before any later child is checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.mssg;
      TextView mssg = ViewBindings.findChildViewById(rootView, id);
      if (mssg == null) {
        break missingId;
      }

      id = R.ViewIds.myPoliciesLayout;
      ConstraintLayout myPoliciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPoliciesLayout == null) {
        break missingId;
      }

      id = R.ViewIds.myPoliciesShimmer;
      ShimmerFrameLayout myPoliciesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (myPoliciesShimmer == null) {
        break missingId;
      }

      id = R.ViewIds.myPolicyContainer;
      ConstraintLayout myPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPolicyContainer == null) {
        break missingId;
      }

      id = R.ViewIds.myPolicyRecylerView;
      RecyclerView myPolicyRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (myPolicyRecylerView == null) {
        break missingId;
      }

      id = R.ViewIds.myPolicyText;
      TextView myPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (myPolicyText == null) {
        break missingId;
      }

      id = R.ViewIds.needHelpLayout;
      CardView needHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLayout == null) {
        break missingId;
      }

      id = R.ViewIds.no_internet_layout;
      CardView noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.ViewIds.pastClaimsLayout;
      View pastClaimsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastClaimsLayout == null) {
        break missingId;
      }
      // Wrapped right away, so its binding's own checks run before planDetailsText and every later
      // id is looked up.
      FragmentPastClaimsBinding bindpastClaimsLayout = FragmentPastClaimsBinding.bind(pastClaimsLayout);

      id = R.ViewIds.planDetailsText;
      TextView planDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsText == null) {
        break missingId;
      }

      id = R.ViewIds.planLayout;
      ConstraintLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.ViewIds.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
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

      id = R.ViewIds.policyDetailsLayout;
      View policyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyDetailsLayout == null) {
        break missingId;
      }
      // Wrapped immediately, like the other included sections. It is the last of the four nested
      // bindings built before the constructor call.
      FragmentPolicyDetailsBinding bindpolicyDetailsLayout = FragmentPolicyDetailsBinding.bind(policyDetailsLayout);

      id = R.ViewIds.policyName;
      TextView policyName = ViewBindings.findChildViewById(rootView, id);
      if (policyName == null) {
        break missingId;
      }

      id = R.ViewIds.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.ViewIds.protectionLayout;
      ConstraintLayout protectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionLayout == null) {
        break missingId;
      }

      id = R.ViewIds.raiseClaim;
      TextView raiseClaim = ViewBindings.findChildViewById(rootView, id);
      if (raiseClaim == null) {
        break missingId;
      }

      id = R.ViewIds.raiseClaimLayout;
      CardView raiseClaimLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiseClaimLayout == null) {
        break missingId;
      }

      id = R.ViewIds.raiseNewClaim;
      TextView raiseNewClaim = ViewBindings.findChildViewById(rootView, id);
      if (raiseNewClaim == null) {
        break missingId;
      }

      id = R.ViewIds.raiseNewClaimLayout;
      CardView raiseNewClaimLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiseNewClaimLayout == null) {
        break missingId;
      }

      id = R.ViewIds.raiseRequest;
      TextView raiseRequest = ViewBindings.findChildViewById(rootView, id);
      if (raiseRequest == null) {
        break missingId;
      }

      id = R.ViewIds.raiseRequestLayout;
      CardView raiseRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiseRequestLayout == null) {
        break missingId;
      }

      id = R.ViewIds.raiseRequestsLayout;
      CardView raiseRequestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (raiseRequestsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.recommendationShimmer;
      ShimmerFrameLayout recommendationShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationShimmer == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_benefits;
      RecyclerView recyclerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBenefits == null) {
        break missingId;
      }

      id = R.ViewIds.request_layout;
      LinearLayout requestLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestLayout == null) {
        break missingId;
      }

      id = R.ViewIds.request_n_branch_locator_layout;
      LinearLayout requestNBranchLocatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestNBranchLocatorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.sumInsured;
      TextView sumInsured = ViewBindings.findChildViewById(rootView, id);
      if (sumInsured == null) {
        break missingId;
      }

      id = R.ViewIds.sumInsuredValue;
      TextView sumInsuredValue = ViewBindings.findChildViewById(rootView, id);
      if (sumInsuredValue == null) {
        break missingId;
      }

      id = R.ViewIds.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tabsLayout;
      ConstraintLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.termText;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.ViewIds.termValue;
      TextView termValue = ViewBindings.findChildViewById(rootView, id);
      if (termValue == null) {
        break missingId;
      }

      id = R.ViewIds.txtBranchLocator;
      TextView txtBranchLocator = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchLocator == null) {
        break missingId;
      }

      id = R.ViewIds.txtBranchLocator1;
      TextView txtBranchLocator1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchLocator1 == null) {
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

      id = R.ViewIds.upgradeProtectText;
      TextView upgradeProtectText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProtectText == null) {
        break missingId;
      }

      id = R.ViewIds.upgradeProtectionRecyclerView;
      RecyclerView upgradeProtectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProtectionRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.ViewIds.viewAllClaims;
      TextView viewAllClaims = ViewBindings.findChildViewById(rootView, id);
      if (viewAllClaims == null) {
        break missingId;
      }

      id = R.ViewIds.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.ViewIds.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The id view_one differs from viewOne, which was looked up just above; its result goes into
      // viewOne1.
      id = R.ViewIds.view_one;
      View viewOne1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOne1 == null) {
        break missingId;
      }

      id = R.ViewIds.viewOpacity;
      View viewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacity == null) {
        break missingId;
      }

      id = R.ViewIds.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // The id view_three differs from viewThree; its result goes into viewThree1.
      id = R.ViewIds.view_three;
      View viewThree1 = ViewBindings.findChildViewById(rootView, id);
      if (viewThree1 == null) {
        break missingId;
      }

      id = R.ViewIds.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The id view_two differs from viewTwo. This is the last lookup, so a view missing only here
      // still blocks the whole binding.
      id = R.ViewIds.view_two;
      View viewTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo1 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Arguments are positional and many share a
      // type, so two swapped TextViews would still compile and silently cross their fields. The
      // four included sections are passed as their wrapper bindings, not as the raw views.
      return new FragmentMyPolicyRevampPageBinding((ConstraintLayout) rootView,
          activeClaimRecyclerView, activeClaims, activeClaimsLayout, activeClaimsShimmer,
          activeClaimsindicatorr, benefit, benefitsViewOneShimmer, cardBranchLocator,
          cardBranchLocator1, cardBranchLocator1Layout, cardBranchLocatorLayout, cardMypolicyHeader,
          claimRequestLayout, claimRequestNBranchLocatorLayout, closeDropDown, container,
          binddocumentsLayout, dropDown, dropDownLayout, empty, binderrorLayout, iNeedHelp, icon,
          imgBranchLocator, imgBranchLocator1, imgOffline, imgProfileIcon, imgProfileText,
          imgRaiseARequest, imgRaiseClaim, imgRaiseNewClaim, imgRaiseRequest, indicatorr,
          lblBenefitsTitle, lblBenefitsViewAll, lblOfflineDesc, lblOfflineTitle, mainContainer,
          mssg, myPoliciesLayout, myPoliciesShimmer, myPolicyContainer, myPolicyRecylerView,
          myPolicyText, needHelpLayout, noInternetLayout, bindpastClaimsLayout, planDetailsText,
          planLayout, planName, policNumber, policyDetailsDropDownRecyclerView,
          policyDetailsDropDownView, bindpolicyDetailsLayout, policyName, profileLayout,
          protectionLayout, raiseClaim, raiseClaimLayout, raiseNewClaim, raiseNewClaimLayout,
          raiseRequest, raiseRequestLayout, raiseRequestsLayout, recommendationShimmer,
          recyclerBenefits, requestLayout, requestNBranchLocatorLayout, rlHeader, scrollView,
          sumInsured, sumInsuredValue, swipeContainer, tabLayout, tabsLayout, termText, termValue,
          txtBranchLocator, txtBranchLocator1, txtProfileName, txtRetry, upgradeProtectText,
          upgradeProtectionRecyclerView, view1, viewAllClaims, viewFour, viewOne, viewOne1,
          viewOpacity, viewThree, viewThree1, viewTwo, viewTwo1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, and it throws Resources.NotFoundException instead if rootView's resources do not know
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, so exactly one id is reported even when
    // several children are missing. The earliest one in this method's lookup order is the one
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
