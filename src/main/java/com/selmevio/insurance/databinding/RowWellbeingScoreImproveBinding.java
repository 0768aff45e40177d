/*
 * Supplies typed view handles and static entry points for a card row with a title, a description,
 * a logo and an action button, bound to one nullable data object. Callers get an instance through
 * inflate or bind, which resolve this layout id to the concrete subclass. That subclass fills the
 * view fields and pushes the data's text into the labels after each setData. The view fields are
 * fixed once constructed, while mData can be replaced any number of times.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.selmevio.insurance.new_dashboard.my_health.WellbeingImproveScoreData;
import com.google.android.material.button.MaterialButton;

public abstract class RowWellbeingScoreImproveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ImageView logo;

  /**
   * Holds the row's current data; it starts null and changes only through setData, so getData
   * returns whatever was last passed there, null included.
   */
  @Bindable
  protected WellbeingImproveScoreData mData;

  /**
   * Receives views already found in the inflated tree by the subclass; _localFieldCount is how
   * many observable fields the binding watches.
   */
  protected RowWellbeingScoreImproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, CardView container, TextView lblDesc, TextView lblTitle,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.container = container;
    this.lblDesc = lblDesc;
    this.lblTitle = lblTitle;
    this.logo = logo;
  }

  /**
   * Implementations store the object, mark it dirty and schedule a rebind of the labels.
   */
  public abstract void setData(@Nullable WellbeingImproveScoreData Data);

  @Nullable
  public WellbeingImproveScoreData getData() {
    return mData;
  }

  @NonNull
  public static RowWellbeingScoreImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null unless the app registered
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellbeing_score_improve, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowWellbeingScoreImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, attaching it only when attachToRoot is true, and returns the
    // binding made for that layout.
    return ViewDataBinding.<RowWellbeingScoreImproveBinding>inflateInternal(
        inflater, R.layout.row_wellbeing_score_improve, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellbeingScoreImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_wellbeing_score_improve, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowWellbeingScoreImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the new row gets no parent layout parameters and is not attached; the
    // caller must add it to a container.
    return ViewDataBinding.<RowWellbeingScoreImproveBinding>inflateInternal(
        inflater, R.layout.row_wellbeing_score_improve, null, false, component);
  }

  public static RowWellbeingScoreImproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowWellbeingScoreImproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on this row view or creates one for this layout, then
    // casts it to this type.
    return (RowWellbeingScoreImproveBinding)bind(component, view, R.layout.row_wellbeing_score_improve);
  }
}
