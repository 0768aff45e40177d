/*
 * Lists request records, one row each, showing service id, contact number, comments and created
 * date. A flag given at construction decides for the whole list whether the contact row appears:
 * for diet requests it is hidden and the number is never set. Rows read straight from the list
 * given to the constructor, which is held without copying.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.HealthServices.model.ConversationReportsResponseModel;
import com.selmevio.insurance.R;

import java.util.List;

public class ConversationReportsAdapter extends RecyclerView.Adapter<ConversationReportsAdapter.MyViewHolder> {

    List<ConversationReportsResponseModel.DataBean.RequestListBean> mList;
    /**
     * Set once in the constructor and read on every bind, so all rows share the same choice.
     */
    boolean mIsDietRequest;

    public ConversationReportsAdapter(List<ConversationReportsResponseModel.DataBean.RequestListBean> list, boolean isDietRequest) {
        this.mList = list;
        this.mIsDietRequest = isDietRequest;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversations_reports_adapter_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        ConversationReportsResponseModel.DataBean.RequestListBean bean = mList.get(position);

        holder.transaction_value_text.setText(bean.getServiceId());
        // The flag is the same for every row, so a recycled holder is always already in the state
        // this branch expects. That is why only the diet case touches the row's visibility.
        if (mIsDietRequest) {
            holder.contact_no_linear.setVisibility(View.GONE);
        } else {
            holder.contact_no_value_text.setText(bean.getContactNumber());
        }
        holder.comments_value_text.setText(bean.getComments());
        holder.created_date_value_text.setText(bean.getCreatedDate());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches the five views of one row, found once when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView transaction_value_text, contact_no_value_text, comments_value_text, created_date_value_text;
        LinearLayout contact_no_linear;

        public MyViewHolder(View itemView) {
            super(itemView);
            transaction_value_text = itemView.findViewById(R.id.transaction_value_text);
            contact_no_value_text = itemView.findViewById(R.id.contact_no_value_text);
            comments_value_text = itemView.findViewById(R.id.comments_value_text);
            created_date_value_text = itemView.findViewById(R.id.created_date_value_text);
            contact_no_linear = itemView.findViewById(R.id.contact_no_linear);
        }
    }
}
