/*
 * Binds a landing layout whose LinearLayout root carries three parallel groups (consultation,
 * medicine and pathology), each with an image, a text view, a PagerSlidingTabStrip and a
 * ViewPager, plus benefit and reimbursement text views, two buttons and a RecyclerView. Both
 * inflate methods end in bind, which looks up twenty child views by id in a fixed order and stops
 * at the first one missing. The root is stored twice, as rootView and as llMain, so both names
 * refer to one view.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selmevio.insurance.R;
import com.selmevio.insurance.customViews.PagerSlidingTabStrip;

public final class CmpLandingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindPharmacie;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ImageView imgConsultation;

  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final ImageView imgPathology;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so anything
   * done through llMain is done to getRoot().
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerCmpDisease;

  @NonNull
  public final PagerSlidingTabStrip tabConsultation;

  @NonNull
  public final PagerSlidingTabStrip tabMedicine;

  @NonNull
  public final PagerSlidingTabStrip tabPathology;

  @NonNull
  public final TextView txtBenefitAvailable;

  @NonNull
  public final TextView txtBenefitUtilised;

  @NonNull
  public final TextView txtConsultation;

  @NonNull
  public final TextView txtMedicine;

  @NonNull
  public final TextView txtPathology;

  @NonNull
  public final TextView txtReimbursementAnual;

  @NonNull
  public final TextView txtReimbursementMonth;

  @NonNull
  public final TextView txtReimbursementVisit;

  @NonNull
  public final ViewPager viewPagerConsultation;

  @NonNull
  public final ViewPager viewPagerMedicine;

  @NonNull
  public final ViewPager viewPagerPathology;

  /**
   * The argument order must match the call in bind exactly. Several parameters share a type (three
   * tab strips, eight TextViews, three ViewPagers), so a swapped pair would still compile and bind
   * the wrong view to a field.
   */
  private CmpLandingLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindPharmacie,
      @NonNull Button btnViewAll, @NonNull ImageView imgConsultation,
      @NonNull ImageView imgMedicine, @NonNull ImageView imgPathology,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerCmpDisease,
      @NonNull PagerSlidingTabStrip tabConsultation, @NonNull PagerSlidingTabStrip tabMedicine,
      @NonNull PagerSlidingTabStrip tabPathology, @NonNull TextView txtBenefitAvailable,
      @NonNull TextView txtBenefitUtilised, @NonNull TextView txtConsultation,
      @NonNull TextView txtMedicine, @NonNull TextView txtPathology,
      @NonNull TextView txtReimbursementAnual, @NonNull TextView txtReimbursementMonth,
      @NonNull TextView txtReimbursementVisit, @NonNull ViewPager viewPagerConsultation,
      @NonNull ViewPager viewPagerMedicine, @NonNull ViewPager viewPagerPathology) {
    this.rootView = rootView;
    this.btnFindPharmacie = btnFindPharmacie;
    this.btnViewAll = btnViewAll;
    this.imgConsultation = imgConsultation;
    this.imgMedicine = imgMedicine;
    this.imgPathology = imgPathology;
    this.llMain = llMain;
    this.recyclerCmpDisease = recyclerCmpDisease;
    this.tabConsultation = tabConsultation;
    this.tabMedicine = tabMedicine;
    this.tabPathology = tabPathology;
    this.txtBenefitAvailable = txtBenefitAvailable;
    this.txtBenefitUtilised = txtBenefitUtilised;
    this.txtConsultation = txtConsultation;
    this.txtMedicine = txtMedicine;
    this.txtPathology = txtPathology;
    this.txtReimbursementAnual = txtReimbursementAnual;
    this.txtReimbursementMonth = txtReimbursementMonth;
    this.txtReimbursementVisit = txtReimbursementVisit;
    this.viewPagerConsultation = viewPagerConsultation;
    this.viewPagerMedicine = viewPagerMedicine;
    this.viewPagerPathology = viewPagerPathology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmpLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing getRoot
    // in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmpLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens on the next line when
    // requested, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.cmp_landing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmpLandingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field declaration order, so only the first absent view is reported. If both
      // btn_view_all and txt_medicine are missing, the message names btn_view_all only.
      id = R.id.btn_find_pharmacie;
      Button btnFindPharmacie = ViewBindings.findChildViewById(rootView, id);
      if (btnFindPharmacie == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.img_consultation;
      ImageView imgConsultation = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultation == null) {
        break missingId;
      }

      id = R.id.img_medicine;
      ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicine == null) {
        break missingId;
      }

      id = R.id.img_pathology;
      ImageView imgPathology = ViewBindings.findChildViewById(rootView, id);
      if (imgPathology == null) {
        break missingId;
      }

      // This step cannot break: it casts the root instead of searching, and it leaves id
      // unchanged. If the root is not a LinearLayout, ClassCastException is thrown here before the
      // remaining lookups run.
      LinearLayout llMain = (LinearLayout) rootView;

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.recycler_cmp_disease;
      RecyclerView recyclerCmpDisease = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCmpDisease == null) {
        break missingId;
      }

      // Tab strips and ViewPagers are bound as separate fields, and nothing here links a strip to
      // its pager, so that pairing is left to the code using this binding.
      id = R.id.tab_consultation;
      PagerSlidingTabStrip tabConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tabConsultation == null) {
        break missingId;
      }

      id = R.id.tab_medicine;
      PagerSlidingTabStrip tabMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tabMedicine == null) {
        break missingId;
      }

      id = R.id.tab_pathology;
      PagerSlidingTabStrip tabPathology = ViewBindings.findChildViewById(rootView, id);
      if (tabPathology == null) {
        break missingId;
      }

      id = R.id.txt_benefit_available;
      TextView txtBenefitAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitAvailable == null) {
        break missingId;
      }

      id = R.id.txt_benefit_utilised;
      TextView txtBenefitUtilised = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitUtilised == null) {
        break missingId;
      }

      id = R.id.txt_consultation;
      TextView txtConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultation == null) {
        break missingId;
      }

      id = R.id.txt_medicine;
      TextView txtMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicine == null) {
        break missingId;
      }

      id = R.id.txt_pathology;
      TextView txtPathology = ViewBindings.findChildViewById(rootView, id);
      if (txtPathology == null) {
        break missingId;
      }

      // The reimbursement fields keep the ids' spelling (anual) as it stands; a rename must change
      // the field, the constructor parameter and this lookup together.
      id = R.id.txt_reimbursement_anual;
      TextView txtReimbursementAnual = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursementAnual == null) {
        break missingId;
      }

      id = R.id.txt_reimbursement_month;
      TextView txtReimbursementMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursementMonth == null) {
        break missingId;
      }

      id = R.id.txt_reimbursement_visit;
      TextView txtReimbursementVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtReimbursementVisit == null) {
        break missingId;
      }

      id = R.id.view_pager_consultation;
      ViewPager viewPagerConsultation = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConsultation == null) {
        break missingId;
      }

      id = R.id.view_pager_medicine;
      ViewPager viewPagerMedicine = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMedicine == null) {
        break missingId;
      }

      id = R.id.view_pager_pathology;
      ViewPager viewPagerPathology = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPathology == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return views. The root is passed both as rootView
      // and, through llMain, as a second field.
      return new CmpLandingLayoutBinding((LinearLayout) rootView, btnFindPharmacie, btnViewAll,
          imgConsultation, imgMedicine, imgPathology, llMain, recyclerCmpDisease, tabConsultation,
          tabMedicine, tabPathology, txtBenefitAvailable, txtBenefitUtilised, txtConsultation,
          txtMedicine, txtPathology, txtReimbursementAnual, txtReimbursementMonth,
          txtReimbursementVisit, viewPagerConsultation, viewPagerMedicine, viewPagerPathology);
    }
    // The id left from the failed step becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
