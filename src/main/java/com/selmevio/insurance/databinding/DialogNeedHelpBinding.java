/*
 * Binds the dialog_need_help layout, whose root is a ConstraintLayout, to five text views and one
 * LinearLayout. Both inflate overloads route the inflated root through bind. bind checks lblDesc,
 * lblNeedHelp, ll_whatsapp, txt_click_here, txt_close and txt_note in that order and builds the
 * binding only if all six exist; otherwise it throws, naming the first absent ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogNeedHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblNeedHelp;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final TextView txtClickHere;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtNote;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogNeedHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblDesc,
      @NonNull TextView lblNeedHelp, @NonNull LinearLayout llWhatsapp,
      @NonNull TextView txtClickHere, @NonNull TextView txtClose, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.lblDesc = lblDesc;
    this.lblNeedHelp = lblNeedHelp;
    this.llWhatsapp = llWhatsapp;
    this.txtClickHere = txtClickHere;
    this.txtClose = txtClose;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_need_help, parent, false);
    // Attaching is done here rather than by the inflater, so the view passed to bind is the layout
    // root either way; this line requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if only txt_close is absent, the first four lookups pass, id becomes
    // R.id.txt_close, and the break skips the txt_note lookup entirely.
    missingId: {
      id = R.id.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = R.id.lblNeedHelp;
      TextView lblNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (lblNeedHelp == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.txt_click_here;
      TextView txtClickHere = ViewBindings.findChildViewById(rootView, id);
      if (txtClickHere == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      return new DialogNeedHelpBinding((ConstraintLayout) rootView, lblDesc, lblNeedHelp,
          llWhatsapp, txtClickHere, txtClose, txtNote);
    }
    // id still holds the failed lookup's ID, so the message names that view, not the last one in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
