/*
 * Fills list rows with monthly summaries from listItems. getCount, getItem and getPosition read
 * that list rather than ArrayAdapter's own storage. getView reuses convertView when one is given,
 * looks up the five text views and copies the model's strings into them.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activedayz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmevio.insurance.R;

import java.util.ArrayList;
import java.util.List;

public class YearlyAdapter  extends ArrayAdapter {
    Context context;
    List<YearlyItemModel> listItems = new ArrayList<>();
    List<Boolean> selectedWeekDay = new ArrayList<>();

    public YearlyAdapter(Context context, List<YearlyItemModel> listItems) {
        // No objects are passed to super, so ArrayAdapter's internal list stays empty and only the
        // overridden methods expose listItems.
        super(context, R.layout.item_yearly);
        this.context = context;
        this.listItems = listItems;
        inflater = LayoutInflater.from(context);
    }

    LayoutInflater inflater;
    /**
     * Shared by all rows and overwritten on each getView call, so outside getView they point at
     * the views of the last row bound.
     */
    TextView text_month,text_activedayz,text_totalsteps,text_totalgymcheckins,text_totalcalories;

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null) {
            convertView = inflater.inflate(R.layout.item_yearly, parent, false);
        }

        text_month = (TextView) convertView.findViewById(R.id.text_month);
        text_activedayz = (TextView) convertView.findViewById(R.id.text_activedayz);
        text_totalsteps = (TextView) convertView.findViewById(R.id.text_totalsteps);
        text_totalgymcheckins = (TextView) convertView.findViewById(R.id.text_totalgymcheckins);
        text_totalcalories = (TextView) convertView.findViewById(R.id.text_totalcalories);
        text_month.setText(listItems.get(position).getMonth());
        // Appends a label to the count, so "12" is shown as "12 Active Dayz™".
        text_activedayz.setText(listItems.get(position).getActivedayz()+" Active Dayz\u2122");
        text_totalsteps.setText(listItems.get(position).getTotalsteps());
        text_totalgymcheckins.setText(listItems.get(position).getTotalgymcheckins());
        text_totalcalories.setText(listItems.get(position).getTotalcalories());

        return convertView;
    }

    @Override
    public Object getItem(int i) {
        return listItems.get(i);
    }

    @Override
    public int getPosition(Object item) {
        // YearlyItemModel defines no equals, so indexOf finds only the same instance and returns
        // -1 otherwise.
        return listItems.indexOf(item);
    }
}
