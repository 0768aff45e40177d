/*
 * Binds the community-challenges layout to typed fields: three title-and-list pairs plus a
 * mainLayout container. inflate creates the tree from R.layout.fragment_community_challenges and
 * defers to bind. bind finds the seven children by id and only then builds the instance, so all
 * fields are non-null. There are no included sub-bindings, so a failure can only come from a
 * missing direct lookup or from a root that is not a LinearLayout.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Fields are final and set once, so each instance belongs to a single inflated tree.
 */
public final class FragmentCommunityChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by a child search, so it is a descendant and not the root; the root is held
   * separately in rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView newChallengesRecyclerView;

  @NonNull
  public final TextView newChallengesTitle;

  @NonNull
  public final RecyclerView onGoingChallengesRecyclerView;

  @NonNull
  public final TextView onGoingChallengesTitle;

  @NonNull
  public final RecyclerView previousChallengesRecyclerView;

  @NonNull
  public final TextView previousChallengesTitle;

  private FragmentCommunityChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView newChallengesRecyclerView,
      @NonNull TextView newChallengesTitle,
      @NonNull RecyclerView onGoingChallengesRecyclerView,
      @NonNull TextView onGoingChallengesTitle,
      @NonNull RecyclerView previousChallengesRecyclerView,
      @NonNull TextView previousChallengesTitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.newChallengesRecyclerView = newChallengesRecyclerView;
    this.newChallengesTitle = newChallengesTitle;
    this.onGoingChallengesRecyclerView = onGoingChallengesRecyclerView;
    this.onGoingChallengesTitle = onGoingChallengesTitle;
    this.previousChallengesRecyclerView = previousChallengesRecyclerView;
    this.previousChallengesTitle = previousChallengesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done with addView
   * afterwards. A true attachToParent with a null parent therefore fails at that call, before bind
   * runs.
   */
  @NonNull
  public static FragmentCommunityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id in id; the first null breaks out of the labelled block with
   * that id still set, skipping the remaining lookups. For example, if the first two views exist
   * and newChallengesTitle is absent, the error names newChallengesTitle and the last four views
   * are never searched.
   */
  @NonNull
  public static FragmentCommunityChallengesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.newChallengesRecyclerView;
      RecyclerView newChallengesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newChallengesRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.newChallengesTitle;
      TextView newChallengesTitle = ViewBindings.findChildViewById(rootView, id);
      if (newChallengesTitle == null) {
        break missingId;
      }

      id = R.ViewIds.onGoingChallengesRecyclerView;
      RecyclerView onGoingChallengesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onGoingChallengesRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.onGoingChallengesTitle;
      TextView onGoingChallengesTitle = ViewBindings.findChildViewById(rootView, id);
      if (onGoingChallengesTitle == null) {
        break missingId;
      }

      id = R.ViewIds.previousChallengesRecyclerView;
      RecyclerView previousChallengesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previousChallengesRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.previousChallengesTitle;
      TextView previousChallengesTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousChallengesTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root of another type throws
      // ClassCastException here.
      return new FragmentCommunityChallengesBinding((LinearLayout) rootView, mainLayout,
          newChallengesRecyclerView, newChallengesTitle, onGoingChallengesRecyclerView,
          onGoingChallengesTitle, previousChallengesRecyclerView, previousChallengesTitle);
    }
    // Converts the stored int id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
