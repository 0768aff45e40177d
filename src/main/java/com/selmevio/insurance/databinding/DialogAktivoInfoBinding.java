/*
 * Holds typed references to the views with ids in the R.layout.dialog_aktivo_info layout, so
 * callers reach them through fields instead of findViewById. Callers get an instance from the
 * static inflate overloads, which build a new view tree, or from bind, which wraps a tree that
 * already exists. Both routes end in ViewDataBinding, which creates the concrete subclass and
 * passes the located views to the protected constructor. The fields are final and set once there,
 * so a binding refers to the same views for its whole life.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;

public abstract class DialogAktivoInfoBinding extends ViewDataBinding {
  /**
   * Root of the layout. The subclass takes it from slot 0 of the mapped views, not from an id
   * entry in its table.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * The divider, lbl and vw fields below are plain references that this class never reads or
   * writes. Text, sizing and colours are up to whoever holds the binding.
   */
  @NonNull
  public final View dividerScoreBar;

  @NonNull
  public final View dividerScoreDesc;

  @NonNull
  public final View dividerWhatIsScore;

  @NonNull
  public final ImageView imgBtnCloseDialog;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl60;

  @NonNull
  public final TextView lbl70;

  @NonNull
  public final TextView lbl80;

  @NonNull
  public final TextView lbl99;

  @NonNull
  public final TextView lblAktivoScore;

  @NonNull
  public final TextView lblHowToImproveScore;

  @NonNull
  public final TextView lblHowToImproveScoreDesc;

  @NonNull
  public final TextView lblRangeExcellent;

  @NonNull
  public final TextView lblRangeGood;

  @NonNull
  public final TextView lblRangePoor;

  @NonNull
  public final TextView lblRangeVeryPoor;

  @NonNull
  public final TextView lblScoreDesc;

  @NonNull
  public final TextView lblScoreExcellent;

  @NonNull
  public final TextView lblScoreGood;

  @NonNull
  public final TextView lblScorePoor;

  @NonNull
  public final TextView lblScoreVeryPoor;

  @NonNull
  public final TextView lblWhatIsScore;

  @NonNull
  public final View vw100;

  @NonNull
  public final View vw60;

  @NonNull
  public final View vw70;

  @NonNull
  public final View vw80;

  @NonNull
  public final View vwBlackLine;

  @NonNull
  public final View vwBlackTip;

  @NonNull
  public final View vwExcellent;

  @NonNull
  public final View vwGood;

  @NonNull
  public final View vwPoor;

  @NonNull
  public final View vwProgress;

  @NonNull
  public final ConstraintLayout vwProgressTip;

  @NonNull
  public final ConstraintLayout vwScoreBar;

  @NonNull
  public final ConstraintLayout vwScoreExcellent;

  @NonNull
  public final ConstraintLayout vwScoreGood;

  @NonNull
  public final ConstraintLayout vwScorePoor;

  @NonNull
  public final ConstraintLayout vwScoreVeryPoor;

  @NonNull
  public final View vwVeryPoor;

  /**
   * Receives each view already located and cast by the subclass, in this exact parameter order.
   * Swapping two arguments of the same type would still compile but would wire a field to the
   * wrong view.
   */
  protected DialogAktivoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheet, View dividerScoreBar, View dividerScoreDesc,
      View dividerWhatIsScore, ImageView imgBtnCloseDialog, TextView lbl1, TextView lbl60,
      TextView lbl70, TextView lbl80, TextView lbl99, TextView lblAktivoScore,
      TextView lblHowToImproveScore, TextView lblHowToImproveScoreDesc, TextView lblRangeExcellent,
      TextView lblRangeGood, TextView lblRangePoor, TextView lblRangeVeryPoor,
      TextView lblScoreDesc, TextView lblScoreExcellent, TextView lblScoreGood,
      TextView lblScorePoor, TextView lblScoreVeryPoor, TextView lblWhatIsScore, View vw100,
      View vw60, View vw70, View vw80, View vwBlackLine, View vwBlackTip, View vwExcellent,
      View vwGood, View vwPoor, View vwProgress, ConstraintLayout vwProgressTip,
      ConstraintLayout vwScoreBar, ConstraintLayout vwScoreExcellent,
      ConstraintLayout vwScoreGood, ConstraintLayout vwScorePoor,
      ConstraintLayout vwScoreVeryPoor, View vwVeryPoor) {
    // The parent stores the component and root, and sizes its observed-field tracking from
    // _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.dividerScoreBar = dividerScoreBar;
    this.dividerScoreDesc = dividerScoreDesc;
    this.dividerWhatIsScore = dividerWhatIsScore;
    this.imgBtnCloseDialog = imgBtnCloseDialog;
    this.lbl1 = lbl1;
    this.lbl60 = lbl60;
    this.lbl70 = lbl70;
    this.lbl80 = lbl80;
    this.lbl99 = lbl99;
    this.lblAktivoScore = lblAktivoScore;
    this.lblHowToImproveScore = lblHowToImproveScore;
    this.lblHowToImproveScoreDesc = lblHowToImproveScoreDesc;
    this.lblRangeExcellent = lblRangeExcellent;
    this.lblRangeGood = lblRangeGood;
    this.lblRangePoor = lblRangePoor;
    this.lblRangeVeryPoor = lblRangeVeryPoor;
    this.lblScoreDesc = lblScoreDesc;
    this.lblScoreExcellent = lblScoreExcellent;
    this.lblScoreGood = lblScoreGood;
    this.lblScorePoor = lblScorePoor;
    this.lblScoreVeryPoor = lblScoreVeryPoor;
    this.lblWhatIsScore = lblWhatIsScore;
    this.vw100 = vw100;
    this.vw60 = vw60;
    this.vw70 = vw70;
    this.vw80 = vw80;
    this.vwBlackLine = vwBlackLine;
    this.vwBlackTip = vwBlackTip;
    this.vwExcellent = vwExcellent;
    this.vwGood = vwGood;
    this.vwPoor = vwPoor;
    this.vwProgress = vwProgress;
    this.vwProgressTip = vwProgressTip;
    this.vwScoreBar = vwScoreBar;
    this.vwScoreExcellent = vwScoreExcellent;
    this.vwScoreGood = vwScoreGood;
    this.vwScorePoor = vwScorePoor;
    this.vwScoreVeryPoor = vwScoreVeryPoor;
    this.vwVeryPoor = vwVeryPoor;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root only resolves the layout parameters of the new tree's root.
   */
  @NonNull
  public static DialogAktivoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to ViewDataBinding.inflateInternal, which inflates the tree
   * and returns the binding created for it. The component may be null.
   */
  @NonNull
  @Deprecated
  public static DialogAktivoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAktivoInfoBinding>inflateInternal(inflater, R.layout.dialog_aktivo_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root have nothing to resolve
   * against. The caller must add the returned root view to a container itself.
   */
  @NonNull
  public static DialogAktivoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogAktivoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAktivoInfoBinding>inflateInternal(inflater, R.layout.dialog_aktivo_info, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static DialogAktivoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for R.layout.dialog_aktivo_info to this type. The view passed in is
   * expected to be the root of that layout.
   */
  @Deprecated
  public static DialogAktivoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAktivoInfoBinding)bind(component, view, R.layout.dialog_aktivo_info);
  }
}
