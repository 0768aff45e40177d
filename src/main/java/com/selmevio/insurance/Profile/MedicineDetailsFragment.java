/*
 * Shows the medicines for one disease in a ListView. newInstance stores a position and the disease
 * name in the fragment arguments. onViewCreated reads the name, sends it to the server as a CMP
 * medicine-list request and fills the list from the reply. The lifecycle overrides report each
 * start, resume, pause and stop to the AppDynamics instrumentation runtime before the framework
 * handles it.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.MedicineDetailsListAdapter;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CMPMedicineListRequest;
import com.selmevio.insurance.models.CMPMedicineListResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MedicineDetailsFragment extends Fragment {

    private static final String ARG_POSITION = "position";
    private static String ARG_NAME = "medicineName";
    static List<String> listHypertension,listDiabetes,listHyperlipidemia,listAsthama,listMedicineName;
    private ListView lstMedicine;
    ProgressDialog progressDialog;

    /**
     * Use this factory rather than the constructor, because onViewCreated reads the name from the
     * arguments and would fail on a fragment created without them.
     */
    public static Fragment newInstance(int position,String medicineName) {
        MedicineDetailsFragment f = new MedicineDetailsFragment();

        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        b.putString(ARG_NAME, medicineName);
        f.setArguments(b);

        return f;
    }



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View v=inflater.inflate(R.layout.cmp_medicine_detail_layout, container, false);



        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lstMedicine= (ListView) view.findViewById(R.id.lst_medicine_details);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading.....");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),
                "Medicine Details", null);

        final CMPMedicineListRequest request = new CMPMedicineListRequest();
        // The name given to newInstance becomes the request's disease field.
        request.setDisease(getArguments().getString(ARG_NAME));

        // The request is only sent when Utilities.isInternetAvailable reports a connection;
        // otherwise the list is left without an adapter.
        if (Utilities.isInternetAvailable(getActivity(), null)) {
            GenericCallBack.OriginalResponse<CMPMedicineListResponse> originalResponse = (isSuccessful, medicineListResponse) -> {
                // A failed call leaves the list as it is.
                if (!isSuccessful) return;
                // Only code 1 with non-null data fills the list; any other code leaves it empty.
                if (medicineListResponse.getCode() == 1 && medicineListResponse.getData()!=null) {

                    // Each pass builds a new adapter over the application context and replaces the
                    // previous one, so the list ends up showing only the last disease entry's
                    // medicines. An empty disease list sets no adapter at all.
                    for (int i = 0; i < medicineListResponse.getData().getMedicineDiseaseList().size(); i++) {

                        MedicineDetailsListAdapter palceOrdersListAdapter = new MedicineDetailsListAdapter(ActivHealthApplication.getInstance(), medicineListResponse.getData().getMedicineDiseaseList().get(i).getMedicineList());
                        lstMedicine.setAdapter(palceOrdersListAdapter);
                        lstMedicine.setNestedScrollingEnabled(true);
                    }
                }


            };
            RetrofitService.createService().create(API.class)
                    .postCMPMedicineList(request)
                    .enqueue(new GenericCallBack<CMPMedicineListResponse>(getActivity(), false, originalResponse));
        }
    }


    @Override
    public void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
