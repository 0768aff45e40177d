/*
 * Each bind reads one group from the list by position and fills the card's text and its banner
 * through Glide. It wires the tap to GroupListingAdapterListener with the group id, the holder's
 * current position and the membership status read at bind time. lastItemVisible is the only paging
 * signal, and it is raised whenever the final position is bound.
 */
package com.selmevio.insurance.Adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selmevio.insurance.databinding.CommunityExploreGroupsRecyclerItemBinding;
import com.selmevio.insurance.models.CommunityAllGroupResponseModel;

import java.util.List;

/**
 * Community groups, one card each with its banner, name and member count. A tap opens the group;
 * binding the last card asks the listener for the next page.
 */
public class ExploreGroupsRecyclerAdapter extends RecyclerView.Adapter<ExploreGroupsRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private final List<CommunityAllGroupResponseModel.CommumityGroups> groups;
    private final GroupListingAdapterListener mListener;

    public ExploreGroupsRecyclerAdapter(Context context, List<CommunityAllGroupResponseModel.CommumityGroups> groups, GroupListingAdapterListener listener) {
        this.mContext = context;
        this.groups = groups;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CommunityExploreGroupsRecyclerItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityAllGroupResponseModel.CommumityGroups group = groups.get(position);
        // Fires on every bind of the last position, including a rebind after scrolling back, and
        // never for an empty list. With one group it fires on the first bind.
        if (position == groups.size() - 1) {
            mListener.lastItemVisible(true);
        }
        holder.binding.txtGroupName.setText(group.getTitle());
        // For example, a count of 12 shows "12 Members".
        holder.binding.txtMembers.setText(group.getTotalMembers() + " Members");
        // Without an image, the pending Glide load is cleared and the drawable emptied, so a
        // recycled card does not keep the previous group's banner.
        if (group.getImg() != null && !group.getImg().isEmpty()) {
            Glide.with(mContext).load(group.getImg()).into(holder.binding.imgGroupBanner);
        } else {
            Glide.with(mContext).clear(holder.binding.imgGroupBanner);
            holder.binding.imgGroupBanner.setImageDrawable(null);
        }
        // A null membership status is passed on as 0.
        int status = group.getMembershipStatus() == null ? 0 : group.getMembershipStatus();
        // The position is looked up at tap time, while the status is the one captured when the
        // card was bound.
        holder.binding.cardGroup.setOnClickListener(v -> mListener.onJoinLeaveGroupClicked(group.getGroupId(), holder.getAdapterPosition(), status));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public interface GroupListingAdapterListener {
        void onJoinLeaveGroupClicked(String groupId, int position, int status);

        void lastItemVisible(boolean isLastItemVisible);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CommunityExploreGroupsRecyclerItemBinding binding;

        ViewHolder(CommunityExploreGroupsRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
