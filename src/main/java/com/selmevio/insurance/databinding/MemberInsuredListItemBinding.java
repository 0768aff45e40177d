/*
 * Binds the views of the member_insured_list_item layout to typed fields, either by inflating that
 * layout or by looking up children of an existing root view. Both inflate overloads end in bind.
 * bind looks up each of the twenty-one required children by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first missing child stops the search and raises an
 * exception naming that child's resource. The root must be a LinearLayout because bind casts it,
 * and the binding holds nothing beyond the view references set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class MemberInsuredListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a descendant of it
   * found in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProposer;

  @NonNull
  public final LinearLayout llEditMember;

  @NonNull
  public final LinearLayout llProposer;

  @NonNull
  public final LinearLayout llProposer1;

  @NonNull
  public final LinearLayout llProposerDetails;

  @NonNull
  public final LinearLayout llProposerNo;

  @NonNull
  public final LinearLayout llProposerNoValue;

  @NonNull
  public final LinearLayout llProposerValue;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtChronicMgmt;

  @NonNull
  public final TextView txtDisease;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEditMember;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtMemberId;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtMemberPhone;

  @NonNull
  public final TextView txtProposer;

  @NonNull
  public final TextView txtRelationship;

  @NonNull
  public final TextView txtSumInsured;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private MemberInsuredListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProposer, @NonNull LinearLayout llEditMember,
      @NonNull LinearLayout llProposer, @NonNull LinearLayout llProposer1,
      @NonNull LinearLayout llProposerDetails, @NonNull LinearLayout llProposerNo,
      @NonNull LinearLayout llProposerNoValue, @NonNull LinearLayout llProposerValue,
      @NonNull TextView txtAge, @NonNull TextView txtChronicMgmt, @NonNull TextView txtDisease,
      @NonNull TextView txtDob, @NonNull TextView txtEditMember, @NonNull TextView txtEmail,
      @NonNull TextView txtGender, @NonNull TextView txtMemberId, @NonNull TextView txtMemberName,
      @NonNull TextView txtMemberPhone, @NonNull TextView txtProposer,
      @NonNull TextView txtRelationship, @NonNull TextView txtSumInsured) {
    this.rootView = rootView;
    this.imgProposer = imgProposer;
    this.llEditMember = llEditMember;
    this.llProposer = llProposer;
    this.llProposer1 = llProposer1;
    this.llProposerDetails = llProposerDetails;
    this.llProposerNo = llProposerNo;
    this.llProposerNoValue = llProposerNoValue;
    this.llProposerValue = llProposerValue;
    this.txtAge = txtAge;
    this.txtChronicMgmt = txtChronicMgmt;
    this.txtDisease = txtDisease;
    this.txtDob = txtDob;
    this.txtEditMember = txtEditMember;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtMemberId = txtMemberId;
    this.txtMemberName = txtMemberName;
    this.txtMemberPhone = txtMemberPhone;
    this.txtProposer = txtProposer;
    this.txtRelationship = txtRelationship;
    this.txtSumInsured = txtSumInsured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInsuredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInsuredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, because inflating attached
    // would return parent instead of the layout's own root, and bind needs that root. Passing
    // parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.member_insured_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The binding is built after attaching, so the root's layout params already suit the parent.
    return bind(root);
  }

  @NonNull
  public static MemberInsuredListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id just tried.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.ViewIds.img_proposer;
      ImageView imgProposer = ViewBindings.findChildViewById(rootView, R.ViewIds.img_proposer);
      if (imgProposer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_edit_member;
      LinearLayout llEditMember = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_edit_member);
      if (llEditMember == null) {
        break missingId;
      }

      id = R.ViewIds.ll_proposer;
      LinearLayout llProposer = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_proposer);
      if (llProposer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_proposer1;
      LinearLayout llProposer1 = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_proposer1);
      if (llProposer1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_proposer_details;
      LinearLayout llProposerDetails = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_proposer_details);
      if (llProposerDetails == null) {
        break missingId;
      }

      id = R.ViewIds.ll_proposer_no;
      LinearLayout llProposerNo = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_proposer_no);
      if (llProposerNo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_proposer_no_value;
      LinearLayout llProposerNoValue = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_proposer_no_value);
      if (llProposerNoValue == null) {
        break missingId;
      }

      id = R.ViewIds.ll_proposer_value;
      LinearLayout llProposerValue = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_proposer_value);
      if (llProposerValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_age;
      TextView txtAge = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_age);
      if (txtAge == null) {
        break missingId;
      }

      id = R.ViewIds.txt_chronic_mgmt;
      TextView txtChronicMgmt = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_chronic_mgmt);
      if (txtChronicMgmt == null) {
        break missingId;
      }

      id = R.ViewIds.txt_disease;
      TextView txtDisease = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_disease);
      if (txtDisease == null) {
        break missingId;
      }

      id = R.ViewIds.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_dob);
      if (txtDob == null) {
        break missingId;
      }

      id = R.ViewIds.txt_edit_member;
      TextView txtEditMember = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_edit_member);
      if (txtEditMember == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_email);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_gender);
      if (txtGender == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_id;
      TextView txtMemberId = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_member_id);
      if (txtMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_name;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_member_name);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_phone;
      TextView txtMemberPhone = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_member_phone);
      if (txtMemberPhone == null) {
        break missingId;
      }

      id = R.ViewIds.txt_proposer;
      TextView txtProposer = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_proposer);
      if (txtProposer == null) {
        break missingId;
      }

      id = R.ViewIds.txt_relationship;
      TextView txtRelationship = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_relationship);
      if (txtRelationship == null) {
        break missingId;
      }

      id = R.ViewIds.txt_sum_insured;
      TextView txtSumInsured = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_sum_insured);
      if (txtSumInsured == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MemberInsuredListItemBinding((LinearLayout) rootView, imgProposer, llEditMember,
          llProposer, llProposer1, llProposerDetails, llProposerNo, llProposerNoValue,
          llProposerValue, txtAge, txtChronicMgmt, txtDisease, txtDob, txtEditMember, txtEmail,
          txtGender, txtMemberId, txtMemberName, txtMemberPhone, txtProposer, txtRelationship,
          txtSumInsured);
    }
    // Turns the numeric id into its full resource name, for example
    // com.selmevio.insurance:id/txt_age if the txt_age lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
