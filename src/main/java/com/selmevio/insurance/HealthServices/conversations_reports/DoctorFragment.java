/*
 * Shows the doctor call reports as a list fetched when the fragment's view is created.
 * onCreateView binds the list, progress bar and empty card, then fetchDoctor posts a request
 * tagged DOCTOR_ON_CALL with the stored membership id, and its callback shows either the filled
 * list or the empty card. The lifecycle overrides report start, resume, pause and stop to the
 * AppDynamics agent before calling the superclass, and onResume also starts a TordaZa screen.
 */
package com.selmevio.insurance.HealthServices.conversations_reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.HealthServices.adapter.ConversationReportsAdapter;
import com.selmevio.insurance.HealthServices.model.ConversationReportsRequestModel;
import com.selmevio.insurance.HealthServices.model.ConversationReportsResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.tordaza.TordaZa;

public class DoctorFragment extends Fragment {
    private RecyclerView recyclerview;
    ProgressBar progressbar;
    CardView cardEmpty;
    private PrefHelper prefHelper;

    /**
     * The host activity passes null, so the fragment starts with no arguments; none are read here.
     */
    public static DoctorFragment newInstance(Bundle bundle) {
        DoctorFragment fragment = new DoctorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversations_reports_recyclerview_layout, container, false);

        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        progressbar = view.findViewById(R.id.progressbar);
        cardEmpty = view.findViewById(R.id.cardEmpty);
        prefHelper = new PrefHelper(getActivity());

        // Runs on each view creation, so returning to a recreated view issues a fresh request.
        fetchDoctor();

        return view;
    }


    private void fetchDoctor() {
        if (!Utilities.isInternetAvailable(getContext(), null)) {
            // Unlike the counsellor and dietician tabs, an offline check here tells the user with
            // a toast before returning; the result views keep their inflated visibility.
            Utilities.showToastMessage("Please check your internet connection!", getContext());
            return;
        }

        // Clears both result views and shows the spinner so only the progress bar is visible until
        // the callback runs.
        recyclerview.setVisibility(View.GONE);
        cardEmpty.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);

        ConversationReportsRequestModel model = new ConversationReportsRequestModel();
        // This method tag and the membership id are the only fields set on the request; the tag is
        // what separates this tab's results from the counsellor and dietician requests on the same
        // endpoint.
        model.setHcmApiMethod("DOCTOR_ON_CALL");
        model.setUuid(prefHelper.getMembershipId());

        GenericCallBack.OriginalResponse<ConversationReportsResponseModel> response = (isSuccessful, reportsResponse) -> {

            // Hidden before any branch, so the spinner disappears whether the call succeeds,
            // returns a non-1 code, or fails.
            progressbar.setVisibility(View.GONE);
            if (isSuccessful) {
                // The list is shown only when the code is 1 and both data and its request list are
                // non-null; any other combination shows the empty card.
                if (reportsResponse.getCode() == 1 && reportsResponse.getData() != null && reportsResponse.getData().getRequestList() != null) {
                    ConversationReportsAdapter adapter = new ConversationReportsAdapter(reportsResponse.getData().getRequestList(), false);
                    recyclerview.setAdapter(adapter);
                    progressbar.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                } else {
                    progressbar.setVisibility(View.GONE);
                    cardEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                progressbar.setVisibility(View.GONE);
                cardEmpty.setVisibility(View.VISIBLE);
            }
        };

        // Enqueued asynchronously; the lambda above runs when GenericCallBack delivers the result.
        RetrofitService.createService()
                .create(API.class)
                .conversationReports(model)
                .enqueue(new GenericCallBack<>(getActivity(), false, response));

    }

    @Override
    public void onResume() {
        // The agent call comes before super.onResume, the order each lifecycle override in this
        // class keeps.
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
        // A failure to start TordaZa tracking is logged and does not stop onResume.
        try {
            TordaZa.startScreen("DoctorFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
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
