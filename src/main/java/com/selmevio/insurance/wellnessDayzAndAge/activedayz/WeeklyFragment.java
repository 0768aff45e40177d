/*
 * Shows one week's active-day records, either as a horizontal per-day list or as a bar graph, with
 * a totals footer below. The week is picked by an index into the list of date ranges passed in the
 * arguments. Each load reads that week's rows from the local database on a background thread and
 * builds one entry per calendar day of the range. It then swaps the fragment's list fields on the
 * UI thread before setWeeklyData renders the chosen view. Once the view exists, the fragment
 * listens to a stream on the hosting demo activity; matching events hide the progress bar, reload
 * or re-render. Day taps from the adapter come back through clickedItemWithEvents, which switches
 * the footer to that day's figures.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.FragmentCommunication;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter.WeeklyAdapter;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.model.FromDateToDate;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.daasuu.bl.BubbleLayout;
import com.tordaza.TordaZa;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements FragmentCommunication so WeeklyAdapter can report day taps back here; the monthly and
 * date-string callbacks of that interface are left empty in this class.
 */
public class WeeklyFragment extends Fragment implements FragmentCommunication {

    /**
     * Raw database rows for the week, holding only the days that have records; the graph counts
     * and the adapter read this list.
     */
    private List<ActiveDayzList> activeDayzLists_weekly;
    RecyclerView recyclerview_weekly;
    RelativeLayout rl_graphview_weekly, rl_recyclerview_weekly;
    String currentDate, firstDayOfTheWeek, lastDayOfTheWeek;
    /**
     * One entry per day of the week range, in date order, with blank entries for days without a
     * record; its index is the adapter position that clickedItemWithEvents receives.
     */
    List<ActiveDayzList_New> list_weekly = new ArrayList<>();
    WeeklyAdapter mAdapter;
    LinearLayout ll_custom_calendar;
    TextView text_gymvisits, text_calories, text_stepstaken, text_tooltip_steps_w, text_tooltip_gymcheckins_w, text_tooltip_calories_w,
            text_week1, text_week2, text_week3, text_week4, text_total_desc, label_calories, label_gymvisits, label_stepstaken;
    ImageView image_caloriedburned_w, image_gymcheckins_w, image_stepswalked_w, image_circle_steps, image_circle_gym, image_circle_calories;
    BubbleLayout bubble_c_w, bubble_g_w, bubble_s_w;
    private PrefHelper prefHelper;
    /**
     * Width in dp shared by the graph bars, circles and left margins; the bubble sizes and margins
     * are also derived from it.
     */
    int widthFactor = 40;
    List<String> stringList;
    /**
     * Week ranges indexed by mPosition, each holding from and to dates as yyyy-MM-dd strings, the
     * form that both getFormatedCreatAtDateInCalendar and the database query expect.
     */
    List<FromDateToDate> TITLES_WEEKLY_withoutsuffix = new ArrayList<>();
    List<String> list_of_dates = new ArrayList<>();
    /**
     * Index of this fragment's week in both title lists, and the key that stream events must match
     * to be handled here.
     */
    int mPosition;
    private ProgressBar progress_bar;
    /**
     * Set only when a stream event asked for a reload; it makes an empty week hide the progress
     * bar rather than show it.
     */
    boolean isFromResponse = false;

