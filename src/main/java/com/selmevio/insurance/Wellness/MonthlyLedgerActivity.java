/*
 * Displays a member's monthly HealthReturns statement and starts booking of a health assessment
 * from it. onCreate takes the HREntityModel list and name from the launch intent, reverses the
 * list and binds it to HealthReturnsAdaptor with this activity as its BookHAListener. When the
 * adapter calls bookHA, a policy list from CacheManager or from the network goes through
 * setPostResponseViews, which keeps only active policies and selects the one ending last.
 * HABookingWebCall then posts that policy number and opens the returned access URL in
 * WebViewActivity. The policyNo field carries the selection between those two steps, so
 * HABookingWebCall relies on setPostResponseViews having filled it first.
 */
package com.selmevio.insurance.Wellness;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.models.HABooking;
import com.selmevio.insurance.models.HABookingResponse;
import com.selmevio.insurance.models.PolicyList;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.new_dashboard.hr.HREntityModel;
import com.selmevio.insurance.new_dashboard.hr.HealthReturnsAdaptor;
import com.selmevio.insurance.utils.CacheManager;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class MonthlyLedgerActivity extends BaseActivity implements HealthReturnsAdaptor.BookHAListener{

    private ImageView imgBack;
    private TextView txtToolbarTitle;
    private TextView txtName;
    private TextView txtPolicyNo;
    private RecyclerView recyclerViewMonthlyLedger;

    private String xtraOnePercenthr = "0";
    private PrefHelper prefHelper;
    private String tempCloseBalance = "";
    private String tempOpenBalance = "";
    private ArrayList<HREntityModel> listHREntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefHelper = new PrefHelper(this);

        listHREntities = (ArrayList<HREntityModel>) getIntent().getSerializableExtra("HREntity");

        txtToolbarTitle = (TextView) findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("Monthly Statement");

        imgBack = (ImageView) findViewById(R.ViewIds.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtName = findViewById(R.ViewIds.txt_name);
        txtName.setText(getIntent().getStringExtra("name"));
        txtPolicyNo = findViewById(R.ViewIds.txt_policy_no);

        recyclerViewMonthlyLedger = findViewById(R.ViewIds.recycler_montly_ledger);

        // Reverses the intent's list in place, so the adapter shows entries in the opposite order
        // to how they were sent.
        Collections.reverse(listHREntities);

        // Passing this as the listener is what routes the adapter's booking action to bookHA
        // below.
        HealthReturnsAdaptor healthReturnsAdaptor = new HealthReturnsAdaptor(this, prefHelper.getProductName(),listHREntities, false,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerViewMonthlyLedger.setLayoutManager(linearLayoutManager);
        recyclerViewMonthlyLedger.setAdapter(healthReturnsAdaptor);
        recyclerViewMonthlyLedger.setFocusable(false);
        recyclerViewMonthlyLedger.setFocusableInTouchMode(false);
        recyclerViewMonthlyLedger.setNestedScrollingEnabled(false);

    }
    @Override
    protected int getLayoutResource() {
        return R.layout.hr_montly_ledger;
    }

    /**
     * Rebuilt by each setPostResponseViews call and read by HABookingWebCall.
     */
    private List<String> policyNo;

    @Override
    public void bookHA() {
        // A cached policy list is used at once, so booking doesn't wait for the network; the fetch
        // below still runs when online.
        PolicyList policyList = CacheManager.getPolicyList();
        if (policyList!=null && policyList.getData()!=null) {
            setPostResponseViews(policyList);
        }
        if (Utilities.isOnline(this)) {
            // The progress dialog appears only when no cached list was usable, since otherwise
            // work has already begun from the cache.
            if (policyList==null || policyList.getData()==null) {
                DialogUtility.showProgressDialog(this, "Loading....");
            }
            // The fetched list is processed only when the call succeeded, the code is 1, the data
            // and its response list are non-null and CacheManager.addPolicyList returns true. Any
            // other outcome just closes the dialog.
            GenericCallBack.OriginalResponse<PolicyList> genericCallBack = (status, model) -> {
                if (!isFinishing()) DialogUtility.dismissProgressDialog();
                if (!status) return;
                if (model.getCode() == 1) {
                    if (model.getData() != null) {
                        if (model.getData().getResponse() != null) {
                            if (CacheManager.addPolicyList(model))
                                setPostResponseViews(model);
                        }
                    }
                }
            };
            // This request uses the service with encrypted headers, unlike the booking request,
            // which uses the plain service.
            Call<PolicyList> call = RetrofitService.createServiceEncryptedHeaders().create(API.class).getPolicyListDB();
            call.enqueue(new GenericCallBack<>(this, false, genericCallBack));
        }
    }

    private void setPostResponseViews(PolicyList model){
        // Scans every returned policy and records the number, end date and end time in
        // milliseconds for each active one. It then shows an expired-or-lapsed toast when none are
        // active, or starts the booking call with the chosen index.
        List<PolicyListResponseData> listPolicies = new ArrayList<>();
        List<String> policyStatus = new ArrayList<>();
        List<Long> policyEndDateLong = new ArrayList<>();
        List<String> policyEndDate = new ArrayList<>();

        policyNo = new ArrayList<>();
        List<String> tempPolicyNo = new ArrayList<>();
        int maxPolicyIndex = 0;
        for(int i = 0; i < model.getData().getResponse().size() ; i++){
            listPolicies.add(model.getData().getResponse().get(i));
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date dateStart = null;
            try {
                dateStart = df.parse(model.getData().getResponse().get(i).getPolicyStartDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // a policy counts as active until 30 days after its end date
            Calendar c = Calendar.getInstance();
            try {
                // If the end date fails to parse, c keeps the current time, so the 30-day window
                // is counted from today.
                c.setTime(df.parse(model.getData().getResponse().get(i).getPolicyEndDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.add(Calendar.DATE, 30);

            Date dateToday = new Date();
            // Active means a proposal status of "if" in any case, a start date before now, an end
            // date plus 30 days after now, and an expired flag of "no". For example, a policy that
            // ended 10 days ago still counts, one that ended 31 days ago does not.
            if(model.getData().getResponse().get(i).getProposalStatus().equalsIgnoreCase("if")
                    && dateStart.before(dateToday) && c.getTime().after(dateToday)
                    && model.getData().getResponse().get(i).getPolicy_expired().equalsIgnoreCase("no")){
                policyStatus.add("Active");
                tempPolicyNo.add(model.getData().getResponse().get(i).getPolicyNumber());
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date dateEnd = null;
                try {
                    dateEnd = df2.parse(model.getData().getResponse().get(i).getPolicyEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long epoch = dateEnd.getTime();
                Utilities.showLog("DateCovertedToLong"  , "" + epoch);
                policyEndDateLong.add(epoch);
                policyEndDate.add(model.getData().getResponse().get(i).getPolicyEndDate());

                // pick the active policy with the latest end date
                maxPolicyIndex = policyEndDateLong.indexOf(Collections.max(policyEndDateLong));
                policyNo.add(tempPolicyNo.get(maxPolicyIndex));
            }

        }
        if (!policyStatus.contains("Active")){
            Toast.makeText(this, "Your policy is either expired or lapsed", Toast.LENGTH_SHORT).show();
        }
        else {
            HABookingWebCall(maxPolicyIndex);
        }
    }

    private void HABookingWebCall(int maxPolicyIndex) {
        // The request names the HABooking endpoint and carries type 1, a one-element list with the
        // policy number found at maxPolicyIndex in policyNo, the "ANDROID APP" source, and the
        // client id and key.
        HABooking habooking = new HABooking();
        List<String> policyNumber = new ArrayList<>();
        policyNumber.add(policyNo.get(maxPolicyIndex));
        HABooking.PostDataBean postData = new HABooking.PostDataBean();
        postData.setT(1);
        postData.setV(policyNumber);
        postData.setU("ANDROID APP");
        postData.setCi("YOUR_CLIENT_ID");
        postData.setCk("YOUR_CLIENT_KEY");
        habooking.setURL("HABooking");
        habooking.setPostData(postData);

        if (Utilities.isOnline(this) && !isFinishing()) {
            DialogUtility.showProgressDialog(this, "Loading.....");
        }
        // Success needs status true, code 1, non-null data and non-null data in its first element;
        // the access URL then gets "&fromApp" appended before WebViewActivity loads it. A false
        // status returns silently after the dialog closes, and every other case shows the
        // respnse_fail toast.
        GenericCallBack.OriginalResponse<HABookingResponse> genericCallBack = (status, model) -> {
            if (!isFinishing()) DialogUtility.dismissProgressDialog();
            if (!status) return;
            if (model.getCode() == 1) {
                if (model.getData() != null) {
                    if (model.getData().get(0).getData() != null) {
                        Utilities.showLog("HaBookingURL", "" + model.getData().get(0).getData().getAccessUrl());
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", model.getData().get(0).getData().getAccessUrl() + "&fromApp");
                        intent.putExtra("title", "Book Health Assessment");
                        startActivity(intent);

                    } else {
                        Toast.makeText(this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, R.string.respnse_fail, Toast.LENGTH_LONG).show();
            }
        };
        Call<HABookingResponse> call = RetrofitService.createService().create(API.class).postHABooking(habooking);
        call.enqueue(new GenericCallBack<>(this, true, genericCallBack));
    }
}
