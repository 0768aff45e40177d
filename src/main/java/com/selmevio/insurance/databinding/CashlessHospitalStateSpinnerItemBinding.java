/*
 * Binds a layout that consists of one TextView, which serves as both the root and txtSpinnerItem.
 * A call to inflate goes inflater, then an optional addView, then bind. bind checks for null and
 * casts instead of searching children, so it throws only when it is given null or a view that is
 * not a TextView.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmevio.insurance.R;

public final class CashlessHospitalStateSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSpinnerItem;

  private CashlessHospitalStateSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtSpinnerItem) {
    this.rootView = rootView;
    this.txtSpinnerItem = txtSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashlessHospitalStateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashlessHospitalStateSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.cashless_hospital_state_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashlessHospitalStateSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this one reference, so changing txtSpinnerItem changes the root.
    TextView txtSpinnerItem = (TextView) rootView;

    return new CashlessHospitalStateSpinnerItemBinding((TextView) rootView, txtSpinnerItem);
  }
}
