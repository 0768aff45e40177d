/*
 * Shows the second walkthrough page and swaps its picture based on the stored product name. A
 * click on the next control advances the tutorial through WalkThroughCallback.onNext(2). The host
 * wires in the callback with setListener, and without it clicks do nothing. Analytics are recorded
 * just before the callback.
 */
package com.selmevio.insurance.Dashboard.walkthrough.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.walkthrough.listener.WalkThroughCallback;
import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.selmevio.insurance.utils.PrefHelper;

public class WalkThroughTwo extends Fragment implements View.OnClickListener {
    private RelativeLayout rlNext;
    private WalkThroughCallback walkThroughCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_walk_through_two, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        rlNext = view.findViewById(ViewIds.rlNext);
        rlNext.setOnClickListener(this);
        // The layout's default picture stays unless the product check below matches.
        ImageView img_walkthrough = view.findViewById(ViewIds.img_walkthrough);
        // The product name is read from preferences each time the view is built, so a changed
        // value shows the next time the page is created.
        PrefHelper prefHelper = new PrefHelper(ActivHealthApplication.getInstance());
        // Matching is by substring, so a product name that contains one of the listed texts, with
        // any extra words around it, selects the alternate picture.
        if(prefHelper.getProductName().contains("Activ Care") || prefHelper.getProductName().contains("Activ CarePremier Plan") || prefHelper.getProductName().contains("Activ CareClassic Plan") || prefHelper.getProductName().contains("Activ CareStandard Plan")){
            img_walkthrough.setImageResource(R.drawable.walkthrough_ac_2);
        }
    }

    public void setListener(WalkThroughCallback walkThroughCallback) {
        this.walkThroughCallback = walkThroughCallback;
    }

    @Override
    public void onClick(View view) {
        // Sends 2, this page's number, to the host after logging the next-step event.
        if (view.getId() == ViewIds.rlNext && walkThroughCallback != null) {
            ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("appTutorial", "click-text", "appTutorial_next", null);
            walkThroughCallback.onNext(2);
        }
    }
}
