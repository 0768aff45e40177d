/*
 * Binds the doctor_details_viewpager_item layout. inflate builds the tree and passes its root to
 * bind, which finds fourteen child views by ID and builds an instance only when all of them are
 * present. The fields are address, fees, textExt, one TextView for each weekday name, two buttons,
 * the llTimings container and its txtQuestionsTimings text; each is set once in the private
 * constructor. A missing ID ends in a NullPointerException that names it.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DoctorDetailsViewpagerItemBinding implements ViewBinding {
  /**
   * Top view of the item layout; bind's LinearLayout cast requires the layout's root to be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnViewMap;

  @NonNull
  public final TextView fees;

  @NonNull
  public final TextView friday;

  @NonNull
  public final LinearLayout llTimings;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView textExt;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView txtQuestionsTimings;

  @NonNull
  public final TextView wednesday;

  /**
   * Reached only from bind, after every view has been checked non-null. The seven day views share
   * the TextView type, so swapping two arguments would compile but show one day's text in another
   * day's view.
   */
  private DoctorDetailsViewpagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull Button btnContact, @NonNull Button btnViewMap,
      @NonNull TextView fees, @NonNull TextView friday, @NonNull LinearLayout llTimings,
      @NonNull TextView monday, @NonNull TextView saturday, @NonNull TextView sunday,
      @NonNull TextView textExt, @NonNull TextView thursday, @NonNull TextView tuesday,
      @NonNull TextView txtQuestionsTimings, @NonNull TextView wednesday) {
    this.rootView = rootView;
    this.address = address;
    this.btnContact = btnContact;
    this.btnViewMap = btnViewMap;
    this.fees = fees;
    this.friday = friday;
    this.llTimings = llTimings;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.textExt = textExt;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.txtQuestionsTimings = txtQuestionsTimings;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static DoctorDetailsViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorDetailsViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root, not the parent. Attaching
    // is left to the addView call below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.doctor_details_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorDetailsViewpagerItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the code after the block can name the first one that
    // failed.
    int id;
    missingId: {
      // Lookups follow the ID names in alphabetical order, so the days are checked as friday,
      // monday, saturday, sunday, thursday, tuesday, wednesday, with other IDs in between. That is
      // the order in which a missing day is detected.
      id = R.ViewIds.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.ViewIds.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.ViewIds.btn_view_map;
      Button btnViewMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMap == null) {
        break missingId;
      }

      id = R.ViewIds.fees;
      TextView fees = ViewBindings.findChildViewById(rootView, id);
      if (fees == null) {
        break missingId;
      }

      id = R.ViewIds.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.ViewIds.ll_timings;
      LinearLayout llTimings = ViewBindings.findChildViewById(rootView, id);
      if (llTimings == null) {
        break missingId;
      }

      id = R.ViewIds.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.ViewIds.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.ViewIds.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.ViewIds.text_ext;
      TextView textExt = ViewBindings.findChildViewById(rootView, id);
      if (textExt == null) {
        break missingId;
      }

      id = R.ViewIds.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.ViewIds.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.ViewIds.txt_questions_timings;
      TextView txtQuestionsTimings = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionsTimings == null) {
        break missingId;
      }

      id = R.ViewIds.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // All fourteen views have resolved. The root is cast to LinearLayout only now, so a root of
      // another type fails here with ClassCastException.
      return new DoctorDetailsViewpagerItemBinding((LinearLayout) rootView, address, btnContact,
          btnViewMap, fees, friday, llTimings, monday, saturday, sunday, textExt, thursday, tuesday,
          txtQuestionsTimings, wednesday);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
