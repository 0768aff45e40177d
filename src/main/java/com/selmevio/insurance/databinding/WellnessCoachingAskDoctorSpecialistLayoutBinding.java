/*
 * Binds the views of the wellness_coaching_ask_doctor_specialist_layout resource to typed fields.
 * The two inflate overloads inflate that layout and pass its root to bind. bind checks each
 * required child by id in a fixed order and calls the private constructor only when all are
 * present, so no public field is null on a built instance. A missing child ends the search with a
 * NullPointerException naming its resource. The root must be a LinearLayout, matching both the
 * cast in bind and the type getRoot returns.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class WellnessCoachingAskDoctorSpecialistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final EditText allergies;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText comments;

  /**
   * female, male, yes and no are bound as TextView with no listeners attached in this class; bind
   * only confirms that they exist.
   */
  @NonNull
  public final TextView female;

  @NonNull
  public final EditText history;

  @NonNull
  public final TextView male;

  @NonNull
  public final EditText medication;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView no;

  @NonNull
  public final EditText solution;

  /**
   * Bound as a plain Spinner; no adapter or items are set here, so the caller must supply them.
   */
  @NonNull
  public final Spinner speciality;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView txtDocSpecDesc;

  @NonNull
  public final TextView yes;

  /**
   * Private: only bind calls it, and only after every argument has passed a null check.
   */
  private WellnessCoachingAskDoctorSpecialistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText age, @NonNull EditText allergies, @NonNull Button btnSubmit,
      @NonNull EditText comments, @NonNull TextView female, @NonNull EditText history,
      @NonNull TextView male, @NonNull EditText medication, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView no, @NonNull EditText solution, @NonNull Spinner speciality,
      @NonNull LinearLayout spinnerLayout, @NonNull TextView txtDocSpecDesc, @NonNull TextView yes) {
    this.rootView = rootView;
    this.age = age;
    this.allergies = allergies;
    this.btnSubmit = btnSubmit;
    this.comments = comments;
    this.female = female;
    this.history = history;
    this.male = male;
    this.medication = medication;
    this.nestedScroll = nestedScroll;
    this.no = no;
    this.solution = solution;
    this.speciality = speciality;
    this.spinnerLayout = spinnerLayout;
    this.txtDocSpecDesc = txtDocSpecDesc;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessCoachingAskDoctorSpecialistLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessCoachingAskDoctorSpecialistLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without the view being attached; if attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.wellness_coaching_ask_doctor_specialist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessCoachingAskDoctorSpecialistLayoutBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block, so a break leaves it holding the first id whose
    // lookup failed. For example, if age is present but allergies is absent, the message names
    // allergies.
    int id;
    missingId: {
      id = R.ViewIds.age;
      EditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.ViewIds.allergies;
      EditText allergies = ViewBindings.findChildViewById(rootView, id);
      if (allergies == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.ViewIds.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.ViewIds.history;
      EditText history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.ViewIds.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.ViewIds.medication;
      EditText medication = ViewBindings.findChildViewById(rootView, id);
      if (medication == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.ViewIds.solution;
      EditText solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.ViewIds.speciality;
      Spinner speciality = ViewBindings.findChildViewById(rootView, id);
      if (speciality == null) {
        break missingId;
      }

      id = R.ViewIds.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.txt_doc_spec_desc;
      TextView txtDocSpecDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDocSpecDesc == null) {
        break missingId;
      }

      id = R.ViewIds.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WellnessCoachingAskDoctorSpecialistLayoutBinding((LinearLayout) rootView, age,
          allergies, btnSubmit, comments, female, history, male, medication, nestedScroll, no,
          solution, speciality, spinnerLayout, txtDocSpecDesc, yes);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
