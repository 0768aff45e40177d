/*
 * Shows one numeric survey question inside SurveyActivity's pager, checks the typed value against
 * a range chosen by the question code, and records it in the shared Answers_ToSend store when the
 * button is pressed. newInstance packs position, category type and an end marker into arguments;
 * onActivityCreated reads them back, takes the question from ResponseSaved's list for that type,
 * and adds a TextWatcher that turns the button and the pager's swipe direction on or off. On the
 * last question the click merges the answers of four categories into one
 * SaveUserAnswersRequestModel and posts it through Retrofit, and a successful reply stores the
 * returned messages in ResponseSaved. onCreateView must run before onActivityCreated, because the
 * latter fills the views the former binds.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.Answers_ToSend;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ResponseSaved;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.SaveUserAnswersRequestModel;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.SaveUserAnswersResponseModel;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Each instance shows one question, picked by the type and position arguments, and must be built
 * through newInstance so that onActivityCreated finds those arguments.
 */
public class FragmentTextSimple extends Fragment
{
    /**
     * Set in onActivityCreated and null before it; the click handler, the toasts and the network
     * callback all use it as the hosting SurveyActivity.
     */
    private FragmentActivity mContext;
    /**
     * A non-empty value marks the last question, which labels the button "Finish" and makes the
     * click submit instead of paging forward.
     */
    String end_str = "";
    /**
     * Index into the type's question list in ResponseSaved, and also compared with the pager's
     * current item to tell whether this page is the visible one.
     */
    int position = 0;
    String type = "";

    private RelativeLayout rl_next;
    TextView text_rl_next;
    RelativeLayout rlprogressView;
    ProgressBar progressView;
    private TextView textview_q_title;
    private EditText editText_answer;
    /**
     * The question being shown: its id keys the stored answer and its wellness code picks the
     * input type and the range check.
     */
    GetAllQuestionsResponse.Question q_data;
    private PrefHelper prefHelper;

    private CleverTapAPI cleverTapDefaultInstance = null;
    private HashMap<String, Object> classViewdAction = null;
    public FragmentTextSimple()
    {
        // Required empty public constructor
    }

    /**
     * The arguments are read back in onActivityCreated under the same keys, so renaming a key here
     * means changing it there too.
     */
    public static FragmentTextSimple newInstance(int poistion, String type, String end, boolean isRetake)
    {
        FragmentTextSimple f = new FragmentTextSimple();
        Bundle b = new Bundle();
        b.putInt("position", poistion);
        b.putString("type", type);
        b.putString("end", end);
        b.putBoolean("retake",isRetake);
        f.setArguments(b);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_text_simple, container, false);

