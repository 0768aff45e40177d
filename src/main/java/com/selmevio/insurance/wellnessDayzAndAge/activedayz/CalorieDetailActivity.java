/*
 * Shows one day's calorie sessions. The day comes from the "headerdate" intent extra, and the
 * Active Day verdict comes from three other extras. onCreate wires the views, sets the banner from
 * the extras, then calls getSeesions. getSeesions posts the stored wellness id and the date
 * through Retrofit and fills a RecyclerView with the returned rows. When the device is offline or
 * the call fails, one shared card replaces the list, showing either the offline text or the error
 * text, and its retry link repeats the request. The headline text is set through the EHRInterface
 * method highestCalories.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.CalorieDetailRequestModel;
import com.selmevio.insurance.models.CalorieDetailResponseModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.EHRInterface;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter.CalorieDetailRecyclerAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class CalorieDetailActivity extends BaseActivity implements EHRInterface{
    private ProgressBar progressBarCalorie;
    private TextView txtCalorieBurn, txtNoSession,txtActiveDayStatus,txtCalorieTracking, txtYourSession,txt_retry;
    private ImageView imgNoSession, imgToolbarBack;

    /**
     * Both stay empty strings unless all three intent extras checked in onCreate are present, and
     * they are handed unchanged to the adapter.
     */
    private String caloriesBurned= "", caloriesIsScored="";
    private PrefHelper prefHelper;
    /**
     * Only filled when a response has more than one row, so with a single row the adapter gets ""
     * or the value from an earlier retry.
     */
    private String maxCalories = "";
    public static final String TWO_SPACES = " ";
    public static final int MAX_LINES = 3;
    private RecyclerView recyclerViewCalorieDetail;
    private TextView txtToolbarTitle;
    TextView txtReadMore,note1Number,note1Text,note2Number,note2Text;
    boolean expandable = false;
    boolean expand = false;
    private CardView no_internet_layout;
    private TextView lbl_offline_title, lbl_offline_desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtToolbarTitle = findViewById(R.id.toolbar_title);
        // A "yyyy-MM-dd" extra becomes "dd MMM,yyyy" here; a missing or differently shaped extra
        // makes the title blank, because the formatter returns "" on failure.
        txtToolbarTitle.setText(getFormatedHeaderDate(getIntent().getStringExtra("headerdate")));
        txtCalorieBurn=findViewById(R.id.txt_calorie_burn);
        txtNoSession=findViewById(R.id.txt_no_session);
        txtActiveDayStatus=findViewById(R.id.txt_active_day_status);
        txtCalorieTracking=findViewById(R.id.txt_calorie_tracking_from);
        txtYourSession=findViewById(R.id.txt_your_session);
        imgNoSession=findViewById(R.id.img_no_session);
        imgToolbarBack=findViewById(R.id.img_toolbar_back);
        no_internet_layout = findViewById(R.id.no_internet_layout);
        lbl_offline_title = findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = findViewById(R.id.lbl_offline_desc);
        note1Number = findViewById(R.id.note1Number);
        note1Text = findViewById(R.id.note1Text);
        note2Number = findViewById(R.id.note2Number);
        note2Text = findViewById(R.id.note2Text);
        txtReadMore = findViewById(R.id.txtReadMore);
        txt_retry = findViewById(R.id.txt_retry);

        imgToolbarBack.setVisibility(View.VISIBLE);

        // Must come after the note views are looked up, since note() reads and trims note1Text's
        // layout text.
        note();

        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressBarCalorie = findViewById(R.id.progressBar_calorie_detail);
        prefHelper = new PrefHelper(this);
        txtCalorieBurn=findViewById(R.id.txt_calorie_burn);
        recyclerViewCalorieDetail = findViewById(R.id.recycler_calorie_detail);
        // Retry goes through the same connectivity check, so pressing it while still offline just
        // shows the offline card again.
        txt_retry.setOnClickListener(v -> getSeesions());

        if(getIntent()!=null){
            // All three extras must be non-null; if any is missing, the banner falls to "not
            // earned" without reading the others.
            if(getIntent().getStringExtra("calories_burned")!=null && getIntent().getStringExtra("calories_isScored") !=null && getIntent().getStringExtra("calorie_type")!=null){
                caloriesBurned=getIntent().getStringExtra("calories_burned");
                caloriesIsScored=getIntent().getStringExtra("calories_isScored");
                // Earned only when isScored equals "true" and the type equals "calorie activity",
                // both ignoring case; any other pair shows the yellow "not earned" banner.
                if(caloriesIsScored.equalsIgnoreCase("true")&&getIntent().getStringExtra("calorie_type").equalsIgnoreCase("calorie activity")){
                    txtActiveDayStatus.setText("Active Day earned!");
                    txtActiveDayStatus.setBackgroundResource(R.color.calorie_active_day_earned);
                }else {
                    txtActiveDayStatus.setText("Active Day not earned");
                    txtActiveDayStatus.setBackgroundResource(R.color.yellow);
                }
            }else{
                txtActiveDayStatus.setText("Active Day not earned");
                txtActiveDayStatus.setBackgroundResource(R.color.yellow);
            }
        }
        // Runs after prefHelper is created, because the request reads the wellness id from it.
        getSeesions();
    }
    private void note() {
        // Keeps the first 78 characters as the collapsed preview, so the text set in the layout
        // must be at least that long or substring throws.
        note1Text.setText(note1Text.getText().toString().substring(0,78));
        note2Number.setVisibility(View.GONE);
        note2Text.setVisibility(View.GONE);
        txtReadMore.setText("Read more");
        txtReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle state lives only in the button label, so both branches compare
                // against the exact strings set here; changing one label without the other stops
                // the toggle.
                String strExpand = txtReadMore.getText().toString();
                if (strExpand.equals("Read more")) {
                    note1Text.setText(getString(R.string.calorie_message1));
                    note2Number.setVisibility(View.VISIBLE);
                    note2Text.setVisibility(View.VISIBLE);
                    txtReadMore.setText("Read less");

                } else if (strExpand.equals("Read less")) {
                    // note1Text now holds the full calorie_message1 text, so this trims that
                    // string back to the same 78-character preview.
                    note1Text.setText(note1Text.getText().toString().substring(0,78));
                    note2Number.setVisibility(View.GONE);
                    note2Text.setVisibility(View.GONE);
                    txtReadMore.setText("Read more");
                }
            }
        });
    }

    private void getSeesions() {
        CalorieDetailRequestModel request = new CalorieDetailRequestModel();
        // The date is sent as the raw "headerdate" extra, not the formatted title text.
        request.setWellnessID(prefHelper.getWellnessId());
        request.setDate(getIntent().getStringExtra("headerdate"));

        if(Utilities.isInternetAvailable(this)) {
            // Hides any earlier offline or error card and shows the list before the spinner
            // starts.
            showNoInternetLayout(false);
            progressBarCalorie.setVisibility(View.VISIBLE);
            GenericCallBack.OriginalResponse<CalorieDetailResponseModel> response =
                    (isSuccess, responseModelAny) -> {
                progressBarCalorie.setVisibility(View.GONE);
                if (isSuccess) {
                    // Sessions are shown only when the call succeeded, the code is 1 and the list
                    // is non-empty with a non-null first row; otherwise the no-session view
                    // appears.
                    if (responseModelAny.getCode() == 1 && responseModelAny.getData() != null && !responseModelAny.getData().isEmpty() && responseModelAny.getData().get(0) != null) {
                        txtNoSession.setVisibility(View.GONE);
                        imgNoSession.setVisibility(View.GONE);
                        txtCalorieTracking.setVisibility(View.GONE);
                        txtYourSession.setVisibility(View.VISIBLE);
                        // With one row there is no maximum to compare, so maxCalories is left as
                        // it was.
                        if(responseModelAny.getData()!=null && responseModelAny.getData().size()>1) {
                            maxCalories = getMaxCalorieFromList(responseModelAny.getData());
                        }
                        CalorieDetailRecyclerAdapter adapter = new CalorieDetailRecyclerAdapter(this, responseModelAny.getData(), caloriesBurned, caloriesIsScored, maxCalories, this);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        recyclerViewCalorieDetail.setLayoutManager(layoutManager);
                        recyclerViewCalorieDetail.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }else{
                        txtNoSession.setVisibility(View.VISIBLE);
                        imgNoSession.setVisibility(View.VISIBLE);
                        // Overwrites the headline in place of a calorie figure when there are no
                        // sessions for the day.
                        txtCalorieBurn.setText("No Session Recorded");
                        txtYourSession.setVisibility(View.GONE);
                        txtCalorieTracking.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A failed call hides both the session views and the no-session views and
                    // blanks the headline, so the error card is the only content left.
                    showSomethingWentWrong();
                    txtNoSession.setVisibility(View.GONE);
                    imgNoSession.setVisibility(View.GONE);
                    txtCalorieBurn.setText("");
                    txtYourSession.setVisibility(View.GONE);
                    txtCalorieTracking.setVisibility(View.GONE);
                }
            };

            API apiService = RetrofitService.createService().create(API.class);
            Call<CalorieDetailResponseModel> request_call = apiService.postGetDetailedCalorieData(request);
            request_call.enqueue(new GenericCallBack<>(this, true, response));
        } else {
            showNoInternetLayout(true);
        }
    }

    private void showSomethingWentWrong() {
        // Must run before the two setText calls, because showNoInternetLayout(true) writes the
        // no-internet strings that are replaced here.
        showNoInternetLayout(true);
        lbl_offline_title.setText(getString(R.string.error_title));
        lbl_offline_desc.setText(getString(R.string.error_desc));
    }

    private void showNoInternetLayout(boolean isVisible) {
        // The card and the list are mutually exclusive; showing the card also stops the spinner,
        // which matters when it is shown from inside the response callback.
        if(isVisible) {
            no_internet_layout.setVisibility(View.VISIBLE);
            recyclerViewCalorieDetail.setVisibility(View.GONE);
            lbl_offline_title.setText(getString(R.string.no_internet_title));
            lbl_offline_desc.setText(getString(R.string.no_internet_desc));
            progressBarCalorie.setVisibility(View.GONE);
        } else {
            no_internet_layout.setVisibility(View.GONE);
            recyclerViewCalorieDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Strips the literal "+5.30" suffix, parses up to seconds and keeps only the day. For example,
     * "yyyy-MM-ddTHH:mm:ss+5.30" yields its "yyyy-MM-dd" part. Any parse failure or a null input
     * is caught and gives "".
     */
    public String getFormatedCurrentDate(String inputDate) {
        String formattedDate="";
        try {
            inputDate = inputDate.replace("+5.30","");
            SimpleDateFormat object = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Date date = object.parse(inputDate);

            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            formattedDate = df.format(date);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return formattedDate;
    }
    /**
     * Reverses the day and month layout for display. A null or unparsable input is caught and
     * returns "", which leaves the toolbar title empty.
     */
    public String getFormatedHeaderDate(String inputDate) {
        String formattedDate="";
        try {
            SimpleDateFormat object = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = object.parse(inputDate);

            DateFormat df = new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH);
            formattedDate = df.format(date);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return formattedDate;
    }
    @Override
    public void highestCalories(String maxCalories) {
        txtCalorieBurn.setText("You have burnt "+maxCalories+" calories\nin one session today");
    }

    /**
     * Returns the largest calories value as text, or "" for a null or empty list. Because max
     * starts at 0, a list whose values are all 0 or negative also gives "". For example, "120",
     * "340", "200" returns "340", and a tie keeps the first row holding that value. Each value
     * goes through Integer.parseInt, so a non-integer such as "12.5" throws NumberFormatException
     * inside the response callback.
     */
    private String getMaxCalorieFromList(List<CalorieDetailResponseModel.CalorieDetailData> calorieDetailData) {
        String maxCal="";
        int max = 0;
        if(calorieDetailData != null && calorieDetailData.size()>0){
            for (int i = 0; i < calorieDetailData.size(); i++) {
                CalorieDetailResponseModel.CalorieDetailData model = calorieDetailData.get(i);
                int calories = Integer.parseInt(model.getCalories());
                if(calories>max){
                    max = calories;
                    maxCal = String.valueOf(calories);
                }

            }
        }
        return maxCal;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activ_dayz_calorie_details;
    }

    @Override
    public void changeBackgroundColor(int position, TextView txtRecordsValue) {

    }
}
