/*
 * Builds the claims landing screen. Feature flags saved in preferences decide which raise-claim
 * cards, help entries and the track-claims section appear, and the cards open the cashless,
 * reimbursement, track-claims and FAQ screens. For track claims, a cached policy list is shown
 * first when present, then a fresh one is requested. Each policy list, cached or fetched, is split
 * into status labels and active policy numbers, which triggers a claim-history lookup for the
 * first active policy. That lookup also shows cached claims first, then requests and caches fresh
 * ones sorted newest first, or shows a no-data message with a link. The two cache flags decide
 * whether the progress bar appears while requests run.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.HelpSupportRecyclerAdapter;
import com.selmevio.insurance.Adapters.TrackClaimsLandingListAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.DashboardClaimsHistory;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.utils.CacheManager;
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
import java.util.Locale;
import java.util.Map;

public class ClaimLandingFragment extends Fragment {
    private CoordinatorLayout coordinatorLayout;
    private SimpleDateFormat sdf;
    private LinearLayout cardCashless, cardReimbursement, llMain, llClaimParent, llTrackClaims, llSupport;
    private RecyclerView recyclerViewTrackClaims, recyclerViewHelpAndSupport;
    private TextView txtSeeAll, txtNoData;
    private ProgressBar progressBarTrackClaims;
    /**
     * Claims taken from the first data entry of the latest claim-history response, sorted newest
     * intimation date first; replaced on every render.
     */
    private List<DashboardClaimsHistory.ClaimHistory> list_all;
    /**
     * Parsed intimation dates, sorted on their own in descending order; dates that fail to parse
     * are skipped, so this list can be shorter than list_all.
     */
    private List<Date> listOfDates;
    /**
     * Policy numbers whose expiry flag is "no", in response order; only the first one is used for
     * the claim-history request and the no-claim message.
     */
    private List<String> activePolicyNoList;
    private List<String> helpSupportNamesList;
    private List<Integer> helpSupportIconsList;
    /**
     * One label per policy ("Active", "Lapsed" or "Expired") in response order, cleared and
     * refilled on every policy-list render.
     */
    private List<String> listStatus;
    private Map<String, String> statusMap;
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    /**
     * Set to false when the TRACK_CLAIM feature is inactive, in which case no policy-list or
     * claim-history request is made.
     */
    boolean checkTrackClaims = true;
    private RelativeLayout rlFAQ;
    /**
     * Set once a cached policy list has been rendered, so the progress bar is not shown over it
     * while the network request runs; it is never reset for the fragment's life.
     */
    boolean isCachedPolicyListAvailable = false;
    /**
     * Once a cached claim history has been rendered this stays true, so later responses neither
     * show nor hide the progress bar for claims.
     */
    boolean isCachedClaimsAvailable = false;

    public static ClaimLandingFragment newInstance() {
        ClaimLandingFragment fragment = new ClaimLandingFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View claimLandingFragment = inflater.inflate(R.layout.claims_landing_fragment, container, false);
        return claimLandingFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Names and icons are paired by position in the help adapter, so every removal below must
        // hit the same index in both lists.
        helpSupportNamesList = new ArrayList<>();
        helpSupportIconsList = new ArrayList<>();
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),"Claims Landing",null);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading.......");
        progressDialog.setCancelable(false);
        // This order matters: the cashless removal below relies on "Cashless\nProcess" being at
        // index 1.
        helpSupportNamesList.add("FAQ's");
        helpSupportNamesList.add("Cashless\nProcess");
        helpSupportNamesList.add("Reimbursement\nProcess");
        helpSupportNamesList.add("Our Network");
        helpSupportIconsList.add(R.drawable.faq);
        helpSupportIconsList.add(R.drawable.cashless_process);
        helpSupportIconsList.add(R.drawable.reimbursement_process);
        helpSupportIconsList.add(R.drawable.our_networks);
        coordinatorLayout = view.findViewById(R.id.coordinator);
        llMain = view.findViewById(R.id.ll_main);
        llClaimParent = view.findViewById(R.id.ll_claim_parent);
        llTrackClaims = view.findViewById(R.id.ll_track_claims);
        llSupport = view.findViewById(R.id.ll_support);
        prefHelper = new PrefHelper(getActivity());
        cardCashless = view.findViewById(R.id.cashless_card);
        cardReimbursement = view.findViewById(R.id.card_reimbursement);
        recyclerViewTrackClaims = view.findViewById(R.id.recycler_track_claims_landing);
        txtSeeAll = view.findViewById(R.id.txt_see_all);
        txtNoData = view.findViewById(R.id.txt_no_data);
        progressBarTrackClaims = view.findViewById(R.id.progress_bar_track_claims);
        progressBarTrackClaims.setVisibility(View.GONE);
        recyclerViewHelpAndSupport = view.findViewById(R.id.recycler_help_support);
        rlFAQ = view.findViewById(R.id.rl_faq);

        // Without saved mapped features every card, help entry and the track-claims section stay
        // visible.
        if (prefHelper.getMappedFeatures() != null) {
            MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
            // The whole raise-claim block is hidden only when both pre-auth and claim raising are
            // inactive.
            if (!mappedFeatures.getRAISE_PRE_AUTH().isISACTIVE() && !mappedFeatures.getRAISE_CLAIM().isISACTIVE()){
                llClaimParent.setVisibility(View.GONE);
            }
            if (!mappedFeatures.getRAISE_PRE_AUTH().isISACTIVE()){
                cardCashless.setVisibility(View.GONE);
                // Nothing has been removed yet, so index 1 is always the cashless entry; [FAQ's,
                // Cashless, Reimbursement, Our Network] becomes [FAQ's, Reimbursement, Our
                // Network].
                helpSupportNamesList.remove(1);
                helpSupportIconsList.remove(1);
            }
            if (!mappedFeatures.getRAISE_CLAIM().isISACTIVE()){
                cardReimbursement.setVisibility(View.GONE);
                // the reimbursement entry moves to index 1 only when the cashless entry was removed above
                int reimbursementIndex = helpSupportNamesList.indexOf("Reimbursement\nProcess");
                helpSupportNamesList.remove(reimbursementIndex);
                helpSupportIconsList.remove(reimbursementIndex);
            }
            // Hiding the section also clears checkTrackClaims, which skips every policy and claim
            // request further down.
            if (!mappedFeatures.getTRACK_CLAIM().isISACTIVE()){
                llTrackClaims.setVisibility(View.GONE);
                checkTrackClaims = false;
            }
        }

        listOfDates = new ArrayList<>();
        listStatus = new ArrayList<>();
        activePolicyNoList = new ArrayList<>();
        // Intimation dates must be in day-month-year form with hyphens; any other form throws
        // ParseException in the claim render and sort.
        sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        cardCashless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-item",
                        "supportClaims-claims_cashless-claims",null);
                // Navigation happens only when the connectivity check passes; otherwise the click
                // only logs the analytics event.
                if (Utilities.isInternetAvailable(getActivity(), coordinatorLayout)){

                    Intent intent = new Intent(getActivity(), CashlessActivity.class);
                    intent.putExtra("cashless", "cashless");
                    startActivity(intent);
                }
            }
        });


        cardReimbursement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-item",
                        "supClaims_claims_reimbursement-claims",null);
                if (Utilities.isInternetAvailable(getActivity(), coordinatorLayout)){

                    Intent intent = new Intent(getActivity(), ReimbursementActivity.class);
                    startActivity(intent);
                }
            }
        });


        // See All opens the track-claims screen without a connectivity check.
        txtSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-text",
                        "supportClaims-claims_trackClaim_viewAll",null);
                Intent intent = new Intent(getActivity(), TrackClaimsActivity.class);
                startActivity(intent);
            }
        });


        // The adapter is built after the feature filtering so it receives the already trimmed name
        // and icon lists.
        HelpSupportRecyclerAdapter helpSupportRecyclerAdapter = new HelpSupportRecyclerAdapter(getActivity(), helpSupportNamesList, helpSupportIconsList, getActivity().getSupportFragmentManager());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerViewHelpAndSupport.setLayoutManager(linearLayoutManager1);
        recyclerViewHelpAndSupport.setAdapter(helpSupportRecyclerAdapter);

        // When offline the method returns here, so track claims are not loaded and the FAQ row
        // below gets no click listener.
        if (!Utilities.isInternetAvailable(getActivity(), coordinatorLayout))
            return;

        if (checkTrackClaims){
            // A cached list is rendered at once, which also starts the claim-history path with its
            // own cache check.
            PolicyList policyList = CacheManager.getPolicyList();
            if (policyList!=null && policyList.getData()!=null){
                setPostResponseViewForPolicyList(policyList);
                isCachedPolicyListAvailable = true;
            }
            if (Utilities.isInternetAvailable(getActivity(),coordinatorLayout )) {
                // The progress bar replaces the claims list only when nothing cached is on screen.
                if(!isCachedPolicyListAvailable){
                    progressBarTrackClaims.setVisibility(View.VISIBLE);
                    recyclerViewTrackClaims.setVisibility(View.GONE);
                    txtSeeAll.setVisibility(View.GONE);
                }

                GenericCallBack.OriginalResponse<PolicyList> mCallbackResponse = (isSuccess, list) -> {
                    // The response can arrive after the activity has gone or is finishing, in
                    // which case no view is touched.
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    if (!isSuccess) {
                        progressBarTrackClaims.setVisibility(View.GONE);
                        return;
                    }
                    // Only code 1 with a non-null response list counts as success; any other
                    // result just hides the progress bar and shows no message.
                    if (list.getCode() == 1 && list.getData() != null && list.getData().getResponse() != null) {

                            // The view is re-rendered only when the cache accepts the list; a
                            // re-render rebuilds the policy statuses and issues another
                            // claim-history request.
                            if (CacheManager.addPolicyList(list)) {
                                if (!getActivity().isFinishing()) {
                                    setPostResponseViewForPolicyList(list);
                                }

                        }
                    } else {
                        progressBarTrackClaims.setVisibility(View.GONE);
                    }
                };
                RetrofitService.createServiceEncryptedHeaders().create(API.class)
                        .getPolicyListDB()
                        .enqueue(new GenericCallBack<>(getActivity(), false, mCallbackResponse));
            }

        }

        rlFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-item",
                        "faq for claims around covid 19",null);
                Intent intent = new Intent(getActivity(), FAQActivity.class);
                intent.putExtra("claims_landing", "claim_faq");
                startActivity(intent);
            }
        });

    }

    /**
     * Rebuilds listStatus and activePolicyNoList from the response and always passes the active
     * numbers on to the claim-history step, even when there are none.
     */
    private void setPostResponseViewForPolicyList(PolicyList body) {
        List<PolicyListResponseData> listActivePolicy = new ArrayList<>();
        listStatus.clear();
        activePolicyNoList.clear();
        for (int i = 0; i < body.getData().getResponse().size(); i++) {

            listActivePolicy.add(body.getData().getResponse().get(i));
            // Expired "no" gives Active; expired "yes" with lapsed "yes" gives Lapsed; expired
            // "yes" with lapsed "no", or any other flag value, gives Expired.
            if (body.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                listStatus.add("Active");
                activePolicyNoList.add(body.getData().getResponse().get(i).getPolicyNumber());
            } else if (body.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("yes") &&
                    body.getData().getResponse().get(i).getLapsedFlag().equalsIgnoreCase("yes")) {
                listStatus.add("Lapsed");
            } else {
                listStatus.add("Expired");
            }
        }
        ClaimHistoryWebServiceCall(activePolicyNoList);

    }

    private void ClaimHistoryWebServiceCall(List<String> activePolicyNoList) {

        // With no active policy nothing is requested and the else branch shows the
        // no-active-policy message instead.
        if (activePolicyNoList.size() > 0) {
            // Cached claims are rendered before the request so the list appears at once; the fresh
            // response can later replace it.
            DashboardClaimsHistory dashCache = CacheManager.getTrackClaims();
            if(dashCache != null && dashCache.getData() != null){
                setPostResponseViewForClaims(dashCache);
                isCachedClaimsAvailable = true;
            }
            if (!isCachedClaimsAvailable) {
                progressBarTrackClaims.setVisibility(View.VISIBLE);
                recyclerViewTrackClaims.setVisibility(View.GONE);
                txtSeeAll.setVisibility(View.GONE);
            }
            if (Utilities.isInternetAvailable(getActivity(), coordinatorLayout)) {
                GenericCallBack.OriginalResponse<DashboardClaimsHistory> mCallbackResponse = (isSuccess, claimsHistory) -> {
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    // When cached claims are on screen the progress bar was never shown for
                    // claims, so it is left alone here.
                    if (!getActivity().isFinishing() && !isCachedClaimsAvailable)
                        progressBarTrackClaims.setVisibility(View.GONE);
                    if (!isSuccess) {
                        setFailureView(claimsHistory);
                        return;
                    }
                    // Success needs code 1, a first data entry, and a non-empty claim history
                    // whose first item is non-null; anything else shows the failure view, which
                    // hides the list even if cached claims were displayed.
                    if (claimsHistory.getCode() == 1 && claimsHistory.getData() != null && !claimsHistory.getData().isEmpty() &&
                            claimsHistory.getData().get(0)!=null &&
                            claimsHistory.getData().get(0).getClaimHistory() != null &&
                            !claimsHistory.getData().get(0).getClaimHistory().isEmpty() &&
                            (claimsHistory.getData().get(0).getClaimHistory().get(0) != null)) {
                        // Claims are rendered only when the cache accepts the response; otherwise
                        // the screen keeps what it already shows.
                        if (CacheManager.addTrackClaims(claimsHistory)) {
                            if (!getActivity().isFinishing()) {
                                setPostResponseViewForClaims(claimsHistory);
                            }
                        }
                    } else {
                        setFailureView(claimsHistory);
                    }
                };
                // Only the first active policy is queried; for a policy number P1 the path is
                // "NULL/P1/NULL/NULL", with the other three segments fixed to the literal text
                // NULL.
                RetrofitService.createService().create(API.class)
                        .getDashboardClaimsHistory("NULL" + "/" + activePolicyNoList.get(0) + "/" + "NULL" + "/" + "NULL")
                        .enqueue(new GenericCallBack<>(getActivity(), false, mCallbackResponse));
            }
        } else {

            // See All stays visible even with no active policy, so the full track-claims screen
            // remains reachable.
            txtNoData.setText("You Need an Active Policy to Track Your Claims");
            txtNoData.setTextColor(ActivHealthApplication.getInstance().getResources().getColor(R.color.hhs_grey));
            txtNoData.setGravity(Gravity.CENTER);
            txtNoData.setPadding(10, 40, 10, 40);
            txtNoData.setVisibility(View.VISIBLE);
            txtSeeAll.setVisibility(View.VISIBLE);
            progressBarTrackClaims.setVisibility(View.GONE);
            recyclerViewTrackClaims.setVisibility(View.GONE);


        }
    }

    /**
     * Rebuilds list_all and statusMap from the first data entry on every call, then shows the
     * list and hides the no-data text.
     */
    private void setPostResponseViewForClaims(DashboardClaimsHistory claimsHistory) {
        list_all = new ArrayList<>();
        listOfDates = new ArrayList<>();
        statusMap = new HashMap<>();
        // statusMap ends up referring to the response's status mapping, which is passed straight
        // to the adapter.
        statusMap = claimsHistory.getData().get(0).getStatusMapping();

        for (int i = 0; i < claimsHistory.getData().get(0).getClaimHistory().size(); i++) {
            list_all.add(claimsHistory.getData().get(0).getClaimHistory().get(i));
            try {
                // A parse failure is only logged; that claim stays in list_all but gets no date,
                // so the two lists can fall out of step.
                listOfDates.add(sdf.parse(claimsHistory.getData().get(0).getClaimHistory().get(i).getIntimationDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Comparing t1 to date reverses natural order, putting the latest date first.
        Collections.sort(listOfDates, new Comparator<Date>() {
            @Override
            public int compare(Date date, Date t1) {
                return t1.compareTo(date);
            }
        });
        Collections.sort(list_all, new Comparator<DashboardClaimsHistory.ClaimHistory>() {
            @Override
            public int compare(DashboardClaimsHistory.ClaimHistory dashboardClaimsHistoryResponse, DashboardClaimsHistory.ClaimHistory t1) {
                try {
                    // Each comparison reparses both dates; if either fails the pair is treated as
                    // equal and keeps no defined order.
                    return sdf.parse(t1.getIntimationDate()).compareTo(sdf.parse(dashboardClaimsHistoryResponse.getIntimationDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        // The adapter receives claims and dates as separate lists, both in newest-first order.
        TrackClaimsLandingListAdapter trackClaimsListAdapter = new TrackClaimsLandingListAdapter(getActivity(), list_all, getActivity().getSupportFragmentManager(), listOfDates, statusMap);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerViewTrackClaims.setLayoutManager(linearLayoutManager);
        recyclerViewTrackClaims.setAdapter(trackClaimsListAdapter);

        recyclerViewTrackClaims.setVisibility(View.VISIBLE);
        progressBarTrackClaims.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);
        txtSeeAll.setVisibility(View.VISIBLE);

    }

    private void setFailureView(DashboardClaimsHistory response) {
        if (activePolicyNoList != null && activePolicyNoList.size() > 0) {
            // The message names the first active policy and ends with the view_claim_history
            // string on a new line.
            SpannableString spannableString = new
                    SpannableString("No Claim Raised For "
                    + activePolicyNoList.get(0)
                    + ". " + "\n" + getString(R.string.view_claim_history));

                // The clickable span covers only the last 10 characters; for a 60-character
                // message it spans positions 50 to 60, so the tail of the string resource is the
                // link.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-text",
                                "suppClaims_trackClaim_noTrackClaims",null);
                        Intent intent = new Intent(getActivity(), TrackClaimsActivity.class);
                        startActivity(intent);
                    }
                }, spannableString.length() - 10, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtNoData.setText(spannableString, TextView.BufferType.SPANNABLE);
        }else{
            // Reached only when activePolicyNoList is null or empty.
            txtNoData.setText("No active policies found!");
        }
        txtNoData.setTextColor(getResources().getColor(R.color.hhs_grey));
        // LinkMovementMethod is what lets the clickable span receive taps; without it the link
        // text would not respond.
        txtNoData.setMovementMethod(LinkMovementMethod.getInstance());
        txtNoData.setGravity(Gravity.CENTER);
        txtNoData.setPadding(10, 40, 10, 40);
        txtNoData.setVisibility(View.VISIBLE);
        // The failure view keeps See All visible as the way to the full history while hiding the
        // claims list and progress bar.
        txtSeeAll.setVisibility(View.VISIBLE);
        progressBarTrackClaims.setVisibility(View.GONE);
        recyclerViewTrackClaims.setVisibility(View.GONE);
    }
}
