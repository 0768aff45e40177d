/*
 * Collects food-habit answers and meal-timing choices, then sends them to the server as a diet
 * request. onCreateView inflates the layout, builds the progress dialog and calls setUpViews,
 * which binds nine text fields, eight tappable meal rows with their checkboxes, the back arrow and
 * the submit button, and routes all of them to onClick. Tapping a meal row flips its checkbox.
 * Tapping submit checks connectivity and runs validate, then copies the text and checkbox states
 * onto the data bean taken from the host AskADieticianActivity, wraps it with the membership id
 * and enqueues the call. A reply with code 1 opens HCMResultActivity and closes the host.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.utils.Validations;
import com.tordaza.TordaZa;

/**
 * Registers itself as the one click listener for every clickable view and dispatches on the view
 * id in onClick.
 */
public class AskADieticianFormThreeFragment extends Fragment implements View.OnClickListener {

    ImageView image_back;
    TextView header_title;

    /**
     * Free-text answers that validate requires before submit. Most go into the food-frequency
     * bean; physical activity and other details go straight onto the data bean.
     */
    private EditText
            fried_food_edit,
            fast_food_edit,
            baked_food_edit,
            soda_edit,
            desserts_edit,
            smoking_edit,
            alcohol_edit,
            physical_activity_edit,
            other_details_edit;
    /**
     * The checked state of each box at submit time becomes "1" or "" in the meal preferences.
     */
    private CheckBox
            early_morning_checkbox,
            breakfast_checkbox,
            midmorning_checkbox,
            lunch_checkbox,
            eve_snacks_checkbox,
            late_eve_snacks_checkbox,
            dinner_checkbox,
            post_dinner_checkbox;

    /**
     * Rows that wrap each checkbox; a tap anywhere on a row toggles the matching checkbox through
     * onClick.
     */
    private LinearLayout
            early_morning_linear,
            breakfast_linear,
            midmorning_linear,
            lunch_linear,
            eve_snacks_linear,
            late_eve_snacks_linear,
            dinner_linear,
            post_dinner_linear;

    /**
     * Created in onCreateView and read at submit time for the membership id.
     */
    private PrefHelper prefHelper;
    /**
     * Shown as non-cancellable while the request runs and dismissed in the response callback.
     */
    private ProgressDialog progressDialog;
    /**
     * Each meal flag is "1" while its checkbox is checked and "" after it is unchecked. All except
     * post_dinner stay null until their row is first tapped. The request reads the checkbox states
     * themselves.
     */
    String post_dinner = "";
    String early_morning;
    String breakfast;
    String midmorning;
    String lunch;
    String eve_snacks;
    String late_eve_snacks;
    String dinner;

    /**
     * Attaches args through setArguments before the fragment is added, so Android keeps them when
     * it recreates the fragment.
     */
    public static AskADieticianFormThreeFragment newInstance(Bundle args) {

        AskADieticianFormThreeFragment askADieticianFormOneFragment = new AskADieticianFormThreeFragment();
        askADieticianFormOneFragment.setArguments(args);
        return askADieticianFormOneFragment;
    }

    public AskADieticianFormThreeFragment() {


    }

    /**
     * Reports the screen on every resume; any exception from the tracking call is only printed, so
     * resuming carries on.
     */
    @Override
    public void onResume() {
        super.onResume();
        try
        {
            TordaZa.startScreen("AskADieticianFormThreeFragment");

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Every listener is set in setUpViews, so this must run before onClick can fire; the dialog
     * also needs the context that is available here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wellness_coaching_ask_dietician_form_three_layout, container, false);
        prefHelper = new PrefHelper(getActivity());
        setUpViews(view);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Submitting...");
        return view;
    }

    /**
     * Looks up each view from the inflated layout; an id missing from the layout would leave its
     * field null and fail on first use. Sets the title and logs the screen once per view creation.
     */
    private void setUpViews(View view) {

        header_title = view.findViewById(R.id.header_title);
        header_title.setText("Ask A Dietician");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(),"Ask A Dietician",null);

