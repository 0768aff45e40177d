/*
 * Holds the views of one member row from policy_member_list_item: an edit icon and id, mobile,
 * name and registration texts, with the LinearLayout root also serving as llMemberItem. Callers
 * either inflate or bind an existing view. bind checks every child before the private constructor
 * stores them, so all six public view fields are non-null once an instance exists.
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

public final class PolicyMemberListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditMemberDetails;

  @NonNull
  public final LinearLayout llMemberItem;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textRegistered;

  private PolicyMemberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditMemberDetails, @NonNull LinearLayout llMemberItem,
      @NonNull TextView memberId, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull TextView textRegistered) {
    this.rootView = rootView;
    this.imgEditMemberDetails = imgEditMemberDetails;
    this.llMemberItem = llMemberItem;
    this.memberId = memberId;
    this.mobile = mobile;
    this.name = name;
    this.textRegistered = textRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.policy_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyMemberListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup so that at any break it names the view not found; the
    // root alias between the lookups can never cause a break.
    missingId: {
      id = R.ViewIds.img_edit_member_details;
      ImageView imgEditMemberDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgEditMemberDetails == null) {
        break missingId;
      }

      // llMemberItem aliases the root, so a listener or background set on it applies to the whole
      // row.
      LinearLayout llMemberItem = (LinearLayout) rootView;

      id = R.ViewIds.member_id;
      TextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.ViewIds.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // text_registered is checked last, so a row missing several views reports only the earliest
      // in this order, for example img_edit_member_details before name.
      id = R.ViewIds.text_registered;
      TextView textRegistered = ViewBindings.findChildViewById(rootView, id);
      if (textRegistered == null) {
        break missingId;
      }

      // Both the root argument and llMemberItem refer to the same LinearLayout, so getRoot() and
      // llMemberItem return one object.
      return new PolicyMemberListItemBinding((LinearLayout) rootView, imgEditMemberDetails,
          llMemberItem, memberId, mobile, name, textRegistered);
    }
    // Runs only after a break, so id is always one of the ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
