/*
 * Shows one year of activity as a twelve-month grid with a totals footer. The arguments supply a
 * year index and two title lists. setYearlyData selects the month titles that contain the chosen
 * year title. For each month it queries that month's date range on a background thread, sums
 * scored days, steps, calories and gym check-ins into YearlyItemModel entries, and posts them to
 * the main thread. setRecyclerview_yearly then pads missing months with zero entries, sorts the
 * list and binds the adapter, and setWeeklyDateFooter totals the list into the footer text views.
 * onViewCreated also schedules the same grid and footer calls after two seconds, so both steps can
 * run twice.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter.YearlyAdapter;
import com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter.YearlyItemModel;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.daasuu.bl.BubbleLayout;
import com.tordaza.TordaZa;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class YearlyFragment extends Fragment {

    /**
     * All three constants hold the same string. Only POSITION_KEY is read here, and the two title
     * lists are read under their own literal keys.
     */
    public static final String POSITION_KEY = "pos";
    public static final String TITLES_KEY = "pos";
    public static final String MONTHLY_KEY = "pos";
    GridView gridview_yearly;
    BubbleLayout bubble_s_m, bubble_g_m, bubble_c_m;
    ProgressBar progressView;
    RelativeLayout rlprogressView;
    TextView text_week1, text_week2, text_week3, text_week4, text_total_desc, text_stepstaken, label_stepstaken, text_gymvisits, label_gymvisits, text_calories, label_calories, text_tooltip_steps_m, text_tooltip_gymcheckins_m, text_tooltip_calories_m;
    ImageView image_stepswalked_m, image_gymcheckins_m, image_caloriedburned_m;
    YearlyAdapter mAdapter;
    /**
     * This list is assigned only by getDatabase, and only from its background thread.
     */
    List<ActiveDayzList> activeDayzLists_yearly;
    List<ActiveDayzList> activeDayzLists_yearly_permonth;
    /**
     * These are year titles, indexed by position, so TITLES.get(position) picks the year this page
     * shows.
     */
    List<String> TITLES;
    /**
     * These are month titles. A title is used only if it contains the chosen year title, and after
     * its markup is stripped it must read as a three-letter month followed by the year.
     */
    List<String> TITLES_MONTHLY;
    int position;
    /**
     * This list is replaced in onViewCreated and again when the background result arrives.
     * setWeeklyDateFooter totals this field, not the list passed to the grid.
     */
    List<YearlyItemModel> yearly_list = new ArrayList<>();

    public YearlyFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the bundle through setArguments, which this class overrides to read the year index
     * and title lists at once.
     */
    public static YearlyFragment newInstance(Bundle bundle) {
        YearlyFragment yearlyFragment = new YearlyFragment();
        yearlyFragment.setArguments(bundle);
        return yearlyFragment;
    }

    /**
     * Arguments are read the moment they are set, not in onCreate. With a null bundle the fields
     * keep their defaults: position stays 0 and both lists stay null, and setYearlyData later
     * dereferences both lists.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args == null)
            return;

        // Falls back to index 0 when the key is absent.
        position = args.getInt(POSITION_KEY, 0);
        // getStringArrayList returns null for a missing key, and nothing here checks for that.
        TITLES = args.getStringArrayList("TITLES_YEARLY");
        TITLES_MONTHLY = args.getStringArrayList("TITLES_MONTHLY");

    }


    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the screen-tracking call is only printed, so tracking can never stop
        // the fragment from resuming.
        try {
            TordaZa.startScreen("YearlyFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_yearly, container, false);

        gridview_yearly = (GridView) rootView.findViewById(ViewIds.gridview_yearly);
        rlprogressView = (RelativeLayout) rootView.findViewById(ViewIds.rlprogressView);
        progressView = (ProgressBar) rootView.findViewById(ViewIds.progressView);

        bubble_s_m = (BubbleLayout) rootView.findViewById(ViewIds.bubble_s_m);
        bubble_g_m = (BubbleLayout) rootView.findViewById(ViewIds.bubble_g_m);
        bubble_c_m = (BubbleLayout) rootView.findViewById(ViewIds.bubble_c_m);

        text_tooltip_steps_m = (TextView) rootView.findViewById(ViewIds.text_tooltip_steps_m);
        text_tooltip_gymcheckins_m = (TextView) rootView.findViewById(ViewIds.text_tooltip_gymcheckins_m);
        text_tooltip_calories_m = (TextView) rootView.findViewById(ViewIds.text_tooltip_calories_w);

        image_stepswalked_m = (ImageView) rootView.findViewById(ViewIds.image_stepswalked_m);
        image_gymcheckins_m = (ImageView) rootView.findViewById(ViewIds.image_gymcheckins_m);
        image_caloriedburned_m = (ImageView) rootView.findViewById(ViewIds.image_caloriedburned_m);

        text_week1 = (TextView) rootView.findViewById(ViewIds.text_week1);
        text_week2 = (TextView) rootView.findViewById(ViewIds.text_week2);
        text_week3 = (TextView) rootView.findViewById(ViewIds.text_week3);
        text_week4 = (TextView) rootView.findViewById(ViewIds.text_week4);
        text_total_desc = (TextView) rootView.findViewById(ViewIds.text_total_desc);
        text_stepstaken = (TextView) rootView.findViewById(ViewIds.text_stepstaken);
        label_stepstaken = (TextView) rootView.findViewById(ViewIds.label_stepstaken);
        text_gymvisits = (TextView) rootView.findViewById(ViewIds.text_gymvisits);
        label_gymvisits = (TextView) rootView.findViewById(ViewIds.label_gymvisits);
        text_calories = (TextView) rootView.findViewById(ViewIds.text_calories);
        label_calories = (TextView) rootView.findViewById(ViewIds.label_calories);

        return rootView;
    }

    /**
     * Order matters here. setYearlyData builds the months on a background thread and hands them to
     * yearly_list on the main thread. The delayed task
     * then builds the grid, which pads yearly_list to twelve months, and only after that computes
     * the footer from the same list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress stays visible until one of the two paths below hides it: the background result
        // or the two-second timer.
        showProgress();

        // The list is reset because the fragment instance can outlive its view, and
        // setRecyclerview_yearly pads this list in place. Without the reset, a rebuilt view would
        // start from an old, already padded list.
        yearly_list = new ArrayList<>();
        setYearlyData();

        // A Handler created without a looper binds to the current thread, which is the main thread
        // here. If the background work has not finished after 2000 ms, the grid is drawn from the
        // still-empty list as twelve zero months and redrawn when the result is posted. If it has
        // finished, the grid is rebuilt from the already padded list, and padding adds nothing
        // because every month name is already present.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // A null activity means the fragment has been detached, so no views are updated.
                if (getActivity() == null) {
                    return;
                } else {
                    setRecyclerview_yearly(yearly_list);
                    setWeeklyDateFooter();
                    hideProgress();
                }

            }
        }, 2000);
    }

    /**
     * The whole per-month aggregation runs on AsyncTask's shared executor. The local yearly_list
     * shadows the field, so the background thread never touches the field. The field changes only
     * on the main thread, through the post at the end.
     */
    public void setYearlyData() {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                List<String> yearlyList = new ArrayList<>();
                List<YearlyItemModel> yearly_list = new ArrayList<>();
                // Throws if position is outside TITLES, and that would end the task before
                // anything is posted.
                String yearmonth = TITLES.get(position);

                for (int i = 0; i < TITLES_MONTHLY.size(); i++) {
                    // This is a substring match. For example, a month title that strips down to
                    // "Mar2023" is kept when the year title is "2023".
                    if (TITLES_MONTHLY.get(i).contains(yearmonth)) {
                        yearlyList.add(TITLES_MONTHLY.get(i));
                    }
                }

                String startdate, enddate;

                if (yearlyList.size() > 0) {
                    for (int i = 0; i < yearlyList.size(); i++) {
                        // Removes the listed tags and every dot. The first three characters must
                        // then be an English month abbreviation and the rest the year. For
                        // example, "Mar2023" gives new_month "Mar" and year "2023".
                        String yearlyTitlesMonth = yearlyList.get(i).replace("<br/>", "").replace("<small>", "").replace("</small>", "").replace("<big>", "").replace("</big>", "").replace(".", "");

                        String new_month = yearlyTitlesMonth.substring(0, 3);

                        int numberOfDaysInMonth = 0;

                        // Builds the first day of the month, for example "01-Mar-2023".
                        enddate = "01-" + yearlyTitlesMonth.substring(0, 3) + "-" + yearlyTitlesMonth.substring(3);
                        // Reformats to numeric form, for example "01-03-2023". If parsing fails
                        // the result is "", split yields a single element, and reading index 2
                        // below throws, ending the task without posting.
                        enddate = getMonthStartEndDate_conversion(enddate);
                        String[] willbeEndingDate = enddate.split("-");   // dd, MM, yyyy
                        Calendar calendarcurrentdate = Calendar.getInstance();
                        // Calendar months are zero-based, hence the minus one. Hour, minute and
                        // second keep the current time of day, and formattedDate later drops them.
                        calendarcurrentdate.set(Integer.parseInt(willbeEndingDate[2]), Integer.parseInt(willbeEndingDate[1]) - 1, Integer.parseInt(willbeEndingDate[0]));
                        // This is the length of that month, for example 31 for March 2023 or 29
                        // for February 2024.
                        numberOfDaysInMonth = calendarcurrentdate.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // Round-trips through Date.toString to get "yyyy-MM-dd", for example
                        // "2023-03-01".
                        startdate = formattedDate("" + calendarcurrentdate.getTime());
                        // Adding the length minus one lands on the last day: 1 March plus 30 days
                        // is 31 March.
                        calendarcurrentdate.add(Calendar.DAY_OF_MONTH, numberOfDaysInMonth - 1);
                        enddate = formattedDate("" + calendarcurrentdate.getTime());

                        // Both bounds are set to midnight, of the first and the last day of the
                        // month. The database query runs inline, which is one reason this code
                        // sits on the background thread.
                        List<ActiveDayzList> activeDayzLists_yearly_permonth = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getweekData(Utilities.convertStringToDate(startdate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"), Utilities.convertStringToDate(enddate + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));

                        // A month with no records adds no entry here. setRecyclerview_yearly fills
                        // it in later with zeros.
                        if (activeDayzLists_yearly_permonth.isEmpty()) {

                        } else {
                            if (activeDayzLists_yearly_permonth.size() > 0) {

                                int count_activedays = 0, totalsteps = 0, totalcalories = 0, totalgymcheckins = 0;


                                if (activeDayzLists_yearly_permonth.size() > 0) {
                                    for (int j = 0; j < activeDayzLists_yearly_permonth.size(); j++) {

                                        // Matching is case-insensitive against "true". A record
                                        // with a null flag would throw here.
                                        if (activeDayzLists_yearly_permonth.get(j).getIsScored().equalsIgnoreCase("true")) {
                                            count_activedays++;
                                        }

                                        // Empty step strings are skipped, and a non-numeric value
                                        // throws NumberFormatException. Each day's value is cut to
                                        // an int before summing, so "1234.9" adds 1234.
                                        if (activeDayzLists_yearly_permonth.get(j).getStepscount().length() > 0) {

                                            double totalsteps_withdecimal = Double.parseDouble(activeDayzLists_yearly_permonth.get(j).getStepscount());
                                            int totalsteps_without_decimal = (int) totalsteps_withdecimal;
                                            totalsteps = totalsteps + totalsteps_without_decimal;
                                        }

                                        // Calories follow the same rule as steps: empty strings
                                        // are skipped and each day's value is truncated before it
                                        // is added.
                                        if (activeDayzLists_yearly_permonth.get(j).getCaloriesburned().length() > 0) {

                                            double calories_att_withdecimal = Double.parseDouble(activeDayzLists_yearly_permonth.get(j).getCaloriesburned());
                                            int calories_without_decimal = (int) calories_att_withdecimal;
                                            totalcalories = totalcalories + calories_without_decimal;
                                        }

                                        // A gym check-in counts only on a scored day whose type
                                        // equals "Gym Activity", ignoring case.
                                        if (activeDayzLists_yearly_permonth.get(j).getIsScored().equalsIgnoreCase("true")) {
                                            if (activeDayzLists_yearly_permonth.get(j).getType().equalsIgnoreCase("Gym Activity")) {
                                                totalgymcheckins++;
                                            }
                                        }
                                    }
                                }


                                // Maps the abbreviation to its month index, 0 to 11, and its full
                                // name, matching the index and name that setRecyclerview_yearly
                                // uses for padding. An abbreviation outside these twelve adds
                                // nothing.
                                switch (new_month) {
                                    case "Jan":
                                        yearly_list.add(new YearlyItemModel(0f, "January", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Feb":
                                        yearly_list.add(new YearlyItemModel(1f, "February", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Mar":
                                        yearly_list.add(new YearlyItemModel(2f, "March", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Apr":
                                        yearly_list.add(new YearlyItemModel(3f, "April", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "May":
                                        yearly_list.add(new YearlyItemModel(4f, "May", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Jun":
                                        yearly_list.add(new YearlyItemModel(5f, "June", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Jul":
                                        yearly_list.add(new YearlyItemModel(6f, "July", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Aug":
                                        yearly_list.add(new YearlyItemModel(7f, "August", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Sep":
                                        yearly_list.add(new YearlyItemModel(8f, "September", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Oct":
                                        yearly_list.add(new YearlyItemModel(9f, "October", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Nov":
                                        yearly_list.add(new YearlyItemModel(10f, "November", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    case "Dec":
                                        yearly_list.add(new YearlyItemModel(11f, "December", Integer.toString(count_activedays), Integer.toString(totalsteps), Integer.toString(totalgymcheckins), Integer.toString(totalcalories)));
                                        break;
                                    default:
                                        break;
                                }

                            }
                        }
                    }
                }

                // Views may only be touched on the main thread, so the result is handed over by
                // posting to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The field is published before the view check, so the footer and any
                        // later timer run use this list even if the view is gone right now.
                        YearlyFragment.this.yearly_list = yearly_list;
                        // getView is null once the view has been destroyed. In that case only the
                        // field is updated.
                        if (getView() != null) {
                            setRecyclerview_yearly(yearly_list);
                            setWeeklyDateFooter();
                            hideProgress();
                        }
                    }
                });
            }
        });


    }

    /**
     * Starts a background query and returns at once. The value returned is whatever the field
     * holds at that moment, usually the empty list created just below, because the query result
     * replaces the field only later. Apart from that assignment, the only effect is a log of the
     * scored-record count.
     */
    public List<ActiveDayzList> getDatabase(String startoftheyear, String endoftheyear) {
        activeDayzLists_yearly = new ArrayList<>();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                List<ActiveDayzList> activeDayzLists_all = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getAll();

                activeDayzLists_yearly = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getweekData(Utilities.convertStringToDate(startoftheyear + " 00:00:00", "yyyy-MM-dd HH:mm:ss"), Utilities.convertStringToDate(endoftheyear + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));


                if (activeDayzLists_yearly.isEmpty()) {
                } else {

                    if (activeDayzLists_yearly.size() > 0) {

                        // The counting and logging are posted to the UI thread through the
                        // activity.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int count_activedays = 0;
                                for (int j = 0; j < activeDayzLists_yearly.size(); j++) {

                                    //  TOTAL ACTIVEDAYS
                                    if (activeDayzLists_yearly.get(j).getIsScored().equalsIgnoreCase("true")) {

                                        count_activedays++;
                                    }

                                }

                                Utilities.showLog("count_activedays ", "count_activedays " + count_activedays);

                            }
                        });

                    }

                }

            }
        });
        return activeDayzLists_yearly;
    }


    /**
     * Parses the Date.toString layout and returns "yyyy-MM-dd", or "" on any failure. For example,
     * "Wed Mar 01 10:15:00 GMT 2023" becomes "2023-03-01". The English locale matches
     * Date.toString, which always uses English day and month names.
     */
    public String formattedDate(String time) {

        String input, output;

        try {
            input = "EEE MMM dd HH:mm:ss z yyyy";
            output = "yyyy-MM-dd";

            DateFormat dateFormat = new SimpleDateFormat(input, Locale.ENGLISH);
            Date date = dateFormat.parse(time);

            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.ENGLISH);
            output = sdf.format(date);

        } catch (Exception ex) {
            ex.printStackTrace();
            output = "";
        }
        return output;

    }

    /**
     * Converts a day-month-name-year string to numeric form, for example "01-Mar-2023" becomes
     * "01-03-2023". Returns "" on any failure. The English locale lets "Mar" parse whatever the
     * device language is.
     */
    public String getMonthStartEndDate_conversion(String time) {

        String input, output;

        try {

            input = "dd-MMM-yyyy";
            output = "dd-MM-yyyy";

            DateFormat dateFormat = new SimpleDateFormat(input, Locale.ENGLISH);
            Date date = dateFormat.parse(time);

            SimpleDateFormat sdf = new SimpleDateFormat(output, Locale.ENGLISH);
            output = sdf.format(date);

        } catch (Exception ex) {
            ex.printStackTrace();
            output = "";
        }
        return output;

    }

    /**
     * Changes the given list in place. For each of the twelve month names it scans for an entry
     * with that name, ignoring case, and adds a zero entry if none is found. For example, with
     * data only for March and April, ten zero entries are added. The list is then sorted by
     * YearlyItemModel's natural order and bound to a new adapter. Because the zeros add nothing,
     * the footer totals stay the same after padding.
     */
    public void setRecyclerview_yearly(List<YearlyItemModel> yearlyItemList) {

        String yearly_months[] = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

        for (int j = 0; j < 12; j++) {
            String check_month = "";

            for (int i = 0; i < yearlyItemList.size(); i++) {

                if (yearlyItemList.get(i).getMonth().equalsIgnoreCase(yearly_months[j])) {
                    // Any match makes this string non-empty. Only emptiness is tested below, so a
                    // duplicate entry for the same month is kept and nothing extra is added.
                    check_month = check_month + "yes";
                }

            }

            // months without data get an empty entry
            if (check_month.length() == 0) {
                yearlyItemList.add(new YearlyItemModel((float) j, yearly_months[j], "0", "0", "0", "0"));

            }


        }

        Collections.sort(yearlyItemList);

        // Each call creates a new adapter, so calling this twice replaces the grid contents and
        // does not append to them.
        mAdapter = new YearlyAdapter(getActivity(), yearlyItemList);
        gridview_yearly.setAdapter(mAdapter);


    }

    /**
     * Totals the four values of every entry in the field yearly_list and writes them to the
     * footer. For example, March ("12", "80000", "3", "4500") and April ("10", "70000", "2",
     * "4000") give 22 active days, 150000 steps, 5 gym visits and 8500 calories. Active days and
     * check-ins go through Integer.parseInt, so they must be whole-number strings, which
     * Integer.toString in setYearlyData produces.
     */
    public void setWeeklyDateFooter() {
        int count_totalsteps_forloop = 0, count_totalgymcheckins_forloop = 0;
        int count_activedays = 0, count_totalsteps = 0, count_totalcalories = 0, count_totalgymcheckins = 0;

        for (int k = 0; k < yearly_list.size(); k++) {

            //TOTAL COUNT ACTIVE DAYS
            if (yearly_list.get(k).getActivedayz().length() > 0) {
                count_totalsteps_forloop = Integer.parseInt(yearly_list.get(k).getActivedayz());
                count_activedays = count_activedays + count_totalsteps_forloop;
            }

            //TOTAL STEPS row1
            if (yearly_list.get(k).getTotalsteps().length() > 0) {

                // Steps, like calories below, are parsed as a double and truncated before they are
                // added, so a decimal string is accepted here.
                double count_totalsteps_forloop_withdecimal = Double.parseDouble(yearly_list.get(k).getTotalsteps());
                int count_totalsteps_forloop_without_decimal = (int) count_totalsteps_forloop_withdecimal;
                count_totalsteps = count_totalsteps + count_totalsteps_forloop_without_decimal;

            }

            //TOTAL CALORIES row2
            if (yearly_list.get(k).getTotalcalories().length() > 0) {

                double count_totalcalories_forloop_withdecimal = Double.parseDouble(yearly_list.get(k).getTotalcalories());
                int int_count_totalcalories_forloop_without_decimal = (int) count_totalcalories_forloop_withdecimal;
                count_totalcalories = count_totalcalories + int_count_totalcalories_forloop_without_decimal;
            }

            //TOTAL GYM CHECKINS row3
            if (yearly_list.get(k).getTotalgymcheckins().length() > 0) {

                count_totalgymcheckins_forloop = Integer.parseInt(yearly_list.get(k).getTotalgymcheckins());
                count_totalgymcheckins = count_totalgymcheckins + count_totalgymcheckins_forloop;
            }


        }

        // The active-day total is shown in text_week3.
        text_week3.setText(Integer.toString(count_activedays));
        text_stepstaken.setText(Integer.toString(count_totalsteps));
        text_gymvisits.setText(Integer.toString(count_totalgymcheckins));
        text_calories.setText(Integer.toString(count_totalcalories));

    }


    /**
     * Converts dp to pixels using the display density and truncates the result. For example, 16 dp
     * at density 2.0 gives 32 pixels. getResources needs the fragment to be attached.
     */
    public int getProperPixels(int yourdpmeasure) {
        int pixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, yourdpmeasure,
                getResources().getDisplayMetrics());
        return pixels;
    }

    /**
     * Hides both the overlay container and the bar itself.
     */
    private void hideProgress() {
        rlprogressView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    /**
     * Changes only the container's visibility, not the bar inside it.
     */
    private void showProgress() {
        rlprogressView.setVisibility(View.VISIBLE);
    }
}
