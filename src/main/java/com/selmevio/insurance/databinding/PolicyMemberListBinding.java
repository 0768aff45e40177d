/*
 * Binds the policy_member_list screen: a submit TextView, the footer and registration-login
 * containers, the policy group RecyclerView and the LinearLayout root, which also serves as
 * llRegisterMemberId. Inflation always goes through bind. bind resolves the children in a fixed
 * order and throws NullPointerException naming the first missing id, so a binding that gets built
 * never holds a null view.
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

public final class PolicyMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llLoginFromRegistration;

  @NonNull
  public final LinearLayout llRegisterMemberId;

  @NonNull
  public final RecyclerView recyclerPolicyGroup;

  private PolicyMemberListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llLoginFromRegistration,
      @NonNull LinearLayout llRegisterMemberId, @NonNull RecyclerView recyclerPolicyGroup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llFooter = llFooter;
    this.llLoginFromRegistration = llLoginFromRegistration;
    this.llRegisterMemberId = llRegisterMemberId;
    this.recyclerPolicyGroup = recyclerPolicyGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so layout params come from the
    // parent; the add is done explicitly below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.policy_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyMemberListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in this order: btn_submit, ll_footer, ll_login_from_registration, then
    // recycler_policy_group; the first null breaks out and keeps its id for the message.
    missingId: {
      id = R.ViewIds.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.ViewIds.ll_login_from_registration;
      LinearLayout llLoginFromRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFromRegistration == null) {
        break missingId;
      }

      // llRegisterMemberId is the root view itself rather than a child, so it needs no lookup or
      // null check, and id is left as it was.
      LinearLayout llRegisterMemberId = (LinearLayout) rootView;

      id = R.ViewIds.recycler_policy_group;
      RecyclerView recyclerPolicyGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPolicyGroup == null) {
        break missingId;
      }

      // rootView and llRegisterMemberId end up as the same object, so a change made through either
      // field affects the whole layout.
      return new PolicyMemberListBinding((LinearLayout) rootView, btnSubmit, llFooter,
          llLoginFromRegistration, llRegisterMemberId, recyclerPolicyGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
