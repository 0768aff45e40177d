/*
 * Holds typed references to the views of the item_our_network layout, so callers can fill a list
 * row without looking views up again. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by ID in a fixed order and throws, naming the first one that is
 * absent; otherwise it passes every view to the private constructor. The root must be a
 * LinearLayout: bind casts it once as hospitalCard and again as the root, so those two fields
 * refer to the same object. All fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ItemOurNetworkBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. getRoot returns it, and bind also stores this same
   * object in hospitalCard.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final LinearLayout disClaimer;

  /**
   * This view is not found by ID: bind stores the root itself here. Changing its visibility or
   * layout params therefore changes the whole item.
   */
  @NonNull
  public final LinearLayout hospitalCard;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final ImageView imgPreferred;

  @NonNull
  public final LinearLayout listItemMainRow;

  @NonNull
  public final LinearLayout llLocationCall;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView poweredByContent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final LinearLayout textFees;

  @NonNull
  public final TextView textKm;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPpn;

  @NonNull
  public final TextView textPrice;

  private ItemOurNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView callButton,
      @NonNull LinearLayout disClaimer, @NonNull LinearLayout hospitalCard,
      @NonNull ImageView imagePic, @NonNull ImageView imgPreferred,
      @NonNull LinearLayout listItemMainRow, @NonNull LinearLayout llLocationCall,
      @NonNull ImageView locationImg, @NonNull ImageView mapButton, @NonNull TextView poweredBy,
      @NonNull TextView poweredByContent, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingLayout, @NonNull TextView ratings, @NonNull TextView textAdd,
      @NonNull LinearLayout textFees, @NonNull TextView textKm, @NonNull TextView textLocation,
      @NonNull TextView textName, @NonNull TextView textPpn, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.disClaimer = disClaimer;
    this.hospitalCard = hospitalCard;
    this.imagePic = imagePic;
    this.imgPreferred = imgPreferred;
    this.listItemMainRow = listItemMainRow;
    this.llLocationCall = llLocationCall;
    this.locationImg = locationImg;
    this.mapButton = mapButton;
    this.poweredBy = poweredBy;
    this.poweredByContent = poweredByContent;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratings = ratings;
    this.textAdd = textAdd;
    this.textFees = textFees;
    this.textKm = textKm;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textPpn = textPpn;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not turned into
   * LayoutParams. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ItemOurNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOurNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without attaching the view. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_our_network, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a lookup fails, the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemOurNetworkBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below it; only a complete
    // set of views reaches the return inside. Because the order is fixed, when several views are
    // absent, the one reported is the first in this sequence, starting with call_button.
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

      // There is no lookup and no null check here. If rootView is not a LinearLayout, this cast
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout hospitalCard = (LinearLayout) rootView;

      id = R.ViewIds.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.ViewIds.img_preferred;
      ImageView imgPreferred = ViewBindings.findChildViewById(rootView, id);
      if (imgPreferred == null) {
        break missingId;
      }

      id = R.ViewIds.list_item_main_row;
      LinearLayout listItemMainRow = ViewBindings.findChildViewById(rootView, id);
      if (listItemMainRow == null) {
        break missingId;
      }

      id = R.ViewIds.ll_location_call;
      LinearLayout llLocationCall = ViewBindings.findChildViewById(rootView, id);
      if (llLocationCall == null) {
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

      id = R.ViewIds.text_fees;
      LinearLayout textFees = ViewBindings.findChildViewById(rootView, id);
      if (textFees == null) {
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

      id = R.ViewIds.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The second cast of the same root, this time for the private rootView field.
      return new ItemOurNetworkBinding((LinearLayout) rootView, callButton, disClaimer,
          hospitalCard, imagePic, imgPreferred, listItemMainRow, llLocationCall, locationImg,
          mapButton, poweredBy, poweredByContent, ratingBar, ratingLayout, ratings, textAdd,
          textFees, textKm, textLocation, textName, textPpn, textPrice);
    }
    // id still holds the value assigned just before the failed lookup. For example, if text_price
    // is the first absent view, getResourceName returns the full resource name of that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
