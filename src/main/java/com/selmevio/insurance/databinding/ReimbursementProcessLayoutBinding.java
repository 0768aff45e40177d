/*
 * Collects the views of reimbursement_process_layout under a RelativeLayout root: call, email and
 * login buttons with their cards and labels, a start-claim text view, several description text
 * views and an included toolbar. Both inflate overloads finish in bind, which resolves each
 * required id in a fixed order and throws on the first one that is absent. The included toolbar is
 * found as a plain view and then handed to ToolbarLayoutBinding.bind. The returned object
 * therefore nests that second binding alongside its direct view references.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ReimbursementProcessLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as a TextView despite its name. bind assigns the lookup result to this type, so the view
   * under btn_start_claim must be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnStartClaim;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardFreeToCall;

  @NonNull
  public final CardView cardLogin;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under
   * include_toolbar, and its own fields reach that part of the layout.
   */
  @NonNull
  public final ToolbarLayoutBinding includeToolbar;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFeelFree;

  @NonNull
  public final TextView txtIntimateDate;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtProcessingReimbDesc;

  @NonNull
  public final TextView txtSendUs;

  @NonNull
  public final TextView txtSubmissionDocumentsDesc;

  /**
   * Private, so instances come only from bind once every view and the nested toolbar binding
   * exist.
   */
  private ReimbursementProcessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCall, @NonNull Button btnEmail, @NonNull Button btnLogin,
      @NonNull TextView btnStartClaim, @NonNull CardView cardEmail,
      @NonNull CardView cardFreeToCall, @NonNull CardView cardLogin,
      @NonNull ToolbarLayoutBinding includeToolbar, @NonNull TextView txtCall,
      @NonNull TextView txtEmail, @NonNull TextView txtFeelFree, @NonNull TextView txtIntimateDate,
      @NonNull TextView txtLogin, @NonNull TextView txtProcessingReimbDesc,
      @NonNull TextView txtSendUs, @NonNull TextView txtSubmissionDocumentsDesc) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnLogin = btnLogin;
    this.btnStartClaim = btnStartClaim;
    this.cardEmail = cardEmail;
    this.cardFreeToCall = cardFreeToCall;
    this.cardLogin = cardLogin;
    this.includeToolbar = includeToolbar;
    this.txtCall = txtCall;
    this.txtEmail = txtEmail;
    this.txtFeelFree = txtFeelFree;
    this.txtIntimateDate = txtIntimateDate;
    this.txtLogin = txtLogin;
    this.txtProcessingReimbDesc = txtProcessingReimbDesc;
    this.txtSendUs = txtSendUs;
    this.txtSubmissionDocumentsDesc = txtSubmissionDocumentsDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, since with attachment it would return the parent
    // instead of the layout root. The parent still provides layout params. Passing true with a
    // null parent makes the addView call below run on null.
    View root = inflater.inflate(R.layout.reimbursement_process_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementProcessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    missingId: {
      id = R.ViewIds.btn_call;
      // Lookups run in field order and stop at the first failure. If btn_call, btn_email and
      // btn_login resolve but btn_start_claim does not, the block exits with id at
      // btn_start_claim, and the exception names that id.
      Button btnCall = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      id = R.ViewIds.btn_email;
      Button btnEmail = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_email);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.ViewIds.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.ViewIds.btn_start_claim;
      TextView btnStartClaim = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_start_claim);
      if (btnStartClaim == null) {
        break missingId;
      }

      id = R.ViewIds.card_email;
      CardView cardEmail = ViewBindings.findChildViewById(rootView, R.ViewIds.card_email);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.ViewIds.card_free_to_call;
      CardView cardFreeToCall = ViewBindings.findChildViewById(rootView, R.ViewIds.card_free_to_call);
      if (cardFreeToCall == null) {
        break missingId;
      }

      id = R.ViewIds.card_login;
      CardView cardLogin = ViewBindings.findChildViewById(rootView, R.ViewIds.card_login);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.ViewIds.include_toolbar;
      // Looked up as a plain View, because the included layout is wrapped in its own binding on
      // the next step rather than stored directly.
      View includeToolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.include_toolbar);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is bound before the remaining text views are checked. Anything
      // ToolbarLayoutBinding.bind throws therefore surfaces before the txt_* lookups run.
      ToolbarLayoutBinding binding_includeToolbar = ToolbarLayoutBinding.bind(includeToolbar);

      id = R.ViewIds.txt_call;
      TextView txtCall = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_call);
      if (txtCall == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_email);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.txt_feel_free;
      TextView txtFeelFree = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_feel_free);
      if (txtFeelFree == null) {
        break missingId;
      }

      id = R.ViewIds.txt_intimate_date;
      TextView txtIntimateDate = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_intimate_date);
      if (txtIntimateDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_login);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.ViewIds.txt_processing_reimb_desc;
      TextView txtProcessingReimbDesc = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_processing_reimb_desc);
      if (txtProcessingReimbDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_send_us;
      TextView txtSendUs = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_send_us);
      if (txtSendUs == null) {
        break missingId;
      }

      id = R.ViewIds.txt_submission_documents_desc;
      TextView txtSubmissionDocumentsDesc = ViewBindings.findChildViewById(rootView, R.ViewIds.txt_submission_documents_desc);
      if (txtSubmissionDocumentsDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ReimbursementProcessLayoutBinding((RelativeLayout) rootView, btnCall, btnEmail,
          btnLogin, btnStartClaim, cardEmail, cardFreeToCall, cardLogin, binding_includeToolbar,
          txtCall, txtEmail, txtFeelFree, txtIntimateDate, txtLogin, txtProcessingReimbDesc,
          txtSendUs, txtSubmissionDocumentsDesc);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
