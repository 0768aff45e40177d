package com.selmevio.insurance.ClaimsAndSupport;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.GetFilePath;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.activdayz.background.FetchingGFitDataServiceI;
import com.selmevio.insurance.models.GetHhsDetailsResponse;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.new_dashboard.model.CarePlixRequestModel;
import com.selmevio.insurance.new_dashboard.model.CarePlixResponse;
import com.selmevio.insurance.new_dashboard.model.DHAStatusRequestModel;
import com.selmevio.insurance.new_dashboard.model.DHAStatusResponse;
import com.selmevio.insurance.new_dashboard.model.StatusList;
import com.selmevio.insurance.postlogin.OnboardingBookDigitalHAActivity;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.tordaza.TordaZa;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener,
        SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {

    LocalBroadcastManager localBroadcastManager;
    private ProgressDialog progressDialog;
    private boolean isFreshUser;
    private LinearLayout llMain;
    private List<PolicyListResponseData> policyDataList;
    private String policyNo;
    private PrefHelper prefHelper;

    private Boolean callPrescriptionFileUploadWebService;
    private BroadcastReceiver mlistener;

    private boolean misRegistered;

    /**
     * Exports fit data only when it has been synced and the storage permission for this API level
     * is granted. Otherwise the request is submitted straight away with an empty attachment name.
     */
    private void fetchShareLogs() {
        if (!prefHelper.getSynced()) {
            try{
                TordaZa.logMessage("generateGFitOnSD 1. GFit not synched");
            }catch (Exception e){
                e.printStackTrace();
            }
            submitRequestAPICall("");
            return;
        }
        int p1 = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int p2 = checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);

        // From API 33 the media permission applies. Below it, the legacy write permission is
        // checked instead.
        if (Build.VERSION.SDK_INT >= 33){
            if (p2 == PackageManager.PERMISSION_GRANTED) {
            } else {
                try{
                    TordaZa.logMessage("generateGFitOnSD 2. No Permission Granted");
                }catch (Exception e){
                    e.printStackTrace();
                }
                submitRequestAPICall("");
                return;
            }
        }else {
            if (p1 == PackageManager.PERMISSION_GRANTED) {
            } else {
                try{
                    TordaZa.logMessage("generateGFitOnSD 2. No Permission Granted");
                }catch (Exception e){
                    e.printStackTrace();
                }
                submitRequestAPICall("");
                return;
            }
        }

        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }
        // The flag keeps repeated calls from registering the same receiver twice, which would
        // deliver each broadcast twice.
        if (!misRegistered) {
            // The receiver is registered before the service starts, so a result broadcast under
            // this action cannot arrive before anyone listens.
            localBroadcastManager.registerReceiver(mlistener, new IntentFilter("GOOGLE_FIT_NO_FILTER_ACTION"));
            misRegistered = true;
        }
        try{
            TordaZa.logMessage("generateGFitOnSD 4. Staring FetchingGFitDataServiceI");
        }catch (Exception e){
            e.printStackTrace();
        }
        Intent intent = new Intent(SupportRaiseNewRequestActivity.this, FetchingGFitDataServiceI.class);
        intent.putExtra("NoFilterData", true);
        startService(intent);
    }

    /**
     * Attaches the exported fit log to the request. Every failure path (null name, file too large,
     * any exception) still calls submitRequestAPICall(""), so the request is always raised, only
     * without the attachment.
     */
    private void shareToUploadClaimDocAPI(String file_name) {
        try {
            if (file_name != null) {
                File shareFile = new File(getExternalFilesDir(null), "ActiveHealth");
                String physaclFile = shareFile.getAbsolutePath() + "/" + file_name;
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws and the catch below submits without the file.
                Uri contentUri = FileProvider.getUriForFile(this, "com.selmevio.insurance.provider", new File(physaclFile));
                String realPath = GetFilePath.makeFileCopyInCacheDir(contentUri, this);

                // This keeps everything after the last "/", extension included. For
                // ".../cache/log.csv" it yields "log.csv", which is sent as "OtherBills_log.csv".
                String fileNameWithOutExt = realPath.substring(realPath.lastIndexOf("/") + 1);
                File file = new File(realPath);
                // Integer division truncates to whole mebibytes, so 10,485,759 bytes gives 9 and
                // is accepted while 10,485,760 bytes gives 10 and is rejected.
                long file_size = file.length() / 1024 / 1024;
                if (file_size < 10) {

                    UploadDocumentRequestModel documentRequestModel = new UploadDocumentRequestModel();
                    documentRequestModel.setFileName("OtherBills" + "_" + fileNameWithOutExt);
                    documentRequestModel.setLocalPath(realPath);

                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse(
                                    Utilities.getMimeType1(Uri.fromFile(file))), file);

                    final MultipartBody.Part body =
                            MultipartBody.Part.createFormData("Files", "OtherBills" + "_" + fileNameWithOutExt, requestFile);

                    RequestBody path_rb = RequestBody.create(MediaType.parse("text/*"), realPath);

                    Handler handler = new Handler();
                    UploadDocumentRequestModel finalDocumentRequestModel = documentRequestModel;
                    RequestBody finalPath_rb = path_rb;
                    // The upload is deferred to a later main-loop turn and then run on the UI
                    // thread, so the callback can touch views.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callPrescriptionFileUploadWebService(finalDocumentRequestModel,0,finalPath_rb,body,true);
                                }
                            });
                        }
                    });
                } else {
                    Toast.makeText(SupportRaiseNewRequestActivity.this, "File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                    submitRequestAPICall("");
                }
            } else {
                submitRequestAPICall("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            submitRequestAPICall("");
        }
    }

    /**
     * Decides between the HA flow and the plain request. Code 0 with checkHHSStatus true goes to
     * the HA flow, and code 0 otherwise submits directly. A code other than 2 with data is checked
     * for expiry, and any other case fails with 300.
     */
    private void setHHSAPICall() {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "setHHSAPICall");
        try {
            // If Internet Available
            if (Utilities.isInternetAvailable(this, llMain)) {
                progressDialog.show();  // Show Dialog
                // Reset before each request, so a stale true from an earlier call cannot change
                // the dialog text in checkHAStatus.
                isFreshUser = false;
                GenericCallBack.OriginalResponse<GetHhsDetailsResponse> originalResponse = (onsuccess, response) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (!onsuccess) {
                        // 500 marks a failed call. Elsewhere 200 marks missing or unusable data,
                        // 300 an unexpected response code, and 0 a policy not eligible for HA.
                        setHHSFailureView(500);   // Failure
                        return;
                    }
                    if (response.getCode() == 0) {
                        // No data found yet
                        if(response.getCheckHHSStatus()) {
                            navigateHA();
                            // This is set after navigateHA() returns, but the status dialog that
                            // reads it is built in a later network callback, so it still sees the
                            // new value.
                            isFreshUser = response.getCheckHHSStatus();
                        }
                        else
                            submitRequestAPICall("");
                        return;
                    } else if (response.getCode() != 2 && response.getData() != null) {
                        //If Data Exists

                        Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse");
                        // Any missing level, including the expiry date, is treated as no usable
                        // score and fails with 200.
                        if (response == null || response.getData() == null ||
                                response.getData().getResponseMap() == null ||
                                response.getData().getResponseMap().getResultsList() == null ||
                                response.getData().getResponseMap().getResultsList().getExpiryDate() == null
                        ) {
                            Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse is null");
                            setHHSFailureView(200);
                        } else {
                            Utilities.showLog("zzz ", "getHHSAPICall GetHhsDetailsResponse addHHSDashboard");
                            Calendar calendar = Calendar.getInstance();
                            // An expired score sends the user to the HA flow. An unexpired one
                            // shows the score dialog only when a tier name exists; otherwise
                            // nothing further happens here.
                            if (getFormattedDate(response.getData().getResponseMap().getResultsList().getExpiryDate()).before(calendar.getTime())
                            ) {
                                navigateHA();
                            } else {
                                if (response.getData().getResponseMap().getResultsList().getTierLevelName() != null) {
                                    setShowHHSScore(response.getData().getResponseMap().getResultsList().getTierLevelName(), response.getData().getResponseMap().getResultsList().getExpiryDate());
                                }
                            }
                        }
                    } else {
                        setHHSFailureView(300);
                        return;
                    }
                };

                API api = RetrofitService.createService().create(API.class);
                String baseUrlHealthAssessment = RetrofitService.BASE_URL_HHS;
                prefHelper.getWellnessId();
                Call<GetHhsDetailsResponse> call = api.getHHS(baseUrlHealthAssessment, prefHelper.getToken());
                call.enqueue(new GenericCallBack<GetHhsDetailsResponse>(SupportRaiseNewRequestActivity.this, false, originalResponse));
            }
        } catch (Exception e) {
            Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "Exception caught: " + e.getMessage());
            setHHSFailureView(200);
        }
    }

    // Dialog showing the HHS score, letting the user proceed with the service request or go back
    private void setShowHHSScore(String HHSScore, String expiryDate) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "setShowHHSScore");
        try {
            // Not cancelable, so the user has to pick Proceed or Cancel. If the dialog cannot be
            // shown, the catch submits the request anyway.
            new AlertDialog.Builder(SupportRaiseNewRequestActivity.this)
                    .setTitle("Health Assessment")
                    .setMessage("Your HHS Score:" + HHSScore + "!\nGood job, do you still wish to proceed with Service Request")
                    .setCancelable(false)
                    .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                        // set positive button
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // set what should happen when positive button is clicked
                            dialog.dismiss(); // dissmiss the dialogue
                            submitRequestAPICall("");
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        // set negative button
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss(); // dissmiss the dialogue
                            // set what would happen when negative button is clicked
                            onBackPressed();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        } catch (Exception e) {
            submitRequestAPICall("");
            e.printStackTrace();
        }
    }

    /**
     * Runs the eligibility check for every entry whose number matches policyNo. The loop does not
     * stop at the first match.
     */
    private void navigateHA() {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "navigateHA");
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "policyDataList = " + policyDataList);
        Utilities.showLog("zzz_supportRaiseNewRequestActivity ", "policyNo = " + policyNo);
        try {
            // With no policy list or no selected policy there is nothing to check, so this fails
            // with 200.
            if ((policyDataList != null && policyDataList.size() > 0) && policyNo != null) {
                for (int i = 0; i < policyDataList.size(); i++) {
                    if (policyDataList.get(i).getPolicyNumber().equalsIgnoreCase(policyNo)) {
                        // The HA status is checked only for an active policy that has started and
                        // whose end date, plus 30 days, has not passed yet
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                        Date policy_start_Date = null;
                        try {
                            // If parsing fails the start date stays null, and the null check below
                            // throws into the outer catch, which fails with 200.
                            policy_start_Date = sdf.parse(policyDataList.get(i).getPolicyStartDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar policy_end_calendar = Calendar.getInstance();
                        try {
                            policy_end_calendar.setTime(sdf.parse(policyDataList.get(i).getPolicyEndDate()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Thirty days of grace past the end date: a policy ending 31/03/2024 stays
                        // eligible until 30/04/2024.
                        policy_end_calendar.add(Calendar.DAY_OF_MONTH, 30);
                        Date currentDate = new Date();
                        // Eligible only if the policy is not expired, the proposal status is "if",
                        // the start date is before now, and the end date plus grace is after now.
                        // Any other combination fails with 0.
                        if (!policyDataList.get(i).getPolicy_expired().equalsIgnoreCase("no") ||
                                !policyDataList.get(i).getProposalStatus().equalsIgnoreCase("if") ||
                                !(policy_start_Date.before(currentDate)) ||
                                !(policy_end_calendar.getTime().after(currentDate))) {
                            setHHSFailureView(0);
                        } else {
                            checkHAStatus(policyDataList.get(i).getMemberId()
                                    , policyDataList.get(i).getPolicyNumber());
                        }
                    }
                }
            } else {
                setHHSFailureView(200);
            }

        } catch (Exception e) {
            setHHSFailureView(200);
            Utilities.showLog("zzz_supportRaiseNewRequestActivity", "navigateHA Exception caught: " + e.getMessage());
        }
    }

    /**
     * Status lookup for the HA service. The request is built from the stored membership id and
     * policy number.
     */
    private void checkHAStatus(String memberId, String policyNum) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "checkHAStatus");
        try {
            if (Utilities.isInternetAvailable(this, llMain)) {
                Utilities.showLog("zzz ", "getStatusAPICall");
                progressDialog.show();
                ArrayList<String> ids = new ArrayList<>();
                ids.add(prefHelper.getMembershipId());
                DHAStatusRequestModel dhaStatusRequestModel = new DHAStatusRequestModel(ids, prefHelper.getPolicyNumber(), "HA", "S");

                GenericCallBack.OriginalResponse<DHAStatusResponse> response = (onsuccess, data) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (!onsuccess) {
                        setHHSFailureView(500);   // Failure
                        return;
                    }
                    // Code 0 or no data counts as no status and fails with 200.
                    if (data.getCode() == 0 || data.getData() == null) {
                        setHHSFailureView(200);
                        return;
                    }

                    //  Data Exists
                    if (data.getData() != null) {
                        // If List Response Not Null
                        if (data.getData().getListResponse() != null) {
                            List<StatusList> listResponse = data.getData().getListResponse();
                            if (listResponse != null && !listResponse.isEmpty()) {
                                // Only the first entry of the status list decides the outcome.
                                String status = (listResponse.get(0)).getStatus();

                                if (status != null && status != "")
                                    if (status.equals("DHA Link Active")) {
                                        // isFreshUser is true only when the HHS call reported no
                                        // score yet, which selects the first-time wording over the
                                        // expired-score wording.
                                        String message = isFreshUser ? "Take your Digital Health Assessment now to unlock fresh insights into your well-being."
                                                : "Your HHS score has expired! Take your Digital Health Assessment now to unlock fresh insights into your well-being.";
                                        new AlertDialog.Builder(SupportRaiseNewRequestActivity.this)
                                                .setTitle("Book Health Assessment")
                                                .setMessage(message)
                                                .setCancelable(false)

                                                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                                                    // set positive button
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        // set what should happen when positive button is clicked
                                                        dialog.dismiss(); // dissmiss the dialogue

                                                        // Reads the first test of the first status entry. A
                                                        // missing test list throws inside the click handler,
                                                        // outside the surrounding try.
                                                        String medicalTestNumber = (listResponse.get(0)).getTestDetails().get(0).getMedicalTestNumber();
                                                        navigateDigitalBookHA(medicalTestNumber);
                                                    }
                                                })
                                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    // set negative button
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss(); // dissmiss the dialogue
                                                        // set what would happen when negative button is clicked
                                                        onBackPressed();
                                                    }
                                                })
                                                .setCancelable(false)
                                                .create()
                                                .show();

                                    } else if (status.equals("DHA-Red") || status.equals("DHA-Green") || status.equals("DHA-Amber")) {
                                        // The status label is shown in place of a numeric score,
                                        // and the empty expiry is not displayed.
                                        setShowHHSScore(status, "");
                                    } else if (status.equals("DHA Complete") || status.equals("DHA-E.H.R Received")) {
                                        new AlertDialog.Builder(SupportRaiseNewRequestActivity.this)
                                                .setTitle("Activ Health")
                                                .setMessage("According to our records, your Digital Health Assessment is complete.Your Healthy Heart Score report will be generated within 30 minutes of the assessment")
                                                .setCancelable(false)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    // set positive button
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        // set what should happen when positive button is clicked
                                                        dialog.dismiss(); // dissmiss the dialogue
                                                        onBackPressed();
                                                    }
                                                })
                                                .setCancelable(false)
                                                .create()
                                                .show();
                                    } else {
                                        setHHSFailureView(200);
                                    }
                                else {
                                    setHHSFailureView(200);
                                }
                            } else {
                                setHHSFailureView(200);
                            }
                        } else {
                            setHHSFailureView(200);
                        }
                    }
                };

                Call<DHAStatusResponse> call = RetrofitService.createServiceEncryptedHeaders().create(API.class).getStatus(dhaStatusRequestModel);
                call.enqueue(new GenericCallBack<DHAStatusResponse>(SupportRaiseNewRequestActivity.this, false, response));

            }

        } catch (Exception e) {
            Utilities.showLog("zzz_supportRaiseNewRequestActivity", "Exception caught: " + e.getMessage());
            setHHSFailureView(200);
        }
    }

    /**
     * Requests a booking link for the selected policy and opens it in the in-app web view.
     */
    private void navigatePhysicalBookHA() {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "navigatePhysicalBookHA");
        HABooking bookHA = new HABooking();

        List<String> valueList = new ArrayList<>();
        valueList.add(policyNo);

        HABooking.PostDataBean postDataBean = new HABooking.PostDataBean();
        postDataBean.setT(1);
        postDataBean.setV(valueList);
        postDataBean.setU("ANDROID APP");
        postDataBean.setCi("ABHI_ANDROID");
        postDataBean.setCk("<CLIENT_KEY>");

        bookHA.setURL("HABooking");
        bookHA.setPostData(postDataBean);

        // The progress dialog is shown only when online, but the call below is enqueued either
        // way.
        if (Utilities.isInternetAvailable(this, llMain))
            progressDialog.show();

        GenericCallBack.OriginalResponse<HABookingResponse> originalResponse = (onsuccess, response) -> {
            // Dismissing while finishing is skipped, since the window may already be gone.
            if (!isFinishing())
                progressDialog.dismiss();
            if (!onsuccess)
                return;

            // Success needs code 1 and a non-null first data item. A null or empty list in any
            // other case leads to the failure toast.
            if (response.getCode() == 1 && response.getData() != null && response.getData().get(0).getData() != null) {
                Utilities.showLog("HaBookingURL", response.getData().get(0).getData().getAccessUrl() + "");
                Intent intent = new Intent(SupportRaiseNewRequestActivity.this, WebViewActivity.class);
                String url = response.getData().get(0).getData().getAccessUrl();
                // The suffix assumes the returned URL already has a query string, e.g. "...?id=5"
                // becomes "...?id=5&fromApp".
                intent.putExtra("url", url + "&fromApp");
                intent.putExtra("title", "Book Health Assessment");
                startActivity(intent);
            } else {
                Toast.makeText(SupportRaiseNewRequestActivity.this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
            }
        };

        Call<HABookingResponse> call = RetrofitService.createService().create(API.class).postHABooking(bookHA);
        call.enqueue(new GenericCallBack<>(this, true, originalResponse));
    }

    /**
     * Builds the digital assessment request from the policy entry matching policyNo and opens the
     * returned link.
     */
    private void navigateDigitalBookHA(String medicalTestNumber) {
        Utilities.showLog("zzz_supportRaiseNewRequestActivity", "navigateDigitalBookHA");
        try {
            if (Utilities.isInternetAvailable(this, llMain)) {
                Utilities.showLog("zzz ", "navigateDigitalBookHA");
                progressDialog.show();
                CarePlixRequestModel carePlixRequestModel = null;
                if ((policyDataList != null && policyDataList.size() > 0) && policyNo != null) {
                    // Declared outside the loop, so if several entries match, the last match wins,
                    // and a null field in it keeps the value from an earlier match.
                    String policyNumber = "";
                    String policyMobilePhone = "";
                    String policyDOB = "";
                    String policyEmail = "";
                    String policyFullName = "";
                    String policyLName = "";
                    String policyGender = "";
                    String policyMName = "";

                    String memberID = "";
                    for (int i = 0; i < policyDataList.size(); i++) {
                        List<String> ids = new ArrayList<>();
                        if (policyDataList.get(i).getPolicyNumber().equalsIgnoreCase(policyNo)) {
                            ids.add(policyDataList.get(i).getMemberId());
                            if (policyDataList.get(i).getFullName() != null)
                                policyFullName = policyDataList.get(i).getFullName();
                            if (policyDataList.get(i).getMName() != null)
                                policyMName = policyDataList.get(i).getMName();
                            if (policyDataList.get(i).getEmail() != null)
                                policyEmail = policyDataList.get(i).getEmail();
                            if (policyDataList.get(i).getLName() != null)
                                policyLName = policyDataList.get(i).getLName();
                            if (policyDataList.get(i).getGender() != null)
                                policyGender = policyDataList.get(i).getGender();
                            if (policyDataList.get(i).getMobilePhone() != null)
                                policyMobilePhone = policyDataList.get(i).getMobilePhone();
                            if (policyDataList.get(i).getDateOfBirth() != null)
                                policyDOB = policyDataList.get(i).getDateOfBirth();
                            if (policyDataList.get(i).getPolicyNumber() != null)
                                policyNumber = policyDataList.get(i).getPolicyNumber();
                            if (policyDataList.get(i).getMemberId() != null)
                                memberID = policyDataList.get(i).getMemberId();

                            // The model stays null when no entry matches or the list is empty.
                            carePlixRequestModel = new CarePlixRequestModel(
                                    policyFullName,
                                    policyMName,
                                    policyEmail,
                                    policyLName,
                                    policyGender,
                                    policyMobilePhone,
                                    policyDOB,
                                    policyNumber,
                                    medicalTestNumber,
                                    memberID);


                        }
                    }
                }

                GenericCallBack.OriginalResponse<CarePlixResponse> originalResponse = (onsuccess, response) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (!onsuccess) {
                        setHHSFailureView(500);   // Failure
                        return;
                    }

                    // Code 0 or no data fails with 200 before any navigation.
                    if (response.getCode() == 0 || response.getData() == null) {
                        setHHSFailureView(200);
                        return;
                    }
                    if (response.getData() != null) {
                        if (response.getData() != null) {
                            // First-time users see the onboarding screen, and this activity
                            // finishes. Later users go straight to the camera permission check
                            // with the link.
                            if (!prefHelper.getDhaOnboardingSeenSEEN()) {
                                Intent intent = new Intent(SupportRaiseNewRequestActivity.this, OnboardingBookDigitalHAActivity.class);
                                intent.putExtra("url",response.getData());
                                startActivity(intent);
                                finish();
                            } else {
                                // When offline nothing happens here; the progress dialog has
                                // already been dismissed above.
                                if (Utilities.isOnline(SupportRaiseNewRequestActivity.this)) {
                                    Utilities.checkCameraPermission(SupportRaiseNewRequestActivity.this,response.getData());
                                }
                            }
                        }
                    }
                };

                Call<CarePlixResponse> call = RetrofitService.createServiceEncryptedHeaders().create(API.class).getCarePlixRequest(carePlixRequestModel);
                call.enqueue(new GenericCallBack<CarePlixResponse>(SupportRaiseNewRequestActivity.this, false, originalResponse));
            }

        } catch (Exception e) {
            setHHSFailureView(200);
            Utilities.showLog("zzz_supportRaiseNewRequestActivity", "Exception caught: " + e.getMessage());
        }
    }

}
