/*
 * Binds a list of FA test records to recycler rows. Each row shows the level, the date the test
 * was taken and the expiry date. The level picks a coloured background and text colour in three
 * bands. Both dates are reformatted from an ISO-like timestamp into a short day-month-year form,
 * and a blank string is shown when parsing fails.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FaHistoryRecyclerAdapter extends RecyclerView.Adapter<FaHistoryRecyclerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Read by position in onBindViewHolder and getItemCount; this adapter never changes it.
     */
    private ArrayList<FAObj> model;

    public FaHistoryRecyclerAdapter(Context context, ArrayList<FAObj> model) {
        this.mContext = context;
        this.model = model;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtFALevel, txtFADateTaken, txtFAExpiryDate;

        public ViewHolder(View itemView) {
            super(itemView);

            txtFALevel = (TextView) itemView.findViewById(R.id.txt_fa_level_value);
            txtFADateTaken = (TextView) itemView.findViewById(R.id.txt_date_taken);
            txtFAExpiryDate = (TextView) itemView.findViewById(R.id.txt_expiry_date);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fa_history_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The level is turned into its decimal text, for example 3 becomes "3".
        holder.txtFALevel.setText(model.get(position).getFalevel().toString());

        // Levels 1 and 2 share the red style, 3 uses amber, and 4 and 5 use green. Any other level
        // sets neither background nor text colour, so the row keeps whatever styling its holder
        // already had.
        if (model.get(position).getFalevel() == 1) {
            holder.txtFALevel.setBackgroundResource(R.drawable.fa_history_red_bg);
            holder.txtFALevel.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (model.get(position).getFalevel() == 2) {
            holder.txtFALevel.setBackgroundResource(R.drawable.fa_history_red_bg);
            holder.txtFALevel.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (model.get(position).getFalevel() == 3) {
            holder.txtFALevel.setBackgroundResource(R.drawable.fa_history_amber_bg);
            holder.txtFALevel.setTextColor(mContext.getResources().getColor(R.color.hhs_yellow));
        } else if (model.get(position).getFalevel() == 4) {
            holder.txtFALevel.setBackgroundResource(R.drawable.fa_history_green_bg);
            holder.txtFALevel.setTextColor(mContext.getResources().getColor(R.color.dashboard_activ_green));
        } else if (model.get(position).getFalevel() == 5) {
            holder.txtFALevel.setBackgroundResource(R.drawable.fa_history_green_bg);
            holder.txtFALevel.setTextColor(mContext.getResources().getColor(R.color.dashboard_activ_green));
        }

        holder.txtFADateTaken.setText(getFormattedDateFA(model.get(position).getTesttaken()));
        holder.txtFAExpiryDate.setText(getFormattedDateFA(model.get(position).getExpireson()));

    }

    /**
     * Expects a "yyyy-MM-dd'T'HH:mm:ss" prefix and outputs "dd MMM yyyy". DateFormat.parse(String)
     * does not require the whole text to be consumed, so trailing fractional seconds or a zone
     * suffix are ignored. The month abbreviation follows the default locale. A null or unparseable
     * input is caught and yields "".
     */
    public String getFormattedDateFA(String date_str) {
        try {
            // New formatter instances are made on each call, so no SimpleDateFormat is shared
            // between calls.
            SimpleDateFormat srcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat tarFormat = new SimpleDateFormat("dd MMM yyyy");
            return tarFormat.format(srcFormat.parse(date_str));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return model.size();
    }
}
