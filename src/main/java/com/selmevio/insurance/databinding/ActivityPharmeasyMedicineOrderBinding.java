/*
 * Holds typed references to the views of the activity_pharmeasy_medicine_order layout. That layout
 * carries the same ten ids and view types as the other coupon screen: toolbar back image and
 * title, title, description, two images, coupon card, code, message and order-now text. Callers
 * get an instance from either inflate or bind. Inflate routes to bind, and bind requires every id
 * to be present before it constructs the holder, so every public field is set once and never null.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPharmeasyMedicineOrderBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it as a ScrollView, which the bind cast below guarantees.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView codeMssg;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final MaterialCardView couponCodeLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final AppCompatImageView imgToolbarBack;

  @NonNull
  public final TextView orderNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after all ten lookups have succeeded, which is why every parameter can
   * be marked NonNull.
   */
  private ActivityPharmeasyMedicineOrderBinding(@NonNull ScrollView rootView,
      @NonNull TextView codeMssg, @NonNull TextView couponCode,
      @NonNull MaterialCardView couponCodeLayout, @NonNull TextView description,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull AppCompatImageView imgToolbarBack, @NonNull TextView orderNow,
      @NonNull TextView title, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.codeMssg = codeMssg;
    this.couponCode = couponCode;
    this.couponCodeLayout = couponCodeLayout;
    this.description = description;
    this.image1 = image1;
    this.image2 = image2;
    this.imgToolbarBack = imgToolbarBack;
    this.orderNow = orderNow;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmeasyMedicineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmeasyMedicineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; false keeps the returned view as
    // the layout root. Attaching, if requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_pharmeasy_medicine_order, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers that
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a lookup failure throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPharmeasyMedicineOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. Whichever lookup returns null breaks out with id
    // still naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.codeMssg;
      // ViewBindings.findChildViewById walks the root's children rather than matching the root,
      // returning null when nothing under it has the id.
      TextView codeMssg = ViewBindings.findChildViewById(rootView, id);
      if (codeMssg == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponCodeLayout;
      MaterialCardView couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back;
      AppCompatImageView imgToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.orderNow;
      TextView orderNow = ViewBindings.findChildViewById(rootView, id);
      if (orderNow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting rootView to ScrollView requires bind's argument to be that layout's root; passing
      // an inner view would throw a ClassCastException.
      return new ActivityPharmeasyMedicineOrderBinding((ScrollView) rootView, codeMssg, couponCode,
          couponCodeLayout, description, image1, image2, imgToolbarBack, orderNow, title,
          toolbarTitle);
    }
    // Runs only after a break: the failing id is turned into its full resource name, such as one
    // ending in "id/orderNow", and raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
