/*
 * Gives typed access to every view of one inflated layout so callers never call findViewById
 * themselves. The two inflate methods inflate R.layout.profile_policylist_recycler_item, attach it
 * to a parent if asked, and pass the root to bind. Bind looks up each required child by its ID in
 * a fixed order and hands them all to the private constructor. If any lookup fails, the first
 * missing one ends bind with a NullPointerException that names its resource. Each instance only
 * holds final references into one view tree and shares no state with other instances.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot(). Every public field
 * is final and set once by the constructor, so a binding keeps pointing at the same views for its
 * whole life. The views themselves stay mutable, and callers change them through these references.
 */
public final class ProfilePolicylistRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, so callers get just the base View API here unless they cast, which
   * makes them depend on the layout's real class.
   */
  @NonNull
  public final View bottomBorder;

  /**
   * This pair and btnScrollLeft/btnScrollRight are four separate buttons bound to four distinct
   * IDs; changing one pair in the layout does not affect the other.
   */
  @NonNull
  public final Button btnConsultScrollLeft;

  @NonNull
  public final Button btnConsultScrollRight;

  @NonNull
  public final Button btnKnowMore;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final Button btnScrollLeft;

  @NonNull
  public final Button btnScrollRight;

  /**
   * Must be an androidx CardView in the layout. findChildViewById is generic and unchecked, so a
   * view of another class at card_policy_layout makes bind fail with a ClassCastException, not the
   * missing-view NullPointerException.
   */
  @NonNull
  public final CardView cardPolicyLayout;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView imgEcard;

  @NonNull
  public final ImageView imgMedicalReport;

  @NonNull
  public final ImageView imgMyPolicy;

  @NonNull
  public final ImageView imgPolicySchedule;

  @NonNull
  public final ImageView imgPolicyWording;

  @NonNull
  public final ImageView imgRenewalNotice;

  /**
   * A separate view from rlBottomButtons: this one is bound from ll_bottom_buttons and is a
   * LinearLayout, while the other comes from rl_bottom_buttons and is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llEditPolicy;

  @NonNull
  public final LinearLayout llPolicyCard;

  @NonNull
  public final LinearLayout llPolicyDocuments;

  /**
   * Not looked up by ID. bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llPolicyListItem;

  /**
   * Declared as RelativeLayout, so the view with ID ll_policy_no must be a RelativeLayout or bind
   * throws a ClassCastException. It is a different view from rlPolicyNo, which is bound from
   * rl_policy_no.
   */
  @NonNull
  public final RelativeLayout llPolicyNo;

  @NonNull
  public final LinearLayout llPolicyStatus;

  /**
   * Bound from ll_policy_status_1. Like every other field, the layout must contain it, or bind
   * fails even if the caller never uses it.
   */
  @NonNull
  public final LinearLayout llPolicyStatus1;

  @NonNull
  public final LinearLayout llPolicyStatus2;

  @NonNull
  public final LinearLayout llPolicyStatusValue;

  @NonNull
  public final LinearLayout llPolicyStatusValue1;

  @NonNull
  public final LinearLayout llPolicyStatusValue2;

  /**
   * Six ProgressBar fields are bound in total. Each one must exist in the layout under its own
   * progressBar_ ID, whichever of them a caller actually uses.
   */
  @NonNull
  public final ProgressBar progressBarEcard;

  @NonNull
  public final ProgressBar progressBarMedicalReport;

  @NonNull
  public final ProgressBar progressBarPolicySchedule;

  @NonNull
  public final ProgressBar progressBarPolicySummary;

  @NonNull
  public final ProgressBar progressBarPolicyWording;

  @NonNull
  public final ProgressBar progressBarRenewalNotice;

  @NonNull
  public final RelativeLayout rlBottomButtons;

  @NonNull
  public final RelativeLayout rlEcard;

  @NonNull
  public final RelativeLayout rlMedicalReport;

  @NonNull
  public final RelativeLayout rlMyPolicy;

  @NonNull
  public final RelativeLayout rlPolicyNo;

  @NonNull
  public final RelativeLayout rlPolicySchedule;

  @NonNull
  public final RelativeLayout rlPolicyWording;

  @NonNull
  public final RelativeLayout rlRenewalNotice;

  @NonNull
  public final RelativeLayout rlTopButtons;

  /**
   * Typed as the androidx NestedScrollView, so the layout's scroll_view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtEcard;

  @NonNull
  public final TextView txtEditPolicy;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtGoTop;

  @NonNull
  public final TextView txtInsuredRelations;

  @NonNull
  public final TextView txtMedicalReport;

  @NonNull
  public final TextView txtMemberId;

  @NonNull
  public final TextView txtMyPolicy;

  @NonNull
  public final TextView txtMyPolicyDesc;

  /**
   * Declared as ImageView even though the name starts with txt. Each txtPdf field is checked
   * against its txt_pdf_ ID as an ImageView, and a TextView there would make bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageView txtPdfEcard;

  @NonNull
  public final ImageView txtPdfMedicalReport;

  @NonNull
  public final ImageView txtPdfMyPolicy;

  @NonNull
  public final ImageView txtPdfPolicySchedule;

  @NonNull
  public final ImageView txtPdfPolicyWording;

  @NonNull
  public final ImageView txtPdfRenewalNotice;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPolicyCount;

  @NonNull
  public final TextView txtPolicyCountBottom;

  @NonNull
  public final TextView txtPolicyDocuments;

  @NonNull
  public final TextView txtPolicyDocumentsDesc;

  @NonNull
  public final TextView txtPolicyNumber;

  @NonNull
  public final TextView txtPolicyNumberValue;

  @NonNull
  public final TextView txtPolicySchedule;

  @NonNull
  public final TextView txtPolicyWording;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtRenewalNotice;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTerm;

  /**
   * Bound from the ID named view and typed only as View, like bottomBorder and horizontalDivider.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each parameter
   * after checking it. All parameters are positional and many share a type. Swapping two
   * same-typed arguments here or in the call from bind would still compile but wire the wrong
   * views to the fields, so keep the order identical in both places.
   */
  private ProfilePolicylistRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomBorder, @NonNull Button btnConsultScrollLeft,
      @NonNull Button btnConsultScrollRight, @NonNull Button btnKnowMore, @NonNull Button btnRenew,
      @NonNull Button btnScrollLeft, @NonNull Button btnScrollRight,
      @NonNull CardView cardPolicyLayout, @NonNull View horizontalDivider,
      @NonNull ImageView imgEcard, @NonNull ImageView imgMedicalReport,
      @NonNull ImageView imgMyPolicy, @NonNull ImageView imgPolicySchedule,
      @NonNull ImageView imgPolicyWording, @NonNull ImageView imgRenewalNotice,
      @NonNull LinearLayout llBottomButtons, @NonNull LinearLayout llEditPolicy,
      @NonNull LinearLayout llPolicyCard, @NonNull LinearLayout llPolicyDocuments,
      @NonNull LinearLayout llPolicyListItem, @NonNull RelativeLayout llPolicyNo,
      @NonNull LinearLayout llPolicyStatus, @NonNull LinearLayout llPolicyStatus1,
      @NonNull LinearLayout llPolicyStatus2, @NonNull LinearLayout llPolicyStatusValue,
      @NonNull LinearLayout llPolicyStatusValue1, @NonNull LinearLayout llPolicyStatusValue2,
      @NonNull ProgressBar progressBarEcard, @NonNull ProgressBar progressBarMedicalReport,
      @NonNull ProgressBar progressBarPolicySchedule, @NonNull ProgressBar progressBarPolicySummary,
      @NonNull ProgressBar progressBarPolicyWording, @NonNull ProgressBar progressBarRenewalNotice,
      @NonNull RelativeLayout rlBottomButtons, @NonNull RelativeLayout rlEcard,
      @NonNull RelativeLayout rlMedicalReport, @NonNull RelativeLayout rlMyPolicy,
      @NonNull RelativeLayout rlPolicyNo, @NonNull RelativeLayout rlPolicySchedule,
      @NonNull RelativeLayout rlPolicyWording, @NonNull RelativeLayout rlRenewalNotice,
      @NonNull RelativeLayout rlTopButtons, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtEcard, @NonNull TextView txtEditPolicy, @NonNull TextView txtEndDate,
      @NonNull TextView txtGoTop, @NonNull TextView txtInsuredRelations,
      @NonNull TextView txtMedicalReport, @NonNull TextView txtMemberId,
      @NonNull TextView txtMyPolicy, @NonNull TextView txtMyPolicyDesc,
      @NonNull ImageView txtPdfEcard, @NonNull ImageView txtPdfMedicalReport,
      @NonNull ImageView txtPdfMyPolicy, @NonNull ImageView txtPdfPolicySchedule,
      @NonNull ImageView txtPdfPolicyWording, @NonNull ImageView txtPdfRenewalNotice,
      @NonNull TextView txtPlan, @NonNull TextView txtPolicyCount,
      @NonNull TextView txtPolicyCountBottom, @NonNull TextView txtPolicyDocuments,
      @NonNull TextView txtPolicyDocumentsDesc, @NonNull TextView txtPolicyNumber,
      @NonNull TextView txtPolicyNumberValue, @NonNull TextView txtPolicySchedule,
      @NonNull TextView txtPolicyWording, @NonNull TextView txtProduct,
      @NonNull TextView txtRenewalNotice, @NonNull TextView txtStartDate,
      @NonNull TextView txtStatus, @NonNull TextView txtTerm, @NonNull View view) {
    // Plain reference copies with no checks. Non-nullness depends on bind having already rejected
    // every missing view.
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.btnConsultScrollLeft = btnConsultScrollLeft;
    this.btnConsultScrollRight = btnConsultScrollRight;
    this.btnKnowMore = btnKnowMore;
    this.btnRenew = btnRenew;
    this.btnScrollLeft = btnScrollLeft;
    this.btnScrollRight = btnScrollRight;
    this.cardPolicyLayout = cardPolicyLayout;
    this.horizontalDivider = horizontalDivider;
    this.imgEcard = imgEcard;
    this.imgMedicalReport = imgMedicalReport;
    this.imgMyPolicy = imgMyPolicy;
    this.imgPolicySchedule = imgPolicySchedule;
    this.imgPolicyWording = imgPolicyWording;
    this.imgRenewalNotice = imgRenewalNotice;
    this.llBottomButtons = llBottomButtons;
    this.llEditPolicy = llEditPolicy;
    this.llPolicyCard = llPolicyCard;
    this.llPolicyDocuments = llPolicyDocuments;
    this.llPolicyListItem = llPolicyListItem;
    this.llPolicyNo = llPolicyNo;
    this.llPolicyStatus = llPolicyStatus;
    this.llPolicyStatus1 = llPolicyStatus1;
    this.llPolicyStatus2 = llPolicyStatus2;
    this.llPolicyStatusValue = llPolicyStatusValue;
    this.llPolicyStatusValue1 = llPolicyStatusValue1;
    this.llPolicyStatusValue2 = llPolicyStatusValue2;
    this.progressBarEcard = progressBarEcard;
    this.progressBarMedicalReport = progressBarMedicalReport;
    this.progressBarPolicySchedule = progressBarPolicySchedule;
    this.progressBarPolicySummary = progressBarPolicySummary;
    this.progressBarPolicyWording = progressBarPolicyWording;
    this.progressBarRenewalNotice = progressBarRenewalNotice;
    this.rlBottomButtons = rlBottomButtons;
    this.rlEcard = rlEcard;
    this.rlMedicalReport = rlMedicalReport;
    this.rlMyPolicy = rlMyPolicy;
    this.rlPolicyNo = rlPolicyNo;
    this.rlPolicySchedule = rlPolicySchedule;
    this.rlPolicyWording = rlPolicyWording;
    this.rlRenewalNotice = rlRenewalNotice;
    this.rlTopButtons = rlTopButtons;
    this.scrollView = scrollView;
    this.txtEcard = txtEcard;
    this.txtEditPolicy = txtEditPolicy;
    this.txtEndDate = txtEndDate;
    this.txtGoTop = txtGoTop;
    this.txtInsuredRelations = txtInsuredRelations;
    this.txtMedicalReport = txtMedicalReport;
    this.txtMemberId = txtMemberId;
    this.txtMyPolicy = txtMyPolicy;
    this.txtMyPolicyDesc = txtMyPolicyDesc;
    this.txtPdfEcard = txtPdfEcard;
    this.txtPdfMedicalReport = txtPdfMedicalReport;
    this.txtPdfMyPolicy = txtPdfMyPolicy;
    this.txtPdfPolicySchedule = txtPdfPolicySchedule;
    this.txtPdfPolicyWording = txtPdfPolicyWording;
    this.txtPdfRenewalNotice = txtPdfRenewalNotice;
    this.txtPlan = txtPlan;
    this.txtPolicyCount = txtPolicyCount;
    this.txtPolicyCountBottom = txtPolicyCountBottom;
    this.txtPolicyDocuments = txtPolicyDocuments;
    this.txtPolicyDocumentsDesc = txtPolicyDocumentsDesc;
    this.txtPolicyNumber = txtPolicyNumber;
    this.txtPolicyNumberValue = txtPolicyNumberValue;
    this.txtPolicySchedule = txtPolicySchedule;
    this.txtPolicyWording = txtPolicyWording;
    this.txtProduct = txtProduct;
    this.txtRenewalNotice = txtRenewalNotice;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtTerm = txtTerm;
    this.view = view;
  }

  /**
   * A covariant override: ViewBinding declares View, and this narrows it to LinearLayout, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent from which to
   * build layout params for the root element, so its layout_ attributes are not applied until some
   * container adds the view.
   */
  @NonNull
  public static ProfilePolicylistRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates instead of repeating the logic, so both inflate paths share the same attach and
    // bind handling.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced below with no
   * check. With parent non-null and attachToParent false, parent only supplies layout params and
   * the view is not added.
   */
  @NonNull
  public static ProfilePolicylistRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. Attaching
    // is therefore done by hand below.
    View root = inflater.inflate(R.layout.profile_policylist_recycler_item, parent, false);
    // The view is attached before binding. bind only searches below the root, so attaching changes
    // nothing in the lookups, but a bind failure then leaves the view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is bound to the freshly inflated root, never to parent. The returned binding's
    // getRoot() is that root, even after it has been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that view is a LinearLayout containing
   * every ID below. If it is not a LinearLayout, the cast at the end of the lookups fails. If an
   * ID is absent, the method throws the NullPointerException built after the block. No partially
   * filled binding is ever returned.
   */
  @NonNull
  public static ProfilePolicylistRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception below.
    int id;
    // A labeled block used as a single exit for every failed lookup: each break jumps past the
    // return to the exception code after the block. The label and the String declared later share
    // a name, which Java allows because labels and variables are separate namespaces.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the ID that failed.
      // The lookups therefore run strictly one after another, and only the first missing view is
      // reported. For example, if both txt_plan and view are absent, the message names txt_plan
      // only.
      id = R.ViewIds.bottom_border;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, and returns null when nothing has the ID. That null is what triggers each break.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.ViewIds.btn_consult_scroll_left;
      Button btnConsultScrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultScrollLeft == null) {
        break missingId;
      }

      id = R.ViewIds.btn_consult_scroll_right;
      Button btnConsultScrollRight = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultScrollRight == null) {
        break missingId;
      }

      id = R.ViewIds.btnKnowMore;
      Button btnKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowMore == null) {
        break missingId;
      }

      id = R.ViewIds.btnRenew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.ViewIds.btn_scroll_left;
      Button btnScrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollLeft == null) {
        break missingId;
      }

      id = R.ViewIds.btn_scroll_right;
      Button btnScrollRight = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollRight == null) {
        break missingId;
      }

      id = R.ViewIds.card_policy_layout;
      CardView cardPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.ViewIds.img_ecard;
      ImageView imgEcard = ViewBindings.findChildViewById(rootView, id);
      if (imgEcard == null) {
        break missingId;
      }

      id = R.ViewIds.img_medical_report;
      ImageView imgMedicalReport = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicalReport == null) {
        break missingId;
      }

      id = R.ViewIds.img_my_policy;
      ImageView imgMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgMyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.img_policy_schedule;
      ImageView imgPolicySchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicySchedule == null) {
        break missingId;
      }

      id = R.ViewIds.img_policy_wording;
      ImageView imgPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyWording == null) {
        break missingId;
      }

      id = R.ViewIds.img_renewal_notice;
      ImageView imgRenewalNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgRenewalNotice == null) {
        break missingId;
      }

      id = R.ViewIds.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.ViewIds.ll_edit_policy;
      LinearLayout llEditPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llEditPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_card;
      LinearLayout llPolicyCard = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyCard == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_documents;
      LinearLayout llPolicyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyDocuments == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, because the child search would not match
      // the root's own ID. id is not updated here, so a ClassCastException from this line comes
      // with no named ID. It replaces the missing-view path: no NullPointerException is built.
      LinearLayout llPolicyListItem = (LinearLayout) rootView;

      // The declared type decides the checked cast the compiler adds to this generic call. Here a
      // RelativeLayout is required even though the field name starts with ll.
      id = R.ViewIds.ll_policy_no;
      RelativeLayout llPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_status;
      LinearLayout llPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatus == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_status_1;
      LinearLayout llPolicyStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatus1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_status_2;
      LinearLayout llPolicyStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatus2 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_status_value;
      LinearLayout llPolicyStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatusValue == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_status_value_1;
      LinearLayout llPolicyStatusValue1 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatusValue1 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_policy_status_value_2;
      LinearLayout llPolicyStatusValue2 = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyStatusValue2 == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar_ecard;
      ProgressBar progressBarEcard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEcard == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar_medical_report;
      ProgressBar progressBarMedicalReport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMedicalReport == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar_policy_schedule;
      ProgressBar progressBarPolicySchedule = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPolicySchedule == null) {
        break missingId;
      }

      // Unlike the other progress bars, this one has no rl_, img_ or txt_ view with the same
      // suffix among these lookups. It is still required like every other ID.
      id = R.ViewIds.progressBar_policy_summary;
      ProgressBar progressBarPolicySummary = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPolicySummary == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar_policy_wording;
      ProgressBar progressBarPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPolicyWording == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar_renewal_notice;
      ProgressBar progressBarRenewalNotice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRenewalNotice == null) {
        break missingId;
      }

      id = R.ViewIds.rl_bottom_buttons;
      RelativeLayout rlBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomButtons == null) {
        break missingId;
      }

      id = R.ViewIds.rl_ecard;
      RelativeLayout rlEcard = ViewBindings.findChildViewById(rootView, id);
      if (rlEcard == null) {
        break missingId;
      }

      id = R.ViewIds.rl_medical_report;
      RelativeLayout rlMedicalReport = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicalReport == null) {
        break missingId;
      }

      id = R.ViewIds.rl_my_policy;
      RelativeLayout rlMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.rl_policy_no;
      RelativeLayout rlPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyNo == null) {
        break missingId;
      }

      id = R.ViewIds.rl_policy_schedule;
      RelativeLayout rlPolicySchedule = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicySchedule == null) {
        break missingId;
      }

      id = R.ViewIds.rl_policy_wording;
      RelativeLayout rlPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyWording == null) {
        break missingId;
      }

      id = R.ViewIds.rl_renewal_notice;
      RelativeLayout rlRenewalNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewalNotice == null) {
        break missingId;
      }

      id = R.ViewIds.rl_top_buttons;
      RelativeLayout rlTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlTopButtons == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.txt_ecard;
      TextView txtEcard = ViewBindings.findChildViewById(rootView, id);
      if (txtEcard == null) {
        break missingId;
      }

      id = R.ViewIds.txt_edit_policy;
      TextView txtEditPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_go_top;
      TextView txtGoTop = ViewBindings.findChildViewById(rootView, id);
      if (txtGoTop == null) {
        break missingId;
      }

      id = R.ViewIds.txt_insured_relations;
      TextView txtInsuredRelations = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuredRelations == null) {
        break missingId;
      }

      id = R.ViewIds.txt_medical_report;
      TextView txtMedicalReport = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalReport == null) {
        break missingId;
      }

      id = R.ViewIds.txt_member_id;
      TextView txtMemberId = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberId == null) {
        break missingId;
      }

      id = R.ViewIds.txt_my_policy;
      TextView txtMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_my_policy_desc;
      TextView txtMyPolicyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPolicyDesc == null) {
        break missingId;
      }

      // The first of six ImageView lookups whose IDs start with txt_pdf_. Each must resolve to an
      // ImageView at runtime.
      id = R.ViewIds.txt_pdf_ecard;
      ImageView txtPdfEcard = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfEcard == null) {
        break missingId;
      }

      id = R.ViewIds.txt_pdf_medical_report;
      ImageView txtPdfMedicalReport = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfMedicalReport == null) {
        break missingId;
      }

      id = R.ViewIds.txt_pdf_my_policy;
      ImageView txtPdfMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfMyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.txt_pdf_policy_schedule;
      ImageView txtPdfPolicySchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfPolicySchedule == null) {
        break missingId;
      }

      id = R.ViewIds.txt_pdf_policy_wording;
      ImageView txtPdfPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfPolicyWording == null) {
        break missingId;
      }

      id = R.ViewIds.txt_pdf_renewal_notice;
      ImageView txtPdfRenewalNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfRenewalNotice == null) {
        break missingId;
      }

      id = R.ViewIds.txt_plan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_count;
      TextView txtPolicyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyCount == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_count_bottom;
      TextView txtPolicyCountBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyCountBottom == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_documents;
      TextView txtPolicyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_documents_desc;
      TextView txtPolicyDocumentsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyDocumentsDesc == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_number;
      TextView txtPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNumber == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_number_value;
      TextView txtPolicyNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNumberValue == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_schedule;
      TextView txtPolicySchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicySchedule == null) {
        break missingId;
      }

      id = R.ViewIds.txt_policy_wording;
      TextView txtPolicyWording = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyWording == null) {
        break missingId;
      }

      id = R.ViewIds.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.ViewIds.txt_renewal_notice;
      TextView txtRenewalNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewalNotice == null) {
        break missingId;
      }

      id = R.ViewIds.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.ViewIds.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.ViewIds.txt_term;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      // The last required lookup. If it succeeds, every local below is definitely assigned and
      // non-null, which is what lets the return build the binding.
      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no break was taken. rootView is cast to LinearLayout again here,
      // matching the earlier cast, so any class mismatch has already thrown before this point. The
      // argument list must follow the constructor's parameter order exactly.
      return new ProfilePolicylistRecyclerItemBinding((LinearLayout) rootView, bottomBorder,
          btnConsultScrollLeft, btnConsultScrollRight, btnKnowMore, btnRenew, btnScrollLeft,
          btnScrollRight, cardPolicyLayout, horizontalDivider, imgEcard, imgMedicalReport,
          imgMyPolicy, imgPolicySchedule, imgPolicyWording, imgRenewalNotice, llBottomButtons,
          llEditPolicy, llPolicyCard, llPolicyDocuments, llPolicyListItem, llPolicyNo,
          llPolicyStatus, llPolicyStatus1, llPolicyStatus2, llPolicyStatusValue, llPolicyStatusValue1,
          llPolicyStatusValue2, progressBarEcard, progressBarMedicalReport, progressBarPolicySchedule,
          progressBarPolicySummary, progressBarPolicyWording, progressBarRenewalNotice,
          rlBottomButtons, rlEcard, rlMedicalReport, rlMyPolicy, rlPolicyNo, rlPolicySchedule,
          rlPolicyWording, rlRenewalNotice, rlTopButtons, scrollView, txtEcard, txtEditPolicy,
          txtEndDate, txtGoTop, txtInsuredRelations, txtMedicalReport, txtMemberId, txtMyPolicy,
          txtMyPolicyDesc, txtPdfEcard, txtPdfMedicalReport, txtPdfMyPolicy, txtPdfPolicySchedule,
          txtPdfPolicyWording, txtPdfRenewalNotice, txtPlan, txtPolicyCount, txtPolicyCountBottom,
          txtPolicyDocuments, txtPolicyDocumentsDesc, txtPolicyNumber, txtPolicyNumberValue,
          txtPolicySchedule, txtPolicyWording, txtProduct, txtRenewalNotice, txtStartDate, txtStatus,
          txtTerm, view);
    }
    // Reached only through a break. Resources.getResourceName turns the failing id into the
    // package:type/entry form, so the message names the layout entry instead of a bare integer. If
    // the id is unknown to these resources, that call throws Resources.NotFoundException in place
    // of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the failure signal. Callers that catch it can tell which
    // view was missing only from the message text, which holds the prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
