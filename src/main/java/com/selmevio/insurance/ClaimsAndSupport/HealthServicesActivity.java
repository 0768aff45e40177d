/*
 * Shows a menu of health service entries and hides each one whose flag in the stored mapped
 * features is inactive. Tapping an entry opens a listing activity with a "type" extra. Network
 * doctors and hospitals open OurNetworkActivity, while diagnostic centres, pharmacies and doctors
 * open HealthProvidersActivity.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.HealthServices.health_providers.HealthProvidersActivity;
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.utils.PrefHelper;

public class HealthServicesActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_health_services;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ll_our_network is not clickable; only its visibility is changed below.
        LinearLayout ll_our_network = findViewById(R.ViewIds.ll_our_network);
        LinearLayout ll_network_doctors = findViewById(R.ViewIds.ll_network_doctors);
        ll_network_doctors.setOnClickListener(this);
        LinearLayout ll_hospitals = findViewById(R.ViewIds.ll_hospitals);
        ll_hospitals.setOnClickListener(this);
        LinearLayout ll_health_providers = findViewById(R.ViewIds.ll_health_providers);
        LinearLayout ll_diagnostic_centers = findViewById(R.ViewIds.ll_diagnostic_centers);
        ll_diagnostic_centers.setOnClickListener(this);
        LinearLayout ll_pharmacies = findViewById(R.ViewIds.ll_pharmacies);
        ll_pharmacies.setOnClickListener(this);
        LinearLayout ll_doctors = findViewById(R.ViewIds.ll_doctors);
        ll_doctors.setOnClickListener(this);

        PrefHelper prefHelper = new PrefHelper(this);
        // Without stored mapped features, every entry stays visible. With them, each getter used
        // here must return a non-null flag object.
        if(prefHelper.getMappedFeatures()!=null){
            MappedFeatures.DataBean data = prefHelper.getMappedFeatures();

            if (!data.getHS_NETWORK_DOCTORS().isISACTIVE()) {
                ll_network_doctors.setVisibility(View.GONE);
            }
            if (!data.getHS_NETWORK_HOSP().isISACTIVE()) {
                ll_hospitals.setVisibility(View.GONE);
            }
            if (!data.getHS_DIAG_CENTRES().isISACTIVE()) {
                ll_diagnostic_centers.setVisibility(View.GONE);
            }
            // The doctors row follows its own flag, separate from the network doctors flag.
            if (!data.getHS_PRACTO_DOCTORS().isISACTIVE()) {
                ll_doctors.setVisibility(View.GONE);
            }
            if (!data.getHS_PHARMACIES().isISACTIVE()) {
                ll_pharmacies.setVisibility(View.GONE);
            }

            // The our-network row is hidden only when both of its parts are off. For example,
            // network doctors off and hospitals on hides just the network doctors row and keeps
            // this one.
            if (!(data.getHS_NETWORK_DOCTORS().isISACTIVE() || data.getHS_NETWORK_HOSP().isISACTIVE())) {
                ll_our_network.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Each case sends a distinct "type" value, and only the five rows given this listener in
        // onCreate reach here.
        switch (view.getId()) {
            case R.ViewIds.ll_network_doctors: {
                Intent ourNetwork = new Intent(this, OurNetworkActivity.class);
                ourNetwork.putExtra("type", "network_doctors");
                startActivity(ourNetwork);
            }
            break;
            case R.ViewIds.ll_hospitals: {
                Intent doctors = new Intent(this, OurNetworkActivity.class);
                doctors.putExtra("type", "hospitals");
                startActivity(doctors);
            }
            break;
            case R.ViewIds.ll_diagnostic_centers: {
                Intent diagnostic = new Intent(this, HealthProvidersActivity.class);
                diagnostic.putExtra("type", "diagnostic_centers");
                startActivity(diagnostic);
            }
            break;
            case R.ViewIds.ll_pharmacies: {
                Intent pharmacies = new Intent(this, HealthProvidersActivity.class);
                pharmacies.putExtra("type", "pharmacies");
                startActivity(pharmacies);
            }
            break;
            // The ll_doctors row opens HealthProvidersActivity with type "doctors", not
            // OurNetworkActivity.
            case R.ViewIds.ll_doctors: {
                Intent providers = new Intent(this, HealthProvidersActivity.class);
                providers.putExtra("type", "doctors");
                startActivity(providers);
            }
            break;
        }
    }

}
