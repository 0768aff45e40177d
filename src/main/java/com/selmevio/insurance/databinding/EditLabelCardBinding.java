/*
 * Declares the typed holder for the edit_label_card layout: a CheckBox, a TextView and the
 * ConstraintLayout root that contains them, each set once by the constructor. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.edit_label_card, and the bind
 * overloads end in ViewDataBinding.bind with the same id. The instance returned therefore comes
 * from the data binding library rather than from a constructor call here. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class EditLabelCardBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView documentLabel;

  /**
   * Spelled with its full package instead of an import; it is the layout's root view, which the
   * subclass passes from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

  /**
   * Parameters keep the alphabetical order of the fields, and the subclass passes its slots in
   * this same order.
   */
  protected EditLabelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView documentLabel,
      androidx.constraintlayout.widget.ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.documentLabel = documentLabel;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static EditLabelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLabelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditLabelCardBinding>inflateInternal(inflater, R.layout.edit_label_card, root, attachToRoot, component);
  }

  @NonNull
  public static EditLabelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditLabelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card comes back unattached and without layout params
    // from a parent.
    return ViewDataBinding.<EditLabelCardBinding>inflateInternal(inflater, R.layout.edit_label_card, null, false, component);
  }

  public static EditLabelCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditLabelCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for a view inflated from
    // edit_label_card.
    return (EditLabelCardBinding)bind(component, view, R.layout.edit_label_card);
  }
}
