/*
 * Lists the member's diet requests and offers a button that opens their diet chart in a web view.
 * onCreateView binds the views and calls fetchDiet, which posts a CREATE_DIET_REQUEST request with
 * the membership id and shows either the list or the empty card. Tapping the bottom bar calls
 * fetchDietChart, which asks for the chart and, on success, launches WebViewActivity with the
 * returned value as its URL. Unlike the doctor and counsellor tabs, this fragment has no
 * AppDynamics lifecycle hooks; onResume only starts a TordaZa screen.
 */
package com.selmevio.insurance.HealthServices.conversations_reports;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.utils.DietChartRes;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.tordaza.TordaZa;

public class DieticianFragment extends Fragment {
    private RecyclerView recyclerview;
    /**
     * Bound to the rl_bottom_diet_chart view and made visible only by this fragment, although the
     * layout is shared with the other report tabs.
     */
    private RelativeLayout rlAskADietician;
    ProgressBar progressbar;
    CardView cardEmpty;
    private PrefHelper prefHelper;

    public static DieticianFragment newInstance(Bundle bundle) {
        DieticianFragment fragment = new DieticianFragment();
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
        rlAskADietician = view.findViewById(R.id.rl_bottom_diet_chart);
        prefHelper = new PrefHelper(getActivity());

        // The list request starts before the button is wired; the two requests are independent and
        // may be in flight at the same time.
        fetchDiet();
        rlAskADietician.setVisibility(View.VISIBLE);
        rlAskADietician.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchDietChart();
            }
        });

        return view;
    }

    private void fetchDietChart() {
        if (getActivity() == null && !isAdded()) return;

        // Handles four outcomes: code 1 with data opens the chart, code 0 shows the server's
        // message, any other code or a failed request shows the generic failure string.
        GenericCallBack.OriginalResponse<DietChartRes> response
                = (isSuccessful, dietChartResponse) -> {
            if (isSuccessful) {
                if (dietChartResponse.getCode() == 1 && dietChartResponse.getData() != null) {
                    Intent intentDietReq = new Intent(getActivity(), WebViewActivity.class);
                    // The response data is passed as-is as the "url" extra; WebViewActivity
                    // receives no other source for the page.
                    intentDietReq.putExtra("url", dietChartResponse.getData());
                    intentDietReq.putExtra("title", "Diet Chart");
                    startActivity(intentDietReq);
                } else if (dietChartResponse.getCode() == 0) {
                    Utilities.showToastMessage(dietChartResponse.getMsg(), getActivity());
                } else {
                    if (getActivity() != null)
                        Utilities.showToastMessage(getActivity().getString(R.string.failed_msg_profilepic), getActivity());
                }
            } else {
                if (getActivity() != null)
                    Utilities.showToastMessage(getActivity().getString(R.string.failed_msg_profilepic), getActivity());
            }
        };

        // The chart request checks connectivity with isOnline and shows a toast when offline,
        // whereas fetchDiet uses isInternetAvailable and returns silently.
        if (Utilities.isOnline(getActivity())) {
            RetrofitService.createService()
                    .create(API.class)
                    .getDietChartReq(
                            prefHelper.getMembershipId())
                    .enqueue(new GenericCallBack<>(getActivity(),
                            false, response));
        } else {
            Utilities.showToastMessage(getActivity().getString(R.string.no_internet_text), getActivity());
        }

    }

    /**
     * Called once from onCreateView; the same visibility sequence as the other report tabs
     * applies: hide list and empty card, show the spinner, then let the callback reveal one result
     * view.
     */
    private void fetchDiet() {
        if (!Utilities.isInternetAvailable(getContext(), null)) {
            return;
        }
        recyclerview.setVisibility(View.GONE);
        cardEmpty.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);

        ConversationReportsRequestModel model = new ConversationReportsRequestModel();
        model.setHcmApiMethod("CREATE_DIET_REQUEST");
        model.setUuid(prefHelper.getMembershipId());

        GenericCallBack.OriginalResponse<ConversationReportsResponseModel> response = (isSuccessful, reportsResponse) -> {
            progressbar.setVisibility(View.GONE);
            if (isSuccessful) {
                if (reportsResponse.getCode() == 1 && reportsResponse.getData() != null && reportsResponse.getData().getRequestList() != null) {
                    // Passes true as the second argument, the only tab here that does; the doctor
                    // and counsellor tabs pass false.
                    ConversationReportsAdapter adapter = new ConversationReportsAdapter(reportsResponse.getData().getRequestList(), true);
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

        RetrofitService.createService()
                .create(API.class)
                .conversationReports(model)
                .enqueue(new GenericCallBack<>(getActivity(), false, response));

    }

    @Override
    public void onResume() {
        super.onResume();
        // A failure to start TordaZa tracking is logged and does not stop onResume.
        try {
            // The screen name is a fixed string per fragment, so each tab is tracked separately.
            TordaZa.startScreen("DieticianFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
