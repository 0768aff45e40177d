/*
 * BaseAdapter that shows each string of a list as a text cell inflated from item_wcd_eqam, with as
 * many cells as the list has entries.
 */
package com.selmevio.insurance.HealthServices.wellness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmevio.insurance.R;

import java.util.List;

public class WDEquipementAmenitiesAdapter extends BaseAdapter {
    /**
     * Used only to obtain the LayoutInflater in getView.
     */
    private Context mContext;

    // Equipment and amenity names to display
    private List<String> Imageid;

    // Constructor
    public WDEquipementAmenitiesAdapter(Context c, List<String> ids) {
        mContext = c;
        // The list is stored as given, not copied, and getCount and getView read it directly.
        Imageid = ids;
    }

    @Override
    public int getCount() {
        return Imageid.size();
    }

    @Override
    public Object getItem(int position) {
        // Cells are looked up by position in getView, not through getItem or item ids.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        // Text is set when a cell is newly inflated, and set again when a recycled view is reused.
        if (convertView == null) {
            grid = new View(mContext);
            // Inflating with a null parent means layout_ attributes on the cell root are not
            // applied to the parent.
            grid = vi.inflate(R.layout.item_wcd_eqam, null);
            TextView imageView = (TextView) grid
                    .findViewById(R.id.text);
            imageView.setText(Imageid.get(position));
            return grid;

        } else
            grid = convertView;
        ((TextView) grid.findViewById(R.id.text)).setText(Imageid.get(position));
        return grid;
    }
}
