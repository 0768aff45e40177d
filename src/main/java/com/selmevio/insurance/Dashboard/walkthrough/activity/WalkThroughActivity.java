/*
 * Hosts a walkthrough pager with a single page, a WalkThroughThree fragment that reports progress
 * through walkThroughCallback. When the fragment asks for position 3, the activity either
 * finishes, if it was opened with fromSettings, or clears the first-time and just-logged-in
 * preferences and starts DashboardActivity in a fresh task. Any other position is forwarded to the
 * pager. The layout is supplied through getLayoutResource.
 */
package com.selmevio.insurance.Dashboard.walkthrough.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selmevio.insurance.R;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Dashboard.walkthrough.CustomViewPager;
import com.selmevio.insurance.Dashboard.walkthrough.fragment.WalkThroughThree;
import com.selmevio.insurance.Dashboard.walkthrough.listener.WalkThroughCallback;
import com.selmevio.insurance.new_dashboard.DashboardActivity;
import com.selmevio.insurance.utils.PrefHelper;

public class WalkThroughActivity extends BaseActivity {

    private CustomViewPager vpWalkThrough;
    private WalkThroughThree walkThroughThree;
    /**
     * Forwarded unchanged to DashboardActivity; nothing in this class assigns it after its
     * initializer.
     */
    private String fromNotifications = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        vpWalkThrough = (CustomViewPager) findViewById(R.id.vpWalkThrough);
        vpWalkThrough.setAdapter(new CustomWalkThroughAdapter(getSupportFragmentManager()));
        // Prevents fragment from destruction
        vpWalkThrough.setOffscreenPageLimit(1);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walk_through;
    }

    /**
     * getCount returns 1, so only position 0 is ever requested, and both switch branches return
     * the same cached fragment.
     */
    private class CustomWalkThroughAdapter extends FragmentStatePagerAdapter {

        public CustomWalkThroughAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {

                case 0: {
                    // The fragment is created lazily and cached, so repeated getItem calls return
                    // the same instance with the listener already attached.
                    if (walkThroughThree == null) {
                        walkThroughThree = new WalkThroughThree();
                        walkThroughThree.setListener(walkThroughCallback);
                    }
                    return walkThroughThree;
                }


                default: {

                    if (walkThroughThree == null) {
                        walkThroughThree = new WalkThroughThree();
                        walkThroughThree.setListener(walkThroughCallback);
                    }
                    return walkThroughThree;

                }
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After state restoration, FragmentStatePagerAdapter can hand back a restored fragment
            // without calling getItem, so the listener is reattached here to keep callbacks
            // reaching this activity.
            Object item = super.instantiateItem(container, position);
            if (item instanceof WalkThroughThree) {
                walkThroughThree = (WalkThroughThree) item;
                walkThroughThree.setListener(walkThroughCallback);
            }
            return item;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }

    WalkThroughCallback walkThroughCallback = new WalkThroughCallback() {
        @Override
        public void onNext(int nextPosition) {

            // Position 3 acts as the completion signal. Any other value goes to setCurrentItem,
            // which ViewPager clamps to the single page at index 0.
            if (nextPosition == 3) {
                // If there is no intent, the completion signal is ignored and the activity stays
                // open.
                if (getIntent() != null) {
                    if (getIntent().getBooleanExtra("fromSettings", false)) {
                        finish();
                    } else {
                        new PrefHelper(WalkThroughActivity.this).setIsFirstTime(false);
                        new PrefHelper(WalkThroughActivity.this).setJustLoggedIn(false);
                        Intent intent = new Intent(WalkThroughActivity.this, DashboardActivity.class);
                        intent.putExtra("fromNotifications", fromNotifications);
                        // Clearing the task means pressing back from the dashboard cannot return
                        // to this walkthrough.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                vpWalkThrough.setCurrentItem(nextPosition);
            }

        }

    };

}
