/*
 * Wraps the inflated dialog_activedays_reconnect_two_emails layout, whose root is a CardView, in a
 * holder of typed references to seven TextViews and two LinearLayouts. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves each child by id through
 * ViewBindings.findChildViewById, then either returns a fully populated holder or throws for the
 * first missing id. Fields are final and non-null once built.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogActivedaysReconnectTwoEmailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView continueWithTxt1;

  @NonNull
  public final TextView continueWithTxt2;

  @NonNull
  public final TextView emailIdCurrent;

  @NonNull
  public final TextView emailIdPrevious;

  @NonNull
  public final LinearLayout llEmail1;

  @NonNull
  public final LinearLayout llEmail2;

  @NonNull
  public final TextView txtEmail1;

  @NonNull
  public final TextView txtEmail2;

  /**
   * Private, so the only way in is bind, which passes nine references it has already checked for
   * null.
   */
  private DialogActivedaysReconnectTwoEmailsBinding(@NonNull CardView rootView,
      @NonNull TextView bottomText, @NonNull TextView continueWithTxt1,
      @NonNull TextView continueWithTxt2, @NonNull TextView emailIdCurrent,
      @NonNull TextView emailIdPrevious, @NonNull LinearLayout llEmail1,
      @NonNull LinearLayout llEmail2, @NonNull TextView txtEmail1, @NonNull TextView txtEmail2) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.continueWithTxt1 = continueWithTxt1;
    this.continueWithTxt2 = continueWithTxt2;
    this.emailIdCurrent = emailIdCurrent;
    this.emailIdPrevious = emailIdPrevious;
    this.llEmail1 = llEmail1;
    this.llEmail2 = llEmail2;
    this.txtEmail1 = txtEmail1;
    this.txtEmail2 = txtEmail2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivedaysReconnectTwoEmailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no container layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivedaysReconnectTwoEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so this call returns the CardView itself, not the parent. A
    // non-null parent still gives the root layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_activedays_reconnect_two_emails, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. A null parent here throws NullPointerException,
      // so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivedaysReconnectTwoEmailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the id it looked for.
    int id;
    // Lookups follow the constructor's argument order. If email_id_current and txt_email2 are both
    // absent, checking stops at email_id_current, the fourth check, and txt_email2 is never
    // searched for.
    missingId: {
      id = R.ViewIds.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.ViewIds.continue_with_txt1;
      TextView continueWithTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (continueWithTxt1 == null) {
        break missingId;
      }

      id = R.ViewIds.continue_with_txt2;
      TextView continueWithTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (continueWithTxt2 == null) {
        break missingId;
      }

      id = R.ViewIds.email_id_current;
      TextView emailIdCurrent = ViewBindings.findChildViewById(rootView, id);
      if (emailIdCurrent == null) {
        break missingId;
      }

      id = R.ViewIds.email_id_previous;
      TextView emailIdPrevious = ViewBindings.findChildViewById(rootView, id);
      if (emailIdPrevious == null) {
        break missingId;
      }

      id = R.ViewIds.ll_email1;
      LinearLayout llEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (llEmail1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_email2;
      LinearLayout llEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (llEmail2 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email1;
      TextView txtEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail1 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_email2;
      TextView txtEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail2 == null) {
        break missingId;
      }

      // This return leaves the labelled block directly, so the throwing code below runs only after
      // a break. A root that is not a CardView fails this cast with ClassCastException.
      return new DialogActivedaysReconnectTwoEmailsBinding((CardView) rootView, bottomText,
          continueWithTxt1, continueWithTxt2, emailIdCurrent, emailIdPrevious, llEmail1, llEmail2,
          txtEmail1, txtEmail2);
    }
    // id still holds the value set just before the lookup that returned null. The resulting
    // NullPointerException carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
