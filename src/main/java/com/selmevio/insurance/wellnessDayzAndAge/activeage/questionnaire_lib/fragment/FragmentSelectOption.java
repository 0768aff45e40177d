/*
 * Shows one single-choice survey question as a list of answer rows and records the chosen answer
 * code in the shared per-type answer store. The Next or Finish button then does one of three
 * things: it moves the survey pager on, starts the next survey type in a new SurveyActivity when
 * retaking, or submits every stored answer. onCreateView inflates the views and wires the button.
 * onActivityCreated then reads the arguments, loads the question for its type and position from
 * ResponseSaved, and preselects any earlier answer, so it needs the views onCreateView made.
 * onResume tells SurveyActivity which swipe direction to allow, based on whether the button is
 * enabled.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class FragmentSelectOption extends Fragment {

    private final ArrayList<CheckBox> allCb = new ArrayList<>();
    RelativeLayout rlprogressView;
    ProgressBar progressView;
    /**
     * A non-empty value marks this as the last question of its type: the button reads "Finish",
     * and a click submits or chains on instead of calling go_to_next.
     */
    String end_str = "";
    RecyclerView recyclerView;
    private FragmentActivity mContext;
    private PrefHelper prefHelper;
    private RelativeLayout rl_next;
    TextView text_rl_next;
    /**
     * The question at this fragment's position in ResponseSaved's list for its type; it stays null
     * when that list is null.
     */
    private GetAllQuestionsResponse.Question q_data;
    /**
     * One row per answer option, rebuilt in onActivityCreated. The adapter holds this same
     * instance, so taps in the list change exactly the rows the Next handler scans.
     */
    private ArrayList<QuestionnaireRow> list = new ArrayList<>();
    private TextView textview_q_title;
    private CleverTapAPI cleverTapDefaultInstance=null;
    private HashMap<String,Object> classViewdAction=null;

    /**
     * These three start as defaults and are overwritten from the arguments in onActivityCreated,
     * so they are only meaningful after that callback.
     */
    int position = 0;
    String type = "";
    boolean retakeQuestionnaire = false;

    /**
     * The bundle keys "position", "type", "end" and "retake" are the ones AdapterFragmentQ and
     * onActivityCreated read back, so renaming one means changing all three places.
     */
    public static FragmentSelectOption newInstance(int poistion, String type, String end, boolean retakeQuestionnaire) {

        FragmentSelectOption f = new FragmentSelectOption();
        Bundle b = new Bundle();
        b.putInt("position", poistion);
        b.putString("type", type);
        b.putString("end", end);
        b.putBoolean("retake", retakeQuestionnaire);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Only views and the click handler are set up here; the question text and options are
        // filled in later, in onActivityCreated.
        ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.fragment_selectoption, container, false);

        // Pushes a "Screen viewed" analytics event each time the view is created, so returning to
        // this page in the pager logs it again.
        cleverTapDefaultInstance =  CleverTapAPI.getDefaultInstance(getActivity());
        classViewdAction=new HashMap<>();
        classViewdAction.put("Screen_name","FragmentSelectOption");
        cleverTapDefaultInstance.pushEvent("Screen viewed",classViewdAction);

        prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        rl_next = vg.findViewById(R.id.rl_next);
        text_rl_next = vg.findViewById(R.id.text_rl_next);
        rlprogressView = vg.findViewById(R.id.rlprogressView);
        progressView = vg.findViewById(R.id.progressView);
        textview_q_title = vg.findViewById(R.id.textview_q_title);


        // The click hides the keyboard, takes the selected answer code, inserts or updates it in
        // the answer store for this type, and then routes on end_str and retakeQuestionnaire.
        rl_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                String selectedWellnesscodes = "";

                // If several rows are selected, which the code-only restore further down allows,
                // the last one wins. If none is, the code stays "". For example, with rows A and B
                // and only B selected, B's code is stored.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected){
                        selectedWellnesscodes = list.get(i).getWellnessCoreAnswerCode();
                    }
                }

                List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> answers_ToSend_question = new ArrayList<>();
                answers_ToSend_question = Answers_ToSend.getInstance().get_answertosend(type);
                boolean alreadyExists = false;
                String indexOfAnswerTOSend = "";
                // Finds where this question's id sits in the stored answers for this type. The
                // index is kept as a string and parsed back, so an answered question is updated in
                // place rather than appended a second time; with duplicates, the last match is
                // used.
                for (int i = 0; i < answers_ToSend_question.size(); i++) {
                    if (Long.valueOf(q_data.getId()).equals(answers_ToSend_question.get(i).getQuestionId())) {
                        indexOfAnswerTOSend = "" + i;
                        alreadyExists = true;
                    }
                }

                // A new answer is appended together with the size of this type's question list,
                // while an update uses the index found above; both also pass the question's core
                // code.
                if (alreadyExists)
                    Answers_ToSend.getInstance().put_answertosend_update(q_data.getId(), selectedWellnesscodes,"", true, Integer.parseInt(indexOfAnswerTOSend), type, q_data.getWellnessCoreQuestionCode());
                else
                    Answers_ToSend.getInstance().put_answertosend(q_data.getId(), selectedWellnesscodes,"", true, type, ResponseSaved.getInstance().get_questions_list_health(type).size(), q_data.getWellnessCoreQuestionCode());

                // When retaking, the last question of each type opens a new SurveyActivity for the
                // next type in the order HEALTH, LIFESTYLE, NUTRITION, then ACTIVITY AND EXERCISE,
                // with retake set and request code 1337. Only the final type submits, and any
                // other type value does nothing.
                if (end_str.length() > 0 && retakeQuestionnaire) {
                    if (type.equals("HEALTH")) {
                        Intent i = new Intent(getActivity(), SurveyActivity.class);
                        i.putExtra("type", "LIFESTYLE");
                        i.putExtra("retake", true);
                        startActivityForResult(i, 1337);
                    } else if (type.equals("LIFESTYLE")) {
                        Intent i = new Intent(getActivity(), SurveyActivity.class);
                        i.putExtra("type", "NUTRITION");
                        i.putExtra("retake", true);
                        startActivityForResult(i, 1337);
                    } else if (type.equals("NUTRITION")) {
                        Intent i = new Intent(getActivity(), SurveyActivity.class);
                        i.putExtra("type", "ACTIVITY AND EXERCISE");
                        i.putExtra("retake", true);
                        startActivityForResult(i, 1337);
                    } else if (type.equals("ACTIVITY AND EXERCISE")) {
                        // The click already runs on the UI thread, so runOnUiThread runs this body
                        // straight away rather than posting it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> answers_toSend = new ArrayList<>();
                                answers_toSend = Answers_ToSend.getInstance().get_answertosend(type);
                                callWebService(answers_toSend);
                            }
                        });

                    }
                } else if (end_str.length() > 0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge","click-button","activeAge_submitAnswers", null);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> answers_toSend = new ArrayList<>();
                            answers_toSend = Answers_ToSend.getInstance().get_answertosend(type);
                            callWebService(answers_toSend);
                        }
                    });
                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge","click-button","activeAge_nextClicked", null);
                    ((SurveyActivity) mContext).go_to_next();
                }

            }
        });


        recyclerView = vg.findViewById(R.id.recycler_quesionnaire);

        return vg;
    }

    /**
     * Keeps the host activity for later casts to SurveyActivity; onActivityCreated sets it again
     * from getActivity().
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mContext = (FragmentActivity) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mContext = getActivity();
        }

        // Hides any keyboard left open, for example by a text-entry page shown before this one.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        position = getArguments().getInt("position");
        type = getArguments().getString("type");
        retakeQuestionnaire = getArguments().getBoolean("retake", false);


        // The list is fetched twice: once for the null check and once for the lookup by position.
        if (ResponseSaved.getInstance().get_questions_list_health(type) != null)
            q_data = ResponseSaved.getInstance().get_questions_list_health(type).get(position);


        end_str = getArguments().getString("end", "");
        // An "end" value missing from the arguments defaults to "", so only a non-empty value
        // gives the Finish label.
        if (end_str.length() > 0) {
            text_rl_next.setText("Finish");
        } else {
            text_rl_next.setText("Next");
        }

        textview_q_title.setText(q_data != null ?q_data.getDescription() : "");
        // Next starts disabled and grey; it is enabled only by a preselected answer below or by a
        // tap on a row.
        rl_next.setEnabled(false);
        rl_next.setBackgroundColor(getResources().getColor(R.color.calendar_date_inactive));
        text_rl_next.setTextColor(getResources().getColor(R.color.white));

        List<String> option_names = new ArrayList<>();
        List<String> option_codes = new ArrayList<>();
        // Builds parallel name and code lists from the question's answers, so index i in both
        // lists refers to the same option.
        for (int i = 0; i < q_data.getAnswers().size(); i++){
            option_names.add(q_data.getAnswers().get(i).getDescription());
            option_codes.add(q_data.getAnswers().get(i).getWellnessCoreAnswerCode());
        }


        list.clear();
        for (int i = 0; i < option_names.size(); i++) {
            list.add(new QuestionnaireRow(
                    option_names.get(i),
                    option_codes.get(i),
                    false
            ));
        }

        // A server-side attempt's answer code takes priority for preselection. Otherwise, rows are
        // matched by answer code alone against every stored answer of this type, not only this
        // question's, so more than one row can end up selected.
        if (q_data.getAttempt() != null && q_data.getAttempt().getAnswerCode()!=null){
            for (int i = 0; i < option_names.size(); i++) {
                if (list.get(i).getWellnessCoreAnswerCode().equals(q_data.getAttempt().getAnswerCode())) {
                    list.get(i).setSelected(true);
                    rl_next.setEnabled(true);
                    rl_next.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    text_rl_next.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
        else {
            List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> answers_toSend = new ArrayList<>();
            answers_toSend = Answers_ToSend.getInstance().get_answertosend(type);
            for (int j = 0; j < answers_toSend.size(); j++) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getWellnessCoreAnswerCode().equals(answers_toSend.get(j).getAnswerCode())) {
                        list.get(i).setSelected(true);
                        rl_next.setEnabled(true);
                        rl_next.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        text_rl_next.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        }

            // The adapter gets the same list instance that the Next handler reads, so no copy is
            // made between them.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            QuestionnaireAdapter questionnaireAdapter = new QuestionnaireAdapter(getActivity(), list);
            recyclerView.setAdapter(questionnaireAdapter);

            // Unlike the call above, this uses the currently focused view's token and does nothing
            // when no view has focus.
            hideKeyboard(mContext);



    }

    /**
     * Runs each time this page resumes. It uses the button's enabled state as the sign that an
     * answer exists and picks the pager swipe mode from it.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The screen-tracking call is wrapped so that an exception from it is only printed and
        // does not stop the swipe setup below.
        try {
            TordaZa.startScreen("FragmentSelectOption");
        }catch (Exception e){
            e.printStackTrace();
        }

        if (rl_next.isEnabled())
            ((SurveyActivity)getActivity()).setViewPagerDirectionAll();
        else
            ((SurveyActivity)getActivity()).setViewPagerDirectionLeft();
    }

    /**
     * Holds one answer option: its label, its core answer code and whether it is selected. The
     * adapter and the Next handler read the isSelected field directly.
     */
    class QuestionnaireRow {
        String answer;
        boolean isSelected;
        String wellnessCoreAnswerCode;

        public QuestionnaireRow(String answer, String wellnessCoreAnswerCode, boolean isSelected) {
            this.answer = answer;
            this.wellnessCoreAnswerCode = wellnessCoreAnswerCode;
            this.isSelected = isSelected;
        }


        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getWellnessCoreAnswerCode() {
            return wellnessCoreAnswerCode;
        }

        public void setWellnessCoreAnswerCode(String wellnessCoreAnswerCode) {
            this.wellnessCoreAnswerCode = wellnessCoreAnswerCode;
        }
    }

    /**
     * Hides the soft keyboard for whichever view in the activity currently has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Renders the shared rows as a single-choice list and enables the fragment's Next button once
     * a choice is made.
     */
    class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireViewHolder> {

        Context context;
        List<QuestionnaireRow> listItems = new ArrayList<>();
        LayoutInflater inflater;


        public QuestionnaireAdapter(Context context, List<QuestionnaireRow> options) {
            this.context = context;
            this.listItems = options;
            inflater = LayoutInflater.from(context);
            // This replaces the fragment's prefHelper with one built from the adapter's context.
            prefHelper = new PrefHelper(context);
        }

        @Override
        public QuestionnaireViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = inflater.inflate(R.layout.item_quesionnaire, parent, false);
            QuestionnaireViewHolder viewHolder = new QuestionnaireViewHolder(view);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(QuestionnaireViewHolder holder, final int position) {

            holder.textAnswer.setText(listItems.get(position).getAnswer());

            // A tap marks only this index selected and clears every other row, enables and
            // recolours Next, then rebinds all rows so their colours follow. The captured position
            // stays valid because the list is never resized while shown.
            holder.textAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < listItems.size(); i++) {
                        if (i == position)
                            listItems.get(i).setSelected(true);
                        else
                            listItems.get(i).setSelected(false);
                    }
                    rl_next.setEnabled(true);
                    rl_next.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    text_rl_next.setTextColor(getResources().getColor(R.color.white));
                    notifyDataSetChanged();
                }
            });


            // Selected rows get the primary text colour and a red-outlined background; the others
            // get the normal row colour and a white background.
            if (listItems.get(position).isSelected) {
                holder.textAnswer.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
                holder.textAnswer.setBackgroundResource(R.drawable.round_bg_rect_red1dp);
            } else {
                holder.textAnswer.setTextColor(ContextCompat.getColor(context,R.color.wellbeing_faq_row_title));
                holder.textAnswer.setBackgroundResource(R.drawable.round_bg_rect_white);
            }
        }

        @Override
        public int getItemCount() {
            return listItems.size();
        }
    }

    class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
        TextView textAnswer;
        CardView cardView;

        public QuestionnaireViewHolder(View itemView) {
            super(itemView);
            textAnswer = itemView.findViewById(R.id.textAnswer);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    /**
     * Builds one request from the stored answers of all four types in a fixed order: HEALTH,
     * LIFESTYLE, NUTRITION, then ACTIVITY AND EXERCISE. Member id and questionnaire code come from
     * SurveyActivity's static getters.
     */
    public void callWebService(List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> activeAgeAnswersLists) {

        List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> answers_ToSend_question_changed = new ArrayList<>();
        List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> health_question_answers = new ArrayList<> ();
        health_question_answers = Answers_ToSend.getInstance().get_answertosend("HEALTH");
        answers_ToSend_question_changed.addAll(health_question_answers);

        List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> lifestyle_question_answers = new ArrayList<> ();
        lifestyle_question_answers = Answers_ToSend.getInstance().get_answertosend("LIFESTYLE");
        answers_ToSend_question_changed.addAll(lifestyle_question_answers);

        List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> nutrition_activity_question_answers = new ArrayList<> ();
        nutrition_activity_question_answers = Answers_ToSend.getInstance().get_answertosend("NUTRITION");
        answers_ToSend_question_changed.addAll(nutrition_activity_question_answers);

        List<SaveUserAnswersRequestModel.AnswerProvidedToQuestion> activity_question_answers = new ArrayList<> ();
        activity_question_answers = Answers_ToSend.getInstance().get_answertosend("ACTIVITY AND EXERCISE");
        answers_ToSend_question_changed.addAll(activity_question_answers);

        SaveUserAnswersRequestModel saveUserAnswersRequestModel = new SaveUserAnswersRequestModel();
        saveUserAnswersRequestModel.setWellnessId(SurveyActivity.getmMemberId());
        saveUserAnswersRequestModel.setWellnessCoreModuleCode(SurveyActivity.getQuesionnaire_selected());
        saveUserAnswersRequestModel.setAnswerProvidedToQuestions(answers_ToSend_question_changed);

        saveUserAnswers( saveUserAnswersRequestModel );

    }


    /**
     * Returns silently when there is no internet connection and shows no progress in that case.
     * Otherwise it shows the progress overlay and sends the request asynchronously.
     */
    public void saveUserAnswers(SaveUserAnswersRequestModel saveUserAnswersRequestModel) {
        if (!Utilities.isInternetAvailable(getActivity(), null)) {
            return;
        }

        showProgress();
        try {
            GenericCallBack.OriginalResponse<SaveUserAnswersResponseModel> originalResponse = (success, responseObjectFromServer) -> {

                // The callback runs after the request finishes, by which time the fragment may no
                // longer be attached.
                if (getActivity() == null && !isAdded())
                    return;
                hideProgress();
                // A failed request only hides the progress overlay; the stored answers are kept,
                // so the user can press Finish again.
                if (!success) {
                    return;
                }

                ((SurveyActivity) mContext).event_survey_completed_new( Answers_ToSend.getInstance() );

                // A response without data shows its message, if there is one, and leaves the
                // screen open.
                if (responseObjectFromServer.getData() == null) {
                    if (responseObjectFromServer.getMessage() != null) {
                        Toast.makeText(getActivity(), responseObjectFromServer.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    return;
                }

                //Handle success scenario

                if (responseObjectFromServer.getData().getActivAgeResponse() == null) {
                    // With data but no activ-age result, the survey activity is closed straight
                    // away.
                    getActivity().finish();
                    return;
                }

                // Collects every non-null, non-empty answer message. For example, messages "a", ""
                // and "b" become ["a", "b"].
                List<String> list = new ArrayList<>();
                for (int i = 0; i < responseObjectFromServer.getData().getActivAgeResponse().getAnswers().size(); i++) {
                    if (responseObjectFromServer.getData().getActivAgeResponse().getAnswers().get(i).getMessage() != null && responseObjectFromServer.getData().getActivAgeResponse().getAnswers().get(i).getMessage().length() > 0) {
                        list.add(responseObjectFromServer.getData().getActivAgeResponse().getAnswers().get(i).getMessage());
                    }
                }

                for (int i = 0; i < responseObjectFromServer.getData().getActivAgeResponse().getCalculatedResponse().size(); i++) {
                    if (!responseObjectFromServer.getData().getActivAgeResponse().getCalculatedResponse().get(i).getCode().equalsIgnoreCase("actual_age")) {
                        if (responseObjectFromServer.getData().getActivAgeResponse().getCalculatedResponse().get(i).getCode().equalsIgnoreCase("activ_age")) {
                        }

                    }
                }

                // This replaces the messages ResponseSaved held before with this submission's
                // list.
                ResponseSaved.getInstance().putActivAgeResponse(list);

                classViewdAction=new HashMap<>();
                classViewdAction.put("Status","completed");
                cleverTapDefaultInstance.pushEvent("Active age Test attempted",classViewdAction);
                try {
                    TordaZa.logEvent("Active age Test attempted",classViewdAction);
                }catch (Exception e){
                    e.printStackTrace();
                }

                String actualAge="";
                String activeAge="";
                for (int i = 0; i < ResponseSaved.getInstance().getActivAgeResponse().size(); i++) {
                    if (ResponseSaved.getInstance().getActivAgeResponse().get(i).equals("actual_age")) {
                        actualAge=ResponseSaved.getInstance().getActivAgeResponse().get(i);
                    } else if (ResponseSaved.getInstance().getActivAgeResponse().get(i).equals("activ_age")) {
                        activeAge=ResponseSaved.getInstance().getActivAgeResponse().get(i);
                    }
                }

            };

            // enqueue returns at once, and originalResponse runs later on completion. The catch
            // below only covers failures while building or enqueuing the call, and it hides the
            // overlay shown above.
            RetrofitService.createServiceEncryptedHeadersHealthService().create(API.class).saveUserAnswers(saveUserAnswersRequestModel).enqueue(new GenericCallBack<>(getActivity(), true, originalResponse));

        } catch (Exception e) {
            hideProgress();
            e.printStackTrace();
        }
    }


    /**
     * The overlay and the bar are always toggled together, so they stay in step.
     */
    private void hideProgress() {
        rlprogressView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    private void showProgress() {
        rlprogressView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }
}
