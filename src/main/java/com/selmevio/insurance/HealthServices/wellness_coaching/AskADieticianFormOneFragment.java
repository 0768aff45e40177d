/*
 * Shows the first page of a diet-request form and decides, from a server lookup, whether the user
 * may fill it in. onCreateView binds the views and handlers, then getLink asks the API for a diet
 * chart by membership id. Code 1 with data shows a ready-chart card over a faded, disabled form;
 * code 0 enables the form; other results show an error. Height (feet/inches or cms) and gender are
 * kept in fields that onResume paints back onto the rebuilt views. On submit, validate runs, the
 * values go into a request model held by the hosting AskADieticianActivity, and the second form
 * fragment opens.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.CustomSpinnerwithHintAdapter;
import com.selmevio.insurance.HealthServices.model.AskADieticianRequestModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.utils.DietChartRes;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.List;

public class AskADieticianFormOneFragment extends Fragment implements View.OnClickListener {

    private EditText name_edit;
    private EditText alt_email_edit;
    private EditText age_edit;
    private EditText weight_edit;
    private EditText profession_edit;
    private Spinner lifestyle_spinner;
    private Spinner food_habit_spinner;
    private Spinner obj_of_diet_req_spinner;

    private TextView male;
    private TextView female;
    private Spinner ft_spinner;
    private Spinner inches_spinner;
    private Spinner cms_spinner;
    private TextView feet_edit;
    private TextView cms_edit;
    private LinearLayout ft_inches_linear;
    ImageView image_back;
    /**
     * Starts as "" rather than null because onResume passes it to setGender, which calls
     * equalsIgnoreCase on it. An empty value matches neither "M" nor "F", so neither toggle is
     * painted.
     */
    String gender = "";
    /**
     * feet, cms and inches stay null until a non-hint spinner row is picked. The feet/cms toggles
     * reset the other unit to "", and validate treats null and "" the same through
     * TextUtils.isEmpty.
     */
    String feet;
    String cms;
    String inches;
    private TextView txtTitle;
    private Button btn_cancel;

    private View view_form;
    private ProgressBar mProgressBar;
    private CardView cardvw_no_data;
    private TextView lblEmpty;
    private TextView txt_doc_spec_desc;
    private CardView no_internet_layout;
    private TextView internet_txt_retry;
    /**
     * Set only from a code-1 response. While it is empty, tapping cardActivDays opens nothing.
     */
    private String URL_VAL = "";
    private ImageView img_diet_chart;
    private LinearLayout ll_new_user_session, ll_form_layout;
    private CardView cardActivDays;
    private TextView header_title;

    /**
     * Submit reads "DrivenFrom" from these arguments and passes it on to
     * AskADieticianFormTwoFragment.
     */
    public static AskADieticianFormOneFragment newInstance(Bundle bundle) {
        AskADieticianFormOneFragment fragment = new AskADieticianFormOneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wellness_coaching_ask_dietician_form_one_layout, container, false);
        // setupViews must run before getLink, because getLink uses mProgressBar and the layout
        // fields it assigns.
        setupViews(view);
        getLink();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            TordaZa.startScreen("AskADieticianFormOneFragment");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Rebuilds the unit toggle from the saved fields, and feet wins if both are set. If feet
        // and cms are both unset, the toggles keep their layout defaults.
        if(feet !=null && feet.length()>0){
            ft_inches_linear.setVisibility(View.VISIBLE);
            cms_spinner.setVisibility(View.GONE);
            feet_edit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));;
            feet_edit.setTextColor(Color.WHITE);
            cms_edit.setBackgroundColor(Color.WHITE);
            cms_edit.setTextColor(ContextCompat.getColor(getContext(), R.color.profile_text_grey));
            cms = "";
            // Index 0 is the hint row, and the cms listener ignores positions below 1, so cms
            // stays "" and does not come back on its own.
            cms_spinner.setSelection(0);
        }else if(cms!=null && cms.length()>0){
            cms_spinner.setVisibility(View.VISIBLE);
            ft_inches_linear.setVisibility(View.GONE);
            cms_edit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            cms_edit.setTextColor(Color.WHITE);
            feet_edit.setBackgroundColor(Color.WHITE);
            feet_edit.setTextColor(ContextCompat.getColor(getContext(), R.color.profile_text_grey));
            feet = "";
            inches = "";
            ft_spinner.setSelection(0);
            inches_spinner.setSelection(0);
        }
        // Repaints gender after the view is recreated, since only the gender string survives.
        setGender(gender);
    }

    /**
     * Shows the loader, then either switches to the offline card or sends the diet-chart request.
     * The txt_retry handler calls this again, so each branch sets the visibility of every section
     * itself instead of relying on the previous state.
     */
    private void getLink() {
        mProgressBar.setVisibility(View.VISIBLE);
        // When offline, only no_internet_layout stays visible, and the loader is hidden straight
        // away because no callback will come.
        boolean isNetworkConnected = Utilities.isInternetAvailable(getContext(), null);
        if (!isNetworkConnected) {
            mProgressBar.setVisibility(View.GONE);
            lblEmpty.setVisibility(View.GONE);
            no_internet_layout.setVisibility(View.VISIBLE);
            ll_new_user_session.setVisibility(View.GONE);
            ll_form_layout.setVisibility(View.GONE);
            txt_doc_spec_desc.setVisibility(View.GONE);
        } else {
            no_internet_layout.setVisibility(View.GONE);
            lblEmpty.setVisibility(View.GONE);
            ll_new_user_session.setVisibility(View.GONE);
            // While the request is pending, the form is shown but the view_form overlay is hidden
            // until the response decides.
            ll_form_layout.setVisibility(View.VISIBLE);
            view_form.setVisibility(View.GONE);
            txt_doc_spec_desc.setVisibility(View.VISIBLE);

            GenericCallBack.OriginalResponse<DietChartRes> response = (success, result) -> {
                // Returns early only when there is no activity and the fragment is also not added.
                // Otherwise the callback goes on to change views.
                if (getActivity() == null && !isAdded()) return;
                if (success) {
                    // Existing chart: the link is kept in URL_VAL, the form is faded to 0.1 alpha
                    // and its children are disabled, and the overlay with the ready-plan card is
                    // shown.
                    if (result.getCode() == 1 && result.getData() != null) {
                        txt_doc_spec_desc.setText(R.string.diet_chart_old_user);
                        ll_new_user_session.setVisibility(View.VISIBLE);
                        view_form.setVisibility(View.VISIBLE);
                        ll_form_layout.setAlpha(0.1f);
                        URL_VAL = result.getData();
                        disableView(false, ll_form_layout);
                    } else if (result.getCode() != 0 ) {
                        cardvw_no_data.setVisibility(View.VISIBLE);
                        lblEmpty.setText(getString(R.string.error_something_went_wrong));
                        lblEmpty.setVisibility(View.VISIBLE);
                        no_internet_layout.setVisibility(View.GONE);
                        ll_new_user_session.setVisibility(View.GONE);
                        view_form.setVisibility(View.GONE);
                        ll_form_layout.setVisibility(View.GONE);
                        txt_doc_spec_desc.setVisibility(View.GONE);
                    }else if(result.getCode() == 0){
                        no_internet_layout.setVisibility(View.GONE);
                        cardvw_no_data.setVisibility(View.GONE);
                        disableView(true, ll_form_layout);
                        txt_doc_spec_desc.setText(getString(R.string.diet_chart_info));
                        ll_form_layout.setAlpha(1f);
                        ll_new_user_session.setVisibility(View.GONE);
                    }
                }
                // Runs for every response. When success is false no branch above ran, so the
                // sections keep the state set before the call.
                mProgressBar.setVisibility(View.GONE);
            };
            // The membership id comes from PrefHelper, and the response is handled by the lambda
            // above through GenericCallBack.
            RetrofitService.createService().create(API.class).getDietChartReq(new PrefHelper(getContext()).getMembershipId()).enqueue(new GenericCallBack<DietChartRes>(getActivity(), false, response));
        }
    }

    /**
     * The flag is passed straight through, so true enables and false disables. Only the layout and
     * its direct children change; nested descendants keep their own enabled and clickable state.
     * The work is posted to the main looper, so it runs after the current message and not inline.
     */
    private void disableView(boolean enabled, LinearLayout ll_layout){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {

            ll_layout.setEnabled(enabled);
            ll_layout.setClickable(enabled);
            for (int j = 0; j < ll_layout.getChildCount(); j++) {
                View child = ll_layout.getChildAt(j);
                child.setEnabled(enabled);
                child.setClickable(enabled);
            }
        });
    }

    private void setupViews(View view) {
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb_loader);
        view_form = view.findViewById(R.id.view_form);
        header_title = view.findViewById(R.id.header_title);
        img_diet_chart = view.findViewById(R.id.img_diet_chart);
        img_diet_chart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.group));
        lblEmpty = view.findViewById(R.id.lblEmpty);
        cardvw_no_data = view.findViewById(R.id.cardvw_no_data);
        no_internet_layout = view.findViewById(R.id.no_internet_layout);
        internet_txt_retry = view.findViewById(R.id.txt_retry);
        // The same title string is used for the analytics screen name on the next line.
        header_title.setText("Ask A Dietician");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Ask A Dietician", null);

        name_edit = view.findViewById(R.id.name_edit);
        alt_email_edit = view.findViewById(R.id.alt_email_edit);
        age_edit = view.findViewById(R.id.age_edit);
        feet_edit = view.findViewById(R.id.feet_edit);
        cms_edit = view.findViewById(R.id.cms_edit);
        weight_edit = view.findViewById(R.id.weight_edit);
        profession_edit = view.findViewById(R.id.profession_edit);
        male = view.findViewById(R.id.male);
        female = view.findViewById(R.id.female);
        lifestyle_spinner = view.findViewById(R.id.lifestyle_spinner);
        food_habit_spinner = view.findViewById(R.id.food_habit_spinner);
        obj_of_diet_req_spinner = view.findViewById(R.id.obj_of_diet_req_spinner);
        ft_spinner = view.findViewById(R.id.ft_spinner);
        inches_spinner = view.findViewById(R.id.inches_spinner);
        cms_spinner = view.findViewById(R.id.cms_spinner);
        ft_inches_linear = view.findViewById(R.id.ft_inches_linear);
        image_back = view.findViewById(R.id.image_back);
        txt_doc_spec_desc = view.findViewById(R.id.txt_doc_spec_desc);
        ll_new_user_session = view.findViewById(R.id.new_user_session);
        ll_form_layout = view.findViewById(R.id.ll_form_layout);


        cardActivDays = view.findViewById(R.id.cardActivDays);

        txtTitle = view.findViewById(R.id.txtTitle);
        // Title of the ready-plan card, which is visible only in the code-1 case.
        txtTitle.setText("Your customized diet plan is ready!");
        btn_cancel = view.findViewById(R.id.btn_cancel);

        image_back.setOnClickListener(this);

        // The spinners all use CustomSpinnerwithHintAdapter with the same item layout. Each
        // listener below ignores position 0, so the first entry of each array is treated as a
        // non-choice.
        CustomSpinnerwithHintAdapter adapter = new CustomSpinnerwithHintAdapter(
                view.getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.lifestyle_wellness_dietician));
        adapter.setDropDownViewResource(R.layout.spinner_item);
        lifestyle_spinner.setAdapter(adapter);

        CustomSpinnerwithHintAdapter adapter2 = new CustomSpinnerwithHintAdapter(
                view.getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.food_habit_wellness_dietician));
        adapter2.setDropDownViewResource(R.layout.spinner_item);
        food_habit_spinner.setAdapter(adapter2);

        CustomSpinnerwithHintAdapter adapter3 = new CustomSpinnerwithHintAdapter(
                view.getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.obj_of_diet_req_wellness_dietician));
        adapter3.setDropDownViewResource(R.layout.spinner_item);
        obj_of_diet_req_spinner.setAdapter(adapter3);

        CustomSpinnerwithHintAdapter adapter4 = new CustomSpinnerwithHintAdapter(
                view.getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.ft_wellness_dietician));
        adapter4.setDropDownViewResource(R.layout.spinner_item);
        ft_spinner.setAdapter(adapter4);

        CustomSpinnerwithHintAdapter adapter5 = new CustomSpinnerwithHintAdapter(
                view.getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.inches_wellness_dietician));
        adapter5.setDropDownViewResource(R.layout.spinner_item);
        inches_spinner.setAdapter(adapter5);

        CustomSpinnerwithHintAdapter adapter6 = new CustomSpinnerwithHintAdapter(
                view.getContext(), R.layout.spinner_item, getCms());
        adapter6.setDropDownViewResource(R.layout.spinner_item);
        cms_spinner.setAdapter(adapter6);

        ft_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position < 1) return;
                // Reads the same array that backs adapter4, so the position maps to the label
                // shown. For example, position 2 gives the array's third entry.
                feet = getResources().getStringArray(R.array.ft_wellness_dietician)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        inches_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ( position < 1 )
                    return;
                inches = getResources().getStringArray(R.array.inches_wellness_dietician)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cms_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if ( position < 1 )
                    return;
                // getCms() builds an identical list each time, so the position lines up with
                // adapter6. For example, position 1 gives "150".
                cms = getCms().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        internet_txt_retry.setOnClickListener(this);

        btn_cancel.setOnClickListener(this);
        cardActivDays.setOnClickListener(this);
        feet_edit.setOnClickListener(this);
        cms_edit.setOnClickListener(this);
        male.setOnClickListener(this);
        female.setOnClickListener(this);
        // The submit button is looked up only to attach this listener, and no field keeps it.
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    /**
     * Returns 42 entries: the hint "cms" at index 0, then 150 through 190. The value at index i (i
     * ≥ 1) is 149 + i, so index 41 gives "190".
     */
    private List<String> getCms() {
        List<String> cmsList = new ArrayList<>();
        cmsList.add("cms");
        for (int i = 0; i < 41; i++) {
            int item = 150;
            item = item + i;
            cmsList.add(String.valueOf(item));
        }
        return cmsList;
    }

    /**
     * Every registered control sends its clicks here, and the view id selects the branch. Ids
     * without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Dismisses the ready-chart overlay and enables the form again so the user can request
            // a new plan. It leaves the same state as a code-0 response, and URL_VAL is kept.
            case R.id.btn_cancel :
                view_form.setVisibility(View.GONE);
                ll_form_layout.setAlpha(1f);
                txt_doc_spec_desc.setText(getString(R.string.diet_chart_info));
                ll_new_user_session.setVisibility(View.GONE);
                disableView(true, ll_form_layout);
                break;
            case R.id.btn_submit :
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-button", "wCoaching_askDieSubmit", null);
                // Nothing is copied unless every check passes. The cast means this fragment must
                // be hosted by AskADieticianActivity.
                if (validate()) {
                    AskADieticianActivity activity = (AskADieticianActivity) getActivity();
                    // Writes into the model owned by the activity, so the second form fragment can
                    // complete the same request object.
                    AskADieticianRequestModel.DietRequestBean.DietRequestDataBean askADieticianRequestModel = activity.getAskADieticianRequestModel();
                    askADieticianRequestModel.setName(name_edit.getText().toString());
                    askADieticianRequestModel.setAlternateEmail(alt_email_edit.getText().toString());
                    askADieticianRequestModel.setAge(age_edit.getText().toString());

                    // A new HeightBean is built on each submit. The unit toggles clear the other
                    // unit, so only cm or feet/inches carries a value; the other stays "" or null
                    // if it was never touched.
                    AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.HeightBean heightBean = new AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.HeightBean();
                    heightBean.setCm(cms);
                    heightBean.setInch(inches);
                    heightBean.setFeet(feet);
                    askADieticianRequestModel.setHeight(heightBean);

                    askADieticianRequestModel.setWeight(weight_edit.getText().toString());
                    // The spinners have passed validate, so each selected item is a chosen label.
                    askADieticianRequestModel.setLifestyle(lifestyle_spinner.getSelectedItem().toString());
                    askADieticianRequestModel.setFoodHabits(food_habit_spinner.getSelectedItem().toString());
                    askADieticianRequestModel.setProfession(profession_edit.getText().toString());
                    askADieticianRequestModel.setPlanType(obj_of_diet_req_spinner.getSelectedItem().toString());
                    Bundle bundle = new Bundle();
                    // Forwards the caller's "DrivenFrom" value unchanged to the next page.
                    bundle.putString("DrivenFrom", getArguments().getString("DrivenFrom"));
                    activity.callFragment(AskADieticianFormTwoFragment.newInstance(bundle));
                }
                break;
            case R.id.cardActivDays:
                // URL_VAL is non-empty only after a code-1 response, so the chart can open only in
                // that state.
                if (!TextUtils.isEmpty(URL_VAL)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", URL_VAL);
                    intent.putExtra("title", "Diet Chart");
                    startActivity(intent);
                }
                break;
            // Switching to centimetres clears feet and inches, both the fields and the spinner
            // selections, so validate and the HeightBean see centimetres only.
            case R.id.cms_edit :
                cms_spinner.setVisibility(View.VISIBLE);
                ft_inches_linear.setVisibility(View.GONE);
                cms_edit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));;
                cms_edit.setTextColor(Color.WHITE);
                feet_edit.setBackgroundColor(Color.WHITE);
                feet_edit.setTextColor(ContextCompat.getColor(getContext(), R.color.profile_text_grey));
                feet = "";
                inches = "";
                ft_spinner.setSelection(0);
                inches_spinner.setSelection(0);
                break;
            // Mirror of the cms case: shows the feet/inches row and clears cms and its spinner.
            case R.id.feet_edit :
                ft_inches_linear.setVisibility(View.VISIBLE);
                cms_spinner.setVisibility(View.GONE);
                feet_edit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));;
                feet_edit.setTextColor(Color.WHITE);
                cms_edit.setBackgroundColor(Color.WHITE);
                cms_edit.setTextColor(ContextCompat.getColor(getContext(), R.color.profile_text_grey));
                cms = "";
                cms_spinner.setSelection(0);
                break;
            case R.id.female :
                // The gender field is stored as "F" or "M" and used later by validate and
                // onResume.
                gender = "F";
                setGender(gender);
                break;
            case R.id.image_back :
                getActivity().onBackPressed();
                break;
            case R.id.male :
                gender = "M";
                setGender(gender);
                break;
            // Runs the whole connectivity check and request again from the start.
            case R.id.txt_retry:
                getLink();
                break;
        }
    }

    /**
     * Highlights the chosen toggle and resets the other to white with grey text. Any value other
     * than "M" or "F", compared without case, leaves both toggles unchanged.
     */
    private void setGender(String gender) {
        if (gender.equalsIgnoreCase("M")) {
            male.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));;
            male.setTextColor(Color.WHITE);
            female.setBackgroundColor(Color.WHITE);
            female.setTextColor(ContextCompat.getColor(getContext(), R.color.profile_text_grey));
        }
        if (gender.equalsIgnoreCase("F")) {
            female.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));;
            female.setTextColor(Color.WHITE);
            male.setBackgroundColor(Color.WHITE);
            male.setTextColor(ContextCompat.getColor(getContext(), R.color.profile_text_grey));
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure, so at most one message appears
     * per submit. For height, only this method shows its own toast.
     */
    private boolean validate() {
        if (!Validations.Edittext("Please fill valid Name", name_edit)) {
            return false;
        } else if (!Validations.Email("Please fill valid Email", alt_email_edit)) {
            return false;
        } else if (!Validations.Edittext("Please fill valid Age", age_edit)) {
            return false;
        } else if (!Validations.String("Please select your Gender!", gender, getContext())) {
            return false;
        } else if (TextUtils.isEmpty(feet) && TextUtils.isEmpty(cms)) {
            Utilities.showToastMessage("Please select your Height!", getContext());
            return false;
        } else if (!Validations.Edittext("Please fill valid Weight", weight_edit)) {
            return false;
        } else if (!Validations.Spinner("Please select Lifestyle", lifestyle_spinner)) {
            return false;
        } else if (!Validations.Spinner("Please select Food Habit", food_habit_spinner)) {
            return false;
        } else if (!Validations.Edittext("Please fill valid Profession", profession_edit)) {
            return false;
        } else if (!Validations.Spinner("Please select Objective of Diet Request", obj_of_diet_req_spinner)) {
            return false;
        }
        return true;
    }
}
