/*
 * Runs the claims-and-support landing screen as a fragment: it inflates the landing layout and
 * lets two header labels act as tabs over a nested container. Opening the view sets the claims-tab
 * look and shows the claim fragment in that container. Each tab tap logs an analytics event, swaps
 * backgrounds and text colours so the chosen tab takes the header drawable and primary colour,
 * rewrites the toolbar title and label, and replaces the child content. Both child fragments are
 * built once per view creation and reused on every switch.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;

/**
 * Despite the Activity suffix this is a Fragment, so it must be hosted by an activity and its
 * views exist only between onViewCreated and view destruction.
 */
public class ClaimsLandingActivity extends Fragment {


    private TextView txtClaim, txtSupport, txtSearchLabel, txtToolbarTitle;

    /**
     * Passes the bundle through setArguments rather than a constructor, so Android restores it
     * when it recreates the fragment with the no-argument constructor.
     */
    public static ClaimsLandingActivity newInstance(Bundle bundle) {
        ClaimsLandingActivity fragment = new ClaimsLandingActivity();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.claims_landing_layout, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These initial title, background and visibility settings give the claims-tab look before
        // any tap, matching the claim fragment shown below.
        txtToolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("Raise and track your claims");

        txtClaim = (TextView) view.findViewById(R.id.txt_claim);
        txtClaim.setBackground(getResources().getDrawable(R.drawable.claims_landing_header_bg));

        txtSupport = (TextView) view.findViewById(R.id.txt_support);
        txtSupport.setBackground(getResources().getDrawable(R.drawable.claims_landing_bg_2));

        txtSearchLabel = (TextView) view.findViewById(R.id.txt_search_label);
        txtSearchLabel.setVisibility(View.VISIBLE);

        // Created once and kept in final locals so the click listeners reuse the same instances;
        // each replace re-adds the same object rather than a fresh one.
        final ClaimLandingFragment claimLandingFragment = new ClaimLandingFragment();
        fragmentTransaction(claimLandingFragment);

        final SupportLandingFragment supportLandingFragment = new SupportLandingFragment();

        txtClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims_Claims",null);
                // The selected tab gets a header-style background with primary-coloured text, and
                // the other tab gets a plain background with white text; the support listener
                // mirrors this with the roles reversed.
                txtToolbarTitle.setText("Track and Raise Claims");
                txtSupport.setBackground(getResources().getDrawable(R.drawable.claims_landing_bg_2));
                txtSupport.setTextColor(getResources().getColor(R.color.white));
                txtClaim.setBackground(getResources().getDrawable(R.drawable.claims_landing_header_bg));
                txtClaim.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtSearchLabel.setVisibility(View.VISIBLE);
                txtSearchLabel.setText("Claim your hospital bills against your insurance policy");
                fragmentTransaction(claimLandingFragment);
            }
        });


        txtSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims_Support",null);
                txtToolbarTitle.setText("Support");
                txtClaim.setBackground(getResources().getDrawable(R.drawable.claims_landing_bg));
                txtClaim.setTextColor(getResources().getColor(R.color.white));
                txtSupport.setBackground(getResources().getDrawable(R.drawable.claims_landing_header_bg_2));
                txtSupport.setTextColor(getResources().getColor(R.color.colorPrimary));
                txtSearchLabel.setVisibility(View.VISIBLE);
                txtSearchLabel.setText("Raise your new Request and Track them Here");
                fragmentTransaction(supportLandingFragment);
            }
        });

    }

    /**
     * Uses the child fragment manager so the nested fragment belongs to this fragment and lives in
     * its claims_support_container; replace drops whatever is there, and commit runs
     * asynchronously, not before this method returns.
     */
    public void fragmentTransaction(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.claims_support_container, fragment).commit();
    }
}
