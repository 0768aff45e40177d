/*
 * Hosts a five-tab pager of conversation and report fragments and picks the opening tab from the
 * launching intent. onCreate wires the back button, records the screen for analytics, builds the
 * pager through addTabs, binds the tab strip, jumps to the tab named by the "goTo" extra, and only
 * then registers a listener that logs one analytics event per selected tab. callFragment pushes a
 * fragment into a separate container on the back stack, and onBackPressed finishes the activity
 * when exactly one back stack entry remains.
 */
package com.selmevio.insurance.HealthServices.conversations_reports;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.IntroPagerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;

/**
 * Container activity showing the conversation and report tabs.
 */
//Loads 5 fragments: My Questions, Dietician, Doctor, Counsellor, Smoke cessation.
public class ConversationReportsActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager cr_pager;
    private PagerSlidingTabStrip cr_sliding_tab;
    private ImageView image_back;


    @Override
    protected int getLayoutResource() {
        return R.layout.conversations_and_reports_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        image_back = findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Conversations and Reports", null);

        cr_sliding_tab = findViewById(R.id.cr_sliding_tab);
        cr_pager = findViewById(R.id.cr_pager);
        // addTabs installs the adapter before the strip is bound on the next line, so the strip is
        // attached to a pager that already holds its pages.
        addTabs(cr_pager);
        cr_sliding_tab.setViewPager(cr_pager);
        // With five pages, a limit of 4 keeps every page within range of any selected tab, so all
        // five fragments are created at startup and each loads its list once instead of reloading
        // when swiped back into view.
        cr_pager.setOffscreenPageLimit(4);

        // Maps the "goTo" code to a tab index: 3 opens Doctor (index 2), 4 Counsellor (3), 5 Smoke
        // cessation (4), 6 Dietician (1). A missing extra reads as 0 and, like any other unlisted
        // code, stays on My Questions (index 0).
        switch (getIntent().getIntExtra("goTo", 0)) {
            case 3:
                cr_pager.setCurrentItem(2);
                break;
            case 4:
                cr_pager.setCurrentItem(3);
                break;
            case 5:
                cr_pager.setCurrentItem(4);
                break;
            case 6:
                cr_pager.setCurrentItem(1);
                break;
            default:
                break;
        }

        // Registered after the jump above, so the initial setCurrentItem is not logged as a tab
        // selection.
        cr_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions follow the order in which addTabs adds the fragments; any position
                // above 4 logs nothing.
                if (position == 0)
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-text", "wCoaching_carousel_ReportMyQuestion", null);
                else if (position == 1)
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-text", "wCoaching_carousel_DietReport", null);
                else if (position == 2)
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-text", "wCoaching_carousel_DoctorReport", null);
                else if (position == 3)
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-text", "wCoaching_carousel_CounsellorReport", null);
                else if (position == 4)
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-text", "wCoaching_carousel_SmokeReport", null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void addTabs(ViewPager viewPager) {

        //adds tabs one by one.
        IntroPagerAdapter adapter = new IntroPagerAdapter(getSupportFragmentManager());
        // The order of these calls fixes the tab indices that the "goTo" switch and the analytics
        // listener both rely on.
        adapter.addFrag(MyQuestionsFragment.newInstance(null), "My Questions");
        adapter.addFrag(DieticianFragment.newInstance(null), "Dietician");
        adapter.addFrag(DoctorFragment.newInstance(null), "Doctor");
        adapter.addFrag(CounsellorFragment.newInstance(null), "Counsellor");
        adapter.addFrag(SmokeFragment.newInstance(null), "Smoke cessation");

        viewPager.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.image_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {

        //with a single back stack entry, finish the activity; otherwise pop the fragment from the stack.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else
            super.onBackPressed();
    }

    public void callFragment(Fragment fragment) {
        // Each call replaces whatever is in the container and adds a back stack entry named after
        // the fragment's class, which onBackPressed counts.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container_wellness_dietician, fragment).
                addToBackStack(fragment.getClass().getName()).commit();
    }
}
