/*
 * Shows the fourth offline guide slide with an email card: tapping it logs a click event and opens
 * a chooser of mail apps addressed to the vas_email string. On resume it reports the screen name
 * to TordaZa and swallows any exception.
 */
package com.selmevio.insurance.IntroPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.tordaza.TordaZa;

public class VASOfflineSlideFour extends Fragment {

    public VASOfflineSlideFour() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.vas_offline_guide_slide_four, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Looked up after inflation; if the layout lacks card_email, setting the listener throws
        // NullPointerException.
        CardView card_email = view.findViewById(R.id.card_email);
        card_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                        "vas",
                        "click-text",
                        "vas_partnerGuide_email", null );
                // ACTION_SENDTO with a mailto URI offers only apps that handle mailto, with the
                // address as the scheme-specific part.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.vas_email), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser asks each time instead of using a saved default app.
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            TordaZa.startScreen("VASOfflineSlideFour");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
