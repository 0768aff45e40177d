/*
 * Binds the claim-information dialog layout, whose root is a CardView, to a dismiss image, a
 * description and a header. inflate creates the tree from the layout and hands it to bind. bind
 * looks up each of the three children by id in order and returns a binding only if all three
 * exist. Otherwise it throws a NullPointerException naming the first id it failed to find.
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
import com.selmevio.insurance.R.ViewIds;

public final class DialogClaimInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnGotItt;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeader;

  private DialogClaimInfoBinding(@NonNull CardView rootView, @NonNull ImageView btnGotItt,
      @NonNull TextView txtDescription, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnGotItt = btnGotItt;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, not a ConstraintLayout, since that is the layout's top element.
    return rootView;
  }

  @NonNull
  public static DialogClaimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView call below does it and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_claim_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks btnGotItt, then txt_description, then txt_header. If txt_header is missing, the two
    // views already found are dropped, and the error names txt_header.
    missingId: {
      id = ViewIds.btnGotItt;
      ImageView btnGotItt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotItt == null) {
        break missingId;
      }

      id = ViewIds.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = ViewIds.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a CardView or the cast
      // throws.
      return new DialogClaimInfoBinding((CardView) rootView, btnGotItt, txtDescription, txtHeader);
    }
    // Turns the id left at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
