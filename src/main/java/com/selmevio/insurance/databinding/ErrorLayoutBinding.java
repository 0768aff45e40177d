/*
 * Gives typed access to the views of the R.layout.error_layout layout, whose root is a CardView
 * holding an ImageView and three TextViews. inflate builds the tree and passes it to bind. bind
 * checks each required child in order and throws, naming the first one missing; otherwise it
 * builds the binding, in which errorLayout and the root are the same CardView.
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alert;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final CardView errorLayout;

  @NonNull
  public final TextView refresh;

  private ErrorLayoutBinding(@NonNull CardView rootView, @NonNull ImageView alert,
      @NonNull TextView alertText, @NonNull TextView alertTitle, @NonNull CardView errorLayout,
      @NonNull TextView refresh) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.errorLayout = errorLayout;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams. When attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still set to that view. So if both alertText and
    // refresh are missing, only alertText is named, because it is checked first.
    missingId: {
      id = R.ViewIds.alert;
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

      // Reuses the root rather than looking it up, so there is no id and no null check. A root
      // that is not a CardView fails here with ClassCastException.
      CardView errorLayout = (CardView) rootView;

      id = R.ViewIds.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, R.ViewIds.refresh);
      if (refresh == null) {
        break missingId;
      }

      // Only reached after alert, alertText, alertTitle and refresh were all found.
      return new ErrorLayoutBinding((CardView) rootView, alert, alertText, alertTitle, errorLayout,
          refresh);
    }
    // Converts the stored id to its resource name so that the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
