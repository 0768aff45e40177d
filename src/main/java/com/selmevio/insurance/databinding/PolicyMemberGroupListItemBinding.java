/*
 * Holds the list and the policy-number text of one policy_member_group_list_item row, together
 * with its LinearLayout root. Both inflate overloads end in bind, which looks up each required
 * child by id. If a child is absent, bind throws with the resource name of the first one missing.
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

public final class PolicyMemberGroupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMemberList;

  @NonNull
  public final TextView txtPolicyNo;

  private PolicyMemberGroupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMemberList, @NonNull TextView txtPolicyNo) {
    this.rootView = rootView;
    this.recyclerMemberList = recyclerMemberList;
    this.txtPolicyNo = txtPolicyNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyMemberGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyMemberGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the parent only supplies layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.policy_member_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyMemberGroupListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found; only when every lookup succeeds does the return inside
    // run.
    missingId: {
      id = R.ViewIds.recycler_member_list;
      RecyclerView recyclerMemberList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberList == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_no;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PolicyMemberGroupListItemBinding((LinearLayout) rootView, recyclerMemberList,
          txtPolicyNo);
    }
    // For example, if txt_policy_no is absent, id holds R.ViewIds.txt_policy_no at this point and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
