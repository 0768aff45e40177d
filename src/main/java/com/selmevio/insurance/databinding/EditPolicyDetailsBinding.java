/*
 * Wraps the inflated edit_policy_details tree: a LinearLayout root with ten LinearLayout rows and
 * ten TextViews, each held in a typed field so callers skip their own id lookups. Both inflate
 * overloads build the tree and hand its root to bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind looks up every child by id and stops at the first one that is absent by
 * throwing. Only when all twenty children are found does it call the private constructor, so any
 * instance that exists holds no null view.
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

public final class EditPolicyDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is LinearLayout because bind casts the root
   * to that class before building the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once from a lookup that bind has already checked for
   * null, so callers can use it without a null test.
   */
  @NonNull
  public final LinearLayout llAadhar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAlternatePhoneNo;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPanCard;

  @NonNull
  public final LinearLayout llPhoneNo;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final TextView txtAadhar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlternatePhoneNo;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPanCard;

  @NonNull
  public final TextView txtPhoneNo;

  @NonNull
  public final TextView txtRelationship;

  /**
   * Private, so bind is the only way to create an instance. It stores the views exactly as given
   * and performs no checks of its own.
   */
  private EditPolicyDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAadhar,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAlternatePhoneNo,
      @NonNull LinearLayout llDob, @NonNull LinearLayout llEmail, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPanCard,
      @NonNull LinearLayout llPhoneNo, @NonNull LinearLayout llRelationship,
      @NonNull TextView txtAadhar, @NonNull TextView txtAddress,
      @NonNull TextView txtAlternatePhoneNo, @NonNull TextView txtDob, @NonNull TextView txtEmail,
      @NonNull TextView txtGender, @NonNull TextView txtName, @NonNull TextView txtPanCard,
      @NonNull TextView txtPhoneNo, @NonNull TextView txtRelationship) {
    this.rootView = rootView;
    this.llAadhar = llAadhar;
    this.llAddress = llAddress;
    this.llAlternatePhoneNo = llAlternatePhoneNo;
    this.llDob = llDob;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llName = llName;
    this.llPanCard = llPanCard;
    this.llPhoneNo = llPhoneNo;
    this.llRelationship = llRelationship;
    this.txtAadhar = txtAadhar;
    this.txtAddress = txtAddress;
    this.txtAlternatePhoneNo = txtAlternatePhoneNo;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtPanCard = txtPanCard;
    this.txtPhoneNo = txtPhoneNo;
    this.txtRelationship = txtRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, so attaching it to a window or parent shows
    // all of the bound children with it.
    return rootView;
  }

  @NonNull
  public static EditPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the inflater returns the layout's own root rather
    // than the parent. A non-null parent still lets the inflater build layout params suited to
    // that parent.
    View root = inflater.inflate(R.layout.edit_policy_details, parent, false);
    // attachToParent may be true only when parent is non-null, because parent is dereferenced on
    // the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPolicyDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. For example, with ll_aadhar present and ll_address absent, the block exits while id
    // equals R.ViewIds.ll_address.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first one in
      // this order is reported.
      id = R.ViewIds.ll_aadhar;
      LinearLayout llAadhar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhar == null) {
        break missingId;
      }

      id = R.ViewIds.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.ViewIds.ll_alternate_phone_no;
      LinearLayout llAlternatePhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (llAlternatePhoneNo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.ViewIds.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.ViewIds.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.ViewIds.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.ViewIds.ll_pan_card;
      LinearLayout llPanCard = ViewBindings.findChildViewById(rootView, id);
      if (llPanCard == null) {
        break missingId;
      }

      id = R.ViewIds.ll_phone_no;
      LinearLayout llPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_relationship;
      LinearLayout llRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llRelationship == null) {
        break missingId;
      }

      id = R.ViewIds.txt_aadhar;
      TextView txtAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhar == null) {
        break missingId;
      }

      id = R.ViewIds.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.ViewIds.txt_alternate_phone_no;
      TextView txtAlternatePhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternatePhoneNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_pan_card;
      TextView txtPanCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCard == null) {
        break missingId;
      }

      id = R.ViewIds.txt_phone_no;
      TextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = R.ViewIds.txt_relationship;
      TextView txtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtRelationship == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null. The cast to LinearLayout comes after
      // every child check, so a root of another type throws ClassCastException only at this point.
      return new EditPolicyDetailsBinding((LinearLayout) rootView, llAadhar, llAddress,
          llAlternatePhoneNo, llDob, llEmail, llGender, llName, llPanCard, llPhoneNo, llRelationship,
          txtAadhar, txtAddress, txtAlternatePhoneNo, txtDob, txtEmail, txtGender, txtName,
          txtPanCard, txtPhoneNo, txtRelationship);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
