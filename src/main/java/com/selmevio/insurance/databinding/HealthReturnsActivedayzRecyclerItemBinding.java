/*
 * Binds the views of one wellness row, rooted in a LinearLayout, to final fields so code filling
 * the row can reach them without further lookups. inflate creates the layout detached from any
 * parent, adds it to the parent when asked, then passes the root to bind. bind looks up all seven
 * required views in a fixed order and either builds the binding from them or throws, naming the
 * first one it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HealthReturnsActivedayzRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgWellnessIcon;

  @NonNull
  public final RelativeLayout llWellnessMain;

  @NonNull
  public final TextView txtWellnessDesc;

  @NonNull
  public final TextView txtWellnessNames;

  @NonNull
  public final TextView txtWellnessValues;

  @NonNull
  public final View view;

  private HealthReturnsActivedayzRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDone, @NonNull ImageView imgWellnessIcon,
      @NonNull RelativeLayout llWellnessMain, @NonNull TextView txtWellnessDesc,
      @NonNull TextView txtWellnessNames, @NonNull TextView txtWellnessValues,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.imgWellnessIcon = imgWellnessIcon;
    this.llWellnessMain = llWellnessMain;
    this.txtWellnessDesc = txtWellnessDesc;
    this.txtWellnessNames = txtWellnessNames;
    this.txtWellnessValues = txtWellnessValues;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReturnsActivedayzRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsActivedayzRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters while this method does
    // the attaching itself, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.health_returns_activedayz_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReturnsActivedayzRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // id is set before each lookup so that, at a break, it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.ViewIds.img_done;
      // findChildViewById searches below the root, so each required view must be a descendant of
      // rootView.
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.ViewIds.img_wellness_icon;
      ImageView imgWellnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWellnessIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_wellness_main;
      RelativeLayout llWellnessMain = ViewBindings.findChildViewById(rootView, id);
      if (llWellnessMain == null) {
        break missingId;
      }

      id = R.ViewIds.txt_wellness_desc;
      TextView txtWellnessDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWellnessDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_wellness_names;
      TextView txtWellnessNames = ViewBindings.findChildViewById(rootView, id);
      if (txtWellnessNames == null) {
        break missingId;
      }

      id = R.ViewIds.txt_wellness_values;
      TextView txtWellnessValues = ViewBindings.findChildViewById(rootView, id);
      if (txtWellnessValues == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new HealthReturnsActivedayzRecyclerItemBinding((LinearLayout) rootView, imgDone,
          imgWellnessIcon, llWellnessMain, txtWellnessDesc, txtWellnessNames, txtWellnessValues,
          view);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if img_done
    // and img_wellness_icon are found but ll_wellness_main is not, id still holds
    // R.ViewIds.ll_wellness_main and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
