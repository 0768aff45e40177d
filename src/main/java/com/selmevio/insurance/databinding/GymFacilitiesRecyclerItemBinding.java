/*
 * Wraps one inflated facilities list item, whose root is a LinearLayout, and exposes its image and
 * text children as fields. Either inflate the layout with inflate and pass it to bind, or call
 * bind directly on a view inflated elsewhere. bind checks that both children exist before building
 * the object, so a returned binding always holds non-null views.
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
import com.selmevio.insurance.R.ViewIds;

/**
 * Instances come only from bind, since the constructor is private, and every field is fixed once
 * the binding is built.
 */
public final class GymFacilitiesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFacilities;

  @NonNull
  public final TextView textFacilities;

  private GymFacilitiesRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFacilities, @NonNull TextView textFacilities) {
    this.rootView = rootView;
    this.imgFacilities = imgFacilities;
    this.textFacilities = textFacilities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymFacilitiesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymFacilitiesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately just below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.gym_facilities_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymFacilitiesRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing
    // view. For example, if img_facilities is found but text_facilities is not, the exception
    // names text_facilities.
    missingId: {
      id = ViewIds.img_facilities;
      ImageView imgFacilities = ViewBindings.findChildViewById(rootView, ViewIds.img_facilities);
      if (imgFacilities == null) {
        break missingId;
      }

      id = ViewIds.text_facilities;
      TextView textFacilities = ViewBindings.findChildViewById(rootView, ViewIds.text_facilities);
      if (textFacilities == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after both
      // lookups have succeeded.
      return new GymFacilitiesRecyclerItemBinding((LinearLayout) rootView, imgFacilities,
          textFacilities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
