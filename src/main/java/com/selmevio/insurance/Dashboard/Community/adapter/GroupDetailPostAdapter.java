/*
 * Shows a fixed list of five post rows in a RecyclerView, each filled with the same built-in
 * sample post, and lets the user toggle a cheer button on each row. The like state lives only in
 * the button's tag (0 or 1) and in the row's look. Binding resets each row to the unliked look, so
 * the state is lost when a row is rebound. The group name and share icon are hidden on every row.
 */
package com.selmevio.insurance.Dashboard.Community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;

public class GroupDetailPostAdapter extends RecyclerView.Adapter<GroupDetailPostAdapter.GroupDetailViewHolder> {

    Context mContext;
    boolean mIsJoined;

    public GroupDetailPostAdapter(Context context, boolean isjoined){
        mContext = context;
        mIsJoined = isjoined;
    }

    @NonNull
    @Override
    public GroupDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_posts_item, parent, false);
        return new GroupDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final GroupDetailViewHolder groupDetailViewHolder, int i) {
        groupDetailViewHolder.textGroupName.setVisibility(View.GONE);
        groupDetailViewHolder.imagePostShare.setVisibility(View.GONE);
        groupDetailViewHolder.imageUserPic.setImageResource(R.drawable.ic_no_session);
        groupDetailViewHolder.imagePost.setImageResource(R.drawable.banner_three);
        // All text and images are constant sample values; the position i is never used, so all
        // five rows look alike.
        groupDetailViewHolder.textUserName.setText("Tara Nolan");
        groupDetailViewHolder.textPostTime.setText("7m ago");
        groupDetailViewHolder.textPost.setText("Just had the most amazing walk right around Koregaon Park! The whole lane is so beautiful.");
        groupDetailViewHolder.textTotalLikes.setText("30");

        // Resets the row to the unliked look: default cheer icon, default counter background,
        // black count text, 5px top padding and 10px start margin.
        groupDetailViewHolder.imagePostLike.setImageResource(R.drawable.ic_cheer_default);
        groupDetailViewHolder.textTotalLikes.setBackgroundResource(R.drawable.ic_counter_default);
        groupDetailViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        groupDetailViewHolder.textTotalLikes.setPadding(0,5,0,0);
        // The cast needs the count view's parent to be a LinearLayout; otherwise this throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) groupDetailViewHolder.textTotalLikes.getLayoutParams();
        params.setMarginStart(10);
        groupDetailViewHolder.textTotalLikes.setLayoutParams(params);
        // Tag 0 marks unliked and 1 liked; the click handler reads it back to decide which way to
        // toggle.
        groupDetailViewHolder.imagePostLike.setTag(0);

        groupDetailViewHolder.imagePostLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read back as an Integer and unboxed, so it must have been set in
                // onBindViewHolder before any click.
                if((int)groupDetailViewHolder.imagePostLike.getTag() == 1){
                    groupDetailViewHolder.imagePostLike.setImageResource(R.drawable.ic_cheer_default);
                    groupDetailViewHolder.textTotalLikes.setBackgroundResource(R.drawable.ic_counter_default);
                    groupDetailViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    groupDetailViewHolder.textTotalLikes.setPadding(0,5,0,0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) groupDetailViewHolder.textTotalLikes.getLayoutParams();
                    params.setMarginStart(10);
                    groupDetailViewHolder.textTotalLikes.setLayoutParams(params);
                    groupDetailViewHolder.imagePostLike.setTag(0);
                }else{
                    // Liked look: active icon and counter, white text, 10px top padding and no
                    // start margin. The count text stays "30" in both states.
                    groupDetailViewHolder.imagePostLike.setImageResource(R.drawable.ic_cheer_active);
                    groupDetailViewHolder.textTotalLikes.setBackgroundResource(R.drawable.ic_counter_active);
                    groupDetailViewHolder.textTotalLikes.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    groupDetailViewHolder.textTotalLikes.setPadding(0,10,0,0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) groupDetailViewHolder.textTotalLikes.getLayoutParams();
                    params.setMarginStart(0);
                    groupDetailViewHolder.textTotalLikes.setLayoutParams(params);
                    groupDetailViewHolder.imagePostLike.setTag(1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fixed row count; nothing here ties it to real data.
        return 5;
    }

    public class GroupDetailViewHolder extends RecyclerView.ViewHolder{
        private final ImageView imageUserPic;
        private final ImageView imageMore;
        private final ImageView imagePost;
        private final ImageView imagePostLike;
        private final ImageView imagePostShare;
        private final TextView textUserName;
        private final TextView textPostTime;
        private final TextView textGroupName;
        private final TextView textPost;
        private final TextView textTotalLikes;

        /**
         * Looks up each child view once per holder so binding does not repeat findViewById; every
         * id must exist in community_posts_item.
         */
        public GroupDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            imageUserPic = itemView.findViewById(R.id.img_user_pic);
            imageMore = itemView.findViewById(R.id.img_more);
            imagePost = itemView.findViewById(R.id.image_post);
            imagePostLike = itemView.findViewById(R.id.img_post_like);
            imagePostShare = itemView.findViewById(R.id.img_post_share);
            textUserName = itemView.findViewById(R.id.text_user_name);
            textPostTime = itemView.findViewById(R.id.text_post_time);
            textGroupName = itemView.findViewById(R.id.text_group_name);
            textPost = itemView.findViewById(R.id.text_post);
            textTotalLikes = itemView.findViewById(R.id.text_total_likes);
        }
    }
}
