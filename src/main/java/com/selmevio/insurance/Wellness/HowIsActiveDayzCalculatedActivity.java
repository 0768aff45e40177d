/*
 * Builds a fixed reference table showing how a monthly HealthReturns percentage follows from
 * Active Dayz or Fitness Assessment level combined with a Healthy Heart Score colour, and shows it
 * in a vertical RecyclerView. onCreate fills five parallel string lists, one per column. First
 * come optional leading rows for Activ Health V2 users, then five tiers shared by everyone, then
 * percentage columns chosen by the stored product name. The same product check picks the worked
 * example sentence, so the example and the table use one rate set.
 */
package com.selmevio.insurance.Wellness;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Adapters.ActiveDayzCalculatedRecyclerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;

import java.util.ArrayList;
import java.util.List;

public class HowIsActiveDayzCalculatedActivity extends BaseActivity {

    private ImageView imgBack;
    private TextView txtToolbarTitle;

    /**
     * These five lists are kept the same length, with two or zero extra rows plus five common
     * ones, so that one index across all of them describes one tier. Adding to one column without
     * the others would misalign the table.
     */
    private List<String> listActivDayz;
    private List<String> listFALevel;
    private List<String> listHHSRed;
    private List<String> listHHSAmber;
    private List<String> listHHSGreen;
    private RecyclerView recyclerViewActivDayzCalculated;
    private TextView txtHRExample;

    private PrefHelper prefHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);

        txtToolbarTitle = (TextView) findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("HealthReturns\u2122");

        imgBack = (ImageView) findViewById(R.ViewIds.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtHRExample = findViewById(R.ViewIds.txt_hr_example);
        listActivDayz = new ArrayList<>();
        listFALevel = new ArrayList<>();
        listHHSRed = new ArrayList<>();
        listHHSAmber = new ArrayList<>();
        listHHSGreen = new ArrayList<>();

        //adding columns that are specific for Active Health users
        if(prefHelper.getIsActivHealthV2User()) {
            listActivDayz.add("325");
            listActivDayz.add("275");

            listFALevel.add("-");
            listFALevel.add("-");

            listHHSRed.add("20%");
            listHHSRed.add("10%");

            listHHSAmber.add("40%");
            listHHSAmber.add("20%");

            listHHSGreen.add("100%");
            listHHSGreen.add("50%");
        }

        //Adding columns common for all users
        listActivDayz.add("13+");
        listActivDayz.add("10-12");
        listActivDayz.add("7-9");
        listActivDayz.add("4-6");
        listActivDayz.add("1-3");

        listFALevel.add("5");
        listFALevel.add("4");
        listFALevel.add("3");
        listFALevel.add("2");
        listFALevel.add("1");

        // Any product name containing "Activ Care" selects this lower rate set; the longer plan
        // names also contain that text, so they land here too.
        if(prefHelper.getProductName().contains("Activ Care")
                || prefHelper.getProductName().contains("Activ CarePremier Plan")
                || prefHelper.getProductName().contains("Activ CareClassic Plan")
                || prefHelper.getProductName().contains("Activ CareStandard Plan")) {
            // Worked example: 8 Active Dayz falls in the 7-9 tier, the third common row, and the
            // third Amber entry added below is 4%, matching the sentence.
            txtHRExample.setText("If you had 8 Active Dayz in a month or your Fitness Assessment level is 3 and your" +
                    " Healthy Heart Score is Amber you shall earn 4 % HealthReturns\u2122 that month.");
            //adding percentages for Activ Care
            listHHSRed.add("5%");
            listHHSRed.add("3%");
            listHHSRed.add("2%");
            listHHSRed.add("1%");
            listHHSRed.add("0%");

            listHHSAmber.add("10%");
            listHHSAmber.add("6%");
            listHHSAmber.add("4%");
            listHHSAmber.add("2%");
            listHHSAmber.add("0%");

            listHHSGreen.add("20%");
            listHHSGreen.add("12%");
            listHHSGreen.add("8%");
            listHHSGreen.add("4%");
            listHHSGreen.add("0%");
        } else {
            // Same example in this rate set: the third common Amber entry is 4.8%. Red and Amber
            // rates here are 1.2 times the Activ Care ones (10% to 12%), Green ones 1.5 times (20%
            // to 30%).
            txtHRExample.setText("If you had 8 Active Dayz in a month or your Fitness Assessment level is 3 and your" +
                    " Healthy Heart Score is Amber you shall earn 4.8 % HealthReturns\u2122 that month.");
            //adding percentages for Activ Health
            listHHSRed.add("6%");
            listHHSRed.add("3.6%");
            listHHSRed.add("2.4%");
            listHHSRed.add("1.2%");
            listHHSRed.add("0%");

            listHHSAmber.add("12%");
            listHHSAmber.add("7.2%");
            listHHSAmber.add("4.8%");
            listHHSAmber.add("2.4%");
            listHHSAmber.add("0%");

            listHHSGreen.add("30%");
            listHHSGreen.add("18%");
            listHHSGreen.add("12%");
            listHHSGreen.add("6%");
            listHHSGreen.add("0%");
        }

        recyclerViewActivDayzCalculated = findViewById(R.ViewIds.recycler_activeDayz_calculated);
        ActiveDayzCalculatedRecyclerAdapter rcAdapter = new ActiveDayzCalculatedRecyclerAdapter(this,
                listActivDayz, listFALevel, listHHSRed, listHHSAmber, listHHSGreen);
        // The lists are handed over fully built, and nothing in this class changes them after the
        // adapter is set.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerViewActivDayzCalculated.setLayoutManager(layoutManager);
        recyclerViewActivDayzCalculated.setAdapter(rcAdapter);
    }

    /**
     * The findViewById calls in onCreate depend on this layout holding the toolbar, example text
     * and recycler view.
     */
    @Override
    protected int getLayoutResource() { return R.layout.health_returns_calculated; }
}
