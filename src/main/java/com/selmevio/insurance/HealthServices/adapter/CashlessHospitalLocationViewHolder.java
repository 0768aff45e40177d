/*
 * Holds the views of one hospital row so they are looked up once per holder instead of on every
 * bind. The constructor finds by id the name, address and location texts, the map and call
 * buttons, the rating layout, count text and bar, and the card. CashlessHospitalLocationAdapter
 * fills these in onBindViewHolder.
 */
package com.selmevio.insurance.HealthServices.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public class CashlessHospitalLocationViewHolder extends RecyclerView.ViewHolder {

    public TextView text_name;
    public TextView text_ppn;
    public TextView text_km;
    public TextView powered_by;
    public TextView powered_by_content;

    public TextView text_noresultfound;
    public TextView text_add, text_location, text_price;
    public LinearLayout list_item_main_row;
    public LinearLayout text_fees, dis_claimer;
    public ImageView map_button, call_button, image_pic;
    public ImageView img_preferred, location_img;

    public CardView hospitalCard;
    public RatingBar ratingBar;
    public LinearLayout ratingLayout;
    public TextView ratingsCount;


    public CashlessHospitalLocationViewHolder(View itemView) {
        super(itemView);

        text_name = itemView.findViewById(R.id.text_name);

        text_add = itemView.findViewById(R.id.text_add);
        text_location = itemView.findViewById(R.id.text_location);
        map_button = itemView.findViewById(R.id.map_button);
        call_button = itemView.findViewById(R.id.call_button);
        ratingLayout = itemView.findViewById(R.id.ratingLayout);
        // The layout id ratings backs the "(r/5)" count text; the stars come from rating_bar.
        ratingsCount = itemView.findViewById(R.id.ratings);
        ratingBar = itemView.findViewById(R.id.rating_bar);
        // The card is the click target that opens the hospital details screen.
        hospitalCard = itemView.findViewById(R.id.cardHospital);

    }
}
