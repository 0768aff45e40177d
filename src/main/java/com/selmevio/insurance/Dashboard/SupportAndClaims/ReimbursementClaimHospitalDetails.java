/*
 * Collects the hospital stay details for a reimbursement claim and submits them in two network
 * steps. Picking a state loads its cities, and picking a city loads its hospitals. A hospital can
 * be picked from that list or typed in by hand. Dates and times come from pickers, and documents
 * come back from a separate upload activity through onActivityResult. The submit tap runs
 * validateFields and sends the claim request. When that returns a claim number, a final submit
 * follows, carrying the uploaded document paths and the location fields. enableClaimButton only
 * recolours the submit button; validateFields is what stops a bad submit.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.ClaimHospitalDetailSpinnerAdapter;
import com.selmevio.insurance.Adapters.FilePickerAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.OCR.UploadOCRDocument;
import com.selmevio.insurance.OCR.UploadedDocumentList;
import com.selmevio.insurance.OpenPDFViewActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CameraListModel;
import com.selmevio.insurance.models.CashlessClaimSubmitRequestModel;
import com.selmevio.insurance.models.CashlessClaimSubmitResponseModel;
import com.selmevio.insurance.models.ClaimCityModel;
import com.selmevio.insurance.models.ClaimFinalSubmitRequest;
import com.selmevio.insurance.models.ClaimFinalSubmitResponse;
import com.selmevio.insurance.models.ClaimStateModel;
import com.selmevio.insurance.models.ClaimUploadsListModel;
import com.selmevio.insurance.models.EncryptedJsonRequest;
import com.selmevio.insurance.models.ForgotUsernameOTPModel;
import com.selmevio.insurance.models.HospitalDetailRequest;
import com.selmevio.insurance.models.HospitalDetailResponse;
import com.selmevio.insurance.models.UploadDocumentRequestModel;
import com.selmevio.insurance.models.UploadDocumentResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.new_dashboard.HostingActivity;
import com.selmevio.insurance.postlogin.util.ViewTooltip;
import com.selmevio.insurance.utils.DecimalDigitsInputFilter;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.Encryption;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.GenericConstants;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.codekidlabs.storagechooser.StorageChooser;
import com.google.gson.Gson;
import com.tordaza.TordaZa;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FileUtils;

import retrofit2.Call;

/**
 * One onClick handles the submit button, the three dropdown fields, the reset icons beside them,
 * the date and time fields and the upload button, dispatching on the view id. Picker callbacks,
 * list selections and text watchers each call enableClaimButton, so the button's colour follows
 * the form's state.
 */
public class ReimbursementClaimHospitalDetails extends Fragment implements View.OnClickListener {

    private TextView txtTimeOfAdmission;
    private TextView txtTimeOfDischarge;
    private TextView txtDidntFindHosp;
    private Button btnSubmit;
    private TextView txtReadPolicyWording;
    private Context mContext;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private LinearLayout llMain;
    private AutoCompleteTextView autoCompleteCity;
    private AutoCompleteTextView autoCompleteHospName;
    private AutoCompleteTextView autoCompleteState;
    private ClaimHospitalDetailSpinnerAdapter hospitalSpinnerAdapter;
    private TextView txtDateOfAdmission;
    private TextView txtDateOfDischarge;
    private ImageView imgDateOfAdmission;
    private ImageView imgDateOfDischarge;
    private ImageView imgCityIcon;
    private ImageView imgHospitalIcon;
    private ImageView imgStateIcon;
    /**
     * Set only by the date picker callbacks, as month/day/year without zero padding, for example
     * "3/7/" followed by the year for the seventh of March. The request carries these strings, and
     * validateFields parses them with sdf.
     */
    private String dateOfAdmission;
    private String dateOfDischarge;
    /**
     * The pattern is month/day/year, the same order the pickers write into dateOfAdmission and
     * dateOfDischarge. Parsing with Locale.ENGLISH keeps digit handling independent of the device
     * locale, and single-digit months and days still parse.
     */
    private SimpleDateFormat sdf;
    /**
     * The text of the chosen list item, set in the state item listener. It is looked up in
     * stateIdNamesMap for the city request and sent again in the final submit.
     */
    private String state;
    private String city;
    /**
     * Starts out as the last provider code in a hospital response, then changes on a hospital
     * pick. The submit branch overwrites it from hospitalCodeMap before building the request.
     */
    private String hospitalCode;
    private HospitalDetailResponse hospitalDetailResponse;
    /**
     * Both hospital maps are keyed by provider name and filled from each hospital response.
     * Entries from earlier cities are never cleared, so an earlier city's name still resolves to
     * its own code and address.
     */
    private HashMap<String,String> hospitalCodeMap;
    private HashMap<String,String> hospNameAddressMap;
    /**
     * Maps a state name to its id for the city lookup. Filled once, when the state list arrives.
     */
    private HashMap<String, Integer> stateIdNamesMap;
    /**
     * Set only by the add-hospital dialog. The submit treats the hospital as entered by hand only
     * while both values still equal the hospital field and the address field.
     */
    private String hospitalName;
    private String hospitalAddress;
    private EditText edtHospitalAddress;
    private TextView txtTermsConditions;
    private CheckBox chkTermCondition;
    private EditText edtClaimAmount;
    private EditText edtDescriptionAilment;
    private DatePickerDialog admissionDatePicker;
    private TimePickerDialog admissionTimePicker;
    /**
     * The value 1 is used as the request code for the upload activity, and it is also the case
     * label in onRequestPermissionsResult that opens the file chooser.
     */
    private static final int MY_REQUEST_CODE=1;
    private ProgressDialog progressDialog;
    /**
     * Text appended to the ailment description when a hand-entered hospital is submitted, so the
     * name and address reach the server inside the description field.
     */
    private String addHospitalHasValue = "";
    /**
     * True only after the upload activity returns a non-empty document list while
     * GenericConstants.OCR_DOC_UPLOAD_FLAG is set. It grey-outs the button, blocks validateFields
     * and picks the wording in the success dialog.
     */
    boolean isFileUploaded = false;
    private Button upload_document;
    private CashlessClaimSubmitResponseModel cashlessClaimSubmitResponseModel;
    private List<ClaimStateModel.ClaimStateModelData> cityList;
    private String claimRaisedSuccess;
    private ConstraintLayout containerPolicyWording;
    private PrefHelper prefHelper;
    private ImageView imgPrescription;
    private RecyclerView recyclerViewPrescription;
    private ArrayList<String> documentsList;

    private static final int CAMERA_REQUEST_LAB_REPORTS = 2;

    private FilePickerAdapter filePickerAdapter;
    private StorageChooser chooser;
    private String blockCharacterSet = "@~#^|$%&*";
    private ArrayList<String> listFileFormats;
    /**
     * Guards the add-hospital dialog fields. The inserted text is dropped when the whole insertion
     * appears as a run inside blockCharacterSet. Typing "@" returns "" and is discarded, while
     * typing "a" returns null and the edit is kept as typed. A pasted chunk is dropped only if the
     * whole chunk occurs in the set, for example "#^".
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };
    private Dialog dialogPrescription;
    List<CameraListModel> cameraListModelList = new ArrayList<>();

    /**
     * Shared with filePickerAdapter, which gets this list in its constructor. Uploads append a
     * placeholder entry here, then replace or remove it when the response arrives, and push the
     * list to the adapter again each time.
     */
    private List<ClaimUploadsListModel> claimUploadsListModels;
    private List<File> filesListPrescription;

    public List<String> allPhysicalPathList;
    public List<String> billNoList;
    public List<String> file_path;
    public List<String> labReportPhysicalPathList;
    public List<String> labReportVirtualPathList;
    public List<String> pathListLabReports;
    public List<String> pathListPrescription;
    public List<String> prescriptionPhysicalPathList;
    public List<String> prescriptionVirtualPathList;
    public List<String> totalBillAmount;

    static final int REQUEST_PRESCRIPTION_IMAGE_CAPTURE = 1;
    private Bitmap mImageBitmap;
    private int MY_PERMISSIONS_REQUEST_CAMERA = 9;
    private int CAMERA_REQUEST_PRECRIPTION = 103;
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 99;
    private String mCurrentPhotoPath = "";
    private Set<String> setPrescription;

