/*
 * Binds each PolicyListResponseData to one card, with the status string at the same index and the
 * three visibility flags applied to every card. onAttachedToRecyclerView must run before any arrow
 * is tapped, because the Previous and Next clicks scroll the RecyclerView it stores. Document rows
 * call DocumentsViewHolder.searchDocument with this adapter as the DownloadDocument, so results
 * come back through downloadPdf and navigateMedicalReports. downloadPdf keeps the link in
 * pendingDownload while it asks for the storage permission. That link is only fetched when
 * onDownloadPermitted is called afterwards. Binding the first card also calls the
 * ProfileInteractionListener for the showcase and, when fromSpeech is set, for the speech hint.
 */
package com.selmevio.insurance.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.MyPolicyRevamp.DocumentsViewHolder;
import com.selmevio.insurance.MyPolicyRevamp.DownloadDocument;
import com.selmevio.insurance.MyPolicyRevamp.MyPolicyRevampPage;
import com.selmevio.insurance.Profile.MedicalReportsActivity;
import com.selmevio.insurance.Profile.PolicyDetailsActivity;
import com.selmevio.insurance.databinding.ProfilePolicylistRecyclerItemBinding;
import com.selmevio.insurance.models.PolicyListResponseData;
import com.selmevio.insurance.new_dashboard.repository.MyPolicyClaimsViewHolder;

import java.util.Date;
import java.util.List;

/**
 * The member's policies on the profile page, one card each, with the document rows the profile
 * switches show. Previous and Next move the list a card (its own scrolling is off), Renew opens
 * the renewal page as the My policy card does, and each document row downloads its document.
 */
public class ProfilePolicyListAdapter extends RecyclerView.Adapter<ProfilePolicyListAdapter.ViewHolder> implements DownloadDocument {

    /**
     * Card order and the total in the n/total counter both come from this list, which is kept as
     * passed and not copied.
     */
    private final List<PolicyListResponseData> policies;
    private final Activity activity;
    /**
     * Matched to policies by index; a shorter list leaves the later cards with an empty status
     * rather than failing.
     */
    private final List<String> statuses;
    /**
     * Each flag applies to every card alike; fromSpeech only matters when the first card is bound.
     */
    private final boolean showSummary, showEcard, showDocs, fromSpeech;
    private final ProfileInteractionListener listener;
    /**
     * Null until the adapter is attached; the Previous and Next buttons scroll it.
     */
    private RecyclerView recyclerView;
    /** A document's link kept while the storage permission is asked for. */
    private String pendingDownload;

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

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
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
        // For example, 3 policies with 2 statuses give the third card (position 2) an empty
        // status.
        binding.txtStatus.setText(position < statuses.size() ? statuses.get(position) : "");
        // Counts from one: position 1 of 3 policies shows 2/3.
        binding.txtPolicyCount.setText((position + 1) + "/" + policies.size());
        binding.rlMyPolicy.setVisibility(showSummary ? View.VISIBLE : View.GONE);
        binding.rlEcard.setVisibility(showEcard ? View.VISIBLE : View.GONE);
        binding.llPolicyDocuments.setVisibility(showDocs ? View.VISIBLE : View.GONE);
        binding.txtEditPolicy.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, PolicyDetailsActivity.class).putExtra("policyNumber", policy.getPolicyNumber())));
        // INVISIBLE keeps each arrow's space so the card layout stays fixed. A single policy hides
        // both arrows, the first card hides Previous and the last card hides Next.
        int previous = position > 0 ? View.VISIBLE : View.INVISIBLE, next = position < policies.size() - 1 ? View.VISIBLE : View.INVISIBLE;
        for (View button : new View[]{binding.btnScrollLeft, binding.btnConsultScrollLeft}) {
            button.setVisibility(previous);
            // The position is read when the button is tapped, so a holder that has since been
            // rebound scrolls from its current card, not from the one it was first bound to.
            button.setOnClickListener(v -> recyclerView.scrollToPosition(holder.getBindingAdapterPosition() - 1));
        }
        for (View button : new View[]{binding.btnScrollRight, binding.btnConsultScrollRight}) {
            button.setVisibility(next);
            button.setOnClickListener(v -> recyclerView.scrollToPosition(holder.getBindingAdapterPosition() + 1));
        }
        // The renewal window that the My policy card shows Renew and the renewal notice in is the policy's showRenewButton.
        binding.btnRenew.setVisibility(policy.isShowRenewButton() ? View.VISIBLE : View.GONE);
        binding.rlRenewalNotice.setVisibility(policy.isShowRenewButton() ? View.VISIBLE : View.GONE);
        // Passes the policy number, proposal mobile number and proposal number to the shared
        // renewal helper.
        binding.btnRenew.setOnClickListener(v -> MyPolicyClaimsViewHolder.renew(activity, policy.getPolicyNumber(), policy.getProposalMobileNo(), policy.getProposalNumber()));
        String number = policy.getPolicyNumber();
        // The summary card and the Policy Schedule row request the same document type for the same
        // number.
        binding.rlMyPolicy.setOnClickListener(v -> DocumentsViewHolder.searchDocument(activity, "Policy Schedule", number, this));
        binding.rlEcard.setOnClickListener(v -> DocumentsViewHolder.searchDocument(activity, "E-Card", number, this));
        binding.rlPolicySchedule.setOnClickListener(v -> DocumentsViewHolder.searchDocument(activity, "Policy Schedule", number, this));
        binding.rlPolicyWording.setOnClickListener(v -> DocumentsViewHolder.searchDocument(activity, "Policy Wording", number, this));
        binding.rlRenewalNotice.setOnClickListener(v -> DocumentsViewHolder.searchDocument(activity, "Renewal Notice", number, this));
        binding.rlMedicalReport.setOnClickListener(v -> navigateMedicalReports(number));
        // Runs on every bind of position 0, so scrolling back to the first card calls the listener
        // again.
        if (position == 0) {
            listener.ShowAdapterShowcaseView(binding.llPolicyDocuments);
            if (fromSpeech) listener.editSpeech(binding.txtEditPolicy, true);
        }
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    /** Downloads a document's link to the shared Downloads as My policy does, once the storage permission is given. */
    @Override
    public void downloadPdf(@NonNull String url) {
        // Android 13 (API 33) and above ask for READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            pendingDownload = url;
            // The answer reaches the activity's onRequestPermissionsResult with request code 1,
            // not this adapter, so the download waits for onDownloadPermitted.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
            return;
        }
        MyPolicyRevampPage.download(activity, url);
    }

    /** The storage permission given: the document asked for is downloaded. */
    public void onDownloadPermitted() {
        // Clearing the link afterwards stops a later grant from downloading the same document a
        // second time.
        if (pendingDownload != null) downloadPdf(pendingDownload);
        pendingDownload = null;
    }

    @Override
    public void navigateMedicalReports(@NonNull String policyNumber) {
        // Opens the medical reports screen for the given policy, passed as the policyNumber extra.
        activity.startActivity(new Intent(activity, MedicalReportsActivity.class).putExtra("policyNumber", policyNumber));
    }

    /**
     * Both methods are called only while binding the first card.
     */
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