        //CT
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(getActivity());
        classViewdAction = new HashMap<>();
        classViewdAction.put("Screen_name", "FragmentTextSimple");
        // Sends a screen-viewed event tagged with this screen's name each time the view is
        // created.
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);
        //CT ends

        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        rl_next = rootView.findViewById(R.id.rl_next);
        text_rl_next = rootView.findViewById(R.id.text_rl_next);
        rlprogressView = rootView.findViewById(R.id.rlprogressView);
        progressView = rootView.findViewById(R.id.progressView);
        textview_q_title = rootView.findViewById(R.id.textview_q_title);
        editText_answer = rootView.findViewById(R.id.editText_answer);

        // The button is enabled only for a valid or prefilled answer, so this handler runs with
        // the trimmed text already accepted by the watcher.
        rl_next.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Hides the soft keyboard before the answer is stored and the page changes.
                InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> activeAgeAnswersLists = new ArrayList<>();

                boolean isAdded = false;
                String index = "";

                // Looks for an earlier entry whose answer id equals this question's id, so going
                // back and changing an answer updates that entry instead of adding a second one.
                activeAgeAnswersLists = Answers_ToSend.getInstance().get_answertosend(type);
                for (int i = 0; i < activeAgeAnswersLists.size(); i++)
                {
                    // The loop keeps going after a hit, so the last matching entry wins; if
                    // entries 0 and 3 match, index ends as "3".
                    if (Long.valueOf(q_data.getId()).equals(activeAgeAnswersLists.get(i).getAnswerId()))
                    {
                        isAdded = true;
                        index = i + "";

                    }

                }
                // An existing entry is overwritten at its index. A new entry is added along with
                // the size of the type's question list.
                if (isAdded)
                {
                    // index holds the position as a string and is parsed back here; it is only
                    // read when isAdded is true, so it is never empty at this point.
                    Answers_ToSend.getInstance().put_answertosend_update(q_data.getId(), "", editText_answer.getText().toString().trim(), true, Integer.parseInt(index), type, q_data.getWellnessCoreQuestionCode());
                }
                else
                {
                    Answers_ToSend.getInstance().put_answertosend(q_data.getId(), "", editText_answer.getText().toString().trim(), true, type, ResponseSaved.getInstance().get_questions_list_health(type).size(), q_data.getWellnessCoreQuestionCode());
                }

                // Submits on the last question and otherwise asks the activity to move to the next
                // page.
                if (end_str.length() > 0)//last question
                {
                    // The event label joins type and position, so type "HEALTH" at position 4 logs
                    // "activeAge_HEALTH4_submit".
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activeAge_" + type + position + "_submit", null);
                    // Submission runs on the main thread. The list read here is passed in, but
                    // the request is built from all four categories.
                    mContext.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The list is read again inside the Runnable, so it reflects the
                            // answer stored just above.
                            List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> activeAgeAnswersLists = new ArrayList<>();
                            activeAgeAnswersLists = Answers_ToSend.getInstance().get_answertosend(type);
                            callWebService(activeAgeAnswersLists);
                        }
                    });

                }
                else
                {
                    // Same label pattern with a "_next" suffix, for instance
                    // "activeAge_HEALTH2_next".
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activeAge_" + type + position + "_next", null);
                    ((SurveyActivity) mContext).go_to_next();
                }

            }

        });


        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // TordaZa errors are caught so they cannot break onResume.
        try
        {
        TordaZa.startScreen("FragmentTextSimple");
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The arguments, the question and the views must all be ready here because the watcher and
        // the button rely on them.
        mContext = getActivity();
        InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        position = getArguments().getInt("position");
        type = getArguments().getString("type");
        // get(position) throws if the stored list for this type is shorter than the position the
        // pager gave.
        q_data = ResponseSaved.getInstance().get_questions_list_health(type).get(position);
        // A missing "end" key falls back to "", which counts as not the last question.
        end_str = getArguments().getString("end", "");
        if (end_str.length() > 0)
        {
            text_rl_next.setText("Finish");
        }
        else
        {
            text_rl_next.setText("Next");
        }
        textview_q_title.setText(Html.fromHtml(q_data.getDescription()));
        // The button starts disabled and greyed; only a stored earlier answer or a valid typed
        // value turns it on.
        rl_next.setEnabled(false);
        rl_next.setBackgroundColor(getResources().getColor(R.color.calendar_date_inactive));
        text_rl_next.setTextColor(getResources().getColor(R.color.white));

        // Height accepts a decimal point. Other questions take digits only, and neither choice
        // allows a minus sign.
        if (q_data.getWellnessCoreQuestionCode().equalsIgnoreCase("QU-HEA-HEIGHT"))
        {
            editText_answer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        else
        {
            editText_answer.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // An earlier attempt's answer is filled in and enables the button directly. No range check
        // runs here, because the watcher is added only after this setText.
        if (q_data.getAttempt() != null)
        {
            if (q_data.getAttempt().getAnswer() != null)
            {
                editText_answer.setText(q_data.getAttempt().getAnswer().trim());
                rl_next.setEnabled(true);
                rl_next.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                text_rl_next.setTextColor(getResources().getColor(R.color.white));
            }

        }
        // Puts the cursor in the answer field at once; the keyboard was hidden above, so only
        // focus moves.
        editText_answer.requestFocus();

        editText_answer.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Empty or whitespace-only text always disables the button and allows only
                // backward swipes.
                if (s.toString().trim().length() > 0)
                {
                    // Codes other than these three match no case, so non-empty text for them
                    // leaves the button as it was.
                    switch (q_data.getWellnessCoreQuestionCode())
                    {
                        case "QU-HEA-AGE":

                            try
                            {
                                // Age must be a whole number from 18 to 80 inclusive; "25" enables
                                // the button and forward swiping.
                                int value = Integer.parseInt(s.toString().trim());
                                if (value >= 18 && value <= 80)
                                {
                                    rl_next.setEnabled(true);
                                    ((SurveyActivity) getActivity()).setViewPagerDirectionAll();
                                    rl_next.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    text_rl_next.setTextColor(getResources().getColor(R.color.white));

                                }
                                else
                                {
                                    // Any integer reaching this else lies outside 18 to 80, so the
                                    // condition holds for all of them. Typing "25" first passes
                                    // through "2", which shows the toast before "25" is accepted.
                                    if ((s.toString().trim().length() >= 1 && Integer.parseInt(s.toString().trim()) <= 18) || Integer.parseInt(s.toString().trim()) >= 80)
                                    {
                                        Toast.makeText(mContext, "Type Age between 18 years to 80 years", Toast.LENGTH_SHORT).show();
                                        rl_next.setEnabled(false);
                                        ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
                                        rl_next.setBackgroundColor(getResources().getColor(R.color.button_bg));
                                        text_rl_next.setTextColor(getResources().getColor(R.color.button_text));
                                    }
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                                Toast.makeText(mContext, "Type Age between 18 years to 80 years", Toast.LENGTH_SHORT).show();
                                rl_next.setEnabled(false);
                                ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
                                rl_next.setBackgroundColor(getResources().getColor(R.color.button_bg));
                                text_rl_next.setTextColor(getResources().getColor(R.color.button_text));
                            }

                            break;

                        case "QU-HEA-WEIGHT":
                            try
                            {
                                // Weight must be a whole number from 30 to 200 inclusive; "72" is
                                // accepted, while "7" and "250" are rejected with a toast.
                                int value  = Integer.parseInt(s.toString().trim());
                                if (value >= 30 && value <= 200)
                                {
                                    rl_next.setEnabled(true);
                                    ((SurveyActivity) getActivity()).setViewPagerDirectionAll();
                                    rl_next.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    text_rl_next.setTextColor(getResources().getColor(R.color.white));

                                }
                                else
                                {
                                    if ((s.toString().trim().length() >= 1 && Integer.parseInt(s.toString().trim()) <= 30) || Integer.parseInt(s.toString().trim()) >= 200)
                                    {
                                        Toast.makeText(mContext, "Type Weight between 30kgs to 200kgs", Toast.LENGTH_SHORT).show();
                                        rl_next.setEnabled(false);
                                        ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
                                        rl_next.setBackgroundColor(getResources().getColor(R.color.button_bg));
                                        text_rl_next.setTextColor(getResources().getColor(R.color.button_text));
                                    }
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                                Toast.makeText(mContext, "Type Weight between 30kgs to 200kgs", Toast.LENGTH_SHORT).show();
                                rl_next.setEnabled(false);
                                ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
                                rl_next.setBackgroundColor(getResources().getColor(R.color.button_bg));
                                text_rl_next.setTextColor(getResources().getColor(R.color.button_text));
                            }

                            break;

                        case "QU-HEA-HEIGHT":

                            try
                            {
                                // Height is parsed as a float, so "172.5" is accepted within the
                                // 120 to 250 range.
                                float value = Float.parseFloat(s.toString().trim());
                                if (value >= 120 && value <= 250)
                                {
                                    rl_next.setEnabled(true);
                                    ((SurveyActivity) getActivity()).setViewPagerDirectionAll();
                                    rl_next.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                    text_rl_next.setTextColor(getResources().getColor(R.color.white));

                                }
                                else
                                {
                                    // The length check keeps a single digit from raising the
                                    // toast. Typing "1" for 170 leaves the button as it was, while
                                    // "17" shows the toast and disables it.
                                    if ((s.toString().trim().length() >= 2 && Float.parseFloat(s.toString().trim()) <= 120) || Float.parseFloat(s.toString().trim()) >= 250)
                                    {
                                        Toast.makeText(mContext, "Type Height between 120cms to 250cms", Toast.LENGTH_SHORT).show();
                                        rl_next.setEnabled(false);
                                        ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
                                        rl_next.setBackgroundColor(getResources().getColor(R.color.button_bg));
                                        text_rl_next.setTextColor(getResources().getColor(R.color.button_text));
                                    }
                                }
                            } catch (Exception e)
                            {
                                // A lone "." fails Float.parseFloat and lands here.
                                e.printStackTrace();
                                Toast.makeText(mContext, "Type Height between 120cms to 250cms", Toast.LENGTH_SHORT).show();
                                rl_next.setEnabled(false);
                                ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
                                rl_next.setBackgroundColor(getResources().getColor(R.color.button_bg));
                                text_rl_next.setTextColor(getResources().getColor(R.color.button_text));
                            }

                            break;
                    }
                }
                else
                {
                    rl_next.setEnabled(false);
                    ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();

                    rl_next.setBackgroundColor(getResources().getColor(R.color.button_bg));
                    text_rl_next.setTextColor(getResources().getColor(R.color.button_text));
                }

                // The pager keeps nearby pages alive, so only the visible page's watcher may
                // change the swipe direction; without this check an offscreen page could lock or
                // unlock swiping for the page on screen.
                if (position == ((SurveyActivity) getActivity()).binding.pager.
                        getCurrentItem())
                {
                    if (rl_next.isEnabled())
                        ((SurveyActivity) getActivity()).setViewPagerDirectionAll();
                    else
                        ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
                }
            }
        });

        // Sets the swipe direction once at creation to match the button's starting state, before
        // any text is typed.
        if (position == ((SurveyActivity) getActivity()).binding.pager.
                getCurrentItem())
        {
            if (rl_next.isEnabled())
                ((SurveyActivity) getActivity()).setViewPagerDirectionAll();
            else
                ((SurveyActivity) getActivity()).setViewPagerDirectionLeft();
        }
    }

    /**
     * Builds the request from all four categories in a fixed order: HEALTH, LIFESTYLE, NUTRITION,
     * then ACTIVITY AND EXERCISE.
     */
    public void callWebService(List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> activeAgeAnswersLists)
    {

        List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> activeAgeAnswersList = new ArrayList<>();
        activeAgeAnswersList.addAll(Answers_ToSend.getInstance().get_answertosend("HEALTH"));
        activeAgeAnswersList.addAll(Answers_ToSend.getInstance().get_answertosend("LIFESTYLE"));
        activeAgeAnswersList.addAll(Answers_ToSend.getInstance().get_answertosend("NUTRITION"));
        activeAgeAnswersList.addAll(Answers_ToSend.getInstance().get_answertosend("ACTIVITY AND EXERCISE"));
        SaveUserAnswersRequestModel saveUserAnswersRequestModel = new SaveUserAnswersRequestModel();
        // The member id and the chosen questionnaire code come from SurveyActivity's static
        // getters.
        saveUserAnswersRequestModel.setWellnessId(SurveyActivity.getmMemberId());
        saveUserAnswersRequestModel.setWellnessCoreModuleCode(SurveyActivity.getQuesionnaire_selected());
        saveUserAnswersRequestModel.setAnswerProvidedToQuestions(activeAgeAnswersList);
        saveUserAnswers(saveUserAnswersRequestModel);
    }

    public void saveUserAnswers(SaveUserAnswersRequestModel saveUserAnswersRequestModel)
    {
        // Without a connection the method returns before the progress view is shown, so nothing is
        // sent and the screen is left as it is.
        if (!(Utilities.isInternetAvailable(getActivity(), null))) {
            return;
        }
        // Covers the screen until the callback or the catch below hides it again.
        showProgress();
        try
        {
            // Hides the progress view first, before any result is handled; a response where
            // isSuccess is false gets no further handling in this lambda.
            GenericCallBack.OriginalResponse callBack = (GenericCallBack.OriginalResponse<SaveUserAnswersResponseModel>) (isSuccess, response) ->
            {
                    hideProgress();
                    if (isSuccess) {
                        ((SurveyActivity) mContext).event_survey_completed_new(Answers_ToSend.getInstance());
                        // With ActivAge data the reply is processed; without it the server's
                        // message is shown as a long toast.
                        if (response.getData() != null && response.getData().getActivAgeResponse() != null ) {
                            List<String> answerMessages = new ArrayList<>();
                            // Keeps only non-null, non-empty answer messages, in the order the
                            // server sent them.
                            for (int i = 0; i < response.getData().getActivAgeResponse().getAnswers().size(); i++) {
                                if (response.getData().getActivAgeResponse().getAnswers().get(i).getMessage() != null && response.getData().getActivAgeResponse().getAnswers().get(i).getMessage().length() > 0) {
                                    answerMessages.add(response.getData().getActivAgeResponse().getAnswers().get(i).getMessage());
                                }
                            }
                            String actual_age_value = "", active_age_value = "";
                            for (int i = 0; i < response.getData().getActivAgeResponse().getCalculatedResponse().size(); i++) {
                                // Codes are matched without regard to case, and a later entry with
                                // the same code replaces the earlier value.
                                if (response.getData().getActivAgeResponse().getCalculatedResponse().get(i).getCode().equalsIgnoreCase("actual_age")) {
                                    actual_age_value = response.getData().getActivAgeResponse().getCalculatedResponse().get(i).getValue();
                                } else if (response.getData().getActivAgeResponse().getCalculatedResponse().get(i).getCode().equalsIgnoreCase("activ_age")) {
                                    active_age_value = response.getData().getActivAgeResponse().getCalculatedResponse().get(i).getValue();
                                }
                            }
                            // Stores the collected messages in the shared ResponseSaved for use
                            // outside this fragment.
                            ResponseSaved.getInstance().putActivAgeResponse(answerMessages);
                            //CT
                            classViewdAction = new HashMap<>();
                            classViewdAction.put("Status", "completed");
                            cleverTapDefaultInstance.pushEvent("Active age Test attempted", classViewdAction);
                            //CT ends
                            try
                            {
                                // Logs the same event through TordaZa; any exception it throws is
                                // caught and printed so it cannot stop the success handling.
                                TordaZa.logEvent("Active age Test attempted", classViewdAction);
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }else {
                            Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
            };

            // The call is built on the encrypted-headers health service, and saveUserAnswers posts
            // the request model.
            Call<SaveUserAnswersResponseModel> userAnswers = RetrofitService.createServiceEncryptedHeadersHealthService().create(API.class).saveUserAnswers(saveUserAnswersRequestModel);
            // enqueue returns at once and the lambda above runs later, once the reply arrives.
            userAnswers.enqueue(new GenericCallBack<SaveUserAnswersResponseModel>(getActivity(), true, callBack));
        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }

    }

    /**
     * Hides both the overlay and the spinner; showProgress below reverses this.
     */
    private void hideProgress()
    {
        rlprogressView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    private void showProgress()
    {
        rlprogressView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }
}
