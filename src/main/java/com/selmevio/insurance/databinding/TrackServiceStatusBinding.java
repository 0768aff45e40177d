/*
 * Binds the track_service_status layout: a RelativeLayout root holding an included toolbar, a
 * RecyclerView, a ShimmerFrameLayout and a TextView. inflate creates the view tree and hands it to
 * bind, which looks up each child by id and throws a NullPointerException naming the first one
 * that is absent. The included toolbar gets its own ToolbarLayoutBinding, so its children are
 * reached through the include field rather than directly.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TrackServiceStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RecyclerView recyclerTrackStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtNoData;

  private TrackServiceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding include, @NonNull RelativeLayout llMain,
      @NonNull RecyclerView recyclerTrackStatus,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.include = include;
    this.llMain = llMain;
    this.recyclerTrackStatus = recyclerTrackStatus;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root bind needs; when
    // attachToParent is true, addView attaches that root afterwards.
    View root = inflater.inflate(R.layout.track_service_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackServiceStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order (include, recycler_track_status, shimmer_view_container,
    // txt_no_data), so when several views are absent the exception names the earliest one.
    missingId: {
      id = R.ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is found in this tree, and its inner children are then bound by
      // ToolbarLayoutBinding.bind rather than by this method.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      // llMain needs no lookup because it is the root itself, so llMain and getRoot() return the
      // same RelativeLayout and no id check can fail for it.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.ViewIds.recycler_track_status;
      RecyclerView recyclerTrackStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrackStatus == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new TrackServiceStatusBinding((RelativeLayout) rootView, binding_include, llMain,
          recyclerTrackStatus, shimmerViewContainer, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
