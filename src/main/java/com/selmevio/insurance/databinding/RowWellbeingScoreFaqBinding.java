/*
 * Holds the three views of the row_wellbeing_score_faq layout plus one FAQData value, and builds
 * that holder either by inflating the layout or by attaching to a view already inflated from it.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which hands the layout id to the ViewDataBinding helpers. The subclass supplies setData
 * and the rebinding work.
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

public abstract class RowWellbeingScoreFaqBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView lblFAQAns;

  @NonNull
  public final android.widget.TextView lblFAQTitle;

  @Bindable
  protected com.selmevio.insurance.models.FAQListHTML.FAQData mData;

  /**
   * The view references are set once here and never reassigned, so callers may keep them for the
   * binding's whole life.
   */
  protected RowWellbeingScoreFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView lblFAQAns,
      android.widget.TextView lblFAQTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lblFAQAns = lblFAQAns;
    this.lblFAQTitle = lblFAQTitle;
  }

  /**
   * Abstract so the implementation can both store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable com.selmevio.insurance.models.FAQListHTML.FAQData Data);

  @Nullable
  public com.selmevio.insurance.models.FAQListHTML.FAQData getData() {
    return mData;
  }

  @NonNull
  public static RowWellbeingScoreFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellbeingScoreFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view to a parent.
    return ViewDataBinding.<RowWellbeingScoreFaqBinding>inflateInternal(inflater, R.layout.row_wellbeing_score_faq, root, attachToRoot, component);
  }

  @NonNull
  public static RowWellbeingScoreFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWellbeingScoreFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<RowWellbeingScoreFaqBinding>inflateInternal(inflater, R.layout.row_wellbeing_score_faq, null, false, component);
  }

  public static RowWellbeingScoreFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWellbeingScoreFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_wellbeing_score_faq, the layout id passed
    // to the library lookup.
    return (RowWellbeingScoreFaqBinding)bind(component, view, R.layout.row_wellbeing_score_faq);
  }
}
