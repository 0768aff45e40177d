/*
 * Supplies spinner rows for leaderboard date ranges, each with a title line and a "from - to" line
 * taken from one DateRangeBean. A row view is inflated only when no reusable view is passed in,
 * and item ids are simply positions.
 */
package com.selmevio.insurance.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.DateRangeBean;

import java.util.List;

public class LeaderboardDateRangeAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflter;
    List<DateRangeBean> mList;
    private TextView textTitle;
    private TextView textDate;
    View convertView;


    public LeaderboardDateRangeAdapter(Context applicationContext, List<DateRangeBean> dateRangeList) {
        this.mContext = applicationContext;
        this.mList = dateRangeList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DateRangeBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent){

        // A non-null view passed in is reused as it is, and only its two texts are replaced.
        convertView = view;

            if (view == null) {
                convertView = inflter.inflate(R.layout.leaderboard_spinner_item, parent, false);
            }

            textTitle = (TextView) convertView.findViewById(R.id.spinner_text_1);
            textDate = (TextView) convertView.findViewById(R.id.spinner_text_2);

            textTitle.setText(mList.get(i).getTitle());
            // Both dates are trimmed before being joined with " - ", so stray spaces in the bean
            // do not widen the separator.
            textDate.setText(mList.get(i).getFromdate().trim()+" - "+mList.get(i).getTodate().trim());



        return convertView;
    }
}
