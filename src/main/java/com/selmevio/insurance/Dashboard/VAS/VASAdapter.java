/*
 * Binds a list of offering categories to cards in a RecyclerView. Each card shows the category
 * name on a background found by drawable name, plus a line giving the maximum discount. Tapping a
 * card logs an analytics event and opens VASOfferingDetailsActivity with that card's list index
 * and category. The adapter keeps the list reference it was given, so the item count and bindings
 * follow any later changes to that list.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;

import java.util.List;
import java.util.Locale;

public class VASAdapter extends RecyclerView.Adapter<VASAdapter.VASViewHolder> {

    /**
     * The activity supplies resources, the package name for drawable lookups, and the context for
     * starting the details screen.
     */
    Activity mActivity;
    List<VASModel.DataBean> list;
    public VASAdapter(Activity activity, List<VASModel.DataBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public VASViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vas_card_item, parent, false);
        return new VASViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VASViewHolder holder, final int position) {
        holder.text_name.setText(list.get(position).getCategory());
        // The match ignores case, so "DO" and "do" also use the drawable named "doo". If
        // getCard_image returns null, this call throws NullPointerException.
        if (list.get(position).getCard_image().equalsIgnoreCase("dO")){

            // getIdentifier returns 0 when no drawable has that name, so the header falls back to
            // the plain aa_card_top_bg color.
            if (getImageResource("doo") == 0) {
                holder.text_name.setBackgroundColor(mActivity.getResources().getColor(R.color.aa_card_top_bg));
            } else {
                holder.text_name.setBackgroundResource(getImageResource("doo"));
            }
        }else {

            // Other image names are looked up unchanged. For example, "fitness" uses
            // R.drawable.fitness if it exists, and otherwise the fallback color.
            if (getImageResource(list.get(position).getCard_image()) == 0) {
                holder.text_name.setBackgroundColor(mActivity.getResources().getColor(R.color.aa_card_top_bg));
            } else {
                holder.text_name.setBackgroundResource(getImageResource(list.get(position).getCard_image()));
            }
        }
        // The value is appended as is, so a max_dis of 25 shows as "Discounts upto 25".
        holder.text_disc.setText("Discounts upto " + list.get(position).getMax_dis());
        holder.vas_offering_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The widget label is the category in lowercase with spaces turned into
                // underscores, so "Health Checkup" becomes "widget_health_checkup". Locale.ROOT
                // keeps the lowercasing the same whatever the device language is.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_wellness_saver_card","module_offering_categories", "widget_" + list.get(position).getCategory().toLowerCase(Locale.ROOT).replace(" ","_"),null);
                Intent intent = new Intent(mActivity, VASOfferingDetailsActivity.class);
                // Only the index and the category title go into the intent, not the item itself.
                intent.putExtra("pos", position);
                intent.putExtra("header_title", list.get(position).getCategory());
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the card and its two text views once for each inflated item, so binding does not
     * search the view tree again.
     */
    public class VASViewHolder extends RecyclerView.ViewHolder {
        public TextView text_name, text_disc;
        public CardView vas_offering_card;

        public VASViewHolder(View itemView) {
            super(itemView);
            vas_offering_card = itemView.findViewById(R.ViewIds.vas_offering_card);
            text_disc = itemView.findViewById(R.ViewIds.text_disc);
            text_name = itemView.findViewById(R.ViewIds.text_name);
        }
    }

    /**
     * Returns 0 when no drawable has this name, and callers treat 0 as "use the fallback color".
     */
    private int getImageResource(String imageName) {
        return mActivity.getResources().getIdentifier(imageName, "drawable", mActivity.getPackageName());
    }
}