    /**
     * Providers of the most recently loaded city. The hospital reset icon rebuilds its adapter
     * from this list.
     */
    private List<HospitalDetailResponse.HospitalResponseData> hospListItems;
    /**
     * Physical paths of the documents returned by the upload activity. The final submit sends this
     * list as the file names.
     */
    private ArrayList<String> uploadedDocumentList = new ArrayList<>();
    String fileName = "";
    /**
     * Returned by the upload activity and passed back to it on the next launch under
     * "uploaded_doc_list". It also supplies the numbered file names shown under the upload button.
     */
    ArrayList<UploadedDocumentList> uploadedDocumentListArrayList = new ArrayList<>();

    private ImageView toolTip;
    TextView employeeIdText;
    TextView fileNameText;
    EditText employeeId;
    RadioGroup employeeRadioGroup;
    /**
     * Follows the radio group: true when the "yes" button is checked. Both submit requests carry
     * it. When true, the employee id field must hold at least five characters.
     */
    Boolean IsAssistedBy = false;
    int counter = 0;
    /**
     * Placeholders of uploads that failed. On each failure every entry here is removed from
     * claimUploadsListModels again. Entries already removed are skipped, because
     * List.remove(Object) does nothing when the object is absent.
     */
    List<ClaimUploadsListModel> removedPositons = new ArrayList<>();

    public ReimbursementClaimHospitalDetails() {

    }

    /**
     * Callers must pass a non-null bundle, because the fragment reads getArguments() without a
     * null check. It reads the keys "policy_no", "patient_name", "cover_name", "cover_code" and
     * "userMemberID", and optionally "claims_document".
     */
    public static ReimbursementClaimHospitalDetails newInstance(Bundle bundle) {
        ReimbursementClaimHospitalDetails reimbursementClaimHospitalDetails = new ReimbursementClaimHospitalDetails();
        reimbursementClaimHospitalDetails.setArguments(bundle);
        return reimbursementClaimHospitalDetails;
    }

