/*
 * Declares the data-binding holder for the update_data_dialog layout, keeping twenty-five final
 * view references that the constructor sets once. The class is abstract: inflate and bind ask
 * ViewDataBinding for the binding of this layout id and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads that take the component explicitly, so every inflate or bind call ends in
 * inflateInternal or ViewDataBinding.bind.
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

import com.selmevio.insurance.FormattedNumberEditText;
import com.selmevio.insurance.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The dialog's root view is not one of these fields; getRoot() inherited from ViewDataBinding
 * returns it.
 */
public abstract class UpdateDataDialogBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView closeDilog;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final ImageView documentIcon1;

  @NonNull
  public final TextInputLayout documentSpinner;

  @NonNull
  public final TextView documentType;

  /**
   * The view at this id must be a FormattedNumberEditText for the binding to hold it in this
   * field; an ordinary EditText would not fit the declared type.
   */
  @NonNull
  public final FormattedNumberEditText editAadhar;

  @NonNull
  public final TextView editName;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSizeMsg;

  @NonNull
  public final ConstraintLayout fileUploadLayout;

  @NonNull
  public final TextInputLayout genderSpinner;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final AutoCompleteTextView genderValue;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final EditText nameValue;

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
   * Views arrive by position and are stored in the same order. A subclass must pass each view in
   * exactly this sequence, so adding a field means changing both this parameter list and the
   * subclass's super call.
   */
  protected UpdateDataDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, ImageView cancelIcon, ImageView closeDilog,
      ImageView documentIcon, ImageView documentIcon1, TextInputLayout documentSpinner,
      TextView documentType, FormattedNumberEditText editAadhar, TextView editName,
      EditText edtDob, TextView fileName, TextView fileSizeMsg, ConstraintLayout fileUploadLayout,
      TextInputLayout genderSpinner, TextView genderText, AutoCompleteTextView genderValue,
      ConstraintLayout nameLayout, EditText nameValue, TextView submitButton,
      TextView txtPleaseUpload, TextView updateDocument, TextView updateName,
      TextView uploadDocument, ConstraintLayout uploadDocumentLayout, TextView uploadingFile) {
    // super runs first so ViewDataBinding records the component, root and local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.cancelIcon = cancelIcon;
    this.closeDilog = closeDilog;
    this.documentIcon = documentIcon;
    this.documentIcon1 = documentIcon1;
    this.documentSpinner = documentSpinner;
    this.documentType = documentType;
    this.editAadhar = editAadhar;
    this.editName = editName;
    this.edtDob = edtDob;
    this.fileName = fileName;
    this.fileSizeMsg = fileSizeMsg;
    this.fileUploadLayout = fileUploadLayout;
    this.genderSpinner = genderSpinner;
    this.genderText = genderText;
    this.genderValue = genderValue;
    this.nameLayout = nameLayout;
    this.nameValue = nameValue;
    this.submitButton = submitButton;
    this.txtPleaseUpload = txtPleaseUpload;
    this.updateDocument = updateDocument;
    this.updateName = updateName;
    this.uploadDocument = uploadDocument;
    this.uploadDocumentLayout = uploadDocumentLayout;
    this.uploadingFile = uploadingFile;
  }

  @NonNull
  public static UpdateDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates update_data_dialog under root, attaching it if attachToRoot is
    // true, and returns the binding for that layout id; the cast requires that binding to be this
    // class or a subclass.
    return (UpdateDataDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_data_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the dialog's root stays detached until a
    // caller places it, for example as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no container LayoutParams are applied to the
    // root, and its own layout_ attributes are not turned into params.
    return (UpdateDataDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_data_dialog, null, false, component);
  }

  public static UpdateDataDialogBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that already exists instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDataDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the update_data_dialog layout id to ViewDataBinding.bind, which picks the binding for
    // that layout, so view should be the root of a tree inflated from that layout.
    return (UpdateDataDialogBinding)bind(component, view, R.layout.update_data_dialog);
  }
}
