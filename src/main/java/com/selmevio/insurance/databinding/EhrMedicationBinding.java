/*
 * Wraps a medication block: a LinearLayout root with a card, an up/down arrow image, a nested list
 * and a name label. bind is reached from either inflate overload or called on an existing view,
 * and it resolves the four children by ID before building the instance. bind throws naming the
 * first missing ID, so a binding that exists always holds all four views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class EhrMedicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMedications;

  @NonNull
  public final ImageView imgUpDownArrow;

  /**
   * The ID recycler_ehr_medications is also used by the landing layout binding. Each binding
   * searches only under its own root, so the two lookups stay separate.
   */
  @NonNull
  public final RecyclerView recyclerEhrMedications;

  @NonNull
  public final TextView txtName;

  private EhrMedicationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMedications, @NonNull ImageView imgUpDownArrow,
      @NonNull RecyclerView recyclerEhrMedications, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardViewMedications = cardViewMedications;
    this.imgUpDownArrow = imgUpDownArrow;
    this.recyclerEhrMedications = recyclerEhrMedications;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhrMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the block's own root; if parent is given, it only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.ehr_medication, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrMedicationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView_medications;
      CardView cardViewMedications = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMedications == null) {
        break missingId;
      }

      id = R.id.img_up_down_arrow;
      ImageView imgUpDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpDownArrow == null) {
        break missingId;
      }

      id = R.id.recycler_ehr_medications;
      RecyclerView recyclerEhrMedications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEhrMedications == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all four
      // children were found.
      return new EhrMedicationBinding((LinearLayout) rootView, cardViewMedications,
          imgUpDownArrow, recyclerEhrMedications, txtName);
    }
    // For example, if img_up_down_arrow is missing, the card lookup passes, id becomes
    // img_up_down_arrow, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