    /**
     * Bundle stores only ArrayList values, so the casts need callers to pass ArrayList instances;
     * any other List type throws ClassCastException here.
     */
    public static WeeklyFragment newInstance(int pos, List<String> TITLES_WEEKLY, List<FromDateToDate> TITLES_WEEKLY_withoutsuffix1) {
        WeeklyFragment f = new WeeklyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mPosition", pos);
        bundle.putStringArrayList("TITLES_WEEKLY", (ArrayList<String>) TITLES_WEEKLY);
        bundle.putParcelableArrayList("TITLES_WEEKLY_withoutsuffix", (ArrayList<? extends Parcelable>) TITLES_WEEKLY_withoutsuffix1);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The week position and both title lists come back from the arguments written by
        // newInstance; the rest of the class indexes both lists with mPosition.
        mPosition  = getArguments() != null ? getArguments().getInt("mPosition") : 0;
        stringList = getArguments().getStringArrayList("TITLES_WEEKLY");
        TITLES_WEEKLY_withoutsuffix = getArguments().getParcelableArrayList("TITLES_WEEKLY_withoutsuffix");

        prefHelper = new PrefHelper(getActivity());
        // Each call returns a yyyy-MM-dd string: today, the first day of the current week, and six
        // days after that.
        currentDate = getDate("currentDate");
        firstDayOfTheWeek = getDate("firstDayOfTheWeek");
        lastDayOfTheWeek = getDate("lastDayOfTheWeek");
        // Starts the database read as early as possible; onViewCreated issues a second load that
        // also renders.
        getDataFromDatabase("","");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so each attach starts with empty lists until a background
        // load replaces them.
        activeDayzLists_weekly    = new ArrayList<>();
        list_weekly               = new ArrayList<>();
        list_of_dates             = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekly,container,false);
        recyclerview_weekly     = view.findViewById(R.id.recyclerview_weekly);
        rl_graphview_weekly     = view.findViewById(R.id.rl_graphview_weekly);
        rl_recyclerview_weekly  = view.findViewById(R.id.rel_weekly);
        progress_bar            = view.findViewById(R.id.progress_bar);

        bubble_s_w              = view.findViewById(R.id.bubble_s_w);
        bubble_g_w              = view.findViewById(R.id.bubble_g_w);
        bubble_c_w              = view.findViewById(R.id.bubble_c_w);

        text_tooltip_steps_w    = view.findViewById(R.id.text_tooltip_steps_w);
        text_tooltip_gymcheckins_w = view.findViewById(R.id.text_tooltip_gymcheckins_w);
        text_tooltip_calories_w    = view.findViewById(R.id.text_tooltip_calories_w);

        image_stepswalked_w     = view.findViewById(R.id.image_stepswalked_w);
        image_gymcheckins_w     = view.findViewById(R.id.image_gymcheckins_w);
        image_caloriedburned_w  = view.findViewById(R.id.image_caloriedburned_w);

        image_circle_steps	    = view.findViewById(R.id.image_circle_steps);
        image_circle_gym	    = view.findViewById(R.id.image_circle_gym);
        image_circle_calories	= view.findViewById(R.id.image_circle_calories);


        text_week1              = view.findViewById(R.id.text_week1);
        text_week2              = view.findViewById(R.id.text_week2);
        text_week3              = view.findViewById(R.id.text_week3);
        text_week4              = view.findViewById(R.id.text_week4);
        text_total_desc         = view.findViewById(R.id.text_total_desc);

        //number of steps taken
        text_stepstaken         = view.findViewById(R.id.text_stepstaken);
        label_stepstaken         = view.findViewById(R.id.label_stepstaken);


        //number of gym visits
        text_gymvisits          = view.findViewById(R.id.text_gymvisits);
        label_gymvisits          = view.findViewById(R.id.label_gymvisits);

        //number of calories
        text_calories           = view.findViewById(R.id.text_calories);
        label_calories          = view.findViewById(R.id.label_calories);

