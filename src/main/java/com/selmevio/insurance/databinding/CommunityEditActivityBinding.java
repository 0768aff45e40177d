/*
 * Holds typed references to the views of the community_edit_activity layout, so callers do not
 * need findViewById calls. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root that was already
 * inflated. bind resolves each child by id, and the private constructor only stores the results.
 * Once built, the instance's fields never change, and getRoot returns the LinearLayout that the
 * whole tree hangs from.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class CommunityEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelEdit;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final CardView cardEditComment;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final TextView lblEditComment;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * by an id lookup; llMain and getRoot() are therefore interchangeable.
   */
  @NonNull
  public final LinearLayout llMain;

  private CommunityEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelEdit, @NonNull Button btnComment, @NonNull CardView cardEditComment,
      @NonNull EditText edtComment, @NonNull TextView lblEditComment,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.btnCancelEdit = btnCancelEdit;
    this.btnComment = btnComment;
    this.cardEditComment = cardEditComment;
    this.edtComment = edtComment;
    this.lblEditComment = lblEditComment;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static CommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent but leaves attaching to the step below; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.community_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEditActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup sets id first, so a break leaves id holding the id that failed; for example, if
    // both btn_comment and edt_comment are absent, the block stops at btn_comment and only that
    // name reaches the message.
    missingId: {
      id = R.ViewIds.btn_cancel_edit;
      Button btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.ViewIds.btn_comment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.ViewIds.card_edit_comment;
      CardView cardEditComment = ViewBindings.findChildViewById(rootView, id);
      if (cardEditComment == null) {
        break missingId;
      }

      id = R.ViewIds.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.ViewIds.lblEditComment;
      TextView lblEditComment = ViewBindings.findChildViewById(rootView, id);
      if (lblEditComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the same
      // cast is repeated on rootView when the constructor is called.
      LinearLayout llMain = (LinearLayout) rootView;

      return new CommunityEditActivityBinding((LinearLayout) rootView, btnCancelEdit, btnComment,
          cardEditComment, edtComment, lblEditComment, llMain);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
