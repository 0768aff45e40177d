/*
 * Loads the member's smoke-counselling reports when the fragment's view is created and lists them
 * in a RecyclerView. fetchSmoke sends a "SMOKE_COUNSELLING" request with the membership id from
 * PrefHelper to the conversation-reports endpoint via Retrofit. Its callback shows the list for a
 * code-1 response carrying a request list and shows the empty card otherwise. The lifecycle
 * overrides forward each event to the instrumentation callbacks and mark the screen on resume.
 */
package com.selmevio.insurance.HealthServices.conversations_reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public class SmokeFragment extends Fragment {

    private RecyclerView recyclerview;
    ProgressBar progressbar;
    CardView cardEmpty;
    private PrefHelper prefHelper;

    public SmokeFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches the given bundle as the fragment's arguments.
     */
    public static SmokeFragment newInstance(Bundle bundle) {
        SmokeFragment fragment = new SmokeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.conversations_reports_recyclerview_layout, container, false);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        progressbar = view.findViewById(R.id.progressbar);
        cardEmpty = view.findViewById(R.id.cardEmpty);
        // PrefHelper takes the inflated view's context here rather than the activity.
        prefHelper = new PrefHelper(view.getContext());
        // Issued on every view creation; there is no cached result between views.
        fetchSmoke();
        return view;
    }

    private void fetchSmoke() {
        // When offline, the method returns before touching any view, leaving the layout's default
        // visibility.
        if (!Utilities.isInternetAvailable(getContext(), null)) {
            return;
        }
        recyclerview.setVisibility(View.GONE);
        cardEmpty.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);

        ConversationReportsRequestModel requestModel = new ConversationReportsRequestModel();
        // The report kind travels in the hcmApiMethod field of the shared conversation-reports
        // request.
        requestModel.setHcmApiMethod("SMOKE_COUNSELLING");
        requestModel.setUuid(prefHelper.getMembershipId());

        GenericCallBack<ConversationReportsResponseModel> callback = new GenericCallBack<>(getActivity(), false, (isSuccess, responseModel) -> {
            progressbar.setVisibility(View.GONE);
            // On a failed call the empty card is shown and the list stays hidden.
            if (!isSuccess)
            {
                progressbar.setVisibility(View.GONE);
                cardEmpty.setVisibility(View.VISIBLE);
                return;
            }
            // The list appears whenever the code is 1 and data holds a non-null request list. The
            // list's size is not checked, so an empty list shows an empty RecyclerView rather than
            // the empty card.
            if (responseModel.getCode() == 1)
            {
                if (responseModel.getData() != null) {
                    if (responseModel.getData().getRequestList() != null)
                    {
                        ConversationReportsAdapter adapter = new ConversationReportsAdapter(responseModel.getData().getRequestList(), false);
                        recyclerview.setAdapter(adapter);
                        progressbar.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        return;
                    }
                }

            }
            // Reached for any other code or missing data, and shows the empty card.
            progressbar.setVisibility(View.GONE);
            cardEmpty.setVisibility(View.VISIBLE);
        });

        API request = RetrofitService.createService().create(API.class);
        request.conversationReports(requestModel).enqueue(callback);
    }

    @Override
    public void onResume() {
        // The instrumentation hook runs before the superclass call in each lifecycle override
        // here.
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
        // Any exception from the screen-tracking call is caught and printed, so it cannot stop
        // onResume.
        try {
            TordaZa.startScreen("SmokeFragment");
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