        fried_food_edit = (EditText) view.findViewById(R.id.fried_food_edit);
        fast_food_edit = (EditText) view.findViewById(R.id.fast_food_edit);
        baked_food_edit = (EditText) view.findViewById(R.id.baked_food_edit);
        soda_edit = (EditText) view.findViewById(R.id.soda_edit);
        desserts_edit = (EditText) view.findViewById(R.id.desserts_edit);
        smoking_edit = (EditText) view.findViewById(R.id.smoking_edit);
        alcohol_edit = (EditText) view.findViewById(R.id.alcohol_edit);
        physical_activity_edit = (EditText) view.findViewById(R.id.physical_activity_edit);
        other_details_edit = (EditText) view.findViewById(R.id.other_details_edit);

        early_morning_linear = (LinearLayout) view.findViewById(R.id.early_morning_linear);
        breakfast_linear = (LinearLayout) view.findViewById(R.id.breakfast_linear);
        midmorning_linear = (LinearLayout) view.findViewById(R.id.midmorning_linear);
        lunch_linear = (LinearLayout) view.findViewById(R.id.lunch_linear);
        eve_snacks_linear = (LinearLayout) view.findViewById(R.id.eve_snacks_linear);
        late_eve_snacks_linear = (LinearLayout) view.findViewById(R.id.late_eve_snacks_linear);
        dinner_linear = (LinearLayout) view.findViewById(R.id.dinner_linear);
        post_dinner_linear = (LinearLayout) view.findViewById(R.id.post_dinner_linear);
        early_morning_linear.setOnClickListener(this);
        breakfast_linear.setOnClickListener(this);
        midmorning_linear.setOnClickListener(this);
        lunch_linear.setOnClickListener(this);
        eve_snacks_linear.setOnClickListener(this);
        late_eve_snacks_linear.setOnClickListener(this);
        dinner_linear.setOnClickListener(this);
        post_dinner_linear.setOnClickListener(this);

        // The submit button is not kept in a field; its clicks are recognised in onClick by id
        // only.
        view.findViewById(R.id.btn_submit).setOnClickListener(this);

        early_morning_checkbox = (CheckBox) view.findViewById(R.id.early_morning_checkbox);
        breakfast_checkbox = (CheckBox) view.findViewById(R.id.breakfast_checkbox);
        midmorning_checkbox = (CheckBox) view.findViewById(R.id.midmorning_checkbox);
        lunch_checkbox = (CheckBox) view.findViewById(R.id.lunch_checkbox);
        eve_snacks_checkbox = (CheckBox) view.findViewById(R.id.eve_snacks_checkbox);
        late_eve_snacks_checkbox = (CheckBox) view.findViewById(R.id.late_eve_snacks_checkbox);
        dinner_checkbox = (CheckBox) view.findViewById(R.id.dinner_checkbox);
        post_dinner_checkbox = (CheckBox) view.findViewById(R.id.post_dinner_checkbox);


        image_back = (ImageView) view.findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Delegates to the activity's own back handling.
            case R.id.image_back: {
                getActivity().onBackPressed();
            }
            break;

            // Each meal row toggles its checkbox; "1" marks the meal as selected
            case R.id.early_morning_linear: {

                // isChecked is read after setChecked, so it gives the new state and the flag
                // follows the box; for example, an unchecked box becomes checked and the flag
                // becomes "1".
                early_morning_checkbox.setChecked(!early_morning_checkbox.isChecked());
                if(early_morning_checkbox.isChecked()) early_morning = "1";
                else early_morning="";
            }
            break;

            case R.id.breakfast_linear: {

                breakfast_checkbox.setChecked(!breakfast_checkbox.isChecked());
                if(breakfast_checkbox.isChecked()) breakfast = "1";
                else breakfast="";
            }
            break;

