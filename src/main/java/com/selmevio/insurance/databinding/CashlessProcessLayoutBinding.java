/*
 * Binds the cashless-process layout, whose root is a RelativeLayout, exposing five TextViews and a
 * nested binding for an included toolbar. inflate inflates the layout, attaches it only on
 * request, and calls bind. bind resolves the children in a fixed order, hands the toolbar view to
 * ToolbarLayoutBinding.bind as soon as it is found, and builds the instance only after all six
 * lookups succeed. The first missing id ends binding with a NullPointerException that names that
 * resource.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CashlessProcessLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnStartClaim;

    /**
     * Holds a binding object, not a bare view, so callers reach the toolbar's own children through
     * it.
     */
    @NonNull
    public final ToolbarLayoutBinding includeToolbar;

    @NonNull
    public final TextView txtHospitalizationDesc;

    @NonNull
    public final TextView txtNetworkDesc;

    @NonNull
    public final TextView txtRequestReviewDesc;

    @NonNull
    public final TextView txtSettlementDesc;

    private CashlessProcessLayoutBinding(@NonNull RelativeLayout rootView,
                                         @NonNull TextView btnStartClaim, @NonNull ToolbarLayoutBinding includeToolbar,
                                         @NonNull TextView txtHospitalizationDesc, @NonNull TextView txtNetworkDesc,
                                         @NonNull TextView txtRequestReviewDesc, @NonNull TextView txtSettlementDesc) {
        this.rootView = rootView;
        this.btnStartClaim = btnStartClaim;
        this.includeToolbar = includeToolbar;
        this.txtHospitalizationDesc = txtHospitalizationDesc;
        this.txtNetworkDesc = txtNetworkDesc;
        this.txtRequestReviewDesc = txtRequestReviewDesc;
        this.txtSettlementDesc = txtSettlementDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashlessProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps attachment out of inflation; it is done by addView only
     * when requested, and then parent must not be null.
     */
    @NonNull
    public static CashlessProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cashless_process_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before it searches, so a break from the labelled block reaches the error
     * path with the id that failed. The root must be a RelativeLayout for the final cast to
     * succeed.
     */
    @NonNull
    public static CashlessProcessLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.ViewIds.btn_start_claim;
            TextView btnStartClaim = ViewBindings.findChildViewById(rootView, id);
            if (btnStartClaim == null) {
                break missingId;
            }

            id = R.ViewIds.include_toolbar;
            // Looked up as a plain View because the included layout is wrapped by its own binding
            // next.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs before the remaining text views are checked; anything ToolbarLayoutBinding.bind
            // throws goes straight to the caller instead of through the missing-id message below.
            ToolbarLayoutBinding binding_includeToolbar = ToolbarLayoutBinding.bind(includeToolbar);

            id = R.ViewIds.txt_hospitalization_desc;
            TextView txtHospitalizationDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtHospitalizationDesc == null) {
                break missingId;
            }

            id = R.ViewIds.txt_network_desc;
            TextView txtNetworkDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtNetworkDesc == null) {
                break missingId;
            }

            id = R.ViewIds.txt_request_review_desc;
            TextView txtRequestReviewDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestReviewDesc == null) {
                break missingId;
            }

            id = R.ViewIds.txt_settlement_desc;
            TextView txtSettlementDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtSettlementDesc == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view and the toolbar binding was built.
            return new CashlessProcessLayoutBinding((RelativeLayout) rootView, btnStartClaim,
                    binding_includeToolbar, txtHospitalizationDesc, txtNetworkDesc,
                    txtRequestReviewDesc, txtSettlementDesc);
        }
        // A numeric id alone means little in a crash report, so it is turned into its resource
        // name first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
