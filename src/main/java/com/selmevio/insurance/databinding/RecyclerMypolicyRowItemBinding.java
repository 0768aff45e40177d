/*
 * Holds the views of one row in a policy list, with a LinearLayout root, two images and eight text
 * views for labels and values. inflate turns recycler_mypolicy_row_item into a view tree and
 * passes its root to bind. bind finds each child by id in a fixed order and builds the binding
 * only when all ten are present. Otherwise it throws a NullPointerException that names the first
 * missing id. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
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

public final class RecyclerMypolicyRowItemBinding implements ViewBinding {
  /**
   * Root of the row layout, returned by getRoot; it is typed as LinearLayout because bind casts
   * the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPolicyEdit;

  @NonNull
  public final ImageView imgPolicyIcon;

  @NonNull
  public final TextView lblEndDate;

  @NonNull
  public final TextView lblStartDate;

  @NonNull
  public final TextView lblStatusScore;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtPolicyNo;

  @NonNull
  public final TextView txtPolicyProduct;

  @NonNull
  public final TextView txtPolicyState;

  @NonNull
  public final TextView txtStartDate;

  private RecyclerMypolicyRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPolicyEdit, @NonNull ImageView imgPolicyIcon,
      @NonNull TextView lblEndDate, @NonNull TextView lblStartDate,
      @NonNull TextView lblStatusScore, @NonNull TextView txtEndDate,
      @NonNull TextView txtPolicyNo, @NonNull TextView txtPolicyProduct,
      @NonNull TextView txtPolicyState, @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.imgPolicyEdit = imgPolicyEdit;
    this.imgPolicyIcon = imgPolicyIcon;
    this.lblEndDate = lblEndDate;
    this.lblStartDate = lblStartDate;
    this.lblStatusScore = lblStatusScore;
    this.txtEndDate = txtEndDate;
    this.txtPolicyNo = txtPolicyNo;
    this.txtPolicyProduct = txtPolicyProduct;
    this.txtPolicyState = txtPolicyState;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMypolicyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMypolicyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root rather than the parent, so bind always
    // receives the row. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_mypolicy_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMypolicyRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the label with id still set to the failing lookup's id; later
    // lookups are skipped.
    missingId: {
      id = R.ViewIds.img_policy_edit;
      ImageView imgPolicyEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyEdit == null) {
        break missingId;
      }

      id = R.ViewIds.img_policy_icon;
      ImageView imgPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyIcon == null) {
        break missingId;
      }

      id = R.ViewIds.lblEndDate;
      TextView lblEndDate = ViewBindings.findChildViewById(rootView, id);
      if (lblEndDate == null) {
        break missingId;
      }

      id = R.ViewIds.lblStartDate;
      TextView lblStartDate = ViewBindings.findChildViewById(rootView, id);
      if (lblStartDate == null) {
        break missingId;
      }

      id = R.ViewIds.lblStatusScore;
      TextView lblStatusScore = ViewBindings.findChildViewById(rootView, id);
      if (lblStatusScore == null) {
        break missingId;
      }

      id = R.ViewIds.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_no;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_product;
      TextView txtPolicyProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyProduct == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_state;
      TextView txtPolicyState = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyState == null) {
        break missingId;
      }

      id = R.ViewIds.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new RecyclerMypolicyRowItemBinding((LinearLayout) rootView, imgPolicyEdit,
          imgPolicyIcon, lblEndDate, lblStartDate, lblStatusScore, txtEndDate, txtPolicyNo,
          txtPolicyProduct, txtPolicyState, txtStartDate);
    }
    // For example, a layout without txt_policy_state stops at that lookup, and the message reports
    // that id's resource name even though txt_start_date was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
