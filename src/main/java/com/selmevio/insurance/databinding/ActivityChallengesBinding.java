/*
 * Binds the activity_challenges layout, whose root is a LinearLayout, to typed fields. The fields
 * are a toolbar, a back image, a main layout, and three RecyclerView and title pairs for new,
 * ongoing and previous challenges. Both inflate overloads inflate the layout and hand its root to
 * bind. bind checks ten child ids in a fixed order and builds the binding only when all of them
 * are present. Any missing view ends in a NullPointerException naming that view's resource, so a
 * layout change that drops or renames one of these ids fails on the first bind.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToolbarBack;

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

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Takes the root plus the ten children in the order bind finds them. The constructor is private,
   * so a binding never holds a null view.
   */
  private ActivityChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgToolbarBack, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView newChallengesRecyclerView, @NonNull TextView newChallengesTitle,
      @NonNull RecyclerView onGoingChallengesRecyclerView, @NonNull TextView onGoingChallengesTitle,
      @NonNull RecyclerView previousChallengesRecyclerView,
      @NonNull TextView previousChallengesTitle, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.imgToolbarBack = imgToolbarBack;
    this.mainLayout = mainLayout;
    this.newChallengesRecyclerView = newChallengesRecyclerView;
    this.newChallengesTitle = newChallengesTitle;
    this.onGoingChallengesRecyclerView = onGoingChallengesRecyclerView;
    this.onGoingChallengesTitle = onGoingChallengesTitle;
    this.previousChallengesRecyclerView = previousChallengesRecyclerView;
    this.previousChallengesTitle = previousChallengesTitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the caller places
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's layout
    // params from the parent while still returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_challenges, parent, false);
    if (attachToParent) {
      // Attached after inflating so the binding still wraps the layout root; a true attachToParent
      // with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order listed. If newChallengesTitle is absent, the first three succeed,
    // the fourth breaks, and the six after it are skipped.
    missingId: {
      id = R.ViewIds.img_toolbar_back;
      ImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.newChallengesRecyclerView;
      // findChildViewById takes its view type from the target variable. A view with this id but of
      // another type fails with ClassCastException rather than coming back as null.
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

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind accepts only a LinearLayout root that holds all
      // ten ids.
      return new ActivityChallengesBinding((LinearLayout) rootView, imgToolbarBack, mainLayout,
          newChallengesRecyclerView, newChallengesTitle, onGoingChallengesRecyclerView,
          onGoingChallengesTitle, previousChallengesRecyclerView, previousChallengesTitle,
          toolbarTitle, toolbarTop);
    }
    // getResourceName gives the id's full resource name rather than its number, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
