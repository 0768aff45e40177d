/*
 * Binds partners from all categories to cards showing a name, a "Discounts upto" figure, a logo
 * and an optional tag badge. partnersTitleMap maps each category title to its partners. On tap,
 * the adapter scans it for the category holding the tapped partner's categoryPartnerMappingId.
 * That title is used for the analytics label and the title extra, and VASBrandActivity opens with
 * the partner as Gson JSON. SVG logos load through Coil with an SVG decoder, others through Glide
 * with a clinic placeholder.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VASPartnerAdapter extends RecyclerView.Adapter<VASPartnerAdapter.MyViewHolder> {
    List<VASModel.DataBean.PartnersBean> partnersList;
    /**
     * Set only inside the click handler and shared by all rows, so it keeps the category found by
     * the most recent tap.
     */
    String categoryName;
    Activity mActivity;
    private HashMap<String, List<VASModel.DataBean.PartnersBean>> partnersTitleMap;

    public VASPartnerAdapter(Activity activity, List<VASModel.DataBean.PartnersBean> partnersList, HashMap<String, List<VASModel.DataBean.PartnersBean>> partnersTitleMap) {
        this.mActivity = activity;
        this.partnersList = partnersList;
        this.partnersTitleMap = partnersTitleMap;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vas_all_partners_card_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception while binding is printed and swallowed, which can leave a row partly
        // filled with values from its previous partner.
        try {
            // These seven partner names, matched ignoring case, get text size 12 in sp; every
            // other name gets the layout's original size back.
            if (partnersList.get(position).getName().equalsIgnoreCase("shalby multi specialty hospitals") || partnersList.get(position).getName().equalsIgnoreCase("apollo pharmacy")|| partnersList.get(position).getName().equalsIgnoreCase("core diagnostics")|| partnersList.get(position).getName().equalsIgnoreCase("dr. lal pathlabs")|| partnersList.get(position).getName().equalsIgnoreCase("healthcare at home")|| partnersList.get(position).getName().equalsIgnoreCase("qi back and spine clinic")|| partnersList.get(position).getName().equalsIgnoreCase("the family doctor")) {
                holder.text_name.setTextSize(12);
            } else {
                // getTextSize reports pixels, so the saved size is restored in COMPLEX_UNIT_PX;
                // without this reset a recycled holder would keep size 12.
                holder.text_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultNameTextSize);
            }
            holder.text_name.setText(partnersList.get(position).getName());
            // For example, a max_dis of "20%" shows "Discounts upto 20%".
            holder.text_disc.setText("Discounts upto " + partnersList.get(position).getMax_dis());
            
            // Logos whose URL ends in .svg need Coil's SvgDecoder, and a new loader is built per
            // bind.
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
                // ic_clinic shows until the remote logo arrives.
                Glide.with(ActivHealthApplication.getInstance())
                        .load(partnersList.get(position).getImage())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_clinic))
                        .into(holder.imgPartnerLogo);

            }
            
            holder.partner_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, VASBrandActivity.class);
                    ArrayList<HashMap<String, List<VASModel.DataBean.PartnersBean>>> list = new ArrayList<>();
                    list.add(partnersTitleMap);
                    // Every category is checked. If the tapped partner's mapping id appears under
                    // several titles, the last one met in HashMap iteration order wins. With no
                    // match, title is not set and categoryName keeps its earlier value.
                    for (Map.Entry<String, List<VASModel.DataBean.PartnersBean>> item : partnersTitleMap.entrySet()) {
                        for (VASModel.DataBean.PartnersBean bean : item.getValue()) {
                            if (bean.getCategoryPartnerMappingId().equalsIgnoreCase(partnersList.get(position).getCategoryPartnerMappingId())) {
                                intent.putExtra("title", item.getKey());
                                categoryName = item.getKey();
                            }
                        }
                    }
                    // Same label format as the category details adapter: widget_<category>_<name>,
                    // both lowercased with spaces removed.
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("screen_wellness_saver_card", "module_all_partners", "widget_"+categoryName.replace(" ","").toLowerCase(Locale.ROOT)+"_"+(partnersList.get(position).getName().replace(" ", "")).toLowerCase(Locale.ROOT).trim(), null);
                    Gson gs = new Gson();
                    String jsonLogin = gs.toJson(partnersList.get(position));
                    intent.putExtra("bean", jsonLogin);
                    mActivity.startActivity(intent);
                }
            });
            // Only a null tag hides the badge; an empty string still shows it.
            if (partnersList.get(position).getTag() != null) {
                holder.exclusive_offer.setVisibility(View.VISIBLE);
                holder.exclusive_offer.setText(partnersList.get(position).getTag());
            } else {
                holder.exclusive_offer.setVisibility(View.GONE);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public int getItemCount() {
        return partnersList.size();
    }

    private int getImageResource(String resName) {
        return mActivity.getResources().getIdentifier(resName, "drawable", mActivity.getPackageName());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout partner_card;
        public TextView text_name, text_disc, exclusive_offer;
        public ImageView imgPartnerLogo;
        /**
         * Captured from the freshly inflated layout, before any bind changes it, as the size to
         * restore for names outside the list.
         */
        private final float defaultNameTextSize;

        public MyViewHolder(View itemView) {
            super(itemView);
            partner_card = itemView.findViewById(R.id.partner_card);
            text_name = itemView.findViewById(R.id.text_name);
            defaultNameTextSize = text_name.getTextSize();
            text_disc = itemView.findViewById(R.id.text_disc);
            imgPartnerLogo = itemView.findViewById(R.id.img_partner_logo);
            exclusive_offer = itemView.findViewById(R.id.exclusive_offer);
        }


    }

}
