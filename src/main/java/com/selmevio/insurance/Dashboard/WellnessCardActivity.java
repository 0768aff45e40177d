/*
 * Shows a wellness card with the member's stored name and the latest end date among policies not
 * marked expired. A cached policy list is used at once when it has data. Otherwise, if the network
 * is available, a blocking progress dialog is shown and the policy list is fetched through
 * Retrofit. A successful reply with code 1 is stored in the cache and shown only when the cache
 * reports it differs from what it held. The expiry text is set only by setPostResponseView, so it
 * stays as laid out if nothing is rendered.
 */
package com.selmevio.insurance.Dashboard;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class WellnessCardActivity extends AppCompatActivity {

    private RelativeLayout relParent;
    private PrefHelper prefHelper;
    private ProgressDialog progressDialog;

    private TextView textName,textExpiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vas_wellness_card);

        // Devices on API level 26 leave the orientation unspecified; all others are locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Value Added Services",null);

        prefHelper = new PrefHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // A non-cancelable dialog keeps the user from backing out of the spinner while the request
        // runs.
        progressDialog.setCancelable(false);

        relParent = (RelativeLayout) findViewById(R.id.rel_parent);

        ImageView img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textName = (TextView) findViewById(R.id.te_name);
        textName.setText(prefHelper.getName());

        textExpiry = (TextView) findViewById(R.id.te_expiry);

        //API call
        final PolicyList cachedModel = CacheManager.getPolicyList();
        if (cachedModel != null && cachedModel.getData() != null) {
            setPostResponseView(cachedModel);
        } else {
            if (Utilities.isInternetAvailable(this, relParent)) {
                if (cachedModel == null || cachedModel.getData() == null)
                    progressDialog.show();

                GenericCallBack.OriginalResponse policylistDataCallBack = (GenericCallBack.OriginalResponse<PolicyList>) (isSuccessful, model) -> {
                    // Dismisses the dialog only while the activity is not finishing and the dialog
                    // is still showing.
                    if (!isFinishing() && progressDialog.isShowing())
                        progressDialog.dismiss();

                    // On failure the callback returns without any message, leaving the expiry text
                    // as laid out.
                    if (!isSuccessful) return;

                    // Only code 1 with a non-null response list is rendered; other codes are
                    // ignored.
                    if (model.getCode() == 1) {
                        if (model.getData() != null && model.getData().getResponse() != null) {

                            // The list is shown only when the cache reports a difference from what
                            // it already held.
                            boolean difference = CacheManager.addPolicyList(model);
                            if (difference) {
                                setPostResponseView(model);
                            }
                        }

                    }
                };

                // Builds the API client from RetrofitService's factory, and the request runs
                // asynchronously through enqueue.
                API service = RetrofitService.createServiceEncryptedHeaders().create(API.class);
                Call<PolicyList> call = service.getPolicyListDB();
                call.enqueue(new GenericCallBack<>(this, false, policylistDataCallBack));
            }
        }

    }

    /**
     * Keeps two parallel lists, end times in milliseconds and the original date strings, so the
     * same index points to the same policy in both. After each active policy is added, the expiry
     * text is reset to the string of the largest time so far, so the last pass leaves the latest
     * one. If no policy is active, the text is never set.
     */
    private void setPostResponseView(PolicyList cachedModel) {
        List dateList = new ArrayList();
        List<String> dateList2 = new ArrayList();

        for (int i = 0; i<cachedModel.getData().getResponse().size(); i++){
            // A policy counts as active only when its expired flag equals "no" in any letter case.
            if(cachedModel.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                // Parses dd/MM/yyyy with an English locale, so parsing does not depend on the
                // device's locale.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date date = null;
                try {
                    date = format.parse(cachedModel.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An unparseable end date skips that policy before anything is added, which
                    // keeps both lists aligned.
                    continue;
                }

                long millis = date.getTime();
                Utilities.showLog("DateCovertedToLong", String.valueOf(millis));

                dateList.add(millis);
                dateList2.add(cachedModel.getData().getResponse().get(i).getPolicyEndDate());
                // show the latest end date among the active policies
                int index = dateList.indexOf((Long) Collections.max(dateList));
                textExpiry.setText(dateList2.get(index));
            }
        }
    }
}
