/*
 * Runs one section of the questionnaire. It looks up the section's questions by the type extra,
 * builds one pager page per question, and shows a horizontal strip of four section titles with
 * their progress. Questions with no answer options become FragmentTextSimple pages and the rest
 * become FragmentSelectOption pages. Each page gets its index, the type, the retake flag and, on
 * the last page, an end marker. Page changes update the question counter and the current section's
 * progress, while go_to_next, the swipe-direction setters and event_survey_completed_new are
 * public entry points for code holding this activity.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.databinding.ActivityMainSurveyBinding;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ActiveAgeActivity;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.Answers_ToSend;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ProgressObject;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.QuestionsRecyclerAdapter;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.ResponseSaved;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.adapters.AdapterFragmentQ;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.fragment.FragmentSelectOption;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.fragment.FragmentTextSimple;
import com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.widgets.NoSwipeViewPager;
import com.clevertap.android.sdk.CleverTapAPI;
import com.tordaza.TordaZa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurveyActivity extends AppCompatActivity {
    public ActivityMainSurveyBinding binding;
    List<GetAllQuestionsResponse.Question> mSurveyPojo;
    int numberOfQuestions = 0;
    String quesionnaireType = "";
    boolean retakeQuestionnaire = false;
    private PrefHelper prefHelper;
    private RecyclerView titlesRecyclerView;
    private QuestionsRecyclerAdapter adapter;
    private ArrayList<ProgressObject> titles_list = new ArrayList<>();
    /**
     * Runs parallel to the fragment list built in onCreate: entry i names the fragment class used
     * for page i, and both lists are handed to the pager adapter together.
     */
    ArrayList<String> typeQuessionaire;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Static, so both values outlive this instance and are shared with any later SurveyActivity;
     * onCreate always overwrites mMemberId, but quesionnaire_selected only changes when the extra
     * is present.
     */
    static String mMemberId = "";
    static String quesionnaire_selected = "";
    private CleverTapAPI cleverTapDefaultInstance = null;
    private HashMap<String, Object> classViewdAction = null;

    public static String getQuesionnaire_selected() {
        // An empty value, as before any SurveyActivity has received the extra, falls back to
        // ActiveAgeActivity's own static field.
        return quesionnaire_selected.isEmpty() ? ActiveAgeActivity.quesionnaire_selected : quesionnaire_selected;
    }


    public static String getmMemberId() {
        return mMemberId;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_survey);
        binding.setSurvey(this);
        prefHelper = new PrefHelper(this);
        mMemberId = prefHelper.getWellnessId();
        titlesRecyclerView = findViewById(R.id.rv_titles);
        // Sends a screen-view analytics event on every onCreate, which includes recreation after a
        // configuration change such as rotation.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        classViewdAction = new HashMap<>();
        classViewdAction.put("Screen_name", "SurveyActivity");
        cleverTapDefaultInstance.pushEvent("Screen viewed", classViewdAction);

        // Only a true extra is copied; a missing or false extra leaves the default false.
        if (getIntent().getBooleanExtra("retake", false)) {
            retakeQuestionnaire = getIntent().getBooleanExtra("retake", false);
        }

        if(getIntent().getStringExtra("quesionnaire_selected") != null){
            quesionnaire_selected = getIntent().getStringExtra("quesionnaire_selected");
        }

        Utilities.showLog("json Object = ", String.valueOf(mSurveyPojo));
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        typeQuessionaire = new ArrayList<>();
        int positiontoselct = 0;
        linearLayoutManager = new LinearLayoutManager(SurveyActivity.this, LinearLayoutManager.HORIZONTAL, false);
        titlesRecyclerView.setLayoutManager(linearLayoutManager);
        // Fixes the order of the four sections; the indices 0 to 3 used below for the scroll
        // position and the progress values depend on this order.
        titles_list.add(new ProgressObject("HEALTH", 0, 0));
        titles_list.add(new ProgressObject("LIFESTYLE", 0, 0));
        titles_list.add(new ProgressObject("NUTRITION", 0, 0));
        titles_list.add(new ProgressObject("ACTIVITY AND EXERCISE", 0, 0));


        // The type is matched ignoring case; a type that matches none of the four leaves
        // positiontoselct at 0 but still loads questions under that type.
        if (getIntent().getStringExtra("type") != null) {
            quesionnaireType = getIntent().getStringExtra("type");
            if (quesionnaireType.equalsIgnoreCase("HEALTH")) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(SurveyActivity.this,"Health",null);
                positiontoselct = 0;
            } else if (quesionnaireType.equalsIgnoreCase("LIFESTYLE")) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(SurveyActivity.this,"Lifestyle",null);
                positiontoselct = 1;
            } else if (quesionnaireType.equalsIgnoreCase("NUTRITION")) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(SurveyActivity.this,"Nutrition",null);
                positiontoselct = 2;
            } else if (quesionnaireType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(SurveyActivity.this,"Activity And Exercise",null);
                positiontoselct = 3;
            }
            mSurveyPojo = ResponseSaved.getInstance().get_questions_list_health(getIntent().getStringExtra("type"));

        } else {
            // With no type, no questions are loaded, so the pager gets an empty adapter and the
            // counter reads Question 1/0.
            Toast.makeText(this, "No Data found", Toast.LENGTH_SHORT).show();
        }

        if (mSurveyPojo != null) {
            // Each question gets exactly one page, since the two size checks cannot both hold;
            // option counts 0, 4, 2 give a text page, then two option pages, and only page 2 gets
            // end set to true.
            for (int i = 0; i < mSurveyPojo.size(); i++) {
                if (mSurveyPojo.get(i).getAnswers().size() == 0) {
                    FragmentTextSimple myFragment_1 = new FragmentTextSimple();

                    Bundle b1 = new Bundle();
                    b1.putInt("position", i);  //pass position as a argument
                    b1.putString("type", getIntent().getStringExtra("type"));
                    b1.putBoolean("retake", retakeQuestionnaire);
                    if (i == mSurveyPojo.size() - 1) {
                        b1.putString("end", "true");
                    }
                    myFragment_1.setArguments(b1);     //fragment class object with 'position' numeric argument
                    fragmentList.add(myFragment_1); //added separated fragment by iterator to fragmentList
                    typeQuessionaire.add("FragmentTextSimple");
                }
                if (mSurveyPojo.get(i).getAnswers().size() > 0) {
                    FragmentSelectOption myFragment_3 = new FragmentSelectOption();

                    Bundle b3 = new Bundle();
                    b3.putInt("position", i);  //pass position as a argument
                    b3.putString("type", getIntent().getStringExtra("type"));
                    b3.putBoolean("retake", retakeQuestionnaire);
                    if (i == mSurveyPojo.size() - 1) {
                        b3.putString("end", "true");
                    }
                    myFragment_3.setArguments(b3);     //fragment class object with 'position' numeric argument
                    fragmentList.add(myFragment_3); //added separated fragment by iterator to fragmentList
                    typeQuessionaire.add("FragmentSelectOption");
                }
            }
        }
        if (mSurveyPojo != null) {
            numberOfQuestions = mSurveyPojo.size();
        }

        // Sections before the current one get max 1 and progress 1, so they show as full. The
        // current section gets its question count with progress 1, and later sections keep 0 of 0.
        // For NUTRITION with 8 questions, the strip reads 1/1, 1/1, 1/8, 0/0.
        if (getIntent().getStringExtra("type") != null) {
            quesionnaireType = getIntent().getStringExtra("type");
            if (quesionnaireType.equalsIgnoreCase("HEALTH")) {
                titles_list.get(0).setMax(numberOfQuestions);
                titles_list.get(0).setProgress(1);

            } else if (quesionnaireType.equalsIgnoreCase("LIFESTYLE")) {
                titles_list.get(1).setMax(numberOfQuestions);
                titles_list.get(1).setProgress(1);
                titles_list.get(0).setMax(1);
                titles_list.get(0).setProgress(1);
            } else if (quesionnaireType.equalsIgnoreCase("NUTRITION")) {
                titles_list.get(2).setMax(numberOfQuestions);
                titles_list.get(2).setProgress(1);
                titles_list.get(1).setMax(1);
                titles_list.get(1).setProgress(1);
                titles_list.get(0).setMax(1);
                titles_list.get(0).setProgress(1);
            } else if (quesionnaireType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
                titles_list.get(3).setMax(numberOfQuestions);
                titles_list.get(3).setProgress(1);
                titles_list.get(2).setMax(1);
                titles_list.get(2).setProgress(1);
                titles_list.get(1).setMax(1);
                titles_list.get(1).setProgress(1);
                titles_list.get(0).setMax(1);
                titles_list.get(0).setProgress(1);
            }
        }

        adapter = new QuestionsRecyclerAdapter(titles_list);
        titlesRecyclerView.setAdapter(adapter);
        // Scrolls the title strip so the current section is in view.
        titlesRecyclerView.scrollToPosition(positiontoselct);


        // Pages are built once here from fragmentList; the pager starts at item 0, so the counter
        // first reads Question 1/N.
        AdapterFragmentQ adapterFragment = new AdapterFragmentQ(getSupportFragmentManager(), fragmentList, typeQuessionaire);
        binding.pager.setAdapter(adapterFragment);
        adapter.updateProgress(1);
        binding.textQuestionNumber.setText("Question " + (binding.pager.getCurrentItem() + 1) + "/" + binding.pager.getAdapter().getCount());


        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is recomputed from the pager's current item and page count on every
                // selection.
                binding.textQuestionNumber.setText("Question " + (binding.pager.getCurrentItem() + 1) + "/" + binding.pager.getAdapter().getCount());
                if (getIntent().getStringExtra("type") != null) {
                    quesionnaireType = getIntent().getStringExtra("type");
                    if (quesionnaireType.equalsIgnoreCase("HEALTH")) {
                        // Progress is the 1-based page number, so moving to the third HEALTH page
                        // sets section 0 to 3 out of its question count.
                        titles_list.get(0).setProgress(position + 1);
                        adapter.notifyItemRangeChanged(0, titles_list.size());
                    } else if (quesionnaireType.equalsIgnoreCase("LIFESTYLE")) {
                        titles_list.get(1).setProgress(position + 1);
                        adapter.notifyItemRangeChanged(1, titles_list.size());
                    } else if (quesionnaireType.equalsIgnoreCase("NUTRITION")) {
                        titles_list.get(2).setProgress(position + 1);
                        adapter.notifyItemRangeChanged(2, titles_list.size());
                    } else if (quesionnaireType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
                        titles_list.get(3).setProgress(position + 1);
                        adapter.notifyItemRangeChanged(3, titles_list.size());
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void setViewPagerDirectionAll() {
        // Passes the all value to NoSwipeViewPager; the method below passes left instead.
        binding.pager.setAllowedSwipeDirection(NoSwipeViewPager.SwipeDirection.all);

    }

    public void setViewPagerDirectionLeft() {
        binding.pager.setAllowedSwipeDirection(NoSwipeViewPager.SwipeDirection.left);
    }


    public void go_to_next() {

        // ViewPager clamps the index to the last page, so on the final page this leaves the pager
        // where it is; otherwise it moves one page on and triggers onPageSelected.
        binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
    }

    @Override
    public void onBackPressed() {
        if (binding.pager.getCurrentItem() == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else {
            // Otherwise, select the previous step.
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1);
        }

    }


    public void event_survey_completed_new(Answers_ToSend user) {
        // Passes on the question count, the section type and the origin marker survey to
        // ActiveAgeActivity.
        Intent i = new Intent(this, ActiveAgeActivity.class);
        i.putExtra("numberOfQuestions", numberOfQuestions);
        i.putExtra("type", quesionnaireType);
        i.putExtra("fromWhere", "survey");
        startActivity(i);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so Back from ActiveAgeActivity does not lead back into the survey.
        finishAffinity();

    }


    public int getProperPixels(int yourdpmeasure) {


        // Converts dp to pixels with the screen density and truncates the result: at density 2.0,
        // 16 dp gives 32 px; at 1.5, 15 dp gives 22.5, which is returned as 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, yourdpmeasure, this.getResources().getDisplayMetrics());
    }

    public void onBackClick() {
        // Drops the answers stored for this section type in the shared Answers_ToSend before
        // leaving, so a section the user abandons does not keep partial answers there.
        Answers_ToSend.getInstance().removePreviousAnswers(quesionnaireType);
        // finish only asks for the activity to close, so the analytics calls below still run.
        finish();
        // A new map replaces the screen-view one, so this event carries only the Status entry.
        classViewdAction = new HashMap<>();
        classViewdAction.put("Status", "incomplete");
        cleverTapDefaultInstance.pushEvent("Active age Test attempted", classViewdAction);
        // Any exception from the TordaZa call is logged and swallowed, so it cannot stop the
        // screen from closing.
        try {
            TordaZa.logEvent("Active age Test attempted", classViewdAction);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
