/*
 * Binds the community-inactive layout to typed fields; its ConstraintLayout root also serves as
 * the inactiveView field. inflate builds the tree from R.layout.fragment_community_inactive and
 * passes it to bind. bind looks up ten children by id and reuses the root for inactiveView before
 * calling the private constructor. Once an instance exists every field is non-null, since any
 * missing child makes bind throw.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Holds references only; it never changes the views it points to.
 */
public final class FragmentCommunityInactiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBrowseProducts;

  @NonNull
  public final TextView doctorEvents;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is the same object as rootView, so hiding or changing it affects the whole bound layout.
   */
  @NonNull
  public final ConstraintLayout inactiveView;

  @NonNull
  public final ProgressBar inactiveViewLoader;

  @NonNull
  public final TextView lblChallengeEachother;

  @NonNull
  public final TextView lblConnectPeers;

  @NonNull
  public final TextView lblStayMotivated;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentCommunityInactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBrowseProducts, @NonNull TextView doctorEvents,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout inactiveView,
      @NonNull ProgressBar inactiveViewLoader, @NonNull TextView lblChallengeEachother,
      @NonNull TextView lblConnectPeers, @NonNull TextView lblStayMotivated,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnBrowseProducts = btnBrowseProducts;
    this.doctorEvents = doctorEvents;
    this.imageView3 = imageView3;
    this.inactiveView = inactiveView;
    this.inactiveViewLoader = inactiveViewLoader;
    this.lblChallengeEachother = lblChallengeEachother;
    this.lblConnectPeers = lblConnectPeers;
    this.lblStayMotivated = lblStayMotivated;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so layout params come from parent while the tree stays detached
   * until addView. Because bind runs after attaching, a missing view throws with the root already
   * added to parent.
   */
  @NonNull
  public static FragmentCommunityInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id the error reports: id is overwritten just before each
   * lookup and is left pointing at the first view that came back null.
   */
  @NonNull
  public static FragmentCommunityInactiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.btn_browse_products;
      Button btnBrowseProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseProducts == null) {
        break missingId;
      }

      id = R.ViewIds.doctor_events;
      TextView doctorEvents = ViewBindings.findChildViewById(rootView, id);
      if (doctorEvents == null) {
        break missingId;
      }

      id = R.ViewIds.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // There is no lookup here: the child search never returns the view it starts from, so the
      // root is taken directly by cast. A root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout inactiveView = (ConstraintLayout) rootView;

      id = R.ViewIds.inactive_view_loader;
      ProgressBar inactiveViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (inactiveViewLoader == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_challenge_eachother;
      TextView lblChallengeEachother = ViewBindings.findChildViewById(rootView, id);
      if (lblChallengeEachother == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_connect_peers;
      TextView lblConnectPeers = ViewBindings.findChildViewById(rootView, id);
      if (lblConnectPeers == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_stay_motivated;
      TextView lblStayMotivated = ViewBindings.findChildViewById(rootView, id);
      if (lblStayMotivated == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields refer to the same
      // ConstraintLayout.
      return new FragmentCommunityInactiveBinding((ConstraintLayout) rootView, btnBrowseProducts,
          doctorEvents, imageView3, inactiveView, inactiveViewLoader, lblChallengeEachother,
          lblConnectPeers, lblStayMotivated, linearLayout, textView2, textView3);
    }
    // Reachable only by break; the int id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
