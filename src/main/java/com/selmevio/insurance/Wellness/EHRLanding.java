/*
 * Shows the electronic health records screen as a fragment. It fills the toolbar, name and age
 * from stored preferences, then, when the network is reachable, requests health records for the
 * stored party id and turns the response into a horizontal list of record cards. Each card's title
 * goes into parallel lists, and each card's sub-cards become CustomView rows grouped by card index
 * in a map handed to the records adapter. A fixed vertical timeline of three measures is set up
 * separately from the request.
 */
package com.selmevio.insurance.Wellness;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Adapters.EHRMedicalTimelineRecyclerAdapter;
import com.selmevio.insurance.Adapters.EHRRecordsRecyclerAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.HealthRecordResponseNew;
import com.selmevio.insurance.models.HealthRecordsResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EHRLanding extends Fragment {

    private List<HealthRecordsResponse.Type> healthRecordsList;
    private Map<String, List<HealthRecordsResponse.Type>> healthRecordsMap;
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private RecyclerView recyclerViewEHRRecords;
    private RecyclerView recyclerViewEHRMedications;
    private RecyclerView recyclerViewEHRMedicalTimeline;
    private ProgressDialog progressDialog;
    /**
     * Card titles in response order; index i matches key i of the map built in the callback.
     */
    private List<String> listOfCards;
    /**
     * Test dates of every sub-card across all cards, appended as one flat sequence rather than
     * grouped per card.
     */
    private List<String> listOfTestPerformedDate;
    private List<String> listMedicationCards;
    private List<List<HealthRecordsResponse.Medicince>> listMedicineNames;
    private PrefHelper prefHelper;
    /**
     * Set inside the callback's inner loop, so after parsing it holds the sub-card list of the
     * last card that had at least one sub-card; this is the list the records adapter receives.
     */
    private List<HealthRecordResponseNew.SubCard> healthRecordsListNew;
    private List<HealthRecordResponseNew.SubCard> healthRecordsMapNew;
    private TextView txtName;
    private TextView txtAge;
    private LinearLayout llMain;
    private List<HealthRecordResponseNew.Range> listOfRanges;
    /**
     * Receives each card's title in the same order as listOfCards.
     */
    private List<String> listOfExternalID;

    public EHRLanding() {

    }

    /**
     * Creates the fragment and stores the given bundle as its arguments before it is attached.
     */
    public static EHRLanding newInstance(Bundle bundle) {
        EHRLanding ehrLanding = new EHRLanding();
        ehrLanding.setArguments(bundle);
        return ehrLanding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ehr_landing_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtToolbarTitle = view.findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Electronic Health Records");
        imgToolbarBack = view.findViewById(R.ViewIds.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        txtAge = view.findViewById(R.ViewIds.text_age);
        txtName = view.findViewById(R.ViewIds.text_name);
        // Not cancelable, so the user waits until the response callback dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading....");
        // These lists are recreated for each new view, so a recreated view does not keep cards
        // appended by an earlier response.
        listMedicationCards = new ArrayList<>();
        listMedicineNames = new ArrayList<>();
        listOfCards = new ArrayList<>();
        listOfExternalID = new ArrayList<>();
        listOfTestPerformedDate = new ArrayList<>();
        prefHelper = new PrefHelper(getContext());
        llMain = view.findViewById(R.ViewIds.ll_main);
        recyclerViewEHRRecords = view.findViewById(R.ViewIds.recycler_ehr_records);
        recyclerViewEHRMedications = view.findViewById(R.ViewIds.recycler_ehr_medications);
        recyclerViewEHRMedicalTimeline = view.findViewById(R.ViewIds.recycler_medical_timeline);
        txtAge.setText(prefHelper.getAge() + " years old");
        txtName.setText(prefHelper.getName());
        // When this check fails no request is sent and the records recycler gets no adapter, while
        // the timeline below is still set up.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();
            GenericCallBack.OriginalResponse<HealthRecordResponseNew> genericResponse = (isSuccess, response) -> {
                // Dismissed before any check so the dialog also closes on failure; getActivity()
                // is checked because the fragment may be detached by the time the response
                // arrives.
                progressDialog.dismiss();
                if (!isSuccess || getActivity() == null) return;
                // Only code 1 with a non-empty data list builds cards; anything else shows the
                // no-data toast.
                if (response.getCode() == 1 && response.getData() != null && response.getData().size() != 0) {

                    // Maps card index to that card's CustomView rows; a card with no sub-cards
                    // maps to an empty list.
                    HashMap<Integer, List<CustomView>> list_tempMap = new HashMap<>();
                    List<CustomView> list_temp = new ArrayList<>();

                    for (int i = 0; i < response.getData().size(); i++) {

                        listOfCards.add(response.getData().get(i).getTitle());
                        listOfExternalID.add(response.getData().get(i).getTitle());

                        for (int j = 0; j < response.getData().get(i).getSubCard().size(); j++) {

                            healthRecordsListNew = response.getData().get(i).getSubCard();
                            String external_id = response.getData().get(i).getSubCard().get(j).getExternalId();

                            Utilities.showLog("externalID", external_id + "--------" + i);

                            String value = response.getData().get(i).getSubCard().get(j).getResultValue();

                            listOfTestPerformedDate.add(response.getData().get(i).getSubCard().get(j).getTestPerformedDate());
                            listOfRanges = response.getData().get(i).getSubCard().get(j).getRanges();
                            // Only the first sub-card of each card is flagged true: a card with
                            // three sub-cards yields flags true, false, false.
                            if (j == 0) {
                                list_temp.add(new CustomView(external_id, listOfRanges, value, true));
                            } else {
                                list_temp.add(new CustomView(external_id, listOfRanges, value, false));
                            }

                        }
                        Utilities.showLog("list_temp", i + "--------" + list_temp.size());
                        list_tempMap.put(i, list_temp);
                        // A fresh list per card is needed because the map keeps a reference to the
                        // list just stored; reusing it would make every key share one list.
                        list_temp = new ArrayList<>();
                        Utilities.showLog("list_tempMap", i + "--------" + list_tempMap.entrySet());
                    }

                    // The adapter receives the titles, the grouped rows, the flat date list and
                    // the title list as data indexed by card position.
                    EHRRecordsRecyclerAdapter ehrRecordsRecyclerAdapter = new EHRRecordsRecyclerAdapter(getActivity(),
                            listOfCards, healthRecordsListNew, list_tempMap, listOfTestPerformedDate, false, getActivity().getSupportFragmentManager(),
                            listOfExternalID);
                    // Horizontal so the record cards scroll side by side.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerViewEHRRecords.setLayoutManager(linearLayoutManager);
                    recyclerViewEHRRecords.setAdapter(ehrRecordsRecyclerAdapter);
                    recyclerViewEHRRecords.setNestedScrollingEnabled(true);

                } else {
                    Toast.makeText(getActivity(), "No Data To Show For EHR", Toast.LENGTH_SHORT).show();
                }
            };
            // Runs asynchronously; the lambda above is invoked on completion with the success flag
            // and the parsed body.
            RetrofitService.createService().create(API.class).getHealthRecordsNew(prefHelper.getPartyId()).enqueue(new GenericCallBack<>(getActivity(), true, genericResponse));

        }

        // The timeline entries are fixed labels that do not depend on the request, so they appear
        // even offline.
        List<String> listMedicalTimelines = new ArrayList<>();
        listMedicalTimelines.add("Blood Pressure");
        listMedicalTimelines.add("BMI");
        listMedicalTimelines.add("Glucose");

        EHRMedicalTimelineRecyclerAdapter ehrMedicalTimelineRecyclerAdapter = new EHRMedicalTimelineRecyclerAdapter(getActivity(),
                listMedicalTimelines);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewEHRMedicalTimeline.setLayoutManager(linearLayoutManager);
        recyclerViewEHRMedicalTimeline.setAdapter(ehrMedicalTimelineRecyclerAdapter);

    }
}
