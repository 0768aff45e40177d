package com.selmevio.insurance.ClaimsAndSupport;

import android.app.ProgressDialog;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Adapters.SupportServiceFilePickerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.InstantAutoComplete;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.ReqCategoryTypeModel;
import com.selmevio.insurance.models.RequestSubSubTypeResponse;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/*
 * Activity that lets a user raise a new support request: loads request categories and
 * sub-types, fills the request detail fields for a chosen request, and shows the health
 * assessment booking link with the matching policy data.
 */
public class SupportRaiseNewRequestActivity extends BaseActivity implements View.OnClickListener, SupportServiceFilePickerAdapter.UpdateInterface, DialogUtility.YesNoDialogListener {
    private String requestCategory;
    private InstantAutoComplete autoCompleteRequestType;
    private InstantAutoComplete autoCompleteRequestCat;
    private Spinner autoCompleteSelectProof;
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    private SupportServiceFilePickerAdapter filePickerAdapter;
    private List<Integer> listRequestCatId;
    private List<String> listRequestNames;
    private List<String> listRequestCatNames;
    private List<String> policyNoList;

    private boolean fromFitternity;
    private String fromActiveDayz;
    private HashMap<String, String> typeNameMap;
    private HashMap<String, String> subSubTypeNameMap;
    private HashMap<String, String> subTypeNameMap;
    private HashMap<String, String> diyHashMap;
    private HashMap<String, String> categoryMap;
    private HashMap<String, String> assignedTeamMap;
    private HashMap<String, String> assignedUserMap;
    private HashMap<String, String> didYouTriedThisMap;
    private HashMap<String, String> requiredDocumentsMap;

    private String typeNameValue;
    private String subTypeNameValue;
    private String subSubtypeNameValue;
    private String categoryValue;
    private String assignedTeamValue;
    private String assignedUserValue;
    private String[] requiredDocumentArray;
    private String requiredDocumentsValue;
    private List<String> requiredDocumentList;
    private List<String> tempRequiredDocumentList;

    private boolean uploadRequiredValue;
    private boolean uploadMandatoryValue;
    private HashMap<String, Boolean> uploadRequiredMap;
    private HashMap<String, Boolean> uploadMandatoryMap;
    private LinearLayout llMain;
    private LinearLayout llAttachProof;
    private TextView txtAttachProof;
    private TextView txtDidYouTry;
    private TextView txtDidYouTryValue;
    private TextView txtDiyNote;
    private TextView txtHABooking;
    private TextView txtNote;
    private TextView txtSelectProof;
    List<ReqCategoryTypeModel.DataBean> categoryList;

