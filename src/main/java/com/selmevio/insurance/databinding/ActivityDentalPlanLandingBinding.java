/*
 * Binds the activity_dental_plan_landing layout, whose root is a ScrollView, to typed fields.
 * inflate creates the tree, and bind finds fifteen required children. One of those children is an
 * included layout, which bind wraps as a ToolbarLayoutBinding. The lookups run in a fixed order
 * inside a labeled block. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id, so no binding is built with a view missing.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityDentalPlanLandingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout containerAnyQuery;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView imgDentalHeader;

  @NonNull
  public final ImageView imgDentalplan;

  @NonNull
  public final ImageView imgDentalplanQuery;

  @NonNull
  public final ImageView imgDentalplanTop;

  /**
   * This field holds a nested binding rather than a view; the included layout's own children are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final TextView lblAnyQuery;

  @NonNull
  public final TextView lblDentalAppoint;

  @NonNull
  public final TextView lblDentalPlan;

  @NonNull
  public final TextView lblDentalPlanDesc;

  @NonNull
  public final TextView lblPoweredBy;

  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final TextView txtBookVisit;

  @NonNull
  public final TextView txtHelpNo;

  /**
   * Private, so the only caller is bind, and only after every lookup has succeeded.
   */
  private ActivityDentalPlanLandingBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout containerAnyQuery, @NonNull ConstraintLayout dataContainer,
      @NonNull ImageView imgDentalHeader, @NonNull ImageView imgDentalplan,
      @NonNull ImageView imgDentalplanQuery, @NonNull ImageView imgDentalplanTop,
      @NonNull ToolbarLayoutBinding include, @NonNull TextView lblAnyQuery,
      @NonNull TextView lblDentalAppoint, @NonNull TextView lblDentalPlan,
      @NonNull TextView lblDentalPlanDesc, @NonNull TextView lblPoweredBy,
      @NonNull LinearLayout llBenefits, @NonNull TextView txtBookVisit,
      @NonNull TextView txtHelpNo) {
    this.rootView = rootView;
    this.containerAnyQuery = containerAnyQuery;
    this.dataContainer = dataContainer;
    this.imgDentalHeader = imgDentalHeader;
    this.imgDentalplan = imgDentalplan;
    this.imgDentalplanQuery = imgDentalplanQuery;
    this.imgDentalplanTop = imgDentalplanTop;
    this.include = include;
    this.lblAnyQuery = lblAnyQuery;
    this.lblDentalAppoint = lblDentalAppoint;
    this.lblDentalPlan = lblDentalPlan;
    this.lblDentalPlanDesc = lblDentalPlanDesc;
    this.lblPoweredBy = lblPoweredBy;
    this.llBenefits = llBenefits;
    this.txtBookVisit = txtBookVisit;
    this.txtHelpNo = txtHelpNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDentalPlanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDentalPlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is used only for layout params; adding to
    // parent happens below.
    View root = inflater.inflate(R.layout.activity_dental_plan_landing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any required id fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityDentalPlanLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // The labeled block exits early on the first null lookup, leaving id set to the failed id for
    // the message below.
    missingId: {
      id = R.id.containerAnyQuery;
      ConstraintLayout containerAnyQuery = ViewBindings.findChildViewById(rootView, id);
      if (containerAnyQuery == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.img_dental_header;
      ImageView imgDentalHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgDentalHeader == null) {
        break missingId;
      }

      id = R.id.img_dentalplan;
      ImageView imgDentalplan = ViewBindings.findChildViewById(rootView, id);
      if (imgDentalplan == null) {
        break missingId;
      }

      id = R.id.img_dentalplan_query;
      ImageView imgDentalplanQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgDentalplanQuery == null) {
        break missingId;
      }

      id = R.id.img_dentalplan_top;
      ImageView imgDentalplanTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDentalplanTop == null) {
        break missingId;
      }

      id = R.id.include;
      // The include target is looked up as a plain View, and ToolbarLayoutBinding interprets it on
      // the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound at this point, before the remaining lookups, so its bind runs
      // even when a later view turns out to be missing.
      ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

      id = R.id.lblAnyQuery;
      TextView lblAnyQuery = ViewBindings.findChildViewById(rootView, id);
      if (lblAnyQuery == null) {
        break missingId;
      }

      id = R.id.lblDentalAppoint;
      TextView lblDentalAppoint = ViewBindings.findChildViewById(rootView, id);
      if (lblDentalAppoint == null) {
        break missingId;
      }

      id = R.id.lblDentalPlan;
      TextView lblDentalPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblDentalPlan == null) {
        break missingId;
      }

      id = R.id.lblDentalPlanDesc;
      TextView lblDentalPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDentalPlanDesc == null) {
        break missingId;
      }

      id = R.id.lblPoweredBy;
      TextView lblPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (lblPoweredBy == null) {
        break missingId;
      }

      id = R.id.llBenefits;
      LinearLayout llBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llBenefits == null) {
        break missingId;
      }

      id = R.id.txtBookVisit;
      TextView txtBookVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtBookVisit == null) {
        break missingId;
      }

      id = R.id.txtHelpNo;
      TextView txtHelpNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views. The cast needs rootView to be a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivityDentalPlanLandingBinding((ScrollView) rootView, containerAnyQuery,
          dataContainer, imgDentalHeader, imgDentalplan, imgDentalplanQuery, imgDentalplanTop,
          binding_include, lblAnyQuery, lblDentalAppoint, lblDentalPlan, lblDentalPlanDesc,
          lblPoweredBy, llBenefits, txtBookVisit, txtHelpNo);
    }
    // This line is reached only through a break. The id names the first view in lookup order that
    // was missing: if both lblAnyQuery and txtHelpNo were absent, the message names lblAnyQuery's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
