/*
 * Shows a screen with a toolbar titled "PDF View" and a back arrow that closes it, after reporting
 * the screen to analytics. It also builds a File from the "url" string passed in its launching
 * intent.
 */
package com.selmevio.insurance.Dashboard.SupportAndClaims;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;

import java.io.File;

public class PDFViewActivity extends BaseActivity {
    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;

    @Override
    protected int getLayoutResource() {
        return R.layout.pdf_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports the screen name before any views are looked up, so it is logged even if a later
        // step throws.
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "PDF View Activity", null);
        txtToolbarTitle = (TextView) findViewById(R.ViewIds.toolbar_title);
        txtToolbarTitle.setText("PDF View");

        imgToolbarBack = (ImageView) findViewById(R.ViewIds.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If the intent has no "url" extra, getStringExtra returns null and the File constructor
        // throws NullPointerException.
        File file = new File(getIntent().getStringExtra("url"));
    }
}
