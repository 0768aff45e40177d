/*
 * Shows the third walkthrough page and tells its host to move on through
 * WalkThroughCallback.onNext(3), either from a click on the next control or from any touch on the
 * main layout. The host must call setListener before the user interacts. Until then, clicks are
 * ignored and touches are swallowed. Both paths record the same analytics event before calling
 * back.
 */
package com.selmevio.insurance.Dashboard.walkthrough.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.walkthrough.listener.WalkThroughCallback;
import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public class WalkThroughThree extends Fragment implements View.OnClickListener {
    private RelativeLayout rlMain;
    private RelativeLayout rlNext;
    /**
     * Stays null until setListener runs, and both handlers check it before using it.
     */
    private WalkThroughCallback walkThroughCallback;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_walk_through_three, container, false);
    }

    public void setListener(WalkThroughCallback walkThroughCallback) {
        this.walkThroughCallback = walkThroughCallback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        rlNext = view.findViewById(ViewIds.rlNext);
        rlNext.setOnClickListener(this);
        rlMain = view.findViewById(ViewIds.rl_main);
        // This runs for every MotionEvent the main layout receives, not only for a completed tap.
        rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With no listener, returning true consumes the touch, so nothing else reacts to
                // it.
                if (walkThroughCallback == null) {
                    return true;
                }
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("appTutorial", "click-text", "appTutorial_gotIt", null);
                walkThroughCallback.onNext(3);
                // Returning false lets the event go on to the layout's other handling after the
                // callback.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The id check limits this to the next control, and 3 is the page number sent to the host.
        if (view.getId() == ViewIds.rlNext && walkThroughCallback != null) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("appTutorial", "click-text", "appTutorial_gotIt", null);
            walkThroughCallback.onNext(3);
        }
    }
}
