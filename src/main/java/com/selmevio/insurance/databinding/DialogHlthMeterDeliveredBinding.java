/*
 * Binds the dialog_hlth_meter_delivered layout, whose root is a ConstraintLayout, to five final
 * view fields. Inflating goes through the three-argument inflate, which attaches manually when
 * asked and then calls bind. bind checks the five IDs in the order continue_btn, imgIcon, txtDesc,
 * txtTitle, viewTopDragLine and throws a NullPointerException naming the first one that is
 * missing.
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

public final class DialogHlthMeterDeliveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held as a plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View viewTopDragLine;

  private DialogHlthMeterDeliveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueBtn, @NonNull ImageView imgIcon, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle, @NonNull View viewTopDragLine) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.imgIcon = imgIcon;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.viewTopDragLine = viewTopDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHlthMeterDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHlthMeterDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_hlth_meter_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHlthMeterDeliveredBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continue_btn;
      // findChildViewById is generic, so a view with this ID that is not a TextView fails with
      // ClassCastException at this assignment instead of producing null.
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewTopDragLine;
      View viewTopDragLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDragLine == null) {
        break missingId;
      }

      return new DialogHlthMeterDeliveredBinding((ConstraintLayout) rootView, continueBtn, imgIcon,
          txtDesc, txtTitle, viewTopDragLine);
    }
    // This is reached only through a break, where id names the missing view; getResourceName turns
    // that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
