/*
 * Binds the support_new_request layout to typed, final references for each of its 51 child views
 * plus the root, so screen code reaches them without its own lookups. Callers go through inflate,
 * which inflates the layout and passes the result to bind, or call bind on a view tree they
 * already have. bind looks up every child by resource id in a fixed order and, only when all are
 * found, hands them to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming that id. The root must be a NestedScrollView, because bind casts it
 * before building the instance.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so the references never change after construction, although the views they point to stay
 * mutable.
 */
public final class SupportNewRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers treat the root as the binding's single
   * entry point for attaching or returning the view tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared with the app's own InstantAutoComplete class, so the layout must use that exact class
   * at this id, or bind fails when it assigns the result.
   */
  @NonNull
  public final InstantAutoComplete autoCompleteNomineeRelation;

  /**
   * Declared as a Spinner, not an InstantAutoComplete, so callers use the Spinner selection
   * methods on this field whatever its name suggests.
   */
  @NonNull
  public final Spinner autoCompletePolicyNo;

  @NonNull
  public final InstantAutoComplete autoCompleteRequestCategory;

  @NonNull
  public final InstantAutoComplete autoCompleteRequestType;

  @NonNull
  public final Spinner autoCompleteSelectProof;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as a ConstraintLayout, so the view with this id in the layout must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final EditText edtAltMobileNumber;

  @NonNull
  public final EditText edtDetails;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtNomineeMobileNumber;

  @NonNull
  public final EditText edtNomineeName;

  @NonNull
  public final EditText edtPanCardNo;

  @NonNull
  public final ImageView imgNomineeRelationIcon;

  @NonNull
  public final ImageView imgProof;

  @NonNull
  public final ImageView imgRequestCatIcon;

  @NonNull
  public final ImageView imgRequestIcon;

  /**
   * A CheckBox, so its checked state is read through the CheckBox API. Nothing in this class sets
   * or reads it.
   */
  @NonNull
  public final CheckBox isSharelogs;

  @NonNull
  public final TextView lblMedicalReports;

  @NonNull
  public final LinearLayout llAttachProof;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSharelogs;

  /**
   * Handed over as inflated. bind sets no adapter or layout manager on it, so screen code must
   * attach both before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerProof;

  @NonNull
  public final RelativeLayout rlAltMobileNumber;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlMobileNumber;

  @NonNull
  public final RelativeLayout rlNomineeMobileNumber;

  @NonNull
  public final RelativeLayout rlNomineeName;

  @NonNull
  public final RelativeLayout rlNomineeRelation;

  @NonNull
  public final RelativeLayout rlPanCardNo;

  @NonNull
  public final RelativeLayout rlReqCat;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView txtAltMobileNumber;

  @NonNull
  public final TextView txtAttachProof;

  @NonNull
  public final TextView txtDidYouTry;

  @NonNull
  public final TextView txtDidYouTryValue;

  @NonNull
  public final TextView txtDiyNote;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtHabooking;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtNomineeMobileNumber;

  @NonNull
  public final TextView txtNomineeName;

  @NonNull
  public final TextView txtNomineeRelation;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPanCardNo;

  @NonNull
  public final TextView txtSelectProof;

  @NonNull
  public final TextView txtShareLogs;

  /**
   * Takes all 52 views positionally. Because many parameters share a type, swapping two arguments
   * of the same type in bind would still compile but point fields at the wrong views, so bind's
   * call order must match this list.
   */
  private SupportNewRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull InstantAutoComplete autoCompleteNomineeRelation,
      @NonNull Spinner autoCompletePolicyNo,
      @NonNull InstantAutoComplete autoCompleteRequestCategory,
      @NonNull InstantAutoComplete autoCompleteRequestType,
      @NonNull Spinner autoCompleteSelectProof, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout dateLayout, @NonNull ImageView datePicker,
      @NonNull TextView dateText, @NonNull TextView dateTitle,
      @NonNull EditText edtAltMobileNumber, @NonNull EditText edtDetails,
      @NonNull EditText edtEmail, @NonNull EditText edtMobileNumber,
      @NonNull EditText edtNomineeMobileNumber, @NonNull EditText edtNomineeName,
      @NonNull EditText edtPanCardNo, @NonNull ImageView imgNomineeRelationIcon,
      @NonNull ImageView imgProof, @NonNull ImageView imgRequestCatIcon,
      @NonNull ImageView imgRequestIcon, @NonNull CheckBox isSharelogs,
      @NonNull TextView lblMedicalReports, @NonNull LinearLayout llAttachProof,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSharelogs,
      @NonNull RecyclerView recyclerProof, @NonNull RelativeLayout rlAltMobileNumber,
      @NonNull RelativeLayout rlEmail, @NonNull RelativeLayout rlMobileNumber,
      @NonNull RelativeLayout rlNomineeMobileNumber, @NonNull RelativeLayout rlNomineeName,
      @NonNull RelativeLayout rlNomineeRelation, @NonNull RelativeLayout rlPanCardNo,
      @NonNull RelativeLayout rlReqCat, @NonNull RelativeLayout rlState,
      @NonNull TextView txtAltMobileNumber, @NonNull TextView txtAttachProof,
      @NonNull TextView txtDidYouTry, @NonNull TextView txtDidYouTryValue,
      @NonNull TextView txtDiyNote, @NonNull TextView txtEmail, @NonNull TextView txtHabooking,
      @NonNull TextView txtMobileNumber, @NonNull TextView txtNomineeMobileNumber,
      @NonNull TextView txtNomineeName, @NonNull TextView txtNomineeRelation,
      @NonNull TextView txtNote, @NonNull TextView txtPanCardNo, @NonNull TextView txtSelectProof,
      @NonNull TextView txtShareLogs) {
    // The constructor only stores what it is given. Non-null values are assured because bind
    // reaches this call only after every lookup has passed its null check.
    this.rootView = rootView;
    this.autoCompleteNomineeRelation = autoCompleteNomineeRelation;
    this.autoCompletePolicyNo = autoCompletePolicyNo;
    this.autoCompleteRequestCategory = autoCompleteRequestCategory;
    this.autoCompleteRequestType = autoCompleteRequestType;
    this.autoCompleteSelectProof = autoCompleteSelectProof;
    this.btnSubmit = btnSubmit;
    this.dateLayout = dateLayout;
    this.datePicker = datePicker;
    this.dateText = dateText;
    this.dateTitle = dateTitle;
    this.edtAltMobileNumber = edtAltMobileNumber;
    this.edtDetails = edtDetails;
    this.edtEmail = edtEmail;
    this.edtMobileNumber = edtMobileNumber;
    this.edtNomineeMobileNumber = edtNomineeMobileNumber;
    this.edtNomineeName = edtNomineeName;
    this.edtPanCardNo = edtPanCardNo;
    this.imgNomineeRelationIcon = imgNomineeRelationIcon;
    this.imgProof = imgProof;
    this.imgRequestCatIcon = imgRequestCatIcon;
    this.imgRequestIcon = imgRequestIcon;
    this.isSharelogs = isSharelogs;
    this.lblMedicalReports = lblMedicalReports;
    this.llAttachProof = llAttachProof;
    this.llMain = llMain;
    this.llSharelogs = llSharelogs;
    this.recyclerProof = recyclerProof;
    this.rlAltMobileNumber = rlAltMobileNumber;
    this.rlEmail = rlEmail;
    this.rlMobileNumber = rlMobileNumber;
    this.rlNomineeMobileNumber = rlNomineeMobileNumber;
    this.rlNomineeName = rlNomineeName;
    this.rlNomineeRelation = rlNomineeRelation;
    this.rlPanCardNo = rlPanCardNo;
    this.rlReqCat = rlReqCat;
    this.rlState = rlState;
    this.txtAltMobileNumber = txtAltMobileNumber;
    this.txtAttachProof = txtAttachProof;
    this.txtDidYouTry = txtDidYouTry;
    this.txtDidYouTryValue = txtDidYouTryValue;
    this.txtDiyNote = txtDiyNote;
    this.txtEmail = txtEmail;
    this.txtHabooking = txtHabooking;
    this.txtMobileNumber = txtMobileNumber;
    this.txtNomineeMobileNumber = txtNomineeMobileNumber;
    this.txtNomineeName = txtNomineeName;
    this.txtNomineeRelation = txtNomineeRelation;
    this.txtNote = txtNote;
    this.txtPanCardNo = txtPanCardNo;
    this.txtSelectProof = txtSelectProof;
    this.txtShareLogs = txtShareLogs;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers get the scroll
   * container without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
   * parameters from a parent and is not added to any hierarchy.
   */
  @NonNull
  public static SupportNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static SupportNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. Inflating
    // with true would make the inflater return the parent rather than the layout's own root, and
    // bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.support_new_request, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own NestedScrollView
    // while still letting the parent supply layout parameters during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view but assumes it is the root of this layout. A view of another class fails only
   * at the final cast, after all 51 lookups have run.
   */
  @NonNull
  public static SupportNewRequestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be used for the error message.
    int id;
    // The labeled block exists so that any failed lookup can jump past the return straight to the
    // throw. Lookups after the failing one never run.
    missingId: {
      // ViewBindings.findChildViewById returns a generic type, so the assignment casts to the
      // declared class. A view of the wrong class at this id throws a ClassCastException instead
      // of taking the missing-id path.
      id = R.ViewIds.auto_complete_nominee_relation;
      InstantAutoComplete autoCompleteNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id exists under rootView. This is the first check, so if this
      // view is missing none of the others are looked up.
      if (autoCompleteNomineeRelation == null) {
        break missingId;
      }

      // Each lookup repeats one pattern: set id, find the view, and break on null. Because id is
      // overwritten before each search, the message always names the first missing view in this
      // order.
      id = R.ViewIds.auto_complete_policy_no;
      Spinner autoCompletePolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.auto_complete_request_category;
      InstantAutoComplete autoCompleteRequestCategory = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRequestCategory == null) {
        break missingId;
      }

      id = R.ViewIds.auto_complete_request_type;
      InstantAutoComplete autoCompleteRequestType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRequestType == null) {
        break missingId;
      }

      id = R.ViewIds.auto_complete_select_proof;
      Spinner autoCompleteSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSelectProof == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Example: if every view before this one is found but this id is missing, id holds
      // R.ViewIds.dateLayout when the break fires. The earlier local views are discarded and the
      // exception names dateLayout.
      id = R.ViewIds.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.ViewIds.datePicker;
      ImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.ViewIds.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.ViewIds.edt_AltMobileNumber;
      EditText edtAltMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAltMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.edt_details;
      EditText edtDetails = ViewBindings.findChildViewById(rootView, id);
      if (edtDetails == null) {
        break missingId;
      }

      id = R.ViewIds.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.edt_nomineeMobileNumber;
      EditText edtNomineeMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.edt_nomineeName;
      EditText edtNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeName == null) {
        break missingId;
      }

      id = R.ViewIds.edt_pan_card_no;
      EditText edtPanCardNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPanCardNo == null) {
        break missingId;
      }

      id = R.ViewIds.img_nomineeRelation_icon;
      ImageView imgNomineeRelationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNomineeRelationIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_proof;
      ImageView imgProof = ViewBindings.findChildViewById(rootView, id);
      if (imgProof == null) {
        break missingId;
      }

      id = R.ViewIds.img_request_cat_icon;
      ImageView imgRequestCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestCatIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_request_icon;
      ImageView imgRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestIcon == null) {
        break missingId;
      }

      // The id and the field share the name isSharelogs, but the layout's view at this id must be
      // a CheckBox for the assignment to succeed.
      id = R.ViewIds.isSharelogs;
      CheckBox isSharelogs = ViewBindings.findChildViewById(rootView, id);
      if (isSharelogs == null) {
        break missingId;
      }

      id = R.ViewIds.lblMedicalReports;
      TextView lblMedicalReports = ViewBindings.findChildViewById(rootView, id);
      if (lblMedicalReports == null) {
        break missingId;
      }

      id = R.ViewIds.ll_attach_proof;
      LinearLayout llAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (llAttachProof == null) {
        break missingId;
      }

      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.ll_sharelogs;
      LinearLayout llSharelogs = ViewBindings.findChildViewById(rootView, id);
      if (llSharelogs == null) {
        break missingId;
      }

      // Found by id like the others, so it is the layout's own RecyclerView, not one created here.
      id = R.ViewIds.recycler_proof;
      RecyclerView recyclerProof = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProof == null) {
        break missingId;
      }

      id = R.ViewIds.rl_AltMobileNumber;
      RelativeLayout rlAltMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlAltMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.ViewIds.rl_mobileNumber;
      RelativeLayout rlMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.rl_nomineeMobileNumber;
      RelativeLayout rlNomineeMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNomineeMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.rl_nomineeName;
      RelativeLayout rlNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (rlNomineeName == null) {
        break missingId;
      }

      id = R.ViewIds.rl_nomineeRelation;
      RelativeLayout rlNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (rlNomineeRelation == null) {
        break missingId;
      }

      id = R.ViewIds.rl_pan_card_no;
      RelativeLayout rlPanCardNo = ViewBindings.findChildViewById(rootView, id);
      if (rlPanCardNo == null) {
        break missingId;
      }

      id = R.ViewIds.rl_req_cat;
      RelativeLayout rlReqCat = ViewBindings.findChildViewById(rootView, id);
      if (rlReqCat == null) {
        break missingId;
      }

      // Required like every other view. A layout variant that removes this container makes bind
      // throw, even if screen code never touches the field.
      id = R.ViewIds.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.ViewIds.txt_AltMobileNumber;
      TextView txtAltMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAltMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.txt_attach_proof;
      TextView txtAttachProof = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachProof == null) {
        break missingId;
      }

      id = R.ViewIds.txt_didYouTry;
      TextView txtDidYouTry = ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouTry == null) {
        break missingId;
      }

      id = R.ViewIds.txt_didYouTry_value;
      TextView txtDidYouTryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDidYouTryValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_diy_note;
      TextView txtDiyNote = ViewBindings.findChildViewById(rootView, id);
      if (txtDiyNote == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_habooking;
      TextView txtHabooking = ViewBindings.findChildViewById(rootView, id);
      if (txtHabooking == null) {
        break missingId;
      }

      id = R.ViewIds.txt_mobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.txt_nomineeMobileNumber;
      TextView txtNomineeMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.txt_nomineeName;
      TextView txtNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_nomineeRelation;
      TextView txtNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtNomineeRelation == null) {
        break missingId;
      }

      id = R.ViewIds.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.ViewIds.txt_pan_card_no;
      TextView txtPanCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCardNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_select_proof;
      TextView txtSelectProof = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProof == null) {
        break missingId;
      }

      // The last lookup. Passing this check means all 51 children exist with the expected classes,
      // so the constructor call below receives no null arguments.
      id = R.ViewIds.txtShareLogs;
      TextView txtShareLogs = ViewBindings.findChildViewById(rootView, id);
      if (txtShareLogs == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. A root that is not a
      // NestedScrollView throws a ClassCastException, not the NullPointerException used for
      // missing ids.
      return new SupportNewRequestBinding((NestedScrollView) rootView, autoCompleteNomineeRelation,
          autoCompletePolicyNo, autoCompleteRequestCategory, autoCompleteRequestType,
          autoCompleteSelectProof, btnSubmit, dateLayout, datePicker, dateText, dateTitle,
          edtAltMobileNumber, edtDetails, edtEmail, edtMobileNumber, edtNomineeMobileNumber,
          edtNomineeName, edtPanCardNo, imgNomineeRelationIcon, imgProof, imgRequestCatIcon,
          imgRequestIcon, isSharelogs, lblMedicalReports, llAttachProof, llMain, llSharelogs,
          recyclerProof, rlAltMobileNumber, rlEmail, rlMobileNumber, rlNomineeMobileNumber,
          rlNomineeName, rlNomineeRelation, rlPanCardNo, rlReqCat, rlState, txtAltMobileNumber,
          txtAttachProof, txtDidYouTry, txtDidYouTryValue, txtDiyNote, txtEmail, txtHabooking,
          txtMobileNumber, txtNomineeMobileNumber, txtNomineeName, txtNomineeRelation, txtNote,
          txtPanCardNo, txtSelectProof, txtShareLogs);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form that
    // Resources.getResourceName returns, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to handle a layout mismatch must
    // catch that type. Mismatched view classes surface as ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
