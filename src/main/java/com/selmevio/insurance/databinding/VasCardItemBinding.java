/*
 * Gives typed access to the four children of the vas_card_item layout, whose root is a
 * LinearLayout. The inflate methods create the tree and hand its root to bind. bind looks up the
 * image, the discount text, the name and the card, in that order, and throws a
 * NullPointerException naming the first id it cannot find. When all four are present, it builds
 * the binding through the private constructor, and its fields are final from then on.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class VasCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiscounts;

  @NonNull
  public final TextView textDisc;

  @NonNull
  public final TextView textName;

  @NonNull
  public final CardView vasOfferingCard;

  private VasCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDiscounts,
      @NonNull TextView textDisc, @NonNull TextView textName, @NonNull CardView vasOfferingCard) {
    this.rootView = rootView;
    this.imgDiscounts = imgDiscounts;
    this.textDisc = textDisc;
    this.textName = textName;
    this.vasOfferingCard = vasOfferingCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vas_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasCardItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is reassigned before each search, so after a break it names the first view not found;
    // e.g. with img_discounts and text_disc present but text_name absent, the throw reports
    // text_name and vas_offering_card is never searched.
    missingId: {
      id = R.ViewIds.img_discounts;
      ImageView imgDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscounts == null) {
        break missingId;
      }

      id = R.ViewIds.text_disc;
      TextView textDisc = ViewBindings.findChildViewById(rootView, id);
      if (textDisc == null) {
        break missingId;
      }

      id = R.ViewIds.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.ViewIds.vas_offering_card;
      CardView vasOfferingCard = ViewBindings.findChildViewById(rootView, id);
      if (vasOfferingCard == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new VasCardItemBinding((LinearLayout) rootView, imgDiscounts, textDisc, textName,
          vasOfferingCard);
    }
    // Turns the saved numeric id into its full resource name, so the message names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
