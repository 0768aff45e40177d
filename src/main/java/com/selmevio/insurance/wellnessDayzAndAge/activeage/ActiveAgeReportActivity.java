/*
 * Shows the saved active-age questionnaire responses from the ResponseSaved singleton and lets the
 * user move on to follow-up surveys. The screen reads two intent extras. "numberOfQuestions"
 * drives the count label, and "type" names the questionnaire just finished, which decides which
 * follow-up category cards are shown. The response text starts collapsed to the first two entries,
 * and onViewReportClick toggles it to the full list and back. Each category card launches
 * SurveyActivity with its own type. The back arrow, the system back key and the check-age button
 * all return to ActiveAgeActivity, clearing activities above it. Each click also logs an analytics
 * event.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.SurveyActivity;

import java.util.List;

public class ActiveAgeReportActivity extends BaseActivity {
    final public static String TAG = ActiveAgeReportActivity.class.getCanonicalName();
    /**
     * Request code linking survey launches to onActivityResult; results carrying any other code
     * are ignored there.
     */
    private static final int SURVEY_REQUEST = 1337;
    ImageView imgBack;
    TextView text_Retake;
    LinearLayout llViewReport;
    TextView textResponse, textNmuberOfQuestions;
    List<String> list;
    String quesionnaire_selected = "";
    int numberOfQuestions;
    CardView ll_lifesyleqs, ll_nuritionqs, ll_activityqs;
    RelativeLayout rl_active_age, rl_activeage_deatils;
    /**
     * Category picked from the last card tapped, forwarded as the "type" extra when a survey
     * result reopens this screen.
     */
    String type = "";
    /**
     * Toggle state for onViewReportClick: false means the collapsed two-entry text is showing,
     * true means the full list is showing.
     */
    private boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        textNmuberOfQuestions = findViewById(R.id.textNmuberOfQuestions);
        textResponse = findViewById(R.id.textResponse);
        text_Retake = findViewById(R.id.textRetake);
        llViewReport = findViewById(R.id.llViewReport);
        rl_activeage_deatils = findViewById(R.id.rl_activeage_deatils);
        rl_active_age = findViewById(R.id.rl_active_age);

        imgBack = findViewById(R.id.image_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ActiveAgeReportActivity.this, ActiveAgeActivity.class);
                // CLEAR_TOP brings an existing ActiveAgeActivity forward and drops activities
                // above it, and finish also removes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });


        ll_lifesyleqs = findViewById(R.id.ll_lifesyleqs);
        ll_nuritionqs = findViewById(R.id.ll_nuritionqs);
        ll_activityqs = findViewById(R.id.ll_activityqs);
        // All three follow-up cards start hidden, and onResume reveals those that come after the
        // completed questionnaire.
        ll_lifesyleqs.setVisibility(View.GONE);
        ll_nuritionqs.setVisibility(View.GONE);
        ll_activityqs.setVisibility(View.GONE);

        Intent intent = getIntent();
        // A missing extra gives 0. The label shows the count over itself, so 12 displays "12/12".
        numberOfQuestions = intent.getIntExtra("numberOfQuestions", 0);
        textNmuberOfQuestions.setText(numberOfQuestions + "/" + numberOfQuestions);
        list = ResponseSaved.getInstance().getActivAgeResponse();
        // The preview joins at most the first two responses with a blank line between them, so
        // ["A","B","C"] gives "A\n\nB". The size check lets the do-while read index 0 safely. An
        // empty list leaves the text as the layout set it.
        if (list.size() > 0) {
            int count = 0;
            String temp = "";
            do {
                if (temp.length() == 0) {
                    temp = list.get(count);
                } else {
                    temp = temp + "\n\n" + list.get(count);
                }
                count++;
            } while (count < 2 && count < list.size());
            textResponse.setText(temp);
        }

        text_Retake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-text", "activAge_reportRetake", null);

                // Retake reads the "type" extra this screen was opened with, not the type field.
                // It uses plain startActivity, so this screen stays on the stack and no result
                // comes back.
                String survey = getIntent().getStringExtra("type");
                Intent intent = new Intent(ActiveAgeReportActivity.this, SurveyActivity.class);
                intent.putExtra("type", survey);
                startActivity(intent);
            }
        });

        rl_active_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activAge_report-checkAge", null);
                Intent intent = new Intent(ActiveAgeReportActivity.this, ActiveAgeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        llViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activAge_detailReport", null);
                // Both this row and the top details layout call the same toggle, so either one
                // expands or collapses the same text.
                onViewReportClick();
            }
        });

        rl_activeage_deatils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activAge_topFitnessReport", null);
                onViewReportClick();
            }
        });

        ll_lifesyleqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activAge_report-LifestyleQues", null);

                // Stores the chosen category so onActivityResult can pass it on when the survey
                // reports success.
                type = "LIFESTYLE";
                Intent intent = new Intent(ActiveAgeReportActivity.this, SurveyActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SURVEY_REQUEST);

                finish();
            }
        });

        ll_nuritionqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activAge_report-NutritionQues", null);

                type = "NUTRITION";
                Intent intent = new Intent(ActiveAgeReportActivity.this, SurveyActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SURVEY_REQUEST);

                finish();
            }
        });

        ll_activityqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeAge", "click-button", "activAge_report-ActivityQues", null);
                type = "ACTIVITY AND EXERCISE";
                Intent intent = new Intent(ActiveAgeReportActivity.this, SurveyActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SURVEY_REQUEST);

                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The ladder follows the order HEALTH, LIFESTYLE, NUTRITION, ACTIVITY AND EXERCISE. The
        // finished category's card and every card before it are hidden, so NUTRITION leaves only
        // the activity card visible. A type matching none of these leaves visibility as it was.
        quesionnaire_selected = getIntent().getStringExtra("type");
        if (quesionnaire_selected.length() > 0) {
            if (quesionnaire_selected.equalsIgnoreCase("HEALTH")) {
                ll_lifesyleqs.setVisibility(View.VISIBLE);
                ll_nuritionqs.setVisibility(View.VISIBLE);
                ll_activityqs.setVisibility(View.VISIBLE);
            } else if (quesionnaire_selected.equalsIgnoreCase("LIFESTYLE")) {
                ll_lifesyleqs.setVisibility(View.GONE);
                ll_nuritionqs.setVisibility(View.VISIBLE);
                ll_activityqs.setVisibility(View.VISIBLE);
            } else if (quesionnaire_selected.equalsIgnoreCase("NUTRITION")) {
                ll_lifesyleqs.setVisibility(View.GONE);
                ll_nuritionqs.setVisibility(View.GONE);
                ll_activityqs.setVisibility(View.VISIBLE);
            } else if (quesionnaire_selected.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
                ll_lifesyleqs.setVisibility(View.GONE);
                ll_nuritionqs.setVisibility(View.GONE);
                ll_activityqs.setVisibility(View.GONE);
            }

        }


        // Repeats the count and preview from onCreate on each resume, so the text reflects the
        // singleton's current list when the screen returns to the front.
        numberOfQuestions = getIntent().getIntExtra("numberOfQuestions", 0);
        textNmuberOfQuestions.setText(numberOfQuestions + "/" + numberOfQuestions);
        list = ResponseSaved.getInstance().getActivAgeResponse();
        if (list.size() > 0) {
            int count = 0;
            String temp = "";
            do {
                if (temp.length() == 0) {
                    temp = list.get(count);
                } else {
                    temp = temp + "\n\n" + list.get(count);
                }
                count++;
            } while (count < 2 && count < list.size());
            textResponse.setText(temp);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful survey result is handled. It reopens this screen with the returned
        // question count and the stored category, and finish replaces the current instance.
        if (requestCode == SURVEY_REQUEST && resultCode == RESULT_OK) {
            numberOfQuestions = data.getIntExtra("numberOfQuestions", 0);
            Intent intent = new Intent(this, ActiveAgeReportActivity.class);
            intent.putExtra("numberOfQuestions", numberOfQuestions);
            intent.putExtra("type", type);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Toggles textResponse between the whole list and its first two entries, each joined by blank
     * lines. The first call expands. With four entries, the first click shows all four and the
     * next shows the first two again. It uses the list loaded in onCreate or onResume, and an
     * empty list sets empty text.
     */
    public void onViewReportClick() {
        String temp = "";
        if (!isClicked) {
            isClicked = true;
            for (String entry : list) {
                if (temp.length() == 0) {
                    temp = entry;
                } else {
                    temp = temp + "\n\n" + entry;
                }
            }
        } else {
            isClicked = false;
            int count = 0;
            while (count < 2 && count < list.size()) {
                if (temp.length() == 0) {
                    temp = list.get(count);
                } else {
                    temp = temp + "\n\n" + list.get(count);
                }
                count++;
            }
        }
        textResponse.setText(temp);
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, ActiveAgeActivity is still started with CLEAR_TOP, so
        // back always lands there rather than on whatever was underneath.
        super.onBackPressed();
        Intent intent = new Intent(ActiveAgeReportActivity.this, ActiveAgeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Supplies the layout that holds every view looked up in onCreate.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_activeage_report;
    }
}
