/*
 * Shows wellness centres and fitness-assessment centres on two ViewPager tabs, with each list
 * fetched from the network for the city, state and location stored in PrefHelper. Each search
 * response is appended to its own list, and the list is then pushed to the tab pages through
 * private PublishSubjects that observers reach only through read-only Observables. Flags set when
 * a response arrives decide whether tab switches, search edits and resumes may push a list.
 * onResume compares the stored location and fitness type with cached copies and refetches whatever
 * changed. When opened from a notification, it cancels that notification, reports a view action to
 * the server (queuing it in preferences when needed), and sends Back to the dashboard.
 */
package com.selmevio.insurance.HealthServices.wellness;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.LocationActivity;
import com.selmevio.insurance.HealthServices.WellnessFitnessTypeFilterActivity;
import com.selmevio.insurance.HealthServices.adapter.WellnessNetworkItem;
import com.selmevio.insurance.HealthServices.model.FitnessAssessmentRequestModel;
import com.selmevio.insurance.HealthServices.model.FitnessAssessmentResponseModel;
import com.selmevio.insurance.HealthServices.model.WellnessCentersSearchRequestModel;
import com.selmevio.insurance.HealthServices.model.WellnessCentersSearchResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages get list data only through the four public getters; all pushes go through the private
 * subjects declared further down.
 */
