/*
 * RecyclerView adapter that shows each health tool post as a card with its title, first
 * sub-description and thumbnail image, loaded with Glide. Tapping a card logs an analytics event
 * and opens WebViewActivity with the post's URL and title. The list passed to the constructor is
 * read directly on every bind and count, without a copy.
 */
package com.selmevio.insurance.HealthServices;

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

public class HealthToolsDetailAdapter extends RecyclerView.Adapter<HealthToolsDetailAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<HealthToolsResponse.Post> healthToolsDataList;

    public HealthToolsDetailAdapter(Context mContext, List<HealthToolsResponse.Post> healthToolsDataList) {
        this.mContext=mContext;
        this.healthToolsDataList=healthToolsDataList;
        // Built once from the given context and reused for every row inflation.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.health_tools_details_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtToolsName.setText(healthToolsDataList.get(position).getTitle());
        // The empty-text branch clears the description for posts without custom fields, so a
        // recycled row doesn't keep the previous post's text. Otherwise the first sub-description
        // entry is shown.
        if(healthToolsDataList.get(position).getCustomFields()!=null) {
            holder.txtToolsDesc.setText(healthToolsDataList.get(position).getCustomFields().getSubDescr().get(0));
        } else {
            holder.txtToolsDesc.setText("");
        }
        // Images load through the application instance rather than the activity context.
        Glide.with(ActivHealthApplication.getInstance())
                .load(healthToolsDataList.get(position).getThumbnailImage())
                .into(holder.imgTools);

        // The listener is replaced on each bind and captures this bind's position to look up the
        // post when tapped.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label joins a fixed prefix and the title, e.g. a title of BMI gives
                // healthTools_BMI.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("hServices", "click-item", "healthTools_"+healthToolsDataList.get(position).getTitle(), null);
                Intent webViewIntent = new Intent(mContext, WebViewActivity.class);
                webViewIntent.putExtra("url", healthToolsDataList.get(position).getUrl());
                webViewIntent.putExtra("title", healthToolsDataList.get(position).getTitle());
                mContext.startActivity(webViewIntent);
            }
        });
    }


    @Override
    public int getItemCount() {

        return healthToolsDataList.size();
    }

    /**
     * Looks up the four row views once, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtToolsName;
        private TextView txtToolsDesc;
        private ImageView imgTools;
        private LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            txtToolsName=(TextView) itemView.findViewById(R.id.txt_tools_name);
            txtToolsDesc=(TextView) itemView.findViewById(R.id.txt_tools_desc);
            imgTools=(ImageView) itemView.findViewById(R.id.img_tools_image);
            llMain=(LinearLayout) itemView.findViewById(R.id.ll_main);
        }
    }
}
