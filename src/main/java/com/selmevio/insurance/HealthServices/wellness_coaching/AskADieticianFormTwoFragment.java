/*
 * Collects the diet objective, medication, allergies, cuisine and a two-hourly daily routine, and
 * submits them as a diet request. onCreateView inflates the layout, calls setupViews to bind
 * seventeen text fields, the expand toggle, the back arrow and the submit button, and builds the
 * progress dialog. On submit, validate gates the request. The answers and a new daily-routine bean
 * are then written onto the data bean taken from the host AskADieticianActivity, wrapped with the
 * membership id and enqueued. A reply with code 1 opens HCMResultActivity and finishes the host.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.model.AskADieticianRequestModel;
import com.selmevio.insurance.HealthServices.model.AskADieticianResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Validations;
import com.tordaza.TordaZa;

/**
 * The one click listener for its clickable views, dispatched by view id in onClick.
 */
public class AskADieticianFormTwoFragment extends Fragment implements View.OnClickListener {

    ImageView image_back;

    /**
     * Only medication, food allergies, preferred cuisine and additional info are validated. The
     * diet objective and the twelve time slots are sent as typed, including empty text.
     */
    private EditText
            diet_obj_edit,
            med_edit,
            food_allergies_edit,
            pref_cuisine_edit,
            am_6_edit,
            am_8_edit,
            am_10_edit,
            noon_12_edit,
            pm_2_edit,
            pm_4_edit,
            pm_6_edit,
            pm_8_edit,
            pm_10_edit,
            midnight_12_edit,
            am_2_edit,
            am_4_edit,
            add_info_edit;

    /**
     * view_text is the tap target that shows or hides view_desc_text and relabels itself.
     */
    private TextView
            view_text,
            view_desc_text;

    private TextView header_title;
    /**
     * Shown while the request runs and dismissed by the response callback.
     */
    private ProgressDialog progressDialog;

