/*
 * Binds the activity_pharmeasy layout's views to typed fields: a toolbar back image and title, a
 * title, a description, two images, a coupon card with its code and message texts, and an
 * order-now text. Both inflate paths end in bind, which looks up each child by id and fails on the
 * first one absent. Otherwise it builds an immutable holder whose getRoot returns the ScrollView
 * at the top of the layout.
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

public final class ActivityPharmeasyBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ScrollView, which is narrower than the View the ViewBinding
   * interface requires.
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
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPharmeasyBinding(@NonNull ScrollView rootView, @NonNull TextView codeMssg,
      @NonNull TextView couponCode, @NonNull MaterialCardView couponCodeLayout,
      @NonNull TextView description, @NonNull ImageView image1, @NonNull ImageView image2,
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
  public static ActivityPharmeasyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmeasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false. A given parent only supplies layout params, and the addView
    // below does any attaching, so root is always the layout's own root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_pharmeasy, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmeasyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit. Each lookup writes its id first, so a break
    // leaves id holding the id that was absent, and the code after the block can report it.
    missingId: {
      id = R.id.codeMssg;
      // The search covers the root's children and their descendants, not the root itself; null
      // means no such descendant exists, and lookups after this one are skipped.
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

      // The cast assumes the layout root is a ScrollView; any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new ActivityPharmeasyBinding((ScrollView) rootView, codeMssg, couponCode,
          couponCodeLayout, description, image1, image2, imgToolbarBack, orderNow, title,
          toolbarTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so an
    // absent couponCode produces a message ending in "id/couponCode", and no partial binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
