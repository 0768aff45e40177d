/*
 * Entry screen that routes the user to the onboarding carousel, the login screen or the tutorial
 * screen, based on stored preferences and launch extras. onCreate first handles the EXIT relaunch
 * and fetches the push token if none is stored. It then copies notification extras into fields,
 * which are forwarded to LoginActivity. Finally it picks a route from the first-run flag and the
 * stored auth token. On most paths it then re-sends notification actions that were queued offline;
 * each success removes its request from the stored queue.
 */
package com.selmevio.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.Adapters.IntroPagerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.walkthrough.HealthReturnsTutorial;
import com.selmevio.insurance.IntroPage.IntroSlideOne;
import com.selmevio.insurance.IntroPage.IntroSlideThree;
import com.selmevio.insurance.IntroPage.IntroSlideTwo;
import com.selmevio.insurance.Login.LoginActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.Registration.RegisterMobileMemberIdActivity;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.utils.GAUtils;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.GenericRxObserverCallback;
import com.selmevio.insurance.utils.PermissionResultCallback;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tordaza.TordaZa;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class MainActivity extends BaseActivity implements View.OnClickListener,PermissionResultCallback {

    ViewPager introViewPager;
    /**
     * When this extra is true, onCreate shows the carousel and returns early. This skips the
     * first-run and token routing and the offline queue replay.
     */
    public static final String LOGIN_BACK_PRESS_KEY = "LoginBackPressed";
    TextView btnRegister,llLoginFromRegistration;
    CircleIndicator indicator;
    ArrayList<String>permissions = new ArrayList<>();
    /**
     * Notification extras default to empty strings and 0. Only these values are forwarded to
     * LoginActivity, so a missing extra reaches login as empty or 0.
     */
    private String fromNotifications = "",member_id = "", wellness_id = "";
    private Integer noti_id = 0, template_id_delete = 0;
    private PrefHelper prefHelper;
    GAUtils mGAUtils = new GAUtils();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EXIT is set only by this class's onBackPressed. The relaunched instance finishes here
        // before reading preferences or touching the layout.
        if (getIntent().getBooleanExtra("EXIT", false)){
            finish();
            return;
        }
        prefHelper = new PrefHelper(this);

        // The token is fetched only when none is stored, and the request is asynchronous. The
        // result is therefore saved after onCreate has moved on. On failure nothing is stored, so
        // the length is still 0 and the fetch is tried again on the next launch.
        if (prefHelper.getFcmToken().length() == 0){
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.e("MainActivity", "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            String newToken = task.getResult();
                            Utilities.showLog("newToken",newToken);
                            prefHelper.setFcmToken(newToken);
                        }
                    });
        }


        // Read once before routing. An empty value is treated as not logged in by both branches
        // below.
        String tokenFound = prefHelper.getToken();
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Main Activity", null);
        introViewPager = findViewById(R.id.introRecyclerView);

        // Extras are copied only when fromNotifications is present. An int extra of 0 counts as
        // absent, so its field keeps 0.
        if (getIntent() != null && getIntent().getStringExtra("fromNotifications") != null) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");

            if (getIntent().getIntExtra("noti_id", 0) != 0)
                noti_id = getIntent().getIntExtra("noti_id", 0);

            if (getIntent().getStringExtra("member_id") != null)
                member_id = getIntent().getStringExtra("member_id");

            if (getIntent().getStringExtra("wellness_id") != null)
                wellness_id = getIntent().getStringExtra("wellness_id");
            if (getIntent().getIntExtra("template_id_delete", 0) != 0)
                template_id_delete = getIntent().getIntExtra("template_id_delete", 0);

        }

        // Passes the stored membership id as the user identifier of the imported SDK. A failure is
        // only logged, so startup continues.
        if (!TextUtils.isEmpty(prefHelper.getMembershipId())) {
            try {
                TordaZa.setUserIdentifier(prefHelper.getMembershipId());
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showLog("TordaZaSetUser", "member id");
            }
        }

        if(getIntent().getBooleanExtra(LOGIN_BACK_PRESS_KEY,false)) {
            // Logs the first-slide event directly, because page 0 appears on setup rather than
            // through a swipe. The first-run carousel path below does not log it.
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "swipe", "onboarding_carousel_0", null);
            btnRegister = findViewById(R.id.btn_register);
            introViewPager = findViewById(R.id.introRecyclerView);
            indicator = findViewById(R.id.indicator);
            llLoginFromRegistration = findViewById(R.id.ll_login_from_registration);
            llLoginFromRegistration.setOnClickListener(this);
            setUpViewPager(introViewPager);
            btnRegister.setOnClickListener(this);
            viewPagerAnalyticsEvent(introViewPager);

            return;
        }

        Utilities.showLog("login vars", "prefHelper.getFirstRun() " + prefHelper.getFirstRun());
        // The flag is cleared before routing, so only the first launch can show the carousel. For
        // example, first run with no token shows the carousel, first run with a token opens the
        // tutorial, a later run with no token opens LoginActivity, and a later run with a token
        // opens the tutorial.
        if (prefHelper.getFirstRun()) {
            prefHelper.setFirstRun(false);
            Utilities.showLog("logged in vars", "prefHelper.getToken() first run true" + prefHelper.getToken());
            if (TextUtils.isEmpty(tokenFound)) {

                btnRegister = findViewById(R.id.btn_register);
                introViewPager = findViewById(R.id.introRecyclerView);
                indicator = findViewById(R.id.indicator);
                llLoginFromRegistration = findViewById(R.id.ll_login_from_registration);
                llLoginFromRegistration.setOnClickListener(this);
                setUpViewPager(introViewPager);
                btnRegister.setOnClickListener(this);
                viewPagerAnalyticsEvent(introViewPager);

            } else {
                validateAndNavigateToDashboard();
            }

         } else {
            Utilities.showLog("logged in vars", "prefHelper.getToken() else" + prefHelper.getToken());
            if (TextUtils.isEmpty(tokenFound)) {

                // Notification extras are passed on so the login screen receives the same
                // notification context this launch had.
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.putExtra("fromNotifications", fromNotifications);
                intent.putExtra("wellness_id", wellness_id);
                intent.putExtra("noti_id", noti_id);
                intent.putExtra("member_id", member_id);
                intent.putExtra("template_id_delete", template_id_delete);
                startActivity(intent);
                // Finishing keeps this screen out of the back stack. pushOfflineNotificationData
                // still runs below, because finish() does not end onCreate.
                finish();

            } else {
                validateAndNavigateToDashboard();
            }
        }
        Utilities.showLog("TokenFound",tokenFound+"");

        // Reached on every path except the EXIT and login-back-press early returns.
        pushOfflineNotificationData();
    }

    /**
     * Each call only starts an asynchronous request. The callbacks are delivered on the main
     * thread, which is busy running this loop inside onCreate, so the stored list cannot shrink
     * while the loop reads it. Any exception stops the remaining uploads silently.
     */
    private void pushOfflineNotificationData() {
        try {
            for (int i = 0; i < prefHelper.getOfflineNotificationData().size(); i++) {
                offlineNotificationAPICall(i, prefHelper.getOfflineNotificationData().get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void offlineNotificationAPICall(int i, NotificationActionRequestModel requestModel) {
        // On a successful upload, drop the request from the stored offline list
        GenericCallBack.OriginalResponse responseCallback = (isSuccess, object) -> {
            if (!isSuccess) {
                return;
            }
            if (object == null) {
                return;
            }
            NotificationActionResponseModel response = (NotificationActionResponseModel) object;
            // Only a response code of 1 counts as handled. Any other outcome leaves the request
            // queued for the next launch.
            if (response.getCode().intValue() != 1) {
                return;
            }

            // The request is removed by equality from a freshly read list, not by the loop index.
            // Earlier callbacks may already have shifted positions: with queued A, B, C, if B
            // succeeds first the list becomes A, C, and C's index drops from 2 to 1.
            if (prefHelper.getOfflineNotificationData().contains(requestModel)) {
                int index = prefHelper.getOfflineNotificationData().indexOf(requestModel);
                if (index > -1) {
                    List<NotificationActionRequestModel> requestList = prefHelper.getOfflineNotificationData();
                    requestList.remove(index);
                    prefHelper.setNotificationOfflineData(requestList);
                }
            }
        };


        RetrofitService.createService().create(API.class).postNotificationsActionAPIRxJava(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericRxObserverCallback(this, false, responseCallback));
    }

    /**
     * Each branch of the nested checks starts HealthReturnsTutorial with isFromRegistration set to
     * true. This activity is not finished here, and the caller goes on to replay the offline
     * queue.
     */
    private void validateAndNavigateToDashboard() {
        Intent intent;
        if (prefHelper.getIsFirstTime()) {
            if (!prefHelper.getSynced()&&prefHelper.getNumberofdeviceconnected()<=0) {
                if (!TextUtils.isEmpty(prefHelper.getToken()) && prefHelper.getProductName().equals("Activ Secure")) {
                    intent = new Intent(MainActivity.this, HealthReturnsTutorial.class);
                    intent.putExtra("isFromRegistration", true);
                    startActivity(intent);
                } else if (getIntent() != null && getIntent().getStringExtra("fromNotifications") != null ) {
                    intent = new Intent(MainActivity.this, HealthReturnsTutorial.class);
                    intent.putExtra("isFromRegistration", true);
                    startActivity(intent);
                } else if (!prefHelper.isHasOpenedAppBefore()) {
                    intent = new Intent(MainActivity.this, HealthReturnsTutorial.class);
                    intent.putExtra("isFromRegistration", true);
                    startActivity(intent);
                } else {
                    intent = new Intent(MainActivity.this, HealthReturnsTutorial.class);
                    intent.putExtra("isFromRegistration", true);
                    startActivity(intent);
                }

            } else {
                intent = new Intent(MainActivity.this, HealthReturnsTutorial.class);
                intent.putExtra("isFromRegistration", true);
                startActivity(intent);
            }
        } else {
            intent = new Intent(MainActivity.this, HealthReturnsTutorial.class);
            intent.putExtra("isFromRegistration", true);
            startActivity(intent);
        }
    }

    /**
     * Fragments are added in the order THREE, TWO, ONE, so page 0 shows IntroSlideThree. The
     * indicator field must already be bound from the layout, which both carousel paths in onCreate
     * do first.
     */
    private void setUpViewPager(ViewPager introViewPager) {
        IntroPagerAdapter adapter = new IntroPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new IntroSlideThree(), "THREE");
        adapter.addFrag(new IntroSlideTwo(), "TWO");
        adapter.addFrag(new IntroSlideOne(), "ONE");
        introViewPager.setAdapter(adapter);

        indicator.setViewPager(introViewPager);

    }
    /**
     * Maps selected pages 0 to 2 to carousel event names. Any other position logs nothing.
     */
    private void viewPagerAnalyticsEvent(ViewPager introViewPager){

        introViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "swipe", "onboarding_carousel_0", null);
                }else if (position == 1) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "swipe", "onboarding_carousel_1", null);
                }else if (position == 2) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "swipe", "onboarding_carousel_2", null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_register) {
            // Registration keeps this screen in the back stack, so back returns to the carousel.
            // The login branch below finishes this screen instead.
            GAEvent(mGAUtils. new Label().getREGISTRATION_NEW_USER());
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-button", "onboarding_register_joinActivHealth", null);
            startActivity(new Intent(this, RegisterMobileMemberIdActivity.class));
        } else if (id == R.id.ll_login_from_registration) {
            GAEvent(mGAUtils. new Label().getLOGIN());
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("onboarding", "click-text", "onboarding_login", null);
            Intent intent1 = new Intent(this, LoginActivity.class);
            startActivity(intent1);
            finish();
        }
    }

    /**
     * Every onboarding click event shares the registration category and the onboarding action.
     * Only the label changes per button.
     */
    private void GAEvent(String label) {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(mGAUtils.new Category().getREGISTRATION(), mGAUtils.new Action().getON_BOARDING(), label, null);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        Utilities.showLog("PERMISSION", "GRANTED");
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Utilities.showLog("PERMISSION PARTIALLY", "GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        Utilities.showLog("PERMISSION", "DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Utilities.showLog("PERMISSION", "NEVER ASK AGAIN");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this instance. The new instance started below carries EXIT,
        // so its onCreate finishes at once without showing anything.
        super.onBackPressed();
        Intent intent = new Intent(MainActivity.this, MainActivity.class);
        intent.putExtra("EXIT", true);
        startActivity(intent);
    }
}
