/*
 * Binds group members to rows showing an avatar and a display name, with the timestamp view
 * hidden. The adapter reads the caller's list by reference, so the caller appends to it and
 * notifies the adapter. Each time the final position is bound, it tells the listener, which the
 * members screen uses to fetch the next page.
 */
package com.selmevio.insurance.Dashboard.Community.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class GroupMembersRecyclerAdapter extends RecyclerView.Adapter<GroupMembersRecyclerAdapter.GroupMemberViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and binding always reflect the caller's current
     * contents.
     */
    private List<GroupMembersResponse.GroupMember> groupMemberList;
    private Context mContext;
    private LayoutInflater inflater;
    private GroupMemberListingAdapterListener mListener;

    public class GroupMemberViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgProfile;
        private TextView txtName, txtTimeStamp;

        public GroupMemberViewHolder(View view) {
            super(view);
            imgProfile = (ImageView) view.findViewById(R.id.img_profile);
            txtName = (TextView) view.findViewById(R.id.text_name);
            txtTimeStamp = (TextView) view.findViewById(R.id.txt_timestamp);
            // The shared row layout includes a timestamp, which the members list never shows.
            txtTimeStamp.setVisibility(View.GONE);

        }
    }

    /**
     * Called from onBindViewHolder with true only. It fires on every bind of the final row,
     * including rebinds after scrolling or notifyDataSetChanged.
     */
    public interface GroupMemberListingAdapterListener {
        void lastItemVisible(boolean isVisible);
    }

    public GroupMembersRecyclerAdapter(Context context, List<GroupMembersResponse.GroupMember> groupMemberList, GroupMemberListingAdapterListener listener) {
        this.groupMemberList = groupMemberList;
        this.mContext = context;
        this.mListener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public GroupMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.community_cheers_item, parent, false);

        return new GroupMemberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, int position) {
        // An empty list never reaches this, because no rows are bound. A one-item list fires on
        // position 0.
        if (position == groupMemberList.size() - 1) {
            mListener.lastItemVisible(true);
        }
        // An empty or null image URL takes the fallback path.
        if (!TextUtils.isEmpty(groupMemberList.get(position).getProfileImage())) {

            Glide.with(ActivHealthApplication.getInstance()).load(groupMemberList.get(position).getProfileImage()).into(holder.imgProfile);

        } else {

            // Cancels any Glide load still aimed at this recycled holder and drops its drawable,
            // so a previous member's photo cannot appear behind the default avatar.
            Glide.with(ActivHealthApplication.getInstance()).clear(holder.imgProfile);
            holder.imgProfile.setImageDrawable(null);
            holder.imgProfile.setBackgroundResource(R.drawable.ic_avatars_1);
        }
        // With a first name present, the last name is added after a space. Without a first name,
        // "-" is shown even if a last name exists.
        if (!TextUtils.isEmpty(groupMemberList.get(position).getFirstName())) {

            if (!TextUtils.isEmpty(groupMemberList.get(position).getLastName())) {
                holder.txtName.setText(groupMemberList.get(position).getFirstName() + " " + groupMemberList.get(position).getLastName());

            } else {
                holder.txtName.setText(groupMemberList.get(position).getFirstName());
            }
        } else {
            holder.txtName.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return groupMemberList.size();
    }
}
