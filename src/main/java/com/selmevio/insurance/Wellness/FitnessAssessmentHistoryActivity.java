/*
 * Shows the fitness assessment history screen. It sets the toolbar title and back arrow, reports
 * the screen name to analytics, and fills a vertical recycler with the list passed in the
 * launching intent under "responseModel".
 */
package com.selmevio.insurance.Wellness;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Adapters.FaHistoryRecyclerAdapter;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;

import java.util.ArrayList;

public class FitnessAssessmentHistoryActivity extends BaseActivity {

    private TextView txtToolbarTitle;
    private ImageView imgBack;
    private RecyclerView recyclerViewFAHistory;

    /**
     * onCreate looks up toolbar_title, img_toolbar_back and recycler_FA_history, so this layout
     * has to provide those ids.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fitness_assessment_history;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtToolbarTitle = findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Fitness Assessment History");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Fitness Assessment History", "");
        imgBack = findViewById(R.ViewIds.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Stays null when the intent has no "responseModel" extra, and the adapter is then built
        // with null; the cast is unchecked, so the elements are whatever type the sender
        // serialized.
        ArrayList arrayListResponse = null;
        if (getIntent() != null && getIntent().getSerializableExtra("responseModel") != null)
            arrayListResponse = (ArrayList) getIntent().getSerializableExtra("responseModel");
        recyclerViewFAHistory = findViewById(R.ViewIds.recycler_FA_history);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        FaHistoryRecyclerAdapter faHistoryRecyclerAdapter = new FaHistoryRecyclerAdapter(this, arrayListResponse);
        recyclerViewFAHistory.setLayoutManager(linearLayoutManager);
        recyclerViewFAHistory.setAdapter(faHistoryRecyclerAdapter);
    }
}
