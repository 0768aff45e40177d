/*
 * Shows claim header/value pairs, one row each, from the list it is given, without copying it.
 * Every bind sets both texts and picks the value colour from the header, ignoring case: "claim
 * status" is yellow, "claim type" green, and any other header black.
 */
package com.selmevio.insurance.ClaimsAndSupport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

import java.util.List;

public class ClaimDetailRevampAdapter extends RecyclerView.Adapter<ClaimDetailRevampAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list itself; rows added to it later show only after the adapter is notified.
     */
    private List<ClaimDetailRevampData> dataList;

    public ClaimDetailRevampAdapter(Context mContext,List<ClaimDetailRevampData> dataList){
        this.mContext   = mContext;
        inflater        = LayoutInflater.from(mContext);
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.claimdetail_recycler_rowitem,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClaimDetailRevampAdapter.ViewHolder holder, int position) {
        holder.txtHeading.setText(dataList.get(position).getHeader());
        holder.txtHeadingValue.setText(dataList.get(position).getValue());

        // Every branch sets a colour, because a recycled holder would otherwise keep the colour of
        // the row it showed before.
        if (dataList.get(position).getHeader().equalsIgnoreCase("claim status"))
             holder.txtHeadingValue.setTextColor(ContextCompat.getColor(mContext,R.color.hhs_yellow));
        else if (dataList.get(position).getHeader().equalsIgnoreCase("claim type"))
            holder.txtHeadingValue.setTextColor(ContextCompat.getColor(mContext,R.color.claim_detail_green));
        else
            holder.txtHeadingValue.setTextColor(ContextCompat.getColor(mContext,R.color.black));
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the shared list.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtHeading,txtHeadingValue;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtHeading      = itemView.findViewById(R.id.txt_heading);
            txtHeadingValue = itemView.findViewById(R.id.txt_heading_value);
        }
    }
}
