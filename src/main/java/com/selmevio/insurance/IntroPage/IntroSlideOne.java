/*
 * Shows the first onboarding carousel slide: each time its view is created it logs a registration
 * on-boarding analytics event labelled with the first carousel label, then inflates the slide
 * layout.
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

public class IntroSlideOne extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Category, Action and Label are inner classes, so each needs this GAUtils instance as its
        // enclosing object.
        GAUtils gaUtils = new GAUtils();

        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                gaUtils.new Category().getREGISTRATION(),
                gaUtils.new Action().getON_BOARDING(),
                gaUtils.new Label().getCAROUSEL1(), null );


        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.intro_slide_1, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        if(args != null) {
            args.getString("elements");
        }
    }


}
