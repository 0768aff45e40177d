/*
 * Shows a card with the signed-in user's name from preferences and the latest end date among the
 * user's unexpired policies. onCreate reads the policy list from CacheManager first and renders it
 * at once. Only when no cached list with data exists and the device is online does it fetch the
 * list over the network, behind a non-cancelable progress dialog. The callback hands a valid
 * response to CacheManager and renders it through setPostResponseView, which picks the furthest
 * end date.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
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

public class WellnessCardActivity extends BaseActivity {

    private ProgressDialog progressDialog;
    private PrefHelper prefHelper;
    private ConstraintLayout relParent;

    private TextView textName, textExpiry;

    /**
     * Layout handed to BaseActivity; every id looked up in onCreate, such as rel_parent and
     * te_expiry, must exist in it.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.vas_wellness_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this,"Value Added Services",null);
        prefHelper=new PrefHelper(this);

        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);

        relParent = findViewById(R.id.rel_parent);

        ImageView imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        textName = findViewById(R.id.te_name);
        textName.setText(prefHelper.getName());

        textExpiry = findViewById(R.id.te_expiry);


        // A cached list with non-null data is rendered straight away and no request is made.
        PolicyList cachedModel=CacheManager.getPolicyList();
        if(cachedModel != null && cachedModel.getData() != null)
            setPostResponseView(cachedModel);
        else if(Utilities.isInternetAvailable(this,relParent)) {
            if (cachedModel == null || cachedModel.getData() == null)
                progressDialog.show();
            // The dialog is dismissed first, unless the activity is finishing, so it is cleared on
            // failure too. A failed call, or a response whose code is not 1 or that lacks data or
            // a response list, leaves the expiry text empty.
            GenericCallBack.OriginalResponse<PolicyList> originalResponse = (isSuccess, resModel) -> {
                if(!isFinishing() && progressDialog.isShowing())
                    progressDialog.dismiss();

                if (!isSuccess)
                    return;
                if (resModel.getCode() == 1 && resModel.getData() != null && resModel.getData().getResponse() != null) {

                    // The view is refreshed only when CacheManager accepts the new list, so a
                    // rejected list is never shown.
                    if (CacheManager.addPolicyList(resModel))
                        setPostResponseView(resModel);
                }
            };

            RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB().enqueue(new GenericCallBack<>(this, false, originalResponse));
        }

    }

    private void setPostResponseView(PolicyList model){
        List<Long> longList= new ArrayList<>();
        List<String> dateList =new ArrayList<>();
        for (int i=0;i<model.getData().getResponse().size();i++){
            // Only policies whose expired flag reads no, in any letter case, count toward the
            // shown date.
            if(model.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")) {
                SimpleDateFormat mSDF = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date mDate = null;
                try {
                    mDate = mSDF.parse(model.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An end date that does not fit dd/MM/yyyy is skipped, which keeps both lists
                    // the same length.
                    continue;
                }
                long timeInMilliseconds = mDate.getTime();
                Utilities.showLog("DateCovertedToLong", "" + timeInMilliseconds);

                longList.add(timeInMilliseconds);
                dateList.add(model.getData().getResponse().get(i).getPolicyEndDate());
                // The two lists grow in step, so the index of the largest millisecond value points
                // at its own date string. The text is reset on each match and ends on the overall
                // maximum. For example, values 5000 then 9000 show the second date, and a later
                // 7000 keeps it. Ties resolve to the first such entry.
                int index=longList.indexOf(Collections.max(longList));
                textExpiry.setText(dateList.get(index));
            }
        }
    }

}
