/*
 * Gives typed access to the five views inside the bonus_activ_day_dialog layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and hand it to bind. bind looks up each
 * required child by id and stops at the first one that is absent, throwing a NullPointerException
 * that names it. It builds the binding only when all five have been found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * A view binding for a layout file.
*/
public final class BonusActivDayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout footprintIc;

  @NonNull
  public final TextView shareYourVictory;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found;
   * that is why the fields can be NonNull.
   */
  private BonusActivDayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView desc, @NonNull RelativeLayout footprintIc,
      @NonNull TextView shareYourVictory, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.desc = desc;
    this.footprintIc = footprintIc;
    this.shareYourVictory = shareYourVictory;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusActivDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusActivDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when asked; passing true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.bonus_activ_day_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusActivDayDialogBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was missing;
    // lookups run in field order.
    int id;
    missingId: {
      id = R.ViewIds.closeDialog;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id.
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, R.ViewIds.closeDialog);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.ViewIds.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.footprint_ic;
      RelativeLayout footprintIc = ViewBindings.findChildViewById(rootView, R.ViewIds.footprint_ic);
      if (footprintIc == null) {
        break missingId;
      }

      id = R.ViewIds.shareYourVictory;
      TextView shareYourVictory = ViewBindings.findChildViewById(rootView, R.ViewIds.shareYourVictory);
      if (shareYourVictory == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.ViewIds.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new BonusActivDayDialogBinding((ConstraintLayout) rootView, closeDialog, desc,
          footprintIc, shareYourVictory, title);
    }
    // Reached only by a break; for example, if desc is absent, id was last set to R.ViewIds.desc
    // and its package-qualified name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
