/*
 * Shows the messages of one question thread as a chat, one row per message. A message whose sender
 * name is exactly "You" is drawn in the user's bubble with its body and timestamp. Any other
 * sender gets the doctor bubble, which also loads the sender's avatar with Picasso. Each row holds
 * both bubbles, and the bind shows one and hides the other.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.HealthServices.model.MyQuestionsResponseModel;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.Utilities;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ConversationReportsQuestionDetailsAdapter extends RecyclerView.Adapter<ConversationReportsQuestionDetailsAdapter.MyViewHolder> {

    List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean> mList;

    public ConversationReportsQuestionDetailsAdapter(List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean> bean) {
        this.mList = bean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversation_reports_myquestion_detail_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean bean = mList.get(position);
        // The match is exact and case-sensitive, using the same "You" that
        // ConversationReportsMyQuestionAdapter starts from when it picks a thread's sender.
        if (bean.getSenderName().equals("You")) {
            // Both visibilities are set in each branch because a recycled holder may last have
            // shown the other bubble.
            holder.you_relative.setVisibility(View.VISIBLE);
            holder.dr_relative.setVisibility(View.GONE);
            holder.text_you.setText(bean.getMessageBody());
            holder.date_you.setText(bean.getMessageTimestamp());
            Utilities.showLog("Adapter You", "you");


        } else {
            holder.you_relative.setVisibility(View.GONE);
            holder.dr_relative.setVisibility(View.VISIBLE);
            // The default doctor drawable shows while the avatar loads and stays if loading fails.
            Picasso.get().load(bean.getAvatarURL()).placeholder(R.drawable.default_doctor).error(R.drawable.default_doctor).into(holder.img);
            holder.text.setText(bean.getMessageBody());
            holder.date.setText(bean.getMessageTimestamp());
            Utilities.showLog("Adapter Dr", "DR");

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Finds both bubbles, their texts and dates, and both images once per holder, so binding only
     * sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout dr_relative, you_relative;
        ImageView img, img_you;
        TextView text, text_you, date, date_you;

        public MyViewHolder(View itemView) {
            super(itemView);
            dr_relative = itemView.findViewById(R.id.dr_relative);
            you_relative = itemView.findViewById(R.id.you_relative);

            img = itemView.findViewById(R.id.img);
            img_you = itemView.findViewById(R.id.img_you);

            text = itemView.findViewById(R.id.text);
            text_you = itemView.findViewById(R.id.text_you);

            date = itemView.findViewById(R.id.date);
            date_you = itemView.findViewById(R.id.date_you);
        }
    }
}
