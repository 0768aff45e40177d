/*
 * Binds one calendar cell layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds the indicator image and the date text by id,
 * and uses the root RelativeLayout as rlDateLayout. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class LayoutSingleCellCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIndicator;

  /**
   * This field holds the root itself, so it and getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlDateLayout;

  @NonNull
  public final TextView txtDate;

  private LayoutSingleCellCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIndicator, @NonNull RelativeLayout rlDateLayout,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
    this.rlDateLayout = rlDateLayout;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleCellCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the cell detached from any parent, and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleCellCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_single_cell_calendar, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleCellCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The indicator is checked first. If it is missing, the error names it even when txt_date is
      // also missing.
      id = R.ViewIds.img_indicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      // No lookup is done: the root is reused, so this step never takes the break.
      RelativeLayout rlDateLayout = (RelativeLayout) rootView;

      id = R.ViewIds.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutSingleCellCalendarBinding((RelativeLayout) rootView, imgIndicator,
          rlDateLayout, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
