/*
 * Backs a list of expandable FAQ rows with plain-text questions and answers. A tap on either the
 * arrow or the question toggles the answer's visibility, the row background and the question
 * colour. The expanded state is held only on the row's views, not on the data items, so it stays
 * with whatever view is reused rather than with the FAQ entry.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.FAQList;

import java.util.List;

public class FaqDetailListAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    List<FAQList.FAQListResponse> listID;

    public FaqDetailListAdapter(Context mContext, List<FAQList.FAQListResponse> listID) {
        this.listID = listID;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return listID.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.faq_categorie_list_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Text is set as-is, with no HTML parsing.
        holder.txtQues.setText(listID.get(position).getQuestions());
        holder.txtAns.setText(listID.get(position).getAnswers());

        // Both listeners below close over holder1, so each one acts on this row's own views.
        // Listeners are set again on every getView call, replacing those left from the row's
        // previous use.
        final ViewHolder holder1 = holder;

        holder.imgUpDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answer visibility is the only state. GONE means collapsed, so the tap expands
                // the row with a white background and black question text. Any other visibility
                // collapses it with translucent colours.
                if (holder1.txtAns.getVisibility() == View.GONE){
                    holder1.txtAns.setVisibility(View.VISIBLE);
                    holder1.llMain.setBackgroundResource(R.color.white);
                    holder1.txtQues.setTextColor(mContext.getResources().getColor(R.color.black));
                }else {
                    holder1.txtAns.setVisibility(View.GONE);
                    holder1.llMain.setBackgroundResource(R.color.white_opacity65);
                    holder1.txtQues.setTextColor(mContext.getResources().getColor(R.color.black_opacity40));
                }
            }
        });
        // Gives the question text the same toggle as the arrow, so a tap on either one flips the
        // row the same way.
        holder.txtQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder1.txtAns.getVisibility() == View.GONE){
                    holder1.txtAns.setVisibility(View.VISIBLE);
                    holder1.llMain.setBackgroundResource(R.color.white);
                    holder1.txtQues.setTextColor(mContext.getResources().getColor(R.color.black));
                }else {
                    holder1.txtAns.setVisibility(View.GONE);
                    holder1.llMain.setBackgroundResource(R.color.white_opacity65);
                    holder1.txtQues.setTextColor(mContext.getResources().getColor(R.color.black_opacity40));
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView txtQues,txtAns;
        ImageView imgUpDownArrow;
        LinearLayout llMain;
        public ViewHolder(View view){
            txtQues = (TextView)view.findViewById(R.id.txt_questions);
            txtAns = (TextView)view.findViewById(R.id.txt_answers);
            imgUpDownArrow = (ImageView)view.findViewById(R.id.img_upArrow);
            llMain = (LinearLayout)view.findViewById(R.id.ll_main);
        }
    }
}
