/*
 * Gives typed access to the views of the item_our_network_doctor layout. The inflate overloads
 * create the tree and hand it to bind. bind resolves each child by ID in a fixed order, throws
 * with the name of the first missing one, and otherwise builds the instance through the private
 * constructor. Compared with ItemOurNetworkBinding, imagePic is a CircleImageView. There are no
 * ratingBar, textKm, imgPreferred or llLocationCall fields, and the root is not stored under a
 * second name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOurNetworkDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final LinearLayout disClaimer;

  @NonNull
  public final CircleImageView imagePic;

  @NonNull
  public final LinearLayout listItemMainRow;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView poweredByContent;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final LinearLayout textFees;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  /**
   * Reached only from bind, after all thirteen child lookups have succeeded.
   */
  private ItemOurNetworkDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callButton, @NonNull LinearLayout disClaimer,
      @NonNull CircleImageView imagePic, @NonNull LinearLayout listItemMainRow,
      @NonNull ImageView locationImg, @NonNull ImageView mapButton, @NonNull TextView poweredBy,
      @NonNull TextView poweredByContent, @NonNull TextView textAdd,
      @NonNull LinearLayout textFees, @NonNull TextView textLocation, @NonNull TextView textName,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.disClaimer = disClaimer;
    this.imagePic = imagePic;
    this.listItemMainRow = listItemMainRow;
    this.locationImg = locationImg;
    this.mapButton = mapButton;
    this.poweredBy = poweredBy;
    this.poweredByContent = poweredByContent;
    this.textAdd = textAdd;
    this.textFees = textFees;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOurNetworkDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOurNetworkDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_our_network_doctor, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOurNetworkDoctorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the exception after this block. Views are checked
    // in declaration order, so the earliest missing one is the one named.
    missingId: {
      id = R.ViewIds.call_button;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.ViewIds.dis_claimer;
      LinearLayout disClaimer = ViewBindings.findChildViewById(rootView, id);
      if (disClaimer == null) {
        break missingId;
      }

      id = R.ViewIds.image_pic;
      // findChildViewById is generic, so this assignment casts whatever view carries this ID. A
      // view of another type under image_pic throws ClassCastException instead of taking the
      // missing-view path.
      CircleImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.ViewIds.list_item_main_row;
      LinearLayout listItemMainRow = ViewBindings.findChildViewById(rootView, id);
      if (listItemMainRow == null) {
        break missingId;
      }

      id = R.ViewIds.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.ViewIds.map_button;
      ImageView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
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

      id = R.ViewIds.text_fees;
      LinearLayout textFees = ViewBindings.findChildViewById(rootView, id);
      if (textFees == null) {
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

      id = R.ViewIds.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Any other type
      // throws ClassCastException here, even though every lookup succeeded.
      return new ItemOurNetworkDoctorBinding((LinearLayout) rootView, callButton, disClaimer,
          imagePic, listItemMainRow, locationImg, mapButton, poweredBy, poweredByContent, textAdd,
          textFees, textLocation, textName, textPrice);
    }
    // id keeps the value of the lookup that failed, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
