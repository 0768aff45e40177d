/*
 * Gives typed access to the six named views of the row_setup_dashboard layout and holds a
 * YourScoreEntity as its bindable data. The static inflate and bind methods all reach
 * ViewDataBinding helpers with this layout id, and those helpers return the concrete subclass.
 * Callers use the public final view fields directly and push data through the abstract setData.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class RowSetupDashboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBookNow;

  @NonNull
  public final androidx.cardview.widget.CardView cardWellbeingAndDayz;

  @NonNull
  public final android.widget.ImageView imgWellbeingScore;

  @NonNull
  public final android.widget.TextView lblGenerateScore;

  @NonNull
  public final android.widget.TextView lblHADesc;

  @NonNull
  public final android.widget.TextView txtSkipNow;

  /**
   * Score data from the last setData call; it stays null until one is made.
   */
  @Bindable
  protected com.selmevio.insurance.new_dashboard.YourScoreEntity mData;

  /**
   * View arguments arrive in the order the subclass pulls them from its mapped array; the root
   * layout is not among them.
   */
  protected RowSetupDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnBookNow,
      androidx.cardview.widget.CardView cardWellbeingAndDayz,
      android.widget.ImageView imgWellbeingScore,
      android.widget.TextView lblGenerateScore,
      android.widget.TextView lblHADesc,
      android.widget.TextView txtSkipNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNow = btnBookNow;
    this.cardWellbeingAndDayz = cardWellbeingAndDayz;
    this.imgWellbeingScore = imgWellbeingScore;
    this.lblGenerateScore = lblGenerateScore;
    this.lblHADesc = lblHADesc;
    this.txtSkipNow = txtSkipNow;
  }

  /**
   * Implementations record the value and schedule a rebind; no view is touched during the call
   * itself.
   */
  public abstract void setData(@Nullable com.selmevio.insurance.new_dashboard.YourScoreEntity Data);

  @Nullable
  public com.selmevio.insurance.new_dashboard.YourScoreEntity getData() {
    return mData;
  }

  /**
   * Convenience form that supplies the default binding component.
   */
  @NonNull
  public static RowSetupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters; when true, the inflated row
   * is added to it.
   */
  @NonNull
  @Deprecated
  public static RowSetupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSetupDashboardBinding>inflateInternal(inflater, R.layout.row_setup_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static RowSetupDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned row is detached and has no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowSetupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSetupDashboardBinding>inflateInternal(inflater, R.layout.row_setup_dashboard, null, false, component);
  }

  /**
   * Expects the root view of a row_setup_dashboard layout; the result is cast to this type.
   */
  public static RowSetupDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSetupDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSetupDashboardBinding)bind(component, view, R.layout.row_setup_dashboard);
  }
}
