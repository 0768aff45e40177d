/*
 * Lets the member turn notifications on or off with a switch whose starting state comes from the
 * stored preference. When the user flips the switch, an analytics event is logged and
 * callOnOffNotificationWebCall sends 1 or 0 with the membership ID. A reply with code 1 and
 * non-empty data saves the new state, and any other reply moves the switch back to the saved
 * state. The restoringSwitch flag stops that programmatic move from being treated as a user
 * change.
 */
package com.selmevio.insurance.Profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.OptInOutResponse;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;

public class OptInNotificationsActivity extends BaseActivity{
    private TextView txtToolbarTitle;
    private Switch aSwitchNotification;
    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    private Switch aSwitchWhatsAppNotification;
    /**
     * True only while restoreSwitchFromPreference sets the switch, so the listener skips the event
     * that this fires.
     */
    private boolean restoringSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Notifications Setting");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Notifications Setting","");

        aSwitchNotification = (Switch) findViewById(R.id.switch_notification);
        prefHelper = new PrefHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        // The dialog is not cancelable, so it stays up until the reply handler dismisses it.
        progressDialog.setCancelable(false);

        // The stored state is applied and logged before the listener is attached, so this
        // setChecked sends no request.
        if(prefHelper.getNotifOnOff()){
            aSwitchNotification.setChecked(true);
            //FIREBASE_ANALYTICS
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("settings", "notification", "enable", null);
            //FIREBASE_ANALYTICS
        }else {
            aSwitchNotification.setChecked(false);
            //FIREBASE_ANALYTICS
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("settings", "notification", "disable", null);
            //FIREBASE_ANALYTICS
        }

        aSwitchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Without this guard, moving the switch back after a failed call would log an
                // event and send another request for the old state.
                if (restoringSwitch) return;

                if(b){
                 //FIREBASE_ANALYTICS
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("settings", "notification", "enable", null);
                    //FIREBASE_ANALYTICS
                    callOnOffNotificationWebCall(1);
                }else{
                 //FIREBASE_ANALYTICS
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("settings", "notification", "disable", null);
                    //FIREBASE_ANALYTICS
                    callOnOffNotificationWebCall(0);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void callOnOffNotificationWebCall(int isAllowedToSend)
    {
        // Shown for each request and dismissed in the reply handler unless the activity is
        // finishing.
        progressDialog.show();
        GenericCallBack.OriginalResponse<OptInOutResponse.OptInOutResponseData> originalResponse = (isSuccessful, response) -> {
            if (!isFinishing())
                progressDialog.dismiss();
            // Example: the user turns the switch off, so 0 is sent. A reply with code 0 or empty
            // data puts the switch back on and leaves the preference true.
            if (!isSuccessful || response.getCode() != 1 || TextUtils.isEmpty(response.getData())) {
                restoreSwitchFromPreference();
                return;
            }
            if (response.getCode() == 1) {
                // The preference is stored only for code 1 with non-empty data. Otherwise the
                // switch is moved back to the stored value above.
                if (!TextUtils.isEmpty(response.getData())) {
                    if (isAllowedToSend == 1) {
                        prefHelper.setNotifOnOff(true);
                    } else {
                        prefHelper.setNotifOnOff(false);
                    }

                }
            }
        };
        RetrofitService.createService().create(API.class)
                .getNotificationTurnONOFF(prefHelper.getMembershipId(),isAllowedToSend)
                .enqueue(new GenericCallBack<OptInOutResponse.OptInOutResponseData>(this,true, originalResponse));
    }

    private void restoreSwitchFromPreference() {
        restoringSwitch = true;
        // setChecked fires the listener synchronously when the state changes, so the flag must be
        // set before this call and cleared after it.
        aSwitchNotification.setChecked(prefHelper.getNotifOnOff());
        restoringSwitch = false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.optin_notifications_layout;
    }
}
