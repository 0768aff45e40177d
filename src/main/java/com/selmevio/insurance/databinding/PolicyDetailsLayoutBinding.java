/*
 * Binds the views of the policy_details_layout resource to typed final fields, so callers reach
 * each view through one object instead of making their own lookups. Control enters through
 * inflate, which inflates the layout and may attach it to a parent, or directly through bind when
 * a view tree already exists; every path ends in bind. bind looks up each required id in a fixed
 * order and calls the private constructor only when all lookups succeed. If any view is absent, no
 * binding is made and a NullPointerException names the first missing id. The root view must be a
 * LinearLayout, and it serves both as getRoot's result and as llMain.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Each instance is tied to exactly one inflated view tree, because every field is final and is set
 * once in the constructor. Inflate or bind a new tree to get a new binding; an old binding keeps
 * pointing at its old views.
 */
public final class PolicyDetailsLayoutBinding implements ViewBinding {
  /**
   * Holds the top view of the bound tree that getRoot returns. It is the same object that is
   * stored in llMain, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNomineeDetails;

  @NonNull
  public final ImageView imgPlantDetails;

  @NonNull
  public final ImageView imgProposer;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressValue;

  @NonNull
  public final LinearLayout llEditNominee;

  @NonNull
  public final LinearLayout llEditPolicy;

  /**
   * Unlike the other fields, llMain is not found by id lookup. bind sets it to the root view
   * itself, so llMain == getRoot() for every instance that bind builds.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNominee;

  @NonNull
  public final LinearLayout llNomineeDetails;

  @NonNull
  public final LinearLayout llPanAadhar;

  @NonNull
  public final LinearLayout llPanAadharValue;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llPlanDetails;

  @NonNull
  public final LinearLayout llPlocy;

  @NonNull
  public final LinearLayout llPolicyDetail;

  @NonNull
  public final LinearLayout llPolicyStatus1;

  @NonNull
  public final LinearLayout llPolicyStatus2;

  @NonNull
  public final LinearLayout llPolicyStatusValue1;

  @NonNull
  public final LinearLayout llPolicyStatusValue2;

  @NonNull
  public final LinearLayout llProposer;

  @NonNull
  public final LinearLayout llProposerDetails;

  @NonNull
  public final LinearLayout llProposerNo;

  @NonNull
  public final LinearLayout llProposerNoValue;

  @NonNull
  public final LinearLayout llProposerValue;

  /**
   * Holds the RecyclerView found under the root by id; this class sets no adapter or layout
   * manager on it, so callers must configure it before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerMemberInsured;

  @NonNull
  public final RelativeLayout rlPolicyDetails;

  /**
   * Holds the ShimmerFrameLayout found by id; this class neither starts nor stops its animation,
   * which is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtAadhar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAlternatePhone;

  @NonNull
  public final TextView txtEditNominee;

  @NonNull
  public final TextView txtEditProposer;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtInsuredRelations;

  @NonNull
  public final TextView txtMemCovered;

  @NonNull
  public final TextView txtMemberId;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberPhone;

  @NonNull
  public final TextView txtMembersCovered;

  @NonNull
  public final TextView txtNomineeContact;

  @NonNull
  public final TextView txtNomineeDetails;

  @NonNull
  public final TextView txtNomineeName;

  @NonNull
  public final TextView txtNomineeRelation;

  @NonNull
  public final TextView txtPanCard;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanDetails;

  @NonNull
  public final TextView txtPlanLabel;

  @NonNull
  public final TextView txtPolicyNumber;

  @NonNull
  public final TextView txtPolicyNumberValue;

  @NonNull
  public final TextView txtPremiumAmount;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtProposer;

  @NonNull
  public final TextView txtSumInsured;

  @NonNull
  public final TextView txtValidFrom;

  @NonNull
  public final TextView txtValidTo;

  /**
   * Private, so bind is the only way to build a binding, and that ensures that every argument has
   * already passed a null check or is the root cast. The parameter order must match the argument
   * order in bind's return statement exactly, since many parameters share a type and a swap would
   * still compile but would put a view in the wrong field.
   */
  private PolicyDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNomineeDetails, @NonNull ImageView imgPlantDetails,
      @NonNull ImageView imgProposer, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAddressValue, @NonNull LinearLayout llEditNominee,
      @NonNull LinearLayout llEditPolicy, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llNominee, @NonNull LinearLayout llNomineeDetails,
      @NonNull LinearLayout llPanAadhar, @NonNull LinearLayout llPanAadharValue,
      @NonNull LinearLayout llPlan, @NonNull LinearLayout llPlanDetails,
      @NonNull LinearLayout llPlocy, @NonNull LinearLayout llPolicyDetail,
      @NonNull LinearLayout llPolicyStatus1, @NonNull LinearLayout llPolicyStatus2,
      @NonNull LinearLayout llPolicyStatusValue1, @NonNull LinearLayout llPolicyStatusValue2,
      @NonNull LinearLayout llProposer, @NonNull LinearLayout llProposerDetails,
      @NonNull LinearLayout llProposerNo, @NonNull LinearLayout llProposerNoValue,
      @NonNull LinearLayout llProposerValue, @NonNull RecyclerView recyclerMemberInsured,
      @NonNull RelativeLayout rlPolicyDetails,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView txtAadhar,
      @NonNull TextView txtAddress, @NonNull TextView txtAge,
      @NonNull TextView txtAlternatePhone, @NonNull TextView txtEditNominee,
      @NonNull TextView txtEditProposer, @NonNull TextView txtEmail, @NonNull TextView txtGender,
      @NonNull TextView txtInsuredRelations, @NonNull TextView txtMemCovered,
      @NonNull TextView txtMemberId, @NonNull TextView txtMemberName,
      @NonNull TextView txtMemberPhone, @NonNull TextView txtMembersCovered,
      @NonNull TextView txtNomineeContact, @NonNull TextView txtNomineeDetails,
      @NonNull TextView txtNomineeName, @NonNull TextView txtNomineeRelation,
      @NonNull TextView txtPanCard, @NonNull TextView txtPlan, @NonNull TextView txtPlanDetails,
      @NonNull TextView txtPlanLabel, @NonNull TextView txtPolicyNumber,
      @NonNull TextView txtPolicyNumberValue, @NonNull TextView txtPremiumAmount,
      @NonNull TextView txtProduct, @NonNull TextView txtProposer, @NonNull TextView txtSumInsured,
      @NonNull TextView txtValidFrom, @NonNull TextView txtValidTo) {
    // Plain reference assignments with no checks or copies; the constructor trusts bind to have
    // supplied non-null views of the right types.
    this.rootView = rootView;
    this.imgNomineeDetails = imgNomineeDetails;
    this.imgPlantDetails = imgPlantDetails;
    this.imgProposer = imgProposer;
    this.llAddress = llAddress;
    this.llAddressValue = llAddressValue;
    this.llEditNominee = llEditNominee;
    this.llEditPolicy = llEditPolicy;
    this.llMain = llMain;
    this.llNominee = llNominee;
    this.llNomineeDetails = llNomineeDetails;
    this.llPanAadhar = llPanAadhar;
    this.llPanAadharValue = llPanAadharValue;
    this.llPlan = llPlan;
    this.llPlanDetails = llPlanDetails;
    this.llPlocy = llPlocy;
    this.llPolicyDetail = llPolicyDetail;
    this.llPolicyStatus1 = llPolicyStatus1;
    this.llPolicyStatus2 = llPolicyStatus2;
    this.llPolicyStatusValue1 = llPolicyStatusValue1;
    this.llPolicyStatusValue2 = llPolicyStatusValue2;
    this.llProposer = llProposer;
    this.llProposerDetails = llProposerDetails;
    this.llProposerNo = llProposerNo;
    this.llProposerNoValue = llProposerNoValue;
    this.llProposerValue = llProposerValue;
    this.recyclerMemberInsured = recyclerMemberInsured;
    this.rlPolicyDetails = rlPolicyDetails;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtAadhar = txtAadhar;
    this.txtAddress = txtAddress;
    this.txtAge = txtAge;
    this.txtAlternatePhone = txtAlternatePhone;
    this.txtEditNominee = txtEditNominee;
    this.txtEditProposer = txtEditProposer;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtInsuredRelations = txtInsuredRelations;
    this.txtMemCovered = txtMemCovered;
    this.txtMemberId = txtMemberId;
    this.txtMemberName = txtMemberName;
    this.txtMemberPhone = txtMemberPhone;
    this.txtMembersCovered = txtMembersCovered;
    this.txtNomineeContact = txtNomineeContact;
    this.txtNomineeDetails = txtNomineeDetails;
    this.txtNomineeName = txtNomineeName;
    this.txtNomineeRelation = txtNomineeRelation;
    this.txtPanCard = txtPanCard;
    this.txtPlan = txtPlan;
    this.txtPlanDetails = txtPlanDetails;
    this.txtPlanLabel = txtPlanLabel;
    this.txtPolicyNumber = txtPolicyNumber;
    this.txtPolicyNumberValue = txtPolicyNumberValue;
    this.txtPremiumAmount = txtPremiumAmount;
    this.txtProduct = txtProduct;
    this.txtProposer = txtProposer;
    this.txtSumInsured = txtSumInsured;
    this.txtValidFrom = txtValidFrom;
    this.txtValidTo = txtValidTo;
  }

  /**
   * Satisfies the ViewBinding contract and returns the stored root directly, so the result's type
   * is narrowed to LinearLayout and callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is passed, LayoutInflater
   * ignores the root element's layout_ attributes, so the caller must supply layout parameters
   * when it later adds the root to a container.
   */
  @NonNull
  public static PolicyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, which keeps inflation and binding in one place.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly. When parent is given but attachToParent is false, the parent is used only to build
   * the root's layout parameters.
   */
  @NonNull
  public static PolicyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater would return the
    // parent rather than the inflated root, and bind would then look for ids under the wrong view
    // and cast the wrong object to LinearLayout.
    View root = inflater.inflate(R.layout.policy_details_layout, parent, false);
    // Attachment is done by hand after inflation, so root always refers to the layout's own top
    // view, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing-view exception can still leave the inflated
    // root attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains every id looked up
   * below. Passing a root of another type throws ClassCastException at the casts; passing a tree
   * that lacks any of the ids throws NullPointerException.
   */
  @NonNull
  public static PolicyDetailsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the message can name it.
    int id;
    // The labeled block acts as a single exit for failures: each null check breaks out to the
    // error code below, and only a full pass reaches the return statement inside the block.
    missingId: {
      // Each step sets id before the lookup, so at any break id names exactly the view that was
      // not found. Lookups run from top to bottom, so if both img_nominee_details and txt_age were
      // absent, the message would name img_nominee_details.
      id = R.id.img_nominee_details;
      // findChildViewById is generic over the view type, so the cast to ImageView happens at this
      // assignment. A view with this id but a different class would throw ClassCastException here
      // rather than return null.
      ImageView imgNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      // A null result means the tree lacks this id, so binding stops at the first gap rather than
      // building a partly filled object.
      if (imgNomineeDetails == null) {
        break missingId;
      }

      id = R.id.img_plant_details;
      ImageView imgPlantDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgPlantDetails == null) {
        break missingId;
      }

      id = R.id.img_proposer;
      ImageView imgProposer = ViewBindings.findChildViewById(rootView, id);
      if (imgProposer == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_value;
      LinearLayout llAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (llAddressValue == null) {
        break missingId;
      }

      id = R.id.ll_edit_nominee;
      LinearLayout llEditNominee = ViewBindings.findChildViewById(rootView, id);
      if (llEditNominee == null) {
        break missingId;
      }

      id = R.id.ll_edit_policy;
      LinearLayout llEditPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llEditPolicy == null) {
        break missingId;
      }

      // The root is taken as llMain without any lookup or null check, and id is left at the
      // previous value; a non-LinearLayout root throws ClassCastException here, before any later
      // lookup runs.
      LinearLayout llMain = (LinearLayout) rootView;

      // Lookups resume against the same root; every later view must lie under it, since
      // findChildViewById searches only below the view it is given.
      id = R.id.ll_nominee;
      LinearLayout llNominee = ViewBindings.findChildViewById(rootView, id);
      if (llNominee == null) {
        break missingId;
      }

      id = R.id.ll_nominee_details;
      LinearLayout llNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llNomineeDetails == null) {
        break missingId;
      }

      id = R.id.ll_pan_aadhar;
      LinearLayout llPanAadhar = ViewBindings.findChildViewById(rootView, id);
      if (llPanAadhar == null) {
        break missingId;
      }

      id = R.id.ll_pan_aadhar_value;
      LinearLayout llPanAadharValue = ViewBindings.findChildViewById(rootView, id);
      if (llPanAadharValue == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_plan_details;
      LinearLayout llPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetails == null) {
        break missingId;
      }

      id = R.id.ll_plocy;
      LinearLayout llPlocy = ViewBindings.findChildViewById(rootView, id);
      if (llPlocy == null) {
        break missingId;
      }

      id = R.id.ll_policy_detail;
      LinearLayout llPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyDetail == null) {
        break missingId;
      }

      id = R.id.ll_policy_status_1;
      LinearLayout llPolicyStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatus1 == null) {
        break missingId;
      }

      id = R.id.ll_policy_status_2;
      LinearLayout llPolicyStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_policy_status_value_1;
      LinearLayout llPolicyStatusValue1 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatusValue1 == null) {
        break missingId;
      }

      id = R.id.ll_policy_status_value_2;
      LinearLayout llPolicyStatusValue2 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatusValue2 == null) {
        break missingId;
      }

      id = R.id.ll_proposer;
      LinearLayout llProposer = ViewBindings.findChildViewById(rootView, id);
      if (llProposer == null) {
        break missingId;
      }

      id = R.id.ll_proposer_details;
      LinearLayout llProposerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llProposerDetails == null) {
        break missingId;
      }

      id = R.id.ll_proposer_no;
      LinearLayout llProposerNo = ViewBindings.findChildViewById(rootView, id);
      if (llProposerNo == null) {
        break missingId;
      }

      id = R.id.ll_proposer_no_value;
      LinearLayout llProposerNoValue = ViewBindings.findChildViewById(rootView, id);
      if (llProposerNoValue == null) {
        break missingId;
      }

      id = R.id.ll_proposer_value;
      LinearLayout llProposerValue = ViewBindings.findChildViewById(rootView, id);
      if (llProposerValue == null) {
        break missingId;
      }

      // A RecyclerView is found the same way as the plain views, and a view with this id but
      // another class would fail at the assignment cast.
      id = R.id.recycler_member_insured;
      RecyclerView recyclerMemberInsured = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberInsured == null) {
        break missingId;
      }

      id = R.id.rl_policy_details;
      RelativeLayout rlPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyDetails == null) {
        break missingId;
      }

      // The ShimmerFrameLayout is treated like any other required child: its absence aborts the
      // whole bind.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_aadhar;
      TextView txtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_alternate_phone;
      TextView txtAlternatePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternatePhone == null) {
        break missingId;
      }

      id = R.id.txt_edit_nominee;
      TextView txtEditNominee = ViewBindings.findChildViewById(rootView, id);
      if (txtEditNominee == null) {
        break missingId;
      }

      id = R.id.txt_edit_proposer;
      TextView txtEditProposer = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProposer == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_insured_relations;
      TextView txtInsuredRelations = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuredRelations == null) {
        break missingId;
      }

      id = R.id.txt_mem_covered;
      TextView txtMemCovered = ViewBindings.findChildViewById(rootView, id);
      if (txtMemCovered == null) {
        break missingId;
      }

      id = R.id.txt_member_id;
      TextView txtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberId == null) {
        break missingId;
      }

      id = R.id.txt_member_name;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txt_member_phone;
      TextView txtMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberPhone == null) {
        break missingId;
      }

      id = R.id.txt_members_covered;
      TextView txtMembersCovered = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCovered == null) {
        break missingId;
      }

      id = R.id.txt_nominee_contact;
      TextView txtNomineeContact = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeContact == null) {
        break missingId;
      }

      id = R.id.txt_nominee_details;
      TextView txtNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeDetails == null) {
        break missingId;
      }

      id = R.id.txt_nominee_name;
      TextView txtNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeName == null) {
        break missingId;
      }

      id = R.id.txt_nominee_relation;
      TextView txtNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeRelation == null) {
        break missingId;
      }

      id = R.id.txt_pan_card;
      TextView txtPanCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCard == null) {
        break missingId;
      }

      id = R.id.txt_plan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txt_plan_details;
      TextView txtPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDetails == null) {
        break missingId;
      }

      id = R.id.txt_plan_label;
      TextView txtPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanLabel == null) {
        break missingId;
      }

      id = R.id.txt_policy_number;
      TextView txtPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNumber == null) {
        break missingId;
      }

      id = R.id.txt_policy_number_value;
      TextView txtPolicyNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNumberValue == null) {
        break missingId;
      }

      id = R.id.txt_premium_amount;
      TextView txtPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumAmount == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_proposer;
      TextView txtProposer = ViewBindings.findChildViewById(rootView, id);
      if (txtProposer == null) {
        break missingId;
      }

      id = R.id.txt_sum_insured;
      TextView txtSumInsured = ViewBindings.findChildViewById(rootView, id);
      if (txtSumInsured == null) {
        break missingId;
      }

      id = R.id.txt_valid_from;
      TextView txtValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtValidFrom == null) {
        break missingId;
      }

      // This is the last required lookup. Passing its null check means every field argument for
      // the constructor is now non-null.
      id = R.id.txt_valid_to;
      TextView txtValidTo = ViewBindings.findChildViewById(rootView, id);
      if (txtValidTo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, and the same object also goes
      // in as llMain, so both fields refer to one view.
      return new PolicyDetailsLayoutBinding((LinearLayout) rootView, imgNomineeDetails,
          imgPlantDetails, imgProposer, llAddress, llAddressValue, llEditNominee, llEditPolicy,
          llMain, llNominee, llNomineeDetails, llPanAadhar, llPanAadharValue, llPlan, llPlanDetails,
          llPlocy, llPolicyDetail, llPolicyStatus1, llPolicyStatus2, llPolicyStatusValue1,
          llPolicyStatusValue2, llProposer, llProposerDetails, llProposerNo, llProposerNoValue,
          llProposerValue, recyclerMemberInsured, rlPolicyDetails, shimmerViewContainer, txtAadhar,
          txtAddress, txtAge, txtAlternatePhone, txtEditNominee, txtEditProposer, txtEmail,
          txtGender, txtInsuredRelations, txtMemCovered, txtMemberId, txtMemberName, txtMemberPhone,
          txtMembersCovered, txtNomineeContact, txtNomineeDetails, txtNomineeName,
          txtNomineeRelation, txtPanCard, txtPlan, txtPlanDetails, txtPlanLabel, txtPolicyNumber,
          txtPolicyNumberValue, txtPremiumAmount, txtProduct, txtProposer, txtSumInsured,
          txtValidFrom, txtValidTo);
    }
    // Reached only through a break, so id holds the failing id. getResourceName turns it into a
    // readable name in package:type/entry form; it throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never get a binding
    // with absent views. The message carries the resource name of the first missing view rather
    // than its raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
