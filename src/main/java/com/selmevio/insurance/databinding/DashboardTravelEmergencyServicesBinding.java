/*
 * Binds the views of the dashboard_travel_emergency_services layout to typed, non-null fields, so
 * callers can reach them without their own lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up 28 child views by ID in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. Only when all 28 are found does it call
 * the private constructor, so every instance holds a full set of non-null references, with getRoot
 * handing back the bound LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Holds no state besides final view references set once in the constructor, so an instance stays
 * tied to the one view tree it was bound from; working with a new tree means calling bind or
 * inflate again.
 */
public final class DashboardTravelEmergencyServicesBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is not among the 28 looked-up children, and
   * a root of any other type fails at that cast only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once, so callers may change the view it points at but not
   * which view this binding refers to.
   */
  @NonNull
  public final ImageView imgEmergency;

  @NonNull
  public final ImageView imgMedical;

  @NonNull
  public final ImageView imgRepatriation;

  @NonNull
  public final LinearLayout llEmergency;

  @NonNull
  public final LinearLayout llMedical;

  @NonNull
  public final LinearLayout llRepatriation;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The seven textNotCovered views and four textNotEvacuate views are separate fields rather than
   * an array, so code that walks them must name each one, and adding another means a new field,
   * constructor parameter, assignment and lookup in bind.
   */
  @NonNull
  public final TextView textNotCovered1;

  @NonNull
  public final TextView textNotCovered2;

  @NonNull
  public final TextView textNotCovered3;

  @NonNull
  public final TextView textNotCovered4;

  @NonNull
  public final TextView textNotCovered5;

  @NonNull
  public final TextView textNotCovered6;

  @NonNull
  public final TextView textNotCovered7;

  @NonNull
  public final TextView textNotEvacuate1;

  @NonNull
  public final TextView textNotEvacuate2;

  @NonNull
  public final TextView textNotEvacuate3;

  @NonNull
  public final TextView textNotEvacuate4;

  @NonNull
  public final TextView travelEmDesc1;

  @NonNull
  public final TextView txtEmergency;

  @NonNull
  public final TextView txtKnowPolicyDesc;

  @NonNull
  public final TextView txtMedical;

  @NonNull
  public final TextView txtRepatriation;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTermsDesc1;

  @NonNull
  public final TextView txtTermsDesc2;

  @NonNull
  public final TextView txtTermsTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind's return call must pass the
   * views in exactly this parameter order; most parameters share the TextView type, so swapping
   * two of them would still compile but bind the views to the wrong fields.
   */
  private DashboardTravelEmergencyServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmergency, @NonNull ImageView imgMedical,
      @NonNull ImageView imgRepatriation, @NonNull LinearLayout llEmergency,
      @NonNull LinearLayout llMedical, @NonNull LinearLayout llRepatriation,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView textNotCovered1,
      @NonNull TextView textNotCovered2, @NonNull TextView textNotCovered3,
      @NonNull TextView textNotCovered4, @NonNull TextView textNotCovered5,
      @NonNull TextView textNotCovered6, @NonNull TextView textNotCovered7,
      @NonNull TextView textNotEvacuate1, @NonNull TextView textNotEvacuate2,
      @NonNull TextView textNotEvacuate3, @NonNull TextView textNotEvacuate4,
      @NonNull TextView travelEmDesc1, @NonNull TextView txtEmergency,
      @NonNull TextView txtKnowPolicyDesc, @NonNull TextView txtMedical,
      @NonNull TextView txtRepatriation, @NonNull TextView txtTermsConditions,
      @NonNull TextView txtTermsDesc1, @NonNull TextView txtTermsDesc2,
      @NonNull TextView txtTermsTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgEmergency = imgEmergency;
    this.imgMedical = imgMedical;
    this.imgRepatriation = imgRepatriation;
    this.llEmergency = llEmergency;
    this.llMedical = llMedical;
    this.llRepatriation = llRepatriation;
    this.nestedScroll = nestedScroll;
    this.textNotCovered1 = textNotCovered1;
    this.textNotCovered2 = textNotCovered2;
    this.textNotCovered3 = textNotCovered3;
    this.textNotCovered4 = textNotCovered4;
    this.textNotCovered5 = textNotCovered5;
    this.textNotCovered6 = textNotCovered6;
    this.textNotCovered7 = textNotCovered7;
    this.textNotEvacuate1 = textNotEvacuate1;
    this.textNotEvacuate2 = textNotEvacuate2;
    this.textNotEvacuate3 = textNotEvacuate3;
    this.textNotEvacuate4 = textNotEvacuate4;
    this.travelEmDesc1 = travelEmDesc1;
    this.txtEmergency = txtEmergency;
    this.txtKnowPolicyDesc = txtKnowPolicyDesc;
    this.txtMedical = txtMedical;
    this.txtRepatriation = txtRepatriation;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTermsDesc1 = txtTermsDesc1;
    this.txtTermsDesc2 = txtTermsDesc2;
    this.txtTermsTitle = txtTermsTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated without parent layout parameters and left detached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DashboardTravelEmergencyServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTravelEmergencyServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false here, so the inflater can still build
    // layout parameters for the root from it; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.dashboard_travel_emergency_services, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; a null
    // parent with true throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root, such as one inflated elsewhere, as long as it is a LinearLayout and holds
   * all 28 IDs; ViewBindings.findChildViewById searches the views under rootView and returns null
   * when an ID is not found.
   */
  @NonNull
  public static DashboardTravelEmergencyServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The block cannot complete normally because it ends in a return, so the lines after it run
    // only after a break.
    missingId: {
      // Lookup order decides which ID is reported: with both nested_scroll (7th) and txt_title
      // (28th) absent, the break comes at nested_scroll, txt_title is never looked up, and the
      // message names nested_scroll.
      id = R.ViewIds.img_emergency;
      ImageView imgEmergency = ViewBindings.findChildViewById(rootView, id);
      if (imgEmergency == null) {
        break missingId;
      }

      id = R.ViewIds.img_medical;
      ImageView imgMedical = ViewBindings.findChildViewById(rootView, id);
      if (imgMedical == null) {
        break missingId;
      }

      id = R.ViewIds.img_repatriation;
      ImageView imgRepatriation = ViewBindings.findChildViewById(rootView, id);
      if (imgRepatriation == null) {
        break missingId;
      }

      id = R.ViewIds.ll_emergency;
      LinearLayout llEmergency = ViewBindings.findChildViewById(rootView, id);
      if (llEmergency == null) {
        break missingId;
      }

      id = R.ViewIds.ll_medical;
      LinearLayout llMedical = ViewBindings.findChildViewById(rootView, id);
      if (llMedical == null) {
        break missingId;
      }

      id = R.ViewIds.ll_repatriation;
      LinearLayout llRepatriation = ViewBindings.findChildViewById(rootView, id);
      if (llRepatriation == null) {
        break missingId;
      }

      id = R.ViewIds.nested_scroll;
      // The result is assigned to a NestedScrollView variable, so a view with this ID of another
      // class throws ClassCastException here rather than at a later use.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_covered_1;
      TextView textNotCovered1 = ViewBindings.findChildViewById(rootView, id);
      if (textNotCovered1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_covered_2;
      TextView textNotCovered2 = ViewBindings.findChildViewById(rootView, id);
      if (textNotCovered2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_covered_3;
      TextView textNotCovered3 = ViewBindings.findChildViewById(rootView, id);
      if (textNotCovered3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_covered_4;
      TextView textNotCovered4 = ViewBindings.findChildViewById(rootView, id);
      if (textNotCovered4 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_covered_5;
      TextView textNotCovered5 = ViewBindings.findChildViewById(rootView, id);
      if (textNotCovered5 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_covered_6;
      TextView textNotCovered6 = ViewBindings.findChildViewById(rootView, id);
      if (textNotCovered6 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_covered_7;
      TextView textNotCovered7 = ViewBindings.findChildViewById(rootView, id);
      if (textNotCovered7 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_evacuate_1;
      TextView textNotEvacuate1 = ViewBindings.findChildViewById(rootView, id);
      if (textNotEvacuate1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_evacuate_2;
      TextView textNotEvacuate2 = ViewBindings.findChildViewById(rootView, id);
      if (textNotEvacuate2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_evacuate_3;
      TextView textNotEvacuate3 = ViewBindings.findChildViewById(rootView, id);
      if (textNotEvacuate3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_not_evacuate_4;
      TextView textNotEvacuate4 = ViewBindings.findChildViewById(rootView, id);
      if (textNotEvacuate4 == null) {
        break missingId;
      }

      id = R.ViewIds.travel_em_desc1;
      TextView travelEmDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (travelEmDesc1 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_emergency;
      TextView txtEmergency = ViewBindings.findChildViewById(rootView, id);
      if (txtEmergency == null) {
        break missingId;
      }

      id = R.ViewIds.txt_know_policy_desc;
      TextView txtKnowPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowPolicyDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_medical;
      TextView txtMedical = ViewBindings.findChildViewById(rootView, id);
      if (txtMedical == null) {
        break missingId;
      }

      id = R.ViewIds.txt_repatriation;
      TextView txtRepatriation = ViewBindings.findChildViewById(rootView, id);
      if (txtRepatriation == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_desc_1;
      TextView txtTermsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsDesc1 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_desc_2;
      TextView txtTermsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsDesc2 == null) {
        break missingId;
      }

      id = R.ViewIds.txt_terms_title;
      TextView txtTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the cast of rootView runs here, so a
      // root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // exception.
      return new DashboardTravelEmergencyServicesBinding((LinearLayout) rootView, imgEmergency,
          imgMedical, imgRepatriation, llEmergency, llMedical, llRepatriation, nestedScroll,
          textNotCovered1, textNotCovered2, textNotCovered3, textNotCovered4, textNotCovered5,
          textNotCovered6, textNotCovered7, textNotEvacuate1, textNotEvacuate2, textNotEvacuate3,
          textNotEvacuate4, travelEmDesc1, txtEmergency, txtKnowPolicyDesc, txtMedical,
          txtRepatriation, txtTermsConditions, txtTermsDesc1, txtTermsDesc2, txtTermsTitle,
          txtTitle);
    }
    // getResourceName turns the numeric ID in id into its package:type/entry name so the message
    // is readable; for an ID unknown to the root's resources it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
