/*
 * Binds the views of the community_cheers layout into one object. Its public fields give typed
 * access to a toolbar sub-binding, an empty-state container, a progress bar, a list and a shimmer
 * placeholder. Both inflate overloads create the layout and pass its root to bind. bind looks up
 * each required child by ID and either builds the binding or throws naming the first missing ID.
 * The constructor is private, so every instance comes from bind with every field set and non-null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CommunityCheersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding of the included toolbar layout rather than the raw view; it is built
   * by ToolbarLayoutBinding.bind inside this class's bind.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCheers;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private CommunityCheersBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding include, @NonNull LinearLayout llNoData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCheers,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.include = include;
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.recyclerCheers = recyclerCheers;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCheersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; attaching is done
    // by addView below. With attachToParent true, parent must be non-null or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.community_cheers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCheersBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when one returns null and the block is left, id
    // still names that view. For example, a missing progress_bar stops the lookups there, skips
    // the later ones and is the name reported.
    missingId: {
      id = ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      // A null include falls past the block with id still set to the include ID. Otherwise
      // ToolbarLayoutBinding.bind runs before the other lookups, so a missing view inside the
      // toolbar throws from that call first.
      if (include != null) {
        ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);
        id = ViewIds.ll_no_data;
        LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
        if (llNoData == null) {
          break missingId;
        }

        id = ViewIds.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = ViewIds.recycler_cheers;
        RecyclerView recyclerCheers = ViewBindings.findChildViewById(rootView, id);
        if (recyclerCheers == null) {
          break missingId;
        }

        id = ViewIds.shimmer_view_container;
        ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (shimmerViewContainer == null) {
          break missingId;
        }

        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException here, even after every child was found.
        return new CommunityCheersBinding((RelativeLayout) rootView, binding_include, llNoData,
            progressBar, recyclerCheers, shimmerViewContainer);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
