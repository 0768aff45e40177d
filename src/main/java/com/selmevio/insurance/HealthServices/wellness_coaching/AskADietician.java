/*
 * Hosts a multi-step dietician request as fragments swapped into one container, starting with the
 * first form step. One request data object is created in each onCreate and exposed through a
 * getter so the steps can fill it in. Back navigation pops steps until only the first one remains,
 * then closes the screen.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.selmevio.insurance.HealthServices.model.AskADieticianRequestModel;
import com.selmevio.insurance.R;

public class AskADietician extends AppCompatActivity implements View.OnClickListener {

    private AskADieticianRequestModel.DietRequestBean.DietRequestDataBean askADieticianRequestModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellness_coaching_ask_dietician_acitivity);
        askADieticianRequestModel = new AskADieticianRequestModel.DietRequestBean.DietRequestDataBean();

        callFragment(AskADieticianFormOneFragment.newInstance(null));
    }

    /**
     * Replaces the container content and pushes one back-stack entry per call, tagged with the
     * fragment's class name, so the first step becomes entry 1.
     */
    public void callFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container_wellness_dietician, fragment).addToBackStack(fragment.getClass().getName()).commit();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public AskADieticianRequestModel.DietRequestBean.DietRequestDataBean getAskADieticianRequestModel() {
        return askADieticianRequestModel;
    }

    @Override
    public void onBackPressed() {
        // Popping the only entry would leave the container blank, so with one entry the activity
        // finishes instead.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 1)
            finish();
        else
            super.onBackPressed();
    }
}
