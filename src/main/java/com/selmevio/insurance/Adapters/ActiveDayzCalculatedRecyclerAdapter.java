/*
 * Shows a calculated table in which each row combines the entries at one index of five parallel
 * string lists into five text columns. The row count comes from listActivDayz, so every other list
 * must hold at least that many entries, or binding throws IndexOutOfBoundsException. The adapter
 * keeps the caller's lists by reference, so later changes to them appear only after the caller
 * notifies the adapter.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

import java.util.List;

public class ActiveDayzCalculatedRecyclerAdapter extends RecyclerView.Adapter<ActiveDayzCalculatedRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> listActivDayz;
    private List<String> listFALevel;
    private List<String> listHHSRed;
    private List<String> listHHSAmber;
    private List<String> listHHSGreen;

    public ActiveDayzCalculatedRecyclerAdapter(Context mContext, List<String> listActivDayz, List<String> listFALevel, List<String> listHHSRed, List<String> listHHSAmber, List<String> listHHSGreen) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.listActivDayz = listActivDayz;
        this.listFALevel = listFALevel;
        this.listHHSRed = listHHSRed;
        this.listHHSAmber = listHHSAmber;
        this.listHHSGreen = listHHSGreen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = mLayoutInflater.inflate(R.layout.health_returns_calculated_recycler_item, parent, false);
        return new ViewHolder(layoutView);
    }

    /**
     * No formatting happens here; each string is shown exactly as supplied, so any unit or symbol
     * must already be part of the list values.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtActivDayz.setText(listActivDayz.get(position));
        holder.txtFALevel.setText(listFALevel.get(position));
        holder.txtHHSRed.setText(listHHSRed.get(position));
        holder.txtHHSAmber.setText(listHHSAmber.get(position));
        holder.txtHHSGreen.setText(listHHSGreen.get(position));
    }

    @Override
    public int getItemCount() {
        return listActivDayz.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtActivDayz, txtFALevel, txtHHSRed, txtHHSAmber, txtHHSGreen;

        public ViewHolder(View itemView) {
            super(itemView);
            txtActivDayz = (TextView) itemView.findViewById(R.id.txt_activ_days);
            txtFALevel = (TextView) itemView.findViewById(R.id.txt_FA_level);
            txtHHSRed = (TextView) itemView.findViewById(R.id.txt_hhs_red);
            txtHHSAmber = (TextView) itemView.findViewById(R.id.txt_hhs_amber);
            txtHHSGreen = (TextView) itemView.findViewById(R.id.txt_hhs_green);
        }
    }
}
