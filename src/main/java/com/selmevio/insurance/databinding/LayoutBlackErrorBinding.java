/*
 * Gives typed access to the views of the layout_black_error layout, whose root is a CardView.
 * inflate builds the tree and passes its root to bind. bind takes the root itself as
 * cardErrorState, then finds four children by ID in order, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutBlackErrorBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView cardErrorState;

  public final ImageView internetImgOffline;

  public final TextView lblInternetDesc;

  public final TextView lblInternetTitle;

  public final TextView txtRetry;

  /**
   * Receives the root twice, as rootView and as cardErrorState, so both fields refer to the same
   * CardView.
   */
  private LayoutBlackErrorBinding(CardView rootView, CardView cardErrorState,
      ImageView internetImgOffline, TextView lblInternetDesc,
      TextView lblInternetTitle, TextView txtRetry) {
    this.rootView = rootView;
    this.cardErrorState = cardErrorState;
    this.internetImgOffline = internetImgOffline;
    this.lblInternetDesc = lblInternetDesc;
    this.lblInternetTitle = lblInternetTitle;
    this.txtRetry = txtRetry;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutBlackErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBlackErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind gets the layout's root rather than the
    // parent. A true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_black_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBlackErrorBinding bind(View rootView) {
    int id;
    missingId: {
      // This is a cast, not a lookup: a root other than a CardView throws ClassCastException
      // before any child is checked.
      CardView cardErrorState = (CardView) rootView;

      id = R.ViewIds.internet_img_offline;
      ImageView internetImgOffline = ViewBindings.findChildViewById(rootView, id);
      if (internetImgOffline == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_internet_desc;
      TextView lblInternetDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblInternetDesc == null) {
        break missingId;
      }

      id = R.ViewIds.lbl_internet_title;
      TextView lblInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblInternetTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtRetry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      return new LayoutBlackErrorBinding((CardView) rootView, cardErrorState, internetImgOffline,
          lblInternetDesc, lblInternetTitle, txtRetry);
    }
    // Reached only by a break. id is the ID of the failed lookup, for example R.ViewIds.txtRetry
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
