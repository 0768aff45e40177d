/*
 * Binds the revamp_error_state layout: a CardView holding an alert image, alert title and text, a
 * refresh text view and a title text view. Both inflate overloads end in bind, which checks each
 * required child in order and throws on the first one that is absent. The root card is reused for
 * errorLayout instead of being looked up. As a result, errorLayout and getRoot() return the same
 * object, and that field can never be the missing view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class RevampErrorStateBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  /**
   * Points at the same object as rootView, so changes made through either reference show on the
   * one card.
   */
  @NonNull
  public final CardView errorLayout;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView txtTitle;

  private RevampErrorStateBinding(@NonNull CardView rootView, @NonNull ImageView alert,
      @NonNull TextView alertText, @NonNull TextView alertTitle, @NonNull CardView errorLayout,
      @NonNull TextView refresh, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.errorLayout = errorLayout;
    this.refresh = refresh;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RevampErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevampErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card itself rather than the parent, and
    // attaching happens by hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.revamp_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevampErrorStateBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.ViewIds.alert;
      // Checks stop at the first missing child. If alert and alertText exist but alertTitle does
      // not, id stays at alertTitle and refresh and txtTitle are never looked up.
      ImageView alert = ViewBindings.findChildViewById(rootView, R.ViewIds.alert);
      if (alert == null) {
        break missingId;
      }

      id = R.ViewIds.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, R.ViewIds.alertText);
      if (alertText == null) {
        break missingId;
      }

      id = R.ViewIds.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.alertTitle);
      if (alertTitle == null) {
        break missingId;
      }

      // The root card itself is the error layout
      CardView errorLayout = (CardView) rootView;

      // id is not updated for errorLayout because no lookup happens there, so it moves straight
      // from alertTitle to refresh.
      id = R.ViewIds.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, R.ViewIds.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView; any other root throws
      // ClassCastException here.
      return new RevampErrorStateBinding((CardView) rootView, alert, alertText, alertTitle,
          errorLayout, refresh, txtTitle);
    }
    // Reached only through a break. The message carries the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
