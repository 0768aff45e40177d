/*
 * Fills a help grid from two parallel lists, a label and an icon resource for each row, and turns
 * a tap on a row into navigation. The row's label text chooses the destination. Three labels open
 * the FAQ screen with different landing keys, one opens the new service request screen, and one
 * opens a web page. Every destination except the web page first logs an analytics event, and a
 * label that matches none of them does nothing when tapped.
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
import com.selmevio.insurance.ClaimsAndSupport.FAQActivity;
import com.selmevio.insurance.ClaimsAndSupport.SupportRaiseNewRequestActivity;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;

import java.util.List;

public class ActivDayzHelpRecyclerAdapter extends RecyclerView.Adapter<ActivDayzHelpRecyclerAdapter.ViewHolder> {

    private Activity mContext;
    private LayoutInflater inflater;
    private List<String> listNames;
    private List<Integer> listIcons;
    private FragmentManager fragmentManager;

    /**
     * listIcons must hold at least as many entries as listNames, because the row count comes from
     * listNames alone and each bound row reads the icon at the same index.
     */
    public ActivDayzHelpRecyclerAdapter(Activity context, List<String> listNames, List<Integer> listIcons, FragmentManager fragmentManager) {
        this.mContext = context;
        this.listNames = listNames;
        this.listIcons = listIcons;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHelp = inflater.inflate(R.layout.activdayz_help_recycler_item, parent, false);
        return new ViewHolder(viewHelp);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtName.setText(listNames.get(position));
        // The icon is set as the view's background rather than its image, so it is stretched to
        // the view's bounds.
        holder.imgIcon.setBackgroundResource(listIcons.get(position));

        // A new listener is attached on each bind and replaces the one left on a recycled holder.
        // It captures the position at bind time, so the lists must not change without the adapter
        // being notified.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching uses the exact, case-sensitive label text, so renaming a label in the
                // list that feeds this adapter silently disables its action.
                if (listNames.get(position).equals("App Issues")) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-icon","activDayz_appIssues",null);
                    Intent appIssues = new Intent(mContext, FAQActivity.class);
                    appIssues.putExtra("activDayz_landing", "app_issues");
                    mContext.startActivity(appIssues);
                } else if (listNames.get(position).equals("Raise Service\nRequest")) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activeDayz","click-icon","activDayz_raiseRequest_clickHere",null);
                    Intent supportRequestIntent = new Intent(mContext, SupportRaiseNewRequestActivity.class);
                    // The flag is passed as the string "true", not as a boolean extra, so the
                    // receiving screen has to read it as a string.
                    supportRequestIntent.putExtra("fromActiveDayz", "true");
                    mContext.startActivity(supportRequestIntent);
                } else if (listNames.get(position).equals("Link Device")) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-icon","activDayz_linkDevice",null);
                    Intent deviceIntent = new Intent(mContext, FAQActivity.class);
                    deviceIntent.putExtra("activDayz_landing", "link_device");
                    mContext.startActivity(deviceIntent);
                } else if (listNames.get(position).equals("Sync Devices")) {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("supportClaims","click-icon","activDayz_syncDevices",null);
                    Intent supportRequestIntent = new Intent(mContext, FAQActivity.class);
                    supportRequestIntent.putExtra("activDayz_landing", "sync_device");
                    mContext.startActivity(supportRequestIntent);
                } else if (listNames.get(position).equals("GFit")) {
                    // This row opens an in-app web view on a fixed PDF address passed under the
                    // "url" extra, and it logs no analytics event.
                    Intent gfitIntent = new Intent(mContext, WebViewActivity.class);
                    gfitIntent.putExtra("url", "https://www.insurer.example/healthinsurance/assets/pdf/Google-fit-Steps-not-reflecting.pdf");
                    mContext.startActivity(gfitIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private ImageView imgIcon;
        private LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_help_support_name);
            imgIcon = (ImageView) itemView.findViewById(R.id.img_help_support_icon);
            llMain = (LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }
}
