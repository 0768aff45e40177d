/*
 * Shows a list of health specializations fetched from the server for the network city saved in
 * preferences, and saves the one the user picks. onCreate binds the views and calls
 * callFiltersAPI. That method either shows the no-internet card or sends the request, and the
 * request's callback either fills the RecyclerView or shows the error card. The retry label reruns
 * the same call. A pick comes back through specializationSelected, which saves it to PrefHelper,
 * sets HealthProvidersActivity's update flag and closes the screen.
 */
package com.selmevio.insurance.HealthServices;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.adapter.SpecializationFilterAdapter_recycler;
import com.selmevio.insurance.HealthServices.adapter.SpecializationFilterItem;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GetSpecializationRequestModel;
import com.selmevio.insurance.models.GetSpecializationResponseModel;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.PrefHelper;
import com.selmevio.insurance.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SpecializationListActivity extends BaseActivity implements View.OnClickListener, SpecializationFilterAdapter_recycler.SpecializationFilterListener {
    ImageView image_back;
    Context context;

    private ProgressDialog progressDialog;
    private RecyclerView recycler_specialization_filter;
    private CardView no_internet_layout;
    private TextView lbl_offline_title, lbl_offline_desc, txt_retry;
    private PrefHelper prefHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        prefHelper = new PrefHelper(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        no_internet_layout = (CardView) findViewById(R.id.include_no_internet);
        lbl_offline_title = (TextView) findViewById(R.id.lbl_offline_title);
        lbl_offline_desc = (TextView) findViewById(R.id.lbl_offline_desc);
        txt_retry = (TextView) findViewById(R.id.txt_retry);
        // The shared status card starts hidden. Only showOfflineView makes it visible, and both
        // request paths hide it again before trying.
        no_internet_layout.setVisibility(View.GONE);

        image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setOnClickListener(this);

        recycler_specialization_filter = (RecyclerView) findViewById(R.id.recycler_specialization_filter);

        callFiltersAPI();

        // Retry repeats the whole check. If the device is still offline the card keeps the
        // no-internet text; otherwise a fresh request builds a new adapter in place of the old
        // one.
        txt_retry.setOnClickListener(view -> callFiltersAPI());
    }

    private void callFiltersAPI() {

        // Runs once per request. The dialog is dismissed and the card hidden first, so each
        // outcome starts from the same screen. A failed call, a code other than 1, null data and
        // an empty list all end in the generic error text, so only a non-empty list with code 1
        // reaches the adapter.
        GenericCallBack.OriginalResponse callback = (success, responseModel) -> {
            progressDialog.dismiss();

            no_internet_layout.setVisibility(View.GONE);
            if (success) {
                List<SpecializationFilterItem> list;
                if (((GetSpecializationResponseModel) responseModel).getCode() == 1 && ((GetSpecializationResponseModel) responseModel).getData() != null) {
                    if (((GetSpecializationResponseModel) responseModel).getData().size() == 0) {
                        showOfflineView(false);
                    } else {
                        // Each returned entry is wrapped with false, so the list opens with
                        // nothing marked; three entries give three unselected items. The adapter
                        // is given this activity as its listener, which is how taps come back to
                        // specializationSelected.
                        list = new ArrayList<>();
                        for (int i = 0; i < ((GetSpecializationResponseModel) responseModel).getData().size(); i++) {
                            list.add(new SpecializationFilterItem(((GetSpecializationResponseModel) responseModel).getData().get(i), false));
                        }
                        SpecializationFilterAdapter_recycler adapter_recycler = new SpecializationFilterAdapter_recycler(context, list, this);
                        recycler_specialization_filter.setAdapter(adapter_recycler);
                        recycler_specialization_filter.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        recycler_specialization_filter.setLayoutManager(linearLayoutManager);
                    }
                } else {
                    showOfflineView(false);
                }
            } else {
                showOfflineView(false);
            }
        };

        // The online check comes before the dialog, so no spinner appears when no request is sent.
        // The city is read from preferences at call time, so each retry uses the current saved
        // value.
        if (Utilities.isOnline(this)) {
            progressDialog.show();
            no_internet_layout.setVisibility(View.GONE);
            RetrofitService.createService().create(API.class)
                    .getSpecializationListPracto(new GetSpecializationRequestModel(new PrefHelper(SpecializationListActivity.this).getNetworkCity()))
                    .enqueue(new GenericCallBack(this, false, callback));
        } else {
            showOfflineView(true);
        }
    }

    @Override
    public void onClick(View view) {
        if (R.id.image_back == view.getId()) {
            finish();
        }
    }

    /**
     * true picks the no-internet title and text, false picks the generic error pair; the card is
     * made visible in both cases.
     */
    private void showOfflineView(boolean offline) {
        no_internet_layout.setVisibility(View.VISIBLE);
        if (offline) {
            lbl_offline_title.setText(getString(R.string.no_internet_title));
            lbl_offline_desc.setText(getString(R.string.no_internet_desc));
        } else {
            lbl_offline_title.setText(getString(R.string.error_title));
            lbl_offline_desc.setText(getString(R.string.error_desc));
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_specialization_filter;
    }

    @Override
    public void specializationSelected(String specialization, Context context) {
        // The specialization is saved and HealthProvidersActivity.isSpecializationUpdated set to
        // true before finish, so both are in place when this screen closes.
        this.prefHelper.setSpecialization(specialization);
        HealthProvidersActivity.isSpecializationUpdated = true;
        finish();
    }
}