    /**
     * Attaches args through setArguments so Android keeps them when it recreates the fragment.
     */
    public static AskADieticianFormTwoFragment newInstance(Bundle args) {

        AskADieticianFormTwoFragment askADieticianFormOneFragment = new AskADieticianFormTwoFragment();
        askADieticianFormOneFragment.setArguments(args);
        return askADieticianFormOneFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wellness_coaching_ask_dietician_form_two_layout, container, false);
        setupViews(view);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Submitting...");
        return view;
    }

    /**
     * Reports the screen on every resume; an exception from the tracking call is only printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try
        {
            TordaZa.startScreen("AskADieticianFormTwoFragment");

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Binds every view and listener; this must run before any click is handled.
     */
    private void setupViews(View view) {

        header_title = view.findViewById(R.id.header_title);
        header_title.setText("Ask A Dietician");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),"Ask A Dietician",null);

        diet_obj_edit = (EditText) view.findViewById(R.id.diet_obj_edit);
        med_edit = (EditText) view.findViewById(R.id.med_edit);
        food_allergies_edit = (EditText) view.findViewById(R.id.food_allergies_edit);
        pref_cuisine_edit = (EditText) view.findViewById(R.id.pref_cuisine_edit);
        am_6_edit = (EditText) view.findViewById(R.id.am_6_edit);
        am_8_edit = (EditText) view.findViewById(R.id.am_8_edit);
        am_10_edit = (EditText) view.findViewById(R.id.am_10_edit);
        noon_12_edit = (EditText) view.findViewById(R.id.noon_12_edit);
        pm_2_edit = (EditText) view.findViewById(R.id.pm_2_edit);
        pm_4_edit = (EditText) view.findViewById(R.id.pm_4_edit);
        pm_6_edit = (EditText) view.findViewById(R.id.pm_6_edit);
        pm_8_edit = (EditText) view.findViewById(R.id.pm_8_edit);
        pm_10_edit = (EditText) view.findViewById(R.id.pm_10_edit);
        midnight_12_edit = (EditText) view.findViewById(R.id.midnight_12_edit);
        am_2_edit = (EditText) view.findViewById(R.id.am_2_edit);
        am_4_edit = (EditText) view.findViewById(R.id.am_4_edit);
        add_info_edit = (EditText) view.findViewById(R.id.add_info_edit);

        view_text = (TextView) view.findViewById(R.id.view_text);
        view_desc_text = (TextView) view.findViewById(R.id.view_desc_text);

        view_text.setOnClickListener(this);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);


        image_back = (ImageView) view.findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back: {
                getActivity().onBackPressed();
            }
            break;

            case R.id.view_text: {        // toggles the description text
                // Only GONE counts as hidden here; a description left INVISIBLE would take the
                // else branch and be set to GONE.
                if (view_desc_text.getVisibility() == View.GONE) {
                    view_desc_text.setVisibility(View.VISIBLE);
                    view_text.setText("Hide");
                } else {
                    view_desc_text.setVisibility(View.GONE);
                    view_text.setText("Expand");
                }
            }
            break;

            case R.id.btn_submit: {
                // An invalid form returns without showing the dialog or sending anything.
                if (validate()) {
                    // The dialog is shown first and then made non-cancellable, so back cannot
                    // close it while the call runs.
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // Assumes the host is AskADieticianActivity; any other host throws
                    // ClassCastException.
                    AskADieticianActivity askADieticianActivity = (AskADieticianActivity) getActivity();
                    // Answers are written onto the data bean the host returns, and that same
                    // object is then sent.
                    AskADieticianRequestModel.DietRequestBean.DietRequestDataBean dietRequestDataBean =
                            askADieticianActivity.getAskADieticianRequestModel();
                    dietRequestDataBean.setMedication(med_edit.getText().toString());
                    dietRequestDataBean.setFoodAllergies(food_allergies_edit.getText().toString());
                    dietRequestDataBean.setPreferredCuisine(pref_cuisine_edit.getText().toString());
                    dietRequestDataBean.setDietObjective(diet_obj_edit.getText().toString());

                    // A new routine bean is made on each submit, and each of the twelve slots
                    // takes the raw text of its field.
                    AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.DailyRoutineBean dailyRoutineBean = new AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.DailyRoutineBean();
                    dailyRoutineBean.set_$6am(am_6_edit.getText().toString());
                    dailyRoutineBean.set_$8am(am_8_edit.getText().toString());
                    dailyRoutineBean.set_$10am(am_10_edit.getText().toString());
                    dailyRoutineBean.set_$12noon(noon_12_edit.getText().toString());
                    dailyRoutineBean.set_$2pm(pm_2_edit.getText().toString());
                    dailyRoutineBean.set_$4pm(pm_4_edit.getText().toString());
                    dailyRoutineBean.set_$6pm(pm_6_edit.getText().toString());
                    dailyRoutineBean.set_$8pm(pm_8_edit.getText().toString());
                    dailyRoutineBean.set_$10pm(pm_10_edit.getText().toString());
                    dailyRoutineBean.set_$12midnight(midnight_12_edit.getText().toString());
                    dailyRoutineBean.set_$2am(am_2_edit.getText().toString());
                    dailyRoutineBean.set_$4am(am_4_edit.getText().toString());
                    // Additional routine info travels inside the routine bean, not on the data
                    // bean.
                    dailyRoutineBean.setAdditionaroutineinfo(add_info_edit.getText().toString());
                    dietRequestDataBean.setDailyRoutine(dailyRoutineBean);


                    // The membership id is read at each level through a new PrefHelper, because
                    // this fragment keeps none.
                    AskADieticianRequestModel.DietRequestBean dietRequestBean = new AskADieticianRequestModel.DietRequestBean();
                    dietRequestBean.setDietRequestData(dietRequestDataBean);
                    dietRequestBean.setUuid(new PrefHelper(getActivity()).getMembershipId());

                    AskADieticianRequestModel askADieticianRequestModel = new AskADieticianRequestModel();
                    askADieticianRequestModel.setDietRequest(dietRequestBean);
                    askADieticianRequestModel.setUuid(new PrefHelper(getActivity()).getMembershipId());
                    // Names the server operation this request invokes.
                    askADieticianRequestModel.setHcmApiMethod("createDietRequest");


                    // Runs when the call completes, with a success flag and the parsed body.
                    GenericCallBack.OriginalResponse<AskADieticianResponseModel> orignalResponse = (success, body) -> {
                        // If the host is gone or finishing, this returns before dismissing the
                        // dialog, so no UI is touched on a dead activity.
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        progressDialog.dismiss();
                        // On failure, or on any code other than 1, the dialog is already closed
                        // and the form stays filled for another try.
                        if (!success) return;
                        if(!(body.getCode() ==1)) return;
                        // On success, opens the result screen with goTo set to 6 and finishes the
                        // host.
                        Intent intent = new Intent(askADieticianActivity, HCMResultActivity.class);
                        intent.putExtra("goTo",6);
                        startActivity(intent);
                        askADieticianActivity.finish();
                    };

                    // Enqueues the call asynchronously, so onClick returns at once.
                    API service = RetrofitService.createService().create(API.class);
                    service.AskADietician(askADieticianRequestModel)
                            .enqueue(new GenericCallBack<>(getActivity(), true, orignalResponse));

                }

            }
            break;
        }
    }

    /**
     * Checks four fields in order and stops at the first failure, so one tap reports at most one
     * field.
     */
    private boolean validate() {
        if (!Validations.Edittext("Please fill if you are on medication!", med_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Food Allergies", food_allergies_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Preferred Cuisine", pref_cuisine_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Additional Info on your Routine!", add_info_edit)) return false;
        else return true;
    }


}
