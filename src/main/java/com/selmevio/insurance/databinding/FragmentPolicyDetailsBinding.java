/*
 * Binds the policy-details layout to typed fields for its headings, lists, page indicator, edit
 * button, loading shimmer and plain dividers. The layout resource is inflated by inflate, which
 * gives the root to bind. bind resolves every required child by id in a fixed order and then calls
 * the private constructor with all of them. The resulting object keeps final references, so
 * callers reach each view through a field instead of searching the tree again. A single missing
 * child makes bind throw, with the resource name of the first one absent in lookup order.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentPolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNomineeLayout;

  @NonNull
  public final TextView covered;

  @NonNull
  public final ImageButton editIcon;

  /**
   * The field keeps the exact spelling of its view id. The two must stay in step, because bind
   * looks it up by that id.
   */
  @NonNull
  public final CircleIndicator2 indicatorr;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView members;

  @NonNull
  public final RecyclerView membersRecyclerview;

  @NonNull
  public final TextView nominee;

  @NonNull
  public final RecyclerView nomineeRecyclerview;

  @NonNull
  public final TextView planDetails;

  @NonNull
  public final RecyclerView planDetailsRecyclerview;

  @NonNull
  public final ConstraintLayout policyDetailsLayout;

  @NonNull
  public final TextView proposer;

  @NonNull
  public final RecyclerView proposerRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * All twenty-four parameters are positional, and several share a type: six TextViews, four
   * RecyclerViews and six Views. Reordering either this list or the call in bind without the other
   * still compiles but binds fields to the wrong views.
   */
  private FragmentPolicyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNomineeLayout, @NonNull TextView covered,
      @NonNull ImageButton editIcon, @NonNull CircleIndicator2 indicatorr,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView members,
      @NonNull RecyclerView membersRecyclerview, @NonNull TextView nominee,
      @NonNull RecyclerView nomineeRecyclerview, @NonNull TextView planDetails,
      @NonNull RecyclerView planDetailsRecyclerview,
      @NonNull ConstraintLayout policyDetailsLayout, @NonNull TextView proposer,
      @NonNull RecyclerView proposerRecyclerView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView userName, @NonNull View view, @NonNull TextView viewAll,
      @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.addNomineeLayout = addNomineeLayout;
    this.covered = covered;
    this.editIcon = editIcon;
    this.indicatorr = indicatorr;
    this.mainContainer = mainContainer;
    this.members = members;
    this.membersRecyclerview = membersRecyclerview;
    this.nominee = nominee;
    this.nomineeRecyclerview = nomineeRecyclerview;
    this.planDetails = planDetails;
    this.planDetailsRecyclerview = planDetailsRecyclerview;
    this.policyDetailsLayout = policyDetailsLayout;
    this.proposer = proposer;
    this.proposerRecyclerView = proposerRecyclerView;
    this.shimmer = shimmer;
    this.userName = userName;
    this.view = view;
    this.viewAll = viewAll;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree whose layout params are
    // resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and, when asked, adds the root to parent afterwards, so bind
    // always gets the layout's own root. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_policy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported by id.
    int id;
    missingId: {
      // Lookups run top to bottom. The first child found missing stops the sequence, and its id is
      // the one left in id.
      id = R.ViewIds.addNomineeLayout;
      ConstraintLayout addNomineeLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.addNomineeLayout);
      if (addNomineeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.covered;
      TextView covered = ViewBindings.findChildViewById(rootView, R.ViewIds.covered);
      if (covered == null) {
        break missingId;
      }

      id = R.ViewIds.editIcon;
      ImageButton editIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.editIcon);
      if (editIcon == null) {
        break missingId;
      }

      id = R.ViewIds.indicatorr;
      CircleIndicator2 indicatorr = ViewBindings.findChildViewById(rootView, R.ViewIds.indicatorr);
      if (indicatorr == null) {
        break missingId;
      }

      // The cast sits after four lookups, so a missing addNomineeLayout, covered, editIcon or
      // indicatorr is reported before a wrong root type would raise ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.members;
      TextView members = ViewBindings.findChildViewById(rootView, R.ViewIds.members);
      if (members == null) {
        break missingId;
      }

      id = R.ViewIds.membersRecyclerview;
      RecyclerView membersRecyclerview = ViewBindings.findChildViewById(rootView, R.ViewIds.membersRecyclerview);
      if (membersRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.nominee;
      TextView nominee = ViewBindings.findChildViewById(rootView, R.ViewIds.nominee);
      if (nominee == null) {
        break missingId;
      }

      id = R.ViewIds.nomineeRecyclerview;
      RecyclerView nomineeRecyclerview = ViewBindings.findChildViewById(rootView, R.ViewIds.nomineeRecyclerview);
      if (nomineeRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.planDetails;
      TextView planDetails = ViewBindings.findChildViewById(rootView, R.ViewIds.planDetails);
      if (planDetails == null) {
        break missingId;
      }

      id = R.ViewIds.planDetailsRecyclerview;
      RecyclerView planDetailsRecyclerview = ViewBindings.findChildViewById(rootView, R.ViewIds.planDetailsRecyclerview);
      if (planDetailsRecyclerview == null) {
        break missingId;
      }

      id = R.ViewIds.policyDetailsLayout;
      ConstraintLayout policyDetailsLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.policyDetailsLayout);
      if (policyDetailsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.proposer;
      TextView proposer = ViewBindings.findChildViewById(rootView, R.ViewIds.proposer);
      if (proposer == null) {
        break missingId;
      }

      id = R.ViewIds.proposerRecyclerView;
      RecyclerView proposerRecyclerView = ViewBindings.findChildViewById(rootView, R.ViewIds.proposerRecyclerView);
      if (proposerRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.ViewIds.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.ViewIds.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, R.ViewIds.userName);
      if (userName == null) {
        break missingId;
      }

      // The plain-named view is fetched like the rest. A child that is not a ViewGroup still
      // passes, because only presence is checked, not type.
      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, R.ViewIds.view);
      if (view == null) {
        break missingId;
      }

      id = R.ViewIds.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, R.ViewIds.viewAll);
      if (viewAll == null) {
        break missingId;
      }

      id = R.ViewIds.viewFive;
      View viewFive = ViewBindings.findChildViewById(rootView, R.ViewIds.viewFive);
      if (viewFive == null) {
        break missingId;
      }

      id = R.ViewIds.viewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, R.ViewIds.viewFour);
      if (viewFour == null) {
        break missingId;
      }

      id = R.ViewIds.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, R.ViewIds.viewOne);
      if (viewOne == null) {
        break missingId;
      }

      id = R.ViewIds.viewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, R.ViewIds.viewThree);
      if (viewThree == null) {
        break missingId;
      }

      id = R.ViewIds.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, R.ViewIds.viewTwo);
      if (viewTwo == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly. The root is cast
      // a second time, and since the earlier cast already succeeded, this one cannot fail.
      return new FragmentPolicyDetailsBinding((ConstraintLayout) rootView, addNomineeLayout, covered,
          editIcon, indicatorr, mainContainer, members, membersRecyclerview, nominee,
          nomineeRecyclerview, planDetails, planDetailsRecyclerview, policyDetailsLayout, proposer,
          proposerRecyclerView, shimmer, userName, view, viewAll, viewFive, viewFour, viewOne,
          viewThree, viewTwo);
    }
    // Runs only after a break. For example, if members, nominee and viewTwo are all missing, id
    // holds members, because that lookup comes first. The message then carries the full
    // package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