            case R.id.midmorning_linear: {

                midmorning_checkbox.setChecked(!midmorning_checkbox.isChecked());
                if(midmorning_checkbox.isChecked()) midmorning = "1";
                else midmorning="";
            }
            break;

            case R.id.lunch_linear: {

                lunch_checkbox.setChecked(!lunch_checkbox.isChecked());
                if(lunch_checkbox.isChecked()) lunch = "1";
                else lunch="";
            }
            break;

            case R.id.eve_snacks_linear: {

                eve_snacks_checkbox.setChecked(!eve_snacks_checkbox.isChecked());
                if(eve_snacks_checkbox.isChecked()) eve_snacks = "1";
                else eve_snacks="";
            }
            break;

            case R.id.late_eve_snacks_linear: {

                late_eve_snacks_checkbox.setChecked(!late_eve_snacks_checkbox.isChecked());
                if(late_eve_snacks_checkbox.isChecked()) late_eve_snacks = "1";
                else late_eve_snacks="";
            }
            break;

            case R.id.dinner_linear: {

                dinner_checkbox.setChecked(!dinner_checkbox.isChecked());
                if(dinner_checkbox.isChecked()) dinner = "1";
                else dinner="";
            }
            break;

            case R.id.post_dinner_linear: {

                post_dinner_checkbox.setChecked(!post_dinner_checkbox.isChecked());
                if(post_dinner_checkbox.isChecked()) post_dinner = "1";
                else post_dinner="";
            }
            break;

