/*
 * Shows one fixed slide layout of the value-added services guide and has no logic of its own. Each
 * time it resumes, it passes its class name to TordaZa.startScreen; any exception there is printed
 * and swallowed, so the page still shows.
 */
package com.selmevio.insurance.IntroPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.R;
import com.tordaza.TordaZa;

/**
 * One page of the value-added services guide.
 */
public class VASOfflineSlideOne extends Fragment {

    /**
     * Android needs a public no-argument constructor to recreate the fragment after a
     * configuration change or process restart.
     */
    public VASOfflineSlideOne() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vas_offline_guide_slide_one, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            TordaZa.startScreen("VASOfflineSlideOne");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
