/*
 * Binds the hr_montly_ledger layout, a LinearLayout root with four descendants: llHeader,
 * recyclerMontlyLedger, txtName and txtPolicyNo. inflate creates the view detached, adds it to
 * parent when asked, then calls bind. bind finds the four children by id in order. It either
 * builds the binding or throws naming the first id it could not find.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HrMontlyLedgerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerMontlyLedger;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPolicyNo;

  private HrMontlyLedgerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerMontlyLedger, @NonNull TextView txtName,
      @NonNull TextView txtPolicyNo) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.recyclerMontlyLedger = recyclerMontlyLedger;
    this.txtName = txtName;
    this.txtPolicyNo = txtPolicyNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrMontlyLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrMontlyLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated view rather than parent.
    View root = inflater.inflate(R.layout.hr_montly_ledger, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrMontlyLedgerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if txt_name is absent, llHeader and recyclerMontlyLedger were found, id holds
    // R.ViewIds.txt_name, and the exception names that resource.
    missingId: {
      id = R.ViewIds.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_montly_ledger;
      RecyclerView recyclerMontlyLedger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMontlyLedger == null) {
        break missingId;
      }

      id = R.ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_no;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new HrMontlyLedgerBinding((LinearLayout) rootView, llHeader, recyclerMontlyLedger,
          txtName, txtPolicyNo);
    }
    // Runs only after a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
