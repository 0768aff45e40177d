/*
 * Renders FAQ entries as an accordion: each row shows a question and hides its HTML answer until
 * the row is tapped. Every bind resets the row to collapsed, with the closed arrow and default
 * title colour, because holders are reused. Tapping flips between open and closed, logs an
 * analytics event for each direction and swaps the arrow and colours.
 */
package com.selmevio.insurance.Dashboard.VAS;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;

import java.util.List;

public class VasFaqAdapter extends RecyclerView.Adapter<VasFaqAdapter.VASViewHolder> {
    private List<VASModel.FaqBean> list;
    Activity mActivity;

    public VasFaqAdapter(Activity activity, List<VASModel.FaqBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public VASViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vas_faq, parent, false);

        return new VasFaqAdapter.VASViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VASViewHolder holder, final int position) {
        holder.img_arrow.setBackgroundResource(R.drawable.ic_path_3_copy);
        holder.text_desc.setVisibility(View.GONE);
        // Restores the colour captured at inflation, undoing the black set when a reused holder
        // was last expanded.
        holder.text_title.setTextColor(holder.defaultTitleColor);
        // Read after the reset, so it equals the default and is what collapsing restores.
        final ColorStateList oldColor = holder.text_title.getTextColors();
        holder.text_title.setText(list.get(position).getQuestion());
        // API 24 and later take the flags overload of fromHtml; older versions use the
        // single-argument form.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
           holder.text_desc.setText(Html.fromHtml(list.get(position).getAnswer(), Html.FROM_HTML_MODE_COMPACT| Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                   Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM));
        }
        else{
            holder.text_desc.setText(Html.fromHtml(list.get(position).getAnswer()));
        }

        holder.rel_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open state is read from the answer's visibility, with no per-item flag, so an
                // expanded row comes back collapsed after scrolling away and being rebound.
                if(holder.text_desc.getVisibility()==View.GONE){
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas", "click-accordian", "vas-accordianOpen", null);
                    holder.text_desc.setVisibility(View.VISIBLE);
                    holder.img_arrow.setBackgroundResource(R.drawable.ic_path_3);
                    holder.text_title.setTextColor(mActivity.getResources().getColor(R.color.black));
                    holder.text_desc.setTextColor(mActivity.getResources().getColor(R.color.black_opacity60));
                }
                else {
                    ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("vas", "click-accordian", "vas-accordianClose", null);
                    holder.text_desc.setVisibility(View.GONE);
                    holder.img_arrow.setBackgroundResource(R.drawable.ic_path_3_copy);
                    holder.text_title.setTextColor(oldColor);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VASViewHolder extends RecyclerView.ViewHolder {
        public final TextView text_desc;
        public final RelativeLayout rel_parent;
        public final TextView text_title;
        public final ImageView img_arrow;
        private final ColorStateList defaultTitleColor;

        public VASViewHolder(View itemView) {
            super(itemView);
            rel_parent = itemView.findViewById(R.id.rel_parent);
            text_desc = itemView.findViewById(R.id.text_desc);
            // Lets links inside the answer HTML respond to taps.
            text_desc.setMovementMethod(LinkMovementMethod.getInstance());
            text_title = itemView.findViewById(R.id.title);
            // Taken from the layout before any bind alters it.
            defaultTitleColor = text_title.getTextColors();
            img_arrow = itemView.findViewById(R.id.img_arrow);
        }


    }
}
