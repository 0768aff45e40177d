/*
 * Gives typed access to the nine views of a recommended tracker list item under a LinearLayout
 * root: the info, arrow, connection and logo images, two nested containers and three text fields.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and always
 * hands the root to bind. bind resolves the nine ids in a fixed order and builds the binding only
 * when every lookup succeeds, so each public field refers to a found view; otherwise it throws
 * with the name of the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class WatchRecommendedListItemsBinding implements ViewBinding {
  /**
   * The item's root; llMain is a separate LinearLayout found by id below it, not this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgTrackerConnected;

  @NonNull
  public final ImageView imgTrackerLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtClickHere;

  @NonNull
  public final TextView txtDeviceCategory;

  @NonNull
  public final TextView txtTrackerName;

  /**
   * Assigns each field once; the arguments arrive already found by bind.
   */
  private WatchRecommendedListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfo, @NonNull ImageView imgRightArrow,
      @NonNull ImageView imgTrackerConnected, @NonNull ImageView imgTrackerLogo,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlMain,
      @NonNull TextView txtClickHere, @NonNull TextView txtDeviceCategory,
      @NonNull TextView txtTrackerName) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.imgRightArrow = imgRightArrow;
    this.imgTrackerConnected = imgTrackerConnected;
    this.imgTrackerLogo = imgTrackerLogo;
    this.llMain = llMain;
    this.rlMain = rlMain;
    this.txtClickHere = txtClickHere;
    this.txtDeviceCategory = txtDeviceCategory;
    this.txtTrackerName = txtTrackerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchRecommendedListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchRecommendedListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_recommended_list_items, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchRecommendedListItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // with img_tracker_logo absent, the fourth check breaks and the message names
    // img_tracker_logo.
    missingId: {
      id = R.ViewIds.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.ViewIds.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_tracker_connected;
      ImageView imgTrackerConnected = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackerConnected == null) {
        break missingId;
      }

      id = R.ViewIds.img_tracker_logo;
      ImageView imgTrackerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackerLogo == null) {
        break missingId;
      }

      // ll_main and rl_main are containers inside the item, and they are checked like any other
      // view.
      id = R.ViewIds.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.ViewIds.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.ViewIds.txt_click_here;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      id = R.ViewIds.txt_device_category;
      TextView txtDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCategory == null) {
        break missingId;
      }

      id = R.ViewIds.txt_tracker_name;
      TextView txtTrackerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackerName == null) {
        break missingId;
      }

      // All nine views are present; the cast needs the root to be a LinearLayout.
      return new WatchRecommendedListItemsBinding((LinearLayout) rootView, imgInfo, imgRightArrow,
          imgTrackerConnected, imgTrackerLogo, llMain, rlMain, txtClickHere, txtDeviceCategory,
          txtTrackerName);
    }
    // Only reached through a break; getResourceName gives the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a view fails at bind time rather than
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
