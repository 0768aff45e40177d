/*
 * Hosts a five-page tabbed screen: a CustomViewPager holds the health services, wellness,
 * dashboard, support-and-claims and profile pages, and a bottom bar of five tappable rows switches
 * between them. Taps in onClick move the pager, and the page-change listener calls one load method
 * per index. Each load method logs an analytics event, then gives one tab its selected icon and
 * colorPrimary and the other four their deselected icons and grey. Other screens can be pushed
 * over the pager with fragmentTransaction, which hides the pager and shows a frame container;
 * onBackPressed and onClick swap the two back. Activity and permission results are forwarded only
 * to reimbursement-claim fragments found in that container.
 */
package com.selmevio.insurance.Dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.m;
import android.support.v4.app.p;
import android.support.v4.app.r;
import android.support.v7.app.c;
import android.support.v7.app.d;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.ClaimsLandingActivity;
import com.selmevio.insurance.Dashboard.walkthrough.CustomViewPager;
import com.selmevio.insurance.HealthServices.HealthServicesFragment;
import com.selmevio.insurance.Profile.ProfileLanding;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.Wellness.WellnessLanding;

public class DashboardLandingActivity extends d implements View.OnClickListener {
    private String TAG = DashboardLandingActivity.class.getSimpleName();

    /**
     * Icon, label and tappable row for each of the five tabs; every load method rewrites all five
     * icons and all five labels, so adding a tab means updating each of those methods.
     */
    private ImageView imgHealthServices;
    private ImageView imgWellness;
    private ImageView imgHome;
    private ImageView imgSupportAndClaims;
    private ImageView imgProfile;

    private TextView txtHealthServices;
    private TextView txtWellness;
    private TextView txtHome;
    private TextView txtSupportAndClaims;
    private TextView txtProfile;

    private TextView txtToolbarTitle;

    private LinearLayout llHealthServices;
    private LinearLayout llWellness;
    private LinearLayout llHome;
    private LinearLayout llSupportAndClaims;
    private LinearLayout llProfile;

    /**
     * Reassigned by fragmentTransaction on every call; onBackPressed fetches its own manager
     * rather than reading this field.
     */
    private m fragmentManager;
    private r fragmentTransaction;

    /**
     * maincontainer and viewpager are shown alternately: fragmentTransaction shows the container
     * and hides the pager, while onClick and the last branch of onBackPressed do the reverse.
     */
    private FrameLayout maincontainer;
    private CustomViewPager viewpager;
    private PrefHelper prefHelper;

