/*
 * Fragment for a member's chronic management program. A first request fetches disease entries.
 * Their names fill a horizontal list, their category items fill the consultation and pathology
 * pagers, and the Medicines item fills the reimbursement and balance texts. That callback then
 * chains webCallMedicineList, which posts the disease kept in the disease field and shows the
 * returned medicines in a pager resized to a square. View All flips a static flag and refreshes
 * that pager. A single non-cancelable progress dialog is shown and dismissed by both requests in
 * turn.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CMPDiseaseListAdapter;
import com.selmevio.insurance.Adapters.CmpConsulationPagerAdapter;
import com.selmevio.insurance.Adapters.CmpMedicineListPagerAdapter;
import com.selmevio.insurance.Adapters.CmpPathologyPagerAdapter;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;
import com.selmevio.insurance.models.CMPMedicineListRequest;
import com.selmevio.insurance.models.CMPMedicineListResponse;
import com.selmevio.insurance.models.CMPResponseModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Retrofit;

public class CMPDetails extends Fragment {

    /**
     * Static, so its value outlasts this fragment and is shared by every instance; only the View
     * All button changes it here.
     */
    public static boolean isViewAllClicked = false;
    CMPResponseModel.DRMConstruct consultArray;
    CMPResponseModel.DRMConstruct pathoArray;
    /**
     * Last Medicines entry seen; its fields fill the reimbursement and balance texts.
     */
    CMPResponseModel.DRMConstruct medicineArray;
    List<CMPResponseModel.DRMConstruct> subCategoryConsultation;
    List<CMPResponseModel.DRMConstruct> subCategoryPathology;
    List<CMPResponseModel.DRMConstruct> subCategoryMedicine;
    ProgressDialog progressDialog;
    private static String ARG_POSITION = "position";
    private static String ARG_DISEASES = "diseases";
    TextView txtToolbarTitle;
    TextView txtBenefitsUtilised, txtBenefitsAvailable, txtReimbursementAnual, txtReimbursementMonthly, txtReimbursementVisit;
    private ImageView imgToolbarBack;
    Button btnViewAll, btnFindPharmacy;
    RecyclerView recyclerViewCmpDisease;
    PagerSlidingTabStrip tabConsultation, tabPathology, tabMedicine;
    ViewPager viewPagerConsultation, viewPagerPathology, viewPagerMedicine;
    private LinearLayout llMain;
    /**
     * Written for each entry in the first callback, so after the loop it holds the last entry's
     * disease, which webCallMedicineList then sends. For example, entries [A, B] send "B".
     */
    String disease = null;
    private PrefHelper prefHelper;

    // newInstance constructor for creating fragment with arguments
    public static Fragment newInstance(int position, String diseases) {
        CMPDetails cmpLdgFrgFr = new CMPDetails();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_DISEASES, diseases);
        cmpLdgFrgFr.setArguments(args);
        return cmpLdgFrgFr;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cmp_landing_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Supplies the membership id and token sent with the first request.
        prefHelper = new PrefHelper(getActivity());
        // Not cancelable, so the user waits for each request to finish; both requests reuse this
        // one dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "CMP Detail", null);
        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Chronic Management Program");
        imgToolbarBack = (ImageView) view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        txtReimbursementVisit = (TextView) view.findViewById(R.id.txt_reimbursement_visit);
        txtReimbursementMonthly = (TextView) view.findViewById(R.id.txt_reimbursement_month);
        txtReimbursementAnual = (TextView) view.findViewById(R.id.txt_reimbursement_anual);
        txtBenefitsAvailable = (TextView) view.findViewById(R.id.txt_benefit_available);
        txtBenefitsUtilised = (TextView) view.findViewById(R.id.txt_benefit_utilised);
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        btnViewAll = (Button) view.findViewById(R.id.btn_view_all);
        btnFindPharmacy = (Button) view.findViewById(R.id.btn_find_pharmacie);
        btnFindPharmacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("myProfile", "click-item", "myProfile_CMP_findPharmacies",null);
                Intent intent = new Intent(getActivity(), HealthProvidersActivity.class);
                intent.putExtra("type", "pharmacies");
                startActivity(intent);
            }
        });
        tabConsultation = (PagerSlidingTabStrip) view.findViewById(R.id.tab_consultation);
        viewPagerConsultation = (ViewPager) view.findViewById(R.id.view_pager_consultation);
        tabPathology = (PagerSlidingTabStrip) view.findViewById(R.id.tab_pathology);
        viewPagerPathology = (ViewPager) view.findViewById(R.id.view_pager_pathology);
        tabMedicine = (PagerSlidingTabStrip) view.findViewById(R.id.tab_medicine);
        viewPagerMedicine = (ViewPager) view.findViewById(R.id.view_pager_medicine);
        recyclerViewCmpDisease = (RecyclerView) view.findViewById(R.id.recycler_cmp_disease);
        subCategoryConsultation = new ArrayList<>();
        subCategoryPathology = new ArrayList<>();
        subCategoryMedicine = new ArrayList<>();

        // Both requests go out only when a connection is reported; otherwise the screen stays
        // unfilled.
        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();


            GenericCallBack.OriginalResponse<CMPResponseModel> cMPResponseModelOriginalResponse = (status, response) -> {
                // Dismissed first so the dialog closes on every outcome, including a failed call.
                progressDialog.dismiss();
                if (!status) return;

                // A code other than 1, or no data list, leaves the views unfilled and skips the
                // medicine request.
                if (response.getCode() != 1 || response.getData() == null) {

                } else {

                        for (int j = 0; j < response.getData().size(); j++) {
                            disease = response.getData().get(j).getDisease();
                            // The limit equals the string's length, so every underscore-separated
                            // part is kept, trailing empty ones too. For example, "A_B" gives
                            // ["A", "B"] and "A_" gives ["A", ""].
                            String[] result = response.getData().get(j).getDisease().split("_", response.getData().get(j).getDisease().length());
                            List<String> list = new ArrayList<String>();
                            list.addAll(Arrays.asList(result));
                            Utilities.showLog("Split Response String", Arrays.toString(result));

                            // The adapter is replaced on each pass, so only the last entry's
                            // disease names stay on screen.
                            CMPDiseaseListAdapter cmpDiseaseListAdapter = new CMPDiseaseListAdapter(list, getActivity());
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                            recyclerViewCmpDisease.setLayoutManager(layoutManager);
                            recyclerViewCmpDisease.setAdapter(cmpDiseaseListAdapter);


                            // Categories are matched by exact, case-sensitive text; items with any
                            // other category are skipped.
                            for (CMPResponseModel.DRMConstruct rmConstruct : response.getData().get(j).getdRMConstruct()) {
                                CMPResponseModel.DRMConstruct cdmConstruct;
                                if (rmConstruct.getCategory().equals("Consultation")) {
                                    cdmConstruct = new CMPResponseModel.DRMConstruct();
                                    consultArray = rmConstruct;
                                    // Consultation items from all entries add up in one list,
                                    // which backs the consultation pager after the loop.
                                    subCategoryConsultation.add(rmConstruct);

                                    Utilities.showLog("consult", String.valueOf(subCategoryConsultation));


                                } else if (rmConstruct.getCategory().equals("Pathology")) {
                                    cdmConstruct = new CMPResponseModel.DRMConstruct();
                                    pathoArray = rmConstruct;
                                    subCategoryPathology.add(rmConstruct);
                                    Utilities.showLog("patho", String.valueOf(subCategoryPathology));

                                } else if (rmConstruct.getCategory().equals("Medicines")) {
                                    cdmConstruct = new CMPResponseModel.DRMConstruct();
                                    medicineArray = rmConstruct;
                                    // Every Medicines item overwrites these texts, so the last one
                                    // processed is what shows.
                                    txtReimbursementVisit.setText(rmConstruct.getNumberOfVisits());
                                    txtReimbursementMonthly.setText(medicineArray.getReimbursementCostMonthly());
                                    txtReimbursementAnual.setText(medicineArray.getReimbursementCostAnual());
                                    txtBenefitsAvailable.setText(medicineArray.getBalanceAvailable());


                                }
                            }

                        }
                        // Consultation, pathology and medicine pages are hosted by this
                        // fragment's child manager.
                        CmpConsulationPagerAdapter pagerAdapter = new CmpConsulationPagerAdapter(getChildFragmentManager(), subCategoryConsultation);
                        viewPagerConsultation.setAdapter(pagerAdapter);
                        tabConsultation.setViewPager(viewPagerConsultation);


                        CmpPathologyPagerAdapter pathologyPagerAdapter = new CmpPathologyPagerAdapter(getChildFragmentManager(), subCategoryPathology);
                        viewPagerPathology.setAdapter(pathologyPagerAdapter);
                        tabPathology.setViewPager(viewPagerPathology);
                        progressDialog.dismiss();

                        // Chained only after a successful reply, so disease has already been set
                        // when the medicine request is built.
                        webCallMedicineList();
                    }
            };


            Retrofit retrofit = RetrofitService.createService();
            retrofit.create(API.class)
                    .getCMPUserDetails(prefHelper.getMembershipId(), prefHelper.getToken())
                    .enqueue(new GenericCallBack<>(getActivity(), true, cMPResponseModelOriginalResponse));
        }


    }


    /**
     * Posts the chosen disease and, on success, binds the returned medicine list to the medicine
     * pager and wires View All to that pager's adapter.
     */
    private void webCallMedicineList() {
        CMPMedicineListRequest cMPMedicineListRequest = new CMPMedicineListRequest();
        cMPMedicineListRequest.setDisease(disease);

        if (Utilities.isInternetAvailable(getActivity(), llMain)) {
            progressDialog.show();

            GenericCallBack.OriginalResponse<CMPMedicineListResponse> cmpMedicineListResponseOriginalResponse = (status, response) -> {
                // Dismissed before any check so the dialog closes on every outcome.
                progressDialog.dismiss();

                if (!status) return;

                if (response.getCode() != 1 || response.getData() == null) {

                } else {
                    // Each pass binds the same whole list again, so the result is that of the last
                    // pass. An empty list leaves the medicine pager without an adapter and View
                    // All without a listener.
                    for (int j = 0; j < response.getData().getMedicineDiseaseList().size(); j++) {

                        final CmpMedicineListPagerAdapter pagerAdapterMedicine = new CmpMedicineListPagerAdapter(getChildFragmentManager(), response.getData().getMedicineDiseaseList());
                        viewPagerMedicine.setAdapter(pagerAdapterMedicine);
                        tabMedicine.setViewPager(viewPagerMedicine);

                        // Waits until the pager has been laid out so its width is known, then sets
                        // its height to that width. For example, 1080 px wide gives 1080 × 1080.
                        viewPagerMedicine.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {

                                        // At this point the layout is complete and the
                                        // dimensions of myView and any child views are known.
                                        // Remove the listener, so we don't get called again.

                                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        int width = viewPagerMedicine.getWidth();
                                        linearLayoutParams.width = width;
                                        linearLayoutParams.height = width;
                                        viewPagerMedicine.setLayoutParams(linearLayoutParams);


                                        // Removed after the first run because setLayoutParams
                                        // causes another layout pass, which would otherwise fire
                                        // this listener again.
                                        viewPagerMedicine.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    }
                                });

                        btnViewAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Flips the shared flag, swaps the label between View All and Hide
                                // All, and asks the medicine pager to refresh its pages.
                                if (!isViewAllClicked) {
                                    isViewAllClicked = true;
                                    btnViewAll.setText("Hide All");
                                    pagerAdapterMedicine.notifyDataSetChanged();
                                } else {
                                    isViewAllClicked = false;
                                    btnViewAll.setText("View All");
                                    pagerAdapterMedicine.notifyDataSetChanged();
                                }
                            }
                        });

                    }
                }
            };


            // Sends the request body holding the disease chosen in the first callback.
            Retrofit retrofit = RetrofitService.createService();
            retrofit.create(API.class)
                    .postCMPMedicineList(cMPMedicineListRequest)
                    .enqueue(new GenericCallBack<>(getActivity(), true, cmpMedicineListResponseOriginalResponse));
        }
    }


}
