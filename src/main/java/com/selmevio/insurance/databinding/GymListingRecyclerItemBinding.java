/*
 * Holds typed references to the views of one gym listing row, so callers can reach them without
 * repeated lookups. inflate builds the row from its layout and passes the root to bind. bind looks
 * up each required view by ID and either returns a filled binding or throws, naming the first view
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * stays tied to the tree it was bound to; a different tree needs a new bind call.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class GymListingRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view it searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disClaimer;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final LinearLayout listItemMainRow;

  /**
   * Not a child: bind sets this to the root view itself, so llMain and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatImageView locationImg;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView poweredByContent;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textCheckIn;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOfferings;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textTotalRating;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores the references without checking them.
   */
  private GymListingRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disClaimer, @NonNull ImageView imagePic,
      @NonNull LinearLayout listItemMainRow, @NonNull LinearLayout llMain,
      @NonNull AppCompatImageView locationImg, @NonNull TextView poweredBy,
      @NonNull TextView poweredByContent, @NonNull TextView textAdd, @NonNull TextView textCheckIn,
      @NonNull TextView textLocation, @NonNull TextView textName, @NonNull TextView textOfferings,
      @NonNull TextView textRating, @NonNull TextView textTotalRating) {
    this.rootView = rootView;
    this.disClaimer = disClaimer;
    this.imagePic = imagePic;
    this.listItemMainRow = listItemMainRow;
    this.llMain = llMain;
    this.locationImg = locationImg;
    this.poweredBy = poweredBy;
    this.poweredByContent = poweredByContent;
    this.textAdd = textAdd;
    this.textCheckIn = textCheckIn;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textOfferings = textOfferings;
    this.textRating = textRating;
    this.textTotalRating = textTotalRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymListingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymListingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still supplies layout params, and
    // attaching is done separately below. That way bind always receives the inflated row, not the
    // parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.gym_listing_recycler_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymListingRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id set to the
    // first absent view, and later lookups are not attempted.
    missingId: {
      id = R.ViewIds.dis_claimer;
      LinearLayout disClaimer = ViewBindings.findChildViewById(rootView, id);
      if (disClaimer == null) {
        break missingId;
      }

      id = R.ViewIds.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.ViewIds.list_item_main_row;
      LinearLayout listItemMainRow = ViewBindings.findChildViewById(rootView, id);
      if (listItemMainRow == null) {
        break missingId;
      }

      // The root itself serves as llMain, so this cast, like the one in the return below, throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.location_img;
      AppCompatImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.ViewIds.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.ViewIds.powered_by_content;
      TextView poweredByContent = ViewBindings.findChildViewById(rootView, id);
      if (poweredByContent == null) {
        break missingId;
      }

      id = R.ViewIds.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.ViewIds.text_check_in;
      TextView textCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (textCheckIn == null) {
        break missingId;
      }

      id = R.ViewIds.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.ViewIds.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.ViewIds.text_offerings;
      TextView textOfferings = ViewBindings.findChildViewById(rootView, id);
      if (textOfferings == null) {
        break missingId;
      }

      id = R.ViewIds.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.ViewIds.textTotalRating;
      TextView textTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      return new GymListingRecyclerItemBinding((LinearLayout) rootView, disClaimer, imagePic,
          listItemMainRow, llMain, locationImg, poweredBy, poweredByContent, textAdd, textCheckIn,
          textLocation, textName, textOfferings, textRating, textTotalRating);
    }
    // Resolves the numeric ID to its full resource name (package, type and entry); if text_name
    // were absent, the message would end with id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
