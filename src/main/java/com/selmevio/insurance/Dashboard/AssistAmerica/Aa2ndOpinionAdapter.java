/*
 * Shows a fixed four-step guide to getting a second medical opinion in a RecyclerView, with one
 * card per step. Each card takes its icon, header and description from parallel arrays indexed by
 * adapter position, in English when the stored app language is "en" and in Hindi otherwise. The
 * partner's name is built into the first description, and the partner's phone number shows only on
 * the first card.
 */
package com.selmevio.insurance.Dashboard.AssistAmerica;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;

public class Aa2ndOpinionAdapter extends RecyclerView.Adapter<Aa2ndOpinionAdapter.MyViewHolder> {
    private Context context;
    /**
     * The partner name appears in the first step's text, and the number fills the text_no view on
     * the first card.
     */
    private String callAssistNumber, callAssistName, callAssistNameHindi;
    private PrefHelper prefHelper;

    /**
     * The English and Hindi headers, the icons and both description arrays are read by position,
     * so each needs at least getItemCount() entries and the same step order.
     */
    String[] textHeadersEnglish = {"Call us!","Submit\ndocuments","Get a Medical \nReview","Receive your\nopinion in 5 days!"};
    String[] textHeadersHindi = {"हमें कॉल करें!","डॉक्यूमेंट सबमिट करें","मेडिकल \nरिव्यू पाएं","5 दिनों में अपने लिए सलाह पाएं!"};

    int[] imageHeaders = {R.drawable.ic_aa_2nd_opinion_call,R.drawable.ic_aa_2nd_opinion_records,R.drawable.ic_aa_2nd_opinion_steth, R.drawable.ic_aa_2nd_opinion_review};


    public Aa2ndOpinionAdapter(Context context, String callAssistName, String callAssistNameHindi, String callAssistNumber) {
        this.context = context;
        this.callAssistName = callAssistName;
        this.callAssistNameHindi = callAssistNameHindi;
        this.callAssistNumber = callAssistNumber;
        Log.i(TAG, callAssistName);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aa_2nd_opinion_card_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        prefHelper = new PrefHelper(context);

        // The descriptions are built at bind time because the first one embeds callAssistName and
        // ends with "at", followed on screen by the number in textNo.
        String[] textDescEnglish = {"Keep your policy details ready and call our partner " + callAssistName + " at",
                "Email your medical reports, charts, and other necessary documents to us",
                "A medical review will be conducted by a licensed physician in a discipline that relates to the condition or diagnosis.",
                "A written opinion on the case will be presented to the member within 5 business days from receipt of all required information."};

        String[] textDescHindi = {"अपनी पॉलिसी के विवरण तैयार रखें और हमारे पार्टनर "+ callAssistNameHindi +" को इस नंबर पर कॉल करें\u0903",
                "अपनी मेडिकल रिपोर्ट, चार्ट और अन्य आवश्यक डॉक्यूमेंट हमें ईमेल करें.",
                "लाइसेंस प्राप्त डॉक्टर द्वारा आपकी बीमारी और डायग्नोस को रिव्यू किया जाएगा.",
                "आपके मामले से संबंधित सभी आवश्यक जानकारी प्राप्त होने के बाद, 5 कार्य दिवसों के भीतर लिखित सलाह मेंबर को भेज दी जाएगी."};


        holder.textNo.setText(callAssistNumber);
        // Shows the 1-based step number, so position 0 shows "1" and position 3 shows "4".
        holder.textSequence.setText(""+(position + 1));

        // Only the first step shows the phone number; later steps hide it with GONE, so it takes
        // no space.
        if (position == 0) {
            holder.textNo.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams parameter = (LinearLayout.LayoutParams) holder.textDesc.getLayoutParams();
            // Sets the description's top margin to 15 pixels, since setMargins takes pixels, not
            // dp.
            parameter.setMargins(0, 15, 0,0);

        } else {
            holder.textNo.setVisibility(View.GONE);
        }

        holder.imageHeader.setImageResource(imageHeaders[position]);

        // Any language value other than "en" falls through to the Hindi texts.
        if(prefHelper.getAppLang().equals("en")){
            holder.textHeader.setText(textHeadersEnglish[position]);
            holder.textDesc.setText(textDescEnglish[position]);
        } else {
            holder.textHeader.setText(textHeadersHindi[position]);
            holder.textDesc.setText(textDescHindi[position]);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four to match the step arrays; a larger count would go past their end.
        return 4;
    }

    /**
     * Looks up the card's views once per holder so that binding only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView textHeader;
        public final TextView textDesc;
        public final TextView textNo, textSequence;
        public final ImageView imageHeader;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textHeader = itemView.findViewById(R.id.text_header);
            textDesc = itemView.findViewById(R.id.text_desc);
            textNo = itemView.findViewById(R.id.text_no);
            textSequence = itemView.findViewById(R.id.text_sequence);
            imageHeader = itemView.findViewById(R.id.image_header);
        }
    }
}
