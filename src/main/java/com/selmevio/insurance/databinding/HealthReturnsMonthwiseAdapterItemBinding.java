/*
 * Links one row layout of a month-by-month list to typed references for its text views, so a list
 * adapter can fill a row without looking up IDs. Rows come from inflate, usually with the list as
 * parent and attachToParent false, or from bind on an existing row view. bind checks each text
 * view in a fixed order and returns a binding only when none is missing; otherwise it throws
 * naming the first absent ID.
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

/**
 * A binding is usually kept per row, so its fields are reused when the row view is recycled, and
 * stale text stays unless every field is rewritten.
 */
public final class HealthReturnsMonthwiseAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActiveDayz;

  @NonNull
  public final TextView txtHospitalRoom;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtOpdBonus;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalBurn;

  @NonNull
  public final TextView txtTotalEarn;

  /**
   * Private, so instances only come from bind after all views have passed the null checks.
   */
  private HealthReturnsMonthwiseAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActiveDayz, @NonNull TextView txtHospitalRoom,
      @NonNull TextView txtMonthYear, @NonNull TextView txtOpdBonus, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalBurn, @NonNull TextView txtTotalEarn) {
    this.rootView = rootView;
    this.txtActiveDayz = txtActiveDayz;
    this.txtHospitalRoom = txtHospitalRoom;
    this.txtMonthYear = txtMonthYear;
    this.txtOpdBonus = txtOpdBonus;
    this.txtTotal = txtTotal;
    this.txtTotalBurn = txtTotalBurn;
    this.txtTotalEarn = txtTotalEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReturnsMonthwiseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReturnsMonthwiseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. Adding the view is left to the caller or to the
    // attachToParent branch, because a list expects row views it has not been given yet.
    View root = inflater.inflate(R.layout.health_returns_monthwise_adapter_item, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReturnsMonthwiseAdapterItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips the constructor and goes to the exception, while id still
    // holds the failed ID.
    missingId: {
      // Lookups run in this order, so if both txt_active_dayz and txt_total_earn are missing, only
      // txt_active_dayz is reported.
      id = R.ViewIds.txt_active_dayz;
      TextView txtActiveDayz = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveDayz == null) {
        break missingId;
      }

      id = R.ViewIds.txt_hospital_room;
      TextView txtHospitalRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtHospitalRoom == null) {
        break missingId;
      }

      id = R.ViewIds.txt_month_year;
      TextView txtMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.ViewIds.txt_opd_bonus;
      TextView txtOpdBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtOpdBonus == null) {
        break missingId;
      }

      id = R.ViewIds.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.ViewIds.txt_total_burn;
      TextView txtTotalBurn = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBurn == null) {
        break missingId;
      }

      id = R.ViewIds.txt_total_earn;
      TextView txtTotalEarn = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarn == null) {
        break missingId;
      }

      // The root is cast without a check, so a row root that is not a LinearLayout throws
      // ClassCastException here even after every child lookup succeeded.
      return new HealthReturnsMonthwiseAdapterItemBinding((LinearLayout) rootView, txtActiveDayz,
          txtHospitalRoom, txtMonthYear, txtOpdBonus, txtTotal, txtTotalBurn, txtTotalEarn);
    }
    // getResourceName gives the full name of the ID, for example
    // com.selmevio.insurance:id/txt_total, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
