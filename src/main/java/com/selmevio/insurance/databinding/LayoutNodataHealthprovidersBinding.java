/*
 * Binds the layout_nodata_healthproviders hierarchy to typed fields. These are the CardView root
 * (exposed again as cardviewHealthprovider), an image, two text labels and a RelativeLayout
 * container. inflate creates the views from the layout resource and passes the root to bind. bind
 * casts the root, then looks up four children by id in a fixed order; at the first one missing it
 * throws with that id's resource name instead of building the holder.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutNodataHealthprovidersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it comes from a cast of the root, so bind never looks it up by id.
   */
  @NonNull
  public final CardView cardviewHealthprovider;

  @NonNull
  public final ImageView imgCodeO;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final RelativeLayout outerLayoutCodeO;

  private LayoutNodataHealthprovidersBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewHealthprovider, @NonNull ImageView imgCodeO,
      @NonNull TextView lblDesc, @NonNull TextView lblEmpty,
      @NonNull RelativeLayout outerLayoutCodeO) {
    this.rootView = rootView;
    this.cardviewHealthprovider = cardviewHealthprovider;
    this.imgCodeO = imgCodeO;
    this.lblDesc = lblDesc;
    this.lblEmpty = lblEmpty;
    this.outerLayoutCodeO = outerLayoutCodeO;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataHealthprovidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataHealthprovidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root. A requested attach is done by
    // hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_nodata_healthproviders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataHealthprovidersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Fails with ClassCastException before any child lookup if the root is not a CardView.
      CardView cardviewHealthprovider = (CardView) rootView;

      id = R.id.img_codeO;
      ImageView imgCodeO = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeO == null) {
        break missingId;
      }

      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblEmpty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.outer_layout_codeO;
      RelativeLayout outerLayoutCodeO = ViewBindings.findChildViewById(rootView, id);
      if (outerLayoutCodeO == null) {
        break missingId;
      }

      return new LayoutNodataHealthprovidersBinding((CardView) rootView, cardviewHealthprovider,
          imgCodeO, lblDesc, lblEmpty, outerLayoutCodeO);
    }
    // The lookup order decides the name. With both lblDesc and outer_layout_codeO absent, the
    // break happens at lblDesc, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
