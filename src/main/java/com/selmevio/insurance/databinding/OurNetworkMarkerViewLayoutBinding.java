/*
 * Binds the our_network_marker_view_layout resource, exposing an ImageView, a RecyclerView and a
 * TextView below a LinearLayout root. bind looks the three children up in order, storing each id
 * before searching so the first absent one is named in the NullPointerException; the root itself
 * is only cast and returned through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class OurNetworkMarkerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The binding hands over the RecyclerView only; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerProviderName;

  @NonNull
  public final TextView txtProviderAddress;

  private OurNetworkMarkerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerProviderName,
      @NonNull TextView txtProviderAddress) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerProviderName = recyclerProviderName;
    this.txtProviderAddress = txtProviderAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OurNetworkMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OurNetworkMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.our_network_marker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OurNetworkMarkerViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be named in the error.
    int id;
    // With img_close present but recycler_provider_name absent, id holds
    // ViewIds.recycler_provider_name when the block breaks, and txt_provider_address is never
    // searched.
    missingId: {
      id = ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, ViewIds.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.recycler_provider_name;
      RecyclerView recyclerProviderName = ViewBindings.findChildViewById(rootView, ViewIds.recycler_provider_name);
      if (recyclerProviderName == null) {
        break missingId;
      }

      id = ViewIds.txt_provider_address;
      TextView txtProviderAddress = ViewBindings.findChildViewById(rootView, ViewIds.txt_provider_address);
      if (txtProviderAddress == null) {
        break missingId;
      }

      return new OurNetworkMarkerViewLayoutBinding((LinearLayout) rootView, imgClose,
          recyclerProviderName, txtProviderAddress);
    }
    // Runs only after a break; converting the numeric id with getResourceName gives a readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
