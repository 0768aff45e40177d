/*
 * Binds the views of the community_group_landing layout, whose root is a LinearLayout, to typed
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind finds every
 * field's view by id, stops at the first one missing, and only then calls the private constructor.
 * Unlike the group details binding, no public field points at the root; it is reached only through
 * getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CommunityGroupLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvent;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerExploreGroups;

  /**
   * The swipe-refresh container is bound like any other child, by the refreshLayout id, and is not
   * the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtExploreGroups;

  @NonNull
  public final TextView txtNoData;

  /**
   * The constructor is private, so bind is the only place that creates an instance, and it runs
   * only after all nine lookups return non-null.
   */
  private CommunityGroupLandingBinding(@NonNull LinearLayout rootView, @NonNull Button btnEvent,
      @NonNull ImageView imgNodata, @NonNull LinearLayout llExplore,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerExploreGroups,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView txtExploreGroups, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnEvent = btnEvent;
    this.imgNodata = imgNodata;
    this.llExplore = llExplore;
    this.progressBar = progressBar;
    this.recyclerExploreGroups = recyclerExploreGroups;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtExploreGroups = txtExploreGroups;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityGroupLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the returned root stands alone and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGroupLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root for bind; the view is
    // attached below only when attachToParent asks for it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.community_group_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGroupLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that failed.
      id = R.ViewIds.btnEvent;
      Button btnEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.ViewIds.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.ViewIds.ll_explore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_explore_groups;
      RecyclerView recyclerExploreGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExploreGroups == null) {
        break missingId;
      }

      id = R.ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.txt_explore_groups;
      TextView txtExploreGroups = ViewBindings.findChildViewById(rootView, id);
      if (txtExploreGroups == null) {
        break missingId;
      }

      id = R.ViewIds.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // passes every lookup and then throws ClassCastException.
      return new CommunityGroupLandingBinding((LinearLayout) rootView, btnEvent, imgNodata,
          llExplore, progressBar, recyclerExploreGroups, refreshLayout, shimmerViewContainer,
          txtExploreGroups, txtNoData);
    }
    // Example: if btnEvent, img_nodata and ll_explore are found but progress_bar is not, the
    // exception message carries progress_bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
