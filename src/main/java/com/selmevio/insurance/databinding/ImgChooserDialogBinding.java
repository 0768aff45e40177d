/*
 * Binds the img_chooser_dialog layout to typed fields: camera, gallery and remove text views plus
 * two separator views, under a LinearLayout root. Both inflate overloads create the view tree and
 * pass it to bind, which resolves every child by ID and builds the immutable holder that callers
 * read through its public fields or getRoot.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ImgChooserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCam;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final View vwAccSeperator;

  @NonNull
  public final View vwSep;

  private ImgChooserDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCam,
      @NonNull TextView txtGallery, @NonNull TextView txtRemove, @NonNull View vwAccSeperator,
      @NonNull View vwSep) {
    this.rootView = rootView;
    this.txtCam = txtCam;
    this.txtGallery = txtGallery;
    this.txtRemove = txtRemove;
    this.vwAccSeperator = vwAccSeperator;
    this.vwSep = vwSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. Attaching is
    // done by hand below, so a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.img_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgChooserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break out of this block leaves id naming
    // the first view, in lookup order, that was not found.
    missingId: {
      id = R.id.txtCam;
      TextView txtCam = ViewBindings.findChildViewById(rootView, id);
      if (txtCam == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.vwAccSeperator;
      View vwAccSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vwAccSeperator == null) {
        break missingId;
      }

      id = R.id.vwSep;
      View vwSep = ViewBindings.findChildViewById(rootView, id);
      if (vwSep == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ImgChooserDialogBinding((LinearLayout) rootView, txtCam, txtGallery, txtRemove,
          vwAccSeperator, vwSep);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
