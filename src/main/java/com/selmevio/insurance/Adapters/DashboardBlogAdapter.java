/*
 * Shows blog posts in a RecyclerView, each row with a title, a thumbnail loaded by Picasso and a
 * progress bar that gives way to the image once it loads. A tap logs an analytics event and opens
 * WebViewActivity on the post's URL with a fromApp flag appended. If reading a post's fields
 * throws while binding, the row falls back to a placeholder image and the cached blog data is
 * dropped.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.WebViewActivity;
import com.selmevio.insurance.models.BlogResponse;
import com.selmevio.insurance.utils.CacheManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DashboardBlogAdapter extends RecyclerView.Adapter<DashboardBlogAdapter.MyViewHolder> {

    /**
     * Held by reference; the row count and every bind and click read from it by position.
     */
    List<BlogResponse.DataBean.PostsBean> posts;
    Activity mActivity;

    public DashboardBlogAdapter(Activity activity, List<BlogResponse.DataBean.PostsBean> posts) {
        this.posts = posts;
        mActivity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_blog_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            holder.textBlog.setText(posts.get(position).getTitle());
            // A null thumbnail or full-size image object throws here, and control lands in the
            // catch block below.
            Picasso.get().load(posts.get(position).getThumbnail_images().getFull().getUrl())
                    .placeholder(R.drawable.placeholder_image).into(holder.imageBlog, new Callback() {
                @Override
                public void onSuccess() {
                    // Only a successful load swaps the progress bar for the image; the holder
                    // starts with the image hidden.
                    holder.imageBlog.setVisibility(View.VISIBLE);
                    holder.progressBarBlog.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (TextUtils.isEmpty(holder.textBlog.getText().toString())){
                holder.textBlog.setText("");
            }
            Picasso.get().load(R.drawable.placeholder_image).into(holder.imageBlog);
            holder.imageBlog.setVisibility(View.VISIBLE);
            holder.progressBarBlog.setVisibility(View.GONE);
            //In case of any error remove the blog key from cache
            CacheManager.deleteKey("blog_dashboard");
        }
        holder.relParentBlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and each bind replaces the
                // listener, so a click uses the post last bound to this row.
                ActivHealthApplication.getInstance().getAnalyticsClass().setFirebaseLogEvent("activ_together_blog", "click-item", "blog_" + posts.get(position).getTitle(), null);

                Intent intent = new Intent(mActivity, WebViewActivity.class);
                // Appends the flag with the right separator: a/post becomes a/post?fromApp=1,
                // while a/post?p=2 becomes a/post?p=2&fromApp=1.
                String url = posts.get(position).getUrl()+"?fromApp=1";
                if(posts.get(position).getUrl().contains("?")){
                    url = posts.get(position).getUrl()+"&fromApp=1";
                }
                intent.putExtra("url", url);
                intent.putExtra("title","Activ Living Blog");
                mActivity.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return posts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageBlog;
        TextView textBlog;
        ProgressBar progressBarBlog;
        RelativeLayout relParentBlog;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageBlog = itemView.findViewById(R.ViewIds.img_blog);
            textBlog = itemView.findViewById(R.ViewIds.text_blog);
            progressBarBlog = itemView.findViewById(R.ViewIds.progress_bar_blog);
            relParentBlog = itemView.findViewById(R.ViewIds.rel_parent_blog);

            // Visibility is set to the loading state only here, once per holder; binding changes
            // it only to the loaded state.
            progressBarBlog.setVisibility(View.VISIBLE);
            imageBlog.setVisibility(View.GONE);
        }

    }
}
