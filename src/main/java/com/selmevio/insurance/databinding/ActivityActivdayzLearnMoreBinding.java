/*
 * Holds typed references to the views of the ActivDayz learn-more layout, using view binding with
 * no data expressions. inflate creates the layout and can attach it to a parent, then hands the
 * root to bind. bind looks up each required child by id and wraps the included toolbar in its own
 * ToolbarLayoutBinding. If every lookup succeeds it builds the immutable holder; otherwise it
 * throws an exception that names the first missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityActivdayzLearnMoreBinding implements ViewBinding {
    /**
     * The same object as mainContainer; bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardEarnActivDayz;

    @NonNull
    public final ConstraintLayout dataContainer;

    @NonNull
    public final ImageView imgInfo;

    /**
     * A nested binding rather than a view; its children are resolved by ToolbarLayoutBinding.bind
     * on the view with id include.
     */
    @NonNull
    public final ToolbarLayoutBinding include;

    @NonNull
    public final TextView lblDesc;

    @NonNull
    public final TextView lblEarnActivDays;

    @NonNull
    public final TextView lblFAQ;

    @NonNull
    public final TextView lblFitnessTracker;

    /**
     * Not found by id: bind assigns the root view itself here, so it is the same instance getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final RecyclerView recyclerFaq;

    @NonNull
    public final TextView txtWatchVideo;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityActivdayzLearnMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardEarnActivDayz, @NonNull ConstraintLayout dataContainer,
            @NonNull ImageView imgInfo, @NonNull ToolbarLayoutBinding include, @NonNull TextView lblDesc,
            @NonNull TextView lblEarnActivDays, @NonNull TextView lblFAQ,
            @NonNull TextView lblFitnessTracker, @NonNull ConstraintLayout mainContainer,
            @NonNull RecyclerView recyclerFaq, @NonNull TextView txtWatchVideo, @NonNull View view) {
        this.rootView = rootView;
        this.cardEarnActivDayz = cardEarnActivDayz;
        this.dataContainer = dataContainer;
        this.imgInfo = imgInfo;
        this.include = include;
        this.lblDesc = lblDesc;
        this.lblEarnActivDays = lblEarnActivDays;
        this.lblFAQ = lblFAQ;
        this.lblFitnessTracker = lblFitnessTracker;
        this.mainContainer = mainContainer;
        this.recyclerFaq = recyclerFaq;
        this.txtWatchVideo = txtWatchVideo;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivdayzLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied and the root is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivdayzLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and then adds the root manually, so bind still
        // receives the layout's own root; passing true with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_activdayz_learn_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivdayzLearnMoreBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so if the block is left early it holds exactly the
        // id that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only a complete
        // set of views reaches the return inside it.
        missingId: {
            id = R.id.cardEarnActivDayz;
            CardView cardEarnActivDayz = ViewBindings.findChildViewById(rootView, id);
            if (cardEarnActivDayz == null) {
                break missingId;
            }

            id = R.id.dataContainer;
            ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.imgInfo;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Called only after the include view is known to be non-null; any problem with the
            // toolbar's own children is handled inside ToolbarLayoutBinding.bind.
            ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

            id = R.id.lblDesc;
            TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
            if (lblDesc == null) {
                break missingId;
            }

            id = R.id.lblEarnActivDays;
            TextView lblEarnActivDays = ViewBindings.findChildViewById(rootView, id);
            if (lblEarnActivDays == null) {
                break missingId;
            }

            id = R.id.lblFAQ;
            TextView lblFAQ = ViewBindings.findChildViewById(rootView, id);
            if (lblFAQ == null) {
                break missingId;
            }

            id = R.id.lblFitnessTracker;
            TextView lblFitnessTracker = ViewBindings.findChildViewById(rootView, id);
            if (lblFitnessTracker == null) {
                break missingId;
            }

            // Uses the root directly instead of a lookup, so id is not updated; a root that is not
            // a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            // The resource name is recycler_faq, which differs in spelling from the field name
            // recyclerFaq.
            id = R.id.recycler_faq;
            RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFaq == null) {
                break missingId;
            }

            id = R.id.txtWatchVideo;
            TextView txtWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtWatchVideo == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ActivityActivdayzLearnMoreBinding((ConstraintLayout) rootView, cardEarnActivDayz,
                    dataContainer, imgInfo, binding_include, lblDesc, lblEarnActivDays, lblFAQ,
                    lblFitnessTracker, mainContainer, recyclerFaq, txtWatchVideo, view);
        }
        // Turns the failed id into its full resource name; for example, a missing lblFAQ gives a
        // message ending in a name of the form package:id/lblFAQ.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
