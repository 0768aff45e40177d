/*
 * BaseAdapter that fills cells inflated from grid_single with images loaded by Glide from the URL
 * strings of the list, one cell per entry.
 */
package com.selmevio.insurance.HealthServices.wellness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selmevio.insurance.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class WDImagesAdapter extends BaseAdapter {
    private Context mContext;

    // Keep all image URLs in a list
    private List<String> Imageid;
    Context context;

    // Constructor
    public WDImagesAdapter(Context c, List<String> ids) {
        mContext = c;
        // The URL list is stored as given, not copied, and is read by position in getCount and
        // getView.
        Imageid = ids;
    }

    @Override
    public int getCount() {
        return Imageid.size();
    }

    @Override
    public Object getItem(int position) {
        // Cells are looked up by position in getView, so getItem and getItemId carry no data.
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
        if (convertView == null) {
            grid = new View(mContext);
            // Inflating with a null parent means layout_ attributes on the cell root are not
            // applied to the parent.
            grid = vi.inflate(R.layout.grid_single, null);
            ImageView imageView = (ImageView) grid
                    .findViewById(R.id.grid_image);

             // Glide loads the image asynchronously into the newly inflated cell. A recycled
             // convertView is loaded with its new image below.
             Glide.with(mContext)
                    .load(Imageid.get(position)).into(imageView);
            return grid;

        } else
            grid = convertView;
        // Glide cancels any earlier request aimed at the same ImageView, so a reused cell shows
        // the image for its new position and not a late-arriving old one.
        Glide.with(mContext)
                .load(Imageid.get(position)).into((ImageView) grid.findViewById(R.id.grid_image));
        return grid;
    }
}
