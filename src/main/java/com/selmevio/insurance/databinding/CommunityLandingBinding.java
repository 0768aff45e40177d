/*
 * Gives typed access to the app bar, pager and tab views of the community_landing layout, whose
 * root must be a CoordinatorLayout. The inflate overloads inflate the layout and pass the root to
 * bind, which finds the three views below the root in a fixed order and only then calls the
 * private constructor. If any is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CommunityLandingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayoutFeed;

  @NonNull
  public final ViewPager commPager;

  @NonNull
  public final TabLayout commSlidingTab;

  private CommunityLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayoutFeed, @NonNull ViewPager commPager,
      @NonNull TabLayout commSlidingTab) {
    this.rootView = rootView;
    this.appbarlayoutFeed = appbarlayoutFeed;
    this.commPager = commPager;
    this.commSlidingTab = commSlidingTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent with attachToParent true fails at parent.addView.
   */
  @NonNull
  public static CommunityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here; attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.community_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order decides the error: with comm_pager and comm_sliding_tab both absent, id still holds
    // comm_pager at the break, so that is the one reported.
    missingId: {
      id = R.id.appbarlayout_feed;
      AppBarLayout appbarlayoutFeed = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutFeed == null) {
        break missingId;
      }

      id = R.id.comm_pager;
      ViewPager commPager = ViewBindings.findChildViewById(rootView, id);
      if (commPager == null) {
        break missingId;
      }

      id = R.id.comm_sliding_tab;
      TabLayout commSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (commSlidingTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException when all three views exist but the root is another
      // layout type.
      return new CommunityLandingBinding((CoordinatorLayout) rootView, appbarlayoutFeed, commPager,
          commSlidingTab);
    }
    // Builds the message from the id left over at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
