/*
 * Holds the views of one record-value row: the root LinearLayout, exposed twice (as the private
 * root and as llMain), and the single text view inside it. Inflation goes through bind, which
 * throws with the id's resource name if the text view is absent.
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

public final class EhrRecordValuesRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtRecordsValue;

  private EhrRecordValuesRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView txtRecordsValue) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtRecordsValue = txtRecordsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrRecordValuesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhrRecordValuesRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the row is added to it just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ehr_record_values_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrRecordValuesRecyclerItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // llMain is the root itself rather than a child lookup, so it needs no null check and cannot
      // be missing; both fields point at the same view.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txt_records_value;
      TextView txtRecordsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordsValue == null) {
        break missingId;
      }

      return new EhrRecordValuesRecyclerItemBinding((LinearLayout) rootView, llMain,
          txtRecordsValue);
    }
    // Only the text view lookup can break out, so this message always names txt_records_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
