/*
 * Binds a card layout whose LinearLayout root holds a CardView, an image, a checkout label and a
 * title. Both inflate paths end in bind, which finds the four children by id in order. It then
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommonDietChartCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardActivDays;

  @NonNull
  public final ImageView imgDietChart;

  @NonNull
  public final TextView lblCheckout;

  @NonNull
  public final TextView txtTitle;

  private CommonDietChartCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardActivDays, @NonNull ImageView imgDietChart,
      @NonNull TextView lblCheckout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardActivDays = cardActivDays;
    this.imgDietChart = imgDietChart;
    this.lblCheckout = lblCheckout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDietChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDietChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done on the next line, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_diet_chart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDietChartCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids here mix camelCase (cardActivDays, txtTitle) and snake_case (img_diet_chart,
      // lbl_checkout). Each constant must match the layout exactly, and an id that exists but is
      // not in this layout shows up only at run time as the exception below.
      id = R.id.cardActivDays;
      CardView cardActivDays = ViewBindings.findChildViewById(rootView, id);
      if (cardActivDays == null) {
        break missingId;
      }

      id = R.id.img_diet_chart;
      ImageView imgDietChart = ViewBindings.findChildViewById(rootView, id);
      if (imgDietChart == null) {
        break missingId;
      }

      id = R.id.lbl_checkout;
      TextView lblCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a LinearLayout root.
      return new CommonDietChartCardBinding((LinearLayout) rootView, cardActivDays, imgDietChart,
          lblCheckout, txtTitle);
    }
    // For example, if lbl_checkout is absent, the card and image are found, and the message names
    // lbl_checkout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
