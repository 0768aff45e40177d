/*
 * Shows a swipeable guide of slides in one of two variants, chosen by the boolean "is_online"
 * extra, which falls back to the offline variant when absent. onCreate wires the toolbar and close
 * controls and reads the extra into isOnline. setUpViewPager then fills a pager adapter with that
 * variant's slide fragments and binds the dot indicator to the pager. A page-change listener logs
 * analytics while swiping and hides the swipe hint on the last slide, so its index checks must
 * follow the slide counts set in setUpViewPager.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.IntroPagerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.IntroPage.VASOfflineSlideFour;
import com.selmevio.insurance.IntroPage.VASOfflineSlideOne;
import com.selmevio.insurance.IntroPage.VASOfflineSlideThree;
import com.selmevio.insurance.IntroPage.VASOfflineSlideTwo;
import com.selmevio.insurance.IntroPage.VASOnlineSlideFour;
import com.selmevio.insurance.IntroPage.VASOnlineSlideOne;
import com.selmevio.insurance.IntroPage.VASOnlineSlideThree;
import com.selmevio.insurance.IntroPage.VASOnlineSlideTwo;
import com.selmevio.insurance.R;

import me.relex.circleindicator.CircleIndicator;

public class VASGuideScreenActivity extends BaseActivity {
    /**
     * Switch keys for setUpViewPager; only these two values add slides, and any other value would
     * leave the adapter empty.
     */
    public static final String ONLINE= "1";
    public static final String OFFLINE ="2";
    ViewPager introViewPager;
    CircleIndicator indicator;
    /**
     * Set once in onCreate from the intent; both the slide set and the last-page index checked in
     * onPageSelected depend on it.
     */
    boolean isOnline=false;
    @Override
    protected int getLayoutResource() {
        return R.layout.vas_guide_screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView roi_dashboard = findViewById(com.selmevio.insurance.R.id.toolbar_title);
        roi_dashboard.setText("Wellness Saver Card");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Value Added Services", null);
        ImageView imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView textSwipe=findViewById(R.id.text_swipe);
        TextView textClose=findViewById(R.id.text_close);
        SpannableStringBuilder str = new SpannableStringBuilder("Close");
        // Underlines the whole word, from index 0 up to its length of 5.
        str.setSpan(new UnderlineSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textClose.setText(str);
        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas","click-text","vas_partnerGuide_close",null);
                finish();
            }
        });
        introViewPager = findViewById(R.id.introRecyclerView);
        // indicator must be assigned before setUpViewPager runs, because that method binds it to
        // the pager.
        indicator = findViewById(R.id.indicator);
        Intent i = getIntent();
        if(i!=null){
            isOnline= i.getBooleanExtra("is_online",false);
        }
        if(isOnline){
            setUpViewPager(introViewPager,ONLINE);
        }else{
            setUpViewPager(introViewPager,OFFLINE);
        }

        introViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float v, int i1) {
                // Called repeatedly while a drag is in progress, so a single swipe can log several
                // events; pos is the page at the left edge of the scroll.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas","swipe","partnerGuide_carousel_"+pos,null);

            }

            @Override
            public void onPageSelected(int position) {
                if(isOnline){
                    // The online guide has five slides, indices 0 to 4, so 4 is the last; the hint
                    // is hidden there and shown again on any earlier page.
                    if(position==4){
                        textSwipe.setVisibility(View.INVISIBLE);
                    }else {
                        textSwipe.setVisibility(View.VISIBLE);

                    }
                }else {
                    // The offline guide has four slides, indices 0 to 3, so 3 is the last.
                    if(position==3){
                        textSwipe.setVisibility(View.INVISIBLE);
                    }else {
                        textSwipe.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * Builds a new adapter on the activity's fragment manager and adds the slides in display
     * order. It attaches the adapter and the indicator only after that, so the indicator sees the
     * full page count.
     */
    private void setUpViewPager(ViewPager viewPager,String isOff) {
        IntroPagerAdapter adapter = new IntroPagerAdapter(getSupportFragmentManager());
        switch (isOff){
            case ONLINE:
                adapter.addFrag(new VASOnlineSlideOne(), "THREE");
                adapter.addFrag(new VASOnlineSlideTwo(), "TWO");
                adapter.addFrag(new VASOnlineSlideThree(), "ONE");
                adapter.addFrag(new VASOnlineSlideFour(), "ONETHREE");
                // The online guide ends with the offline fourth slide, which makes five pages in
                // total.
                adapter.addFrag(new VASOfflineSlideFour(), "ONETWO");
                break;

            case OFFLINE:
                adapter.addFrag(new VASOfflineSlideOne(), "THREE");
                adapter.addFrag(new VASOfflineSlideTwo(), "TWO");
                adapter.addFrag(new VASOfflineSlideThree(), "ONE");
                adapter.addFrag(new VASOfflineSlideFour(), "ONETWO");
                break;
        }
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);

    }
}