    /**
     * Animation keys for fragmentTransaction, compared with equals, so any other string means no
     * custom animation.
     */
    public static final String ANIM_LEFT = "left";
    public static final String ANIM_RIGHT = "right";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_landing_layout);
        prefHelper = new PrefHelper(this);
        // initView assigns viewpager and every other view field, so it must run before anything
        // below touches them.
        initView();
        // Index 2 is the dashboard page in getItem, onPageSelected and onClick alike; the pager
        // opens there unless the intent asks for support.
        viewpager.setCurrentItem(2);

        // Only the extra value "true", in any case, redirects to page 3; a missing extra or any
        // other value keeps the dashboard. The highlight is set here by hand, with the same
        // colours as loadSupportClaimsFrag but without its policy-type check or analytics event.
        if (getIntent().getStringExtra("fromSupport") != null) {
            if (getIntent().getStringExtra("fromSupport").equalsIgnoreCase("true")) {
                imgHealthServices.setImageResource(R.drawable.ic_health_services_deselected);
                txtHealthServices.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
                imgWellness.setImageResource(R.drawable.ic_wellness_deselected);
                txtWellness.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
                imgHome.setImageResource(R.drawable.ic_home_deselected);
                txtHome.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
                imgSupportAndClaims.setImageResource(R.drawable.ic_support_claims_selected);
                txtSupportAndClaims.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgProfile.setImageResource(R.drawable.ic_profile_deselected);
                txtProfile.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
                viewpager.setCurrentItem(3);
            }
        }
    }

    private void initView() {
        // An empty or null membership id skips the call entirely.
        if (!TextUtils.isEmpty(prefHelper.getMembershipId())) {
            com.crashlytics.android.a_2.a(prefHelper.getMembershipId());
        }
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(DashboardLandingActivity.this, "Dashboard Landing Activity", null);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        imgHealthServices = (ImageView) findViewById(R.id.img_health_services);
        imgWellness = (ImageView) findViewById(R.id.img_wellness);
        imgHome = (ImageView) findViewById(R.id.img_home);
        imgSupportAndClaims = (ImageView) findViewById(R.id.img_support_claims);
        imgProfile = (ImageView) findViewById(R.id.img_profile);

        txtHealthServices = (TextView) findViewById(R.id.txt_health_services);
        txtWellness = (TextView) findViewById(R.id.txt_wellness);
        txtHome = (TextView) findViewById(R.id.txt_home);
        txtSupportAndClaims = (TextView) findViewById(R.id.txt_claims_support);
        txtProfile = (TextView) findViewById(R.id.txt_profile);

        llHealthServices = (LinearLayout) findViewById(R.id.ll_health_services);
        llWellness = (LinearLayout) findViewById(R.id.ll_wellness);
        llHome = (LinearLayout) findViewById(R.id.ll_home);
        llSupportAndClaims = (LinearLayout) findViewById(R.id.ll_support_claims);
        llProfile = (LinearLayout) findViewById(R.id.ll_profile);



        viewpager = (CustomViewPager) findViewById(R.id.viewpager);
        maincontainer = (FrameLayout) findViewById(R.id.main_container_dashboard);

        // The adapter builds pages by position; MyPagerAdapter holds the index-to-page mapping
        // that the listener and onClick also rely on.
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        //Home button clicked by default
        txtToolbarTitle.setText(R.string.dashboard_title);
        // All five rows share this activity's onClick, which dispatches on the tapped view's id.
        llHealthServices.setOnClickListener(this);
        llHome.setOnClickListener(this);
        llWellness.setOnClickListener(this);
        llSupportAndClaims.setOnClickListener(this);
        llProfile.setOnClickListener(this);
        // Only the home tab is highlighted at start; the other icons keep whatever the layout
        // gives them until a load method rewrites them.
        imgHome.setImageResource(R.drawable.ic_home_selected);
        txtHome.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Each selected index runs the matching load method and indices outside 0–4 do nothing, so
        // tab highlighting and tab analytics follow any page change the pager reports, not only
        // bottom-bar taps.
        viewpager.setOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        loadHealthServicesFrag();
                        break;
                    case 1:
                        loadWellnessFrag();
                        break;
                    case 2:
                        loadDashboardFrag();
                        break;
                    case 3:
                        loadSupportClaimsFrag();
                        break;
                    case 4:
                        loadProfileFrag();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        // The swap happens before the id check, so tapping even the current tab hides any fragment
        // shown through fragmentTransaction and brings the pager back.
        viewpager.setVisibility(View.VISIBLE);
        maincontainer.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.ll_health_services:
                // Each case skips setCurrentItem when the pager already shows that index.
                if (viewpager.getCurrentItem() == 0) return;
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_wellness:
                if (viewpager.getCurrentItem() == 1) return;
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_home:
                if (viewpager.getCurrentItem() == 2) return;
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_support_claims:
                if (viewpager.getCurrentItem() == 3) return;
                // While the not-supported dialog is up, a support tap leaves the pager where it
                // is; the dialog's OK handler later moves it to profile and clears the flag.
                if (!isSupportDialogDisplayed) {
                    viewpager.setCurrentItem(3);
                }
                break;
            case R.id.ll_profile:
                if (viewpager.getCurrentItem() == 4) return;
                viewpager.setCurrentItem(4);
                break;
        }
    }

    /**
     * Index 0 highlight: logs tabBar_healthServices, then marks health services selected and the
     * other four tabs deselected. The four methods below follow the same pattern with their own
     * event name and selected tab.
     */
    private void loadHealthServicesFrag() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("tabBar_healthServices", null);
        imgHealthServices.setImageResource(R.drawable.ic_health_services_selected);
        txtHealthServices.setTextColor(getResources().getColor(R.color.colorPrimary));
        imgWellness.setImageResource(R.drawable.ic_wellness_deselected);
        txtWellness.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgHome.setImageResource(R.drawable.ic_home_deselected);
        txtHome.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgSupportAndClaims.setImageResource(R.drawable.ic_support_claims_deselected);
        txtSupportAndClaims.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgProfile.setImageResource(R.drawable.ic_profile_deselected);
        txtProfile.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
    }

    /**
     * Index 1, logging tabBar_wellness.
     */
    private void loadWellnessFrag() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("tabBar_wellness", null);
        imgHealthServices.setImageResource(R.drawable.ic_health_services_deselected);
        txtHealthServices.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgWellness.setImageResource(R.drawable.ic_wellness_selected);
        txtWellness.setTextColor(getResources().getColor(R.color.colorPrimary));
        imgHome.setImageResource(R.drawable.ic_home_deselected);
        txtHome.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgSupportAndClaims.setImageResource(R.drawable.ic_support_claims_deselected);
        txtSupportAndClaims.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgProfile.setImageResource(R.drawable.ic_profile_deselected);
        txtProfile.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
    }

    /**
     * Index 2, logging tabBar_healthDashboard; it restores the same home highlight that initView
     * sets at start.
     */
    private void loadDashboardFrag() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("tabBar_healthDashboard", null);
        imgHealthServices.setImageResource(R.drawable.ic_health_services_deselected);
        txtHealthServices.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgWellness.setImageResource(R.drawable.ic_wellness_deselected);
        txtWellness.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgHome.setImageResource(R.drawable.ic_home_selected);
        txtHome.setTextColor(getResources().getColor(R.color.colorPrimary));
        imgSupportAndClaims.setImageResource(R.drawable.ic_support_claims_deselected);
        txtSupportAndClaims.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgProfile.setImageResource(R.drawable.ic_profile_deselected);
        txtProfile.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
    }

    /**
     * Public flag, true only between showNotSupportDialog and its OK handler; onClick reads it to
     * ignore further support taps.
     */
    public boolean isSupportDialogDisplayed = false;

    private void loadSupportClaimsFrag() {

        // A policy type equal to "G", ignoring case, never gets the support highlight or event:
        // the dialog is shown instead and the tabs keep their previous colours, even though the
        // pager has already reported index 3.
        if (prefHelper.getPolicyType().equalsIgnoreCase("G")) {
            showNotSupportDialog();
            return;
        }

        // Logged only for users who pass the policy check above.
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("tabBar_supportAndClaim", null);
        imgHealthServices.setImageResource(R.drawable.ic_health_services_deselected);
        txtHealthServices.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgWellness.setImageResource(R.drawable.ic_wellness_deselected);
        txtWellness.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgHome.setImageResource(R.drawable.ic_home_deselected);
        txtHome.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgSupportAndClaims.setImageResource(R.drawable.ic_support_claims_selected);
        txtSupportAndClaims.setTextColor(getResources().getColor(R.color.colorPrimary));
        imgProfile.setImageResource(R.drawable.ic_profile_deselected);
        txtProfile.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
    }

    /**
     * Index 4, logging tabBar_myProfile; also called directly by the dialog's OK handler before
     * the pager is moved there.
     */
    private void loadProfileFrag() {
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("tabBar_myProfile", null);
        imgHealthServices.setImageResource(R.drawable.ic_health_services_deselected);
        txtHealthServices.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgWellness.setImageResource(R.drawable.ic_wellness_deselected);
        txtWellness.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgHome.setImageResource(R.drawable.ic_home_deselected);
        txtHome.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgSupportAndClaims.setImageResource(R.drawable.ic_support_claims_deselected);
        txtSupportAndClaims.setTextColor(getResources().getColor(R.color.bottom_bar_grey));
        imgProfile.setImageResource(R.drawable.ic_profile_selected);
        txtProfile.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Sets the flag before building the dialog so support taps are ignored for as long as it is
     * showing.
     */
    private void showNotSupportDialog() {
        isSupportDialogDisplayed = true;
        c.a_2 builder = new c.a_2(this);
        builder.a("Active Health");
        builder.b("Please contact your HR to get access to this section!");
        builder.a(false);
        // The OK handler redirects to profile: it highlights the profile tab, closes the dialog,
        // moves the pager to index 4 and only then clears the flag.
        builder.a("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                loadProfileFrag();
                dialog.dismiss();
                viewpager.setCurrentItem(4);
                isSupportDialogDisplayed = false;
            }
        });
        // Create the alert dialog using alert dialog builder
        c alertDialog = builder.b();
        //displaying the alert.
        alertDialog.show();
    }


    /**
     * Shows frag in main_container_dashboard over the hidden pager, passing tag to the transaction
     * and using anim to pick the slide direction. The user returns to the tabs through
     * onBackPressed or any bottom-bar tap.
     */
    public void fragmentTransaction(Fragment frag, String anim, String tag){
        maincontainer.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        // Only an empty or null tag takes this extra step; a non-empty tag leaves the manager
        // untouched before the new transaction starts.
        if(TextUtils.isEmpty(tag))
            fragmentManager.c();
        fragmentTransaction = fragmentManager.a().a(tag);
        // ANIM_LEFT uses the enter_from_left/exit_to_right pair and ANIM_RIGHT the mirrored pair;
        // the two checks are independent.
        if(anim.equals(ANIM_LEFT))
            fragmentTransaction.a(R.anim.enter_from_left,R.anim.exit_to_right);
        if(anim.equals(ANIM_RIGHT))
            fragmentTransaction.a(R.anim.enter_from_right,R.anim.exit_to_left);
        // frag goes into the same container that onActivityResult and onRequestPermissionsResult
        // read, so a reimbursement fragment placed here is the one those callbacks can reach.
        fragmentTransaction.b(R.id.main_container_dashboard,frag).c();
    }

    @Override
    public void onBackPressed() {
        m fm = getSupportFragmentManager();

        // Three outcomes: with the pager showing, back closes the activity; with the container
        // showing and fm.e() above 1, fm.c() is called and the container stays visible; otherwise
        // the pager is shown again and the container hidden, with its fragment left in place.
        if(viewpager.getVisibility() == View.VISIBLE)  finish();
        else if (fm.e() > 1) {
            fm.c();
        } else {
            viewpager.setVisibility(View.VISIBLE);
            maincontainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is looked up by the container id, so results reach it only while it sits in
        // main_container_dashboard; any other fragment type, or none, gets nothing beyond the
        // activity's own handling.
        Fragment fragment = getSupportFragmentManager().a(R.id.main_container_dashboard);
        if (fragment instanceof ReimbursementClaimDomiciliaryDetails)
            fragment.onActivityResult(requestCode, resultCode, data);
        else if (fragment instanceof ReimbursementClaimDoctorConsultationDetail)
            fragment.onActivityResult(requestCode, resultCode, data);
        else if (fragment instanceof ReimbursementClaimLabReportDetail)
            fragment.onActivityResult(requestCode, resultCode, data);
        else if (fragment instanceof ReimbursementClaimMedicineDetails)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 1 and 3 go to all four reimbursement fragment types, code 2 only to the
        // domiciliary and lab-report ones, and any other code to none. Granted and denied branches
        // forward identically, so each fragment reads grantResults itself.
        Fragment fragment = getSupportFragmentManager().a(R.id.main_container_dashboard);
        switch (requestCode) {
            case 1:
                // The length check keeps an empty grantResults array from being indexed at 0.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (fragment instanceof ReimbursementClaimDomiciliaryDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimDoctorConsultationDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimLabReportDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimMedicineDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                } else {
                    if (fragment instanceof ReimbursementClaimDomiciliaryDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimDoctorConsultationDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimLabReportDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimMedicineDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if( fragment instanceof ReimbursementClaimDomiciliaryDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if( fragment instanceof ReimbursementClaimDoctorConsultationDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if( fragment instanceof ReimbursementClaimLabReportDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if( fragment instanceof ReimbursementClaimMedicineDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);

                } else {
                    if( fragment instanceof ReimbursementClaimDomiciliaryDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if( fragment instanceof ReimbursementClaimDoctorConsultationDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if( fragment instanceof ReimbursementClaimLabReportDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if( fragment instanceof ReimbursementClaimMedicineDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            // For example, a code-2 result while ReimbursementClaimMedicineDetails is in the
            // container is not forwarded at all.
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (fragment instanceof ReimbursementClaimDomiciliaryDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimLabReportDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                } else {
                    if (fragment instanceof ReimbursementClaimDomiciliaryDetails)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    else if (fragment instanceof ReimbursementClaimLabReportDetail)
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;

        }
    }

    /**
     * Builds a fresh page fragment for each requested position, each created with a null argument.
     */
    private class MyPagerAdapter extends p {


        public MyPagerAdapter(m fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Positions match onPageSelected and onClick: 0 health services, 1 wellness, 2
            // dashboard, 3 claims landing, 4 profile.
            switch (position) {
                case 0:
                    return HealthServicesFragment.newInstance(null);
                case 1:
                    return WellnessLanding.newInstance(null);
                case 2:
                    return DashboardLandingFragment.newInstance(null);
                case 3:
                    return ClaimsLandingActivity.newInstance(null);
                case 4:
                    return ProfileLanding.newInstance(null);
            }
            // Any position outside 0–4 falls back to the dashboard fragment rather than returning
            // null.
            return DashboardLandingFragment.newInstance(null);
        }

        @Override
        public int getCount() {
            // Fixed at five, matching the five bottom-bar rows and the highest index, 4, used by
            // onClick and the listener.
            return 5;
        }
    }


}
