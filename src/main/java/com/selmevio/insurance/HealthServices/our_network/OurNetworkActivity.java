/*
 * Shows network doctors and network hospitals on two ViewPager pages, loading each type page by
 * page from the provider search API around the location stored in PrefHelper. Each type keeps its
 * own accumulated list, page counter, query and in-flight call, while the search id and the
 * isFirstTime flag are shared by both. Results reach the pages only through four PublishSubjects
 * exposed as Observables: the sendData streams carry the first non-empty result and the empty or
 * progress signals, and the showView streams carry later snapshots with the list or map mode and
 * the query. Typing, a location change, paging or the map/list toggle resets or extends the
 * matching list and publishes it again. When launched from a notification it also clears that
 * notification, posts a view action, and returns to the dashboard on back.
 */
package com.selmevio.insurance.HealthServices.our_network;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.LoadMoreInterface;
import com.selmevio.insurance.HealthServices.LocationActivity;
import com.selmevio.insurance.HealthServices.adapter.OurNetworkItemNew;
import com.selmevio.insurance.HealthServices.health_providers.PublishSubjectDataNew;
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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Implements LoadMoreInterface so the pages can ask for the next page of either type through
 * loadMore or getListener.
 */
public class OurNetworkActivity extends BaseActivity implements View.OnClickListener, LoadMoreInterface {

    private PrefHelper prefHelper;
    /**
     * lat and lng hold the coordinates the lists were last loaded for; updateByPosition compares
     * them with the stored ones to detect a location change, while each request reads its
     * coordinates from PrefHelper afresh.
     */
    String lat, lng, network_city, network_state, network_location;
    ImageView image_back, image_map_list;
    TextView header_location_detail, header_title, no_result_text, text_view_type;
    LinearLayout ll_map_list, ll_location;

    EditText edit_search;
    /**
     * Provider type requested by the launching intent: "network_doctors" opens page 0, "hospitals"
     * opens page 1, and any other value keeps the default page.
     */
    String mType_OurNetwork = "";

    /**
     * Display mode sent to the pages with each showView emission, either "list" or "map";
     * viewType_status is true while the map mode is active and decides which way onClick toggles.
     */
    String viewType = "list";
    boolean viewType_status = false;

    public static final String DOCTOR = "nw_doctor";
    /**
     * Last query applied to the doctor list; the text watcher compares new text with it to skip
     * repeated fetches, and it is sent as the request's search text.
     */
    private String mSearchText = "";
    List<OurNetworkItemNew> list_network_doctors;
    Call<OurNetworkResponseModel> callDr;

    public static final String HOSPITAL = "nw_hospital";
    List<OurNetworkItemNew> list_hospitals;
    Call<OurNetworkResponseModel> callH;
    private String mSearchTextH = "";
    /**
     * True once a hospital reply has arrived since the last reset, whatever its outcome;
     * setViewByPosition only publishes hospitals again when it is set.
     */
    boolean isFirstTimeHp = false;

    /**
     * Shared by both types: stays true until the first non-empty page of either type, which then
     * goes out on the sendData stream instead of showView; it also keeps page switches from
     * publishing before any data exists.
     */
    boolean isFirstTime = true;
    boolean isFirstTimeDr = false;
    /**
     * Total counts read from the second table of the latest non-empty response, exposed to the
     * pages through the getters near the end of the class.
     */
    int totalCountDr = 0, totalCountH = 0;

    ViewPager viewPager;
    OurNetwork_ViewPagerAdapter viewPagerAdapter;
    TabLayout tabLayout;
    int currentSelectedPosition = 0;
    int currentViewPagerItem;
    /**
     * Next page to request for doctors and for hospitals; both start at 1, advance only after a
     * non-empty page, and go back to 1 on every reset.
     */
    int pageNumber = 1, pageNumberH = 1;
    /**
     * Search id from the first row of the latest non-empty response of either type, echoed in the
     * next request; an empty result sets it back to 0.
     */
    private int searchid = 0;
    private ProgressDialog progressDialog;
    /**
     * Each type has two streams: showView carries a snapshot with view mode and query, sendData
     * carries the first list or an empty list tagged as progress or no data. PublishSubject
     * replays nothing, so a subscriber only sees emissions made after it subscribes.
     */
    private PublishSubject<Pair<String, PublishSubjectDataNew>> PS_NetworkDoctors_showView = PublishSubject.create();
    private PublishSubject<Pair<String, PublishSubjectDataNew>> PS_Hospitals_showView = PublishSubject.create();
    private PublishSubject<Pair<String, List<OurNetworkItemNew>>> PS_NetworkDoctors_sendData = PublishSubject.create();
    private PublishSubject<Pair<String, List<OurNetworkItemNew>>> PS_Hospitals_sendData = PublishSubject.create();

