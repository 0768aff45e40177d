/*
 * Binds each event to a row with its title, a start–end time range, the venue and an image loaded
 * through Glide. Each row also has a button that logs an analytics event and opens WebViewActivity
 * with the event's click-action URL. The list passed to the constructor is stored as given, and
 * both getItemCount and every bind read that same reference.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.models.CommunityEventsResponseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.List;

public class CommunityEventsRecyclerAdapter extends RecyclerView.Adapter<CommunityEventsRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Same reference the activity passes in; the activity only supplies a non-null list with at
     * least one item.
     */
    private List<CommunityEventsResponseModel.EventsResponseData> eventsResponseData;


    public CommunityEventsRecyclerAdapter(Context mContext, List<CommunityEventsResponseModel.EventsResponseData> eventsResponseData) {
        this.mContext = mContext;
        this.eventsResponseData = eventsResponseData;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.community_events_recycler_items, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.txtEventName.setText(eventsResponseData.get(position).getEventTitle());
        // Start and end are formatted separately and joined with "-"; a date that fails to parse
        // becomes empty, leaving for example "05 Mar,14:00-" when only the end is bad.
        holder.txtEventTime.setText(getFormattedDateFA(eventsResponseData.get(position).getEventStartDate()) + "-" + getFormattedDateFA(
                eventsResponseData.get(position).getEventEndDate()));
        holder.txtEventLocation.setText(eventsResponseData.get(position).getEventVenue());

        // The placeholder shows until the image arrives; Glide loads into this row's view, so a
        // recycled row gets the new item's image.
        Glide.with(mContext)
                .load(eventsResponseData.get(position).getEventImagelink())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_image))
                .into(holder.imgCommunity);

        // A new listener is set on every bind so a recycled row never keeps the previous item's
        // action; it uses the position from this bind.
        holder.btnInterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("community", "click-item", "community_eventInterested",null);
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title","Events");
                intent.putExtra("url",eventsResponseData.get(position).getEventClickAction());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Reads "MM/dd/yyyy hh:mm:ss a" and writes "dd MMM,HH:mm", using the default locale for both.
     * Any failure, including a null input, is caught and returns an empty string.
     */
    public String getFormattedDateFA(String date_str) {
        String datetime = "";
        try {
            // Pattern hh with a is 12-hour time with a marker, and HH writes 24-hour time, so
            // "02:15:00 PM" becomes "14:15"; year and seconds are dropped.
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM,HH:mm");
            datetime = formatter.format(sdf1.parse(date_str));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return datetime;
    }

    @Override public int getItemCount() {
        return eventsResponseData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView txtEventName;
        private TextView txtEventTime;
        private TextView txtEventLocation;
        private Button btnInterested;
        private ImageView imgCommunity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtEventName = itemView.findViewById(R.id.txt_event_name);
            txtEventTime = itemView.findViewById(R.id.txt_event_time);
            txtEventLocation = itemView.findViewById(R.id.txt_event_location);
            btnInterested = itemView.findViewById(R.id.btn_interested);
            imgCommunity = itemView.findViewById(R.id.img_community);
        }
    }
}
