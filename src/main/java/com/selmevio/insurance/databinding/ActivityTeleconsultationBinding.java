/*
 * Wraps a scrolling layout whose children are toolbar controls, two images, text views and a card
 * holding a coupon code, exposing each as a typed final field. Both inflate overloads inflate the
 * layout detached and hand the result to bind. bind looks up the ten children in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. getRoot returns the
 * ScrollView that bind received.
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

public final class ActivityTeleconsultationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which declares ScrollView as its return type so
   * callers need no cast.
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
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private ActivityTeleconsultationBinding(@NonNull ScrollView rootView, @NonNull TextView codeMssg,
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
  public static ActivityTeleconsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleconsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the scroll view itself rather than the parent,
    // which bind needs to search and cast. Attaching happens by hand afterwards, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_teleconsultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleconsultationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this block, skipping the return; execution then falls to the
    // throw below, with id naming the view that failed.
    missingId: {
      id = R.id.codeMssg;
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

      // The layout id uses underscores while the field uses camel case. If this view is missing,
      // the message shows the layout name img_toolbar_back, not imgToolbarBack; the same holds for
      // toolbar_title below.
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

      // Casting assumes the layout's top element is a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityTeleconsultationBinding((ScrollView) rootView, codeMssg, couponCode,
          couponCodeLayout, description, image1, image2, imgToolbarBack, orderNow, title,
          toolbarTitle);
    }
    // getResourceName gives the id's package:type/name form for the message; because lookups run
    // in field order, codeMssg is reported first when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
