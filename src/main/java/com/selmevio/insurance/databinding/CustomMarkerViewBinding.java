/*
 * Wraps the custom_marker_view layout, whose root is a LinearLayout, with two TextView references.
 * The wrapper is built either by inflating the layout or by searching an existing view tree for
 * both ids.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMarkerDate;

  @NonNull
  public final TextView txtMarkerValue;

  private CustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMarkerDate,
      @NonNull TextView txtMarkerValue) {
    this.rootView = rootView;
    this.txtMarkerDate = txtMarkerDate;
    this.txtMarkerValue = txtMarkerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout params; adding the view is done
   * afterwards. So attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error. For
    // example, if txt_marker_date is found but txt_marker_value is not, id is
    // R.id.txt_marker_value when the block exits.
    missingId: {
      id = R.id.txt_marker_date;
      TextView txtMarkerDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkerDate == null) {
        break missingId;
      }

      id = R.id.txt_marker_value;
      TextView txtMarkerValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkerValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomMarkerViewBinding((LinearLayout) rootView, txtMarkerDate, txtMarkerValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
