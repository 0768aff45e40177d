/*
 * Binds health-tool posts into list rows, each showing a title, a short description and a
 * thumbnail. Tapping a row logs an analytics event and opens the tool's URL in WebViewActivity.
 * getItemCount caps how many posts appear, whatever the list length.
 */
package com.selmevio.insurance.HealthServices.wellness_coaching;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.models.HealthToolsResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class HealthToolsAdapter extends RecyclerView.Adapter<HealthToolsAdapter.ViewHolder>{

    private List<HealthToolsResponse.Post> healthToolsDataList;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Keeps the caller's list and context; the context is used to inflate rows and to start
     * WebViewActivity on tap.
     */
    public HealthToolsAdapter(Context context, List<HealthToolsResponse.Post> healthToolsDataList) {
        this.mContext = context;
        this.healthToolsDataList = healthToolsDataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.health_tools_adapter_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtToolsName.setText(healthToolsDataList.get(position).getTitle());

        // The description comes from the first subDescr entry when custom fields exist. Otherwise
        // the text is set to "" explicitly, so a recycled row does not keep a previous item's
        // description.
        if (healthToolsDataList.get(position).getCustomFields() != null) {
            holder.txtToolsDesc.setText((CharSequence) healthToolsDataList.get(position).getCustomFields().getSubDescr().get(0));
        } else {
            holder.txtToolsDesc.setText("");
        }

        // Glide is given the application instance rather than mContext as its context.
        Glide.with(ActivHealthApplication.getInstance()).load(healthToolsDataList.get(position).getThumbnailImage()).into(holder.imgTools);
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name is "healthTools_" plus the post title, so each tool is logged
                // under its own name.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent(
                        "hServices",
                        "click-item",
                        "healthTools_" + healthToolsDataList.get(position).getTitle()
                        ,null);

                // The url and title extras are read from the list at tap time, using the position
                // fixed when the row was bound.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", healthToolsDataList.get(position).getUrl());
                intent.putExtra("title", healthToolsDataList.get(position).getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Seven posts give 5 rows and three posts give 3; any list longer than four is shown as five
     * rows.
     */
    @Override
    public int getItemCount() {
        // Show at most five tools
        if (healthToolsDataList.size() > 4){
            return 5;
        } else {
            return healthToolsDataList.size();
        }
    }

    /**
     * Looks up the row's four views once at creation so onBindViewHolder can reuse them for each
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView txtToolsName, txtToolsDesc;
        private ImageView imgTools;
        private LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            txtToolsName = itemView.findViewById(R.ViewIds.txt_tools_name);
            txtToolsDesc = itemView.findViewById(R.ViewIds.txt_tools_desc);
            imgTools = itemView.findViewById(R.ViewIds.img_tools_image);
            llMain = itemView.findViewById(R.ViewIds.ll_main);
        }
    }

}
