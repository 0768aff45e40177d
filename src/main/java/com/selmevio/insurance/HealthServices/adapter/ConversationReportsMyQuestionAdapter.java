/*
 * Lists the user's question threads, one card per thread, showing the other party's name and
 * avatar and one line of message text. onBindViewHolder works out the name, avatar and text from
 * the thread's messages and stores the name and avatar by position in two side lists. The card's
 * click handler reads those lists, serialises the thread's messages to JSON with Gson and opens
 * MyQuestionDetailActivity with them. The Activity passed in must be a
 * ConversationReportsActivity, since the constructor casts it.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.HealthServices.conversations_reports.ConversationReportsActivity;
import com.selmevio.insurance.HealthServices.conversations_reports.MyQuestionDetailActivity;
import com.selmevio.insurance.HealthServices.model.MyQuestionsResponseModel;
import com.selmevio.insurance.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConversationReportsMyQuestionAdapter extends
        RecyclerView.Adapter<ConversationReportsMyQuestionAdapter.MyViewHolder> {

    List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean> mList;
    ConversationReportsActivity activity;
    /**
     * Runs parallel to imageUrlList: index i holds what the last bind of position i worked out,
     * and slots never bound stay null.
     */
    List<String> senderNameList = new ArrayList<>();
    List<String> imageUrlList = new ArrayList<>();

    public ConversationReportsMyQuestionAdapter(Activity mActivity, List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean> list) {
        this.mList = list;
        this.activity = (ConversationReportsActivity) mActivity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversations_reports_my_questions_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean bean = mList.get(position);

        List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean> messageList = bean.getMessageList();
        // The name starts as "You", so a thread that is empty or holds only messages from "You"
        // shows "You" as its title.
        String senderName = "You";
        String imageUrl = "";
        // Cleared first so a recycled card never keeps text from an earlier thread when no message
        // sets it here.
        holder.desc_text.setText("");
        // Walks the messages keeping a current sender. A message from someone else makes that
        // person the current sender and takes their avatar; a message from the current sender sets
        // the text. For You:"Hi", Dr A:"Hello", Dr A:"Rest", the text becomes "Hi" and then
        // "Rest", and the title is "Dr A".
        for (int i = 0; i < messageList.size(); i++) {
            if (!messageList.get(i).getSenderName().equals(senderName)) {
                senderName = messageList.get(i).getSenderName();
                imageUrl = messageList.get(i).getAvatarURL();
            } else {
                holder.desc_text.setText(messageList.get(i).getMessageBody());
            }

        }
        holder.title_text.setText(senderName);
        // A blank but non-null URL loads a local drawable. Any other value, null included, goes to
        // Picasso as a URL, with the doctor drawable shown while loading and on error.
        if (imageUrl != null && imageUrl.trim().length() == 0) {
            Picasso.get().load(R.drawable.aerobics_selected).placeholder(R.drawable.default_doctor).error(R.drawable.default_doctor).into(holder.img);
        } else {

            Picasso.get().load(imageUrl).placeholder(R.drawable.default_doctor).error(R.drawable.default_doctor).into(holder.img);
        }

        // Pads both lists with nulls until the index position exists. Binding position 3 first on
        // empty lists adds four nulls, and then slot 3 is set.
        while (senderNameList.size() <= position) {
            senderNameList.add(null);
            imageUrlList.add(null);
        }
        senderNameList.set(position, senderName);
        imageUrlList.set(position, imageUrl);


        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("wellnessCoaching", "click-item",
                        "wCoaching_" + "doctorName", null);
                Bundle bundle = new Bundle();

                Type listType = new TypeToken<List<MyQuestionsResponseModel.DataBean.HcmresponseBean.ThreadListBean.MessageListBean>>() {
                }.getType();
                // The TypeToken keeps the list's element type for Gson; the detail screen receives
                // the messages as a JSON string under "data".
                String json = new Gson().toJson(bean.getMessageList(), listType);

                bundle.putString("data", json);
                bundle.putString("senderName", senderNameList.get(position));
                bundle.putString("imageUrl", imageUrlList.get(position));
                bundle.putString("questionType", bean.getQuestionType());
                // String.valueOf turns the category into text because the bundle entry is a
                // string.
                bundle.putString("categoryType", String.valueOf(bean.getCategory()));
                Intent intent = new Intent(activity, MyQuestionDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title_text, desc_text;
        CardView cardview;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title_text = itemView.findViewById(R.id.title_text);
            desc_text = itemView.findViewById(R.id.desc_text);

            cardview = itemView.findViewById(R.id.cardview);

        }
    }
}