    ImageView image_pic;
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;

    private boolean locationActivityStarted;

    /**
     * hide() wraps the subject so callers get a plain Observable and cannot push items into it.
     */
    public Observable<Pair<String, PublishSubjectDataNew>> getPS_NetworkDoctors_showView() {
        return PS_NetworkDoctors_showView.hide();
    }

    public Observable<Pair<String, PublishSubjectDataNew>> getPS_Hospitals_showView() {
        return PS_Hospitals_showView.hide();
    }

    public Observable<Pair<String, List<OurNetworkItemNew>>> getPS_NetworkDoctors_sendData() {
        return PS_NetworkDoctors_sendData.hide();
    }

    public Observable<Pair<String, List<OurNetworkItemNew>>> getPS_Hospitals_sendData() {
        return PS_Hospitals_sendData.hide();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_our_network;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivHealthApplication.getInstance().getAnalyticsClass().
                setCurrentScreenAnalytics(this, "Our Network", null);


        if (getIntent().getStringExtra("type") != null) {
            mType_OurNetwork = getIntent().getStringExtra("type");
        }

        image_back = (ImageView) findViewById(R.id.image_back);
        image_map_list = (ImageView) findViewById(R.id.image_map_list);
        text_view_type = (TextView) findViewById(R.id.text_view_type);
        ll_map_list = (LinearLayout) findViewById(R.id.ll_map_list);

        edit_search = (EditText) findViewById(R.id.edit_search);

        image_back.setOnClickListener(this);
        ll_map_list.setOnClickListener(this);

        ll_location = (LinearLayout) findViewById(R.id.ll_location);
        ll_location.setOnClickListener(this);

        header_location_detail = (TextView) findViewById(R.id.header_location_detail);
        header_title = (TextView) findViewById(R.id.header_title);
        no_result_text = (TextView) findViewById(R.id.no_result_text);
        no_result_text.setVisibility(View.GONE);
        header_title.setText("Our Network");
        ActivHealthApplication.getInstance().getAnalyticsClass().
                setCurrentScreenAnalytics(this, "Our Network", null);

        list_network_doctors = new ArrayList<>();
        list_hospitals = new ArrayList<>();


        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPagerAdapter = new OurNetwork_ViewPagerAdapter(getSupportFragmentManager());


        viewPager.setAdapter(viewPagerAdapter);


        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        if (mType_OurNetwork.equalsIgnoreCase("network_doctors")) {
            viewPager.setCurrentItem(0);
        } else if (mType_OurNetwork.equalsIgnoreCase("hospitals")) {
            viewPager.setCurrentItem(1);
        }
        // This runs before prefHelper is assigned below, which is why setupTabIcons builds its own
        // PrefHelper.
        setupTabIcons();


        prefHelper = new PrefHelper(this);
        network_city = prefHelper.getNetworkCity();
        network_state = prefHelper.getNetworkState();
        network_location = prefHelper.getNetworkLocation();
        lat = prefHelper.getLatitude();
        lng = prefHelper.getLogitude();

        // Both values start at the page chosen above; the page-change listener is attached later,
        // so this initial choice never passes through onPageSelected.
        currentViewPagerItem = viewPager.getCurrentItem();
        currentSelectedPosition = currentViewPagerItem;

        header_location_detail = (TextView) findViewById(R.id.header_location_detail);
        header_location_detail.setText(network_city + " , " + network_state);
        // Only a launch with a non-empty "fromNotifications" extra runs this block, and the same
        // field makes onBackPressed return to the dashboard.
        if (getIntent()!=null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))){
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }

            if (getIntent().getIntExtra("noti_id",0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }

            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }
            // Removes the tapped notification by the id in "template_id_delete" (0 when absent)
            // and lowers the stored notification count; when the count reaches zero the
            // notification with the fixed id 4 is removed as well.
            NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(getIntent().getIntExtra("template_id_delete",0));
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat.from(ActivHealthApplication.getInstance()).cancel(4);

            }
            // Builds a NotificationActions request holding one data entry whose actions set the
            // view flag to "1".
            NotificationActionRequestModel model = new NotificationActionRequestModel();
            model.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData data = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> list = new ArrayList<>();
            list.add(data);
            model.setPostData(list);
            // The entry is already in the list, but the list holds the same object, so the id set
            // here still goes out with the request; a missing "noti_id" extra sends "0".
            data.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id",0)));

            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            data.setActions(actionsBean);
            // If the call fails, the whole request is appended to the offline notification list in
            // PrefHelper, with its notification id copied to the top level of the model.
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse = (isSuccess, genericResponse) -> {
                if (isSuccess == false) {
                    List<NotificationActionRequestModel> dataListOffline = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    dataListOffline.add(model);
                    prefHelper.setNotificationOfflineData(dataListOffline);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()));
                } else if (genericResponse.getCode() != 1 && genericResponse.getData() != null && !genericResponse.getData().isEmpty() && genericResponse.getData().get(0) != null) {
                    List<NotificationActionRequestModel> dataListOffline = prefHelper.getOfflineNotificationData();
                    model.setNotificationId(model.getPostData().get(0).getNotificationId());
                    dataListOffline.add(model);
                    prefHelper.setNotificationOfflineData(dataListOffline);
                }

            };

            Call<NotificationActionResponseModel> call = RetrofitService.createService().create(API.class).postNotificationsActionAPI(model);
            call.enqueue(new GenericCallBack<>(this, true, originalResponse, false));

        }

        // Keeps the search box, the published list and the analytics event in step with the
        // selected page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the page that is already current does nothing, not even publishing or
                // logging.
                if (currentSelectedPosition == position) {
                    return;
                } else {
                    switch (position) {

                        case 0:
                            // With a single tab, page 0 is handled as the hospital page throughout
                            // this class, so it takes the hospital hint and query.
                            if (tabLayout.getTabCount() == 1) {
                                edit_search.setHint("Search by locality or hospital");
                                // setText fires the text watcher below, so writing back an empty
                                // query here triggers a fresh page 1 fetch for that type.
                                edit_search.setText(mSearchTextH);
                            } else {
                                edit_search.setHint("Search by locality or doctor");
                                edit_search.setText(mSearchText);
                            }
                            break;
                        case 1:
                            edit_search.setHint("Search by locality or hospital");
                            edit_search.setText(mSearchTextH);
                            break;
                    }
                }

                // Before the first non-empty page has been delivered there is nothing to publish
                // again, so a switch only updates the search box.
                if (!isFirstTime) {
                    setViewByPosition(position);
                }

                currentSelectedPosition = position;

                if (position == 0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().
                            setFirebaseLogEvent("healthServices", "click-text", "hServices-OurNetwork-Network Doctors",null);
                } else if (position == 1) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().
                            setFirebaseLogEvent("healthServices", "click-text", "hServices-OurNetwork-Hospitals",null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The work is split: onTextChanged handles a cleared box and always refetches page 1,
        // while afterTextChanged handles non-empty text and skips the fetch when the text equals
        // the stored query for that type.
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared box resets the matching type: it cancels that type's call if one was
                // started, empties its list, marks that no reply has arrived, shows progress on
                // the page and requests page 1 with an empty query.
                if (TextUtils.isEmpty(s.toString())) {
                    if (viewPager.getCurrentItem() == 0) {
                        if (tabLayout.getTabCount() == 1) {

                            mSearchTextH = "";

                            if (callH != null && callH.isExecuted()) {
                                callH.cancel();
                            }
                            list_hospitals.clear();
                            isFirstTimeHp = false;
                            pageNumberH = 1;
                            sendBlankHospitalData(true);
                            Log.e("inside onTextChange", "Hospital Web Call");

                            getNetworkHospitalWebCall();

                        } else {
                            mSearchText = "";
                            if (callDr != null && callDr.isExecuted()) {
                                callDr.cancel();
                            }

                            list_network_doctors.clear();
                            isFirstTimeDr = false;
                            sendBlankDoctorsData(true);
                            pageNumber = 1;
                            getNetworkDoctorWebCall();
                        }
                    } else {

                        mSearchTextH = "";

                        if (callH != null && callH.isExecuted()) {
                            callH.cancel();
                        }
                        list_hospitals.clear();
                        isFirstTimeHp = false;
                        pageNumberH = 1;
                        sendBlankHospitalData(true);
                        Log.e("inside onTextChange", "Hospital Web Call");

                        getNetworkHospitalWebCall();


                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // For empty text the stored query is set to "" first, so the equality check below
                // returns early and the fetch already made in onTextChanged is not repeated.
                if (TextUtils.isEmpty(s.toString())) {
                    if (viewPager.getCurrentItem() == 0) {
                        if (tabLayout.getTabCount() == 1) {
                            mSearchTextH = "";
                        } else {
                            mSearchText = "";
                        }
                    } else {
                        mSearchTextH = "";
                    }
                }

                if (viewPager.getCurrentItem() == 0) {
                    if (tabLayout.getTabCount() == 1) {

                        // Unchanged text, as when onResume or a page switch writes the stored
                        // query back, sends no request; typing "a" and then "ap" runs two resets,
                        // each starting again at page 1.
                        if (mSearchTextH.equals(s.toString()))
                            return;

                        mSearchTextH = s.toString();

                        if (callH != null && callH.isExecuted()) {
                            callH.cancel();
                        }
                        list_hospitals.clear();
                        isFirstTimeHp = false;
                        pageNumberH = 1;
                        sendBlankHospitalData(true);
                        Log.e("inside afterTextChange", "Hospital Web Call");

                        getNetworkHospitalWebCall();
                    } else {
                        if (mSearchText.equals(s.toString()))
                            return;

                        mSearchText = s.toString();

                        if (callDr != null && callDr.isExecuted()) {
                            callDr.cancel();
                        }

                        list_network_doctors.clear();
                        isFirstTimeDr = false;
                        sendBlankDoctorsData(true);
                        pageNumber = 1;
                        getNetworkDoctorWebCall();
                    }
                } else {
                    if (mSearchTextH.equals(s.toString()))
                        return;

                    mSearchTextH = s.toString();

                    if (callH != null && callH.isExecuted()) {
                        callH.cancel();
                    }
                    list_hospitals.clear();
                    isFirstTimeHp = false;
                    pageNumberH = 1;
                    sendBlankHospitalData(true);
                    Log.e("inside afterTextChange", "Hospital Web Call");

                    getNetworkHospitalWebCall();
                }
            }
        });

        // Without stored coordinates the location screen is opened first; locationActivityStarted
        // lets the next onResume pass once despite the empty location.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            Intent intent = new Intent(this, LocationActivity.class);
            prefHelper.setIsLocationDestroyed(false);
            startActivity(intent);
            locationActivityStarted = true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With still no coordinates the activity closes unless it has just launched
        // LocationActivity; the flag is cleared either way, so coming back from that screen
        // without a location finishes this one.
        if (TextUtils.isEmpty(prefHelper.getLatitude()) || TextUtils.isEmpty(prefHelper.getLogitude())) {
            boolean shouldReturn = false;
            if (!locationActivityStarted) {
                shouldReturn = true;
                finish();
            }
            locationActivityStarted=false;
            if (shouldReturn){
                return;
            }
        }
        // updateByPosition reloads both lists only if the stored location changed, for example
        // after LocationActivity; setViewByPosition then publishes the current page's list again.
        currentViewPagerItem = viewPager.getCurrentItem();
        updateByPosition(currentViewPagerItem);
        setViewByPosition(currentViewPagerItem);
        switch (currentViewPagerItem) {

            case 0:
                if (tabLayout.getTabCount() == 1) {
                    edit_search.setHint("Search by locality or hospital");
                    // Writing the stored query back fires the text watcher: an empty query
                    // refetches page 1 of that type, while a non-empty one equals the stored text
                    // and is ignored. setSelection puts the cursor at the end.
                    edit_search.setText(mSearchTextH);
                    edit_search.setSelection(mSearchTextH.length());
                } else {
                    edit_search.setHint("Search by locality or doctor");
                    edit_search.setText(mSearchText);
                    edit_search.setSelection(mSearchText.length());
                }
                break;
            case 1:
                edit_search.setHint("Search by locality or hospital");
                edit_search.setText(mSearchTextH);
                edit_search.setSelection(mSearchTextH.length());
                break;
        }
    }

    /**
     * The position argument is not read: when either stored coordinate is non-empty and differs
     * from the cached lat or lng, it refreshes the cached location and header, resets both types
     * and requests page 1 of each.
     */
    private void updateByPosition(int position) {
        if (!TextUtils.isEmpty(prefHelper.getLatitude()) || !TextUtils.isEmpty(prefHelper.getLogitude())) {
            if (!prefHelper.getLatitude().equals(lat) || !prefHelper.getLogitude().equals(lng)) {
                lat = prefHelper.getLatitude();
                lng = prefHelper.getLogitude();
                network_city = prefHelper.getNetworkCity();
                network_state = prefHelper.getNetworkState();
                network_location = prefHelper.getNetworkLocation();

                header_location_detail = (TextView) findViewById(R.id.header_location_detail);
                header_location_detail.setText(network_city + " , " + network_state);

                list_network_doctors.clear();
                list_hospitals.clear();
                isFirstTimeDr = false;
                isFirstTimeHp = false;
                sendBlankDoctorsData(true);
                sendBlankHospitalData(true);
                pageNumber = 1;
                pageNumberH = 1;
                getNetworkDoctorWebCall();
                Log.e("inside updatePosition", "Hospital Web Call");

                getNetworkHospitalWebCall();
            }
        }
    }

    /**
     * The query argument is not read; the current page's list is published again with the stored
     * query.
     */
    public void showSearchResults(String mSearchStr) {
        setViewByPosition(viewPager.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                onBackPressed();
                break;

            case R.id.ll_map_list:
                // Toggles between "list" and "map", switches the icon and label to offer the other
                // mode, and publishes the current page again so it redraws in the new mode.
                if (viewType_status) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().
                            setFirebaseLogEvent("healthServices", "click-text", "hServices-OurNetwork_list-icon",null);
                    int currentItem = viewPager.getCurrentItem();
                    viewType = "list";
                    image_map_list.setImageResource(R.drawable.ic_map_view);
                    text_view_type.setText("Map");
                    viewType_status = false;
                    setViewByPosition(currentItem);

                } else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().
                            setFirebaseLogEvent("healthServices", "click-text", "hServices-OurNetwork_map-icon",null);
                    int currentItem = viewPager.getCurrentItem();
                    viewType = "map";
                    image_map_list.setImageResource(R.drawable.ic_list_view);
                    text_view_type.setText("List");
                    viewType_status = true;
                    setViewByPosition(currentItem);
                }
                break;

            // No list is reset here; on return, onResume's updateByPosition picks up a changed
            // location.
            case R.id.ll_location:
                Intent intent = new Intent(this, LocationActivity.class);
                prefHelper.setIsLocationDestroyed(false);
                startActivity(intent);
                break;
        }
    }

    /**
     * Chooses tab layouts from the mapped features: with doctors inactive, tab 0 gets
     * tab_ournetwork2; with hospitals inactive, tab 0 gets tab_ournetwork1; otherwise, or with no
     * stored features, tabs 0 and 1 get layouts 1 and 2.
     */
    private void setupTabIcons() {
        prefHelper = new PrefHelper(this);
        if (prefHelper.getMappedFeatures() != null) {

            MappedFeatures.DataBean features = prefHelper.getMappedFeatures();

            if (!features.getHS_NETWORK_DOCTORS().isISACTIVE()) {
                tabLayout.getTabAt(0).setCustomView(R.layout.tab_ournetwork2);
            } else if (!features.getHS_NETWORK_HOSP().isISACTIVE()) {
                tabLayout.getTabAt(0).setCustomView(R.layout.tab_ournetwork1);
            } else {
                tabLayout.getTabAt(0).setCustomView(R.layout.tab_ournetwork1);
                tabLayout.getTabAt(1).setCustomView(R.layout.tab_ournetwork2);
            }
        } else {
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_ournetwork1);
            tabLayout.getTabAt(1).setCustomView(R.layout.tab_ournetwork2);
        }
    }

    //OUR NETWORK DOCTORS API CALL
    public void getNetworkDoctorWebCall() {
        // Requests the next doctor page; when offline or while finishing it returns without
        // sending anything, leaving lists, flags and counters as they were.
        if (!Utilities.isOnline(this)) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        // Coordinates come from PrefHelper on every call, not from the cached fields, and default
        // to 0.0 when empty.
        double lat = !TextUtils.isEmpty(prefHelper.getLatitude()) ? Double.valueOf(prefHelper.getLatitude()) : 0.0D;
        double lng = !TextUtils.isEmpty(prefHelper.getLogitude()) ? Double.valueOf(prefHelper.getLogitude()) : 0.0D;

        OurNetworkRequestModel requestModel = new OurNetworkRequestModel();
        requestModel.setLatitude(lat);
        requestModel.setLongitude(lng);
        requestModel.setProvider_Type("Doctor");
        requestModel.setProvider_Code("");
        requestModel.setCity(network_city);
        requestModel.setPageNumber(pageNumber);
        // Pages hold 30 rows; pageNumber advances by one after each non-empty page.
        requestModel.setPageSize(30);
        requestModel.setSearchText(mSearchText);
        // searchid is shared with hospital requests, so it carries whichever type answered last.
        requestModel.setSearchid(searchid);

        GenericCallBack.OriginalResponse<OurNetworkResponseModel> orInterface = (isSuccess, genericResponse) -> {
            // Set before any check, so setViewByPosition may publish doctors after any reply, even
            // a failed one.
            isFirstTimeDr = true;
            if (isSuccess) {
                if (genericResponse.getCode() == 1) {
                    if (genericResponse.getData() != null) {
                        boolean isLoadMore = false;
                        // isLoadMore is decided before the new rows are appended: true when
                        // earlier pages are already held.
                        if (list_network_doctors.size() > 0) {
                            isLoadMore = true;
                        }
                        if (genericResponse.getData().getTable() != null && genericResponse.getData().getTable().size() > 0) {
                            // The first row's search id and the second table's count are kept for
                            // the next request and for getTotalCountDr.
                            searchid = genericResponse.getData().getTable().get(0).getSearchId();
                            if (genericResponse.getData().getTable1() != null && genericResponse.getData().getTable1().size() > 0) {
                                totalCountDr = genericResponse.getData().getTable1().get(0).getCount();
                            }
                            List<OurNetworkResponseModel.DataBean.TableBean> table = genericResponse.getData().getTable();
                            for (int i = 0; i < table.size(); i++) {
                                // A missing rating becomes 0.
                                Float currentRatingFloat = 0f;
                                if (genericResponse.getData().getTable().get(i).getRating() != null) {
                                    currentRatingFloat = genericResponse.getData().getTable().get(i).getRating();
                                }
                                OurNetworkItemNew list = new OurNetworkItemNew(
                                        table.get(i).getProvider_ID(),
                                        table.get(i).getProvider_Code(),
                                        table.get(i).getProvider_Name(),
                                        table.get(i).getProvider_Address(),
                                        table.get(i).getProvider_City(),
                                        table.get(i).getProvider_State(),
                                        table.get(i).getNetwork_Status(),
                                        table.get(i).getProvider_Mobile(),
                                        table.get(i).getProvider_Std_Code(),
                                        table.get(i).getProvider_Land_Line_1(),
                                        table.get(i).getBlackListed(),
                                        table.get(i).getLongitude(),
                                        table.get(i).getLatitude(),
                                        table.get(i).getProvider_Type(),
                                        table.get(i).getDISTANCE(),
                                        table.get(i).getProvider_PPN_TYPE(),
                                        table.get(i).getSearchId(),
                                        currentRatingFloat);
                                list_network_doctors.add(list);
                            }
                            // Trace: page 1 returns 30 rows into an empty list, so isLoadMore is
                            // false; if no page of either type has been delivered yet, the list
                            // object itself goes out tagged "sendData_NetworkDoctors", otherwise
                            // showNetworkView sends a copy. pageNumber becomes 2; the next
                            // loadMore appends 30 more rows and, with isLoadMore true, publishes
                            // all 60 through showView.
                            if (isLoadMore) {
                                showNetworkView();
                            } else {
                                try {
                                    if (isFirstTime) {
                                        if (PS_NetworkDoctors_sendData != null) {
                                            Pair<String, List<OurNetworkItemNew>> pairData = new Pair<>("sendData_NetworkDoctors", list_network_doctors);
                                            PS_NetworkDoctors_sendData.onNext(pairData);
                                        }
                                    } else {

                                        showNetworkView();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            isFirstTime = false;
                            pageNumber++;
                        } else {
                            // An empty table clears the list, publishes an empty result and resets
                            // searchid, so a query with no matches shows no results.
                            if (list_network_doctors != null) {
                                list_network_doctors.clear();
                            }

                            sendBlankDoctorsData(false);

                            searchid = 0;
                        }
                    } else {
                        // Null data or a code other than 1 clears the list and publishes an empty
                        // result only beyond page 1; on page 1 nothing is published.
                        if (pageNumber > 1) {
                            if (list_network_doctors != null) {
                                list_network_doctors.clear();
                            }
                            sendBlankDoctorsData(false);
                        }
                    }
                } else {
                    if (pageNumber > 1) {
                        if (list_network_doctors != null) {
                            list_network_doctors.clear();
                        }
                        sendBlankDoctorsData(false);
                    }
                }
            } else {
                // A failed call publishes an empty result only beyond page 1, and the held list is
                // not cleared.
                if (pageNumber > 1) {
                    sendBlankDoctorsData(false);
                }
            }
        };

        // Kept in callDr so the text watcher can cancel it when the query changes.
        callDr = RetrofitService.createServiceEncryptedHeaders().create(API.class).providerSearchNew(requestModel);
        callDr.enqueue(new GenericCallBack<>(this, false, orInterface));
    }

    /**
     * Publishes an empty list on the doctors' sendData stream, tagged "networkdr_showProgress" for
     * a pending reload or "sendData_NetworkDoctors" for no results.
     */
    private void sendBlankDoctorsData(boolean showProgress) {
        try {
            if (PS_NetworkDoctors_sendData != null) {

                String sendData = showProgress ? "networkdr_showProgress" : "sendData_NetworkDoctors";
                Pair<String, List<OurNetworkItemNew>> pairData = new Pair<>(sendData, new ArrayList<OurNetworkItemNew>());
                PS_NetworkDoctors_sendData.onNext(pairData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //HOSPITALS API CALL
    public void getNetworkHospitalWebCall() {

        // Mirrors getNetworkDoctorWebCall for hospitals, using their own page counter, query, list
        // and call; the differences are noted below.
        if (!Utilities.isOnline(this)) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        double lat = !TextUtils.isEmpty(prefHelper.getLatitude()) ? Double.valueOf(prefHelper.getLatitude()) : 0.0D;
        double lng = !TextUtils.isEmpty(prefHelper.getLogitude()) ? Double.valueOf(prefHelper.getLogitude()) : 0.0D;

        OurNetworkRequestModel requestModel = new OurNetworkRequestModel();
        requestModel.setLatitude(lat);
        requestModel.setLongitude(lng);
        requestModel.setProvider_Type("Hospital");
        requestModel.setProvider_Code("");
        requestModel.setCity(network_city);
        requestModel.setPageNumber(pageNumberH);
        requestModel.setPageSize(30);
        requestModel.setSearchText(mSearchTextH);
        requestModel.setSearchid(searchid);

        GenericCallBack.OriginalResponse<OurNetworkResponseModel> orInterface = (isSuccess, genericResponse) -> {

            // As with doctors, marks that a hospital reply arrived, whatever its outcome.
            isFirstTimeHp = true;
            if (isSuccess) {
                if (genericResponse.getCode() == 1) {
                    if (genericResponse.getData() != null) {
                        boolean isLoadMore = false;
                        if (list_hospitals.size() > 0) {
                            isLoadMore = true;
                        }
                        if (genericResponse.getData().getTable() != null && genericResponse.getData().getTable().size() > 0) {
                            searchid = genericResponse.getData().getTable().get(0).getSearchId();
                            if (genericResponse.getData().getTable1() != null && genericResponse.getData().getTable1().size() > 0) {
                                totalCountH = genericResponse.getData().getTable1().get(0).getCount();
                            }
                            List<OurNetworkResponseModel.DataBean.TableBean> table = genericResponse.getData().getTable();
                            for (int i = 0; i < table.size(); i++) {
                                Float currentRatingFloat = 0f;
                                if (genericResponse.getData().getTable().get(i).getRating() != null) {
                                    currentRatingFloat = genericResponse.getData().getTable().get(i).getRating();
                                }
                                OurNetworkItemNew list = new OurNetworkItemNew(
                                        table.get(i).getProvider_ID(),
                                        table.get(i).getProvider_Code(),
                                        table.get(i).getProvider_Name(),
                                        table.get(i).getProvider_Address(),
                                        table.get(i).getProvider_City(),
                                        table.get(i).getProvider_State(),
                                        table.get(i).getNetwork_Status(),
                                        table.get(i).getProvider_Mobile(),
                                        table.get(i).getProvider_Std_Code(),
                                        table.get(i).getProvider_Land_Line_1(),
                                        table.get(i).getBlackListed(),
                                        table.get(i).getLongitude(),
                                        table.get(i).getLatitude(),
                                        table.get(i).getProvider_Type(),
                                        table.get(i).getDISTANCE(),
                                        table.get(i).getProvider_PPN_TYPE(),
                                        table.get(i).getSearchId(),
                                        currentRatingFloat);
                                list_hospitals.add(list);
                            }
                            // The isFirstTime flag is shared, so if doctors delivered first, the
                            // first hospital page goes through showHospitalView instead of
                            // sendData.
                            if (isLoadMore) {
                                showHospitalView();
                            } else {
                                try {
                                    if (isFirstTime) {
                                        if (PS_Hospitals_sendData != null) {

                                            Pair<String, List<OurNetworkItemNew>> pairData = new Pair<>("sendData_Hospitals", list_hospitals);
                                            PS_Hospitals_sendData.onNext(pairData);
                                        }
                                    } else {
                                        showHospitalView();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            isFirstTime = false;
                            pageNumberH++;
                        } else {
                            // searchid is reset before the list is cleared here; the result is the
                            // same as in the doctor branch.
                            searchid = 0;
                            if (list_hospitals != null) {
                                list_hospitals.clear();
                            }
                            sendBlankHospitalData(false);
                        }
                    } else {
                        if (pageNumberH > 1) {
                            if (list_hospitals != null) {
                                list_hospitals.clear();
                            }
                            sendBlankHospitalData(false);
                        }
                    }
                } else {
                    if (pageNumberH > 1) {
                        if (list_hospitals != null) {
                            list_hospitals.clear();
                        }
                        sendBlankHospitalData(false);
                    }
                }
            } else {
                // Unlike the doctor callback, a failed call here publishes an empty result on
                // every page, page 1 included.
                sendBlankHospitalData(false);
            }
        };

        callH = RetrofitService.createServiceEncryptedHeaders().create(API.class).providerSearchNew(requestModel);
        callH.enqueue(new GenericCallBack<>(this, false, orInterface));
    }

    private void sendBlankHospitalData(boolean showProgress) {
        try {
            if (PS_Hospitals_sendData != null) {
                String sendData = showProgress ? "hospitals_showProgress" : "sendData_Hospitals";
                Pair<String, List<OurNetworkItemNew>> pairData = new Pair<>(sendData, new ArrayList<OurNetworkItemNew>());
                PS_Hospitals_sendData.onNext(pairData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //ShowView
    private void setViewByPosition(int position) {

        // Publishes a type again only after a reply for it has arrived: page 0 shows doctors, or
        // hospitals when only one tab exists; any other position, and page 0 before a doctor
        // reply, falls to hospitals if a hospital reply has arrived.
        if (position == 0 && isFirstTimeDr) {

            if (tabLayout.getTabCount() == 1) {
                showHospitalView();
            } else {
                showNetworkView();
            }
        } else if (isFirstTimeHp) {
            showHospitalView();
        }
    }

    private void showNetworkView() {
        // An empty list is reported as no results on the sendData stream rather than as an empty
        // snapshot.
        if (list_network_doctors.size() < 1) {
            sendBlankDoctorsData(false);
            return;
        }
        no_result_text.setVisibility(View.GONE);
        try {
            if (PS_NetworkDoctors_showView != null) {
                // A copy is sent so later appends to or clears of list_network_doctors do not
                // change what the page already received.
                List<OurNetworkItemNew> list = new ArrayList<>();
                list.addAll(list_network_doctors);
                // Bundles the current list or map mode and the doctor query with the rows.
                PublishSubjectDataNew psd = new PublishSubjectDataNew(viewType, mSearchText, list);
                Pair<String, PublishSubjectDataNew> pairData = new Pair<>("showView_NetworkDoctors", psd);
                PS_NetworkDoctors_showView.onNext(pairData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showHospitalView() {
        if (list_hospitals.size() < 1) {
            sendBlankHospitalData(false);
            return;
        }
        no_result_text.setVisibility(View.GONE);
        try {
            if (PS_Hospitals_showView != null) {
                // Same copy-and-publish step as showNetworkView, using the hospital list and
                // query.
                List<OurNetworkItemNew> list = new ArrayList<>();
                list.addAll(list_hospitals);
                PublishSubjectDataNew psd = new PublishSubjectDataNew(viewType, mSearchTextH, list);
                Pair<String, PublishSubjectDataNew> pairData = new Pair<>("showView_Hospitals", psd);
                PS_Hospitals_showView.onNext(pairData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Exposes loadMore as a LoadMoreInterface through a method reference.
     */
    public LoadMoreInterface getListener() {
        return this::loadMore;
    }

    /**
     * Starts the next page fetch for DOCTOR or HOSPITAL; the offset argument is not read, since
     * the page comes from pageNumber or pageNumberH, and any other type is ignored.
     */
    @Override
    public void loadMore(String typeOfData, int offset) {

        if (typeOfData.equals(DOCTOR)) {
            getNetworkDoctorWebCall();
        }
        if (typeOfData.equals(HOSPITAL)) {
            Log.e("inside loadMore", "Hospital Web Call");
            getNetworkHospitalWebCall();

        }
    }

    /**
     * Count from the latest non-empty doctor response with a second table; 0 until one arrives.
     */
    public int getTotalCountDr() {
        return totalCountDr;
    }

    public int getTotalCountH() {
        return totalCountH;
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back starts the dashboard in a fresh task, clearing the
        // existing stack, and finishes this screen; otherwise normal back handling applies.
        if (!TextUtils.isEmpty(fromNotifications)) {
            Intent i = new Intent(this, DashboardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
