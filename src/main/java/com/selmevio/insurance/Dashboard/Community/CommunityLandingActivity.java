package com.selmevio.insurance.Dashboard.Community;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.Dashboard.Community.adapter.CommunityFragmentAdapter;
import com.selmevio.insurance.databinding.CommunityLandingBinding;

/**
 * The community: the member's feed and the groups, one tab each. Notifications and deep links
 * open it with "fromNotifications" or "from_deeplink" (for example "my_posts"), which the feed
 * tab reads.
 */
public class CommunityLandingActivity extends AppCompatActivity implements FeedFragment.FeedFragmentListener {

    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommunityLandingBinding binding = CommunityLandingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String fromNotifications = getIntent().getStringExtra("fromNotifications");
        if (fromNotifications == null) fromNotifications = getIntent().getStringExtra("from_deeplink");
        viewPager = binding.commPager;
        viewPager.setAdapter(new CommunityFragmentAdapter(getSupportFragmentManager(), fromNotifications == null ? "" : fromNotifications));
        binding.commSlidingTab.setupWithViewPager(viewPager);
    }

    @Override
    public void onGroupDataListenerFromAdapter() {
        viewPager.setCurrentItem(1);
    }
}
