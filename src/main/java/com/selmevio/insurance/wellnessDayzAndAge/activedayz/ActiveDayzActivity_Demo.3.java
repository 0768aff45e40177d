package com.selmevio.insurance.wellnessDayzAndAge.activedayz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.walkthrough.GoogleFitTutorial;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.databinding.ActivityActivedayzNDemoBinding;
import com.selmevio.insurance.models.NotificationActionRequestModel;
import com.selmevio.insurance.models.NotificationActionResponseModel;
import com.selmevio.insurance.shealth.SHealthUtilities;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class ActiveDayzActivity_Demo extends AppCompatActivity implements View.OnClickListener, SHealthUtilities.SHealthConnectionListener {

    public static final String TAG;
    private FloatingActionButton fab_fitness_centre;
    private FloatingActionButton fab_gym_checkIn;
    private FloatingActionButton fab_gym_checkIn_main;
    private Animation fab_open;
    private Animation fab_close;
    private Animation fab_clock;
    private Animation fab_anticlock;
    private NestedScrollView scrollView;
    ActivityActivedayzNDemoBinding binding;
    private PrefHelper prefHelper;
    /**
     * Request code passed to Utilities.startGfit when starting the Fit flow.
     */
    private static int REQUEST_OAUTH_REQUEST_CODE = 1111;
    public ProgressDialog progressDialog;
    Dialog dialogActiveDays;
    CountDownTimer countDownTimer;
    boolean timerIsOn = false;
    String currentDate;
    private String startDate = "";
    private String endDate = "";
    private boolean isSyncingGoingOn = false;
    RotateAnimation rotate;
    private String fromNotifications = "";
    private String member_id = "";
    private String fromNotificationsTray = "";
    private Integer noti_id = 0;
    boolean disableFit = false;


    /**
     * With connect true, Fit is signed out before it is started again. Exceptions from either step
     * are only logged. When the Fit app is missing, the user is offered its store page instead.
     */
    private void connectOrDisconnectDevice(boolean connect) {
        if (GoogleFitTutorial.isAppInstalled(ActiveDayzActivity_Demo.this, "com.google.android.apps.fitness")) {
            Utilities.showLog("Google Fit", "INstalled");
            try {
                if (connect) {
                    Utilities.disableNsignOutFit(ActiveDayzActivity_Demo.this);
                }
                Utilities.startGfit(ActiveDayzActivity_Demo.this, REQUEST_OAUTH_REQUEST_CODE);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Utilities.showLog("Google Fit", "Not INstalled");
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Activ Health");
            alertDialogBuilder.setMessage("Google Fit is not installed on your phone.Do you want to download google fit ?");
            alertDialogBuilder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            try {
                                // The market: scheme needs a store app. Without one, the
                                // ActivityNotFoundException path opens the web page instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness")));
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")));
                                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFit", "click-text", "gFit_open_app_store", null);
                            }
                        }
                    });

            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }


    private void showReconnectPopup(String whichType, String emailId) {

        // A dialog cannot be shown on a finishing activity, and a popup already on screen is kept
        // rather than replaced.
        if (isFinishing())
            return;

        if (dialogActiveDays != null && dialogActiveDays.isShowing())
            return;


        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        String formattedDate = df.format(c.getTime());

        dialogActiveDays = new Dialog(this);
        dialogActiveDays.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogActiveDays.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogActiveDays.setContentView(R.layout.dialog_activedays_reconnect);
        dialogActiveDays.setCancelable(false);
        dialogActiveDays.setCanceledOnTouchOutside(false);
        Button btnRenew = dialogActiveDays.findViewById(R.id.btn_renew_now);
        TextView txtMayBeLater = dialogActiveDays.findViewById(R.id.txt_maybe_later);
        LinearLayout layoutMayBeLater = dialogActiveDays.findViewById(R.id.ll_maybelater);
        TextView txtTopHeader = dialogActiveDays.findViewById(R.id.txt_renewal_header);
        ImageView info = dialogActiveDays.findViewById(R.id.img_info);
        TextView txtDialogText1 = dialogActiveDays.findViewById(R.id.txt_renewal_text1);
        TextView txtEmailId = dialogActiveDays.findViewById(R.id.txt_email);
        LinearLayout layoutEmailText = dialogActiveDays.findViewById(R.id.ll_email_text);


        // disableFit is reset on every call and set again only by the non-0 email types and the
        // null_ types.
        disableFit = false;
        // Only type_0_connect_with_email, type_connect_0/1 and null_0/1 keep the "maybe later"
        // row. The other email types hide it, and because the dialog is not cancelable, connecting
        // is then the only way out. Any unlisted whichType keeps the layout's default texts.
        switch (whichType) {
            case "type_0_connect_with_email":
                btnRenew.setText(getString(R.string.gfit_tut_connect));
                txtTopHeader.setText(getString(R.string.connect_fit));
                if (!TextUtils.isEmpty(emailId)) {
                    txtDialogText1.setText(getString(R.string.reconnect_desc_with_email));
                    layoutEmailText.setVisibility(View.VISIBLE);
                    txtEmailId.setText(("\"" + emailId + "\""));
                }
                break;
            case "type_connect_0":
            case "type_connect_1":
                btnRenew.setText(getString(R.string.gfit_tut_connect));
                txtTopHeader.setText(getString(R.string.connect_fit));
                txtDialogText1.setText(getString(R.string.reconnect_desc));
                layoutEmailText.setVisibility(View.GONE);
                break;
            case "type_connect_with_email":
                disableFit = true;
                btnRenew.setText(getString(R.string.gfit_tut_connect));
                layoutMayBeLater.setVisibility(View.GONE);
                txtTopHeader.setText(getString(R.string.connect_fit));
                if (!TextUtils.isEmpty(emailId)) {
                    txtDialogText1.setText(getString(R.string.reconnect_desc_with_email));
                    layoutEmailText.setVisibility(View.VISIBLE);
                    txtEmailId.setText(("\"" + emailId + "\""));
                }
                break;

            case "type_reconnect_with_email":
                disableFit = true;
                // falls through to the shared reconnect setup
            case "type_0_reconnect_with_email":
                btnRenew.setText(getString(R.string.gfit_tut_reconnect));
                layoutMayBeLater.setVisibility(View.GONE);
                txtTopHeader.setText(getString(R.string.reconnect_fit));
                if (!TextUtils.isEmpty(emailId)) {
                    txtDialogText1.setText(getString(R.string.reconnect_desc_with_email));
                    layoutEmailText.setVisibility(View.VISIBLE);
                    txtEmailId.setText(("\"" + emailId + "\""));
                }
                break;
            case "null_0":
            case "null_1":
                btnRenew.setText(getString(R.string.gfit_tut_reconnect));
                txtTopHeader.setText(getString(R.string.reconnect_fit));
                txtDialogText1.setText(getString(R.string.reconnect_desc));
                layoutEmailText.setVisibility(View.GONE);
                disableFit = true;
                break;
        }


        // txt_link_fit is looked up in the activity layout, not the dialog, and it is shown even
        // when the snooze later keeps the dialog hidden.
        TextView txtGFit = findViewById(R.id.txt_link_fit);
        txtGFit.setVisibility(View.VISIBLE);
        // Both connect paths pass false, so the current Fit session is not signed out before
        // starting Fit.
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogActiveDays.cancel();
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFitTutorial", "click-button", "device_googleFitConnect", null);
                connectOrDisconnectDevice(false);
            }
        });

        info.setOnClickListener(v -> {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("active dayz", "active dayz screen", "g-fit Info icon", null);

            DialogUtility.showGFitInfo(ActiveDayzActivity_Demo.this, btnRenew.getText().toString(), new DialogUtility.IDialog() {
                @Override
                public void connectToGFit() {
                    dialogActiveDays.cancel();
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("GoogleFitTutorial", "click-button", "device_googleFitConnect", null);
                    connectOrDisconnectDevice(false);
                }
            });
        });


        txtMayBeLater.setOnClickListener(view -> {

            dialogActiveDays.cancel();

            // Only the null_ types do extra work on dismissal. null_0 updates the sync flags and
            // sends a false connection status, and null_1 starts the push service.
            switch (whichType) {
                case "null_0":
                    prefHelper.setSynced(true, false);
                    sendConnectionStatus(false);
                    break;
                case "null_1":
                    startPushService();
                    break;
            }
            // postpone the popup by seven days
            c.add(Calendar.DATE, 7);
            prefHelper.setActiv7DayDate(df.format(c.getTime()));
            Utilities.showLog("7DaysDate in ActiveDayz ", df.format(c.getTime()) + "");

        });

        // The snooze date is stored as dd-MMM-yyyy. The dialog is shown only when today is on or
        // after it, and the stored value is then cleared so later calls skip the check. While the
        // date is in the future the dialog is built but never shown.
        if (!TextUtils.isEmpty(prefHelper.getActiveDayz7DayDate())) {
            Date strDate = null;
            Date date = null;
            try {
                strDate = df.parse(formattedDate);
                date = df.parse(prefHelper.getActiveDayz7DayDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (strDate.after(date) || date.equals(strDate)) {
                prefHelper.setActiv7DayDate("");
                showDialogActiveDayz();
            } else {
                return;
            }

        } else {
            showDialogActiveDayz();
        }


    }

    private void showDialogActiveDayz() {
        // retry every 5 seconds while a sync is running or the dialog cannot be shown yet
        if (dialogActiveDays != null && !dialogActiveDays.isShowing() && !isSyncingGoingOn) {
            dialogActiveDays.show();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::showDialogActiveDayz, 5000);
        }
    }


    private void getIntentValues() {
        // Runs only for launches whose fromNotifications extra is non-empty. Missing optional
        // extras leave the field defaults in place.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("fromNotifications"))) {
            fromNotifications = getIntent().getStringExtra("fromNotifications");
            if (getIntent().getStringExtra("fromNotificationsTray") != null) {
                fromNotificationsTray = getIntent().getStringExtra("fromNotificationsTray");
            }

            // 0 is the default for a missing noti_id, so a missing extra leaves noti_id unchanged.
            if (getIntent().getIntExtra("noti_id", 0) != 0) {
                noti_id = getIntent().getIntExtra("noti_id", 0);
            }

            if (getIntent().getStringExtra("member_id") != null) {
                member_id = getIntent().getStringExtra("member_id");
            }


            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
            notificationManager.cancel(getIntent().getIntExtra("template_id_delete", 0));
            // The stored count drops by one for each notification launch. When it reaches zero,
            // notification id 4 is cancelled as well.
            prefHelper.setNotificationCount(prefHelper.getNotificationCount() - 1);
            if (prefHelper.getNotificationCount() == 0) {
                NotificationManagerCompat notificationManager1 = NotificationManagerCompat.from(ActivHealthApplication.getInstance());
                notificationManager1.cancel(4);
            }


            NotificationActionRequestModel mRequestData = new NotificationActionRequestModel();
            mRequestData.setURL("NotificationActions");
            NotificationActionRequestModel.NotificationActionRequestData mRequestModel = new NotificationActionRequestModel.NotificationActionRequestData();
            List<NotificationActionRequestModel.NotificationActionRequestData> list = new ArrayList<>();
            // The list holds the same object that is filled in afterwards, so fields set after add
            // still reach the request.
            list.add(mRequestModel);
            mRequestData.setPostData(list);
            mRequestModel.setNotificationId(String.valueOf(getIntent().getIntExtra("noti_id", 0)));
            NotificationActionRequestModel.NotificationActionRequestData.ActionsBean actionsBean = new NotificationActionRequestModel.NotificationActionRequestData.ActionsBean();
            actionsBean.setView("1");
            mRequestModel.setActions(actionsBean);


            // failed or rejected view actions are kept offline for a later retry
            GenericCallBack.OriginalResponse<NotificationActionResponseModel> originalResponse = (success, original) -> {
                if (!success) {
                    List<NotificationActionRequestModel> mRequestDataList = prefHelper.getOfflineNotificationData();
                    // Copies the id of the single entry onto the top-level request before it is
                    // queued offline.
                    mRequestData.setNotificationId(mRequestData.getPostData().get(0).getNotificationId());
                    mRequestDataList.add(mRequestData);
                    prefHelper.setNotificationOfflineData(mRequestDataList);
                    Utilities.showLog("Notification_View", new Gson().toJson(prefHelper.getOfflineNotificationData()) + "");
                } else {

                    // A call that succeeds still counts as rejected when the code is not 1 and
                    // data is present, and that request is queued offline too.
                    if (original.getCode() != 1 && original.getData() != null && original.getData().get(0) != null) {
                        List<NotificationActionRequestModel> mRequestDataList = prefHelper.getOfflineNotificationData();
                        mRequestData.setNotificationId(mRequestData.getPostData().get(0).getNotificationId());
                        mRequestDataList.add(mRequestData);
                        prefHelper.setNotificationOfflineData(mRequestDataList);

                    }
                }
            };

            Call<NotificationActionResponseModel> call = RetrofitService.createService().create(API.class).postNotificationsActionAPI(mRequestData);
            call.enqueue(new GenericCallBack<>(this, true, originalResponse, false));

        }
    }



    private void setListeners() {
        binding.llWeekly.setOnClickListener(this);
        binding.llMonthly.setOnClickListener(this);
        binding.llCalendar.setOnClickListener(this);
        binding.fabGymCheckInMain.setOnClickListener(this);
        binding.llGraph.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);
        binding.llStepsFilter.setOnClickListener(this);
        binding.llCaloriesFilter.setOnClickListener(this);
        binding.llGymFilter.setOnClickListener(this);
        binding.cardViewConnected.setOnClickListener(this);
        binding.llRefresh.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
        binding.textHeader.setOnClickListener(this);
        binding.imageActiveDayzTutorial.setOnClickListener(this);
    }


    private void initAnimationViews() {
        // One full turn about the view's centre every 5 s. A repeat count of 10 gives 11 turns, 55
        // s in all.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(10);
        rotate.setInterpolator(new LinearInterpolator());


        fab_close = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        fab_open = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        fab_clock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_clock);
        fab_anticlock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_anticlock);
    }

    private void initViews() {
        prefHelper = new PrefHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        scrollView = findViewById(R.id.scrollView);
        fab_fitness_centre = findViewById(R.id.fab_fitness_centre);
        fab_gym_checkIn = findViewById(R.id.fab_gym_checkIn);
        fab_gym_checkIn_main = findViewById(R.id.fab_gym_checkIn_main);
    }


    /**
     * Works out the range for the yearly fetch from a yyyy-MM-dd date. endDate becomes today when
     * the date is in today's month. Otherwise it is the date itself when isMonthly, or else that
     * month's last day. startDate is always the first day of the month before the date. Example: a
     * date in April, today in June and isMonthly false give startDate on 1 March and endDate on 30
     * April. Every exception is caught, including a null currentDate, and any field not yet
     * assigned keeps its previous value.
     */
    private void setStartAndEndDateForWebCall(String mCurrentYear, boolean isMonthly) {
        try {
            String[] mCurrentYearList = mCurrentYear.trim().split("-");
            String[] mCurrentYearDateList = currentDate.trim().split("-");

            Calendar calendar = Calendar.getInstance();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date cuDate = dateFormat.parse(mCurrentYear);
            if (cuDate != null)
                calendar.setTime(cuDate);

            // Index 1 of each split is the MM part, so this compares months only.
            if (mCurrentYearList[1].equals(mCurrentYearDateList[1])) {
                endDate = currentDate;
            } else {
                if (isMonthly) {
                    endDate = mCurrentYear;
                } else {
                    int lastDate = calendar.getActualMaximum(Calendar.DATE);
                    calendar.set(Calendar.DATE, lastDate);
                    // Date.toString() is parsed back with the matching English pattern and
                    // reformatted, which gives the same day as yyyy-MM-dd.
                    String endDateStr = calendar.getTime() + "";
                    SimpleDateFormat sfd = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
                    Date date = sfd.parse(endDateStr);
                    if (date != null) {
                        endDate = dateFormat.format(date);
                    }
                }
            }

            Utilities.showLog(TAG, "endDate: " + endDate);

            // Stepping back a month from a 31st can clamp the day, which does not matter because
            // the day is reset to the first right after.
            calendar.add(Calendar.MONTH, -1);
            int firstDate = calendar.getActualMinimum(Calendar.DATE);
            //set the calendar to first day
            calendar.set(Calendar.DATE, firstDate);

            String startDateStr = calendar.getTime() + "";
            SimpleDateFormat sfd = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
            Date date = sfd.parse(startDateStr);
            if (date != null) {
                startDate = dateFormat.format(date);
            }
            Utilities.showLog(TAG, "startDate: " + startDate);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void startAnimation() {
        binding.rlLottieParent.setVisibility(View.VISIBLE);
    }

    public void stopAnimation() {
        binding.rlLottieParent.setVisibility(View.GONE);

    }

    /**
     * Reuses the existing timer when it is idle. Otherwise it builds a new 60-second timer that
     * ticks every second. When the timer finishes it refetches with the current startDate and
     * endDate, so those must already be set.
     */
    public void startCountDown() {
        binding.llTimer.setVisibility(View.VISIBLE);
        if (countDownTimer != null && !timerIsOn) {
            timerIsOn = true;
            countDownTimer.start();
        } else {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    timerIsOn = true;
                    // Milliseconds are truncated to whole seconds, e.g. 59,400 ms shows as 59s.
                    binding.textTimer.setText("Refreshing in: " + ((int) (l / 1000)) + "s");
                }

                @Override
                public void onFinish() {
                    timerIsOn = false;
                    binding.textTimer.setText("Fetching latest data..");
                    getActiveDayz_year(prefHelper.getWellnessId(), startDate, endDate, "ACTDAYZ");
                }
            }.start();
        }
    }



    /**
     * Returns the English full month name of a yyyy-MM-dd date, or of today's month when the input
     * is null or empty.
     */
    private String getCurrentMonthName(String serverDate) {
        String monthName = "";
        try {
            if (TextUtils.isEmpty(serverDate)) {
                Calendar cal = Calendar.getInstance();
                //this returns the full month name, e.g. May
                monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            } else {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date cuDate = dateFormat.parse(serverDate);
                Calendar calendar = Calendar.getInstance();
                if (cuDate != null)
                    calendar.setTime(cuDate);

                SimpleDateFormat monthDate = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                monthName = monthDate.format(calendar.getTime());
            }

        } catch (Exception ex) {
            // A parse failure falls back to the current month. The recursive call passes an empty
            // string, so it returns after one step.
            ex.printStackTrace();
            if (!TextUtils.isEmpty(serverDate))
                monthName = getCurrentMonthName("");
        }

        return monthName;
    }

}