    private void getRequestCategory() {

        if (!Utilities.isInternetAvailable(this, llMain)) return;

        // The progress dialog is shown and dismissed only while the activity is not finishing,
        // because a dialog on a finishing window can fail.
        if (!isFinishing()) progressDialog.show();

        GenericCallBack.OriginalResponse<ReqCategoryTypeModel> response = (hasData, model) -> {
            if (!isFinishing()) progressDialog.dismiss();
            if (!hasData) return;
            if (model.getCode() == 1) {
                if (model.getData() != null) {
                    // An empty category list leaves the existing adapter and lists untouched.
                    if (model.getData().size() == 0) return;

                    listRequestCatNames = new ArrayList<>();
                    for (int i = 0; i < model.getData().size(); i++) {
                        listRequestCatNames.add(model.getData().get(i).getValue());
                        // Ids are appended in the same order as names, so index i in the name list
                        // selects the matching id below.
                        listRequestCatId.add(model.getData().get(i).getKey());
                    }

                    categoryList = model.getData();

                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, R.layout.documents_spinner_item, R.id.textView, listRequestCatNames);
                    autoCompleteRequestCat.setAdapter(spinnerArrayAdapter);
                    autoCompleteRequestCat.requestFocus();

                    // The ActiveDayz flag is a string compared with "true", while the Fitternity
                    // flag is a boolean. Either one preselects this category and chains into
                    // loading its sub-types. The return stops the loop at the first match.
                    if (fromActiveDayz.equalsIgnoreCase("true") || fromFitternity) {
                        for (int i = 0; i < listRequestCatNames.size(); i++) {
                            if (listRequestCatNames.get(i).equalsIgnoreCase("activ dayz / healthy heart score (hhs)")) {
                                autoCompleteRequestCat.setText(listRequestCatNames.get(i));
                                autoCompleteRequestCat.dismissDropDown();
                                getSubRequestType(listRequestCatId.get(i));
                                return;
                            }
                        }
                    }

                }
            }
        };
        RetrofitService.createServiceEncryptedHeaders().create(API.class).getRequestCategoryType().enqueue(new GenericCallBack<>(this, false, response));
    }

    private void getSubRequestType(int key) {

        if (!Utilities.isInternetAvailable(this, llMain)) return;

        if (!isFinishing()) progressDialog.show();

        GenericCallBack.OriginalResponse<RequestSubSubTypeResponse> response = (hasData, result) -> {
            if (!isFinishing()) progressDialog.dismiss();
            if (!hasData) return;
            if (result.getCode() == 1) {
                if (result.getData() != null) {
                    listRequestNames = new ArrayList<>();
                    // The default index is 0, so the first request type is preselected when no
                    // name matches. If both source flags are set, the later match in the list
                    // wins.
                    int i = 0;
                    for (int j = 0; j < result.getData().size(); j++) {
                        listRequestNames.add(result.getData().get(j).getDisplayName());
                        // Every map is keyed by display name, so a duplicate name overwrites the
                        // earlier entry. The maps are not cleared here, so entries from a previous
                        // category remain unless the same name replaces them. Required documents
                        // are only stored when non-null, so an older value for that name survives.
                        diyHashMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getdIY());
                        uploadRequiredMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getFileuploadRequired());
                        uploadMandatoryMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getFileUploadMandatory());
                        subSubTypeNameMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCaseSubSubTypeName());
                        subTypeNameMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCaseSubTypeName());
                        typeNameMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCaseTypeName());
                        categoryMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getCategory());
                        assignedTeamMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getAssignedToTeam());
                        assignedUserMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getAssignedToUserId());
                        didYouTriedThisMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getDidYouTriedThis());
                        if (result.getData().get(j).getRequiredDocuments() != null) {
                            requiredDocumentsMap.put(result.getData().get(j).getDisplayName(), result.getData().get(j).getRequiredDocuments());
                        }
                        if (fromActiveDayz.equalsIgnoreCase("true")) {
                            if (listRequestNames.get(j).equalsIgnoreCase("wearable devices data not reflecting in device")) {
                                i = j;
                            }
                        }
                        if (fromFitternity) {
                            if (listRequestNames.get(j).equalsIgnoreCase("gym check in issue")) {
                                i = j;
                            }
                        }
                    }

                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, R.layout.documents_spinner_item, R.id.textView, listRequestNames);
                    autoCompleteRequestType.setAdapter(spinnerArrayAdapter);
                    autoCompleteRequestType.requestFocus();


                    // For these entry points, the matched request type is filled in and its
                    // details are loaded without any user selection.
                    if (fromActiveDayz.equalsIgnoreCase("true")) {
                        autoCompleteRequestType.setText(listRequestNames.get(i));
                        autoCompleteRequestType.dismissDropDown();
                        getSubSubTypeData(listRequestNames.get(i), i);
                    }

                    if (fromFitternity) {
                        autoCompleteRequestType.setText(listRequestNames.get(i));
                        autoCompleteRequestType.dismissDropDown();
                        getSubSubTypeData(listRequestNames.get(i), i);
                    }

                    // Endorsement requests first fetch profile data. Every other category enables
                    // the detail fields directly.
                    if (requestCategory.equalsIgnoreCase("Endorsements")) {
                        profileListWebCall();
                    } else {
                        enableEditDetails();
                    }

                    // Health assessment requests stay blocked for users whose EW policy flag is
                    // not "Y".
                    if (requestCategory.equalsIgnoreCase("Health Assessment / Health Check Up") && !prefHelper.getEWPolicy().equals("Y")) {
                        disableRequestTypeSelection();
                        showNonEWPolicyUserAlert();
                    } else {
                        enableRequestTypeSelection();
                    }
                }
            }
        };
        RetrofitService.createServiceEncryptedHeaders().create(API.class).getSubSubType(key).enqueue(new GenericCallBack<>(this, true, response));
    }


    /**
     * Any change to the picked files re-checks whether submit can be enabled.
     */
    private void filePickerAdapterDataObserver() {
        filePickerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                checkEnableSubmitBotton();
            }
        });
    }

    private void getSubSubTypeData(String key, int position) {
        String diyNote = diyHashMap.get(key);
        typeNameValue = typeNameMap.get(key);
        subSubtypeNameValue = subSubTypeNameMap.get(key);
        subTypeNameValue = subTypeNameMap.get(key);
        categoryValue = categoryMap.get(key);
        assignedTeamValue = assignedTeamMap.get(key);
        assignedUserValue = assignedUserMap.get(key);
        requiredDocumentsValue = requiredDocumentsMap.get(key);
        // Clearing first keeps documents from the previously chosen request type out of the list.
        requiredDocumentList.clear();

        if (requiredDocumentsValue != null && requiredDocumentsValue.contains(",")) {
            // Because the limit is positive, trailing empty entries are kept, and spaces after
            // commas stay in each entry. For example, "A, B," gives "A", " B" and "". A value with
            // no comma becomes one entry of its own.
            requiredDocumentArray = requiredDocumentsValue.split(",", requiredDocumentsValue.length());
            requiredDocumentList.addAll(Arrays.asList(requiredDocumentArray));
        } else {
            // A null value is added to the list as a single null. The proof list built below skips
            // nulls, so no proof choices appear beyond the hint.
            requiredDocumentList.add(requiredDocumentsValue);
        }


        if (TextUtils.isEmpty(diyNote)) {
            txtDiyNote.setVisibility(View.GONE);
            txtNote.setVisibility(View.GONE);
        } else {
            txtNote.setVisibility(View.VISIBLE);
            txtDiyNote.setVisibility(View.VISIBLE);
            txtDiyNote.setText(diyNote);
        }

        if (!TextUtils.isEmpty(didYouTriedThisMap.get(key))) {
            txtDidYouTry.setVisibility(View.VISIBLE);
            txtDidYouTryValue.setVisibility(View.VISIBLE);
            // The text is parsed as HTML, and the movement method makes any links in it clickable.
            txtDidYouTryValue.setText(Html.fromHtml(didYouTriedThisMap.get(key)));
            txtDidYouTryValue.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtDidYouTry.setVisibility(View.GONE);
            txtDidYouTryValue.setVisibility(View.GONE);
        }

        // For these two request types, the booking link replaces the "did you try" panel.
        if (key.equalsIgnoreCase("reschedule health assessment appointment") || key.equalsIgnoreCase("schedule health assessment appointment")) {
            txtHABooking.setVisibility(View.GONE);
            txtDidYouTry.setVisibility(View.GONE);
            txtDidYouTryValue.setVisibility(View.GONE);
            SpannableString span = new SpannableString("To " + key + " click here");
            // "click here" opens the health assessment booking
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // This replaces the activity's progress dialog field, so later calls use this
                    // instance.
                    progressDialog = new ProgressDialog(SupportRaiseNewRequestActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.setCancelable(false);
                    PolicyList policyList = CacheManager.getPolicyList();
                    // Cached policies are shown at once. The network result below redraws the
                    // views only when the cache accepts it.
                    if (policyList != null && policyList.getData() != null) setPostResponseViews(policyList);

                    if (Utilities.isInternetAvailable(SupportRaiseNewRequestActivity.this, llMain)) {

                        // The spinner is shown only when there is no cache to display meanwhile.
                        if (policyList == null || policyList.getData() == null) {
                            progressDialog.show();
                        }

                        GenericCallBack.OriginalResponse<PolicyList> response = (hasData, result) -> {

                            // The dialog may never have been shown when cached data existed, so it
                            // is checked before dismissing.
                            if (!isFinishing() && progressDialog.isShowing()) progressDialog.dismiss();

                            if (!hasData) return;

                            if (result.getCode() == 1) {
                                if (!(result.getData() == null || result.getData().getResponse() == null)) {
                                    if (CacheManager.addPolicyList(result)) setPostResponseViews(result);
                                }
                            }
                        };
                        RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB().enqueue(new GenericCallBack<>(SupportRaiseNewRequestActivity.this, false, response, false));
                    }
                }
            }, span.length() - 10, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtHABooking.setText(span, TextView.BufferType.SPANNABLE);
            txtHABooking.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            txtHABooking.setVisibility(View.GONE);
        }


        // These values are auto-unboxed Booleans. The key must be a display name that
        // getSubRequestType has already stored in both maps.
        uploadRequiredValue = uploadRequiredMap.get(key);
        uploadMandatoryValue = uploadMandatoryMap.get(key);
        if (uploadRequiredValue) {
            txtSelectProof.setVisibility(View.VISIBLE);
            txtAttachProof.setVisibility(View.VISIBLE);
            autoCompleteSelectProof.setVisibility(View.VISIBLE);
            llAttachProof.setVisibility(View.VISIBLE);
            // The proof adapter is reset in both branches, so an earlier selection does not carry
            // over to the new request type.
            resetProofAdapter();
            tempRequiredDocumentList.clear();
            // Position 0 holds a hint, and real proofs start at position 1. Null entries are
            // skipped.
            tempRequiredDocumentList.add("Select a proof");
            for (int i = 0; i < requiredDocumentList.size(); i++) {
                if (requiredDocumentList.get(i) != null) tempRequiredDocumentList.add(requiredDocumentList.get(i));
                Utilities.showLog("------", "" + requiredDocumentList.get(i));
            }
            CustomSpinnerwithHintAdapter customSpinnerwithHintAdapter = new CustomSpinnerwithHintAdapter(this, R.layout.spinner_item, tempRequiredDocumentList);
            customSpinnerwithHintAdapter.setDropDownViewResource(R.layout.spinner_item);
            autoCompleteSelectProof.setAdapter(customSpinnerwithHintAdapter);
        } else {
            txtSelectProof.setVisibility(View.GONE);
            txtAttachProof.setVisibility(View.GONE);
            autoCompleteSelectProof.setVisibility(View.GONE);
            llAttachProof.setVisibility(View.GONE);
            resetProofAdapter();
        }
    }

    private void setPostResponseViews(PolicyList mainResponse) {
        List<PolicyListResponseData> resultsList = new ArrayList<>();
        List<String> statusList = new ArrayList<>();
        List<Long> endTimeList = new ArrayList<>();
        List<String> endDateList = new ArrayList<>();
        policyNoList = new ArrayList<>();
        List<String> policyNoStringList = new ArrayList<>();
        int indexOfLatestPolicy = 0;


        for (int i = 0; i < mainResponse.getData().getResponse().size(); i++) {

            resultsList.add(mainResponse.getData().getResponse().get(i));

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date date1 = null, date2 = null, grace_period_date = null;
            try {
                date1 = sdf.parse(mainResponse.getData().getResponse().get(i).getPolicyStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar c = Calendar.getInstance();
            try {
                // If the end date fails to parse, the calendar keeps the current time. The grace
                // date then becomes now plus 30 days.
                c.setTime(sdf.parse(mainResponse.getData().getResponse().get(i).getPolicyEndDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // policies stay usable for 30 days after their end date
            c.add(Calendar.DATE, 30);
            grace_period_date = c.getTime();


            date2 = new Date();

            // A policy counts as active only when all of these hold: its proposal status is "if",
            // it started before now, now is before end date plus 30 days, and its expired flag is
            // "no".
            if (mainResponse.getData().getResponse().get(i).getProposalStatus().equalsIgnoreCase("if")
                    && date1.before(date2)
                    && grace_period_date.after(date2)
                    && mainResponse.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {

                statusList.add("Active");
                policyNoStringList.add(mainResponse.getData().getResponse().get(i).getPolicyNumber());

                SimpleDateFormat sdf_ = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date date = null;
                try {
                    date = sdf_.parse(mainResponse.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long time = date.getTime();
                Utilities.showLog("DateCovertedToLong", time + "");

                endTimeList.add(time);
                endDateList.add(mainResponse.getData().getResponse().get(i).getPolicyEndDate());

                // the active policy with the latest end date so far
                long maxEndTime = (long) Collections.max(endTimeList);
                indexOfLatestPolicy = endTimeList.indexOf(maxEndTime);
                policyNoList.add(policyNoStringList.get(indexOfLatestPolicy));
            }
        }

        // If no policy qualifies as active, the user only sees a toast and no booking call is
        // made.
        if (!statusList.contains("Active")) {
            Toast.makeText(SupportRaiseNewRequestActivity.this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
        } else {
            // The index passed here counts active policies only.
            HABookingWebCall(indexOfLatestPolicy);
        }

    }

}
