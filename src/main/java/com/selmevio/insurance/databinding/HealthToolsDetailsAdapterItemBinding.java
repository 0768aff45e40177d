/*
 * Binds one health_tools_details_adapter_item row, a LinearLayout root holding an image view and
 * two text views. Both inflate overloads end in bind. bind checks the image, description and name
 * views in that order and throws at the first one absent, naming it by resource name, so the
 * binding is constructed only when all three are found. The same root object is stored as both
 * rootView and llMain.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HealthToolsDetailsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToolsImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtToolsDesc;

  @NonNull
  public final TextView txtToolsName;

  private HealthToolsDetailsAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgToolsImage, @NonNull LinearLayout llMain,
      @NonNull TextView txtToolsDesc, @NonNull TextView txtToolsName) {
    this.rootView = rootView;
    this.imgToolsImage = imgToolsImage;
    this.llMain = llMain;
    this.txtToolsDesc = txtToolsDesc;
    this.txtToolsName = txtToolsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthToolsDetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthToolsDetailsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root instead of the parent. parent still
    // provides layout params, and the optional attach happens just below.
    View root = inflater.inflate(R.layout.health_tools_details_adapter_item, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthToolsDetailsAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, keeping in id the ID that
    // was last tried.
    missingId: {
      id = R.ViewIds.img_tools_image;
      ImageView imgToolsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgToolsImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.ViewIds.txt_tools_desc;
      TextView txtToolsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtToolsDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_tools_name;
      TextView txtToolsName = ViewBindings.findChildViewById(rootView, id);
      if (txtToolsName == null) {
        break missingId;
      }

      return new HealthToolsDetailsAdapterItemBinding((LinearLayout) rootView, imgToolsImage,
          llMain, txtToolsDesc, txtToolsName);
    }
    // The resource name, in package:type/name form, tells the maintainer which ID the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
