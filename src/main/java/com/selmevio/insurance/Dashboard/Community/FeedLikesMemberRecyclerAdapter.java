/*
 * Renders likers as rows of profile image, first name and time-ago text, and tells its listener
 * when the final row is bound so the host can load another page. The list is held by reference, so
 * rows the host appends appear after notifyDataSetChanged.
 */
package com.selmevio.insurance.Dashboard.Community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.DateTimeUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class FeedLikesMemberRecyclerAdapter extends RecyclerView.Adapter<FeedLikesMemberRecyclerAdapter.LikesViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<FeedNoOfLikesResponse.Liker> likerList;
    private FeedLikesMemberRecyclerAdapter.FeedLikesAdapterListener mListener;
    /**
     * Implemented by the host screen; this adapter always passes true and the id of the last liker
     * in the list.
     */
    public interface FeedLikesAdapterListener {
    public void  lastItemVisible(boolean isTrue, int id);
}
    public FeedLikesMemberRecyclerAdapter(Context context, List<FeedNoOfLikesResponse.Liker> response,
                                  FeedLikesMemberRecyclerAdapter.FeedLikesAdapterListener listener) {
        this.mContext = context;
        // Kept by reference, not copied.
        this.likerList = response;
        this.mListener = listener;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public LikesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView = inflater.inflate(R.layout.community_cheers_item, parent, false);

        return new LikesViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(LikesViewHolder holder, int position) {



        // Binding the last row asks the listener for the next page
        if (position==likerList.size()-1){
            mListener.lastItemVisible(true,likerList.get(likerList.size()-1).getId());
        }

        // Glide is given the application instance rather than mContext, so the image load follows
        // the application's lifetime instead of the screen's.
        Glide.with(ActivHealthApplication.getInstance()).load(likerList.get(position).getImg())
                .into(holder.imgProfile);
        holder.txtName.setText(likerList.get(position).getFirstName());

        holder.txtTimeStamp.setText(DateTimeUtils.getTimeAgo(likerList.get(position).getTimeduration(),mContext));
    }

    @Override
    public int getItemCount() {
        // Reports the shared list's current size, so appended likers are counted once the adapter
        // is notified.
        return likerList.size();
    }

    public class LikesViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgProfile;
        private TextView txtName,txtTimeStamp;

        public LikesViewHolder(View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.img_profile);
            txtName = itemView.findViewById(R.id.text_name);
            txtTimeStamp = itemView.findViewById(R.id.txt_timestamp);
        }
    }
}
