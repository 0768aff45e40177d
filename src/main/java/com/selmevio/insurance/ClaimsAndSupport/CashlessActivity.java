/*
 * Hosts the cashless claim flow: it supplies the layout holding cashless_container and puts
 * CashlessClaimFragment there on creation.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;

public class CashlessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentTransaction(new CashlessClaimFragment());

    }

    public void fragmentTransaction(Fragment fragment) {

        // Replace swaps out whatever the container holds, and no back stack entry is added.
        getSupportFragmentManager().beginTransaction().replace(R.id.cashless_container, fragment).commit();

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.cashless_claim_container;
    }
}
