/*
 * Binds the dialog_mdp_wc_mentalhelpline_success layout and exposes its ConstraintLayout root a
 * second time, as containerSuccess, next to one image and three text views. bind takes
 * containerSuccess directly from the passed root with no lookup. It then requires img_success,
 * txtDesc, txtGreat and txtTitle in that order and throws with the first missing ID.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DialogMdpWcMentalhelplineSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root, so changes
   * made through either field affect the other.
   */
  @NonNull
  public final ConstraintLayout containerSuccess;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtGreat;

  @NonNull
  public final TextView txtTitle;

  private DialogMdpWcMentalhelplineSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSuccess, @NonNull ImageView imgSuccess,
      @NonNull TextView txtDesc, @NonNull TextView txtGreat, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.containerSuccess = containerSuccess;
    this.imgSuccess = imgSuccess;
    this.txtDesc = txtDesc;
    this.txtGreat = txtGreat;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMdpWcMentalhelplineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMdpWcMentalhelplineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mdp_wc_mentalhelpline_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMdpWcMentalhelplineSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // There is no lookup and no null check here, since the root itself is the container, so this
      // step never breaks; a root that is not a ConstraintLayout throws ClassCastException right
      // away, before any child is checked.
      ConstraintLayout containerSuccess = (ConstraintLayout) rootView;

      // id is first assigned here, and because the step above cannot break, id is always assigned
      // before any break reaches the message code.
      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtGreat;
      TextView txtGreat = ViewBindings.findChildViewById(rootView, id);
      if (txtGreat == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and containerSuccess receive the same reference.
      return new DialogMdpWcMentalhelplineSuccessBinding((ConstraintLayout) rootView,
          containerSuccess, imgSuccess, txtDesc, txtGreat, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
