/*
 * Lets the user pick one of eight wellness centre types and saves the choice as a code string in
 * PrefHelper. onCreate binds each activity row and its icon, reads the saved code and sets the
 * matching icon's drawable. A row tap in onClick logs an analytics event, sets that row's icon,
 * adds its code to a list, saves the code and closes the screen. The back icon closes the screen
 * without saving.
 */
package com.selmevio.insurance.HealthServices;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class WellnessFitnessTypeFilterActivity extends BaseActivity implements View.OnClickListener {
    private ImageView image_back;
    private LinearLayout gym, dance, aerobics, pilates, yoga, kickboxing, zumba, crossfit;
    private PrefHelper prefHelper;
    /**
     * Icons inside the rows. In onCreate only the one matching the saved code gets its drawable
     * set; the rest keep what the layout gives them.
     */
    private ImageView gymimg, danceimg, aerobicsimg, pilatesimg, yogaimg, kickboxingimg, zumbaimg, crossfitimg;
    /**
     * Each row tap adds one code here just before finish is called.
     */
    List<String> arrayofoption;
    /**
     * The code string read from preferences in onCreate. The values "1" to "8" each stand for one
     * row, as mapped in the switch below.
     */
    String wellness_center_type;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        gym = (LinearLayout) findViewById(R.id.ll_gym);
        // Each option row and the back icon are passed with this activity to
        // InstrumentationCallbacks.setOnClickListenerCalled. This class has no other listener
        // registration tying them to onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(gym, this);
        dance = (LinearLayout) findViewById(R.id.ll_dance);
        InstrumentationCallbacks.setOnClickListenerCalled(dance, this);
        aerobics = (LinearLayout) findViewById(R.id.ll_aerobics);
        InstrumentationCallbacks.setOnClickListenerCalled(aerobics, this);
        pilates = (LinearLayout) findViewById(R.id.ll_pilates);
        InstrumentationCallbacks.setOnClickListenerCalled(pilates, this);
        yoga = (LinearLayout) findViewById(R.id.ll_yoga);
        InstrumentationCallbacks.setOnClickListenerCalled(yoga, this);
        kickboxing = (LinearLayout) findViewById(R.id.ll_kickboxing);
        InstrumentationCallbacks.setOnClickListenerCalled(kickboxing, this);
        zumba = (LinearLayout) findViewById(R.id.ll_zumba);
        InstrumentationCallbacks.setOnClickListenerCalled(zumba, this);
        crossfit = (LinearLayout) findViewById(R.id.ll_crossfit);
        InstrumentationCallbacks.setOnClickListenerCalled(crossfit, this);
        gymimg = (ImageView) findViewById(R.id.ll_gym_img);
        danceimg = (ImageView) findViewById(R.id.ll_dance_img);
        aerobicsimg = (ImageView) findViewById(R.id.ll_aerobics_img);
        pilatesimg = (ImageView) findViewById(R.id.ll_pilates_img);
        yogaimg = (ImageView) findViewById(R.id.ll_yoga_img);
        kickboxingimg = (ImageView) findViewById(R.id.ll_kickboxing_img);
        zumbaimg = (ImageView) findViewById(R.id.ll_zumba_img);
        crossfitimg = (ImageView) findViewById(R.id.ll_crossfit_img);

        image_back = (ImageView) findViewById(R.id.image_back);
        InstrumentationCallbacks.setOnClickListenerCalled(image_back, this);

        // Preferences are read before the switch, so the highlighted icon shows the type saved on
        // an earlier visit.
        prefHelper = new PrefHelper(this);
        wellness_center_type = prefHelper.getWellnessCenterType();
        arrayofoption = new ArrayList<>();

        // The codes do not follow the order in which the rows are bound: "1" gym, "2" yoga, "3"
        // dance, "4" pilates, "5" kickboxing, "6" aerobics, "7" zumba, "8" crossfit. A code
        // outside this set matches no case and leaves every icon unchanged.
        switch (wellness_center_type) {
            case "1":
                gymimg.setImageResource(R.drawable.gyms);
                break;
            case "2":

                yogaimg.setImageResource(R.drawable.yoga);
                break;
            case "3":

                danceimg.setImageResource(R.drawable.dance);
                break;
            case "4":

                pilatesimg.setImageResource(R.drawable.pilates);
                break;
            case "5":
                kickboxingimg.setImageResource(R.drawable.kickboxing);
                break;
            case "6":
                aerobicsimg.setImageResource(R.drawable.aerobics);
                break;
            case "7":
                zumbaimg.setImageResource(R.drawable.zumba);
                break;
            case "8":
                crossfitimg.setImageResource(R.drawable.crossfit);
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Each row case runs the same steps in order: analytics event, icon, list entry, saved
        // code, finish. The code saved here must agree with the switch in onCreate. For example,
        // tapping aerobics stores "6", so the next visit highlights aerobicsimg through case "6".
        switch (view.getId()) {
            case R.id.ll_gym:
                // The third argument names the tapped type, so each row reports its own event
                // label under the same category and action.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-Gym", null);
                gymimg.setImageResource(R.drawable.gyms);
                arrayofoption.add("1");
                prefHelper.setWellnessCenterType("1");
                finish();
                break;
            case R.id.ll_dance:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-Dance", null);
                danceimg.setImageResource(R.drawable.dance);
                arrayofoption.add("3");
                prefHelper.setWellnessCenterType("3");
                finish();
                break;
            case R.id.ll_aerobics:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-Aerobics", null);
                aerobicsimg.setImageResource(R.drawable.aerobics);
                arrayofoption.add("6");
                prefHelper.setWellnessCenterType("6");
                finish();
                break;
            case R.id.ll_pilates:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-Pilates", null);
                pilatesimg.setImageResource(R.drawable.pilates);
                arrayofoption.add("4");
                prefHelper.setWellnessCenterType("4");
                finish();
                break;
            case R.id.ll_yoga:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-Yoga", null);
                yogaimg.setImageResource(R.drawable.yoga);
                arrayofoption.add("2");
                prefHelper.setWellnessCenterType("2");
                finish();
                break;
            case R.id.ll_kickboxing:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-Kickboxing", null);
                kickboxingimg.setImageResource(R.drawable.kickboxing);
                arrayofoption.add("5");
                prefHelper.setWellnessCenterType("5");
                finish();
                break;
            case R.id.ll_zumba:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-Zumba", null);
                zumbaimg.setImageResource(R.drawable.zumba);
                arrayofoption.add("7");
                prefHelper.setWellnessCenterType("7");
                finish();
                break;
            case R.id.ll_crossfit:
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("healthServices", "click-icon", "hServices-wellCenterFilter-CrossFit", null);
                crossfitimg.setImageResource(R.drawable.crossfit);
                arrayofoption.add("8");
                prefHelper.setWellnessCenterType("8");
                finish();
                break;
            // Back closes without logging or saving, so the previously stored type stays
            // unchanged.
            case R.id.image_back:

                finish();
                break;
        }

    }

    @Override
    protected int getLayoutResource() {
        // BaseActivity uses this layout for the screen, and it supplies every row and icon id
        // looked up in onCreate.
        return R.layout.wellness_fitness_type_filter;
    }
}
