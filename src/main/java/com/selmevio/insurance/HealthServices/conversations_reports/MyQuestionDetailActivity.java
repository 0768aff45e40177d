/*
 * Shows one question thread whose messages arrive as a JSON list in the launching intent's extras,
 * and lets the user post follow-up questions to that thread. onCreate decodes the list with Gson,
 * binds it to a RecyclerView adapter, fills the header from the other extras and takes the thread
 * reference from the first message. onClick builds a follow-up request from the question type,
 * category and thread reference and enqueues it through Retrofit. On a successful reply the
 * callback appends the sent text to the same list as a local message and refreshes the adapter, so
 * the thread updates without a reload.
 */
package com.selmevio.insurance.HealthServices.conversations_reports;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.adapter.ConversationReportsQuestionDetailsAdapter;
import com.selmevio.insurance.HealthServices.model.MyQuestionsResponseModel;
import com.selmevio.insurance.HealthServices.model.SendQuestionRequestModel;
import com.selmevio.insurance.HealthServices.model.SendQuestionResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.List;

public class MyQuestionDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message list decoded from the KEY_DATA extra; the send callback adds to it and then calls
     * notifyDataSetChanged on the adapter built from it.
     */
    List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean> bean;
    ConversationReportsQuestionDetailsAdapter adapter;
    TextView title_text,desc_text;
    private ImageView img;
    TextView textview;
    ProgressBar progressbar;
    private RecyclerView recyclerview;
    private ImageView image_back,image_send;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;
    EditText edit_text;
    /**
     * Extra keys the launching screen must use; any missing string extra falls back to the default
     * given in onCreate.
     */
    public static final String IMAGE_URL = "imageUrl";
    public static final String KEY_DATA = "data";
    public static final String SENDER = "senderName";
    public static final String QUESTION_TYPE = "questionType";
    public static final String CATEGORY_TYPE = "categoryType";
    String questionType;
    /**
     * Stays "" when the activity starts without extras, and that value is then sent as the
     * follow-up category.
     */
    String categoryType = "";
    /**
     * Taken from the first message only; it stays null if the list is empty or there are no
     * extras.
     */
    String threadRef;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        progressbar = findViewById(R.id.progressbar);
        textview = findViewById(R.id.textview);
        title_text = findViewById(R.id.title_text);
        desc_text = findViewById(R.id.desc_text);
        img = findViewById(R.id.img);
        image_back = findViewById(R.id.image_back);
        image_send =findViewById(R.id.image_send);
        edit_text = findViewById(R.id.edit_text);

        prefHelper = new PrefHelper(this);
        image_back.setOnClickListener(this);
        image_send.setOnClickListener(this);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String strMessageList = bundle.getString(KEY_DATA, "");
            Type listType = new TypeToken<List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean>>() {
            }.getType();
            // A missing KEY_DATA extra reaches Gson as the default "" rather than null.
            bean = new Gson().fromJson(strMessageList, listType);
            recyclerview.setVisibility(View.VISIBLE);
            textview.setVisibility(View.GONE);
             // The adapter gets bean itself, and the send path later adds to bean before
             // refreshing this adapter.
             adapter = new ConversationReportsQuestionDetailsAdapter(bean);
            recyclerview.setAdapter(adapter);

            String imageUrl = bundle.getString(IMAGE_URL, "");
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get().load(imageUrl).placeholder(R.drawable.default_doctor).error(R.drawable.default_doctor).into(img);
            }
            // Defaults to "You", the same label given to messages appended after a successful
            // send.
            String senderName = bundle.getString(SENDER,"You");
            title_text.setText(senderName);

            // Only "AAD" and "AAS" set the subtitle; any other value leaves desc_text as the
            // layout defines it.
            questionType = bundle.getString(QUESTION_TYPE,"");

            if(questionType.equals("AAD"))
            {
                desc_text.setText("Ask a Doctor");
            }

            if(questionType.equals("AAS"))
            {
                desc_text.setText("Ask a Specialist");
            }

            categoryType = bundle.getString(CATEGORY_TYPE,"");

            // The first message's thread reference is turned into a string with String.valueOf,
            // and every follow-up sent from this screen targets that thread.
            if(bean.size() > 0)
            {
               threadRef = String.valueOf(bean.get(0).getThreadRef());
            }


        } else {
            // Without extras, bean and adapter stay null and only the failure text is shown.
            setFailureView();
        }
        // Created once here; onClick shows it before sending and the callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Submitting...");
    }

    private void setFailureView() {
        progressbar.setVisibility(View.GONE);
        textview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_back) {
                finish();
        } else if (id == R.id.image_send) {
                    // The analytics event is logged on every tap of send, before the connectivity
                    // and input checks.
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-item", "wCoaching_doctorChat-Send",null);
                    if (Utilities.isInternetAvailable(MyQuestionDetailActivity.this, null)) {
                        // The request is built and sent only when this check on edit_text returns
                        // true.
                        if(Validations.Edittext("Please write a valid message!",edit_text))
                        {
                            progressDialog.show();
                            SendQuestionRequestModel sendQuestionRequestModel = new SendQuestionRequestModel();
                            // The membership id goes both at the top level and inside the
                            // follow-up bean.
                            sendQuestionRequestModel.setUuid(prefHelper.getMembershipId());
                            sendQuestionRequestModel.setHcmApiMethod("followupQuestion");
                            // "AAD" maps to "askDoctor" and "AAS" to "askSpecialist"; for any
                            // other type questionFor is not set.
                            if(questionType.equals("AAD"))
                            {
                                sendQuestionRequestModel.setQuestionFor("askDoctor");
                            }
                            if(questionType.equals("AAS"))
                            {
                                sendQuestionRequestModel.setQuestionFor("askSpecialist");
                            }

                            SendQuestionRequestModel.FollowupQuestionBean followupQuestionBean = new SendQuestionRequestModel.FollowupQuestionBean();
                            followupQuestionBean.setUuid(prefHelper.getMembershipId());
                            followupQuestionBean.setQuestion(edit_text.getText().toString());
                            followupQuestionBean.setThreadRef(threadRef);
                            followupQuestionBean.setCategory(categoryType);

                            sendQuestionRequestModel.setFollowupQuestion(followupQuestionBean);
                            GenericCallBack<SendQuestionResponseModel> callback = new GenericCallBack<>(this, true, (isSuccess, responseModel) -> {
                                // The dialog is dismissed first, so it closes whatever the
                                // outcome; a failed call returns with the typed text kept in the
                                // box.
                                progressDialog.dismiss();
                                if (!isSuccess)
                                return;
                                // The message is appended locally only when the code is 1 and data
                                // is present. Its timestamp comes from the server time in the
                                // response.
                                if (responseModel.getCode() == 1) {
                                    if(responseModel.getData() != null)
                                    {
                                        MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean messageListBean = new MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean();
                                        // The box is read again here, when the response arrives,
                                        // so the appended text is whatever edit_text holds at that
                                        // moment.
                                        messageListBean.setMessageBody(edit_text.getText().toString());
                                        messageListBean.setMessageTimestamp(responseModel.getData().getHcmresponse().getServerTime());
                                        messageListBean.setSenderName("You");
                                        bean.add(messageListBean);
                                        adapter.notifyDataSetChanged();
                                        // The input is cleared and the keyboard hidden only on
                                        // success.
                                        edit_text.setText("");
                                        Utilities.hideKeyboard(this);
                                    }

                                }


                            });
                            // A Retrofit service is created for each send, and enqueue runs the
                            // call asynchronously, with the result delivered to the callback
                            // above.
                            API request = RetrofitService.createService().create(API.class);
                            request.sendQuestions(sendQuestionRequestModel).enqueue(callback);
                        }

                    }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.conversations_reports_myquestions_details_recyclerview_layout;
    }
}
