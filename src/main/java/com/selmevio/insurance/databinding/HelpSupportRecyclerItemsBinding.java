/*
 * Binds the help_support_recycler_items layout. inflate builds it from
 * R.layout.help_support_recycler_items and passes the root to bind, which finds the icon and name
 * views and wraps them together with the root. If either lookup fails, bind throws a
 * NullPointerException naming the missing id, so no instance ever has a null field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HelpSupportRecyclerItemsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgHelpSupportIcon;

  public final LinearLayout llMain;

  public final TextView txtHelpSupportName;

  private HelpSupportRecyclerItemsBinding(LinearLayout rootView,
      ImageView imgHelpSupportIcon, LinearLayout llMain,
      TextView txtHelpSupportName) {
    this.rootView = rootView;
    this.imgHelpSupportIcon = imgHelpSupportIcon;
    this.llMain = llMain;
    this.txtHelpSupportName = txtHelpSupportName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HelpSupportRecyclerItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches afterwards through addView. Passing attachToParent
   * true with a null parent throws NullPointerException.
   */
  public static HelpSupportRecyclerItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_support_recycler_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpSupportRecyclerItemsBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.img_help_support_icon;
      ImageView imgHelpSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpSupportIcon == null) {
        break missingId;
      }

      // The root itself is used as llMain, so llMain and getRoot() return the same LinearLayout. A
      // root of any other class throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.txt_help_support_name;
      TextView txtHelpSupportName = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpSupportName == null) {
        break missingId;
      }

      return new HelpSupportRecyclerItemsBinding((LinearLayout) rootView, imgHelpSupportIcon,
          llMain, txtHelpSupportName);
    }
    // id holds the id of whichever lookup failed: the icon or the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
