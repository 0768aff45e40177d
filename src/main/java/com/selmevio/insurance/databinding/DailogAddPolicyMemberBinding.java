/*
 * Wraps the dailog_add_policy_member layout, whose root is a ConstraintLayout, and exposes five of
 * its child views, among them an EditText and a plain View. The wrapper is either inflated fresh
 * or bound to an existing tree. bind checks for every child before building anything, so a wrapper
 * exists only when all five were found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DailogAddPolicyMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the five child references are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final EditText edtMemberId;

  @NonNull
  public final ImageView imgLoginBack;

  @NonNull
  public final TextView txtLinkNow;

  @NonNull
  public final View viewLine;

  private DailogAddPolicyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull EditText edtMemberId,
      @NonNull ImageView imgLoginBack, @NonNull TextView txtLinkNow, @NonNull View viewLine) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.edtMemberId = edtMemberId;
    this.imgLoginBack = imgLoginBack;
    this.txtLinkNow = txtLinkNow;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAddPolicyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params; attaching is done by hand after
   * inflation. So attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DailogAddPolicyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_add_policy_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogAddPolicyMemberBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break happens it still holds the id that failed.
    int id;
    // The lookups stop at the first missing view, in the order container_top, edtMemberId,
    // img_login_back, txtLinkNow, view_line. For example, if only txtLinkNow is absent, the first
    // three succeed and the error names txtLinkNow.
    missingId: {
      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.edtMemberId;
      EditText edtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (edtMemberId == null) {
        break missingId;
      }

      id = R.id.img_login_back;
      ImageView imgLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBack == null) {
        break missingId;
      }

      id = R.id.txtLinkNow;
      TextView txtLinkNow = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkNow == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as View, so any kind of view with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DailogAddPolicyMemberBinding((ConstraintLayout) rootView, containerTop, edtMemberId,
          imgLoginBack, txtLinkNow, viewLine);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
