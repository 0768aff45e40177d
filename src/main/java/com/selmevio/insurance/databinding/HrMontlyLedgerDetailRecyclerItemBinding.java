/*
 * Binds the hr_montly_ledger_detail_recycler_item layout, a LinearLayout root over
 * imgDownArrowTop, llYear, a nested recyclerMontlyLedger and txtYear. Creation runs inflate, then
 * bind. bind checks the four ids in order and returns a binding only if each is found. Otherwise
 * it throws with the resource name of the first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class HrMontlyLedgerDetailRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownArrowTop;

  @NonNull
  public final LinearLayout llYear;

  /**
   * Uses the same recycler_montly_ledger id as HrMontlyLedgerBinding; the lookup is confined to
   * this item's root, so it finds only the RecyclerView inside this item.
   */
  @NonNull
  public final RecyclerView recyclerMontlyLedger;

  @NonNull
  public final TextView txtYear;

  private HrMontlyLedgerDetailRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownArrowTop, @NonNull LinearLayout llYear,
      @NonNull RecyclerView recyclerMontlyLedger, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.imgDownArrowTop = imgDownArrowTop;
    this.llYear = llYear;
    this.recyclerMontlyLedger = recyclerMontlyLedger;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrMontlyLedgerDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item XML root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrMontlyLedgerDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the item root itself; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.hr_montly_ledger_detail_recycler_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrMontlyLedgerDetailRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ll_year is missing, img_down_arrow_top was found, id holds R.ViewIds.ll_year,
    // and the message names that resource.
    missingId: {
      id = R.ViewIds.img_down_arrow_top;
      ImageView imgDownArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrowTop == null) {
        break missingId;
      }

      id = R.ViewIds.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_montly_ledger;
      RecyclerView recyclerMontlyLedger = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMontlyLedger == null) {
        break missingId;
      }

      id = R.ViewIds.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the item root is a LinearLayout.
      return new HrMontlyLedgerDetailRecyclerItemBinding((LinearLayout) rootView, imgDownArrowTop,
          llYear, recyclerMontlyLedger, txtYear);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
