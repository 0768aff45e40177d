/*
 * Binds the dialog_about_hlth_meter layout, whose root must be a ConstraintLayout, to four final
 * non-null child fields. inflate passes the inflated root to bind, which looks up imgIcon,
 * txtDesc, txtTitle and viewTopDragLine in that order. It throws a NullPointerException naming the
 * first ID not found; otherwise it builds the binding through the private constructor.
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

public final class DialogAboutHlthMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewTopDragLine;

  private DialogAboutHlthMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtDesc, @NonNull TextView txtTitle,
      @NonNull View viewTopDragLine) {
    this.rootView = rootView;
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
  public static DialogAboutHlthMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutHlthMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_hlth_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutHlthMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With imgIcon and txtTitle both absent, the break here stops the search, so the message
      // names imgIcon and txtTitle is never looked up.
      id = R.ViewIds.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewTopDragLine;
      View viewTopDragLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDragLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups pass, so a root of another type
      // fails here with ClassCastException rather than the missing-view exception.
      return new DialogAboutHlthMeterBinding((ConstraintLayout) rootView, imgIcon, txtDesc,
          txtTitle, viewTopDragLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
