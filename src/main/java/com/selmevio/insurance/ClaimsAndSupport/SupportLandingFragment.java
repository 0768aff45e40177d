/*
 * Builds the support landing screen, which has contact rows for email, phone and a messaging app,
 * plus navigation rows to FAQs, new requests, request tracking and a chatbot. onViewCreated looks
 * up every row, underlines the contact labels and may hide the raise and track rows based on
 * feature flags stored through PrefHelper, then wires each row's tap. The member id is read once
 * into a shared Bundle that the three navigation rows attach to their analytics events. The
 * chatbot handler, which is the fragment's own onClick, reads the id again on each tap. onResume
 * reports the screen to a tracking call every time the fragment resumes.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.YMChatbot;
import com.selmevio.insurance.models.MappedFeatures;
import com.selmevio.insurance.utils.PrefHelper;
import com.tordaza.TordaZa;

import java.net.URLEncoder;

public class SupportLandingFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llFAQs, llNewRequest, llTrackRequest, llEmail, llCall, llWhatsapp;
    private TextView txtEmail, txtCall, txtWhatsapp;
    private PrefHelper prefHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This method only inflates the layout; views are bound in onViewCreated, once the
        // returned view exists.
        return inflater.inflate(R.layout.support_landing_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prefHelper = new PrefHelper(view.getContext());
        llFAQs = view.findViewById(R.id.ll_support_faq);
        llNewRequest = view.findViewById(R.id.ll_support_newRequest);
        llTrackRequest = view.findViewById(R.id.ll_support_trackRequest);
        llEmail = view.findViewById(R.id.ll_email);
        llCall = view.findViewById(R.id.ll_call);
        llWhatsapp = view.findViewById(R.id.ll_whatsapp);
        txtEmail = view.findViewById(R.id.txt_email);
        txtCall = view.findViewById(R.id.txt_call);
        txtWhatsapp = view.findViewById(R.id.txt_whatsapp);

        view.findViewById(R.id.llChatbot).setOnClickListener(this);
        // for underline text

        txtEmail.setPaintFlags(txtEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtCall.setPaintFlags(txtCall.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtWhatsapp.setPaintFlags(txtWhatsapp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The Bundle is final so the anonymous listeners below can capture it. Its member id is
        // fixed when the view is created and reused on every tap of the FAQ, new request and track
        // rows.
        final Bundle bundle=new Bundle();
        bundle.putString("member_id",new PrefHelper(requireActivity()).getMembershipId());

        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(getActivity(), "Support Landing", null);

        // With no stored feature map, every row stays visible. When a flag is off, its row is
        // hidden and FAQs gets WRAP_CONTENT params with a 40-pixel left margin, which replace its
        // layout width, height and weight. With both flags off, both rows are hidden and the same
        // params are applied twice, with the same result.
        if (prefHelper.getMappedFeatures() != null) {
            final MappedFeatures.DataBean featureDto = prefHelper.getMappedFeatures();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(40, 0, 0, 0);
            if (!featureDto.getTRACK_SR().isISACTIVE()) {
                llTrackRequest.setVisibility(View.GONE);
                llFAQs.setLayoutParams(layoutParams);
            }
            if (!featureDto.getRAISE_SR().isISACTIVE()) {
                llNewRequest.setVisibility(View.GONE);
                llFAQs.setLayoutParams(layoutParams);
            }

        }
        llFAQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "support_faq_chat_withus", bundle);
                Intent intent = new Intent(getActivity(), FAQActivity.class);
                // The extra's key and value are a contract with FAQActivity and must stay in step
                // with what it reads.
                intent.putExtra("support_landing", "support_faq");
                getActivity().startActivity(intent);
            }
        });

        llNewRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "support_raise_request", bundle);
                Intent intent = new Intent(getActivity(), SupportRaiseNewRequestActivity.class);
                startActivity(intent);
            }
        });

        llTrackRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-item", "support_track_request", bundle);
                Intent intent = new Intent(getActivity(), TrackRequestActivity.class);
                startActivity(intent);
            }
        });

        llEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supClaims_support_email", null);
                emailIntent.setData(Uri.parse("mailto:care@healthinsurer.example"));
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
            }
        });

        llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supClaims_support_call", null);
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1800-000-0000"));
                startActivity(intent);
            }
        });

        llWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "click-button", "supClaims_support_whatsApp", null);
                try {
                    final PackageManager packageManager = getActivity().getPackageManager();
                    final Intent i = new Intent(Intent.ACTION_VIEW);

                    // URLEncoder.encode turns spaces into plus signs and escapes the slash, so the
                    // prefilled message stays a single query value. The method declares a checked
                    // exception, which the catch below also covers.
                    String url = "https://api.whatsapp.com/send?phone=910000000000&text=" + URLEncoder.encode("Send my proposal/policy details through WhatsApp", "UTF-8");
                    // setPackage limits resolution to that one app, so browsers and other handlers
                    // of the link are not offered.
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    // If nothing resolves, for example when the app is absent, the tap does
                    // nothing and no toast is shown. The toast appears only when a step above
                    // throws.
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Please install whatsapp from playstore!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Opens the chat support bot
    @Override
    public void onClick(View v) {
        // The member id is read fresh on each tap instead of reusing the Bundle built in
        // onViewCreated, so a changed id is picked up here.
        Bundle bundle=new Bundle();
        bundle.putString("member_id",new PrefHelper(requireActivity()).getMembershipId());
        ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("support", "support screen","support_abhi_assist",bundle);

        // Creates a YMChatbot and calls getInstance with the host activity. requireActivity throws
        // if the fragment is detached when the tap arrives.
        new YMChatbot().getInstance(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracking call is wrapped so that any exception it throws is only printed and
        // onResume still completes.
        try {
            TordaZa.startScreen("SupportLandingFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
