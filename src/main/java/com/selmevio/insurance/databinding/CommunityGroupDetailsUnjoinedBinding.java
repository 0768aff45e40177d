/*
 * Binds the views of the community_group_details_unjoined layout to typed final fields, so callers
 * reach each view without looking it up again. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id and reuses the root itself as the coordinator layout.
 * Only after that does it call the private constructor, so a binding object never exists with a
 * view missing. The root must be a CoordinatorLayout, because bind casts it, and a missing child
 * makes bind throw rather than return.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CommunityGroupDetailsUnjoinedBinding implements ViewBinding {
  /**
   * This is the same object as cordinatorLayout, because bind passes the root for both, and
   * getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This field is never looked up by id: bind casts the root into it, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final ImageView imageGroupDetail;

  @NonNull
  public final RelativeLayout llGroupData;

  @NonNull
  public final LinearLayout llJoinGroup;

  /**
   * prgBar, progressBar and progressBarGroup are three separate views bound to the ids prgBar,
   * progress_bar and progress_bar_group, not aliases of one view.
   */
  @NonNull
  public final ProgressBar prgBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarGroup;

  @NonNull
  public final RecyclerView recyclerGroupPosts;

  /**
   * This shimmer container and shimmerViewContainerRecycler are bound to different ids and are
   * distinct views.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerRecycler;

  @NonNull
  public final TextView textGroupDesc;

  @NonNull
  public final TextView textGroupTitle;

  @NonNull
  public final TextView textJoin;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textTotalMembersPosts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private and is called only from bind, after every argument has passed its
   * null check.
   */
  private CommunityGroupDetailsUnjoinedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout cordinatorLayout, @NonNull ImageView imageGroupDetail,
      @NonNull RelativeLayout llGroupData, @NonNull LinearLayout llJoinGroup,
      @NonNull ProgressBar prgBar, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarGroup, @NonNull RecyclerView recyclerGroupPosts,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainerRecycler, @NonNull TextView textGroupDesc,
      @NonNull TextView textGroupTitle, @NonNull TextView textJoin, @NonNull TextView textNoData,
      @NonNull TextView textTotalMembersPosts, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.imageGroupDetail = imageGroupDetail;
    this.llGroupData = llGroupData;
    this.llJoinGroup = llJoinGroup;
    this.prgBar = prgBar;
    this.progressBar = progressBar;
    this.progressBarGroup = progressBarGroup;
    this.recyclerGroupPosts = recyclerGroupPosts;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerRecycler = shimmerViewContainerRecycler;
    this.textGroupDesc = textGroupDesc;
    this.textGroupTitle = textGroupTitle;
    this.textJoin = textJoin;
    this.textNoData = textNoData;
    this.textTotalMembersPosts = textTotalMembersPosts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityGroupDetailsUnjoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGroupDetailsUnjoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs; a true value would return the parent instead. A non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.community_group_details_unjoined, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root as the layout's view while still honouring
      // attachToParent; a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGroupDetailsUnjoinedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is set before every lookup, so when a lookup fails and breaks out, id still holds the
      // id to report.
      id = R.ViewIds.appbarLayout;
      // findChildViewById returns null when nothing matches, and every null check below depends on
      // that.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Because this step needs no lookup, it cannot break out; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before image_group_detail is searched.
      CoordinatorLayout cordinatorLayout = (CoordinatorLayout) rootView;

      id = R.ViewIds.image_group_detail;
      ImageView imageGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupDetail == null) {
        break missingId;
      }

      id = R.ViewIds.llGroupData;
      RelativeLayout llGroupData = ViewBindings.findChildViewById(rootView, id);
      if (llGroupData == null) {
        break missingId;
      }

      id = R.ViewIds.llJoinGroup;
      LinearLayout llJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (llJoinGroup == null) {
        break missingId;
      }

      id = R.ViewIds.prgBar;
      ProgressBar prgBar = ViewBindings.findChildViewById(rootView, id);
      if (prgBar == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar_group;
      ProgressBar progressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGroup == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_group_posts;
      RecyclerView recyclerGroupPosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupPosts == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_view_container_recycler;
      ShimmerFrameLayout shimmerViewContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerRecycler == null) {
        break missingId;
      }

      id = R.ViewIds.text_group_desc;
      TextView textGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDesc == null) {
        break missingId;
      }

      id = R.ViewIds.text_group_title;
      TextView textGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_join;
      TextView textJoin = ViewBindings.findChildViewById(rootView, id);
      if (textJoin == null) {
        break missingId;
      }

      id = R.ViewIds.textNoData;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.ViewIds.text_total_members_posts;
      TextView textTotalMembersPosts = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMembersPosts == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line runs only when every lookup succeeded; the root is cast again for rootView,
      // which yields the same object as cordinatorLayout.
      return new CommunityGroupDetailsUnjoinedBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbar, cordinatorLayout, imageGroupDetail, llGroupData, llJoinGroup, prgBar,
          progressBar, progressBarGroup, recyclerGroupPosts, shimmerViewContainer,
          shimmerViewContainerRecycler, textGroupDesc, textGroupTitle, textJoin, textNoData,
          textTotalMembersPosts, toolbar);
    }
    // Example: if appbarLayout, collapsingToolbar and image_group_detail are found but llGroupData
    // is not, id still holds R.ViewIds.llGroupData, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind or inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
