package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.AnalyticsCommon;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.GenericRxObserverCallback;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;
import com.selmevio.insurance.wellnessDayzAndAge.model.ActivedayzByDateResponseModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {
    ActivityActivedayzNDemoBinding binding;
    public static final String TAG;
    private PrefHelper prefHelper;
    /**
     * The value is either "weekly" or "monthly". It decides which pager's publisher gets the
     * hide_progress message.
     */
    String selected_type = "weekly";
    boolean timerIsOn = false;
    /**
     * This is true while a sync is running. It blocks the countdown and is cleared when a refresh
     * response arrives.
     */
    private boolean isSyncingGoingOn = false;
    /**
     * This is the toast text after a successful refresh. The default text is used when it is
     * empty.
     */
    String msg="";
    /**
     * This is set only by a refresh call and cleared when its response arrives. It blocks all
     * calls in between.
     */
    boolean isCalledAlready = false;
    /**
     * Each message pairs a command with the index of the pager page it concerns.
     */
    private PublishSubject<Pair<String, Integer>> PublisherSubject_weekly = PublishSubject.create();
    private PublishSubject<Pair<String, Integer>> PublisherSubject_monthly = PublishSubject.create();

    /**
     * Fetches the active dayz scores for a date range and stores each day as a record,
     * keeping the picked step and calorie values with their sources.
     */
    public void getActiveDayz_year(final String taghelathId, String fromDay, final String toDay, final String scoreCd) {
        // scoreCd only tags the caller, such as "fromRefresh" or "onCreate", and picks the
        // follow-up UI. The score code sent to the server is always ACTDAYZ. Without internet the
        // method does nothing, not even show a toast.
        if (Utilities.isInternetAvailable(this,null)) {
            // Only a "fromRefresh" call sets this guard, and only the response callback clears it.
            // While it is set, every call returns here, whatever its scoreCd.
            if (isCalledAlready) {
                return;
            }
            if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                isCalledAlready = true;
            }
            // Only the local read and the animation are skipped when finishing. The request below
            // is still sent.
            if (!isFinishing()) {
                try {
                    // An empty local table shows the full loading animation. Otherwise the
                    // animation is stopped so stored days stay visible while the request runs. A
                    // failed read also stops it.
                    List<ActiveDayzList> activDayzList = ActivHealthApplication.getInstance().getDBMyDatabase().activeDayzListDao().getAll();
                    if (activDayzList.size() == 0) {
                        startAnimation();
                    } else {
                        stopAnimation();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    stopAnimation();
                }
            }
            try {
                GenericCallBack.OriginalResponse mListener = new GenericCallBack.OriginalResponse<ActivedayzByDateResponseModel>() {
                    @Override
                    public void getJsonRawResponse(boolean isServerResponsed, ActivedayzByDateResponseModel response) {
                        // This is cleared before the isFinishing check, so a response that reaches
                        // a closing activity still releases the guard set by a refresh.
                        isCalledAlready = false;
                        if (isFinishing()) {
                            return;
                        }
                        if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                            // This is reset before the countdown check below, so a finished
                            // refresh lets the countdown start again.
                            isSyncingGoingOn = false;
                            startStopRefresh();
                            getActiveDayzValue();
                        }

                        if (scoreCd.equalsIgnoreCase("onCreate")) {
                            binding.llGfitMenu.setVisibility(View.VISIBLE);
                        }
                        // The countdown starts only when a device is connected or data was synced
                        // before, and only if no countdown or sync is already running.
                        if (prefHelper.getNumberofdeviceconnected() > 0 || prefHelper.getSynced()) {
                            if (!timerIsOn && !isSyncingGoingOn) {
                                startCountDown();
                            }
                        }

                        // This runs for every response that reaches this point, so the animation
                        // is stopped before the result is inspected.
                        stopAnimation();
                        if (isServerResponsed) {
                            // A server reply with no body is handled like an empty result: the
                            // header is refreshed and the progress hidden, with no failure toast.
                            if (response == null) {
                                updateheaderText();
                                if (selected_type.equalsIgnoreCase("weekly")) {
                                    if (PublisherSubject_weekly != null) {
                                        // The current page index tells the subscriber which page
                                        // should hide its progress. If selected_type is neither
                                        // "weekly" nor "monthly", no page gets the message.
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                        PublisherSubject_weekly.onNext(pair);
                                    }
                                }
                                if (selected_type.equalsIgnoreCase("monthly")) {
                                    if (PublisherSubject_monthly != null) {
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                        PublisherSubject_monthly.onNext(pair);
                                    }
                                }
                                return;
                            }
                            // Status code 1 is the only success value. Anything else, or missing
                            // data, falls to the branch that logs the no-data analytics event.
                            if (response.getStatusCode() == 1 && response.getData() != null) {
                                if (response.getData() != null && response.getData().getResponseMap() != null && response.getData().getResponseMap().getResultsList() != null && response.getData().getResponseMap().getResultsList().getScores() != null) {
                                    if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                        // A message already set is kept. The default text is used
                                        // only when it is empty.
                                        if (TextUtils.isEmpty(msg)) {
                                            msg = "Syncing was successful! It will take few minutes for your data to reflect!";
                                        }
                                        try {
                                            Toast.makeText(ActiveDayzActivity_Demo.this, msg, Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    ActiveDayzList activDayzListVar;
                                    List<ActiveDayzList> mArr = new ArrayList<>();
                                    // One record is built per score entry, in server order. An
                                    // empty score list hands an empty list to the insert.
                                    int scoreSize = response.getData().getResponseMap().getResultsList().getScores().size();
                                    int activitiesize;
                                    for (int i = 0; i < scoreSize; i++) {
                                        activitiesize = response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().size();
                                        activDayzListVar = new ActiveDayzList();
                                        activDayzListVar.setActiveDate(response.getData().getResponseMap().getResultsList().getScores().get(i).getActiveDate());
                                        // The flag is compared as text, ignoring case. Any value
                                        // other than "true" takes the unscored branch below.
                                        if (response.getData().getResponseMap().getResultsList().getScores().get(i).getIsScored().equalsIgnoreCase("true")) {
                                            activDayzListVar.setIsScored("true");
                                            // Each activity with score 1 overwrites the type and
                                            // values set by an earlier one, so the last scored
                                            // activity in list order decides the stored type. If
                                            // isScored is "true" but no activity has score 1, the
                                            // record carries only the active date and isScored.
                                            for (int j = 0; j < activitiesize; j++) {
                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getScore() == 1) {
                                                    activDayzListVar.setFormattedDate(getFormattedDate(response.getData().getResponseMap().getResultsList().getScores().get(i).getActiveDate()));
                                                    // The stored time is the device clock when the
                                                    // response is parsed.
                                                    activDayzListVar.setLast_update(new Date(System.currentTimeMillis()));
                                                    if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getName().equalsIgnoreCase("Step Activity")) {
                                                        activDayzListVar.setType("Step Activity");
                                                        // This is stored as the raw server string, unlike
                                                        // the values picked by maximum elsewhere.
                                                        activDayzListVar.setStepscount(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getValue());
                                                        activDayzListVar.setGymcheckin("");
                                                        activDayzListVar.setCaloriesburned("");
                                                        activDayzListVar.setStepsSource(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getSourceName());
                                                        activDayzListVar.setCaloriesburnedSource("");
                                                        // A value that does not parse as a number throws
                                                        // inside this try. The calorie fields then keep the
                                                        // empty strings set just above, and the record is
                                                        // still added.
                                                        try {
                                                            ArrayList<Double> tempCaloriesValue = new ArrayList<>();
                                                            ArrayList<String> tempCaloriesSource = new ArrayList<>();
                                                            for (int k = 0; k < activitiesize; k++) {
                                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Calorie Activity")) {
                                                                    tempCaloriesValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempCaloriesSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                }
                                                            }
                                                            if (tempCaloriesValue.size() > 0) {
                                                                // Collections.max finds the largest value and
                                                                // indexOf returns its first position, so on a tie
                                                                // the earliest source in server order wins. Example:
                                                                // calorie values [120.0, 250.5, 250.5] with sources
                                                                // [A, B, C] store "250.5" with source B.
                                                                int maxIndex = tempCaloriesValue.indexOf(Collections.max(tempCaloriesValue));
                                                                // String.valueOf on a Double always keeps a decimal
                                                                // part, so a server value "8000" is stored as
                                                                // "8000.0". Only the value of the scoring activity
                                                                // itself is stored as the raw server string.
                                                                activDayzListVar.setCaloriesburned(String.valueOf(tempCaloriesValue.get(maxIndex)));
                                                                activDayzListVar.setCaloriesburnedSource(tempCaloriesSource.get(maxIndex));

                                                            } else {
                                                                activDayzListVar.setCaloriesburned("");
                                                                activDayzListVar.setCaloriesburnedSource("");
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getName().equalsIgnoreCase("Gym Activity")) {
                                                        activDayzListVar.setType("Gym Activity");
                                                        activDayzListVar.setStepscount("");
                                                        activDayzListVar.setGymcheckin(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getValue());
                                                        activDayzListVar.setCaloriesburned("");
                                                        activDayzListVar.setStepsSource("");
                                                        activDayzListVar.setCaloriesburnedSource("");

                                                        // All four fields were emptied just above. A parse
                                                        // failure here therefore leaves steps and calories
                                                        // empty, while the gym check-in value stays.
                                                        try {
                                                            ArrayList<Double> tempStepsValue = new ArrayList<>();
                                                            ArrayList<String> tempStepsSource = new ArrayList<>();
                                                            ArrayList<Double> tempCaloriesValue = new ArrayList<>();
                                                            ArrayList<String> tempCaloriesSource = new ArrayList<>();
                                                            for (int k = 0; k < activitiesize; k++) {
                                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Step Activity")) {
                                                                    tempStepsValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempStepsSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Calorie Activity")) {
                                                                    tempCaloriesValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempCaloriesSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                }
                                                            }
                                                            if (tempStepsValue.size() > 0) {
                                                                int maxIndex = tempStepsValue.indexOf(Collections.max(tempStepsValue));
                                                                activDayzListVar.setStepscount(String.valueOf(tempStepsValue.get(maxIndex)));
                                                                activDayzListVar.setStepsSource(tempStepsSource.get(maxIndex));
                                                            } else {
                                                                activDayzListVar.setStepscount("");
                                                                activDayzListVar.setStepsSource("");
                                                            }

                                                            if (tempCaloriesValue.size() > 0) {
                                                                int maxIndex = tempCaloriesValue.indexOf(Collections.max(tempCaloriesValue));
                                                                activDayzListVar.setCaloriesburned(String.valueOf(tempCaloriesValue.get(maxIndex)));
                                                                activDayzListVar.setCaloriesburnedSource(tempCaloriesSource.get(maxIndex));
                                                            } else {
                                                                activDayzListVar.setCaloriesburned("");
                                                                activDayzListVar.setCaloriesburnedSource("");
                                                            }

                                                        } catch (Exception ex) {
                                                            ex.printStackTrace();
                                                        }

                                                    } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getName().equalsIgnoreCase("Calorie Activity")) {
                                                        activDayzListVar.setType("Calorie Activity");
                                                        activDayzListVar.setStepscount("");
                                                        activDayzListVar.setGymcheckin("");
                                                        activDayzListVar.setStepsSource("");
                                                        activDayzListVar.setCaloriesburnedSource(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getSourceName());
                                                        activDayzListVar.setCaloriesburned(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(j).getValue());

                                                        // The calorie fields come from the scoring activity
                                                        // itself. Only steps are taken as the highest Step
                                                        // Activity value of the day.
                                                        try {
                                                            ArrayList<Double> tempStepsValue = new ArrayList<>();
                                                            ArrayList<String> tempStepsSource = new ArrayList<>();
                                                            for (int k = 0; k < activitiesize; k++) {
                                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Step Activity")) {
                                                                    tempStepsValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                                    tempStepsSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                                }
                                                            }
                                                            if (tempStepsValue.size() > 0) {
                                                                int maxIndex = tempStepsValue.indexOf(Collections.max(tempStepsValue));
                                                                activDayzListVar.setStepscount(String.valueOf(tempStepsValue.get(maxIndex)));
                                                                activDayzListVar.setStepsSource(tempStepsSource.get(maxIndex));
                                                            } else {
                                                                activDayzListVar.setStepscount("");
                                                                activDayzListVar.setStepsSource("");
                                                            }

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }

                                        } else {
                                            // An unscored day still gets a record with its highest
                                            // step and calorie values, but no type is set on it.
                                            activDayzListVar.setIsScored("false");
                                            activDayzListVar.setGymcheckin("");
                                            activDayzListVar.setFormattedDate(getFormattedDate(response.getData().getResponseMap().getResultsList().getScores().get(i).getActiveDate()));
                                            activDayzListVar.setLast_update(new Date(System.currentTimeMillis()));

                                            // No try guards the parsing here. A value that does
                                            // not parse throws out of this callback, and the
                                            // insert below is then not reached for any record of
                                            // this response.
                                            ArrayList<Double> tempStepsValue = new ArrayList<>();
                                            ArrayList<String> tempStepsSource = new ArrayList<>();
                                            ArrayList<Double> tempCaloriesValue = new ArrayList<>();
                                            ArrayList<String> tempCaloriesSource = new ArrayList<>();
                                            for (int k = 0; k < activitiesize; k++) {
                                                if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Step Activity")) {
                                                    tempStepsValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                    tempStepsSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                } else if (response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getName().equalsIgnoreCase("Calorie Activity")) {
                                                    tempCaloriesValue.add(Double.parseDouble(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getValue()));
                                                    tempCaloriesSource.add(response.getData().getResponseMap().getResultsList().getScores().get(i).getActivities().get(k).getSourceName());
                                                }
                                            }
                                            if (tempStepsValue.size() > 0) {
                                                int maxIndex = tempStepsValue.indexOf(Collections.max(tempStepsValue));
                                                activDayzListVar.setStepscount(String.valueOf(tempStepsValue.get(maxIndex)));
                                                activDayzListVar.setStepsSource(tempStepsSource.get(maxIndex));
                                            } else {
                                                activDayzListVar.setStepscount("");
                                                activDayzListVar.setStepsSource("");
                                            }
                                            if (tempCaloriesValue.size() > 0) {
                                                int maxIndex = tempCaloriesValue.indexOf(Collections.max(tempCaloriesValue));
                                                activDayzListVar.setCaloriesburned(String.valueOf(tempCaloriesValue.get(maxIndex)));
                                                activDayzListVar.setCaloriesburnedSource(tempCaloriesSource.get(maxIndex));
                                            } else {
                                                activDayzListVar.setCaloriesburned("");
                                                activDayzListVar.setCaloriesburnedSource("");
                                            }
                                        }
                                        // The record is added whether or not any activity scored.
                                        mArr.add(activDayzListVar);
                                        Utilities.showLog(TAG, "");
                                    }

                                    Utilities.showLog("", "before inserted into database");
                                    // The whole batch for the date range is handed to insertIntoDB
                                    // in one call.
                                    new insertIntoDB().execute(mArr);

                                } else {
                                    // A success status without a score list is shown to the user
                                    // as a failed sync. The toast appears only for a refresh.
                                    if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                        try {
                                            Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    updateheaderText();
                                    if (selected_type.equalsIgnoreCase("weekly")) {
                                        if (PublisherSubject_weekly != null) {
                                            Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                            PublisherSubject_weekly.onNext(pair);
                                        }
                                    }
                                    if (selected_type.equalsIgnoreCase("monthly")) {
                                        if (PublisherSubject_monthly != null) {
                                            Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                            PublisherSubject_monthly.onNext(pair);
                                        }
                                    }
                                }
                            } else {
                                // This branch covers a non-success status or missing data. Only
                                // this path sends the analytics event.
                                if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                    try {
                                        Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                updateheaderText();
                                if (selected_type.equalsIgnoreCase("weekly")) {
                                    if (PublisherSubject_weekly != null) {
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                        PublisherSubject_weekly.onNext(pair);
                                    }
                                }
                                if (selected_type.equalsIgnoreCase("monthly")) {
                                    if (PublisherSubject_monthly != null) {
                                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                        PublisherSubject_monthly.onNext(pair);
                                    }
                                }
                                try {
                                    AnalyticsCommon.setUEAnalytics("No data Active dayz searchByScoreCode Service", "MSG");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                                try {
                                    Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            updateheaderText();
                            if (selected_type.equalsIgnoreCase("weekly")) {
                                if (PublisherSubject_weekly != null) {
                                    Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                                    PublisherSubject_weekly.onNext(pair);
                                }
                            }
                            if (selected_type.equalsIgnoreCase("monthly")) {
                                if (PublisherSubject_monthly != null) {
                                    Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                                    PublisherSubject_monthly.onNext(pair);
                                }
                            }
                        }
                    }
                };

                Observable<ActivedayzByDateResponseModel> activedayzByDateResponseModelObservable;
                // The parameters are joined into one query string exactly as given, with no
                // encoding. fromDay and toDay pass through unchanged.
                activedayzByDateResponseModelObservable = RetrofitService.createService().create(API.class).getsearchbyscoreCodeHealthNew("searchByScoreCode", "source=mobile" + "&customerId=" + taghelathId + "&fromDate=" + fromDay + "&toDate=" + toDay + "&scoreDefCd=ACTDAYZ", prefHelper.getToken());

                // The request runs on the io scheduler and the callback on the main thread. The
                // callback needs the main thread because it touches views and shows toasts.
                activedayzByDateResponseModelObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenericRxObserverCallback(ActiveDayzActivity_Demo.this, true, mListener));

            } catch (Exception e) {
                e.printStackTrace();

                stopAnimation();
                if (scoreCd.equalsIgnoreCase("fromRefresh")) {
                    try {
                        Toast.makeText(ActiveDayzActivity_Demo.this, "Unable to sync your steps & calorie data currently,please try again after sometime!", Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (selected_type.equalsIgnoreCase("weekly")) {
                    if (PublisherSubject_weekly != null) {
                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerWeekly.getCurrentItem());
                        PublisherSubject_weekly.onNext(pair);
                    }
                }
                if (selected_type.equalsIgnoreCase("monthly")) {
                    if (PublisherSubject_monthly != null) {
                        Pair<String, Integer> pair = new Pair<>("hide_progress", binding.viewpagerMonthly.getCurrentItem());
                        PublisherSubject_monthly.onNext(pair);
                    }
                }

            }
        }
    }
}
