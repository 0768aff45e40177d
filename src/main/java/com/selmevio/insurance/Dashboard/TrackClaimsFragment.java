/*
 * Shows the member's claims history, one policy at a time. On view creation it fetches the
 * member's policies by membership id and fills the policy spinner with their numbers. Selecting a
 * policy fetches that policy's claims and splits them by claim-number prefix into cashless and
 * reimbursement lists. It sorts each list newest first by intimation date and shows all claims.
 * The Cashless and Reimbursement labels then toggle between the three lists held in fields. The
 * isCashless and isReimbursement flags track which filter is on, and each claims response resets
 * both.
 */
package com.selmevio.insurance.Dashboard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.Adapters.TrackClaimsListAdapter;
import com.selmevio.insurance.models.DashboardClaimsHistory;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TrackClaimsFragment extends Fragment {
    /**
     * Filter state shared by the two label listeners and the claims callback. At most one is true
     * at a time, because turning either filter on sets the other false and every successful claims
     * response clears both.
     */
    public boolean isCashless = false, isReimbursement = false;
    private ListView lstTrackClaims;
    private TextView txtCashless, txtReimbursement, txtNoDataToShow, txtToolbarTitle;
    private Spinner spnrPolicyNo;
    private LinearLayout llCashless, llReimbursement;
    private PrefHelper prefHelper;
    /**
     * Every claim of the selected policy. Each successful claims response replaces it, and it is
     * the list shown when no filter is on.
     */
    private List<DashboardClaimsHistory.DashboardClaimsHistoryResponse> list_all = new ArrayList<>();
    /**
     * Claims whose number starts with the cashless prefix. It is refilled alongside list_all and
     * shown while isCashless is set.
     */
    private List<DashboardClaimsHistory.DashboardClaimsHistoryResponse> list_cashless = new ArrayList<>();
    /**
     * Claims whose number starts with the reimbursement prefix. It is refilled alongside list_all
     * and shown while isReimbursement is set.
     */
    private List<DashboardClaimsHistory.DashboardClaimsHistoryResponse> list_remb = new ArrayList<>();
    private List<String> dateList, activePolicyNoList, listStatus, tempPolicyList;
    /**
     * Parsed intimation dates, sorted newest first and handed to every list adapter. Dates that
     * fail to parse are left out, so it can hold fewer entries than list_all.
     */
    private List<Date> listOfDates;
    /**
     * Keyed by status text, so it keeps at most one policy number per status, and a later policy
     * with the same status replaces an earlier one.
     */
    private HashMap<String, String> policyListMap;
    private ProgressDialog progressDialog;
    private ImageView imgToolbarBack;

    /**
     * Creates the fragment and attaches the given bundle as its arguments.
     */
    public static TrackClaimsFragment newInstance(Bundle bundle) {
        TrackClaimsFragment fragment = new TrackClaimsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dashboard_track_claims, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Track Your Claims");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),"Track Claims Fragment",null);
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashboardLandingActivity) getActivity()).onBackPressed();
            }
        });

        prefHelper = new PrefHelper(getActivity());
        lstTrackClaims = (ListView) view.findViewById(R.id.lst_track_claims);
        txtCashless = (TextView) view.findViewById(R.id.txt_cashless);
        txtReimbursement = (TextView) view.findViewById(R.id.txt_reimbursement);
        txtNoDataToShow = (TextView) view.findViewById(R.id.txt_no_data_to_show);
        spnrPolicyNo = (Spinner) view.findViewById(R.id.spnr_policy_no);
        llCashless = (LinearLayout) view.findViewById(R.id.ll_cashless);
        llReimbursement = (LinearLayout) view.findViewById(R.id.ll_reimbursement);
        // Both network callbacks share this dialog. It is shown before each request and dismissed
        // first thing in each callback. It is not cancelable, so the user cannot leave it while a
        // request runs.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);

        dateList = new ArrayList<>();
        listOfDates = new ArrayList<>();
        listStatus = new ArrayList<>();
        policyListMap = new HashMap<>();
        activePolicyNoList = new ArrayList<>();
        tempPolicyList = new ArrayList<>();

        // Shared by the parse loop and all three comparators. Intimation dates must look like
        // day-month-year with dashes, otherwise parse throws ParseException.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        // With no connection the policy request is skipped, so the spinner stays empty, no
        // selection fires, and no claims are ever fetched.
        if (Utilities.isInternetAvailable(getActivity(), llCashless)) {
            progressDialog.show();
            GenericCallBack.OriginalResponse list = new GenericCallBack.OriginalResponse<PolicyList>() {
                @Override
                public void apiResponse(boolean isSuccess, PolicyList policyList) {
                    progressDialog.dismiss();
                    if (isSuccess) {
                        // Only a code of 1 with a non-null response list counts as data. Anything
                        // else shows the no-data text and toasts the server message.
                        if (policyList.getCode() == 1 && policyList.getData() != null && policyList.getData().getResponse() != null) {
                            List<PolicyListResponseData> list = new ArrayList<>();
                            for (int i = 0; i < policyList.getData().getResponse().size(); i++) {

                                list.add(policyList.getData().getResponse().get(i));
                                // Status is chosen per policy. An expired value of "no" gives
                                // Active, and "yes" together with a lapsed flag of "yes" gives
                                // Lapsed. Every other combination, including unexpected expired
                                // values, falls to Expired. Each of the three branches adds the
                                // number to activePolicyNoList.
                                if (policyList.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                                    listStatus.add("Active");
                                    activePolicyNoList.add(policyList.getData().getResponse().get(i).getPolicyNumber());
                                    policyListMap.put("Active", policyList.getData().getResponse().get(i).getPolicyNumber());
                                } else if (policyList.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") && policyList.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                                    listStatus.add("Lapsed");
                                    activePolicyNoList.add(policyList.getData().getResponse().get(i).getPolicyNumber());
                                    policyListMap.put("Lapsed", policyList.getData().getResponse().get(i).getPolicyNumber());
                                } else {
                                    listStatus.add("Expired");
                                    activePolicyNoList.add(policyList.getData().getResponse().get(i).getPolicyNumber());
                                    policyListMap.put("Expired", policyList.getData().getResponse().get(i).getPolicyNumber());
                                }

                            }

                            // The spinner lists every policy, whatever its status, in the order
                            // the server sent.
                            tempPolicyList.addAll(activePolicyNoList);

                            // Setting the adapter makes the spinner report its first item as
                            // selected, which starts the claims request for the first policy
                            // without user action.
                            CustomSpinnerwithHintAdapter spnPolicyNOAdapter = new CustomSpinnerwithHintAdapter(getContext(), R.layout.spinner_item, tempPolicyList);
                            spnPolicyNOAdapter.setDropDownViewResource(R.layout.spinner_item);
                            spnrPolicyNo.setAdapter(spnPolicyNOAdapter);
                            txtNoDataToShow.setVisibility(View.GONE);

                        } else {
                            txtNoDataToShow.setVisibility(View.VISIBLE);
                            Toast.makeText(getContext(), policyList.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // A failed request shows the no-data text with whatever text it already
                        // holds, since no message is set here.
                        txtNoDataToShow.setVisibility(View.VISIBLE);
                    }
                }
            };
            RetrofitService.createService().create(API.class).getPolicyList(prefHelper.getMembershipId() + "/" + "NULL/null").a(new GenericCallBack<>(getActivity(), true, list));
        }


        // Each selection fetches that policy's claims and re-registers both filter listeners. As a
        // result, the filters do nothing until the first selection has fired.
        spnrPolicyNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Logged on every selection, including the automatic one made when the adapter is
                // set.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("trackClaim_policyNoSelect", null);

                // The connection check covers only the request. The filter listeners below are
                // registered even when offline and then work on whatever lists were loaded before.
                if (Utilities.isInternetAvailable(getActivity(), llCashless)) {
                    progressDialog.show();
                    GenericCallBack.OriginalResponse list = new GenericCallBack.OriginalResponse<DashboardClaimsHistory>() {
                        @Override
                        public void apiResponse(boolean isSuccess, DashboardClaimsHistory claimsHistory) {
                            progressDialog.dismiss();
                            if (isSuccess) {
                                // Every successful response resets both filters to off, so the
                                // freshly loaded policy always opens on the full list.
                                isCashless = false;
                                isReimbursement = false;
                                llCashless.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                                txtCashless.setTextColor(getResources().getColor(R.color.black_opacity40));
                                llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                                txtReimbursement.setTextColor(getResources().getColor(R.color.black_opacity40));
                                // Only the first entry of the response data is read. Data counts
                                // as present only if that entry's claim history is non-empty and
                                // its first claim is non-null.
                                if (claimsHistory.getCode() == 1 && claimsHistory.getData() != null && !claimsHistory.getData().isEmpty() && claimsHistory.getData().get(0).getClaimHistory() != null && !claimsHistory.getData().get(0).getClaimHistory().isEmpty() && claimsHistory.getData().get(0).getClaimHistory().get(0) != null) {
                                    // Fresh lists replace the previous policy's results, so claims
                                    // do not pile up across selections.
                                    list_all = new ArrayList<>();
                                    list_remb = new ArrayList<>();
                                    list_cashless = new ArrayList<>();
                                    dateList = new ArrayList<>();
                                    listOfDates = new ArrayList<>();
                                    for (int i = 0; i < claimsHistory.getData().get(0).getClaimHistory().size(); i++) {

                                        list_all.add(claimsHistory.getData().get(0).getClaimHistory().get(i));
                                        dateList.add(claimsHistory.getData().get(0).getClaimHistory().get(i).getIntimationDate());

                                        try {
                                            listOfDates.add(sdf.parse(claimsHistory.getData().get(0).getClaimHistory().get(i).getIntimationDate()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // The claim number prefix tells cashless from reimbursement claims
                                        String stringForCompare = claimsHistory.getData().get(0).getClaimHistory().get(i).getClaimNumber().substring(0, 4);

                                        // A claim with any other prefix lands in neither filter
                                        // list and is shown only when no filter is on.
                                        if(stringForCompare.equals("1111")){
                                            list_cashless.add(claimsHistory.getData().get(0).getClaimHistory().get(i));
                                        }
                                        else if(stringForCompare.equals("1121")){
                                            list_remb.add(claimsHistory.getData().get(0).getClaimHistory().get(i));
                                        }
                                    }

                                    Utilities.showLog("ListDateNotSorted", String.valueOf(listOfDates));
                                    // Reversing the comparison, o2 against o1, sorts descending,
                                    // so a date in a later year comes before one from an earlier
                                    // year.
                                    Collections.sort(listOfDates, new Comparator<Date>() {

                                        @Override
                                        public int compare(Date o1, Date o2) {

                                            return o2.compareTo(o1);
                                        }
                                    });
                                    // The claims are sorted by reparsing their date strings,
                                    // separately from listOfDates. Both orders are newest first,
                                    // so the adapter's claim list and date list follow the same
                                    // direction.
                                    Collections.sort(list_all, new Comparator<DashboardClaimsHistory.DashboardClaimsHistoryResponse>() {
                                        @Override
                                        public int compare(DashboardClaimsHistory.DashboardClaimsHistoryResponse o1, DashboardClaimsHistory.DashboardClaimsHistoryResponse o2) {
                                            try {
                                                // When either date fails to parse, the comparator
                                                // treats the pair as equal and returns 0. Such
                                                // claims keep no defined place in the order.
                                                return sdf.parse(o2.getIntimationDate()).compareTo(sdf.parse(o1.getIntimationDate()));
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            return 0;
                                        }
                                    });
                                    Collections.sort(list_cashless, new Comparator<DashboardClaimsHistory.DashboardClaimsHistoryResponse>() {
                                        @Override
                                        public int compare(DashboardClaimsHistory.DashboardClaimsHistoryResponse o1, DashboardClaimsHistory.DashboardClaimsHistoryResponse o2) {
                                            try {
                                                return sdf.parse(o2.getIntimationDate()).compareTo(sdf.parse(o1.getIntimationDate()));
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            return 0;
                                        }
                                    });
                                    Collections.sort(list_remb, new Comparator<DashboardClaimsHistory.DashboardClaimsHistoryResponse>() {
                                        @Override
                                        public int compare(DashboardClaimsHistory.DashboardClaimsHistoryResponse o1, DashboardClaimsHistory.DashboardClaimsHistoryResponse o2) {
                                            try {
                                                return sdf.parse(o2.getIntimationDate()).compareTo(sdf.parse(o1.getIntimationDate()));
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            return 0;
                                        }
                                    });
                                    Utilities.showLog("ListDateSorted", String.valueOf(listOfDates));
                                    // Starts on the unfiltered list. The filter listeners swap in
                                    // list_cashless or list_remb by building a new adapter.
                                    TrackClaimsListAdapter adapter = new TrackClaimsListAdapter(getActivity(), list_all, getActivity().getSupportFragmentManager(),listOfDates);
                                    lstTrackClaims.setAdapter(adapter);

                                    txtNoDataToShow.setVisibility(View.GONE);

                                } else {
                                    // Emptying all three lists makes every filter tap show its
                                    // no-claims message for this policy, instead of the previous
                                    // policy's claims.
                                    list_all.clear();
                                    list_cashless.clear();
                                    list_remb.clear();
                                    String text = "No claims raised for the selected policy no.";
                                    txtNoDataToShow.setText(text);
                                    // An adapter over the empty list is set so the previous
                                    // policy's rows do not stay on screen.
                                    TrackClaimsListAdapter adapter = new TrackClaimsListAdapter(getActivity(), list_all, getActivity().getSupportFragmentManager(),listOfDates);
                                    lstTrackClaims.setAdapter(adapter);
                                    txtNoDataToShow.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    };
                    // The spinner position indexes tempPolicyList directly, so the spinner items
                    // must keep the same order as that list. The policy number goes in the second
                    // slot of the path.
                    RetrofitService.createService().create(API.class).getDashboardClaimsHistory("NULL" + "/" + tempPolicyList.get(i) + "/NULL/NULL").a(new GenericCallBack<>(getActivity(), true, list));
                }


                // Tapping Cashless while it is off shows list_cashless and turns Reimbursement
                // off. Tapping it again returns to list_all. The lists are read from the fields at
                // click time, so the taps always reflect the most recent response.
                txtCashless.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isCashless) {

                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("trackClaim_cashlessFilter", null);

                            llCashless.setBackgroundResource(R.drawable.track_claims_filter_selected_bg);
                            isCashless = true;
                            txtCashless.setTextColor(getResources().getColor(R.color.white));

                            llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                            isReimbursement = false;
                            txtReimbursement.setTextColor(getResources().getColor(R.color.black_opacity40));

                            TrackClaimsListAdapter adapter = new TrackClaimsListAdapter(getActivity(), list_cashless, getActivity().getSupportFragmentManager(),listOfDates);
                            lstTrackClaims.setAdapter(adapter);
                            // The empty message names the filter, while the list still gets an
                            // adapter so old rows are cleared.
                            if(list_cashless.size()==0)
                            {
                                String text = "No cashless claims raised for the selected policy no.";
                                txtNoDataToShow.setText(text);
                                txtNoDataToShow.setVisibility(View.VISIBLE);
                            }
                            else{
                                txtNoDataToShow.setVisibility(View.GONE);
                            }
                        } else {

                            // The same event name is logged for both turning the filter on and
                            // turning it off.
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("trackClaim_cashlessFilter", null);

                            llCashless.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                            txtCashless.setTextColor(getResources().getColor(R.color.black_opacity40));
                            // When turned off, the full list is shown, so the message is checked
                            // against list_all rather than the cashless list.
                            if(list_all.size()==0)
                            {
                                String text = "No claims raised for the selected policy no.";
                                txtNoDataToShow.setText(text);
                                txtNoDataToShow.setVisibility(View.VISIBLE);
                            }
                            else{
                                txtNoDataToShow.setVisibility(View.GONE);
                            }

                            isCashless = false;

                            TrackClaimsListAdapter adapter = new TrackClaimsListAdapter(getActivity(), list_all, getActivity().getSupportFragmentManager(),listOfDates);
                            lstTrackClaims.setAdapter(adapter);
                        }
                    }
                });


                // Mirrors the Cashless toggle. Turning Reimbursement on shows list_remb and turns
                // Cashless off. Turning it off returns to list_all.
                txtReimbursement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isReimbursement) {

                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("trackClaim_reimburseFilter", null);


                            llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_selected_bg);
                            txtReimbursement.setTextColor(getResources().getColor(R.color.white));
                            isReimbursement = true;

                            llCashless.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                            isCashless = false;
                            txtCashless.setTextColor(getResources().getColor(R.color.black_opacity40));


                            // Here the message is set before the adapter, the reverse of the
                            // Cashless branch. Both views are updated before the next frame, so
                            // the order does not change what the user sees.
                            if(list_remb.size()==0)
                            {
                                String text = "No reimbursement claims raised for the selected policy no.";
                                txtNoDataToShow.setText(text);
                                txtNoDataToShow.setVisibility(View.VISIBLE);
                            }
                            else{
                                txtNoDataToShow.setVisibility(View.GONE);
                            }

                            TrackClaimsListAdapter adapter = new TrackClaimsListAdapter(getActivity(), list_remb, getActivity().getSupportFragmentManager(),listOfDates);
                            lstTrackClaims.setAdapter(adapter);
                        } else {
                            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("trackClaim_reimburseFilter", null);


                            llReimbursement.setBackgroundResource(R.drawable.track_claims_filter_deselected_bg);
                            txtReimbursement.setTextColor(getResources().getColor(R.color.black_opacity40));
                            isReimbursement = false;
                            // When turned off, the full list is shown, so the empty check uses
                            // list_all.
                            if(list_all.size()==0)
                            {
                                String text = "No claims raised for the selected policy no.";
                                txtNoDataToShow.setText(text);
                                txtNoDataToShow.setVisibility(View.VISIBLE);
                            }
                            else{
                                txtNoDataToShow.setVisibility(View.GONE);
                            }

                            TrackClaimsListAdapter adapter = new TrackClaimsListAdapter(getActivity(), list_all, getActivity().getSupportFragmentManager(),listOfDates);
                            lstTrackClaims.setAdapter(adapter);
                        }
                    }
                });
            }

            // Nothing is needed here, because the spinner is only filled once and its items never
            // go away.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
