/*
 * Wraps one row of the medical timeline list: a LinearLayout root with a card, a toggle icon, and
 * day and month labels. inflate builds the row and passes it to bind, which looks up the four
 * children in order and throws on the first missing one. The row's fields are final, so a holder
 * that keeps this binding keeps the same four views for its whole life.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EhrMedicalTimelineRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAcute;

  @NonNull
  public final ImageView imgToggleIcon;

  @NonNull
  public final TextView txtTimelineDay;

  @NonNull
  public final TextView txtTimelineMonth;

  private EhrMedicalTimelineRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAcute, @NonNull ImageView imgToggleIcon,
      @NonNull TextView txtTimelineDay, @NonNull TextView txtTimelineMonth) {
    this.rootView = rootView;
    this.cardViewAcute = cardViewAcute;
    this.imgToggleIcon = imgToggleIcon;
    this.txtTimelineDay = txtTimelineDay;
    this.txtTimelineMonth = txtTimelineMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrMedicalTimelineRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's own layout attributes from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhrMedicalTimelineRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, call this with the list as parent and attachToParent false. RecyclerView adds
    // item views itself, and the parent here still supplies layout params.
    View root = inflater.inflate(R.layout.ehr_medical_timeline_recycler_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrMedicalTimelineRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView_acute;
      CardView cardViewAcute = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcute == null) {
        break missingId;
      }

      id = R.id.img_toggle_icon;
      ImageView imgToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleIcon == null) {
        break missingId;
      }

      id = R.id.txt_timeline_day;
      TextView txtTimelineDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineDay == null) {
        break missingId;
      }

      id = R.id.txt_timeline_month;
      TextView txtTimelineMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtTimelineMonth == null) {
        break missingId;
      }

      // The cast needs a LinearLayout row root; another root type throws ClassCastException.
      return new EhrMedicalTimelineRecyclerItemBinding((LinearLayout) rootView, cardViewAcute,
          imgToggleIcon, txtTimelineDay, txtTimelineMonth);
    }
    // id names the first child, in lookup order, that bind could not find. For example, a row
    // without txt_timeline_day reports that ID, and the month label is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
