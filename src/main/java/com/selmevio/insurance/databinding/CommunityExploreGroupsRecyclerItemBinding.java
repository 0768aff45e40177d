/*
 * Collects the views of the community_explore_groups_recycler_item layout into typed fields: a
 * CardView, a CustomImageView, two LinearLayouts and four TextViews. inflate produces the view
 * tree and passes its root to bind. bind fetches seven children by id, takes llMain from the root
 * itself, and hands them all to the private constructor. A missing child aborts bind with a
 * NullPointerException that names it. The holder does not change after construction.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.utils.CustomImageView;

public final class CommunityExploreGroupsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardGroup;

  /**
   * The view at img_group_banner must be a CustomImageView or a subclass; otherwise bind fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomImageView imgGroupBanner;

  @NonNull
  public final LinearLayout llGroupMain;

  /**
   * Same object as rootView and getRoot(), because bind assigns it by casting the root rather than
   * by an id lookup; any change made through llMain is a change to the root.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtJoinUnjoin;

  @NonNull
  public final TextView txtMembers;

  @NonNull
  public final TextView txtPosts;

  private CommunityExploreGroupsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardGroup, @NonNull CustomImageView imgGroupBanner,
      @NonNull LinearLayout llGroupMain, @NonNull LinearLayout llMain,
      @NonNull TextView txtGroupName, @NonNull TextView txtJoinUnjoin, @NonNull TextView txtMembers,
      @NonNull TextView txtPosts) {
    this.rootView = rootView;
    this.cardGroup = cardGroup;
    this.imgGroupBanner = imgGroupBanner;
    this.llGroupMain = llGroupMain;
    this.llMain = llMain;
    this.txtGroupName = txtGroupName;
    this.txtJoinUnjoin = txtJoinUnjoin;
    this.txtMembers = txtMembers;
    this.txtPosts = txtPosts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root is returned detached and without layout params derived from a
   * container.
   */
  @NonNull
  public static CommunityExploreGroupsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityExploreGroupsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the conditional below attaches explicitly; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.community_explore_groups_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityExploreGroupsRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is updated before every lookup so that a break leaves it pointing at the failed one. For
    // example, with ll_group_main and txt_posts both absent, card_group and img_group_banner
    // resolve, the ll_group_main lookup returns null, and the exception names ll_group_main.
    missingId: {
      id = R.ViewIds.card_group;
      CardView cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.ViewIds.img_group_banner;
      CustomImageView imgGroupBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupBanner == null) {
        break missingId;
      }

      id = R.ViewIds.ll_group_main;
      LinearLayout llGroupMain = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMain == null) {
        break missingId;
      }

      // Taken between lookups with no null check, since the root is always present; a root that is
      // not a LinearLayout throws ClassCastException here, before the TextViews are searched.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.txt_group_name;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_join_unjoin;
      TextView txtJoinUnjoin = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinUnjoin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_members;
      TextView txtMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtMembers == null) {
        break missingId;
      }

      id = R.ViewIds.txt_posts;
      TextView txtPosts = ViewBindings.findChildViewById(rootView, id);
      if (txtPosts == null) {
        break missingId;
      }

      return new CommunityExploreGroupsRecyclerItemBinding((LinearLayout) rootView, cardGroup,
          imgGroupBanner, llGroupMain, llMain, txtGroupName, txtJoinUnjoin, txtMembers, txtPosts);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
