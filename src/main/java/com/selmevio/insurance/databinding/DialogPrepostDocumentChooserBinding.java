/*
 * Wraps a linear-layout chooser with three rows for camera, folder and gallery, each of which is
 * itself a LinearLayout. inflate creates the tree and bind resolves the three rows by id. The
 * result is returned only when every row exists; otherwise bind throws with the missing id's
 * resource name.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;

public final class DialogPrepostDocumentChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChooseCamera;

  @NonNull
  public final LinearLayout llChooseFolder;

  @NonNull
  public final LinearLayout llChooseGallery;

  private DialogPrepostDocumentChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseCamera, @NonNull LinearLayout llChooseFolder,
      @NonNull LinearLayout llChooseGallery) {
    this.rootView = rootView;
    this.llChooseCamera = llChooseCamera;
    this.llChooseFolder = llChooseFolder;
    this.llChooseGallery = llChooseGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrepostDocumentChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrepostDocumentChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent depends on attachToRoot being false in
    // this call. With true, bind would receive the parent, and the cast to LinearLayout would
    // apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_prepost_document_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrepostDocumentChooserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run camera, then folder, then gallery. With folder missing, the exception names
    // ll_choose_folder even if gallery is also absent.
    missingId: {
      id = ViewIds.ll_choose_camera;
      LinearLayout llChooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCamera == null) {
        break missingId;
      }

      id = ViewIds.ll_choose_folder;
      LinearLayout llChooseFolder = ViewBindings.findChildViewById(rootView, id);
      if (llChooseFolder == null) {
        break missingId;
      }

      id = ViewIds.ll_choose_gallery;
      LinearLayout llChooseGallery = ViewBindings.findChildViewById(rootView, id);
      if (llChooseGallery == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a different root type
      // raises ClassCastException.
      return new DialogPrepostDocumentChooserBinding((LinearLayout) rootView, llChooseCamera,
          llChooseFolder, llChooseGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