public class WellnessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the "type" intent extra: "wellness_centers" selects tab 0, "fitness_assessment"
     * selects tab 1, and any other value leaves the pager on its default page.
     */
    String mType_OurNetwork = "";
    EditText edit_search;
    ImageView image_back, image_map_list;
    TextView header_title, no_result_text,text_view_type, text_speciality,header_location_detail;
    TabLayout tabLayout;
    ViewPager viewPager;
    RelativeLayout rl_filter;
    Wellness_ViewPagerAdapter viewPagerAdapter;
    LinearLayout ll_map_list, ll_location;

    /**
     * The network_* fields are cached copies of the preference values that the current lists were
     * fetched for, and updateByPosition compares against them. viewType is "list" or "map" and is
     * sent in every showView payload.
     */
    String network_city,network_state,network_location,wellness_center_type,viewType= "list";
    int currentViewPagerItem;
    /**
     * True while map mode is shown. The ll_map_list click flips it together with viewType.
     */
    boolean viewType_status = false;
    /**
     * Holds the latest search box text and is forwarded in each showView payload. This class never
     * filters the lists by it itself.
     */
    private String mSearchText = "";

    /**
     * Both lists are appended to on each successful response and cleared only in updateByPosition,
     * just before a refetch.
     */
    List<WellnessNetworkItem> list_wellness_centers, list_fitness_assessments; //All items
    private ProgressDialog progressDialog;
    /**
     * isFirstTimeWl and isFirstTimeFt become true once their call returns, whether it succeeds or
     * fails, and are reset to false before a refetch. setViewsByPosition pushes a tab only when
     * its flag is true. isFirstTime is shared by both calls and is cleared by the first successful
     * response of either.
     */
    boolean isFirstTimeWl,isFirstTime = true,isFirstTimeFt = false;
    private PrefHelper prefHelper;

    /**
     * searchIdGym takes the search id of the last successful wellness-centre response, or 0 when
     * that response has no inner data.
     */
    int searchIdGym = 0, searchIdFitness = 0;
    /**
     * A non-empty fromNotifications makes Back go to the dashboard instead of the previous screen.
     */
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    /**
     * Set when onCreate opens LocationActivity because no city or state is saved. It lets the
     * first onResume pass once with the location still missing. After that, a resume with no city
     * or state closes this screen.
     */
    private boolean locationActivityStarted;

    /**
     * hide() wraps the subject, so subscribers can observe it but cannot call onNext on it.
     */
    public Observable<Pair<String, PublishSubjectData_Wellness>> getPS_WellnessCenters_showView() {
        return PS_WellnessCenters_showView.hide();
    }

    public Observable<Pair<String, PublishSubjectData_Wellness>> getPS_FitnessAssessment_showView() {
        return PS_FitnessAssessment_showView.hide();
    }

    public Observable<Pair<String, List<WellnessNetworkItem>>> getPS_WellnessCenters_sendData() {
        return PS_WellnessCenters_sendData.hide();
    }

    public Observable<Pair<String, List<WellnessNetworkItem>>> getPS_FitnessAssessment_sendData() {
        return PS_FitnessAssessment_sendData.hide();
    }

    //subjects that push list data and view state to the tab pages
    private PublishSubject<Pair<String, PublishSubjectData_Wellness>> PS_WellnessCenters_showView = PublishSubject.create();
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so a page
     * that subscribes late misses earlier pushes.
     */
    private PublishSubject<Pair<String, PublishSubjectData_Wellness>> PS_FitnessAssessment_showView = PublishSubject.create();

    /**
     * The sendData subjects carry either a "sendData_..." flag with a list or a progress flag with
     * an empty list. The tab page tells the two apart by the string in the Pair.
     */
    private PublishSubject<Pair<String, List<WellnessNetworkItem>>> PS_WellnessCenters_sendData = PublishSubject.create();
    private PublishSubject<Pair<String, List<WellnessNetworkItem>>> PS_FitnessAssessment_sendData = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // progressDialog is created with its message, but nothing in this class shows it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        if(getIntent().getStringExtra("type")!=null) {
            mType_OurNetwork = getIntent().getStringExtra("type");
        }

        image_back = findViewById(R.id.image_back);
        image_map_list = findViewById(R.id.image_map_list);
        text_view_type = findViewById(R.id.text_view_type);
        ll_map_list = findViewById(R.id.ll_map_list);
        edit_search = findViewById(R.id.edit_search);

        image_back.setOnClickListener(this);
        ll_map_list.setOnClickListener(this);

        ll_location = findViewById(R.id.ll_location);
        ll_location.setOnClickListener(this);

        header_location_detail = findViewById(R.id.header_location_detail);

        header_title = findViewById(R.id.header_title);
        header_title.setText("Wellness");

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Wellness", null);

        no_result_text = findViewById(R.id.no_result_text);
        text_speciality = findViewById(R.id.speciality);
        header_location_detail = findViewById(R.id.header_location_detail);
        no_result_text.setVisibility(View.GONE);


        rl_filter = findViewById(R.id.rl_filter);
        rl_filter.setOnClickListener(this);

        list_wellness_centers = new ArrayList<WellnessNetworkItem>();
        list_fitness_assessments = new ArrayList<WellnessNetworkItem>();



        // The tab-selection logic below uses only positions 0 and 1, so the adapter is expected to
        // provide two pages.
        viewPager = findViewById(R.id.viewPager);
        viewPagerAdapter = new Wellness_ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // The initial page is set before the page-change listener is registered at the end of
        // onCreate, so this selection does not fire onPageSelected. onResume sets the hint for the
        // starting tab instead.
        if(mType_OurNetwork.equalsIgnoreCase("wellness_centers")){
            viewPager.setCurrentItem(0);
        }else if(mType_OurNetwork.equalsIgnoreCase("fitness_assessment")){
            viewPager.setCurrentItem(1);
        }
        // Must run after setupWithViewPager, because getTabAt returns tabs only once the pager has
        // populated the TabLayout.
        setupTabIcons();


        prefHelper = new PrefHelper(this);
        network_city = prefHelper.getNetworkCity();
        network_state = prefHelper.getNetworkState();
        network_location = prefHelper.getNetworkLocation();
        wellness_center_type = prefHelper.getWellnessCenterType();
        // Read after setCurrentItem, so it reflects the tab picked from the intent.
        currentViewPagerItem = viewPager.getCurrentItem();


        // With no stored type, "1" is saved. onResume labels it "Gym", and the wellness request
        // sends it as the fitness type.
        if(TextUtils.isEmpty(wellness_center_type)){
            prefHelper.setWellnessCenterType("1");
            wellness_center_type = "1";
        }
        // Runs only when the screen is opened with a non-empty fromNotifications extra.
        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))){
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if(getIntent().getStringExtra("fromNotificationsTray") != null){
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }
            if(getIntent().getIntExtra("noti_id", 0) != 0){
                noti_id = getIntent().getIntExtra("noti_id",0);
            }
            if(getIntent().getStringExtra("member_id") != null){
                member_id = getIntent().getStringExtra("member_id");
            }
            // Cancels the tray notification whose id is in the "template_id_delete" extra,
            // defaulting to 0, and then lowers the stored notification count by one.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete",0));
            prefHelper.setNotificationCount(prefHelper.getNotificationCount()-1);
            if(prefHelper.getNotificationCount() == 0){
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }

            // Builds one request item that marks notification noti_id with view "1". The item is
            // put in the list before its fields are set; the list holds the same object, so the
            // later setters still reach the posted model.
            final NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData data = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> datas = new ArrayList<>();
            datas.add(data);
            model.setPostData(datas);
            data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            data.setActions(actionsBean);

            // On a failed call, or on a response whose code is not 1 but which carries a non-empty
            // data list with a non-null first entry, the request is appended to the offline list
            // in preferences with the item's notification id copied onto the model. A response
            // with code 1 stores nothing.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> notificationActionResponse = (isSuccess, responseModel) -> {
                if (isSuccess) {
                    if (responseModel.getCode() != 1 && responseModel.getData() != null) {
                        if (!responseModel.getData().isEmpty() && responseModel.getData().get(0) != null) {
                            List<NotificationActionRequestModel> notificationOfflineData = prefHelper.getOfflineNotificationData();
                            model.setNotificationId(model.getPostData().get(0).getNotificationId());
                            notificationOfflineData.add(model);
                            prefHelper.setNotificationOfflineData(notificationOfflineData);
                        }

                    }
                } else {
                    List<NotificationActionRequestModel> notificationOfflineData = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    notificationOfflineData.add(model);
                    prefHelper.setNotificationOfflineData(notificationOfflineData);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()));

                }
            };
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(model).enqueue(new GenericCallBack<>(this, true, notificationActionResponse, false));

        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab 0 gets the wellness-centre hint and tab 1 the fitness-assessment hint.
                // onResume sets the same pair of hints.
                if (position == 0) {
                    edit_search.setHint("Search by locality or wellness centre");
                } else if (position == 1) {
                    edit_search.setHint("Search by locality or fitness assessment centre");
                }

                // Until the first successful response clears isFirstTime, swiping only changes the
                // hint and logs the event, with no list push.
                if(!isFirstTime) {
                    setViewsByPosition(position);
                }

                /* Firebase event for Tabview */
                if (position == 0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-text", "hServices-Wellness-WellnessCenters", null);
                }
                else if (position == 1) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-text", "hServices-Wellness-FitnessAssesment", null);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // mSearchText is updated before the refresh, so the payload pushed next carries
                // the new text. For example, typing "ab" pushes the current tab's list with search
                // text "ab".
                mSearchText = s.toString();

                // Both branches end in setViewsByPosition for the current page. A non-empty query
                // only passes through showSearchResults first.
                if(mSearchText.length() > 0) {
                    showSearchResults(edit_search.getText().toString());
                } else {
                    int pos = viewPager.getCurrentItem(); // 0 or 1
                    setViewsByPosition(pos);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //hide virtual keyboard
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        /* Without a saved city and state, ask for the location first */
        if(!TextUtils.isEmpty(network_city) && !TextUtils.isEmpty(network_state)){
            getWellnessCentersCall();
            getFitnessAssessmentCall();
        }
        else{
            Intent intent = new Intent(WellnessActivity.this, LocationActivity.class);
            // Resets the stored location-destroyed flag before LocationActivity opens.
            prefHelper.setIsLocationDestroyed(false);
            startActivity(intent);
            locationActivityStarted = true;
        }

    }
    /**
     * The views looked up in onCreate come from this layout.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_our_network;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace after onCreate opened LocationActivity: the first onResume finds the city empty
        // with the flag true, clears the flag and continues. If the user returns still without a
        // city, the flag is false and the screen finishes.
        if(TextUtils.isEmpty(prefHelper.getNetworkCity())||TextUtils.isEmpty(prefHelper.getNetworkState())) {
            if (!locationActivityStarted) {
                finish();
                return;
            }
            locationActivityStarted = false;
        }
        currentViewPagerItem = viewPager.getCurrentItem();


        // Refetches if the stored location or fitness type changed while another screen, such as
        // the location or filter screen, was on top.
        updateByPosition(currentViewPagerItem);

        // The header differs by tab: tab 0 shows "location , city" and hides nothing, while tab 1
        // shows "city , state" and hides the filter, which applies only to wellness centres.
        if(currentViewPagerItem == 0) {
            edit_search.setHint("Search by locality or wellness centre");
            rl_filter.setVisibility(View.VISIBLE);
            header_location_detail.setText(network_location + " , " + network_city);
        }
        else if(currentViewPagerItem == 1) {
            edit_search.setHint("Search by locality or fitness assessment centre");
            rl_filter.setVisibility(View.GONE);
            header_location_detail.setText(network_city + " , " + network_state);
        }

        setViewsByPosition(currentViewPagerItem);

        // Maps the stored type code to the label under the filter. For example, "3" shows
        // "Selected: Dance", and any code outside "1" to "8" falls back to "Gym".
        String fitness = prefHelper.getWellnessCenterType();
        String fitness_name;
        switch (fitness) {
            case "1":
                fitness_name = "Gym";
                break;
            case "2":
                fitness_name = "Yoga";
                break;
            case "3":
                fitness_name = "Dance";
                break;
            case "4":
                fitness_name = "Pilates";
                break;
            case "5":
                fitness_name ="Kick Boxing";
                break;
            case "6":
                fitness_name = "Aerobics";
                break;
            case "7":
                fitness_name = "Zumba";
                break;
            case "8":
                fitness_name = "Crossfit";
                break;
            default:
                fitness_name = "Gym";
                break;
        }
        text_speciality.setText("Selected: " + fitness_name);

    }

    /**
     * A change in city, state or location clears both lists, resets both arrival flags, pushes
     * progress markers and refetches both tabs. Only when the location is unchanged is the fitness
     * type checked, and a type change refetches the wellness tab alone. The parameter is not read.
     */
    private void updateByPosition(int currentViewPagerItem) {
        if(!prefHelper.getNetworkCity().equals(network_city) ||
                !prefHelper.getNetworkState().equals(network_state) ||
                !prefHelper.getNetworkLocation().equals(network_location)){
            network_city = prefHelper.getNetworkCity();
            network_state = prefHelper.getNetworkState();
            network_location = prefHelper.getNetworkLocation();

            list_wellness_centers.clear();
            list_fitness_assessments.clear();
            isFirstTimeWl = false;
            isFirstTimeFt = false;
            sendBlankWellnessCentersData(true);
            sendBlankFitnessCentersData(true);
            getWellnessCentersCall();
            getFitnessAssessmentCall();
        }
        else{
            if(!prefHelper.getWellnessCenterType().equalsIgnoreCase(wellness_center_type)){
                wellness_center_type = prefHelper.getWellnessCenterType();
                list_wellness_centers.clear();
                isFirstTimeWl = false;
                sendBlankWellnessCentersData(true);
                getWellnessCentersCall();
            }
        }
    }

    /**
     * The argument is not used. The text reaches the pages through mSearchText, which
     * onTextChanged has already set.
     */
    public void showSearchResults(String mSearchStr)  {
        int pos = viewPager.getCurrentItem();
        setViewsByPosition(pos);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;

            // Flips between list and map. The icon and label always show the mode the next tap
            // will switch to, and the current tab is re-pushed so the page receives the new
            // viewType.
            case R.id.ll_map_list:

                if(viewType_status){
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-text", "hServices-Wellness_map-icon", null);
                    int pos = viewPager.getCurrentItem();
                    viewType = "list";
                    image_map_list.setImageResource(R.drawable.ic_map_view);
                    text_view_type.setText("Map");
                    viewType_status = false;
                    setViewsByPosition(pos);
                }else{
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-text", "hServices-Wellness_list-icon", null);
                    int pos = viewPager.getCurrentItem();
                    viewType = "map";
                    image_map_list.setImageResource(R.drawable.ic_list_view);
                    text_view_type.setText("List");
                    viewType_status = true;
                    setViewsByPosition(pos);
                }
                break;

            // No flag is set here. When the user returns, onResume's location comparison triggers
            // any refetch.
            case R.id.ll_location:
                 Intent intent = new Intent(this,LocationActivity.class);
               startActivity(intent);
                break;

            // On return, onResume sees a changed wellness type and refetches only the
            // wellness-centre list.
            case R.id.rl_filter:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hServices", "click-icon", "hServices-wellnessCenterFilter", null);
                Intent intent1 = new Intent(this, WellnessFitnessTypeFilterActivity.class);
                startActivity(intent1);
                break;
        }
    }

    private void setupTabIcons() {
        tabLayout.getTabAt(0).setCustomView(R.layout.tab_wellness1);
        tabLayout.getTabAt(1).setCustomView(R.layout.tab_wellness2);
    }

    /**
     * Without a connection it returns before any request, so isFirstTimeWl stays as it was and
     * that tab is not pushed. City, location and type come from the cached fields, while latitude
     * and longitude are read fresh from preferences.
     */
    public void getWellnessCentersCall(){
        if (!Utilities.isInternetAvailable(this, null))
            return;

        WellnessCentersSearchRequestModel model = new WellnessCentersSearchRequestModel();

        model.setCityName(network_city);
        model.setLocationName(network_location);
        model.setFitnessType(wellness_center_type);
        model.setLatitude(prefHelper.getLatitude());
        model.setLongitude(prefHelper.getLogitude());

        // isFirstTimeWl is set at the top of the callback, so even a failed call lets later tab
        // switches push this tab, which then sends blank data because the list is empty.
        GenericCallBack.OriginalResponse<WellnessCentersSearchResponseModel> gymResponse = (isSuccess, centersSearchResponse) -> {
            boolean shouldShow = true;
            isFirstTimeWl = true;
            if(!isSuccess){
                sendBlankWellnessCentersData(false);
                return;
            }
            // Only code 1 with non-null data is handled as results. The centres sit two levels
            // down, in getData().getData().getData(), and each item takes its search id from the
            // first getData() level.
            if(centersSearchResponse.getCode()==1 && centersSearchResponse.getData() != null){
                // shouldShow is false when the list was empty before this response, meaning this
                // is the first batch since creation or since the last clear.
                if(list_wellness_centers.size() <= 0){
                    shouldShow = false;
                }
                if(centersSearchResponse.getData().getData() != null)
                    searchIdGym = centersSearchResponse.getData().getSearchId();
                else
                    searchIdGym = 0;

                // The inner data list is read only when the inner data is present, as in the
                // searchId branch above.
                if(centersSearchResponse.getData().getData() != null)
                for(int i = 0; i< centersSearchResponse.getData().getData().getData().size(); i++){
                    WellnessNetworkItem wellnessNetworkItem = new WellnessNetworkItem(centersSearchResponse.getData().getData().getData().get(i).getGtCentername(),
                            centersSearchResponse.getData().getData().getData().get(i).getGtAddress1(),
                            centersSearchResponse.getData().getData().getData().get(i).getGtLatitude(),
                            centersSearchResponse.getData().getData().getData().get(i).getGtLongitude(),
                            centersSearchResponse.getData().getData().getData().get(i).getGtVendorid(),
                            centersSearchResponse.getData().getSearchId()
                    );
                    list_wellness_centers.add(wellnessNetworkItem);
                }

                if(shouldShow){
                    showWellnessView();
                }else{
                    // The first batch on a fresh screen goes out on the sendData channel as the
                    // live list. A first batch after a refetch goes through showWellnessView as a
                    // copied showView payload.
                    try {
                        if(isFirstTime) {
                            if(PS_WellnessCenters_sendData != null) {
                                Pair<String, List<WellnessNetworkItem>> pair_wc = new Pair<String, List<WellnessNetworkItem>>("sendData_WellnessCenters", list_wellness_centers);
                                PS_WellnessCenters_sendData.onNext(pair_wc);
                            }
                        } else {
                            showWellnessView();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Because isFirstTime is shared, the second call to succeed takes the showView
                // path. For example, if wellness returns first, it uses sendData, and fitness then
                // calls showFitnessView.
                isFirstTime = false;
                return;
            }
            // Any other code, or null data, pushes an empty non-progress list so the page can show
            // its no-result state.
            sendBlankWellnessCentersData(false);


        };
        RetrofitService.createService().create(API.class).postWellnessCentersSearch(model).enqueue(new GenericCallBack<WellnessCentersSearchResponseModel>(this, false, gymResponse));
    }

    /**
     * With isProgress true, the flag becomes "wellnessCentre_showProgress" in place of the normal
     * data flag. The list is always a new empty one.
     */
    private void sendBlankWellnessCentersData(boolean isProgress) {
        try {
            if (PS_WellnessCenters_sendData != null) {
                String flag = "sendData_WellnessCenters";
                if (isProgress) flag = "wellnessCentre_showProgress";
                Pair<String, List<WellnessNetworkItem>> pair_wellnessCenter = new Pair<>(flag, new ArrayList<>());
                PS_WellnessCenters_sendData.onNext(pair_wellnessCenter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getWellnessCentersCall, except the request carries no fitness type, items go to
     * list_fitness_assessments, and the search id is not kept.
     */
    public void getFitnessAssessmentCall(){
        if (!Utilities.isInternetAvailable(this, null))
            return;

        FitnessAssessmentRequestModel model = new FitnessAssessmentRequestModel();
        model.setCityName(network_city);
        model.setLocationName(network_location);
        model.setLatitude(prefHelper.getLatitude());
        model.setLongitude(prefHelper.getLogitude());

        GenericCallBack.OriginalResponse<FitnessAssessmentResponseModel> fitnessResponse = (isSuccess, fitnessAssessmentResponse) -> {
            boolean shouldShow = true;
            isFirstTimeFt = true;
            if(!isSuccess){
                sendBlankFitnessCentersData(false);
                return;
            }
            // Unlike the wellness callback, this one does not store the search id. Each item still
            // copies it from the first getData() level.
            if(fitnessAssessmentResponse.getCode()==1 && fitnessAssessmentResponse.getData() != null){
                if(list_fitness_assessments.size() <= 0){
                    shouldShow = false;
                }
                if(fitnessAssessmentResponse.getData().getData() != null)
                for(int i = 0; i< fitnessAssessmentResponse.getData().getData().getData().size(); i++){
                        WellnessNetworkItem wellnessNetworkItem;
                        wellnessNetworkItem = new WellnessNetworkItem(fitnessAssessmentResponse.getData().getData().getData().get(i).getGtCentername(),
                                fitnessAssessmentResponse.getData().getData().getData().get(i).getGtAddress1(),
                                fitnessAssessmentResponse.getData().getData().getData().get(i).getGtLatitude(),
                                fitnessAssessmentResponse.getData().getData().getData().get(i).getGtLongitude(),
                                fitnessAssessmentResponse.getData().getData().getData().get(i).getGtVendorid(),
                                fitnessAssessmentResponse.getData().getSearchId()
                        );
                        list_fitness_assessments.add(wellnessNetworkItem);
                }

                if(shouldShow){
                    showFitnessView();

                }else{
                    try {
                        if(isFirstTime) {
                            if(PS_FitnessAssessment_sendData != null) {
                                Pair<String, List<WellnessNetworkItem>> pair_wc = new Pair<String, List<WellnessNetworkItem>>("sendData_FitnessAssessment", list_fitness_assessments);
                                PS_FitnessAssessment_sendData.onNext(pair_wc);
                            }
                        } else {
                            showFitnessView();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                isFirstTime = false;
                return;
            }
            sendBlankFitnessCentersData(false);

        };
        RetrofitService.createService().create(API.class).postFitnessAssessmentSearch(model).enqueue(new GenericCallBack<FitnessAssessmentResponseModel>(this, false, fitnessResponse));
    }

    /**
     * The progress flag here is "fa_showProgress". Otherwise it matches
     * sendBlankWellnessCentersData.
     */
    private void sendBlankFitnessCentersData(boolean isProgress) {
        try {
            if (PS_FitnessAssessment_sendData != null) {
                String flag = "sendData_FitnessAssessment";
                if (isProgress) flag = "fa_showProgress";
                Pair<String, List<WellnessNetworkItem>> pair_wellnessCenter = new Pair<>(flag, new ArrayList<>());
                PS_FitnessAssessment_sendData.onNext(pair_wellnessCenter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Position 0 means wellness centres and any other position means fitness. Nothing is pushed
     * until that tab's call has returned, which avoids showing an empty result while a request is
     * still in flight.
     */
    private void setViewsByPosition(int position) {
        if (position == 0 && isFirstTimeWl) {
            showWellnessView();
        } else if (position != 0 && isFirstTimeFt) {
            showFitnessView();
        }
    }


    private void showWellnessView() {
        // Filter visibility follows the page on screen, not the list being pushed, because a
        // response for the hidden tab can arrive while the other tab is visible.
        if(viewPager.getCurrentItem() == 1){
            rl_filter.setVisibility(View.GONE);
        }else {
            rl_filter.setVisibility(View.VISIBLE);
        }

        header_location_detail.setText(network_location + " , " + network_city);

        // An empty list is sent as blank data on the sendData channel in place of a showView
        // payload.
        if(list_wellness_centers.size() < 1){
            sendBlankWellnessCentersData(false);
        }else{
            no_result_text.setVisibility(View.GONE);
            try {
                if(PS_WellnessCenters_showView != null) {
                    // The payload carries a copy, so the receiver's list is unaffected by later
                    // appends or by the clear in updateByPosition.
                    List<WellnessNetworkItem> PS_WC_SVD_list = new ArrayList<>();
                    PS_WC_SVD_list.addAll(list_wellness_centers);
                    PublishSubjectData_Wellness PS_WC_SVD_obj = new PublishSubjectData_Wellness(viewType, mSearchText, PS_WC_SVD_list);
                    Pair<String, PublishSubjectData_Wellness> pair_wc = new Pair<String, PublishSubjectData_Wellness>("showView_WellnessCenters", PS_WC_SVD_obj);
                    PS_WellnessCenters_showView.onNext(pair_wc);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    private void showFitnessView() {
        if(viewPager.getCurrentItem() == 1){
            rl_filter.setVisibility(View.GONE);
        }else {
            rl_filter.setVisibility(View.VISIBLE);
        }

        // Fitness results show "city , state" in the header, while wellness results show "location
        // , city".
        header_location_detail.setText(network_city + " , " + network_state);

        if(list_fitness_assessments.size() < 1){

            sendBlankFitnessCentersData(false);

        }else{
            no_result_text.setVisibility(View.GONE);

            try {
                if(PS_FitnessAssessment_showView != null) {
                    // As in showWellnessView, the list is copied before it is sent with the
                    // current viewType and search text.
                    List<WellnessNetworkItem> PS_FA_SVD_list = new ArrayList<>();
                    PS_FA_SVD_list.addAll(list_fitness_assessments);
                    PublishSubjectData_Wellness PS_FA_SVD_obj = new PublishSubjectData_Wellness(viewType, mSearchText, PS_FA_SVD_list);
                    Pair<String, PublishSubjectData_Wellness> pair_fa = new Pair<String, PublishSubjectData_Wellness>("showView_FitnessAssessments", PS_FA_SVD_obj);
                    PS_FitnessAssessment_showView.onNext(pair_fa);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

        }
    }




    @Override
    public void onBackPressed() {
        // Opened from a notification, Back starts the dashboard as the root of a new, cleared task
        // and closes this screen. Otherwise, normal back navigation applies.
        if (!TextUtils.isEmpty(fromNotifications)) {
            Intent returnIntent = new Intent(WellnessActivity.this, DashboardActivity.class);
            returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(returnIntent);
            finish();
        } else {
            super.onBackPressed();
        }

    }
}
