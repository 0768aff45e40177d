/*
 * Shows one value-added-service category, picked by index from the list held in VASDataProvider,
 * so that provider must be filled before this screen starts. The index arrives as the POSITION
 * extra and the toolbar title as header_title. The chosen category supplies the header background,
 * title, description and the partner list handed to VASOfferingDetailsAdapter. The footer opens
 * VASGuideScreenActivity.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;

import java.util.List;

public class VASOfferingDetailsActivity extends AppCompatActivity {
    public static final String POSITION = "pos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vas_offering_categories_details);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(VASOfferingDetailsActivity.this, "Value Added Services", null);
        TextView titleToolbar = findViewById(R.id.toolbar_title);
        titleToolbar.setText(getIntent().getStringExtra("header_title"));
        ImageView back = findViewById(R.id.img_toolbar_back);

        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Read from the shared provider rather than the intent; when it is null the method returns
        // below, leaving only the toolbar and back button active.
        List<VASModel.DataBean> dataBeanList = VASDataProvider.getInstance().getDataBeanList();
        TextView titleDetails = findViewById(R.id.title);
        TextView descDetails = findViewById(R.id.desc);
        LinearLayout llHeader = findViewById(R.id.ll_header);

        if(getIntent()==null || dataBeanList==null){
            return;
        }
        // A missing extra selects index 0, the first category; whatever arrives must be a valid
        // index into the list.
        int pos = getIntent().getIntExtra(POSITION, 0);
        if(dataBeanList!=null) {
            // Any casing of dO1 maps to the drawable do1, since Android resource names are
            // lowercase; other header_image values are used as drawable names unchanged.
            if (dataBeanList.get(pos).getHeader_image().equalsIgnoreCase("dO1")) {
                llHeader.setBackgroundResource(getImageResource("do1"));
            }else{
                llHeader.setBackgroundResource(getImageResource(dataBeanList.get(pos).getHeader_image()));
            }
        }
        titleDetails.setText(dataBeanList.get(pos).getCategory());
        descDetails.setText(dataBeanList.get(pos).getDesc());
        RecyclerView recyclerViewBanner = findViewById(R.id.recycler_offering_categories_details);
        recyclerViewBanner.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also gets the category name, for its analytics labels and as the title
        // passed on to the brand screen.
        recyclerViewBanner.setAdapter(new VASOfferingDetailsAdapter(VASOfferingDetailsActivity.this, dataBeanList.get(pos).getPartners(), dataBeanList.get(pos).getCategory()));
        RelativeLayout relHowtoAvail = findViewById(R.id.rel_parent_footer);
        relHowtoAvail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas", "click_item", "vas-showPartnerGuide", null);
                Intent intent = new Intent(VASOfferingDetailsActivity.this, VASGuideScreenActivity.class);
                intent.putExtra("is_online",false);
                startActivity(intent);
            }
        });

        TextView textFooter = findViewById(R.id.text_footer);
        String linkedTextToolbar = "How do you avail Wellness Saver Card? Tap to find out.";

        SpannableStringBuilder text = new SpannableStringBuilder(linkedTextToolbar);
        // Offsets 38 to 54 cover exactly "Tap to find out.", the last 16 characters of the
        // 54-character sentence, so editing the text means recomputing them.
        text.setSpan(new StyleSpan(Typeface.BOLD), 38, 54, Spannable.SPAN_INCLUSIVE_INCLUSIVE );
        textFooter.setText(text);
        textFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Looks up a drawable by name in this app's package; an unknown name yields 0, and
     * setBackgroundResource(0) clears the background instead of failing.
     */
    private int getImageResource(String resName) {
        return getResources().getIdentifier(resName, "drawable", getPackageName());
    }
}
