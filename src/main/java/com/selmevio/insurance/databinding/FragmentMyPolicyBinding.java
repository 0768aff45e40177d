/*
 * Holds typed references to the views of the fragment_my_policy layout, so callers avoid repeated
 * id lookups. A caller either inflates the layout through one of the two inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind finds each required
 * child by id in a fixed order. Only when every lookup succeeds does it build the instance through
 * the private constructor, and the first absent id stops it with a NullPointerException that names
 * that id. The root view is kept twice: as the private rootView that getRoot returns and as the
 * public container field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a fresh tree needs a new inflate or bind call.
 */
public final class FragmentMyPolicyBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardClaims;

  @NonNull
  public final CardView cardMypolicyHeader;

  @NonNull
  public final CardView cardPolicyDocs;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it always refers to the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgMypolicyClaims;

  @NonNull
  public final ImageView imgMypolicyDoc;

  @NonNull
  public final CircleImageView imgProfileIcon;

  @NonNull
  public final TextView lblClaims;

  @NonNull
  public final TextView lblFAQDesc;

  @NonNull
  public final TextView lblPolicyDoc;

  @NonNull
  public final LinearLayout llClaimPolicydoc;

  @NonNull
  public final ProgressBar progressMyPolicy;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvMyPolicy;

  @NonNull
  public final RecyclerView rvSupport;

  @NonNull
  public final TextView txtBenefits;

  @NonNull
  public final TextView txtClaimsDesc;

  @NonNull
  public final TextView txtNewFeature;

  @NonNull
  public final TextView txtNumofPolicies;

  @NonNull
  public final TextView txtPolicyClains;

  @NonNull
  public final TextView txtPolicyNo;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtViewAll;

  private FragmentMyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardClaims,
      @NonNull CardView cardMypolicyHeader, @NonNull CardView cardPolicyDocs,
      @NonNull ConstraintLayout container, @NonNull ImageView imgMypolicyClaims,
      @NonNull ImageView imgMypolicyDoc, @NonNull CircleImageView imgProfileIcon,
      @NonNull TextView lblClaims, @NonNull TextView lblFAQDesc, @NonNull TextView lblPolicyDoc,
      @NonNull LinearLayout llClaimPolicydoc, @NonNull ProgressBar progressMyPolicy,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvMyPolicy, @NonNull RecyclerView rvSupport,
      @NonNull TextView txtBenefits, @NonNull TextView txtClaimsDesc,
      @NonNull TextView txtNewFeature, @NonNull TextView txtNumofPolicies,
      @NonNull TextView txtPolicyClains, @NonNull TextView txtPolicyNo,
      @NonNull TextView txtProfileName, @NonNull TextView txtSupport, @NonNull TextView txtViewAll) {
    this.rootView = rootView;
    this.cardClaims = cardClaims;
    this.cardMypolicyHeader = cardMypolicyHeader;
    this.cardPolicyDocs = cardPolicyDocs;
    this.container = container;
    this.imgMypolicyClaims = imgMypolicyClaims;
    this.imgMypolicyDoc = imgMypolicyDoc;
    this.imgProfileIcon = imgProfileIcon;
    this.lblClaims = lblClaims;
    this.lblFAQDesc = lblFAQDesc;
    this.lblPolicyDoc = lblPolicyDoc;
    this.llClaimPolicydoc = llClaimPolicydoc;
    this.progressMyPolicy = progressMyPolicy;
    this.rlHeader = rlHeader;
    this.rvBenefits = rvBenefits;
    this.rvMyPolicy = rvMyPolicy;
    this.rvSupport = rvSupport;
    this.txtBenefits = txtBenefits;
    this.txtClaimsDesc = txtClaimsDesc;
    this.txtNewFeature = txtNewFeature;
    this.txtNumofPolicies = txtNumofPolicies;
    this.txtPolicyClains = txtPolicyClains;
    this.txtPolicyNo = txtPolicyNo;
    this.txtProfileName = txtProfileName;
    this.txtSupport = txtSupport;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind; after inflate(inflater) it has no parent yet, which
    // suits returning it from a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no parent-specific layout
    // params and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, while passing parent still lets the root's layout_ attributes become layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.fragment_my_policy, parent, false);
    // Attaching is done by hand instead; with attachToParent true a null parent throws a
    // NullPointerException on the next line, so a parent is required whenever attaching is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, but the tree must contain every id looked
   * up below and its root must be a ConstraintLayout, or this throws.
   */
  @NonNull
  public static FragmentMyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the id
    // that failed; only the first missing view in this order is reported, even when several are
    // absent.
    missingId: {
      id = R.ViewIds.card_claims;
      // findChildViewById searches the descendants of rootView but not rootView itself, and the
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      CardView cardClaims = ViewBindings.findChildViewById(rootView, id);
      if (cardClaims == null) {
        break missingId;
      }

      id = R.ViewIds.card_mypolicy_header;
      CardView cardMypolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardMypolicyHeader == null) {
        break missingId;
      }

      id = R.ViewIds.card_policy_docs;
      CardView cardPolicyDocs = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyDocs == null) {
        break missingId;
      }

      // The root serves as the container, so no lookup is made; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the three card lookups have already
      // passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.img_mypolicy_claims;
      ImageView imgMypolicyClaims = ViewBindings.findChildViewById(rootView, id);
      if (imgMypolicyClaims == null) {
        break missingId;
      }

      id = R.ViewIds.img_mypolicy_doc;
      ImageView imgMypolicyDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgMypolicyDoc == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile_icon;
      CircleImageView imgProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.ViewIds.lblClaims;
      TextView lblClaims = ViewBindings.findChildViewById(rootView, id);
      if (lblClaims == null) {
        break missingId;
      }

      id = R.ViewIds.lblFAQDesc;
      TextView lblFAQDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblFAQDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lblPolicyDoc;
      TextView lblPolicyDoc = ViewBindings.findChildViewById(rootView, id);
      if (lblPolicyDoc == null) {
        break missingId;
      }

      id = R.ViewIds.ll_claim_policydoc;
      LinearLayout llClaimPolicydoc = ViewBindings.findChildViewById(rootView, id);
      if (llClaimPolicydoc == null) {
        break missingId;
      }

      id = R.ViewIds.progress_my_policy;
      ProgressBar progressMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (progressMyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.ViewIds.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.ViewIds.rvMyPolicy;
      RecyclerView rvMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.rvSupport;
      RecyclerView rvSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvSupport == null) {
        break missingId;
      }

      id = R.ViewIds.txt_benefits;
      TextView txtBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefits == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claims_desc;
      TextView txtClaimsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimsDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_new_feature;
      TextView txtNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtNewFeature == null) {
        break missingId;
      }

      id = R.ViewIds.txt_numof_policies;
      TextView txtNumofPolicies = ViewBindings.findChildViewById(rootView, id);
      if (txtNumofPolicies == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_clains;
      TextView txtPolicyClains = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyClains == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_no;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_support;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      id = R.ViewIds.txt_view_all;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is cast again to
      // fill the rootView parameter.
      return new FragmentMyPolicyBinding((ConstraintLayout) rootView, cardClaims, cardMypolicyHeader,
          cardPolicyDocs, container, imgMypolicyClaims, imgMypolicyDoc, imgProfileIcon, lblClaims,
          lblFAQDesc, lblPolicyDoc, llClaimPolicydoc, progressMyPolicy, rlHeader, rvBenefits,
          rvMyPolicy, rvSupport, txtBenefits, txtClaimsDesc, txtNewFeature, txtNumofPolicies,
          txtPolicyClains, txtPolicyNo, txtProfileName, txtSupport, txtViewAll);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form; for
    // example, a missing txt_view_all gives a message ending in id/txt_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; a layout that drops or renames one of these ids fails
    // here at bind time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
