/*
 * Loads the signed-in member's question threads when the fragment's view is created and lists them
 * in a RecyclerView. fetchQuestions builds a "messageBoxDownload" request keyed on the membership
 * id from PrefHelper and enqueues it through Retrofit. Its callback shows the list only for a
 * code-1 response with a non-empty thread list, and every other outcome shows the empty card. The
 * lifecycle overrides forward each event to the instrumentation callbacks and mark the screen on
 * resume.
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

import com.selmevio.insurance.HealthServices.adapter.ConversationReportsMyQuestionAdapter;
import com.selmevio.insurance.HealthServices.model.MyQuestionRequestModel;
import com.selmevio.insurance.HealthServices.model.MyQuestionsResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.tordaza.TordaZa;

public class MyQuestionsFragment extends Fragment {

    private RecyclerView recyclerview;
    ProgressBar progressbar;
    CardView cardEmpty;
    private PrefHelper prefHelper;

    public MyQuestionsFragment() {
        // Required empty public constructor
    }


    /**
     * Attaches the given bundle as the fragment's arguments.
     */
    public static MyQuestionsFragment newInstance(Bundle bundle) {
        MyQuestionsFragment fragment = new MyQuestionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.conversations_reports_recyclerview_layout, container, false);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        progressbar = view.findViewById(R.id.progressbar);
        cardEmpty = view.findViewById(R.id.cardEmpty);
        prefHelper = new PrefHelper(getActivity());
        // Runs each time the view is created, so recreating the view issues a fresh request.
        fetchQuestions();
        return view;
    }

    private void fetchQuestions() {
        // When offline, no request is made and the views keep the visibility the layout gives
        // them.
        if (!Utilities.isInternetAvailable(getContext(), null)) {
            return;
        }
        // The list and the empty card stay hidden while the progress bar shows, until the callback
        // picks one of them.
        recyclerview.setVisibility(View.GONE);
        cardEmpty.setVisibility(View.GONE);
        progressbar.setVisibility(View.VISIBLE);

        // The same membership id is sent at the top level and inside the message box bean.
        String membershipId = prefHelper.getMembershipId();
        MyQuestionRequestModel myQuestionRequestModel = new MyQuestionRequestModel();
        myQuestionRequestModel.setUuid(membershipId);
        myQuestionRequestModel.setHcmApiMethod("messageBoxDownload");

        MyQuestionRequestModel.MessageBoxBean messageBoxBean = new MyQuestionRequestModel.MessageBoxBean();
        messageBoxBean.setUuid(membershipId);
        myQuestionRequestModel.setMessageBox(messageBoxBean);

        GenericCallBack<MyQuestionsResponseModel> callback = new GenericCallBack<>(getActivity(), false, (isSuccess, responseModel) -> {
            // The progress bar is hidden before any branch, so it never stays visible once a
            // response or failure arrives.
            progressbar.setVisibility(View.GONE);
            if (!isSuccess) {
                setFailureView();
                return;
            }
            // The list appears only when the code is 1 and data, hcmresponse and the thread list
            // are all present, with at least one thread. A missing part or an empty list drops
            // through to setFailureView.
            if (responseModel.getCode() == 1) {
                if (responseModel.getData() != null)
                {
                    if (responseModel.getData().getHcmresponse() != null)
                    {
                        if (responseModel.getData().getHcmresponse().getThreadList() != null) {
                            if(responseModel.getData().getHcmresponse().getThreadList().size() != 0)
                            {
                                ConversationReportsMyQuestionAdapter adapter = new ConversationReportsMyQuestionAdapter(getActivity(), responseModel.getData().getHcmresponse().getThreadList());
                                recyclerview.setAdapter(adapter);
                                progressbar.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                return;
                            }

                        }
                    }
                }
            }
            setFailureView();
        });

        API request = RetrofitService.createService().create(API.class);
        request.questions(myQuestionRequestModel).enqueue(callback);
    }

    /**
     * Shared by the failure and empty cases; it only reveals cardEmpty, which fetchQuestions hid
     * earlier.
     */
    private void setFailureView() {
        progressbar.setVisibility(View.GONE);
        cardEmpty.setVisibility(View.VISIBLE);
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
            TordaZa.startScreen("MyQuestionsFragment");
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
