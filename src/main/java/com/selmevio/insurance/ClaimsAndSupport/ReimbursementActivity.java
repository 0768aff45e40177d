/*
 * Hosts ReimbursementClaimFragment under a fixed tag and shows a toast when a permission request
 * with code 1 or 99 is denied. Back presses from instances opened through a notification go to
 * DashboardActivity.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.DashboardActivity;

public class ReimbursementActivity extends BaseActivity {
    public static final String REIMBURSEMENT_CLAIM_FRAGMENT_TAG = "ReimbursementClaimFragment";

    @Override
    protected int getLayoutResource() {
        return R.layout.reimbursement_claim_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment is committed only on first creation; on re-creation the fragment the
        // manager restored is kept.
        if (savedInstanceState == null) {
            fragmentTransaction(new ReimbursementClaimFragment());
        }

    }


    public void fragmentTransaction(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag lets other code find this fragment with findFragmentByTag.
        fragmentTransaction.replace(R.ViewIds.reimbursement_container, fragment, REIMBURSEMENT_CLAIM_FRAGMENT_TAG).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 falls through to 99, so both are handled alike. An empty grantResults, as
            // when the request is interrupted, also shows the toast.
            case 1:
            case 99: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only the presence of the extra matters, not its value. FLAG_ACTIVITY_CLEAR_TOP finishes
        // the activities above an existing DashboardActivity in the task, and super is skipped in
        // this branch.
        if (getIntent().hasExtra("fromNotifications")) {
            Intent intent = new Intent(ActivHealthApplication.getInstance(), DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            super.onBackPressed();
        }
    }
}
