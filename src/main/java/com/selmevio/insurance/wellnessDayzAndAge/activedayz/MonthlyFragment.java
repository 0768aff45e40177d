/*
 * Shows one month's active-day records, either as a calendar or as a bar graph, with a footer of
 * monthly totals. The page index and three parallel lists of titles, month starts and month ends
 * come in as arguments, and the index picks the date range. A background task loads that range
 * from the local database and then renders it in the view mode stored in preferences. Once the
 * view exists, the fragment subscribes to a publisher on the host activity and acts only on events
 * tagged with its own page index. A tapped calendar day swaps the footer to that day's values.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.calendarview.CalendarCustomView;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.daasuu.bl.BubbleLayout;
import com.tordaza.TordaZa;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonthlyFragment extends Fragment implements FragmentCommunication {


    /**
     * Tooltip bubbles above the three graph bars; setGraphViewMonthly sizes and fills them.
     */
    BubbleLayout bubble_s_m,bubble_g_m,bubble_c_m;
    TextView text_tooltip_steps_m,text_tooltip_gymcheckins_m,text_tooltip_calories_m,text_week1,text_week2, text_week3, text_week4,
            text_total_desc,text_stepstaken, label_stepstaken,text_gymvisits, label_gymvisits,text_calories, label_calories;
    ImageView image_stepswalked_m,image_gymcheckins_m,image_caloriedburned_m,image_circle_steps,image_circle_gym,image_circle_calories;

    RelativeLayout ll_custom_calendar;
    LinearLayout ll_graphview;
    private static String TAG = "MonthlyFragment";

    /**
     * Rows for the selected month; the background task replaces this list, and onAttach resets it
     * to empty so any read before the first load sees size zero rather than null.
     */
    List<ActiveDayzList> activeDayzLists_monthly;

    /**
     * Index into the three argument lists; it selects which month this page shows and is matched
     * against the index carried by publisher events.
     */
    int mPosition;
    List<String> TITLES = new ArrayList<>();
    /**
     * Month starts and month ends are parallel to TITLES by index; once " 00:00:00" is appended,
     * each entry must parse with the pattern yyyy-MM-dd HH:mm:ss.
     */
    List<String> startofthemonth = new ArrayList<>();
    List<String> endofthemonth = new ArrayList<>();

    List<ActiveDayzList_New> list_monthly= new ArrayList<>();


    /**
     * The lists are cast to ArrayList before they go into the Bundle, so callers must pass
     * ArrayList instances or this throws ClassCastException.
     */
    public static MonthlyFragment newInstance(int position, List<String> TITLES_MONTHLY,
                                              List<String> startofthemonth, List<String> endofthemonth) {

        MonthlyFragment monthlyFragment = new MonthlyFragment();
        Bundle args = new Bundle();
        args.putInt("mPosition", position);
        args.putStringArrayList("TITLES_MONTHLY", (ArrayList<String>)TITLES_MONTHLY);
        args.putStringArrayList("startofthemonth", (ArrayList<String>)startofthemonth);
        args.putStringArrayList("endofthemonth", (ArrayList<String>)endofthemonth);
        monthlyFragment.setArguments(args);
        return monthlyFragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Fresh empty lists on every attach so that onPostExecute and the footer code can call
        // size() before any query has run.
        activeDayzLists_monthly =  new ArrayList<>();
        list_monthly =  new ArrayList<>();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPosition falls back to 0 without arguments, but the next lines read the arguments
        // without that check, so the fragment expects to be built through newInstance.
        mPosition = getArguments() != null ? getArguments().getInt("mPosition") : 0;
        TITLES = getArguments().getStringArrayList("TITLES_MONTHLY");
        startofthemonth = getArguments().getStringArrayList("startofthemonth");
        endofthemonth = getArguments().getStringArrayList("endofthemonth");
        // prefHelper is created here; onPostExecute, onViewCreated and the day-tap handler all
        // read it later in the lifecycle.
        prefHelper = new PrefHelper(getActivity());
    }
    /**
     * Each call starts a new task; this runs once when the view is created and again when a
     * matching two-part publisher key asks for a reload.
     */
    public void getDataFromDatabase() {
        new MonthlyFragment.asynkWithLoader().execute();
    }
    /**
     * Non-static inner task, so it reads mPosition and the date lists and writes
     * activeDayzLists_monthly on the fragment directly.
     */
    public class asynkWithLoader extends AsyncTask<String , Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // The query is skipped when the fragment is detached or its activity is finishing; the
            // list then keeps its previous contents.
            if (getActivity()!=null && !getActivity().isFinishing()) {
                // Both range bounds are midnight of the start and end strings at mPosition;
                // whether the end day counts is decided by the DAO query.
                activeDayzLists_monthly = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao()
                        .getweekData(Utilities.convertStringToDate(startofthemonth.get(mPosition)+" 00:00:00","yyyy-MM-dd HH:mm:ss"),Utilities.convertStringToDate(endofthemonth.get(mPosition)+" 00:00:00","yyyy-MM-dd HH:mm:ss"));
                Utilities.showLog("","" + activeDayzLists_monthly.size());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the main thread: renders with the stored view mode and filter, then sets
            // spinner visibility, which in calendar mode applies to the spinner setMonthlyData has
            // just created.
            final String filter = prefHelper.getActivedayfilterselected();
            setMonthlyData(prefHelper.getActiveDayViewToShow(),filter);

            // With no rows, the spinner stays up while a response may still arrive; after a reload
            // that a response triggered (isFromResponse true), an empty result means nothing to
            // wait for, so it is hidden.
            if(activeDayzLists_monthly.size()==0) {
                if(!isFromResponse)
                    progressBar.setVisibility(View.VISIBLE);
                else
                    progressBar.setVisibility(View.GONE);
            }else
                progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen-tracking call is wrapped so that any exception from it is only printed and
        // never breaks onResume.
        try{    TordaZa.startScreen("MonthlyFragment");} catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops publisher events from touching views that no longer exist; nulling the
        // field prevents a second dispose.
        if (subjectDisposable != null) {
            subjectDisposable.dispose();
            subjectDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Replaced each time the calendar is rendered, so this field always refers to the most
     * recently added spinner.
     */
    @Nullable
    ProgressBar progressBar;
    @Nullable private PrefHelper prefHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_monthly, container, false);


        ll_custom_calendar = rootView.findViewById(R.id.ll_custom_calendar);
        ll_graphview = rootView.findViewById(R.id.ll_graphview);

        /*
        * this progress bar placed here and controlled inside asynk and adding that to the custom calendar layout
        * */
        progressBar = new ProgressBar(getActivity(),null,android.R.attr.progressBarStyleSmallInverse);
        progressBar.setIndeterminate(true);
        // A generated id is needed so the loading text below can be anchored BELOW the spinner in
        // the RelativeLayout.
        progressBar.setId(View.generateViewId());
        // The calendar container is stretched to full height before the placeholders are added.
        ll_custom_calendar.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        ll_custom_calendar.requestLayout();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(params);

        TextView text_progress = new TextView(getActivity());
        text_progress.setText("Loading month data.. Please wait..");
        // These raw LayoutParams values are pixels, not dp, so the text is 100 px tall on every
        // screen.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,100);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params2.addRule(RelativeLayout.BELOW,progressBar.getId());
        text_progress.setLayoutParams(params2);

        // The spinner and loading text are only placeholders; the calendar render's removeAllViews
        // clears both.
        ll_custom_calendar.addView(progressBar);
        ll_custom_calendar.addView(text_progress);



        // Must run before any graph sizing, because it sets widthFactor from the screen width.
        getDeviceWidthAndHeight();

        bubble_s_m = (BubbleLayout)rootView.findViewById(R.id.bubble_s_m);
        bubble_g_m = (BubbleLayout)rootView.findViewById(R.id.bubble_g_m);
        bubble_c_m = (BubbleLayout)rootView.findViewById(R.id.bubble_c_m);

        text_tooltip_steps_m = (TextView) rootView.findViewById(R.id.text_tooltip_steps_m);
        text_tooltip_gymcheckins_m = (TextView) rootView.findViewById(R.id.text_tooltip_gymcheckins_m);
        text_tooltip_calories_m = (TextView) rootView.findViewById(R.id.text_tooltip_calories_m);

        image_stepswalked_m = (ImageView)rootView.findViewById(R.id.image_stepswalked_m);
        image_gymcheckins_m = (ImageView)rootView.findViewById(R.id.image_gymcheckins_m);
        image_caloriedburned_m = (ImageView)rootView.findViewById(R.id.image_caloriedburned_m);

        image_circle_steps = (ImageView)rootView.findViewById(R.id.image_circle_steps);
        image_circle_gym = (ImageView)rootView.findViewById(R.id.image_circle_gym);
        image_circle_calories = (ImageView)rootView.findViewById(R.id.image_circle_calories);

        text_week1 = (TextView) rootView.findViewById(R.id.text_week1);
        text_week2 = (TextView) rootView.findViewById(R.id.text_week2);
        text_week3 = (TextView) rootView.findViewById(R.id.text_week3);
        text_week4 = (TextView) rootView.findViewById(R.id.text_week4);
        text_total_desc = (TextView) rootView.findViewById(R.id.text_total_desc);

        text_stepstaken = (TextView) rootView.findViewById(R.id.text_stepstaken);
        label_stepstaken = (TextView) rootView.findViewById(R.id.label_stepstaken);
        text_gymvisits = (TextView) rootView.findViewById(R.id.text_gymvisits);
        label_gymvisits = (TextView) rootView.findViewById(R.id.label_gymvisits);
        text_calories = (TextView) rootView.findViewById(R.id.text_calories);
        label_calories = (TextView) rootView.findViewById(R.id.label_calories);




        return rootView;
    }

    /**
     * Set true only when a two-part key triggers a reload; onPostExecute reads it to decide
     * whether an empty month keeps the spinner visible.
     */
    boolean isFromResponse = false;
    @Nullable private Disposable subjectDisposable;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The load starts before the subscription exists, so its result and publisher events can
        // arrive in either order.
        getDataFromDatabase();

        // The filter is captured once here; later setMonthlyData calls from the subscription use
        // this value even if the preference changes afterwards.
        final String filter = prefHelper.getActivedayfilterselected();

        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null) {
            // Only this host activity type exposes the publisher; under any other host the
            // fragment gets no live updates.
            if(activity instanceof ActiveDayzActivity_Demo){
                subjectDisposable = ((ActiveDayzActivity_Demo) getActivity()).getPublisherSubject_monthyl().subscribe(pair -> {
                    final String key = pair.first;
                    final Integer value = pair.second;

                    Utilities.showLog("pair","key="+key+" value="+value+" pos="+mPosition);

                    // Each event names a page index, so of all the monthly pages only the one with
                    // the same mPosition reacts.
                    if(mPosition == value) {
                        // Cleared before every matching event so a true from an earlier reload
                        // does not carry over.
                        isFromResponse = false;
                        if (key.equalsIgnoreCase("hide_progress")) {

                            progressBar.setVisibility(View.GONE);
                        }else {
                            // A key such as "a,b" splits into 2 parts and triggers a reload;
                            // "calendar" splits into 1 part and is passed on as a view name;
                            // "a,b,c" gives 3 parts and also goes to setMonthlyData, which then
                            // matches neither mode and does nothing.
                            String[] arraykey = key.split(",");

                            if (arraykey.length == 2) {
                                isFromResponse = true;
                                getDataFromDatabase();
                            } else {
                                setMonthlyData(key, filter);
                            }
                        }
                    }

                }, e -> Utilities.showLog("error main",e.getStackTrace().toString()));
            }
        }
    }

    /**
     * Does nothing when detached; the showView match is case-insensitive, and any value other than
     * calendar or graph leaves the screen unchanged.
     */
    public void setMonthlyData(final String showView, final String filterselected){
        if(getActivity()==null)
            return;
        if(showView.equalsIgnoreCase("calendar")){
            // Clears the earlier calendar, spinner and loading text so repeated renders do not
            // stack views.
            ll_custom_calendar.removeAllViews();
            ll_custom_calendar.setVisibility(View.VISIBLE);
            ll_graphview.setVisibility(View.GONE);

            // This count of scored rows is only logged; the footer computes its own.
            int count = 0;
            for (int i=0;i<activeDayzLists_monthly.size();i++){
                if(activeDayzLists_monthly.get(i).getIsScored().equalsIgnoreCase("true"))
                    count++;
            }
            Utilities.showLog("count_activedays ", "count_activedays " + count);

            // The fragment passes itself as the FragmentCommunication callback, so day taps can
            // reach the handlers below.
            CalendarCustomView calendarCustomView = new CalendarCustomView(getActivity(), activeDayzLists_monthly, startofthemonth.get(mPosition),this);
            ll_custom_calendar.addView(calendarCustomView);

            // A new spinner is built on each render and assigned to the field, so the later
            // visibility calls here and in onPostExecute affect this one; its 200 by 200 size and
            // 150 top margin are raw pixels.
            progressBar = new ProgressBar(getActivity(),null,android.R.attr.progressBarStyleSmallInverse);
            progressBar.setId(View.generateViewId());
            progressBar.setIndeterminate(true);
            progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_bg_two));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200,200);
            params.setMargins(0,150,0,0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressBar.setLayoutParams(params);

            ll_custom_calendar.addView(progressBar);

            if(activeDayzLists_monthly.size()==0)
                progressBar.setVisibility(View.VISIBLE);
            else
                progressBar.setVisibility(View.GONE);

            // The footer is recomputed in both modes, so it always shows the monthly totals after
            // a render.
            setMonthlyDateFooter();
        }else if(showView.equalsIgnoreCase("graph")){
            ll_custom_calendar.setVisibility(View.GONE);
            ll_graphview.setVisibility(View.VISIBLE);
            setGraphViewMonthly();

            setMonthlyDateFooter();

        }
    }

    /**
     * Base size in dp for bar width, bar spacing and circle size; getDeviceWidthAndHeight sets it
     * to 40 or 45.
     */
    int widthFactor = 40;
    /**
     * Counts scored rows per type, matched case-insensitively; rows of other types are not
     * counted. Each bar is 5 dp tall per scored day, so 6 scored step days give a 30 dp bar and
     * zero days give a zero-height bar.
     */
    public void setGraphViewMonthly(){

        int stepscount = 0;
        int calorieburncount = 0;
        int gymcount = 0;
        for(int i=0;i<activeDayzLists_monthly.size();i++){
            if(activeDayzLists_monthly.get(i).getIsScored().equalsIgnoreCase("true")){
                if(activeDayzLists_monthly.get(i).getType().equalsIgnoreCase("Step Activity"))
                    stepscount = stepscount + 1;
                else if(activeDayzLists_monthly.get(i).getType().equalsIgnoreCase("Gym Activity"))
                    gymcount = gymcount + 1;
                else if(activeDayzLists_monthly.get(i).getType().equalsIgnoreCase("Calorie Activity"))
                    calorieburncount = calorieburncount + 1;
            }
        }

        text_tooltip_steps_m.setText(stepscount+"");
        text_tooltip_calories_m.setText(calorieburncount+"");
        text_tooltip_gymcheckins_m.setText(gymcount+"");

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getProperPixels(widthFactor),getProperPixels(stepscount*5));
        params.setMargins(getProperPixels(widthFactor),getProperPixels(1),0,getProperPixels(1));
        image_stepswalked_m.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(getProperPixels(widthFactor),getProperPixels(gymcount*5));
        params2.setMargins(getProperPixels(widthFactor),getProperPixels(1),0,getProperPixels(1));
        image_gymcheckins_m.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(getProperPixels(widthFactor),getProperPixels(calorieburncount*5));
        params3.setMargins(getProperPixels(widthFactor),getProperPixels(1),0,getProperPixels(1));
        image_caloriedburned_m.setLayoutParams(params3);

        LinearLayout.LayoutParams params_circle = new LinearLayout.LayoutParams(getProperPixels(widthFactor),getProperPixels(widthFactor));
        // The steps circle gets a left margin 20 dp wider than the other two circles.
        params_circle.setMargins(getProperPixels(widthFactor + 20),getProperPixels(1),0,getProperPixels(1));
        image_circle_steps.setLayoutParams(params_circle);

        LinearLayout.LayoutParams params_circle_gym = new LinearLayout.LayoutParams(getProperPixels(widthFactor),getProperPixels(widthFactor));
        params_circle_gym.setMargins(getProperPixels(widthFactor),getProperPixels(1),0,getProperPixels(1));
        image_circle_gym.setLayoutParams(params_circle_gym);
        // The gym and calorie circles share one params object, so they always get the same size
        // and margins.
        image_circle_calories.setLayoutParams(params_circle_gym);

        // Tooltip width is widthFactor minus 10 dp, for example 30 dp when widthFactor is 40.
        LinearLayout.LayoutParams params_tooltip = new LinearLayout.LayoutParams(getProperPixels(widthFactor - 10),getProperPixels(30));
        params_tooltip.setMargins(getProperPixels(widthFactor+5),getProperPixels(12),0,getProperPixels(10));
        bubble_s_m.setLayoutParams(params_tooltip);
        bubble_g_m.setLayoutParams(params_tooltip);
        bubble_c_m.setLayoutParams(params_tooltip);

    }


    /**
     * Converts dp to pixels with the display density, and the cast truncates: 45 dp at density
     * 2.625 is 118.125, which becomes 118 px.
     */
    public int getProperPixels(int yourdpmeasure){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int yourdppixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, yourdpmeasure, metrics);
        return yourdppixel;
    }



    /**
     * Counts scored days (shown in text_week3) and scored gym rows, but sums steps and calories
     * over every row, scored or not. Empty strings are skipped; each value is parsed as a double
     * and truncated per row, so "1234.9" adds 1234, and non-numeric text throws
     * NumberFormatException.
     */
    public void setMonthlyDateFooter(){
        int count = 0;
        int stepscount = 0;
        int gymcount = 0;
        int caloriesburned = 0;

        for(int i=0;i<activeDayzLists_monthly.size();i++){
            if(activeDayzLists_monthly.get(i).getIsScored().equalsIgnoreCase("true")){
                count = count + 1;
            }
            if(activeDayzLists_monthly.get(i).getStepscount().length()>0)
                stepscount = stepscount + (int) Double.parseDouble(activeDayzLists_monthly.get(i).getStepscount());

            if(activeDayzLists_monthly.get(i).getCaloriesburned().length()>0)
                caloriesburned = caloriesburned +  (int) Double.parseDouble(activeDayzLists_monthly.get(i).getCaloriesburned());

            if(activeDayzLists_monthly.get(i).getIsScored().equalsIgnoreCase("true")) {
                if(activeDayzLists_monthly.get(i).getType().equalsIgnoreCase("Gym Activity"))
                    gymcount = gymcount + 1;
            }
        }

        text_week3.setText(Integer.toString(count));
        text_stepstaken.setText(Integer.toString(stepscount));
        text_gymvisits.setText(Integer.toString(gymcount));
        text_calories.setText(Integer.toString(caloriesburned));

        // Month wording is set here and day wording in the tap handler, so the labels follow
        // whichever of the two ran last.
        text_week2.setText("Month");
        text_total_desc.setText("This Month");
    }


    @Override
    public void clickedItemWithEvents_monthly(int position, List<MonthlyItem> list_monthly, String isUpdate) {
        int count = 0;
        int stepscount = 0;
        int gymcount = 0;
        int caloriesburned = 0;

        count = list_monthly.get(position).getIsScored().equalsIgnoreCase("true")?1:0;

        if(list_monthly.get(position).getStepscount().length()>0)
            stepscount = stepscount + (int) Double.parseDouble(list_monthly.get(position).getStepscount());

        if(list_monthly.get(position).getCaloriesburned().length()>0)
            caloriesburned = caloriesburned +  (int) Double.parseDouble(list_monthly.get(position).getCaloriesburned());

        if(list_monthly.get(position).getIsScored().equalsIgnoreCase("true")) {
            if(list_monthly.get(position).getType().equalsIgnoreCase("Gym Activity"))
                gymcount = gymcount + 1;
        }

        text_week3.setText(Integer.toString(count));
        text_stepstaken.setText(Integer.toString(stepscount));
        text_gymvisits.setText(Integer.toString(gymcount));
        text_calories.setText(Integer.toString(caloriesburned));

            // The calorie detail screen opens only when the stored filter is "calories"; the
            // footer has already been updated by then.
            if(prefHelper.getActivedayfilterselected().equalsIgnoreCase("calories")){
                Intent mIntent = new Intent(getActivity(), CalorieDetailActivity.class);
                mIntent.putExtra("headerdate",list_monthly.get(position).getActiveDate());
                mIntent.putExtra("calories_burned",list_monthly.get(position).getCaloriesburned());
                mIntent.putExtra("calories_isScored",list_monthly.get(position).getIsScored());
                mIntent.putExtra("calorie_type",list_monthly.get(position).getType());
                startActivity(mIntent);
            }

        // For a scored day, the value and label of its activity type turn yellow and the other two
        // are reset; an unscored day resets all three. A scored day whose type matches none of the
        // three leaves the colours as they were.
        if(count>0){
            if(list_monthly.get(position).getType().equalsIgnoreCase("Step Activity")){
                text_stepstaken.setTextColor(getResources().getColor(R.color.active_days_yellow));
                label_stepstaken.setTextColor(getResources().getColor(R.color.active_days_yellow));

                text_calories.setTextColor(getResources().getColor(R.color.black));
                label_calories.setTextColor(getResources().getColor(R.color.grey4));
                text_gymvisits.setTextColor(getResources().getColor(R.color.black));
                label_gymvisits.setTextColor(getResources().getColor(R.color.grey4));
            }else if(list_monthly.get(position).getType().equalsIgnoreCase("Calorie Activity")){
                text_calories.setTextColor(getResources().getColor(R.color.active_days_yellow));
                label_calories.setTextColor(getResources().getColor(R.color.active_days_yellow));

                text_stepstaken.setTextColor(getResources().getColor(R.color.black));
                label_stepstaken.setTextColor(getResources().getColor(R.color.grey4));
                text_gymvisits.setTextColor(getResources().getColor(R.color.black));
                label_gymvisits.setTextColor(getResources().getColor(R.color.grey4));
            }else if(list_monthly.get(position).getType().equalsIgnoreCase("Gym Activity")){
                text_gymvisits.setTextColor(getResources().getColor(R.color.active_days_yellow));
                label_gymvisits.setTextColor(getResources().getColor(R.color.active_days_yellow));

                text_stepstaken.setTextColor(getResources().getColor(R.color.black));
                label_stepstaken.setTextColor(getResources().getColor(R.color.grey4));
                text_calories.setTextColor(getResources().getColor(R.color.black));
                label_calories.setTextColor(getResources().getColor(R.color.grey4));
            }
        }else{
            text_stepstaken.setTextColor(getResources().getColor(R.color.black));
            label_stepstaken.setTextColor(getResources().getColor(R.color.grey4));
            text_calories.setTextColor(getResources().getColor(R.color.black));
            label_calories.setTextColor(getResources().getColor(R.color.grey4));
            text_gymvisits.setTextColor(getResources().getColor(R.color.black));
            label_gymvisits.setTextColor(getResources().getColor(R.color.grey4));
        }

        // Footer wording switches to the single day; setMonthlyDateFooter switches it back to
        // month wording on the next render.
        text_total_desc.setText("This Day");
        text_week2.setText("Day");
    }

    @Override
    public void clickedItemWithEvents(int position) { }

    @Override
    public void clickedItemWithEvents(int position, String value) { }

    /**
     * Reads the screen size from the attached activity, so it must run while the fragment is
     * attached. A width of 720 px or less gives widthFactor 40; for example, 1080 px gives 45.
     */
    public void getDeviceWidthAndHeight(){

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        if(width<=720){
            widthFactor = 40;
        }else {
            widthFactor = 45;
        }

        Utilities.showLog("","height "+height);
        Utilities.showLog("","width "+width);
    }


    /**
     * Removes the literal text "+5.30", then parses the remainder with the yyyy-MM-dd'T'HH:mm:ss
     * pattern. The dd MMM,yyyy string that format2 produces is discarded, and the method returns
     * null if anything in the try block throws.
     */
    public Date getFormatedHeaderDate(String deviceFactTimedate){
        Date dt = null;
        try{
        String date = deviceFactTimedate.replace("+5.30","");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat format2 = new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH);
            dt = format.parse(date);
            format2.format(dt);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return dt;
    }

}
