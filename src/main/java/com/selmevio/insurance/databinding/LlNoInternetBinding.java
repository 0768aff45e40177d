/*
 * Binds the ll_no_internet layout, whose root is a CardView holding an image, two labels and a
 * retry text. inflate inflates the layout detached, adds it to the parent only when asked, and
 * passes it to bind. bind looks up each child by id and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LlNoInternetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final TextView lblOfflineDesc;

  @NonNull
  public final TextView lblOfflineTitle;

  /**
   * Refers to the same CardView object as rootView and getRoot().
   */
  @NonNull
  public final CardView noInternetLayout;

  @NonNull
  public final TextView txtRetry;

  private LlNoInternetBinding(@NonNull CardView rootView, @NonNull ImageView imgOffline,
      @NonNull TextView lblOfflineDesc, @NonNull TextView lblOfflineTitle,
      @NonNull CardView noInternetLayout, @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.imgOffline = imgOffline;
    this.lblOfflineDesc = lblOfflineDesc;
    this.lblOfflineTitle = lblOfflineTitle;
    this.noInternetLayout = noInternetLayout;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LlNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // params without the view being added twice; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ll_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlNoInternetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.id.lbl_offline_desc;
      TextView lblOfflineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineDesc == null) {
        break missingId;
      }

      id = R.id.lbl_offline_title;
      TextView lblOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineTitle == null) {
        break missingId;
      }

      // The root itself is used rather than a lookup; the cast throws ClassCastException if the
      // root is not a CardView.
      CardView noInternetLayout = (CardView) rootView;

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      return new LlNoInternetBinding((CardView) rootView, imgOffline, lblOfflineDesc,
          lblOfflineTitle, noInternetLayout, txtRetry);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
