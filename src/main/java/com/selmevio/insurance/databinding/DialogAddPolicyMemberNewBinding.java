/*
 * Binds the views of the dialog_add_policy_member_new layout to typed final fields, so callers can
 * reach each child without looking it up by id. The inflate overloads build the view tree, attach
 * it to a parent if asked, and pass its root to bind. bind finds all thirty-four required children
 * in a fixed order. It either builds the binding or throws an error that names the first id it
 * could not find. A built binding holds no other state: every field is set once in the private
 * constructor, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;
import com.selmevio.insurance.R.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Implementing ViewBinding lets generic code get the top view through getRoot without knowing this
 * layout's children.
 */
public final class DialogAddPolicyMemberNewBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private, so callers reach it only through getRoot, and
   * bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLinkPolicy and btnLinkPolicy1 are separate views with distinct ids, and bind needs both of
   * them. The same holds for the other pairs that differ only by a trailing 1 or 2.
   */
  @NonNull
  public final MaterialButton btnLinkPolicy;

  @NonNull
  public final MaterialButton btnLinkPolicy1;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerHeader1;

  @NonNull
  public final ConstraintLayout containerHowToFindYourPolicy;

  @NonNull
  public final ConstraintLayout containerLinkYourAbhiPolicy;

  @NonNull
  public final ConstraintLayout containerMemberID;

  /**
   * These two containers are typed LinearLayout while the others are ConstraintLayout. The layout
   * must declare each id with a matching class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout containerNotMemberID;

  @NonNull
  public final LinearLayout containerNotPolicyNo;

  @NonNull
  public final ConstraintLayout containerPolicyNo;

  @NonNull
  public final ConstraintLayout containerSamplePolicy;

  /**
   * The two text inputs of the dialog. Callers read and set their contents directly through these
   * fields.
   */
  @NonNull
  public final EditText editEnterMemberID;

  @NonNull
  public final EditText editPolicyNo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ConstraintLayout layoutMemberID;

  @NonNull
  public final ConstraintLayout layoutPolicyNo;

  @NonNull
  public final TextView lblHowToFindPolicyNo;

  @NonNull
  public final TextView lblHowToFindPolicyNoTitle;

  @NonNull
  public final TextView lblLinkYourAbhi;

  @NonNull
  public final TextView lblMemberID;

  @NonNull
  public final TextView lblMemberIDLinked;

  @NonNull
  public final TextView lblMemberIDTitle;

  @NonNull
  public final TextView lblNotMemberID;

  @NonNull
  public final TextView lblNotPolicyNo;

  @NonNull
  public final TextView lblPolicyNo;

  @NonNull
  public final TextView lblPolicyNoLinked;

  @NonNull
  public final TextView lblPolicyNoTitle;

  /**
   * Plain View fields take no widget-specific calls. In bind they come from snake_case ids such as
   * view_line, mapped here to camelCase names.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineButton;

  @NonNull
  public final View viewLineButton1;

  @NonNull
  public final View viewMemberIDLine;

  @NonNull
  public final View viewPolicyNoLine;

  /**
   * Private, so bind is the only way to create an instance. Because bind passes every argument
   * only after a null check, all fields of a built binding are non-null.
   */
  private DialogAddPolicyMemberNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLinkPolicy, @NonNull MaterialButton btnLinkPolicy1,
      @NonNull ConstraintLayout containerHeader, @NonNull ConstraintLayout containerHeader1,
      @NonNull ConstraintLayout containerHowToFindYourPolicy,
      @NonNull ConstraintLayout containerLinkYourAbhiPolicy,
      @NonNull ConstraintLayout containerMemberID, @NonNull LinearLayout containerNotMemberID,
      @NonNull LinearLayout containerNotPolicyNo, @NonNull ConstraintLayout containerPolicyNo,
      @NonNull ConstraintLayout containerSamplePolicy, @NonNull EditText editEnterMemberID,
      @NonNull EditText editPolicyNo, @NonNull ImageView imgBack, @NonNull ImageView imgCancel,
      @NonNull ConstraintLayout layoutMemberID, @NonNull ConstraintLayout layoutPolicyNo,
      @NonNull TextView lblHowToFindPolicyNo, @NonNull TextView lblHowToFindPolicyNoTitle,
      @NonNull TextView lblLinkYourAbhi, @NonNull TextView lblMemberID,
      @NonNull TextView lblMemberIDLinked, @NonNull TextView lblMemberIDTitle,
      @NonNull TextView lblNotMemberID, @NonNull TextView lblNotPolicyNo,
      @NonNull TextView lblPolicyNo, @NonNull TextView lblPolicyNoLinked,
      @NonNull TextView lblPolicyNoTitle, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLineButton, @NonNull View viewLineButton1, @NonNull View viewMemberIDLine,
      @NonNull View viewPolicyNoLine) {
    this.rootView = rootView;
    this.btnLinkPolicy = btnLinkPolicy;
    this.btnLinkPolicy1 = btnLinkPolicy1;
    this.containerHeader = containerHeader;
    this.containerHeader1 = containerHeader1;
    this.containerHowToFindYourPolicy = containerHowToFindYourPolicy;
    this.containerLinkYourAbhiPolicy = containerLinkYourAbhiPolicy;
    this.containerMemberID = containerMemberID;
    this.containerNotMemberID = containerNotMemberID;
    this.containerNotPolicyNo = containerNotPolicyNo;
    this.containerPolicyNo = containerPolicyNo;
    this.containerSamplePolicy = containerSamplePolicy;
    this.editEnterMemberID = editEnterMemberID;
    this.editPolicyNo = editPolicyNo;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.layoutMemberID = layoutMemberID;
    this.layoutPolicyNo = layoutPolicyNo;
    this.lblHowToFindPolicyNo = lblHowToFindPolicyNo;
    this.lblHowToFindPolicyNoTitle = lblHowToFindPolicyNoTitle;
    this.lblLinkYourAbhi = lblLinkYourAbhi;
    this.lblMemberID = lblMemberID;
    this.lblMemberIDLinked = lblMemberIDLinked;
    this.lblMemberIDTitle = lblMemberIDTitle;
    this.lblNotMemberID = lblNotMemberID;
    this.lblNotPolicyNo = lblNotPolicyNo;
    this.lblPolicyNo = lblPolicyNo;
    this.lblPolicyNoLinked = lblPolicyNoLinked;
    this.lblPolicyNoTitle = lblPolicyNoTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLineButton = viewLineButton;
    this.viewLineButton1 = viewLineButton1;
    this.viewMemberIDLine = viewMemberIDLine;
    this.viewPolicyNoLine = viewPolicyNoLine;
  }

  /**
   * Returns the same root instance on every call. No work is done here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root. The
   * caller must supply layout params when it adds the view somewhere.
   */
  @NonNull
  public static DialogAddPolicyMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that want the root attached pass a non-null parent, because addView is called on it
   * when attachToParent is true.
   */
  @NonNull
  public static DialogAddPolicyMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type and return the inflated root itself. Inflating with true would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_add_policy_member_new, parent, false);
    // Attaching happens here, after inflation, so the returned root is always the layout's own top
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, a ConstraintLayout. The lookups search only its
   * descendants, and the final cast needs that class.
   */
  @NonNull
  public static DialogAddPolicyMemberNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below. For example, if btnLinkPolicy and editPolicyNo are both absent, id still holds
    // btnLinkPolicy's id at the break, so only that one is reported.
    missingId: {
      id = ViewIds.btnLinkPolicy;
      // findChildViewById looks among rootView's children and their subtrees, never at rootView
      // itself. It returns null when nothing matches.
      MaterialButton btnLinkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPolicy == null) {
        break missingId;
      }

      id = ViewIds.btnLinkPolicy1;
      MaterialButton btnLinkPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkPolicy1 == null) {
        break missingId;
      }

      id = ViewIds.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = ViewIds.containerHeader1;
      ConstraintLayout containerHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader1 == null) {
        break missingId;
      }

      id = ViewIds.containerHowToFindYourPolicy;
      ConstraintLayout containerHowToFindYourPolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerHowToFindYourPolicy == null) {
        break missingId;
      }

      id = ViewIds.containerLinkYourAbhiPolicy;
      ConstraintLayout containerLinkYourAbhiPolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerLinkYourAbhiPolicy == null) {
        break missingId;
      }

      id = ViewIds.containerMemberID;
      ConstraintLayout containerMemberID = ViewBindings.findChildViewById(rootView, id);
      if (containerMemberID == null) {
        break missingId;
      }

      id = ViewIds.containerNotMemberID;
      LinearLayout containerNotMemberID = ViewBindings.findChildViewById(rootView, id);
      if (containerNotMemberID == null) {
        break missingId;
      }

      id = ViewIds.containerNotPolicyNo;
      LinearLayout containerNotPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (containerNotPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.containerPolicyNo;
      ConstraintLayout containerPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (containerPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.containerSamplePolicy;
      ConstraintLayout containerSamplePolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerSamplePolicy == null) {
        break missingId;
      }

      id = ViewIds.editEnterMemberID;
      EditText editEnterMemberID = ViewBindings.findChildViewById(rootView, id);
      if (editEnterMemberID == null) {
        break missingId;
      }

      id = ViewIds.editPolicyNo;
      EditText editPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (editPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = ViewIds.layoutMemberID;
      ConstraintLayout layoutMemberID = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberID == null) {
        break missingId;
      }

      id = ViewIds.layoutPolicyNo;
      ConstraintLayout layoutPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.lblHowToFindPolicyNo;
      TextView lblHowToFindPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (lblHowToFindPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.lblHowToFindPolicyNoTitle;
      TextView lblHowToFindPolicyNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHowToFindPolicyNoTitle == null) {
        break missingId;
      }

      id = ViewIds.lblLinkYourAbhi;
      TextView lblLinkYourAbhi = ViewBindings.findChildViewById(rootView, id);
      if (lblLinkYourAbhi == null) {
        break missingId;
      }

      id = ViewIds.lblMemberID;
      TextView lblMemberID = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberID == null) {
        break missingId;
      }

      id = ViewIds.lblMemberIDLinked;
      TextView lblMemberIDLinked = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberIDLinked == null) {
        break missingId;
      }

      id = ViewIds.lblMemberIDTitle;
      TextView lblMemberIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblMemberIDTitle == null) {
        break missingId;
      }

      id = ViewIds.lblNotMemberID;
      TextView lblNotMemberID = ViewBindings.findChildViewById(rootView, id);
      if (lblNotMemberID == null) {
        break missingId;
      }

      id = ViewIds.lblNotPolicyNo;
      TextView lblNotPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (lblNotPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.lblPolicyNo;
      TextView lblPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (lblPolicyNo == null) {
        break missingId;
      }

      id = ViewIds.lblPolicyNoLinked;
      TextView lblPolicyNoLinked = ViewBindings.findChildViewById(rootView, id);
      if (lblPolicyNoLinked == null) {
        break missingId;
      }

      id = ViewIds.lblPolicyNoTitle;
      TextView lblPolicyNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPolicyNoTitle == null) {
        break missingId;
      }

      // The id names switch to snake_case from here on, but the local names stay camelCase to
      // match the fields.
      id = ViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = ViewIds.view_line_button;
      View viewLineButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLineButton == null) {
        break missingId;
      }

      id = ViewIds.view_line_button1;
      View viewLineButton1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineButton1 == null) {
        break missingId;
      }

      id = ViewIds.viewMemberIDLine;
      View viewMemberIDLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberIDLine == null) {
        break missingId;
      }

      id = ViewIds.viewPolicyNoLine;
      View viewPolicyNoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicyNoLine == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new DialogAddPolicyMemberNewBinding((ConstraintLayout) rootView, btnLinkPolicy,
          btnLinkPolicy1, containerHeader, containerHeader1, containerHowToFindYourPolicy,
          containerLinkYourAbhiPolicy, containerMemberID, containerNotMemberID, containerNotPolicyNo,
          containerPolicyNo, containerSamplePolicy, editEnterMemberID, editPolicyNo, imgBack,
          imgCancel, layoutMemberID, layoutPolicyNo, lblHowToFindPolicyNo, lblHowToFindPolicyNoTitle,
          lblLinkYourAbhi, lblMemberID, lblMemberIDLinked, lblMemberIDTitle, lblNotMemberID,
          lblNotPolicyNo, lblPolicyNo, lblPolicyNoLinked, lblPolicyNoTitle, viewLine, viewLine2,
          viewLineButton, viewLineButton1, viewMemberIDLine, viewPolicyNoLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout mismatch immediately rather than as a null
    // field on some later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
