/*
 * Binds each partner of one category to a card showing the partner name, logo, an online badge and
 * the first discount line, with its bracketed part coloured red. Discount strings carry "(-" and
 * "-)" markers. These are turned into a font tag and then into spaces before Html.fromHtml renders
 * them. SVG logos go through a Coil loader with an SVG decoder and other images through Glide.
 * Tapping a card logs an analytics event and opens VASBrandActivity with the partner serialised to
 * JSON and the category as title.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;

public class VASOfferingDetailsAdapter extends RecyclerView.Adapter<VASOfferingDetailsAdapter.VASOfferingDetailViewHolder> {
    List<VASModel.DataBean.PartnersBean> partnersList;
    Activity mActivity;
    /**
     * Category name shared by every row, used in the analytics label and sent as the title extra.
     */
    private String category;

    public VASOfferingDetailsAdapter(Activity mActivity, List<VASModel.DataBean.PartnersBean> partnersList, String category) {
        this.mActivity = mActivity;
        this.partnersList = partnersList;
        this.category = category;
    }

    @NonNull
    @Override
    public VASOfferingDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vas_offering_details_item, parent, false);

        return new VASOfferingDetailsAdapter.VASOfferingDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VASOfferingDetailViewHolder holder, final int position) {
        String discount = partnersList.get(position).getDiscount().get(0);
        // Joins two marked figures into one marked run: "(-10%-) & (-5%-) off" becomes "(-10% &
        // 5%-) off".
        String text = discount.replace("-) & (-", " & ");
        String disctext_new = text;
        // the opening marker is looked up in the unreplaced discount text
        int from = discount.indexOf("(-")+0;
        int to = text.indexOf(")");
        // Only the first "(-" and the first ")" after it bound the span. With the example above, disctext
        // is "(-10% & 5%-)".
        if(from>=0 && to>=0){
            // Continuing the example: from is 0 and to is 11, so the red font tag wraps "(-10% &
            // 5%-)". The two marker replacements then leave " 10% & 5% " coloured inside the tag.
            // With no "(-" in the discount, the text is rendered as is.
            from = text.indexOf("(-");
            to = text.indexOf(")", from);
            String disctext = text.substring(from, to + 1);

            disctext_new = text.replace(disctext, "<font color='#C7222B'>" + disctext + "</font>");
            disctext_new = disctext_new.replace("(-", " ");
            disctext_new = disctext_new.replace("-)", " ");

        }
        // API 24 and later need the flags overload of fromHtml; the single-argument form serves
        // older versions. Both discount-count branches render the same string, built from the
        // first entry only.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
            if(partnersList.get(position).getDiscount().size()>1){
                holder.text_points.setText(Html.fromHtml(disctext_new, Html.FROM_HTML_MODE_COMPACT| Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM ));
            }
            else holder.text_points.setText(Html.fromHtml(disctext_new, Html.FROM_HTML_MODE_COMPACT| Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM));
        }
        else{
            if(partnersList.get(position).getDiscount().size()>1) {
                holder.text_points.setText(Html.fromHtml(disctext_new));
            }
            else holder.text_points.setText(Html.fromHtml(disctext_new));
        }

        // Visibility is set in both branches because holders are reused across partners.
        if(partnersList.get(position).isIs_ol()){
            holder.ll_online_partner.setVisibility(View.VISIBLE);
        }
        else holder.ll_online_partner.setVisibility(View.GONE);

        holder.title.setText(partnersList.get(position).getName());
        // A new Coil loader with SvgDecoder is built for each bound SVG, with hardware bitmaps
        // turned off for these requests. Non-SVG images load through Glide, tied to the
        // application context rather than the activity.
        if(partnersList.get(position).getImage().endsWith(".svg")) {
            final ImageLoader.Builder imageLoader2 = new ImageLoader.Builder(mActivity);
            ComponentRegistry.Builder svgLoader = new ComponentRegistry.Builder();
            svgLoader.add(new SvgDecoder(mActivity));
            imageLoader2.componentRegistry(svgLoader.build()).build().enqueue(new ImageRequest.Builder(mActivity)
                    .data(partnersList.get(position).getImage())
                    .allowHardware(false)
                    .crossfade(true)
                    .target(holder.imgPartnerLogo)
                    .build());
        }else{
            Glide.with(ActivHealthApplication.getInstance()).load(partnersList.get(position).getImage()).into(holder.imgPartnerLogo);
        }
        holder.offer_cat_details_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is widget_ plus the category and the partner name, each lowercased
                // with spaces removed; for example "Health Checks" and "Dr Lal" give
                // widget_healthchecks_drlal.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_wellness_saver_card", "module_all_partners", "widget_"+category.replace(" ","").toLowerCase(Locale.ROOT)+"_"+(partnersList.get(position).getName().replace(" ", "")).toLowerCase(Locale.ROOT).trim(), null);
                Intent intent = new Intent(mActivity, VASBrandActivity.class);
                Gson gs = new Gson();
                // The whole partner bean is serialised with Gson and sent under the bean extra,
                // alongside the category under title.
                String jsonLogin = gs.toJson(partnersList.get(position));
                intent.putExtra("bean", jsonLogin);
                intent.putExtra("title", category);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return partnersList.size();
    }

    private int getImageResource(String resName) {
        return mActivity.getResources().getIdentifier(resName, "drawable", mActivity.getPackageName());
    }

    /**
     * Caches the card's child views once per inflated row, so binding avoids repeated lookups.
     */
    public class VASOfferingDetailViewHolder extends RecyclerView.ViewHolder  {
        public TextView text_points, title;
        public ImageView imgPartnerLogo;
        public CardView offer_cat_details_card;
        public LinearLayout ll_online_partner ;

        public VASOfferingDetailViewHolder(View itemView) {
            super(itemView);
            text_points = itemView.findViewById(R.id.text_points);
            title = itemView.findViewById(R.id.title);
            offer_cat_details_card = itemView.findViewById(R.id.offer_cat_details_card);
            ll_online_partner = itemView.findViewById(R.id.ll_online_partner);
            imgPartnerLogo = itemView.findViewById(R.id.img_partner_logo);
        }


    }
}
