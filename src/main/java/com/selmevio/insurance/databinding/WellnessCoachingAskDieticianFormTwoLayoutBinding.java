/*
 * Holds typed references to the views of the wellness_coaching_ask_dietician_form_two_layout
 * resource, so callers do not repeat lookups by id. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up each required child by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. A missing child stops
 * the lookup and raises a NullPointerException naming that id. The root must be a LinearLayout,
 * because bind casts it to one and getRoot returns that same object.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class WellnessCoachingAskDieticianFormTwoLayoutBinding implements ViewBinding {
  /**
   * This is the View passed to bind, cast to LinearLayout, and it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, never reassigned, and holds the
   * view bind found for the matching id.
   */
  @NonNull
  public final EditText addInfoEdit;

  @NonNull
  public final EditText am10Edit;

  @NonNull
  public final EditText am2Edit;

  @NonNull
  public final EditText am4Edit;

  @NonNull
  public final EditText am6Edit;

  @NonNull
  public final EditText am8Edit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText dietObjEdit;

  @NonNull
  public final EditText foodAllergiesEdit;

  @NonNull
  public final EditText medEdit;

  @NonNull
  public final EditText midnight12Edit;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final EditText noon12Edit;

  @NonNull
  public final EditText pm10Edit;

  @NonNull
  public final EditText pm2Edit;

  @NonNull
  public final EditText pm4Edit;

  @NonNull
  public final EditText pm6Edit;

  @NonNull
  public final EditText pm8Edit;

  @NonNull
  public final EditText prefCuisineEdit;

  @NonNull
  public final TextView viewDescText;

  @NonNull
  public final RelativeLayout viewRelParent;

  @NonNull
  public final TextView viewText;

  private WellnessCoachingAskDieticianFormTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addInfoEdit, @NonNull EditText am10Edit, @NonNull EditText am2Edit,
      @NonNull EditText am4Edit, @NonNull EditText am6Edit, @NonNull EditText am8Edit,
      @NonNull Button btnSubmit, @NonNull EditText dietObjEdit, @NonNull EditText foodAllergiesEdit,
      @NonNull EditText medEdit, @NonNull EditText midnight12Edit,
      @NonNull NestedScrollView nestedScroll, @NonNull EditText noon12Edit,
      @NonNull EditText pm10Edit, @NonNull EditText pm2Edit, @NonNull EditText pm4Edit,
      @NonNull EditText pm6Edit, @NonNull EditText pm8Edit, @NonNull EditText prefCuisineEdit,
      @NonNull TextView viewDescText, @NonNull RelativeLayout viewRelParent,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.addInfoEdit = addInfoEdit;
    this.am10Edit = am10Edit;
    this.am2Edit = am2Edit;
    this.am4Edit = am4Edit;
    this.am6Edit = am6Edit;
    this.am8Edit = am8Edit;
    this.btnSubmit = btnSubmit;
    this.dietObjEdit = dietObjEdit;
    this.foodAllergiesEdit = foodAllergiesEdit;
    this.medEdit = medEdit;
    this.midnight12Edit = midnight12Edit;
    this.nestedScroll = nestedScroll;
    this.noon12Edit = noon12Edit;
    this.pm10Edit = pm10Edit;
    this.pm2Edit = pm2Edit;
    this.pm4Edit = pm4Edit;
    this.pm6Edit = pm6Edit;
    this.pm8Edit = pm8Edit;
    this.prefCuisineEdit = prefCuisineEdit;
    this.viewDescText = viewDescText;
    this.viewRelParent = viewRelParent;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root reference itself; it ends up in a container only if inflate attached
    // it or the caller adds it.
    return rootView;
  }

  @NonNull
  public static WellnessCoachingAskDieticianFormTwoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and any layout params declared on its root
    // element are not applied, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessCoachingAskDieticianFormTwoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent without adding the view; the add happens below only on request. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.wellness_coaching_ask_dietician_form_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root in both cases, so a layout lacking any required id
    // fails right here.
    return bind(root);
  }

  @NonNull
  public static WellnessCoachingAskDieticianFormTwoLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null, which the message below reports.
    int id;
    // Every lookup below follows one pattern: store the id, search the root's descendants for it,
    // and break out of this block on null. The first absent view wins: if both add_info_edit and
    // am_10_edit were missing, only add_info_edit would be named.
    missingId: {
      id = R.ViewIds.add_info_edit;
      EditText addInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (addInfoEdit == null) {
        break missingId;
      }

      id = R.ViewIds.am_10_edit;
      EditText am10Edit = ViewBindings.findChildViewById(rootView, id);
      if (am10Edit == null) {
        break missingId;
      }

      id = R.ViewIds.am_2_edit;
      EditText am2Edit = ViewBindings.findChildViewById(rootView, id);
      if (am2Edit == null) {
        break missingId;
      }

      id = R.ViewIds.am_4_edit;
      EditText am4Edit = ViewBindings.findChildViewById(rootView, id);
      if (am4Edit == null) {
        break missingId;
      }

      id = R.ViewIds.am_6_edit;
      EditText am6Edit = ViewBindings.findChildViewById(rootView, id);
      if (am6Edit == null) {
        break missingId;
      }

      id = R.ViewIds.am_8_edit;
      EditText am8Edit = ViewBindings.findChildViewById(rootView, id);
      if (am8Edit == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.diet_obj_edit;
      EditText dietObjEdit = ViewBindings.findChildViewById(rootView, id);
      if (dietObjEdit == null) {
        break missingId;
      }

      id = R.ViewIds.food_allergies_edit;
      EditText foodAllergiesEdit = ViewBindings.findChildViewById(rootView, id);
      if (foodAllergiesEdit == null) {
        break missingId;
      }

      id = R.ViewIds.med_edit;
      EditText medEdit = ViewBindings.findChildViewById(rootView, id);
      if (medEdit == null) {
        break missingId;
      }

      id = R.ViewIds.midnight_12_edit;
      EditText midnight12Edit = ViewBindings.findChildViewById(rootView, id);
      if (midnight12Edit == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.noon_12_edit;
      EditText noon12Edit = ViewBindings.findChildViewById(rootView, id);
      if (noon12Edit == null) {
        break missingId;
      }

      id = R.ViewIds.pm_10_edit;
      EditText pm10Edit = ViewBindings.findChildViewById(rootView, id);
      if (pm10Edit == null) {
        break missingId;
      }

      id = R.ViewIds.pm_2_edit;
      EditText pm2Edit = ViewBindings.findChildViewById(rootView, id);
      if (pm2Edit == null) {
        break missingId;
      }

      id = R.ViewIds.pm_4_edit;
      EditText pm4Edit = ViewBindings.findChildViewById(rootView, id);
      if (pm4Edit == null) {
        break missingId;
      }

      id = R.ViewIds.pm_6_edit;
      EditText pm6Edit = ViewBindings.findChildViewById(rootView, id);
      if (pm6Edit == null) {
        break missingId;
      }

      id = R.ViewIds.pm_8_edit;
      EditText pm8Edit = ViewBindings.findChildViewById(rootView, id);
      if (pm8Edit == null) {
        break missingId;
      }

      id = R.ViewIds.pref_cuisine_edit;
      EditText prefCuisineEdit = ViewBindings.findChildViewById(rootView, id);
      if (prefCuisineEdit == null) {
        break missingId;
      }

      id = R.ViewIds.view_desc_text;
      TextView viewDescText = ViewBindings.findChildViewById(rootView, id);
      if (viewDescText == null) {
        break missingId;
      }

      id = R.ViewIds.view_rel_parent;
      RelativeLayout viewRelParent = ViewBindings.findChildViewById(rootView, id);
      if (viewRelParent == null) {
        break missingId;
      }

      id = R.ViewIds.view_text;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new WellnessCoachingAskDieticianFormTwoLayoutBinding((LinearLayout) rootView, addInfoEdit,
          am10Edit, am2Edit, am4Edit, am6Edit, am8Edit, btnSubmit, dietObjEdit, foodAllergiesEdit,
          medEdit, midnight12Edit, nestedScroll, noon12Edit, pm10Edit, pm2Edit, pm4Edit, pm6Edit,
          pm8Edit, prefCuisineEdit, viewDescText, viewRelParent, viewText);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the view's id entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
