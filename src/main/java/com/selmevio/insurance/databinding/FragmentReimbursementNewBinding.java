/*
 * Gives typed, final references to the views of the fragment_reimbursement_new layout: claim
 * amount and description fields, admission and discharge date and time rows, a document upload
 * area, a yes/no employee choice with an ID box, a terms checkbox and a submit button. A concrete
 * subclass locates the views and hands them to the protected constructor, which stores each one
 * once; the toolbar is held as a nested binding rather than a view. The static inflate and bind
 * methods are the entry points. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, and those call into
 * ViewDataBinding with this layout's resource id.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

/**
 * Abstract so that the layout-specific wiring lives in a subclass; callers hold this type and
 * reach views through its public fields.
 */
public abstract class FragmentReimbursementNewBinding extends ViewDataBinding {
  public final LinearLayout admissionLayout;

  public final LinearLayout admissionTextLayout;

  public final LinearLayout assitedAbhiEmployeeLayout;

  public final TextView assitedAbhiEmployeeTxt;

  public final Button btnSubmit;

  public final CheckBox chkTermCondition;

  public final TextView descTitle;

  public final EditText descriptionEdit;

  public final LinearLayout detailsTxtLayout;

  public final LinearLayout dischargeLayout;

  public final LinearLayout dischargeTextLayout;

  public final TextView documentMandatory;

  public final EditText edtClaimAmount;

  public final TextView employeeID;

  public final EditText employeeIDEditBox;

  public final RadioButton employeeNo;

  public final RadioButton employeeYes;

  public final TextView fileName;

  public final LinearLayout fileNameLayout;

  public final TextView fileUploadMssg;

  public final ImageView imgDateOfAdmission;

  public final ImageView imgDateOfDischarge;

  /**
   * Root of the layout; the subclass passes the view from slot 0 of its bindings array here.
   */
  public final ConstraintLayout mainContainer;

  public final RadioGroup radioEmployeeId;

  public final TextView steps;

  public final LinearLayout stepsLayout;

  public final LinearLayout termaAndConditionLayout;

  public final TextView textTitle;

  public final ImageView toolTip;

  /**
   * Binding of the included toolbar layout, not a View; the subclass registers it as a contained
   * binding so its rebinds go through this one.
   */
  public final ToolbarLayoutBinding toolbar;

  public final TextView totalAmount;

  public final TextView txtCoverName;

  public final TextView txtDateOfAdmission;

  public final TextView txtDateOfDischarge;

  public final TextView txtEmployeeNo;

  public final TextView txtEmployeeYes;

  public final TextView txtTermsConditions;

  public final TextView txtTimeOfAdmission;

  public final TextView txtTimeOfDischarge;

  public final TextView txtTotalAmount;

  public final Button uploadDocument;

  public final TextView uploadDocumentText;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and the
   * subclass passes 1, for the toolbar. Arguments are matched by position and many share a type,
   * so a swapped pair of TextViews would still compile but bind the wrong views.
   */
  protected FragmentReimbursementNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout admissionLayout, LinearLayout admissionTextLayout,
      LinearLayout assitedAbhiEmployeeLayout, TextView assitedAbhiEmployeeTxt, Button btnSubmit,
      CheckBox chkTermCondition, TextView descTitle, EditText descriptionEdit,
      LinearLayout detailsTxtLayout, LinearLayout dischargeLayout, LinearLayout dischargeTextLayout,
      TextView documentMandatory, EditText edtClaimAmount, TextView employeeID,
      EditText employeeIDEditBox, RadioButton employeeNo, RadioButton employeeYes, TextView fileName,
      LinearLayout fileNameLayout, TextView fileUploadMssg, ImageView imgDateOfAdmission,
      ImageView imgDateOfDischarge, ConstraintLayout mainContainer, RadioGroup radioEmployeeId,
      TextView steps, LinearLayout stepsLayout, LinearLayout termaAndConditionLayout,
      TextView textTitle, ImageView toolTip, ToolbarLayoutBinding toolbar, TextView totalAmount,
      TextView txtCoverName, TextView txtDateOfAdmission, TextView txtDateOfDischarge,
      TextView txtEmployeeNo, TextView txtEmployeeYes, TextView txtTermsConditions,
      TextView txtTimeOfAdmission, TextView txtTimeOfDischarge, TextView txtTotalAmount,
      Button uploadDocument, TextView uploadDocumentText) {
    // Java requires the super call first; the fields are assigned afterward and, being final,
    // cannot change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.admissionLayout = admissionLayout;
    this.admissionTextLayout = admissionTextLayout;
    this.assitedAbhiEmployeeLayout = assitedAbhiEmployeeLayout;
    this.assitedAbhiEmployeeTxt = assitedAbhiEmployeeTxt;
    this.btnSubmit = btnSubmit;
    this.chkTermCondition = chkTermCondition;
    this.descTitle = descTitle;
    this.descriptionEdit = descriptionEdit;
    this.detailsTxtLayout = detailsTxtLayout;
    this.dischargeLayout = dischargeLayout;
    this.dischargeTextLayout = dischargeTextLayout;
    this.documentMandatory = documentMandatory;
    this.edtClaimAmount = edtClaimAmount;
    this.employeeID = employeeID;
    this.employeeIDEditBox = employeeIDEditBox;
    this.employeeNo = employeeNo;
    this.employeeYes = employeeYes;
    this.fileName = fileName;
    this.fileNameLayout = fileNameLayout;
    this.fileUploadMssg = fileUploadMssg;
    this.imgDateOfAdmission = imgDateOfAdmission;
    this.imgDateOfDischarge = imgDateOfDischarge;
    this.mainContainer = mainContainer;
    this.radioEmployeeId = radioEmployeeId;
    this.steps = steps;
    this.stepsLayout = stepsLayout;
    this.termaAndConditionLayout = termaAndConditionLayout;
    this.textTitle = textTitle;
    this.toolTip = toolTip;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.txtCoverName = txtCoverName;
    this.txtDateOfAdmission = txtDateOfAdmission;
    this.txtDateOfDischarge = txtDateOfDischarge;
    this.txtEmployeeNo = txtEmployeeNo;
    this.txtEmployeeYes = txtEmployeeYes;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTimeOfAdmission = txtTimeOfAdmission;
    this.txtTimeOfDischarge = txtTimeOfDischarge;
    this.txtTotalAmount = txtTotalAmount;
    this.uploadDocument = uploadDocument;
    this.uploadDocumentText = uploadDocumentText;
  }

  public static FragmentReimbursementNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReimbursementNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_reimbursement_new into root and, when
    // attachToRoot is true, attaches it there; the returned binding wraps the layout's root.
    return ViewDataBinding.<FragmentReimbursementNewBinding>inflateInternal(inflater, R.layout.fragment_reimbursement_new, root, attachToRoot, component);
  }

  public static FragmentReimbursementNewBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the caller must add getRoot() to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReimbursementNewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the view is created unattached.
    return ViewDataBinding.<FragmentReimbursementNewBinding>inflateInternal(inflater, R.layout.fragment_reimbursement_new, null, false, component);
  }

  public static FragmentReimbursementNewBinding bind(View view) {
    // For a view already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReimbursementNewBinding bind(View view,
      Object component) {
    // The layout id tells the data binding library which binding class to build for the view; the
    // cast holds only if the view came from fragment_reimbursement_new.
    return (FragmentReimbursementNewBinding)bind(component, view, R.layout.fragment_reimbursement_new);
  }
}