            // The tap is logged before any check, so it is counted even when the device is offline
            // or the form is invalid.
            case R.id.btn_submit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching","click-button","wCoaching_askDieSubmit",null);
                // With no connection the handler stops here with a toast, before validation runs
                // or the dialog opens.
                if(!Utilities.isInternetAvailable(getContext(),null)){
                    Utilities.showToastMessage("Please check your internet connection!",getContext());
                    return;
                }else{
                    // An invalid form returns without showing the dialog or sending anything.
                    if (validate()) {

                        // The dialog is shown and made non-cancellable before the request is
                        // built, so back cannot close it while the call runs.
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Assumes the host is AskADieticianActivity; any other host throws
                        // ClassCastException here.
                        AskADieticianActivity askADieticianActivity = (AskADieticianActivity) getActivity();
                        // This screen's answers are written onto the data bean that the host
                        // returns, and that same object is then sent, together with anything it
                        // already holds.
                        AskADieticianRequestModel.DietRequestBean.DietRequestDataBean dietRequestDataBean =
                                askADieticianActivity.getAskADieticianRequestModel();
                        // A new food-frequency bean is made on each submit, so a repeat tap
                        // replaces the earlier answers instead of merging with them.
                        AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.FoodFrequencyBean foodFrequencyBean = new AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.FoodFrequencyBean();
                        foodFrequencyBean.setFriedFood(fried_food_edit.getText().toString());
                        foodFrequencyBean.setFastfoods(fast_food_edit.getText().toString());
                        foodFrequencyBean.setBakery(baked_food_edit.getText().toString());
                        foodFrequencyBean.setCarbonated(soda_edit.getText().toString());
                        foodFrequencyBean.setSweets(desserts_edit.getText().toString());
                        foodFrequencyBean.setSmoking(smoking_edit.getText().toString());
                        foodFrequencyBean.setAlcohol(alcohol_edit.getText().toString());

                        // Physical activity and other details are set directly on the data bean,
                        // not inside the food-frequency bean.
                        dietRequestDataBean.setPhysicalActivity(physical_activity_edit.getText().toString());
                        dietRequestDataBean.setOtherDetails(other_details_edit.getText().toString());

                        dietRequestDataBean.setFoodFrequency(foodFrequencyBean);

                        AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.MealPreferencesBean mealPreferencesBean = new AskADieticianRequestModel.DietRequestBean.DietRequestDataBean.MealPreferencesBean();
                        // A box that was never tapped still sends "" here, never null, because
                        // only the checkbox state is consulted.
                        mealPreferencesBean.setEarlyMorning(early_morning_checkbox.isChecked() ? "1" : "");
                        mealPreferencesBean.setBreakfast(breakfast_checkbox.isChecked() ? "1" : "");
                        mealPreferencesBean.setMidmorning(midmorning_checkbox.isChecked() ? "1" : "");
                        mealPreferencesBean.setLunch(lunch_checkbox.isChecked() ? "1" : "");
                        mealPreferencesBean.setEveningSnacks(eve_snacks_checkbox.isChecked() ? "1" : "");
                        // The late-evening-snacks box fills the beverage field.
                        mealPreferencesBean.setBeverage(late_eve_snacks_checkbox.isChecked() ? "1" : "");
                        mealPreferencesBean.setDinner(dinner_checkbox.isChecked() ? "1" : "");
                        mealPreferencesBean.setPostDinner(post_dinner_checkbox.isChecked() ? "1" : "");

                        dietRequestDataBean.setMealPreferences(mealPreferencesBean);


                        // Wraps the data bean in a request bean and then in the top-level model;
                        // the membership id is set at both levels.
                        AskADieticianRequestModel.DietRequestBean dietRequestBean = new AskADieticianRequestModel.DietRequestBean();
                        dietRequestBean.setDietRequestData(dietRequestDataBean);
                        dietRequestBean.setUuid(prefHelper.getMembershipId());

                        AskADieticianRequestModel askADieticianRequestModel = new AskADieticianRequestModel();
                        askADieticianRequestModel.setDietRequest(dietRequestBean);
                        askADieticianRequestModel.setUuid(prefHelper.getMembershipId());
                        // Names the server operation this request invokes.
                        askADieticianRequestModel.setHcmApiMethod("createDietRequest");


                        // Runs when the call completes, with a success flag and the parsed body.
                        GenericCallBack.OriginalResponse<AskADieticianResponseModel> orignalResponse = (success, body) -> {
                            // If the host is gone or finishing, this returns before dismissing the
                            // dialog, so no UI is touched on a dead activity.
                            if (getActivity() == null || getActivity().isFinishing()) return;
                            progressDialog.dismiss();
                            // On failure, or on any code other than 1, the dialog is already
                            // closed and the form stays as filled, so the user can submit again.
                            if (!success) return;
                            if(!(body.getCode() ==1)) return;
                            // On success, opens the result screen with goTo set to 6 and finishes
                            // the host so the form leaves the back stack.
                            Intent intent = new Intent(askADieticianActivity, HCMResultActivity.class);
                            intent.putExtra("goTo",6);
                            startActivity(intent);
                            askADieticianActivity.finish();
                        };

                        // Builds the API through RetrofitService and enqueues the call
                        // asynchronously, so onClick returns at once.
                        API service = RetrofitService.createService().create(API.class);
                        service.AskADietician(askADieticianRequestModel)
                                .enqueue(new GenericCallBack<>(getActivity(), true, orignalResponse));

                    }
                }

            break;

        }
    }

    /**
     * Checks the nine text fields in order and stops at the first failure, so one tap reports at
     * most one field. Meal checkboxes are not checked, so selecting none is allowed.
     */
    private boolean validate() {
        if (!Validations.Edittext("Please fill valid Fried foods", fried_food_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Fast Foods", fast_food_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Baked Food", baked_food_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Soda", soda_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Desserts", desserts_edit)) return false;
        else if (!Validations.Edittext("Please fill Smoking", smoking_edit)) return false;
        else if (!Validations.Edittext("Please fill Alcohol Consumption", alcohol_edit)) return false;
        else if (!Validations.Edittext("Please fill if you doo any physical activity", physical_activity_edit)) return false;
        else if (!Validations.Edittext("Please fill valid Other Details", other_details_edit)) return false;
        else return true;
    }


}
