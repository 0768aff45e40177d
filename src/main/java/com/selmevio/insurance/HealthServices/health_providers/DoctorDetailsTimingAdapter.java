/*
 * Adapter that turns a list of visit timings into one text row per entry, using the same row
 * layout as the doctor detail grids.
 */
package com.selmevio.insurance.HealthServices.health_providers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmevio.insurance.HealthServices.model.DoctorDetailsResponseModel;
import com.selmevio.insurance.R;

import java.util.List;

public class DoctorDetailsTimingAdapter extends BaseAdapter {

    /**
     * One entry per row; getCount returns this list's size, so it must be non-null.
     */
    private List<DoctorDetailsResponseModel.VisitTimings> items;
    private Context mContext;

    public DoctorDetailsTimingAdapter(Context c, List<DoctorDetailsResponseModel.VisitTimings> items) {
        mContext = c;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // Inflates a text row showing Friday's first session start; recycled rows are refilled for their position
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView txt;

        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            convertView = new View(mContext);
            convertView = inflater.inflate(R.layout.item_wcd_eqam, null);

        }

        txt = (TextView) convertView.findViewById(R.id.text);

        // Example: an entry whose Friday session 1 starts at 10:00 shows just "10:00", whatever
        // the other days hold.
        txt.setText(items.get(position).getFriday().getSession1StartTime());


        return convertView;
    }
}
