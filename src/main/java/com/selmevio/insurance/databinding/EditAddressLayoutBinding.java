/*
 * Declares the typed holder for the edit_address_layout views: labels, plain EditText inputs,
 * three TextInputLayout views, three AutoCompleteTextView views, image views and inner
 * ConstraintLayout containers. Each is a public final reference set once in the constructor. No
 * field holds the outermost container; getRoot() from ViewDataBinding covers it. Instances come
 * only from the static factories, which inflate R.layout.edit_address_layout or bind an existing
 * view through ViewDataBinding, while the concrete subclass supplies the actual views. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressOne;

  @NonNull
  public final EditText addressOneValue;

  @NonNull
  public final TextView addressThree;

  @NonNull
  public final EditText addressThreeValue;

  @NonNull
  public final TextView addressTwo;

  @NonNull
  public final EditText addressTwoValue;

  /**
   * Filled from the view with id autoCompleteTextView, which the subclass places in slot 19, right
   * after documentSpinner in slot 18.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextInputLayout citySpinner;

  /**
   * Unlike the EditText inputs, this is an AutoCompleteTextView, so it can take an adapter of
   * suggestions.
   */
  @NonNull
  public final AutoCompleteTextView cityValue;

  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final ImageView documentIcon;

  /**
   * Comes from the view id document_icon, which differs from documentIcon's id; the subclass reads
   * this one from slot 27 and documentIcon from slot 21.
   */
  @NonNull
  public final ImageView documentIcon1;

  @NonNull
  public final TextInputLayout documentSpinner;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSizeMsg;

  @NonNull
  public final ConstraintLayout fileUploadLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final EditText pinCodeValue;

  @NonNull
  public final TextView pincode;

  @NonNull
  public final TextView state;

  /**
   * The field name follows the view id in the layout, spelling included, so renaming the field
   * means renaming that id.
   */
  @NonNull
  public final AutoCompleteTextView stateAutoCompletetTextView;

  @NonNull
  public final TextInputLayout stateSpinner;

  /**
   * Declared as a TextView, so a click listener is set through the plain View API.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView txtPleaseUpload;

  @NonNull
  public final TextView updateDocument;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final TextView uploadDocument;

  @NonNull
  public final ConstraintLayout uploadDocumentLayout;

  @NonNull
  public final TextView uploadingFile;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass must pass the views in
   * exactly this order; because many share the type TextView, a swapped pair still compiles but
   * binds the wrong view.
   */
  protected EditAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressOne, EditText addressOneValue, TextView addressThree,
      EditText addressThreeValue, TextView addressTwo, EditText addressTwoValue,
      AutoCompleteTextView autoCompleteTextView, ImageView cancelIcon, TextView city,
      TextInputLayout citySpinner, AutoCompleteTextView cityValue, ImageView closeDilog,
      ImageView documentIcon, ImageView documentIcon1, TextInputLayout documentSpinner,
      TextView documentType, TextView fileName, TextView fileSizeMsg,
      ConstraintLayout fileUploadLayout, ConstraintLayout nameLayout, EditText pinCodeValue,
      TextView pincode, TextView state, AutoCompleteTextView stateAutoCompletetTextView,
      TextInputLayout stateSpinner, TextView submitButton, TextView txtPleaseUpload,
      TextView updateDocument, TextView updateName, TextView uploadDocument,
      ConstraintLayout uploadDocumentLayout, TextView uploadingFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOne = addressOne;
    this.addressOneValue = addressOneValue;
    this.addressThree = addressThree;
    this.addressThreeValue = addressThreeValue;
    this.addressTwo = addressTwo;
    this.addressTwoValue = addressTwoValue;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cancelIcon = cancelIcon;
    this.city = city;
    this.citySpinner = citySpinner;
    this.cityValue = cityValue;
    this.closeDilog = closeDilog;
    this.documentIcon = documentIcon;
    this.documentIcon1 = documentIcon1;
    this.documentSpinner = documentSpinner;
    this.documentType = documentType;
    this.fileName = fileName;
    this.fileSizeMsg = fileSizeMsg;
    this.fileUploadLayout = fileUploadLayout;
    this.nameLayout = nameLayout;
    this.pinCodeValue = pinCodeValue;
    this.pincode = pincode;
    this.state = state;
    this.stateAutoCompletetTextView = stateAutoCompletetTextView;
    this.stateSpinner = stateSpinner;
    this.submitButton = submitButton;
    this.txtPleaseUpload = txtPleaseUpload;
    this.updateDocument = updateDocument;
    this.updateName = updateName;
    this.uploadDocument = uploadDocument;
    this.uploadDocumentLayout = uploadDocumentLayout;
    this.uploadingFile = uploadingFile;
  }

  @NonNull
  public static EditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditAddressLayoutBinding>inflateInternal(inflater, R.layout.edit_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and has no layout params
    // from a parent.
    return ViewDataBinding.<EditAddressLayoutBinding>inflateInternal(inflater, R.layout.edit_address_layout, null, false, component);
  }

  public static EditAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view inflated from edit_address_layout; the
    // cast narrows its ViewDataBinding result to this class.
    return (EditAddressLayoutBinding)bind(component, view, R.layout.edit_address_layout);
  }
}
