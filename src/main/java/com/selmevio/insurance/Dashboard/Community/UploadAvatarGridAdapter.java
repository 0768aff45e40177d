/*
 * Backs a grid with an array of drawable resource ids: the count is the array length, each item is
 * the id at that position, and the item id is the position itself. getView inflates grid_single
 * only when there is no view to recycle, then sets that position's image into the cell's
 * grid_image view.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selmevio.insurance.R;

/**
 * The avatars a member can pick for the community profile, one image a cell.
 */
public class UploadAvatarGridAdapter extends BaseAdapter {

    private final Context mContext;
    private final int[] imageId;

    public UploadAvatarGridAdapter(Context context, int[] imageId) {
        this.mContext = context;
        this.imageId = imageId;
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        return imageId[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell still shows its old image until the next line overwrites it, so the
        // image must be set on both paths.
        View grid = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
        ((ImageView) grid.findViewById(R.id.grid_image)).setImageResource(imageId[position]);
        return grid;
    }
}
