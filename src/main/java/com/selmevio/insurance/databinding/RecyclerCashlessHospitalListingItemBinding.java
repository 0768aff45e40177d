/*
 * Holds direct references to the views of one cashless hospital list row, whose root is a
 * CardView. The inflate overloads inflate recycler_cashless_hospital_listing_item and hand the
 * root to bind. bind looks up each required child view by id in a fixed order, then either builds
 * the binding or throws, naming the first id it could not find. Callers then read the public
 * fields and getRoot instead of searching the tree again.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class RecyclerCashlessHospitalListingItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; cardHospital refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final CardView cardHospital;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textKm;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPpn;

  private RecyclerCashlessHospitalListingItemBinding(@NonNull CardView rootView,
      @NonNull ImageView callButton, @NonNull CardView cardHospital, @NonNull ImageView mapButton,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout ratingLayout, @NonNull TextView ratings,
      @NonNull TextView textAdd, @NonNull TextView textKm, @NonNull TextView textLocation,
      @NonNull TextView textName, @NonNull TextView textPpn) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.cardHospital = cardHospital;
    this.mapButton = mapButton;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratings = ratings;
    this.textAdd = textAdd;
    this.textKm = textKm;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textPpn = textPpn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCashlessHospitalListingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCashlessHospitalListingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is always false here, so inflate
    // returns the row itself for bind. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true, otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_cashless_hospital_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCashlessHospitalListingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // skipping the return and reaching the throw below; the lookups after it are not tried.
    missingId: {
      id = R.ViewIds.call_button;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // The card is the root view itself, so it is cast rather than searched for, since
      // findChildViewById only searches the root's descendants; a root that is not a CardView
      // throws ClassCastException here.
      CardView cardHospital = (CardView) rootView;

      id = R.ViewIds.map_button;
      ImageView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.ViewIds.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.ViewIds.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ratings;
      TextView ratings = ViewBindings.findChildViewById(rootView, id);
      if (ratings == null) {
        break missingId;
      }

      id = R.ViewIds.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.ViewIds.text_km;
      TextView textKm = ViewBindings.findChildViewById(rootView, id);
      if (textKm == null) {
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

      id = R.ViewIds.text_ppn;
      TextView textPpn = ViewBindings.findChildViewById(rootView, id);
      if (textPpn == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new RecyclerCashlessHospitalListingItemBinding((CardView) rootView, callButton,
          cardHospital, mapButton, ratingBar, ratingLayout, ratings, textAdd, textKm, textLocation,
          textName, textPpn);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if text_km is
    // absent, id still holds R.ViewIds.text_km and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
