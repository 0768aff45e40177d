/*
 * Lists health providers for the stored location in three swipeable tabs: diagnostic centres (0),
 * pharmacies (1) and doctors (2). Each tab has its own request builder; the response rows are
 * collected into a per-tab list, and the list is pushed to the pages through RxJava
 * PublishSubjects that observers reach through the public getters. The "sendData" subjects carry
 * raw or blank lists tagged with an action string, and the "showView" subjects carry a copied
 * snapshot plus the list/map mode and that tab's search text. The isFirstTime flags record which
 * tabs have had a response, and they decide whether a tab change, a resume or a search re-pushes
 * data. onCreate needs a stored latitude and longitude: without them it opens LocationActivity,
 * and onResume later closes this screen if they are still missing.
 */
package com.selmevio.insurance.HealthServices.health_providers;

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
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.LoadMoreInterface;
import com.selmevio.insurance.HealthServices.LocationActivity;
import com.selmevio.insurance.HealthServices.SpecializationListActivity;
import com.selmevio.insurance.HealthServices.adapter.DoctorNetworkItem;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew;
import com.selmevio.insurance.HealthServices.model.DoctorSearchRequestModel;
import com.selmevio.insurance.HealthServices.model.DoctorSearchResponseModel;
import com.selmevio.insurance.HealthServices.model.OurNetworkRequestModel;
import com.selmevio.insurance.HealthServices.model.OurNetworkResponseModel;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tordaza.TordaZa;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class HealthProvidersActivity extends BaseActivity implements View.OnClickListener, LoadMoreInterface {

    /**
     * Value of the "type" extra. "diagnostic_centers" opens tab 0 and "pharmacies" opens tab 1;
     * any other value leaves the pager on its default page.
     */
    String mType_OurNetwork = "";
    /**
     * Static flag read in onResume when the doctor tab is showing: if it is true, it is reset, the
     * doctor list is cleared and isFirstTimeDr drops to false.
     */
    public static boolean isSpecializationUpdated = false;
    ImageView image_map_list, image_back;
    TextView text_view_type;
    public static final String DIAG_CENTRE="diagCentre";
    /**
     * Either "list" or "map". It is flipped by the ll_map_list click and travels in every showView
     * payload.
     */
    String viewType = "list";
    LinearLayout ll_map_list;
    EditText edit_search;
    /**
     * True while map mode is active and always set together with viewType. The toggle branch tests
     * this flag, not the string.
     */
    boolean viewType_status = false;
    private PrefHelper prefHelper;
    int currentViewPagerItem;
    RelativeLayout rl_filter;
    TextView header_location_detail, text_speciality;
    /**
     * isFirstTime stays true until the first call of any tab returns rows. While it is true, first
     * results go to a sendData subject instead of showView, and onPageSelected skips analytics and
     * header updates. Each per-tab flag turns true once that tab's request returns, whether it
     * failed or not, and it gates setViewByPosition.
     */
    boolean isFirstTime = true, isFirstTimeDg = false, isFirstTimePh = false, isFirstTimeDr = false;
    /**
     * Search text of the pharmacy tab. The pharmacy request always sends an empty search text, so
     * this value reaches observers only inside the showView payload.
     */
    private String mSearchText = "";
    /**
     * Search text of the diagnostic tab, sent as SearchText in every diagnostic request.
     * afterTextChanged compares against it so that a new request goes out only when the text
     * really changes.
     */
    private String mSearchTextDC = "";
    private String mSearchTextDr = "";
    LinearLayout ll_location;
    private ProgressDialog progressDialog;
    TextView header_title;
    TextView no_result_text;
    // ViewPager for swipe left and right
    ViewPager viewPager;
    // Tab layout for viewPager
    TabLayout tabLayout;

    /**
     * Cached copies of the stored location, compared with PrefHelper in updateByPosition to detect
     * a change made on another screen.
     */
    String lat, lng, network_city, network_location, network_state, specialization;
    /**
     * Set when onCreate opens LocationActivity, so that the onResume that follows does not finish
     * this activity for lacking a location.
     */
    private boolean locationActivityStarted;

    /**
     * pageNumber is the next diagnostic page to request. It starts at 1, rises by one after each
     * page that returns rows, and is set back to 1 when the search text or the location changes.
     * totalCountDC holds the match count from the response's Table1.
     */
    int pageNumber = 1, totalCountDC = 0, totalCountPharmacies = 0;
    /**
     * Search ids returned by the server are echoed in the next request of the same tab. Each one
     * drops back to 0 when its tab gets an empty result.
     */
    private int searchid = 0;
    private int searchidPharmacy = 0;
    private int searchidDoctor = 0;

    /**
     * showView subjects carry a Pair of an action tag and a snapshot: view type, search text and a
     * copy of the list.
     */
    private PublishSubject<Pair<String, PublishSubjectDataNew>> PS_DiagnosticCenters_showView
            = PublishSubject.create();

    private PublishSubject<Pair<String, PublishSubjectDataNew>> PS_Pharmacy_showView = PublishSubject.create();
    private PublishSubject<Pair<String, PublishSubjectData_Doctors>> PS_Doctors_showView = PublishSubject.create();

    /**
     * sendData subjects carry either a list or an empty list, tagged with a progress action such
     * as "dgc_showProgress" or a data action.
     */
    private PublishSubject<Pair<String, List<OurNetworkItemNew>>> PS_DiagnosticCenters_sendData = PublishSubject.create();
    /**
     * Separate channel for a successful diagnostic response with no rows, kept apart from the
     * blank list sent on failure.
     */
    private PublishSubject<Pair<String, List<OurNetworkItemNew>>> PS_DiagnosticCenters_sendData_empty = PublishSubject.create();
    private PublishSubject<Pair<String, List<OurNetworkItemNew>>> PS_Pharmacy_sendData = PublishSubject.create();
    private PublishSubject<Pair<String, List<DoctorNetworkItem>>> PS_Doctors_sendData = PublishSubject.create();
    private String fromNotifications="";
    private String member_id="";
    private String fromNotificationsTray="";
    private Integer noti_id=0;

    /**
     * hide() hands out a read-only Observable, so holders of the getter can subscribe but cannot
     * emit into the subject.
     */
    public Observable<Pair<String, PublishSubjectDataNew>> getPS_DiagnosticCenters_showView() {
        return PS_DiagnosticCenters_showView.hide();
    }

    public Observable<Pair<String, PublishSubjectDataNew>> getPS_Pharmacy_showView() {
        return PS_Pharmacy_showView.hide();
    }

    public Observable<Pair<String, PublishSubjectData_Doctors>> getPS_Doctors_showView() {
        return PS_Doctors_showView.hide();
    }

    public Observable<Pair<String, List<OurNetworkItemNew>>> getPS_DiagnosticCenters_sendData() {
        return PS_DiagnosticCenters_sendData.hide();
    }

    public Observable<Pair<String, List<OurNetworkItemNew>>> getPS_DiagnosticCenters_sendData_empty() {
        return PS_DiagnosticCenters_sendData_empty.hide();
    }

    public Observable<Pair<String, List<OurNetworkItemNew>>> getPS_Pharmacy_sendData() {
        return PS_Pharmacy_sendData.hide();
    }

    public Observable<Pair<String, List<DoctorNetworkItem>>> getPS_Doctors_sendData() {
        return PS_Doctors_sendData.hide();
    }

    /**
     * Accumulated results per tab. Diagnostic pages are appended, pharmacy results replace the
     * list, and doctor rows are appended until a caller clears the list.
     */
    List<OurNetworkItemNew> list_diagnostic_centers;
    List<OurNetworkItemNew> list_pharmacies;
    List<DoctorNetworkItem> list_doctors;
    HealthProviders_ViewPagerAdapter viewPagerAdapter;
    /**
     * The most recent diagnostic request, kept so a new search or a cleared search box can cancel
     * it before requesting page 1 again.
     */
    Call<OurNetworkResponseModel> callDc;
    private CleverTapAPI cleverTapDefaultInstance=null;
    /**
     * Property map for CleverTap events. A new map is built for each search event, so earlier
     * events do not share it.
     */
    private HashMap<String, Object> classViewdAction=null;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_our_network;
    }
    /**
     * Order matters here. Views and the adapter are set up first, then the initial tab is chosen,
     * then tab icons and stored location are loaded, the notification path runs, the listeners are
     * attached and finally the first requests go out. Because setCurrentItem runs before the page
     * listener is attached, the initial selection does not trigger onPageSelected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(HealthProvidersActivity.this,"Health Providers",null);
        //CleverTap
        cleverTapDefaultInstance=CleverTapAPI.getDefaultInstance(this);
        classViewdAction=new HashMap<>();
        classViewdAction.put("Screen_name","HealthProvidersActivity");
        // Logs a "Screen viewed" event to CleverTap, with this activity's name as the screen name.
        cleverTapDefaultInstance.pushEvent("Screen viewed",classViewdAction);


        if (getIntent().getStringExtra("type") != null)
            mType_OurNetwork = getIntent().getStringExtra("type");

        prefHelper = new PrefHelper(this);
        image_back = findViewById(R.id.image_back);
        image_map_list = findViewById(R.id.image_map_list);
        text_view_type = findViewById(R.id.text_view_type);
        ll_map_list = findViewById(R.id.ll_map_list);
        edit_search = findViewById(R.id.edit_search);
        image_back.setOnClickListener(this);
        ll_map_list.setOnClickListener(this);
        ll_location = findViewById(R.id.ll_location);
        ll_location.setOnClickListener(this);
        rl_filter = findViewById(R.id.rl_filter);
        rl_filter.setOnClickListener(this);
        header_location_detail = findViewById(R.id.header_location_detail);
        header_title = findViewById(R.id.header_title);
        no_result_text = findViewById(R.id.no_result_text);
        text_speciality = findViewById(R.id.speciality);
        no_result_text.setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewPager);
        // With three pages, an offscreen limit of 2 keeps every page created. Pages that are not
        // visible can therefore still receive pushes.
        viewPager.setOffscreenPageLimit(2);
        list_diagnostic_centers = new ArrayList<>();
        list_pharmacies = new ArrayList<>();
        list_doctors = new ArrayList<>();
        viewPagerAdapter = new HealthProviders_ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout = findViewById(R.id.tabs);
        // Tabs are built from the adapter's page titles, so the tabs exist only after this call;
        // getTabAt in setupTabIcons depends on that.
        tabLayout.setupWithViewPager(viewPager);
        // Chooses the starting tab from the "type" extra. Any other value keeps the adapter's
        // current item, which is read again below into currentViewPagerItem.
        if (mType_OurNetwork.equalsIgnoreCase("diagnostic_centers"))
            viewPager.setCurrentItem(0);
        else if (mType_OurNetwork.equalsIgnoreCase("pharmacies"))
            viewPager.setCurrentItem(1);

        setupTabIcons();

        lat = prefHelper.getLatitude();
        lng = prefHelper.getLogitude();

        network_city = prefHelper.getNetworkCity();
        network_state = prefHelper.getNetworkState();
        network_location = prefHelper.getNetworkLocation();
        specialization = prefHelper.getSpecialization();

        header_title.setText("Health Providers");

        //set firebase  for screen
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(HealthProvidersActivity.this,"Health Providers",null);

        currentViewPagerItem = viewPager.getCurrentItem();
        // When no specialization is stored, "General Physician" is written back to the prefs, so
        // the doctor request and the "Selected:" label in onResume both see a value.
        if (TextUtils.isEmpty(specialization)) {
            prefHelper.setSpecialization("General Physician");
            specialization = "General Physician";
        }
        header_location_detail = findViewById(R.id.header_location_detail);
        // Runs only when the activity was opened with a non-empty "fromNotifications" extra; that
        // value also changes onBackPressed.
        if((getIntent()!=null)
                && (!TextUtils.isEmpty( getIntent().getStringExtra("fromNotifications"))) ){
            fromNotifications = getIntent().getStringExtra("fromNotifications");


            if(getIntent().getStringExtra("fromNotificationsTray")!=null){
                fromNotificationsTray=getIntent().getStringExtra("fromNotificationsTray");

            }
            if(getIntent().getIntExtra("noti_id",0)!=0){
                noti_id=getIntent().getIntExtra("noti_id",0);
            }

            if(getIntent().getStringExtra("member_id")!=null){
                member_id=getIntent().getStringExtra("member_id");

            }
            // Removes the tapped notification by its "template_id_delete" extra, which is 0 if the
            // extra is absent.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete",0));
            // Lowers the stored notification count by one. When the count reaches 0, the
            // notification with the fixed id 4 is also cancelled.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);
            }
            // Builds a single-entry "NotificationActions" request that marks this notification as
            // viewed with the action value "1".
            NotificationActionRequestModel requestModel = new NotificationActionRequestModel();
            requestModel.setURL("NotificationActions");
            List<NotificationActionRequestModel.NotificationActionRequestData> notificationActionRequestDataList = new ArrayList<>();
            NotificationActionRequestModel.NotificationActionRequestData notificationActionRequestData = new NotificationActionRequestModel.NotificationActionRequestData();
            // The entry is added to the list before its fields are set. The list holds the same
            // object, so the later setters still reach the request.
            notificationActionRequestDataList.add(notificationActionRequestData);
            requestModel.setPostData(notificationActionRequestDataList);
            // The notification id is read from the intent again and sent as a string, so a missing
            // extra is sent as "0".
            notificationActionRequestData.setNotificationId(getIntent().getIntExtra("noti_id", 0) + "");
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            notificationActionRequestData.setActions(actionsBean);

            // On a failed call, the request is appended to the offline queue in PrefHelper, with
            // the entry's notification id copied onto the top-level model. A response whose code
            // is not 1 but whose data has a first element is queued the same way.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> callBack = (status, data) -> {
                if(!status){
                    List<NotificationActionRequestModel> list =
                            prefHelper.getOfflineNotificationData();
                    requestModel.setNotificationId(
                            requestModel.getPostData().get(0).getNotificationId());
                    list.add(requestModel);
                    prefHelper.setNotificationOfflineData(list);
                    Utilities.showLog("Notification_View",new Gson().toJson(prefHelper.getOfflineNotificationData()));
                    return;
                }
                if (data.getCode() != 1 && data.getData() != null &&
                        !data.getData().isEmpty() && data.getData().get(0)!=null) {
                    List<NotificationActionRequestModel> list =
                            prefHelper.getOfflineNotificationData();
                    requestModel.setNotificationId(
                            requestModel.getPostData().get(0).getNotificationId());
                    list.add(requestModel);
                    prefHelper.setNotificationOfflineData(list);
                }
            };
            RetrofitService.createService().create(API.class).postNotificationsActionAPI(requestModel)
                    .enqueue(new GenericCallBack<>(this, true, callBack, false));
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {


                // setText below fires the TextWatcher with the new tab already current. For tab 0,
                // afterTextChanged finds the text equal to mSearchTextDC and returns, so no new
                // diagnostic request starts. For tab 1, the watcher re-pushes the pharmacy list
                // and logs a Search event.
                switch (position) {
                    case 0://DiagnosticCenter

                        edit_search.setHint("Search by locality or diagnostic centre");
                        edit_search.setText(mSearchTextDC);
                        // Places the cursor after the restored text.
                        edit_search.setSelection(edit_search.getText().length());

                        break;

                    case 1: //Pharmacy

                        edit_search.setHint("Search by locality or pharmacy");
                        edit_search.setText(mSearchText);
                        edit_search.setSelection(edit_search.getText().length());
                        // Each time the pharmacy tab is selected, it gets a progress placeholder
                        // and page 1 is requested again.
                        sendBlankPharmacyData(true);
                        getPharmacyWebCall();

                        break;

                    case 2: //Doctor
                        edit_search.setHint("Search by locality or doctor");
                        edit_search.setText(mSearchTextDr);
                        edit_search.setSelection(edit_search.getText().length());
                        break;
                }


                //firebase analytics
                if (isFirstTime) {
                    // Until any tab has returned rows, the selection ends here. The filter
                    // visibility and header text are then left as they were set by onResume.
                    return;
                }

                if (position == 0) {

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-text","hServices-HealthProviders-DigCenters",null);
                    rl_filter.setVisibility(View.GONE);
                    // The diagnostic and pharmacy headers show "city , state"; the doctor header
                    // below shows "location , city".
                    header_location_detail.setText(network_city + " , " + network_state);

                } else if (position == 1) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-text","hServices-HealthProviders-Pharmacies",null);
                    rl_filter.setVisibility(View.GONE);
                    header_location_detail.setText(network_city + " , " + network_state);

                } else {
                    // The specialization filter is shown only on the doctor tab.
                    rl_filter.setVisibility(View.VISIBLE);
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-text","hServices-HealthProviders-Doctors",null);
                    header_location_detail.setText(network_location + " , " + network_city);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Handles a cleared box. On tab 0, nothing happens if the stored text is already
                // empty; otherwise the old request is cancelled, the list is cleared and page 1 is
                // fetched without a search text. afterTextChanged then sees "" equal to
                // mSearchTextDC and does not fetch a second time.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    if (viewPager.getCurrentItem() == 0) {
                        if (mSearchTextDC.isEmpty())
                            return;
                        mSearchTextDC = "";

                        if( callDc != null && callDc.isExecuted())
                            callDc.cancel();
                        list_diagnostic_centers.clear();
                        isFirstTimeDg = false;
                        sendBlankDiagnosticCenterData(true);
                        pageNumber = 1;
                        getDiagnosticCentreWebCall();
                    } else {

                        // On tabs 1 and 2, clearing only resets the stored text and re-pushes the
                        // tab's current list; no request is made.
                        int position = viewPager.getCurrentItem();
                        if (position == 1) {
                            mSearchText = "";
                        }
                        if(position == 2)
                            mSearchTextDr = "";
                        setViewByPosition(position);
                    }
                } else  {
                    // Typing on tab 1 or tab 2 stores the text and re-pushes the existing list,
                    // with the text in the payload. No request is made for these tabs.
                    if(viewPager.getCurrentItem()==1) {
                        mSearchText = charSequence.toString();
                        showSearchResults(mSearchText);
                    }
                    else if(viewPager.getCurrentItem()==2) {
                        mSearchTextDr = charSequence.toString();
                        showSearchResults(mSearchTextDr);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Tab 0 fetches on every change. For example, with "a" stored, typing "b" gives
                // "ab"; this differs from "a", so the text is stored, the earlier request is
                // cancelled, the list is cleared, a progress placeholder is sent and page 1 is
                // requested with "ab".
                if (TextUtils.isEmpty(editable.toString()) && viewPager.getCurrentItem() == 0) {
                    mSearchTextDC = "";
                }if (viewPager.getCurrentItem() == 0) {

                    if (mSearchTextDC.equals(editable.toString())) {

                        return;
                    }

                    mSearchTextDC = editable.toString();

                    // The earlier search's request is cancelled before the list is cleared and
                    // page 1 is requested with the new text.
                    if( callDc != null && callDc.isExecuted())
                        callDc.cancel();
                    list_diagnostic_centers.clear();
                    isFirstTimeDg = false;
                    sendBlankDiagnosticCenterData(true);
                    pageNumber=1;
                    getDiagnosticCentreWebCall();

                }
                // A Search event is logged on every text change for tabs 0 and 1; the doctor tab
                // is not logged. The TordaZa call sits in its own try block so a failure
                // there cannot break typing.
                if(viewPager.getCurrentItem()==0 ) {
                    classViewdAction = new HashMap<>();
                    classViewdAction.put("Keyword", editable.toString());
                    classViewdAction.put("category", viewPagerAdapter.getPageTitle(viewPager.getCurrentItem()));
                    cleverTapDefaultInstance.pushEvent("Search", classViewdAction);
                    try {
                        TordaZa.logEvent("Search", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if(viewPager.getCurrentItem()==1 ){
                    classViewdAction = new HashMap<>();
                    classViewdAction.put("Keyword", editable.toString());
                    classViewdAction.put("category", viewPagerAdapter.getPageTitle(viewPager.getCurrentItem()));
                    cleverTapDefaultInstance.pushEvent("Search", classViewdAction);
                    try {
                        TordaZa.logEvent("Search", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                else if(viewPager.getCurrentItem()==0){
                    classViewdAction = new HashMap<>();
                    classViewdAction.put("Keyword", editable.toString());
                    classViewdAction.put("category", viewPagerAdapter.getPageTitle(viewPager.getCurrentItem()));
                    cleverTapDefaultInstance.pushEvent("Search", classViewdAction);
                    try {
                        TordaZa.logEvent("Search", classViewdAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });



        // With no stored coordinates, the location screen is opened instead of fetching, and
        // locationActivityStarted keeps the first onResume from finishing. Otherwise the
        // diagnostic and pharmacy tabs are fetched right away.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            Intent intent=new Intent(HealthProvidersActivity.this, LocationActivity.class);
            intent.putExtra("location_title", getString(R.string.current_location_title2));
            startActivity(intent);
            prefHelper.setIsLocationDestroyed(false);
            locationActivityStarted =true;
        } else {
            getDiagnosticCentreWebCall();
            getPharmacyWebCall();
        }

        // Keeps the keyboard closed when the screen opens, even though edit_search is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * If the coordinates are still empty, the screen finishes unless onCreate has just opened
     * LocationActivity. Trace: onCreate opens it and sets the flag, so this onResume keeps b true,
     * clears the flag and continues. If the user comes back without choosing a location, the flag
     * is false, so the activity finishes and returns.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(TextUtils.isEmpty(prefHelper.getLatitude()) ||
                TextUtils.isEmpty(prefHelper.getLogitude())){
            boolean b = locationActivityStarted;
            if(!locationActivityStarted)
            {
                finish();
            }

            locationActivityStarted =false;
            if(!b)
                return;
        }
        // Refetches the tabs whose location inputs changed, then restores the hint, header and
        // filter of the visible tab.
        currentViewPagerItem = viewPager.getCurrentItem();
        updateByPosition(currentViewPagerItem);
        // The specialization is read from the prefs on every resume and shown as "Selected:
        // <value>".
        specialization = prefHelper.getSpecialization();
        text_speciality.setText("Selected: " + specialization);
        switch (currentViewPagerItem) {
            case 0:
                edit_search.setHint("Search by locality or diagnostic centre");
                edit_search.setSelection(edit_search.getText().length());
                header_location_detail.setText(network_city + " , " + network_state);
                rl_filter.setVisibility(View.GONE);
                break;

            case 1:
                edit_search.setHint("Search by locality or pharmacy");
                edit_search.setSelection(edit_search.getText().length());
                header_location_detail.setText(network_city + " , " + network_state);
                rl_filter.setVisibility(View.GONE);
                break;

            case 2:
                edit_search.setHint("Search by locality or doctor");
                edit_search.setSelection(edit_search.getText().length());
                rl_filter.setVisibility(View.VISIBLE);

                header_location_detail.setText(network_location + " , " + network_city);
                // A changed specialization empties the doctor list. Until doctors are fetched
                // again, setViewByPosition therefore pushes nothing for tab 2.
                if (isSpecializationUpdated) {
                    isSpecializationUpdated = false;
                    isFirstTimeDr = false;
                    list_doctors.clear();
                }

                break;
        }
        // Re-pushes the visible tab's list so that its page reflects the current mode and search
        // text.
        setViewByPosition(currentViewPagerItem);
    }

    /**
     * A change in stored city, state or locality resets the pharmacy and doctor lists. Pharmacies
     * are refetched here only when tab 1 is visible; otherwise this happens when tab 1 is next
     * selected. The coordinates are compared, and the lat and lng fields updated, only when tab 0
     * is visible, so a change made while on another tab is acted on at a later resume on tab 0.
     */
    private void updateByPosition(int currentViewPagerItem) {
        if (!prefHelper.getNetworkCity().equals(network_city) ||
                !prefHelper.getNetworkState().equals(network_state) ||
                !prefHelper.getNetworkLocation().equals(network_location)) {

            network_city = prefHelper.getNetworkCity();
            network_state = prefHelper.getNetworkState();
            network_location = prefHelper.getNetworkLocation();
            list_pharmacies.clear();
            list_doctors.clear();
            isFirstTimePh = false;
            isFirstTimeDr = false;
            if (currentViewPagerItem == 1) {
                sendBlankPharmacyData(true);
                getPharmacyWebCall();
            }
        }
        // A coordinate change restarts the diagnostic paging: the list is cleared, a progress
        // placeholder is sent and page 1 is requested.
        if (currentViewPagerItem == 0 && (!prefHelper.getLatitude().equals(lat) || !prefHelper.getLogitude().equals(lng))) {
            lat = prefHelper.getLatitude();
            lng = prefHelper.getLogitude();

            list_diagnostic_centers.clear();
            isFirstTimeDg = false;
            sendBlankDiagnosticCenterData(true);
            pageNumber = 1;
            getDiagnosticCentreWebCall();


        }
    }

    /**
     * Re-pushes the current tab's list. The search text reaches observers through the tab's stored
     * field inside the showView payload, not through this parameter.
     */
    public void showSearchResults(String searchString) {
        setViewByPosition(viewPager.getCurrentItem());
    }


    /**
     * Handles back, location selection, the list/map toggle and the specialization filter.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;
            case R.id.ll_location:
                Intent intent=new Intent(HealthProvidersActivity.this, LocationActivity.class);
                intent.putExtra("location_title",getString(R.string.current_location_title2));
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent);
                break;
            case R.id.ll_map_list:
                // The icon and label show the mode the next tap will switch to. After the flip,
                // the current tab is re-pushed so its payload carries the new viewType.
                if (viewType_status) {


                    //firebase analytics
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-text","hServices-HealthProviders_list-icon",null);

                    int currentPosition=viewPager.getCurrentItem();
                    viewType = "list";
                    image_map_list.setImageResource(R.drawable.ic_map_view);
                    text_view_type.setText("Map");
                    viewType_status = false;
                    setViewByPosition(currentPosition);
                } else {
                    //firebase analytics
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-text","hServices-HealthProviders_map-icon",null);

                    int currentPosition=viewPager.getCurrentItem();
                    viewType = "map";
                    image_map_list.setImageResource(R.drawable.ic_list_view);
                    text_view_type.setText("List");
                    viewType_status = true;
                    setViewByPosition(currentPosition);
                }

                break;
            case R.id.rl_filter:

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices","click-icon","hServices-healthProviderFilter",null);
                // Opens the specialization list. The choice takes effect through the prefs, which
                // onResume reads again.
                startActivity(new Intent(HealthProvidersActivity.this, SpecializationListActivity.class));
                break;
        }

    }

    /**
     * Custom views are set on tabs 0 and 1 only when the mapped features for diagnostic centres
     * and for pharmacies are both present and active; otherwise the tabs keep their default
     * titles.
     */
    private void setupTabIcons() {
        if (prefHelper.getMappedFeatures() != null) {
            MappedFeatures.DataBean mappedFeatures = prefHelper.getMappedFeatures();
            if (mappedFeatures.getHS_DIAG_CENTRES() != null && mappedFeatures.getHS_PHARMACIES() != null) {
                if (mappedFeatures.getHS_DIAG_CENTRES().isISACTIVE() && mappedFeatures.getHS_PHARMACIES().isISACTIVE()) {
                    tabLayout.getTabAt(0).setCustomView(R.layout.tab_health_providers1);
                    tabLayout.getTabAt(1).setCustomView(R.layout.tab_health_providers2);
                }
            }
        }
    }

    /**
     * Requests one page of 30 diagnostic centres near the stored coordinates, using pageNumber,
     * mSearchTextDC and the last search id. When offline, a blank data list is sent instead, and
     * no progress tag is sent.
     */
    public void getDiagnosticCentreWebCall() {
        // When offline the diagnostic tab still gets an empty result, so it leaves any progress
        // state.
        if (!Utilities.isOnline(HealthProvidersActivity.this)) {
            sendBlankDiagnosticCenterData(false);
            return;
        }
        no_result_text.setVisibility(View.GONE);
        if (isFinishing()) {
            return;
        }
        double latitude, longitude;
        // An empty stored coordinate is sent as 0.
        if (!TextUtils.isEmpty(prefHelper.getLatitude())) {
            latitude = Double.valueOf(prefHelper.getLatitude());
        } else {
            latitude = 0;
        }
        if (!TextUtils.isEmpty(prefHelper.getLogitude())) {
            longitude = Double.valueOf(prefHelper.getLogitude());
        } else {
            longitude = 0;
        }

        OurNetworkRequestModel requestModel = new OurNetworkRequestModel();
        requestModel.setLatitude(latitude);
        requestModel.setLongitude(longitude);
        requestModel.setProvider_Type("Diagnostic Centre");
        requestModel.setProvider_Code("");
        requestModel.setCity(network_city);
        requestModel.setPageNumber(pageNumber);
        requestModel.setPageSize(30);
        requestModel.setSearchText(mSearchTextDC);
        requestModel.setSearchid(searchid);

        GenericCallBack.OriginalResponse<OurNetworkResponseModel> callBack = (status, data) -> {

            // Set whatever the outcome, so that setViewByPosition can push this tab from now on.
            isFirstTimeDg = true;

            // The callback's outcomes are: failure sends a blank list; code 1 with rows appends
            // them; code 1 without rows uses the empty channel and resets the search id; any other
            // code clears the list and sends a blank list.
            if (!status) {
                sendBlankDiagnosticCenterData(false);

            } else {
                if (data.getCode() == 1 && data.getData() != null) {
                    // Measured before appending, so it tells a later page from the first. For
                    // example, a first page of 30 rows on an empty list sends the list itself
                    // (while isFirstTime) and moves pageNumber from 1 to 2. A second page of 30
                    // then finds 30 rows already loaded, appends up to 60 and pushes a showView
                    // copy.
                    boolean alreadyLoadedMore = list_diagnostic_centers.size() > 0;
                    if (data.getData().getTable() != null && data.getData().getTable().size() > 0) {
                        searchid = data.getData().getTable().get(0).getSearchId();
                        // Table1's count, when present, is the total number of matches, not the
                        // size of this page.
                        if (data.getData().getTable1() != null && data.getData().getTable1().size() > 0) {
                            // Kept until a later page that has Table1 replaces it. getTotalCountDC
                            // returns it.
                            totalCountDC = data.getData().getTable1().get(0).getCount();
                        }

                        for (int i = 0; i < data.getData().getTable().size(); i++) {
                            // A null rating becomes 0.0.
                            Float rating = 0.0f;

                            if (data.getData().getTable().get(i).getRating() != null) {
                                rating = data.getData().getTable().get(i).getRating();
                            }
                            OurNetworkItemNew network = new OurNetworkItemNew(data.getData().getTable().get(i).getProvider_ID(), data.getData().getTable().get(i).getProvider_Code(), data.getData().getTable().get(i).getProvider_Name(), data.getData().getTable().get(i).getProvider_Address(),
                                    data.getData().getTable().get(i).getProvider_City(), data.getData().getTable().get(i).getProvider_State(), data.getData().getTable().get(i).getNetwork_Status(), data.getData().getTable().get(i).getProvider_Mobile(),
                                    data.getData().getTable().get(i).getProvider_Std_Code(), data.getData().getTable().get(i).getProvider_Land_Line_1(), data.getData().getTable().get(i).getBlackListed(), data.getData().getTable().get(i).getLongitude(),
                                    data.getData().getTable().get(i).getLatitude(), data.getData().getTable().get(i).getProvider_Type(), data.getData().getTable().get(i).getDISTANCE(),
                                    data.getData().getTable().get(i).getProvider_PPN_TYPE(), data.getData().getTable().get(i).getSearchId(),rating);
                            list_diagnostic_centers.add(network);

                        }

                        if (alreadyLoadedMore) {
                            showDiagnosticView();
                        } else
                            try {

                                if (isFirstTime) {
                                    if (PS_DiagnosticCenters_sendData != null) {
                                        // This passes the live list itself rather than a copy, so
                                        // later appends also change the list the observer
                                        // received.
                                        Pair<String, List<OurNetworkItemNew>> pair = new Pair<>("sendData_DiagnosticCenters", list_diagnostic_centers);
                                        PS_DiagnosticCenters_sendData.onNext(pair);
                                    }
                                } else {
                                    showDiagnosticView();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        // isFirstTime is shared by all three tabs, and whichever tab first returns
                        // rows clears it.
                        isFirstTime = false;
                        pageNumber++;
                        return;
                    } else {
                        // This is also reached when a later page returns no rows. The list keeps
                        // its rows and pageNumber does not advance.
                        sendEmptyDiagnosticCenterData(false);
                        searchid = 0;
                    }
                } else {
                    list_diagnostic_centers.clear();
                    sendBlankDiagnosticCenterData(false);
                }
            }
        };
        // Stored so the TextWatcher can cancel this request when the search changes.
        callDc = RetrofitService.createServiceEncryptedHeadersHealthService()
                .create(API.class).providerSearchNew(requestModel);
        callDc.enqueue(new GenericCallBack<>(this, false, callBack));


    }


    /**
     * The flag picks the tag. true sends "dgc_showProgress" with an empty list, while false sends
     * "sendData_DiagnosticCenters" with an empty list, which stands for no results.
     */
    private void sendBlankDiagnosticCenterData(boolean showProgress) {
        try {
            if (PS_DiagnosticCenters_sendData != null) {
                String action = showProgress ? "dgc_showProgress" : "sendData_DiagnosticCenters";
                Pair<String, List<OurNetworkItemNew>> pair = new Pair<>(action, new ArrayList<>());
                PS_DiagnosticCenters_sendData.onNext(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always emits the "sendData_DiagnosticCenters_empty" tag on its own subject, whatever
     * showProgress is.
     */
    private void sendEmptyDiagnosticCenterData(boolean showProgress) {
        try {
            if (PS_DiagnosticCenters_sendData_empty != null) {
                Pair<String, List<OurNetworkItemNew>> pair = new Pair<>("sendData_DiagnosticCenters_empty", new ArrayList<>());
                PS_DiagnosticCenters_sendData_empty.onNext(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Always requests page 1 with 30 pharmacies, an empty search text and the last pharmacy search
     * id. On success with rows, the earlier list is cleared first, so each response replaces the
     * list instead of appending.
     */
    public final void getPharmacyWebCall()
    {
        if (!Utilities.isOnline(HealthProvidersActivity.this)) {
            sendBlankPharmacyData(false);
            return;
        }

        isFinishing();
        double latitude, longitude;
        if (!TextUtils.isEmpty(prefHelper.getLatitude())) {
            latitude = Double.valueOf(prefHelper.getLatitude());
        } else {
            latitude = 0;
        }
        if (!TextUtils.isEmpty(prefHelper.getLogitude())) {
            longitude = Double.valueOf(prefHelper.getLogitude());
        } else {
            longitude = 0;
        }

        OurNetworkRequestModel requestModel = new OurNetworkRequestModel();
        requestModel.setLatitude(latitude);
        requestModel.setLongitude(longitude);
        requestModel.setProvider_Type("Pharmacy");
        requestModel.setProvider_Code("");
        requestModel.setCity(network_city);
        requestModel.setPageNumber(1);
        requestModel.setPageSize(30);
        requestModel.setSearchText("");
        requestModel.setSearchid(searchidPharmacy);


        GenericCallBack.OriginalResponse<OurNetworkResponseModel> callBack = (status, data) -> {
            isFirstTimePh = true;
            if (!status) {
                sendBlankPharmacyData(false);

            } else {
                if (data.getCode() == 1 && data.getData() != null) {
                    // Here true means an earlier list was replaced, and the new rows go out as a
                    // showView snapshot. When the list was empty and nothing has loaded yet in any
                    // tab, the list goes out on the sendData subject, tagged "showView_Pharmacy".
                    boolean alreadyLoadedMore = list_pharmacies.size() > 0;
                    if (alreadyLoadedMore) {
                        list_pharmacies.clear();
                    }
                    if (data.getData().getTable() != null && data.getData().getTable().size() > 0) {
                        searchidPharmacy = data.getData().getTable().get(0).getSearchId();
                        for (int i = 0; i < data.getData().getTable().size(); i++) {
                            Float rating = 0.0f;

                            if (data.getData().getTable().get(i).getRating() != null) {
                                rating = data.getData().getTable().get(i).getRating();
                            }

                            OurNetworkItemNew network = new OurNetworkItemNew(data.getData().getTable().get(i).getProvider_ID(), data.getData().getTable().get(i).getProvider_Code(), data.getData().getTable().get(i).getProvider_Name(), data.getData().getTable().get(i).getProvider_Address(),
                                    data.getData().getTable().get(i).getProvider_City(), data.getData().getTable().get(i).getProvider_State(), data.getData().getTable().get(i).getNetwork_Status(), data.getData().getTable().get(i).getProvider_Mobile(),
                                    data.getData().getTable().get(i).getProvider_Std_Code(), data.getData().getTable().get(i).getProvider_Land_Line_1(), data.getData().getTable().get(i).getBlackListed(), data.getData().getTable().get(i).getLongitude(),
                                    data.getData().getTable().get(i).getLatitude(), data.getData().getTable().get(i).getProvider_Type(), data.getData().getTable().get(i).getDISTANCE(),
                                    data.getData().getTable().get(i).getProvider_PPN_TYPE(), data.getData().getTable().get(i).getSearchId(),rating);
                            list_pharmacies.add(network);

                        }

                        if (alreadyLoadedMore) {
                            showPharmacyView();
                        } else
                            try {

                                if (isFirstTime) {
                                    if (PS_Pharmacy_sendData != null) {
                                        Pair<String, List<OurNetworkItemNew>> pair = new Pair<>("showView_Pharmacy", list_pharmacies);
                                        PS_Pharmacy_sendData.onNext(pair);
                                    }
                                } else {
                                    showPharmacyView();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        isFirstTime = false;
                        return;
                    } else {

                        // A successful response with no rows resets the search id and clears the
                        // list, then sends a blank data list.
                        searchidPharmacy=0;
                        list_pharmacies.clear();
                        sendBlankPharmacyData(false);

                    }
                } else {
                    list_pharmacies.clear();
                    sendBlankPharmacyData(false);
                }
            }
        };


        Call<OurNetworkResponseModel> dataCall = RetrofitService.createServiceEncryptedHeadersHealthService()
                .create(API.class).providerSearchNew(requestModel);
        dataCall.enqueue(new GenericCallBack<>(this, false, callBack));
    }

    private void sendBlankPharmacyData(boolean showProgress) {
        try {
            if (PS_Pharmacy_sendData != null) {
                String action = showProgress ? "pharmacy_showProgress" : "sendData_Pharmacy";
                Pair<String, List<OurNetworkItemNew>> pair = new Pair<>(action, new ArrayList<>());
                PS_Pharmacy_sendData.onNext(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests doctors for the stored city, locality, specialization and coordinates, echoing the
     * last doctor search id. New rows are appended to list_doctors; clearing is left to onResume
     * and updateByPosition.
     */
    public void getDoctorsWebCall() {
        if (!Utilities.isOnline(HealthProvidersActivity.this)) {
            sendBlankDoctorData(false);
            return;
        }

        isFinishing();

        DoctorSearchRequestModel requestModel = new DoctorSearchRequestModel();
        requestModel.setCityName(network_city);
        requestModel.setLocationName(network_location);
        requestModel.setSpecialisationType(specialization);
        requestModel.setLatitude(prefHelper.getLatitude());
        requestModel.setLongitude(prefHelper.getLogitude());
        requestModel.setSearchId(searchidDoctor);
        GenericCallBack.OriginalResponse<DoctorSearchResponseModel> callBack = (status, data) -> {
            isFirstTimeDr = true;
            if (!status) {
                sendBlankDoctorData(false);
            } else {
                if (data.getCode() == 1 && data.getData() != null) {
                    boolean alreadyLoadedMore = list_doctors.size() > 0;
                    if (data.getData().getData() != null) {
                        // The search id is taken from the response only when it has a doctor list;
                        // otherwise it resets to 0.
                        searchidDoctor = data.getData().getSearchId();
                    } else {
                        searchidDoctor = 0;
                    }
                    // The null check sits in the loop condition, so a response without a doctor
                    // list adds nothing and goes on to dispatch the unchanged list.
                    for (int i = 0; data.getData().getData() != null && i < data.getData().getData().size(); i++) {
                        DoctorNetworkItem networkItem = (new DoctorNetworkItem(data.getData().getData().get(i).getDoctorName(), data.getData().getData().get(i).getCity(),
                                data.getData().getData().get(i).getCountry(), data.getData().getData().get(i).getLocality(), data.getData().getData().get(i).getConsultationFees()
                                , data.getData().getData().get(i).getQualifications(), data.getData().getData().get(i).getPhotos(), data.getData().getData().get(i).getLatitude(),
                                data.getData().getData().get(i).getLongitude(), data.getData().getData().get(i).getVnNumbers(), data.getData().getData().get(i).getDoctorId(), data.getData().getSearchId()));
                        list_doctors.add(networkItem);
                    }
                    if (alreadyLoadedMore) {
                        showDoctorView();
                    } else
                        try {

                            if (isFirstTime) {
                                if (PS_Doctors_sendData != null) {
                                    Pair<String, List<DoctorNetworkItem>> pair = new Pair<>("sendData_Doctor", list_doctors);
                                    PS_Doctors_sendData.onNext(pair);
                                }
                            } else {
                                showDoctorView();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    isFirstTime = false;
                    return;
                } else {
                    // A code other than 1, or missing data, sends a blank list but leaves
                    // list_doctors as it was.
                    sendBlankDoctorData(false);

                }
            }
        };
        RetrofitService.createServiceEncryptedHeadersHealthService()
                .create(API.class).postDoctorSearch(requestModel)
                .enqueue(new GenericCallBack<>(this, false, callBack));
    }

    /**
     * The flag picks "hpdr_showProgress" or "sendData_Doctor", sent with an empty list on the
     * doctor sendData subject.
     */
    private void sendBlankDoctorData(boolean showProgress) {
        try {
            if (PS_Doctors_sendData != null) {
                String action = showProgress ? "hpdr_showProgress" : "sendData_Doctor";
                Pair<String, List<DoctorNetworkItem>> pair = new Pair<>(action, new ArrayList<>());
                PS_Doctors_sendData.onNext(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Positions 0 and 1 are pushed only after their first response. The else covers position 2 and
     * also any position whose own flag is still false; in that case only the doctor subject is
     * pushed, and only once doctors have loaded.
     */
    private void setViewByPosition(int position) {
        if (position == 0 && isFirstTimeDg) {
            showDiagnosticView();
        } else if (position == 1 && isFirstTimePh) {
            showPharmacyView();
        } else {
            if(isFirstTimeDr)
                showDoctorView();
        }
    }

    /**
     * An empty list becomes a blank data push instead of a snapshot. Otherwise the list is copied,
     * so later appends do not change the payload already emitted.
     */
    private void showDiagnosticView() {
        if(list_diagnostic_centers.size()<1){
            sendBlankDiagnosticCenterData(false);
            return;
        }
        no_result_text.setVisibility(View.GONE);
        try {
            if (PS_DiagnosticCenters_showView != null) {
                List<OurNetworkItemNew> nearbyLocationItems = new ArrayList<>();
                nearbyLocationItems.addAll(list_diagnostic_centers);
                PublishSubjectDataNew data = new PublishSubjectDataNew(viewType, mSearchTextDC, nearbyLocationItems);
                Pair<String, PublishSubjectDataNew> pair = new Pair<>("showView_DiagnosticCenters", data);
                PS_DiagnosticCenters_showView.onNext(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same pattern for pharmacies: a blank data push when there are no rows, otherwise a copied
     * snapshot tagged "showView_Pharmacy" with mSearchText.
     */
    private void showPharmacyView() {
        if(list_pharmacies.size() < 1) {
            sendBlankPharmacyData(false);
            return;
        }
        no_result_text.setVisibility(View.GONE);
        try {
            if (PS_Pharmacy_showView != null) {
                List<OurNetworkItemNew> nearbyLocationItems = new ArrayList<>();
                nearbyLocationItems.addAll(list_pharmacies);
                PublishSubjectDataNew data = new PublishSubjectDataNew(viewType, mSearchText, nearbyLocationItems);
                Pair<String, PublishSubjectDataNew> pair = new Pair<>("showView_Pharmacy", data);
                PS_Pharmacy_showView.onNext(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a LoadMoreInterface backed by loadMore, so its callers fetch the next diagnostic
     * page.
     */
    public LoadMoreInterface getListener()
    {
        return this::loadMore;
    }
    /**
     * Same pattern for doctors, tagged "showView_Doctors" and carrying mSearchTextDr.
     */
    private void showDoctorView() {
        if(list_doctors.size()<1) {
            sendBlankDoctorData(false);
            return;
        }
        no_result_text.setVisibility(View.GONE);
        try {
            if (PS_Doctors_showView != null) {
                List<DoctorNetworkItem> nearbyLocationItems = new ArrayList<>();
                nearbyLocationItems.addAll(list_doctors);
                PublishSubjectData_Doctors data = new PublishSubjectData_Doctors(viewType, mSearchTextDr, nearbyLocationItems);
                Pair<String, PublishSubjectData_Doctors> pair = new Pair<>("showView_Doctors", data);
                PS_Doctors_showView.onNext(pair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The next page comes from this activity's pageNumber and mSearchTextDC; the body does not
     * read the arguments.
     */
    @Override
    public void loadMore(String search, int pagenumber) {
        getDiagnosticCentreWebCall();
    }

    /**
     * 0 until a diagnostic page includes Table1; after that it holds the last count received.
     */
    public int getTotalCountDC() {
        return totalCountDC;
    }

    /**
     * When opened from a notification, back goes to DashboardActivity with the same
     * "fromNotifications" value and this screen finishes; otherwise the default back behaviour
     * applies.
     */
    @Override
    public void onBackPressed() {
        if(!TextUtils.isEmpty(fromNotifications)){
            Intent intent=new Intent(this,DashboardActivity.class);
            intent.putExtra("fromNotifications",fromNotifications);
            startActivity(intent);
            finish();
        }
        else {
            super.onBackPressed();
        }
    }
}
