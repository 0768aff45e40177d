package com.selmevio.insurance.ClaimsAndSupport;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.DeleteClaimDocumentRequest;
import com.selmevio.insurance.models.DeleteClaimDocumentResponse;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import retrofit2.Call;

public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener,
        SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {
  private Spinner autoCompleteSelectProof;
  private RecyclerView recyclerViewProof;
  private Spinner autoCompletePolicyNo;
  private InstantAutoComplete autoCompleteRequestType;
  private Button btnSubmit;
  private TextView txtNote;
  private TextView txtDiyNote;
  private TextView txtEmail;
  private RelativeLayout rlEmail;
  private EditText edtEmail;
  private TextView txtPanCard;
  private RelativeLayout rlPanCard;
  private EditText edtPanCard;
  private RelativeLayout rlMobileNumber;
  private EditText edtMobileNumber;
  private TextView txtMobileNumber;
  private RelativeLayout rlAltMobileNumber;
  private EditText edtAltMobileNumber;
  private TextView txtAltMobileNumber;
  private LinearLayout shareLogsLayout;
  private CheckBox shareLogsCheckBox;
  private RelativeLayout rlNomineeName;
  private EditText edtNomineeName;
  private TextView txtNomineeName;
  private RelativeLayout rlNomineeMobileNumber;
  private EditText edtNomineeMobileNumber;
  private TextView txtNomineeMobileNumber;
  private RelativeLayout rlNomineeRelation;
  private InstantAutoComplete autoCompleteNomineeRelation;
  private TextView txtNomineeRelation;
  private EditText edtDetails;
  private TextView dateTitle;
  private ConstraintLayout dateLayout;
  private TextView dateText;
  private boolean uploadMandatoryValue = false;
  private SupportServiceFilePickerAdapter filePickerAdapter;
  private List<ClaimUploadsListModel> claimUploadsListModels;
  private List<String> allPhysicalPathList;
  private List<String> prescriptionPhysicalPathList;
  private List<String> prescriptionVirtualPathList;
  private String requestCategory, requestType;
  private List<String> listRequestNames;
  private Pattern pattern;
  private ArrayList<PolicyListResponseData> listFromPolicyNoList;
  private Boolean isMobileNumberChanged, isAltMobileNumberChanged, isEmailChanged, isPanCardrChanged,
          isNomineeNameChanged, isNomineeMobileNumberChanged, isNomineeRelationChanged;

  private PrefHelper prefHelper;

  private Set<String> set;
  private List<String> deleteDocList;

  private String policyNo;

  /**
   * Returns false at the first unmet rule, so the submit button can only be enabled when every
   * rule below holds. The Boolean change flags are unboxed here, so resetView must have set them
   * before this first runs.
   */
  private Boolean checkRequiredDetails() {
    // Each picked proof must have its uploaded path before submit; unequal counts mean an upload
    // is still pending.
    if ((claimUploadsListModels.size() != prescriptionVirtualPathList.size()))
      return false;

    // An item id below 1 counts as no policy chosen.
    if (autoCompletePolicyNo.getSelectedItemId() < 1)
      return false;

    // The typed request type must exactly match an offered name (case-sensitive), so free text
    // never passes.
    if (!listRequestNames.contains(autoCompleteRequestType.getText().toString())) {
      return false;
    }

    // A date is needed only for this one category and request-type pair.
    if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)")
            && requestType.equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value")) {
      if (dateText.getText().toString().isEmpty())
        return false;
    }

    // The two data-sync request types skip the endorsement field checks and instead need log
    // sharing when that option is shown.
    if (!autoCompleteRequestType.getText().toString().equalsIgnoreCase(
            "Activ Dayz data not reflecting or showing incorrect value")
            && !autoCompleteRequestType.getText().toString().equalsIgnoreCase(
            "Wearable devices data not reflecting in device")) {

      if (requestCategory.equalsIgnoreCase("Endorsements")) {
        if (requestType.equalsIgnoreCase("Change/Correction In My Email ID")) {
          // The field must be filled and marked as changed; an untouched prefilled value blocks
          // submit.
          if (edtEmail.getText().toString().isEmpty() || !isEmailChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Pancard Update")) {
          if (edtPanCard.getText().toString().isEmpty() || !isPanCardrChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Change my Primary Registered Number")) {
          if (edtMobileNumber.getText().toString().isEmpty() || !isMobileNumberChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Change My Alternate Number")) {
          if (edtAltMobileNumber.getText().toString().isEmpty() || !isAltMobileNumberChanged) {
            return false;
          }
        } else if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
          if (edtNomineeName.getText().toString().isEmpty()
                  || edtNomineeMobileNumber.getText().toString().isEmpty()
                  || autoCompleteNomineeRelation.getText().toString().isEmpty()) {
            return false;
          }
          // At least one nominee detail must have been changed
          if (!isNomineeNameChanged) {
            if (!isNomineeMobileNumberChanged) {
              if (!isNomineeRelationChanged) {
                return false;
              }
            }
          }
        }
      }
    } else {
      if (checkGfitConnected()) {
        if (shareLogsLayout.getVisibility() == View.VISIBLE && !shareLogsCheckBox.isChecked())
          return false;
      }
    }

    // The category is matched by case-sensitive substring, while the type is matched ignoring
    // case.
    if (requestCategory.contains("Policy Related") && requestType.equalsIgnoreCase
            ("Policy Cancellation Request")) {
      if (edtAltMobileNumber.getText().toString().isEmpty() || !isAltMobileNumberChanged) {
        return false;
      }
    }

    // Details made only of whitespace count as empty.
    if (TextUtils.isEmpty(edtDetails.getText().toString().trim()))
      return false;

    if (uploadMandatoryValue) {
      // Spinner position 0 counts as no proof type chosen.
      if (autoCompleteSelectProof.getSelectedItemPosition() == 0) {
        return false;
      }

      if (claimUploadsListModels == null || claimUploadsListModels.size() == 0) {
        return false;
      }

    }

    return true;
  }

  /**
   * The greyed background, zero elevation and disabled state change together, so the button never
   * looks enabled while it is disabled.
   */
  private void disableSubmitButton() {
    btnSubmit.setBackgroundResource(R.color.onboarding_skip_activ_dayz);
    btnSubmit.setElevation(0);
    btnSubmit.setEnabled(false);

  }

  private void enableSubmitButton() {
    btnSubmit.setBackgroundResource(R.drawable.button_bg_orange);
    // getDimension returns pixels already scaled for the screen density.
    float elevation = getResources().getDimension(R.dimen.dimen_4dp);
    btnSubmit.setElevation(elevation);
    btnSubmit.setEnabled(true);
  }

  /**
   * Needs the pattern field to be set. The whole string must match, not just part of it.
   */
  private Boolean checkPancardValidation(String panCardValue) {
    return pattern.matcher(panCardValue).matches();
  }

  private Boolean checkEmailValidation(String emailValue) {
    // The value is trimmed before matching, so leading and trailing spaces are accepted.
    if (TextUtils.isEmpty(emailValue.trim()) || !Patterns.EMAIL_ADDRESS.matcher(emailValue.trim()).matches()) {
      return false;
    }
    return true;
  }

  /**
   * Needs exactly 10 characters with no space and a first character of 6 to 9. For example,
   * "9876543210" passes, while "9999999999" fails because all 10 characters are the same digit.
   */
  private Boolean checkMobileNumberValidation(String mobileNumber) {

    if (mobileNumber.length() != 10 || mobileNumber.contains(" ")
            || !(mobileNumber.startsWith("6") || mobileNumber.startsWith("7")
            || mobileNumber.startsWith("8") || mobileNumber.startsWith("9"))) {
      return false;

    } else {
      // Reject numbers made of one repeated digit
      int occurrences = 0;
      for (char c : mobileNumber.toCharArray()) {
        if (c == mobileNumber.toCharArray()[0]) {
          occurrences++;
        }
      }

      if (occurrences == 10)
        return false;
      return true;

    }

  }

  /**
   * Rules apply in order: not empty, no digit, at least 3 characters, none of the listed symbols.
   * "Al" fails on length, while spaces, dots and apostrophes pass.
   */
  public static boolean checkNameValidation(String name) {
    if (name.isEmpty()) {
      return false;
    }

    if (name.matches(".*\\d.*")) { // Check for digits in the name
      return false;
    }

    if (name.length() < 3) { // Check for minimum character length
      return false;
    }

    if (containsSpecialCharacters(name)) { // Check for special characters
      return false;
    }

    return true;
  }

  private static boolean containsSpecialCharacters(String input) {
    // The trailing hyphen in the class is literal, so "Mary-Ann" is rejected. The pattern is
    // compiled again on every call.
    Pattern pattern = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~-]");
    return pattern.matcher(input).find();
  }

  private void showMemberAlertDialog() {
    DialogUtility.showSingleButtonAlertDialog(this,
            getString(R.string.activdayz_dialog_tittle1),
            getString(R.string.these_details_can_be_modified_by_the_proposer_only), getString(R.string.ok));
  }

  private void enableEditDetails() {
    edtDetails.setFocusable(true);
    edtDetails.setFocusableInTouchMode(true);
    edtDetails.setClickable(true);
    autoCompleteRequestType.setFocusable(true);
    autoCompleteRequestType.setFocusableInTouchMode(true);
    autoCompleteRequestType.setClickable(true);
    autoCompleteRequestType.setOnClickListener(this);
  }

  private void enableRequestTypeSelection() {
    autoCompleteRequestType.setFocusable(true);
    autoCompleteRequestType.setFocusableInTouchMode(true);
    autoCompleteRequestType.setClickable(true);
    autoCompleteRequestType.setOnClickListener(this);
  }

  private void disableRequestTypeSelection() {
    autoCompleteRequestType.setFocusable(false);
    autoCompleteRequestType.setFocusableInTouchMode(false);
    autoCompleteRequestType.setClickable(false);
    autoCompleteRequestType.setOnClickListener(null);
  }

  /**
   * Makes every endorsement field read-only and disables submit. The key listener is removed from
   * the nominee relation field so it cannot be typed into.
   */
  private void disableEndorsement() {
    edtDetails.setFocusable(false);
    edtDetails.setFocusableInTouchMode(false);
    edtDetails.setClickable(false);

    edtMobileNumber.setFocusable(false);
    edtMobileNumber.setFocusableInTouchMode(false);
    edtMobileNumber.setClickable(false);

    edtAltMobileNumber.setFocusable(false);
    edtAltMobileNumber.setFocusableInTouchMode(false);
    edtAltMobileNumber.setClickable(false);

    edtEmail.setFocusable(false);
    edtEmail.setFocusableInTouchMode(false);
    edtEmail.setClickable(false);

    edtPanCard.setFocusable(false);
    edtPanCard.setFocusableInTouchMode(false);
    edtPanCard.setClickable(false);

    edtNomineeName.setFocusable(false);
    edtNomineeName.setFocusableInTouchMode(false);
    edtNomineeName.setClickable(false);

    edtNomineeMobileNumber.setFocusable(false);
    edtNomineeMobileNumber.setFocusableInTouchMode(false);
    edtNomineeMobileNumber.setClickable(false);

    autoCompleteNomineeRelation.setFocusable(false);
    autoCompleteNomineeRelation.setFocusableInTouchMode(false);
    autoCompleteNomineeRelation.setClickable(false);
    autoCompleteNomineeRelation.setKeyListener(null);
    autoCompleteNomineeRelation.setOnClickListener(null);
    autoCompleteRequestType.setFocusable(false);
    autoCompleteRequestType.setFocusableInTouchMode(false);
    autoCompleteRequestType.setClickable(false);
    autoCompleteRequestType.setOnClickListener(null);

    disableSubmitButton();

  }

  /**
   * Hides every optional section and clears the change flags, so edits made for one request type
   * cannot satisfy the checks of the next.
   */
  private void resetView() {
    dateTitle.setVisibility(View.GONE);
    dateLayout.setVisibility(View.GONE);
    shareLogsLayout.setVisibility(View.GONE);
    txtDiyNote.setVisibility(View.GONE);
    txtNote.setVisibility(View.GONE);
    txtEmail.setVisibility(View.GONE);
    rlEmail.setVisibility(View.GONE);
    txtPanCard.setVisibility(View.GONE);
    rlPanCard.setVisibility(View.GONE);
    txtMobileNumber.setVisibility(View.GONE);
    rlMobileNumber.setVisibility(View.GONE);
    txtAltMobileNumber.setVisibility(View.GONE);
    rlAltMobileNumber.setVisibility(View.GONE);
    txtNomineeName.setVisibility(View.GONE);
    rlNomineeName.setVisibility(View.GONE);
    txtNomineeMobileNumber.setVisibility(View.GONE);
    rlNomineeMobileNumber.setVisibility(View.GONE);
    txtNomineeRelation.setVisibility(View.GONE);
    rlNomineeRelation.setVisibility(View.GONE);
    edtDetails.setText("");

    isMobileNumberChanged = isAltMobileNumberChanged = isEmailChanged = isPanCardrChanged = isNomineeNameChanged =
            isNomineeMobileNumberChanged = isNomineeRelationChanged = false;

    // Restores the mobile field's label, editability and black text for the newly chosen request
    // type.
    txtMobileNumber.setText(R.string.update_mobile_number);

    edtMobileNumber.setEnabled(true);
    edtMobileNumber.setFocusable(true);
    edtMobileNumber.setClickable(true);
    edtMobileNumber.setFocusableInTouchMode(true);
    edtMobileNumber.setTextColor(getResources().getColor(R.color.black));
  }

  private void resetProofAdapter() {
    // Does nothing when no proof is attached.
    if (claimUploadsListModels != null && claimUploadsListModels.size() > 0) {
      claimUploadsListModels.clear();

      if (prescriptionVirtualPathList != null && prescriptionVirtualPathList.size() > 0) {
        prescriptionVirtualPathList.clear();
      }

      if (prescriptionPhysicalPathList != null && prescriptionPhysicalPathList.size() > 0) {
        prescriptionPhysicalPathList.clear();
      }

      if (allPhysicalPathList != null && allPhysicalPathList.size() > 0) {
        allPhysicalPathList.clear();
      }
      // A new adapter is bound to the cleared list, so the proof row shows empty.
      filePickerAdapter = new SupportServiceFilePickerAdapter(SupportRaiseNewRequestActivity.this, claimUploadsListModels, SupportRaiseNewRequestActivity.this);

      LinearLayoutManager layoutManager = new LinearLayoutManager(SupportRaiseNewRequestActivity.this, LinearLayoutManager.HORIZONTAL, false);
      recyclerViewProof.setLayoutManager(layoutManager);
      recyclerViewProof.setAdapter(filePickerAdapter);

      if (prefHelper.getSupportPaths() != null && prefHelper.getSupportPaths().size() > 0) {
        // Emptied first so that paths already requested for deletion are not sent again.
        if (deleteDocList != null && deleteDocList.size() > 0) {
          deleteDocList.clear();
        }
        set = prefHelper.getSupportPaths();
        // Needs deleteDocList to be non-null. One delete request is sent for each saved support
        // path.
        deleteDocList.addAll(set);
        for (int i = 0; i < deleteDocList.size(); i++) {
          deleteImageProof(i);
        }
      }

      filePickerAdapter.notifyDataSetChanged();
      filePickerAdapterDataObserver();

    }
  }

  /**
   * Returns silently when offline, so the saved paths are kept.
   */
  private void deleteImageProof(int position) {
    if (!Utilities.isInternetAvailable(this, null))
      return;

    DeleteClaimDocumentRequest request = new DeleteClaimDocumentRequest();
    request.setUrl(deleteDocList.get(position).toString());
    GenericCallBack.OriginalResponse<DeleteClaimDocumentResponse> originalResponse = (status, response) -> {
      if (status) {
        // Only code 1 with data counts as success; it clears all saved support paths, not just
        // this one.
        if (response.getCode() == 1 && response.getData() != null) {
          prefHelper.removeSupportPaths();
        } else {
          Toast.makeText(this, R.string.respnse_fail, Toast.LENGTH_SHORT).show();
        }
      }
    };
    API api = RetrofitService.createService().create(API.class);
    Call<DeleteClaimDocumentResponse> call = api.postDeleteDocument(request);
    call.enqueue(new GenericCallBack<>(this, true, originalResponse));
  }

  @Override
  public void onNegBtnClick() {
  }

  /**
   * Returns the alternate number of the first policy whose number equals policyNo
   * (case-sensitive). Returns null when the list or policyNo is null, or no policy matches.
   */
  public String getAlternateMobile() {
    String alternateNumber = "";
    if (listFromPolicyNoList != null && policyNo != null) {
      for (PolicyListResponseData userLogin : listFromPolicyNoList) {
        if (userLogin.getPolicyNumber().equals(policyNo)) {
          alternateNumber = userLogin.getAlternateMobile();
          return alternateNumber;
        }
      }
    }
    return null;
  }

  /**
   * Same lookup as getAlternateMobile, returning the proposer's mobile number, or null when
   * nothing matches.
   */
  public String getProposalMobileNo() {
    String mobileNo = "";
    if (listFromPolicyNoList != null && policyNo != null) {
      for (PolicyListResponseData userLogin : listFromPolicyNoList) {
        if (userLogin.getPolicyNumber().equals(policyNo)) {
          mobileNo = userLogin.getProposalMobileNo();
          return mobileNo;
        }
      }
    }
    return null;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.support_new_request;
  }
}
