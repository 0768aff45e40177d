/*
 * Caches the child views of one network list row so an adapter can fill and reuse the row without
 * looking views up on every bind. All lookups happen once in the constructor against itemView, and
 * the fields are public so the binding code writes to them directly.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public class OurNetworkViewHolder extends RecyclerView.ViewHolder {
    public ImageView image_pic,img_preferred,location_img;
    public TextView text_name,text_add,text_price,text_location,text_noresultfound;
    public TextView powered_by,powered_by_content;
    public ImageView call_button,map_button;
    public LinearLayout list_item_main_row;
    public LinearLayout dis_claimer;
    public TextView text_ppn;

    public LinearLayout ratingLayout;
    public RatingBar ratingBar;
    public TextView ratingsCount;
    /**
     * Held as a LinearLayout, as the cast in the constructor requires, so this is a container to
     * show or hide rather than a text view.
     */
    public LinearLayout text_fees;
    public TextView text_km;
    public LinearLayout hospitalCard;


    /**
     * If the inflated layout lacks one of these ids, findViewById returns null and that field
     * stays null, so any layout bound to this holder without all ids needs null checks before use.
     */
    public OurNetworkViewHolder(View itemView) {
        super(itemView);
        image_pic = (ImageView) itemView.findViewById(R.ViewIds.image_pic);
        img_preferred = (ImageView) itemView.findViewById(R.ViewIds.img_preferred);
        location_img = (ImageView) itemView.findViewById(R.ViewIds.location_img);
        text_name = (TextView) itemView.findViewById(R.ViewIds.text_name);
        text_add = (TextView) itemView.findViewById(R.ViewIds.text_add);
        text_price = (TextView) itemView.findViewById(R.ViewIds.text_price);
        text_fees = (LinearLayout) itemView.findViewById(R.ViewIds.text_fees);
        text_location = (TextView) itemView.findViewById(R.ViewIds.text_location);
        text_noresultfound = (TextView) itemView.findViewById(R.ViewIds.text_noresultfound);
        call_button = (ImageView) itemView.findViewById(R.ViewIds.call_button);
        map_button = (ImageView) itemView.findViewById(R.ViewIds.map_button);
        list_item_main_row = (LinearLayout) itemView.findViewById(R.ViewIds.list_item_main_row);
        dis_claimer = (LinearLayout) itemView.findViewById(R.ViewIds.dis_claimer);

        powered_by = (TextView) itemView.findViewById(R.ViewIds.powered_by);
        powered_by_content = (TextView) itemView.findViewById(R.ViewIds.powered_by_content);
        text_km = (TextView) itemView.findViewById(R.ViewIds.text_km);
        text_ppn = (TextView) itemView.findViewById(R.ViewIds.text_ppn);

        // These four lookups let the generic findViewById infer the field type instead of using an
        // explicit cast; a view of the wrong type in the layout still fails with
        // ClassCastException here.
        ratingLayout = itemView.findViewById(R.ViewIds.ratingLayout);
        ratingBar = itemView.findViewById(R.ViewIds.rating_bar);
        ratingsCount = itemView.findViewById(R.ViewIds.ratings);
        hospitalCard = itemView.findViewById(R.ViewIds.hospitalCard);
    }
}
