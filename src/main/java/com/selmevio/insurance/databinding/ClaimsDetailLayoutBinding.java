/*
 * Holds typed references to every required view of the claims_detail_layout layout. These are a
 * LinearLayout, a ProgressBar, a RecyclerView and many TextViews, most of them in label and value
 * pairs. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or by calling bind on a view that is already inflated. bind resolves each id in a fixed
 * order and hands the results to the private constructor, which only stores them, so every public
 * field is set once and is non-null. A layout that lacks any required id fails at once with an
 * exception naming that id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Fields are final and assigned only in the constructor, so each binding keeps the same view
 * objects for its whole lifetime.
 */
public final class ClaimsDetailLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding contract requires; its type matches
   * the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as LinearLayout: bind's generic lookup casts to the declared type, so a differently
   * typed view with this id would throw ClassCastException there.
   */
  @NonNull
  public final LinearLayout llClaimDocuments;

  /**
   * bind requires this view to be present in the layout whatever its visibility.
   */
  @NonNull
  public final ProgressBar progressBarDocument;

  /**
   * Bound to recycler_claimDetail_documents, an id with mixed case, which the layout must match
   * exactly or bind throws.
   */
  @NonNull
  public final RecyclerView recyclerClaimDetailDocuments;

  /**
   * Uses the text prefix where the rest use txt, because the name follows the id
   * text_claim_documents.
   */
  @NonNull
  public final TextView textClaimDocuments;

  /**
   * From here on most fields come in pairs: one view for an id x and one for x_value.
   * txtApprovalRemark and txtApprovalRemarkValue are an example.
   */
  @NonNull
  public final TextView txtApprovalRemark;

  @NonNull
  public final TextView txtApprovalRemarkValue;

  @NonNull
  public final TextView txtApprovedAmount;

  @NonNull
  public final TextView txtApprovedAmountValue;

  @NonNull
  public final TextView txtClaimAmount;

  @NonNull
  public final TextView txtClaimAmountValue;

  @NonNull
  public final TextView txtClaimCloseDate;

  @NonNull
  public final TextView txtClaimCloseDateValue;

  /**
   * Unpaired: no txt_claim_id_value view is looked up or stored.
   */
  @NonNull
  public final TextView txtClaimId;

  @NonNull
  public final TextView txtClaimRaiseDate;

  @NonNull
  public final TextView txtClaimRaiseDateValue;

  /**
   * txtClaimStatus and txtClaimType have no companion value field.
   */
  @NonNull
  public final TextView txtClaimStatus;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtCoPayment;

  @NonNull
  public final TextView txtCoPaymentValue;

  @NonNull
  public final TextView txtCompulsoryDeduction;

  @NonNull
  public final TextView txtCompulsoryDeductionValue;

  @NonNull
  public final TextView txtCoverType;

  @NonNull
  public final TextView txtCoverTypeValue;

  @NonNull
  public final TextView txtDeductedAmount;

  @NonNull
  public final TextView txtDeductedAmountValue;

  @NonNull
  public final TextView txtDeficiencyRaise;

  @NonNull
  public final TextView txtDeficiencyRaiseValue;

  @NonNull
  public final TextView txtDocumentReceiveDate;

  @NonNull
  public final TextView txtDocumentReceiveDateValue;

  @NonNull
  public final TextView txtFinalApproved;

  @NonNull
  public final TextView txtFinalApprovedValue;

  /**
   * txtHospitalName is unpaired, unlike the fields around it.
   */
  @NonNull
  public final TextView txtHospitalName;

  @NonNull
  public final TextView txtInitialApproval;

  @NonNull
  public final TextView txtInitialApprovalValue;

  @NonNull
  public final TextView txtInterimApproval;

  @NonNull
  public final TextView txtInterimApprovalValue;

  @NonNull
  public final TextView txtMemberId;

  @NonNull
  public final TextView txtMemberIdValue;

  @NonNull
  public final TextView txtOptedRoom;

  @NonNull
  public final TextView txtOptedRoomValue;

  /**
   * txtPatientName has no value partner either.
   */
  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtPolicyNo;

  @NonNull
  public final TextView txtPolicyNoValue;

  @NonNull
  public final TextView txtProviderDiscount;

  @NonNull
  public final TextView txtProviderDiscountValue;

  /**
   * txtRemarks stands alone and is separate from the approval remark pair above.
   */
  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtSumInsuredExhaustedAmount;

  @NonNull
  public final TextView txtSumInsuredExhaustedAmountValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind exactly: most arguments are
   * TextViews, so a swap would still compile but would wire the wrong view to a field.
   */
  private ClaimsDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llClaimDocuments, @NonNull ProgressBar progressBarDocument,
      @NonNull RecyclerView recyclerClaimDetailDocuments, @NonNull TextView textClaimDocuments,
      @NonNull TextView txtApprovalRemark, @NonNull TextView txtApprovalRemarkValue,
      @NonNull TextView txtApprovedAmount, @NonNull TextView txtApprovedAmountValue,
      @NonNull TextView txtClaimAmount, @NonNull TextView txtClaimAmountValue,
      @NonNull TextView txtClaimCloseDate, @NonNull TextView txtClaimCloseDateValue,
      @NonNull TextView txtClaimId, @NonNull TextView txtClaimRaiseDate,
      @NonNull TextView txtClaimRaiseDateValue, @NonNull TextView txtClaimStatus,
      @NonNull TextView txtClaimType, @NonNull TextView txtCoPayment,
      @NonNull TextView txtCoPaymentValue, @NonNull TextView txtCompulsoryDeduction,
      @NonNull TextView txtCompulsoryDeductionValue, @NonNull TextView txtCoverType,
      @NonNull TextView txtCoverTypeValue, @NonNull TextView txtDeductedAmount,
      @NonNull TextView txtDeductedAmountValue, @NonNull TextView txtDeficiencyRaise,
      @NonNull TextView txtDeficiencyRaiseValue, @NonNull TextView txtDocumentReceiveDate,
      @NonNull TextView txtDocumentReceiveDateValue, @NonNull TextView txtFinalApproved,
      @NonNull TextView txtFinalApprovedValue, @NonNull TextView txtHospitalName,
      @NonNull TextView txtInitialApproval, @NonNull TextView txtInitialApprovalValue,
      @NonNull TextView txtInterimApproval, @NonNull TextView txtInterimApprovalValue,
      @NonNull TextView txtMemberId, @NonNull TextView txtMemberIdValue,
      @NonNull TextView txtOptedRoom, @NonNull TextView txtOptedRoomValue,
      @NonNull TextView txtPatientName, @NonNull TextView txtPolicyNo,
      @NonNull TextView txtPolicyNoValue, @NonNull TextView txtProviderDiscount,
      @NonNull TextView txtProviderDiscountValue, @NonNull TextView txtRemarks,
      @NonNull TextView txtSumInsuredExhaustedAmount,
      @NonNull TextView txtSumInsuredExhaustedAmountValue) {
    // Only stores references; no view is changed here.
    this.rootView = rootView;
    this.llClaimDocuments = llClaimDocuments;
    this.progressBarDocument = progressBarDocument;
    this.recyclerClaimDetailDocuments = recyclerClaimDetailDocuments;
    this.textClaimDocuments = textClaimDocuments;
    this.txtApprovalRemark = txtApprovalRemark;
    this.txtApprovalRemarkValue = txtApprovalRemarkValue;
    this.txtApprovedAmount = txtApprovedAmount;
    this.txtApprovedAmountValue = txtApprovedAmountValue;
    this.txtClaimAmount = txtClaimAmount;
    this.txtClaimAmountValue = txtClaimAmountValue;
    this.txtClaimCloseDate = txtClaimCloseDate;
    this.txtClaimCloseDateValue = txtClaimCloseDateValue;
    this.txtClaimId = txtClaimId;
    this.txtClaimRaiseDate = txtClaimRaiseDate;
    this.txtClaimRaiseDateValue = txtClaimRaiseDateValue;
    this.txtClaimStatus = txtClaimStatus;
    this.txtClaimType = txtClaimType;
    this.txtCoPayment = txtCoPayment;
    this.txtCoPaymentValue = txtCoPaymentValue;
    this.txtCompulsoryDeduction = txtCompulsoryDeduction;
    this.txtCompulsoryDeductionValue = txtCompulsoryDeductionValue;
    this.txtCoverType = txtCoverType;
    this.txtCoverTypeValue = txtCoverTypeValue;
    this.txtDeductedAmount = txtDeductedAmount;
    this.txtDeductedAmountValue = txtDeductedAmountValue;
    this.txtDeficiencyRaise = txtDeficiencyRaise;
    this.txtDeficiencyRaiseValue = txtDeficiencyRaiseValue;
    this.txtDocumentReceiveDate = txtDocumentReceiveDate;
    this.txtDocumentReceiveDateValue = txtDocumentReceiveDateValue;
    this.txtFinalApproved = txtFinalApproved;
    this.txtFinalApprovedValue = txtFinalApprovedValue;
    this.txtHospitalName = txtHospitalName;
    this.txtInitialApproval = txtInitialApproval;
    this.txtInitialApprovalValue = txtInitialApprovalValue;
    this.txtInterimApproval = txtInterimApproval;
    this.txtInterimApprovalValue = txtInterimApprovalValue;
    this.txtMemberId = txtMemberId;
    this.txtMemberIdValue = txtMemberIdValue;
    this.txtOptedRoom = txtOptedRoom;
    this.txtOptedRoomValue = txtOptedRoomValue;
    this.txtPatientName = txtPatientName;
    this.txtPolicyNo = txtPolicyNo;
    this.txtPolicyNoValue = txtPolicyNoValue;
    this.txtProviderDiscount = txtProviderDiscount;
    this.txtProviderDiscountValue = txtProviderDiscountValue;
    this.txtRemarks = txtRemarks;
    this.txtSumInsuredExhaustedAmount = txtSumInsuredExhaustedAmount;
    this.txtSumInsuredExhaustedAmountValue = txtSumInsuredExhaustedAmountValue;
  }

  /**
   * Returns the same root that bind received, typed as NestedScrollView rather than plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ClaimsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here. attachToRoot stays false so that
    // attaching is decided explicitly below.
    View root = inflater.inflate(R.layout.claims_detail_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the required ids, not only one inflated by this class.
   * The root itself must be a NestedScrollView.
   */
  @NonNull
  public static ClaimsDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so on break id holds exactly the one that failed.
    // For example, if ll_claim_documents is found but progress_bar_document is not, the block
    // exits with id set to progress_bar_document and no later lookups run.
    missingId: {
      id = R.ViewIds.ll_claim_documents;
      // ViewBindings.findChildViewById searches the children of rootView, so a view carrying this
      // id as the root itself would not be found.
      LinearLayout llClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llClaimDocuments == null) {
        break missingId;
      }

      // The ProgressBar is required just like the text views; there are no optional lookups in
      // this method.
      id = R.ViewIds.progress_bar_document;
      ProgressBar progressBarDocument = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDocument == null) {
        break missingId;
      }

      // Order decides the message. If both this view and txt_remarks are missing, only
      // recycler_claimDetail_documents is reported, because it is checked first.
      id = R.ViewIds.recycler_claimDetail_documents;
      RecyclerView recyclerClaimDetailDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaimDetailDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.text_claim_documents;
      TextView textClaimDocuments = ViewBindings.findChildViewById(rootView, id);
      if (textClaimDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.txt_approval_remark;
      TextView txtApprovalRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovalRemark == null) {
        break missingId;
      }

      id = R.ViewIds.txt_approval_remark_value;
      TextView txtApprovalRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovalRemarkValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_approved_amount;
      TextView txtApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovedAmount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_approved_amount_value;
      TextView txtApprovedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovedAmountValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_amount;
      TextView txtClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimAmount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_amount_value;
      TextView txtClaimAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimAmountValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_close_date;
      TextView txtClaimCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimCloseDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_close_date_value;
      TextView txtClaimCloseDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimCloseDateValue == null) {
        break missingId;
      }

      // Lookups follow the sorted order of the id names, from ll_claim_documents to
      // txt_sum_insured_exhausted_amount_value. Where a new view is placed in this sequence
      // decides which id gets reported when several are missing.
      id = R.ViewIds.txt_claim_id;
      TextView txtClaimId = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_raise_date;
      TextView txtClaimRaiseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimRaiseDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_raise_date_value;
      TextView txtClaimRaiseDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimRaiseDateValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_status;
      TextView txtClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimStatus == null) {
        break missingId;
      }

      id = R.ViewIds.txt_claim_type;
      TextView txtClaimType = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimType == null) {
        break missingId;
      }

      id = R.ViewIds.txt_co_payment;
      TextView txtCoPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtCoPayment == null) {
        break missingId;
      }

      id = R.ViewIds.txt_co_payment_value;
      TextView txtCoPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCoPaymentValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_compulsory_deduction;
      TextView txtCompulsoryDeduction = ViewBindings.findChildViewById(rootView, id);
      if (txtCompulsoryDeduction == null) {
        break missingId;
      }

      id = R.ViewIds.txt_compulsory_deduction_value;
      TextView txtCompulsoryDeductionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCompulsoryDeductionValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cover_type;
      TextView txtCoverType = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverType == null) {
        break missingId;
      }

      id = R.ViewIds.txt_cover_type_value;
      TextView txtCoverTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverTypeValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_deducted_amount;
      TextView txtDeductedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductedAmount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_deducted_amount_value;
      TextView txtDeductedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductedAmountValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_deficiency_raise;
      TextView txtDeficiencyRaise = ViewBindings.findChildViewById(rootView, id);
      if (txtDeficiencyRaise == null) {
        break missingId;
      }

      id = R.ViewIds.txt_deficiency_raise_value;
      TextView txtDeficiencyRaiseValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDeficiencyRaiseValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_document_receive_date;
      TextView txtDocumentReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentReceiveDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_document_receive_date_value;
      TextView txtDocumentReceiveDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentReceiveDateValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_final_approved;
      TextView txtFinalApproved = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalApproved == null) {
        break missingId;
      }

      id = R.ViewIds.txt_final_approved_value;
      TextView txtFinalApprovedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalApprovedValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hospital_name;
      TextView txtHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_initial_approval;
      TextView txtInitialApproval = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialApproval == null) {
        break missingId;
      }

      id = R.ViewIds.txt_initial_approval_value;
      TextView txtInitialApprovalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialApprovalValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_interim_approval;
      TextView txtInterimApproval = ViewBindings.findChildViewById(rootView, id);
      if (txtInterimApproval == null) {
        break missingId;
      }

      id = R.ViewIds.txt_interim_approval_value;
      TextView txtInterimApprovalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInterimApprovalValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_id;
      TextView txtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_id_value;
      TextView txtMemberIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberIdValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_opted_room;
      TextView txtOptedRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtOptedRoom == null) {
        break missingId;
      }

      id = R.ViewIds.txt_opted_room_value;
      TextView txtOptedRoomValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOptedRoomValue == null) {
        break missingId;
      }

      // Unpaired views such as this one are checked by the same rule as paired ones and stop the
      // block just the same.
      id = R.ViewIds.txt_patient_name;
      TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_no;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_no_value;
      TextView txtPolicyNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNoValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_provider_discount;
      TextView txtProviderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_provider_discount_value;
      TextView txtProviderDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderDiscountValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.ViewIds.txt_sum_insured_exhausted_amount;
      TextView txtSumInsuredExhaustedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSumInsuredExhaustedAmount == null) {
        break missingId;
      }

      // Last check: reaching the return below means every lookup found its view.
      id = R.ViewIds.txt_sum_insured_exhausted_amount_value;
      TextView txtSumInsuredExhaustedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSumInsuredExhaustedAmountValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. It runs only
      // after all children were found, so a wrong root type combined with a missing child reports
      // the missing child first.
      return new ClaimsDetailLayoutBinding((NestedScrollView) rootView, llClaimDocuments,
          progressBarDocument, recyclerClaimDetailDocuments, textClaimDocuments,
          txtApprovalRemark, txtApprovalRemarkValue, txtApprovedAmount, txtApprovedAmountValue,
          txtClaimAmount, txtClaimAmountValue, txtClaimCloseDate, txtClaimCloseDateValue,
          txtClaimId, txtClaimRaiseDate, txtClaimRaiseDateValue, txtClaimStatus, txtClaimType,
          txtCoPayment, txtCoPaymentValue, txtCompulsoryDeduction, txtCompulsoryDeductionValue,
          txtCoverType, txtCoverTypeValue, txtDeductedAmount, txtDeductedAmountValue,
          txtDeficiencyRaise, txtDeficiencyRaiseValue, txtDocumentReceiveDate,
          txtDocumentReceiveDateValue, txtFinalApproved, txtFinalApprovedValue, txtHospitalName,
          txtInitialApproval, txtInitialApprovalValue, txtInterimApproval, txtInterimApprovalValue,
          txtMemberId, txtMemberIdValue, txtOptedRoom, txtOptedRoomValue, txtPatientName,
          txtPolicyNo, txtPolicyNoValue, txtProviderDiscount, txtProviderDiscountValue, txtRemarks,
          txtSumInsuredExhaustedAmount, txtSumInsuredExhaustedAmountValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is absent from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so callers that catch it see the message prefix
    // followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
