/*
 * Binds a menu-item layout that is inflated straight into a parent supplied by the caller, finding
 * a LinearLayout container, a title TextView and a BadgeImageView. inflate attaches the layout to
 * the parent and then binds against the parent itself, so getRoot returns that parent and the root
 * is kept as a plain View. Unlike the other inflate methods, it offers no form without a parent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.chipnavigation.view.BadgeImageView;

public final class CnbHorizontalMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cbnItemInternalContainer;

  @NonNull
  public final TextView cbnItemTitle;

  @NonNull
  public final BadgeImageView cnbItemIcon;

  private CnbHorizontalMenuItemBinding(@NonNull View rootView,
      @NonNull LinearLayout cbnItemInternalContainer, @NonNull TextView cbnItemTitle,
      @NonNull BadgeImageView cnbItemIcon) {
    this.rootView = rootView;
    this.cbnItemInternalContainer = cbnItemInternalContainer;
    this.cbnItemTitle = cbnItemTitle;
    this.cnbItemIcon = cnbItemIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CnbHorizontalMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite the @NonNull annotation: a null parent gets a NullPointerException
    // with the message "parent" before any inflating starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the result to parent. bind then
    // receives parent, not the inflated view, so every lookup searches under parent.
    inflater.inflate(R.layout.cnb_horizontal_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CnbHorizontalMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbn_item_internal_container;
      LinearLayout cbnItemInternalContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbnItemInternalContainer == null) {
        break missingId;
      }

      id = R.id.cbn_item_title;
      TextView cbnItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbnItemTitle == null) {
        break missingId;
      }

      id = R.id.cnb_item_icon;
      BadgeImageView cnbItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cnbItemIcon == null) {
        break missingId;
      }

      // No cast is made here: rootView stays a plain View, so any parent type is accepted.
      return new CnbHorizontalMenuItemBinding(rootView, cbnItemInternalContainer, cbnItemTitle,
          cnbItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