    /**
     * The screen-tracking call is wrapped in a try block, so an exception from it is printed and
     * does not break onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            TordaZa.startScreen("ReimbursementClaimHospitalDetails");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reimbursement_claim_hospital_details, container, false);
    }


    /**
     * mContext is kept from attach until onDetach clears it. The dialogs and date pickers build on
     * it, so they must only be opened while the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Wires every view and listener, then starts the state request, which is the first link in the
     * state, city and hospital chain. The hospital and city lists only become usable after their
     * upstream selection returns data.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A static flag that the upload flow sets elsewhere and onActivityResult reads. Resetting
        // it here stops a flag left from an earlier claim from marking this claim's documents as
        // uploaded.
        GenericConstants.OCR_DOC_UPLOAD_FLAG=false;

        // One non-cancelable dialog is shared by the state, city, hospital, claim submit and
        // upload calls. Each response callback dismisses it, and so does the offline early return
        // in the upload method.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        //STORAGE CHOOSER REQUEST
        listFileFormats = new ArrayList<>();
        listFileFormats.add("jpg");
        listFileFormats.add("png");
        listFileFormats.add("pdf");
        listFileFormats.add("jpeg");
        // On Android P and newer the chooser is built without the extension filter. On older
        // versions only the jpg, png, pdf and jpeg formats in listFileFormats are offered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .build();
        } else {
            chooser = new StorageChooser.Builder()
                    .withActivity(getActivity())
                    .withFragmentManager(getActivity().getFragmentManager())
                    .withMemoryBar(true)
                    .allowCustomPath(true)
                    .setType(StorageChooser.FILE_PICKER)
                    .customFilter(listFileFormats).build();
        }


        cashlessClaimSubmitResponseModel = new CashlessClaimSubmitResponseModel();
        hospitalDetailResponse = new HospitalDetailResponse();
        stateIdNamesMap = new HashMap<>();
        hospNameAddressMap = new HashMap<>();
        hospitalCodeMap = new HashMap<>();
        hospListItems = new ArrayList<>();


        prefHelper = new PrefHelper(view.getContext());
        pathListPrescription = new ArrayList<>();
        allPhysicalPathList = new ArrayList<>();
        prescriptionVirtualPathList = new ArrayList<String>();
        prescriptionPhysicalPathList = new ArrayList<String>();
        claimUploadsListModels = new ArrayList<>();
        filesListPrescription = new ArrayList<>();
        filePickerAdapter = new FilePickerAdapter(getActivity(), claimUploadsListModels);
        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        setPrescription = new HashSet<>();

        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("New Reimbursement Claim");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimbursement Claim",null);
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        employeeIdText = view.findViewById(R.id.employeeID);

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        llMain = view.findViewById(R.id.ll_main);
        sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

        autoCompleteCity = view.findViewById(R.id.auto_complete_city);
        // AutoCompleteTextView applies a threshold of 1 to any value of 0 or less. So the full
        // list comes up through the explicit showDropDown in onClick rather than through typing.
        autoCompleteCity.setThreshold(0);
        autoCompleteCity.setOnClickListener(this);
        // City and hospital stay disabled until their lists load, so a selection cannot be made
        // before the parent state or city exists.
        autoCompleteCity.setEnabled(false);

        autoCompleteState = view.findViewById(R.id.auto_complete_state);
        autoCompleteState.setThreshold(0);
        autoCompleteState.setOnClickListener(this);

        autoCompleteHospName = view.findViewById(R.id.auto_complete_hospital_name);
        autoCompleteHospName.setThreshold(0);
        autoCompleteHospName.setOnClickListener(this);
        autoCompleteHospName.setEnabled(false);

        imgDateOfAdmission = view.findViewById(R.id.img_date_of_admission);
        imgDateOfAdmission.setOnClickListener(this);

        imgDateOfDischarge = view.findViewById(R.id.img_date_of_discharge);
        imgDateOfDischarge.setOnClickListener(this);

        imgStateIcon = view.findViewById(R.id.img_state_icon);
        imgStateIcon.setOnClickListener(this);

        imgCityIcon = view.findViewById(R.id.img_city_icon);
        imgCityIcon.setOnClickListener(this);

        imgHospitalIcon = view.findViewById(R.id.img_hospital_icon);
        imgHospitalIcon.setOnClickListener(this);

        txtDateOfAdmission = view.findViewById(R.id.txt_date_of_admission);

        txtDateOfDischarge = view.findViewById(R.id.txt_date_of_discharge);

        txtTimeOfAdmission = view.findViewById(R.id.txt_time_of_admission);
        txtTimeOfAdmission.setOnClickListener(this);

        txtTimeOfDischarge = view.findViewById(R.id.txt_time_of_discharge);
        txtTimeOfDischarge.setOnClickListener(this);

        txtTermsConditions = view.findViewById(R.id.txt_terms_conditions);

        txtDidntFindHosp = view.findViewById(R.id.txt_didnt_find_hosp);
        txtDidntFindHosp.setOnClickListener(this);

        edtClaimAmount = view.findViewById(R.id.edt_claim_amount);
        edtClaimAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});

        edtDescriptionAilment = view.findViewById(R.id.edt_description_ailment);

        edtHospitalAddress = view.findViewById(R.id.edt_hospital_address);
        // The address stays read-only while it comes from the chosen hospital. Only the
        // add-hospital dialog makes it editable.
        edtHospitalAddress.setEnabled(false);

        containerPolicyWording = view.findViewById(R.id.containerPolicyWording);
        txtReadPolicyWording = view.findViewById(R.id.lblReadPolicyWording);

        btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        upload_document = (Button) view.findViewById(R.id.upload_document);
        upload_document.setOnClickListener(this);

        chkTermCondition = view.findViewById(R.id.chk_term_condition);
        fileNameText = (TextView)view.findViewById(R.id.fileName);

        employeeId=view.findViewById(R.id.employeeIDEditBox);
        employeeRadioGroup = view.findViewById(R.id.radioEmployeeId);

        toolTip = view.findViewById(R.id.toolTip);
        cityList = new ArrayList<>();
        toolTip.setOnClickListener(view1 -> {
            Typeface customTypeface = ResourcesCompat.getFont(requireActivity(),R.font.aneklatin_regular);
            ViewTooltip.on(toolTip)
                    .corner(30)
                    .duration(6000)
                    .margin(70, 0, 70, 0)
                    .textTypeFace(customTypeface)
                    .textColor(Color.WHITE)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text("e.g., HI123456, SSVEN12345, HIVEN12345")
                    .textSize(TypedValue.COMPLEX_UNIT_SP, 14)
                    .setTextGravity(Gravity.CENTER)
                    .show();
        });
        // A checkedId of -1 means the group was cleared, and that is ignored. Any other id updates
        // IsAssistedBy, shows or hides the employee id row, and refreshes the button colour.
        employeeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // checkedId is the RadioButton selected
            if(checkedId!=-1){
                if(checkedId== R.id.employeeYes){
                    IsAssistedBy=true;
                    employeeId.setVisibility(View.VISIBLE);
                    employeeIdText.setVisibility(View.VISIBLE);
                }else {
                    IsAssistedBy=false;
                    employeeId.setVisibility(View.GONE);
                    employeeIdText.setVisibility(View.GONE);
                }
                enableClaimButton();
            }
        });

        // Forces the employee id to upper case. setText fires this watcher again, but on that
        // second pass the text already equals its upper-case form, so the loop stops. setSelection
        // puts the caret back at the end, where setText would otherwise leave it at the start.
        employeeId.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String s1 = s.toString().toUpperCase(Locale.getDefault());
                    if (!s.toString().equals(s1)) {
                        employeeId.setText(s1);
                        employeeId.setSelection(s1.length());
                    }
                }
                enableClaimButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


        });


        // Placeholder entries from the default_array resource fill city and hospital until the
        // real lists arrive and replace these adapters.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext,
                R.array.default_array, R.layout.cashless_claim_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        autoCompleteCity.setAdapter(adapter);
        autoCompleteHospName.setAdapter(adapter);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Reimbursement Claim",null);

        // The checkbox is read right after the view is inflated, so this event is logged only if
        // the layout starts with it checked. User clicks on the terms are logged by the span
        // handler below.
        if (chkTermCondition.isChecked()){
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-text", "claims_reimbClaim-t&c",null);
        }

        chkTermCondition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                enableClaimButton();
            }
        });

        edtDescriptionAilment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                enableClaimButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        // Only the tail of the terms string is clickable: the last 20 characters for English and
        // the last 12 for any other language. Changing the string resource's wording moves the
        // link unless these counts are changed with it.
        SpannableString ss = new SpannableString(getString(R.string.termsAndConditions));


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-text", "claims_reimbClaim-t&c",null);
                Dialog dialogFeedback = new Dialog(mContext);
                dialogFeedback.setContentView(R.layout.dialog_terms_conditions_hospitalization_reimb);
                dialogFeedback.show();
                Button button = (Button) dialogFeedback.findViewById(R.id.btn_ok);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-text", "claims_reimbClaim-t&c_Ok",null);
                        dialogFeedback.dismiss();
                    }
                });

            }
        };
        if(prefHelper.getAppLang().equals("en")) {
            // For example, a 60-character English string makes characters 40 to 59 tappable. The
            // string must have at least as many characters as the count, or setSpan gets a
            // negative start.
            ss.setSpan(clickableSpan, ss.length() - 20, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            ss.setSpan(clickableSpan, ss.length() - 12, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        txtTermsConditions.setText(ss, TextView.BufferType.SPANNABLE);
        txtTermsConditions.setTextColor(getResources().getColor(R.color.hhs_orange));
        txtTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString didntFindHospString = new SpannableString(getString(R.string.didnt_find_hospital));

        ClickableSpan clickableSpanHosp = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // A hand-entered hospital needs a city first, because the submit sends the city
                // with it in the final request.
                if(!TextUtils.isEmpty(autoCompleteCity.getText())) {
                    showAddOtherHospitalDialog(getActivity(), "Add Your Hospital");
                }else{
                    Toast.makeText(getActivity(), "Please select a city first", Toast.LENGTH_SHORT).show();
                }
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-text", "claims_reimbClaim_addHospital",null);
            }
        };
        // The last 18 characters of the "didn't find hospital" string form the link that opens the
        // add-hospital dialog.
        didntFindHospString.setSpan(clickableSpanHosp, didntFindHospString.length() - 18, didntFindHospString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtDidntFindHosp.setText(didntFindHospString, TextView.BufferType.SPANNABLE);
        txtDidntFindHosp.setMovementMethod(LinkMovementMethod.getInstance());

        // The state list is requested once, when the view is created. If the device is offline
        // here, no request is sent and the state dropdown keeps no entries until the fragment's
        // view is created again.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();


            // A response counts only when the request succeeded and the code is 1. Each entry goes
            // into cityList, which feeds the state dropdown, and its name-to-id pair goes into
            // stateIdNamesMap.
            GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<ClaimStateModel>) (isRequestSuccess, response) -> {
                progressDialog.dismiss();
                if (!isRequestSuccess)
                    return;
                int code = response.getCode();
                if (code == 1) {

                    if (response.getData() != null) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            cityList.add(response.getData().get(i));
                            stateIdNamesMap.put(response.getData().get(i).getStateName(), response.getData().get(i).getStateId());
                        }

                        // The dropdown shows each entry's toString. The item listener uses that
                        // same string as the key into stateIdNamesMap, which was filled from
                        // getStateName, so the lookup finds an id only when the two strings agree.
                        ArrayAdapter<ClaimStateModel.ClaimStateModelData> stateAdapter = new ArrayAdapter<ClaimStateModel.ClaimStateModelData> (getActivity(), R.layout.cashless_claim_spinner_item, cityList);
                        autoCompleteState.setAdapter(stateAdapter);
                        autoCompleteState.setThreshold(0);
                        autoCompleteState.requestFocus();
                    }

                }
            };

            API apiService = RetrofitService.createService().create(API.class);
            Call<ClaimStateModel> call = apiService.getClaimsState();
            call.enqueue(new GenericCallBack<ClaimStateModel>(getActivity(), true, originalResponse));
        }

        // Choosing a state switches its icon to the close image, which the state reset case
        // restores, and then requests the cities for that state's id.
        autoCompleteState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                imgStateIcon.setImageResource(R.drawable.close);

                state = adapterView.getItemAtPosition(position).toString();
                enableClaimButton();
                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();


                    // On code 1 with data, the city dropdown is filled and enabled and takes
                    // focus. Any other response leaves it as it was.
                    GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<ClaimCityModel>) (isRequestSuccess, response) -> {
                        progressDialog.dismiss();
                        if (!isRequestSuccess)
                            return;
                        int code = response.getCode();
                        if (code == 1) {

                            if (response.getData() != null) {
                                ArrayAdapter<?> adapter = new ArrayAdapter<>(getActivity(), R.layout.cashless_claim_spinner_item, response.getData());
                                autoCompleteCity.setAdapter(adapter);
                                autoCompleteCity.setThreshold(0);
                                autoCompleteCity.requestFocus();
                                autoCompleteCity.setEnabled(true);
                            }

                        }
                    };

                    API apiService = RetrofitService.createService().create(API.class);
                    Call<ClaimCityModel> call = apiService.getClaimCity(stateIdNamesMap.get(state).toString());
                    call.enqueue(new GenericCallBack<ClaimCityModel>(getActivity(), true, originalResponse));
                }
            }
        });


        // Choosing a city searches providers with one filter object. Name and address are empty,
        // so only state, city, the "0" panel flag and the "Hospital" type narrow the results.
        autoCompleteCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                imgCityIcon.setImageResource(R.drawable.close);

                city = adapterView.getItemAtPosition(position).toString();
                enableClaimButton();

                HospitalDetailRequest hospitalDetailRequest = new HospitalDetailRequest();
                hospitalDetailRequest.setURL("ProviderSearch");

                HospitalDetailRequest.PostData postData = new HospitalDetailRequest.PostData();
                HospitalDetailRequest.ProviderObj providerObj = new HospitalDetailRequest.ProviderObj();
                List<HospitalDetailRequest.ProviderObj> providerObjList = new ArrayList<>();
                providerObj.setProviderAddress("");
                providerObj.setProviderName("");
                providerObj.setProviderState(state);
                providerObj.setProviderCity(city);
                providerObj.setProviderPanelnonPanel("0");
                providerObj.setProviderType("Hospital");
                providerObjList.add(providerObj);
                postData.setProviderObj(providerObjList);

                hospitalDetailRequest.setPostData(postData);

                if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                    progressDialog.show();


                    // A failed request disables the hospital field and hides its icon. The hint
                    // turns to "No Hospitals available" so the member moves on to the "didn't find
                    // hospital" link.
                    GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<HospitalDetailResponse>) (isRequestSuccess, response) -> {
                        progressDialog.dismiss();
                        if (!isRequestSuccess){
                            Toast.makeText(getActivity(),"No Hospitals available", Toast.LENGTH_SHORT).show();
                            edtHospitalAddress.requestFocus();
                            imgHospitalIcon.setVisibility(View.GONE);
                            autoCompleteHospName.setHint("No Hospitals available");
                            autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                            autoCompleteHospName.setEnabled(false);
                            return;
                        }

                            if (response.getResponseData() != null) {
                                hospitalDetailResponse = response;
                                // Name-keyed maps keep only the last provider when two share a
                                // name. hospListItems holds this city's entries and is what the
                                // hospital reset shows.
                                hospListItems.clear();
                                for (int i = 0; i < hospitalDetailResponse.getResponseData().size(); i++) {
                                    hospitalCodeMap.put(hospitalDetailResponse.getResponseData().get(i).getProvider_name(), hospitalDetailResponse.getResponseData().get(i).getProvider_code());
                                    hospNameAddressMap.put(hospitalDetailResponse.getResponseData().get(i).getProvider_name(), hospitalDetailResponse.getResponseData().get(i).getProvider_address());
                                    hospListItems.add(hospitalDetailResponse.getResponseData().get(i));
                                }
                                // Leaves hospitalCode at the last provider's code. The submit
                                // takes the code of the name in the field when it is sent.
                                for (int i = 0; i < hospitalDetailResponse.getResponseData().size(); i++) {
                                    hospitalCode = hospitalDetailResponse.getResponseData().get(i).getProvider_code();
                                }
                                // The hospital field uses the custom spinner adapter built over
                                // the whole response list. Its threshold of 1 opens suggestions
                                // from the first typed character.
                                hospitalSpinnerAdapter = new ClaimHospitalDetailSpinnerAdapter(getActivity(), hospitalDetailResponse.getResponseData());
                                ArrayAdapter<HospitalDetailResponse.HospitalResponseData> adapter = new ArrayAdapter<HospitalDetailResponse.HospitalResponseData> (getActivity(), R.layout.cashless_claim_spinner_item, hospitalDetailResponse.getResponseData());
                                hospitalSpinnerAdapter.setDropDownViewResource(R.layout.claim_hospital_detail_spinner_item);
                                autoCompleteHospName.setAdapter(hospitalSpinnerAdapter);
                                autoCompleteHospName.setHint("Select a hospital");
                                autoCompleteHospName.setEnabled(true);
                                imgHospitalIcon.setVisibility(View.VISIBLE);
                                autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));
                                autoCompleteHospName.setThreshold(1);
                                autoCompleteHospName.requestFocus();
                            } else {
                                Toast.makeText(getActivity(),"No Hospitals available", Toast.LENGTH_SHORT).show();
                            }

                    };

                    API apiService = RetrofitService.createService().create(API.class);
                    Call<HospitalDetailResponse> call = apiService.getHospitalDetails(hospitalDetailRequest);
                    call.enqueue(new GenericCallBack<HospitalDetailResponse>(getActivity(), true, originalResponse));
                }
            }
        });

        // Fills the address and code by looking up the item's string in the name-keyed maps. For
        // two providers with one name, the maps hold the later provider's values.
        autoCompleteHospName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                imgHospitalIcon.setImageResource(R.drawable.close);
                edtHospitalAddress.setText(hospNameAddressMap.get(adapterView.getItemAtPosition(position).toString()));
                hospitalCode = hospitalCodeMap.get(adapterView.getItemAtPosition(position).toString());

            }
        });





        // Fetches the policy wording document for the stored product and opens it in the PDF
        // viewer. Without a connection only the no-internet toast appears.
        txtReadPolicyWording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((getActivity() == null))
                    return;
                if (Utilities.isOnline(getActivity())) {
                    DialogUtility.showProgressDialog(getActivity(), "Loading...");
                    GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<ForgotUsernameOTPModel>) (isRequestSuccess, response) -> {
                        DialogUtility.dismissProgressDialog();
                        if (!isRequestSuccess) {
                            Utilities.showToastMessage(getActivity().getString(R.string.error_desc), mContext);
                            return;
                        }
                        int code = response.getCode();
                        // The PDF viewer opens when the code is 1 and data is present. Otherwise
                        // the message toast appears.
                        if (code == 1 && response.getData() != null) {
                            Intent intent = new Intent(getActivity(), OpenPDFViewActivity.class);
                            intent.putExtra("url", response.getData());
                            intent.putExtra("title", "Policy Wording");
                            startActivity(intent);
                        } else {
                            Utilities.showToastMessage(response.getMsg(), getActivity());
                        }
                    };
                    API apiService = RetrofitService.createServiceEncryptedHeaders().create(API.class);
                    // The document key is "PolicyWording-" followed by the product name from
                    // preferences. This call goes through the service with encrypted headers.
                    Call<ForgotUsernameOTPModel> listCall = apiService.getPolicyWordingAPI("PolicyWording-" + prefHelper.getProductName());
                    listCall.enqueue(new GenericCallBack<ForgotUsernameOTPModel>(getActivity(), true, originalResponse, false));
                } else {
                    Utilities.showToastMessage(getActivity().getString(R.string.no_internet_desc), mContext);
                }

            }
        });

        // documentsList stays null when the key is absent. It is passed as-is to the upload
        // activity.
        if (getArguments().containsKey("claims_document")) {
            documentsList = getArguments().getStringArrayList("claims_document");
        }
    }

    /**
     * Takes a hospital name and address typed by hand. Both fields go through the character
     * filter. OK requires both to be non-empty, then copies them into the form and into
     * hospitalName and hospitalAddress, which the submit compares against the fields.
     */
    private void showAddOtherHospitalDialog(Context mContext, String msg) {
        Dialog dialogHospital = new Dialog(mContext);
        dialogHospital.setContentView(R.layout.dialog_add_hospital);
        dialogHospital.show();

        EditText edtHospName = dialogHospital.findViewById(R.id.edt_hospital_name);
        edtHospName.setFilters(new InputFilter[]{filter});
        EditText edtHospAddress = dialogHospital.findViewById(R.id.edt_hospital_address);
        edtHospAddress.setFilters(new InputFilter[]{filter});
        Button btnOk = dialogHospital.findViewById(R.id.btn_ok);
        TextView txtCancel = dialogHospital.findViewById(R.id.txt_cancel);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-button", "claims_reimbClaims_addHospital_submit",null);

                if(TextUtils.isEmpty(edtHospName.getText())||TextUtils.isEmpty(edtHospAddress.getText())){
                    Toast.makeText(getActivity(),"Please Enter Hospital Name And Address" ,Toast.LENGTH_SHORT).show();
                }
                else {
                    enableClaimButton();
                    hospitalName = edtHospName.getText().toString();
                    hospitalAddress = edtHospAddress.getText().toString();
                    autoCompleteHospName.setText(hospitalName);
                    edtHospitalAddress.setText(hospitalAddress);
                    edtHospitalAddress.setEnabled(true);
                    imgHospitalIcon.setImageResource(R.drawable.close);
                    // For example, the name "City Care" and the address "Main Rd" give "...
                    // Hospital Name..City Care.Hospital Address..Main Rd", which the submit
                    // appends to the ailment description.
                    addHospitalHasValue = "... Hospital Name.." + hospitalName + ".Hospital Address.." + hospitalAddress;
                    dialogHospital.dismiss();
                }
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-text", "claims_reimbClaims_addHospital_cancel",null);

                dialogHospital.dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The claim-now analytics event is sent on every tap, before the connection and field
            // checks, so it also counts taps that send nothing.
            case R.id.btn_submit:
            Bundle bundleClaimNow= new Bundle();
            bundleClaimNow.putString("member_id", prefHelper.getMembershipId());

            bundleClaimNow.putString("policy_number", getArguments().getString("policy_no"));
            bundleClaimNow.putString("claim_type", "Reimbursement");
            bundleClaimNow.putString("link_category","new reimbursement claim");
            bundleClaimNow.putString("link_action","click");
            bundleClaimNow.putString("link_label","claim now");
            bundleClaimNow.putString("screen_name","Reimbursement Claim");
            bundleClaimNow.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()));
            bundleClaimNow.putString("product", prefHelper.getProductName());
            bundleClaimNow.putString("claim_id", "");

            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("", "", "claim_now", bundleClaimNow);
                try {
                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        // validateFields returns true when a check fails, so the negation lets the
                        // request through only when every check passed.
                        if (!validateFields()) {
                            progressDialog.show();
                            CashlessClaimSubmitRequestModel request = new CashlessClaimSubmitRequestModel();

                            request.setPolicyNumber(getArguments().getString("policy_no"));
                            request.setPatientName(getArguments().getString("patient_name"));
                            request.setIntimationType("Reimbursement");
                            request.setCoverName(getArguments().getString("cover_name"));
                            request.setFamilyId(getArguments().getString("userMemberID"));
                            request.setCoverCode(getArguments().getString("cover_code"));
                            request.setDateOfAdmission(dateOfAdmission);
                            request.setTimeOfAdmission(txtTimeOfAdmission.getText().toString());
                            request.setDateOfDischarge(dateOfDischarge);
                            request.setTimeOfDischarge(txtTimeOfDischarge.getText().toString());
                            request.setFileUploaded(isFileUploaded);
                            request.setAssistedBy(IsAssistedBy);
                            if(IsAssistedBy){
                                request.setAssistedBy_empId(employeeId.getText().toString());
                            }else {
                                request.setAssistedBy_empId("");
                            }

                            // The code is the one listed for the name now in the field, so a
                            // name typed without picking it sends no other hospital's code.
                            hospitalCode = hospitalCodeMap.get(autoCompleteHospName.getText().toString());
                            // A hand-entered hospital is recognised only when both dialog values
                            // still match the fields. In that case the request carries a fixed
                            // hospital name and code, and the description with the dialog text
                            // appended. If the member edits the name or address after the dialog,
                            // the listed-hospital branch is used instead.
                            if (hospitalName != null && hospitalAddress != null) {
                                if (hospitalName.equals(autoCompleteHospName.getText().toString()) && hospitalAddress.equals(edtHospitalAddress.getText().toString())) {
                                    request.setHospitalName("ABH non-Network");
                                    request.setDiag(edtDescriptionAilment.getText().toString() + addHospitalHasValue);
                                    request.setHospitalCode("HS00001632");
                                } else {
                                    request.setHospitalName(autoCompleteHospName.getText().toString());
                                    request.setHospitalCode(hospitalCode);
                                    request.setDiag(edtDescriptionAilment.getText().toString());
                                }
                            } else {
                                request.setHospitalName(autoCompleteHospName.getText().toString());
                                request.setHospitalCode(hospitalCode);
                                request.setDiag(edtDescriptionAilment.getText().toString());
                            }
                            // The amount is parsed as a double and cut to an int, so "1234.56" is
                            // sent as 1234. validateFields has already rejected an empty amount
                            // and one starting with "0" or ".".
                            request.setClaimAmount((int) Double.parseDouble(edtClaimAmount.getText().toString()));
                            request.setClaimIntimationSource("CUSTOMERPORTAL");

                            Gson gson = new Gson();
                            String jsonRequest = gson.toJson(request);

                            Utilities.showLog("EncryptedStringCoverName", Encryption.doEncrypt(jsonRequest.replace("\n","")));
                            EncryptedJsonRequest encryptedJsonRequest = new EncryptedJsonRequest();
                            encryptedJsonRequest.setData(Encryption.doEncrypt(jsonRequest.replace("\n","")));

                            // The dialog is dismissed only while the activity is still present,
                            // because a dismiss after it has finished would touch a window that is
                            // gone.
                            GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<CashlessClaimSubmitResponseModel>) (isRequestSuccess, response) -> {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                if (!isRequestSuccess)
                                    return;
                                // Kept in a field so the final-submit callback can read its
                                // message after this callback returns.
                                cashlessClaimSubmitResponseModel = response;
                                int code = response.getCode();
                                if (code == 1) {

                                    if (response.getData() != null) {
                                        // The second request is sent only when the first returns
                                        // code 1 with data. It carries the claim number from that
                                        // data, the uploaded physical paths and the location and
                                        // hospital fields as they stand now.
                                        ClaimFinalSubmitRequest request1 = new ClaimFinalSubmitRequest();
                                        request1.setClaimNumber(response.getData().getClaimNumber());
                                        request1.setFamilyID(getArguments().getString("userMemberID"));
                                        request1.setIntimationType("Reimbursement");
                                        request1.setPolicyNumber(getArguments().getString("policy_no"));
                                        request1.setFilesName(uploadedDocumentList);
                                        request1.setSourcesystem("RaiseClaim");
                                        request1.setAssistedBy(IsAssistedBy);
                                        if(IsAssistedBy){
                                            request1.setAssistedBy_empId(employeeId.getText().toString());
                                        }else {
                                            request1.setAssistedBy_empId("");
                                        }
                                        request1.setState(state);
                                        request1.setCity(city);
                                        request1.setHospital_Name(autoCompleteHospName.getText().toString());
                                        request1.setHospital_Address(edtHospitalAddress.getText().toString());

                                        GenericCallBack.OriginalResponse originalResponse1 = (GenericCallBack.OriginalResponse<ClaimFinalSubmitResponse>) (isRequestSuccess1, response1) -> {
                                            // As above: once the member has left, the dialog's
                                            // window and the activity are gone.
                                            if (getActivity() == null || getActivity().isFinishing())
                                                return;
                                            progressDialog.dismiss();
                                            if (!isRequestSuccess1)
                                                return;
                                            int code1 = response1.getCode();
                                            if (code1 == 1) {
                                                // The success text comes from the first response's
                                                // message. The final response only decides between
                                                // the dialog and a return to the dashboard.
                                                claimRaisedSuccess = cashlessClaimSubmitResponseModel.getMsg();
                                                showFeedbackSuccessDialog();
                                            } else {
                                                // Any code other than 1 shows the server's message,
                                                // or a generic failure string when the message is
                                                // empty, and then opens the dashboard.
                                                if (response1.getMsg() != null && !response1.getMsg().isEmpty()) {
                                                    Toast.makeText(ActivHealthApplication.getInstance(), response1.getMsg(), Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent(getActivity(), DashboardActivity.class);
                                                    getActivity().startActivity(intent);
                                                } else {
                                                    Toast.makeText(ActivHealthApplication.getInstance(), R.string.failed_msg_profilepic, Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent(getActivity(), DashboardActivity.class);
                                                    getActivity().startActivity(intent);
                                                }

                                            }
                                        };
                                        API apiService2 = RetrofitService.createService().create(API.class);
                                        Call<ClaimFinalSubmitResponse> call2 = apiService2.postFinalClaimSubmit(request1);
                                        call2.enqueue(new GenericCallBack<ClaimFinalSubmitResponse>(getActivity(), true, originalResponse1));

                                    } else {
                                        if (cashlessClaimSubmitResponseModel.getMsg() != null && !cashlessClaimSubmitResponseModel.getMsg().isEmpty()) {
                                            Toast.makeText(ActivHealthApplication.getInstance(), cashlessClaimSubmitResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(ActivHealthApplication.getInstance(), R.string.failed_msg_profilepic, Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                } else {
                                    if (cashlessClaimSubmitResponseModel.getMsg() != null && !cashlessClaimSubmitResponseModel.getMsg().isEmpty()) {
                                        Toast.makeText(ActivHealthApplication.getInstance(), cashlessClaimSubmitResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(ActivHealthApplication.getInstance(), R.string.failed_msg_profilepic, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            };

                            // The first request goes through the claims service and the final one
                            // through the default service, so the two can be configured apart.
                            API apiService = RetrofitService.createServiceClaims().create(API.class);
                            Call<CashlessClaimSubmitResponseModel> call = apiService.postSubmitCashlessClaim(request);
                            call.enqueue(new GenericCallBack<CashlessClaimSubmitResponseModel>(getActivity(), true, originalResponse));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.auto_complete_city:
                autoCompleteCity.requestFocus();
                autoCompleteCity.showDropDown();

                break;

            case R.id.auto_complete_hospital_name:
                autoCompleteHospName.requestFocus();
                autoCompleteHospName.showDropDown();

                break;

            case R.id.auto_complete_state:
                autoCompleteState.requestFocus();
                autoCompleteState.showDropDown();

                break;


            // The picker opens on today's date. Its month is zero-based, so March arrives as 2:
            // the request string becomes "3/7/…", while the visible text puts the day first as
            // "7/3/…".
            case R.id.img_date_of_admission:
                Calendar calendar = Calendar.getInstance();
                admissionDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, month, dayOfMonth);
                        dateOfAdmission = (month + 1) + "/" + dayOfMonth + "/" + year;
                        txtDateOfAdmission.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                        enableClaimButton();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                admissionDatePicker.show();
                break;

            // Reuses the admission picker field. The callback writes only the discharge values.
            case R.id.img_date_of_discharge:
                Calendar claendar = Calendar.getInstance();
                admissionDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, month, dayOfMonth);
                        dateOfDischarge = (month + 1) + "/" + dayOfMonth + "/" + year;
                        txtDateOfDischarge.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                        enableClaimButton();
                    }
                }, claendar.get(Calendar.YEAR), claendar.get(Calendar.MONTH), claendar.get(Calendar.DAY_OF_MONTH));
                admissionDatePicker.show();
                break;

            // Clearing the city also clears the hospital and address, but keeps the state and
            // leaves the city field enabled, so the city dropdown already loaded can be used
            // again.
            case R.id.img_city_icon:
                autoCompleteCity.setText("");
                autoCompleteCity.requestFocus();
                autoCompleteHospName.setText("");
                edtHospitalAddress.setText("");
                imgCityIcon.setImageResource(R.drawable.ic_arrow_down);
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                autoCompleteHospName.setHint("Select a hospital");
                autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));
                imgHospitalIcon.setVisibility(View.VISIBLE);
                break;

            // Clears the hospital and locks the address again. The raised threshold of 2 means
            // typed suggestions start at the second character.
            case R.id.img_hospital_icon:
                autoCompleteHospName.setText("");
                autoCompleteHospName.requestFocus();
                edtHospitalAddress.setEnabled(false);
                edtHospitalAddress.setText("");
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                // Rebuilds the hospital adapter from the providers of the chosen city. Filtering with
                // null clears any earlier text filter.
                hospitalSpinnerAdapter = new ClaimHospitalDetailSpinnerAdapter(getActivity(), hospListItems);
                hospitalSpinnerAdapter.setDropDownViewResource(R.layout.claim_hospital_detail_spinner_item);
                autoCompleteHospName.setAdapter(hospitalSpinnerAdapter);
                autoCompleteHospName.setThreshold(2);
                autoCompleteHospName.requestFocus();
                hospitalSpinnerAdapter.getFilter().filter(null);
                hospitalSpinnerAdapter.notifyDataSetChanged();
                break;


            // Clearing the state clears everything below it and disables the city field until a
            // new state returns cities.
            case R.id.img_state_icon:
                autoCompleteState.setText("");
                autoCompleteCity.setText("");
                autoCompleteHospName.setText("");
                edtHospitalAddress.setText("");
                autoCompleteState.requestFocus();
                imgStateIcon.setImageResource(R.drawable.ic_arrow_down);
                imgCityIcon.setImageResource(R.drawable.ic_arrow_down);
                imgHospitalIcon.setImageResource(R.drawable.ic_arrow_down);
                autoCompleteCity.setEnabled(false);
                autoCompleteHospName.setHint("Select a hospital");
                autoCompleteHospName.setHintTextColor(getResources().getColor(R.color.cashless_claim_hints));
                imgHospitalIcon.setVisibility(View.VISIBLE);
                break;

            // Both time pickers open on the current time in 24-hour mode. They write zero-padded
            // "HH:mm", so 9 and 5 give "09:05".
            case R.id.txt_time_of_admission:

                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                admissionTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        txtTimeOfAdmission.setText(padForMinutes(selectedHour) + ":" + padForMinutes(selectedMinute));
                        enableClaimButton();
                    }
                }, hour, minute, true);//Yes -> 24 hour format
                admissionTimePicker.show();

                break;
            case R.id.txt_time_of_discharge:
                Calendar mcurrentTimeDischarge = Calendar.getInstance();
                int hourdischarge = mcurrentTimeDischarge.get(Calendar.HOUR_OF_DAY);
                int minutedischarge = mcurrentTimeDischarge.get(Calendar.MINUTE);

                admissionTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        txtTimeOfDischarge.setText(padForMinutes(selectedHour) + ":" + padForMinutes(selectedMinute));
                        enableClaimButton();
                    }
                }, hourdischarge, minutedischarge, true);//Yes -> 24 hour format
                admissionTimePicker.show();
                break;

            // Launches the upload activity for a result under MY_REQUEST_CODE, passing the
            // required document list and the documents already uploaded. The returned list is read
            // in onActivityResult.
            case R.id.upload_document:
                sendGA4Events("upload_doc","click","Upload Your Claim Document");
                Intent intent = new Intent(getActivity(), UploadOCRDocument.class);
                intent.putStringArrayListExtra("claims_document", documentsList);
                intent.putExtra("PolicyNumber", getArguments().getString("policy_no"));
                intent.putExtra("MemberId", getArguments().getString("userMemberID"));
                intent.putExtra("cover_name", getArguments().getString("cover_name"));
                intent.putParcelableArrayListExtra("uploaded_doc_list", uploadedDocumentListArrayList);
                startActivityForResult(intent, MY_REQUEST_CODE);
                break;

        }

    }

    /**
     * Creates a uniquely named temporary JPEG in the public pictures folder. The path is stored
     * with a "file:" prefix so onActivityResult can pass it to Uri.parse and read back the
     * full-size capture.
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
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }


    /**
     * The entry at position must be the placeholder just appended for this file. It is captured
     * now, because removals before the response arrives shift indices. The body part and the
     * plain-text part are what reach the server.
     */
    private void callPrescriptionFileUploadWebService(UploadDocumentRequestModel requestModel, int position, RequestBody vFullJsonString, MultipartBody.Part key) {
        if (!Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.dismiss();
            return;
        }

        final ClaimUploadsListModel placeholder = claimUploadsListModels.get(position);
        GenericCallBack.OriginalResponse originalResponse = (GenericCallBack.OriginalResponse<UploadDocumentResponseModel>) (isRequestSuccess, response) -> {
            // Each upload is tied to the entry it added when it was enqueued, found again by
            // object because removals shift the indices. A failed item is removed from the list at
            // once.
            if (!isRequestSuccess){
                counter++;
                removedPositons.add(placeholder);
                for (int j = 0; j < removedPositons.size(); j++) {
                    claimUploadsListModels.remove(removedPositons.get(j));
                }
                filePickerAdapter.updateList(claimUploadsListModels);
                progressDialog.dismiss();
                return;
            }
            progressDialog.dismiss();
            int code = response.getCode();
            // On code 1 with data, the placeholder is replaced in place by an entry holding the
            // server's paths, and those paths are added to the prescription path lists. Any other
            // code removes the placeholder, as a failed request does.
            if (code == 1 && response.getData() != null) {
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(response.getData().getLocalPath());
                claimUploadsListModel.setVirtualPath(response.getData().getVirtualPath());
                claimUploadsListModel.setPhysicalPath(response.getData().getPhysicalPath());
                claimUploadsListModels.set(claimUploadsListModels.indexOf(placeholder), claimUploadsListModel);
                prescriptionVirtualPathList.add(response.getData().getLocalPath());
                prescriptionPhysicalPathList.add(response.getData().getPhysicalPath());
                filePickerAdapter.updateList(claimUploadsListModels);
                Log.e("Deleted ClaimsList", claimUploadsListModels.toString());

            } else {
                Toast.makeText(getActivity(), "Image Upload Failed", Toast.LENGTH_SHORT).show();
                    removedPositons.add(placeholder);
                    for (int j = 0; j < removedPositons.size(); j++) {
                        claimUploadsListModels.remove(removedPositons.get(j));
                    }
                    filePickerAdapter.updateList(claimUploadsListModels);
                    progressDialog.dismiss();
            }
        };
        API apiService = RetrofitService.createUnencryptedService().create(API.class);
        Call<UploadDocumentResponseModel> call = apiService.postUploadClaimDocumentUsingFormData(vFullJsonString, key);
        call.enqueue(new GenericCallBack<UploadDocumentResponseModel>(getActivity(), true, originalResponse));

    }

    /**
     * Pads one-digit values with a leading zero: 7 gives "07", while 12 stays "12". The pickers
     * only pass 0 to 59, so no negative case arises.
     */
    private static String padForMinutes(int c) {
        if (c >= 10) {
            return String.valueOf(c);
        } else {
            return "0" + c;
        }
    }

    /**
     * Shown after the final submit succeeds. It cannot be cancelled, so the member must leave
     * through its button. The note text depends on whether documents were uploaded. The button
     * opens the hosting activity on its claims section with CLEAR_TOP and finishes the current
     * activity.
     */
    private void showFeedbackSuccessDialog() {
        Dialog dialogFeedback = new Dialog(mContext);
        dialogFeedback.setContentView(R.layout.dialog_feedback_success);
        dialogFeedback.setCancelable(false);
        dialogFeedback.show();
        TextView textView = dialogFeedback.findViewById(R.id.txt_feedback_recieved);
        TextView textView1 = dialogFeedback.findViewById(R.id.txt_desc);
        textView.setText(claimRaisedSuccess);
        textView1.setVisibility(View.GONE);
        TextView textView2 = dialogFeedback.findViewById(R.id.txt_note);
        textView2.setVisibility(View.VISIBLE);
        if (isFileUploaded)
            textView2.setText("Your reimbursement claim has been registered. We will review the submitted claim documents and update the outcome in 15 days.");
        else
            textView2.setText("Your reimbursement claim has been registered. Please collect relevant document in original from the hospital and submit them to us within 15 days of discharge from the hospital.");
        Button btnReturn = dialogFeedback.findViewById(R.id.btn_return);
        btnReturn.setText("Track Your Claim");
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("claims","click-button", "claims_reimburse_successTrackClaims",null);
                dialogFeedback.dismiss();
                Intent intent = new Intent(getActivity(), HostingActivity.class);
                intent.putExtra("host","claims");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();

            }
        });
    }

    /**
     * Only changes the button tint: orange when the form looks complete, grey otherwise. It never
     * disables the button, so taps still reach validateFields. Unlike validateFields, it does not
     * check the employee id's length.
     */
    public void enableClaimButton() {
        if (IsAssistedBy && TextUtils.isEmpty(employeeId.getText()))
            btnSubmit.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.onboarding_skip_activ_dayz)));
        else if (TextUtils.isEmpty(autoCompleteState.getText()) ||
                TextUtils.isEmpty(autoCompleteCity.getText()) ||
                TextUtils.isEmpty(autoCompleteHospName.getText()) ||
                TextUtils.isEmpty(txtDateOfAdmission.getText()) ||
                TextUtils.isEmpty(txtDateOfDischarge.getText()) ||
                TextUtils.isEmpty(txtTimeOfAdmission.getText()) ||
                TextUtils.isEmpty(txtTimeOfDischarge.getText()) ||
                TextUtils.isEmpty(edtClaimAmount.getText()) ||
                TextUtils.isEmpty(edtDescriptionAilment.getText().toString().trim()) ||
                !isFileUploaded ||
                !chkTermCondition.isChecked()
        ) {
            btnSubmit.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.onboarding_skip_activ_dayz)));
        } else {
            btnSubmit.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.orangeIndicator)));
        }
    }




    /**
     * Runs the checks in order and stops at the first failure, showing one toast and returning
     * true. The amount check looks only at the first character, so "05", "0.5" and ".5" are
     * rejected while "10" passes. Times are never compared, only the dates.
     */
    public boolean validateFields() throws ParseException {
        if (TextUtils.isEmpty(autoCompleteState.getText())) {
            Toast.makeText(getActivity(), "Please Select A State", Toast.LENGTH_SHORT).show();
            autoCompleteState.dismissDropDown();
            return true;
        } else if (TextUtils.isEmpty(autoCompleteCity.getText())) {
            Toast.makeText(getActivity(), "Please Select A City", Toast.LENGTH_SHORT).show();
            autoCompleteCity.dismissDropDown();
            return true;
        } else if (TextUtils.isEmpty(autoCompleteHospName.getText())) {
            Toast.makeText(getActivity(), "Please Select A Hospital", Toast.LENGTH_SHORT).show();
            autoCompleteHospName.dismissDropDown();
            return true;
        } else if (TextUtils.isEmpty(txtDateOfAdmission.getText())) {
            Toast.makeText(getActivity(), "Please Select Admission Date", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(txtDateOfDischarge.getText())) {
            Toast.makeText(getActivity(), "Please Select Discharge Date", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(txtTimeOfAdmission.getText())) {
            Toast.makeText(getActivity(), "Please Select Time Of Admission", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(txtTimeOfDischarge.getText())) {
            Toast.makeText(getActivity(), "Please Select Time Of Discharge", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(edtClaimAmount.getText())) {
            Toast.makeText(getActivity(), "Please Enter Claim Amount", Toast.LENGTH_SHORT).show();
            return true;
        } else if (edtClaimAmount.getText().toString().substring(0,1).contains("0")) {
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return true;
        } else if (edtClaimAmount.getText().toString().substring(0,1).contains(".")) {
            Toast.makeText(getActivity(), "Claim Amount Cannot Be Rs.0", Toast.LENGTH_SHORT).show();
            return true;
        } else if (!isFileUploaded) {
            Toast.makeText(getActivity(), "Please upload all the mandatory documents", Toast.LENGTH_SHORT).show();
            return true;
        } else if (TextUtils.isEmpty(edtDescriptionAilment.getText().toString().trim())) {
            Toast.makeText(getActivity(), "Please Enter The Description", Toast.LENGTH_SHORT).show();
            return true;
        } else if (!chkTermCondition.isChecked()) {
            Toast.makeText(getActivity(), "Please Agree The Terms And Condition", Toast.LENGTH_SHORT).show();
            return true;
        }

        // Both strings come from the pickers in the month/day/year order of sdf. The non-empty
        // text views checked above are filled in the same callbacks, so the strings are set by
        // this point.
        Date startDate = sdf.parse(dateOfAdmission);
        Date endDate = sdf.parse(dateOfDischarge);

        // Both dates parse to midnight, so a discharge a day earlier fails here and a discharge on
        // the same day fails the equality check below.
        if (endDate.before(startDate)) {
            Toast.makeText(getActivity(), "Please Select Valid Dates", Toast.LENGTH_SHORT).show();
            return true;
        }

        if (startDate.after(endDate)) {
            Toast.makeText(getActivity(), "From Date Cannot Be After To Date", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (startDate.equals(endDate)) {
            Toast.makeText(getActivity(), "Selected Dates Cannot Be Same", Toast.LENGTH_SHORT).show();
            return true;
        }
        // An assisted claim needs an employee id of at least five characters, so "HI12" is
        // rejected while "HI123" passes.
        if(IsAssistedBy && employeeId.getText().toString().isEmpty()){
            Toast.makeText(getActivity(), "Please Enter Employee Id", Toast.LENGTH_SHORT).show();
            return true;
        } else if(IsAssistedBy && !employeeId.getText().toString().isEmpty() && employeeId.getText().toString().length()<5){
            Toast.makeText(getActivity(), "Please Enter Valid Employee Id", Toast.LENGTH_SHORT).show();
            return true;
        }



        return false;
    }

    /**
     * Each request code triggers its own action. Code 1 opens the file chooser. Code 9 takes a
     * thumbnail through the camera, answered under CAMERA_REQUEST_PRECRIPTION. Code 99 writes a
     * full-size photo to a file and is answered under REQUEST_PRESCRIPTION_IMAGE_CAPTURE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooser.show();
                    dialogPrescription.dismiss();
                } else {
                    dialogPrescription.dismiss();
                    Toast.makeText(getActivity(), "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_PRECRIPTION);

                } else {
                    Toast.makeText(getActivity(), "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
                break;

            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The capture starts only if an activity resolves the intent and the target
                    // file was created. Otherwise the grant produces no visible result.
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        // Create the File where the photo should go
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            Utilities.showLog("Justin Bieber", "IOException");
                        }
                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            // The authority string must match the FileProvider authority declared
                            // for the app, or getUriForFile throws. The read-grant flag lets the
                            // camera app use the URI.
                            Uri photoUri = FileProvider.getUriForFile(getActivity(), "com.selmevio.insurance.provider", photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivityForResult(takePictureIntent, REQUEST_PRESCRIPTION_IMAGE_CAPTURE);
                        }

                    }

                } else {
                    Toast.makeText(getActivity(), "Camera Permission is Required for getting image", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Three results are handled here: a thumbnail capture, a full-size capture, and the document
     * list from the upload activity. Both camera branches add a placeholder entry and then upload
     * the file at the last index.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The thumbnail bitmap in the "data" extra is saved to the media store so it has a file
        // path. That path is the placeholder's local path and is also the file that gets uploaded.
        if (requestCode == CAMERA_REQUEST_PRECRIPTION) {
            if (data != null) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                Uri image = getImageUri(getContext(), bitmap);
                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(getRealPathFromURI(image));
                claimUploadsListModels.add(claimUploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);
                pathListPrescription.add(getRealPathFromURI(image));

                File file = new File(getRealPathFromURI(image));
                String fileNamed = getRealPathFromURI(image);
                fileNamed = fileNamed.substring(fileNamed.lastIndexOf("/") + 1);

                UploadDocumentRequestModel requestModel = new UploadDocumentRequestModel();
                // Uploaded camera files are named "OtherBills_" plus the stored file's name, both
                // in the request model and in the multipart part.
                requestModel.setFileName("OtherBills_" + fileNamed);
                requestModel.setLocalPath(getRealPathFromURI(image));

                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNamed, requestFile);

                // The plain-text part carries the local file path next to the file part.
                RequestBody vFullJsonString =
                        RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(image));

                callPrescriptionFileUploadWebService(requestModel, claimUploadsListModels.size() - 1, vFullJsonString, body);
            }
        }
        // Reads the full-size photo back from the path set by createImageFile. rotateImage turns
        // it 90 degrees only when it is landscape. The result is saved to the media store and
        // uploaded the same way as a thumbnail, with its Base64 text also set on the request
        // model.
        if (requestCode == REQUEST_PRESCRIPTION_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {

            try {
                mImageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), Uri.parse(mCurrentPhotoPath));
                Bitmap bm = rotateImage(mImageBitmap, 90);

                Uri image = getImageUri(getContext(), bm);

                ClaimUploadsListModel claimUploadsListModel = new ClaimUploadsListModel();
                claimUploadsListModel.setLocalPath(getRealPathFromURI(image));
                claimUploadsListModels.add(claimUploadsListModel);
                filePickerAdapter.updateList(claimUploadsListModels);
                pathListPrescription.add(getRealPathFromURI(image));

                File file = new File(getRealPathFromURI(image));
                String fileNamed = getRealPathFromURI(image);
                fileNamed = fileNamed.substring(fileNamed.lastIndexOf("/") + 1);

                UploadDocumentRequestModel requestModel = new UploadDocumentRequestModel();
                requestModel.setFileData(getStringFile(file));
                requestModel.setFileName("OtherBills_" + fileNamed);
                requestModel.setLocalPath(getRealPathFromURI(image));

                RequestBody requestFile = RequestBody.create(MediaType.parse(Utilities.getMimeType(Uri.fromFile(file))), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("Files", "OtherBills_" + fileNamed, requestFile);

                RequestBody vFullJsonString =
                        RequestBody.create(MediaType.parse("text/plain"), getRealPathFromURI(image));

                callPrescriptionFileUploadWebService(requestModel, claimUploadsListModels.size() - 1, vFullJsonString, body);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Only a successful result with a "doc_list" extra changes state. The names become a
        // numbered block such as " (1) a.pdf" and " (2) b.jpg" on separate lines, and the physical
        // paths replace uploadedDocumentList. The documents count as uploaded only when the static
        // upload flag is also set. An empty list clears isFileUploaded and hides the names.
        if (resultCode == Activity.RESULT_OK && requestCode == MY_REQUEST_CODE) {
            if (data != null) {
                fileName = "";
                if (data.hasExtra("doc_list")) {
                    uploadedDocumentList = new ArrayList<>();
                    uploadedDocumentListArrayList = data.getParcelableArrayListExtra("doc_list");
                    if (uploadedDocumentListArrayList != null && uploadedDocumentListArrayList.size() > 0) {
                        for (int i = 0; i < uploadedDocumentListArrayList.size(); i++) {
                                fileName = fileName + " (" + (i+1) + ") " +(uploadedDocumentListArrayList.get(i).getFileName()) + System.getProperty("line.separator");
                            uploadedDocumentList.add(uploadedDocumentListArrayList.get(i).getPhysicalPath());
                        }
                        if (GenericConstants.OCR_DOC_UPLOAD_FLAG)
                            isFileUploaded = true;
                        else
                            isFileUploaded = false;
                        enableClaimButton();
                        Log.d("uploadedDocumentList", fileName);
                        fileNameText.setText(fileName);
                        fileNameText.setVisibility(View.VISIBLE);
                    } else {
                        isFileUploaded = false;
                        enableClaimButton();
                        fileNameText.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Reads the whole file into memory and Base64-encodes it. With the DEFAULT flag, the output is
     * broken into lines of 76 characters. A read failure is printed and an empty string is
     * returned.
     */
    public String getStringFile(File f) {
        String encodedFile = "";
        try {
            byte[] buffer = FileUtils.readFileToByteArray(f);
            encodedFile = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException exp) {
            exp.printStackTrace();
        } catch (IOException exp) {
            exp.printStackTrace();
        }
        return encodedFile;
    }

    /**
     * Saves the bitmap to the device gallery under a title of "IMG_" plus the current time's text,
     * and returns the URI of the new media store row.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        // Save image to gallery
        String savedImageURL = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" +
                Calendar.getInstance().getTime(), null);
        return Uri.parse(savedImageURL);
    }


    /**
     * Looks up a media store URI and reads the DATA column of the first row to get a file path.
     * The cursor is closed before the path is returned.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String result;
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);

        result = cursor.getString(idx);
        cursor.close();

        return result;
    }

    /**
     * Rotates only landscape bitmaps. A 4000 by 3000 source with 90 degrees becomes 3000 by 4000,
     * while a 3000 by 4000 source gets a null matrix and keeps its orientation.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Bitmap retVal = null;
        Matrix matrix = null;
        if (source.getWidth() > source.getHeight()) {
            matrix = new Matrix();
            matrix.postRotate(angle);
        }
        retVal = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return retVal;
    }
    /**
     * Logs a GA4 event under eventName with fixed screen and category values. The user id is the
     * encrypted mobile number, and the policy number comes from preferences rather than from the
     * fragment's arguments.
     */
    private void sendGA4Events(String eventName, String eventAction, String eventLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("link_category", "new reimbursement claim");
        bundle.putString("link_action", eventAction);
        bundle.putString("link_label", eventLabel);
        bundle.putString("screen_name", "Reimbursement Claim");
        bundle.putString("userd_id", Encryption.doEncrypt(prefHelper.getMobileNumber()));
        bundle.putString("member_id", prefHelper.getMembershipId());
        bundle.putString("policyNumber", prefHelper.getPolicyNumber());
        bundle.putString("product", prefHelper.getProductName());
        bundle.putString("claim_id","");
        ActivHealthApplication.getInstance().getAnalyticsClass().setGA4LogEvents(eventName,bundle);
    }
    /**
     * Clearing mContext ends the window set in onAttach, so dialogs and pickers must not be opened
     * after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
