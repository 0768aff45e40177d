/*
 * Shows the second onboarding carousel slide, logging a registration on-boarding analytics event
 * with the second carousel label whenever its view is created and then inflating its layout.
 */
package com.selmevio.insurance.IntroPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.GAUtils;

public class IntroSlideTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        GAUtils gaUtils = new GAUtils();

        // The event is sent from onCreateView, so each recreation of the view logs it again.
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                gaUtils.new Category().getREGISTRATION(),
                gaUtils.new Action().getON_BOARDING(),
                gaUtils.new Label().getCAROUSEL2(), null );


        View view = inflater.inflate(R.layout.intro_slide_2, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
