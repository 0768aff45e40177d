/*
 * Holds typed references to the views of layout_enter_data: a header label, an EditText for input,
 * a done Button and a cancel ImageView under a CardView root. inflate creates the layout and hands
 * its root to bind, which finds the four children by id and throws a NullPointerException naming
 * the first one that is missing. getRoot returns the CardView itself.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutEnterDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText edtData;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView lblHeader;

  private LayoutEnterDataBinding(@NonNull CardView rootView, @NonNull Button btnDone,
      @NonNull EditText edtData, @NonNull ImageView imgCancel, @NonNull TextView lblHeader) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtData = edtData;
    this.imgCancel = imgCancel;
    this.lblHeader = lblHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so bind receives
    // the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_enter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_done, edt_data, img_cancel, lblHeader, and the first one that
    // returns null ends the block.
    missingId: {
      id = R.ViewIds.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.ViewIds.edt_data;
      EditText edtData = ViewBindings.findChildViewById(rootView, id);
      if (edtData == null) {
        break missingId;
      }

      id = R.ViewIds.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.ViewIds.lblHeader;
      TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new LayoutEnterDataBinding((CardView) rootView, btnDone, edtData, imgCancel, lblHeader);
    }
    // getResourceName gives the full package:type/name form that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
