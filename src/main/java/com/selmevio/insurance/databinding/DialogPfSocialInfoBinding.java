/*
 * Wraps a card-rooted dialog layout that holds a button and a cancel image, and gives typed
 * references to both. Callers either inflate the layout through one of the inflate overloads or
 * pass an already-inflated tree to bind. Both paths end in bind, which looks up each child by id
 * and refuses to build the object if one is absent.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class DialogPfSocialInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final ImageView imgCancel;

  private DialogPfSocialInfoBinding(@NonNull CardView rootView, @NonNull Button btnGotit,
      @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPfSocialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPfSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, while the parent still supplies layout params. The root is then added by
    // hand, so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.dialog_pf_social_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPfSocialInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = ViewIds.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new DialogPfSocialInfoBinding((CardView) rootView, btnGotit, imgCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
