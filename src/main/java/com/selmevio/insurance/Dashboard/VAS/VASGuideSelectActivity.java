/*
 * Lets the user pick which guide to view: tapping the offline or online panel starts
 * VASGuideScreenActivity with the "is_online" extra set to false or true. That screen uses the
 * extra to choose its slide set. The toolbar back arrow, the close icon and the underlined "Close"
 * text each just finish this screen. This screen is not finished when a guide opens, so leaving
 * the guide returns here.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.Dashboard.BaseActivity;
import com.selmevio.insurance.R;

public class VASGuideSelectActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.vas_guide_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView roi_dashboard = findViewById(com.selmevio.insurance.R.id.toolbar_title);
        roi_dashboard.setText("Value Added Services");
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "Value Added Services", null);
        ImageView imgBack = findViewById(R.id.img_toolbar_back);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView textClose=findViewById(R.id.text_close);
        SpannableStringBuilder str = new SpannableStringBuilder("Close");
        // The span runs from index 0 to 5, so every character of "Close" is underlined.
        str.setSpan(new UnderlineSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textClose.setText(str);

        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        LinearLayout lv_offline=findViewById(R.id.ll_offline);
        LinearLayout lv_online=findViewById(R.id.ll_online);
        lv_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VASGuideSelectActivity.this,VASGuideScreenActivity.class);
                // false selects the four offline slides in VASGuideScreenActivity.
                intent.putExtra("is_online",false);
                startActivity(intent);
            }
        });
        lv_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VASGuideSelectActivity.this,VASGuideScreenActivity.class);
                // true selects the five-slide online guide; the extra key must match the one
                // VASGuideScreenActivity reads.
                intent.putExtra("is_online",true);
                startActivity(intent);
            }
        });
    }
}
