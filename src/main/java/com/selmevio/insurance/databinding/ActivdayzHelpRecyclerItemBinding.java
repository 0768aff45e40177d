/*
 * Wraps one inflated list item so callers reach its icon, its name text and its root LinearLayout
 * through typed fields instead of repeated view lookups. Either inflate overload builds the view
 * tree and hands it to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves every required child and fails fast when one is absent. The root view serves both
 * as rootView and as llMain.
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

public final class ActivdayzHelpRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelpSupportIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtHelpSupportName;

  private ActivdayzHelpRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHelpSupportIcon, @NonNull LinearLayout llMain,
      @NonNull TextView txtHelpSupportName) {
    this.rootView = rootView;
    this.imgHelpSupportIcon = imgHelpSupportIcon;
    this.llMain = llMain;
    this.txtHelpSupportName = txtHelpSupportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivdayzHelpRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivdayzHelpRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so root is always the item view and
    // not the parent, while a given parent still supplies layout parameters. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activdayz_help_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivdayzHelpRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that went missing.
    int id;
    missingId: {
      id = R.ViewIds.img_help_support_icon;
      ImageView imgHelpSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpSupportIcon == null) {
        break missingId;
      }

      // llMain is the root view itself, cast rather than looked up; a root of any other type
      // throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.txt_help_support_name;
      TextView txtHelpSupportName = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpSupportName == null) {
        break missingId;
      }

      return new ActivdayzHelpRecyclerItemBinding((LinearLayout) rootView, imgHelpSupportIcon,
          llMain, txtHelpSupportName);
    }
    // Reached only through a break. The resource name of the last id tried goes into the message;
    // for example, when only txt_help_support_name is absent, the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
