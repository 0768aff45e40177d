/*
 * Shows one record row's chips in a horizontal strip, reading from the CustomView list given by
 * the parent. A selected chip gets a pink background and others get a plain one; the shape differs
 * for the first, last and middle chips. A tap logs an analytics event and reports the chip index
 * and parent row through EHRRangesInterface. It then marks only that chip selected and rebinds the
 * strip. Selection is stored on the CustomView objects, so it survives when the parent rebuilds
 * this adapter from the same list.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.Wellness.CustomView;
import com.selmevio.insurance.Wellness.EHRRangesInterface;
import com.selmevio.insurance.models.HealthRecordResponseNew;
import com.selmevio.insurance.wellnessDayzAndAge.EHRInterface;

import java.util.ArrayList;
import java.util.List;

public class EHRRecordsValueRecyclerAdapter extends RecyclerView.Adapter<EHRRecordsValueRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<HealthRecordResponseNew.SubCard> listItems;
    private LayoutInflater inflater;
    private boolean isClickedRight = true;
    private boolean isClickedleft, isClicked=false;
    private EHRInterface ehrInterface;
    private EHRRangesInterface rangesInterface;
    /**
     * Position of the parent row, passed back on every chip tap.
     */
    private int pos;
    /**
     * Chips for this row. The constructor replaces this default with the parent's list, so changes
     * to the selected flags are seen by the parent.
     */
    List<CustomView> stings_list=new ArrayList<>();

    public EHRRecordsValueRecyclerAdapter(Context context, List<HealthRecordResponseNew.SubCard> listItems, EHRInterface ehrInterface, int position, List<CustomView> strings, EHRRangesInterface rangesInterface) {
        this.mContext = context;
        this.listItems = listItems;
        inflater = LayoutInflater.from(context);
        this.ehrInterface = ehrInterface;
        this.rangesInterface = rangesInterface;
        this.pos = position;
        this.stings_list = strings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = inflater.inflate(R.layout.ehr_record_values_recycler_item, viewGroup, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The selected flag picks the pink or plain family of backgrounds; the position picks the
        // shape within that family. A single chip counts as the first chip.
        if (stings_list.get(position).isSelected()){

            if (position == 0) {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_pink_bg);
            } else if (position == stings_list.size() - 1) {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_pink_bg_2);
            } else {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_pink_bg_3);
            }
        }else {
            if (position == 0) {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_bg);
            } else if (position == stings_list.size() - 1) {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_bg_2);
            } else {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_bg_3);
            }
        }

        holder.txtRecordsValue.setText(stings_list.get(position).getName());

        holder.llMain.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                // The event label is built from the chip's name.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellness","click-text","wellness_EHR_"+stings_list.get(position).getName(),null);

                isClicked=true;
                // Called before the selection flags change. listItems needs at least one entry,
                // since its first result value is passed on.
                rangesInterface.updateRangesPosition(position,stings_list.get(position).getList(),listItems.get(0).getResultValue(),pos);

                // Clears every flag, then sets the tapped one, so at most one chip in the row is
                // selected.
                for (int i=0; i<stings_list.size(); i++)
                    stings_list.get(i).setSelected(false);
                stings_list.get(position).setSelected(true);


                // Rebinds so every chip's background matches the new flags.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Swaps one chip between its pink and plain background by comparing drawable constant states.
     * The background family is chosen with the same first, last and middle rule as
     * onBindViewHolder.
     */
    public void updateViews(int position, ViewHolder holder) {
        if (position == 0) {
            if (holder.txtRecordsValue.getBackground().getConstantState() ==
                    mContext.getResources().getDrawable(R.drawable.ehr_values_pink_bg).getConstantState()) {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_bg);

            } else {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_pink_bg);

            }
        } else if (position == stings_list.size() - 1) {
            if (holder.txtRecordsValue.getBackground().getConstantState() ==
                    mContext.getResources().getDrawable(R.drawable.ehr_values_pink_bg_2).getConstantState()) {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_bg_2);

            } else {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_pink_bg_2);

            }
        } else {
            if (holder.txtRecordsValue.getBackground().getConstantState() ==
                    mContext.getResources().getDrawable(R.drawable.ehr_values_pink_bg_3).getConstantState()) {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_bg_3);
            } else {
                holder.txtRecordsValue.setBackgroundResource(R.drawable.ehr_values_pink_bg_3);

            }
        }
    }

    @Override
    public int getItemCount() {
        return stings_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtRecordsValue;
        private LinearLayout llMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtRecordsValue = itemView.findViewById(R.ViewIds.txt_records_value);
            // With more than one chip, 265dp is split evenly. For example, with density 2 and 3
            // chips each chip is 530/3 = 176 px wide. A single chip keeps its layout width.
            if(stings_list.size()>1)
                txtRecordsValue.setWidth((dpToPx(265) / stings_list.size()));
            llMain = itemView.findViewById(R.ViewIds.ll_main);

        }

        /**
         * Uses the system display density, so 265dp at density 3 becomes 795 px; the fraction is
         * cut off by the int cast.
         */
        public int dpToPx(int dp) {
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }
    }
}
