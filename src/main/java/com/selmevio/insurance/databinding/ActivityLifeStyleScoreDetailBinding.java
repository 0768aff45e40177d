/*
 * Gives typed access to the views of the lifestyle score detail screen. The class is an abstract
 * ViewDataBinding, and its final public fields hold each view of the
 * activity_life_style_score_detail layout, including a nested ToolbarLayoutBinding and a
 * LineChart. The static inflate methods build the view tree from that layout, and the bind methods
 * wrap a view tree that already exists. Both routes go through ViewDataBinding, which produces a
 * concrete subclass that calls the protected constructor with the views it located. Callers read
 * the fields once they have an instance, and nothing in this class reassigns them.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevio.insurance.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Every field is marked NonNull and is set exactly once in the constructor, so subclasses must
 * supply all views together.
 */
public abstract class ActivityLifeStyleScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout averageLineaLayout;

  @NonNull
  public final LinearLayout calenderlayout;

  @NonNull
  public final CardView cardLifeStyleScore;

  @NonNull
  public final LineChart chatlayout;

  @NonNull
  public final LinearLayout dateLinearLayout;

  @NonNull
  public final TextView exerciseday;

  @NonNull
  public final TextView exercisemonthh;

  @NonNull
  public final TextView exerciseweekk;

  @NonNull
  public final TextView exerciseyear;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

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
  public final TextView lblAScore;

  @NonNull
  public final TextView lblLifeStyleScore;

  @NonNull
  public final TextView lblLifeStyleScoreMadeUpOfQuestion;

  @NonNull
  public final TextView lblLifeStyleScoreQuestion;

  @NonNull
  public final TextView lineChartAveragetime;

  /**
   * toolbar holds the binding of an included layout rather than a plain view, so the toolbar's own
   * views and pending bindings are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final View view;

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
  public final ConstraintLayout vwProgressTip;

  @NonNull
  public final ConstraintLayout vwScoreBar;

  @NonNull
  public final View vwlsProgress;

  /**
   * The component, root view and _localFieldCount are passed straight to the ViewDataBinding
   * constructor. Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityLifeStyleScoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout averageLineaLayout, LinearLayout calenderlayout,
      CardView cardLifeStyleScore, LineChart chatlayout, LinearLayout dateLinearLayout,
      TextView exerciseday, TextView exercisemonthh, TextView exerciseweekk, TextView exerciseyear,
      ImageView imgNext, ImageView imgPrevious, TextView lbl1, TextView lbl60, TextView lbl70,
      TextView lbl80, TextView lbl99, TextView lblAScore, TextView lblLifeStyleScore,
      TextView lblLifeStyleScoreMadeUpOfQuestion, TextView lblLifeStyleScoreQuestion,
      TextView lineChartAveragetime, ToolbarLayoutBinding toolbar, TextView txtDateTitle, View view,
      View vw100, View vw60, View vw70, View vw80, View vwBlackLine, View vwBlackTip,
      ConstraintLayout vwProgressTip, ConstraintLayout vwScoreBar, View vwlsProgress) {
    // The superclass has to be constructed first. Each final field must then be assigned before
    // the constructor ends, which Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageLineaLayout = averageLineaLayout;
    this.calenderlayout = calenderlayout;
    this.cardLifeStyleScore = cardLifeStyleScore;
    this.chatlayout = chatlayout;
    this.dateLinearLayout = dateLinearLayout;
    this.exerciseday = exerciseday;
    this.exercisemonthh = exercisemonthh;
    this.exerciseweekk = exerciseweekk;
    this.exerciseyear = exerciseyear;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.lbl1 = lbl1;
    this.lbl60 = lbl60;
    this.lbl70 = lbl70;
    this.lbl80 = lbl80;
    this.lbl99 = lbl99;
    this.lblAScore = lblAScore;
    this.lblLifeStyleScore = lblLifeStyleScore;
    this.lblLifeStyleScoreMadeUpOfQuestion = lblLifeStyleScoreMadeUpOfQuestion;
    this.lblLifeStyleScoreQuestion = lblLifeStyleScoreQuestion;
    this.lineChartAveragetime = lineChartAveragetime;
    this.toolbar = toolbar;
    this.txtDateTitle = txtDateTitle;
    this.view = view;
    this.vw100 = vw100;
    this.vw60 = vw60;
    this.vw70 = vw70;
    this.vw80 = vw80;
    this.vwBlackLine = vwBlackLine;
    this.vwBlackTip = vwBlackTip;
    this.vwProgressTip = vwProgressTip;
    this.vwScoreBar = vwScoreBar;
    this.vwlsProgress = vwlsProgress;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so callers without a custom
   * component can inflate without passing one. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityLifeStyleScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked deprecated. inflateInternal inflates the fixed layout resource and
    // returns its binding, using the given component for binding adapters.
    return ViewDataBinding.<ActivityLifeStyleScoreDetailBinding>inflateInternal(inflater, R.layout.activity_life_style_score_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * or set it as the content view.
   */
  @NonNull
  public static ActivityLifeStyleScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeStyleScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null and the attach flag is false, no parent layout parameters are
    // applied to the root at inflation.
    return ViewDataBinding.<ActivityLifeStyleScoreDetailBinding>inflateInternal(inflater, R.layout.activity_life_style_score_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLifeStyleScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeStyleScoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this view and layout ID. The cast
    // relies on that layout mapping to this class.
    return (ActivityLifeStyleScoreDetailBinding)bind(component, view, R.layout.activity_life_style_score_detail);
  }
}
