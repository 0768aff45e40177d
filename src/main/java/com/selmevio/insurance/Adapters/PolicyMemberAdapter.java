/*
 * Lists policies one per row and nests a member list inside each. Every bind gives a new
 * MemberListAdapter the row position, the activity, the whole policy list and this adapter as its
 * listener. Through updateSelectedPosition a nested adapter can hand back a position, which is
 * stored and followed by a rebind of all rows. Callers read the stored value through
 * getmSelectedPosition.
 */
package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.selmevio.insurance.models.GetPolicyMemberDetailsResponse;

import java.util.List;

public class PolicyMemberAdapter extends RecyclerView.Adapter<PolicyMemberAdapter.MyViewHolder> implements MemberListAdapter.Listener {
    Activity mActivity;
    List<GetPolicyMemberDetailsResponse.DataBean> mList;
    MemberListAdapter.Listener mListener;
    /**
     * Holds 0 until updateSelectedPosition is first called.
     */
    int mSelectedPosition = 0;

    public PolicyMemberAdapter(Activity activity, List<GetPolicyMemberDetailsResponse.DataBean> policyList) {
        mActivity = activity;
        mList = policyList;
        // The adapter registers itself, so selections from every nested list reach this one
        // object.
        mListener = this;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.policy_member_group_list_item,
                parent, false);
        return new MyViewHolder(v);
    }

    // Populate values in viewholder
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textPolicyNo.setText("Policy: "+mList.get(position).getPolicyNumber());
        // A new inner adapter is built on each bind instead of being reused, so each refresh
        // replaces the previous one.
        holder.recyclerMember.setAdapter(new MemberListAdapter(position,mActivity,mList,mListener));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void updateSelectedPosition(int pos) {
        mSelectedPosition=pos;
        // Refreshes every policy row, which also rebuilds every nested member adapter.
        notifyDataSetChanged();
    }

    public int getmSelectedPosition() {
        return mSelectedPosition;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textPolicyNo;
        public RecyclerView recyclerMember;

        public MyViewHolder(View view) {
            super(view);
            textPolicyNo = (TextView) view.findViewById(R.id.txt_policy_no);
            recyclerMember = (RecyclerView) view.findViewById(R.id.recycler_member_list);
            // With vertical scrolling off, the nested list never scrolls by itself and leaves
            // scrolling to the outer list.
            recyclerMember.setLayoutManager(new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }
}
