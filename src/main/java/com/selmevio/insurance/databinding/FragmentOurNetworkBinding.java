/*
 * Gives typed access to the views of the fragment_our_network layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up eight children by id in order and constructs the binding only when all are present; the first
 * missing id produces a NullPointerException naming it. No public field refers to the root, so
 * callers reach it only through getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentOurNetworkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerOurNetwork;

    @NonNull
    public final RelativeLayout rlMap;

    @NonNull
    public final RelativeLayout rlRecycler;

    /**
     * Typed as ShimmerFrameLayout, so the layout must declare that exact class under this id, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView textListLength;

    @NonNull
    public final TextView textNoresultfound;

    @NonNull
    public final TextView txtLoadResults;

    private FragmentOurNetworkBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerOurNetwork,
            @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlRecycler,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textListLength,
            @NonNull TextView textNoresultfound, @NonNull TextView txtLoadResults) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerOurNetwork = recyclerOurNetwork;
        this.rlMap = rlMap;
        this.rlRecycler = rlRecycler;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textListLength = textListLength;
        this.textNoresultfound = textNoresultfound;
        this.txtLoadResults = txtLoadResults;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout passed to bind, unparented when built through
        // inflate(inflater).
        return rootView;
    }

    @NonNull
    public static FragmentOurNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOurNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root, with parent used only to build
        // its layout params.
        View root = inflater.inflate(R.layout.fragment_our_network, parent, false);
        // Attaching is done by hand; requesting it with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOurNetworkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it naming the first missing view; any
        // later missing views go unreported.
        missingId: {
            id = R.ViewIds.progress_bar;
            // Only descendants of rootView are searched, never the root itself, and the match is
            // cast to ProgressBar.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.ViewIds.recycler_our_network;
            RecyclerView recyclerOurNetwork = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOurNetwork == null) {
                break missingId;
            }

            id = R.ViewIds.rl_map;
            RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
            if (rlMap == null) {
                break missingId;
            }

            id = R.ViewIds.rl_recycler;
            RelativeLayout rlRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rlRecycler == null) {
                break missingId;
            }

            id = R.ViewIds.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.ViewIds.text_list_length;
            TextView textListLength = ViewBindings.findChildViewById(rootView, id);
            if (textListLength == null) {
                break missingId;
            }

            id = R.ViewIds.text_noresultfound;
            TextView textNoresultfound = ViewBindings.findChildViewById(rootView, id);
            if (textNoresultfound == null) {
                break missingId;
            }

            id = R.ViewIds.txt_load_results;
            TextView txtLoadResults = ViewBindings.findChildViewById(rootView, id);
            if (txtLoadResults == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; a root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new FragmentOurNetworkBinding((RelativeLayout) rootView, progressBar,
                    recyclerOurNetwork, rlMap, rlRecycler, shimmerViewContainer, textListLength,
                    textNoresultfound, txtLoadResults);
        }
        // Turns the failing numeric id into its full resource name; for example, a missing rl_map
        // gives a message ending in id/rl_map.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
