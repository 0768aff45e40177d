/*
 * Shows a heart-health score screen: a cached score is drawn first, then a fresh one is fetched,
 * cached and redrawn when it has not expired. When no valid score exists, a booking link appears;
 * tapping it loads the policy list, picks the active policy with the latest end date and posts a
 * booking request whose returned URL opens in a web view. A smoker switch posts the user's
 * declaration each time it changes, except while the switch is being set from score data. The
 * flags isCachedHHSAvailable and isBindingSmoker are shared between the view setup, the network
 * callbacks and the switch listener and decide which of them may redraw or post.
 */
package com.selmevio.insurance.Wellness;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.models.GetHhsDetailsResponse;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.models.SmokerStatusRequestModel;
import com.selmevio.insurance.models.SmokerStatusResponseModel;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;

/**
 * Fragment hosting the whole score and booking flow; all network replies come back through
 * GenericCallBack lambdas that write into the views found in onViewCreated.
 */
public class HealthyHeartScore extends Fragment {

    ImageView imgToolbarBack;
    private TextView txtToolbarTitle;
    ImageView imgHHSIcon;
    private Switch smokeSwitch;
    private TextView txtNo, txtYes;
    ProgressDialog progressDialog;
    private TextView txtGender, txtAge, txtSmoker, txtBloodPressureValue, txtCholestrolTotal, txtGlucoseValue, txtHHSMessage;
    private TextView txtHHSBooking, txtHHSBookingNote, txtDetails ;
    private LinearLayout llMain, llDetails;
    /**
     * Rebuilt on every setPostResponseViews call and read by HABookingWebCall with the index
     * chosen there, so the two must run in that order.
     */
    private List<String> policyNo;
    /**
     * Static, so the value set by newInstance is shared by every instance of this fragment rather
     * than held per instance.
     */
    static boolean isHHSResponseSuccess;
    /**
     * Set true once a cached score with data exists, even an expired one; from then on
     * setHHSFailureView does nothing and the fetch runs without the progress dialog.
     */
    boolean isCachedHHSAvailable = false;
    /**
     * Raised only around the setChecked calls made while binding score data, so the switch
     * listener recolours the labels but shows no dialog and posts nothing.
     */
    private boolean isBindingSmoker;
    private PrefHelper prefHelper;
    /**
     * Copies the bundle's flag into the static field before returning; a null bundle leaves the
     * field at its previous value.
     */
    public static HealthyHeartScore newInstance(Bundle bundle){
        HealthyHeartScore healthyHeartScore=new HealthyHeartScore();
        healthyHeartScore.setArguments(bundle);
        if(bundle!=null) {
            isHHSResponseSuccess = bundle.getBoolean("isHHSResponseSuccess");
        }
        return healthyHeartScore;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.healthy_heart_score,container,false);
    }

    /**
     * Order matters here: views are found first, the switch listener is attached before any data
     * is drawn, the cached score is drawn next, and only then is the network fetch started, so the
     * fetch callback can see whether a cache was shown.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One non-cancelable dialog is shared by the score fetch, smoker posts, policy list fetch
        // and booking call; each callback dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading.....");
        progressDialog.setCancelable(false);
        prefHelper =new PrefHelper(getActivity());
        imgHHSIcon = view.findViewById(R.id.img_hhs_icon);
        smokeSwitch = view.findViewById(R.id.switch_smoke);
        txtNo = view.findViewById(R.id.txt_no);
        txtYes = view.findViewById(R.id.txt_yes);
        txtGender = view.findViewById(R.id.txt_gender);
        txtAge = view.findViewById(R.id.txt_age);
        txtSmoker = view.findViewById(R.id.txt_smoker);
        txtBloodPressureValue = view.findViewById(R.id.txt_blood_pressure_value);
        txtCholestrolTotal = view.findViewById(R.id.txt_cholestrol_total_value);
        txtGlucoseValue = view.findViewById(R.id.txt_glucose_value);
        txtHHSMessage = view.findViewById(R.id.txt_hhs_msg);
        txtToolbarTitle = view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Healthy Heart Score");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Healthy Heart Score",null);
        txtDetails = view.findViewById(R.id.txt_details);
        txtHHSBooking = view.findViewById(R.id.txt_hhs_habooking);
        txtHHSBookingNote = view.findViewById(R.id.txt_hhs_habooking_note);
        llDetails = view.findViewById(R.id.ll_details);
        llMain = view.findViewById(R.id.ll_main);
        imgToolbarBack = view.findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);

        imgToolbarBack.setOnClickListener(v -> getActivity().onBackPressed());

        // Built once per view, so every toggle reuses the same transaction reference and event
        // date captured here; only the event values and attributes are replaced per toggle.
        final SmokerStatusRequestModel smokerStatusRequestModel = new SmokerStatusRequestModel();
        smokerStatusRequestModel.setPartnerCode("ES-Digital");

        int generateRandomNum = generateRandom();
        smokerStatusRequestModel.setTxnRefNumber(generateRandomNum);
        Utilities.showLog("Random Number",String.valueOf(generateRandomNum));
        smokerStatusRequestModel.setMid(prefHelper.getWellnessId());
        smokerStatusRequestModel.setEventDate(getCurrentDate());
        smokerStatusRequestModel.setEventCode("Smoker_Declaration");

        // This listener is attached before any cached or fetched data is drawn. When
        // setPostResponseViewForHHS calls setChecked with a different state, it fires here and
        // only updates the label colours.
        smokeSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            // With no connection the listener returns before recolouring the labels, so the Yes/No
            // colours can fall out of step with the switch position.
            if(!Utilities.isInternetAvailable(compoundButton.getContext(), null)) return;
            if(!isBindingSmoker) progressDialog.show();
            List<SmokerStatusRequestModel.EventValues> eventValuesList = new ArrayList<>();
            GenericCallBack.OriginalResponse smokerOriginalResponse;
            if(b){
                txtYes.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtNo.setTextColor(getResources().getColor(R.color.black_opacity40));
                eventValuesList.add(new SmokerStatusRequestModel.EventValues("Smoker Status", "TRUE"));
                // The callback only updates the smoker text after a successful post; a failed post
                // leaves the previous text while the switch stays in its new position.
                smokerOriginalResponse = (GenericCallBack.OriginalResponse<SmokerStatusResponseModel>) (isSuccess, model) -> {
                    progressDialog.dismiss();
                    if(!isSuccess) return;
                    txtSmoker.setText("Yes");
                };

            }else{
                txtNo.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtYes.setTextColor(getResources().getColor(R.color.black_opacity40));
                eventValuesList.add(new SmokerStatusRequestModel.EventValues("Smoker Status", "FALSE"));
                smokerOriginalResponse = (GenericCallBack.OriginalResponse<SmokerStatusResponseModel>) (isSuccess, model) -> {
                    progressDialog.dismiss();
                    if(!isSuccess) return;
                    txtSmoker.setText("No");
                };
            }
            // While binding, the colours are updated and a callback is built, but no request is
            // sent.
            if(isBindingSmoker) return;
            smokerStatusRequestModel.setEventValuesList(eventValuesList);
            List<SmokerStatusRequestModel.EventAttributes> eventAttributesList = new ArrayList<>();
            eventAttributesList.add(new SmokerStatusRequestModel.EventAttributes("INCOUNTRY", "Y"));
            smokerStatusRequestModel.setEventAttributesList(eventAttributesList);
            API smokerAPI = RetrofitService.createService().create(API.class);
            Call<SmokerStatusResponseModel> smokerStatusResponseCall = smokerAPI.postSmokerStatus(smokerStatusRequestModel, "YOUR_SMOKER_STATUS_API_KEY");
            smokerStatusResponseCall.enqueue(new GenericCallBack<SmokerStatusResponseModel>(getActivity(), false, smokerOriginalResponse));
        });

        // A cached score is drawn before any network work, so the screen has content even offline.
        GetHhsDetailsResponse cachedHhsModel = CacheManager.getHHSDashboard();
        if(cachedHhsModel != null && cachedHhsModel.getData() != null){
            Calendar calendar = Calendar.getInstance();
            // A cached score past its expiry date, or without a readable one, is not shown. The
            // screen falls back to the booking prompt.
            Date cachedExpiryDate = getFormattedDate(cachedHhsModel.getData().getResponseMap().getResultsList().getExpiryDate());
            if(cachedExpiryDate == null || cachedExpiryDate.before(calendar.getTime())){
                // isCachedHHSAvailable is still false at this point, so the booking prompt really
                // is drawn; the flag is set only after this branch.
                setHHSFailureView(200);
            } else{
                setPostResponseViewForHHS(cachedHhsModel);
            }
            isCachedHHSAvailable = true;
        }

        if(Utilities.isInternetAvailable(getActivity(), llMain)) {

            // When a cached screen is already visible the fetch runs silently in the background.
            if(!isCachedHHSAvailable) {
                progressDialog.show();
            }
            String urlHHSDashboard = RetrofitService.BASE_URL + "HealthyHeartScore/GetFScoreAndActivityDetails?api=gethhs&extentions=customerId=" +
                    prefHelper.getWellnessId();
            GenericCallBack.OriginalResponse callback = (GenericCallBack.OriginalResponse<GetHhsDetailsResponse>) (isSuccess, model) -> {
                if(!isCachedHHSAvailable) {
                    if(getActivity()!=null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }

                }
                // A failed fetch hides the booking prompt and shows the inactive message, but only
                // when nothing was cached.
                if(!isSuccess) {
                    setHHSFailureView(500);
                    return;
                }
                if(model.getCode() == 1 && model.getData() != null) {
                    // The screen is updated only if the response was cached and the fragment is
                    // still attached. An expiry date already in the past, or unreadable, is treated
                    // like a missing score.
                    if(CacheManager.addHHSDashboard(model) && getActivity() != null){
                        Calendar calendar = Calendar.getInstance();
                        Date expiryDate = getFormattedDate(model.getData().getResponseMap().getResultsList().getExpiryDate());
                        if(expiryDate == null || expiryDate.before(calendar.getTime())){
                            setHHSFailureView(200);
                        } else{
                            setPostResponseViewForHHS(model);
                        }
                    }
                } else{
                    // Any reply code other than 1, or missing data, is treated as no score yet and
                    // offers booking.
                    setHHSFailureView(200);
                }
            };
            API api = RetrofitService.createService().create(API.class);
            // The customer id travels in the query string built above and the stored token is
            // passed as a separate argument.
            Call<GetHhsDetailsResponse> hhsDetailsCall = api.getHHS(urlHHSDashboard, prefHelper.getToken());
            hhsDetailsCall.enqueue(new GenericCallBack<GetHhsDetailsResponse>(getActivity(), false, callback));
        }

        // Only the inactive state enables the icon, so dialling the support number is reachable
        // just when no coloured score is shown.
        imgHHSIcon.setOnClickListener(view1 -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hhs","click-icon","hhs_logoNotActiveCall",null);
            Uri number = Uri.parse(getString(R.string.call_us));
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        });
    }
    /**
     * Returns null for a null or unparsable timestamp, since every exception is caught. Parsing
     * reads only the leading date and time and ignores trailing text such as fractional seconds or
     * another offset, so the time is taken in the device's default zone. The value is then
     * formatted to a long text form and parsed back.
     */
    public Date getFormattedDate(String timestamp){
        Date date=null;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            // Removes this exact offset literal before parsing; other suffixes are left for the
            // parser to skip.
            String timestampDate = timestamp.replace("+05:30", "");
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            date = simpleDateFormat.parse(timestampDate);
            String formattedDate = sdf.format(date);

            date = sdf.parse(formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }
    /**
     * Shows the details block, hides the booking prompt, then fills each field from the activities
     * list by matching codes; fields whose code never appears keep whatever text they had.
     */
    private void setPostResponseViewForHHS(GetHhsDetailsResponse model){
        txtDetails.setVisibility(View.VISIBLE);
        llDetails.setVisibility(View.VISIBLE);
        txtHHSBooking.setVisibility(View.GONE);
        txtHHSBookingNote.setVisibility(View.GONE);
        String systolic = null, diastolic = null;
        Utilities.showLog("Response", model.toString());

        // Only "m" or "f", in any case, sets the gender text; any other value leaves it unchanged.
        if(model.getData().getResponseMap().getResultsList().getGender().equalsIgnoreCase("m")){
            txtGender.setText("Male");
        }
        if(model.getData().getResponseMap().getResultsList().getGender().equalsIgnoreCase("f")){
            txtGender.setText("Female");
        }
        for(int i =0 ;i < model.getData().getResponseMap().getResultsList().getActivities().size();i++){

            // Age is matched by the activity's name, while the other fields are matched by its
            // code.
            if(model.getData().getResponseMap().getResultsList().getActivities().get(i).getName().equalsIgnoreCase("age")){
                txtAge.setText(model.getData().getResponseMap().getResultsList().getActivities().get(i).getValue());
            }
            if(model.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("smoker")){
                if(model.getData().getResponseMap().getResultsList().getActivities().get(i).getValue().equalsIgnoreCase("yes")){
                    txtSmoker.setText("Yes");
                    // The flag brackets setChecked so the listener treats this as binding and does
                    // not post the value back to the server.
                    isBindingSmoker = true;
                    smokeSwitch.setChecked(true);
                    isBindingSmoker = false;
                }else{
                    txtSmoker.setText("No");
                    isBindingSmoker = true;
                    smokeSwitch.setChecked(false);
                    isBindingSmoker = false;
                }

            }
            if(model.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("bpmsys")){
                systolic = model.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
            }
            if(model.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("bpmdia")){
                diastolic = model.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
            }
            // Runs on every item, so the text reads N.A until both readings have been seen and
            // then stays as the pair. For example, with the systolic reading at index 2 and the
            // diastolic at index 5, items 0 to 4 write N.A and items 5 onward write "S/D". An
            // empty list leaves the text untouched.
            if(systolic != null & diastolic != null){
                txtBloodPressureValue.setText(systolic + "/" + diastolic + "\n(mm/hg)");
            } else{
                txtBloodPressureValue.setText("N.A");
            }
            if(model.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("totchl")){
                String val = model.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                // A present code with a null value shows N.A rather than an empty field.
                if(val != null) {
                    txtCholestrolTotal.setText(val);
                } else {
                    txtCholestrolTotal.setText("N.A");
                }
            }
            if(model.getData().getResponseMap().getResultsList().getActivities().get(i).getCode().equalsIgnoreCase("diabts")){
                String val = model.getData().getResponseMap().getResultsList().getActivities().get(i).getValue();
                if(val != null) {
                    txtGlucoseValue.setText(val + "\n(mg/dl)");
                } else {
                    txtGlucoseValue.setText("N.A");
                }
            }
        }

        // Green, red and amber each set their own icon and message and disable the icon; any other
        // tier name falls through to the inactive state with the icon enabled.
        if(model.getData().getResponseMap().getResultsList().getTierLevelName().equalsIgnoreCase("green")){
            imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.green_hhs));
            imgHHSIcon.setEnabled(false);
            txtHHSMessage.setText("Your heart is filled with happiness." +
                    "You\u2019ve a minimal chance of developing cardiovascular diseases compared to other males in your age group.");
        } else if(model.getData().getResponseMap().getResultsList().getTierLevelName().equalsIgnoreCase("red")){
            imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.red_hhs));
            txtHHSMessage.setText("Your heart needs your help. You\u2019ve a high possibility of developing a cardiovascular disease! Use Active Dayz\u2122 to improve your health and earn " +
                    "HealthReturns"
                    + "TM"
                    + " for a healthy life.");
            imgHHSIcon.setEnabled(false);
        } else if(model.getData().getResponseMap().getResultsList().getTierLevelName().equalsIgnoreCase("amber")){
            imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.amber_hhs));
            txtHHSMessage.setText("You\u2019ve a low possibility of developing cardiovascular diseases compared to other males in your age group." +
                    " Use Active Dayz\u2122 to improve your health.");
            imgHHSIcon.setEnabled(false);
        }

        else{
            txtHHSMessage.setText("Your Healthy Heart Score is not yet active.");
            imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.inactive));
            imgHHSIcon.setEnabled(true);
        }

    }
    /**
     * Code 200 shows the clickable booking prompt; any other code hides it. Both paths then show
     * the inactive message and hide the details. Nothing runs when the fragment is detached or a
     * cached score was already shown.
     */
    private void setHHSFailureView(int errorCode){
        if(getActivity() == null) return;
        if(isCachedHHSAvailable) return;
        if(errorCode == 200) {
            txtHHSBooking.setVisibility(View.VISIBLE);
            txtHHSBookingNote.setVisibility(View.VISIBLE);
            SpannableString hireSpannableString = new SpannableString(getString(R.string.hhs_hs_booking));
            ClickableSpan hireClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // A cached policy list is acted on at once. A fresh list is then fetched and
                    // cached when online, and it reaches setPostResponseViews only when no cached
                    // list was acted on.
                    PolicyList policyListCache = CacheManager.getPolicyList();
                    if(policyListCache != null && policyListCache.getData() != null){
                        setPostResponseViews(policyListCache);
                    }

                    if (Utilities.isInternetAvailable(getActivity(), llMain)) {
                        // The dialog is shown only when no cached list was used, matching the
                        // condition that lets the fresh list trigger a booking.
                        if(policyListCache==null ||policyListCache.getData()==null) progressDialog.show();
                        GenericCallBack.OriginalResponse callback = (GenericCallBack.OriginalResponse<PolicyList>) (isSuccess, model) -> {
                            if(getActivity()!=null&&!getActivity().isFinishing()&&progressDialog.isShowing())progressDialog.dismiss();
                            if(isSuccess) {
                                if(model.getCode() == 1 && model.getData() != null && model.getData().getResponse() != null) {
                                    // policyListCache is the value read when the link was tapped,
                                    // so a cached tap never triggers a second booking from the
                                    // fresh reply.
                                    if(CacheManager.addPolicyList(model) && getActivity() != null && (policyListCache == null || policyListCache.getData() == null)){
                                        setPostResponseViews(model);
                                    }
                                }
                            }
                        };
                        API api = RetrofitService.createService().create(API.class);
                        // The path is the membership id followed by the literal "/NULL/null".
                        Call<PolicyList> call = api.getPolicyList(prefHelper.getMembershipId() + "/NULL/null");
                        call.enqueue(new GenericCallBack<PolicyList>(getActivity(), false, callback));
                    }
                }
            };
            // Only the first ten characters of the string act as the link; the string must be at
            // least ten characters long or setSpan throws.
            hireSpannableString.setSpan(hireClickableSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtHHSBooking.setText(hireSpannableString, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod the span would be drawn but taps on it would not reach
            // onClick.
            txtHHSBooking.setMovementMethod(LinkMovementMethod.getInstance());

        }else {
            txtHHSBooking.setVisibility(View.GONE);
            txtHHSBookingNote.setVisibility(View.GONE);
        }
        txtHHSMessage.setText("Your Healthy Heart Score is not yet active.");
        imgHHSIcon.setImageDrawable(getResources().getDrawable(R.drawable.inactive));
        imgHHSIcon.setEnabled(true);
        txtDetails.setVisibility(View.GONE);
        llDetails.setVisibility(View.GONE);
    }
    /**
     * Formats the current time with its zone and strips any "GMT" text, so a zone written as GMT
     * plus an offset ends up as just the offset.
     */
    private String getCurrentDate() {
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.ENGLISH);
        Date today = new Date();
        return df.format(today).replace("GMT", "");
    }

    // Builds a 9-digit number from the distinct digits 0-8 in random order
    public static int generateRandom(){
        // The loop keeps drawing until all nine digits have appeared once each. A string starting
        // with 0 parses to an eight-digit number, so results run from 12345678 to 876543210, which
        // fits in an int.
        Random random = new Random();
        String str = "";
        do{
            String temp = Integer.toString(random.nextInt(9));
            if(!str.contains(temp)){
                str = str.concat(temp);
            }
        }while (str.length()<9);
        return Integer.parseInt(str);
    }

    /**
     * Collects active policies with readable end dates, then books for the one whose end date is
     * latest.
     */
    private void setPostResponseViews(PolicyList model) {
        List<PolicyListResponseData> policyListResponseData = new ArrayList<>();
        List<String> policyStatus = new ArrayList<>();
        List<Long> policyEndDate = new ArrayList<>();
        List<String> policyDate = new ArrayList<>();
        policyNo = new ArrayList<>();
        List<String> policyNos=new ArrayList<>();
        int max =0;

        for (int i =0 ;i < model.getData().getResponse().size();i++){
            policyListResponseData.add(model.getData().getResponse().get(i));
            // Only a policy_expired value of "no", in any case, with a readable end date counts as
            // active. If none are active, a toast is shown and no booking call is made.
            if(model.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date d = null;
                try {
                    d = f.parse(model.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }
                policyStatus.add("Active");
                policyNos.add(model.getData().getResponse().get(i).getPolicyNumber());
                long milliseconds = d.getTime();
                Utilities.showLog("DateCovertedToLong", milliseconds + "");

                policyEndDate.add(milliseconds);
                policyDate.add(model.getData().getResponse().get(i).getPolicyEndDate());
                // max is the index of the latest end date seen so far, and policyNo gets that
                // policy's number appended each round. For end dates in the order A, B later, C
                // earliest, max goes 0, 1, 1 and policyNo becomes [nA, nB, nB]; the final max of 1
                // then picks nB. Equal dates resolve to the first one in the list.
                max=policyEndDate.indexOf(Collections.max(policyEndDate));
                policyNo.add(policyNos.get(max));

            }
        }

        // policyStatus only ever holds "Active", so this check is true exactly when no policy
        // qualified.
        if (!policyStatus.contains("Active")) {
            Toast.makeText(getActivity(), "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
        } else {
            HABookingWebCall(max);
        }

    }

    /**
     * Sends one booking request for the policy number at the given index of policyNo and opens the
     * returned access URL in a web view.
     */
    private void HABookingWebCall(int maxDateIndex) {
        HABooking request = new HABooking();
        HABooking.PostDataBean postDataBean = new HABooking.PostDataBean();
        List<String> v = new ArrayList<>();
        v.add(policyNo.get(maxDateIndex));
        postDataBean.setT(1);
        postDataBean.setV(v);
        postDataBean.setU("ANDROID APP");
        postDataBean.setCi("YOUR_CLIENT_ID");
        postDataBean.setCk("YOUR_CLIENT_KEY");
        request.setURL("HABooking");
        request.setPostData(postDataBean);

        // The dialog is shown only when online, but the call is enqueued in either case.
        if(Utilities.isInternetAvailable(getActivity(), llMain)) {progressDialog.show();}
        GenericCallBack.OriginalResponse callback = (GenericCallBack.OriginalResponse<HABookingResponse>) (isSuccess, model) -> {
            // A detached fragment ignores the reply, since starting an activity or showing a toast
            // needs a context.
            if(getActivity() == null) return;
            if(!getActivity().isFinishing()) { progressDialog.dismiss();}
            if(isSuccess) {
                if(model.getCode() == 1 && model.getData() != null && model.getData().get(0).getData() != null) {
                    Utilities.showLog("HaBookingURL", model.getData().get(0).getData().getAccessUrl() + "");
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    // "&fromApp" is appended to the URL as received; the URL is not otherwise
                    // checked or changed.
                    i.putExtra("url",model.getData().get(0).getData().getAccessUrl()+"&fromApp");
                    i.putExtra("title","Book Health Assessment");
                    i.putExtra("title","Book Health Assessment");
                    startActivity(i);
                }
                else {
                    // A successful call with a code other than 1 or missing data gets a failure
                    // toast; an unsuccessful call shows nothing here.
                    Toast.makeText(getActivity(), R.string.respnse_fail, Toast.LENGTH_LONG).show();
                }
            }
        };
        API api = RetrofitService.createService().create(API.class);
        Call<HABookingResponse> call = api.postHABooking(request);
        call.enqueue(new GenericCallBack<HABookingResponse>(getActivity(), false, callback));

    }
}
