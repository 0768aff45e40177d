/*
 * Holds the views of one health_tools_adapter_item row: a LinearLayout root with an image view and
 * two text views. inflate creates the layout and passes its root to bind. bind looks up each child
 * by ID and throws at the first one missing, naming it by resource name, so a binding is built
 * only when all three children exist. The root itself also serves as llMain.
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

public final class HealthToolsAdapterItemBinding implements ViewBinding {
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

  private HealthToolsAdapterItemBinding(@NonNull LinearLayout rootView,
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
  public static HealthToolsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthToolsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // parent can still supply layout params. The view is attached by hand below, and bind always
    // receives the row root.
    View root = inflater.inflate(R.layout.health_tools_adapter_item, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthToolsAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. The code after the block turns that ID into the error message.
    missingId: {
      id = R.ViewIds.img_tools_image;
      ImageView imgToolsImage = ViewBindings.findChildViewById(rootView, id);
      if (imgToolsImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires a LinearLayout root. Any other root type
      // throws ClassCastException.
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

      return new HealthToolsAdapterItemBinding((LinearLayout) rootView, imgToolsImage, llMain,
          txtToolsDesc, txtToolsName);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
