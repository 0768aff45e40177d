/*
 * Shows a list of help and support entries and opens a matching screen when one is tapped. Each
 * row pairs the label in listNames with the drawable in listIcons at the same index, so listIcons
 * needs at least as many entries as listNames, whose size alone sets the row count. A tap compares
 * the row's label with four fixed strings, logs an analytics event for the one that matches, then
 * starts its activity. A label matching none of them does nothing on tap.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.ClaimsAndSupport.CashlessProcessActivity;
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity;
import com.selmevio.insurance.ClaimsAndSupport.ReimbursementProcessActivity;
import com.selmevio.insurance.HealthServices.our_network.OurNetworkActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.PrefHelper;

import java.util.List;

public class HelpSupportRecyclerAdapter extends RecyclerView.Adapter<HelpSupportRecyclerAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private List<String> listNames;
    private List<Integer> listIcons;
    private Activity mContext;
    private FragmentManager fragmentManager;
    private PrefHelper prefHelper;


    /**
     * The lists are kept by reference, so changes to them appear only after the adapter is
     * notified of the change.
     */
    public HelpSupportRecyclerAdapter(Activity mContext, List<String> listNames,List<Integer> listIcons, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.listNames = listNames;
        this.listIcons = listIcons;
        this.fragmentManager = fragmentManager;
        // The inflater is built once from the activity, so rows inflate with that activity's
        // theme.
        inflater = LayoutInflater.from(mContext);
        prefHelper = new PrefHelper(mContext);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtName;
        private ImageView imgIcon;
        private LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);

            txtName = (TextView)itemView.findViewById(R.id.txt_help_support_name);
            imgIcon = (ImageView)itemView.findViewById(R.id.img_help_support_icon);
            llMain = (LinearLayout)itemView.findViewById(R.id.ll_main);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's XML layout params are honoured, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View convertView = inflater.inflate(R.layout.help_support_recycler_items, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.txtName.setText(listNames.get(position));
        // The icon is set as the ImageView background, so each listIcons entry must be a drawable
        // resource id.
        holder.imgIcon.setBackgroundResource(listIcons.get(position));

        // A new listener is set on every bind, so a recycled holder drops the previous row's
        // target.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are matched by exact text, including the embedded newline in the two
                // process labels. A label changed in listNames must also be changed here, or its
                // tap silently does nothing. Since the four strings differ, at most one branch
                // runs per tap.
                if(listNames.get(position).equals("FAQ's")){

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-icon", "supClaims-claims_support-FAQS", null);

                    Intent intent = new Intent(mContext, FAQActivity.class);
                    intent.putExtra("claims_landing","claim_faq");
                    mContext.startActivity(intent);
                }

                if(listNames.get(position).equals("Cashless\nProcess")){

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-icon", "supClaims-claims_support-cashPro", null);

                    Intent intent = new Intent(mContext, CashlessProcessActivity.class);
                    mContext.startActivity(intent);
                }

                if(listNames.get(position).equals("Reimbursement\nProcess")){

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-icon", "supClaims-claims_support-reimPro", null);

                    Intent intent = new Intent(mContext, ReimbursementProcessActivity.class);
                    mContext.startActivity(intent);
                }

                if(listNames.get(position).equals("Our Network")){

                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims", "click-icon", "supClaims-claims_support-ourNet", null);

                    // Before the network screen opens, this sets the location flag to false
                    // through a PrefHelper built on the application context. The screen is then
                    // opened with type "hospitals".
                    new PrefHelper(ActivHealthApplication.getInstance()).setIsLocationDestroyed(false);

                    mContext.startActivity(new Intent(mContext, OurNetworkActivity.class).putExtra("type","hospitals"));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The item count comes only from listNames, so an empty list shows no rows.
        return listNames.size();
    }
}
