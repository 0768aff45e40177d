package com.selmevio.insurance.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.Profile.PolicyDetailsActivity;
import com.selmevio.insurance.databinding.ProfilePolicylistRecyclerItemBinding;
import com.selmevio.insurance.models.PolicyListResponseData;

import java.util.Date;
import java.util.List;

/**
 * The member's policies on the profile page, one card each, with the document rows the profile
 * switches show.
 */
public class ProfilePolicyListAdapter extends RecyclerView.Adapter<ProfilePolicyListAdapter.ViewHolder> {

    private final List<PolicyListResponseData> policies;
    private final Activity activity;
    private final List<String> statuses;
    private final boolean showSummary, showEcard, showDocs, fromSpeech;
    private final ProfileInteractionListener listener;

    public ProfilePolicyListAdapter(List<PolicyListResponseData> policies, Activity activity, List<String> statuses, boolean showSummary,
                                    boolean showEcard, boolean showDocs, List<Date> endDates, boolean fromSpeech, ProfileInteractionListener listener) {
        this.policies = policies;
        this.activity = activity;
        this.statuses = statuses;
        this.showSummary = showSummary;
        this.showEcard = showEcard;
        this.showDocs = showDocs;
        this.fromSpeech = fromSpeech;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ProfilePolicylistRecyclerItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PolicyListResponseData policy = policies.get(position);
        ProfilePolicylistRecyclerItemBinding binding = holder.binding;
        binding.txtProduct.setText(policy.getProduct());
        binding.txtPlan.setText(policy.getPlan());
        binding.txtPolicyNumberValue.setText(policy.getPolicyNumber());
        binding.txtMemberId.setText(policy.getMemberId());
        binding.txtTerm.setText(policy.getPolicyTenure());
        binding.txtStartDate.setText(policy.getPolicyStartDate());
        binding.txtEndDate.setText(policy.getPolicyEndDate());
        binding.txtStatus.setText(position < statuses.size() ? statuses.get(position) : "");
        binding.txtPolicyCount.setText((position + 1) + "/" + policies.size());
        binding.rlMyPolicy.setVisibility(showSummary ? View.VISIBLE : View.GONE);
        binding.rlEcard.setVisibility(showEcard ? View.VISIBLE : View.GONE);
        binding.llPolicyDocuments.setVisibility(showDocs ? View.VISIBLE : View.GONE);
        binding.txtEditPolicy.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, PolicyDetailsActivity.class).putExtra("policyNumber", policy.getPolicyNumber())));
        if (position == 0) {
            listener.ShowAdapterShowcaseView(binding.llPolicyDocuments);
            if (fromSpeech) listener.editSpeech(binding.txtEditPolicy, true);
        }
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    public interface ProfileInteractionListener {
        void ShowAdapterShowcaseView(View view);

        void editSpeech(View view, boolean isEditShowCase);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ProfilePolicylistRecyclerItemBinding binding;

        ViewHolder(ProfilePolicylistRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
