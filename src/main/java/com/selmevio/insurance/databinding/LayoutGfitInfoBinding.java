/*
 * Binds layout_gfit_info, a CardView with close and connect Buttons, to a typed object. bind looks
 * up btn_close and then btn_connect, and returns the object only if both exist; otherwise it
 * throws with the name of the missing id. The root CardView is reachable both through getRoot and
 * through the public layoutGfitInfo field.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutGfitInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConnect;

  /**
   * This is the same view as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final CardView layoutGfitInfo;

  private LayoutGfitInfoBinding(@NonNull CardView rootView, @NonNull Button btnClose,
      @NonNull Button btnConnect, @NonNull CardView layoutGfitInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.layoutGfitInfo = layoutGfitInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGfitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGfitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gfit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind works from the inflated layout root.
    return bind(root);
  }

  @NonNull
  public static LayoutGfitInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.ViewIds.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      // This field needs no id lookup, so it cannot trigger the missing-view exception.
      CardView layoutGfitInfo = (CardView) rootView;

      return new LayoutGfitInfoBinding((CardView) rootView, btnClose, btnConnect, layoutGfitInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without btn_connect, id still holds R.ViewIds.btn_connect when the block
    // breaks, and that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
