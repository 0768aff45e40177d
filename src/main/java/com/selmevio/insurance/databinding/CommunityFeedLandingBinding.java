/*
 * Wraps the community feed landing layout, holding a progress bar, the feed RecyclerView, a
 * SwipeRefreshLayout and a ShimmerFrameLayout placeholder under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which exposes the root as llMain and finds the other four
 * views by ID before constructing the object.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CommunityFeedLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFeed;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private: bind is the only caller, so all fields are non-null after construction.
   */
  private CommunityFeedLandingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerFeed,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.progressBar = progressBar;
    this.recyclerFeed = recyclerFeed;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFeedLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFeedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below rather than through the inflater; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.community_feed_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFeedLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing view is reported.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.progress_bar;
      // findChildViewById searches the root's descendants, which is why llMain is taken from
      // rootView directly rather than looked up.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_feed;
      RecyclerView recyclerFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeed == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // Comes from the shimmer library; like the other views, it must be present or bind throws.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null views.
      return new CommunityFeedLandingBinding((LinearLayout) rootView, llMain, progressBar,
          recyclerFeed, refreshLayout, shimmerViewContainer);
    }
    // id still holds the first failed lookup, for example R.id.recycler_feed when only the
    // RecyclerView is absent, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
