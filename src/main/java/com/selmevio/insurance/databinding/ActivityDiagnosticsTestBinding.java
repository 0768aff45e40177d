/*
 * Binds the diagnostics test screen, whose root is a ScrollView, to typed fields: title,
 * description and coupon texts, a coupon card, two images, an orderNow text, and a toolbar back
 * image and title. inflate builds R.layout.activity_diagnostics_test and passes its root to bind.
 * bind fetches each child by ID and either constructs the binding or throws, naming the first
 * absent ID.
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

public final class ActivityDiagnosticsTestBinding implements ViewBinding {
  /**
   * The ScrollView given to bind; no other field refers to the root, unlike mainContainer in the
   * diabetes-risk binding.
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

  /**
   * The field names are camelCase, but bind looks these views up as R.id.img_toolbar_back and
   * R.id.toolbar_title; renaming either layout ID needs the matching change in bind.
   */
  @NonNull
  public final AppCompatImageView imgToolbarBack;

  @NonNull
  public final TextView orderNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDiagnosticsTestBinding(@NonNull ScrollView rootView, @NonNull TextView codeMssg,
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
  public static ActivityDiagnosticsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root.
    // Attachment, when requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diagnostics_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticsTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // IDs are checked in field order. For example, if only toolbar_title is absent, the nine
    // earlier lookups succeed, id ends as R.id.toolbar_title, and the exception names that
    // resource.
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

      // Runs only after all ten lookups succeed; the cast throws a ClassCastException if rootView
      // is not a ScrollView.
      return new ActivityDiagnosticsTestBinding((ScrollView) rootView, codeMssg, couponCode,
          couponCodeLayout, description, image1, image2, imgToolbarBack, orderNow, title,
          toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
