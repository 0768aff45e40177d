/*
 * Collects a medicine reimbursement claim: a list of bill rows (number, date, amount, picked
 * files) shown by ReimbursementBillUploadListAdapter, plus a strip of prescription files that are
 * uploaded as soon as they are picked. The bill adapter calls back into this fragment to open the
 * file picker or camera for a row, remove a row or file, and push edited rows so the total can be
 * recomputed. Camera and picker results return through onActivityResult by request code;
 * billPosition and cameraListModelList record which row a result belongs to. Submit validates,
 * then chains three network calls (claim intimation, final submit with all file paths, bill
 * details), and each call starts only inside the previous call's success branch. One progress
 * dialog spans the chain and is dismissed on the failure branches and when the last call returns.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FilePickerAdapter;
import com.selmevio.insurance.Adapters.ReimbursementBillUploadListAdapter;
import com.selmevio.insurance.ClaimsAndSupport.ImageDeleteInterface;
import com.selmevio.insurance.GetFilePath;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CameraListModel;
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel;
import com.selmevio.insurance.models.CashlessClaimSubmitResponseModel;
import com.selmevio.insurance.models.ClaimFinalSubmitRequest;
import com.selmevio.insurance.models.ClaimFinalSubmitResponse;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.ItemModel;
import com.selmevio.insurance.models.SubmitBillDetailRequest;
import com.selmevio.insurance.models.SubmitBillDetailResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.new_dashboard.HostingActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.codekidlabs.storagechooser.StorageChooser;
import com.tordaza.TordaZa;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import static android.app.Activity.RESULT_OK;

public class ReimbursementClaimMedicineDetails extends Fragment implements View.OnClickListener, FragmentCommunication, ImageDeleteInterface {

    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private LinearLayout llMain;
    private CheckBox chkTermCondition;
    private Button btnSubmit;
    private RecyclerView lstAddBill;
    private RecyclerView recyclerViewPrescription;
    /**
     * Bill rows edited by the adapter; one empty row is added in onViewCreated, and updateList can
     * replace this reference with the adapter's own list.
     */
    private List<ItemModel> dataset;
    /**
     * Request code for the bill file picker; onActivityResult hands the picked paths to the row
     * stored in billPosition.
     */
    private static final int FILE_REQUEST_CODE_BILL = 102;
    /**
     * Prescription entries shared with filePickerAdapter; each starts as a placeholder holding
     * only a local path and gets its physical path only when its upload succeeds, and submit reads
     * those physical paths.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private TextView txtTotalAmount;
    private TextView txtTermsConditions;
    private Button btnAddBill;
    private ReimbursementBillUploadListAdapter adapter;
    private FilePickerAdapter filePickerAdapter;
    private PrefHelper prefHelper;
    /**
     * After the submit loop these hold the last bill row's values; that row's raw date is sent as
     * both admission and discharge date.
     */
    private String billNo = "", date = "", amount = "";
    private SubmitBillDetailRequest.BillDetail billDetail;
    private List<SubmitBillDetailRequest.BillDetail> listBillDetail;
    /**
     * Text shown by the success dialog; each step of the submit chain overwrites it, and the last
     * step replaces it with a message carrying the stored claim number.
     */
    private String claimRaisedSuccess;
    /**
     * One dialog shared by the uploads and the submit chain, so any callback that dismisses it
     * hides it for every pending operation.
     */
    private ProgressDialog progressDialog;
    private StorageChooser chooser;
    /**
     * Request code for the camera permission asked from the prescription dialog; when granted,
     * onRequestPermissionsResult starts a thumbnail capture with CAMERA_REQUEST_PRECRIPTION.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 99;
    /**
     * Bill row that the next FILE_REQUEST_CODE_BILL result goes to; getBillData sets it, and one
     * field means only the most recent row asking for files gets the result.
     */
    int billPosition;
    ImageDeleteInterface imageDeleteInterface;

    //Prescription Dialog
    private Dialog dialogPrescription;
    private ImageView imgPrescription;
    /**
     * Full-size prescription capture: the camera writes into a file made by createImageFile, and
     * the result is read back from mCurrentPhotoPath.
     */
    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;//CameraCaptureInt Pres
    /**
     * "file:"-prefixed path of the newest capture file; bill captures also call createImageFile,
     * so a bill capture overwrites it.
     */
    private String mCurrentPhotoPath;
    private Bitmap mImageBitmap;
    /**
     * Prescription capture started after the permission grant; no output file is given, so the
     * camera returns a bitmap in the "data" extra.
     */
    private static final int CAMERA_REQUEST_PRECRIPTION = 2;
    /**
     * Extensions passed to the storage chooser filter, which is applied only below API 28.
     */
    private ArrayList<String> listFileFormats;
    /**
     * One string per bill row, rebuilt on each submit tap; an empty amount is stored as "0" so
     * validateFields can reject it.
     */
    private List<String> totalBillAmount;
    private List<String> allPhysicalPathList;
    private List<String> pathListPrescription;
    private List<String> billNoList;
    private List<String> prescriptionVirtualPathList;
    private List<String> prescriptionPhysicalPathList;
    private List<File> filesListPrescription;
    private List<String> amountList;
    private Set<String> setPrescription;
    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;
    /**
     * Request code for the prescription file picker; the permission retry for it uses request code
     * 1.
     */
    private int FILE_REQUEST_CODE = 100;
    /**
     * Pending bill captures, each pairing a bill row position with the "file:" path the camera
     * writes to; emptied when request code 10 returns.
     */
    List<CameraListModel> cameraListModelList = new ArrayList<>();
    /**
     * Incremented for each prescription upload call that fails outright.
     */
    int count = 0;
    /**
     * These are failed upload entries, removed from the list by object.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();


    /**
     * Arguments read later by key: policy_no, patient_name, cover_name, familyID, cover_code and
     * policyOwnerName; validateFields dereferences cover_name, so it must be present.
     */
    public static ReimbursementClaimMedicineDetails newInstance(Bundle args) {
        ReimbursementClaimMedicineDetails fragment = new ReimbursementClaimMedicineDetails();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Reports the screen name to the analytics library; any exception is caught and printed,
        // so tracking can never abort onResume.
        super.onResume();
        try {
            TordaZa.startScreen("ReimbursementClaimMedicineDetails");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reimbursement_claim_medicine_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Reimbursement Claim");
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimbursement Claim", null);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the toolbar acts like the system back key on the host activity.
                getActivity().onBackPressed();
            }
        });

        llMain = view.findViewById(R.id.ll_main);

        // Implement the chooser using the builder class.
        listFileFormats = new ArrayList<>();
        // Extensions the chooser accepts when the filter is applied.
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");

        // From API 28 the chooser is built without the extension filter; below that it lists only
        // the four extensions above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType("file")
                    .customFilter(listFileFormats)
                    .build();
        }

        txtTotalAmount = view.findViewById(R.id.txt_total_amount);
        txtTermsConditions = view.findViewById(R.id.txt_terms_conditions);

        // PrefHelper also stores the claim number between the submit steps, which later steps read
        // back instead of taking it from the response.
        prefHelper = new PrefHelper(getActivity());
        // Not cancelable, so the user cannot dismiss it while an upload or a submit call is
        // running.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading...Please Wait");
        progressDialog.setCancelable(false);

        pathListPrescription = new ArrayList<>();
        filesListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        totalBillAmount = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<>();
        prescriptionPhysicalPathList = new ArrayList<>();
        // Saved bill and prescription paths are cleared each time the view is created, so a new
        // form starts with none stored.
        prefHelper.removeBillUploadPaths();
        prefHelper.removePrescriptionPaths();


        setPrescription = new HashSet<>();
        dataset = new ArrayList<>();


        //Files Recycler View
        recyclerViewPrescription = view.findViewById(R.id.recycler_prescription);
        claimUploadsListModels = new ArrayList<>();
        //This is for files Adapter
        filePickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        final LinearLayoutManager filemanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPrescription.setLayoutManager(filemanager);
        recyclerViewPrescription.setAdapter(filePickerAdapter);

        //Add List Recycler View
        ArrayList<String> arrayList = new ArrayList<>();
        // The form opens with one empty bill row; rows added by the add button differ only in the
        // third argument, empty instead of "21".
        dataset.add(new ItemModel("", "0", "21", "yes", arrayList));
        billNoList = new ArrayList<>();
        lstAddBill = view.findViewById(R.id.lst_medicine_bill_upload);
        // This fragment is passed twice, as the adapter's two callback targets for row events and
        // image deletion.
        adapter = new ReimbursementBillUploadListAdapter(getActivity(), dataset, this, this);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lstAddBill.setLayoutManager(manager);
        lstAddBill.setAdapter(adapter);
        // Turned off so the bill list scrolls with the enclosing layout rather than on its own.
        lstAddBill.setNestedScrollingEnabled(false);

        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        btnAddBill = view.findViewById(R.id.btn_add_bill);
        btnAddBill.setOnClickListener(this);

        //Prescription Dialog
        imgPrescription = view.findViewById(R.id.img_prescription);
        imgPrescription.setOnClickListener(this);

        chkTermCondition = view.findViewById(R.id.chk_term_condition);

        String str = getString(R.string.termsAndConditions);
        SpannableString spanableText = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The terms link opens a dialog with a single OK button that only logs an event
                // and dismisses.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-text", "claims_reimburseClaims_termsAndCond", null);
                final Dialog dialogFeedback = new Dialog(getActivity());
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();
                Button btnOk = dialogFeedback.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaims_termsAndCond_Ok", null);

                        dialogFeedback.dismiss();
                    }
                });
            }
        };

        // The clickable span covers the last 20 characters of the string resource, so the resource
        // must be at least 20 characters long or the start index goes negative.
        spanableText.setSpan(clickableSpan, spanableText.length() - 20, spanableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsConditions.setText(spanableText, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is needed for taps on the span to reach its onClick.
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        // Handles the three views registered in onViewCreated: add bill, submit, and the
        // prescription image.
        switch (view.getId()) {
            case R.id.btn_add_bill:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaims_addBill", null);
                ArrayList<String> arrayList = new ArrayList<>();
                // Appends an empty row and redraws the whole list; the total is not updated until
                // the adapter calls updateList.
                dataset.add(new ItemModel("", "0", "", "yes", arrayList));
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimburseClaims_claimNow", null);
                    // Both lists are built fresh on each tap so a second tap does not add to
                    // totals from the first.
                    totalBillAmount = new ArrayList<>();
                    listBillDetail = new ArrayList<>();
                    // Prescription physical paths go first, then bill file paths from the rows
                    // below, and the whole list is sent as the final submit's file names.
                    allPhysicalPathList.clear();
                    if (claimUploadsListModels != null && claimUploadsListModels.size() > 0) {
                        for (int x = 0; x < claimUploadsListModels.size(); x++) {
                            allPhysicalPathList.add(claimUploadsListModels.get(x).getPhysicalPath());
                        }
                    }
                    Utilities.showLog("All Physical Paths", String.valueOf(allPhysicalPathList));
                    List<String> filePathArray = new ArrayList<>();
                    // Example: rows with amounts "120", "" and "30.5" give totalBillAmount ["120",
                    // "0", "30.5"], and validateFields then refuses the claim because "0" is
                    // present.
                    for (int i = 0; i < dataset.size(); i++) {
                        billNo = dataset.get(i).getNumber();
                        date = dataset.get(i).getDate();
                        amount = dataset.get(i).getAmount();
                        billDetail = new SubmitBillDetailRequest.BillDetail();
                        billDetail.setBillAmount(dataset.get(i).getAmount());
                        billDetail.setBillNumber(dataset.get(i).getNumber());
                        // convertDate returns null for an empty or unparsable date; this first
                        // list is replaced before the bill details are sent.
                        billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                        billDetail.setClaimNumber("");
                        listBillDetail.add(billDetail);
                        if (amount.equals("")) {
                            totalBillAmount.add("0");
                        } else {
                            totalBillAmount.add(amount);
                        }
                        for (int j = 0; j < dataset.get(i).getFile_path().size(); j++) {
                            filePathArray.add(dataset.get(i).getFile_path().get(j));
                            allPhysicalPathList.add(dataset.get(i).getFile_path().get(j));
                        }
                    }
                    // billNo holds only the last row's number after the loop, so one entry is
                    // added per tap.
                    billNoList.add(billNo);

                    // The current time in GMT+1 as HH:mm, e.g. "14:05", is used for both admission
                    // and discharge time.
                    Date currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+1:00"));


                    // The connectivity check runs first and && short-circuits, so validation and
                    // its toasts happen only when the device is online.
                    if (Utilities.isInternetAvailable(getActivity(), llMain) && validateFields()) {
                        progressDialog.setMessage("Loading.....");
                        progressDialog.show();
                        CashlessClaimSubmitRequestModel submitRequestModel = new CashlessClaimSubmitRequestModel();
                        submitRequestModel.setPolicyNumber(getArguments().getString("policy_no"));
                        submitRequestModel.setPatientName(getArguments().getString("patient_name"));
                        submitRequestModel.setIntimationType("Reimbursement");
                        submitRequestModel.setCoverName(getArguments().getString("cover_name"));
                        submitRequestModel.setFamilyId(getArguments().getString("familyID"));
                        // Hospital code and name are fixed strings sent with every claim from this
                        // form.
                        submitRequestModel.setHospitalCode("HS00003053");
                        submitRequestModel.setHospitalName("ABH non-Network");
                        submitRequestModel.setCoverCode(getArguments().getString("cover_code"));
                        // The last row's date is sent in its raw MM/dd/yyyy form, not passed
                        // through convertDate.
                        submitRequestModel.setDateOfAdmission(date);
                        submitRequestModel.setTimeOfAdmission(sdf.format(currentTime));
                        submitRequestModel.setDateOfDischarge(date);
                        submitRequestModel.setTimeOfDischarge(sdf.format(currentTime));
                        // The grand total is cast to int, which drops the fraction: 120 + 30.5 =
                        // 150.5 is sent as 150.
                        submitRequestModel.setClaimAmount((int) grandTotalList(totalBillAmount));
                        submitRequestModel.setDiagnosis("Reimbursement Claim");
                        submitRequestModel.setClaimIntimationSource("CUSTOMERPORTAL");

                        GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel> listener = (new GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel>() {
                            @Override
                            public void rawResponse(boolean success, CashlessClaimSubmitResponseModel originalResponse) {
                                // A failed call only hides the dialog; GenericCallBack is
                                // constructed with a flag and the activity, and any message for
                                // the user is left to it.
                                if (!success) {

                                    progressDialog.dismiss();
                                    return;
                                }
                                // Moving on needs code 1, non-null data and a message containing
                                // "successfully"; code 1 with any other message is treated as a
                                // failed response.
                                if (originalResponse.getCode() == 1) {
                                    if (originalResponse.getData() != null) {
                                        if (originalResponse.getMsg() != null && originalResponse.getMsg().contains("successfully")) {
                                            claimRaisedSuccess = originalResponse.getMsg();
                                            //Call Final Claim Submit Api Here
                                            ClaimFinalSubmitRequest model = new ClaimFinalSubmitRequest();
                                            model.setClaimNumber(originalResponse.getData().getClaimNumber());
                                            // The claim number is saved here; the bill-detail step
                                            // reads it back from PrefHelper.
                                            prefHelper.setClaimNo(originalResponse.getData().getClaimNumber());
                                            model.setFamilyID(getArguments().getString("familyID"));
                                            model.setIntimationType("Reimbursement");
                                            model.setPolicyNumber(getArguments().getString("policy_no"));
                                            // This passes the list object itself, so the paths
                                            // collected before the intimation call are what this
                                            // request carries.
                                            model.setFilesName(allPhysicalPathList);


                                            GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse> finalClaim = (new GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse>() {
                                                @Override
                                                public void rawResponse(boolean success, ClaimFinalSubmitResponse response) {
                                                    if (!success) {
                                                        progressDialog.dismiss();
                                                        return;
                                                    }
                                                    // The progress dialog stays up on this success path;
                                                    // the bill-detail callback dismisses it.
                                                    if (response.getCode()==1) {
                                                        if (response.getData()!=null){
                                                            Utilities.showLog("SucessClaimSubmit",""+response.getMsg());
                                                            claimRaisedSuccess=response.getMsg();
                                                            //Call Submit Bill Detail From here
                                                            SubmitBillDetailRequest submitBillDetailRequest=new SubmitBillDetailRequest();
                                                            SubmitBillDetailRequest.ClaimDetail claimDetail=new SubmitBillDetailRequest.ClaimDetail();
                                                            claimDetail.setClaimNumber(prefHelper.getClaimNo());
                                                            claimDetail.setClaimRaisedBy("self");
                                                            claimDetail.setPolicyNumber(getArguments().getString("policy_no"));
                                                            claimDetail.setCoverName(getArguments().getString("cover_name"));
                                                            claimDetail.setMemberCode(getArguments().getString("familyID"));
                                                            claimDetail.setMemberName(getArguments().getString("patient_name"));
                                                            claimDetail.setProposerName(getArguments().getString("policyOwnerName"));
                                                            submitBillDetailRequest.setClaimDetail(claimDetail);
                                                            // Bill rows are rebuilt here so each detail now
                                                            // carries the claim number from PrefHelper.
                                                            listBillDetail=new ArrayList<>();

                                                            for (int i=0;i<dataset.size();i++){
                                                                //Add Values in list Bill number, Amount, Bill date
                                                                billNo=dataset.get(i).getNumber();
                                                                amount=dataset.get(i).getAmount();
                                                                billDetail=new SubmitBillDetailRequest.BillDetail();
                                                                billDetail.setBillAmount(dataset.get(i).getAmount());
                                                                billDetail.setBillNumber(dataset.get(i).getNumber());
                                                                billDetail.setBillDate(convertDate(dataset.get(i).getDate()));
                                                                billDetail.setClaimNumber(prefHelper.getClaimNo());
                                                                listBillDetail.add(billDetail);
                                                                totalBillAmount.add(amount);
                                                            }

                                                            submitBillDetailRequest.setBillDetail(listBillDetail);

                                                            GenericCallBack.OriginalResponse<SubmitBillDetailResponse> submitBillDetail=(new GenericCallBack.OriginalResponse<SubmitBillDetailResponse>() {
                                                                @Override
                                                                public void rawResponse(boolean success, SubmitBillDetailResponse submitBillDetailResponse) {
                                                                    // Dismissed first so every outcome of the last call
                                                                    // leaves no dialog showing.
                                                                    progressDialog.dismiss();
                                                                    if (!success) {
                                                                        return;
                                                                    }
                                                                    if (submitBillDetailResponse.getCode() == 1) {
                                                                        if (submitBillDetailResponse.getMsg() != null) {
                                                                            // The server's message is replaced by a fixed text
                                                                            // ending in the stored claim number, which the
                                                                            // success dialog shows.
                                                                            claimRaisedSuccess = "Your reimbursment claim raised sucessfully.\nYour claim no is " + prefHelper.getClaimNo();
                                                                            showFeedbackSuccessDialog();
                                                                        } else {
                                                                            progressDialog.dismiss();
                                                                            Toast.makeText(ActivHealthApplication.getInstance(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } else {
                                                                        // A non-1 code shows the server's message as is.
                                                                        Toast.makeText(ActivHealthApplication.getInstance(), submitBillDetailResponse.getMsg(), Toast.LENGTH_SHORT).show();

                                                                    }
                                                                }
                                                            } );
                                                            // The three submit calls go through different
                                                            // service factories: intimation uses
                                                            // createServiceClaims, the other two use
                                                            // createService.
                                                            Call<SubmitBillDetailResponse> call = RetrofitService.createService().create(API.class).postBillDetail(submitBillDetailRequest);
                                                            call.enqueue(new GenericCallBack<SubmitBillDetailResponse>(getActivity(), true, submitBillDetail));

                                                        }else {
                                                            // Code 1 with null data is treated as a failure and
                                                            // shows the server message.
                                                            Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();

                                                            progressDialog.dismiss();
                                                        }
                                                    }else {
                                                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();

                                                        progressDialog.dismiss();
                                                    }

                                                }
                                            });
                                            Call<ClaimFinalSubmitResponse> claimFinalSubmitCall = RetrofitService.createService().create(API.class).postFinalClaimSubmit(model);
                                            claimFinalSubmitCall.enqueue(new GenericCallBack<ClaimFinalSubmitResponse>(getActivity(), true, finalClaim));

                                        } else {
                                            Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            }
                        });

                        // Starts the chain; each later request is built and enqueued only inside
                        // the success branch of the one before it.
                        Call<CashlessClaimSubmitResponseModel> call = RetrofitService.createServiceClaims().create(API.class).postSubmitCashlessClaim(submitRequestModel);
                        call.enqueue(new GenericCallBack<CashlessClaimSubmitResponseModel>(getActivity(), true, listener));
                    }

                break;
            case R.id.img_prescription:
                // A new dialog is built on each tap; the permission result for code 1 later
                // dismisses whichever one is current.
                dialogPrescription = new Dialog(getContext());
                dialogPrescription.setContentView(R.layout.upload_dialog_layout);
                dialogPrescription.setCanceledOnTouchOutside(false);
                final LinearLayout dialog_parent = dialogPrescription.findViewById(R.id.dialog_parent);
                dialogPrescription.show();
                Button btnCaptureImage = dialogPrescription.findViewById(R.id.btn_capture_image);
                btnCaptureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrescription.dismiss();

                        // Fragment.requestPermissions sends the answer to this fragment's
                        // onRequestPermissionsResult under code 99, and a grant there starts the
                        // thumbnail capture.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, MY_PERMISSIONS_REQUEST_READ_CONTACTS);

                        } else {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                                // Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    // An IOException leaves photoFile null, and then no camera
                                    // activity is started.
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    Utilities.showLog("Justin Bieber", "IOException");
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // A FileProvider content Uri is given to the camera app
                                    // instead of the raw file path; the authority must match the
                                    // provider declared for the app.
                                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                                            "com.selmevio.insurance.provider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    // setFlags replaces any flags already on the intent and grants
                                    // the camera app access to the output Uri.
                                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // The result comes back as REQUEST_PRESCRIPTION_IMAGE_CAPTURE,
                                    // and the photo is read from mCurrentPhotoPath.
                                    startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                                }
                            }
                        }

                        dialogPrescription.dismiss();
                    }
                });

                Button btnfromGallery = dialogPrescription.findViewById(R.id.btn_choose_file);
                btnfromGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog's buttons are hidden at once; the dialog is dismissed only
                        // once the picker opens or the permission answer arrives.
                        dialog_parent.setVisibility(View.GONE);
                        // checkCallingOrSelfPermission checks the storage permission for this
                        // process before the document picker opens.
                        int permissionCheck = getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                            Intent intent = new Intent(Intent
                                    .ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("*/*");//change to required file type
                            String[] mimeTypes = {"image/*", "application/pdf"};
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            // Several files may be picked at once, so the result may arrive as
                            // ClipData instead of a single Uri.
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(intent, FILE_REQUEST_CODE);
                            dialogPrescription.dismiss();
                        } else {
                            // Asked through the activity with code 1; case 1 in
                            // onRequestPermissionsResult reopens this picker when the permission
                            // is granted.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                        }

                    }
                });

                Button btnCancel = dialogPrescription.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrescription.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * This uploads one prescription file, whose placeholder sits at index pos in
     * claimUploadsListModels. On success the placeholder is replaced. On a failed call, a non-1
     * code or null data, the placeholder is removed.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel model, int pos, RequestBody requestFile, MultipartBody.Part body) {
        // Offline, only the dialog is dismissed; the placeholder stays in the list with no
        // physical path.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            // The entry is held by object, because failures of other uploads can remove entries
            // and shift indexes before this reply arrives.
            final ClaimUploadsListModel placeholder = claimUploadsListModels.get(pos);
            GenericCallBack.OriginalResponse<UploadDocumentResponseModel> listener = (new GenericCallBack.OriginalResponse<UploadDocumentResponseModel>() {
                @Override
                public void rawResponse(boolean success, UploadDocumentResponseModel originalResponse) {
                    if (!success) {
                        count++;
                        removedPositons.add(placeholder);
                        // A failed upload's entry is dropped at once. Pending uploads find their
                        // own entries again by object, wherever they now sit.
                        for (int i = 0; i < removedPositons.size(); i++) {
                            // Removing every collected failed entry again is harmless, since
                            // remove on an entry already gone from the list leaves the list
                            // unchanged.
                            claimUploadsListModels.remove(removedPositons.get(i));
                        }
                        filePickerAdapter.updateList(claimUploadsListModels);
                        progressDialog.dismiss();
                        return;
                    } else {
                        progressDialog.dismiss();
                        if (originalResponse.getCode() == 1) {
                            if (originalResponse.getData() != null) {
                                ClaimUploadsListModel model = new ClaimUploadsListModel();
                                model.setLocalPath(originalResponse.getData().getLocalPath());
                                model.setVirtualPath(originalResponse.getData().getVirtualPath());
                                model.setPhysicalPath(originalResponse.getData().getPhysicalPath());
                                // This replaces the local placeholder with the server's result. It
                                // is the only place a prescription entry gets its physical path,
                                // which submit later reads.
                                claimUploadsListModels.set(claimUploadsListModels.indexOf(placeholder), model);
                                // The virtual-path list is filled with the response's local path,
                                // next to its physical path.
                                prescriptionVirtualPathList.add(originalResponse.getData().getLocalPath());
                                prescriptionPhysicalPathList.add(originalResponse.getData().getPhysicalPath());

                                filePickerAdapter.updateList(claimUploadsListModels);

                            } else {
                                removedPositons.add(placeholder);
                                for (int i = 0; i < removedPositons.size(); i++) {
                                    claimUploadsListModels.remove(removedPositons.get(i));
                                }
                                filePickerAdapter.updateList(claimUploadsListModels);
                                progressDialog.dismiss();
                                Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            removedPositons.add(placeholder);
                            for (int i = 0; i < removedPositons.size(); i++) {
                                claimUploadsListModels.remove(removedPositons.get(i));
                            }
                            filePickerAdapter.updateList(claimUploadsListModels);
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // Only the two multipart parts are sent; callers pass the local path as a text/plain
            // body in requestFile and the file itself in body.
            Call<UploadDocumentResponseModel> call = RetrofitService.createUnencryptedService().create(API.class).postUploadClaimDocumentUsingFormData(requestFile, body);
            call.enqueue(new GenericCallBack<UploadDocumentResponseModel>(getActivity(), true, listener));
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getBillData(int position, ImageDeleteInterface deleteInterface) {

        // The row and delete callback are kept so the picker result and the permission retry,
        // which arrive later, know which row to fill.
        billPosition = position;
        this.imageDeleteInterface = deleteInterface;

        int permissionCheck = getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(Intent
                    .ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");//change to required file type
            String[] mimeTypes = {"image/*", "application/pdf"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            // Multiple files and both images and PDFs are allowed; onActivityResult sends the
            // copies to the row in billPosition.
            startActivityForResult(intent, FILE_REQUEST_CODE_BILL);

        } else {
            // Code 4 is answered in onRequestPermissionsResult by reopening this picker for the
            // same billPosition.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    4);

        }

    }

    /**
     * Bill numbers are not taken here; submit reads them from each row in dataset.
     */
    @Override
    public void getBillNo(int position, String bill_no) {

    }

    @Override
    public void removeItem(int position) {
        // The position must be a valid index in dataset, and the list is redrawn in full.
        dataset.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateList(List<ItemModel> finalList) {
        // The fragment adopts the adapter's list, so submit later reads the rows as the adapter
        // last reported them.
        this.dataset = finalList;
        amountList = new ArrayList<>();
        for (int i = 0; i < dataset.size(); i++) {
            String amt = dataset.get(i).getAmount();
            // Example: amounts "250", "" and "99.5" become ["250", "0", "99.5"], total 349.5,
            // shown as "Rs.349.5"; the format keeps at most two decimals.
            if (amt.equals("")) {
                amountList.add("0");
            } else {
                amountList.add(amt);
            }
        }
        double amountTotal = grandTotalList(amountList);
        Utilities.showLog("FinalTotalAmount", String.valueOf(amountTotal));
        DecimalFormat df = new DecimalFormat("##.##");
        txtTotalAmount.setText("Rs." + df.format(amountTotal));
    }

    @Override
    public void cameraCapture(int pos) {
        // Asked through the activity with code 9; no capture starts on this tap if permission is
        // missing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, MY_PERMISSIONS_REQUEST_CAMERA);

        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    Utilities.showLog("Justin Bieber", "IOException");
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.selmevio.insurance.provider",
                            photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 10 is shared by all bill captures; the result handler tells
                    // them apart only through cameraListModelList.
                    startActivityForResult(takePictureIntent, 10);
                    // The entry is added after the camera starts, pairing the row with the file
                    // the camera will write.
                    cameraListModelList.add(new CameraListModel(pos, "file:" + photoFile.getAbsolutePath()));
                }
            }
        }

    }

    //convertToBaseEncoder
    public String getStringFile(File f) {
        // Reads the file in 3000-byte chunks through a Base64 stream with DEFAULT flags, which
        // wraps the output into lines; a missing or unreadable file returns "".
        InputStream inputStream = null;
        String encodedFile = "", lastVal;
        try {
            inputStream = new FileInputStream(f.getAbsolutePath());

            byte[] buffer = new byte[3000];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.flush();
            // Closing the Base64 stream writes the final padded block, so the text is read from
            // output only after this.
            output64.close();
            encodedFile = output.toString();


        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        lastVal = encodedFile;
        return lastVal;
    }

    /**
     * The checks run in this order: terms accepted, prescription present for the named cover,
     * every bill row has a file and a date, and no amount is "0". The first failure shows a toast and stops
     * submit.
     */
    private boolean validateFields() {

        // The checkbox is checked before anything else, so a user who has not accepted sees only
        // that message.
        if (!chkTermCondition.isChecked()) {
            Toast.makeText(getActivity(), "Please Accept The Terms And Conditions", Toast.LENGTH_SHORT).show();
            return false;
        }

        // cover_name is compared without case; for that cover at least one prescription entry is
        // needed, and for other covers prescriptions are optional.
        if (getArguments().getString("cover_name").equalsIgnoreCase("Chronic Management Program")) {
            if (claimUploadsListModels == null || claimUploadsListModels.size() <= 0) {
                Toast.makeText(getActivity(), "Please Upload Precription", Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        for (int i = 0; i < dataset.size(); i++) {
            // A row with no files fails before its date is checked, so the first row missing
            // either one decides the message.
            if (dataset.get(i).getFile_path().size() <= 0) {
                Toast.makeText(getActivity(), "Please Upload A Bill", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (convertDate(dataset.get(i).getDate()) == null) {
                Toast.makeText(getActivity(), "Please Select Bill Date", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Depends on totalBillAmount built by the submit loop just before this call; a row left
        // empty shows here as "0".
        if (totalBillAmount.contains("0")) {
            Toast.makeText(getActivity(), "Bill Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private double grandTotalList(List<String> amountList) {
        // Entries are parsed as doubles; the first entry that is not a number ends the loop, e.g.
        // ["100", "abc", "50"] sums to 100.0.
        double sum = 0.0;
        try {
            for (int i = 0; i < amountList.size(); i++) {
                sum += Double.parseDouble(amountList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * This turns MM/dd/yyyy into yyyy/MM/dd. An empty or unparsable input returns null, which
     * validateFields refuses as a bill date.
     */
    public String convertDate(String dateInString) {
        // Both formats use Locale.ENGLISH so digits parse and print the same on any device locale;
        // a null input throws instead of returning null.
        SimpleDateFormat inputFormatter1 = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        SimpleDateFormat outputFormatter1 = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        Date date = null;
        String str = null;
        try {
            date = inputFormatter1.parse(dateInString);
            str = outputFormatter1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Not cancelable, so the button below is the only way out of the dialog.
     */
    private void showFeedbackSuccessDialog() {

        final Dialog dialogFeedback = new Dialog(getActivity());
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();

        TextView txtfeedbackRecieved = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView txtDesc = dialogFeedback.findViewById(R.id.txt_desc);

        txtfeedbackRecieved.setText(claimRaisedSuccess);
        txtDesc.setVisibility(View.GONE);

        TextView txtNote = dialogFeedback.findViewById(R.id.txt_note);
        txtNote.setVisibility(View.VISIBLE);
        txtNote.setText(getString(R.string.reimbursement_success_msg_note));

        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        // The button leaves this screen: it opens HostingActivity with host "claims", clears
        // activities above it, and finishes the current one.
        btnReturn.setText("Track Your Claim");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims", "click-button", "claims_reimb_successTrackClaims", null);

                dialogFeedback.dismiss();
                Intent intent = new Intent(getActivity(), HostingActivity.class);
                intent.putExtra("host", "claims");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * The file goes into the shared Pictures directory, and createTempFile adds a unique part so
     * two captures in the same second get different names.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the file: path of the capture
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Prescription Camera Int
        if (requestCode == CAMERA_REQUEST_PRECRIPTION && data != null) {
            // Thumbnail prescription capture: the result code is not checked, only that data
            // exists. The bitmap is saved to MediaStore to obtain a path, added as a placeholder,
            // and uploaded with the index of that new last entry.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            Uri uri = getImageUri(getContext(), photo);

            ClaimUploadsListModel model = new ClaimUploadsListModel();
            model.setLocalPath(getRealPathFromURI(uri));
            claimUploadsListModels.add(model);
            filePickerAdapter.updateList(claimUploadsListModels);

            pathListPrescription.add(getRealPathFromURI(uri));
            File file = new File(getRealPathFromURI(uri));
            filesListPrescription.add(file);
            String outFile = getRealPathFromURI(uri);
            String file_name = outFile.substring(outFile.lastIndexOf("/") + 1);
            UploadDocumentRequestModel documentRequestModel = new UploadDocumentRequestModel();
            documentRequestModel.setFileName("OtherBills_" + file_name);
            documentRequestModel.setLocalPath(getRealPathFromURI(uri));


            // The MIME type is worked out from the file's extension; the part's name "Files" and
            // the "OtherBills_" prefix are what the upload request carries.
            RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + file_name, requestFile);
            RequestBody file_path = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(uri));

            callPrescriptionFileUploadWebService(documentRequestModel, claimUploadsListModels.size() - 1, file_path, body);
        }

        // Full-size prescription capture: the photo is read from mCurrentPhotoPath, rotated when
        // landscape, and saved to MediaStore as a new image whose path is uploaded.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                // rotateImage turns only landscape bitmaps, so a portrait photo keeps its
                // orientation.
                Uri uri = getImageUri(getContext(), rotateImage(mImageBitmap, 90));

                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(getRealPathFromURI(uri));
                claimUploadsListModels.add(model);
                filePickerAdapter.updateList(claimUploadsListModels);

                pathListPrescription.add(getRealPathFromURI(uri));
                File file = new File(getRealPathFromURI(uri));
                String outFile = getRealPathFromURI(uri);
                String file_name = outFile.substring(outFile.lastIndexOf("/") + 1);
                UploadDocumentRequestModel documentRequestModel = new UploadDocumentRequestModel();
                documentRequestModel.setFileName("OtherBills_" + file_name);
                documentRequestModel.setLocalPath(getRealPathFromURI(uri));


                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + file_name, requestFile);
                RequestBody file_path = RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(uri));

                callPrescriptionFileUploadWebService(documentRequestModel, claimUploadsListModels.size() - 1, file_path, body);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        //Bill Camera Int
        if (requestCode == 10) {
            // Bill camera result: every pending capture is processed, not only the newest, and
            // each is handed to its own row through adapter.updateFromCamera.
            Toast.makeText(getActivity(), "Callback bill camera recieved", Toast.LENGTH_SHORT).show();
            try {
                if (cameraListModelList.size() > 0) {
                    for (int j = 0; j < cameraListModelList.size(); j++) {
                        // An IOException here ends the loop through the outer catch, and
                        // unprocessed entries stay in the list for the next result.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(cameraListModelList.get(j).getLocalPath()));
                        // A cancelled capture leaves the file empty, which decodes to no bitmap.
                        if (bitmap != null) {
                            bitmap = rotateImage(bitmap, 90);
                            Uri uri = getImageUri(getContext(), bitmap);
                            adapter.updateFromCamera(getRealPathFromURI(uri), cameraListModelList.get(j).getPosition());
                        }
                        // Removing at j and then stepping j back keeps the loop on the entry that
                        // moved into slot j.
                        cameraListModelList.remove(j--);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        //onActivityResult after picking bill files
        if (requestCode == FILE_REQUEST_CODE_BILL) {

            // Bill files: each picked Uri is copied into the cache directory and the copy's path
            // is handed to the row in billPosition. The result code is not checked; a null intent
            // adds nothing.
            ArrayList<String> paths = new ArrayList<>();
            if (data != null) {

                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();

                    for (int i = 0; i < count; i++) {

                        Uri fileUri = data.getClipData().getItemAt(i).getUri();
                        String uri_path = GetFilePath.makeFileCopyInCacheDir(fileUri, getContext());
                        paths.add(uri_path);
                    }
                    // Several files go in as a list with an empty single path; one file goes in as
                    // a path with a null list.
                    adapter.filePath("", paths, billPosition);


                } else {


                    final Uri fileUri = data.getData();
                    String uri_path = GetFilePath.makeFileCopyInCacheDir(fileUri, getContext());
                    adapter.filePath(uri_path, null, billPosition);
                }
            }
        }

        //OnActivityResult after Taking Prescription Files
        if (requestCode == FILE_REQUEST_CODE && data != null) {

            // Prescription files: each gets a placeholder entry at once, then is checked for size
            // and queued for upload.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();

                for (int i = 0; i < count; i++) {
                    Uri fileUri = data.getClipData().getItemAt(i).getUri();
                    String uri_path = GetFilePath.makeFileCopyInCacheDir(fileUri, getContext());
                    Log.d("file_upload_path", uri_path);
                    ClaimUploadsListModel model = new ClaimUploadsListModel();
                    model.setLocalPath(uri_path);
                    claimUploadsListModels.add(model);
                    filePickerAdapter.updateList(claimUploadsListModels);

                    Utilities.showLog("SELECTED_PATH", uri_path);
                    String function = uri_path;
                    String result = function.substring(function.lastIndexOf("/") + 1);
                    Utilities.showLog("Dialog File Paths", result);
                    pathListPrescription.add(result);
                    final File file = new File(uri_path);
                    filesListPrescription.add(file);
                    // Integer division in megabytes: 10,485,760 bytes gives 10 and is refused,
                    // 10,485,759 bytes gives 9 and is uploaded, so the limit is just under 10 MiB.
                    long file_size = file.length() / 1024 / 1024;
                    if (file_size < 10L) {
                        final UploadDocumentRequestModel requestModel = new UploadDocumentRequestModel();
                        requestModel.setFileName("OtherBills_" + result);
                        requestModel.setLocalPath(uri_path);
                        // The index is taken now, before the post, so each queued upload points at
                        // its own placeholder even though all of them run after the loop ends.
                        final int pos = claimUploadsListModels.size() - 1;

                        RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                        final MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + result, requestFile);
                        final RequestBody file_path = RequestBody.create(MediaType.parse("text/plain"), uri_path);

                        // The Handler uses the main looper of this callback's thread, so the
                        // uploads start only after the loop has added every placeholder;
                        // runOnUiThread then runs at once, being already on that thread.
                        Handler mainHandler = new Handler();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callPrescriptionFileUploadWebService(requestModel, pos, file_path, body);
                                    }
                                });
                            }
                        });
                    } else {
                        Toast.makeText(ActivHealthApplication.getInstance(), result + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();
                        // The rejected file's placeholder is the last entry, added just above, so
                        // removing the last index removes that file.
                        claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                        filePickerAdapter.updateList(claimUploadsListModels);
                    }
                }

            } else if (data.getData() != null) {
                // A single picked file follows the same steps as one item of the multi-file
                // branch.
                Uri fileUri = data.getData();
                String uri_path = GetFilePath.makeFileCopyInCacheDir(fileUri, getContext());
                Log.d("file_upload_path", uri_path);
                ClaimUploadsListModel model = new ClaimUploadsListModel();
                model.setLocalPath(uri_path);
                claimUploadsListModels.add(model);
                filePickerAdapter.updateList(claimUploadsListModels);

                Utilities.showLog("SELECTED_PATH", uri_path);
                String function = uri_path;
                String result = function.substring(function.lastIndexOf("/") + 1);
                Utilities.showLog("Dialog File Paths", result);
                pathListPrescription.add(result);
                final File file = new File(uri_path);
                filesListPrescription.add(file);
                long file_size = file.length() / 1024 / 1024;
                if (file_size < 10L) {
                    final UploadDocumentRequestModel requestModel = new UploadDocumentRequestModel();
                    requestModel.setFileName("OtherBills_" + result);
                    requestModel.setLocalPath(uri_path);


                    RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                    final MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + result, requestFile);
                    final RequestBody file_path = RequestBody.create(MediaType.parse("text/plain"), uri_path);

                    Handler mainHandler = new Handler();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Here the index is read when the post runs; only one entry is
                                    // added in this branch, so it is still the last one.
                                    callPrescriptionFileUploadWebService(requestModel, claimUploadsListModels.size() - 1, file_path, body);
                                }
                            });
                        }
                    });
                } else {
                    Toast.makeText(ActivHealthApplication.getInstance(), result + " File Is More Than 10mb", Toast.LENGTH_SHORT).show();

                    // Removes the placeholder added just above for the oversized file.
                    claimUploadsListModels.remove(claimUploadsListModels.size() - 1);
                    filePickerAdapter.updateList(claimUploadsListModels);

                }

            }


        }


    }

    /**
     * Only landscape bitmaps are rotated: 4000x3000 with 90 degrees becomes 3000x4000, while
     * 3000x4000 gets no matrix and keeps its shape.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = null;

        if (source.getWidth() > source.getHeight()) {
            matrix = new Matrix();
            matrix.postRotate(angle);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage saves the bitmap as a new MediaStore image titled from the current time and
        // returns its content Uri as a string; the compressed bytes above are not part of that
        // call.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column of the first row for the Uri, so it fits MediaStore image Uris
        // like those from getImageUri.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            //Camera Prescription Open
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // No output Uri is set, so the camera returns a small bitmap in the result
                    // extras, handled under CAMERA_REQUEST_PRECRIPTION.
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_PRECRIPTION);
                } else {

                    Toast.makeText(getActivity(), "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Only the first grant result is checked; dialogPrescription was created by the
            // prescription tap that led to this request, and it is dismissed in both branches.
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent
                            .ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");//change to required file type
                    String[] mimeTypes = {"image/*", "application/pdf"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(intent, FILE_REQUEST_CODE);
                    dialogPrescription.dismiss();

                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            //MultiFile Bill
            case 3: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Code 3 only tells the bill adapter to show or hide its chooser.
                    adapter.showChooser("show");

                } else {

                    adapter.showChooser("hide");
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }

            }
            break;
            //Picking file from store
            case 4: {

                // The picker reopens for the same billPosition set by getBillData before the
                // permission was asked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent
                            .ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");//change to required file type
                    String[] mimeTypes = {"image/*", "application/pdf"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(intent, FILE_REQUEST_CODE_BILL);

                } else {

                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    //Checking Bill Delete from imageAdapter-----> And Set to Parent List
    @Override
    public void ItemsRemoveFromMainList(int parent_pos, int position) {
        // Removes the file at position from the row at parent_pos in place; the total and the
        // adapter are not updated here.
        dataset.get(parent_pos).getFile_path().remove(position);

    }


}
