/*
 * Shows the spoken phrases for each voice command as a vertical RecyclerView list. onCreate
 * reports the screen to analytics, sets the toolbar title and a visible back arrow, builds nine
 * title-and-phrase entries and hands them to a VoiceCommandTutorialAdapter. The entries are built
 * once per onCreate and are not changed afterwards.
 */
package com.selmevio.insurance.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;

import java.util.ArrayList;

public class VoiceCommandTutorialActivity extends BaseActivity {
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_voice_command_tutorial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView rvVoiceCommands = findViewById(R.id.rvVoiceCommands);
        // The analytics helper comes from the application singleton; passing this activity matters
        // because the screen-view call returns early on a null activity.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, getString(R.string.voice_command), null);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.voice_command));

        ImageView imgToolbarBack = findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the normal back handling, so the arrow acts like the system back button.
                VoiceCommandTutorialActivity.this.onBackPressed();
            }
        });

        // Each entry pairs a localized title from resources with a hardcoded English hint of the
        // phrases to say; the list order is passed to the adapter as is.
        ArrayList<VoiceCommandTutorialEntity> lstCommands = new ArrayList<>();
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.check_activ_days), "Say \"Active days\" or \"steps\" or \"calories\""));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.want_review_policy_details), "Say \"policies\"or \"my policy details\" or \"policy soft copy\" or \"documents\""));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.quickly_edit_policy), "Say \"change\"or \"change policy details\" or \"edit\""));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.access_health_records), "Say \"health\"or \"health report\" or \"medical report\""));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.find_ecard_fingers), "Say \"ecard\"or \"mediclaim card\" or \"health card\""));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.check_latest_health_returns), "Say \"health return\"or \"health rewards\" or \"money\" or" + "\"30% HR\" or \"rewards\" or \"health returns\" "));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.quickly_access_cash_hospital), "Say \"cashless hospitals\" or \"network hospitals\" or \"hospitals\""));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.activ_age_improve), "Say \"active age\" or \"age\""));
        lstCommands.add(new VoiceCommandTutorialEntity(getString(R.string.allie_happiness_buddy), "Say \"happiness buddy\" or \"happiness\" or \"buddy\" or \"stress assistant\" or \"Allie\""));

        // The list does not take focus when the screen opens and does not pass nested scroll
        // events to an enclosing scrolling parent.
        rvVoiceCommands.setFocusable(false);
        rvVoiceCommands.setNestedScrollingEnabled(false);
        rvVoiceCommands.setAdapter(new VoiceCommandTutorialAdapter(this, lstCommands));
        // Declaring a fixed size holds here because the entry list is not changed after the
        // adapter is created.
        rvVoiceCommands.setHasFixedSize(true);
        rvVoiceCommands.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
