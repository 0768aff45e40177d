/*
 * Wraps the inflated dialog_activedays_reconnect layout, whose root is a LinearLayout, in a holder
 * of typed references to eight child views. Both inflate overloads build the view tree and hand it
 * to bind. bind resolves each child by id and builds the holder only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. All references are final and set
 * once, so a holder always points into one inflated tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogActivedaysReconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRenewNow;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout llEmailText;

  @NonNull
  public final LinearLayout llMaybelater;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMaybeLater;

  @NonNull
  public final TextView txtRenewalHeader;

  @NonNull
  public final TextView txtRenewalText1;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null, so none of these
   * fields is ever null.
   */
  private DialogActivedaysReconnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRenewNow, @NonNull ImageView imgInfo, @NonNull LinearLayout llEmailText,
      @NonNull LinearLayout llMaybelater, @NonNull TextView txtEmail,
      @NonNull TextView txtMaybeLater, @NonNull TextView txtRenewalHeader,
      @NonNull TextView txtRenewalText1) {
    this.rootView = rootView;
    this.btnRenewNow = btnRenewNow;
    this.imgInfo = imgInfo;
    this.llEmailText = llEmailText;
    this.llMaybelater = llMaybelater;
    this.txtEmail = txtEmail;
    this.txtMaybeLater = txtMaybeLater;
    this.txtRenewalHeader = txtRenewalHeader;
    this.txtRenewalText1 = txtRenewalText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivedaysReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivedaysReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.dialog_activedays_reconnect, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivedaysReconnectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the id it looked for.
    int id;
    // Checks run in a fixed order and stop at the first null. If btn_renew_now and txt_email are
    // both absent, only btn_renew_now is reported. Each id is stored before its lookup so the code
    // after the block knows which one failed.
    missingId: {
      id = R.ViewIds.btn_renew_now;
      Button btnRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewNow == null) {
        break missingId;
      }

      id = R.ViewIds.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_email_text;
      LinearLayout llEmailText = ViewBindings.findChildViewById(rootView, id);
      if (llEmailText == null) {
        break missingId;
      }

      id = R.ViewIds.ll_maybelater;
      LinearLayout llMaybelater = ViewBindings.findChildViewById(rootView, id);
      if (llMaybelater == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_maybe_later;
      TextView txtMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (txtMaybeLater == null) {
        break missingId;
      }

      id = R.ViewIds.txt_renewal_header;
      TextView txtRenewalHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewalHeader == null) {
        break missingId;
      }

      id = R.ViewIds.txt_renewal_text1;
      TextView txtRenewalText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewalText1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new DialogActivedaysReconnectBinding((LinearLayout) rootView, btnRenewNow, imgInfo,
          llEmailText, llMaybelater, txtEmail, txtMaybeLater, txtRenewalHeader, txtRenewalText1);
    }
    // Control gets here only through a break, with id still holding the failed lookup.
    // getResourceName expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