        return view;
    }

    /**
     * Builds a new horizontal layout manager and adapter on every call and hands the adapter the
     * three current lists plus this fragment as the tap callback, so each call must come after the
     * load has swapped in fresh lists.
     */
    public void setRecyclerview_weekly(String type_destination){

        // A detached fragment has no context for the layout manager and adapter, so nothing is
        // built.
        if (getActivity()==null){
            return;
        }
        LinearLayoutManager mHorizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview_weekly.setLayoutManager(mHorizontalLayoutManager);
        recyclerview_weekly.setHasFixedSize(true);
        mAdapter = new WeeklyAdapter(getActivity(),activeDayzLists_weekly,list_of_dates,this,list_weekly,type_destination);
        recyclerview_weekly.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private Disposable subjectDisposable;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Second load, this time with "calendar" and the saved filter, so once the data arrives
        // the list view is shown.
        getDataFromDatabase("calendar",prefHelper.getActivedayfilterselected());

         FragmentActivity activity = getActivity();
        if (isAdded() && activity != null) {
            if(getActivity() instanceof ActiveDayzActivity_Demo){
                // Each event is a pair of a command string and a week position. For example,
                // ("graph", 2) re-renders the graph in the fragment whose mPosition is 2, and
                // fragments with other positions ignore it.
                subjectDisposable = ((ActiveDayzActivity_Demo) getActivity()).getPublisherSubject_weekly()
                    .subscribe(pair -> {
                        String type_destination = pair.first;
                        int pos = pair.second;
                        Utilities.showLog("pair","key="+type_destination+" value="+pos+" pos="+mPosition);
                        if(mPosition == pos){
                            // Cleared on every matching event and set again only for
                            // comma-separated commands, so a plain re-render never carries the
                            // reload flag forward.
                            isFromResponse = false;
                            Utilities.showLog("pair inside","key="+type_destination+" value="+pos+" pos="+mPosition);
                            if (type_destination.equalsIgnoreCase("hide_progress")) {
                                progress_bar.setVisibility(View.GONE);
                            } else {
                                // A two-part command such as "calendar,x" triggers a fresh
                                // database read that renders with its first part, "calendar"; a
                                // one-part command re-renders from the lists already loaded.
                                if (type_destination.split(",").length == 2) {
                                    isFromResponse = true;
                                    getDataFromDatabase(type_destination.split(",")[0],prefHelper.getActivedayfilterselected());
                                } else {
                                    setWeeklyData(type_destination, prefHelper.getActivedayfilterselected());
                                }
                            }
                        }
                    }, throwable -> {
                    });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title at mPosition is logged, so mPosition must be a valid index into stringList.
        Utilities.showLog("","onResume callled "+stringList.get(mPosition));

        try {
            // The screen call is wrapped so that any exception it throws is printed and does not
            // stop onResume.
            TordaZa.startScreen("WeeklyFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        Utilities.showLog("","onStop callled "+stringList.get(mPosition));
    }

    @Override
    public void onDestroyView() {
        // Disposing together with the view stops later events from touching views that no longer
        // exist; clearing the field lets a new onViewCreated subscribe again.
        if (subjectDisposable != null) {
            subjectDisposable.dispose();
            subjectDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Runs on a background thread and fills three new lists, which replace the fields on the UI
     * thread. View work is posted back with runOnUiThread. Rendering happens only when both arguments are
     * non-empty, so onCreate's call with "" only preloads the data.
     */
    public void getDataFromDatabase(String type_calendar_graph, String type_destination ){

        // AsyncTask.execute hands the runnable to the shared serial executor, so loads run one
        // after another, never in parallel.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<ActiveDayzList_New> weeklyList = new ArrayList<>();
                    final List<String> dates                  = new ArrayList<>();

                    Calendar cal_start ,cal_end;
                    // Both ends come from calendars that keep the current time of day. The loop
                    // test compareTo < 1 keeps the end date, so a range from the 2nd to the 8th
                    // yields seven dates.
                    cal_start = getFormatedCreatAtDateInCalendar(TITLES_WEEKLY_withoutsuffix.get(mPosition).getFromDate());
                    cal_end   = getFormatedCreatAtDateInCalendar(TITLES_WEEKLY_withoutsuffix.get(mPosition).getToDate());
                    while (cal_start.compareTo(cal_end)<1){
                        // Date.toString output is turned back into yyyy-MM-dd by formattedDate,
                        // giving the same form as the range strings.
                        dates.add(formattedDate(cal_start.getTime()+""));
                        cal_start.add(Calendar.DATE, 1);
                    }

                    // Query bounds are both ends of the range at midnight, parsed with the pattern
                    // the appended time part needs.
                    final Date fromDate = Utilities.convertStringToDate(TITLES_WEEKLY_withoutsuffix.get(mPosition).getFromDate()+" 00:00:00","yyyy-MM-dd HH:mm:ss");
                    final Date toDate = Utilities.convertStringToDate(TITLES_WEEKLY_withoutsuffix.get(mPosition).getToDate()+" 00:00:00","yyyy-MM-dd HH:mm:ss");
                    final List<ActiveDayzList> dayzLists = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getweekData(fromDate, toDate);

                    if(getActivity()!=null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty week that came from a plain load keeps the spinner
                                // showing while data is awaited; after a reload request, or when
                                // rows exist, the spinner is hidden.
                                if (dayzLists.size() == 0) {
                                    if (!isFromResponse) {
                                        progress_bar.setVisibility(View.VISIBLE);
                                    } else {
                                        progress_bar.setVisibility(View.GONE);
                                    }
                                } else {
                                    progress_bar.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    // Placeholders with isScored "false" and isEvent "false" keep one slot per
                    // date, so days without records still show and still line up with adapter
                    // positions.
                    for (int i = 0; i < dates.size(); i++) {
                        ActiveDayzList_New adln = new ActiveDayzList_New(dates.get(i),"","","",""
                                ,"","false","",null,null,"false",false);
                        weeklyList.add(adln);
                    }

                    // Every row is compared with every date after both are normalized to
                    // yyyy-MM-dd. If two rows fall on the same day, the later row's values
                    // overwrite the earlier one. isEvent "true" marks the slots that were filled.
                    for (int i = 0; i < dates.size(); i++) {
                        for (int j = 0; j < dayzLists.size(); j++) {

                            if (dates.get(i).equalsIgnoreCase(getFormattedDateActivityDate(dayzLists.get(j).getActiveDate()))) {
                                weeklyList.get(i).setActiveDate(dayzLists.get(j).getActiveDate());
                                weeklyList.get(i).setStepscount(dayzLists.get(j).getStepscount());
                                weeklyList.get(i).setStepsSource(dayzLists.get(j).getStepsSource());
                                weeklyList.get(i).setGymcheckin(dayzLists.get(j).getGymcheckin());
                                weeklyList.get(i).setCaloriesburned(dayzLists.get(j).getCaloriesburned());
                                weeklyList.get(i).setCaloriesburnedSource(dayzLists.get(j).getCaloriesburnedSource());
                                weeklyList.get(i).setIsScored(dayzLists.get(j).getIsScored());
                                weeklyList.get(i).setType(dayzLists.get(j).getType());
                                weeklyList.get(i).setFormattedDate(dayzLists.get(j).getFormattedDate());
                                weeklyList.get(i).setLast_update(dayzLists.get(j).getLast_update());
                                weeklyList.get(i).setIsEvent("true");
                            }
                        }
                    }

                    // The field swap is posted to the UI thread, which then only ever sees a
                    // complete set of lists. It is posted before the render runnable, and the main
                    // thread runs them in order, so setWeeklyData reads the new lists.
                    if(getActivity()!=null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activeDayzLists_weekly = dayzLists;
                                list_weekly            = weeklyList;
                                list_of_dates          = dates;
                            }
                        });
                    }

                    if (type_calendar_graph.length()>0 && type_destination.length()>0 ){
                        if(getActivity()!=null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setWeeklyData(type_calendar_graph, type_destination);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * "calendar" shows the day list and "graph" shows the bars; any other value leaves visibility
     * as it was. The footer is refreshed in every case.
     */
    public void setWeeklyData(String type_calendar_graph, String type_destination ){

        if (type_calendar_graph.equalsIgnoreCase("calendar")) {
            rl_recyclerview_weekly.setVisibility(View.VISIBLE);
            rl_graphview_weekly.setVisibility(View.GONE);
            // A destination of "no" reaches the adapter as an empty string; any other value is
            // passed through unchanged.
            if(!type_destination.equalsIgnoreCase("no")) {
                setRecyclerview_weekly(type_destination);
            }else{
                setRecyclerview_weekly("");
            }
        }
        else if (type_calendar_graph.equalsIgnoreCase("graph")) {
            rl_recyclerview_weekly.setVisibility(View.GONE);
            rl_graphview_weekly.setVisibility(View.VISIBLE);
            setGraphViewWeekly();
        }

        setWeeklyDateFooter();
    }

    /**
     * Sums week totals from list_weekly into the footer. Each day's steps and calories are parsed
     * as double and truncated before adding, so "1234.7" and "100.9" give 1334. Steps and calories
     * count for every day, scored or not. Days and gym visits count only scored days, and gym
     * visits also need type "Gym Activity".
     */
    public void setWeeklyDateFooter(){

        int stepcount   = 0;
        int calcount    = 0;
        int gymcount    = 0;
        int daycount    = 0;

        if(list_weekly.size()>0){

            for (int i = 0; i < list_weekly.size(); i++) {

                if (list_weekly.get(i).getIsScored().equalsIgnoreCase("true")){
                    daycount      = daycount + 1;
                }

                if (list_weekly.get(i).getStepscount().length() >0) {
                    stepcount = stepcount + ((int) Double.parseDouble(list_weekly.get(i).getStepscount().toString()));
                }

                if (list_weekly.get(i).getCaloriesburned().length() >0) {
                    calcount = calcount + ((int) Double.parseDouble(list_weekly.get(i).getCaloriesburned().toString()));
                }

                if (list_weekly.get(i).getIsScored().equalsIgnoreCase("true") && list_weekly.get(i).getType().equalsIgnoreCase("Gym Activity")){
                    gymcount      = gymcount + 1;
                }
            }
        }

        text_week3.setText(Integer.toString(daycount));
        text_stepstaken.setText(Integer.toString(stepcount));
        text_gymvisits.setText(Integer.toString(gymcount));
        text_calories.setText(Integer.toString(calcount));
        // Restores the week wording that clickedItemWithEvents replaces with day wording.
        text_week2.setText("Week");
        text_total_desc.setText("This Week");

    }

    /**
     * Counts only scored raw rows, each into at most one of the three types, and sizes the bars
     * and bubbles from those counts.
     */
    public void setGraphViewWeekly(){

        int stepcount   = 0;
        int calcount    = 0;
        int gymcount    = 0;


        for (int i = 0; i < activeDayzLists_weekly.size(); i++) {

            if (activeDayzLists_weekly.get(i).getIsScored().equalsIgnoreCase("true")){

                if (activeDayzLists_weekly.get(i).getType().equalsIgnoreCase("Step Activity")) {
                    stepcount++;
                }
                else if (activeDayzLists_weekly.get(i).getType().equalsIgnoreCase("Gym Activity")){
                    gymcount++;
                }
                else if (activeDayzLists_weekly.get(i).getType().equalsIgnoreCase("Calorie Activity")){
                    calcount++;
                }
            }
        }


        // A count of zero hides its bubble instead of showing "0".
        if (stepcount > 0){
            bubble_s_w.setVisibility(View.VISIBLE);
            text_tooltip_steps_w.setText(""+stepcount);
        }else{
            bubble_s_w.setVisibility(View.GONE);
        }


        if (calcount > 0){
            bubble_c_w.setVisibility(View.VISIBLE);
            text_tooltip_calories_w.setText(""+calcount);
        }else{
            bubble_c_w.setVisibility(View.GONE);
        }

        if (gymcount > 0){
            bubble_g_w.setVisibility(View.VISIBLE);
            text_tooltip_gymcheckins_w.setText(""+gymcount);
        }else{
            bubble_g_w.setVisibility(View.GONE);
        }

        // Each bar is widthFactor dp wide and 25 dp tall per scored day. Three step days give 75
        // dp, and zero gives a zero-height bar. The left margin is also widthFactor dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), (25 * stepcount)));
        lp.setMargins(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), 1), 00, getProperPixels(getActivity(), 1));
        image_stepswalked_w.setLayoutParams(lp);

        LinearLayout.LayoutParams lpg = new LinearLayout.LayoutParams(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), (25 * gymcount)));
        lpg.setMargins(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), 1), 00, getProperPixels(getActivity(), 1));
        image_gymcheckins_w.setLayoutParams(lpg);

        LinearLayout.LayoutParams lpc = new LinearLayout.LayoutParams(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), (25 * calcount)));
        lpc.setMargins(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), 1), 00, getProperPixels(getActivity(), 1));
        image_caloriedburned_w.setLayoutParams(lpc);


        // The step circle sits 20 dp further right (60 dp) than the gym and calorie circles (40
        // dp). Those two share one params object.
        LinearLayout.LayoutParams lp_circle_s = new LinearLayout.LayoutParams(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), widthFactor));
        lp_circle_s.setMargins(getProperPixels(getActivity(), widthFactor+20), getProperPixels(getActivity(), 1), 00, getProperPixels(getActivity(), 1));
        image_circle_steps.setLayoutParams(lp_circle_s);

        LinearLayout.LayoutParams lp_circle_gc = new LinearLayout.LayoutParams(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), widthFactor));
        lp_circle_gc.setMargins(getProperPixels(getActivity(), widthFactor), getProperPixels(getActivity(), 1), 00, getProperPixels(getActivity(), 1));
        image_circle_gym.setLayoutParams(lp_circle_gc);
        image_circle_calories.setLayoutParams(lp_circle_gc);

        // One params object, 30 dp square (widthFactor - 10 wide) with a 45 dp left margin, is
        // shared by all three bubbles.
        LinearLayout.LayoutParams lp_bubble = new LinearLayout.LayoutParams(getProperPixels(getActivity(), widthFactor - 10), getProperPixels(getActivity(), 30));
        lp_bubble.setMargins(getProperPixels(getActivity(), widthFactor + 5), getProperPixels(getActivity(), 12), 00, getProperPixels(getActivity(), 10));
        bubble_s_w.setLayoutParams(lp_bubble);
        bubble_g_w.setLayoutParams(lp_bubble);
        bubble_c_w.setLayoutParams(lp_bubble);
    }

    /**
     * Returns the two-digit day of month from a value starting with yyyy-MM-dd; a day part of 7
     * gives "07". Parsing stops after the date pattern, so trailing text is ignored. It returns ""
     * when parsing fails.
     */
    public String getFormattedDate(String date_str){
        String formattedDate = "";
        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
            String date_str1 = date_str.replace("+05:30","");
            formattedDate = new SimpleDateFormat("dd", Locale.ENGLISH).format(dt.parse(date_str1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  formattedDate;
    }

    /**
     * Starts from today at midnight. Setting DAY_OF_WEEK to the locale's first weekday moves
     * within the current week; with Sunday first and today a Wednesday, the start is the Sunday
     * before and the last day is that Sunday plus six. The Date is turned into a string and
     * reparsed in English so the result is yyyy-MM-dd; an unrecognized key fails to parse and
     * returns "".
     */
    public String getDate(String typeday) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        String formattedDate = "";
        Utilities.showLog("activ dayz", "cal.getFirstDayOfWeek() " + cal.getFirstDayOfWeek());
        String date = "";
        switch (typeday) {
            case "currentDate":
                date = "" + cal.getTime();
                break;
            case "firstDayOfTheWeek":
                cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                date = "" + cal.getTime();
                Utilities.showLog("activ dayz ss", "cal.getTime() " + cal.getTime());
                Utilities.showLog("activ dayz ss", "cal.getFirstDayOfWeek() " + cal.getFirstDayOfWeek());
                break;
            case "lastDayOfTheWeek":
                Calendar cal1 = Calendar.getInstance();
                cal1.set(Calendar.HOUR_OF_DAY, 00);
                cal1.clear(Calendar.MINUTE);
                cal1.clear(Calendar.SECOND);
                cal1.clear(Calendar.MILLISECOND);

                cal1.set(Calendar.DAY_OF_WEEK, cal1.getFirstDayOfWeek());
                cal1.add(Calendar.DATE, 6);
                date = "" + cal1.getTime();
                break;
        }

        try {
            SimpleDateFormat dt = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dt.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Appends placeholder rows with an empty isScored for each day from tomorrow up to but not
     * including c. If c is midnight three days ahead, tomorrow and the day after are added, so two
     * rows.
     */
    public void weeksBetweenTwoDates(Calendar c) {

        Calendar cDay =Calendar.getInstance();
        cDay.set(Calendar.HOUR_OF_DAY, 00);
        cDay.clear(Calendar.MINUTE);
        cDay.clear(Calendar.SECOND);
        cDay.clear(Calendar.MILLISECOND);
        cDay.add(Calendar.DATE,1);
        //compareTo()  is 0 if it's at the exact same moment as the other objects,
        // greater than 0 (doesn't have to be 1) if this object is greater and less than 0 if this object is less.
        while (cDay.compareTo(c)<0){
            ActiveDayzList activeDayzList = new ActiveDayzList();
            activeDayzList.setActiveDate(formattedDate(cDay.getTime()+""));
            activeDayzList.setFormattedDate(cDay.getTime());
            activeDayzList.setLast_update(cDay.getTime());
            activeDayzList.setIsScored("");
            activeDayzLists_weekly.add(activeDayzList);
            cDay.add(Calendar.DATE, 1);
        }
    }


    /**
     * Reverses Date.toString by parsing its English form and returns yyyy-MM-dd, or "" when
     * parsing fails.
     */
    public String formattedDate(String dateToConvert){
        String formattedDate = "";
        try {
            SimpleDateFormat dt = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy",Locale.ENGLISH);
            formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dt.parse(dateToConvert));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  formattedDate;
    }

    /**
     * Splits a yyyy-MM-dd string and sets a calendar to that date. Month text "03" becomes month
     * index 2, and "00" is also mapped to index 0. Only the date fields are set, so the calendar
     * keeps the current time of day.
     */
    public Calendar getFormatedCreatAtDateInCalendar(String mCreatedat) {

        String year   = "";
        String month  = "";
        String day    = "";

        try {
            String[] split = mCreatedat.split("-");
            year  = split[0];
            month = split[1];
            day   = split[2];
        }
        catch(Exception e){
            e.printStackTrace();
        }
        Calendar cal =Calendar.getInstance();
        if (Integer.parseInt(month) == 0)
            cal.set(Integer.parseInt(year), 0, Integer.parseInt(day));
        else
            cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

        return cal;

    }

    /**
     * Shows the tapped day's figures in the footer. The position indexes list_weekly, which the
     * adapter was built from. When already on the UI thread, runOnUiThread runs the block at once.
     */
    @Override
    public void clickedItemWithEvents(int position) {

        if (getActivity() == null){
            return;
        }

        if (list_weekly.size()==0){
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int daycount      = 0;
                int stepcount     = 0;
                int calcount      = 0;
                int gymcount      = 0;

                if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true")){
                    daycount      = daycount + 1;
                }

                if (list_weekly.get(position).getStepscount().length()>0){
                    stepcount = stepcount + ((int) Double.parseDouble(list_weekly.get(position).getStepscount()));
                }

                if (list_weekly.get(position).getCaloriesburned().length()>0){
                    calcount = calcount + ((int) Double.parseDouble(list_weekly.get(position).getCaloriesburned()));
                }

                if (list_weekly.get(position).getIsScored().equalsIgnoreCase("true") && list_weekly.get(position).getType().equalsIgnoreCase("Gym Activity")){
                    gymcount      = gymcount + 1;
                }

                // With the calories filter selected, every tap opens the calorie detail screen
                // with that day's date, value, scored flag and type, scored or not.
                if (prefHelper.getActivedayfilterselected().equalsIgnoreCase("calories")){
                    Intent calorie_intent  = new Intent(getActivity(), CalorieDetailActivity.class);
                    calorie_intent.putExtra("headerdate",list_weekly.get(position).getActiveDate());
                    calorie_intent.putExtra("calories_burned",list_weekly.get(position).getCaloriesburned());
                    calorie_intent.putExtra("calories_isScored",list_weekly.get(position).getIsScored());
                    calorie_intent.putExtra("calorie_type",list_weekly.get(position).getType());
                    startActivity(calorie_intent);
                }

                // On a scored day, all three figures are first reset to black with grey labels,
                // and then only the figure matching the day's type is turned yellow. Unscored days
                // keep the default colours throughout.
                if(daycount>0 ) {

                    text_stepstaken.setTextColor(getResources().getColor(R.color.black));
                    label_stepstaken.setTextColor(getResources().getColor(R.color.grey4));
                    text_calories.setTextColor(getResources().getColor(R.color.black));
                    label_calories.setTextColor(getResources().getColor(R.color.grey4));
                    text_gymvisits.setTextColor(getResources().getColor(R.color.black));
                    label_gymvisits.setTextColor(getResources().getColor(R.color.grey4));

                    if (list_weekly.get(position).getType().equalsIgnoreCase("Step Activity")){
                        text_stepstaken.setTextColor(getResources().getColor(R.color.active_days_yellow));
                        label_stepstaken.setTextColor(getResources().getColor(R.color.active_days_yellow));
                    }
                    else if (list_weekly.get(position).getType().equalsIgnoreCase("Calorie Activity")){
                        text_calories.setTextColor(getResources().getColor(R.color.active_days_yellow));
                        label_calories.setTextColor(getResources().getColor(R.color.active_days_yellow));
                    }
                    else if (list_weekly.get(position).getType().equalsIgnoreCase("Gym Activity")){
                        text_gymvisits.setTextColor(getResources().getColor(R.color.active_days_yellow));
                        label_gymvisits.setTextColor(getResources().getColor(R.color.active_days_yellow));
                    }
                }else{
                    text_stepstaken.setTextColor(getResources().getColor(R.color.black));
                    label_stepstaken.setTextColor(getResources().getColor(R.color.grey4));

                    text_calories.setTextColor(getResources().getColor(R.color.black));
                    label_calories.setTextColor(getResources().getColor(R.color.grey4));

                    text_gymvisits.setTextColor(getResources().getColor(R.color.black));
                    label_gymvisits.setTextColor(getResources().getColor(R.color.grey4));
                }

                text_week3.setText(Integer.toString(daycount));
                text_stepstaken.setText(Integer.toString(stepcount));
                text_gymvisits.setText(Integer.toString(gymcount));
                text_calories.setText(Integer.toString(calcount));

                // Day wording stays until setWeeklyDateFooter writes the week wording again.
                text_week2.setText("Day");
                text_total_desc.setText("This Day");

            }
        });
    }



    /**
     * Parses and reformats a yyyy-MM-dd value, so a single-digit month or day comes back
     * zero-padded. This keeps record dates equal to the entries made by formattedDate. It returns
     * "" on failure, which matches no date.
     */
    public String getFormattedDateActivityDate(String dateToConvert){
        String formattedDate = "";
        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
            formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dt.parse(dateToConvert));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  formattedDate;
    }

    /**
     * Monthly tap callback of the shared interface; the weekly view does nothing with it.
     */
    @Override
    public void clickedItemWithEvents_monthly(int position, List<MonthlyItem> list_season, String DateHeader) {

    }

    /**
     * Date-string variant of the tap callback; the weekly view does nothing with it.
     */
    @Override
    public void clickedItemWithEvents(int position, String activeDate) {

    }

    /**
     * Converts dp to pixels with the display density of this fragment's resources and truncates
     * the result, so 40 dp at density 2.0 gives 80 px.
     */
    public int getProperPixels(Context context, int yourdpmeasure)
    {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                yourdpmeasure,
                getResources().getDisplayMetrics()
        );
    }

}
