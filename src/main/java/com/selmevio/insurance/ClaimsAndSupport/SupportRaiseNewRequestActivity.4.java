package com.selmevio.insurance.ClaimsAndSupport;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordaza.TordaZa;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Screen for raising a support request. It validates the chosen policy, category and type against
 * per-type rules before submitting, redirecting, or starting OTP or the health assessment flow.
 */
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener
        , SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {
    private Spinner autoCompletePolicyNo;
    private InstantAutoComplete autoCompleteRequestCat;
    private InstantAutoComplete autoCompleteNomineeRelation;
    private InstantAutoComplete autoCompleteRequestType;
    private EditText edtMobileNumber, edtAltMobileNumber, edtPanCard, edtDetails, edtEmail, edtNomineeName, edtNomineeMobileNumber;
    private TextView txtHABooking, txtNote, txtDiyNote, txtDidYouTry, txtDidYouTryValue;
    private LinearLayout llMain, shareLogsLayout;
    private CheckBox shareLogsCheckBox;
    private List<String> policyNoList;
    private List<String> listRequestNames;
    private List<String> requiredDocumentList;
    private List<String> tempRequiredDocumentList;
    private List<String> prescriptionVirtualPathList;
    private List<String> allPhysicalPathList;
    private TextView dateTitle, dateText;
    private ConstraintLayout dateLayout;
    private PrefHelper prefHelper;
    private Boolean isProposer;
    private String requestCategory, requestType;
    private String mobileNumberValue, emailValue, panCardValue, AltMobileNumberValue, nomineeNameValue, nomineeRelationValue, nomineeMobileNumberValue;
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private ProgressDialog progressDialog;

    private boolean uploadMandatoryValue;
    private int CAMERA_REQUEST_PRECRIPTION = 2;
    private Set<String> setPrescription;
    private CleverTapAPI cleverTapDefaultInstance;
    private HashMap<String, Object> classViewdAction;
    private String nomineeRelationShip;

    /**
     * Requests a Health Assessment booking link for the policy at the given position and opens it
     * in a WebView titled "Book Health Assessment".
     */
    private void HABookingWebCall(int position) {

        HABooking objHABooking = new HABooking();
        List<String> lstInputs = new ArrayList<>();
        // position must be a valid index into policyNoList. Only that one policy number is sent.
        lstInputs.add(policyNoList.get(position));
        HABooking.PostDataBean objPostDataBean = new HABooking.PostDataBean();
        objPostDataBean.setT(1);
        objPostDataBean.setV(lstInputs);
        objPostDataBean.setU("ANDROID APP");
        objPostDataBean.setCi("YOUR_CLIENT_ID");
        objPostDataBean.setCk("YOUR_CLIENT_KEY");
        objHABooking.setURL("HABooking");
        objHABooking.setPostData(objPostDataBean);
        // The spinner shows only when online, but the request is enqueued either way. The callback
        // dismisses it in both cases.
        if (Utilities.isInternetAvailable(this, llMain)) {
            progressDialog.show();
        }

        GenericCallBack.OriginalResponse callback = (GenericCallBack.OriginalResponse<HABookingResponse>)
                (status, object) -> {
                    // A finishing activity may no longer show dialogs, so dismissal is skipped
                    // once the screen is closing.
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                    // On a failed call the callback simply returns. The WebView is opened only for
                    // code 1 with non-null nested data.
                    if (!status) {
                        return;
                    }
                    HABookingResponse t = object;

                    // Only the first element of the data list is read. When data is non-null, it
                    // is expected to hold at least one entry.
                    if (t.getCode() == 1 && t.getData() != null && t.getData().get(0).getData() != null) {
                        Utilities.showLog("HaBookingURL", t.getData().get(0).getData().getAccessUrl() + "");

                        Intent intent = new Intent(SupportRaiseNewRequestActivity.this, WebViewActivity.class);
                        // The suffix is joined with '&', so the access URL is expected to already
                        // carry a query string.
                        intent.putExtra("url", t.getData().get(0).getData().getAccessUrl() + "&fromApp");
                        intent.putExtra("title", "Book Health Assessment");
                        startActivity(intent);
                    } else {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
                    }
                };

        API api = RetrofitService.createService().create(API.class);
        api.postHABooking(objHABooking).enqueue(new GenericCallBack<>(this, true, callback));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_request_icon:
                autoCompleteRequestType.setText("");
                autoCompleteRequestType.requestFocus();
                // Clearing the request type also resets the proof list to its single prompt entry.
                // It clears the required documents and hides every hint and the date row tied to
                // the previous type.
                tempRequiredDocumentList.clear();
                tempRequiredDocumentList.add("Select a proof");
                requiredDocumentList.clear();
                txtHABooking.setVisibility(View.GONE);
                txtNote.setVisibility(View.GONE);
                txtDiyNote.setVisibility(View.GONE);
                txtDidYouTry.setVisibility(View.GONE);
                txtDidYouTryValue.setVisibility(View.GONE);
                dateLayout.setVisibility(View.GONE);
                dateTitle.setVisibility(View.GONE);
                dateText.setText("");
                break;
            case R.id.img_request_cat_icon:
                autoCompleteRequestCat.setText("");
                autoCompleteRequestCat.requestFocus();
                break;
            case R.id.auto_complete_nominee_relation:
                // The dropdown is posted to open 200 ms later rather than inside the click itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoCompleteNomineeRelation.showDropDown();
                    }
                }, 200);
                break;
            case R.id.img_nomineeRelation_icon:
                autoCompleteNomineeRelation.setText("");
                autoCompleteNomineeRelation.requestFocus();
                break;
            case R.id.auto_complete_request_category:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoCompleteRequestCat.showDropDown();
                    }
                }, 200);
                break;
            case R.id.auto_complete_request_type:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoCompleteRequestType.showDropDown();
                    }
                }, 200);
                break;
            case R.id.img_proof:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-icon", "supp_raiseRequest_uploadFile", null);
                View vChooser = LayoutInflater.from(this).inflate(R.layout.dialog_prepost_document_chooser, null);
                final BottomSheetDialog chooserDialogCom = new BottomSheetDialog(this);
                chooserDialogCom.setContentView(vChooser);
                chooserDialogCom.setCancelable(true);
                chooserDialogCom.setCanceledOnTouchOutside(true);

                LinearLayout llFolder = vChooser.findViewById(R.id.ll_choose_folder);
                LinearLayout llGallery = vChooser.findViewById(R.id.ll_choose_gallery);
                // Only the folder and camera options are offered. The gallery row is hidden.
                llGallery.setVisibility(View.GONE);
                LinearLayout llCamera = vChooser.findViewById(R.id.ll_choose_camera);
                llFolder.setOnClickListener(v -> {
                    chooserDialogCom.dismiss();
                    openFileManager();
                });
                llCamera.setOnClickListener(v -> {
                    chooserDialogCom.dismiss();
                    // Only the camera permission is checked, but storage is requested along with
                    // it. Request code 2 equals CAMERA_REQUEST_PRECRIPTION. When permission is
                    // missing, this tap only asks for it and does not open the camera.
                    if (ContextCompat.checkSelfPermission(SupportRaiseNewRequestActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SupportRaiseNewRequestActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    } else {
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(openCameraIntent, CAMERA_REQUEST_PRECRIPTION);

                    }
                });

                chooserDialogCom.show();
                break;
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supp_newRequest_submit", null);
                // requestType and requestCategory must already be set when submit is tapped.
                // Spaces are removed and the text is lower-cased in the root locale, so "Pancard
                // Update" under "Endorsements" logs "select_submit_pancardupdate_endorsements".
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("module_service_request", "screen_service_request", "select_submit_" + requestType.replace(" ", "").toLowerCase(Locale.ROOT) + "_" + requestCategory.replace(" ", "").toLowerCase(Locale.ROOT), null);
                classViewdAction = new HashMap<>();
                classViewdAction.put("request_type", autoCompleteRequestType.getText().toString());
                classViewdAction.put("category", autoCompleteRequestCat.getText().toString());
                cleverTapDefaultInstance.pushEvent("Raise a Request", classViewdAction);
                // A failure inside TordaZa is caught so it cannot stop validation and
                // submission.
                try {
                    TordaZa.logEvent("Raise a Request", classViewdAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {
                    Utilities.showLog("prescriptionVirtualPathList", String.valueOf(prescriptionVirtualPathList.size()));
                    Utilities.showLog("claimUploadsListModels", String.valueOf(claimUploadsListModels.size()));
                    // allPhysicalPathList is replaced only when the saved set has entries. With an
                    // empty or null set, it keeps whatever it held before.
                    setPrescription = prefHelper.getSupportPaths();
                    if (setPrescription != null && setPrescription.size() > 0) {
                        allPhysicalPathList = new ArrayList<>(setPrescription);
                    }
                    // Submission waits until every picked file has been uploaded. Each upload adds
                    // one virtual path, so the two counts must match. For example, with three
                    // files picked and two paths back, the user gets a toast and nothing is sent.
                    if (claimUploadsListModels.size() != prescriptionVirtualPathList.size()) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please Wait While We Upload Your Files", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Any item id below 1 is rejected. That covers the entry with id 0 and also no
                    // selection at all, since AdapterView reports no selection as INVALID_ROW_ID,
                    // a negative value.
                    if (autoCompletePolicyNo.getSelectedItemId() < 1) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please select Policy no.!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!listRequestNames.contains(autoCompleteRequestType.getText().toString())) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please select valid Request Type!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (requestCategory.equalsIgnoreCase("Claim") && requestType.equalsIgnoreCase("Cashless Claims Intimation- Non Network")) {
                        startActivity(new Intent(SupportRaiseNewRequestActivity.this, CashlessAnyWhereActivity.class));
                        // This is a break, not a return. It leaves the switch, so this request
                        // type skips the rest of the validation and is never submitted from here.
                        // The user is sent to the cashless screen instead.
                        break;
                    }
                    // Endorsements are limited to the proposer. Other members get the member alert
                    // and nothing is sent.
                    if (requestCategory.equalsIgnoreCase("Endorsements")) {
                        if (!isProposer) {
                            showMemberAlertDialog();
                            if (!isFinishing()) {
                                progressDialog.dismiss();
                            }
                            return;
                        }
                        // proposer
                        if (requestType.equalsIgnoreCase("Change/Correction In My Email ID")) {
                            if (edtEmail.getText().toString() == null || edtEmail.getText().toString() == "" || !checkEmailValidation(edtEmail.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please fill valid Email", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            // The new value must differ from the stored one, compared ignoring
                            // case.
                            if (edtEmail.getText().toString().equalsIgnoreCase(emailValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_email_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Pancard Update")) {
                            if (edtPanCard.getText().toString() == null || edtPanCard.getText().toString() == "" || !checkPancardValidation(edtPanCard.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Invalid pan card number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtPanCard.getText().toString().equalsIgnoreCase(panCardValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_pan_number_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Change my Primary Registered Number")) {
                            if (edtMobileNumber.getText().toString() == null || edtMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtMobileNumber.getText().toString().equalsIgnoreCase(mobileNumberValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_mobile_number_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Change My Alternate Number")) {
                            if (edtAltMobileNumber.getText().toString() == null || edtAltMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtAltMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtAltMobileNumber.getText().toString().equalsIgnoreCase(AltMobileNumberValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_mobile_number_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        } else if (requestType.equalsIgnoreCase("Change In Nominee Details")) {
                            if (edtNomineeName.getText().toString() == null || edtNomineeName.getText().toString() == "" || !checkNameValidation(edtNomineeName.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid nominee name", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            if (edtNomineeMobileNumber.getText().toString() == null || edtNomineeMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtNomineeMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid nominee mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            // This presence check reads the nomineeRelationShip field, while the
                            // sameness check below reads the text in autoCompleteNomineeRelation.
                            if (nomineeRelationShip == null || nomineeRelationShip == "") {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter nominee relation", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            // A nominee change is refused only when name, mobile and relation all
                            // equal the stored values. A difference in any one of them lets it
                            // through.
                            if (edtNomineeName.getText().toString().equalsIgnoreCase(nomineeNameValue) && edtNomineeMobileNumber.getText().toString().equalsIgnoreCase(nomineeMobileNumberValue) && autoCompleteNomineeRelation.getText().toString().equalsIgnoreCase(nomineeRelationValue)) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_nominee_details_can_t_be_same), Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        }
                    }
                    // A date is required only for this one category and type pair.
                    if (requestCategory.equalsIgnoreCase("Activ Dayz / Healthy Heart Score (HHS)") && requestType.equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value") && dateText.getText().toString().isEmpty()) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Please select a date", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (requestCategory.contains("Policy Related")) {
                        // These three types are limited to the proposer, just like endorsements.
                        if ((requestType.equalsIgnoreCase("Reprint Cashless Card") || requestType.equalsIgnoreCase("Policy Cancellation Request") || requestType.equalsIgnoreCase("Update Bank details")) && !isProposer) {
                            showMemberAlertDialog();
                            if (!isFinishing()) {
                                progressDialog.dismiss();
                            }
                            return; // Allow primary member only.
                        }
                        if (requestType.equalsIgnoreCase("Policy Cancellation Request")) {
                            if (edtAltMobileNumber.getText().toString() == null || edtAltMobileNumber.getText().toString() == "" || !checkMobileNumberValidation(edtAltMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                            // The alternate number must differ from whatever is currently typed in
                            // the primary number field, not from the stored primary number.
                            if (edtAltMobileNumber.getText().toString().equalsIgnoreCase(edtMobileNumber.getText().toString())) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Primary number and alternate number cannot be the same", Toast.LENGTH_LONG).show();
                                if (!isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                return;
                            }
                        }
                    }
                    // Details are required for every type. The branches below pick the submission
                    // path only once this field has text.
                    if (TextUtils.isEmpty(edtDetails.getText().toString().trim())) {
                        Toast.makeText(SupportRaiseNewRequestActivity.this, "Details field should not be empty!!", Toast.LENGTH_LONG).show();
                    } else if (autoCompleteRequestType.getText().toString().equalsIgnoreCase("Activ Dayz data not reflecting or showing incorrect value") || autoCompleteRequestType.getText().toString().equalsIgnoreCase("Wearable devices data not reflecting in device")) {

                        // Log sharing applies only when checkGfitConnected() is true and the
                        // share-logs row is visible. In every other case the request is submitted
                        // with an empty log argument.
                        if (checkGfitConnected() && shareLogsLayout.getVisibility() == View.VISIBLE) {
                            // An upload counts as missing when the list is empty or holds the
                            // literal string "null". The check runs only when uploadMandatoryValue
                            // is true.
                            if (uploadMandatoryValue == true
                                    && (allPhysicalPathList.contains("null") || (allPhysicalPathList.size() == 0))) {
                                Toast.makeText(SupportRaiseNewRequestActivity.this, "Document Upload Is Mandatory", Toast.LENGTH_SHORT).show();
                            } else {
                                if (shareLogsCheckBox.isChecked()) {
                                    //fetching data..
                                    if (!isFinishing()) {
                                        progressDialog.show();
                                    }
                                    fetchShareLogs();
                                } else {
                                    Toast.makeText(SupportRaiseNewRequestActivity.this, "Please enable activity logs before submitting service request.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else { //Submit Request without log files
                            if (!isFinishing()) {
                                progressDialog.show();
                            }
                            submitRequestAPICall("");
                        }
                    } else if (autoCompleteRequestType.getText().toString().equalsIgnoreCase("Change my Primary Registered Number")) {
                        // A primary number change is not submitted directly. It goes through OTP
                        // with the "first" step, and only when the number differs from the stored
                        // one.
                        if (!edtMobileNumber.getText().toString().equalsIgnoreCase(mobileNumberValue)) {
                            sendOTPWebCall("first", edtMobileNumber.getText().toString());
                        } else {
                            Toast.makeText(SupportRaiseNewRequestActivity.this, getString(R.string.old_new_mobile_number_can_t_be_same), Toast.LENGTH_LONG).show();
                        }
                    }
                    /*
                     * if request is to reschedule or schedule health assessment
                     * appointment, and user is EW policy user, open HHS
                     * else non-EW policy, show a message*/
                    else if (requestType.equalsIgnoreCase("Reschedule health assessment" + " appointment") || requestType.equalsIgnoreCase("Schedule health assessment" + " appointment")) {
                        // The EW flag must be exactly "Y". The comparison is case-sensitive, and
                        // any other value shows the not-eligible alert.
                        if (prefHelper.getEWPolicy().equals("Y")) {
                            Utilities.showLog("zzz_supportRaiseNewRequestActivity onClick ", "EW policy user");
                            setHHSAPICall();
                        } else {
                            Utilities.showLog("zzz_supportRaiseNewRequestActivity onClick ", "non EW policy user");
                            showNonEWPolicyUserAlert();
                        }
                    } else { //Submit Request
                        if (!isFinishing()) {
                            progressDialog.show();
                        }
                        submitRequestAPICall("");
                    }
                }
                break;
        }
    }

    /**
     * Alert for users without an EW policy. It cannot be cancelled, so only OK closes it.
     */
    private void showNonEWPolicyUserAlert() {
        // prepare the alert box
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

        // set the message to display
        alertbox.setTitle("Health Assessment");
        alertbox.setMessage("You are not eligible for Digital Health Assessment");
        alertbox.setCancelable(false);

        // set a positive/yes button and create a listener
        alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            // close the dialog when the button is clicked
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alertbox.setCancelable(false).create().show();
    }
}
