/*
 * Shows a feature tutorial screen with an image loaded by Glide; tapping its button records in
 * preferences that the tutorial was seen, then moves on to the main screen.
 */
package com.selmevio.insurance.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.MainActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;
import com.bumptech.glide.Glide;

public class TutorialActivity extends BaseActivity {
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feature_tutorial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.btnGotIt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seen flag is saved before navigating, and finish() takes this screen off the
                // back stack so pressing back does not return here.
                new PrefHelper(TutorialActivity.this).setFeatureTutorialSeen(true);
                startActivity(new Intent(TutorialActivity.this, MainActivity.class));
                finish();
            }
        });
        Glide.with(this).load(getResources().getDrawable(R.drawable.ic_tutorial_biometric_path)).into((ImageView) findViewById(R.id.img_fp_tutorial));
    }
}
